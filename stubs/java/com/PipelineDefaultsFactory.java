// Stand-in for the ads SDK's provider factory (Dagger-style): gives the query info's defaults: its format version.
package com;

import org.json.JSONObject;

public final class PipelineDefaultsFactory extends GraphFactory<JSONObject> {
    public static final PipelineDefaultsFactory instance = new PipelineDefaultsFactory();

    @Override
    protected JSONObject compute() throws Exception {
        return new JSONObject().put("v", 1);
    }
}
