// Stand-in for the Google Mobile Ads SDK's IMuteThisAdReason proxy: asks a remote reason over its binder
// (code 1 the reason, code 2 the description).
package com;

import android.os.IBinder;
import android.os.Parcel;

public final class MuteThisAdReasonProxy extends BaseBinderProxy implements MuteThisAdReasonInterface {
    public MuteThisAdReasonProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMuteThisAdReason");
    }

    @Override
    public String getReason() {
        return readString(1);
    }

    @Override
    public String getDescription() {
        return readString(2);
    }

    private String readString(int code) {
        Parcel reply = transactAndReadParcel(code, obtainParcel());
        String value = reply.readString();
        reply.recycle();
        return value;
    }
}
