// Stand-in for the ads SDK's signal factory (Dagger-style): "queryKey" = the request's two ids.
package com;

public final class TaskSignalFactory extends SignalFactory {
    public TaskSignalFactory(InjectionProvider taskExecutor, InjectionProvider requestValue, InjectionProvider queryId) {
        super("queryKey", taskExecutor, requestValue, queryId);
    }

    @Override
    protected Object value() {
        return in(1) + "/" + in(2);
    }
}
