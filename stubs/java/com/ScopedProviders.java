// Stand-in for the ads SDK's dependency-injection scoping (Dagger-style): a provider that asks once and keeps the value.
package com;

public final class ScopedProviders {
    private ScopedProviders() {
    }

    /** A provider that asks delegate on its first get() only and gives that value from then on. */
    public static <T> InjectionProvider<T> scoped(InjectionProvider<T> delegate) {
        return new InjectionProvider<T>() {
            private boolean resolved;
            private T value;

            @Override
            public synchronized T get() {
                if (!resolved) {
                    value = delegate.get();
                    resolved = true;
                }
                return value;
            }
        };
    }
}
