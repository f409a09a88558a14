// Stand-in for the Facebook Audience Network SDK's AdSettings: SDK-wide settings.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

/**
 * Devices that are to get test ads. The stand-ins serve no ads to any device.
 */
public class AdSettings {

    public static final Set<String> testDevices = new HashSet<>();

    public static void addTestDevice(String deviceIdHash) {
        testDevices.add(deviceIdHash);
    }
}
