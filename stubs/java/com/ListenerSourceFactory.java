// Stand-in for the ads SDK's provider factory (Dagger-style): gives the app's listener when the listener config is
// on, else none.
package com;

public final class ListenerSourceFactory extends GraphFactory<ListenerTarget> {
    public ListenerSourceFactory(InjectionProvider listenerRegistry, InjectionProvider listenerConfig) {
        super(listenerRegistry, listenerConfig);
    }

    @Override
    protected ListenerTarget compute() {
        Boolean enabled = in(1);
        return enabled ? this.<ListenerTarget>in(0) : null;
    }
}
