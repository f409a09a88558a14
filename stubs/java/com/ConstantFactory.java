// Stand-in for the ads SDK's dependency-injection instance factory (Dagger-style): always gives one value, null allowed.
package com;

public final class ConstantFactory<T> implements ProvisionFactory<T> {
    private final T value;

    private ConstantFactory(T value) {
        this.value = value;
    }

    public static <T> ConstantFactory<T> ofNullable(T value) {
        return new ConstantFactory<>(value);
    }

    @Override
    public T get() {
        return value;
    }
}
