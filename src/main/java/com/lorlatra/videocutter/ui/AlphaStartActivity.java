/*
 * Hosts the start screen: a two-page pager that keeps its touches from parent views, plus menu
 * actions that rate or share the app through the store. On create it sets up the pager, starts the
 * ad libraries and copies the bundled ffmpeg binary into app storage on a background task. Each
 * resume with a network up either calls HomeFragment.applyAdapter when remoteApps already holds
 * entries, or fetches the app list from a server after clearing the shared lists. BACK moves the
 * pager to page 1 when a saved back list exists; otherwise it needs a second press within two
 * seconds to exit.
 */
package com.lorlatra.videocutter.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.HomeFragment;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.facebook.ads.AudienceNetworkAds;
import com.AppInfo;
import com.SplashPagerAdapter;
import com.PageChangeListener;
import com.ResponseHandler;
import com.AdManager;
import com.StreamUtils;
import com.lorlatra.videocutter.R;
import com.BaseActivity;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;

public class AlphaStartActivity extends BaseActivity {


    public ViewPager viewPager;
    /**
     * Instance lists emptied by FetchAppListTask.onPreExecute together with the two static lists.
     */
    public ArrayList<AppInfo> mainApps = new ArrayList<>();
    public ArrayList<AppInfo> backApps = new ArrayList<>();
    public View.OnTouchListener touchListener = new View.OnTouchListener() {

        // Keeps parent views from intercepting touches meant for the pager.
        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            // Claiming the gesture at its start keeps ancestors from taking later moves, and
            // returning false still lets the pager handle the touch.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN && (view instanceof ViewGroup)) {
                ((ViewGroup) view).requestDisallowInterceptTouchEvent(true);
            }
            return false;
        }
    };
    /**
     * Set by the first BACK press and cleared by a posted runnable two seconds later;
     * handleBackPress reads it to decide whether to exit.
     */
    public boolean backPressedOnce = false;

    /**
     * Static lists outlive the activity, so onResume skips the fetch while remoteApps is non-empty.
     */
    public static ArrayList<AppInfo> remoteApps = new ArrayList<>();

    /**
     * Cleared at the start of every fetch along with remoteApps.
     */
    public static ArrayList<AppInfo> cachedApps = new ArrayList<>();

    public static ArrayList<AppInfo> backAppList = new ArrayList<>();

    public static String cacheKey = "applistmain";

    /**
     * Preference key that onBackPressed reads through loadCachedApps; a saved list under it
     * enables the step back to page 1.
     */
    public static String backListKey = "applistback";
    /**
     * extractFfmpeg opens the first entry as an asset and writes it to app storage under the same
     * name.
     */
    public String[] ffmpegAssets = {"ffmpeg"};

    // Exits only when BACK is pressed a second time within two seconds.
    public final void handleBackPress() {
        if (backPressedOnce) {
            exitHelper.exit();

        } else {
            backPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();
            // new Handler() binds to the calling thread's looper, the main thread here, so the
            // reset runs on the UI thread after 2000 ms.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    backPressedOnce = false;
                }
            }, 2000);
        }

    }

    public static boolean isNetworkAvailable(Context context) {
        // A connection still being set up counts as available; with no active network the info is
        // null and the result is false.
        NetworkInfo activeNetworkInfo = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * A missing key passes null to Gson. onBackPressed treats a null result as no saved
     * back list.
     */
    public static ArrayList<AppInfo> loadCachedApps(Context context, String key) {
        return new Gson().fromJson(PreferenceManager.getDefaultSharedPreferences(context).getString(key, null), new TypeToken<ArrayList<AppInfo>>() {
        }.getType());
    }

    public final void shareApp() {
        // Each call inserts a new copy of the drawable into the media store and sends it with the
        // store link as text; onOptionsItemSelected swallows any exception thrown here.
        Intent intent = new Intent(Intent.ACTION_SEND);
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        intent.setType("image/*");
        intent.putExtra(Intent.EXTRA_TEXT, uri.toString());
        intent.putExtra(Intent.EXTRA_STREAM, Uri.parse(MediaStore.Images.Media.insertImage(getContentResolver(), BitmapFactory.decodeResource(getResources(), R.drawable.cutter), null, null)));
        startActivity(Intent.createChooser(intent, "Share Image using"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An offline resume does nothing, so neither the adapter call nor the fetch runs.
        if (!isNetworkAvailable(this)) {
            return;
        }
        // A non-empty remoteApps means an earlier fetch already filled the static list, so only
        // the fragment adapter is reapplied; any exception from that call is swallowed.
        if (remoteApps.size() > 0 || !isNetworkAvailable(this)) {
            try {
                HomeFragment.applyAdapter();
                return;
            } catch (Exception e) {
                return;
            }
        }

        // A fetch empties all four lists in onPreExecute, so a resume while it is still running
        // sees an empty remoteApps and starts another fetch.
        new FetchAppListTask().execute();
    }

    public void saveAppList(Context context, String key, ArrayList<AppInfo> list) {
        // Serialises the list to JSON under key in the default preferences; apply returns before
        // the write reaches disk.
        SharedPreferences.Editor edit = PreferenceManager.getDefaultSharedPreferences(context).edit();
        edit.putString(key, new Gson().toJson(list));
        edit.apply();
    }

    // Copies the bundled ffmpeg binary into app storage once and makes it executable.
    public void extractFfmpeg() {
        // Any existing file at this path, whatever its size, skips the copy. A copy that fails is
        // removed, so the next call copies again.
        File file = new File("/data/data/com.lorlatra.videocutter/ffmpeg");
        if (!file.exists()) {
            try (InputStream in = getAssets().open(this.ffmpegAssets[0]);
                 OutputStream bufferedOutputStream = new BufferedOutputStream(new FileOutputStream(new File("/data/data/" + "com.lorlatra.videocutter" + "/" + this.ffmpegAssets[0])))) {
                // Copies in 1024-byte chunks until read returns -1 at end of stream.
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = in.read(buffer);
                    if (read < 0) {
                        break;
                    }
                    bufferedOutputStream.write(buffer, 0, read);
                }
                bufferedOutputStream.flush();
                bufferedOutputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
                file.delete();
            }
        }
        try {
            // chmod runs on every call, even when the copy was skipped, giving the owner rwx and
            // everyone else r-x; waitFor blocks this background thread until it finishes.
            Process process = new ProcessBuilder("/system/bin/chmod", "755", "/data/data/" + "com.lorlatra.videocutter" + "/ffmpeg").start();
            try {
                process.waitFor();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Reached even after an interrupted wait, so the process handle is released either
            // way.
            process.destroy();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // Offline, BACK always goes to the double-press exit, and no saved list is read.
        if (!isNetworkAvailable(this)) {
            handleBackPress();
        } else if (loadCachedApps(this, backListKey) == null || this.viewPager.getCurrentItem() == 1) {
            handleBackPress();
        } else {
            this.viewPager.setCurrentItem(1);
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home returns the pager to page 0; a failed share is swallowed with no message.
        switch (menuItem.getItemId()) {
            case android.R.id.home:
                this.viewPager.setCurrentItem(0);
                break;
            case R.id.rate:

                rateApp();
                break;
            case R.id.share:
                try {
                    shareApp();
                    break;
                } catch (Exception unused) {
                    break;
                }
        }
        return true;
    }

    public void rateApp() {
        Uri uri = Uri.parse("market://details?id=" + getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException unused) {
            Toast.makeText(this, "You don't have Google Play installed", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_alphastart);

        this.viewPager = findViewById(R.id.ddSplashViewPager);
        // The pager is built with 2 here, and pages 0 and 1 are the only indices that BACK and the
        // home item select.
        this.viewPager.setAdapter(new SplashPagerAdapter(getSupportFragmentManager(), 2));
        this.viewPager.setOnTouchListener(this.touchListener);
        this.viewPager.addOnPageChangeListener(new PageChangeListener(this));
        getSupportActionBar().setElevation(0.0f);

        // The ad libraries start before the ffmpeg copy, which runs off the main thread because it
        // does file I/O and waits on chmod.
        AudienceNetworkAds.initialize(this);
        String APP_ID_ADMOB = getResources().getString(R.string.APP_ID_ADMOB);
        AdManager.getInstance().initialize(this, APP_ID_ADMOB, null);
        new ExtractFfmpegTask().execute();
    }

    /**
     * doInBackground always returns null, so onPostExecute only reapplies the fragment adapter;
     * the response body reaches ResponseHandler, built with this activity, only on HTTP 200.
     */
    public class FetchAppListTask extends AsyncTask<String, Void, String> {
        public FetchAppListTask() {
        }

        @Override
        public String doInBackground(String... strArr) {
            InputStream inputStream;
            ResponseHandler responseHandler = new ResponseHandler(AlphaStartActivity.this);
            HttpURLConnection httpURLConnection = null;
            String body = null;
            try {
                Log.i("CallAPI", "callGet: alpha_dream.php");
                // The base URL comes from the videocutter.server system property and falls back to
                // the built-in default; connecting times out after 20 s.
                httpURLConnection = (HttpURLConnection) new URL(System.getProperty("videocutter.server", "https://apps.example/tools") + "/" + "alpha_dream.php").openConnection();
                httpURLConnection.setConnectTimeout(20000);
                httpURLConnection.setUseCaches(false);
                httpURLConnection.setRequestMethod("GET");
                int responseCode = httpURLConnection.getResponseCode();
                // Any code other than 200 drains the error stream and disconnects, leaving the
                // lists empty as onPreExecute left them.
                if (responseCode == 200) {
                    body = StreamUtils.readStream(httpURLConnection.getInputStream());
                    httpURLConnection.disconnect();
                    responseHandler.handle(responseCode, body);
                } else {
                    inputStream = httpURLConnection.getErrorStream();
                    StreamUtils.readStream(inputStream);
                    httpURLConnection.disconnect();
                }
            } catch (Exception e) {
                e.printStackTrace();
                inputStream = httpURLConnection.getErrorStream();
                StreamUtils.readStream(inputStream);
            }
            return null;
        }

        @Override
        public void onPostExecute(String str) {
            super.onPostExecute(str);
            try {
                // Runs on the main thread once the request ends, whatever its outcome; exceptions
                // from the fragment call are swallowed.
                HomeFragment.applyAdapter();
            } catch (Exception unused) {
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            // Runs on the main thread before the request starts.
            remoteApps.clear();
            cachedApps.clear();
            mainApps.clear();
            backApps.clear();
        }
    }


    /**
     * Runs extractFfmpeg on a background thread and reports nothing back to the activity.
     */
    public class ExtractFfmpegTask extends AsyncTask<String, Void, String> {
        public ExtractFfmpegTask() {
        }


        @Override
        public String doInBackground(String... strings) {
            extractFfmpeg();
            return null;
        }
    }
}
