// Stand-in for the ads SDK's signal stages.
package com;

public enum SignalStage {
    SIGNALS, RENDERER
}
