/*
 * Lists the device's videos from MediaStore in a ListView and opens the chosen one in
 * VideoCutterActivity, passing its file path as the "EXTRA_VIDEO_PATH" extra. onCreate loads the
 * list either at once or after a storage-permission request, which onRequestPermissionsResult
 * answers. loadVideos fills the shared cursor, and both VideoAdapter and the item click listener
 * read it by moving it to the row's position. A list footer opens a system picker, and
 * onActivityResult turns its content, document or file URI into a path before the same launch. The
 * fields columnIndex, iconView and currentVideoPath are scratch state that each row bind or click
 * overwrites.
 */
package com.lorlatra.videocutter.ui;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.google.android.material.snackbar.Snackbar;
import com.VideoUtils;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.LoadingListener;
import com.bumptech.glide.Glide;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.Views.FBCustomNativeBanner2;
import com.BaseActivity;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class VideoGalleryActivity extends BaseActivity {
    public VideoAdapter adapter;
    /**
     * Activity-managed MediaStore cursor set by loadVideos. It must exist before the adapter's
     * getCount or any click runs, and both of its readers move its position freely.
     */
    public Cursor cursor;
    /**
     * Scratch column index reused for each column lookup; it holds no lasting meaning between
     * calls.
     */
    public int columnIndex;
    public String currentVideoPath = null;
    public ImageView iconView;
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult.
     */
    public int permissionRequestCode = 4;
    /**
     * Request code of the picker started from the list footer, matched in onActivityResult.
     */
    public int pickVideoRequestCode = 102;
    public View rootView;
    public ListView videoList;
    /**
     * Opens the tapped row's video. List positions equal cursor positions because the only extra
     * view is a non-selectable footer placed after the rows.
     */
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Toast toast;
            try {
                System.gc();
                // The "_data" column holds the file path stored for the row.
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_data");
                VideoGalleryActivity.this.cursor.moveToPosition(position);
                String path = VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex);
                // MediaStore can keep rows for files that are gone from storage, so existence is
                // checked before launching.
                if (!new File(path).exists()) {
                    // Drop the stale MediaStore entry whose file no longer exists
                    VideoGalleryActivity.this.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id=" + VideoGalleryActivity.this.cursor.getInt(VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_id")), null);
                    toast = Toast.makeText(VideoGalleryActivity.this.getApplicationContext(), R.string.error_file_not_exist, Toast.LENGTH_SHORT);
                } else {
                    try {
                        Intent intent = new Intent(VideoGalleryActivity.this, VideoCutterActivity.class);
                        intent.putExtra("EXTRA_VIDEO_PATH", path);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        VideoGalleryActivity.this.startActivity(intent);
                        // Returning here skips the toast.show below, which runs only for the
                        // missing-file and launch-failure toasts.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        toast = Toast.makeText(VideoGalleryActivity.this, "Try Again !", Toast.LENGTH_SHORT);
                    }
                }
                toast.show();
            } catch (Exception e) {
                Toast.makeText(VideoGalleryActivity.this, "Try Again", Toast.LENGTH_SHORT).show();
                VideoGalleryActivity.this.finish();
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri uri = null;
        // Cancelled picks and other request codes fall through to super only.
        if (requestCode == this.pickVideoRequestCode && resultCode == RESULT_OK) {
            Uri data = intent.getData();
            String path = null;
            // Resolve the picked content or document URI to a file path
            if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(this, data)) {
                if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                    // External-storage document IDs have the form "volume:relative/path". Only the
                    // primary volume is turned into a path; other volumes leave path null and end
                    // in the "Try Again" toast.
                    String[] split = DocumentsContract.getDocumentId(data).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        path = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                    // The Downloads document ID is a numeric row ID, appended to the public
                    // downloads URI; the value returned by VideoUtils.getDataColumn is used as the
                    // file path. Any other ID leaves path null and ends in the "Try Again" toast.
                    try {
                        uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.parseLong(DocumentsContract.getDocumentId(data)));
                        path = VideoUtils.getDataColumn(this, uri, null, null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                    // Media document IDs have the form "type:id". The type picks the MediaStore
                    // table and the id is matched against that table's "_id" column.
                    String[] split = DocumentsContract.getDocumentId(data).split(":");
                    String type = split[0];
                    if ("image".equals(type)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(type)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(type)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    path = VideoUtils.getDataColumn(this, uri, "_id=?", new String[]{split[1]});

                }
            } else if ("content".equalsIgnoreCase(data.getScheme())) {
                // For the Photos provider the last path segment is taken as the path; other
                // content URIs are resolved through their data column.
                path = "com.google.android.apps.photos.content".equals(data.getAuthority()) ? data.getLastPathSegment() : VideoUtils.getDataColumn(this, data, null, null);
            } else if ("file".equalsIgnoreCase(data.getScheme())) {
                path = data.getPath();
            }
            // Each branch that could not resolve a path leaves it null, which TextUtils.isEmpty
            // treats as empty.
            if (!TextUtils.isEmpty(path)) {
                if (new File(path).exists()) {
                    Intent intent2 = new Intent(this, VideoCutterActivity.class);
                    intent2.putExtra("EXTRA_VIDEO_PATH", path);
                    intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent2);
                } else {
                    Toast.makeText(this, "File not Exist !", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Try Again !", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public void onBackPressed() {
        // Back handling is delegated to backPressController, inherited from BaseActivity.
        this.backPressController.handleBackPress();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_videogallery);
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.rootView = findViewById(R.id.gallary_activity);
        getIntent().getBooleanExtra("isVideoCutter", false);
        getIntent().getBooleanExtra("isVideoMix", false);
        // Below API 23 permissions are granted at install time. Otherwise READ_EXTERNAL_STORAGE
        // must already be granted (0 is PERMISSION_GRANTED), or both storage permissions are
        // requested and loading waits for the result.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            loadVideos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, this.permissionRequestCode);
        }
        ((FBCustomNativeBanner2) findViewById(R.id.dAdLoadContent)).setLoading(new LoadingListener() {
            @Override
            public void onLoadFinished() {
                VideoGalleryActivity.this.findViewById(R.id.dLoading).setVisibility(View.GONE);
            }

            @Override
            public void onLoadStarted() {
                VideoGalleryActivity.this.findViewById(R.id.dLoading).setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * Formats milliseconds as [h:]m:ss, with the hour part only when it is nonzero. Example:
     * 65,000 ms gives 0 hours, a rest of 65,000, 1 minute and 5 seconds, padded to "1:05". 30,000
     * ms gives minute text "0", which is replaced by "00", so the result is "00:30".
     */
    public String formatDuration(long millis) {
        long hours;
        String minutes;
        String seconds;
        try {
            hours = (millis / 3600000);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        // Milliseconds left after the whole hours, split below into minutes and seconds.
        long rest = millis - (hours * 3600000);
        long minuteCount = rest / 60000;
        String minuteText = String.valueOf(minuteCount);
        if (minuteText.equals("0")) {
            minuteText = "00";
        }
        // Remaining whole seconds, padded to two digits
        String secondText = String.valueOf((rest - (minuteCount * 60000)) / 1000);
        // Seconds are always below 60, so two digits pass unchanged and a single digit gets a
        // leading zero.
        if (secondText.length() >= 2) {
            seconds = secondText.substring(0, 2);
            minutes = minuteText;
        } else {
            seconds = "0" + secondText;
            minutes = minuteText;
        }
        StringBuilder sb = new StringBuilder();
        if (hours > 0) {
            sb.append(hours);
            sb.append(":");
        }
        sb.append(minutes);
        sb.append(":");
        sb.append(seconds);
        return sb.toString();
    }

    /**
     * Queries every MediaStore video with the six columns that the adapter and click listener
     * read, then binds the adapter, the click listener and the picker footer.
     */
    public final void loadVideos() {
        System.gc();
        // managedQuery ties the cursor's lifecycle to this activity. No selection or sort order is
        // given, so the provider's default order applies.
        this.cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_display_name", "_size", "duration", "datetaken"}, null, null, null);
        this.cursor.getCount();
        this.videoList = findViewById(R.id.dVideoGalleryList);
        this.adapter = new VideoAdapter(getApplicationContext());
        // Attached only after the cursor is assigned, since getCount reads the cursor as soon as
        // the list lays out.
        this.videoList.setAdapter(this.adapter);
        this.videoList.setOnItemClickListener(this.itemClickListener);
        View footer = View.inflate(this, R.layout.list_footer, null);
        // The footer is added as not selectable, so tapping it does not reach itemClickListener;
        // its card has its own click handler below.
        this.videoList.addFooterView(footer, null, false);
        CardView dCardLayout = footer.findViewById(R.id.selectAudio);
        TextView footerTxt = footer.findViewById(R.id.selectText);

        footerTxt.setText("Select Video from Phone Gallery");
        dCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // Opens a chooser of apps that return video content; the result arrives in
                // onActivityResult under pickVideoRequestCode.
                VideoGalleryActivity.this.startActivityForResult(Intent.createChooser(intent, "Select Video"), VideoGalleryActivity.this.pickVideoRequestCode);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Every menu item is reported as handled.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode != this.permissionRequestCode) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        } else if (grantResults.length != 2 || grantResults[1] != PackageManager.PERMISSION_GRANTED) {
            Snackbar.make(this.rootView, R.string.permissions_not_granted, Snackbar.LENGTH_SHORT).show();
        } else {
            loadVideos();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Adapts the shared cursor to list rows. Item and item ID are the position itself, and each
     * row is read by moving the cursor to that position.
     */
    public class VideoAdapter extends BaseAdapter {
        public Context context;
        public final SimpleDateFormat dateFormat;

        @Override
        public Object getItem(int i) {
            return i;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public int getCount() {
            return VideoGalleryActivity.this.cursor.getCount();
        }

        public VideoAdapter(Context context) {
            this.context = context;
            // Locale.ENGLISH keeps month abbreviations in English whatever the device locale is.
            this.dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int position, View view, ViewGroup viewGroup) {
            // Each call inflates a new row and fills it from the cursor row at that position.
            View row = LayoutInflater.from(this.context).inflate(R.layout.item_videogallery, null);
            try {
                TextView titleView = row.findViewById(R.id.txtTitle);
                TextView sizeView = row.findViewById(R.id.dVideoSize);
                TextView durationView = row.findViewById(R.id.txtDuration);
                TextView dateView = row.findViewById(R.id.txtdate);
                VideoGalleryActivity.this.iconView = row.findViewById(R.id.imgIcon);
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_data");
                VideoGalleryActivity.this.cursor.moveToPosition(position);
                VideoGalleryActivity.this.currentVideoPath = VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex);
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_display_name");
                VideoGalleryActivity.this.cursor.moveToPosition(position);
                titleView.setText(VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex));
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_size");
                VideoGalleryActivity.this.cursor.moveToPosition(position);
                // "_size" is in bytes, and integer division gives whole KB. Example: 5,242,880
                // bytes is 5120 KB, which is 1024 or more, so 5120 / 1024 shows "Size : 5MB".
                // 800,000 bytes shows "Size : 781KB".
                int sizeKb = (int) (Long.parseLong(VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex)) / 1024);
                float f = sizeKb;
                if (f < 1024.0f) {
                    sizeView.setText("Size : " + ((int) f) + "KB");
                } else {
                    sizeView.setText("Size : " + ((int) (f / 1024.0f)) + "MB");
                }

                // Loads the thumbnail from the file path, showing ic_loading meanwhile and
                // ic_placeholder if loading fails.
                Glide.with(this.context).load(VideoGalleryActivity.this.currentVideoPath)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_loading).error(R.drawable.ic_placeholder))
                        .into(VideoGalleryActivity.this.iconView);
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("duration");
                VideoGalleryActivity.this.cursor.moveToPosition(position);
                String duration = VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("duration"));
                // The "duration" column is in milliseconds, which is what formatDuration expects.
                durationView.setText(VideoGalleryActivity.this.formatDuration(Long.parseLong(duration)));
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("datetaken");
                VideoGalleryActivity.this.cursor.moveToPosition(position);
                // "datetaken" holds epoch milliseconds, shown with the adapter's date pattern.
                dateView.setText(this.dateFormat.format(new Date(Long.parseLong(VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex)))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
            return row;
        }
    }
}
