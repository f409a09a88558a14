/*
 * Unit checks for small helpers: a float flag read from preferences, a bundle and JSON and written
 * to an editor, the per-context cache driven by a replaceable clock, the cipher factory, the
 * enable and touch handlers and some fixed tables. ServiceLocator.instance is shared static state,
 * so a test that swaps its clock relies on restoreClock to put a new TimeSource back after each
 * test.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.transition.ChangeBounds;
import androidx.transition.Fade;
import androidx.transition.TransitionSet;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

import javax.crypto.Cipher;

/** Flags, the per-context cache, the cipher factory, the small handlers and the fixed tables. */
@RunWith(RobolectricTestRunner.class)
public class SdkSmallPiecesTest {
    final Context context = RuntimeEnvironment.getApplication();

    /**
     * The test sets time directly, so cache ages come out exact. The freshness arithmetic assumes
     * the seeded entry was stamped at the starting value of 1000.
     */
    static final class Clock extends TimeSource {
        long time = 1000;

        @Override
        public long now() {
            return time;
        }
    }

    @After
    public void restoreClock() {
        ServiceLocator.instance.clock = new TimeSource();
    }

    @Test
    public void floatFlagReadsPreferencesBundleAndJsonAndWritesTheEditor() throws Exception {
        FloatFlag flag = new FloatFlag("gms:ratio", 0.25f);
        SharedPreferences prefs = context.getSharedPreferences("flags", Context.MODE_PRIVATE);
        // Empty preferences return the flag's default of 0.25.
        assertEquals(0.25f, flag.getFromPreferences(prefs));
        SharedPreferences.Editor editor = prefs.edit();
        flag.putToEditor(editor, 0.75f);
        editor.commit();
        assertEquals(0.75f, flag.getFromPreferences(prefs));

        Bundle bundle = new Bundle();
        bundle.putFloat("gms:ratio", 9f); // the plain key is not the bundle's
        assertEquals(0.25f, flag.getFromBundle(bundle));
        // Bundle lookups use the key with the "com.google.android.gms.ads.flag." prefix, so only
        // this entry is found.
        bundle.putFloat("com.google.android.gms.ads.flag.gms:ratio", 0.5f);
        assertEquals(0.5f, flag.getFromBundle(bundle));

        assertEquals(0.125f, flag.getFromJson(new JSONObject("{\"gms:ratio\": 0.125}")));
        // A JSON object without the key falls back to the default.
        assertEquals(0.25f, flag.getFromJson(new JSONObject("{\"other\": 1}")));
    }

    @Test
    public void contextValueTaskReusesAFreshEntryAndReloadsAStaleOne() {
        Clock clock = new Clock();
        ServiceLocator.instance.clock = clock;
        ContextCache cache = new ContextCache();
        // The seeded result carries "seeded" as its package name, so a reuse returns that text
        // while a reload returns the real package name.
        cache.entries.put(context, new CacheEntry(new CachedResult("seeded")));

        clock.time = 1000 + FlagValues.cacheDuration.get(); // exactly at the limit: still fresh
        CachedResult fresh = (CachedResult) new ContextValueTask(cache, context).call();
        assertEquals("seeded", fresh.packageName);
        assertSame(fresh, cache.entries.get(context).result);
        // Reusing an entry also moves its timestamp to the current time, so the next freshness
        // check counts from here.
        assertEquals(clock.time, cache.entries.get(context).timestamp);

        // Example: the timestamp is now 1000 + d and the time becomes 1000 + 2d + 1, giving an age
        // of d + 1, one past the duration, so the entry is reloaded.
        clock.time += FlagValues.cacheDuration.get() + 1;
        CachedResult stale = (CachedResult) new ContextValueTask(cache, context).call();
        assertEquals(context.getPackageName(), stale.packageName);
        assertSame(stale, cache.entries.get(context).result);

        // A cache with no entry for the context loads a result on the first call.
        CachedResult first = (CachedResult) new ContextValueTask(new ContextCache(), context).call();
        assertEquals(context.getPackageName(), first.packageName);
    }

    @Test
    public void cipherFactoryUsesTheGivenProviderOrTheDefault() throws Exception {
        // A null provider makes the factory use the default provider lookup for the
        // transformation.
        Cipher plain = (Cipher) new CipherFactory().createCipher("AES/CBC/PKCS5Padding", null);
        assertEquals("AES/CBC/PKCS5Padding", plain.getAlgorithm());
        Cipher given = (Cipher) new CipherFactory().createCipher("AES/CBC/PKCS5Padding", plain.getProvider());
        assertSame(plain.getProvider(), given.getProvider());
    }

    @Test
    public void handlersEnableMapAndRecordTouches() {
        View view = new View(context);
        // "disabled" set to "true" disables the target, and an empty map enables it again, so a
        // missing key counts as enabled.
        new SetEnabledHandler().handle((Enableable) view::setEnabled, Collections.singletonMap("disabled", "true"));
        assertFalse(view.isEnabled());
        new SetEnabledHandler().handle((Enableable) view::setEnabled, Collections.emptyMap());
        assertTrue(view.isEnabled());

        // Any throwable maps to an empty string.
        assertEquals("", EmptyStringFunction.instance.apply(new IllegalStateException()));

        ParentPresenter presenter = new ParentPresenter();
        TouchListener listener = new TouchListener(presenter);
        // Without an ad listener onTouch returns false, yet the touch is still counted: after two
        // touches the tracker shows 2 while the listener saw only the second.
        assertFalse(listener.onTouch(view, null));
        AdListenerImpl adListener = new AdListenerImpl();
        presenter.adListenerHolder = adListener;
        listener.onTouch(view, null);
        assertEquals(2, presenter.touchTracker.touches);
        assertEquals(1, adListener.viewTouches);
    }

    @Test
    public void fixedTablesAndPresets() {
        DefaultRegistry registry = new DefaultRegistry();
        // Sequential ordering plays the three transitions one after another: fade out, change
        // bounds, then fade in.
        assertEquals(TransitionSet.ORDERING_SEQUENTIAL, registry.getOrdering());
        assertEquals(3, registry.getTransitionCount());
        assertEquals(Fade.OUT, ((Fade) registry.getTransitionAt(0)).getMode());
        assertTrue(registry.getTransitionAt(1) instanceof ChangeBounds);
        assertEquals(Fade.IN, ((Fade) registry.getTransitionAt(2)).getMode());

        // The table has one slot per enum constant, indexed by ordinal.
        assertEquals(MethodKinds.kinds.values().length, EnumOrdinalMap.ordinalToIndex.length);
        assertEquals(1, EnumOrdinalMap.ordinalToIndex[MethodKinds.kinds.NEW_MUTABLE_INSTANCE.ordinal()]);
        assertEquals(7, EnumOrdinalMap.ordinalToIndex[MethodKinds.kinds.SET_MEMOIZED_IS_INITIALIZED.ordinal()]);

        assertEquals("fastscroll_margin", context.getResources().getResourceEntryName(DimenIds.fastscroll_margin));
        assertEquals("compat_button_inset_horizontal_material",
                context.getResources().getResourceEntryName(DimenIds.compat_button_inset_horizontal_material));

        // Under Robolectric the environment check reports that this is not real Android.
        assertFalse(TestEnvironment.isRealAndroid());
    }
}
