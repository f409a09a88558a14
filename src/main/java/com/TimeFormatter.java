package com;

import java.util.Locale;

/**
 * Formats a duration in milliseconds as "mm:ss", or "h:mm:ss" from one hour on.
 */
public class TimeFormatter {

    public static String formatDuration(long ms) {
        long seconds = ms / 1000;
        long hours = seconds / 3600;
        if (hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, (seconds / 60) % 60, seconds % 60);
        }
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
