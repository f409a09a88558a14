/*
 * Serves a mute-this-ad reason and its description over Binder. The stub answers incoming
 * transactions from its two stored strings. asInterface turns a received binder into the local
 * object when one lives in this process, and into a forwarding proxy otherwise.
 */
package com;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class MuteThisAdReasonStub extends BaseStub implements MuteThisAdReasonInterface {
    public final String reason;
    public final String description;

    public MuteThisAdReasonStub(String reason, String description) {
        super("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        this.reason = reason;
        this.description = description;
    }

    @Override
    public final String getReason() {
        return this.reason;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        String description;
        // Code 1 answers with the reason and code 2 with the description; any other code returns
        // false so the transaction counts as unhandled and nothing is written to the reply.
        if (code == 1) {
            description = getReason();
        } else if (code != 2) {
            return false;
        } else {
            description = this.description;
        }
        // The no-exception header must come before the string, because the caller reads the reply
        // in that order.
        reply.writeNoException();
        reply.writeString(description);
        return true;
    }

    public static MuteThisAdReasonInterface asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // The lookup uses the same descriptor string that the constructor hands to the base class.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.IMuteThisAdReason");
        if (queryLocalInterface instanceof MuteThisAdReasonInterface) {
            return (MuteThisAdReasonInterface) queryLocalInterface;
        }
        return new MuteThisAdReasonProxy(binder);
    }
}
