// Stand-in for the ads SDK's provider factory (Dagger-style): gives the handler of the renderer stage.
package com;

public final class RendererStageFactory extends GraphFactory<StageHandler> {
    public static final RendererStageFactory instance = new RendererStageFactory();

    @Override
    protected StageHandler compute() {
        return new StageHandler(SignalStage.RENDERER);
    }
}
