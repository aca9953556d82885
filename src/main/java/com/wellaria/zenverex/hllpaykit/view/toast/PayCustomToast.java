/*
 * Builds toasts from the pay kit's layouts or as plain text toasts, then shows them and cancels
 * them itself after a delay. Every public show method ends in showToast, which drops messages that
 * are null or empty, calls show, and posts a cancel through PayHandlerUtils. That cancel delay
 * depends only on message length, so the Toast duration set earlier is cut short by it. Toast
 * objects come from PayToastCompat, always built with the application context.
 */
package com.wellaria.zenverex.hllpaykit.view.toast;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaria.zenverex.hllpaykit.R;
import com.wellaria.zenverex.hllpaykit.utils.PayHandlerUtils;

public class PayCustomToast {


    private static final long SHORT_DURATION_TIMEOUT = 1500;
    private static final long LONG_DURATION_TIMEOUT = 2500;

    public static final int RIGHT_STYLE = 0;
    public static final int PROMPT_STYLE = 1;
    public static final int TOAST_SHORT_STYLE = 2;
    public static final int TOAST_LONG_STYLE = 3;
    public static final int TOAST_CENTER = 4;

    /**
     * Private so the class is used only through its static methods.
     */
    private PayCustomToast() {
    }


    public static Toast createToast(Context context, CharSequence message, int duration) {
        return PayToastCompat.makeText(context.getApplicationContext(), message, duration);
    }

    public static Toast createToast(Context context) {
        return PayToastCompat.make(context.getApplicationContext());
    }

    public static void makeShow(Context context, String msg, int type) {
        // Swaps in the application context before inflating and building the toast, so the toast
        // does not use the caller's context.
        context = context.getApplicationContext();
        if (context == null) {
            return;
        }
        // Only RIGHT_STYLE and PROMPT_STYLE get the icon layout; every other type, including
        // TOAST_SHORT_STYLE, TOAST_LONG_STYLE and TOAST_CENTER, falls to the plain long toast
        // below.
        if (type == RIGHT_STYLE || type == PROMPT_STYLE) {

            LayoutInflater inflater = LayoutInflater.from(context);
            @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.hll_pay_customtoast_layout, null);
            TextView text = layout.findViewById(R.id.message);
            ImageView imageView = layout.findViewById(R.id.imageView);
            if (type == RIGHT_STYLE) {
                imageView.setImageResource(R.drawable.hll_pay_ic_toast_success);
            } else {
                imageView.setImageResource(R.drawable.hll_pay_ic_warn);
            }
            text.setText(msg);
            Toast toast = createToast(context);
            // The offset is one third of the display height from the top, e.g. a 1920 px tall
            // display puts the toast 640 px down.
            toast.setGravity(Gravity.TOP, 0, ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 3);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            showToast(toast, msg);
        } else {
            showToast(createToast(context, msg, Toast.LENGTH_LONG), msg);
        }
    }


    public static void makeShow(Context context, String msg) {
        if (context == null) {
            return;
        }
        // A finishing Activity shows nothing; any other context shows a plain long toast.
        if (context instanceof Activity) {
            if (!((Activity) context).isFinishing()) {
                showToast(createToast(context, msg, Toast.LENGTH_LONG), msg);
            }
        } else {
            showToast(createToast(context, msg, Toast.LENGTH_LONG), msg);
        }
    }

    private static void showToast(final Toast toast, String msg) {

        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The toast is shown before the cancel is scheduled, so the delay counts from show time.
        toast.show();

        // Longer messages stay on screen longer before being cancelled
        if (msg != null && msg.length() > 10) {
            // A message of 11 or more characters is cancelled after 2500 ms, and one of 10 or
            // fewer after 1500 ms.
            showToastByTime(toast, LONG_DURATION_TIMEOUT);
        } else {
            showToastByTime(toast, SHORT_DURATION_TIMEOUT);
        }
    }

    private static void showToastByTime(final Toast toast, long delay) {
        // Posts through PayHandlerUtils, and the runnable keeps a reference to the toast until it
        // runs cancel.
        PayHandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, delay);
    }


    public static void showToastInMiddle(Context context, String msg) {
        showToastInMiddle(context, msg, false);
    }

    /**
     * The flag only picks the placement, centred or a third of the way down from the top; the
     * duration stays LENGTH_LONG, though showToast's scheduled cancel still ends it.
     */
    public static void showToastInMiddle(Context context, String msg, boolean isShortTime) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.hll_pay_toast_show_in_middle_layout, null);
        TextView text = layout.findViewById(R.id.message);
        text.setText(msg);
        Toast toast = createToast(context);
        if (isShortTime) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(Gravity.TOP, 0, ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 3);
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);

        showToast(toast, msg);
    }

    /**
     * Same as showToastInMiddle except the duration is LENGTH_SHORT, and isCenter picks centred
     * versus top-third placement.
     */
    public static void showToastInMiddleWithShortLength(Context context, String msg, boolean isCenter) {
        if (context == null) {
            return;
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View layout = inflater.inflate(R.layout.hll_pay_toast_show_in_middle_layout, null);
        TextView text = layout.findViewById(R.id.message);
        text.setText(msg);
        Toast toast = createToast(context);
        if (isCenter) {
            toast.setGravity(Gravity.CENTER, 0, 0);
        } else {
            toast.setGravity(Gravity.TOP, 0, ((WindowManager) context.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getHeight() / 3);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        showToast(toast, msg);
    }

}
