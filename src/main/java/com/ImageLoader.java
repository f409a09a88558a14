package com;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.widget.ImageView;

/**
 * Shows a frame of a video file in an ImageView: the placeholder first, then the frame the
 * metadata reader gives, or the error drawable when it gives none. Runs on the calling thread.
 */
public class ImageLoader {

    public final Context context;

    public ImageLoader(Context context) {
        this.context = context;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(context);
    }

    public ImageLoader get(Context context) {
        return new ImageLoader(context);
    }

    public Request load(String path) {
        return new Request(path);
    }

    /** One load of one video path. */
    public static class Request {
        public final String path;
        public RequestOptions options = new RequestOptions();

        public Request(String path) {
            this.path = path;
        }

        public Request apply(RequestOptions options) {
            this.options = options;
            return this;
        }

        public void into(ImageView view) {
            if (options.placeholderId != 0) {
                view.setImageResource(options.placeholderId);
            }
            Bitmap frame = null;
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                retriever.setDataSource(path);
                frame = retriever.getFrameAtTime();
            } catch (RuntimeException e) {
                // Unreadable or missing file: no frame.
            } finally {
                try {
                    retriever.release();
                } catch (Exception ignored) {
                }
            }
            if (frame != null) {
                if (options.scaleType != null) {
                    view.setScaleType(options.scaleType);
                }
                view.setImageBitmap(frame);
            } else if (options.errorId != 0) {
                view.setImageResource(options.errorId);
            }
        }
    }
}
