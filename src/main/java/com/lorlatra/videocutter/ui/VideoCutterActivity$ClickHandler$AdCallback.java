package com.lorlatra.videocutter.ui;

import com.InterstitialLoadTask;
import com.lorlatra.videocutter.VideoTrim.VideoTrimFrame;

/**
 * Given to InterstitialLoadTask by the cutter's Save button: once the ad step is over, the frame
 * cuts its range.
 */
public class VideoCutterActivity$ClickHandler$AdCallback implements InterstitialLoadTask.DismissListener {
    public final VideoTrimFrame frame;

    public VideoCutterActivity$ClickHandler$AdCallback(VideoTrimFrame frame) {
        this.frame = frame;
    }

    public void onAdFinished() {
        frame.trimVideo();
    }
}
