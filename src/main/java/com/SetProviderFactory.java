/*
 * On each get, passes the target and executor from its two injected providers to
 * SignalModule.provideListeners and returns the resulting set after checking it against null.
 */
package com;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SetProviderFactory implements ProvisionFactory {
    public final InjectionProvider<ListenerTarget> targetProvider;
    public final InjectionProvider<Executor> executorProvider;

    public SetProviderFactory(SignalModule module, InjectionProvider<ListenerTarget> targetProvider, InjectionProvider<Executor> executorProvider) {
        this.targetProvider = targetProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object get() {
        Set set = SignalModule.provideListeners(this.targetProvider.get(), this.executorProvider.get());
        // A null set is checked here with this message rather than being returned as is.
        CommonUtils.checkNotNull(set, "Cannot return null from a non-@Nullable @Provides method");
        return set;
    }
}
