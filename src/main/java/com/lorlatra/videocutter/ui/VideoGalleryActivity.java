package com.lorlatra.videocutter.ui;

import android.annotation.SuppressLint;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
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
import com.Preconditions;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.LoadingListener;
import com.ImageLoader;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.Views.FBCustomNativeBanner2;
import com.BaseActivity;
import com.RequestOptions;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Lists device videos from MediaStore. Tapping a row opens VideoCutterActivity with that file's
 * path, and the list footer opens the system picker instead.
 */
public class VideoGalleryActivity extends BaseActivity {
    public VideoAdapter adapter;
    public Cursor cursor;
    public int columnIndex;
    public String currentVideoPath = null;
    public ImageView iconView;
    public int permissionRequestCode = 4;
    public int pickVideoRequestCode = 102;
    public View rootView;
    public ListView videoList;
    public AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
            Toast makeText;
            try {
                System.gc();
                // The shared columnIndex field is overwritten by getView for each column, so it is
                // looked up again here before reading the path.
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_data");
                VideoGalleryActivity.this.cursor.moveToPosition(i);
                String string = VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex);
                // MediaStore rows can outlive their files. Such a row is deleted by its _id and an
                // error toast is shown instead of opening the cutter.
                if (!new File(string).exists()) {
                    // Drop the stale MediaStore entry whose file no longer exists
                    VideoGalleryActivity.this.getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "_id=" + VideoGalleryActivity.this.cursor.getInt(VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_id")), null);
                    makeText = Toast.makeText(VideoGalleryActivity.this.getApplicationContext(), R.string.error_file_not_exist, 0);
                } else {
                    try {
                        Intent intent = new Intent(VideoGalleryActivity.this, VideoCutterActivity.class);
                        intent.putExtra("EXTRA_VIDEO_PATH", string);
                        // 268435456 is FLAG_ACTIVITY_NEW_TASK.
                        intent.addFlags(268435456);
                        VideoGalleryActivity.this.startActivity(intent);
                        // Returning here skips the toast shown below, which is only set on the
                        // failure paths.
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        makeText = Toast.makeText(VideoGalleryActivity.this, "Try Again !", 0);
                    }
                }
                makeText.show();
            } catch (Exception e) {
                Toast.makeText(VideoGalleryActivity.this, "Try Again", 0).show();
                VideoGalleryActivity.this.finish();
            }
        }
    };

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        Uri uri = null;
        // -1 is RESULT_OK; cancelled picks and other request codes fall through to super only.
        if (i == this.pickVideoRequestCode && i2 == -1) {
            Uri data = intent.getData();
            String str = null;
            // Resolve the picked content or document URI to a file path
            if (Build.VERSION.SDK_INT >= 19 && DocumentsContract.isDocumentUri(this, data)) {
                if ("com.android.externalstorage.documents".equals(data.getAuthority())) {
                    // External-storage document IDs have the form "volume:relative/path". Only the
                    // primary volume is turned into a path; other volumes leave str null and end
                    // in the "Try Again" toast.
                    String[] split = DocumentsContract.getDocumentId(data).split(":");
                    if ("primary".equalsIgnoreCase(split[0])) {
                        str = Environment.getExternalStorageDirectory() + "/" + split[1];
                    }
                } else if ("com.android.providers.downloads.documents".equals(data.getAuthority())) {
                    // The Downloads document ID is a numeric row ID, appended to the public
                    // downloads URI; the value returned by Preconditions.get is used as the file
                    // path. Any other ID leaves str null and ends in the "Try Again" toast.
                    try {
                        uri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(data)).longValue());
                        str = Preconditions.get(this, uri, (String) null, (String[]) null);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                } else if ("com.android.providers.media.documents".equals(data.getAuthority())) {
                    // Media document IDs have the form "type:id". The type picks the MediaStore
                    // collection and the id is matched against _id.
                    String[] split2 = DocumentsContract.getDocumentId(data).split(":");
                    String str2 = split2[0];
                    if ("image".equals(str2)) {
                        uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                    } else if ("video".equals(str2)) {
                        uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                    } else if ("audio".equals(str2)) {
                        uri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                    }
                    str = Preconditions.get(this, uri, "_id=?", new String[]{split2[1]});

                }
            } else if ("content".equalsIgnoreCase(data.getScheme())) {
                // For Google Photos content URIs the last path segment is taken as the path.
                str = "com.google.android.apps.photos.content".equals(data.getAuthority()) ? data.getLastPathSegment() : Preconditions.get(this, data, (String) null, (String[]) null);
            } else if ("file".equalsIgnoreCase(data.getScheme())) {
                str = data.getPath();
            }
            // A null or empty path shows "Try Again", while a path to a missing file shows "File
            // not Exist !".
            if (!TextUtils.isEmpty(str)) {
                if (new File(str).exists()) {
                    Intent intent2 = new Intent(this, VideoCutterActivity.class);
                    intent2.putExtra("EXTRA_VIDEO_PATH", str);
                    intent2.addFlags(268435456);
                    startActivity(intent2);
                } else {
                    Toast.makeText(this, "File not Exist !", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(this, "Try Again !", Toast.LENGTH_SHORT).show();
            }
        }
        super.onActivityResult(i, i2, intent);
    }

    @Override
    public void onBackPressed() {
        this.backPressController.handleBackPress();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_videogallery);
        getSupportActionBar().setElevation(0.0f);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        this.rootView = findViewById(R.id.gallary_activity);
        getIntent().getBooleanExtra("isVideoCutter", false);
        getIntent().getBooleanExtra("isVideoMix", false);
        // Below API 23, permissions are granted at install. Otherwise the list is loaded later
        // from onRequestPermissionsResult once the request succeeds.
        if (Build.VERSION.SDK_INT < 23 || ContextCompat.checkSelfPermission(this, "android.permission.READ_EXTERNAL_STORAGE") == 0) {
            loadVideos();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"}, this.permissionRequestCode);
        }
        ((FBCustomNativeBanner2) findViewById(R.id.dAdLoadContent)).setLoading(new LoadingListener() {
            @Override
            public void onLoadFinished() {
                VideoGalleryActivity.this.findViewById(R.id.dLoading).setVisibility(8);
            }

            @Override
            public void onLoadStarted() {
                VideoGalleryActivity.this.findViewById(R.id.dLoading).setVisibility(0);
            }
        });
    }

    /**
     * Formats milliseconds as "[h:]m:ss". The hour part appears only when non-zero, and minutes
     * are padded only when zero. Example: 5000 gives "00:05", 65000 gives "1:05", 3725000 gives
     * "1:2:05".
     */
    public String formatDuration(long j) {
        long j2;
        String str;
        String str2;
        try {
            j2 = (j / 3600000);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        long j3 = j - (j2 * 3600000);
        long j4 = j3 / 60000;
        String valueOf = String.valueOf(j4);
        if (valueOf.equals("0")) {
            valueOf = "00";
        }
        // Remaining whole seconds, padded to two digits
        String valueOf2 = String.valueOf((j3 - (j4 * 60000)) / 1000);
        // Seconds are always 0 to 59 here, so the substring keeps the whole value.
        if (valueOf2.length() >= 2) {
            str2 = valueOf2.substring(0, 2);
            str = valueOf;
        } else {
            str2 = "0" + valueOf2;
            str = valueOf;
        }
        StringBuilder sb = new StringBuilder();
        if (j2 > 0) {
            sb.append(j2);
            sb.append(":");
        }
        sb.append(str);
        sb.append(":");
        sb.append(str2);
        return sb.toString();
    }

    public final void loadVideos() {
        System.gc();
        // managedQuery ties the cursor to the activity lifecycle. A null sort order leaves row
        // order to the provider.
        this.cursor = managedQuery(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, new String[]{"_id", "_data", "_display_name", "_size", "duration", "datetaken"}, null, null, null);
        this.cursor.getCount();
        this.videoList = (ListView) findViewById(R.id.dVideoGalleryList);
        this.adapter = new VideoAdapter(getApplicationContext());
        this.videoList.setAdapter(this.adapter);
        this.videoList.setOnItemClickListener(this.itemClickListener);
        View inflate = View.inflate(this, R.layout.list_footer, null);
        // Passing false makes the footer non-selectable, so item clicks only reach cursor rows.
        // With no header, list positions equal cursor positions.
        this.videoList.addFooterView(inflate, null, false);
        CardView dCardLayout = (CardView) inflate.findViewById(R.id.selectAudio);
        TextView footerTxt = (TextView) inflate.findViewById(R.id.selectText);

        footerTxt.setText("Select Video from Phone Gallery");
        dCardLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setType("video/*");
                intent.setAction("android.intent.action.GET_CONTENT");
                // The chosen video comes back in onActivityResult under pickVideoRequestCode.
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
        // 16908332 is android.R.id.home. Every menu item is reported as handled.
        if (menuItem.getItemId() == 16908332) {
            onBackPressed();
        }
        return true;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        if (i != this.permissionRequestCode) {
            super.onRequestPermissionsResult(i, strArr, iArr);
        } else if (iArr.length != 2 || iArr[1] != 0) {
            Snackbar.make(this.rootView, R.string.permissions_not_granted, -1).show();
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
     * Adapter positions map one-to-one onto cursor rows; getItem returns the position itself.
     */
    public class VideoAdapter extends BaseAdapter {
        public Context context;
        public final SimpleDateFormat dateFormat;

        @Override
        public Object getItem(int i) {
            return Integer.valueOf(i);
        }

        @Override
        public long getItemId(int i) {
            return (long) i;
        }

        @Override
        public int getCount() {
            return VideoGalleryActivity.this.cursor.getCount();
        }

        public VideoAdapter(Context context2) {
            this.context = context2;
            // English locale keeps month abbreviations independent of the device language.
            this.dateFormat = new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH);
        }

        @Override
        @SuppressLint("SetTextI18n")
        public View getView(int i, View view, ViewGroup viewGroup) {
            View inflate = LayoutInflater.from(this.context).inflate(R.layout.item_videogallery, null);
            try {
                TextView textView = (TextView) inflate.findViewById(R.id.txtTitle);
                TextView textView2 = (TextView) inflate.findViewById(R.id.dVideoSize);
                TextView textView3 = (TextView) inflate.findViewById(R.id.txtDuration);
                TextView textView4 = (TextView) inflate.findViewById(R.id.txtdate);
                VideoGalleryActivity.this.iconView = (ImageView) inflate.findViewById(R.id.imgIcon);
                // columnIndex is a field shared with the click listener, reassigned for each
                // column read below.
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_data");
                VideoGalleryActivity.this.cursor.moveToPosition(i);
                VideoGalleryActivity.this.currentVideoPath = VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex);
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_display_name");
                VideoGalleryActivity.this.cursor.moveToPosition(i);
                textView.setText(VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex));
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("_size");
                VideoGalleryActivity.this.cursor.moveToPosition(i);
                // _size is read as a byte count and cut to whole KB. For example, 512000 bytes
                // shows "500KB" and 5242880 bytes shows "5MB", with the remainder truncated.
                int parseInt = (int) (Long.parseLong(VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex)) / 1024);
                float f = (float) parseInt;
                if (f < 1024.0f) {
                    textView2.setText("Size : " + ((int) f) + "KB");
                } else {
                    textView2.setText("Size : " + ((int) (f / 1024.0f)) + "MB");
                }

                ImageLoader.with(this.context).load(VideoGalleryActivity.this.currentVideoPath)
                        .apply(((RequestOptions) new RequestOptions().placeholder(R.drawable.ic_loading).error(R.drawable.ic_placeholder)).build())
                        .into(VideoGalleryActivity.this.iconView);
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("duration");
                VideoGalleryActivity.this.cursor.moveToPosition(i);
                String string = VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("duration"));
                // Duration is stored in milliseconds.
                textView3.setText(VideoGalleryActivity.this.formatDuration(Long.parseLong(string)));
                VideoGalleryActivity.this.columnIndex = VideoGalleryActivity.this.cursor.getColumnIndexOrThrow("datetaken");
                VideoGalleryActivity.this.cursor.moveToPosition(i);
                // datetaken is epoch milliseconds.
                textView4.setText(this.dateFormat.format(new Date(Long.parseLong(VideoGalleryActivity.this.cursor.getString(VideoGalleryActivity.this.columnIndex)))));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            } catch (RuntimeException e2) {
                e2.printStackTrace();
            }
            return inflate;
        }
    }
}
