// Stand-in for the Facebook Audience Network SDK's Ad: what every ad is to its listener.
package com.facebook.ads;

/**
 * An ad, as handed back to its listener.
 */
public interface Ad {
}
