/*
 * Tracks and controls the soft keyboard using window geometry and InputMethodManager.
 * addKeyboardListener registers a layout listener on the decor view that compares each
 * visible-frame height with its own baseline. It also writes each recorded height to the shared
 * previousHeight. getKeyboardHeight measures how far the visible frame's bottom sits above the
 * decor view's bottom, and isKeyboardOpen and showKeyboard build on it. hideKeyboard needs a
 * focused view for its window token and adds a zero-sized EditText when the window has none.
 */
package app.keyboard;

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

import com.wp.apm.evilMethod.core.AppMethodBeat;

public final class KeyboardUtils {
    /**
     * Starts at 0, so until getKeyboardHeight has seen a bar-sized gap, a larger gap is reported
     * in full.
     */
    public static int invisibleHeight;
    public static int previousHeight;

    public interface OnKeyboardStateListener {
        void keyBoardHide();

        void keyBoardShow();
    }

    /**
     * Nothing here removes the listener. Each listener compares against its own baseline;
     * previousHeight only holds the last height recorded by any of them.
     */
    public static void addKeyboardListener(Activity activity, OnKeyboardStateListener callback) {
        AppMethodBeat.i(4788081);
        final View decorView = activity.getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // Zero means no layout has been measured yet for this listener.
            private int baseline;

            {
                AppMethodBeat.i(4625596);
                AppMethodBeat.o(4625596);
            }

            // A change of the visible height by more than 200px counts as the keyboard opening or closing.
            @Override
            public void onGlobalLayout() {
                AppMethodBeat.i(4845271);
                Rect rect = new Rect();
                decorView.getWindowVisibleDisplayFrame(rect);
                int height = rect.height();
                System.out.println(height + "");
                // The first layout only records the height and fires nothing, so whatever state
                // the keyboard is in at registration becomes the resting state.
                if (baseline == 0) {
                    baseline = KeyboardUtils.setPreviousHeight(height);
                    AppMethodBeat.o(4845271);
                    return;
                }
                // An unchanged height, as on layouts that don't resize the window, returns without
                // touching previousHeight.
                if (baseline == height) {
                    AppMethodBeat.o(4845271);
                    return;
                }
                // Changes of 200px or less leave the baseline as it was, so small steps add up.
                // For example, 1800 to 1700 fires nothing, and a later 1550 is compared with 1800
                // (a 250px difference), which fires keyBoardShow.
                if (baseline - height > 200) {
                    OnKeyboardStateListener onKeyboardStateListener = callback;
                    if (onKeyboardStateListener != null) {
                        onKeyboardStateListener.keyBoardShow();
                    }
                    baseline = KeyboardUtils.setPreviousHeight(height);
                    AppMethodBeat.o(4845271);
                    return;
                }
                // Mirror of the show branch: the visible area grew by more than 200px.
                if (height - baseline > 200) {
                    OnKeyboardStateListener onKeyboardStateListener2 = callback;
                    if (onKeyboardStateListener2 != null) {
                        onKeyboardStateListener2.keyBoardHide();
                    }
                    baseline = KeyboardUtils.setPreviousHeight(height);
                    AppMethodBeat.o(4845271);
                    return;
                }
                AppMethodBeat.o(4845271);
            }
        });
        AppMethodBeat.o(4788081);
    }

    // Hidden heights up to the size of the system bars are remembered and not counted as keyboard.
    public static int getKeyboardHeight(@NonNull Window window) {
        AppMethodBeat.i(500492145);
        View decorView = window.getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        Log.d("KeyboardUtils", "getDecorViewInvisibleHeight: " + (decorView.getBottom() - rect.bottom));
        // The gap between the decor view's bottom and the visible frame's bottom; abs keeps it
        // non-negative if the frame reaches past the decor view.
        int abs = Math.abs(decorView.getBottom() - rect.bottom);
        if (abs <= SystemBarUtils.getStatusBarHeight() + SystemBarUtils.getNavigationBarHeight()) {
            invisibleHeight = abs;
            AppMethodBeat.o(500492145);
            return 0;
        }
        // For example, with a 60px status bar and a 120px navigation bar, a gap of 120 is stored
        // and 0 returned; a later gap of 900 returns 900 - 120 = 780.
        int i = abs - invisibleHeight;
        AppMethodBeat.o(500492145);
        return i;
    }

    public static int getPreviousHeight() {
        return previousHeight;
    }

    public static void hideKeyboard(@NonNull Activity activity) {
        AppMethodBeat.i(204347799);
        hideKeyboard(activity.getWindow());
        AppMethodBeat.o(204347799);
    }

    /**
     * Open means any gap wider than both bars together, whatever caused it.
     */
    public static boolean isKeyboardOpen(@NonNull Activity activity) {
        AppMethodBeat.i(4833635);
        boolean isOpen = getKeyboardHeight(activity.getWindow()) > 0;
        AppMethodBeat.o(4833635);
        return isOpen;
    }

    /**
     * Returns its argument so the listener can update previousHeight and its own baseline in one
     * statement.
     */
    public static int setPreviousHeight(int i) {
        previousHeight = i;
        return i;
    }

    public static void hideKeyboard(@NonNull Window window) {
        AppMethodBeat.i(4595604);
        // hideSoftInputFromWindow needs a window token, so a view in this window is required.
        View currentFocus = window.getCurrentFocus();
        if (currentFocus == null) {
            View decorView = window.getDecorView();
            // A view tagged keyboardTagView is looked up first and reused, so repeated calls don't
            // add another placeholder while the first is still in the decor view.
            currentFocus = decorView.findViewWithTag("keyboardTagView");
            if (currentFocus == null) {
                currentFocus = new EditText(window.getContext());
                currentFocus.setTag("keyboardTagView");
                ((ViewGroup) decorView).addView(currentFocus, 0, 0);
            }
            // Focus is requested only on the fallback view; a view that already has focus keeps
            // it.
            currentFocus.requestFocus();
        }
        hideKeyboardFromView(currentFocus);
        AppMethodBeat.o(4595604);
    }

    public static void showKeyboard(@NonNull Activity activity) {
        AppMethodBeat.i(4440910);
        // toggleSoftInput flips the current state, so the open check stops this from closing a
        // keyboard that is already up.
        if (!isKeyboardOpen(activity)) {
            toggleKeyboard();
        }
        AppMethodBeat.o(4440910);
    }

    public static void toggleKeyboard() {
        AppMethodBeat.i(1280395633);
        // Uses the application context from ApplicationHolder, not an activity; a null manager
        // makes the call do nothing.
        InputMethodManager inputMethodManager = (InputMethodManager) ApplicationHolder.getApplication().getSystemService("input_method");
        if (inputMethodManager == null) {
            AppMethodBeat.o(1280395633);
        } else {
            inputMethodManager.toggleSoftInput(0, 0);
            AppMethodBeat.o(1280395633);
        }
    }

    public static void hideKeyboardFromView(@NonNull View view) {
        AppMethodBeat.i(4837826);
        InputMethodManager inputMethodManager = (InputMethodManager) ApplicationHolder.getApplication().getSystemService("input_method");
        if (inputMethodManager == null) {
            AppMethodBeat.o(4837826);
        } else {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            AppMethodBeat.o(4837826);
        }
    }
}
