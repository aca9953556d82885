/*
 * Wraps a plain Dialog around one layout inflated once at construction. Every setter looks its
 * view up by id in that layout and returns this, so setup is one chain ending in show. Click
 * handlers read the dismiss flag only when a click happens, so setDismissWhenOnClick may be called
 * before or after them.
 */
package com.wellaria.zenverex.common.customview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wellaria.zenverex.common.listener.DialogSingleItemListener;

import io.reactivex.functions.Consumer;

/**
 * A dialog showing any layout: the caller fills its views by id (texts, images, colours) and
 * sets what a click on a view does. Every setter returns the dialog, so calls chain.
 */
public class FreeStyleDialog {

    private final Dialog dialog;
    private final View contentView;
    private boolean dismissWhenOnClick;

    public FreeStyleDialog(Context context, int layoutRes) {
        this(context, layoutRes, 0);
    }

    public FreeStyleDialog(Context context, int layoutRes, int themeRes) {
        // A theme of 0 uses the dialog's default theme.
        dialog = themeRes == 0 ? new Dialog(context) : new Dialog(context, themeRes);
        contentView = View.inflate(context, layoutRes, null);
        // Android accepts window features only before content is set, so this must come before
        // setContentView.
        dialog.requestWindowFeature(android.view.Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the layout's own background and corners show
            // instead of the default frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
    }

    public FreeStyleDialog setText(int viewId, CharSequence text) {
        ((TextView) contentView.findViewById(viewId)).setText(text);
        return this;
    }

    public FreeStyleDialog setText(int viewId, int textRes) {
        ((TextView) contentView.findViewById(viewId)).setText(textRes);
        return this;
    }

    public FreeStyleDialog setTextColor(int viewId, int color) {
        ((TextView) contentView.findViewById(viewId)).setTextColor(color);
        return this;
    }

    public FreeStyleDialog setImageResource(int viewId, int drawableRes) {
        ((ImageView) contentView.findViewById(viewId)).setImageResource(drawableRes);
        return this;
    }

    public FreeStyleDialog setBackground(int viewId, Drawable background) {
        contentView.findViewById(viewId).setBackground(background);
        return this;
    }

    /** Hands the view with this id to the caller to set it up. */
    public <T extends View> FreeStyleDialog setupView(int viewId, Consumer<T> setup) {
        try {
            // RxJava's Consumer.accept declares Exception, so any failure in setup is rethrown
            // unchecked as IllegalStateException.
            setup.accept(contentView.<T>findViewById(viewId));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return this;
    }

    /** A click on the view calls the listener, after closing the dialog if setDismissWhenOnClick(true). */
    public FreeStyleDialog setDialogSingleItemListener(int viewId, DialogSingleItemListener listener) {
        // The flag is read when the click happens, not when the handler is set.
        contentView.findViewById(viewId).setOnClickListener(v -> {
            if (dismissWhenOnClick) {
                // The dialog closes before the listener runs when the flag is set.
                dismiss();
            }
            if (listener != null) {
                listener.onClick();
            }
        });
        return this;
    }

    public FreeStyleDialog setDismissWhenOnClick(boolean dismissWhenOnClick) {
        this.dismissWhenOnClick = dismissWhenOnClick;
        return this;
    }

    public FreeStyleDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public FreeStyleDialog setOnDismissListener(android.content.DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
        return this;
    }

    public FreeStyleDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        // The guard makes a second call, or a call before show, do nothing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
