// Stand-in for the ads SDK's provider factory (Dagger-style): gives the query's extras: its secondary id.
package com;

import android.os.Bundle;

public final class QueryExtrasFactory extends GraphFactory<Bundle> {
    public QueryExtrasFactory(QueryParams queryParams) {
        super(queryParams);
    }

    @Override
    protected Bundle compute() {
        QueryParams params = in(0);
        Bundle extras = new Bundle();
        extras.putString("secondaryId", params.secondaryId);
        return extras;
    }
}
