/*
 * Builds a title, an input box and a character counter in code from the layout's android
 * attributes, and keeps the counter in step with the text through a text watcher. The maxLength
 * attribute decides both whether input is capped and whether the counter shows. bindScrollParent
 * adds scrolling so a focused box lands at a set distance below the top of the scrolled content.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

/**
 * An input box of the electronic receipt with its count of typed characters. The limit is the
 * layout's android:maxLength; without one nothing is counted. The layout's android:title stands
 * above the box and its android:hint in it.
 */
public class LimitEditText extends LinearLayout {
    /**
     * Raw android attribute values such as maxLength are looked up by this namespace, not by a
     * styleable index.
     */
    private static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private final EditText editText;
    private final TextView countText;
    private final int maxLength;

    public LimitEditText(Context context) {
        this(context, null);
    }

    public LimitEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LimitEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // -1 when there are no attributes or no maxLength, and the code treats any value of 0 or
        // below as no limit.
        maxLength = attrs == null ? -1 : attrs.getAttributeIntValue(ANDROID_NS, "maxLength", -1);
        // The two values come back in array order, so index 0 is the title and index 1 the hint.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title, android.R.attr.hint});
        TextView titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setText(a.getText(0));
        // An empty or missing title is hidden so it leaves no blank line above the box.
        titleText.setVisibility(titleText.length() > 0 ? VISIBLE : GONE);
        editText = new EditText(context);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        editText.setHint(a.getText(1));
        // Recycled only after both texts are read, since the array may not be used afterwards.
        a.recycle();
        countText = new TextView(context);
        countText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        countText.setTextColor(Color.parseColor("#B3B3B3"));
        countText.setGravity(Gravity.END);
        addView(titleText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(countText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // setFilters replaces the box's filters with the length cap alone; with a limit of 0 or
        // below there is no cap and the counter is hidden.
        if (maxLength > 0) {
            editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        } else {
            countText.setVisibility(GONE);
        }
        // Fires after every change, including text set through setContent, so the counter never
        // lags behind the box.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCount();
            }
        });
        // Sets the first count before any typing, for example "0/50" with a limit of 50.
        updateCount();
    }

    private void updateCount() {
        if (maxLength > 0) {
            // With 12 characters and a limit of 50 the counter reads "12/50"; the length filter
            // stops it from passing 50/50.
            countText.setText(editText.length() + "/" + maxLength);
        }
    }

    public EditText getEditText() {
        return editText;
    }

    public String getContent() {
        return editText.getText().toString();
    }

    public void setContent(String content) {
        editText.setText(content);
        // Puts the cursor after the new text, so further typing continues at the end.
        editText.setSelection(editText.length());
    }

    /**
     * When the box gets the focus, scrolls the page so that the box stands offset pixels below the
     * top of the scrolled content.
     */
    public void bindScrollParent(View content, NestedScrollView scrollView, int offset) {
        // Replaces any focus listener already on the box.
        editText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                // Adds this view's top to each ancestor's top until content or the root is
                // reached; content's own top is left out. For a top of 40 inside a card at 300
                // whose parent is content, top is 340, and an offset of 100 scrolls to 240, with
                // Math.max keeping the target from going below 0.
                int top = getTop();
                for (View p = (View) getParent(); p != null && p != content && p.getParent() instanceof View; p = (View) p.getParent()) {
                    top += p.getTop();
                }
                scrollView.smoothScrollTo(0, Math.max(0, top - offset));
            }
        });
    }
}
