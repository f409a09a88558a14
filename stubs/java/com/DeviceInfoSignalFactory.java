// Stand-in for the ads SDK's signal factory (Dagger-style): "model" = the device model.
package com;

public final class DeviceInfoSignalFactory extends SignalFactory {
    public DeviceInfoSignalFactory(InjectionProvider executor, InjectionProvider deviceInfo) {
        super("model", executor, deviceInfo);
    }

    @Override
    protected Object value() {
        return in(1);
    }
}
