// Stand-in for the ads SDK's signal generator binder interface.
package com;

import android.os.IInterface;

public interface SignalGenerator extends IInterface {
}
