// Stand-in for the ads SDK's signal module (Dagger-style module): the listeners a request's signals are reported to.
package com;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalModule {
    /** The target bound to executor, or no listener when there is no target. */
    public static Set<ExecutorBinding<ListenerTarget>> provideListeners(ListenerTarget target, Executor executor) {
        return target == null ? Collections.emptySet() : Collections.singleton(new ExecutorBinding<>(target, executor));
    }
}
