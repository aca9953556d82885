/*
 * Lays out children left to right in rows and starts a new row when a child's start margin and
 * measured width would pass the right padding edge. onMeasure and onLayout walk the children in
 * the same order, skip GONE ones, and share lineSpacing, itemSpacing and the single-line flags, so
 * the two passes place rows the same way. In single-line mode nothing wraps. With hideOverflowView
 * also set, children that do not fit are skipped during measure and given zero-size bounds during
 * layout. onMeasure records in hasOverflow whether anything ran past the edge. Theme-mode states
 * are merged into the drawable state and passed on to added children.
 */
package hll.design.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;

public class HllDesignFlowLayout extends ViewGroup implements ThemeModeUtils.ThemeModeView {

    /**
     * Vertical gap in pixels between one row's bottom and the next row's top, read from the
     * hllFlowLineSpacing attribute, default 0.
     */
    public int lineSpacing;
    /**
     * Horizontal gap in pixels added after each child's end margin, read from the
     * hllFlowItemSpacing attribute, default 0.
     */
    public int itemSpacing;
    /**
     * When true, children never wrap. A child past the right edge is either still placed beyond it
     * or, with hideOverflowView, skipped.
     */
    public boolean singleLineMode;
    public boolean hideOverflowView;
    /**
     * Set at the end of every onMeasure; true only if single-line mode was on and some visible
     * child crossed the right edge.
     */
    public boolean hasOverflow;


    public HllDesignFlowLayout(@NonNull Context context) {
        this(context, null);
    }

    public HllDesignFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HllDesignFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    /**
     * Resets singleLineMode and reads both spacings as pixel sizes, using 0 when an attribute is
     * absent. It recycles the TypedArray before applying the theme mode.
     */
    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        singleLineMode = false;
        final TypedArray array = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignFlowLayout, defStyleAttr, defStyleRes);

        lineSpacing = array.getDimensionPixelSize(StyleableAttrs.HllDesignFlowLayout_hllFlowLineSpacing, 0);
        itemSpacing = array.getDimensionPixelSize(StyleableAttrs.HllDesignFlowLayout_hllFlowItemSpacing, 0);
        array.recycle();
        ThemeModeManager.applyThemeMode(this);
    }
    /**
     * Asks the superclass for extraSpace plus the number of theme-mode states, so
     * mergeDrawableStates has free slots to append them into.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        final int[] drawableState = super.onCreateDrawableState(extraSpace + themeModeStates.length);

        View.mergeDrawableStates(drawableState, themeModeStates);
        return drawableState;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }

        int layoutDirection = ViewCompat.getLayoutDirection(this);
        boolean isLayoutRtl = layoutDirection == ViewCompat.LAYOUT_DIRECTION_RTL;

        // In RTL the cursor runs from the right padding as if laying out LTR, and each child's
        // bounds are mirrored when it is placed.
        int currX = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
        int lineBottom = getPaddingTop();
        int currY = lineBottom;

        // The limit is relative to this view's own left edge (r - l), minus the padding on the end
        // side.
        int rightLimit = r - l - (isLayoutRtl ? getPaddingLeft() : getPaddingRight());
        int maxLineHeight = 0;

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            int childStart = 0;
            int childEnd = 0;
            ViewGroup.LayoutParams lp = child.getLayoutParams();

            if (lp instanceof MarginLayoutParams) {
                MarginLayoutParams margins = (MarginLayoutParams) lp;
                childStart = MarginLayoutParamsCompat.getMarginStart(margins);
                childEnd = MarginLayoutParamsCompat.getMarginEnd(margins);
            }

            // Example with no padding, rightLimit 300, itemSpacing 10 and three children 120 wide:
            // the first goes at 0–120 and the cursor moves to 130. The second goes at 130–250 and
            // the cursor moves to 260. The third would reach 260+120 = 380 > 300, so it starts a
            // new row at x 0.
            if (currX + childStart + child.getMeasuredWidth() > rightLimit) {
                if (singleLineMode) {
                    if (hideOverflowView) {
                        // Zero-size bounds keep the child out of sight without changing its
                        // visibility. continue leaves the cursor where it was, so a later,
                        // narrower child can still use the space.
                        child.layout(0, 0, 0, 0);
                        continue;
                    }
                } else {
                    //current line has reached right border, layout to next line
                    currX = isLayoutRtl ? getPaddingRight() : getPaddingLeft();
                    // maxLineHeight resets so the first child of the new row sets that row's
                    // bottom.
                    currY = lineBottom + lineSpacing;
                    maxLineHeight = 0;
                }
            }

            int left = currX + childStart;
            int right = left + child.getMeasuredWidth();
            int lineHeight = child.getMeasuredHeight();

            // lineBottom only grows within a row, so each child spans currY to the tallest bottom
            // seen so far on its row. A child placed after a taller one gets that taller height.
            if (lineHeight > maxLineHeight) {
                lineBottom = currY + lineHeight;
                maxLineHeight = lineHeight;
            }

            if (isLayoutRtl) {
                // child.layout()函数的参数顺序为左、上、右、下
                // 当layout的方向为RTL时，view在rightLimit内左右镜像
                int mirrorLeft = rightLimit - right;
                // Example with rightLimit 300: LTR bounds 0–120 become 180–300, so the first child
                // sits at the right end.
                int mirrorRight = rightLimit - left;
                child.layout(mirrorLeft, currY, mirrorRight, lineBottom);
            } else {
                child.layout(
                        left,
                        currY,
                        right,
                        lineBottom
                );
            }

            // Advances past both margins, the width and itemSpacing, so the next child's start
            // margin is added on top of the gap.
            currX += (childStart + child.getMeasuredWidth() + childEnd + itemSpacing);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int childWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int childWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int childHeightSize = MeasureSpec.getSize(heightMeasureSpec);
        int childHeightMode = MeasureSpec.getMode(heightMeasureSpec);

        // With an UNSPECIFIED width the bound stays Integer.MAX_VALUE, so nothing wraps or
        // overflows and every child lands on one row.
        int boundWidth = Integer.MAX_VALUE;
        if (childWidthMode == MeasureSpec.EXACTLY || childWidthMode == MeasureSpec.AT_MOST) {
            boundWidth = childWidthSize;
        }
        // Here the limit is measured from x 0 and always uses the right padding and left/right
        // margins, whatever the layout direction.
        int rightLimit = boundWidth - getPaddingRight();

        int currLineTop = getPaddingTop();
        int currLineBottom = currLineTop;
        int currLineStart = getPaddingLeft();
        int maxEnd = 0;
        int maxLineHeight = 0;

        boolean visibleOverflow = false;
        int childEnd;

        int childStart;
        int lastChildEndMargin = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // Each child is measured against this view's own specs; measureChild subtracts this
            // view's padding.
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 获取margin
            ViewGroup.LayoutParams lp = child.getLayoutParams();
            int childStartMargin = 0;
            int childEndMargin = 0;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) lp;
                childStartMargin += margins.leftMargin;
                childEndMargin += margins.rightMargin;
            }

            childStart = currLineStart + childStartMargin;
            childEnd = childStart + child.getMeasuredWidth();
            if (childEnd > rightLimit) {
                // 单行模式下超出一行
                if (isSingleLineMode()) {
                    // Set before the hide check, so isOverflowed reports true whether the
                    // overflowing child is skipped or kept.
                    visibleOverflow = true;
                    if (isHideOverflowView()) {
                        // A child that does not fit is skipped. Later, narrower children are still
                        // measured and may take the remaining space.
                        continue;
                    }
                } else {
                    currLineStart = getPaddingLeft();
                    currLineTop = currLineBottom + lineSpacing;
                    maxLineHeight = 0;
                }
            }

            // Recomputed because a wrap may have reset currLineStart to the left padding.
            childEnd = currLineStart + childStartMargin + child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            if (childHeight > maxLineHeight) {
                currLineBottom = currLineTop + childHeight;
                maxLineHeight = childHeight;
            }

            // maxEnd holds the widest row end. The trailing itemSpacing added to currLineStart
            // never reaches it, so it does not widen the result.
            if (childEnd > maxEnd) {
                maxEnd = childEnd;
            }

            currLineStart += (childStartMargin + childEndMargin + child.getMeasuredWidth() + itemSpacing);
            // Only the last placed child's end margin is kept, and it is added to the width once
            // after the loop.
            lastChildEndMargin = childEndMargin;

        }
        // Example: top padding 8, two rows of height 40, lineSpacing 6 and bottom padding 8 give
        // 8+40+6+40+8 = 102.
        int finalChildHeightSize = currLineBottom + getPaddingBottom();
        int finalChildWidthSize = maxEnd + lastChildEndMargin + getPaddingRight();

        int realWidth = resolveDimension(childWidthSize, childWidthMode, finalChildWidthSize);
        int realHeight = resolveDimension(childHeightSize, childHeightMode, finalChildHeightSize);

        setMeasuredDimension(realWidth, realHeight);
        hasOverflow = visibleOverflow;
    }

    /**
     * Determines a dimension from the given measure spec size and content dimension.
     *
     * @param measureSpec        The size of the measuring requirements.
     * @param measureSpecMode    The measuring mode.
     * @param contentMeasureSize The appropriate size of the content.
     * @return size.
     */
    public final int resolveDimension(int measureSpec, int measureSpecMode, int contentMeasureSize) {
        // Example: content 250 with AT_MOST 200 gives 200, EXACTLY 200 gives 200, and UNSPECIFIED
        // gives 250.
        switch (measureSpecMode) {
            case MeasureSpec.EXACTLY: {
                return measureSpec;
            }
            case MeasureSpec.AT_MOST: {
                return Math.min(contentMeasureSize, measureSpec);
            }
            case MeasureSpec.UNSPECIFIED:
            default: {
                return contentMeasureSize;
            }
        }
    }


    /**
     * 是否使用了单行模式并且有View超出了一行
     *
     * @return true代表使用了单行模式并且有View不能被显示
     */
    public boolean isOverflowed() {
        // Reflects the most recent measure pass; before the first one it is false.
        return hasOverflow;
    }

    /**
     * 是否隐藏掉一行之外的view
     *
     * @return true代表隐藏
     */
    public boolean isHideOverflowView() {
        return hideOverflowView;
    }

    /**
     * 是否使用了单行模式
     */
    public boolean isSingleLineMode() {
        return singleLineMode;
    }

    /**
     * Get view item horizontal spacing
     */
    public int getItemSpacing() {
        return itemSpacing;
    }

    /**
     * Get view item vertical spacing
     */
    public int getLineSpacing() {
        return lineSpacing;
    }

    /**
     * Set whether views that don't fit on the single line are hidden
     */
    public void setHideOverflowView(boolean hideOverflowView) {
        // Takes effect on the next measure and layout pass; this setter does not request one.
        this.hideOverflowView = hideOverflowView;
    }

    /**
     * Set view item spacing
     */
    public void setItemSpacing(int itemSpacing) {
        // Takes effect on the next measure and layout pass.
        this.itemSpacing = itemSpacing;
    }

    /**
     * Set view item line spacing
     */
    public void setLineSpacing(int lineSpacing) {
        this.lineSpacing = lineSpacing;
    }

    /**
     * Set whether to use single line, when set to true
     * The elements in this View will be forced to be displayed on one line; views exceeding the length
     * are hidden when hideOverflowView is set.
     */
    public void setSingleLineMode(boolean singleLineMode) {
        this.singleLineMode = singleLineMode;
        // The new measure pass recomputes hasOverflow under the new mode.
        requestLayout();
    }
    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Runs after the superclass has attached the child, so the child takes this layout's theme
        // mode.
        ThemeModeUtils.syncThemeFromParent(this, child);
    }

    @Override
    public void setThemeMode(int themeMode) {
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }
}
