/*
 * Wraps a Dialog that shows an inflated or supplied view at full screen width, anchored to the
 * bottom, top or center. Animation, height and position settings are read on each show, so they
 * must be set before calling it. The dialog is built lazily on show and set to null on dismiss,
 * after the optional dismiss listener is told. A later show then builds a new dialog around the
 * same view. setDialogHeightAgain reapplies the window layout with a new height while the dialog
 * is showing.
 */
package com.wellaria.zenverex.mb.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BottomView {

    protected Dialog dialog;
    protected Activity activity;
    protected View convertView;
    /**
     * Layout inflated only when no view was passed in.
     */
    protected int resource;
    /**
     * A value of 0 uses the default dialog theme.
     */
    protected int theme;
    protected int animationStyle;
    protected boolean isTop = false;
    protected boolean isCenter = false;
    /**
     * Height in pixels; 0 or less keeps the theme's window height.
     */
    private int fullScreenHeight;

    public BottomView(Activity activity, int theme, int resource) {
        AppMethodBeat.i(4463529);
        this.theme = theme;
        this.activity = activity;
        this.resource = resource;
        AppMethodBeat.o(4463529);
    }

    public BottomView(Activity activity, int theme, View view) {
        AppMethodBeat.i(4469828);
        this.theme = theme;
        this.activity = activity;
        convertView = view;
        AppMethodBeat.o(4469828);
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getView() {
        return convertView;
    }

    public void setAnimation(int animationStyle) {
        this.animationStyle = animationStyle;
    }

    public void setFullScreenHeight(int height) {
        this.fullScreenHeight = height;
    }

    public void setTopIfNecessary() {
        isTop = true;
    }

    /**
     * Center wins over top in show. Neither flag is ever reset.
     */
    public void setCenterIfNecessary(){
        isCenter = true;
    }

    public void show(boolean touchCancel) {
        AppMethodBeat.i(4791480);
        // The dialog is built only when null, so touchCancel takes effect only on the first show
        // after creation or dismissal.
        if (dialog == null) {
            if (theme == 0) {
                dialog = new Dialog(activity);
            } else {
                dialog = new Dialog(activity, theme);
            }

            dialog.setCanceledOnTouchOutside(touchCancel);
            // The same flag controls outside taps and the back key.
            dialog.setCancelable(touchCancel);

            Window window = dialog.getWindow();
            // Window features must be requested before setContentView, or Android throws.
            window.requestFeature(Window.FEATURE_NO_TITLE);

            if (convertView == null) {
                convertView = activity.getLayoutInflater().inflate(resource, null, false);
            }

            // A view cannot have two parents. A reused view may still sit in the previous dialog's
            // content, so it is detached first.
            if (convertView.getParent() != null && convertView.getParent() instanceof ViewGroup) {
                ((ViewGroup) convertView.getParent()).removeView(convertView);
            }
            dialog.setContentView(convertView);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                {
                    AppMethodBeat.i(4857089);
                    AppMethodBeat.o(4857089);
                }

                @Override
                public void onDismiss(DialogInterface arg0) {
                    AppMethodBeat.i(4327084);
                    // Clearing the field makes the next show build a fresh dialog.
                    onDestory();
                    dialog = null;
                    AppMethodBeat.o(4327084);
                }
            });

        }
        Window dialogWindow = dialog.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕的100%
        if (isCenter) {
            lp.gravity = Gravity.CENTER;
        } else if (isTop) { // 显示在顶部
            lp.gravity = Gravity.TOP; // 布局位置
        } else {
            lp.gravity = Gravity.BOTTOM;
        }

        // 设置动画
        if (animationStyle != 0)
            dialogWindow.setWindowAnimations(animationStyle);
        if (fullScreenHeight > 0)
            lp.height = fullScreenHeight;
        dialogWindow.setAttributes(lp);
        // Showing a window for a finishing activity can fail, so the dialog is only shown while
        // the activity is alive.
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        AppMethodBeat.o(4791480);
    }


    /**
     * Called from onDestory on each dismissal, with the dialog as argument.
     */
    public void setmDismissListener(DialogInterface.OnDismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
    }

    private DialogInterface.OnDismissListener mDismissListener;

    /**
     * The cast needs the view already placed in a FrameLayout, as it is after show. Orientation 1
     * uses the given width; any other value fills the parent. Gravity is always left.
     */
    public void setLayoutParams(int width, int orientation) {
        AppMethodBeat.i(4774324);
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) convertView.getLayoutParams();
        MapLogger.info("cgf", "width=" + width + "=====params.width=" + params.width + "======orientation=" + orientation);
        if (orientation == 1) {
            params.width = width;
        } else {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        params.gravity = Gravity.LEFT;
        convertView.setLayoutParams(params);
        AppMethodBeat.o(4774324);
    }

    /**
     * Does nothing when no dialog is showing. Cleanup happens in the dismiss listener.
     */
    public void dismiss() {
        AppMethodBeat.i(4822417);
        if (!isShown()) {
            AppMethodBeat.o(4822417);
            return;
        }

        dialog.dismiss();
        AppMethodBeat.o(4822417);
    }

    public boolean isShown() {
        AppMethodBeat.i(4822455);
        boolean isShowing = dialog != null && dialog.isShowing();
        AppMethodBeat.o(4822455);
        return isShowing;
    }

    /**
     * Public: calling it directly notifies the listener without dismissing anything.
     */
    public void onDestory() {
        AppMethodBeat.i(4796874);
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
        AppMethodBeat.o(4796874);

    }

    /**
     * Acts only while showing. It repeats the layout steps of show, then sets the height when
     * params is positive. It installs an equivalent dismiss listener and calls show again.
     */
    public void setDialogHeightAgain(int params) {
        AppMethodBeat.i(1130532232);
        if (dialog == null || !dialog.isShowing()) {
            AppMethodBeat.o(1130532232);
            return;
        }
        MapLogger.info("cgf", "=====setDialogHeightAgain=====" + params);
        Window dialogWindow = dialog.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值

        lp.width = (int) (d.getWidth() * 1); // 宽度为屏幕的100%
        if (isCenter) {
            lp.gravity = Gravity.CENTER;
        } else if (isTop) { // 显示在顶部
            lp.gravity = Gravity.TOP; // 布局位置
        } else {
            lp.gravity = Gravity.BOTTOM;
        }

        // 设置动画
        if (animationStyle != 0)
            dialogWindow.setWindowAnimations(animationStyle);
        if (params > 0)
            lp.height = params;
        dialogWindow.setAttributes(lp);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            {
                AppMethodBeat.i(4598655);
                AppMethodBeat.o(4598655);
            }

            @Override
            public void onDismiss(DialogInterface arg0) {
                AppMethodBeat.i(384597694);
                onDestory();
                dialog = null;
                AppMethodBeat.o(384597694);
            }
        });
        if (activity != null && !activity.isFinishing()) {
            dialog.show();
        }
        AppMethodBeat.o(1130532232);
    }
}
