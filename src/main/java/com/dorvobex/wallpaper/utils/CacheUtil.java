package com.dorvobex.wallpaper.utils;

import android.content.Context;

import java.io.File;
import java.text.DecimalFormat;

/** Size and clearing of the app's internal and external cache folders. */
public class CacheUtil {

    public static String getTotalCacheSize(Context context) {
        double size = getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
        DecimalFormat format = new DecimalFormat("0.#");
        size /= 1024;
        if (size < 1024) {
            return format.format(size) + "KB";
        }
        size /= 1024;
        if (size < 1024) {
            return format.format(size) + "MB";
        }
        return format.format(size / 1024) + "GB";
    }

    public static void clearAllCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    // The external cache folder is null when no external storage is mounted; listFiles is null
    // for a missing folder or a plain file.
    private static long getFolderSize(File dir) {
        long size = 0;
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                size += file.isFile() ? file.length() : getFolderSize(file);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteContents(file);
                file.delete();
            }
        }
    }
}
