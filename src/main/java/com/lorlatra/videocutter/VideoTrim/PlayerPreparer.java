/*
 * Creates the MediaPlayer for the frame's video path and, once that player reports prepared,
 * finishes setting up the frame. It copies the duration into the frame and sizes the video. It
 * loads the timeline either at once (texture mode) or after the next global layout pass, then
 * refreshes the labels and the trim range. All work goes through the frame's public fields, so
 * videoPath and the views must be set before run is posted.
 */
package com.lorlatra.videocutter.VideoTrim;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.Surface;
import android.view.ViewTreeObserver;

public class PlayerPreparer implements Runnable {
    public final VideoTrimFrame frame;
    /**
     * Chooses between attaching the surface and fitting the video inside onPrepared, or deferring
     * the fit and timeline load to layout listeners.
     */
    public final boolean textureMode;

    public PlayerPreparer (VideoTrimFrame frame, boolean textureMode) {
        this.frame = frame;
        this.textureMode = textureMode;
    }

    @Override
    public void run () {

        Uri uri = Uri.parse(frame.videoPath);
        // MediaPlayer.create returns null when no player can be made; frame.player then stays null
        // and no listener is set.
        frame.player = MediaPlayer.create(frame.getContext(), uri);


        if (frame.player != null) {
            frame.player.setOnPreparedListener(new PreparedListener());
        }
    }

    public class PreparedListener implements MediaPlayer.OnPreparedListener {
        @Override
        public void onPrepared (MediaPlayer mp) {
            // Clearing the listener first keeps this setup to a single run per player.
            frame.player.setOnPreparedListener(null);
            frame.duration = frame.player.getDuration();
            // The end starts at the full length; initTrimRange may narrow it afterwards.
            frame.endPos = frame.duration;

            if (textureMode) {
                final SurfaceTexture st = frame.textureView.getSurfaceTexture();
                // The texture is null until it becomes available; in that case the frame attaches
                // the surface in onSurfaceTextureAvailable once it is registered below.
                if (st != null) {
                    frame.player.setSurface(new Surface(st));
                }

                frame.fitVideoToAspect();

                if (frame.timeLineView != null) {
                    frame.timeLineView.loadVideo(Uri.parse(frame.videoPath));
                }
            } else {
                // Outside texture mode frameLayout may not be measured yet, so fitting waits for
                // the next layout pass.
                frame.frameLayout.getViewTreeObserver().addOnGlobalLayoutListener(new LayoutListener());
                frame.frameLayout.requestLayout();

                if (frame.timeLineView != null) {
                    frame.timeLineView.getViewTreeObserver().addOnGlobalLayoutListener(new TimelineLayoutListener());
                    frame.timeLineView.requestLayout();
                }
            }

            // Must follow the duration assignment, since the labels and initTrimRange both read
            // duration and endPos.
            frame.notifyTrimChanged();
            frame.initTrimRange();
            frame.playing = false;

            // Registers the frame only when no listener is set, so an existing one is kept.
            if(frame.textureView.getSurfaceTextureListener() == null) {
                frame.textureView.setSurfaceTextureListener(frame);
            }
        }

        public class TimelineLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
            @Override
            public void onGlobalLayout () {
                // Removing itself first makes the timeline load once instead of on every layout
                // pass.
                frame.timeLineView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                frame.timeLineView.loadVideo(Uri.parse(frame.videoPath));
            }
        }

        public class LayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
            @Override
            public void onGlobalLayout () {
                frame.frameLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                frame.fitVideoToAspect();
            }
        }
    }
}
