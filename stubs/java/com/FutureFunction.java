// Stand-in for the ads SDK's asynchronous function (Guava-style): turns an input into a future.
package com;

public interface FutureFunction<I, O> {
    StreamFuture<O> apply(I input) throws Exception;
}
