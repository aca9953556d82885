/*
 * Lays out tag TextViews as rows: setTags inflates one clickable TextView per string, onMeasure
 * gives every child an equal share of the available width and groups the children into FlowLine
 * rows, and onLayout passes each row its vertical offset so the row can place its views according
 * to displayMode. The rows live in lines and are rebuilt on every measure pass through reset,
 * ensureCurrentLine and finishCurrentLine, so onLayout relies on onMeasure having run first.
 * updateSelection restyles children by index, and a click reports the tapped index together with
 * every tag view.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class CarFollowingTagCloudView extends ViewGroup {

    /**
     * Read by FlowLine.layoutViews: 0 places views from the left with itemGap between them, 1 (the
     * default) places them from the left with horizontalSpacing, and -1 aligns the row to the
     * right.
     */
    public int displayMode = 1;
    // x 轴上间距
    public int horizontalSpacing = 0;
    // 每一行之间的间距
    public int lineSpacing = 45;
    // 行列表
    public List<FlowLine> lines = new ArrayList<>();
    /**
     * The row being filled during measuring; finishCurrentLine appends it to lines and starts a
     * new one.
     */
    public FlowLine currentLine;
    //  当前每一行的宽度
    public int currentLineWidth = 0;
    /**
     * Pixel gap taken from the cftcv_gap_between_item attribute, 0 if unset; it is subtracted from
     * the width before the width is split among the children, and mode 0 inserts it between views.
     */
    public int itemGap = 0;

    public OnTagClickListener tagClickListener;

    /**
     * Kept so that updateSelection only touches children after setTags has stored a non-null list.
     */
    public List<String> tags;
    public LayoutInflater inflater;

    public void setDefaultDisplayMode(int displayMode) {
        this.displayMode = displayMode;
    }
    public interface OnTagClickListener {
        void onTagClick(int position, List<TextView> tags);
    }

    public void setOnTagClickListener(OnTagClickListener listener) {
        this.tagClickListener = listener;
    }

    public CarFollowingTagCloudView(Context context) {
        this(context, null);
    }

    public CarFollowingTagCloudView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarFollowingTagCloudView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(1014119109);
        // The TypedArray is recycled right after the single read; with null attrs from the
        // one-argument constructor the gap stays at its default of 0.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, app.resources2.Styleables.CarFollowingTagCloudView);
        itemGap = typedArray.getDimensionPixelSize(app.resources2.Styleables.CarFollowingTagCloudView_cftcv_gap_between_item, 0);
        typedArray.recycle();

        inflater = LayoutInflater.from(context);
        AppMethodBeat.o(1014119109);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        AppMethodBeat.i(396139446);
        // MarginLayoutParams lets children declared in XML keep their margin attributes, although
        // the measure and layout code here never reads margins.
        LayoutParams params = new MarginLayoutParams(getContext(), attrs);
        AppMethodBeat.o(396139446);
        return params;
    }

    /**
     * Clears every row before a new measure pass; without this, rows from earlier passes would
     * pile up and be laid out again.
     */
    public final void reset() {
        AppMethodBeat.i(4452282);
        lines.clear();
        currentLine = new FlowLine();
        currentLineWidth = 0;
        AppMethodBeat.o(4452282);
    }

    /**
     * The running width carries a trailing horizontalSpacing that is added after the last view,
     * and it is removed here before the row is stored.
     */
    public final void finishCurrentLine() {
        AppMethodBeat.i(4497137);
        if (currentLineWidth > 0) {
            currentLine.setRemainingSpace(currentLineWidth - horizontalSpacing);
        }
        if (currentLine != null) {
            lines.add(currentLine);
        }
        currentLineWidth = 0;
        currentLine = new FlowLine();
        AppMethodBeat.o(4497137);
    }

    /**
     * Makes sure a row exists before the measure loop starts adding children.
     */
    public final void ensureCurrentLine() {
        AppMethodBeat.i(1138987332);
        if (currentLine == null) {
            currentLine = new FlowLine();
        }
        AppMethodBeat.o(1138987332);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(4452114);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Available size inside the padding; every child is measured to exactly this height.
        int width = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        int height = MeasureSpec.getSize(heightMeasureSpec) - getPaddingBottom() - getPaddingTop();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        reset();
        ensureCurrentLine();

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            // Each child is given an exact equal share. For example, width 600, itemGap 20 and 3
            // children give (600 - 40) / 3 = 186 px each. Integer division drops the remainder, so
            // the shares never add up to more than the width, and with horizontalSpacing at 0 all
            // children stay on one row. The division only runs when there is at least one child.
            child.measure(MeasureSpec.makeMeasureSpec((width - itemGap * (count - 1)) / count, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
            int childW = child.getMeasuredWidth();
            // A child that would overflow the row starts a new one; if the child is wider than
            // even an empty row, that empty row is still closed and kept with height 0.
            if (currentLineWidth + childW > width) {
                finishCurrentLine();
            }
            currentLineWidth += childW + horizontalSpacing;
            // Stores the running width including the trailing spacing, which finishCurrentLine
            // later trims.
            currentLine.setRemainingSpace(currentLineWidth);
            currentLine.addView2(child);

        }
        // Closes the last row; with no children this adds one empty row, so lines is never empty
        // and the spacing term below is never negative.
        if (currentLine != null && !lines.contains(currentLine)) {
            finishCurrentLine();
        }

        int totalHeight = 0;
        for (FlowLine line : lines) {
            totalHeight += line.getHeight();
        }

        // Spacing is added only between rows: two rows of 60 px with lineSpacing 45 give 60 + 60 +
        // 45 = 165 px before padding.
        totalHeight += lineSpacing * (lines.size() - 1);
        totalHeight += getPaddingBottom() + getPaddingTop();

        //        设置测量结果
        height = resolveSize(totalHeight, heightMeasureSpec);
        // resolveSize keeps the content height unless the spec is EXACTLY, or AT_MOST with a
        // smaller limit; the width always takes the spec size.
        width = MeasureSpec.getSize(widthMeasureSpec);
        setMeasuredDimension(width, height);
        AppMethodBeat.o(4452114);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppMethodBeat.i(4572394);
        int offsetY = getPaddingTop();
        int offsetX = getPaddingLeft();
        // 可用的行宽
        int width = getMeasuredWidth() - offsetX - getPaddingRight();

        for (FlowLine line : lines) {
            // Rows stack downward, each one advancing the offset by its tallest child plus
            // lineSpacing.
            line.layoutViews(displayMode, offsetX, offsetY, width, horizontalSpacing);
            offsetY += line.getHeight() + lineSpacing;
        }
        AppMethodBeat.o(4572394);
    }


    public void setTags(List<String> list) {
        AppMethodBeat.i(801551738);
        // One list is shared by every click listener created in this call, so any click reports
        // all views of the current tag set.
        final List<TextView> tagViews = new ArrayList<>();
        // Keeps a reference to the caller's list. Any existing children are removed next, so a
        // null or empty list leaves the view empty.
        tags = list;
        removeAllViews();
        if (tags != null && tags.size() > 0) {
            for (int i = 0; i < tags.size(); i++) {
                // Captured for each iteration so every listener reports its own index.
                final int position = i;
                // Inflated without a parent; the params set on the next line stand in for XML root
                // params, and onMeasure then imposes exact specs anyway.
                TextView textView = (TextView) inflater.inflate(app.resources2.LayoutRes2.view_tag_text, null);
                textView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT));
                textView.setText(tags.get(i));
                tagViews.add(textView);
                textView.setOnClickListener(new OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(View v) {
                        ArgusHookContractOwner.hookViewOnClick(v);
                        AppMethodBeat.i(4836837);
                        // The listener is read at click time, so a listener set after setTags
                        // still receives clicks.
                        if (tagClickListener != null) {
                            tagClickListener.onTagClick(position, tagViews);
                        }
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        AppMethodBeat.o(4836837);
                    }
                });
                textView.setGravity(Gravity.CENTER);
                addView(textView);


            }
        }
        postInvalidate();
        AppMethodBeat.o(801551738);
    }

    /**
     * 更新选中状态
     *
     * @param position    选中的位置
     * @param selectColor 选中时的文字颜色
     * @param normalColor 未选中时的文字颜色
     */
    public void updateSelection(int position, int selectColor, int normalColor) {
        // Selects and colours the child at position, and deselects and recolours every other
        // child. If that child is already selected, the method returns at once: children after it
        // keep their state and postInvalidate is skipped. A position outside the child range
        // deselects every child.
        AppMethodBeat.i(622522073);
        if (tags != null) {
            int childCount = getChildCount();
            for (int i = 0; i < childCount; i++) {
                if (getChildAt(i) == null) {
                    continue;
                }
                if (i == position) {
                    if (getChildAt(i).isSelected()) {
                        AppMethodBeat.o(622522073);
                        return;
                    }
                    getChildAt(i).setSelected(true);

                    // Only TextView children get the colour change; any other view only changes
                    // its selected state.
                    if (getChildAt(i) instanceof TextView) {

                        ((TextView) getChildAt(i)).setTextColor(selectColor);
                    }

                } else {
                    getChildAt(i).setSelected(false);
                    if (getChildAt(i) instanceof TextView) {
                        ((TextView) getChildAt(i)).setTextColor(normalColor);
                    }
                }
            }
        }
        postInvalidate();
        AppMethodBeat.o(622522073);
    }


    /**
     * One row: its views in the order they were added, the height of its tallest child, and the
     * occupied width set during measuring.
     */
    public class FlowLine {

        //view列表
        public List<View> views = new ArrayList<>();

        // 方向上的最大高度
        public int height;
        // 当前行已占用的宽度
        public int remainingSpace = 0;

        public FlowLine() {
            AppMethodBeat.i(4528431);
            AppMethodBeat.o(4528431);
        }

        /**
         * direction is displayMode. Mode 0 example: 186 px views with itemGap 20 start at 0, 206
         * and 412. Mode -1 example: maxWidth 600 and an occupied width of 400 start at offsetX +
         * 200, so the row ends flush right, with the views placed from last to first.
         */
        public void layoutViews(int direction, int offsetX, int offsetY, int maxWidth, int horizontalSpacing) {
            AppMethodBeat.i(4495173);
            switch (direction) {
                case 0:
                    int tempOffsetX = offsetX;
                    for (int i = 0; i < views.size(); i++) {
                        View view = views.get(i);
                        //                    布局view
                        int gap = i == 0 ? 0 : itemGap;
                        view.layout(tempOffsetX + gap, offsetY, tempOffsetX + gap + view.getMeasuredWidth(), offsetY + view.getMeasuredHeight());
                        tempOffsetX = tempOffsetX + gap + view.getMeasuredWidth();
                    }
                    break;

                case 1:
                    for (View view : views) {
                        //                    布局view
                        view.layout(offsetX, offsetY, offsetX + view.getMeasuredWidth(), offsetY + view.getMeasuredHeight());
                        offsetX += view.getMeasuredWidth() + horizontalSpacing;
                    }
                    break;
                case -1:
                    offsetX += maxWidth - remainingSpace;
                    if (views.size() > 0) {
                        for (int i = views.size() - 1; i >= 0; i--) {
                            views.get(i).layout(offsetX, offsetY, offsetX + (views.get(i).getMeasuredWidth()), offsetY + views.get(i).getMeasuredHeight());
                            offsetX += views.get(i).getMeasuredWidth() + horizontalSpacing;
                        }
                    }
                    break;
            }
            AppMethodBeat.o(4495173);
        }

        /**
         * Tracks the tallest child so the row height fits all of its views; the child must already
         * be measured.
         */
        public void addView2(View child) {
            AppMethodBeat.i(4547340);
            views.add(child);
            if (height < child.getMeasuredHeight()) {
                height = child.getMeasuredHeight();
            }
            AppMethodBeat.o(4547340);
        }

        public int getHeight() {
            return height;
        }

        /**
         * Stores the occupied width that layoutViews mode -1 subtracts from maxWidth.
         */
        public void setRemainingSpace(int currentLineWidth) {
            remainingSpace = currentLineWidth;
        }
    }
}
