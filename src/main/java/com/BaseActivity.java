package com;

import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of the app's screens: helpers that leave the screen.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Leaves the screen; one object serves both the exit and the back-press call.
     */
    public ScreenCloser exitHelper = new ScreenCloser();
    public ScreenCloser backPressController = exitHelper;

    /**
     * Finishes the activity that owns it.
     */
    public class ScreenCloser {
        public void exit() {
            finish();
        }

        public void handleBackPress() {
            finish();
        }
    }
}
