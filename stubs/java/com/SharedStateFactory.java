// Stand-in for the ads SDK's provider factory (Dagger-style): gives a new state map (kept per request by the graph).
package com;

import java.util.HashMap;
import java.util.Map;

public final class SharedStateFactory extends GraphFactory<Map<String, Object>> {
    public static final SharedStateFactory instance = new SharedStateFactory();

    @Override
    protected Map<String, Object> compute() {
        return new HashMap<>();
    }
}
