package com.wellaria.zenverex.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * The content of the old OrderDetailActivity, which slides up into place when the screen opens:
 * during the animation (setmIsAnimation(true)) setAllViewOffset moves the children down by the top
 * offset, from contentInitMarginTop to 0; bottomOffset is how far the content has grown below its
 * initial bottom (initBottom). After the animation the children rest at their own positions.
 */
public class ScaleRelativeLayout extends RelativeLayout {
    private boolean mIsAnimation;
    private int contentInitMarginTop;
    private int mInitBottom;
    private int bottomOffset;

    public ScaleRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setmIsAnimation(boolean isAnimation) {
        mIsAnimation = isAnimation;
        if (!isAnimation) {
            setAllViewOffset(0, bottomOffset);
        }
    }

    public void setContentInitMarginTop(int contentInitMarginTop) {
        this.contentInitMarginTop = contentInitMarginTop;
        if (mIsAnimation) {
            setAllViewOffset(contentInitMarginTop, 0);
        }
    }

    public void setmInitBottom(int initBottom) {
        mInitBottom = initBottom;
    }

    public void setAllViewOffset(int topOffset, int bottomOffset) {
        this.bottomOffset = bottomOffset;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setTranslationY(topOffset);
        }
    }
}
