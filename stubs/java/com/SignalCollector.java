// Stand-in for the ads SDK's signal collector: runs a request's query-info task on the shared executor and knows the
// listeners bound to the request.
package com;

import java.util.Set;
import java.util.concurrent.Executor;

public final class SignalCollector extends AbstractFutureExecutor {
    public final Executor executor;
    public final Set<?> sources;

    public SignalCollector(Executor executor, Set<?> sources) {
        this.executor = executor;
        this.sources = sources;
    }

    @Override
    public void execute(Runnable task) {
        executor.execute(task);
    }
}
