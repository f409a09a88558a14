// Stand-in for the ads SDK's common helpers: future callbacks, immediate futures and the dependency-injection checks.
package com;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public final class CommonUtils {
    private CommonUtils() {
    }

    /** Tells callback, on executor, the future's value or its failure once it completes. */
    public static <V> void addCallback(StreamFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    public static <V> StreamFuture<V> immediateFuture(V value) {
        StreamFuture<V> future = new StreamFuture<>();
        future.set(value);
        return future;
    }

    /** A component builder's required part: IllegalStateException "<class> must be set" when missing. */
    public static <T> void checkBuilderRequirement(T reference, Class<T> type) {
        if (reference == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }

    public static <T> T checkNotNull(T reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
        return reference;
    }
}
