// Stand-in for the ads SDK's generated provider factories (Dagger-style): a node of a request's provider graph that
// computes its value from its inputs each time it is asked (ScopedProviders.scoped keeps one per request).
package com;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public abstract class GraphFactory<T> implements ProvisionFactory<T> {
    private final Object[] inputs;

    protected GraphFactory(Object... inputs) {
        this.inputs = inputs;
    }

    protected abstract T compute() throws Exception;

    @Override
    public final T get() {
        try {
            return compute();
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The value of input index: a provider is asked; anything else (the request, a module) is the value itself. */
    @SuppressWarnings("unchecked")
    protected final <V> V in(int index) {
        Object input = inputs[index];
        return (V) (input instanceof InjectionProvider ? ((InjectionProvider<?>) input).get() : input);
    }

    /** Copies part's entries into into, replacing those of the same name. */
    protected static JSONObject merge(JSONObject into, JSONObject part) throws JSONException {
        for (Iterator<String> names = part.keys(); names.hasNext(); ) {
            String name = names.next();
            into.put(name, part.get(name));
        }
        return into;
    }
}
