package com;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.view.Gravity;

/**
 * A ScaleTextView's text change: the old text's characters shrink away while the new text's grow
 * in, each starting charDuration / mostCount after the one before and taking charDuration.
 */
public class ScaleState extends ProgressHolder {
    public CharSequence oldText;
    public CharSequence text;
    public TextPaint paint;
    public TextPaint oldPaint;
    public ValueAnimator animator;
    /**
     * Time one character takes to grow or shrink, in ms.
     */
    public float charDuration = 400;
    /**
     * How many character starts fall within one charDuration.
     */
    public float mostCount = 20;
    public long duration;
    public TextAnimationListener animationListener;
    public float[] widths = new float[0];
    public float[] oldWidths = new float[0];
    public float startX;
    public float oldStartX;

    public void setAnimationListener(TextAnimationListener listener) {
        animationListener = listener;
    }

    /**
     * Takes the view's paint and measures both texts' characters and where each line starts.
     */
    public void prepareAnimation() {
        paint.set(view.getPaint());
        paint.setColor(view.getCurrentTextColor());
        oldPaint.set(paint);
        widths = measure(text, paint);
        oldWidths = measure(oldText, oldPaint);
        startX = lineStart(widths);
        oldStartX = lineStart(oldWidths);
    }

    public void animateText(CharSequence newText) {
        oldText = text;
        text = newText;
        view.setText(newText);
        prepareAnimation();
        animator.cancel();
        animator.setFloatValues(0, 1);
        animator.setDuration(duration);
        animator.start();
    }

    public void draw(Canvas canvas) {
        int count = Math.max(text.length(), oldText.length());
        float baseline = view.getBaseline();
        drawChars(canvas, oldText, oldPaint, oldWidths, oldStartX, baseline, count, true);
        drawChars(canvas, text, paint, widths, startX, baseline, count, false);
    }

    /**
     * Growth of character index (0 to 1) at the current progress, for texts of up to count
     * characters; the last one ends as progress reaches 1.
     */
    public float charProgress(int index, int count) {
        float p = (progress * (count - 1 + mostCount) - index) / mostCount;
        return Math.max(0, Math.min(1, p));
    }

    public void drawChars(Canvas canvas, CharSequence s, TextPaint p, float[] w, float x, float baseline, int count, boolean shrinking) {
        float size = p.getTextSize();
        for (int i = 0; i < s.length(); i++) {
            float scale = shrinking ? 1 - charProgress(i, count) : charProgress(i, count);
            if (scale > 0) {
                p.setTextSize(size * scale);
                canvas.drawText(s, i, i + 1, x + (w[i] - p.measureText(s, i, i + 1)) / 2, baseline, p);
            }
            x += w[i];
        }
        p.setTextSize(size);
    }

    public float[] measure(CharSequence s, TextPaint p) {
        float[] w = new float[s.length()];
        for (int i = 0; i < w.length; i++) {
            w[i] = p.measureText(s, i, i + 1);
        }
        return w;
    }

    /**
     * Left edge of a line of these character widths under the view's horizontal gravity.
     */
    public float lineStart(float[] w) {
        float total = 0;
        for (float f : w) {
            total += f;
        }
        float room = view.getWidth() - view.getPaddingLeft() - view.getPaddingRight() - total;
        int gravity = Gravity.getAbsoluteGravity(view.getGravity(), view.getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        float offset = gravity == Gravity.CENTER_HORIZONTAL ? room / 2 : gravity == Gravity.RIGHT ? room : 0;
        return view.getPaddingLeft() + offset;
    }
}
