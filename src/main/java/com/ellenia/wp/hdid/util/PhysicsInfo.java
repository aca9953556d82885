/*
 * Builds a pipe-separated string of build constants and processor count, plus the screen when a
 * context is given, then folds it into a 64-bit FNV-1a hash. DarkPhysicsInfo reuses fnv64 for its
 * own string.
 */
package com.ellenia.wp.hdid.util;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.WindowManager;

/**
 * A fingerprint of the device's fixed hardware: maker, model, board, hardware, ABIs, screen and
 * processor count. It stays the same across reinstalls of the app.
 */
public class PhysicsInfo {
    public static long getHash(Context context) {
        StringBuilder sb = new StringBuilder()
                .append(Build.MANUFACTURER).append('|')
                .append(Build.BRAND).append('|')
                .append(Build.MODEL).append('|')
                .append(Build.BOARD).append('|')
                .append(Build.HARDWARE).append('|')
                .append(String.join(",", Build.SUPPORTED_ABIS)).append('|')
                .append(Runtime.getRuntime().availableProcessors());
        // A null context leaves the screen out, so the hash differs from the one made with a
        // context.
        if (context != null) {
            DisplayMetrics dm = new DisplayMetrics();
            ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRealMetrics(dm);
            // Smaller side first, so portrait and landscape both give 1080x2400; from API 24 the
            // stable device density is used instead of the current densityDpi.
            sb.append('|').append(Math.min(dm.widthPixels, dm.heightPixels)).append('x')
                    .append(Math.max(dm.widthPixels, dm.heightPixels)).append('@')
                    .append(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? DisplayMetrics.DENSITY_DEVICE_STABLE : dm.densityDpi);
        }
        return fnv64(sb.toString());
    }

    /**
     * FNV-1a, 64 bits.
     */
    static long fnv64(String text) {
        long hash = 0xcbf29ce484222325L;
        for (int i = 0; i < text.length(); i++) {
            // Each UTF-16 char is XORed in whole, then the product wraps modulo 2^64 as Java long
            // overflow does.
            hash ^= text.charAt(i);
            hash *= 0x100000001b3L;
        }
        return hash;
    }
}
