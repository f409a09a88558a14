// Stand-in for the ads SDK's event module (Dagger-style module); the signal graph only builds it.
package com;

public final class EventModule {
    public static final class Builder {
        public EventModule build() {
            return new EventModule();
        }
    }
}
