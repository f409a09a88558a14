/*
 * Robolectric tests of VideoGalleryActivity: listing videos from content providers, opening the
 * cutter on a tap, handling a row whose file is missing, loading after a permission result, and
 * turning picked URIs into file paths. Rows answers for both the media and the downloads
 * authorities from one shared static list and records deletes. setUp fills two rows, the real clip
 * and a file that is never created, and grants storage permissions before building the activity.
 * openedPath takes the next started intent and checks that it targets the cutter.
 */
package com.lorlatra.videocutter.ui;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.lorlatra.videocutter.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class VideoGalleryActivityTest {
    /** The device's MediaStore (authority "media") and Downloads ("downloads") rows. */
    public static class Rows extends ContentProvider {
        /**
         * These lists are static because Robolectric creates each provider instance itself, and
         * both registered instances must see the same rows. setUp clears them before each test.
         */
        static final List<Object[]> ROWS = new ArrayList<>();
        static final List<String> DELETED = new ArrayList<>();

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // Each row array follows this column order: id, path, name, size, duration and date
            // taken.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_data", "_display_name", "_size", "duration", "datetaken"});
            // The id comes from the first selection argument when there are any, and otherwise
            // from the URI's last segment. A non-numeric id, such as "media" on a list URI,
            // returns every row, while "2" returns only row 2.
            String id = args != null ? args[0] : uri.getLastPathSegment();
            for (Object[] row : ROWS) {
                if (!id.matches("\\d+") || id.equals(row[0].toString())) cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            DELETED.add(uri + " " + selection);
            // Every delete reports one row removed.
            return 1;
        }

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    File clip;
    VideoGalleryActivity activity;

    @Before
    public void setUp() throws Exception {
        clip = TestVideo.make(tmp.getRoot());
        Rows.ROWS.clear();
        Rows.DELETED.clear();
        // Row 1 is the real clip, with its size and ffprobe duration. Row 2's file never exists,
        // and its size 3L << 30 is 3221225472 bytes.
        Rows.ROWS.add(new Object[]{1, clip.getPath(), "clip.mp4", clip.length(), TestVideo.durationMs(clip), 1600000000000L});
        Rows.ROWS.add(new Object[]{2, tmp.getRoot() + "/gone.mp4", "gone.mp4", 3L << 30, 5000, 1600000000000L});
        // The same class is registered under both authorities, so media and downloads lookups
        // return the same rows.
        Robolectric.buildContentProvider(Rows.class).create("media");
        Robolectric.buildContentProvider(Rows.class).create("downloads");
        Application app = RuntimeEnvironment.getApplication();
        // Both grants are given before the build so the list loads straight away. The permission
        // test shows the adapter stays null without them.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        activity = Robolectric.buildActivity(VideoGalleryActivity.class).setup().get();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The path the cutter was opened with, or null when it was not opened. */
    String openedPath() {
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next == null) return null;
        assertEquals(VideoCutterActivity.class.getName(), next.getComponent().getClassName());
        return next.getStringExtra("EXTRA_VIDEO_PATH");
    }

    @Test
    public void rowsShowTheVideosAndATapOpensTheCutter() {
        ListView list = activity.findViewById(R.id.dVideoGalleryList);
        // A null convertView makes the adapter inflate a fresh row.
        View row = activity.adapter.getView(0, null, list);
        assertEquals("clip.mp4", text(row, R.id.txtTitle));
        // The size is shown as length / 1024 in KB. Row 2's 3221225472 bytes appear as 3221225472
        // / 1024 / 1024 = 3072 MB.
        assertEquals("Size : " + clip.length() / 1024 + "KB", text(row, R.id.dVideoSize));
        assertEquals("00:10", text(row, R.id.txtDuration));
        assertEquals(new SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.ENGLISH).format(new Date(1600000000000L)), text(row, R.id.txtdate));
        list.performItemClick(row, 0, 0);
        assertEquals(clip.getPath(), openedPath());
        assertEquals("Size : 3072MB", text(activity.adapter.getView(1, null, list), R.id.dVideoSize));
    }

    @Test
    public void theReadGrantAloneLoadsTheVideos() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        VideoGalleryActivity asked = Robolectric.buildActivity(VideoGalleryActivity.class).setup().get();
        assertEquals(null, asked.adapter);
        // The result lists WRITE as denied and READ as granted, in swapped order, and both rows
        // are expected to load anyway.
        asked.onRequestPermissionsResult(asked.permissionRequestCode, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED});
        assertEquals(2, asked.adapter.getCount());
    }

    @Test
    public void aRowWhoseFileIsGoneIsDeletedWithTheToast() {
        ListView list = activity.findViewById(R.id.dVideoGalleryList);
        // The click passes a null view, so only position 1 matters. That is row 2, whose file is
        // missing, so the row is deleted through the media URI with _id=2, a toast is shown and no
        // cutter opens.
        list.performItemClick(null, 1, 1);
        assertEquals("content://media/external/video/media _id=2", Rows.DELETED.get(0));
        assertEquals("File not Exist !", ShadowToast.getTextOfLatestToast());
        assertEquals(null, openedPath());
    }

    Uri document(String authority, String id) {
        ResolveInfo info = new ResolveInfo();
        info.providerInfo = new ProviderInfo();
        info.providerInfo.authority = authority;
        info.providerInfo.packageName = authority;
        info.providerInfo.name = "Documents";
        // This registers a documents provider for the authority, so a URI built under it is
        // recognised as a document URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(DocumentsContract.PROVIDER_INTERFACE), info);
        return DocumentsContract.buildDocumentUri(authority, id);
    }

    String pick(Uri uri) {
        // -1 is Activity.RESULT_OK.
        activity.onActivityResult(102, -1, new Intent().setData(uri));
        return openedPath();
    }

    @Test
    public void pickedUrisAreResolvedToPaths() throws Exception {
        // The primary-volume id "primary:Movies/clip.mp4" must resolve to this copy on external
        // storage.
        File onStorage = new File(Environment.getExternalStorageDirectory(), "Movies/clip.mp4");
        onStorage.getParentFile().mkdirs();
        Files.copy(clip.toPath(), onStorage.toPath());
        assertEquals(clip.getPath(), pick(Uri.fromFile(clip)));
        // The media id 1 is looked up in Rows, which gives the clip's path.
        assertEquals(clip.getPath(), pick(Uri.parse("content://media/external/video/media/1")));
        assertEquals(onStorage.getPath(), pick(document("com.android.externalstorage.documents", "primary:Movies/clip.mp4")));
        assertEquals(clip.getPath(), pick(document("com.android.providers.downloads.documents", "1")));
        assertEquals(clip.getPath(), pick(document("com.android.providers.media.documents", "video:1")));

        // video:2 resolves to the missing file, so the toast is shown and nothing opens.
        assertEquals(null, pick(document("com.android.providers.media.documents", "video:2")));
        assertEquals("File not Exist !", ShadowToast.getTextOfLatestToast());
        // An id on a volume other than primary resolves to no path, and the "Try Again !" toast is
        // shown.
        assertEquals(null, pick(document("com.android.externalstorage.documents", "1234-ABCD:Movies/clip.mp4")));
        assertEquals("Try Again !", ShadowToast.getTextOfLatestToast());
        // The reset makes sure the next check cannot pass on the previous "Try Again !" toast.
        ShadowToast.reset();
        assertEquals(null, pick(document("com.android.providers.downloads.documents", "msf:1")));
        assertEquals("Try Again !", ShadowToast.getTextOfLatestToast());
    }
}
