package com;

import android.content.Context;

/**
 * Hears VideoTrimFrame: cutVideo when the chosen range is to be cut out of the video at path,
 * onTrimCancelled when trimming is given up.
 */
public interface OnTrimVideoListener {
    void cutVideo(Context context, String path);

    void onTrimCancelled();
}
