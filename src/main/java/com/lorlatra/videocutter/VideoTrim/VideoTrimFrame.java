/*
 * A trimming view that plays one video in a TextureView and lets the user pick a range with a
 * two-thumb range bar, a progress seek bar and 6, 15 and 60 second shortcut buttons. The range is
 * held as startPos and endPos in milliseconds within duration; in cutout mode that span is skipped
 * in playback instead of kept. setVideoPath calls preparePlayer, which releases any player and
 * posts a PlayerPreparer that fills duration and calls initTrimRange. While playing,
 * PlaybackHandler polls the position every 15 ms to move the progress bar and to stop at endPos or
 * jump past the cut. trimVideo hands the final range, in seconds, to VideoUtils.
 */
package com.lorlatra.videocutter.VideoTrim;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.TrimPositionItem;
import com.RangeChangeListener;
import com.OnTrimVideoListener;
import com.Callback;
import com.BackgroundTasks;
import com.UiThreadTasks;
import com.VideoUtils;
import com.ProgressChangeListener;
import com.OriginalClickListener;
import com.RangeThumb;
import androidx.core.content.ContextCompat;
import com.LoadingListener;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.VideoTrim.ViewsTrim.RangeSeekBarView;
import com.lorlatra.videocutter.VideoTrim.ViewsTrim.TimeLineView;
import com.lorlatra.videocutter.Views.CustomAdMobBanner;
import com.lorlatra.videocutter.ui.VideoCutterActivity;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Formatter;
import java.util.List;

public class VideoTrimFrame extends FrameLayout implements TextureView.SurfaceTextureListener {

    public static final  String TAG                = VideoTrimFrame.class.getSimpleName();

    /**
     * Called through onDone on each notifyTrimChanged; when null, nobody is told.
     */
    public               Callback                 K4LVideoListener;
    /**
     * Output directory; getDestinationPath fills it with the cache directory when it is null.
     */
    public               String                   destination;
    public               MediaPlayer              player;
    /**
     * In milliseconds, because setMaxDuration multiplies its seconds argument by 1000;
     * initTrimRange centres a window of this length on videos at least this long.
     */
    public               int                      maxDuration;
    /**
     * Zero means no shortcut is active; the shortcut buttons set 6, 15 or 60, and
     * applyShortcutDuration then keeps the range at that many seconds.
     */
    public               float                    shortcutDurationSeconds = 0;
    /**
     * Smallest gap between the thumbs outside cutout mode, compared directly with millisecond
     * positions.
     */
    public               int                      minDuration             = 1;
    public boolean                  cutoutMode                  = false;
    public               int                      duration                = 0;
    /**
     * Kept length in milliseconds: endPos minus startPos, or in cutout mode the duration less the
     * cut span.
     */
    public               int                      selectedLength          = 0;
    public               int                      startPos                = 0;
    public               int                      endPos                  = 0;
    /**
     * Last position asked of seekTo, recorded even when there is no player.
     */
    public               int                      seekPosition            = 0;
    /**
     * The constructor fills this with one no-op item, and updateRangeProgress(true) calls
     * onPlaybackPosition once per item.
     */
    public               List<TrimPositionItem>   onRangeUpdatedListeners;
    public               boolean                  playing                 = false;
    public               boolean                  initFinished            = false;
    public final         PlaybackHandler          handler                 = new PlaybackHandler(this);
    /**
     * Set when playback jumps over the cut and cleared once the position passes endPos, so each
     * pass through the video jumps only once.
     */
    public               boolean                  cutoutSkipped           = false;
    public               OnTrimVideoListener      trimVideoListener;
    public               String                   videoPath;
    public SeekBar progressBar;
    public TimeLineView             timeLineView;
    public TextureView              textureView;
    public RangeSeekBarView         rangeSeekBar;
    public ImageView                playIcon;
    public TextView                 timeText1;
    public TextView                 timeText2;
    public Button                   originalButton;
    public Button                   sixSecondButton;
    public Button                   fifteenSecondButton;
    public Button                   sixtySecondButton;
    public LinearLayout             shortScreenButtonsLayout;
    public RelativeLayout           frameLayout;
    public LinearLayout             layoutFram;



    /**
     * Inflates the layout into this view, binds the children by id and wires every listener; the
     * margins below depend on the first range thumb's position at construction time.
     */
    public VideoTrimFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.view_videocuttertime, this, true);

        progressBar = findViewById(R.id.trimHandlerTop);
        rangeSeekBar = findViewById(R.id.timeLineBar);
        textureView = findViewById(R.id.video_loader);
        playIcon = findViewById(R.id.icon_video_play);
        timeLineView = findViewById(R.id.timeLineView);
        timeText1 = findViewById(R.id.textTimeTrimStart);
        timeText2 = findViewById(R.id.textTimeTrimEnd);
        originalButton = findViewById(R.id.trimOriginalButton);
        sixSecondButton = findViewById(R.id.trim6sButton);
        fifteenSecondButton = findViewById(R.id.trim15sButton);
        sixtySecondButton = findViewById(R.id.trim60sButton);
        shortScreenButtonsLayout = findViewById(R.id.shortcutButtonslayout);
        frameLayout = findViewById(R.id.videoLayout);
        layoutFram = findViewById(R.id.videoContainer);


        // During construction cutoutMode still holds its initializer value false, so this block
        // does not run here; setCutoutMode makes the same height change later.
        if (cutoutMode) {
            final LayoutParams lp = (LayoutParams) shortScreenButtonsLayout.getLayoutParams();
            lp.height = 0;
            shortScreenButtonsLayout.setLayoutParams(lp);
        }
        if (rangeSeekBar != null) {
            rangeSeekBar.setCutoutMode(cutoutMode);
        }

        // A single no-op item makes the notifying branch of updateRangeProgress run
        // onPlaybackPosition exactly once per poll.
        onRangeUpdatedListeners = new ArrayList<>();
        onRangeUpdatedListeners.add(new NoOpTrimItem());




        if (layoutFram != null) {
            layoutFram.setClickable(true);
            // Tapping the video area toggles playback in the same way as the play icon.
            layoutFram.setOnClickListener(new ContainerClickListener());
        }

        if (playIcon != null) {
            playIcon.setOnClickListener(new PlayIconClickListener());
        }

        sixSecondButton.setOnClickListener(new Trim6sClickListener());

        fifteenSecondButton.setOnClickListener(new Trim15sClickListener());

        sixtySecondButton.setOnClickListener(new Trim60sClickListener());

        if (rangeSeekBar != null) {
            // Every thumb move reaches setRangeValue through applyRangeValue with the thumb index
            // and its percent value.
            rangeSeekBar.addListener(new EmptyRangeListener());
        }
        progressBar.setOnSeekBarChangeListener(new ProgressChangeListener(this));

        originalButton.setOnClickListener(new OriginalClickListener(this));

        // Stays 0 without a range bar, so both bars then get margins based on 0 alone.
        int x = 0;

        if (rangeSeekBar != null) {
            final List<RangeThumb> rangeThumbs = rangeSeekBar.getThumbs();
            final RangeThumb firstThumb = rangeThumbs.get(0);
            x = (int) firstThumb.position;
        }


        final Drawable progressThumb = progressBar.getThumb();
        int progressThumbWidth = progressThumb.getMinimumWidth();

        RelativeLayout.LayoutParams pLayoutParams = (RelativeLayout.LayoutParams) progressBar.getLayoutParams();
        // Pulls the progress bar outward by its thumb width from the first thumb's x; for example
        // x = 40 and a 24 px thumb give margins of 16 on each side, while the timeline uses x
        // itself.
        pLayoutParams.setMargins(x - progressThumbWidth, 0, x - progressThumbWidth, 0);
        progressBar.setLayoutParams(pLayoutParams);

        RelativeLayout.LayoutParams tLayoutParams = (RelativeLayout.LayoutParams) timeLineView.getLayoutParams();
        tLayoutParams.setMargins(x, 0, x, 0);
        timeLineView.setLayoutParams(tLayoutParams);



    // Shows the dLoading view while the banner loads and hides it once loading finishes.
    CustomAdMobBanner adload =  findViewById(R.id.dAdLoadContent);
    adload.setLoading(new LoadingListener() {
        @Override
        public void onLoadStarted() {
            findViewById(R.id.dLoading).setVisibility(View.VISIBLE);
        }

        @Override
        public void onLoadFinished() {
            findViewById(R.id.dLoading).setVisibility(View.GONE);
        }
    });



    }

    public VideoTrimFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Receives the player position in milliseconds on each poll. In cutout mode, entering the open
     * span between startPos and endPos jumps once to endPos. Otherwise, reaching endPos stops
     * polling, pauses and shows the play icon, and returns before the progress bar is moved.
     */
    public void onPlaybackPosition (int position) {
        if (textureView != null) {
            if (cutoutMode) {
                if (position > startPos && position < endPos && !cutoutSkipped) {
                    cutoutSkipped = true;

                    seekToPosition(endPos);
                }
                // Re-arms the jump only after playback has moved beyond the cut.
                if (cutoutSkipped && position > endPos) {
                    cutoutSkipped = false;
                }
            } else {
                // Using >= means a position exactly at endPos also stops playback.
                if (position >= endPos) {
                    handler.removeMessages(PlaybackHandler.CALLBACK);
                    pausePlayback();

                    playIcon.setVisibility(VISIBLE);
                    return;
                }
            }

            if (progressBar != null) {
                setProgressBarPosition(position);
            }
        }
    }

    public static int getStartPos (VideoTrimFrame frame) {
        return frame.startPos;
    }

    public static int getEndPos (VideoTrimFrame frame) {
        return frame.endPos;
    }

    /**
     * EmptyRangeListener sends every range-bar change through here.
     */
    public static void applyRangeValue (VideoTrimFrame frame, int thumbIndex, float value) {
        frame.setRangeValue(thumbIndex, value);
    }

    public static void applySeekFraction (VideoTrimFrame frame, int fraction, boolean fromUser) {
        frame.seekToFraction(fraction, fromUser);
    }

    public static void refreshProgress (VideoTrimFrame frame, boolean canNotify) {
        frame.updateRangeProgress(canNotify);
    }

    /**
     * Falls back to the cache directory path with a trailing separator and stores it, so later
     * calls return the same string.
     */
    private String getDestinationPath () {
        if (destination == null) {
            destination = this.getContext().getCacheDir().getPath() + File.separator;
            Log.d(TAG, "Using default path " + destination);
        }
        return destination;
    }

    /**
     * Maps milliseconds onto the progress bar's 0 to 1000 scale as 1000 × position / duration, for
     * example 4500 of 18000 gives 250. The long product avoids int overflow on long videos.
     * Nothing happens while duration is 0, which also avoids dividing by zero. The context must be
     * an Activity, because the update is posted with runOnUiThread.
     */
    private void setProgressBarPosition (final int position) {
        if (duration > 0) {
            final long pos = 1000L * position / duration;
            ((Activity) this.getContext()).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    progressBar.setProgress((int) pos);
                }
            });
        }
    }
    /**
     * Splits the milliseconds into whole seconds and hundredths; for example 83456 gives 83 s and
     * 45, shown as 01:23.45, and the last 6 ms are dropped.
     */
    public static String formatTime (int millis) {
        int seconds = millis / 1000;
        int hundredths = (millis % 1000) / 10;
        return makeTimeString(seconds, hundredths);
    }

    /**
     * Hours appear only from 3600 s upward, for example 3725 s becomes 1:02:05; minutes wrap at 60
     * and hours are not padded.
     */
    private static String makeTimeString (int duration, int hundredths) {
        String durationFormat;
        int seconds = duration % 60;
        int minutes = (duration / 60) % 60;
        int hours = duration / 3600;
        final Formatter formatter = new Formatter();
        if (hours > 0) {
            durationFormat = formatter.format("%d:%02d:%02d.%02d", hours, minutes, seconds, hundredths).toString();
        } else {
            durationFormat = formatter.format("%02d:%02d.%02d", minutes, seconds, hundredths).toString();
        }
        return durationFormat;
    }
    public void onTrimReset () {}

    public void seekToPosition (int position) {
        seekTo(position, null);
    }

    /**
     * value is the thumb's percent, and position = duration × value / 100, so 37.5 on 20000 ms
     * gives 7500. Thumb 0 sets startPos and thumb 1 sets endPos. Afterwards the progress bar, the
     * labels and selectedLength are refreshed.
     */
    public final void setRangeValue (int thumbIndex, float value) {
        int position = (int) (duration * value / 100L);
        switch (thumbIndex) {
            case 0:
                if (cutoutMode) {
                    seekToPosition(0);

                    // In cutout mode a start inside the first 500 ms moves thumb 0 to 100 × 500 /
                    // duration percent, for example 5 on a 10000 ms video; integer division gives
                    // 0 for videos longer than 50 s.
                    if (position < 500) {
                        final long progress = ( 100 * 500 ) / duration;
                        if (rangeSeekBar != null) {
                            rangeSeekBar.setThumbProgress(0, progress);
                        }
                    }
                } else {
                    // A start that leaves less than minDuration before endPos moves thumb 0 back
                    // to the percent of endPos - minDuration; for example endPos 8000 with
                    // minDuration 1 on 10000 ms gives 79.
                    if (endPos - position < minDuration) {
                        final long progress = ( 100L * (endPos - minDuration ) ) / duration;
                        if (rangeSeekBar != null) {
                            rangeSeekBar.setThumbProgress(0, progress);
                        }
                    }
                }

                startPos = position;
                seekToPosition(startPos);
                // Trigger 0: while a shortcut is active, the end follows the new start.
                applyShortcutDuration(0);
                break;
            case 1:
                if (cutoutMode) {
                    // In cutout mode the end thumb is held at least 500 ms from the end, for
                    // example 95 on a 10000 ms video.
                    if (duration - position < 500) {
                        final long progress = ( 100L * ( duration - 500 ) ) / duration;
                        if (rangeSeekBar != null) {
                            rangeSeekBar.setThumbProgress(1, progress);
                        }
                    }
                } else {
                    // The end thumb is held at least minDuration after startPos, in percent of
                    // duration.
                    if (position - startPos < minDuration) {
                        final long progress = ( 100L * ( startPos + minDuration ) ) / duration;
                        if (rangeSeekBar != null) {
                            rangeSeekBar.setThumbProgress(1, progress);
                        }
                    }
                }
                endPos = position;
                seekToPosition(endPos);
                // Trigger 1: while a shortcut is active, the start follows the new end.
                applyShortcutDuration(1);
                break;
        }

        // The progress bar returns to 0 in cutout mode and to the kept range's start otherwise.
        if (cutoutMode) {
            setProgressBarPosition(0);
        } else {
            setProgressBarPosition(startPos);
        }

        updateTimeLabels();
        int w;
        // On a 20000 ms video with a span of 5000 to 8000, cutout mode keeps 17000 and normal mode
        // keeps 3000.
        if (cutoutMode) {
            w = (duration - (endPos - startPos));
        } else {
            w = endPos - startPos;
        }
        selectedLength = w;
    }

    /**
     * The listener stays on the player until it clears itself, as the callbacks in seekAndPlay do.
     */
    public void seekTo (int pos, MediaPlayer.OnSeekCompleteListener listener) {
        if (player != null) {
            player.seekTo(pos);
            if (listener != null) {
                player.setOnSeekCompleteListener(listener);
            }
        }
        seekPosition = pos;
    }

    /**
     * fraction is on the progress bar's 0 to 1000 scale, so 500 on 20000 ms gives 10000. Changes
     * not made by the user are ignored. Positions outside the kept range snap to its nearer edge,
     * and in cutout mode positions inside the cut jump to endPos.
     */
    public final void seekToFraction (int fraction, boolean fromUser) {
        if (fromUser) {
            final int pos = (int) ((duration * fraction) / 1000L);
            if (cutoutMode) {
                if (pos > startPos && pos < endPos) {
                    setProgressBarPosition(endPos);
                    seekToPosition(endPos);

                } else {
                    seekToPosition(pos);
                }
            } else if (pos < startPos) {
                setProgressBarPosition(startPos);
                seekToPosition(startPos);
            } else if (pos > endPos) {
                setProgressBarPosition(endPos);
                seekToPosition(endPos);
            } else {
                seekToPosition(pos);
            }
        }
    }

    /**
     * setBackgroundTintList needs API 21, hence the TargetApi mark; the button is tinted black,
     * greyed out and disabled.
     */
    @TargetApi (Build.VERSION_CODES.LOLLIPOP)
    public final void disableButton (Button button) {
        button.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
        button.setTextColor(Color.GRAY);
        button.setEnabled(false);
    }

    /**
     * The current player is released first, and the new one is created 500 ms later by a
     * PlayerPreparer on this thread's looper.
     */
    public void preparePlayer (boolean preview) {
        if (textureView == null || frameLayout == null) {
            return;
        }

        // Releasing first leaves player null for the 500 ms wait, so the player-guarded methods do
        // nothing until PlayerPreparer assigns the new one.
        initFinished = false;
        releasePlayer();
        playing = false;

        Handler pendingHandler = new Handler();
        // preview becomes PlayerPreparer's textureMode.
        pendingHandler.postDelayed(new PlayerPreparer(this, preview), 500);
    }

    /**
     * True only when the frame's flag and the player's own state both say playing; false without a
     * player.
     */
    public boolean isPlaying () {
        return player != null && playing && player.isPlaying();
    }

    /**
     * Stops only a playing player, detaches the surface and display, then resets and releases. The
     * fields are cleared even when there was no player, so a second call changes nothing more.
     */
    public void releasePlayer () {
        if (player != null) {
            if (player.isPlaying()) {
                player.stop();
            }
            player.setSurface(null);
            player.setDisplay(null);
            player.reset();
            player.release();
        }
        player = null;
        playing = false;
    }

    /**
     * trigger 0 means the start moved, so the end follows; any other value means the end moved, so
     * the start follows. A shortcut of at least the video length selects the whole video. If the
     * shortcut does not fit after startPos, the range is pinned to the end. For example, 15 s on
     * 40000 ms with startPos 30000 gives 25000 to 40000. Thumb percents use integer division, so
     * 25000 of 40000 gives 62.
     */
    public final void applyShortcutDuration (int trigger) {
        if (shortcutDurationSeconds > 0) {
            // float times long yields a float, cast back to int milliseconds, so 15 gives 15000.
            int expectedDuration = (int) (shortcutDurationSeconds * 1000L);

            if (expectedDuration >= duration) {
                startPos = 0;
                endPos = duration;

                if (rangeSeekBar == null) {
                    return;
                }

                rangeSeekBar.setThumbProgress(0, (startPos * 100) / duration);
                rangeSeekBar.setThumbProgress(1, (endPos * 100) / duration);
            } else if (startPos + expectedDuration <= duration) {
                switch (trigger) {
                    case 0:
                        endPos = startPos + expectedDuration;

                        if (rangeSeekBar == null) {
                            return;
                        }

                        rangeSeekBar.setThumbProgress(1, (endPos * 100) / duration);
                        break;
                    default:
                        // A start pushed below 0 pins the range to 0 through expectedDuration
                        // instead.
                        startPos = endPos - expectedDuration;
                        if (startPos < 0) {
                            startPos = 0;
                            endPos = expectedDuration;

                            if (rangeSeekBar == null) {
                                return;
                            }

                            rangeSeekBar.setThumbProgress(1, (endPos * 100) / duration);
                        }

                        // Positions are already updated when this returns, so only the thumbs are
                        // left unmoved without a range bar.
                        if (rangeSeekBar == null) {
                            return;
                        }

                        rangeSeekBar.setThumbProgress(0, (startPos * 100) / duration);
                        break;
                }
            } else {
                endPos = duration;
                startPos = endPos - expectedDuration;

                if (rangeSeekBar == null) {
                    return;
                }

                rangeSeekBar.setThumbProgress(0, (startPos * 100) / duration);
                rangeSeekBar.setThumbProgress(1, (endPos * 100) / duration);
            }
        }
    }

    public void trackTrimEvent () {
        BackgroundTasks.cancelAll("", true);
        UiThreadTasks.cancelAll("");
    }
    @SuppressLint ("WrongConstant")
    public void startPlayback () {
        Log.i("PlaybackSpeed","Play");
        if (playIcon != null) {
            playIcon.setVisibility(View.GONE);
        }
        textureView.setVisibility(View.VISIBLE);
        textureView.setBackground(null);
        player.start();

        // Leaves the icon INVISIBLE after starting its fade, replacing the GONE set above.
        hidePlayIcon();

        if (progressBar != null) {
            handler.sendEmptyMessage(PlaybackHandler.CALLBACK);
        }
        playing = true;
    }
    @SuppressLint ("WrongConstant")
    public void hidePlayIcon () {
        if (playIcon != null) {
            final Animation anim = new AlphaAnimation(1.0f, 0.0f);
            anim.setDuration(500);
            playIcon.startAnimation(anim);
            playIcon.setVisibility(View.INVISIBLE);
        }
    }

    @SuppressLint("WrongConstant")
    public void showPlayIcon(){
        if(playIcon!=null){
            playIcon.setVisibility(VISIBLE);
            final AlphaAnimation alpha = new AlphaAnimation(0.0f, 1.0f);
            alpha.setDuration(500);
            playIcon.startAnimation(alpha);
        }
    }

    /**
     * Refreshes both labels, then calls onDone when a K4LVideoListener is set.
     */
    public void notifyTrimChanged () {
        updateTimeLabels();
        if (K4LVideoListener != null) {
            K4LVideoListener.onDone();
        }
    }


    /**
     * Sizes the texture view to the video's aspect ratio using frameLayout's measured size, so it
     * needs a finished layout pass. Only a video with ratio of at least 1 that is wider than the
     * box fills the box width: 1920×1080 in a 1000×1000 box becomes 1000×562. Every other case
     * takes the box height and derives the width: 1080×1920 becomes 562×1000. textureView's layout
     * params must be LinearLayout params for the cast.
     */
    public void fitVideoToAspect(){
        if(textureView!=null && player!=null){
            final int boxW = frameLayout.getMeasuredWidth();
            final int boxH = frameLayout.getMeasuredHeight();

            final float containerR = ((float)boxW) / boxH;

            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) textureView.getLayoutParams();

            final float videoR = (float)player.getVideoWidth()/player.getVideoHeight();

            if(videoR < 1f) {
                if(videoR > containerR) {
                    lp.width = (int) (boxH * videoR);
                    lp.height = boxH;
                }  else if(videoR == containerR) {
                    lp.width = (int) (boxH * videoR);
                    lp.height = boxH;
                } else {
                    lp.width = (int) (boxH * videoR);
                    lp.height = boxH;
                }
            } else {
                if(videoR > containerR) {
                    lp.width = boxW;
                    lp.height = (int) (boxW / videoR);
                } else if (videoR == containerR){
                    lp.width = (int) (boxH * videoR);
                    lp.height = boxH;

                } else {
                    lp.width = (int) (boxH * videoR);
                    lp.height = boxH;
                }
            }

            textureView.setLayoutParams(lp);
            // Asks for a new layout so the changed size takes effect.
            frameLayout.requestLayout();
        }
    }



    /**
     * Stops the player only while it is playing, then calls onTrimCancelled when a listener is
     * set.
     */
    public void cancelTrimming(){
        if (isPlaying()) {
            player.stop();
        }
        if(trimVideoListener!=null){
            trimVideoListener.onTrimCancelled();
        }
    }

    /**
     * Returns early when the range already covers the whole video; the toast appears only if a
     * listener is set. Otherwise it pauses and reads the file's duration from its metadata. A
     * selection under 1000 ms is widened to 1000 ms by moving the end if there is enough room
     * after it, else by moving the start back. For example 2000 to 2600 in a 10000 ms file becomes
     * 2000 to 3000.
     */
    public void trimVideo() {
        if(startPos <= 0 && endPos >= duration){
            if(trimVideoListener != null){
                Toast.makeText(getContext(),"Nothing to Change in Video..",Toast.LENGTH_SHORT).show();
            }
            return;
        }

        playIcon.setVisibility(View.VISIBLE);

        pausePlayback();

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(getContext(), Uri.parse(videoPath));
        String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        try {
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Long.parseLong throws NumberFormatException when the duration metadata is null.
        long timeInMills = Long.parseLong(time);

        File file = new File(Uri.parse(videoPath).getPath());

        if(selectedLength < 1000){ // length in millis
            int difference = 1000 - selectedLength;
            if(timeInMills - endPos > difference){
                endPos = endPos + difference;
            } else if(startPos > difference){
                startPos = startPos - difference;
            }
        }

        // The values are handed over in seconds, with the cutout mode, through the static
        // VideoUtils fields, which must be set before cutVideo runs. The local duration hides
        // the field.
        float startTime = (float) startPos / 1000;
        float endTime = (float) endPos / 1000;
        float duration = endTime - startTime;

        System.out.println("DD->" + startTime);
        System.out.println("DD->" + endTime);
        System.out.println("DD->" + duration);
        VideoUtils.startSeconds = startTime;
        VideoUtils.durationSeconds = duration;
        VideoUtils.cutout = cutoutMode;

        trimVideoListener = new VideoCutterActivity();
        trimVideoListener.cutVideo(getContext(),videoPath);
        if (trimVideoListener != null){
            System.out.println("DD");
        }

    }

    /**
     * Shows startPos and endPos through formatTime in the two time labels.
     */
    public final void updateTimeLabels () {
        this.timeText1.setText(formatTime(this.startPos));
        this.timeText2.setText(formatTime(this.endPos));
    }

    /**
     * Pauses and stops polling only while playing, but with a player present it always shows the
     * icon and clears the flag.
     */
    public void pausePlayback () {
        if (textureView != null && player != null) {
            Log.i("PlaybackSpeed","Pause");
            if (isPlaying()) {
                player.pause();
                handler.removeMessages(PlaybackHandler.CALLBACK);
            }
            showPlayIcon();
            playing = false;
        }
    }

    /**
     * Decides where playback resumes before starting. In cutout mode, a position past 99% of
     * duration restarts from 0, and one inside the cut jumps to endPos. Otherwise a position
     * before startPos, or at or beyond 99% of endPos, goes back to startPos: with endPos 10000,
     * 9950 is past 9900. After a seek, playback starts in the seek-complete callback, which
     * unregisters itself first; any other position starts at once.
     */
    public void seekAndPlay() {
        if(textureView!=null && player != null){
            int currentTime = player.getCurrentPosition();

            if (cutoutMode) {
                if (currentTime > (0.99 * duration)) {
                    seekTo(0, new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete (MediaPlayer mp) {
                            mp.setOnSeekCompleteListener(null);
                            startPlayback();
                        }
                    });
                    return;
                }
                if (currentTime > startPos && currentTime < endPos) {
                    seekTo(endPos, new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete (MediaPlayer mp) {
                            mp.setOnSeekCompleteListener(null);
                            startPlayback();
                        }
                    });
                    return;
                }
            } else {
                if (currentTime < startPos) { // Before start
                    seekTo(startPos, new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete (MediaPlayer mp) {
                            mp.setOnSeekCompleteListener(null);
                            startPlayback();
                        }
                    });
                    return;
                } else if (currentTime >= (0.99 * endPos)) { // In end zone
                    seekTo(startPos, new MediaPlayer.OnSeekCompleteListener() {
                        @Override
                        public void onSeekComplete (MediaPlayer mp) {
                            mp.setOnSeekCompleteListener(null);
                            startPlayback();
                        }
                    });
                    return;
                }
            }

            startPlayback();
        }
    }

    @Override
    public void onSurfaceTextureAvailable (SurfaceTexture surface, int width, int height) {
        if (player != null) {
            player.setSurface(new Surface(surface));
        }
    }

    @Override
    public boolean onSurfaceTextureDestroyed (SurfaceTexture surface) {
        releasePlayer();
        playing = false;
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged (SurfaceTexture surface, int width, int height) {
        if (player != null) {
            player.setSurface(new Surface(surface));
        }
    }

    @Override
    public void onSurfaceTextureUpdated (SurfaceTexture surface) {
        if (player != null) {
            player.setSurface(new Surface(surface));
        }
    }

    /**
     * Turning cutout on collapses the shortcut buttons to height 0, and turning it off leaves that
     * height unchanged. The range bar gets the mode either way. The buttons' layout params must be
     * LinearLayout params for the cast.
     */
    public void setCutoutMode (boolean cutoutMode) {
        this.cutoutMode = cutoutMode;
        if (this.cutoutMode) {
            final LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) shortScreenButtonsLayout.getLayoutParams();
            lp.height = 0;
            shortScreenButtonsLayout.setLayoutParams(lp);
        }
        if (rangeSeekBar != null) {
            rangeSeekBar.setCutoutMode(cutoutMode);
        }
    }

    /**
     * Seconds to milliseconds: 30 becomes 30000.
     */
    public void setMaxDuration (int maxDuration) {
        this.maxDuration = maxDuration * 1000;
    }

    /**
     * Stored as given and compared with millisecond positions in setRangeValue.
     */
    public void setMinDuration (int minDuration) {
        this.minDuration = minDuration;
    }

    public void setOnCompleteCallback (VideoCutterActivity.OnCompleteCallback onCompleteCallback) {
    }

    public void setOnK4LVideoListener (Callback onK4LVideoListener) {
        this.K4LVideoListener = onK4LVideoListener;
    }

    public void setOnProgressCallback (VideoCutterActivity.OnProgressCallback onProgressCallback) {
    }

    public void setOnTrimVideoListener (OnTrimVideoListener onTrimVideoListener) {
        this.trimVideoListener = onTrimVideoListener;
    }

    /**
     * Stores the path and starts preparation outside texture mode.
     */
    public void setVideoPath (String path) {
        this.videoPath = path;
        preparePlayer(false);
    }

    /**
     * Polls the frame while it plays. Each message refreshes the range progress and, while still
     * playing, queues the next one 15 ms later. The frame is held weakly, so queued messages do
     * not keep it reachable. A cleared reference or a missing texture view ends the loop.
     */
    public static class PlaybackHandler extends Handler {
        /**
         * removeMessages uses this code to stop the polling loop.
         */
        private static final int CALLBACK = 2;
        public final WeakReference<VideoTrimFrame> trimmer;

        public PlaybackHandler (VideoTrimFrame trimmer) {
            this.trimmer = new WeakReference<VideoTrimFrame>(trimmer);
        }

        @Override
        public void handleMessage (Message msg) {
            VideoTrimFrame trimmer = this.trimmer.get();
            if (trimmer != null && trimmer.textureView != null) {
                trimmer.updateRangeProgress(true);
                if (trimmer.isPlaying()) {
                    sendEmptyMessageDelayed(CALLBACK, 15);
                }
            }
        }
    }

    /**
     * Reads the player position and hands it to onPlaybackPosition, skipping the call while
     * duration is 0 or there is no player. With canNotify it calls once per item in
     * onRangeUpdatedListeners; without it, only when the list holds more than two items.
     */
    public final void updateRangeProgress(boolean canNotify){

        if(duration != 0 && player != null){
            int position = player.getCurrentPosition();
            final int pos = 100 * position / duration;

            if(canNotify){
                for (TrimPositionItem itemCallback : onRangeUpdatedListeners) {
                    onPlaybackPosition(position);
                }
            } else if(onRangeUpdatedListeners.size() > 2){
                onPlaybackPosition(position);
            }

        }
    }

    public class PlayIconClickListener implements OnClickListener {
        @Override
        public void onClick (View v) {
            togglePlayback();
        }
    }

    public class ContainerClickListener implements OnClickListener {
        @Override
        public void onClick (View v) {
            togglePlayback();
        }
    }

    /**
     * Selects 15 s: highlights this button, turns the other three black and locks the range bar.
     * It applies the shortcut with the end following the start, then disables shortcuts too long
     * for the video.
     */
    public class Trim15sClickListener implements OnClickListener {
        @Override
        public void onClick (View v) {
            shortcutDurationSeconds = 15;
            sixSecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            sixtySecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            originalButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));

            fifteenSecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.selection)));

            if (rangeSeekBar != null) {
                rangeSeekBar.setLock(true);
            }
            applyShortcutDuration(0);
            updateShortcutButtons();
        }
    }

    /**
     * Same steps as the 15 s button, with 6 seconds.
     */
    public class Trim6sClickListener implements OnClickListener {
        @TargetApi (Build.VERSION_CODES.LOLLIPOP)
        @Override
        public void onClick (View v) {
            fifteenSecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            sixtySecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            originalButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            sixSecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.selection)));
            shortcutDurationSeconds = 6;

            if (rangeSeekBar != null) {
                rangeSeekBar.setLock(true);
            }
            applyShortcutDuration(0);
            updateShortcutButtons();
        }
    }

    /**
     * Same steps as the 15 s button, with 60 seconds.
     */
    public class Trim60sClickListener implements OnClickListener {
        @Override
        public void onClick (View v) {
            shortcutDurationSeconds = 60;
            sixSecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            fifteenSecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            originalButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.black)));
            sixtySecondButton.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), R.color.selection)));

            if (rangeSeekBar != null) {
                rangeSeekBar.setLock(true);
            }
            applyShortcutDuration(0);
            updateShortcutButtons();
        }
    }

    /**
     * Forwards each range-bar change to setRangeValue through applyRangeValue.
     */
    public class EmptyRangeListener implements RangeChangeListener {
        @Override
        public void onRangeChanged (RangeSeekBarView rangeSeekBarView, int leftThumbIndex, float leftThumbValue) { applyRangeValue(VideoTrimFrame.this, leftThumbIndex, leftThumbValue); }
    }

    /**
     * Empty item whose only role is to give the notify loop in updateRangeProgress one entry.
     */
    public class NoOpTrimItem implements TrimPositionItem {}

    /**
     * Runs once duration is known. When duration is at least maxDuration, the range is a centred
     * window of that length: 90000 with 60000 gives 15000 to 75000. Otherwise endPos is kept if
     * already positive, else the whole video is used. Cutout mode then puts the thumbs at 25 and
     * 75 percent and passes them through setRangeValue, which overwrites both positions, for
     * example 25000 to 75000 on 100000 ms.
     */
    public void initTrimRange () {

            if (duration >= maxDuration) {
                int startMid = duration / 2;
                int endMid = maxDuration / 2;

                startPos = startMid - endMid;
                endPos = startMid + endMid;

                if (rangeSeekBar != null) {
                    rangeSeekBar.setThumbProgress(0, (startPos * 100) / duration);
                    rangeSeekBar.setThumbProgress(1, (endPos * 100) / duration);
                }
            } else {
                if (endPos <= 0) {
                    endPos = duration;
                }
            }

            if (cutoutMode) {
                if (rangeSeekBar != null) {
                    rangeSeekBar.setThumbProgress(0, 25);
                    rangeSeekBar.setThumbProgress(1, 75);
                }
                setRangeValue(0, 25);
                setRangeValue(1, 75);

                setProgressBarPosition(0);
                seekToPosition(0);
            } else {
                setProgressBarPosition(startPos);
                seekToPosition(startPos);
            }

            // Reset to the whole duration; setRangeValue recomputes it on the next thumb move.
            selectedLength = duration;
            if (rangeSeekBar != null) {
                rangeSeekBar.updateThumbPositions();
            }

    }

    /**
     * Disables each shortcut at least as long as the video: 12000 ms disables 15 s and 60 s and
     * keeps 6 s. Buttons are only ever disabled here, never enabled again.
     */
    public void updateShortcutButtons(){
        if (duration <= 60000) {
            disableButton(sixtySecondButton);
        }
        if (duration <= 15000) {
            disableButton(fifteenSecondButton);
        }
        if (duration <= 6000) {
            disableButton(sixSecondButton);
        }
    }

    /**
     * Pauses when playing; otherwise seekAndPlay picks the resume point first.
     */
    public void togglePlayback(){
        if (isPlaying()) {
            pausePlayback();
        } else {
            seekAndPlay();
        }
    }
}
