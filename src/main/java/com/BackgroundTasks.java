package com;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs tasks off the main thread, after each task's delay. Tasks with the same non-empty serial
 * run one at a time; cancelAll cancels the tasks of an id that have not finished.
 */
public class BackgroundTasks {
    public static final ScheduledExecutorService EXECUTOR = Executors.newScheduledThreadPool(2);
    public static final List<BackgroundTask> TASKS = new ArrayList<>();

    /**
     * A task named by id (for cancelAll), started delay ms after execute, and run one at a time
     * with the other tasks of its serial.
     */
    public abstract static class BackgroundTask implements Runnable {
        public final String id;
        public final long delay;
        public final String serial;
        public Future<?> future;

        public BackgroundTask(String id, long delay, String serial) {
            this.id = id;
            this.delay = delay;
            this.serial = serial;
        }
    }

    public static void execute(final BackgroundTask task) {
        synchronized (TASKS) {
            TASKS.add(task);
            task.future = EXECUTOR.schedule(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (task.serial.isEmpty()) {
                            task.run();
                        } else {
                            synchronized (task.serial.intern()) {
                                task.run();
                            }
                        }
                    } finally {
                        synchronized (TASKS) {
                            TASKS.remove(task);
                        }
                    }
                }
            }, task.delay, TimeUnit.MILLISECONDS);
        }
    }

    public static void cancelAll(String id, boolean mayInterruptIfRunning) {
        synchronized (TASKS) {
            for (BackgroundTask task : new ArrayList<>(TASKS)) {
                if (task.id.equals(id)) {
                    task.future.cancel(mayInterruptIfRunning);
                    TASKS.remove(task);
                }
            }
        }
    }
}
