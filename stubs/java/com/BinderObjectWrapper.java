// Stand-in for the ads SDK's object wrapper (ObjectWrapper): holds an object in this process and passes it as a binder.
package com;

public final class BinderObjectWrapper<T> extends RemoteObjectWrapper.Stub {
    private final T object;

    public BinderObjectWrapper(T object) {
        this.object = object;
    }

    /** The wrapped object; a wrapper from another process holds nothing here. */
    public static Object unwrap(RemoteObjectWrapper wrapper) {
        if (wrapper instanceof BinderObjectWrapper) {
            return ((BinderObjectWrapper<?>) wrapper).object;
        }
        throw new IllegalArgumentException("Only a wrapper made in this process can be unwrapped");
    }
}
