package com;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

/**
 * Reads a wrapped object from a binder reply.
 */
public final class ObjectWrapperHelper {
    public static final String DESCRIPTOR = RemoteObjectWrapper.DESCRIPTOR;

    private ObjectWrapperHelper() {
    }

    /**
     * Reads a strong binder from the reply and recycles it: null for a null binder, the local object in
     * this process, else a proxy.
     */
    public static ObjectWrapperInterface readFromParcel(Parcel parcel) {
        IBinder binder = parcel.readStrongBinder();
        ObjectWrapperInterface wrapper = null;
        if (binder != null) {
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            wrapper = local instanceof ObjectWrapperInterface ? (ObjectWrapperInterface) local : new Proxy(binder);
        }
        parcel.recycle();
        return wrapper;
    }

    /** An object wrapper held by another process. */
    public static final class Proxy extends BaseBinderProxy implements ObjectWrapperInterface {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
