/*
 * Tracks and controls the soft keyboard through window geometry and the InputMethodManager.
 * subscribeKeyboardStatusChanged watches the decor view's visible frame height on every global
 * layout. It keeps the last height in the shared static keyboardHeight and fires show or hide
 * callbacks on large jumps. isSoftInputVisible relies on getDecorViewInvisibleHeight, which
 * compares the decor view's bottom with the visible frame and uses the static lastInvisibleHeight
 * as a baseline; showSoftInput toggles the keyboard only when that check reports it hidden. The
 * hideSoftInput overloads funnel from activity to window to view, because hiding needs a window
 * token from some view.
 */
package app.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class KeyboardUtil {

    /**
     * Last gap between the decor bottom and the visible frame that fell inside the KeyboardConfig
     * threshold; later, larger gaps are reported minus this value. It starts at 0, so until a
     * small gap has been seen the full gap is returned.
     */
    public static int lastInvisibleHeight = 0;
    /**
     * 实际内容可显示的高度, 即: 可用高度
     */
    public static int keyboardHeight = 0;

    public static int getKeyboardHeight() {
        return keyboardHeight;
    }

    /**
     * Stores the baseline height that all subscribed listeners read, since the field is static,
     * and returns the stored value.
     */
    public static int setKeyboardHeight(int keyboardHeight) {
        KeyboardUtil.keyboardHeight = keyboardHeight;
        return keyboardHeight;
    }

    /**
     * Adds a global layout listener to the activity's decor view. The listener runs after each
     * layout pass and reads and writes the static keyboardHeight, so several subscriptions share
     * one baseline.
     */
    public static void subscribeKeyboardStatusChanged(Activity activity, OnSoftKeyBoardChangeListener OnSoftKeyBoardChangeListener) {
        AppMethodBeat.i(4788081, "com.wellaria.zenverex.map.common.util.KeyboardUtil.subscribeKeybordStatusChanged");
        View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            {
                AppMethodBeat.i(4625596, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.<init>");
                AppMethodBeat.o(4625596, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.<init> (Landroid.view.View;Lcom.wellaria.zenverex.map.common.util.KeyboardUtil$OnSoftKeyBoardChangeListener;)V");
            }

            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout");
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                // Only the height of the visible display frame is compared between layouts; its
                // position is not used.
                int displayHight = rect.height();
                System.out.println("" + displayHight);
                // A stored height of 0 means there is no baseline yet, so the first layout only
                // records the current height and fires no callback.
                if (getKeyboardHeight() == 0) {
                    setKeyboardHeight(displayHight);
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                    return;
                }
                if (getKeyboardHeight() == displayHight) {
                    //如果两次高度一致，不视为软键盘变化
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                    return;
                }
                // 可见高度变化超过 200 才视为软键盘弹出或收起
                if (getKeyboardHeight() - displayHight > 200) {
                    // A drop in visible height is read as the keyboard opening; with a null
                    // listener only the baseline is updated.
                    if (OnSoftKeyBoardChangeListener != null) {
                        OnSoftKeyBoardChangeListener.keyBoardShow();
                    }
                    // Example: baseline 1920 and new height 1100 give a drop of 820, which is over
                    // 200, so keyBoardShow fires and 1100 becomes the baseline; a later return to
                    // 1920 is a rise of 820 and fires keyBoardHide.
                    setKeyboardHeight(displayHight);
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                    return;
                }
                if (displayHight - getKeyboardHeight() > 200) {
                    if (OnSoftKeyBoardChangeListener != null) {
                        OnSoftKeyBoardChangeListener.keyBoardHide();
                    }
                    setKeyboardHeight(displayHight);
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                    return;
                }
                // Changes of 200 or less in either direction fire nothing and keep the old
                // baseline, so each comparison is against the last height that caused a callback
                // or the first one recorded.
                AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
            }
        });
        AppMethodBeat.o(4788081, "com.wellaria.zenverex.map.common.util.KeyboardUtil.subscribeKeybordStatusChanged (Landroid.app.Activity;Lcom.wellaria.zenverex.map.common.util.KeyboardUtil$OnSoftKeyBoardChangeListener;)V");
    }

    /**
     * Show the soft input.
     *
     * @param activity The activity.
     */
    public static void showSoftInput(@NonNull final Activity activity) {
        AppMethodBeat.i(4440910, "com.wellaria.zenverex.map.common.util.KeyboardUtil.showSoftInput");
        // Checked first because toggleSoftInput flips the current state and would hide a keyboard
        // that is already shown.
        if (!isSoftInputVisible(activity)) {
            toggleSoftInput();
        }
        AppMethodBeat.o(4440910, "com.wellaria.zenverex.map.common.util.KeyboardUtil.showSoftInput (Landroid.app.Activity;)V");
    }

    /**
     * Return whether soft input is visible.
     *
     * @param activity The activity.
     * @return {@code true}: yes<br>{@code false}: no
     */
    public static boolean isSoftInputVisible(@NonNull final Activity activity) {
        AppMethodBeat.i(4833635, "com.wellaria.zenverex.map.common.util.KeyboardUtil.isSoftInputVisible");
        // Any positive invisible height counts as visible; getDecorViewInvisibleHeight returns 0
        // for gaps within the configured threshold.
        boolean visible = getDecorViewInvisibleHeight(activity.getWindow()) > 0;
        AppMethodBeat.o(4833635, "com.wellaria.zenverex.map.common.util.KeyboardUtil.isSoftInputVisible (Landroid.app.Activity;)Z");
        return visible;
    }

    public static void toggleSoftInput() {
        AppMethodBeat.i(1280395633, "com.wellaria.zenverex.map.common.util.KeyboardUtil.toggleSoftInput");
        // Uses the application context from ApplicationHolder, so no activity or view is needed;
        // if the service is unavailable the call does nothing.
        InputMethodManager imm = (InputMethodManager) ApplicationHolder.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            AppMethodBeat.o(1280395633, "com.wellaria.zenverex.map.common.util.KeyboardUtil.toggleSoftInput ()V");
            return;
        }
        imm.toggleSoftInput(0, 0);
        AppMethodBeat.o(1280395633, "com.wellaria.zenverex.map.common.util.KeyboardUtil.toggleSoftInput ()V");
    }

    public static int getDecorViewInvisibleHeight(@NonNull final Window window) {
        AppMethodBeat.i(500492145, "com.wellaria.zenverex.map.common.util.KeyboardUtil.getDecorViewInvisibleHeight");
        final View decorView = window.getDecorView();
        final Rect outRect = new Rect();
        decorView.getWindowVisibleDisplayFrame(outRect);
        Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: "
                + (decorView.getBottom() - outRect.bottom));
        // Absolute distance between the decor view's bottom and the visible frame's bottom; the
        // logged value is taken before abs is applied.
        int delta = Math.abs(decorView.getBottom() - outRect.bottom);
        // Gaps up to the sum of the KeyboardConfig minimum and maximum are treated as no keyboard
        // and saved as the baseline. Example, if that sum were 300: a gap of 126 is stored and 0
        // returned, and a later gap of 900 returns 900 minus 126, which is 774.
        if (delta <= KeyboardConfig.getMinHeight() + KeyboardConfig.getMaxHeight()) {
            lastInvisibleHeight = delta;
            AppMethodBeat.o(500492145, "com.wellaria.zenverex.map.common.util.KeyboardUtil.getDecorViewInvisibleHeight (Landroid.view.Window;)I");
            return 0;
        }
        int height = delta - lastInvisibleHeight;
        AppMethodBeat.o(500492145, "com.wellaria.zenverex.map.common.util.KeyboardUtil.getDecorViewInvisibleHeight (Landroid.view.Window;)I");
        return height;
    }

    /**
     * Hide the soft input.
     *
     * @param window The window.
     */
    public static void hideSoftInput(@NonNull final Window window) {
        AppMethodBeat.i(4595604, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput");
        // Hiding needs a window token, so the focused view is used when there is one.
        View view = window.getCurrentFocus();
        if (view == null) {
            View decorView = window.getDecorView();
            // When nothing has focus, a zero-size EditText tagged keyboardTagView is added at
            // index 0 of the decor view, which is cast to ViewGroup. Later calls find it by tag
            // and reuse it instead of adding another.
            View tag = decorView.findViewWithTag("keyboardTagView");
            if (tag == null) {
                EditText dummyView = new EditText(window.getContext());
                dummyView.setTag("keyboardTagView");
                ((ViewGroup) decorView).addView(dummyView, 0, 0);
                view = dummyView;
            } else {
                view = tag;
            }
            // The fallback view is given focus before its window token is used to hide the
            // keyboard.
            view.requestFocus();
        }
        hideSoftInput(view);
        AppMethodBeat.o(4595604, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.view.Window;)V");
    }

    /**
     * Hide the soft input.
     *
     * @param view The view.
     */
    public static void hideSoftInput(@NonNull final View view) {
        AppMethodBeat.i(599746981, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput");
        InputMethodManager imm = (InputMethodManager) ApplicationHolder.getApplication()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) {
            AppMethodBeat.o(599746981, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.view.View;)V");
            return;
        }
        // With flags 0, neither the HIDE_IMPLICIT_ONLY nor the HIDE_NOT_ALWAYS restriction applies
        // to the hide request.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        AppMethodBeat.o(599746981, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.view.View;)V");
    }

    /**
     * Hide the soft input.
     *
     * @param activity The activity.
     */
    public static void hideSoftInput(@NonNull final Activity activity) {
        AppMethodBeat.i(204347799, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput");
        // Delegates to the window overload, which supplies a fallback view when nothing in the
        // activity has focus.
        hideSoftInput(activity.getWindow());
        AppMethodBeat.o(204347799, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.app.Activity;)V");
    }

    /**
     * Callbacks fired from the layout listener in subscribeKeyboardStatusChanged: keyBoardShow on
     * a drop of more than 200 in visible height, keyBoardHide on a rise of more than 200.
     */
    public interface OnSoftKeyBoardChangeListener {
        void keyBoardShow();

        void keyBoardHide();
    }
}
