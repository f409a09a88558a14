// Stand-in for the ads SDK's immediate futures (Guava-style): futures that are complete when made.
package com;

public final class ImmediateFutures {
    private ImmediateFutures() {
    }

    /** A future that has already failed with the given cause. */
    public static final class Failed<V> extends StreamFuture<V> {
        public Failed(Throwable failure) {
            setException(failure);
        }
    }
}
