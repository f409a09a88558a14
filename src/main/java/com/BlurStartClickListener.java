package com;

import android.view.View;

/**
 * Start button: goes on when storage permission is there, else shows the permission dialog.
 */
public class BlurStartClickListener implements View.OnClickListener {
    public HomeFragment fragment;

    public BlurStartClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (fragment.hasPermissions(fragment.permissions)) {
            new PermissionCallbackRunnable(fragment, view).run();
        } else {
            fragment.showPermissionDialog(view);
        }
    }
}
