/*
 * Small view helpers: making a drawable tintable and tinting it, scrolling a NestedScrollView so
 * that a child lines up with its top, running work on the main thread, and setting or tinting a
 * TextView's compound drawables. Each method is bracketed by AppMethodBeat.i and AppMethodBeat.o
 * calls with the same numeric id, and the early return closes its bracket too.
 */
package com.wellaria.zenverex.common.utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.widget.NestedScrollView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * E通用界面工具
 *
 */
public class EViewUtil {

    @NonNull
    private static Drawable getCanTintDrawable(@NonNull Drawable drawable) {
        AppMethodBeat.i(1195025698);
        Drawable.ConstantState constantState = drawable.getConstantState();
        // A copy made from the constant state, when one exists, keeps tinting from affecting other
        // drawables that share that state. mutate() then gives the wrapped copy its own state.
        Drawable drawable2 = DrawableCompat.wrap(constantState != null ? constantState.newDrawable() : drawable).mutate();
        AppMethodBeat.o(1195025698);
        return drawable2;
    }

    public static void nestedScrollToTarget(NestedScrollView scrollView, View target) {
        AppMethodBeat.i(1891969963);
        if (scrollView == null || target == null) {
            AppMethodBeat.o(1891969963);
            return;
        }
        // Posting defers the measurement until target has been laid out. The scroll amount is the
        // on-screen gap between the two tops: a scroll view at y=200 and a target at y=650 scroll
        // down by 450, and a target above the scroll view gives a negative value that scrolls up.
        target.post(() -> {
            AppMethodBeat.i(4467237);
            int[] location = new int[2];
            scrollView.getLocationOnScreen(location);
            int top = location[1];
            target.getLocationOnScreen(location);
            int bottom = location[1];
            scrollView.scrollBy(0, bottom - top);
            AppMethodBeat.o(4467237);
        });
        AppMethodBeat.o(1891969963);
    }

    public static void runOnUiThread(Runnable runable) {
        AppMethodBeat.i(4519085);
        // Off the main thread, the runnable is queued on the main looper and runs later. On the
        // main thread, it runs at once, before this method returns.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(runable);
        } else {
            runable.run();
        }
        AppMethodBeat.o(4519085);
    }

    /**
     * 将textview的复合drawable着色为colorstate
     */
    public static void setDrawableLeft(Context context, TextView textView, @ColorRes int drawableLeft) {
        AppMethodBeat.i(4811851);
        // The resource is read as a color state list and applied as the tint of every compound
        // drawable on textView.
        textView.setCompoundDrawableTintList(context.getColorStateList(drawableLeft));
        AppMethodBeat.o(4811851);
    }

    public static void setLeftDrawable(Context context, TextView view, @DrawableRes int resId) {
        AppMethodBeat.i(4488875);
        try {
            Drawable needFix = context.getDrawable(resId);
            // Bounds are set to the drawable's minimum size because setCompoundDrawables uses the
            // bounds exactly as given. The other three sides are cleared, and any failure, such as
            // a missing resource, is only printed.
            needFix.setBounds(0, 0, needFix.getMinimumWidth(), needFix.getMinimumHeight());
            view.setCompoundDrawables(needFix, null, null, null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4488875);
    }

    /**
     * 改变图片颜色
     */
    public static Drawable tintListDrawable(@NonNull Drawable drawable, ColorStateList colorStateList) {
        AppMethodBeat.i(334963037);
        // The tint is applied to a tintable copy, so callers must use the returned drawable in
        // place of the argument.
        Drawable fiexedDrawable = getCanTintDrawable(drawable);
        DrawableCompat.setTintList(fiexedDrawable, colorStateList);
        AppMethodBeat.o(334963037);
        return fiexedDrawable;
    }
}
