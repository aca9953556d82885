/*
 * Shows, hides and detects the soft keyboard by comparing an activity's decor view with its
 * visible display frame. Two static fields hold the state, and every window and subscription in
 * the process shares them. baseHeight is the gap recorded when no keyboard is up, and later
 * readings subtract it. windowHeight is the last visible height seen by the layout listener that
 * subscribeKeybordStatusChanged installs. The Window and Activity overloads of hideSoftInput end
 * in the View overload, and showSoftInput checks visibility before toggling.
 */
package app.map.keyboard;

import android.app.Activity;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.design.util.SystemBarSizes;

import com.wellaria.zenverex.map.common.util.AppContextHolder;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class KeyboardUtil {
    /**
     * Set only when a reading is no taller than the system bars; until that first happens it stays
     * 0 and nothing is subtracted.
     */
    public static int baseHeight;
    /**
     * Zero means not yet seeded, so the first layout pass of any subscription stores its height
     * without firing a callback.
     */
    public static int windowHeight;

    public interface OnSoftKeyBoardChangeListener {
        void keyBoardHide();

        void keyBoardShow();
    }

    public static void showSoftInput(@NonNull Activity activity) {
        AppMethodBeat.i(4440910, "com.wellaria.zenverex.map.common.util.KeyboardUtil.showSoftInput");
        // A toggle would close an already open keyboard, so it is issued only when none is
        // detected.
        if (!isSoftInputVisible(activity)) {
            toggleSoftInput();
        }
        AppMethodBeat.o(4440910, "com.wellaria.zenverex.map.common.util.KeyboardUtil.showSoftInput (Landroid.app.Activity;)V");
    }

    public static int getWindowHeight() {
        return windowHeight;
    }

    public static boolean isSoftInputVisible(@NonNull Activity activity) {
        AppMethodBeat.i(4833635, "com.wellaria.zenverex.map.common.util.KeyboardUtil.isSoftInputVisible");
        boolean visible = getDecorViewInvisibleHeight(activity.getWindow()) > 0;
        AppMethodBeat.o(4833635, "com.wellaria.zenverex.map.common.util.KeyboardUtil.isSoftInputVisible (Landroid.app.Activity;)Z");
        return visible;
    }

    /**
     * Returns the value it stores so it can be used inline.
     */
    public static int setWindowHeight(int i) {
        windowHeight = i;
        return i;
    }

    public static void toggleSoftInput() {
        AppMethodBeat.i(1280395633, "com.wellaria.zenverex.map.common.util.KeyboardUtil.toggleSoftInput");
        // Uses the application context, so it works without a view, and does nothing if the
        // service is unavailable.
        InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getApplication().getSystemService("input_method");
        if (inputMethodManager == null) {
            AppMethodBeat.o(1280395633, "com.wellaria.zenverex.map.common.util.KeyboardUtil.toggleSoftInput ()V");
        } else {
            inputMethodManager.toggleSoftInput(0, 0);
            AppMethodBeat.o(1280395633, "com.wellaria.zenverex.map.common.util.KeyboardUtil.toggleSoftInput ()V");
        }
    }

    public static int getDecorViewInvisibleHeight(@NonNull Window window) {
        AppMethodBeat.i(500492145, "com.wellaria.zenverex.map.common.util.KeyboardUtil.getDecorViewInvisibleHeight");
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        // Fills rect with the part of the window not covered, so a keyboard pulls rect.bottom up
        // while the decor view's bottom stays put.
        decorView.getWindowVisibleDisplayFrame(rect);
        Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: " + (decorView.getBottom() - rect.bottom));
        int abs = Math.abs(decorView.getBottom() - rect.bottom);
        // A hidden part no taller than the system bars means no keyboard; remember it as the base.
        if (abs <= (SystemBarSizes.getStatusBarHeight() + SystemBarSizes.NAVIGATION_BAR_HEIGHT)) {
            baseHeight = abs;
            AppMethodBeat.o(500492145, "com.wellaria.zenverex.map.common.util.KeyboardUtil.getDecorViewInvisibleHeight (Landroid.view.Window;)I");
            return 0;
        }
        // Example: a base of 126 and a later gap of 900 give 774, the keyboard height net of the
        // bars.
        int i = abs - baseHeight;
        AppMethodBeat.o(500492145, "com.wellaria.zenverex.map.common.util.KeyboardUtil.getDecorViewInvisibleHeight (Landroid.view.Window;)I");
        return i;
    }

    public static void hideSoftInput(@NonNull Window window) {
        AppMethodBeat.i(4595604, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput");
        // hideSoftInputFromWindow needs a view attached to this window, so a fallback is found
        // when nothing has focus.
        View currentFocus = window.getCurrentFocus();
        if (currentFocus == null) {
            View decorView = window.getDecorView();
            // The tag lets later calls reuse the same hidden EditText instead of adding a new one
            // each time.
            currentFocus = decorView.findViewWithTag("keyboardTagView");
            if (currentFocus == null) {
                currentFocus = new EditText(window.getContext());
                currentFocus.setTag("keyboardTagView");
                ((ViewGroup) decorView).addView(currentFocus, 0, 0);
            }
            // Moving focus to the hidden field takes it away from any other view before the
            // keyboard is hidden.
            currentFocus.requestFocus();
        }
        hideSoftInput(currentFocus);
        AppMethodBeat.o(4595604, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.view.Window;)V");
    }

    public static void hideSoftInput(@NonNull Activity activity) {
        AppMethodBeat.i(204347799, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput");
        hideSoftInput(activity.getWindow());
        AppMethodBeat.o(204347799, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.app.Activity;)V");
    }

    /**
     * Each call registers another listener and does not remove it, and all listeners compare
     * against the same static windowHeight.
     */
    public static void subscribeKeybordStatusChanged(Activity activity, final OnSoftKeyBoardChangeListener onSoftKeyBoardChangeListener) {
        AppMethodBeat.i(4788081, "com.wellaria.zenverex.map.common.util.KeyboardUtil.subscribeKeybordStatusChanged");
        final View decorView = activity.getWindow().getDecorView();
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
                // The visible frame's height shrinks when the keyboard opens and grows back when
                // it closes.
                int height = rect.height();
                System.out.println("" + height);
                // A change of more than 200 px in the visible height counts as the keyboard opening or closing.
                if (KeyboardUtil.getWindowHeight() == 0) {
                    KeyboardUtil.setWindowHeight(height);
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                } else if (KeyboardUtil.getWindowHeight() == height) {
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                } else if (KeyboardUtil.getWindowHeight() - height > 200) {
                    OnSoftKeyBoardChangeListener listener = onSoftKeyBoardChangeListener;
                    if (listener != null) {
                        listener.keyBoardShow();
                    }
                    KeyboardUtil.setWindowHeight(height);
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                } else if (height - KeyboardUtil.getWindowHeight() > 200) {
                    OnSoftKeyBoardChangeListener listener = onSoftKeyBoardChangeListener;
                    if (listener != null) {
                        listener.keyBoardHide();
                    }
                    KeyboardUtil.setWindowHeight(height);
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                } else {
                    AppMethodBeat.o(4845271, "com.wellaria.zenverex.map.common.util.KeyboardUtil$4.onGlobalLayout ()V");
                }
            }
        });
        AppMethodBeat.o(4788081, "com.wellaria.zenverex.map.common.util.KeyboardUtil.subscribeKeybordStatusChanged (Landroid.app.Activity;Lcom.wellaria.zenverex.map.common.util.KeyboardUtil$OnSoftKeyBoardChangeListener;)V");
    }

    public static void hideSoftInput(@NonNull View view) {
        AppMethodBeat.i(599746981, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput");
        InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getApplication().getSystemService("input_method");
        if (inputMethodManager == null) {
            AppMethodBeat.o(599746981, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.view.View;)V");
        } else {
            // Flags 0 request an unconditional hide for the window that owns this view's token.
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            AppMethodBeat.o(599746981, "com.wellaria.zenverex.map.common.util.KeyboardUtil.hideSoftInput (Landroid.view.View;)V");
        }
    }
}
