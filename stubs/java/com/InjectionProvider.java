// Stand-in for the ads SDK's dependency-injection provider (Dagger-style): hands out a value on each get().
package com;

public interface InjectionProvider<T> {
    T get();
}
