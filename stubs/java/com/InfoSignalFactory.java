// Stand-in for the ads SDK's signal factory (Dagger-style): "targetSdk" = the app's target SDK level.
package com;

import android.content.pm.ApplicationInfo;

public final class InfoSignalFactory extends SignalFactory {
    public InfoSignalFactory(InjectionProvider executor, InjectionProvider requestValue, InjectionProvider infoParcel) {
        super("targetSdk", executor, requestValue, infoParcel);
    }

    @Override
    protected Object value() {
        ApplicationInfo info = in(2);
        return info.targetSdkVersion;
    }
}
