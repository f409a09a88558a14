package com;

/**
 * Starts the change to the new text on the UI thread.
 */
public class TextUpdateRunnable implements Runnable {
    public ScaleState state;
    public CharSequence text;

    public TextUpdateRunnable(ScaleState state, CharSequence text) {
        this.state = state;
        this.text = text;
    }

    @Override
    public void run() {
        state.animateText(text);
    }
}
