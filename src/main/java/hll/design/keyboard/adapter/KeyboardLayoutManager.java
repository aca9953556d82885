/*
 * Positions every adapter item at fixed design-unit coordinates from a CellGeometry and scales
 * them to pixels. onLayoutChildren scraps the attached views, resets the cached scales, then
 * layoutItems adds, measures and places each position through layoutScaledChild. The scale is
 * available pixels divided by the design size, or the per-unit hint while the view has no size
 * yet. onMeasure uses design size times hint plus padding as the wrap size. A geometry must be set
 * before any layout pass with items, since layoutItems reads it for each position.
 */
package hll.design.keyboard.adapter;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 键盘类型 LayoutManager
 */
public class KeyboardLayoutManager extends RecyclerView.LayoutManager {
    /**
     * 设计宽度（单位数）
     */
    public int designWidth;

    /**
     * 设计高度（单位数）
     */
    public int designHeight;

    /**
     * 每单位宽度提示，无可用宽度时作为横向缩放比例
     */
    public int availableWidthHint;

    /**
     * 每单位高度提示，无可用高度时作为纵向缩放比例
     */
    public int availableHeightHint;

    /**
     * scaleX and scaleY are pixels per design unit. The value -1 means the scale is not computed
     * yet; the getters cache the value they compute until setSize or the next layout pass resets it.
     */
    public double scaleY;
    public double scaleX;

    /**
     * Gives each adapter position its rectangle in design units; layoutItems reads it without a
     * null check, so it must be set while items exist.
     */
    public CellGeometry geometry;

    public KeyboardLayoutManager(int designWidth, int designHeight) {
        this.designWidth = designWidth;
        this.designHeight = designHeight;
        this.availableWidthHint = 0;
        this.availableHeightHint = 0;
        // Negative means not computed yet, so the first getScaleX or getScaleY call works the
        // scale out.
        this.scaleY = -1;
        this.scaleX = -1;
    }

    /**
     * 设置每单位的尺寸提示
     */
    public void setSize(int availableWidthHint, int availableHeightHint) {
        this.availableWidthHint = availableWidthHint;
        this.availableHeightHint = availableHeightHint;
        // Resetting both scales makes the next getter pick up the new hint, or the real size once
        // the view is laid out.
        this.scaleX = -1;
        this.scaleY = -1;
    }

    /**
     * The result is cached until the next layout pass or setSize call resets scaleX. A call
     * made while the width is still 0 therefore keeps the hint as the scale until then.
     */
    public final double getScaleX() {
        if (scaleX < 0) {
            if (getAvailableWidth() > 0) {
                // Example: 1080 px of available width over a designWidth of 10 gives 108.0 pixels
                // per unit.
                scaleX = getAvailableWidth() * 1.0 / designWidth;
            } else {
                scaleX = availableWidthHint;
            }
        }
        return scaleX;
    }

    /**
     * Every position gets a view on each pass, with no recycling of off-screen items, so the whole
     * keyboard is always attached.
     */
    public final void layoutItems(RecyclerView.Recycler recycler) {
        final int count = getItemCount();

        for (int i = 0; i < count; ++i) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // The measured size does not decide the bounds; layoutScaledChild sets them from the
            // geometry.
            measureChildWithMargins(child, 0, 0);

            int width = geometry.getItemWidth(i);
            int height = geometry.getItemHeight(i);
            int left = geometry.getItemX(i);
            int top = geometry.getItemY(i);
            // The geometry values are design units; only layoutScaledChild turns them into pixels.
            layoutScaledChild(child, left, top, left + width, top + height);
        }
    }


    public final double getScaleY() {
        if (scaleY < 0) {
            if (getAvailableHeight() > 0) {
                scaleY = getAvailableHeight() * 1.0 / designHeight;
            } else {
                scaleY = availableHeightHint;
            }
        }
        return scaleY;
    }

    public final void layoutScaledChild(View child, int left, int top, int right, int bottom) {
        double sx = getScaleX();
        double sy = getScaleY();
        // Each edge is scaled and truncated on its own, so two cells sharing a design edge also
        // share a pixel edge; for example, left 3 and right 5 at scale 108 give 324 and 540.
        int bleft = (int) (left * sx);
        int btop = (int) (top * sy);
        int bright = (int) (right * sx);
        int bbottom = (int) (bottom * sy);
        layoutDecoratedWithMargins(child, bleft, btop, bright, bbottom);
    }

    public int getAvailableWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    public int getAvailableHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // 无数据
        if (getItemCount() == 0) {
            // With no items, the old keys are scrapped so none stay on screen.
            detachAndScrapAttachedViews(recycler);
            return;
        }
        // 跳过预布局阶段
        if (getChildCount() == 0 && state.isPreLayout()) {
            // A pre-layout pass with nothing attached has nothing to animate, so it is skipped.
            return;
        }
        // 清除 临时分离/移除屏幕 子视图
        detachAndScrapAttachedViews(recycler);
        // The size may have changed since the last pass, so the scales are recomputed from the
        // current width and height.
        scaleX = -1;
        scaleY = -1;
        // 布局所有子 View 到正确位置
        layoutItems(recycler);
    }

    @Override
    public void onMeasure(@NonNull RecyclerView.Recycler recycler, @NonNull RecyclerView.State state, int widthSpec, int heightSpec) {
        // The wrap size is design units times hint plus padding: designHeight 4, hint 50 and
        // padding 10 on each side give 220, and chooseSize then applies the spec mode and the
        // minimum height.
        int height = chooseSize(heightSpec, designHeight * availableHeightHint + getPaddingBottom() + getPaddingTop(), getMinimumHeight());
        int width = chooseSize(widthSpec, designWidth * availableWidthHint + getPaddingLeft() + getPaddingRight(), getMinimumWidth());
        setMeasuredDimension(width, height);
    }

    public void setGeometry(CellGeometry geometry) {
        this.geometry = geometry;
    }

    /**
     * 按键的位置与尺寸
     */
    public interface CellGeometry {

        /**
         * Each of the four methods returns design units for one adapter position, measured from
         * the top-left of the grid.
         */
        int getItemX(int position);

        int getItemY(int position);

        int getItemWidth(int position);

        int getItemHeight(int position);
    }
}
