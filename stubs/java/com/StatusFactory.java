// Stand-in for the ads SDK's provider factory (Dagger-style): gives the device status (airplane mode on).
package com;

public final class StatusFactory extends GraphFactory<Boolean> {
    public StatusFactory(InjectionProvider statusSource) {
        super(statusSource);
    }

    @Override
    protected Boolean compute() {
        return in(0);
    }
}
