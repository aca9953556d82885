/*
 * setLabels replaces the data and makes one TextView per item, using the item's position as the
 * view's tag. onMeasure and onLayout flow the labels left to right, wrapping when a line is full
 * and hiding any lines past mMaxLines. A tap goes through onClick, which applies the select type's
 * rule and then reports the click. Every change of selection passes through setLabelSelect, which
 * keeps mSelectLabels and the views' selected state in step and notifies the listener.
 */
package com.wellaria.zenverex.common.customview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A flow of selectable text labels that wraps into lines: the order screens' labels (remarks,
 * causes, vehicle standards, status filters). Labels are TextViews whose selected state follows
 * the select type and the maximum count; listeners hear clicks and selection changes.
 */
public class LabelsView extends ViewGroup implements View.OnClickListener {

    public enum SelectType {
        /** Labels can't be selected. */
        NONE,
        /** One label at most; a click on the selected one unselects it. */
        SINGLE,
        /** Exactly one label once one is chosen; a click on it keeps it. */
        SINGLE_IRREVOCABLY,
        /** Any number of labels, up to the maximum when one is set. */
        MULTI
    }

    /** Gives the text that a label shows for its data. */
    public interface LabelTextProvider<T> {
        CharSequence getLabelText(TextView label, int position, T data);
    }

    public interface OnLabelClickListener {
        void onLabelClick(TextView label, Object data, int position);
    }

    public interface OnLabelSelectChangeListener {
        void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position);
    }

    /**
     * Items in display order; the index equals the tag of the label showing it.
     */
    private final List<Object> mLabels = new ArrayList<>();
    /**
     * Selected positions in the order they were selected, stored as boxed values.
     */
    private final List<Integer> mSelectLabels = new ArrayList<>();
    private SelectType mSelectType = SelectType.SINGLE;
    /**
     * 0 means MULTI has no limit.
     */
    private int mMaxSelect;
    /**
     * 0 shows every line.
     */
    private int mMaxLines;
    /**
     * The total line count from the last measure, hidden lines included.
     */
    private int mLines;
    private boolean mSelectedTextBold;
    private boolean mIndicator;
    /**
     * Also restored when null is passed to setLabelTextColor.
     */
    private ColorStateList mTextColor = ColorStateList.valueOf(0xFF333333);
    private float mTextSizePx;
    /**
     * The constant state is kept so each label gets its own mutable copy; a single shared drawable
     * would share its state across all labels.
     */
    private Drawable.ConstantState mLabelBg;
    private final int mLabelPaddingH;
    private final int mLabelPaddingV;
    private final int mWordMargin;
    private final int mLineMargin;
    private OnLabelClickListener mLabelClickListener;
    private OnLabelSelectChangeListener mLabelSelectChangeListener;

    public LabelsView(Context context) {
        this(context, null);
    }

    public LabelsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LabelsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // All sizes are fixed in dp here, and attrs are not read.
        mTextSizePx = dp(14);
        mLabelPaddingH = (int) dp(12);
        mLabelPaddingV = (int) dp(6);
        mWordMargin = (int) dp(8);
        mLineMargin = (int) dp(8);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight();
        // An UNSPECIFIED width never wraps, so all labels fall on one line.
        boolean unbounded = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED;
        int lineWidth = 0;
        int widest = 0;
        List<Integer> lineHeights = new ArrayList<>();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int last = lineHeights.size() - 1;
            // A label starts a new line if it is the first, or if margin plus width would pass the
            // limit. For example, with maxWidth 300, margin 8 and a 200-wide line, a 100-wide
            // label needs 308 and wraps.
            if (last < 0 || (!unbounded && lineWidth + mWordMargin + w > maxWidth)) {
                lineHeights.add(h);
                lineWidth = w;
            } else {
                lineWidth += mWordMargin + w;
                lineHeights.set(last, Math.max(lineHeights.get(last), h));
            }
            // Only lines that will be shown widen the view.
            if (mMaxLines <= 0 || lineHeights.size() <= mMaxLines) {
                widest = Math.max(widest, lineWidth);
            }
        }
        int lines = lineHeights.size();
        int shownLines = mMaxLines > 0 ? Math.min(lines, mMaxLines) : lines;
        int usedHeight = 0;
        for (int i = 0; i < shownLines; i++) {
            usedHeight += lineHeights.get(i) + (i > 0 ? mLineMargin : 0);
        }
        mLines = lines;
        setMeasuredDimension(
                resolveSize(widest + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(usedHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int maxRight = r - l - getPaddingRight();
        int x = getPaddingLeft();
        int y = getPaddingTop();
        int lineHeight = 0;
        int line = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            // x already includes the margin after the previous label, so this test counts only the
            // label's own width.
            if (line == 0 || x + w > maxRight) {
                if (line > 0) {
                    y += lineHeight + mLineMargin;
                }
                line++;
                x = getPaddingLeft();
                lineHeight = h;
            } else {
                lineHeight = Math.max(lineHeight, h);
            }
            if (mMaxLines > 0 && line > mMaxLines) {
                // Labels past the line limit get an empty frame, but they stay children and can
                // still be selected.
                child.layout(0, 0, 0, 0);
                continue;
            }
            child.layout(x, y, x + w, y + h);
            x += w + mWordMargin;
        }
    }

    /** The lines that all labels take, also those beyond the maximum. */
    public int getLines() {
        // This is 0 until the view is first measured.
        return mLines;
    }

    /** The most lines shown; 0 shows all. */
    /** As an indicator the labels only show: a tap neither selects nor reports one. */
    public void setIndicator(boolean indicator) {
        mIndicator = indicator;
    }

    public void setMaxLines(int maxLines) {
        if (mMaxLines != maxLines) {
            mMaxLines = maxLines;
            // Both onMeasure and onLayout read the limit, so a new value needs another layout
            // pass.
            requestLayout();
        }
    }

    public void setLabels(List<String> labels) {
        setLabels(labels, new LabelTextProvider<String>() {
            @Override
            public CharSequence getLabelText(TextView label, int position, String data) {
                // A null item would throw here.
                return data.trim();
            }
        });
    }

    public <T> void setLabels(List<T> labels, LabelTextProvider<T> provider) {
        // Selections are dropped without notifying the select listener.
        mSelectLabels.clear();
        mLabels.clear();
        removeAllViews();
        if (labels != null) {
            mLabels.addAll(labels);
            for (int i = 0; i < labels.size(); i++) {
                TextView label = new TextView(getContext());
                label.setPadding(mLabelPaddingH, mLabelPaddingV, mLabelPaddingH, mLabelPaddingV);
                label.setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
                label.setGravity(Gravity.CENTER);
                label.setTextColor(mTextColor);
                if (mLabelBg != null) {
                    label.setBackground(mLabelBg.newDrawable().mutate());
                }
                // onClick and setLabelSelect read this tag as the label's position.
                label.setTag(i);
                label.setOnClickListener(this);
                addView(label);
                // The text is set after addView, so the provider can also style the label it
                // receives.
                label.setText(provider.getLabelText(label, i, labels.get(i)));
            }
        }
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getLabels() {
        // Returns an unchecked copy; the caller must ask for the type it passed in.
        return (List<T>) new ArrayList<>(mLabels);
    }

    @Override
    public void onClick(View v) {
        // Indicator mode returns before the click listener, so taps are not reported either.
        if (!(v instanceof TextView) || mIndicator) {
            return;
        }
        TextView label = (TextView) v;
        int position = (Integer) label.getTag();
        if (mSelectType != SelectType.NONE) {
            if (label.isSelected()) {
                if (mSelectType != SelectType.SINGLE_IRREVOCABLY) {
                    setLabelSelect(label, false);
                }
            } else if (mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY) {
                // In single modes the old label is unselected first, so the listener hears the
                // unselect before the select.
                innerClearAllSelect();
                setLabelSelect(label, true);
            } else if (mMaxSelect <= 0 || mSelectLabels.size() < mMaxSelect) {
                // In MULTI, a tap at the limit selects nothing but is still reported to the click
                // listener.
                setLabelSelect(label, true);
            }
        }
        if (mLabelClickListener != null) {
            mLabelClickListener.onLabelClick(label, mLabels.get(position), position);
        }
    }

    private void setLabelSelect(TextView label, boolean isSelect) {
        // Skipping an unchanged state means the listener hears only real changes.
        if (label.isSelected() == isSelect) {
            return;
        }
        label.setSelected(isSelect);
        if (mSelectedTextBold) {
            label.setTypeface(isSelect ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        Integer position = (Integer) label.getTag();
        if (isSelect) {
            mSelectLabels.add(position);
        } else {
            // position is an Integer, so remove(Object) drops that value; an int would be taken as
            // an index.
            mSelectLabels.remove(position);
        }
        if (mLabelSelectChangeListener != null) {
            mLabelSelectChangeListener.onLabelSelectChange(label, mLabels.get(position), isSelect, position);
        }
    }

    private void innerClearAllSelect() {
        for (int i = 0; i < getChildCount(); i++) {
            setLabelSelect((TextView) getChildAt(i), false);
        }
        mSelectLabels.clear();
    }

    public void clearAllSelect() {
        innerClearAllSelect();
    }

    /** Selects the labels at these positions as far as the select type and the maximum allow. */
    public void setSelects(List<Integer> positions) {
        if (positions == null) {
            return;
        }
        int[] array = new int[positions.size()];
        for (int i = 0; i < array.length; i++) {
            // A null element would throw when unboxed.
            array[i] = positions.get(i);
        }
        setSelects(array);
    }

    public void setSelects(int... positions) {
        if (mSelectType == SelectType.NONE) {
            return;
        }
        boolean single = mSelectType == SelectType.SINGLE || mSelectType == SelectType.SINGLE_IRREVOCABLY;
        // Single modes select only the first valid position; for example, {-1, 3, 5} selects 3.
        if (single) {
            innerClearAllSelect();
        }
        for (int position : positions) {
            if (position < 0 || position >= getChildCount()) {
                continue;
            }
            // MULTI adds to the current selection up to the limit. For example, with a limit of 2
            // and one label selected, {4, 5, 6} selects only 4.
            if (!single && mMaxSelect > 0 && mSelectLabels.size() >= mMaxSelect) {
                break;
            }
            setLabelSelect((TextView) getChildAt(position), true);
            if (single) {
                break;
            }
        }
    }

    public void setUnSelect(int... positions) {
        for (int position : positions) {
            // Positions out of range are ignored.
            if (position >= 0 && position < getChildCount()) {
                setLabelSelect((TextView) getChildAt(position), false);
            }
        }
    }

    /** The selected positions, in the order they were selected. */
    public List<Integer> getSelectLabels() {
        return new ArrayList<>(mSelectLabels);
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getSelectLabelDatas() {
        List<T> list = new ArrayList<>();
        for (Integer position : mSelectLabels) {
            // The data comes in selection order, not display order.
            list.add((T) mLabels.get(position));
        }
        return list;
    }

    public void setSelectType(SelectType selectType) {
        if (mSelectType != selectType) {
            mSelectType = selectType;
            // Changing the type clears every selection, and the listener hears each unselect.
            innerClearAllSelect();
        }
    }

    public SelectType getSelectType() {
        return mSelectType;
    }

    /** The most labels that MULTI selects; 0 has no limit. A maximum above one makes the labels MULTI. */
    public void setMaxSelect(int maxSelect) {
        mMaxSelect = maxSelect;
        // A maximum of 0 or 1 leaves the type unchanged, and a new maximum does not trim labels
        // already selected.
        if (maxSelect > 1) {
            setSelectType(SelectType.MULTI);
        }
    }

    public void setSelectedTextBold(boolean selectedTextBold) {
        mSelectedTextBold = selectedTextBold;
        for (int i = 0; i < getChildCount(); i++) {
            TextView label = (TextView) getChildAt(i);
            // The typeface is reapplied so existing labels match the new setting at once.
            label.setTypeface(selectedTextBold && label.isSelected() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
    }

    public void setLabelTextColor(int color) {
        setLabelTextColor(ColorStateList.valueOf(color));
    }

    public void setLabelTextColor(ColorStateList color) {
        mTextColor = color != null ? color : ColorStateList.valueOf(0xFF333333);
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(mTextColor);
        }
    }

    public void setLabelTextColorForByPosition(int color, int position) {
        // This colour lasts only until the next setLabelTextColor or setLabels.
        if (position >= 0 && position < getChildCount()) {
            ((TextView) getChildAt(position)).setTextColor(color);
        }
    }

    /** The labels' text size, in sp. */
    public void setLableTextSize(float size) {
        // The size is converted once from sp to pixels, and labels get it in pixels, the same way
        // setLabels applies it.
        mTextSizePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics());
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextSize(TypedValue.COMPLEX_UNIT_PX, mTextSizePx);
        }
    }

    public void setLabelBackgroundDrawable(Drawable drawable) {
        mLabelBg = drawable != null ? drawable.getConstantState() : null;
        for (int i = 0; i < getChildCount(); i++) {
            // Each label gets its own mutated copy; null removes every label's background.
            getChildAt(i).setBackground(mLabelBg != null ? mLabelBg.newDrawable().mutate() : null);
        }
    }

    public void setLabelBackgroundDrawableByPosition(Drawable drawable, int position) {
        if (position >= 0 && position < getChildCount()) {
            // The drawable is set as given, not copied, and setLabelBackgroundDrawable replaces
            // it.
            getChildAt(position).setBackground(drawable);
        }
    }

    public void setOnLabelClickListener(OnLabelClickListener listener) {
        mLabelClickListener = listener;
    }

    public void setOnLabelSelectChangeListener(OnLabelSelectChangeListener listener) {
        mLabelSelectChangeListener = listener;
    }
}
