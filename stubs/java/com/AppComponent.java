// Stand-in for the ads SDK's app-wide component (Dagger-style): the providers every request's signal graph draws on,
// over the app's context, and the executor that answers the callers.
package com;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.os.Build;
import android.provider.Settings;

import org.json.JSONObject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class AppComponent {
    public final InjectionProvider<Context> contextProvider;
    /** The app that asks: its package name. */
    public final InjectionProvider<String> requestInfoSourceProvider;
    public final InjectionProvider<ApplicationInfo> infoParcelProvider;
    public final InjectionProvider<Map<String, Object>> cacheStoreProvider;
    /** The time now, in ms. */
    public final InjectionProvider<Long> timeKeeperProvider;
    public final InjectionProvider<ListenerTarget> listenerRegistryProvider;
    public final InjectionProvider<Boolean> listenerConfigProvider;
    public final InjectionProvider<Executor> scheduledExecutorProvider;
    public final InjectionProvider<ListenerTarget> signalListenerProvider;
    public final InjectionProvider<JSONObject> signalValueSourceProvider;
    public final InjectionProvider<String> deviceInfoSourceProvider;
    public final InjectionProvider<Executor> taskExecutorProvider;
    public final InjectionProvider<SharedPreferences> keyValueStoreProvider;
    public final InjectionProvider<SharedPreferences> signalPreferencesProvider;
    public final InjectionProvider<Integer> deviceStateProvider;
    /** Whether airplane mode is on. */
    public final InjectionProvider<Boolean> statusSourceProvider;
    /** The signals' time limit, in ms. */
    public final InjectionProvider<Long> scheduleConfigProvider;
    public final InjectionProvider<JSONObject> signalResultSourceProvider;
    private final Executor executor;

    public AppComponent(Context context, Executor executor) {
        this.executor = executor;
        contextProvider = () -> context;
        requestInfoSourceProvider = context::getPackageName;
        infoParcelProvider = context::getApplicationInfo;
        cacheStoreProvider = ScopedProviders.scoped(HashMap::new);
        timeKeeperProvider = System::currentTimeMillis;
        listenerRegistryProvider = ScopedProviders.scoped(ListenerTarget::new);
        listenerConfigProvider = () -> ConfigRegistry.instance.flags.get(ConfigKeys.ENABLE_LISTENER);
        scheduledExecutorProvider = () -> executor;
        signalListenerProvider = listenerRegistryProvider;
        signalValueSourceProvider = () -> new JSONObject(Collections.singletonMap("sdk", Build.VERSION.SDK_INT));
        deviceInfoSourceProvider = () -> Build.MODEL;
        taskExecutorProvider = () -> executor;
        keyValueStoreProvider = () -> context.getSharedPreferences("signal_store", Context.MODE_PRIVATE);
        signalPreferencesProvider = () -> context.getSharedPreferences("signal_preferences", Context.MODE_PRIVATE);
        deviceStateProvider = () -> context.getResources().getConfiguration().orientation;
        statusSourceProvider = () -> Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0;
        scheduleConfigProvider = () -> 1000L;
        signalResultSourceProvider = () -> new JSONObject(Collections.singletonMap("os", Build.VERSION.RELEASE));
    }

    public SignalComponentBuilder signalComponentBuilder() {
        return new SignalComponentBuilder(this);
    }

    public Executor executor() {
        return executor;
    }
}
