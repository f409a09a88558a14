/*
 * Builds a static table sized to the number of MethodKinds values, mapping seven ordinals to
 * indexes 1 through 7. Slots not assigned keep the default 0.
 */
package com;

public final class EnumOrdinalMap {
    public static final int[] ordinalToIndex;

    static {
        ordinalToIndex = new int[(MethodKinds.kinds.values().length)];
        try {
            // For example, ordinalToIndex[3] is 1, ordinalToIndex[0] is 6 and ordinalToIndex[1] is
            // 7.
            ordinalToIndex[3] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToIndex[4] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToIndex[2] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToIndex[5] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToIndex[6] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToIndex[0] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinalToIndex[1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
