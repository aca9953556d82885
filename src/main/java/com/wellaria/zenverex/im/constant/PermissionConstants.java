package com.wellaria.zenverex.im.constant;

import android.Manifest;
import android.content.Context;
import android.os.Build;

/**
 * The system permissions of a permission group that the chat asks for. "STORAGE" is reading and
 * writing pictures: the media permissions from Android 13 on (target SDK 33 and up), the external
 * storage ones before; an unknown group has none.
 */
public final class PermissionConstants {
    public static final String STORAGE = "STORAGE";

    private PermissionConstants() {
    }

    public static String[] getPermissions(String group, Context context) {
        if (!STORAGE.equals(group)) {
            return new String[0];
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                && context != null && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.TIRAMISU) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }
}
