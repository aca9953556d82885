package com.wellaria.zenverex.im.kps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * The panel that stands in for the keyboard under the chat input: it takes the keyboard's height
 * (KeyboardUtil), unless told to keep its own.
 */
public class KPSwitchPanelLinearLayout extends LinearLayout {
    private boolean ignoreRecommendHeight;

    public KPSwitchPanelLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KPSwitchPanelLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        this.ignoreRecommendHeight = ignoreRecommendHeight;
    }

    public void refreshHeight(int keyboardHeight) {
        if (ignoreRecommendHeight || keyboardHeight <= 0) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null && params.height != keyboardHeight) {
            params.height = keyboardHeight;
            setLayoutParams(params);
        }
    }
}
