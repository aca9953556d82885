package com.wellaria.zenverex.common.ui.popup.basepopup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's popup base: the BasePopup library's window (razerdp, from the registry) plus the app's
 * show queue. A window shown with {@link #showPriorityPopupWindow()} waits while another queued
 * window is showing; when that one is dismissed, the waiting window with the highest
 * {@link #setShowPriority(int)} value is shown next.
 */
public abstract class BasePopupWindow extends razerdp.basepopup.BasePopupWindow {

    /** The library's priorities, named through this class as the app's Kotlin code names them. */
    public interface Priority {
        razerdp.basepopup.BasePopupWindow.Priority HIGH = razerdp.basepopup.BasePopupWindow.Priority.HIGH;
        razerdp.basepopup.BasePopupWindow.Priority NORMAL = razerdp.basepopup.BasePopupWindow.Priority.NORMAL;
        razerdp.basepopup.BasePopupWindow.Priority LOW = razerdp.basepopup.BasePopupWindow.Priority.LOW;
    }

    private static final List<BasePopupWindow> WAITING = new ArrayList<>();
    private static BasePopupWindow showingInQueue;

    private int showPriority;
    private boolean overlayNavigationBar;
    private int maxContentHeight;

    public BasePopupWindow(Context context) {
        super(context);
    }

    public BasePopupWindow(Context context, int width, int height) {
        super(context, width, height);
    }

    public BasePopupWindow(Fragment fragment) {
        super(fragment);
    }

    public BasePopupWindow(Dialog dialog) {
        super(dialog);
    }

    public BasePopupWindow setShowPriority(int showPriority) {
        this.showPriority = showPriority;
        return this;
    }

    public int getShowPriority() {
        return showPriority;
    }

    /** Shows the window; subclasses may show it their own way. */
    public void show() {
        showPopupWindow();
    }

    /** Shows now if no queued window is showing, else waits for its turn by priority. */
    public void showPriorityPopupWindow() {
        if (showingInQueue != null && showingInQueue != this && showingInQueue.isShowing()) {
            if (!WAITING.contains(this)) {
                WAITING.add(this);
            }
            return;
        }
        showingInQueue = this;
        showPopupWindow();
    }

    /** Takes the window back from showPriorityPopupWindow: out of the queue if it waits, dismissed if it shows. */
    public void cancelPriorityPopupWindow() {
        WAITING.remove(this);
        if (isShowing()) {
            dismiss();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        if (showingInQueue != this) {
            return;
        }
        showingInQueue = null;
        BasePopupWindow next = null;
        for (BasePopupWindow w : WAITING) {
            if (next == null || w.showPriority > next.showPriority) {
                next = w;
            }
        }
        if (next != null) {
            WAITING.remove(next);
            next.showPriorityPopupWindow();
        }
    }

    @Override
    public BasePopupWindow setBackground(Drawable background) {
        super.setBackground(background);
        return this;
    }

    @Override
    public BasePopupWindow setBackPressEnable(boolean enable) {
        super.setBackPressEnable(enable);
        return this;
    }

    @Override
    public BasePopupWindow setPopupGravity(int gravity) {
        super.setPopupGravity(gravity);
        return this;
    }

    @Override
    public BasePopupWindow setPriority(razerdp.basepopup.BasePopupWindow.Priority priority) {
        super.setPriority(priority);
        return this;
    }

    @Override
    public BasePopupWindow setOutSideDismiss(boolean outSideDismiss) {
        super.setOutSideDismiss(outSideDismiss);
        return this;
    }

    @Override
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        super.setOutSideTouchable(touchable);
        return this;
    }

    @Override
    public BasePopupWindow setMaxHeight(int maxHeight) {
        maxContentHeight = maxHeight;
        super.setMaxHeight(maxHeight);
        return this;
    }

    public int getMaxHeight() {
        return maxContentHeight;
    }

    /** Whether the content, as laid out, is as tall as the max height that setMaxHeight set. */
    public boolean isOverMaxHeight() {
        View content = getContentView();
        return maxContentHeight > 0 && content != null && content.getHeight() >= maxContentHeight;
    }

    public boolean isOverlayNavigationBar() {
        return overlayNavigationBar;
    }

    @Override
    public BasePopupWindow setOverlayNavigationBar(boolean overlay) {
        overlayNavigationBar = overlay;
        super.setOverlayNavigationBar(overlay);
        return this;
    }
}
