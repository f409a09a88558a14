// Stand-in for the ads SDK's provider factory (Dagger-style): gives the handler of the signals stage.
package com;

public final class SignalsStageFactory extends GraphFactory<StageHandler> {
    public static final SignalsStageFactory instance = new SignalsStageFactory();

    @Override
    protected StageHandler compute() {
        return new StageHandler(SignalStage.SIGNALS);
    }
}
