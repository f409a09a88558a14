// Stand-in for the ads SDK's signal aggregator factory (Dagger-style): gives all signals of a request merged into one
// JSON object.
package com;

import org.json.JSONObject;

import java.util.Set;

public final class SignalAggregatorFactory<T> extends GraphFactory<JSONObject> {
    public SignalAggregatorFactory(InjectionProvider executor, InjectionProvider<Set<T>> signals) {
        super(executor, signals);
    }

    @Override
    protected JSONObject compute() throws Exception {
        JSONObject merged = new JSONObject();
        for (Object signal : this.<Set<T>>in(1)) {
            merge(merged, (JSONObject) signal);
        }
        return merged;
    }
}
