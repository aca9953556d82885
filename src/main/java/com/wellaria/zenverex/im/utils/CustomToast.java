/*
 * Shows toasts for the IM module, either as inflated custom layouts (centred or a third of the way
 * down the screen) or as plain text toasts, all built through HllSafeToast. Each entry point first
 * drops the request when the context is null or a finishing Activity. It then hands the toast to
 * showToast, which shows it and posts a cancel on the main looper, so the time on screen depends
 * on the message length rather than the system duration.
 */
package com.wellaria.zenverex.im.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaria.zenverex.im.R;

public class CustomToast {

    /**
     * Milliseconds before showToastByTime cancels a toast; both are shorter than the
     * Toast.LENGTH_LONG the builders set, so the cancel ends each toast early.
     */
    public static final long SHORT_DURATION_TIMEOUT = 1500;
    public static final long LONG_DURATION_TIMEOUT = 2500;

    /**
     * Values for makeShow's theme argument: 0 and 1 pick the custom layout with an icon, and any
     * other value falls back to a plain text toast.
     */
    public static final int RIGHT_STYLE = 0;
    public static final int PROMPT_STYLE = 1;
    public static final int TOAST_SHORT_STYLE = 2;
    public static final int TOAST_LONG_STYLE = 3;

    /**
     * Shows the toast before scheduling its cancel. A null or short message such as "Sent" (4
     * characters) is cancelled after 1500 ms, while one of 11 or more characters is cancelled
     * after 2500 ms.
     */
    public static void showToast(Toast toast, String message) {
        toast.show();
        // Longer messages stay visible longer before being cancelled
        if (message != null && message.length() > 10) {
            showToastByTime(toast, LONG_DURATION_TIMEOUT);
        } else {
            showToastByTime(toast, SHORT_DURATION_TIMEOUT);
        }
    }



    public static void showToastByTime(final Toast toast, long delay) {
        // A Handler bound to the main looper runs the cancel on the UI thread regardless of the
        // calling thread; the runnable keeps a reference to the toast until the delay passes.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                toast.cancel();
            }
        }, delay);
    }

    public static void showToastInMiddle(Context context, String text) {
        showToastInMiddle(context, text, false);
    }

    /**
     * When toastIsInMiddle is true the toast is centred; when false it is pinned to the top and
     * offset down by a third of the default display height, e.g. 640 px on a 1920 px tall display.
     */
    public static void showToastInMiddle(Context context, String text, boolean toastIsInMiddle) {
        if (context == null) {
            return;
        }
        // Returns without showing anything for a finishing Activity, while non-Activity contexts
        // such as the application context pass through.
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return;
        }
        View toastView = LayoutInflater.from(context).inflate(R.layout.im_toast_show_in_middle_layout, null);

        TextView message = (TextView) toastView.findViewById(R.id.message);
        message.setText(text);

        // Uses the one-argument createToast, which builds the Toast on the given context rather
        // than the application context.
        Toast toast = HllSafeToast.createToast(context);

        if (toastIsInMiddle) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            toast.setGravity(Gravity.TOP, 0, display.getHeight() / 3);
        }

        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastView);
        showToast(toast, text);
    }

    public static void makeShow(Context context, String text, int theme) {
        if (context == null) {
            return;
        }
        if ((context instanceof Activity) && ((Activity) context).isFinishing()) {
            return;
        }
        if (theme == 0 || theme == 1) {
            View toastView = LayoutInflater.from(context).inflate(R.layout.im_customtoast_layout,
                    null);

            TextView message = (TextView) toastView.findViewById(R.id.message);
            ImageView imageView = (ImageView) toastView.findViewById(R.id.imageView);

            // RIGHT_STYLE gets the success icon, and PROMPT_STYLE, the only other value reaching
            // this branch, gets the alert icon.
            if (theme == RIGHT_STYLE) {
                imageView.setImageResource(R.drawable.im_ic_toast_success);
            } else {
                imageView.setImageResource(R.drawable.im_ic_toast_alert);
            }

            message.setText(text);
            Toast toast = HllSafeToast.createToast(context);

            Display display = ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
            toast.setGravity(Gravity.TOP, 0, display.getHeight() / 3);

            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastView);
            showToast(toast, text);
        } else {
            // Other themes, including TOAST_SHORT_STYLE and TOAST_LONG_STYLE, get a system text
            // toast with LENGTH_LONG; the visible time is set only by showToast's length-based
            // cancel.
            Toast toast = HllSafeToast.createToast(context, text, Toast.LENGTH_LONG);
            showToast(toast, text);
        }
    }

    public static void makeShow(Context context, String text) {
        if (context == null) {
            return;
        }
        // Applies the same guards as the other entry points, written as nested checks: a finishing
        // Activity shows nothing, and any other non-null context gets a plain text toast.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                Toast toast = HllSafeToast.createToast(context, text, Toast.LENGTH_LONG);
                showToast(toast, text);
            }
        } else {
            Toast toast = HllSafeToast.createToast(context, text, Toast.LENGTH_LONG);
            showToast(toast, text);
        }
    }
}
