// Stand-in for the ads SDK's provider factory (Dagger-style): gives all signals of the request, in one JSON object.
package com;

import org.json.JSONObject;

public final class AggregatedSignalsFactory extends GraphFactory<JSONObject> {
    public AggregatedSignalsFactory(InjectionProvider collector, InjectionProvider aggregator) {
        super(collector, aggregator);
    }

    @Override
    protected JSONObject compute() {
        return in(1);
    }
}
