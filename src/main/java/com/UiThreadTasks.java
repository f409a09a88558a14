package com;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Runs runnables on the main thread after a delay; cancelAll drops those of an id not yet run.
 */
public class UiThreadTasks {
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(String id, Runnable runnable, long delay) {
        HANDLER.postAtTime(runnable, id.intern(), SystemClock.uptimeMillis() + delay);
    }

    public static void cancelAll(String id) {
        HANDLER.removeCallbacksAndMessages(id.intern());
    }
}
