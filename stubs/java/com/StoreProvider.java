// Stand-in for the ads SDK's request store listener: a task runner and the handler of each stage.
package com;

import java.util.Map;

public final class StoreProvider {
    public final SignalTaskRunner taskRunner;
    public final Map<SignalStage, StageHandler> handlers;

    public StoreProvider(SignalTaskRunner taskRunner, Map<SignalStage, StageHandler> handlers) {
        this.taskRunner = taskRunner;
        this.handlers = handlers;
    }
}
