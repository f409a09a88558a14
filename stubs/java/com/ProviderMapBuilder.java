// Stand-in for the ads SDK's dependency-injection map factory builder (Dagger-style).
package com;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Unlike Dagger's map factory builder, put here never rejects a null key or provider.
 */
public final class ProviderMapBuilder<K, V> {
    private final Map<K, InjectionProvider<V>> providers;

    ProviderMapBuilder(int size) {
        this.providers = new LinkedHashMap<>(size);
    }

    public ProviderMapBuilder<K, V> put(K key, InjectionProvider<V> provider) {
        providers.put(key, provider);
        return this;
    }

    public ProviderMap<K, V> build() {
        return new ProviderMap<>(new LinkedHashMap<>(providers));
    }
}
