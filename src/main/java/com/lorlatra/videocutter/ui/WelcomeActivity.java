/*
 * Splash screen that initializes the ad SDK, cycles animated title texts every 600 ms, and after 2
 * seconds opens AlphaStartActivity and finishes. The launch runnable and the title loop run on one
 * shared Handler. onBackPressed removes only the pending launch, while onDestroy clears both.
 */
package com.lorlatra.videocutter.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.AdManager;
import com.lorlatra.videocutter.CustomText.ScaleTextView;
import com.lorlatra.videocutter.R;

public class WelcomeActivity extends Activity {
    public Handler handler;
    public Runnable launchRunnable;

    /**
     * Next index into titles; it starts at 0.
     */
    public int currentTitleIndex;
    public String[] titles = new String[]{
            "Video Trimmer",
            "Video Cutter",
            "Cut Video",
            "Spilt Video",
            "Video Trimmer"
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);
        String ADS_APP_ID = getResources().getString(R.string.APP_ID_ADMOB);
        AdManager.getInstance().initialize(this, ADS_APP_ID, null);
        findViewById(R.id.loading).setVisibility(View.VISIBLE);
        handler = new Handler();
        launchRunnable = new Runnable() {
            @Override
            public void run() {
                navigateToAlphaStart();
            }
        };
        // launchRunnable is kept in a field so onBackPressed can cancel it.
        handler.postDelayed(launchRunnable, 2000);
        final ScaleTextView titleView = findViewById(R.id.textview);
        titleView.animateText("Video Cutter");
        final Handler titleHandler = handler;
        // Cycle through the title texts every 600 ms, until the activity is destroyed
        titleHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reposts itself before updating the text, so the loop keeps running until the
                // handler's callbacks are removed.
                titleHandler.postDelayed(this, 600);
                // With five titles the index resets once it reaches 4, so the cycle shows entries
                // 0 to 3.
                if (currentTitleIndex + 1 >= titles.length) {
                    currentTitleIndex = 0;
                }
                titleView.animateText(titles[currentTitleIndex++]);
            }
        }, 600);
    }

    public void navigateToAlphaStart() {
        startActivity(new Intent(WelcomeActivity.this, AlphaStartActivity.class));
        // Finishing removes the splash from the back stack once the next screen starts.
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Cancelling the pending launch keeps a backed-out splash from opening AlphaStartActivity
        // two seconds later.
        handler.removeCallbacks(launchRunnable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the title cycle and a launch still pending, as when the activity is recreated.
        handler.removeCallbacksAndMessages(null);
    }
}
