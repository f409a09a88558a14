// Stand-in for the ads SDK's signal factory (Dagger-style): "size" = the requested ad size, as "widthxheight".
package com;

import com.google.android.gms.internal.ads.zzuj;

public final class ConfigExecutorSignalFactory extends SignalFactory {
    public ConfigExecutorSignalFactory(InjectionProvider executor, InjectionProvider requestConfig) {
        super("size", executor, requestConfig);
    }

    @Override
    protected Object value() {
        zzuj size = this.<RequestConfig>in(1).size;
        return size.width + "x" + size.height;
    }
}
