package com;

import android.content.Intent;
import android.view.View;

import com.lorlatra.videocutter.ui.ShareVideoActivity;

/**
 * Plays the share screen's video in a video player, granting it read access to the content URI.
 */
public class CardClickListener implements View.OnClickListener {

    public final ShareVideoActivity activity;

    public CardClickListener(ShareVideoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(activity.outputUri, "video/*");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(intent);
    }
}
