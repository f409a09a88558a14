// Stand-in for the ads SDK's signal callback proxy: sends each call over the binder (code 1 success, 2 failure).
package com;

import android.os.IBinder;
import android.os.Parcel;

public final class SignalCallbackProxy extends BaseBinderProxy implements SignalCallback {
    public SignalCallbackProxy(IBinder remote) {
        super(remote, DESCRIPTOR);
    }

    @Override
    public void onSuccess(String queryInfo) {
        send(1, queryInfo);
    }

    @Override
    public void onFailure(String message) {
        send(2, message);
    }

    private void send(int code, String text) {
        Parcel data = obtainParcel();
        data.writeString(text);
        transactAndReadParcel(code, data).recycle();
    }
}
