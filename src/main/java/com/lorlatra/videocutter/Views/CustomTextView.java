/*
 * A TextView that always reports itself focused and ignores focus loss; the two attribute
 * constructors also mark it selected, which keeps marquee scrolling running.
 */
package com.lorlatra.videocutter.Views;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.widget.TextView;

public class CustomTextView extends TextView {

    /**
     * Unlike the other two constructors, this one does not call setSelected.
     */
    public CustomTextView(Context context) {
        super(context);
    }

    public CustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setSelected(true);
    }

    public CustomTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.setSelected(true);
    }

    @Override
    public boolean isFocused() {
        return true;
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        // Only focus gains reach TextView; losses are dropped, so its unfocused handling never
        // runs.
        if (focused)
            super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public void onWindowFocusChanged(boolean focused) {
        // Same filtering for window focus: losing window focus is not passed on.
        if (focused)
            super.onWindowFocusChanged(focused);
    }

}
