// Stand-in for the Google Mobile Ads SDK's interface of an ad object that can be switched on and off.
package com;

public interface Enableable {
    void setEnabled(boolean enabled);
}
