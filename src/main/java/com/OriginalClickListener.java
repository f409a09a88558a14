/*
 * Switches the trim frame to free length. It clears the shortcut duration, tints the three
 * fixed-length buttons black and Original in the selection colour, unlocks the range bar, then
 * refreshes the shortcut buttons.
 */
package com;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.VideoTrim.VideoTrimFrame;

/**
 * The Original button: drops the fixed length, frees the thumbs and highlights itself as the
 * 6/15/60 s buttons highlight theirs.
 */
public class OriginalClickListener implements View.OnClickListener {
    public final VideoTrimFrame frame;

    public OriginalClickListener(VideoTrimFrame frame) {
        this.frame = frame;
    }

    @Override
    public void onClick(View v) {
        // Zero means no fixed length is chosen.
        frame.shortcutDurationSeconds = 0;
        ColorStateList black = ColorStateList.valueOf(ContextCompat.getColor(frame.getContext(), R.color.black));
        frame.sixSecondButton.setBackgroundTintList(black);
        frame.fifteenSecondButton.setBackgroundTintList(black);
        frame.sixtySecondButton.setBackgroundTintList(black);
        frame.originalButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(frame.getContext(), R.color.selection)));
        // The range bar may not exist yet, so unlocking is skipped when it is null.
        if (frame.rangeSeekBar != null) {
            frame.rangeSeekBar.setLock(false);
        }
        frame.updateShortcutButtons();
    }
}
