package com;

import android.widget.ImageView;

/**
 * Options for a video thumbnail that can also be cropped to fill its view.
 */
public class ThumbnailOptions extends RequestOptions {

    @Override
    public ThumbnailOptions placeholder(int resId) {
        super.placeholder(resId);
        return this;
    }

    public ThumbnailOptions centerCrop() {
        scaleType = ImageView.ScaleType.CENTER_CROP;
        return this;
    }
}
