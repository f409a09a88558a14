// Stand-in for the ads SDK's handler of one signal stage.
package com;

public final class StageHandler {
    public final SignalStage stage;

    public StageHandler(SignalStage stage) {
        this.stage = stage;
    }
}
