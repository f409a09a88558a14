// Stand-in for the ads SDK's signal factory (Dagger-style): "requestVersion" = the version of the ad request
// settings.
package com;

import com.google.android.gms.internal.ads.zzug;

public final class SettingsSignalFactory extends SignalFactory {
    public SettingsSignalFactory(InjectionProvider executor, InjectionProvider requestSettings) {
        super("requestVersion", executor, requestSettings);
    }

    @Override
    protected Object value() {
        zzug settings = in(1);
        return settings.versionCode;
    }
}
