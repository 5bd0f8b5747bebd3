package com.dorvobex.wallpaper.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/** Saving of the tool screens' pictures to external storage. */
public class ImageSaveUtil {

    /** Writes the bitmap as NAME.jpg into the app's folder on external storage and asks the media scanner to add it. */
    public static boolean saveJpeg(Context context, Bitmap bitmap, String name) {
        File dir = new File(Environment.getExternalStorageDirectory(), "wallpaper");
        dir.mkdirs();
        File file = new File(dir, name + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        return true;
    }
}
