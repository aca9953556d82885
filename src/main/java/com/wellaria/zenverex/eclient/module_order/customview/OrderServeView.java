package com.wellaria.zenverex.eclient.module_order.customview;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One row of the order confirm page's extra services: the service name, a mark when it must be
 * filled, the chosen value (or a hint) and an arrow that leads to the choice.
 */
public class OrderServeView extends LinearLayout {
    private final TextView serveText;
    private final TextView mustText;
    private final TextView contentText;
    private final TextView arrowText;

    public OrderServeView(Context context) {
        this(context, null);
    }

    public OrderServeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OrderServeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        serveText = newText(context, Color.parseColor("#1A1A1A"));
        mustText = newText(context, Color.parseColor("#FF6600"));
        mustText.setText("*");
        mustText.setVisibility(GONE);
        contentText = newText(context, Color.parseColor("#1A1A1A"));
        contentText.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        contentText.setSingleLine(true);
        contentText.setEllipsize(TextUtils.TruncateAt.END);
        contentText.setHintTextColor(Color.parseColor("#B3B3B3"));
        arrowText = newText(context, Color.parseColor("#B3B3B3"));
        arrowText.setText(">");
        addView(serveText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(mustText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(contentText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(arrowText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    private static TextView newText(Context context, int color) {
        TextView textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setTextColor(color);
        return textView;
    }

    /** The service name at the start of the row. */
    public void setServe(CharSequence serve) {
        serveText.setText(serve);
    }

    public void setContent(CharSequence content) {
        contentText.setText(content);
    }

    public String getContent() {
        return contentText.getText().toString();
    }

    public void setHint(String hint) {
        contentText.setHint(hint);
    }

    public void setContentColor(int color) {
        contentText.setTextColor(color);
    }

    /** Colours the hint and moves the value paddingDp away from the service name. */
    public void setHintColorAndPadding(int color, float paddingDp) {
        contentText.setHintTextColor(color);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, paddingDp, getResources().getDisplayMetrics());
        contentText.setPadding(padding, contentText.getPaddingTop(), contentText.getPaddingRight(), contentText.getPaddingBottom());
    }

    public void showMust(boolean must) {
        mustText.setVisibility(must ? View.VISIBLE : View.GONE);
    }

    public void showArrow(boolean show) {
        arrowText.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
