package com;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

/**
 * Fragment base: host access, starting screens and running work that needs permissions.
 */
public class BaseFragment extends Fragment {
    /**
     * Set once the fragment has been stopped.
     */
    public boolean stopped;
    /**
     * Work waiting for the answer to a permission request.
     */
    public Runnable pendingTask;

    public Context getHostContext() {
        return getActivity();
    }

    public Resources getHostResources() {
        return getResources();
    }

    public void launchIntent(Intent intent) {
        startActivity(intent);
    }

    public boolean hasPermissions(String[] permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(getHostContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Runs the task now when every permission is granted, else asks for them and runs it once
     * they are granted.
     */
    public void runWithPermissions(String[] permissions, Runnable task) {
        if (hasPermissions(permissions)) {
            task.run();
            return;
        }
        pendingTask = task;
        requestPermissions(permissions, 1);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        Runnable task = pendingTask;
        pendingTask = null;
        if (task != null && grantResults.length > 0) {
            task.run();
        }
    }
}
