// Stand-in for the Google Mobile Ads SDK's IAttributionInfo binder interface (a native ad's attribution).
package com;

import android.os.IInterface;

public interface AttributionInfo extends IInterface {
}
