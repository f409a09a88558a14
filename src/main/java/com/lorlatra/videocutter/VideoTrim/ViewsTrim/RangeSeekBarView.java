/*
 * Draws a two-thumb range selector: two tinted thumb bitmaps on a strip, with the area outside the
 * chosen range shaded. Each thumb holds a pixel position and a progress from 0 to 100. onMeasure
 * sets the right limit and, on the first pass, puts thumb 0 at the start and thumb 1 at the right
 * limit. Touch drags move the touched thumb and clamp it against the other thumb and the limits.
 * Moves are reported as progress through setThumbPosition, while release and updateThumbPositions
 * report seek changes.
 */
package com.lorlatra.videocutter.VideoTrim.ViewsTrim;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import com.RangeChangeListener;
import com.RangeThumb;
import com.lorlatra.videocutter.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

public class RangeSeekBarView extends View {
    /**
     * Selects the single-block shading branch of onDraw; set through setCutoutMode.
     */
    public boolean cutoutMode = false;
    /**
     * When true, onTouchEvent refuses every event by returning false.
     */
    public boolean locked = false;
    /**
     * Created lazily by addListener, so each notify loop checks for null first.
     */
    public List<RangeChangeListener> listeners;
    public final Paint shadowPaint = new Paint();
    public final Paint linePaint = new Paint();
    /**
     * Index of the thumb under the finger, or -1 after a down event that hit neither thumb.
     */
    public int selectedThumb = 0;
    /**
     * True until the first onMeasure has placed the thumbs; nothing in this class sets it back to
     * true.
     */
    public boolean needsLayout;
    public List<RangeThumb> thumbs;
    /**
     * Distance from thumb 0 to thumb 1 captured by updateThumbPositions; pushThumb caps the span
     * at this value, and it is 0 until that method runs.
     */
    public float thumbGap;
    public float thumbHeight;
    public float thumbWidth;
    /**
     * Target bitmap height from the dimension resource, also used as the vertical offset of the
     * thumbs and shadows.
     */
    public int thumbHeightPx;
    public int viewWidth;
    public float maxProgress;
    /**
     * Pixel bounds for thumb positions, set in onMeasure: 0 and the view width minus one thumb
     * width.
     */
    public float leftLimit;
    public float rightLimit;

    public RangeSeekBarView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RangeSeekBarView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        Context c = getContext();
        Resources res = getResources();
        thumbs = new Vector<>();
        thumbHeightPx = res.getDimensionPixelOffset(R.dimen.trim_thumb_height);
        // Builds exactly two thumbs; the rest of the class treats index 0 as the start and index 1
        // as the end.
        for (int i = 0; i < 2; i++) {
            RangeThumb thumb = new RangeThumb();
            thumb.index = i;
            final Bitmap bitmapOriginal = BitmapFactory.decodeResource(res, R.drawable.ic_video_trimthumb);

            int imageWidth = bitmapOriginal.getWidth();
            int imageHeight = bitmapOriginal.getHeight();

            int newHeight = thumbHeightPx;
            // Width is scaled by the same factor as height to keep the aspect ratio: a 60x120
            // bitmap with a 40 px target becomes 20x40.
            int newWidth = (int) (imageWidth / ((float) imageHeight / newHeight));

            final Bitmap bitmapCorrect = Bitmap.createScaledBitmap(bitmapOriginal, newWidth, newHeight, false);

            final Bitmap bitmapTinted = RangeThumb.tintBitmap(bitmapCorrect, ContextCompat.getColor(c, R.color.colorAccent));

            thumb.setBitmap(bitmapTinted);
            thumbs.add(thumb);
        }
        thumbWidth = thumbs.get(0).width; // all thumbs have the same width
        thumbHeight = thumbs.get(0).height; // all thumbs have the same height
        // onMeasure gives thumb 1 this full progress on the first layout.
        maxProgress = 100.0f;
        setFocusable(true);
        setFocusableInTouchMode(true);
        needsLayout = true;
        int shadowColor = ContextCompat.getColor(getContext(), R.color.shadow_color);
        int lineColor = ContextCompat.getColor(getContext(), R.color.line_color);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setColor(shadowColor);
        // Alpha 177 of 255 keeps the shaded area partly transparent.
        shadowPaint.setAlpha(177);
        linePaint.setAntiAlias(true);
        linePaint.setColor(lineColor);
        linePaint.setAlpha(200);

    }

    public void addListener(RangeChangeListener listener) {
        if (listeners == null) listeners = new ArrayList<>();
        listeners.add(listener);
    }


    /**
     * Caps the span at thumbGap when a drag would widen it: a min thumb moving left or a max thumb
     * moving right drags the other thumb by the same dx, and the change is reported through
     * setThumbPosition. Example: gap 100, thumbs at 50 and 150, min thumb dx -10: 150 - 40 = 110 >
     * 100, so thumb 1 moves to 140.
     */
    public final void pushThumb(RangeThumb shifter, RangeThumb pusher, float dx, boolean movingStart) {
        if (movingStart && dx < 0) {
            if (pusher.position - (shifter.position + dx) > this.thumbGap) {
                pusher.position = shifter.position + dx + this.thumbGap;
                this.setThumbPosition(1, pusher.position);
            }
        } else if (!movingStart && dx > 0) {
            if (pusher.position + dx - shifter.position > this.thumbGap) {
                shifter.position = pusher.position + dx - this.thumbGap;
                this.setThumbPosition(0, shifter.position);
            }
        }
    }

    public void updateThumbPositions() {
        // remember the current distance between the thumbs and report both progresses
        thumbGap = thumbs.get(1).position - thumbs.get(0).position;
        // Reports through onSeekChange, the same callback used on touch release.
        notifyListeners(this, 0, thumbs.get(0).progress);
        notifyListeners(this, 1, thumbs.get(1).progress);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!thumbs.isEmpty()) {
            if (cutoutMode) {
                float leftCutoutPos = 0;
                // Thumb 0 sets the block's end only when it is right of leftLimit. Thumb 1,
                // visited after it in list order, zeroes that end again whenever it is left of
                // rightLimit. The block is therefore drawn only while the end thumb sits at the
                // right limit.
                for (RangeThumb thumb : thumbs) {
                    if (thumb.index == 0) {
                        float pos = thumb.position + getPaddingLeft();
                        if (pos > this.leftLimit) {
                            leftCutoutPos = pos;
                        }
                    } else {
                        if ((thumb.position - getPaddingRight()) < rightLimit) {
                            leftCutoutPos = 0;
                        }
                    }

                }
                // With leftCutoutPos 0 the rectangle runs from thumbWidth to thumbWidth and covers
                // nothing.
                final int left = (int) (0 + thumbWidth);
                // Shadows and thumbs share the band from paddingTop + thumbHeightPx to paddingTop
                // + 2 * thumbHeightPx.
                final int top = getPaddingTop() + thumbHeightPx;
                final int right = (int) (leftCutoutPos + thumbWidth);
                final int bottom = getPaddingTop() + thumbHeightPx * 2;
                final Rect selectionRect = new Rect(left, top, right, bottom);
                canvas.drawRect(selectionRect, shadowPaint);
            } else {
                // Each thumb that has moved off its limit gets its own shadow. Thumb 0 shades from
                // thumbWidth to its position plus thumbWidth, and thumb 1 shades from its position
                // to viewWidth minus thumbWidth. A thumb at its limit is skipped.
                for (RangeThumb thumb : thumbs) {
                    Rect leftShadowRect;
                    if (thumb.index == 0) {
                        float pos = thumb.position + getPaddingLeft();
                        if (pos > this.leftLimit) {
                            final int left = (int) (thumbWidth);
                            final int top = getPaddingTop() + thumbHeightPx;
                            final int right = (int) (pos + thumbWidth);
                            final int bottom = getPaddingTop() + thumbHeightPx * 2;
                            leftShadowRect = new Rect(left, top, right, bottom);
                        } else {
                            continue;
                        }
                    } else {
                        float pos = thumb.position - getPaddingRight();
                        if (pos < rightLimit) {
                            final int left = (int) (pos);
                            final int top = getPaddingTop() + thumbHeightPx;
                            final int right = (int) (viewWidth - thumbWidth);
                            final int bottom = getPaddingTop() + thumbHeightPx * 2;
                            leftShadowRect = new Rect(left, top, right, bottom);
                        } else {
                            continue;
                        }
                    }
                    // shadow outside the selected range
                    canvas.drawRect(leftShadowRect, shadowPaint);
                }
            }

        }
        // Thumbs are drawn after the shadows so they sit on top; thumb 0 is shifted right by the
        // left padding and thumb 1 left by the right padding.
        if (!thumbs.isEmpty()) {
            for (RangeThumb thumb : thumbs) {
                Bitmap bitmap;
                float position;
                if (thumb.index == 0) {
                    bitmap = thumb.getBitmap();
                    position = thumb.position + getPaddingLeft();
                } else {
                    bitmap = thumb.getBitmap();
                    position = thumb.position - getPaddingRight();
                }
                canvas.drawBitmap(bitmap, position, getPaddingTop() + thumbHeightPx, null);
            }
        }
        onSelectionChanged();
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        viewWidth = resolveSizeAndState(getPaddingLeft() + getPaddingRight() + getSuggestedMinimumWidth(), widthMeasureSpec, 1);
        // Height leaves room for the thumbHeightPx offset above the thumbs plus the thumb bitmap's
        // own height.
        int viewHeight = resolveSizeAndState(getPaddingBottom() + getPaddingTop() + (int) thumbHeight + thumbHeightPx, heightMeasureSpec, 1);
        setMeasuredDimension(viewWidth, viewHeight);
        /*
         * Position thumbs based on current values.
         */

        leftLimit = 0;
        // A thumb's position is its left edge, so the end thumb stops one width short of the
        // view's edge.
        rightLimit = (float) viewWidth - thumbWidth;

        // On the first measure, thumb i gets progress 100 * i and position rightLimit * i.
        // Listeners then get onCreate for selectedThumb, which starts at 0.
        if (needsLayout) {
            for (int i = 0; i < thumbs.size(); i++) {
                RangeThumb thumb = thumbs.get(i);
                thumb.progress = maxProgress * i;
                thumb.position = rightLimit * i;
            }
            int selectedThumbValue = selectedThumb;
            float progress = getThumbProgress(selectedThumbValue);
            if (listeners != null) {
                for (RangeChangeListener listener : listeners) {
                    listener.onCreate(this, selectedThumbValue, progress);
                }
            }
            // Later measures keep the thumbs where they are, even if the width has changed.
            needsLayout = false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (locked) {
            return false;
        }
        float x = event.getX();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                selectedThumb = -1;
                if (!thumbs.isEmpty()) {
                    //  Check if view is touched
                    for (int i = 0; i < thumbs.size(); i++) {
                        float left = thumbs.get(i).position;
                        float right = left + thumbWidth;

                        // Bounds are inclusive and raw x is compared without padding; if both
                        // spans contain x, the later thumb in the list wins.
                        if (x >= left && x <= right) {
                            selectedThumb = thumbs.get(i).index;
                        }
                    }
                }
                //  Store start values
                if (selectedThumb == -1) {
                    // Returning false on a miss means this view does not receive the rest of the
                    // gesture.
                    return false;
                } else {

                    RangeThumb thumb = thumbs.get(selectedThumb);
                    // Stored so that the first move event has a point to measure its delta from.
                    thumb.touchX = x;
                    int selectedIndex = selectedThumb;
                    float progress = thumb.progress;
                    if (listeners != null) {
                        for (RangeChangeListener listener : listeners) {
                            listener.onTouchStart(this, selectedIndex, progress);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (selectedThumb == -1) {
                    return false;
                }
                // Release reports the dragged thumb's final progress through onSeekChange.
                notifyListeners(this, selectedThumb, thumbs.get(selectedThumb).progress);
                break;
            case MotionEvent.ACTION_MOVE:
                // Move events only arrive after a down event that hit a thumb, because a miss
                // returned false, so selectedThumb is 0 or 1 here.
                RangeThumb selectedThumbObject = thumbs.get(selectedThumb);
                RangeThumb unselectedThumbObject = thumbs.get(selectedThumb == 0 ? 1 : 0);
                // The delta is measured from touchX. After a clamp, touchX moves with the thumb, so
                // the thumb keeps its offset from the finger.
                float length = x - selectedThumbObject.touchX;
                float newX = selectedThumbObject.position + length;
                if (selectedThumb != 0) { // moving the max thumb
                    // The end thumb stops one thumb width right of the start thumb, since both
                    // thumbs have the same width.
                    if (newX <= unselectedThumbObject.position + unselectedThumbObject.width) { // will overlap min thumb
                        selectedThumbObject.position = unselectedThumbObject.position + selectedThumbObject.width;
                    } else if (newX >= rightLimit) { // overflow max limit
                        selectedThumbObject.position = rightLimit;
                    } else { // free move, may push the min thumb
                        pushThumb(unselectedThumbObject, selectedThumbObject, length, false);
                        selectedThumbObject.position = selectedThumbObject.position + length;

                    }
                } else { // moving the min thumb
                    // The start thumb stops one thumb width left of the end thumb.
                    if (selectedThumbObject.width + newX >= unselectedThumbObject.position) { // will overlap max thumb
                        selectedThumbObject.position = unselectedThumbObject.position - selectedThumbObject.width;
                    } else if (newX <= leftLimit) { // overflow min limit
                        selectedThumbObject.position = leftLimit;

                    } else { // free move, may push the max thumb
                        pushThumb(selectedThumbObject, unselectedThumbObject, length, true);
                        selectedThumbObject.position = selectedThumbObject.position + length;

                    }
                }
                // Example: thumb at 100, touchX 100, finger at 130, position clamped to 120:
                // touchX becomes 130 - (130 - 120) = 120.
                selectedThumbObject.touchX = x - (newX - selectedThumbObject.position);
                // setThumbPosition turns the pixel position into progress and fires
                // onRangeChanged.
                setThumbPosition(selectedThumb, selectedThumbObject.position);
                invalidate();

                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Converts a progress from 0 to 100 to a pixel position, folding in one thumb width so thumb 0
     * spans 0 to rightLimit - thumbWidth and thumb 1 spans thumbWidth to rightLimit. Example:
     * rightLimit 500, thumbWidth 20, progress 50 puts thumb 0 at 250 - 10 = 240 and thumb 1 at 250
     * + 10 = 260.
     */
    public void setThumbProgress(int i, float progress) {
        thumbs.get(i).progress = progress;
        if (i < thumbs.size() && !thumbs.isEmpty()) {
            RangeThumb thumb = thumbs.get(i);
            float thumbProgress = thumb.progress;
            float progress1 = rightLimit * thumbProgress / 100;
            if (i == 0) {
                thumb.position = progress1 - thumbWidth * thumbProgress / 100;
            } else {
                thumb.position = progress1 + (100 - thumbProgress) * thumbWidth / 100;
            }
        }
        invalidate();
    }

    public float getThumbProgress(int i) {
        return thumbs.get(i).progress;
    }

    public void setThumbPosition(int i, float position) {
        thumbs.get(i).position = position;
        if (i < thumbs.size() && !thumbs.isEmpty()) {
            RangeThumb thumb = thumbs.get(i);
            // progress from the position, corrected by the thumb width
            float positionPercent = thumb.position * 100 / rightLimit;
            float positionProgress;

            // Example with rightLimit 500 and thumbWidth 20: thumb 0 at 240 gives 48 + 1.92 =
            // 49.92, and thumb 1 at 260 gives 52 - 1.92 = 50.08.
            if (i == 0) {
                float offset = thumbWidth * positionPercent / 100 * 100 / rightLimit;
                positionProgress = offset + positionPercent;
            } else {
                float offset = (100 - positionPercent) * thumbWidth / 100 * 100 / rightLimit;
                positionProgress = positionPercent - offset;
            }
            thumb.progress = positionProgress;
            float progress = thumb.progress;
            // Each call, whether from a drag, a push or outside code, fires onRangeChanged with
            // the new progress.
            if (listeners != null) {
                for (RangeChangeListener listener : listeners) {
                    listener.onRangeChanged(this, i, progress);
                }
            }
        }
        invalidate();
    }

    public final void onSelectionChanged() {
    }

    /**
     * Sends onSeekChange for settled values on release and from updateThumbPositions;
     * setThumbPosition sends onRangeChanged instead.
     */
    public final void notifyListeners(RangeSeekBarView view, int thumbIndex, float value) {
        if (listeners != null) {
            for (RangeChangeListener listener : listeners) {
                listener.onSeekChange(view, thumbIndex, value);
            }
        }
    }

    /**
     * Returns the list object held by this view, so changes made by callers affect the view
     * directly.
     */
    public List<RangeThumb> getThumbs() {
        return thumbs;
    }

    public void setCutoutMode(boolean cutoutMode) {
        this.cutoutMode = cutoutMode;
    }

    /**
     * While locked, touches are refused, but the programmatic setters still move the thumbs.
     */
    public void setLock(boolean locked) {
        this.locked = locked;
    }
}
