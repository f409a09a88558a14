// Stand-in for the ads SDK's provider factory (Dagger-style): gives the shared executor: it runs each task at once
// on the calling thread.
package com;

import java.util.concurrent.Executor;

public final class SharedExecutorFactory extends GraphFactory<Executor> {
    public static final SharedExecutorFactory instance = new SharedExecutorFactory();

    @Override
    protected Executor compute() {
        return Runnable::run;
    }
}
