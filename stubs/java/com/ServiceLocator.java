// Stand-in for the Google Mobile Ads SDK's service locator: the shared services, here the clock.
package com;

public final class ServiceLocator {
    public static final ServiceLocator instance = new ServiceLocator();

    /** The clock, a TimeSource (replaceable, as a host would set it). */
    public Object clock = new TimeSource();
}
