// Stand-in for the ads SDK's provider factory (Dagger-style): gives the request's info as JSON.
package com;

import android.os.Bundle;

import org.json.JSONObject;

public final class RequestDetailsFactory extends GraphFactory<JSONObject> {
    public RequestDetailsFactory(RequestInfoModule module, InjectionProvider requestInfo) {
        super(module, requestInfo);
    }

    @Override
    protected JSONObject compute() throws Exception {
        Bundle info = in(1);
        JSONObject details = new JSONObject();
        for (String key : info.keySet()) {
            details.put(key, info.get(key));
        }
        return details;
    }
}
