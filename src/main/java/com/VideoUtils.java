package com;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * Resolves content URIs to file paths, and carries the cut range (in seconds) from the trim
 * frame to the cutter. With cutout set, the range is the part to drop rather than to keep.
 */
public class VideoUtils {
    public static float startSeconds;
    public static float durationSeconds;
    public static boolean cutout;

    /**
     * The _data column of the first row the query gives, or null when there is no row (or no
     * cursor).
     */
    public static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null);
        if (cursor == null) {
            return null;
        }
        try {
            return cursor.moveToFirst() ? cursor.getString(cursor.getColumnIndexOrThrow("_data")) : null;
        } finally {
            cursor.close();
        }
    }
}
