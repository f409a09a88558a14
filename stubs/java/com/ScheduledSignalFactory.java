// Stand-in for the ads SDK's signal factory (Dagger-style): "schedule" = the signals' time limit and the device
// status.
package com;

import org.json.JSONObject;

/**
 * value() reads only input 3 (the timeout, unboxed to long) and input 6 (airplane mode); the other
 * five providers go unread.
 */
public final class ScheduledSignalFactory extends SignalFactory {
    private ScheduledSignalFactory(InjectionProvider executor, InjectionProvider scheduledExecutor, InjectionProvider queryExtras, InjectionProvider scheduleConfig, InjectionProvider requestSource, InjectionProvider requestConfig, InjectionProvider status) {
        super("schedule", executor, scheduledExecutor, queryExtras, scheduleConfig, requestSource, requestConfig, status);
    }

    public static ScheduledSignalFactory create(InjectionProvider executor, InjectionProvider scheduledExecutor, InjectionProvider queryExtras, InjectionProvider scheduleConfig, InjectionProvider requestSource, InjectionProvider requestConfig, InjectionProvider status) {
        return new ScheduledSignalFactory(executor, scheduledExecutor, queryExtras, scheduleConfig, requestSource, requestConfig, status);
    }

    @Override
    protected Object value() throws Exception {
        long timeout = in(3);
        boolean airplaneMode = in(6);
        return new JSONObject().put("timeoutMs", timeout).put("airplaneMode", airplaneMode);
    }
}
