package com.wellaria.zenverex.eclient.module_order.utils;

import app.resources.ColorResources;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Puts an order's pickup or receive code after its label, in bold and the main colour, so that it
 * stands out in the order's status text.
 */
public final class CodeSpanUtils {

    private CodeSpanUtils() {
    }

    /**
     * Appends " " and the code to the builder with the code's spans, and shows the builder in the
     * view.
     */
    public static void setCodeText(TextView view, SpannableStringBuilder builder, String code) {
        builder.append(" ");
        int start = builder.length();
        builder.append(code);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(view.getContext(), ColorResources.color_main)),
                start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        view.setText(builder, TextView.BufferType.SPANNABLE);
    }
}
