// Stand-in for the ads SDK's signal factory (Dagger-style): "package" = the app's package name.
package com;

public final class ContextInfoSignalFactory extends SignalFactory {
    public ContextInfoSignalFactory(InjectionProvider executor, InjectionProvider contextInfo) {
        super("package", executor, contextInfo);
    }

    @Override
    protected Object value() {
        return in(1);
    }
}
