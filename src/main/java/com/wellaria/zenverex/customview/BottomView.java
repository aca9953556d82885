/*
 * Shows a layout as a full-width dialog anchored to the bottom of the screen, or to the top after
 * setTopIfNecessary. Each show creates a fresh Dialog but inflates the content view only once and
 * reuses it afterwards. On dismissal the dialog runs the onDestory hook, clears its dialog
 * reference, and then forwards to an optional outside listener. isShown therefore means "shown and
 * not yet dismissed", not "currently visible".
 */
package com.wellaria.zenverex.customview;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import butterknife.ButterKnife;

/**
 * Dialog的创建 底部View
 * <p/>
 * 通过ButterKnife
 */
public class BottomView {

    protected Dialog dialog;
    protected Activity activity;

    protected int resource;
    protected int theme;
    protected int animationStyle;
    protected View convertView;

    protected boolean isTop = false;

    protected DialogInterface.OnDismissListener onDismissListener;

    /**
     * The layout resource is stored here and inflated lazily in show.
     */
    public BottomView(Activity activity, int theme, int resource) {
        this.theme = theme;
        this.activity = activity;
        this.resource = resource;
        ButterKnife.bind(resource, activity);
    }

    /**
     * A ready-made view is used as the content, and no resource is inflated.
     */
    public BottomView(Activity activity, int theme, View view) {
        this.theme = theme;
        this.activity = activity;
        this.convertView = view;
    }

    public void show(boolean canceledOnTouchOutside) {
        // A theme of 0 means the platform's default dialog theme.
        if (theme == 0) {
            dialog = new Dialog(activity);
        } else {
            dialog = new Dialog(activity, theme);
        }
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Android requires window features to be requested before any content is set, so this must
        // stay ahead of setContentView.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);

        // Reusing the view keeps its state across repeated shows.
        convertView = convertView == null ? View.inflate(activity, resource, null) : convertView;
        // A view can have only one parent, so it is detached from the previous dialog's content
        // before being added again.
        if (convertView.getParent() instanceof ViewGroup) {
            ((ViewGroup) convertView.getParent()).removeView(convertView);
        }
        ButterKnife.bind(convertView);
        dialog.setContentView(convertView);
        Window window = dialog.getWindow();
        WindowManager windowManager = window.getWindowManager();
        Display display = windowManager.getDefaultDisplay();
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = display.getWidth() * 1;
        if (isTop) {
            params.gravity = Gravity.TOP;
        } else {
            params.gravity = Gravity.BOTTOM;
        }
        // An animation of 0 keeps whatever animation the theme provides.
        if (animationStyle != 0) {
            window.setWindowAnimations(animationStyle);
        }
        window.setAttributes(params);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
                // The hook runs first, then the reference is cleared so isShown turns false, and
                // only then is the outside listener told.
                onDestory();
                BottomView.this.dialog = null;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialog);
                }
            }
        });
        dialog.show();
    }

    /** Told when the shown dialog is dismissed, after the sheet's own clean-up. */
    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
    }

    /**
     * 是否放在屏幕之上，默认放在底部
     */
    public void setTopIfNecessary() {
        isTop = true;
    }

    /**
     * 设置view的动画行为
     */
    public void setAnimation(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    /**
     * 获得布局
     */
    public View getView() {
        return convertView;
    }

    /**
     * Dialog是否正在显示
     */
    public boolean isShown() {
        // True from show until the dismiss callback runs, even if the dialog is merely hidden.
        if (dialog != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Does nothing when no dialog has been shown or it was already dismissed.
     */
    public void dismiss() {
        if (isShown()) {
            dialog.dismiss();
        }
    }

    /**
     * Empty hook for subclasses, called on every dismissal of a shown dialog.
     */
    public void onDestory() {

    }
}
