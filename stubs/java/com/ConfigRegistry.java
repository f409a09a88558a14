// Stand-in for the ads SDK's flag registry: the flag values the SDK was sent, as JSON; an absent flag has its default.
package com;

import org.json.JSONObject;

public final class ConfigRegistry {
    public static ConfigRegistry instance = new ConfigRegistry(new JSONObject());

    public final Flags flags;
    /** The same store, under the name some callers use. */
    public final Flags flagStore;

    public ConfigRegistry(JSONObject values) {
        this.flags = new Flags(values);
        this.flagStore = flags;
    }

    public static final class Flags {
        private final JSONObject values;

        Flags(JSONObject values) {
            this.values = values;
        }

        @SuppressWarnings("unchecked")
        public <T> T get(ConfigKey<T> key) {
            return (T) key.getFromJson(values);
        }

        public <T> T getValue(ConfigKey<T> key) {
            return get(key);
        }
    }
}
