// Stand-in for the ads SDK's listener binding: a listener and the executor it is told on.
package com;

import java.util.concurrent.Executor;

public final class ExecutorBinding<T> {
    public final T value;
    public final Executor executor;

    public ExecutorBinding(T value, Executor executor) {
        this.value = value;
        this.executor = executor;
    }
}
