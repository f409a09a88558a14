// Stand-in for the Google Play services IObjectWrapper binder interface (an object handed across processes).
package com;

import android.os.IInterface;

public interface ObjectWrapperInterface extends IInterface {
}
