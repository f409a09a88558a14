// Stand-in for the Google Mobile Ads SDK's IVideoController stub helper: turns a binder into the interface.
package com;

import android.os.IBinder;
import android.os.IInterface;

public final class VideoControllerHelper {
    public static final String DESCRIPTOR = "com.google.android.gms.ads.internal.client.IVideoController";

    private VideoControllerHelper() {
    }

    /** Null for a null binder, the local object in this process, else a proxy. */
    public static VideoControllerInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(DESCRIPTOR);
        return local instanceof VideoControllerInterface ? (VideoControllerInterface) local : new Proxy(binder);
    }

    public static final class Proxy extends BaseBinderProxy implements VideoControllerInterface {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
