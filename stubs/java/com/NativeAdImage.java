// Stand-in for the Google Mobile Ads SDK's INativeAdImage binder interface (a native ad's image).
package com;

import android.os.IInterface;

public interface NativeAdImage extends IInterface {
}
