/*
 * A plain GridLayoutManager of spanCount columns; the fragment argument is accepted but never
 * stored.
 */
package com;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * HomeFragment's grid of promoted apps.
 */
public class GridLayoutManagerImpl extends GridLayoutManager {
    public GridLayoutManagerImpl(HomeFragment fragment, Context context, int spanCount) {
        super(context, spanCount);
    }
}
