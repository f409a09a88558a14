// Stand-in for the ads SDK's object wrapper binder interface (IObjectWrapper): an object passed as a binder.
package com;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public interface RemoteObjectWrapper extends ObjectWrapperInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    abstract class Stub extends Binder implements RemoteObjectWrapper {
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** Null for null, the wrapper itself in this process, else a wrapper that is only the remote binder. */
        public static RemoteObjectWrapper asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            return local instanceof RemoteObjectWrapper ? (RemoteObjectWrapper) local : () -> binder;
        }
    }
}
