package com;

import android.widget.ImageView;

/**
 * What an {@link ImageLoader} request shows while loading (placeholder), when no frame can be had
 * (error) and how the frame is scaled. A resource id of 0 means none.
 */
public class RequestOptions {

    public int placeholderId;
    public int errorId;
    public ImageView.ScaleType scaleType;

    public RequestOptions placeholder(int resId) {
        placeholderId = resId;
        return this;
    }

    public RequestOptions error(int resId) {
        errorId = resId;
        return this;
    }

    public RequestOptions build() {
        return this;
    }
}
