/*
 * Creates and shows Android toasts, swapping two specific error strings for one fixed user-facing
 * message. Below API 26 it also wraps the toast view's context in SafeToastContext by reflection.
 * The show methods check isContextValid and then go through showGeneralToast or createToast, and
 * the shorter showToast overloads fill in centred gravity and duration 0 before delegating.
 */
package com.wellaria.zenverex.im.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;

public class HllSafeToast {

    public static Toast createToast(Context context, String text, int duration) {
        String tip = text;
        // The two exact error texts map to one fixed message; any other text, including null,
        // passes through unchanged.
        if ("get tinyid by userid failed".equals(text) || "convert userid to tinyid failed".equals(text)) {
            tip = "对方APP版本暂不支持聊天功能，请使用语音沟通";
        }
        text = tip;
        // The toast is built on the application context, while setContextCompat receives the
        // caller's context for its wrapper.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        setContextCompat(toast.getView(), context);
        return toast;
    }

    public static Toast createToast(Context context, View view, int duration) {
        // The given view becomes the toast view, so its context is the one that setContextCompat
        // replaces.
        Toast toast = new Toast(context.getApplicationContext());
        toast.setDuration(duration);
        toast.setView(view);
        setContextCompat(toast.getView(), context);
        return toast;
    }

    public static Toast createToast(Context context) {
        // Unlike the other overloads, this builds the Toast on the passed context itself, and
        // callers such as CustomToast set the view afterwards.
        Toast toast = new Toast(context);
        setContextCompat(toast.getView(), context);
        return toast;
    }

    // Below Android O, replaces the view's context with a SafeToastContext wrapper via reflection
    public static void setContextCompat(@NonNull View view, @NonNull Context context) {
        // From API 26 on, the view is left untouched. Any reflection failure, such as a missing
        // mContext field, is caught and only printed, so toast creation carries on.
        if (Build.VERSION.SDK_INT < 26) {
            try {
                Field contextField = View.class.getDeclaredField("mContext");
                contextField.setAccessible(true);
                contextField.set(view, new SafeToastContext(context));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    public static boolean isContextValid(Context context) {
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            // isDestroyed exists only from API 17, hence the version check; on older releases only
            // isFinishing is consulted.
            if (activity.isFinishing() || (Build.VERSION.SDK_INT >= 17 && activity.isDestroyed())) {
                return false;
            }
        }
        // A non-Activity context is valid whenever it is non-null, and a null context fails here
        // because null is not an Activity.
        return context != null;
    }

    public static void showToast(Context context, int resId) {
        if (!isContextValid(context)) {
            return;
        }
        showToast(context, resId, Gravity.CENTER);
    }

    public static void showToast(Context context, int resId, int gravity) {
        if (!isContextValid(context)) {
            return;
        }
        showToast(context, resId, gravity, 0);
    }

    public static void showToast(Context context, int resId, int gravity, int duration) {
        if (!isContextValid(context)) {
            return;
        }
        // The resource id is resolved with the caller's resources. For example, showToast(ctx, id)
        // arrives here with Gravity.CENTER and duration 0, which is Toast.LENGTH_SHORT.
        showGeneralToast(context, context.getResources().getString(resId), gravity, duration);
    }


    public static void showGeneralToast(Context context, String text, int gravity, int duration) {
        if (!isContextValid(context)) {
            return;
        }
        if ("get tinyid by userid failed".equals(text) || "convert userid to tinyid failed".equals(text)) {
            text = "对方APP版本暂不支持聊天功能，请使用语音沟通";
        }
        Toast toast = createToast(context, text, duration);
        // Applies the requested gravity with zero x and y offsets.
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, String text, int duration) {
        if (!isContextValid(context)) {
            return;
        }
        if ("get tinyid by userid failed".equals(text) || "convert userid to tinyid failed".equals(text)) {
            text = "对方APP版本暂不支持聊天功能，请使用语音沟通";
        }
        // Passes the application context on, so createToast's wrapper also receives the
        // application context; no gravity is set, leaving the toast at the system default
        // position.
        createToast(context.getApplicationContext(), text, duration).show();
    }

    public static void showGeneralToast(Context context, View view, int gravity, int duration) {
        if (!isContextValid(context)) {
            return;
        }
        Toast toast = createToast(context, view, duration);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }

    public static void showToast(Context context, View view, int gravity, int duration) {
        if (!isContextValid(context)) {
            return;
        }
        showGeneralToast(context, view, gravity, duration);
    }
}
