/*
 * Shows one content view in a dialog that is built on the first show and pinned to the top or
 * bottom of the screen at full display width. The theme, the input-method flag and the cancel
 * behaviour take effect only while the dialog is being built. Placement, animation and height are
 * applied again on every show through resetWindowAttrbute, and a fullscreen activity theme
 * combined with a fullscreen dialog theme overrides the size. Dismissing runs onDestory, which
 * forwards to the external listener, and then clears the dialog field so the next show builds a
 * fresh dialog around the same content view. Subclasses can hook onDialogCreate.
 */
package com.wellaria.zenverex.im.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.TypedArray;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class ImBottomView {

    /**
     * Null until show builds it, and set back to null by the dismiss listener; isShown, dismiss
     * and hide all rely on this.
     */
    protected Dialog dialog;
    //是否置于顶部
    protected boolean isTop = false;



    /**
     * Comes from the constructor, or is inflated from resource on the first build, then kept
     * across rebuilds, so the same view is moved into each new dialog.
     */
    protected View convertView;

    protected Activity activity;
    /**
     * A value of 0 makes show use the Dialog constructor without a theme.
     */
    protected int theme;
    protected int resource;
    /**
     * Read only while show builds the dialog.
     */
    protected boolean isShowWithIm;
    protected int animationStyle;
    /**
     * In pixels; only values above 0 replace the window height.
     */
    private int fullScreenHeight;
    private DialogInterface.OnDismissListener mDismissListener;

    private static final String TAG = "ImBottomView";

    public ImBottomView(Activity mActivity, int theme) {
        this.theme = theme;
        this.activity = mActivity;
    }

    public ImBottomView(Activity mActivity, int theme, int resource) {
        this.theme = theme;
        this.activity = mActivity;
        this.resource = resource;
    }

    public ImBottomView(Activity mActivity, int theme, View resource) {
        this.theme = theme;
        this.activity = mActivity;
        this.convertView = resource;
    }

    public Dialog getDialog() {
        return dialog;
    }

    public View getView() {
        return convertView;
    }




    public void dismiss() {
        if (!isShown()) {
            return;
        }
        dialog.dismiss();
    }

    public void hide() {
        // hide keeps the dialog instance, so the next show reuses it without rebuilding and
        // without running onDialogCreate.
        if (!isShown()) {
            return;
        }
        dialog.hide();
    }

    /**
     * Called once per build, after the content view and dismiss listener are set and before window
     * attributes are applied and the dialog is shown.
     */
    public void onDialogCreate() {
    }

    public void setAnimation(int animationStyleId) {
        this.animationStyle = animationStyleId;
    }

    public void setFullScreenHeight(int fullScreenHeight) {
        this.fullScreenHeight = fullScreenHeight;
    }

    public void setShowWithIm(boolean isShowWithIm) {
        this.isShowWithIm = isShowWithIm;
    }

    public void setTopIfNecessary() {
        isTop = true;
    }

    /**
     * isCancelOutSide controls both outside taps and the back key, and only takes effect when this
     * call builds the dialog.
     */
    public void show(boolean isCancelOutSide) {
        // Records whether this call creates the dialog, so the failure path discards only a dialog
        // built here.
        boolean building = dialog == null;
        try {

            //如果Dialog没有，设置相关配置信息
            if (dialog == null) {
                if (theme == 0) {
                    dialog = new Dialog(activity);
                } else {
                    dialog = new Dialog(activity, theme);
                }
                //点击外部及返回键是否可关闭
                dialog.setCanceledOnTouchOutside(isCancelOutSide);
                dialog.setCancelable(isCancelOutSide);
                // Window features must be requested before setContentView, so this has to come
                // before the content is set.
                dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
                if (isShowWithIm) {
                    // Sets FLAG_ALT_FOCUSABLE_IM, which changes how the dialog window interacts
                    // with the input method.
                    dialog.getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM,
                            WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
                }

                //加载布局
                if (convertView == null) {
                    convertView = activity.getLayoutInflater().inflate(resource, null, false);
                }
                // A view can have only one parent, so a view kept from an earlier dialog is
                // detached first; otherwise setContentView throws IllegalStateException.
                if (convertView.getParent() instanceof ViewGroup)
                    ((ViewGroup) convertView.getParent()).removeView(convertView);
                dialog.setContentView(convertView);
                // Clearing the field here is what makes the next show build a new dialog.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        onDestory();
                        ImBottomView.this.dialog = null;
                    }
                });

                onDialogCreate();
            }

            // Runs on every show, so changes made between shows to isTop, animationStyle or
            // fullScreenHeight also reach a reused dialog.
            resetWindowAttrbute();
            //显示页面
            if (activity != null && !activity.isFinishing())
                dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
            // If building failed before the dialog appeared, the partial dialog is dropped so the
            // next call tries the build again; a dialog that is already showing is kept.
            if (building && dialog != null && !dialog.isShowing()) {
                dialog = null;
            }
        }
    }

    /**
     * Runs from the dismiss listener before the field is cleared, so the external listener still
     * receives the current dialog.
     */
    public void onDestory() {
        if (mDismissListener != null) {
            mDismissListener.onDismiss(dialog);
        }
    }

    /**
     * Needs a non-null dialog; show calls it only after building.
     */
    public void resetWindowAttrbute() {
        Window window = dialog.getWindow();
        //设置窗口大小
        Display d = window.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = window.getAttributes();
        // Uses the full display width in pixels, so a display 1080 px wide gives p.width 1080.
        p.width = (int) ((d.getWidth() * 1));
        if (isTop)
            p.gravity = Gravity.TOP;
        else
            p.gravity = Gravity.BOTTOM;
        if (animationStyle != 0)
            window.setWindowAnimations(animationStyle);
        if (fullScreenHeight > 0)
            p.height = fullScreenHeight;
        // Runs after the width and height are set, so the fullscreen case can override both with
        // MATCH_PARENT.
        resetWindowParams( p);

        window.setAttributes(p);
    }

    private void resetWindowParams( WindowManager.LayoutParams p){
        TypedArray activityTypedArray = null;
        TypedArray dialogTypedArray = null;
        try {
            int[] attrIds = {android.R.attr.windowFullscreen};
            // Only when the activity theme and the dialog theme both set windowFullscreen to true
            // does the window fill the screen.
            activityTypedArray = activity.getTheme().obtainStyledAttributes(attrIds);
            boolean isFullscreen = activityTypedArray.getBoolean(0, false);
            dialogTypedArray = activity.obtainStyledAttributes(theme, attrIds);
            boolean isDialogFullscreen = dialogTypedArray.getBoolean(0, false);
            Log.e(TAG, "==isActivityFullScreen==" + isFullscreen + "=isDialogFullScreen==" + isDialogFullscreen);
            if (isFullscreen && isDialogFullscreen) {//全屏样式
                p.width = WindowManager.LayoutParams.MATCH_PARENT;
                p.height = WindowManager.LayoutParams.MATCH_PARENT;
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Recycled in finally so both arrays are released even when reading an attribute
            // throws.
            if (activityTypedArray != null) {
                activityTypedArray.recycle();
            }
            if (dialogTypedArray != null) {
                dialogTypedArray.recycle();
            }
        }
    }

    /**
     * Has no effect unless the dialog is showing; it applies the given height the same way show
     * applies fullScreenHeight, skips the fullscreen theme check, reinstalls the dismiss listener
     * and shows the dialog again.
     */
    public void setDialogHeightAgain(int height) {
        if (dialog != null && dialog.isShowing()) {
            Log.i(TAG, "=====setDialogHeightAgain=====" + height);
            Window window = dialog.getWindow();
            //设置窗口大小
            Display d = window.getWindowManager().getDefaultDisplay();
            WindowManager.LayoutParams p = window.getAttributes();
            p.width = (int) ((d.getWidth() * 1));
            if (isTop)
                p.gravity = Gravity.TOP;
            else
                p.gravity = Gravity.BOTTOM;
            if (animationStyle != 0)
                window.setWindowAnimations(animationStyle);
            if (height > 0)
                p.height = height;

            window.setAttributes(p);
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    onDestory();
                    ImBottomView.this.dialog = null;
                }
            });

            //显示页面
            if (this.activity != null && !activity.isFinishing())
                dialog.show();
        }
    }

    public void setLayoutParams(int listWidthSet, int orientation) {
        // The cast requires convertView to already hold FrameLayout.LayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) convertView.getLayoutParams();
        Log.i(TAG, "width="+listWidthSet+"=====params.width="+params.width+"======orientation="+orientation);
        // An orientation of exactly 1 uses listWidthSet as the width; any other value makes the
        // view fill its parent's width.
        if (orientation != 1) {
            params.width = FrameLayout.LayoutParams.MATCH_PARENT;
        } else {
            params.width = listWidthSet;
        }
        params.gravity = Gravity.LEFT;
        convertView.setLayoutParams(params);
    }

    public boolean isShown() {
        return dialog != null && dialog.isShowing();
    }

    /**
     * Holds a single listener, so a later call replaces the earlier one.
     */
    public void setmDismissListener(DialogInterface.OnDismissListener mDismissListener) {
        this.mDismissListener = mDismissListener;
    }
}
