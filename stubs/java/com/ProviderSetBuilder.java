// Stand-in for the ads SDK's dependency-injection set factory builder (Dagger-style).
package com;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Callers fill these public lists directly, whereas Dagger's SetFactory.Builder adds through
 * addProvider and addCollectionProvider.
 */
public final class ProviderSetBuilder<T> {
    public final List<InjectionProvider<T>> singleProviders;
    public final List<InjectionProvider<Collection<T>>> collectionProviders;

    ProviderSetBuilder(int singleCount, int collectionCount) {
        this.singleProviders = new ArrayList<>(singleCount);
        this.collectionProviders = new ArrayList<>(collectionCount);
    }

    public ProviderSet<T> build() {
        return new ProviderSet<>(this);
    }
}
