/*
 * Shows a list of ChipModel entries as chip views in a flow layout, with an arrow icon at the end
 * that appears only when the layout is held to one line and some chips do not fit. initViews
 * builds the flow layout and the icon, then sets the starting collapsed state from the collapsible
 * attribute. addChip, setChips and rebuildChips keep the chips list and the flow layout's children
 * in the same order, and each child view carries its model as its tag. After each measure of the
 * flow layout, updateOverflow decides whether the icon shows and reserves end padding for it, and
 * a second measure runs when that changed. Clicking the icon expands the bar to several lines, and
 * clicking a chip passes its tagged model to onChipClicked.
 */
package hll.design.compose;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignChipView;
import hll.design.HllDesignIconView;
import hll.design.layout.HllDesignFlowLayout;
import hll.design.layout.HllDesignFrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.DimenRes2;
import app.keyboard.res.ColorRes2;

/**
 * 标签栏，用来显示多个 Chips，支持折叠展开
 */
public class HllDesignChipsBar extends HllDesignFrameLayout implements View.OnClickListener {

    /**
     * Assigned in every constructor before initViews runs, because initViews attaches it to the
     * overflow icon; assigning it afterwards would give the icon a null listener.
     */
    public final View.OnClickListener overflowClickListener;

    /**
     * 折叠状态，默认为 true
     */
    public boolean collapsed = true;

    /**
     * 流式布局，承载 Chip
     */
    public HllDesignFlowLayout flowLayout;

    /**
     * 溢出的图标，显示在右侧
     */
    public HllDesignIconView overflowView;

    /**
     * Chips 的配置信息
     */
    public final List<ChipModel> chips = new ArrayList<>(6);

    public HllDesignChipsBar(@NonNull Context context) {
        super(context);
        AppMethodBeat.i(4581597);

        overflowClickListener = v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onOverflowClick(v);
        };

        initViews(context, null, 0);
        AppMethodBeat.o(4581597);
    }

    public HllDesignChipsBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4477200);

        overflowClickListener = v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onOverflowClick(v);
        };

        initViews(context, attrs, 0);
        AppMethodBeat.o(4477200);
    }

    public HllDesignChipsBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4472004);

        overflowClickListener = v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onOverflowClick(v);
        };

        initViews(context, attrs, defStyleAttr);
        AppMethodBeat.o(4472004);
    }

    /**
     * 处理溢出按钮的点击事件
     */
    @SensorsDataInstrumented
    private void onOverflowClick(View v) {
        AppMethodBeat.i(362905196);
        // Expanding turns single-line mode off, so on the next measure updateOverflow hides the
        // icon, since it only shows in single-line mode; a second click while expanded returns
        // early inside applyCollapsed.
        applyCollapsed(false, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(362905196);
    }

    /**
     * 添加 Chip 标签
     */
    public void addChip(@NonNull ChipModel chip) {
        AppMethodBeat.i(727271035);
        // The model and its view are appended together, so list order matches child order, which
        // rebuildChips depends on.
        chips.add(chip);

        HllDesignChipView chipView = createChipView(chip);
        flowLayout.addView(chipView);
        AppMethodBeat.o(727271035);
    }

    /**
     * 应用是否折叠
     */
    public final void applyCollapsed(boolean collapsed, boolean force) {
        AppMethodBeat.i(4505689);
        // Without force, passing the current value does nothing; initViews passes force so the
        // flow layout's line mode is set even when the value equals the field's default of true.
        if (!force && this.collapsed == collapsed) {
            AppMethodBeat.o(4505689);
            return;
        }

        this.collapsed = collapsed;
        flowLayout.setSingleLineMode(collapsed);
        AppMethodBeat.o(4505689);
    }

    /**
     * 初始化布局
     */
    public final void initViews(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(4586669);
        // 读取属性值
        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignChipsBar, defStyleAttr, 0);
        // Defaults to 0 when unset; only the value 1 starts the bar expanded, and any other value
        // starts it collapsed to one line.
        int collapsible = typedArray.getInt(StyleableAttrs.HllDesignChipsBar_hllChipsBarCollapsible, 0);
        typedArray.recycle();

        final Resources resources = getResources();

        // 构建 FlowLayout
        flowLayout = new HllDesignFlowLayout(context) {
            @Override
            public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
                AppMethodBeat.i(4581477);
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);

                // 在测量后检查是否显示右侧的图标
                if (refreshOverflow(HllDesignChipsBar.this)) {
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                }
                AppMethodBeat.o(4581477);
            }
        };
        flowLayout.setHideOverflowView(true);
        flowLayout.setItemSpacing(resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_chip_bar_item_spacing));
        flowLayout.setLineSpacing(resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_chip_bar_line_spacing));
        // -1 is MATCH_PARENT and -2 is WRAP_CONTENT, so the flow layout fills the bar's width and
        // wraps its height.
        addView(flowLayout, new FrameLayout.LayoutParams(-1, -2, Gravity.CENTER_VERTICAL));

        // 构建 Overflow 图标
        final int size = resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_chip_view_min_height);
        final int paddingRes = resources.getDimensionPixelSize(DimenRes2.hll_design_dimen_chip_view_icon_padding);

        overflowView = new HllDesignIconView(context);
        // Hidden at first; only updateOverflow shows or hides it after a measure.
        overflowView.setVisibility(View.GONE);
        overflowView.setBackgroundResource(DrawableIds.hll_design_chip_selector_background);
        overflowView.setImageResource(DrawableIds.hll_design_arrow_bottom);
        overflowView.setPadding(paddingRes, paddingRes, paddingRes, paddingRes);
        overflowView.setOnClickListener(overflowClickListener);

        // 设置图标颜色选择器
        ColorStateList colorList = ResourcesCompat.getColorStateList(resources, ColorRes2.hll_design_text_normal_color_selector, null);
        overflowView.setThemeTintColor(colorList);

        // Added after the flow layout, so it is drawn on top, at the end edge.
        addView(overflowView, new FrameLayout.LayoutParams(size, size, Gravity.END | Gravity.CENTER_VERTICAL));

        applyCollapsed(collapsible != 1, true);

        // 预览图
        if (isInEditMode()) {
            // In the layout editor preview six sample chips are added, named chip01, chip11 and so
            // on up to chip51.
            for (int i = 0; i < 6; i++) {
                addChip(new ChipModel(null, "chip" + i + "1"));
            }
        }
        AppMethodBeat.o(4586669);
    }

    /**
     * Static entry point used from the anonymous flow layout's onMeasure; it returns
     * updateOverflow's answer of whether anything changed.
     */
    public static boolean refreshOverflow(HllDesignChipsBar that) {
        AppMethodBeat.i(4504830);
        boolean changed = that.updateOverflow();
        AppMethodBeat.o(4504830);
        return changed;
    }

    /**
     * 创建 ChipView 子视图
     */
    public final HllDesignChipView createChipView(ChipModel chip) {
        AppMethodBeat.i(4795492);
        HllDesignChipView chipView = new HllDesignChipView(getContext());
        // All chip views share this bar as their click listener and carry their model as the tag
        // that onClick reads back.
        chipView.setOnClickListener(this);
        chipView.setTag(chip);

        // bindView stores the view in the model and pushes its text and badge, so after a rebuild
        // each model points at its newest view.
        chip.bindView(chipView);
        AppMethodBeat.o(4795492);
        return chipView;
    }

    /**
     * 是否折叠
     */
    public void setCollapsed(boolean collapsed) {
        AppMethodBeat.i(4581605);
        applyCollapsed(collapsed, false);
        AppMethodBeat.o(4581605);
    }

    public void setOnChipsBarClickListener(ChipsBarClickListener listener) {

    }

    public void setChips(@NonNull List<ChipModel> chips) {
        AppMethodBeat.i(4346682);
        // The caller's entries are copied into this bar's own list, then every chip view is
        // recreated from it.
        this.chips.clear();
        this.chips.addAll(chips);
        rebuildChips();
        AppMethodBeat.o(4346682);
    }

    /**
     * 处理右侧图标的显示
     */
    public final boolean updateOverflow() {
        AppMethodBeat.i(4326518);
        final HllDesignIconView overflowView = this.overflowView;
        final HllDesignFlowLayout flowLayout = this.flowLayout;

        // Returns false, changing nothing, until initViews has created both views.
        if (overflowView == null || flowLayout == null) {
            AppMethodBeat.o(4326518);
            return false;
        }

        // 当 FlowLayout 单行绘制时且有溢出子View，则显示右侧的溢出图标
        final boolean shouldShow = flowLayout.isSingleLineMode() && flowLayout.isOverflowed();

        final boolean currentVisible = overflowView.getVisibility() == VISIBLE;
        // No change returns false, so onMeasure skips its second pass.
        if (shouldShow == currentVisible) {
            AppMethodBeat.o(4326518);
            return false;
        }

        // 根据显示状态，给流式布局设置右边占位，以避免内容覆盖右侧图标
        if (shouldShow) {
            // The reserved end space is the item spacing plus the icon width, for example 8 + 32 =
            // 40 px, so the last visible chip stops short of the icon.
            int marginEnd = flowLayout.getItemSpacing() + overflowView.getLayoutParams().width;
            flowLayout.setPadding(0, 0, marginEnd, 0);

            overflowView.setVisibility(VISIBLE);
        } else {
            // All four paddings are reset to 0, because only the end padding was set when the icon
            // was shown.
            flowLayout.setPadding(0, 0, 0, 0);
            overflowView.setVisibility(GONE);
        }

        AppMethodBeat.o(4326518);
        return true;
    }

    /**
     * 重新构建 ChipView
     */
    public final void rebuildChips() {
        AppMethodBeat.i(377519662);
        // All children are dropped and recreated from the chips list, so views added to flowLayout
        // by other means do not survive.
        flowLayout.removeAllViews();

        for (ChipModel chip : chips) {
            HllDesignChipView chipView = createChipView(chip);
            flowLayout.addView(chipView);
        }
        AppMethodBeat.o(377519662);
    }

    /**
     * 返回当前的所有 ChipModel
     */
    public List<ChipModel> getChipModels() {
        AppMethodBeat.i(940881270);
        // A read-only view backed by chips: it reflects later additions and throws if the caller
        // tries to modify it.
        List<ChipModel> list = Collections.unmodifiableList(chips);
        AppMethodBeat.o(940881270);
        return list;
    }

    public final void onChipClicked(ChipModel chip) {
        AppMethodBeat.i(1011821516);
        AppMethodBeat.o(1011821516);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(1081707544);
        // Clicks on views that are not chips, or chips whose tag is not a ChipModel, are tracked
        // but reach no chip handling.
        if (!(v instanceof HllDesignChipView)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(1081707544);
            return;
        }

        Object data = v.getTag();
        if (!(data instanceof ChipModel)) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            AppMethodBeat.o(1081707544);
            return;
        }

        onChipClicked((ChipModel) data);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(1081707544);
    }

    public interface ChipsBarClickListener {
    }

    /**
     * ChipModel，用来描述 Chip
     */
    public static class ChipModel {
        /**
         * Shared by all models; each constructor takes the current value and then increments it,
         * so ids run 1, 2, 3 in creation order.
         */
        public static int nextId = 1;

        public final int id;
        public final Object tag;
        public String text;
        public boolean showBadge;
        public HllDesignChipView chipView;

        public ChipModel(Object tag, String text) {
            AppMethodBeat.i(4810138);
            this.id = nextId++;
            this.tag = tag;
            this.text = text;
            AppMethodBeat.o(4810138);
        }

        /**
         * 绑定到 HllDesignChipView
         */
        public void bindView(HllDesignChipView chipView) {
            AppMethodBeat.i(4460671);
            this.chipView = chipView;
            refreshView();
            AppMethodBeat.o(4460671);
        }

        /**
         * 刷新到视图
         */
        public final void refreshView() {
            AppMethodBeat.i(4480191);
            // Does nothing before bindView; after changing text or showBadge, call this so the
            // bound view shows the new values.
            if (chipView != null) {
                chipView.setText(text);
                chipView.setShowBadge(showBadge);
            }
            AppMethodBeat.o(4480191);
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            AppMethodBeat.i(238991408);
            // Two models are equal when they are the same instance or share an id, so a model
            // matches only itself, whatever its text.
            boolean equal = super.equals(obj) || (obj instanceof ChipModel) && (((ChipModel) obj).id == id);
            AppMethodBeat.o(238991408);
            return equal;
        }
    }
}
