// Stand-in for the ads SDK's signal factories: each gives one named part of the query info, computed from its inputs.
// The executors among the inputs go unused: the stand-in computes each signal at once, inside the graph's task.
package com;

import org.json.JSONObject;

public abstract class SignalFactory extends GraphFactory<JSONObject> {
    private final String name;

    protected SignalFactory(String name, Object... inputs) {
        super(inputs);
        this.name = name;
    }

    /** The signal's value; null leaves it out. */
    protected abstract Object value() throws Exception;

    @Override
    protected final JSONObject compute() throws Exception {
        return new JSONObject().put(name, value());
    }
}
