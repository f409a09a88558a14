package com;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

/**
 * AppCompat base of the app's screens: helpers that leave the screen and access to the action bar.
 */
public class BaseActivity extends AppCompatActivity {
    /**
     * Leaves the screen; one object serves both the exit and the back-press call.
     */
    public ScreenCloser exitHelper = new ScreenCloser();
    public ScreenCloser backPressController = exitHelper;

    public ActionBar getToolbar() {
        return getSupportActionBar();
    }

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
