// Stand-in for the ads SDK's signal task runner: holds the state its request shares with the signal pipeline.
package com;

import java.util.Map;

public final class SignalTaskRunner {
    public final Map<String, Object> state;

    public SignalTaskRunner(Map<String, Object> state) {
        this.state = state;
    }
}
