// Stand-in for the ads SDK's provider factory (Dagger-style): gives the app's package name.
package com;

import android.content.Context;

public final class ContextInfoFactory extends GraphFactory<String> {
    public ContextInfoFactory(InjectionProvider context) {
        super(context);
    }

    @Override
    protected String compute() {
        Context context = in(0);
        return context.getPackageName();
    }
}
