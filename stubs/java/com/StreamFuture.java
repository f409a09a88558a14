// Stand-in for the ads SDK's listenable future (Guava-style): completed once with a value or a failure; listeners
// run on their executors when it completes.
package com;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public class StreamFuture<V> {
    private final List<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private V value;
    private Throwable failure;

    public final void set(V value) {
        complete(value, null);
    }

    public final void setException(Throwable failure) {
        complete(null, failure);
    }

    /** Completes this future as other completes. */
    public final void setFuture(StreamFuture<? extends V> other) {
        other.addListener(() -> {
            try {
                set(other.get());
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (InterruptedException e) {
                setException(e);
            }
        }, Runnable::run);
    }

    private void complete(V value, Throwable failure) {
        List<Runnable> waiting;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            notifyAll();
            waiting = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable listener : waiting) {
            listener.run();
        }
    }

    public final void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        task.run();
    }

    /** Waits for the result; a failure comes as an ExecutionException around its cause. */
    public final synchronized V get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
