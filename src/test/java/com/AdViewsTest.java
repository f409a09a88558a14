package com;

import android.app.Activity;
import android.view.View;

import com.lorlatra.videocutter.ui.CreationVideoActivity;
import com.lorlatra.videocutter.ui.VideoCutterActivity;
import com.lorlatra.videocutter.ui.VideoGalleryActivity;
import com.lorlatra.videocutter.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** The ad views under the stand-ins: every ad answers "no fill", and the screens go on. */
@RunWith(RobolectricTestRunner.class)
public class AdViewsTest {

    @Test
    public void loadingIndicatorsHideWhenTheAdAnswers() {
        Class<?>[] screens = {CreationVideoActivity.class, VideoGalleryActivity.class};
        for (Class<?> screen : screens) {
            Activity activity = Robolectric.buildActivity(screen.asSubclass(Activity.class)).setup().get();
            ShadowLooper.idleMainLooper();
            assertEquals(screen.getSimpleName(), View.GONE, activity.findViewById(R.id.dLoading).getVisibility());
        }
    }

    @Test
    public void everySecondSaveWaitsForTheInterstitialThenGoesOn() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final int[] finished = {0};
        InterstitialLoadTask.DismissListener callback = new VideoCutterActivity.ClickHandler.AdCallback(null) {
            @Override
            public void onAdFinished() {
                finished[0]++;
            }
        };
        InterstitialLoadTask.adShowCount = 1;
        for (int run = 1; run <= 2; run++) {
            InterstitialLoadTask task = new InterstitialLoadTask(activity, callback);
            task.executeOnExecutor(Runnable::run);
            ShadowLooper.idleMainLooper();
            if (run == 1) {
                assertNotNull(task.interstitialAd);
            } else {
                assertNull(task.interstitialAd);
            }
            assertFalse(task.progressDialog.isShowing());
            assertEquals(run, finished[0]);
        }
    }
}
