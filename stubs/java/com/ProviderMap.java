// Stand-in for the ads SDK's dependency-injection map factory (Dagger-style): a map whose values are asked of their
// providers on each get().
package com;

import java.util.LinkedHashMap;
import java.util.Map;

public final class ProviderMap<K, V> implements InjectionProvider<Map<K, V>> {
    private final Map<K, InjectionProvider<V>> providers;

    ProviderMap(Map<K, InjectionProvider<V>> providers) {
        this.providers = providers;
    }

    public static <K, V> ProviderMapBuilder<K, V> builder(int size) {
        return new ProviderMapBuilder<>(size);
    }

    @Override
    public Map<K, V> get() {
        Map<K, V> map = new LinkedHashMap<>();
        for (Map.Entry<K, InjectionProvider<V>> entry : providers.entrySet()) {
            map.put(entry.getKey(), entry.getValue().get());
        }
        return map;
    }
}
