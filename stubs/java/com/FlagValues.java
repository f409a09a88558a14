// Stand-in for the Google Mobile Ads SDK's flag registry: the flag values its cached pieces read.
package com;

import java.util.function.Supplier;

public final class FlagValues {
    /** How long a cached per-context result stays fresh, in milliseconds. */
    public static final Supplier<Long> cacheDuration = () -> 3600000L;

    private FlagValues() {
    }
}
