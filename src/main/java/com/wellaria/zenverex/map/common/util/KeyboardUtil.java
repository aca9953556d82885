/*
 * Helpers for the soft keyboard: measure its height from the decor view's visible frame, focus a
 * view and ask the InputMethodManager to show, hide or toggle input, and watch layout changes to
 * report keyboard show and hide events. The static keyboardHeight is written by getKeyboardHeight
 * and subtracted on later calls, and previousHeight is overwritten by every listener added through
 * addKeyboardListener. Input-method calls use the application context from AppContextHolder and
 * return quietly when no InputMethodManager is available.
 */
package com.wellaria.zenverex.map.common.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.ResultReceiver;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.design.util.SystemBarSizes;

public final class KeyboardUtil {

    /**
     * Baseline gap below the visible frame while no keyboard is shown, written by
     * getKeyboardHeight and shared by all windows.
     */
    public static int keyboardHeight = 0;
    /**
     * Holds the last visible height stored by any listener from addKeyboardListener.
     */
    public static int previousHeight; //原始高度

    public static void showKeyboard(@NonNull View view) {
        showKeyboardWithFlags(view, /* flags */0);
    }

    /**
     * True when getKeyboardHeight reports a positive height, which also updates the shared
     * baseline.
     */
    public static boolean isKeyboardShowing(@NonNull Activity activity) {
        return getKeyboardHeight(activity.getWindow()) > 0;
    }

    public static void toggleKeyboardIfHidden(@NonNull Activity activity) {
        boolean hidden = !isKeyboardShowing(activity);
        if (hidden) {
            toggleKeyboard();
        }
    }

    public static int getKeyboardHeight(@NonNull Window window) {
        int decorViewInvisibleHeight;
        View decorView = window.getDecorView();
        Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(/* outRect = */outRect);
        Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: " + (decorView.getBottom() - outRect.bottom));
         // The gap between the decor view's bottom and the visible frame's bottom; abs keeps it
         // non-negative.
         decorViewInvisibleHeight = Math.abs(decorView.getBottom() - outRect.bottom);
        // A gap no larger than the status plus navigation bar sizes counts as no keyboard and
        // becomes the new baseline. If the bars sum to 200 and the gap is 150, keyboardHeight
        // becomes 150 and 0 is returned; a later gap of 950 returns 800.
        if (decorViewInvisibleHeight <= SystemBarSizes.getStatusBarHeight() + SystemBarSizes.NAVIGATION_BAR_HEIGHT) {
            keyboardHeight = decorViewInvisibleHeight;
            return 0;
        }
        return decorViewInvisibleHeight - keyboardHeight;
    }

    public static void showKeyboardForWindow(@NonNull Window window) {
        View view = window.getCurrentFocus();

        final boolean noFocusedView = view == null;
        if (noFocusedView) {
            // No focused view: reuse the tagged view in the decor view, or add a new one.
            View decorView = window.getDecorView();
            String keyboardTagView = "keyboardTagView";
            // A tagged view left by an earlier call is reused, so repeated calls add at most one
            // extra view per decor view.
            view = decorView.findViewWithTag(/* tag = */keyboardTagView);
            if (view == null) {
                view = new EditText(window.getContext());
                view.setTag(keyboardTagView);
                ViewGroup decor = (ViewGroup) decorView;
                // The helper EditText is added at index 0 of the decor view with zero width and
                // height, giving the window a focus target that takes no space.
                decor.addView(view, 0, 0);
            }
            view.requestFocus();
        }

        hideKeyboard(view);
    }

    public static void showKeyboardForActivity(@NonNull Activity activity) {
        showKeyboardForWindow(activity.getWindow());
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        hideKeyboard(activity.getWindow().getDecorView());
    }

    public static void hideKeyboard(@NonNull View view) {

        // The application context is used, so no Activity is needed to reach the input method
        // service.
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // The token comes from the view's window; a view not attached to a window has none.
        IBinder windowToken = view.getWindowToken();
        imm.hideSoftInputFromWindow(/* windowToken = */windowToken, /* flags = */0);
    }

    public static void toggleKeyboard() {
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // Zero flags for both directions.
        int showFlags = 0;
        int hideFlags = 0;
        imm.toggleSoftInput(/* showFlags = */showFlags, /* hideFlags = */hideFlags);
    }


    public static void showKeyboardWithFlags(@NonNull View view, int flags) {

        InputMethodManager imm = (InputMethodManager) AppContextHolder.getApplication().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            return;
        }

        // The view is made focusable first, because requestFocus has no effect on a view that
        // cannot take focus.
        view.setFocusable(true);
        view.setFocusableInTouchMode(true);
        view.requestFocus();

        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, usually the main thread.
        ResultReceiver resultReceiver = new ResultReceiver(/* handler = */new Handler()) {

            @Override
            public void onReceiveResult(int resultCode, Bundle resultData) {
                // When the input method reports the keyboard as still hidden or now hidden, it is
                // toggled to try to bring it up.
                if (resultCode == InputMethodManager.RESULT_UNCHANGED_HIDDEN || resultCode == InputMethodManager.RESULT_HIDDEN) {
                    toggleKeyboard();
                }
            }
        };

        imm.showSoftInput(/* view = */view, /* flags = */flags, /* resultReceiver = */resultReceiver);

        // Forces the keyboard open right after the request, without waiting for the result
        // receiver.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }


    /**
     * Each call adds a new global layout listener to the decor view.
     */
    public static void addKeyboardListener(Activity activity, KeyboardListener listener) {
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Each listener keeps its own baseline, so one listener's heights do not hide or fake
            // another's keyboard change.
            private int baseline;

            @Override
            public void onGlobalLayout() {
                Rect rect = new Rect();
                //                getWindowVisibleDisplayFrame(rect) 用来获取当前页面的可视区域
                decorView.getWindowVisibleDisplayFrame(rect);
                //                获取当前页面视图的高度
                int height = rect.height();
                System.out.println("" + height);
                // A baseline of 0 means this is the first layout, so the current height is only
                // recorded.
                if (baseline == 0) {
                    //                    如果是第一次，则赋值给它，然后直接推出即可
                    baseline = KeyboardUtil.setPreviousHeight(height);
                    return;
                }
                // Changes of 200 px or less are ignored and the baseline stays put. Example:
                // baseline 1800, height 1000 is a drop of 800, so keyBoardShow fires and 1000
                // becomes the baseline; a later 1800 is a rise of 800, so keyBoardHide fires.
                if (baseline == height) {
                    //                    如果前一次和当前高度相等直接退出
                    return;
                    //                    开始判断，如果软件盘显示
                } else if (baseline - height > 200) {
                    if (listener != null) {
                        listener.keyBoardShow();
                    }
                    //                    将当前高度赋值给它
                    baseline = KeyboardUtil.setPreviousHeight(height);
                    //                    开始判断软件盘隐藏了
                } else if (height - baseline > 200) {
                    if (listener != null) {
                        listener.keyBoardHide();
                    }
                    //                    将当前高度赋值给它
                    baseline = KeyboardUtil.setPreviousHeight(height);
                }
            }
        });
    }

    public static int getPreviousHeight() {
        return previousHeight;
    }

    /**
     * Stores the value in the shared static and returns it, so callers can assign and record in
     * one step.
     */
    public static int setPreviousHeight(int previousHeight) {
        KeyboardUtil.previousHeight = previousHeight;
        return previousHeight;
    }


    public interface KeyboardListener {

        void keyBoardShow();

        void keyBoardHide();
    }

}
