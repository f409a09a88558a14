// Stand-in for the ads SDK's unwrapping function: an ExecutionException becomes a failed future of its cause.
package com;

import java.util.concurrent.ExecutionException;

public enum ExecutionExceptionUnwrapper implements FutureFunction<ExecutionException, Object> {
    INSTANCE;

    @Override
    public StreamFuture<Object> apply(ExecutionException exception) {
        return new ImmediateFutures.Failed<>(exception.getCause());
    }
}
