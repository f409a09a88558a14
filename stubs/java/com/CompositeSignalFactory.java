// Stand-in for the ads SDK's signal factory (Dagger-style): "platform" = the app's SDK level and the device model.
package com;

import org.json.JSONObject;

public final class CompositeSignalFactory extends SignalFactory {
    public CompositeSignalFactory(InjectionProvider signalValueSource, InjectionProvider requestConfig, InjectionProvider requestValue, InjectionProvider deviceInfoSource) {
        super("platform", signalValueSource, requestConfig, requestValue, deviceInfoSource);
    }

    @Override
    protected Object value() {
        JSONObject values = in(0);
        return values.opt("sdk") + "/" + in(3);
    }
}
