/*
 * Root view group for a dialog that centers a content view and places optional top, left and right
 * widget views around its edges. Each widget is shifted by a per-child offset stored in
 * RootLayoutParams. setContentView only records the view and does not add it, while each widget
 * setter both stores and adds its view, so the content must be added as a child separately to be
 * measured. onMeasure sizes the group to its largest child and also reserves room above the
 * content for the top widget's height minus its offset. onLayout uses that same reduced height to
 * center the content and top widget together.
 */
package hll.design.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.layout.HllDesignViewGroup;

public class DialogRootLayout extends HllDesignViewGroup {

    public DialogRootLayout(Context context) {
        super(context);
    }

    public View contentView;
    public View topWidgetView;
    public View leftWidgetView;
    public View rightWidgetView;

    public void setContentView(View contentView) {
        this.contentView = contentView;
    }

    /**
     * Each call adds the view as a new child. A repeat call therefore leaves the earlier view
     * attached but no longer held by the field; the same holds for the left and right setters.
     */
    public void setTopWidgetView(View topWidgetView) {
        AppMethodBeat.i(934172094);
        this.topWidgetView = topWidgetView;
        addView(topWidgetView);
        AppMethodBeat.o(934172094);
    }

    public void setLeftWidgetView(View leftWidgetView) {
        AppMethodBeat.i(1955542154);
        this.leftWidgetView = leftWidgetView;
        addView(leftWidgetView);
        AppMethodBeat.o(1955542154);
    }

    public void setRightWidgetView(View rightWidgetView) {
        AppMethodBeat.i(4464738);
        this.rightWidgetView = rightWidgetView;
        addView(rightWidgetView);
        AppMethodBeat.o(4464738);
    }

    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        AppMethodBeat.i(1917923698);
        RootLayoutParams layoutParams = new RootLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        AppMethodBeat.o(1917923698);
        return layoutParams;
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        AppMethodBeat.i(4506242);
        // Params of any other type are wrapped, copying only width and height, so offset starts at
        // 0.
        ViewGroup.LayoutParams layoutParams = p instanceof RootLayoutParams ? p : new RootLayoutParams(p);
        AppMethodBeat.o(4506242);
        return layoutParams;
    }

    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        // Returning false for plain LayoutParams makes addView convert them through
        // generateLayoutParams. That conversion is what lets onLayout cast widget params to
        // RootLayoutParams directly.
        return p instanceof RootLayoutParams;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(1905811752);
        int maxWidth = 0;
        int maxHeight = 0;
        int childState = 0;

        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // measureChild passes the root's own specs, minus padding, to every child,
                // including the content.
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                childState = combineMeasuredStates(childState, child.getMeasuredState());
                maxWidth = Math.max(maxWidth, child.getMeasuredWidth());
                maxHeight = Math.max(maxHeight, child.getMeasuredHeight());
            }
        }

        // Only the top widget adds height beyond the largest child; the left and right widgets may
        // extend past the content. For example, content 400 with a top widget of 120 and offset 40
        // gives 400 + 80 = 480, kept if it exceeds every child.
        if (contentView != null && contentView.getVisibility() != GONE) {
            int contentHeight = contentView.getMeasuredHeight();
            int topWidgetHeight = 0;
            int topWidgetOffset = 0;
            if (topWidgetView != null && topWidgetView.getVisibility() != GONE) {
                topWidgetHeight = topWidgetView.getMeasuredHeight();
                final ViewGroup.LayoutParams params = topWidgetView.getLayoutParams();
                if (params instanceof RootLayoutParams) {
                    RootLayoutParams layoutParams = (RootLayoutParams) params;
                    topWidgetOffset = layoutParams.offset;
                }
            }
            maxHeight = Math.max(maxHeight, contentHeight + Math.max(0, topWidgetHeight - topWidgetOffset));
        }

        // Following the combined-state convention, the height state bits are shifted back into
        // height position before resolving height.
        setMeasuredDimension(resolveSizeAndState(maxWidth, widthMeasureSpec, childState),
                resolveSizeAndState(maxHeight, heightMeasureSpec, childState << MEASURED_HEIGHT_STATE_SHIFT));
        AppMethodBeat.o(1905811752);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(4507491);
        /**
         * 流程为：
         * 1. 布局调整内容区域，并取得区域位置；
         * 2. 根据内容区位置，布局 Top 区域；
         * 3. 根据内容区位置，布局 Left、Right 区域；
         */
        int width = r - l;
        int height = b - t;

        // Without a content view nothing is positioned, including the widgets.
        if (contentView != null) {
            int contentWidth = contentView.getMeasuredWidth();
            int contentHeight = contentView.getMeasuredHeight();
            int topWidgetHeight = 0;

            if (topWidgetView != null && topWidgetView.getVisibility() != GONE) {
                topWidgetHeight = topWidgetView.getMeasuredHeight();
                final ViewGroup.LayoutParams params = topWidgetView.getLayoutParams();
                int topWidgetOffset = 0;
                if (params instanceof RootLayoutParams) {
                    RootLayoutParams layoutParams = (RootLayoutParams) params;
                    topWidgetOffset = layoutParams.offset;
                }
                // Only the part of the top widget above the content counts. An offset larger than
                // the widget's height clamps this to 0.
                topWidgetHeight = Math.max(0, topWidgetHeight - topWidgetOffset);
            }
            // 居中
            int contentL = (width - 0 - contentWidth) / 2 + 0;
            // The content and the visible top part are centered as one block, and the content sits
            // below that top part. For example, height 1000, content 400 and top part 80 give
            // (1000 - 480) / 2 = 260, plus 80, so contentT is 340.
            int contentT = (height - 0 - (topWidgetHeight + contentHeight)) / 2 + 0 + topWidgetHeight;
            int contentR = contentL + contentWidth;
            int contentB = contentT + contentHeight;
            contentView.layout(contentL, contentT, contentR, contentB);
            // 取布局后的实际宽度
            contentWidth = contentView.getWidth();

            // The widget is centered horizontally over the content, and its bottom sits offset
            // pixels below the content top, overlapping it. For example, contentT 340, height 120
            // and offset 40 give a top of 260 and a bottom of 380.
            if (topWidgetView != null) {
                RootLayoutParams layoutParams = (RootLayoutParams) topWidgetView.getLayoutParams();
                int childWidth = topWidgetView.getMeasuredWidth();
                int childHeight = topWidgetView.getMeasuredHeight();
                int childOffset = layoutParams.offset;
                int childL = contentL + (contentWidth - childWidth) / 2;
                int childT = contentT - childHeight + childOffset;
                topWidgetView.layout(childL, childT, childL + childWidth, childT + childHeight);
            }

            if (leftWidgetView != null) {
                RootLayoutParams layoutParams = (RootLayoutParams) leftWidgetView.getLayoutParams();
                int childWidth = leftWidgetView.getMeasuredWidth();
                int childHeight = leftWidgetView.getMeasuredHeight();
                int childOffset = layoutParams.offset;
                // The left widget's right edge meets the content's left edge, moved inward by
                // offset, and its top aligns with the content top.
                int childL = contentL - childWidth + childOffset;
                int childT = contentT;
                leftWidgetView.layout(childL, childT, childL + childWidth, childT + childHeight);
            }

            if (rightWidgetView != null) {
                RootLayoutParams layoutParams = (RootLayoutParams) rightWidgetView.getLayoutParams();
                int childWidth = rightWidgetView.getMeasuredWidth();
                int childHeight = rightWidgetView.getMeasuredHeight();
                int childOffset = layoutParams.offset;
                // Mirrors the left case: the left edge starts at the content's right edge minus
                // offset.
                int childL = contentR - childOffset;
                int childT = contentT;
                rightWidgetView.layout(childL, childT, childL + childWidth, childT + childHeight);
            }
        }
        AppMethodBeat.o(4507491);
    }

    public static class RootLayoutParams extends ViewGroup.LayoutParams {
        /**
         * Pixels by which a widget is pulled toward the content. For the top widget it also
         * reduces the height reserved above the content.
         */
        public int offset = 0;

        public RootLayoutParams(int width, int height) {
            super(width, height);
        }

        public RootLayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }
}
