// Stand-in for the ads SDK's signal generator service: the binder stub over the app's component.
package com;

public final class SignalGeneratorImpl extends SignalGeneratorStub {
    public final AppComponent component;

    public SignalGeneratorImpl(AppComponent component) {
        this.component = component;
    }
}
