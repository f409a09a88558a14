// Stand-in for the ads SDK's platform check: the stream bypass needs API level 21 (Lollipop) or higher.
package com;

import android.os.Build;

public final class PlatformCheck {
    private PlatformCheck() {
    }

    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }
}
