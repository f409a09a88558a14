package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Writes frames of a video as JPEG files into one folder of the cache and hands the folder's path
 * to the listener. Runs on the caller's thread.
 */
public class FrameExtractor {
    public static final FrameExtractor instance = new FrameExtractor();
    public Context context;

    /**
     * count frames, taken at i * lengthMs / count ms (i = 0..count-1) and scaled to width x height;
     * a time the video gives no frame for is skipped. The folder is emptied first.
     */
    public void extract(String path, int width, int height, long lengthMs, int count,
                        FrameExtractCallback callback, FrameLoadListener listener) throws IOException {
        File folder = new File(context.getCacheDir(), "timeline");
        folder.mkdirs();
        for (File old : folder.listFiles()) {
            old.delete();
        }
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        retriever.setDataSource(path);
        try {
            for (int i = 0; i < count; i++) {
                Bitmap frame = retriever.getFrameAtTime(i * lengthMs / count * 1000, MediaMetadataRetriever.OPTION_CLOSEST_SYNC);
                if (frame == null) {
                    continue;
                }
                Bitmap scaled = Bitmap.createScaledBitmap(frame, width, height, true);
                try (FileOutputStream out = new FileOutputStream(new File(folder, String.format("frame_%03d.jpg", i)))) {
                    scaled.compress(Bitmap.CompressFormat.JPEG, 80, out);
                }
            }
        } finally {
            retriever.release();
        }
        listener.onLoaded(folder.getPath());
    }
}
