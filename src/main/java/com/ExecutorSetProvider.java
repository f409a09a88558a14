/*
 * Supplies a set holding one ExecutorBinding of the injected store provider and executor when the
 * ENABLE_LISTENER flag is on, and an empty set when it is off. Both providers are resolved on
 * every get call, before the flag is read.
 */
package com;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class ExecutorSetProvider implements ValueFactory {
    public final InjectionProvider<Executor> executorProvider;
    public final InjectionProvider<StoreProvider> storeProvider;

    @Override
    public final Object get() {
        Executor executor = executorProvider.get();
        StoreProvider storeProvider = this.storeProvider.get();
        ConfigKey<Boolean> key = ConfigKeys.ENABLE_LISTENER;
        Set singleton;
        // The flag is read again on each call, so a change in the flag store affects only later
        // calls.
        if (ConfigRegistry.instance.flagStore.getValue(key).booleanValue()) {
            singleton = Collections.singleton(new ExecutorBinding<>(storeProvider, executor));
        } else {
            singleton = Collections.emptySet();
        }
        CommonUtils.checkNotNull(singleton, "Cannot return null from a non-@Nullable @Provides method");
        return singleton;
    }

    public ExecutorSetProvider(InjectionProvider<Executor> executorProvider, InjectionProvider<StoreProvider> storeProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
    }
}
