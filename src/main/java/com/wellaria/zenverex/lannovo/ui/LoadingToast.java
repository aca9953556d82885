/*
 * Static helpers that build and show a centred Toast with a custom view. Each show method first
 * checks the Context with isContextValid and, if the check fails, returns null without showing
 * anything. Otherwise it inflates its own layout, passes the view through setContextCompat, fills
 * the image and text, then sets the view and duration before calling show() and returns the Toast.
 */
package com.wellaria.zenverex.lannovo.ui;

import Oo0o0o.ToastContextWrapper;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.lannovo.R;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.reflect.Field;

public class LoadingToast {

    /**
     * 校验 Context 是否可以安全展示 Toast。
     *
     * @param context 调用方的 Context。
     * @return 为 true 时可展示 Toast。
     */
    public static boolean isContextValid(Context context) {
        AppMethodBeat.i(4825216);
        // Only an Activity can be rejected for finishing or being destroyed. Any other non-null
        // Context passes, and null returns false.
        if (context instanceof Activity) {
            Activity act = (Activity) context;
            if (act.isFinishing() || act.isDestroyed()) {
                AppMethodBeat.o(4825216);
                return false;
            }
        }
        boolean bool = context != null;
        AppMethodBeat.o(4825216);
        return bool;
    }

    /**
     * 兼容系统问题，在 Android 7.1 上包装 Context 以规避系统 Toast 兼容问题。
     *
     * @param view    Toast 的视图。
     * @param context 原始 Context。
     */
    private static void setContextCompat(@NonNull View view, @NonNull Context context) {
        AppMethodBeat.i(339513851);
        // Only on API 25 (N_MR1) is the view's private mContext field swapped through reflection
        // for a ToastContextWrapper; on other versions the view is left as is. A reflection
        // failure is only printed, and the Toast is still shown.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.N_MR1) {
            try {
                Field fieldContext = View.class.getDeclaredField("mContext");
                fieldContext.setAccessible(true);
                fieldContext.set(view, new ToastContextWrapper(context));
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(339513851);
    }

    /**
     * 显示加载 Toast。
     *
     * @param context  调用方 Context。
     * @param duration Toast 显示时长。
     * @return 创建的 Toast 实例，失败时返回空。
     */
    public static Toast showLoadingToast(Context context, int duration) {
        AppMethodBeat.i(4835067);
        if (isContextValid(context)) {
            // The custom-view path: new Toast, then setView, rather than the text-only factory.
            final Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);

            View view = View.inflate(context, R.layout.loading_toast, null);
            // Runs right after inflation and before the view is handed to the Toast, so the Toast
            // receives the wrapped context.
            setContextCompat(view, context);
            ImageView ivToast = view.findViewById(R.id.iv_toast);

            toast.setView(view);
            toast.setDuration(duration);
            toast.show();
            AppMethodBeat.o(4835067);
            return toast;
        }
        AppMethodBeat.o(4835067);
        return null;
    }

    /**
     * 显示自定义文案与图标的 Toast。
     *
     * @param context  调用方 Context。
     * @param resId    Toast 图片资源。
     * @param text     Toast 文案。
     * @param duration Toast 显示时长。
     * @return 创建的 Toast 实例，失败时返回空。
     */
    public static Toast showToast(Context context, int resId, String text, int duration) {
        AppMethodBeat.i(4560280);
        if (isContextValid(context)) {
            final Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);

            View view = View.inflate(context, R.layout.toast_custom, null);
            setContextCompat(view, context);
            ImageView ivToast = view.findViewById(R.id.iv_toast);
            TextView tvToast = view.findViewById(R.id.tv_toast);

            // resId goes straight to setImageResource, so callers must pass a valid drawable id.
            ivToast.setImageResource(resId);
            tvToast.setText(text);
            toast.setView(view);
            toast.setDuration(duration);
            toast.show();
            AppMethodBeat.o(4560280);
            return toast;
        }
        AppMethodBeat.o(4560280);
        return null;
    }

    /**
     * 显示成功/失败 Toast。
     *
     * @param context  调用方 Context。
     * @param isOk     是否为成功状态。
     * @param text     Toast 文案。
     * @param duration Toast 显示时长。
     * @return 创建的 Toast 实例，失败时返回空。
     */
    public static Toast showToast(Context context, boolean isOk, String text, int duration) {
        AppMethodBeat.i(4535787);
        if (isContextValid(context)) {
            final Toast toast = new Toast(context);
            toast.setGravity(Gravity.CENTER, 0, 0);

            // Uses its own layout, not the one showToast with a resId uses, although both look up
            // the same iv_toast and tv_toast ids.
            View view = View.inflate(context, R.layout.toast_custom1, null);
            setContextCompat(view, context);
            ImageView ivToast = view.findViewById(R.id.iv_toast);
            TextView tvToast = view.findViewById(R.id.tv_toast);

            // isOk only chooses between the success and warning drawables; the text, gravity and
            // duration are handled the same in both cases.
            if (isOk) {
                ivToast.setImageResource(R.drawable.hll_ic_toast_succ);
            } else {
                ivToast.setImageResource(R.drawable.hll_ic_toast_warn);
            }

            tvToast.setText(text);
            toast.setView(view);
            toast.setDuration(duration);
            toast.show();
            AppMethodBeat.o(4535787);
            return toast;
        }
        AppMethodBeat.o(4535787);
        return null;
    }
}
