package com;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view that draws its own animated text change, driven by a progress from 0 to 1.
 */
public abstract class BaseTextView extends TextView {
    public BaseTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public abstract void setAnimationListener(TextAnimationListener listener);

    public abstract void setProgress(float progress);
}
