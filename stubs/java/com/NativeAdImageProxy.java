// Stand-in for the Google Mobile Ads SDK's INativeAdImage proxy: a native ad's image held by another process.
package com;

import android.os.IBinder;

public final class NativeAdImageProxy extends BaseBinderProxy implements NativeAdImage {
    public NativeAdImageProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.formats.client.INativeAdImage");
    }
}
