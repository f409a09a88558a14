/*
 * Supplies an empty immutable set through get(), passing it through a null check that fails with
 * the Provides-method message before returning it.
 */
package com;

import java.util.Collections;
import java.util.Set;

public final class EmptySetFactory implements ValueFactory {
    public EmptySetFactory(ProvidesModule module) {
    }

    @Override
    public final Object get() {
        Set emptySet = Collections.emptySet();
        CommonUtils.checkNotNull(emptySet, "Cannot return null from a non-@Nullable @Provides method");
        return emptySet;
    }
}
