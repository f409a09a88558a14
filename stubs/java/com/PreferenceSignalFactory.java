// Stand-in for the ads SDK's signal factory (Dagger-style): "storedSignals" = how many values the signal preferences
// hold.
package com;

import android.content.SharedPreferences;

public final class PreferenceSignalFactory extends SignalFactory {
    public PreferenceSignalFactory(InjectionProvider signalPreferences, InjectionProvider executor, InjectionProvider requestValue) {
        super("storedSignals", signalPreferences, executor, requestValue);
    }

    @Override
    protected Object value() {
        SharedPreferences preferences = in(0);
        return preferences.getAll().size();
    }
}
