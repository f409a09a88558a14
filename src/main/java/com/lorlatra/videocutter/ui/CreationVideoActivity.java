/*
 * Lists the app's saved videos from a folder named after the app on external storage. On create it
 * requests both storage permissions on API 23 and above, or else creates the folder and scans at
 * once; it then scans the folder again itself, binds the result to the list and shows a toast when
 * nothing is found. A granted permission result reruns folder creation and the scan. BACK and the
 * home button both leave through exitHelper.
 */
package com.lorlatra.videocutter.ui;

import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.VideoListAdapter;
import com.LoadingListener;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.Views.FBNativeBanner120;
import com.BaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

public class CreationVideoActivity extends BaseActivity {

    /**
     * Assigned in onCreate only after the first prepareVideos call, which scanVideos checks before
     * setting an adapter.
     */
    public ListView videoList;
    public VideoListAdapter videoAdapter;

    /**
     * Matched in onRequestPermissionsResult to pick out this screen's storage request.
     */
    public int permissionRequestCode = 4;

    /**
     * Collects video files over 1 KB from the app folder, reverses the listing order and shows
     * them in the list once it is set up.
     */
    public void scanVideos() {
        File file = new File("" + Environment.getExternalStorageDirectory().getAbsolutePath() + "/" + getResources().getString(R.string.app_name) + "/");
        ArrayList arrayList = new ArrayList();
        File[] listFiles = file.listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    System.out.println("File " + listFiles[i].getName());
                    // Names match by substring, so clip.mp4.tmp also passes; files of 1024 bytes
                    // or less are dropped as empty or tiny.
                    if (listFiles[i].getName().contains(".mp4") || listFiles[i].getName().contains(".avi") || listFiles[i].getName().contains(".mkv") || listFiles[i].getName().contains(".vob")) {
                        if (new File(listFiles[i].getPath().toString()).length() > 1024) {
                            arrayList.add(listFiles[i].getPath());
                        }
                    }
                } else if (listFiles[i].isDirectory()) {
                    System.out.println("Directory " + listFiles[i].getName());
                }
            }
            // This reverses the listFiles order, which the platform does not guarantee to be
            // sorted.
            Collections.reverse(arrayList);
        }
        // During onCreate videoList is still null, so the later scan there sets the adapter; after
        // a permission grant the list exists and gets a fresh adapter.
        if (videoList != null) {
            this.videoAdapter = new VideoListAdapter(this, arrayList);
            videoList.setAdapter(this.videoAdapter);
        }
    }

    @Override
    @SuppressLint("NewApi")
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != permissionRequestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            prepareVideos();
        } else {
            Toast.makeText(this, "Permission Not Granted", Toast.LENGTH_SHORT).show();
        }
    }

    public void prepareVideos() {
        createVideoFolder();
        scanVideos();
    }

    @Override
    public void onBackPressed() {
        exitHelper.exit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_creationvideo);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle("Creation Video");

        getSupportActionBar().setElevation(0.0f);
        // Below API 23 permissions are granted at install, so the check passes and the folder is
        // prepared directly.
        boolean granted = Build.VERSION.SDK_INT < 23 || (ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED);
        if (!granted) {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, permissionRequestCode);
        } else {
            prepareVideos();
        }

        videoList = findViewById(R.id.dVideoCreationList);
        String folderName = "/" + getResources().getString(R.string.app_name);

        ArrayList arrayList = new ArrayList();
        File[] listFiles = new File(Environment.getExternalStorageDirectory(), "/" + folderName).listFiles();
        if (listFiles != null && listFiles.length > 0) {
            for (int i = 0; i < listFiles.length; i++) {
                if (listFiles[i].isFile()) {
                    System.out.println("File " + listFiles[i].getName());
                    if (listFiles[i].getName().contains(".mp4") || listFiles[i].getName().contains(".avi") || listFiles[i].getName().contains(".mkv") || listFiles[i].getName().contains(".vob")) {
                        String path = listFiles[i].getPath();

                        if (new File(path).length() > 1024) {
                            arrayList.add(listFiles[i].getPath());
                        }
                    }
                } else if (listFiles[i].isDirectory()) {
                    System.out.println("Directory " + listFiles[i].getName());
                }
            }
            Collections.reverse(arrayList);
        }
        // The adapter is set even for an empty list, replacing any set earlier, so the list view
        // is always bound.
        this.videoAdapter = new VideoListAdapter(this, arrayList);
        videoList.setAdapter(this.videoAdapter);
        if (arrayList.isEmpty()) {
            Toast.makeText(this, "NO Videos Found", Toast.LENGTH_SHORT).show();
        }
        ((FBNativeBanner120) findViewById(R.id.dAdLoadContent)).setLoading(new LoadingListener() {


            @Override
            public void onLoadFinished() {
                findViewById(R.id.dLoading).setVisibility(View.GONE);

            }

            @Override
            public void onLoadStarted() {
                findViewById(R.id.dLoading).setVisibility(View.VISIBLE);

            }
        });
    }
    public void createVideoFolder() {
        String saveDirectory = "/" + getResources().getString(R.string.app_name);
        File folder = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), saveDirectory);
        // Success is judged by exists afterwards rather than by the mkdirs result; a failure is
        // only logged, and scanning then finds no files.
        if (!folder.exists()) {
            folder.mkdirs();
            if (folder.exists()) {
                Log.v("Done directory ", "Path - " + saveDirectory);

            } else {
                Log.e("Problem :: ", "Problem creating Image folder");
            }
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        int itemId = menuItem.getItemId();
        // Home acts like BACK and leaves through exitHelper rather than navigating up.
        if (itemId == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }
}
