/*
 * LinkMovementMethod that, when a touch hits no clickable span, passes the finger-up to the
 * TextView's parent as a click, so tapping plain text still reaches the parent's click handling.
 */
package com.wellaria.zenverex.im.utils;

import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

public class CustomLinkMovementMethod extends LinkMovementMethod {
    private static CustomLinkMovementMethod sInstance;

    @Override
    public boolean onTouchEvent(TextView textView, Spannable spannable, MotionEvent event) {
        boolean result = super.onTouchEvent(textView, spannable, event);
        // Only unhandled ACTION_UP events are forwarded, and the parent's performClick result
        // becomes the return value.
        if (!result) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                ViewParent bubbleTxt = textView.getParent();
                if (bubbleTxt instanceof ViewGroup) {
                    return ((ViewGroup) bubbleTxt).performClick();
                }
            }
        }
        return result;
    }

    public static CustomLinkMovementMethod getInstance() {
        // Created on the first call and reused afterwards, so every text view shares one instance.
        if (sInstance == null) {
            sInstance = new CustomLinkMovementMethod();
        }
        return sInstance;
    }
}
