/*
 * Robolectric tests that drive VideoCutterActivity on a real 10 s clip made by ffmpeg and
 * registered with the shadow player and metadata retriever. setUp opens the activity with the
 * clip's path and waits until the trim frame knows the duration. Tests set the range either by
 * touch events on the range bar or by setThumbPosition, press save, and then check the started
 * ShareVideoActivity intent and the output's length as ffprobe reads it. waitFor advances the main
 * looper and also sleeps in real time, so that work on other threads, such as an ffmpeg process,
 * gets wall-clock time to finish.
 */
package com.lorlatra.videocutter.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.VideoTrim.VideoTrimFrame;
import com.lorlatra.videocutter.VideoTrim.ViewsTrim.RangeSeekBarView;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class VideoCutterActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * These fields are rebuilt by setUp before each test, from a fresh clip in the per-test
     * temporary folder.
     */
    File clip;
    int duration;
    VideoCutterActivity activity;
    VideoTrimFrame frame;

    @Before
    public void setUp() throws Exception {
        clip = TestVideo.make(tmp.getRoot());
        // register returns ffprobe's duration in ms, which is about 10000 for this 10 s clip, and
        // later asserts compare against it.
        duration = TestVideo.register(clip);
        Intent intent = new Intent().putExtra("EXTRA_VIDEO_PATH", clip.getPath());
        // setup() takes the activity through create, start and resume, so the trim frame exists
        // before it is read.
        activity = Robolectric.buildActivity(VideoCutterActivity.class, intent).setup().get();
        frame = activity.trimFrame;
        waitFor(() -> frame.duration > 0);
    }

    /** Lets the main looper run (with time passing) until done holds, for at most 60 s. */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 1200 rounds of 50 ms looper time gives 60 s. The first 20 rounds do not sleep,
        // so conditions that come true quickly end fast; later rounds also sleep 50 ms so other
        // threads can make progress.
        for (int i = 0; i < 1200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(i < 20 ? 0 : 50);
        }
        // The check is repeated after the loop so that a timeout fails the test instead of letting
        // it go on.
        assertTrue(done.getAsBoolean());
    }

    /** A finger drags a thumb of the bar from x to x + dx. */
    static void drag(RangeSeekBarView bar, float x, float dx) {
        // DOWN at x picks the thumb up, MOVE carries it to x + dx and UP drops it. All three
        // events share one timestamp.
        long t = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x + dx, 10, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x + dx, 10, 0));
    }

    @Test
    public void thumbsSetRangeAndSaveCutsItIntoTheAppFolder() throws Exception {
        // Save runs ffmpeg from VideoCutterActivity.FFMPEG, so the binary must be in place before
        // the click.
        TestVideo.installFfmpeg();
        RangeSeekBarView bar = frame.rangeSeekBar;
        assertEquals(duration, frame.endPos);
        // x = 1 grabs the left thumb and moves it 20% of the bar. Then the right thumb, grabbed
        // just past rightLimit, moves back 30%. For 10000 ms that gives a start near 2000 and an
        // end near 7000, and the asserts accept 1000–3000 and 6000–8000.
        drag(bar, 1, bar.rightLimit * 0.2f);
        drag(bar, bar.rightLimit + 1, -bar.rightLimit * 0.3f);
        assertTrue(frame.startPos > duration / 10 && frame.startPos < duration * 3 / 10);
        assertTrue(frame.endPos > duration * 6 / 10 && frame.endPos < duration * 8 / 10);
        assertEquals(VideoTrimFrame.formatTime(frame.startPos), frame.timeText1.getText().toString());
        assertEquals(VideoTrimFrame.formatTime(frame.endPos), frame.timeText2.getText().toString());

        activity.findViewById(R.id.btnSave).performClick();
        // Save finishes asynchronously. peek waits without taking the intent, and
        // getNextStartedActivity then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareVideoActivity.class.getName(), share.getComponent().getClassName());
        File out = new File(share.getStringExtra("outputvideo"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), "Video Cutter"), out.getParentFile());
        assertEquals(out.getName(), VideoCutterActivity.videoTitle);
        // The 150 ms tolerance leaves room for cut points that do not match the range exactly. For
        // example, a 2000–7000 range must give 4850–5150 ms.
        assertEquals(frame.endPos - frame.startPos, TestVideo.durationMs(out), 150);
    }

    @Test
    public void cutoutModeSavesTheVideoWithoutTheRange() throws Exception {
        TestVideo.installFfmpeg();
        // setThumbPosition places the thumbs directly, with no touch. The expected output drops
        // the range: 10000 − (5000 − 2000) = 7000 ms.
        frame.setCutoutMode(true);
        frame.rangeSeekBar.setThumbPosition(0, frame.rangeSeekBar.rightLimit * 0.2f);
        frame.rangeSeekBar.setThumbPosition(1, frame.rangeSeekBar.rightLimit * 0.5f);
        activity.findViewById(R.id.btnSave).performClick();
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        File out = new File(shadowOf(activity).getNextStartedActivity().getStringExtra("outputvideo"));
        assertEquals(duration - (frame.endPos - frame.startPos), TestVideo.durationMs(out), 150);
    }

    @Test
    public void savingTheWholeVideoOnlyShowsTheToast() throws Exception {
        // With untouched thumbs the range is the whole video, so save only shows the toast and
        // starts nothing. No ffmpeg is needed here.
        activity.findViewById(R.id.btnSave).performClick();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("Nothing to Change in Video..", ShadowToast.getTextOfLatestToast());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void fixedLengthsAndOriginal() {
        frame.sixSecondButton.performClick();
        // The six-second button sets a 6000 ms range and locks the bar.
        assertEquals(6000, frame.endPos - frame.startPos);
        assertTrue(frame.rangeSeekBar.locked);
        // A locked bar doesn't follow the finger.
        drag(frame.rangeSeekBar, 1, frame.rangeSeekBar.rightLimit * 0.2f);
        assertEquals(0, frame.startPos);
        assertTrue(frame.sixSecondButton.isEnabled());
        assertFalse(frame.fifteenSecondButton.isEnabled());
        assertFalse(frame.sixtySecondButton.isEnabled());
        // With a fixed length, moving the start drags the end along.
        frame.rangeSeekBar.setThumbPosition(0, frame.rangeSeekBar.rightLimit * 0.25f);
        assertTrue(frame.startPos > 0);
        assertEquals(6000, frame.endPos - frame.startPos);

        frame.originalButton.performClick();
        // Original clears the fixed length and unlocks the bar, so moving the start back to 0
        // leaves the end where it was.
        assertEquals(0, frame.shortcutDurationSeconds, 0);
        assertFalse(frame.rangeSeekBar.locked);
        int end = frame.endPos;
        frame.rangeSeekBar.setThumbPosition(0, 0);
        assertEquals(0, frame.startPos);
        assertEquals(end, frame.endPos);
    }

    @Test
    public void playPausesAndSeeksInsideTheRange() throws Exception {
        frame.rangeSeekBar.setThumbPosition(0, frame.rangeSeekBar.rightLimit * 0.5f);
        frame.rangeSeekBar.setThumbPosition(1, frame.rangeSeekBar.rightLimit * 0.7f);
        // A user progress change is expected to put the player at the range start, once the looper
        // has run the posted work.
        shadowOf(frame.progressBar).getOnSeekBarChangeListener().onProgressChanged(frame.progressBar, 100, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(frame.startPos, frame.player.getCurrentPosition());

        frame.playIcon.performClick();
        assertTrue(frame.isPlaying());
        // A tap on the video area pauses playback and shows the play icon again.
        frame.layoutFram.performClick();
        assertFalse(frame.isPlaying());
        assertEquals(View.VISIBLE, frame.playIcon.getVisibility());

        // Played on, it stops at the end of the range.
        frame.playIcon.performClick();
        // waitFor advances looper time, so the shadow player's position runs on until the frame
        // stops it at or past endPos.
        waitFor(() -> !frame.isPlaying());
        assertTrue(frame.player.getCurrentPosition() >= frame.endPos);
        assertEquals(View.VISIBLE, frame.playIcon.getVisibility());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void timelineDrawsTheVideosFrames() throws Exception {
        // The thumbnails load asynchronously. count is ceil(width / frameHeight); a 1000 px wide
        // timeline with 120 px frames, for example, needs 9. Each thumbnail is square, frameHeight
        // wide.
        waitFor(() -> frame.timeLineView.frameBitmaps != null);
        int count = (int) Math.ceil((float) frame.timeLineView.getWidth() / frame.timeLineView.frameHeight);
        assertEquals(count, frame.timeLineView.frameBitmaps.size());
        for (int i = 0; i < count; i++) {
            assertNotNull(frame.timeLineView.frameBitmaps.get(i));
            assertEquals(frame.timeLineView.frameHeight, frame.timeLineView.frameBitmaps.get(i).getWidth());
        }
        // Frames are placed in the order of their names, whatever order the folder lists them in.
        File folder = tmp.newFolder("frames");
        for (int i = 0; i < 12; i++) {
            // Because 5 and 12 share no factor, n runs through 0, 5, 10, 3, 8, 1, 6, 11, 4, 9, 2,
            // 7, so every name is written once and out of order. Width n + 1 marks each file.
            int n = i * 5 % 12;
            try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("frame_%03d.png", n)))) {
                Bitmap.createBitmap(n + 1, 1, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        // onLoaded is called directly with the folder, and index i must then hold the bitmap of
        // width i + 1.
        frame.timeLineView.new FrameLoader().onLoaded(folder.getPath());
        waitFor(() -> frame.timeLineView.frameBitmaps.size() == 12);
        for (int i = 0; i < 12; i++) {
            assertEquals(i + 1, frame.timeLineView.frameBitmaps.get(i).getWidth());
        }
    }
}
