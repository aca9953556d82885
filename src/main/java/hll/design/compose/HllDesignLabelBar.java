/*
 * Shows a horizontal RecyclerView of HllDesignLabelView rows, one per LabelModel, with at most one
 * label tracked as checked in checkedLabel. Binding marks a row checked when its model is that
 * same instance, and stores the row's position in the view tag. onClick reads the tag back to find
 * the model, then unchecks the current label and selects the new one. select always stores the
 * list's own element, so the identity check in binding matches. setLabels keeps the previous
 * checked label if a label with the same value is in the new list, and otherwise checks the first
 * label.
 */
package hll.design.compose;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import hll.design.HllDesignLabelView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.recycler2.SpacingDecoration2;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DimenRes2;

public class HllDesignLabelBar extends RecyclerView implements View.OnClickListener {

    /**
     * Read from styled attributes, default 0, and applied to every row on each full bind.
     */
    public int labelTheme;

    public RecyclerView.Adapter<?> adapter;
    public SpacingDecoration2 itemDecoration;

    public final List<LabelModel> labels = new ArrayList<>(4);
    public LabelModel checkedLabel;

    public HllDesignLabelBar(@NonNull Context context) {
        super(context);
        init(context, null, 0);
    }

    public HllDesignLabelBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public HllDesignLabelBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs, defStyleAttr);
    }

    public final void init(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        final TypedArray ta = getContext().obtainStyledAttributes(attrs, StyleableAttrs.HllDesignLabelBar, defStyleAttr, 0);
        final int itemSpace = ta.getDimensionPixelOffset(StyleableAttrs.HllDesignLabelBar_hllLabelBarItemSpace, context.getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_label_bar_item_space_default));
        labelTheme = ta.getInt(StyleableAttrs.HllDesignLabelBar_hllLabelTheme, 0);
        ta.recycle();
        setClipToPadding(false);
        setClipChildren(false);
        // With the item animator off, checked-state rebinds redraw in place without change
        // animations.
        setItemAnimator(null);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setHorizontalScrollBarEnabled(false);
        final LinearLayoutManager lm = new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false);
        setLayoutManager(lm);
        itemDecoration = new SpacingDecoration2(0, itemSpace);
        addItemDecoration(itemDecoration);
        adapter = new RecyclerView.Adapter<ViewHolder>() {
            @NonNull
            @Override
            public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                final HllDesignLabelView labelView = new HllDesignLabelView(parent.getContext());
                labelView.setAllCaps(false);
                labelView.setLabelTheme(labelTheme);
                // With auto toggle off, the checked state shown comes from binding against
                // checkedLabel.
                labelView.setAutoToggleOnClick(false);
                labelView.setOnClickListener(HllDesignLabelBar.this);
                // The empty subclass is needed because RecyclerView.ViewHolder is abstract.
                return new ViewHolder(labelView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
                final HllDesignLabelView labelView = (HllDesignLabelView) holder.itemView;
                labelView.setLabelTheme(labelTheme);
                final LabelModel data = labels.get(position);
                labelView.setText(data.text);
                labelView.setEnabledAndTag(data.enabled, data.tag);
                // Identity comparison, which works because select always stores the list element
                // itself.
                labelView.setChecked(data == checkedLabel);
                // The position tag is what onClick uses to find the model, so it must be refreshed
                // on every full bind.
                labelView.setTag(position);
            }

            @Override
            public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
                // Empty payloads fall back to a full bind through super. Non-empty payloads only
                // refresh the checked state.
                if (payloads.isEmpty()) {
                    super.onBindViewHolder(holder, position, payloads);
                    return;
                }
                final HllDesignLabelView labelView = (HllDesignLabelView) holder.itemView;
                final LabelModel data = labels.get(position);
                labelView.setChecked(data == checkedLabel);
            }

            @Override
            public int getItemCount() {
                return labels.size();
            }
        };
        setAdapter(adapter);
    }

    @Nullable
    public LabelModel getCurrentCheckedLabel() {
        return checkedLabel;
    }

    public List<LabelModel> getLabelModels() {
        return Collections.unmodifiableList(labels);
    }

    public void setLabels(@NonNull final List<LabelModel> labels) {
        this.labels.clear();
        this.labels.addAll(labels);
        adapter.notifyDataSetChanged();
        // If there was no checked label, or no label with the same value is in the new list, the
        // first label is checked.
        if (checkedLabel == null || !select(checkedLabel, false)) {
            selectFirstLabel();
        }
    }

    public void setItemSpace(@Px int itemSpace) {
        // Skips the rebind when the spacing is unchanged.
        if (itemDecoration.getRightSpacing() == itemSpace) {
            return;
        }
        itemDecoration.setRightSpacing(itemSpace);
        // Requests a fresh layout so the new spacing in the decoration takes effect.
        adapter.notifyDataSetChanged();
    }

    public void setLabelTheme(int labelTheme) {
        this.labelTheme = labelTheme;
        // Rebinds every row, since theme is applied during binding.
        adapter.notifyDataSetChanged();
    }

    public final void selectFirstLabel() {
        if (labels.isEmpty()) {
            return;
        }
        final LabelModel labelModel1 = labels.get(0);
        select(labelModel1, false);
    }

    public final boolean select(LabelModel labelModel, boolean needCallback) {
        int indexOf = this.labels.indexOf(labelModel);
        if (indexOf >= 0) {
            // The list's element, not the argument, is stored, so an equal-valued copy passed in
            // still resolves to the bound instance.
            LabelModel labelModel1 = this.labels.get(indexOf);
            labelModel1.checked = true;
            checkedLabel = labelModel1;
            // Only the changed row is rebound.
            adapter.notifyItemChanged(indexOf);
        } else {
            return false;
        }
        return true;
    }

    public final void uncheckCurrent() {
        final LabelModel checkedLabel0 = checkedLabel;
        checkedLabel = null;
        // With nothing checked, the whole list is refreshed.
        if (checkedLabel0 == null) {
            adapter.notifyDataSetChanged();
            return;
        }
        checkedLabel0.checked = false;
        int indexOf = labels.indexOf(checkedLabel0);
        if (indexOf >= 0) {
            adapter.notifyItemChanged(indexOf);
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof HllDesignLabelView)) {
            return;
        }
        final Object tag = v.getTag();
        if (!(tag instanceof Integer)) {
            return;
        }
        final int position = (int) tag;
        try {
            LabelModel labelModel = labels.get(position);
            // Comparison is by value, so clicking the already checked label does nothing.
            if (labelModel.equals(checkedLabel)) {
                return;
            }
            uncheckCurrent();
            select(labelModel, true);
        } catch (IndexOutOfBoundsException ignored) {
        }
    }

    // ============= callback

    public interface OnCheckChangedListener {
    }

    public void setOnCheckChangedListener(OnCheckChangedListener callback) {
    }

    /**
     * 设置主要的位置，这个位置是有效的，这里会检查其有效性
     */
    public void setPrimaryPosition(int position) {
        // Valid positions are 0 to size-1. With an empty list every position is rejected.
        if (position < 0 || position > labels.size() - 1) {
            return;
        }
        final LabelModel labelModel = labels.get(position);
        LabelModel current = checkedLabel;
        // Identity check. When the label at the position is already checked, only the scroll
        // happens.
        if (current != labelModel) {
            uncheckCurrent();
            select(labelModel, false);
        }
        smoothScrollToPosition(position);
    }

    public static class LabelModel {
        public String text;
        public boolean enabled;
        public int tag;
        public boolean checked;
        public int value;

        @Override
        public boolean equals(@Nullable Object obj) {
            // Two LabelModels are equal if they are the same object or share the same value. Text,
            // enabled and tag are ignored.
            return super.equals(obj) || (obj instanceof LabelModel && ((LabelModel) obj).value == value);
        }
    }
}
