package com.car.dashcam.utils;

import android.content.Context;

import java.io.File;

public class FileUtils {

    private static final String STORAGE = "/storage";

    /**
     * The storage volume that holds the app's own external files (the phone's built-in storage,
     * not the dashcam's card), or that folder itself when it is not under /storage/. Null when
     * external storage is not available.
     */
    public static String getExternalStoragePath(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) {
            return null;
        }
        File volume = dir.getAbsoluteFile();
        // Climbs until the parent is "/storage", e.g. /storage/emulated/0/Android/data/pkg/files
        // stops at /storage/emulated.
        while (volume.getParentFile() != null && !STORAGE.equals(volume.getParent())) {
            volume = volume.getParentFile();
        }
        // A parent left means the loop stopped under /storage/; none means it reached the root
        // without finding it.
        return volume.getParentFile() != null ? volume.getAbsolutePath() : dir.getAbsolutePath();
    }

    /**
     * A readable folder other than the app's own external storage volume.
     */
    public static boolean isValidDirectory(Context context, File file) {
        String externalStoragePath = getExternalStoragePath(context);
        // Paths are compared ignoring case, so a differently cased spelling of the volume is still
        // refused.
        return externalStoragePath != null
                && !file.getAbsolutePath().equalsIgnoreCase(externalStoragePath)
                && file.isDirectory() && file.canRead();
    }
}
