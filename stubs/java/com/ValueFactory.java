// Stand-in for the ads SDK's dependency-injection factory for a provided value (Dagger-style): a provider.
package com;

public interface ValueFactory<T> extends InjectionProvider<T> {
}
