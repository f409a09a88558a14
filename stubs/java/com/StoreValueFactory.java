// Stand-in for the ads SDK's provider factory (Dagger-style): gives how many times the request's primary id was
// asked for, counted in the app's store.
package com;

import android.content.SharedPreferences;

public final class StoreValueFactory extends GraphFactory<Integer> {
    public StoreValueFactory(InjectionProvider keyValueStore, InjectionProvider requestValue, InjectionProvider executor) {
        super(keyValueStore, requestValue, executor);
    }

    @Override
    protected Integer compute() {
        SharedPreferences store = in(0);
        String key = "seen_" + in(1);
        int seen = store.getInt(key, 0) + 1;
        store.edit().putInt(key, seen).apply();
        return seen;
    }
}
