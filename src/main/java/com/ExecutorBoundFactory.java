/*
 * On each get, asks its two injected providers for a config and an executor and returns a new
 * ExecutorBinding pairing them, so this factory keeps no instance of its own.
 */
package com;

import java.util.concurrent.Executor;

public final class ExecutorBoundFactory implements ProvisionFactory {
    public final InjectionProvider<HttpClientConfig> configProvider;
    public final InjectionProvider<Executor> executorProvider;

    public ExecutorBoundFactory(InjectionProvider<HttpClientConfig> configProvider, InjectionProvider<Executor> executorProvider) {
        this.configProvider = configProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        // The config is fetched before the executor on every call.
        HttpClientConfig config = this.configProvider.get();
        Executor executor = this.executorProvider.get();
        ExecutorBinding binding = new ExecutorBinding<>(config, executor);
        CommonUtils.checkNotNull(binding, "Cannot return null from a non-@Nullable @Provides method");
        return binding;
    }
}
