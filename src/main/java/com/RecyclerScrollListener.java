package com;

import androidx.recyclerview.widget.RecyclerView;

/**
 * HomeFragment's scroll listener on the promoted-apps grid; it reacts to nothing.
 */
public class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public RecyclerScrollListener(HomeFragment fragment) {
    }
}
