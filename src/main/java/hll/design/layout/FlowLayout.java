/*
 * Arranges children left to right and starts a new row when the next child would overflow the
 * available width, with rows optionally capped by maxLine. onMeasure measures each visible child
 * and groups the children into lines, storing each row's tallest child in lineHeights at the same
 * index; it also computes the wrap size. onLayout only walks those two lists, so positions depend
 * on the latest measure pass. Children past the row cap are neither measured nor laid out.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import app.design.util.ViewUtils;

/**
 * Tag流式布局
 * 多层次布局，当控件超出一行时自动换行。
 */

public class FlowLayout extends ViewGroup {

    /**
     * 横向间距
     */
    public int horizontalSpacing;

    /**
     * 纵向间距
     */
    public int verticalSpacing;

    /**
     * 视图集列表
     */
    public List<List<View>> lines;

    /**
     * 最大行数
     */
    public int maxLine = 0;

    /**
     * 每行高度列表
     */
    public List<Integer> lineHeights;

    public FlowLayout(Context context) {
        super(context);
        // Both gaps default to 30 dp, converted to pixels.
        horizontalSpacing = ViewUtils.dpIntToPixelsInt(getContext(), 30);
        verticalSpacing = ViewUtils.dpIntToPixelsInt(getContext(), 30);
        lines = new ArrayList<>();
        lineHeights = new ArrayList<>();
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        horizontalSpacing = ViewUtils.dpIntToPixelsInt(getContext(), 30);
        verticalSpacing = ViewUtils.dpIntToPixelsInt(getContext(), 30);
        lines = new ArrayList<>();
        lineHeights = new ArrayList<>();
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        horizontalSpacing = ViewUtils.dpIntToPixelsInt(getContext(), 30);
        verticalSpacing = ViewUtils.dpIntToPixelsInt(getContext(), 30);
        lines = new ArrayList<List<View>>();
        lineHeights = new ArrayList<Integer>();
    }

    /**
     * 清除所有行
     */
    public final void clearLines() {
        // lines and lineHeights are read by the same index, so they are always cleared together.
        lines.clear();
        lineHeights.clear();
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int currentLineTop = getPaddingTop();
        int currentLineLeft = getPaddingLeft();
        // Only rows stored by onMeasure are placed; children left out by maxLine or GONE
        // visibility get no new layout call.
        int size = lines.size();
        for (int lineNum = 0; lineNum < size; lineNum++) {
            //当前行的view列表
            List<View> lineViews = lines.get(lineNum);
            //当前行的高度
            int lineHeight = lineHeights.get(lineNum);
            //遍历当前行的view列表
            for (int i = 0; i < lineViews.size(); i++) {
                View child = lineViews.get(i);
                // Children are top-aligned within their row; a shorter child is not centered
                // against the row height.
                final int left = currentLineLeft;
                final int top = currentLineTop;
                final int right = left + child.getMeasuredWidth();
                final int bottom = top + child.getMeasuredHeight();
                child.layout(left, top, right, bottom);
                //累加currentLineLeft
                currentLineLeft += child.getMeasuredWidth() + horizontalSpacing;
            }
            //累加currentLineTop
            currentLineTop += lineHeight + verticalSpacing;
            //重置currentLineLeft
            currentLineLeft = getPaddingLeft();
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        //清除行数据集合
        clearLines();

        //子控件的个数
        int cCount = getChildCount();

        //子控件测量后的宽度
        int cWidth = 0;
        //子控件测量后的高度
        int cHeight = 0;
        //横向内边距
        int paddingHorizontal = getPaddingLeft() + getPaddingRight();
        //纵向内边距
        int paddingVertical = getPaddingTop() + getPaddingBottom();

        //计算流式布局的高度
        int flowLayoutHeight = 0;
        //计算流式布局的宽度
        int flowLayoutWidth = 0;
        //单行累加的宽度
        int lineWidth = 0;
        //单行最高的高度
        int maxLineHeight = 0;

        //父容器能提供的最大宽带
        int supplyWidth = MeasureSpec.getSize(widthMeasureSpec);
        //父容器能提供的最大高度
        int supplyHeight = MeasureSpec.getSize(heightMeasureSpec);

        //存储每行的view集合
        List<View> lineViews = new ArrayList<View>();

        //遍历每一个子元素
        for (int i = 0; i < cCount; i++) {
            //获得子view
            View child = getChildAt(i);
            //获得子view的布局对象
            ViewGroup.LayoutParams childParams = child.getLayoutParams();
            //隐藏掉的不计算
            if (child.getVisibility() == View.GONE) {
                // GONE children take neither space nor spacing.
                continue;
            }
            //获得子view的测量宽度和高度
            int childWidthMeasureSpec = ViewGroup.getChildMeasureSpec(
                    widthMeasureSpec, paddingHorizontal, childParams.width);
            // Padding is passed as used space, so a MATCH_PARENT child gets at most the inner
            // size.
            int childHeightMeasureSpec = ViewGroup.getChildMeasureSpec(
                    heightMeasureSpec, paddingVertical, childParams.height);

            //具体进行测量
            child.measure(childWidthMeasureSpec, childHeightMeasureSpec);
            //获得测量高度和宽度
            cWidth = child.getMeasuredWidth();
            // lineWidth already holds one horizontalSpacing after every child in the row, so the
            // wrap test below counts the gap before the new child but not one after it. With
            // spacing 30, two 100 px children give 260, and a third 100 px child stays on the row
            // only if supplyWidth minus the horizontal padding is at least 360.
            cHeight = child.getMeasuredHeight();

            //如果子view占据的宽度超出流式布局的宽度，就另起一行
            if (!lineViews.isEmpty()
                    && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED
                    && cWidth + lineWidth > supplyWidth - paddingHorizontal) {
                //布局的行数超过最大行数，就不再进行布局
                if (this.maxLine > 0 && this.lines.size() == this.maxLine) {
                    // The check runs before the current row is stored, so that row and every later
                    // child are dropped; with maxLine 2, rows one and two are kept and the third
                    // is discarded.
                    break;
                }
                //添加存储当行view集合
                lines.add(lineViews);
                //存储每行最高值
                lineHeights.add(maxLineHeight);
                //换行高度增加
                flowLayoutHeight += maxLineHeight + verticalSpacing;
                //记录流式布局的宽度
                flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth + horizontalSpacing);
                //开始存储另一行
                lineViews = new ArrayList<View>();
                lineWidth = 0;
                maxLineHeight = 0;
            }

            //添加view
            lineViews.add(child);
            //累加行宽度
            lineWidth += cWidth + horizontalSpacing;
            //取出行的最大高度
            maxLineHeight = Math.max(maxLineHeight, cHeight);
        }

        //存储最后一行，布局的行数已达最大行数时不再添加
        if (!lineViews.isEmpty() && !(this.maxLine > 0 && this.lines.size() == this.maxLine)) {
            this.lines.add(lineViews);
            //记录每行最高值
            lineHeights.add(maxLineHeight);
            //累加高度
            flowLayoutHeight += maxLineHeight + verticalSpacing;
            flowLayoutWidth = Math.max(flowLayoutWidth, lineWidth + horizontalSpacing);
        }

        // In any mode other than EXACTLY, the summed row sizes above plus the padding become the
        // measured size.
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        if (widthModel != MeasureSpec.EXACTLY) {
            supplyWidth = flowLayoutWidth + paddingHorizontal;
        }
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        if (heightModel != MeasureSpec.EXACTLY) {
            supplyHeight = flowLayoutHeight + paddingVertical;
        }

        // In EXACTLY mode the spec size is used as is, even if the rows need more or less room.
        setMeasuredDimension(supplyWidth, supplyHeight);
    }

    /**
     * 设置横向间距
     */
    public void setHorizontalSpacing(int horizontalSpacing) {
        // None of these setters requests a layout, so a new value only takes effect on the next
        // measure and layout pass.
        this.horizontalSpacing = horizontalSpacing;
    }

    /**
     * 设置最大行数，默认为0, 0代表不限制
     */
    public void setMaxLine(int maxLine) {
        // The cap is checked in onMeasure, so the view must be measured again before the row count
        // changes.
        this.maxLine = maxLine;
    }

    /**
     * 设置纵向间距
     */
    public void setVerticalSpacing(int verticalSpacing) {
        this.verticalSpacing = verticalSpacing;
    }
}
