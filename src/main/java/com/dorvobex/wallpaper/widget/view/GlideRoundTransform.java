/*
 * Glide transformation that centre-crops to the requested output size and then rounds the corners.
 * The radius is given in dp and converted to pixels once in the constructor. equals, hashCode and
 * the disk cache key all combine the ID string with that pixel radius, so instances with the same
 * radius share cached results and different radii do not.
 */
package com.dorvobex.wallpaper.widget.view;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

/** Crops the picture to the target size, then rounds its corners by a radius given in dp. */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.dorvobex.wallpaper.widget.view.GlideRoundTransform";

    private final int radius;

    public GlideRoundTransform(Context context, int radius) {
        // The cast rounds down: 5 dp at density 1.5 gives 7.5, stored as 7 px.
        this.radius = (int) (radius * context.getResources().getDisplayMetrics().density);
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap cropped = TransformationUtils.centerCrop(pool, toTransform, outWidth, outHeight);
        return TransformationUtils.roundedCorners(pool, cropped, radius);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).radius == radius;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() + radius;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((ID + radius).getBytes(CHARSET));
    }
}
