// Stand-in for the ads SDK's dependency-injection factory (Dagger-style): a provider generated for one binding.
package com;

public interface ProvisionFactory<T> extends InjectionProvider<T> {
}
