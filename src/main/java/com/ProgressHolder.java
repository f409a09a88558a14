package com;

/**
 * An animation's progress (0 to 1) and the view it draws on.
 */
public class ProgressHolder {
    public float progress;
    public BaseTextView view;
}
