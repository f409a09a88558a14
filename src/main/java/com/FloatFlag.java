package com;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class FloatFlag extends ConfigKey {
    public FloatFlag(String str, Float f) {
        super(1, str, f, null);
    }

    @Override
    public final Object getFromPreferences(SharedPreferences sharedPreferences) {
        return Float.valueOf(sharedPreferences.getFloat(this.key, ((Float) this.value).floatValue()));
    }

    @Override
    public final Object getFromBundle(Bundle bundle) {
        // Bundle keys carry this prefix, while preferences and JSON use the plain key.
        String flagKey = "com.google.android.gms.ads.flag." + this.key;
        if (bundle.containsKey(flagKey)) {
            return bundle.getFloat(flagKey);
        }
        return (Float) this.value;
    }

    @Override
    public final Object getFromJson(JSONObject jSONObject) {
        // JSON holds doubles, so the value is narrowed to float. A missing or non-numeric key
        // yields the default.
        return Float.valueOf((float) jSONObject.optDouble(this.key, (double) ((Float) this.value).floatValue()));
    }

    @Override
    public final void putToEditor(SharedPreferences.Editor editor, Object obj) {
        editor.putFloat(this.key, ((Float) obj).floatValue());
    }
}
