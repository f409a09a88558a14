// Stand-in for the Google Mobile Ads SDK's ad listener interface held by a presenter.
package com;

public interface AdListenerHolder {
}
