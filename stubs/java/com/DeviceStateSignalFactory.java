// Stand-in for the ads SDK's signal factory (Dagger-style): "orientation" = the screen orientation.
package com;

public final class DeviceStateSignalFactory extends SignalFactory {
    public DeviceStateSignalFactory(InjectionProvider executor, InjectionProvider deviceState) {
        super("orientation", executor, deviceState);
    }

    @Override
    protected Object value() {
        return in(1);
    }
}
