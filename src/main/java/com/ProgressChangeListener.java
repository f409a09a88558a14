package com;

import android.widget.SeekBar;

import com.lorlatra.videocutter.VideoTrim.VideoTrimFrame;

/**
 * The trim frame's progress bar (0..1000): a move by the user seeks the video, kept inside the
 * range.
 */
public class ProgressChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final VideoTrimFrame frame;

    public ProgressChangeListener(VideoTrimFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        VideoTrimFrame.applySeekFraction(frame, progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
