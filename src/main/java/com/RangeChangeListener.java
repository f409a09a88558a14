package com;

import com.lorlatra.videocutter.VideoTrim.ViewsTrim.RangeSeekBarView;

/**
 * Hears the trim bar's thumbs. index is the thumb (0 start, 1 end) and value its progress, 0..100.
 */
public interface RangeChangeListener {
    /** The thumbs were first placed, on the first measure. */
    default void onCreate(RangeSeekBarView view, int index, float value) {}

    /** A finger went down on a thumb. */
    default void onTouchStart(RangeSeekBarView view, int index, float value) {}

    /** A thumb's position changed. */
    void onRangeChanged(RangeSeekBarView view, int index, float value);

    /** A finger lifted off a thumb, or the positions were re-reported. */
    default void onSeekChange(RangeSeekBarView view, int index, float value) {}
}
