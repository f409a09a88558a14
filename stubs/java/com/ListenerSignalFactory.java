// Stand-in for the ads SDK's signal factory (Dagger-style): "request" = the request's "app:id" and its time so far.
package com;

import org.json.JSONObject;

public final class ListenerSignalFactory extends SignalFactory {
    private ListenerSignalFactory(InjectionProvider requestListener, InjectionProvider signalListener, InjectionProvider timedEvent, InjectionProvider requestPair, InjectionProvider requestConfig) {
        super("request", requestListener, signalListener, timedEvent, requestPair, requestConfig);
    }

    public static ListenerSignalFactory create(InjectionProvider requestListener, InjectionProvider signalListener, InjectionProvider timedEvent, InjectionProvider requestPair, InjectionProvider requestConfig) {
        return new ListenerSignalFactory(requestListener, signalListener, timedEvent, requestPair, requestConfig);
    }

    @Override
    protected Object value() throws Exception {
        String pair = in(3);
        long elapsed = in(0);
        return new JSONObject().put("id", pair).put("elapsedMs", elapsed);
    }
}
