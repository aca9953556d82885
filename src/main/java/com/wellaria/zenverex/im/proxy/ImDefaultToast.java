/*
 * Shows IM toasts in two looks: a plain system toast, and a custom layout with a success or alert
 * icon for styles 1 and 2. toastShort routes by style either to makeShow or to the plain path.
 * makeShow drops the request for a null context or a finishing Activity, builds the toast and
 * passes it to showToast(Toast, String), which shows it and posts a cancel to the main looper
 * after 1.5 or 2.5 seconds, depending on text length. Each toast built here goes through
 * setContextCompat, which below API 26 swaps the view's context for a SafeToastContext wrapper.
 */
package com.wellaria.zenverex.im.proxy;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.im.R;
import com.wellaria.zenverex.im.utils.SafeToastContext;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;

public class ImDefaultToast implements ImToast {

    /**
     * Cancel delay in milliseconds for texts longer than 10 characters.
     */
    private static final long LONG_DURATION_TIMEOUT  = 2500;
    /**
     * Cancel delay in milliseconds for null texts or texts of at most 10 characters.
     */
    private static final long SHORT_DURATION_TIMEOUT = 1500;

    private Toast createToast(Context context, String text, int duration) {
        AppMethodBeat.i(1200404998);
        // Two exact error texts are replaced by a message saying the other side's app version
        // can't chat yet and suggesting a voice call; any other text, including null, is shown as
        // given.
        if ("get tinyid by userid failed".equals(text) || "convert userid to tinyid failed".equals(text)) {
            text = "对方APP版本暂不支持聊天功能，请使用语音沟通";
        }
        // The toast is built on the application context, while the caller's context is the one
        // setContextCompat wraps.
        Toast toast = Toast.makeText(context.getApplicationContext(), text, duration);
        setContextCompat(toast.getView(), context);
        AppMethodBeat.o(1200404998);
        return toast;
    }

    private void setContextCompat(@NonNull View view, @NonNull Context context) {
        AppMethodBeat.i(1587596460);
        // Only API levels below 26 are patched; from 26 on the view keeps its own context.
        if (Build.VERSION.SDK_INT < 26) {
            try {
                // The private mContext field of View is written by reflection; any Throwable, such
                // as a missing field, is printed and swallowed so showing the toast goes on.
                Field field = View.class.getDeclaredField("mContext");
                field.setAccessible(true);
                field.set(view, new SafeToastContext(context));
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        AppMethodBeat.o(1587596460);
    }

    private void showToast(Context context, String text, int duration) {
        AppMethodBeat.i( 1011534174);
        // Plain path: the toast's own duration decides how long it stays, with no scheduled
        // cancel, unlike showToast(Toast, String).
        Toast toast = createToast(context, text, duration);
        toast.show();
        AppMethodBeat.o(1011534174);
    }
    private void showToastByTime(final Toast toast, long timeout) {
        AppMethodBeat.i(4491690);
        // Posting to the main looper runs the cancel on the UI thread whatever thread called this;
        // the Runnable keeps the toast reachable until the delay ends.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4803971);
                if (toast != null) {
                    toast.cancel();
                }
                AppMethodBeat.o(4803971);
            }
        }, timeout);
        AppMethodBeat.o(4491690);
    }

    public void makeShow(Context context, String text, int type){
        AppMethodBeat.i(1554079399);
        // Nothing is shown for a null context or for an Activity that is already finishing.
        if (context == null) {
            AppMethodBeat.o(1554079399);
            return;
        }
        if (context instanceof Activity) {
            if(((Activity)context).isFinishing()){
                AppMethodBeat.o(1554079399);
                return;
            }
        }
        // Style 1 gets the success icon and style 2 the alert icon; any other value falls to the
        // plain toast below.
        if (type == 1 || type == 2) {
            View viewLayout = LayoutInflater.from(context).inflate(R.layout.im_customtoast_layout, null);
            TextView tv = viewLayout.findViewById(R.id.message);
            ImageView imageView = viewLayout.findViewById(R.id.imageView);

            if(type == 1){
                imageView.setImageResource(R.drawable.im_ic_toast_success);
            }else{
                imageView.setImageResource(R.drawable.im_ic_toast_alert);
            }
            tv.setText(text);
            Toast toast = createToast(context);
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            int height = wm.getDefaultDisplay().getHeight();
            // The toast is pinned to the top, offset downward by a third of the display height,
            // e.g. 640 pixels on a 1920-pixel-tall display.
            toast.setGravity(Gravity.TOP,0,height/3);
            // LENGTH_LONG is only the upper bound; showToast cancels it earlier after the
            // text-length based delay.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(viewLayout);
            // The inflated layout replaces the toast's view, so it gets its own context patch
            // here.
            setContextCompat(viewLayout, context);
            showToast(toast, text);

        }else{
            // The plain long toast on this path also gets the early cancel based on text length.
            showToast(createToast(context, text,  Toast.LENGTH_LONG), text);
        }
        AppMethodBeat.o(1554079399);
    }
    /**
     * 提示框(长久)
     */
    @Override
    public void toastLong(Context context, String text) {
        AppMethodBeat.i(533377884);
        // No scheduled cancel here, so the system's long duration applies in full.
        showToast(context, text,  Toast.LENGTH_LONG);
        AppMethodBeat.o(533377884);
    }
    @Override
    public void toastShort(Context context, int style, String text){
        AppMethodBeat.i(4794312);
        // Styles 1 and 2 go to the custom-icon toast; every other value gives a plain short toast
        // with no scheduled cancel.
        switch (style){
            case 1:
                makeShow(context, text,1);
                break;
            case 2:
                makeShow(context, text,2);
                break;
            default:
                showToast(context, text,  Toast.LENGTH_SHORT);
                break;
        }
        AppMethodBeat.o(4794312);
    }
    private void showToast(Toast toast, String text) {
        AppMethodBeat.i(1007546959);
        toast.show();
        long resetTimeout;
        // Example: an 11-character text is cancelled after 2500 ms, while a 10-character or null
        // text is cancelled after 1500 ms.
        if (text != null && text.length() > 10) {
            resetTimeout = LONG_DURATION_TIMEOUT;
        } else {
            resetTimeout = SHORT_DURATION_TIMEOUT;
        }
        showToastByTime(toast, resetTimeout);
        AppMethodBeat.o(1007546959);
    }
    private Toast createToast(Context context) {
        AppMethodBeat.i(4448757);
        Toast toast = new Toast(context);
        setContextCompat(toast.getView(), context);
        AppMethodBeat.o(4448757);
        return  toast;
    }
}
