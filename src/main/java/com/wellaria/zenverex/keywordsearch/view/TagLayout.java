/*
 * A view group that lays out Tag labels as single-line TextViews, flowing left to right and
 * wrapping into rows, with selection that works in single- or multi-choice mode. setLables and
 * cleanLables rebuild the children through createLable. onMeasure works out lab_width from
 * LINE_NUM and the total height, and onLayout then places the children with that same lab_width,
 * so a measure pass must come before layout. Each tag's click listener updates lableSelected and
 * currentTag and then notifies the TagClick callback. Spacing, row height, padding, colours,
 * background and single choice come from XML attributes read in the constructor.
 */
package com.wellaria.zenverex.keywordsearch.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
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

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.List;

public class TagLayout extends ViewGroup {

    private static final String TAG = "TagLayout";

    /**
     * Holds an id and display text. Tag has no equals override, so lableSelected.contains and
     * remove match only the same instance.
     */
    public static class Tag {

        String tag;
        String id;

        boolean isNotEnableSelect;

        public Tag(String id, String tag) {
            AppMethodBeat.i(4468341);
            this.tag = tag;
            this.id = id;
            AppMethodBeat.o(4468341);
        }

        public Tag(String id, String tag, boolean isNotEnableSelect) {
            AppMethodBeat.i(4594967);
            this.tag = tag;
            this.id = id;
            this.isNotEnableSelect = isNotEnableSelect;
            AppMethodBeat.o(4594967);
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTag() {
            return tag;
        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public boolean isNotEnableSelect() {
            return isNotEnableSelect;
        }

        public void setNotEnableSelect(boolean notEnableSelect) {
            isNotEnableSelect = notEnableSelect;
        }

        @Override
        public String toString() {
            AppMethodBeat.i(1244022534);
            String result = "Tag{" +
                    "id='" + id + '\'' +
                    ", tag='" + tag + '\'' +
                    '}';
            AppMethodBeat.o(1244022534);
            return result;
        }

    }

    //内部标签的左右间距
    private int LEFT_RIGHT_SPACE;

    //内部标签的行间距
    private int ROW_SPACE;

    /**
     * Recomputed in every onMeasure from LINE_NUM. A value of 0 means each tag keeps its own
     * measured width.
     */
    private int lab_width;//每个标签的统一宽度,默认为零
    //单行显示的标签的个数，如果设置了的话，就将每一个标签的统一长度
    private int LINE_NUM;

    /**
     * Holds the list passed to setLables by reference, not a copy.
     */
    private List<Tag> lables;

    /**
     * getSelectedLables returns this list itself.
     */
    private List<Tag> lableSelected = new ArrayList<>();

    //标签背景色
    private int ROW_BG = Color.LTGRAY;
    //标签的高度
    private int ROW_HEIGHT = 30;

    private int ROW_PADDING = 8;
    //选中的字体的颜色
    private int ROW_Text_SELECTED = 0xfff16622;
    //未选中状态的字体的颜色
    private int ROW_Text_UN_SELECTED = 0xff666666;
    //是否单选
    private boolean IS_SINGLE_CHOOSE = false;

    public TagLayout(Context context) {
        this(context, null);
    }

    public TagLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private DisplayMetrics dm;

    /**
     * The most recently clicked tag view, or the last created view that was already selected.
     * Single-choice mode uses it to unselect the previous tag.
     */
    private TextView currentTag;

    public TagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(1662380);
        dm = getResources().getDisplayMetrics();
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagLayout);
        // The spacing defaults of 5 and 10 are raw pixels, while row height and padding defaults
        // are scaled by density.
        LEFT_RIGHT_SPACE = a.getDimensionPixelSize(R.styleable.TagLayout_leftAndRightSpace, 5);

        ROW_SPACE = a.getDimensionPixelSize(R.styleable.TagLayout_rowSpace, 10);
        ROW_HEIGHT = a.getDimensionPixelSize(R.styleable.TagLayout_row_h, (int) (ROW_HEIGHT * dm.density));
        ROW_PADDING = a.getDimensionPixelSize(R.styleable.TagLayout_row_padding, (int) (ROW_PADDING * dm.density));
        LINE_NUM = a.getInteger(R.styleable.TagLayout_lineNum, 0);
        // Colours are read as plain integers, with the fields' initial values as defaults.
        ROW_Text_SELECTED = a.getInteger(R.styleable.TagLayout_rowSelectColor, ROW_Text_SELECTED);
        ROW_Text_UN_SELECTED = a.getInteger(R.styleable.TagLayout_rowUnSelectColor, ROW_Text_UN_SELECTED);
        //自定义XML里面方法设置背景的时候，要注意从这里面来定义
        ROW_BG = a.getResourceId(R.styleable.TagLayout_rowBg, 0);
        IS_SINGLE_CHOOSE = a.getBoolean(R.styleable.TagLayout_is_single_choose,
                IS_SINGLE_CHOOSE);
        a.recycle();
        MapLogger.verbose(TAG, "ROW_SPACE=" + ROW_SPACE + "   LEFT_RIGHT_SPACE=" + LEFT_RIGHT_SPACE);
        AppMethodBeat.o(1662380);
    }

    /**
     * 计算每一个标签的宽度
     * @param width
     * @param lineNum
     * @return
     */
    public int calculateLabWidth(int width, int lineNum) {
        // A column count of 0 means no uniform width.
        if (lineNum == 0) {
            return 0;
        }
        //去除了LEFT_RIGHT_SPACE的宽度
        return (int) ((width - LEFT_RIGHT_SPACE * (lineNum - 1)) / lineNum - 0.5);
    }

    /**
     * Rebuilds every tag view from lables with nothing selected.
     */
    public void cleanLables() {
        AppMethodBeat.i(4485572);
        lableSelected.clear();
        removeAllViews();
        if (lables != null && lables.size() > 0) {
            for (final Tag lable1 : lables) {
                View child = createLable(lable1);
                addView(child);
            }
        }
        AppMethodBeat.o(4485572);
    }

    @TargetApi(16)
    public TextView createLable(final Tag lable) {
        AppMethodBeat.i(1919082444);
        final TextView tv = new TextView(getContext());
        //标签控件的布局-----------------------------------------
        if (ROW_BG == 0) {
            tv.setBackgroundColor(Color.parseColor("#d9d9d9"));
        } else {
            tv.setBackgroundResource(ROW_BG);
        }
        // Tag text is parsed as HTML, so markup in it is rendered.
        tv.setText(Html.fromHtml(lable.getTag()));
        tv.setTextSize(12);
        // The view's tag holds its Tag object.
        tv.setTag(lable);
        tv.setSingleLine(true);
        tv.setEllipsize(TextUtils.TruncateAt.END);
        // Re-applies centre gravity before and during every draw while the view is attached.
        final ViewTreeObserver.OnPreDrawListener preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            {
                AppMethodBeat.i(4491193);
                AppMethodBeat.o(4491193);
            }

            @Override
            public boolean onPreDraw() {
                AppMethodBeat.i(402545131);
                tv.setGravity(Gravity.CENTER);
                AppMethodBeat.o(402545131);
                return true;
            }
        };
        final ViewTreeObserver.OnDrawListener drawListener = new ViewTreeObserver.OnDrawListener() {
            {
                AppMethodBeat.i(4784005);
                AppMethodBeat.o(4784005);
            }

            @Override
            public void onDraw() {
                AppMethodBeat.i(802970597);
                tv.setGravity(Gravity.CENTER);
                AppMethodBeat.o(802970597);
            }
        };
        // The listeners are added on attach and removed on detach, because the tree observer
        // belongs to the attached window.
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

        //用于记录已经选中的标签，保存在集合中的标签
        if (lableSelected.contains(lable)) {
            tv.setSelected(true);
            tv.setTextColor(ROW_Text_SELECTED);
            currentTag = tv;
        } else {
            tv.setSelected(false);
            tv.setTextColor(ROW_Text_UN_SELECTED);
        }
        //标签控件的点击监听器---------------------------------
        tv.setOnClickListener(new OnClickListener() {
            {
                AppMethodBeat.i(746856560);
                AppMethodBeat.o(746856560);
            }

            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4803382);

                //是否为单选
                if (IS_SINGLE_CHOOSE) {
                    //如果本标签已经被选中了，就应该把标签归为未选中状态
                    //把当前的标签从选中列表中移除掉
                    if (lableSelected.contains(lable)) {
                        tv.setSelected(false);
                        tv.setTextColor(ROW_Text_UN_SELECTED);
                        lableSelected.remove(lable);

                    } else {
                        //如果点击了某一个标签，如果这个标签是属于选中状态，就就处理现在激活的内容
                        if (currentTag != null) {
                            currentTag.setSelected(false);
                            currentTag.setTextColor(ROW_Text_UN_SELECTED);
                        }
                        lableSelected.clear();
                        tv.setSelected(true);
                        tv.setTextColor(ROW_Text_SELECTED);
                        lableSelected.add(lable);
                    }

                } else {

                    //如果本标签已经被选中了，就应该把标签归为未选中状态
                    tv.setSelected(!tv.isSelected());
                    //把当前的标签从选中列表中移除掉
                    if (!tv.isSelected()) {
                        tv.setTextColor(ROW_Text_UN_SELECTED);
                        lableSelected.remove(lable);

                    } else {
                        tv.setTextColor(ROW_Text_SELECTED);
                        lableSelected.add(lable);
                    }
                }
                // Updated in every branch, even when the tag was just unselected.
                currentTag = tv;
                if (tagClick != null) {
                    tagClick.click(tv, tv.isSelected());
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4803382);
            }
        });
        MapLogger.debug("TagLayout", "添加VIEW");
        AppMethodBeat.o(1919082444);
        return tv;
    }

    public List<Tag> getSelectedLables() {
        return lableSelected;
    }

    private TagClick tagClick;

    public void setTagClick(TagClick tagClick) {
        this.tagClick = tagClick;
    }

    public TagClick getTagClick() {
        return tagClick;
    }

    public interface TagClick {

        void click(View v, boolean isSelected);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        AppMethodBeat.i(1435299350);
        int left = 0;
        int row = 0;
        for (int i = 0; i < this.getChildCount(); i++) {
            View child = getChildAt(i);

            //如果lab_width为零，就自适应
            int childW = lab_width == 0 ? child.getMeasuredWidth() : lab_width;
            int childH = child.getMeasuredHeight();
            int newRight = left + childW;
            int newBotom;
            int newLeft;
            int newTop;
            int rightSpan = 0;
            if (lab_width == 0) {
                rightSpan = LEFT_RIGHT_SPACE;
            }
            if (newRight > (r - l) - rightSpan) {
                row += 1;
                newTop = row * childH + ROW_SPACE * row;
                newBotom = newTop + childH;
                newLeft = 0;
                newRight = newLeft + childW;
            } else {
                newTop = row * (childH) + ROW_SPACE * row;
                newBotom = newTop + childH;
                newLeft = left;
            }
            MapLogger.debug(TAG, "left = " + newLeft + " top = " + newTop + " right = " + newRight + " botom = " + newBotom);
            child.layout(newLeft, newTop, newRight, newBotom);

            // Re-measures the child at exactly the width and height it was placed with, so a tag
            // given lab_width lays out its text for that width.
            child.measure(MeasureSpec.makeMeasureSpec(childW, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(childH, MeasureSpec.EXACTLY));

            left = newRight + LEFT_RIGHT_SPACE;
        }
        AppMethodBeat.o(1435299350);
    }

    @Override
    @TargetApi(16)
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(1451708324);
        // 初始化一行的高度
        int rowHeight = 0;

        // Runs first so that the children's measured widths read below are valid.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        //通过判断MeasureSpec，可以确定view的大小
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        int measuredHeight = MeasureSpec.getSize(heightMeasureSpec);
        //父元素的尺寸确定好了，只需要判断子元素的尺寸，确定好了之后就可以设置他的加工过后的尺寸
        int width = MeasureSpec.getSize(widthMeasureSpec);

        lab_width = calculateLabWidth(width, LINE_NUM);
        // The row count is only worked out when the height is not fixed. Otherwise the given size
        // is used as it is.
        if (heightModel != MeasureSpec.EXACTLY) {
            int childCount = this.getChildCount();

            if (childCount <= 0) {
                measuredHeight = 0;
            } else {
                //当前行的剩余宽度
                int remainderWidth = width;
                int rows = 1;
                //循环的执行每一个子元素的测量操作
                for (int i = 0; i < childCount; i++) {
                    View child = getChildAt(i);
                    // 测量子控件
                    TextView tv = (TextView) child;
                    //第一次设置布局尺寸
                    resetView(tv);
                    //将子类宽度一定更具标签的数量和标签的设置进行加工
                    //如果父布局没有限定子元素的宽度
                    int childMeasuredWidth = tv.getMeasuredWidth();
                    //计算每一个子元素的宽度
                    if (lab_width > 0) {
                        //如果设置了标签显示的列数，就使用统一宽度
                        childMeasuredWidth = lab_width;
                    }
                    // The same greedy wrap as onLayout, but without reserving the right-edge gap.
                    // Each tag also uses up one spacing afterwards.
                    if (remainderWidth >= childMeasuredWidth) {
                        remainderWidth = remainderWidth - childMeasuredWidth;
                    } else {
                        rows++;
                        remainderWidth = width - childMeasuredWidth;
                    }
                    remainderWidth = remainderWidth - LEFT_RIGHT_SPACE;
                }
                // Every row is assumed to be as tall as the first child.
                rowHeight = getChildAt(0).getMeasuredHeight();
                // 如果限制了行数，计算一下控件的高度
                if (LINE_NUM != 0) {
                    // With a column count, rows = ceil(children / LINE_NUM). For example, 7 tags
                    // with 3 columns give 3 rows, so the height is 3 × rowHeight + 2 × ROW_SPACE.
                    int r = childCount % LINE_NUM;
                    int c = childCount / LINE_NUM;
                    if (r != 0) {
                        c += 1;
                    }
                    measuredHeight = (c * rowHeight + (c - 1) * ROW_SPACE);
                } else {
                    measuredHeight = (rows * rowHeight + (rows - 1) * ROW_SPACE);
                }
            }
        }

        //子控件是没有设置高度设置的，所以需要自己确定自己的尺寸
        setMeasuredDimension(width, measuredHeight);
        AppMethodBeat.o(1451708324);
    }

    public void resetView(TextView child) {
        AppMethodBeat.i(817082095);
        // Width wraps the text and height is fixed at ROW_HEIGHT, with horizontal padding only.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
        params.gravity = Gravity.CENTER;
        child.setPadding(ROW_PADDING, 0, ROW_PADDING, 0);
        params.height = ROW_HEIGHT;
        child.setLayoutParams(params);
        AppMethodBeat.o(817082095);
    }

    /**
     * When isMore is true, the new tags are appended and the current selection is kept. Otherwise
     * the held list is replaced, the selection cleared and all views removed.
     */
    public void setLables(List<Tag> labelsIn, boolean isMore) {
        AppMethodBeat.i(4807889);
        if (this.lables == null) {
            this.lables = new ArrayList<>();
        }
        if (isMore) {
            this.lables.addAll(labelsIn);
        } else {
            // Empties the previously held list object in place. The check stops it from emptying
            // the incoming list when the same object is passed again.
            if (this.lables != labelsIn) {
                this.lables.clear();
            }
            this.lables = labelsIn;
            lableSelected.clear();
            removeAllViews();
        }
        View child;
        // Views are created only for labelsIn, so appending adds views just for the new tags.
        if (labelsIn != null && labelsIn.size() > 0) {
            for (final Tag lable : labelsIn) {
                child = createLable(lable);

                addView(child);
            }
        }
        invalidate();
        AppMethodBeat.o(4807889);
    }
}
