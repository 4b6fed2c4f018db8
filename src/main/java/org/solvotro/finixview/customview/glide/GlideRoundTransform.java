/*
 * Glide bitmap transformation that paints the source picture through a shader into a pooled bitmap
 * of the same size, limited to a rounded rectangle. equals, hashCode and updateDiskCacheKey all
 * depend on the radius. Glide therefore caches transforms with different radii separately and
 * shares entries between transforms with equal radii.
 */
package org.solvotro.finixview.customview.glide;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/** Glide transformation: the picture with rounded corners (radius in px, 4 by default). */
public class GlideRoundTransform extends BitmapTransformation {
    private static final String ID = "org.solvotro.finixview.customview.glide.GlideRoundTransform";
    /**
     * Corner radius in pixels. It is stored as a float but set from an int.
     */
    private final float radius;

    public GlideRoundTransform() {
        this(4);
    }

    public GlideRoundTransform(int radius) {
        this.radius = radius;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        // The size comes from the source bitmap, not from outWidth/outHeight, so the result keeps
        // the source dimensions. Pixels outside the rounded rectangle are not painted.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // CLAMP would repeat the edge pixels, but the rectangle matches the bitmap's size, so no
        // clamped area shows.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        canvas.drawRoundRect(new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight()), radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        // The radius is scaled by 1000 before truncation, so radii at least 0.001 apart give
        // different hashes. A radius of 4 adds 4000.
        return ID.hashCode() + (int) (radius * 1000);
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // The key text is ID followed by the float radius. A radius of 4 appends "4.0".
        messageDigest.update((ID + radius).getBytes(Charset.forName("UTF-8")));
    }
}
