/*
 * On each get, asks its task-runner provider and its stage-to-handler map provider for their
 * values and wraps both in a new StoreProvider.
 */
package com;

import java.util.Map;

public final class RequestHandlerFactory implements ProvisionFactory {
    public final InjectionProvider<SignalTaskRunner> taskRunnerProvider;
    public final InjectionProvider<Map<SignalStage, StageHandler>> mapProvider;

    public RequestHandlerFactory(InjectionProvider<SignalTaskRunner> taskRunnerProvider, InjectionProvider<Map<SignalStage, StageHandler>> mapProvider) {
        this.taskRunnerProvider = taskRunnerProvider;
        this.mapProvider = mapProvider;
    }

    @Override
    public final Object get() {
        return new StoreProvider(this.taskRunnerProvider.get(), this.mapProvider.get());
    }
}
