package com.wellaria.zenverex.im.kps.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of the chat layout: it tells its listener when the soft keyboard comes up or goes
 * down, seen as the layout losing or getting back more than a quarter of the screen's height.
 */
public class KPSwitchRootLinearLayout extends LinearLayout {
    private OnSoftKeyboardListener onSoftKeyboardListener;
    private int fullHeight;
    private boolean keyboardShown;

    public interface OnSoftKeyboardListener {
        void onSoftKeyboardShown(boolean isShown);
    }

    public KPSwitchRootLinearLayout(Context context) {
        super(context);
    }

    public KPSwitchRootLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public KPSwitchRootLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnSoftKeyboardListener(OnSoftKeyboardListener onSoftKeyboardListener) {
        this.onSoftKeyboardListener = onSoftKeyboardListener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        fullHeight = Math.max(fullHeight, h);
        int screenHeight = getResources().getDisplayMetrics().heightPixels;
        boolean shown = fullHeight - h > screenHeight / 4;
        if (shown != keyboardShown) {
            keyboardShown = shown;
            if (onSoftKeyboardListener != null) {
                onSoftKeyboardListener.onSoftKeyboardShown(shown);
            }
        }
    }
}
