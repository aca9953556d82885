/*
 * Shows centered toasts through one shared Toast reference. Every show method first cancels
 * whatever that reference holds, so a new message replaces the previous one instead of queueing
 * behind it. The plain variants use the standard text toast. The success and alert variants take
 * the default toast view, render the text as HTML in white and insert an icon above it, then
 * restyle the container with a background, minimum width and padding. Exceptions while building or
 * showing are printed and swallowed.
 */
package com.wellaria.zenverex.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.wellaria.zenverex.eclient.R;

public class HllToast {

    /**
     * The most recent toast created by any method here, shared by all four so each call can cancel
     * the one before it; it is read and written without locking.
     */
    private static Toast mToast;

    /**
     * 长时间显示toast
     *
     * @param mContext
     * @param mText
     */
    public static void showLongToast(Context mContext, String mText) {
        // Cancelling comes before the input check, so a call with a null context or empty text
        // still hides the current toast and shows nothing.
        if (mToast != null) {
            mToast.cancel();
        }
        if (mContext == null || TextUtils.isEmpty(mText)) {
            return;
        }

        mToast = Toast.makeText(mContext, mText, Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        try {
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 短时间显示toast
     *
     * @param mContext
     * @param mText
     */
    public static void showShortToast(Context mContext, String mText) {
        if (mToast != null) {
            mToast.cancel();
        }
        if (mContext == null || TextUtils.isEmpty(mText)) {
            return;
        }

        mToast = Toast.makeText(mContext, mText, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        try {
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showSuccessToast(Context mContext, String mText) {
        try {
            if (mToast != null) {
                mToast.cancel();
            }
            if (mContext == null || TextUtils.isEmpty(mText)) {
                return;
            }

            // The toast is built with null text so its default layout can be filled in below. The
            // message view is found by the platform's message id and the root view is cast to
            // LinearLayout; if either step fails, the catch below prints the error and nothing is
            // shown.
            mToast = Toast.makeText(mContext, null, Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            LinearLayout v = (LinearLayout) mToast.getView();
            TextView message = (TextView) mToast.getView().findViewById(android.R.id.message);
            message.setTextColor(Color.WHITE);
            message.setText(Html.fromHtml(mText));
            message.setPadding(0, DisplayUtils.dp2px(mContext, 15), 0, 0);
            message.setGravity(Gravity.CENTER);
            v.setGravity(Gravity.CENTER);

            ImageView ImageCodeProject = new ImageView(mContext);
            ImageCodeProject.setImageResource(R.drawable.ic_toast_succeed);

            // Index 0 puts the icon before the message, and the 15dp top padding on the message
            // leaves a gap between icon and text.
            v.addView(ImageCodeProject, 0);
            v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_loading_bg));
            v.setMinimumWidth(DisplayUtils.dp2px(mContext, 150));
            v.setPadding(DisplayUtils.dp2px(mContext, 15), DisplayUtils.dp2px(mContext, 20), DisplayUtils.dp2px(mContext,
                15),
                DisplayUtils.dp2px(mContext, 20));
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showAlertToast(Context mContext, String mText) {
        try {
            if (mToast != null) {
                mToast.cancel();
            }
            if (mContext == null || TextUtils.isEmpty(mText)) {
                return;
            }

            // Two consecutive spaces become an HTML line break before Html.fromHtml runs, so
            // "Saved  Try again" shows on two lines; single spaces are kept.
            String text = mText.replaceAll("  ", "<br/>");

            mToast = Toast.makeText(mContext, null, Toast.LENGTH_LONG);
            mToast.setGravity(Gravity.CENTER, 0, 0);
            LinearLayout v = (LinearLayout) mToast.getView();
            TextView message = (TextView) mToast.getView().findViewById(android.R.id.message);
            message.setTextColor(Color.WHITE);
            message.setText(Html.fromHtml(text));
            message.setPadding(0, DisplayUtils.dp2px(mContext, 15), 0, 0);
            message.setGravity(Gravity.CENTER);
            v.setGravity(Gravity.CENTER);

            ImageView ImageCodeProject = new ImageView(mContext);
            ImageCodeProject.setImageResource(R.drawable.ic_toast_alert);

            v.addView(ImageCodeProject, 0);
            v.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shape_loading_bg));
            v.setMinimumWidth(DisplayUtils.dp2px(mContext, 150));
            v.setPadding(DisplayUtils.dp2px(mContext, 15), DisplayUtils.dp2px(mContext, 20), DisplayUtils.dp2px(mContext,
                15),
                DisplayUtils.dp2px(mContext, 20));
            mToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
