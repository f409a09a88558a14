/*
 * Exercises the album screen and the share screen on real video files that the ffmpeg command line
 * writes into the app's folder on Robolectric's external storage. The album test shows that only
 * the playable videos are listed, that a row opens the share screen with the file path, and that
 * the share screen shows title, duration and size. The second test follows each share button, the
 * player card and the home menu, and the third covers the storage permission request and its two
 * results. ffmpeg must be on the PATH, since each video call asserts a zero exit code.
 */
package com.lorlatra.videocutter.ui;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.os.Environment;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.lorlatra.videocutter.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My Album (CreationVideoActivity) and the share screen, on videos made with Debian's ffmpeg. */
@RunWith(RobolectricTestRunner.class)
public class CreationShareTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * This folder is external storage plus the app name, the same place the album reads from.
     */
    private final File dir = new File(Environment.getExternalStorageDirectory(), app.getString(R.string.app_name));

    /** FileProvider caches its roots for the process; each Robolectric test has its own storage folder. */
    @Before
    public void forgetFileProviderRoots() throws Exception {
        // getDeclaredField throws NoSuchFieldException if the FileProvider class has no field of
        // this name, so this setup depends on that private static.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * Runs "ffmpeg -v error -y -f lavfi -i" with the lavfi source as the first argument and output
     * options after it, then the file path; -y overwrites a file left by an earlier run.
     */
    private File video(String name, String... args) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i"));
        cmd.addAll(Arrays.asList(args));
        cmd.add(file.getPath());
        // inheritIO sends ffmpeg's errors to the test output, and any nonzero exit fails the test.
        assertEquals(0, new ProcessBuilder(cmd).inheritIO().start().waitFor());
        return file;
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void albumListsTheVideosAndARowOpensTheShareScreen() throws Exception {
        // Both permissions are granted up front, so the album lists files at once without asking.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        video("small.mp4", "testsrc=duration=3:size=160x120:rate=10", "-pix_fmt", "yuv420p");
        // Random noise at the highest mpeg4 quality keeps the file large enough for the share
        // screen to report its size in MB.
        File big = video("big.mp4", "nullsrc=s=320x240:d=2:r=10,geq=random(1)*255:128:128", "-c:v", "mpeg4", "-q:v", "1");
        // 500 zero bytes with a video name are not a video, so a count of 2 shows the album leaves
        // this file out.
        Files.write(new File(dir, "tiny.mp4").toPath(), new byte[500]);

        CreationVideoActivity album = Robolectric.buildActivity(CreationVideoActivity.class).setup().get();
        ListView list = album.findViewById(R.id.dVideoCreationList);
        assertEquals(2, list.getCount());
        HashSet<String> names = new HashSet<>();
        for (int i = 0; i < 2; i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtVideoName)).getText().toString());
        }
        assertEquals(new HashSet<>(Arrays.asList("small.mp4", "big.mp4")), names);

        // Row order is not fixed, so the click goes to whichever row holds the big file's path.
        list.getChildAt(big.getPath().equals(list.getItemAtPosition(0)) ? 0 : 1).performClick();
        Intent open = shadowOf(album).getNextStartedActivity();
        assertEquals(ShareVideoActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(big.getPath(), open.getStringExtra("outputvideo"));

        VideoCutterActivity.videoTitle = "My cut";
        // Robolectric's retriever returns only metadata registered like this; 2000 ms shows as
        // 00:02.
        ShadowMediaMetadataRetriever.addMetadata(big.getPath(), MediaMetadataRetriever.METADATA_KEY_DURATION, "2000");
        ShareVideoActivity share = Robolectric.buildActivity(ShareVideoActivity.class, open).setup().get();
        ImageView thumb = share.findViewById(R.id.iv_thumb);
        Drawable placeholder = thumb.getDrawable();
        // Waits up to 500 rounds of 10 ms for the placeholder to be replaced.
        for (int i = 0; i < 500 && thumb.getDrawable() == placeholder; i++) { // Glide loads off the main thread
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        Bitmap shown = ((BitmapDrawable) thumb.getDrawable()).getBitmap();
        assertEquals(thumb.getWidth(), shown.getWidth()); // cropped to fill the view
        assertEquals(thumb.getHeight(), shown.getHeight());
        assertEquals("My cut", text(share, R.id.dVideoTitle));
        assertEquals("00:02", text(share, R.id.dShareVideoDuration));
        assertEquals("1 MB", text(share, R.id.dVideoSize));
    }

    @Test
    public void shareTargetsChooserPlayAndHome() throws Exception {
        File clip = video("clip.mp4", "testsrc=duration=3:size=160x120:rate=10", "-pix_fmt", "yuv420p");
        // A null title shows as empty text.
        VideoCutterActivity.videoTitle = null;
        Intent open = new Intent(app, ShareVideoActivity.class).putExtra("outputvideo", clip.getPath());
        ShareVideoActivity share = Robolectric.buildActivity(ShareVideoActivity.class, open).setup().get();
        ShadowActivity shadow = shadowOf(share);
        // No duration known for the file: the duration view hides.
        assertEquals("", text(share, R.id.dVideoTitle));
        assertEquals(View.GONE, share.findViewById(R.id.dShareVideoDuration).getVisibility());
        // Below 1 MB the size shows as the byte length divided by 1024, rounded down, followed by
        // " KB".
        assertEquals(clip.length() / 1024 + " KB", text(share, R.id.dVideoSize));
        assertTrue(share.outputUri.toString().startsWith("content://com.lorlatra.videocutter.provider/"));

        // Buttons and package names are paired by index.
        int[] buttons = {R.id.iv_whatsandroid, R.id.iv_facebook, R.id.iv_Insta};
        String[] packages = {"com.whatsapp", "com.facebook.katana", "com.instagram.android"};
        for (int i = 0; i < 3; i++) {
            share.findViewById(buttons[i]).performClick();
            Intent sent = shadow.getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(packages[i], sent.getPackage());
            // Every share intent carries the same content URI as its stream.
            assertEquals(share.outputUri, sent.getParcelableExtra(Intent.EXTRA_STREAM));
        }
        share.findViewById(R.id.iv_Share_More).performClick();
        Intent chooser = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent inner = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(share.outputUri, inner.getParcelableExtra(Intent.EXTRA_STREAM));
        // The inner intent names no package, so the chooser lists every app that can take it.
        assertNull(inner.getPackage());

        share.findViewById(R.id.dCardView).performClick();
        Intent play = shadow.getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals(share.outputUri, play.getData());
        assertEquals("video/*", play.getType());
        // The read grant lets the player open the content URI.
        assertTrue((play.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);

        // None of the target apps is installed.
        shadowOf(app).checkActivities(true);
        String[] toasts = {"Whatsapp doesn't installed", "Facebook doesn't installed", "Instagram doesn't installed"};
        for (int i = 0; i < 3; i++) {
            share.findViewById(buttons[i]).performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        shadowOf(app).checkActivities(false);

        shadow.clickMenuItem(R.id.sharehome);
        assertEquals(CreationVideoActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        // The home menu starts the album and finishes the share screen.
        assertTrue(share.isFinishing());
    }

    @Test
    public void withoutStoragePermissionItAsksAndListsOnceGranted() throws Exception {
        CreationVideoActivity album = Robolectric.buildActivity(CreationVideoActivity.class).setup().get();
        ShadowActivity.PermissionsRequest request = shadowOf(album).getLastRequestedPermission();
        // The album asks for storage access with request code 4 when permission is missing.
        assertEquals(4, request.requestCode);
        album.onRequestPermissionsResult(4, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        // On denial the album shows a toast and lists nothing.
        assertEquals("Permission Not Granted", ShadowToast.getTextOfLatestToast());
        assertEquals(0, ((ListView) album.findViewById(R.id.dVideoCreationList)).getCount());

        video("later.mp4", "testsrc=duration=3:size=160x120:rate=10", "-pix_fmt", "yuv420p");
        // Reporting a grant after the file exists makes the album list it, so the grant result
        // triggers the listing.
        album.onRequestPermissionsResult(4, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        assertTrue(dir.isDirectory());
        assertEquals(1, ((ListView) album.findViewById(R.id.dVideoCreationList)).getCount());
    }
}
