// Stand-in for the ads SDK's future callback (Guava-style): told a future's value or its failure.
package com;

public interface FutureCallback<V> {
    void onSuccess(V value);

    void onFailure(Throwable failure);
}
