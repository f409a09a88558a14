/*
 * Shows a non-cancelable progress dialog, does no background work, then on completion either
 * starts loading an interstitial ad or dismisses the dialog and notifies the caller, alternating
 * through a counter shared by every instance.
 */
package com;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.facebook.ads.InterstitialAd;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.ui.VideoCutterActivity;

public class InterstitialLoadTask extends AsyncTask<Void, Integer, Void> {

    // Declare Variable
    public ProgressDialog progressDialog;
    public Activity activity;
    public DismissListener callback;
    public InterstitialAd interstitialAd;
    /**
     * Shared by all tasks and bumped before the parity check: the first task sees 2 and loads an
     * ad, the second sees 3 and skips it.
     */
    public static int adShowCount = 1;

    public interface DismissListener {
    }

    @Override
    public void onPostExecute(Void result) {
        super.onPostExecute(result);
        adShowCount++;
        if (adShowCount % 2 == 0) {
            interstitialAd = new InterstitialAd(activity, activity.getResources().getString(R.string.fb_interestial_id));
            // On the ad path the dialog stays open here, and the listener is given this task.
            interstitialAd.setAdListener(new AdLoadListener(this));
            interstitialAd.loadAd();
        } else {
            // The callback cast below requires the concrete handler type; any other
            // DismissListener would throw ClassCastException.
            progressDialog.dismiss();
            ((VideoCutterActivity.ClickHandler.AdCallback) callback).onAdFinished();
        }
    }

    /**
     *  Stores the activity and the callback  */
    public InterstitialLoadTask(Activity activity, DismissListener dismissListener) {
        this.activity = activity;
        this.callback = dismissListener;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        //Invoking progress
        progressDialog = new ProgressDialog(this.activity);
        progressDialog.setMessage("Loading Ad..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public Void doInBackground(Void... params) {
        return null;
    }
}
