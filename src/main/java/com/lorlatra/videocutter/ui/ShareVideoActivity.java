/*
 * Shows a finished video, given by path in the "outputvideo" extra, with its thumbnail, title,
 * duration and size, and offers share buttons for it. The path is wrapped in a FileProvider
 * content URI under the package's ".provider" authority, and every share intent sends that URI as
 * its stream. Three buttons each target one fixed app package and show a toast when starting
 * fails; the fourth opens the system chooser. The menu's home entry opens the creation list and
 * closes this screen.
 */
package com.lorlatra.videocutter.ui;

import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.FileProvider;

import com.TimeFormatter;
import com.LoadingListener;
import com.CardClickListener;
import com.bumptech.glide.Glide;
import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.Views.FBNative300;
import com.BaseActivity;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.io.IOException;

public class ShareVideoActivity extends BaseActivity {

    public TextView titleView, durationView, sizeView;
    public ImageView thumbView;

    /**
     * Content URI built once in onCreate and shared by all four share listeners.
     */
    public Uri outputUri;
    public String outputPath;
    /**
     * Whole kilobytes, truncated by integer division.
     */
    public int sizeKb;

    public ImageView whatsAppButton, facebookButton, instaButton, shareMoreButton;
    /**
     * Created with the activity and released in onCreate after the duration read, so it serves
     * that one read only.
     */
    public MediaMetadataRetriever retriever = new MediaMetadataRetriever();


    @Override
    public void onBackPressed() {
        exitHelper.exit();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_sharevideo);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setElevation(0.0f);
        // A missing extra gives null and new File(null) throws, so callers must always pass the
        // path.
        outputPath = getIntent().getStringExtra("outputvideo");
        // getUriForFile throws IllegalArgumentException unless a provider with this authority
        // declares a path covering the file.
        outputUri = FileProvider.getUriForFile(this, getPackageName() + ".provider", new File(outputPath));
        whatsAppButton = findViewById(R.id.iv_whatsandroid);
        facebookButton = findViewById(R.id.iv_facebook);
        instaButton = findViewById(R.id.iv_Insta);
        shareMoreButton = findViewById(R.id.iv_Share_More);
        durationView = findViewById(R.id.dShareVideoDuration);
        thumbView = findViewById(R.id.iv_thumb);
        titleView = findViewById(R.id.dVideoTitle);
        sizeView = findViewById(R.id.dVideoSize);
        Glide.with(this).load(this.outputPath).apply(new RequestOptions().placeholder(R.drawable.ic_launcher).centerCrop()).into(thumbView);

        // The title comes from a static field on VideoCutterActivity; when it is null the title is
        // blank.
        if (VideoCutterActivity.videoTitle != null) {
            titleView.setText(VideoCutterActivity.videoTitle);

        } else {
            titleView.setText("");
        }


        try {
            // Any failure, including a missing duration that makes parseLong throw, hides the
            // duration view instead of showing a wrong value.
            retriever.setDataSource(this, Uri.parse(outputPath));
            durationView.setText(TimeFormatter.formatDuration(Long.parseLong(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION))));
        } catch (Exception e) {
            durationView.setVisibility(View.GONE);
        }
        try {
            // Released right after the single read, whether or not it succeeded.
            retriever.release();
        } catch (IOException e) {
            e.printStackTrace();
        }


        // Example: a 5,000,000-byte file is 4882 KB, shown as "4 MB"; exactly 1024 KB still shows
        // as "1024 KB" because the test is strictly greater.
        sizeKb = (int) (new File(outputPath).length() / 1024);
        if (sizeKb > 1024) {
            sizeView.setText((sizeKb / 1024) + " MB");
        } else {
            sizeView.setText(sizeKb + " KB");
        }


        // The whole card gets its own click handler, separate from the four share buttons.
        findViewById(R.id.dCardView).setOnClickListener(new CardClickListener(this));
        whatsAppButton.setOnClickListener(new WhatsAppShareListener());
        facebookButton.setOnClickListener(new FacebookShareListener());
        instaButton.setOnClickListener(new InstagramShareListener());
        shareMoreButton.setOnClickListener(new GenericShareListener());
        ((FBNative300) findViewById(R.id.dAdLoadContent)).setLoading(new LoadingListener() {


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

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_share, menu);
        return true;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.sharehome:
                // Opens the creation list and finishes this screen, so it stays off the back
                // stack.
                startActivity(new Intent(ShareVideoActivity.this, CreationVideoActivity.class));
                finish();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
        }

        return true;
    }


    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }


    public class InstagramShareListener implements View.OnClickListener {
        public InstagramShareListener() {
        }

        @Override
        public void onClick(View view) {
            // Each share intent carries the app name and store link as text, alongside the video
            // URI.
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
            try {
                shareIntent.putExtra(Intent.EXTRA_STREAM, outputUri);
                // setPackage limits the intent to a single app; if it is absent, startActivity
                // throws ActivityNotFoundException, which is caught to show the toast.
                shareIntent.setPackage("com.instagram.android");
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(ShareVideoActivity.this, "Instagram doesn't installed", Toast.LENGTH_LONG).show();
            }
        }
    }

    public class GenericShareListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
            try {
                shareIntent.putExtra(Intent.EXTRA_STREAM, outputUri);
                // The chooser lets the user pick any app that accepts video; a failure is only
                // logged, with no message shown.
                startActivity(Intent.createChooser(shareIntent, "Share Image using"));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    public class FacebookShareListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
            try {
                shareIntent.putExtra(Intent.EXTRA_STREAM, outputUri);
                // Same single-package rule as the other targeted buttons; a failed start shows a
                // long toast.
                shareIntent.setPackage("com.facebook.katana");
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(ShareVideoActivity.this, "Facebook doesn't installed", Toast.LENGTH_LONG).show();
            }

        }
    }

    public class WhatsAppShareListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("video/*");
            shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + "\n Created By : https://play.google.com/store/apps/details?id=" + getPackageName());
            try {
                shareIntent.putExtra(Intent.EXTRA_STREAM, outputUri);
                // Targets one fixed package; if it is missing or startActivity throws, the catch
                // shows a long toast.
                shareIntent.setPackage("com.whatsapp");
                startActivity(shareIntent);
            } catch (Exception e) {
                Toast.makeText(ShareVideoActivity.this, "Whatsapp doesn't installed", Toast.LENGTH_LONG).show();
            }

        }
    }
}
