// Stand-in for the ads SDK's listening executor base (Guava-style): submit runs a task through execute and gives its
// result, or what it threw, as a future.
package com;

import java.util.concurrent.Callable;

public abstract class AbstractFutureExecutor implements FutureSupplier {
    public <T> StreamFuture<T> submit(Callable<T> task) {
        StreamFuture<T> future = new StreamFuture<>();
        execute(() -> {
            try {
                future.set(task.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }
}
