// Stand-in for the Google Mobile Ads SDK's clock: wall-clock time in milliseconds.
package com;

public class TimeSource {
    public long now() {
        return System.currentTimeMillis();
    }
}
