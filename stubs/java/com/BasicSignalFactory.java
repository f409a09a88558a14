// Stand-in for the ads SDK's signal factory (Dagger-style): "locale" = the device's locale.
package com;

import java.util.Locale;

public final class BasicSignalFactory extends SignalFactory {
    public BasicSignalFactory(InjectionProvider executor) {
        super("locale", executor);
    }

    @Override
    protected Object value() {
        return Locale.getDefault().toLanguageTag();
    }
}
