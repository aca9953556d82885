/*
 * Shows a horizontally scrolling bar holding one flow layout, whose item and line spacing come
 * from styled attributes or default dimensions, and tracks which GroupItem in its list is
 * selected. The selection changes in three ways: setItems copies a new list, clears the selection
 * and selects the first item, a click on a view tagged with a GroupItem goes through handleClick,
 * and setPrimaryPosition checks an index first. All three end in select, which matches items by
 * value through GroupItem.equals, clears the old selection and then stores the new one.
 */
package hll.design.compose;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;

import hll.design.layout.HllDesignFlowLayout;
import hll.design.layout.HllDesignHorizontalScrollView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DimenRes2;

/**
 * 类型Bar：
 */
public class HllDesignGroupBar extends HllDesignHorizontalScrollView {

    /**
     * Built once in init and added as the only child of the scroll view. The spacing setters write
     * through to it.
     */
    public HllDesignFlowLayout flowLayout;
    /**
     * Owned copy of the items passed to setItems, so later changes to the caller's list do not
     * reach the bar.
     */
    public final List<GroupItem> items = new ArrayList<>(4);
    @Nullable
    public GroupItem selectedItem;

    /**
     * Routes clicks to handleClick, which acts only on views whose tag is a GroupItem.
     */
    public final View.OnClickListener clickListener = v -> HllDesignGroupBar.this.handleClick(v);

    public HllDesignGroupBar(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public HllDesignGroupBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HllDesignGroupBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final Resources resources = getResources();
        final TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignGroupBar, defStyleAttr, 0);
        // Each spacing uses the styled attribute if set, else the default dimension resource. With
        // attrs null, both defaults apply.
        final int itemSpace = ta.getDimensionPixelOffset(StyleableAttrs.HllDesignGroupBar_hllGroupBarItemSpace, resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_group_bar_item_space_default));
        final int lineSpace = ta.getDimensionPixelOffset(StyleableAttrs.HllDesignGroupBar_hllGroupBarLineSpace, resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_group_bar_line_space_default));
        // Both values are read before recycling, so the TypedArray is no longer needed.
        ta.recycle();
        setClipToPadding(false);
        setClipChildren(false);
        flowLayout = createFlowLayout(itemSpace, lineSpace);
        addView(flowLayout);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
    }

    @NonNull
    public HllDesignFlowLayout createFlowLayout(int itemSpace, int lineSpace) {
        final HllDesignFlowLayout hllDesignFlowLayout = new HllDesignFlowLayout(getContext());
        hllDesignFlowLayout.setHideOverflowView(true);
        hllDesignFlowLayout.setItemSpacing(itemSpace);
        hllDesignFlowLayout.setLineSpacing(lineSpace);
        // Wrap-content size with centered gravity keeps a row narrower than the bar centered
        // inside it.
        final FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        hllDesignFlowLayout.setLayoutParams(lp);
        return hllDesignFlowLayout;
    }

    public final void onItemsChanged() {
    }

    public List<GroupItem> getItems() {
        // A read-only view over the live list, so it reflects later setItems calls.
        return Collections.unmodifiableList(items);
    }

    /**
     * 设置内容
     */
    public void setItems(@NonNull final List<GroupItem> items) {
        // The selection is dropped before the list is replaced, so clearSelection never looks up a
        // stale item in the new list.
        selectedItem = null;
        this.items.clear();
        this.items.addAll(items);
        onItemsChanged();
        selectFirst();
    }

    public final void selectFirst() {
        if (items.isEmpty()) {
            return;
        }
        // Passes false, so selecting the first item after a reset counts as a programmatic change,
        // not a click.
        select(items.get(0), false);
    }

    private void handleClick(View view) {
        final Object tag = view.getTag();
        if (!(tag instanceof GroupItem)) {
            return;
        }
        final GroupItem groupItem = (GroupItem) tag;
        select(groupItem, true);
    }

    public final void select(GroupItem groupItem, boolean needCallback) {
        // indexOf uses GroupItem.equals, so a different instance with the same value still
        // matches. If the list holds value 3 at index 2, an argument with value 3 gives index 2.
        final int index = items.indexOf(groupItem);
        if (index < 0) {
            return;
        }
        // This is an identity check. An equal-valued but different instance passes it, and that
        // argument, not the list element, becomes selectedItem.
        if (groupItem == selectedItem) {
            return;
        }
        clearSelection();
        selectedItem = groupItem;
        onSelectedPositionChanged(index);
    }

    /**
     * 清除选择
     */
    public final void clearSelection() {
        if (selectedItem == null) {
            return;
        }
        final GroupItem selected = this.selectedItem;
        // The field is nulled before the hook runs, so the hook sees no selection.
        this.selectedItem = null;
        final int indexOf = this.items.indexOf(selected);
        // The old item may no longer be in the list, and then no hook fires.
        if (indexOf >= 0) {
            onSelectedPositionChanged(indexOf);
        }
    }

    public final void onSelectedPositionChanged(int index) {
    }

    /**
     * 设置主的位置，
     *
     * @see #setPrimaryPosition(int) 这个方法会检查index的有效性
     */
    public final void onPrimaryPositionChanged(int index) {
    }

    public void setItemSpace(@Px int itemSpace) {
        flowLayout.setItemSpacing(itemSpace);
    }

    public void setLineSpace(@Px int lineSpace) {
        flowLayout.setLineSpacing(lineSpace);
    }

    public void setPrimaryPosition(int index) {
        // Valid indexes are 0 to size-1. With three items, 3 is rejected, and with an empty list
        // every index is rejected because size-1 is -1.
        if (index < 0 || index > items.size() - 1) {
            return;
        }
        final GroupItem groupItem = items.get(index);
        select(groupItem, false);
        onPrimaryPositionChanged(index);
    }

    public void setCallback(@NonNull Callback2 callback) {

    }

    @Nullable
    public GroupItem getSelectedItem() {
        return selectedItem;
    }

    public interface Callback2 {

    }

    public static class GroupItem {
        public int value;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two GroupItems are equal if they are the same object or share the same value.
            return super.equals(obj) || (obj instanceof GroupItem && ((GroupItem) obj).value == value);
        }
    }
}
