package com;

/**
 * Told when a text change animation has ended.
 */
public interface TextAnimationListener {
    void onAnimationEnd(BaseTextView view);
}
