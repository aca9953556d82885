/*
 * Lays out tappable tag chips in rows, wrapping to a new row when the width runs out or, when
 * lineNum is set, using a fixed number of equal-width cells per row. Callers pass TagItem lists to
 * setTags, which builds one TextView per tag through createTagView. onMeasure works out the row
 * count and the item width, and onLayout then places each child into its row using that width.
 * Click handlers in each chip update the shared selectedTags list and selectedView, then notify
 * the OnTagSelectListener.
 */
package com.wellaria.zenverex.mapbusiness.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.mb.eapp.R;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {
    private int leftRightSpace;
    private int rowSpace;
    /**
     * Cell width from calculateItemWidth in onMeasure; 0 means each chip keeps its own measured
     * width, and onLayout reads this value, so measure must run first.
     */
    private int itemWidth;
    //每行显示的个数
    private int lineNum;
    private List<TagItem> tags;
    /**
     * Most recently clicked or restored selected chip; single-choice mode uses it to clear the
     * previous highlight.
     */
    private TextView selectedView;
    /**
     * TagItem does not override equals, so contains and remove on this list match the same
     * instance only.
     */
    private List<TagItem> selectedTags = new ArrayList<>();
    private OnTagSelectListener tagClickListener;
    /**
     * Overwritten in the constructor by the rowBg resource id, default 0, so this colour initial
     * value is never used.
     */
    private int rowBgRes = Color.LTGRAY;
    /**
     * Initial values are in dp and are scaled by density below when the attribute is absent; 30
     * becomes 90 px at density 3.
     */
    private int rowHeight = 30;
    private int rowPadding = 8;
    private int selectColor = 0xfff16622;
    private int unselectColor= 0xff666666;
    private DisplayMetrics m;
    private  boolean singleChoose=false;
    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        m = getResources().getDisplayMetrics();
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.TagLayout);
        // Unlike row height and padding, these fallbacks of 5 and 10 are raw pixels, not scaled by
        // density.
        leftRightSpace = array.getDimensionPixelSize(R.styleable.TagLayout_leftAndRightSpace, 5);
        rowSpace  = array.getDimensionPixelSize(R.styleable.TagLayout_rowSpace, 10);
        rowHeight = array.getDimensionPixelSize(R.styleable.TagLayout_row_h, (int) (rowHeight * m.density));
        rowPadding = array.getDimensionPixelSize(R.styleable.TagLayout_row_padding, (int) (rowPadding * m.density));
        lineNum = array.getInteger(R.styleable.TagLayout_lineNum, 0);
        selectColor = array.getInteger(R.styleable.TagLayout_rowSelectColor, selectColor);
        unselectColor = array.getInteger(R.styleable.TagLayout_rowUnSelectColor, unselectColor);
        rowBgRes = array.getResourceId(R.styleable.TagLayout_rowBg, 0);
        singleChoose = array.getBoolean(R.styleable.TagLayout_is_single_choose,false);
        array.recycle();
        MapLogger.verbose("TagLayout", "ROW_SPACE=" + rowSpace + "   LEFT_RIGHT_SPACE=" + leftRightSpace);
    }

    /**
     * 设置数据
     *
     * @param tags
     */
    public void setTags(List<TagItem> tags,boolean append) {
        // Lazily creates the backing list so the first call, even with append, has something to
        // add into.
        if(this.tags==null){
            this.tags = new ArrayList<>();
        }
        if(append){
            this.tags.addAll(tags);
        }else{
            // Replacing clears the old list only when a different list is passed, then keeps a
            // reference to the caller's list rather than a copy.
            if (this.tags != tags) {
                this.tags.clear();
            }
            this.tags=tags;
            selectedTags.clear();
            removeAllViews();
        }
        // In append mode only the new tags get views, and existing views and selections are kept.
        if (tags != null && tags.size() > 0) {
            for (TagItem temptag : tags) {
                addView(createTagView(temptag));
            }
        }

        invalidate();
    }

    public int calculateItemWidth(int containerWith, int onePage) {
        if (onePage == 0)
            return 0;

        // Integer division runs before the 0.5 is subtracted, and the cast truncates: width 1000,
        // 4 per row, space 5 gives (1000-15)/4 = 246, then 245.5, then 245.
        int with = (int) ((containerWith - leftRightSpace * (onePage - 1)) / onePage - 0.5);

        return with;
    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        final int modeHeight = MeasureSpec.getMode(heightMeasureSpec);
        final int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        // Children are measured before styleTagView sets their layout params below, so rowHeight
        // and padding only affect later measure passes.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        int resultHeight = sizeHeight;
        itemWidth = calculateItemWidth(sizeWidth, lineNum);

        // wrap_content
        if (modeHeight != MeasureSpec.EXACTLY) {
            final int childCount = getChildCount();
            if (childCount <= 0) {
                resultHeight = 0;
            } else {
                resultHeight = 0;
                int resultWidth = sizeWidth;


                int lineIndex = 1;
                int lineWidthSum = resultWidth;

                for (int i = 0; i < childCount; i++) {
                    final View child = getChildAt(i);
                    styleTagView((TextView)child);
                    int childWidth = itemWidth > 0 ? itemWidth : child.getMeasuredWidth();

                    // A chip fits if the remaining width covers it even without its trailing
                    // space, because the space is subtracted after each chip.
                    if (lineWidthSum >= childWidth) {
                        lineWidthSum -= childWidth;
                    } else {
                        lineWidthSum = resultWidth - childWidth;
                        lineIndex++;
                    }
                    lineWidthSum -= leftRightSpace;
                }

                // All rows are taken to be as tall as the first child.
                int h = getChildAt(0).getMeasuredHeight();
                // 当lineNum不为0时，按每行个数计算行数和高度
                if (lineNum != 0) {
                    // Ceiling division: 7 chips at 3 per row gives 2 full rows plus a remainder,
                    // so 3 rows and a height of 3h + 2 rowSpace.
                    int lineCount = childCount % lineNum;
                    int n = childCount / lineNum;
                    if (lineCount != 0) {
                        n++;
                    }
                    resultHeight = h * n + rowSpace * (n - 1);
                } else {
                    resultHeight = h * lineIndex + rowSpace * (lineIndex - 1);
                }
            }
        }

        setMeasuredDimension(sizeWidth, resultHeight);


    }


    /**
     * Places children left to right and starts a new row when the next chip's right edge passes
     * the usable width; row tops are lineIndex * (h + rowSpace).
     */
    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = 0;
        int lineIndex = 0;

        for (int i = 0; i < getChildCount(); i++) {
            final View child = getChildAt(i);
            int sw = child.getMeasuredWidth();
            int w = itemWidth != 0 ? itemWidth : sw;
            int h = child.getMeasuredHeight();
            int nextLineHeight = h + rowSpace;
            int tempPaddingAdd = 0;
            int right = w + left;
            int bottom = nextLineHeight * lineIndex + h;

            // With natural widths, the usable width shrinks by one spacing, so a chip that would
            // touch the right edge wraps instead.
            if (itemWidth == 0) {
                tempPaddingAdd = leftRightSpace;
            }

            int pwidth = (r - l) - tempPaddingAdd;

            if (right > pwidth) {
                left = 0;
                lineIndex++;
                right = left + w;
                bottom = nextLineHeight * lineIndex + h;
            }


            int cl = right - w;
            int ct = bottom - h;
            int cr = right;
            int cb = bottom;

            MapLogger.debug("TagLayout", "left = " + cl + " top = " + ct + " right = " + cr + " botom = " + cb);

            child.layout(cl, ct, cr, cb);
            // Forces each chip to exactly the cell size w by h, so fixed-width cells stretch or
            // shrink their text views.
            child.measure(
                    MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY)
                    , MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));

            // The next chip starts one spacing after this one's right edge.
            left = right + leftRightSpace;
        }
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    public TextView createTagView(final TagItem tag) {
        final TextView tv = new TextView(getContext());
        // rowBgRes 0 means no rowBg attribute was given, so a fixed light grey is used.
        if (rowBgRes == 0) {
            tv.setBackgroundColor(Color.parseColor("#d9d9d9"));
        } else {
            tv.setBackgroundResource(rowBgRes);
        }
        tv.setText(Html.fromHtml(tag.getTagText()));
        tv.setTextSize(12);
        tv.setTag(tag);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Both listeners reapply centred gravity before and during every draw while the chip is
        // attached.
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                tv.setGravity(Gravity.CENTER);
                return true;
            }
        };
        final ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
            @Override
            public void onDraw() {
                tv.setGravity(Gravity.CENTER);
            }
        };
        // Observers are registered on attach and removed on detach, since the view's
        // ViewTreeObserver is only tied to a window while attached.
        tv.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
                v.getViewTreeObserver().addOnDrawListener(drawListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                v.getViewTreeObserver().removeOnDrawListener(drawListener);
            }
        });

        // Restores highlight for tags already in selectedTags, which only applies when views are
        // rebuilt in append mode, since replace clears the list first.
        if (selectedTags.contains(tag)) {
            tv.setSelected(true);
            tv.setTextColor(selectColor);
            selectedView = tv;
        } else {
            tv.setSelected(false);
            tv.setTextColor(unselectColor);
        }

        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Single choice: tapping the selected chip deselects it; tapping another clears
                // the previous chip's colour and the list, so at most one tag stays selected.
                if(singleChoose){
                    //单选
                    if(selectedTags.contains(tag)){
                        tv.setSelected(false);
                        tv.setTextColor(unselectColor);
                        selectedTags.remove(tag);
                    }else{
                        if (selectedView != null) {
                            selectedView.setSelected(false);
                            selectedView.setTextColor(unselectColor);
                        }
                        selectedTags.clear();
                        tv.setSelected(true);
                        tv.setTextColor(selectColor);
                        selectedTags.add(tag);
                    }
                }else{
                    //多选
                    tv.setSelected(!tv.isSelected());
                    // Multi choice: the new selected state decides whether the tag is added or
                    // removed, so the list mirrors the highlighted chips.
                    if (tv.isSelected()) {
                        tv.setTextColor(selectColor);
                        selectedTags.add(tag);
                    } else {
                        tv.setTextColor(unselectColor);
                        selectedTags.remove(tag);
                    }
                }
                // Updated for both modes, so the next single-choice tap clears this chip even when
                // it was just deselected.
                selectedView = tv;
                if (tagClickListener != null) {
                    tagClickListener.onTagSelected(tv, tv.isSelected());
                }
            }
        });

        MapLogger.debug("TagLayout", "添加VIEW");

        return tv;
    }

    /**
     * Uses LinearLayout params with fixed rowHeight and horizontal rowPadding; this ViewGroup
     * reads only the measured sizes, not the gravity.
     */
    public void styleTagView(TextView tv) {

        LinearLayout.LayoutParams lpf = new LinearLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        lpf.gravity = Gravity.CENTER;
        tv.setPadding(rowPadding, 0, rowPadding, 0);
        lpf.height = rowHeight;
        tv.setLayoutParams(lpf);

    }


    /**
     * Returns the internal list itself, so callers see later clicks, and changes they make affect
     * selection checks.
     */
    public List<TagItem> getSelectedLables() {
        return selectedTags;
    }

    public OnTagSelectListener getTagClick() {
        return tagClickListener;
    }

    public void setTagClick(OnTagSelectListener tagClick) {
        this.tagClickListener = tagClick;
    }

    /**
     * 标签元数据
     */
    public static class TagItem {
        /**
         * Text is shown as HTML through Html.fromHtml in createTagView; the id is only read
         * through getTagId.
         */
        String tagText;
        String tagId;

        public TagItem(String tagId, String tagText) {
            this.tagText = tagText;
            this.tagId = tagId;
        }

        @Override
        public String toString() {
            return "Tag{" +
                    "id='" + tagId + '\'' +
                    ", tag='" + tagText + '\'' +
                    '}';
        }

        public String getTagId() {
            return tagId;
        }

        public String getTagText() {
            return tagText;
        }
    }

    /**
     * Called after each chip click with the clicked TextView and its selected state after the
     * toggle.
     */
    public interface OnTagSelectListener {
        void onTagSelected(View view, boolean isSelected);
    }

}
