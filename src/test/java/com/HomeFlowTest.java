package com;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lorlatra.videocutter.R;
import com.lorlatra.videocutter.CustomText.ScaleTextView;
import com.lorlatra.videocutter.ui.AlphaStartActivity;
import com.lorlatra.videocutter.ui.CreationVideoActivity;
import com.lorlatra.videocutter.ui.VideoGalleryActivity;
import com.lorlatra.videocutter.ui.WelcomeActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeFlowTest {
    Application app = RuntimeEnvironment.getApplication();

    @Before
    public void reset() {
        AlphaStartActivity.remoteApps.clear();
        AlphaStartActivity.cachedApps.clear();
        AlphaStartActivity.backAppList.clear();
        // Nothing listens here: a fetch fails fast unless a test serves the list.
        System.setProperty("videocutter.server", "http://127.0.0.1:1");
    }

    @After
    public void clear() {
        System.clearProperty("videocutter.server");
    }

    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    AlphaStartActivity startHome() {
        AlphaStartActivity home = Robolectric.buildActivity(AlphaStartActivity.class).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        return home;
    }

    static String started(android.app.Activity activity) {
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    static ArrayList<AppInfo> apps(String... names) {
        ArrayList<AppInfo> list = new ArrayList<>();
        for (String name : names) {
            AppInfo app = new AppInfo();
            app.name = name;
            app.packageName = "com.example." + name;
            list.add(app);
        }
        return list;
    }

    static List<String> shownNames(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.appName)).getText().toString());
        }
        return names;
    }

    @Test
    public void splashAnimatesTitleThenOpensHome_backCancels() {
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        WelcomeActivity splash = controller.get();
        long created = SystemClock.uptimeMillis();
        ScaleTextView title = splash.findViewById(R.id.textview);
        final List<Float> progress = new ArrayList<>();
        title.scaleState.animator.addUpdateListener(animator -> progress.add(title.scaleState.progress));
        title.setAnimationListener(view -> progress.add(-1f));
        ShadowLooper.idleMainLooper(700, TimeUnit.MILLISECONDS);
        assertEquals("Video Trimmer", title.getText().toString());
        // The title grew in over frames, then the end was told.
        assertTrue(progress.size() > 10 && progress.get(5) > 0 && progress.get(5) < 1);
        assertEquals(Arrays.asList(1f, -1f), progress.subList(progress.size() - 2, progress.size()));
        // The host's clock jumps to each title animation's end, so step until 2 s have passed.
        while (SystemClock.uptimeMillis() - created < 2000) {
            assertNull(shadowOf(splash).getNextStartedActivity());
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        assertEquals(AlphaStartActivity.class.getName(), started(splash));
        // Gone before the next splash, as on a device (two title cycles would keep the host's frame clock running).
        controller.pause().stop().destroy();
        // Nothing of it stays queued.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(Duration.ZERO, shadowOf(Looper.getMainLooper()).getNextScheduledTaskTime());

        // Turned during the splash: the home screen opens once.
        ActivityController<WelcomeActivity> turned = Robolectric.buildActivity(WelcomeActivity.class).setup().recreate();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertEquals(AlphaStartActivity.class.getName(), started(turned.get()));
        assertNull(shadowOf(turned.get()).getNextStartedActivity());
        turned.pause().stop().destroy();

        WelcomeActivity left = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        left.onBackPressed();
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        assertNull(shadowOf(left).getNextStartedActivity());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void scaleEffectShrinksOldAndGrowsNewCharactersInTurn() {
        ScaleTextView view = new ScaleTextView(app);
        view.getPaint().setTextSize(40);
        ScaleState state = view.scaleState;
        state.oldText = "ab";
        state.text = "cd";
        state.prepareAnimation();
        final List<String> drawn = new ArrayList<>();
        Canvas canvas = new Canvas() {
            @Override
            public void drawText(CharSequence text, int start, int end, float x, float y, Paint paint) {
                drawn.add(text.subSequence(start, end) + "" + Math.round(paint.getTextSize()));
            }
        };
        view.setProgress(0);
        view.onDraw(canvas);
        assertEquals(Arrays.asList("a40", "b40"), drawn);
        drawn.clear();
        // Halfway the first character is further along than the second.
        view.setProgress(0.5f);
        view.onDraw(canvas);
        assertEquals(Arrays.asList("a19", "b21", "c21", "d19"), drawn);
        drawn.clear();
        view.setProgress(1);
        view.onDraw(canvas);
        assertEquals(Arrays.asList("c40", "d40"), drawn);
    }

    /** The device's MediaStore as far as sharing needs it: it takes an image row. */
    public static class Images extends ContentProvider {
        public boolean onCreate() { return true; }
        public Uri insert(Uri uri, ContentValues values) { return ContentUris.withAppendedId(uri, 1); }
        public int update(Uri uri, ContentValues values, String where, String[] args) { return 1; }
        public int delete(Uri uri, String where, String[] args) { return 0; }
        public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        public String getType(Uri uri) { return "image/jpeg"; }
    }

    @Test
    public void pagerMenuRatesAndShares() {
        Robolectric.buildContentProvider(Images.class).create("media");
        ByteArrayOutputStream image = new ByteArrayOutputStream();
        shadowOf(app.getContentResolver()).registerOutputStream(Uri.parse("content://media/external/images/media/1"), image);
        AlphaStartActivity home = startHome();
        assertEquals(2, home.viewPager.getAdapter().getCount());
        home.onOptionsItemSelected(new RoboMenuItem(R.id.share));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("content://media/external/images/media/1", share.getParcelableExtra(Intent.EXTRA_STREAM).toString());
        assertTrue(image.size() > 0);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("market://details?id=com.lorlatra.videocutter", shadowOf(home).getNextStartedActivity().getDataString());
        shadowOf(app).checkActivities(true);
        home.onOptionsItemSelected(new RoboMenuItem(R.id.rate));
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void backShowsSavedBackAppsThenExitsOnSecondPress() {
        AlphaStartActivity home = startHome();
        home.saveAppList(home, AlphaStartActivity.backListKey, apps("merger", "audio"));
        home.onBackPressed();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        assertEquals(1, home.viewPager.getCurrentItem());
        assertTrue((home.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        RecyclerView back = home.findViewById(R.id.backAppsList);
        assertEquals(Arrays.asList("merger", "audio"), shownNames(back));

        home.onBackPressed();
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
        // A second press after 2 s counts as a first one again.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        home.onBackPressed();
        assertFalse(home.isFinishing());
        home.onBackPressed();
        assertTrue(home.isFinishing());

        AlphaStartActivity other = startHome();
        other.onBackPressed();
        other.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertEquals(0, other.viewPager.getCurrentItem());
    }

    @Test
    public void promotedAppsAreFetchedSavedAndShown() throws Exception {
        final byte[] body = Files.readAllBytes(Paths.get("stubs/server/alpha_dream.php"));
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/alpha_dream.php", exchange -> {
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        System.setProperty("videocutter.server", "http://127.0.0.1:" + server.getAddress().getPort());
        try {
            startHome();
            waitFor(() -> HomeFragment.recyclerView.getChildCount() == 3);
            assertEquals(Arrays.asList("Photo Collage", "Music Player", "Slideshow Maker"), shownNames(HomeFragment.recyclerView));
            assertEquals(3, AlphaStartActivity.loadCachedApps(app, AlphaStartActivity.cacheKey).size());
            assertEquals("Video Merger", AlphaStartActivity.loadCachedApps(app, AlphaStartActivity.backListKey).get(0).name);
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void failedFetchLeavesListsEmpty() throws Exception {
        AlphaStartActivity home = startHome();
        assertNull(home.new FetchAppListTask().doInBackground());
        assertTrue(AlphaStartActivity.remoteApps.isEmpty());
        assertNull(AlphaStartActivity.loadCachedApps(app, AlphaStartActivity.cacheKey));
        assertNull(StreamUtils.readStream(null));
    }

    @Test
    public void offlineShowsSavedListAndBackExits() {
        shadowOf((ConnectivityManager) app.getSystemService(Application.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        AlphaStartActivity home = startHome();
        home.saveAppList(home, AlphaStartActivity.cacheKey, apps("one", "two", "three"));
        home.saveAppList(home, AlphaStartActivity.backListKey, apps("four"));
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        List<String> shown = shownNames(HomeFragment.recyclerView);
        shown.sort(null);
        assertEquals(Arrays.asList("one", "three", "two"), shown);
        home.onBackPressed();
        assertEquals(0, home.viewPager.getCurrentItem());
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeButtonsAskPermissionThenOpenScreens() {
        AlphaStartActivity home = startHome();
        String[] storage = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
        home.findViewById(R.id.dBlurStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ddDialogNo).performClick();
        assertEquals("After Allow Permissions to Use this App !", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        home.findViewById(R.id.dBlurStart).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ddDialogAllow).performClick();
        int code = shadowOf(home).getLastRequestedPermission().requestCode;
        shadowOf(app).grantPermissions(storage);
        home.onRequestPermissionsResult(code, storage, new int[]{0, 0});
        assertEquals(VideoGalleryActivity.class.getName(), started(home));

        home.findViewById(R.id.dMyAlbum).performClick();
        assertEquals(CreationVideoActivity.class.getName(), started(home));
        shadowOf(app).checkActivities(true);
        home.findViewById(R.id.dRateApp).performClick();
        assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void ffmpegIsUnpackedAndMadeExecutable() throws Exception {
        final File ffmpeg = new File("/data/data/com.lorlatra.videocutter/ffmpeg");
        ffmpeg.delete();
        startHome();
        waitFor(() -> ffmpeg.canExecute());
        assertTrue(ffmpeg.canExecute());
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/assets/ffmpeg")), Files.readAllBytes(ffmpeg.toPath()));
    }
}
