// Stand-in for the ads SDK's lazy value source: gives its value when asked.
package com;

public interface ValueSource<T> {
    T get();
}
