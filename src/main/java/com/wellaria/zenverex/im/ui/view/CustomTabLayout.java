/*
 * Adjusts a material TabLayout so that each view inside its LinearLayout children gets left and
 * right margins of 8 pixels.
 */
package com.wellaria.zenverex.im.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

public class CustomTabLayout extends TabLayout {
    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The margins are written after super.onMeasure, so this pass measures with the old values
        // and the new ones take effect on a later layout pass; they are raw pixels, not dp.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof LinearLayout) {
                for (int j = 0; j < ((LinearLayout) child).getChildCount(); j++) {
                    View view = ((LinearLayout) child).getChildAt(j);
                    if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
                        LinearLayout.LayoutParams linearLayoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
                        linearLayoutParams.leftMargin = 8;
                        linearLayoutParams.rightMargin = 8;
                    }
                }
            }
        }
    }
}
