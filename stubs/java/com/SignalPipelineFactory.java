// Stand-in for the ads SDK's provider factory (Dagger-style): gives the query info: the defaults, the signals, the
// request's details and its listener count, also kept in the request's shared state.
package com;

import org.json.JSONObject;

import java.util.Map;

public final class SignalPipelineFactory extends GraphFactory<JSONObject> {
    private SignalPipelineFactory(InjectionProvider collector, InjectionProvider aggregatedSignals, InjectionProvider infoParcel, InjectionProvider sourceWrapper, InjectionProvider valueWrapper, InjectionProvider defaults, InjectionProvider sourceHolder, InjectionProvider collectorSource, InjectionProvider requestDetails, InjectionProvider sharedState) {
        super(collector, aggregatedSignals, infoParcel, sourceWrapper, valueWrapper, defaults, sourceHolder, collectorSource, requestDetails, sharedState);
    }

    public static SignalPipelineFactory create(InjectionProvider collector, InjectionProvider aggregatedSignals, InjectionProvider infoParcel, InjectionProvider sourceWrapper, InjectionProvider valueWrapper, InjectionProvider defaults, InjectionProvider sourceHolder, InjectionProvider collectorSource, InjectionProvider requestDetails, InjectionProvider sharedState) {
        return new SignalPipelineFactory(collector, aggregatedSignals, infoParcel, sourceWrapper, valueWrapper, defaults, sourceHolder, collectorSource, requestDetails, sharedState);
    }

    @Override
    protected JSONObject compute() throws Exception {
        SignalCollector collector = in(0);
        JSONObject details = in(8);
        JSONObject info = merge(merge(new JSONObject(), in(5)), in(1));
        info.put("details", details).put("listeners", collector.sources.size());
        this.<Map<String, Object>>in(9).put("queryInfo", info);
        return info;
    }
}
