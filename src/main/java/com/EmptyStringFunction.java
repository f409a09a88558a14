/*
 * Casts its input to Exception, so any other type throws ClassCastException, and returns an empty
 * string.
 */
package com;

public final class EmptyStringFunction implements Mapper {
    public static final Mapper instance = new EmptyStringFunction();

    @Override
    public final Object apply(Object obj) {
        Exception exc = (Exception) obj;
        return "";
    }
}
