/*
 * Clickable span for numbers in text messages: a tap runs a SpanCallBack and records a tracking
 * click, and the span draws in a fixed color without underline.
 */
package com.wellaria.zenverex.im.utils;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.wellaria.zenverex.im.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

/**
 * 文本消息中数字能够被点击的item
 */
public class ClickAtUserSpan extends ClickableSpan {
    private final SpanCallBack spanCallBack;
    private final Context context;

    public ClickAtUserSpan(Context context, SpanCallBack spanCallBack) {
        this.context = context;
        this.spanCallBack = spanCallBack;
    }

    @Override
    public void onClick(View widget) {
        // Casts the widget to TextView and reinstalls the shared movement method before the
        // callback runs. The tracking call still runs when the callback is null.
        if (spanCallBack != null) {
            ((TextView) widget).setMovementMethod(CustomLinkMovementMethod.getInstance());
            spanCallBack.spanClick();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        // The color is read from resources on each draw; turning off the underline overrides the
        // ClickableSpan default.
        ds.setColor(context.getResources().getColor(R.color.color_3C7DDD));
        ds.setUnderlineText(false);
    }

    public interface SpanCallBack {
        void spanClick();
    }
}
