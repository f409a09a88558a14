// Stand-in for the Facebook Audience Network SDK's NativeAdListener: a native ad's listener.
package com.facebook.ads;

/**
 * Hears a native ad or native banner ad.
 */
public interface NativeAdListener extends AdListener {
}
