/*
 * Reads and writes one float config key in shared preferences, a bundle or a JSON object. Each
 * read falls back to the default float held in the superclass value field when the key is missing.
 */
package com;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends ConfigKey {
    public FloatFlag(String key, Float defaultValue) {
        super(1, key, defaultValue, null);
    }

    @Override
    public final Object getFromPreferences(SharedPreferences sharedPreferences) {
        return Float.valueOf(sharedPreferences.getFloat(this.key, ((Float) this.value).floatValue()));
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        // Bundle entries carry a fixed prefix before the flag key, so a plain key in the bundle is
        // not matched.
        String flagKey = "com.google.android.gms.ads.flag." + this.key;
        if (bundle.containsKey(flagKey)) {
            return bundle.getFloat(flagKey);
        }
        return (Float) this.value;
    }

    @Override
    public final Object getFromJson(JSONObject json) {
        // JSON numbers come back as double and are narrowed to float; the default is widened to
        // double only to serve as the fallback.
        return Float.valueOf((float) json.optDouble(this.key, ((Float) this.value).floatValue()));
    }

    @Override
    public final void putToEditor(SharedPreferences.Editor editor, Object value) {
        editor.putFloat(this.key, ((Float) value).floatValue());
    }
}
