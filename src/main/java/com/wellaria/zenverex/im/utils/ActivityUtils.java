package com.wellaria.zenverex.im.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

/**
 * Starts screens from the IM module: from the top activity when there is one, else from the
 * application as a new task.
 */
public final class ActivityUtils {

    private ActivityUtils() {
    }

    public static Activity getTopActivity() {
        return Utils.getCurrentActivity();
    }

    public static void startActivity(Intent intent) {
        Context context = getTopActivity();
        if (context == null) {
            context = Utils.getApp();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
