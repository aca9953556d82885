/*
 * Flow layout that places visible children left to right and starts a new row when the next child
 * would pass the inner width. onMeasure measures each child, works out its final rectangle and
 * stores it as a TagBounds in the child's tag. onLayout only reads those tags, so it relies on a
 * measure pass over the same children. Gaps come from two XML attributes and are added after every
 * child, both horizontally and vertically.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import com.wellaria.zenverex.eclient.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class TagsStyleLayout extends ViewGroup {

    /**
     * Gaps in pixels added after each child's right and bottom margins; 0 when the attribute is
     * absent.
     */
    public int horizontalSpace;
    public int verticalSpace;

    public TagsStyleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4841663);
        // Reads both spacings from the TagsLayout styleable and recycles the array once they are
        // read.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagsLayout);
        if (a != null) {
            horizontalSpace = a.getDimensionPixelSize(R.styleable.TagsLayout_tagHorizontalSpace, 0);
            verticalSpace = a.getDimensionPixelSize(R.styleable.TagsLayout_tagVerticalSpace, 0);
            a.recycle();
        }
        AppMethodBeat.o(4841663);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4461815);
        // The size set by super.onMeasure is provisional; setMeasuredDimension at the end replaces
        // it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        final int count = getChildCount();
        int lineHeight = 0;
        int lineWidth = 0;

        int widthUsed = 0;
        int heightUsed = 0;

        int childLeft = getPaddingLeft();
        int childRight = 0;
        int childTop = getPaddingTop();
        int childBottom = 0;

        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Gone children get no bounds and take no space; onLayout skips them too.
            if (child.getVisibility() == View.GONE) {
                continue;
            }
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // The cast requires every child's layout params to be MarginLayoutParams.
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            // The footprint includes margins and spacing, so lineWidth and lineHeight carry a gap
            // after each child.
            int childSelfWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin + horizontalSpace;
            int childSelfHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin + verticalSpace;

            // Example: width 300 and padding 10 on each side leave 280 px; with horizontalSpace 8,
            // children 100 px wide with no margins take 108 each, so lineWidth goes 108, 216, 324
            // and the third child wraps.
            lineWidth += childSelfWidth;

            // 一行已经放不下
            if (lineWidth > width - getPaddingLeft() - getPaddingRight()) {
                // 对前面的View进行换行
                widthUsed = Math.max(lineWidth-childSelfWidth, childSelfWidth); // 取前面几个View构成的宽度和后面这个view宽度的最大值
                // If the first child alone is wider than the inner width it also takes this
                // branch, but lineHeight is still 0, so it stays on the first row.
                heightUsed += lineHeight;

                //新起一行，改变坐标
                childLeft = getPaddingLeft();
                // The right edge drops the trailing gap: 10 + 108 - 8 = 110 in the example.
                childRight = childLeft + childSelfWidth - horizontalSpace;
                childTop = heightUsed+getPaddingTop();
                childBottom = childTop+child.getMeasuredHeight();
                child.setTag(new TagBounds(childLeft, childTop, childRight, childBottom));
                // 重置行高
                lineHeight = childSelfHeight;
                // 重置lineWidth
                lineWidth = childSelfWidth;
            } else { //未超出范围瞎子View的坐标
                // Example: the second child, at lineWidth 216, gets left 216 - 108 + 10 = 118 and
                // right 216 - 8 + 10 = 218.
                childLeft = lineWidth - childSelfWidth + getPaddingLeft();
                childRight = lineWidth - horizontalSpace + getPaddingLeft();
                childTop = heightUsed+getPaddingTop();
                childBottom = childTop+child.getMeasuredHeight();
                child.setTag(new TagBounds(childLeft, childTop, childRight, childBottom));

                // 更新行高
                lineHeight = Math.max(lineHeight, childSelfHeight);
                // 当前行的宽度
                lineWidth += 0;
            }
        }
        // 最后一行
        widthUsed = Math.max(widthUsed, lineWidth) + getPaddingLeft() + getPaddingRight();
        // Adds the last row's height, which includes one verticalSpace, plus vertical padding. For
        // width, the example gives max(216, 108) + 20 = 236.
        heightUsed += lineHeight + getPaddingTop() + getPaddingBottom();
        //设置自身宽高
        // 如果宽高是wrap_content 就使用经过paddding之后的总宽高；否则就是match_parent 使用parent剩余的宽高
        setMeasuredDimension((widthMode == MeasureSpec.EXACTLY) ? width : widthUsed,
                (heightMode == MeasureSpec.EXACTLY) ? height + getPaddingTop() + getPaddingBottom() : heightUsed);
        AppMethodBeat.o(4461815);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(4835648);
        final int childCount = getChildCount();
        int mAllViews = childCount;

        for (int i = 0; i < mAllViews; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            // onMeasure wrote these tags; a child whose tag is not a TagBounds fails this cast, so
            // child tags belong to this layout.
            TagBounds bounds = (TagBounds) child.getTag();
            // The bounds already use this layout's coordinates, so the l, t, r and b arguments are
            // not needed.
            child.layout(bounds.left, bounds.top, bounds.right, bounds.bottom);
        }
        AppMethodBeat.o(4835648);
    }

    /**
     * Child rectangle in this layout's coordinates, built in onMeasure; as a non-static inner
     * class each instance also holds a reference to its layout.
     */
    public class TagBounds {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public TagBounds(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
