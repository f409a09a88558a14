// Stand-in for the Google Mobile Ads SDK's flag base: a flag's key and default value, read from
// preferences, a Bundle or JSON and written to an editor by each kind of flag.
package com;

import android.content.SharedPreferences;
import android.os.Bundle;

import org.json.JSONObject;

public abstract class ConfigKey<T> {
    public final String key;
    public final Object value;

    /** The source kind and the second value are taken as the SDK passes them; nothing here reads them. */
    public ConfigKey(int source, String key, Object value, Object secondValue) {
        this.key = key;
        this.value = value;
    }

    public abstract Object getFromPreferences(SharedPreferences sharedPreferences);

    public abstract Object getFromBundle(Bundle bundle);

    public abstract Object getFromJson(JSONObject jsonObject);

    public abstract void putToEditor(SharedPreferences.Editor editor, Object value);
}
