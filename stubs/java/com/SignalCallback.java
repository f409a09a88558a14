// Stand-in for the ads SDK's signal callback binder interface: told the query info, or why there is none.
package com;

import android.os.IInterface;

public interface SignalCallback extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.ads.internal.signals.ISignalCallback";

    void onSuccess(String queryInfo);

    void onFailure(String message);
}
