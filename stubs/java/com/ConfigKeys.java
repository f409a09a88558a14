// Stand-in for the ads SDK's flag list: the flags the signal providers and the stream loader read.
package com;

public final class ConfigKeys {
    private ConfigKeys() {
    }

    public static final ConfigKey<Boolean> ENABLE_LISTENER = new ConfigFlag<>("signals_listener_enabled", false);
    public static final ConfigKey<Boolean> BYPASS_ENABLED = new ConfigFlag<>("stream_bypass_enabled", false);
    /** ';'-separated URLs that never bypass. */
    public static final ConfigKey<String> BYPASS_EXCLUDED_URLS = new ConfigFlag<>("stream_bypass_excluded_urls", "");
    /** ';'-separated URLs that may bypass; empty allows all. */
    public static final ConfigKey<String> BYPASS_ALLOWED_URLS = new ConfigFlag<>("stream_bypass_allowed_urls", "");
}
