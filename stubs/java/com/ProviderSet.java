// Stand-in for the ads SDK's dependency-injection set factory (Dagger-style): a set gathered from single providers
// (one element each) and collection providers (all their elements), asked anew on each get().
package com;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class ProviderSet<T> implements InjectionProvider<Set<T>> {
    public final List<InjectionProvider<T>> singleProviders;
    public final List<InjectionProvider<Collection<T>>> collectionProviders;

    ProviderSet(ProviderSetBuilder<T> builder) {
        this.singleProviders = new ArrayList<>(builder.singleProviders);
        this.collectionProviders = new ArrayList<>(builder.collectionProviders);
    }

    public static <T> ProviderSetBuilder<T> builder(int singleCount, int collectionCount) {
        return new ProviderSetBuilder<>(singleCount, collectionCount);
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (InjectionProvider<T> provider : singleProviders) {
            set.add(provider.get());
        }
        for (InjectionProvider<Collection<T>> provider : collectionProviders) {
            set.addAll(provider.get());
        }
        return set;
    }
}
