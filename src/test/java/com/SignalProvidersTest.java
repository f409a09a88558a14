/*
 * Checks the dependency providers of the signal graph and ResponseStreamLoader's choice between
 * its primary and fallback paths. Flags come from ConfigRegistry.instance, a static that setFlags
 * replaces and resetFlags returns to an empty registry after each test, so each test sees only the
 * flags it sets. The loader tests record every URL the primary transformer receives, which shows
 * whether the bypass flags sent a request straight to the fallback.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.internal.ads.zzaqk;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;

/** The signal providers and ResponseStreamLoader's bypass rules and fallback. */
@RunWith(RobolectricTestRunner.class)
public class SignalProvidersTest {
    /**
     * A direct executor runs each task on the calling thread, so the providers' futures finish
     * before get returns.
     */
    final Executor executor = Runnable::run;
    final List<String> primaryCalls = new ArrayList<>();

    @After
    public void resetFlags() {
        ConfigRegistry.instance = new ConfigRegistry(new JSONObject());
    }

    /**
     * Arguments alternate a ConfigKey and its value, so the count must be even; an odd count reads
     * past the end of the array.
     */
    static void setFlags(Object... pairs) throws Exception {
        JSONObject values = new JSONObject();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(((ConfigKey<?>) pairs[i]).key, pairs[i + 1]);
        }
        ConfigRegistry.instance = new ConfigRegistry(values);
    }

    @Test
    public void executorSetFollowsListenerFlag() throws Exception {
        StoreProvider store = new StoreProvider(new SignalTaskRunner(null), Collections.emptyMap());
        ExecutorSetProvider provider = new ExecutorSetProvider(() -> executor, () -> store);

        setFlags(ConfigKeys.ENABLE_LISTENER, true);
        // The provider reads the flag on each get, so one provider gives a one-binding set when
        // the flag is on and an empty set when it is off.
        Set<?> on = (Set<?>) provider.get();
        assertEquals(1, on.size());
        ExecutorBinding<?> binding = (ExecutorBinding<?>) on.iterator().next();
        assertSame(store, binding.value);
        assertSame(executor, binding.executor);

        setFlags(ConfigKeys.ENABLE_LISTENER, false);
        assertTrue(((Set<?>) provider.get()).isEmpty());
    }

    @Test
    public void otherProviders() throws Exception {
        ListenerTarget target = new ListenerTarget();
        Set<?> listeners = (Set<?>) new SetProviderFactory(new SignalModule(), () -> target, () -> executor).get();
        assertSame(target, ((ExecutorBinding<?>) listeners.iterator().next()).value);

        SignalTaskRunner runner = new SignalTaskRunner(null);
        Map<SignalStage, StageHandler> stages = Collections.singletonMap(SignalStage.SIGNALS, new StageHandler(SignalStage.SIGNALS));
        RequestHandlerFactory handlers = new RequestHandlerFactory(() -> runner, () -> stages);
        StoreProvider first = (StoreProvider) handlers.get();
        // Each get builds a new store that holds the same runner and stage map.
        assertNotSame(first, handlers.get());
        assertSame(runner, first.taskRunner);
        assertSame(stages, first.handlers);

        assertTrue(((Set<?>) new EmptySetFactory(new ProvidesModule()).get()).isEmpty());
        // The provider returns an empty map whatever keys are asked for.
        assertTrue(new EmptyMapProvider().loadValues(RuntimeEnvironment.getApplication(), Collections.singleton("key")).get().isEmpty());
    }

    static InputStream stream(String text) {
        return new ByteArrayInputStream(text.getBytes(StandardCharsets.UTF_8));
    }

    /** Loads url; the primary path answers "primary" (or is unavailable), the fallback answers "fallback". */
    String load(String url, boolean primaryUnavailable) throws Exception {
        // The primary executor runs tasks inline, so loadStream's future is complete before get is
        // called.
        AbstractFutureExecutor primary = new AbstractFutureExecutor() {
            @Override
            public void execute(Runnable task) {
                task.run();
            }
        };
        ResponseTransformer transformer = request -> {
            primaryCalls.add(request.url);
            if (primaryUnavailable) {
                // Throwing this exception is the signal that makes the loader switch to the
                // fallback factory.
                throw new StreamUnavailableException();
            }
            return stream("primary");
        };
        ResponseStreamLoader loader = new ResponseStreamLoader(primary, Runnable::run, transformer, () -> request -> stream("fallback"));
        // try-with-resources closes the returned stream after it is read.
        try (InputStream in = loader.loadStream(new zzaqk(url)).get()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void loadStreamTakesPrimaryOrFallsBack() throws Exception {
        assertEquals("primary", load("http://a", false));
        assertEquals("fallback", load("http://a", true));
        // Both loads reached the primary path; the fallback served the second only after the
        // primary threw.
        assertEquals(Collections.nCopies(2, "http://a"), primaryCalls);
    }

    @Test
    public void loadStreamBypassRules() throws Exception {
        setFlags(ConfigKeys.BYPASS_ENABLED, true);
        assertEquals("fallback", load("http://a", false)); // no lists: every URL skips the primary path
        assertTrue(primaryCalls.isEmpty());

        // The URL lists are separated by semicolons; with an allowed list, only URLs in it skip
        // the primary path.
        setFlags(ConfigKeys.BYPASS_ENABLED, true, ConfigKeys.BYPASS_ALLOWED_URLS, "http://b;http://a");
        assertEquals("fallback", load("http://a", false));
        assertEquals("primary", load("http://a/x", false)); // entries are compared whole

        setFlags(ConfigKeys.BYPASS_ENABLED, true, ConfigKeys.BYPASS_EXCLUDED_URLS, "http://a;http://c",
                ConfigKeys.BYPASS_ALLOWED_URLS, "http://a");
        // A URL on both lists takes the primary path, so the excluded list wins.
        assertEquals("primary", load("http://a", false));
        // primaryCalls builds up across the loads in this test, so only the two loads listed here
        // reached the primary path.
        assertEquals(List.of("http://a/x", "http://a"), primaryCalls);
    }
}
