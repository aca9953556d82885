/*
 * Shows toasts from any caller context, first dropping calls whose context is null or a finishing
 * Activity. The toast is always built on the application context. The styled entry points inflate
 * a layout, set the message, pick gravity and icon, then hand off to showToast. showToast shows
 * the toast and schedules a cancel on the main thread. That cancel, not the LENGTH_LONG set on
 * every toast, decides how long it stays: 2500 ms for messages longer than ten characters, 1500 ms
 * otherwise.
 */
package com.wellaria.zenverex.mb.widget;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import app.design.util.SystemBarSizes;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.AppContextHolder;
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil;
import com.wellaria.zenverex.mb.base.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class CustomToast {
    public static final int PROMPT_STYLE = 1;
    public static final int RIGHT_STYLE = 0;
    private static final long LONG_DURATION_TIMEOUT = 2500;
    private static final long SHORT_DURATION_TIMEOUT = 1500;
    public static final int TOAST_LONG_STYLE = 3;
    public static final int TOAST_SHORT_STYLE = 2;

    /**
     * True only when ApiConfig has an instance and its app source equals 5; a missing instance
     * yields false rather than a null dereference.
     */
    private static boolean isEuserApp() {
        AppMethodBeat.i(347908876);
        boolean CNMV = ApiConfig.getInstance() != null && ApiConfig.getInstance().getAppSource() == 5;
        AppMethodBeat.o(347908876);
        return CNMV;
    }

    /**
     * For callers without a Context: it takes the application from AppContextHolder and applies
     * the same style rules as the three-argument makeShow.
     */
    public static void makeShow(String content, int style){
        AppMethodBeat.i(4561226);
        makeShow(AppContextHolder.getApplication(), content, style);
        AppMethodBeat.o(4561226);
    }


    /**
     * Shows the toast at once, then picks the cancel delay from the message length: "Saved" (5
     * chars) is cancelled after 1500 ms, an 11-char message after 2500 ms, and null content takes
     * the short delay.
     */
    private static void showToast(@NonNull Toast toast, String content) {
        AppMethodBeat.i(1017977934);
        toast.show();
        if (content!=null && content.length()>10){
            showToastByTime(toast, LONG_DURATION_TIMEOUT);
        }else
            showToastByTime(toast, SHORT_DURATION_TIMEOUT);
        AppMethodBeat.o(1017977934);
    }

    private static void showToastByTime(@NonNull final Toast toast, long duration) {
        AppMethodBeat.i(34507501);
        // The Handler is bound to the main looper, so the cancel is posted to the UI thread
        // whichever thread schedules it; the Runnable holds the toast until then.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            {
                AppMethodBeat.i(4837094);
                AppMethodBeat.o(4837094);
            }

            @Override
            public void run() {
                AppMethodBeat.i(4856521);
                toast.cancel();
                AppMethodBeat.o(4856521);
            }
        }, duration);
        AppMethodBeat.o(34507501);
    }


    /**
     * Shows the message in a custom layout anchored to the top of the screen, with a vertical
     * offset chosen by isEuserApp.
     */
    public static void showToastInMiddle(final Context context, String s) {
        AppMethodBeat.i(4475506);
        if (context == null){
            AppMethodBeat.o(4475506);
            return;
        }
        // A finishing Activity gets no toast; any other context goes on.
        if (context instanceof Activity){
            if (((Activity) context).isFinishing()){
                AppMethodBeat.o(4475506);
                return;
            }
        }
        Context applicationContext = context.getApplicationContext();
        View layout=LayoutInflater.from(applicationContext).inflate(R.layout.mb_base_toast_show_in_middle_layout, null);
        TextView textView = (TextView) layout.findViewById(R.id.message);
        textView.setText(s);
        Toast toast = new Toast(applicationContext);
        if (isEuserApp()){
            // The offset is half the screen height less 12 dp, so the toast's top edge sits just
            // above the vertical middle; on a 2000 px tall screen that is 1000 px minus 12 dp.
            toast.setGravity(Gravity.TOP, 0, ScreenSizeUtil.getScreenHeight()/2 - DisplayUtils.dpToPx(12f));
        }else {
            // Otherwise the toast sits 12 dp below the status bar.
            toast.setGravity(Gravity.TOP, 0, SystemBarSizes.getStatusBarHeight() + DisplayUtils.dpToPx(12f));
        }
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        showToast(toast, s);
        AppMethodBeat.o(4475506);
    }

    /**
     * Styles RIGHT_STYLE (0) and PROMPT_STYLE (1) get the centered custom layout with an icon. Any
     * other value, including TOAST_SHORT_STYLE and TOAST_LONG_STYLE, falls through to a plain
     * system toast.
     */
    public static void makeShow(Context mContext, String content, int style) {
        AppMethodBeat.i(251770422);
        if (mContext == null){
            AppMethodBeat.o(251770422);
            return;
        }
        if (mContext instanceof Activity){
            if (((Activity) mContext).isFinishing()){
                AppMethodBeat.o(251770422);
                return;
            }
        }
        Context applicationContext = mContext.getApplicationContext();
        if (style == RIGHT_STYLE || style == PROMPT_STYLE) {
            View layout = LayoutInflater.from(applicationContext).inflate(R.layout.mb_base_customtoast_layout, null);
            TextView textView = (TextView) layout.findViewById(R.id.message);
            ImageView imageView =  (ImageView) layout.findViewById(R.id.imageView);
            // RIGHT_STYLE uses the artboard1 icon and PROMPT_STYLE uses artboard2, each with an eu
            // variant chosen by isEuserApp.
            if (style == RIGHT_STYLE)
                imageView.setImageResource(isEuserApp() ? R.drawable.mb_base_eu_artboard1 : R.drawable.mb_base_artboard1);
            else
                imageView.setImageResource(isEuserApp() ? R.drawable.mb_base_eu_artboard2 : R.drawable.mb_base_artboard2);
            textView.setText(content);
            Toast toast = new Toast(applicationContext);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            showToast(toast, content);
        }else {
            // Plain toasts get the same length-based cancel delay, so the style value does not
            // change how long they stay.
            showToast(Toast.makeText(applicationContext, content, Toast.LENGTH_LONG), content);
        }
        AppMethodBeat.o(251770422);

    }

    /**
     * Always a plain toast; the two branches differ only in the finishing-Activity check.
     */
    public static void makeShow(Context mContext, String content) {
        AppMethodBeat.i(285215341);
        if (mContext == null){
            AppMethodBeat.o(285215341);
            return;
        }
        if (mContext instanceof Activity){
            if (((Activity) mContext).isFinishing()){
                AppMethodBeat.o(285215341);
                return;
            }else {
                showToast(Toast.makeText(mContext.getApplicationContext(), content, Toast.LENGTH_LONG), content);
            }
        }else {
            showToast(Toast.makeText(mContext.getApplicationContext(), content, Toast.LENGTH_LONG), content);

        }
        AppMethodBeat.o(285215341);

    }
}
