package com;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/**
 * One thumb of the trim bar: its index, position in pixels, progress 0..100, the size of its
 * bitmap and the x where the current touch last moved it.
 */
public class RangeThumb {
    public int index;
    public float position;
    public float progress;
    public int width;
    public int height;
    public float touchX;
    public Bitmap bitmap;

    /** Also takes the thumb's width and height from the bitmap. */
    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.width = bitmap.getWidth();
        this.height = bitmap.getHeight();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /**
     * A copy of the bitmap painted in colour where the bitmap is opaque; its alpha is kept.
     */
    public static Bitmap tintBitmap(Bitmap bitmap, int color) {
        Bitmap tinted = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(tinted).drawBitmap(bitmap, 0, 0, paint);
        return tinted;
    }
}
