/*
 * Wires a ScaleState to this view. The constructor fills the state with paints, the current text
 * and full progress, registers a layout listener and builds the animator with its listeners.
 * Drawing and the animation listener are then delegated to the state. animateText posts the text
 * change to the view's queue only once a layout exists. setProgress stores the value and
 * invalidates, so onDraw repaints through the state.
 */
package com.lorlatra.videocutter.CustomText;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.BaseTextView;
import com.GlobalLayoutListener;
import com.ProgressHolder;
import com.ScaleAnimatorListener;
import com.ScaleAnimatorUpdateListener;
import com.ScaleState;
import com.TextAnimationListener;
import com.TextUpdateRunnable;

/**
 * Single-line text view whose text changes are animated by a {@link ScaleState}.
 */
public class ScaleTextView extends BaseTextView {
    public ScaleState scaleState = new ScaleState();

    public ScaleTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        ScaleState state = scaleState;
        state.view = this;
        state.oldText = "";
        state.text = getText();
        state.progress = 1.0F;
        state.paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        // The old-text paint starts as a copy of the current paint, so both texts begin with the
        // same settings.
        state.oldPaint = new TextPaint(state.paint);
        state.view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutListener(state));
        state.prepareAnimation();
        state.animator = new ValueAnimator();
        state.animator.setInterpolator(new AccelerateDecelerateInterpolator());
        state.animator.addListener(new ScaleAnimatorListener(state));
        state.animator.addUpdateListener(new ScaleAnimatorUpdateListener(state));
        int length = state.text.length();
        // Empty text counts as one character, so the duration never drops below one character's
        // duration.
        int charCount = length <= 0 ? 1 : length;
        float charDuration = state.charDuration;
        // one character's duration plus the stagger of the remaining characters
        state.duration = (long) (charDuration / state.mostCount * (charCount - 1) + charDuration);
        setMaxLines(1);
        setEllipsize(TextUtils.TruncateAt.END);
    }

    public void animateText(CharSequence text) {
        ScaleState state = scaleState;
        TextView view = state.view;
        // Calls made before the view has a layout are ignored, not queued.
        if (view != null && view.getLayout() != null) {
            state.view.post(new TextUpdateRunnable(state, text));
        }
    }

    public ScaleTextView(Context context) {
        // Delegates with null attributes and default style 0 through the two-argument constructor.
        this(context, null);
    }

    public ScaleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        scaleState.draw(canvas);
    }

    @Override
    public void setAnimationListener(TextAnimationListener l) {
        scaleState.setAnimationListener(l);
    }

    @Override
    public void setProgress(float progress) {
        ProgressHolder holder = scaleState;
        holder.progress = progress;
        // invalidate schedules onDraw, which redraws through scaleState at the new progress.
        holder.view.invalidate();
    }
}
