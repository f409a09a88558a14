// Stand-in for the ads SDK's signal factory (Dagger-style): "timezone" = the device's time zone.
package com;

import java.util.TimeZone;

public final class PlainSignalFactory extends SignalFactory {
    public PlainSignalFactory(InjectionProvider executor) {
        super("timezone", executor);
    }

    @Override
    protected Object value() {
        return TimeZone.getDefault().getID();
    }
}
