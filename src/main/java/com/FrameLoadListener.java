package com;

/**
 * Hears FrameExtractor: message is the path of the folder holding the frames.
 */
public interface FrameLoadListener {
    void onLoaded(Object message);
}
