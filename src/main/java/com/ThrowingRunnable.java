package com;

/**
 * A runnable that throws a checked exception.
 */
public interface ThrowingRunnable {
    /**
     * Runs the runnable, potentially throwing an exception.
     */
    void run() throws CheckedException;
}
