// Stand-in for the Google Mobile Ads SDK's IVideoController binder interface (an ad's video controller).
package com;

import android.os.IInterface;

public interface VideoControllerInterface extends IInterface {
}
