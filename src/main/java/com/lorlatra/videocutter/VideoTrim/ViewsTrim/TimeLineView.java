/*
 * A view that draws a row of square thumbnails taken from a video, enough of them to cover its
 * width. When the width changes or a video is loaded, extractFrames reads the duration on a
 * background task and works out how many frames of side frameHeight fit. It posts a clear of the
 * old frames and hands the job to FrameExtractor. FrameLoader later decodes the frame files from
 * the directory it is given, and setFrames posts the new map so that onDraw lays the bitmaps left
 * to right. With no frames, onDraw fills the padded area with backgroundColor if one is set, or
 * else with a dark fill and a loading message.
 */
package com.lorlatra.videocutter.VideoTrim.ViewsTrim;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.LongSparseArray;
import android.view.View;

import com.BackgroundTasks;
import com.FrameExtractCallback;
import com.FrameExtractor;
import com.FrameLoadListener;
import com.UiThreadTasks;
import com.lorlatra.videocutter.R;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;

public class TimeLineView extends View {

    /**
     * Source for extraction; while it is null, extractFrames does nothing, so setVideo has to come
     * before any size change can start work.
     */
    public Uri videoUri = null;
    /**
     * Keyed by frame position from 0. Null means no frames, which makes onDraw draw a placeholder;
     * it is reassigned only inside runnables handed to UiThreadTasks.post.
     */
    public LongSparseArray<Bitmap> frameBitmaps = null;
    /**
     * Set by the setBackgroundColor override; when non-null, onDraw uses a plain fill of this
     * color instead of the loading message.
     */
    public Integer backgroundColor = null;
    public Paint p;
    /**
     * Thumbnail side in pixels, used both for extraction size and as the content height in
     * onMeasure.
     */
    public int frameHeight;

    /**
     * Dropping the map makes the next draw fall back to the placeholder while new frames are being
     * made.
     */
    public class ClearFramesTask implements Runnable {
        @Override
        public void run() {
            frameBitmaps = null;
            invalidate();
        }
    }

    /**
     * The message is a directory path. Each file in it is decoded and stored under its index in
     * name order, which is the order of the frames' times.
     */
    public class FrameLoader implements  FrameLoadListener {

        @Override
        public void onLoaded(Object message) {
            LongSparseArray<Bitmap> bitmaps = new LongSparseArray<>();
            File file = new File((String)message);
            String[] names = file.list();
            // file.list gives no fixed order, so the sort is what ties index i to the i-th frame.
            Arrays.sort(names);
            for(int i = 0; i < names.length; i++){
                String filePath = (String)message + "/" + names[i];
                BitmapFactory.Options bitmapOptions = new BitmapFactory.Options();
                bitmapOptions.inPreferredConfig = Bitmap.Config.ARGB_8888; // optional
                Bitmap bitmap;
                // decodeFile yields null for a file it cannot decode; onDraw skips null entries,
                // so later frames shift left with no gap.
                bitmap = BitmapFactory.decodeFile(filePath,bitmapOptions);
                bitmaps.put(i,bitmap);
            }
            // Goes through setFrames, so the map is swapped in by a posted runnable, not on the
            // thread that called onLoaded.
            applyFrames(TimeLineView.this, bitmaps);
        }

    };

    /**
     * Passed to FrameExtractor.extract; its nested InvalidateTask only asks the outer view to
     * redraw.
     */
    public class RedrawCallback implements FrameExtractCallback{

        public class InvalidateTask implements Runnable{

            @Override
            public void run() {
                invalidate();
            }
        }

    };



    public TimeLineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimeLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Converted to whole pixels, so every thumbnail and the measured height use the same
        // integer size.
        this.frameHeight = getResources().getDimensionPixelOffset(R.dimen.frames_video_height);
    }

    public static void applyFrames(final TimeLineView view, final LongSparseArray<Bitmap> frames){
        view.setFrames(frames);

    }

    /**
     * width is the pixel span to cover. The retriever runs inside the background task, and only
     * the clear and the new frames reach the view, through posted runnables.
     */
    public final void extractFrames(final int width){

        if(videoUri == null){
            // No video selected, nothing to do
        }else {
            final int finalWidth = width;
            BackgroundTasks.execute(
                    new BackgroundTasks.BackgroundTask("", 0L, "") {
                        @Override
                        public void run() {

                            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
                            try{

                                retriever.setDataSource(getContext(), videoUri);
                                String videoLengthString = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                                // Duration in milliseconds; missing metadata gives 0, while a
                                // non-numeric value throws and lands in the catch below.
                                long videoLengthInMs = videoLengthString != null ?
                                        Integer.parseInt(videoLengthString)
                                        :
                                        0
                                ;

                                // Only extract when at least one frame fits into the given width
                                int frameWidthInPixels = frameHeight; // frames are squares, so width should match the height
                                int frameHeightInPixels = frameHeight;
                                // Rounds up so the row always reaches the right edge. For example,
                                // width 1000 with frameHeight 120 gives 8.33, so 9 frames, the
                                // last one clipped. Width 0 gives 0, and nothing is extracted.
                                int numFrames = (int) Math.ceil((float) finalWidth / frameWidthInPixels);
                                if (numFrames>0) {

                                    // Clear the current frames before the new ones are extracted
                                    UiThreadTasks.post("",new ClearFramesTask(),0);
                                    // FrameExtractor.instance is shared, and it is given the
                                    // application context rather than this view's.
                                    Context context = getContext().getApplicationContext();
                                    FrameExtractor.instance.context = context;
                                    // Receives the URI's path string rather than the URI itself,
                                    // plus the size, duration and count worked out above.
                                    FrameExtractor.instance.extract(
                                            videoUri.getPath(), frameWidthInPixels, frameHeightInPixels,
                                            videoLengthInMs, numFrames, new RedrawCallback(), new FrameLoader());

                                }

                            }catch (Throwable e) {
                                // Any failure, including the duration parse, is handed to the
                                // process-wide default handler instead of escaping the task.
                                Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                            } finally {
                                try {
                                    // Runs whether or not extraction started, so the retriever is
                                    // released on every path.
                                    retriever.release();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            }

                        }
                    }
            );
        }
    }

    /**
     * Before layout getWidth is 0, so no frames are made here; the first onSizeChanged then
     * extracts with the real width.
     */
    public void loadVideo(Uri video){
        setVideo(video);
        extractFrames(getWidth());
    }



    /**
     * Reached from FrameLoader's callback. The assignment and redraw go through
     * UiThreadTasks.post, the same path as the clear in extractFrames.
     */
    public final void setFrames(final LongSparseArray<Bitmap> frames){
        // Both the assignment and the invalidate run together in the posted runnable, so a draw
        // never sees the new map before the redraw request.
        UiThreadTasks.post("",new Runnable() {
            @Override
            public void run() {
                frameBitmaps = frames;
                invalidate();
            }
        },0);
    }


    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int x = 0;
        Bitmap lastFrame = null;

        if (frameBitmaps != null) {

            canvas.save();
            // Walks positions 0 to size-1 and looks each up as a key, which matches FrameLoader's
            // keys 0..n-1. x advances by each bitmap's own width.
            for (int f = 0; f < frameBitmaps.size(); f++) {
                Bitmap frame = frameBitmaps.get(f);
                if (frame != null) {
                    lastFrame = frame;
                    canvas.drawBitmap(lastFrame, x, 0, null);
                    x += lastFrame.getWidth();
                }
            }
        } else if (backgroundColor!=null) {

            // Add placeholder
            p = new Paint();
            // Unboxes the Integer; only reached when it is non-null.
            p.setColor(this.backgroundColor);
            canvas.drawRect(
                    new Rect(
                            getPaddingLeft(),
                            getPaddingTop(),
                            canvas.getWidth()-getPaddingRight(),
                            canvas.getHeight()-getPaddingBottom()
                    ),
                    p
            );

        } else {

            // Fill with dark background
            p = new Paint();
            p.setARGB(255, 20, 20, 20);
            canvas.drawRect(
                    new Rect(
                            getPaddingLeft(),
                            getPaddingTop(),
                            canvas.getWidth()-getPaddingRight(),
                            canvas.getHeight()-getPaddingBottom()
                    ),
                    p
            );

            // Add loading message
            Paint mTextPaint = new Paint();
            mTextPaint.setARGB(255, 150, 150, 150);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(30);
            // Centre of the padded width, e.g. 600 wide with no padding gives 300; the subtraction
            // is done in int before widening to float.
            float x2 = (canvas.getWidth()-getPaddingLeft()-getPaddingRight())/2;
            float y2 = (canvas.getHeight()-getPaddingTop()-getPaddingBottom())/2;
            // ascent is negative and descent positive, so subtracting half their sum moves the
            // baseline down to centre the text. For example, ascent -28 and descent 7 give y = y2
            // + 10.5.
            float y = y2 - (mTextPaint.descent() + mTextPaint.ascent()) / 2;
            canvas.drawText("Generating thumbnails...", x2, (int)y, mTextPaint);

        }


    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width asks only for padding plus the suggested minimum; height asks for padding plus one
        // thumbnail, e.g. 8+8+120 = 136, and both are fitted to the parent's specs.
        this.setMeasuredDimension(
                View.resolveSizeAndState(
                        getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(),
                        widthMeasureSpec, 1
                ),
                View.resolveSizeAndState(
                        getPaddingTop() + getPaddingBottom() + this.frameHeight,
                        heightMeasureSpec, 1
                )
        );
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        super.onSizeChanged(w, h, oldw, oldh);

        // Only width decides the frame count, so height-only changes do not re-extract.
        if (w!=oldw) {
            extractFrames(w);
        }

    }

    @Override
    public void setBackgroundColor(int color){
        this.backgroundColor = color;
    }

    public void setVideo(Uri video) {
        this.videoUri = video;
    }


}
