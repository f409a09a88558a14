package com;

import android.content.Intent;
import android.view.View;

import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.ui.CreationVideoActivity;
import com.lorlatra.videocutter.ui.VideoGalleryActivity;

/**
 * Does what the clicked home button asked once permission is there: My Album opens the saved
 * videos, Start the video gallery.
 */
public class PermissionCallbackRunnable implements Runnable {
    public HomeFragment fragment;
    public View view;

    public PermissionCallbackRunnable(HomeFragment fragment, View view) {
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public void run() {
        Class<?> screen = view.getId() == R.id.dMyAlbum ? CreationVideoActivity.class : VideoGalleryActivity.class;
        fragment.launchIntent(new Intent(fragment.getHostContext(), screen));
    }
}
