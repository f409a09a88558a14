// Stand-in for the ads SDK's signal factory (Dagger-style): "format" = the requested ad format.
package com;

public final class ConfigSignalFactory extends SignalFactory {
    public ConfigSignalFactory(InjectionProvider requestConfig) {
        super("format", requestConfig);
    }

    @Override
    protected Object value() {
        RequestConfig config = in(0);
        return config.size.formatString;
    }
}
