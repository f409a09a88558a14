// Stand-in for the ads SDK's plain flags (a boolean or a string): read from preferences, a Bundle or JSON, the
// default when absent or of another type.
package com;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public final class ConfigFlag<T> extends ConfigKey<T> {
    public ConfigFlag(String key, T value) {
        super(0, key, value, null);
    }

    private Object orDefault(Object found) {
        return value.getClass().isInstance(found) ? found : value;
    }

    @Override
    public Object getFromPreferences(SharedPreferences sharedPreferences) {
        return orDefault(sharedPreferences.getAll().get(key));
    }

    @Override
    public Object getFromBundle(Bundle bundle) {
        return orDefault(bundle.get("com.google.android.gms.ads.flag." + key));
    }

    @Override
    public Object getFromJson(JSONObject jsonObject) {
        return orDefault(jsonObject.opt(key));
    }

    @Override
    public void putToEditor(SharedPreferences.Editor editor, Object value) {
        if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            editor.putString(key, (String) value);
        }
    }
}
