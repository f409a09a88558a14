// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's task runner over its shared state.
package com;

public final class SignalTaskRunnerFactory extends GraphFactory<SignalTaskRunner> {
    private SignalTaskRunnerFactory(InjectionProvider context, InjectionProvider valueWrapper, InjectionProvider infoParcel, InjectionProvider queryParams, InjectionProvider sharedState) {
        super(context, valueWrapper, infoParcel, queryParams, sharedState);
    }

    public static SignalTaskRunnerFactory create(InjectionProvider context, InjectionProvider valueWrapper, InjectionProvider infoParcel, InjectionProvider queryParams, InjectionProvider sharedState) {
        return new SignalTaskRunnerFactory(context, valueWrapper, infoParcel, queryParams, sharedState);
    }

    @Override
    protected SignalTaskRunner compute() {
        return new SignalTaskRunner(in(4));
    }
}
