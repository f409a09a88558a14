/*
 * Declares a single no-argument completion callback, onDone, which returns nothing.
 */
package com;

public interface Callback {
    void onDone();
}
