// Stand-in for the Google Mobile Ads SDK's IMuteThisAdReason binder interface.
package com;

import android.os.IInterface;

public interface MuteThisAdReasonInterface extends IInterface {
    String getReason();

    String getDescription();
}
