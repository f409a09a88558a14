/*
 * Probes once, at class load, for a libcore memory class and for Robolectric, and reports a real
 * Android runtime when the first is found and the second is not.
 */
package com;

public final class TestEnvironment {
    public static final Class<?> memoryClass;
    public static final boolean robolectricPresent;

    static {
        Class robolectricClass = null;
        Class cls = null;
        // Catching Throwable means linkage errors also leave the class null instead of failing
        // static initialization.
        try {
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable ignored) {
            // not available on this runtime
        }
        memoryClass = cls;
        try {
            robolectricClass = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable ignored) {
            // not running under Robolectric
        }
        robolectricPresent = robolectricClass != null;
    }

    public static boolean isRealAndroid() {
        return memoryClass != null && !robolectricPresent;
    }
}
