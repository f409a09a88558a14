// Stand-in for the ads SDK's provider factory (Dagger-style): gives the default signal values: none.
package com;

import android.os.Bundle;

public final class DefaultsFactory extends GraphFactory<Bundle> {
    public static final DefaultsFactory instance = new DefaultsFactory();

    @Override
    protected Bundle compute() {
        return Bundle.EMPTY;
    }
}
