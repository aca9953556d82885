/*
 * Configures a checked button as a compact chip. The constructors run init after the superclass,
 * so its padding, minimum size, style flags, theme, hidden border and disabled auto-toggle replace
 * values set earlier by the superclass. The icon level passed to the button helper follows the
 * checked state, and the badge offset comes from a dimension resource.
 */
package hll.design;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import hll.design.internal.button.HllDesignCheckedButton;

import app.keyboard.res.DimenRes2;

public class HllDesignChipView extends HllDesignCheckedButton {

    public void setOnCheckedChangeListener(@Nullable OnCheckedChangeListener listener) {

    }

    public interface OnCheckedChangeListener {

    }

    public HllDesignChipView(Context context) {
        super(context);
        init();
    }

    public HllDesignChipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HllDesignChipView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @Override
    public void onCheckedChanged(boolean checkState) {
        // Superclass handling runs first, then the icon level is refreshed for the new state.
        super.onCheckedChanged(checkState);
        updateIconLevel();
    }

    public final void updateIconLevel() {
        // Passes 27 when checked and 20 otherwise.
        int iconLevel = isChecked() ? 27 : 20;
        buttonHelper.applyTextAppearance(iconLevel);
    }

    @Override
    public int getBadgeOffsetY() {
        return getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_chip_view_badge_offset_y);
    }

    public final void init() {
        Resources resources = getResources();
        int paddingH = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_chip_view_padding_h);
        int paddingV = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_chip_view_padding_v);
        int minHeight = resources.getDimensionPixelOffset(DimenRes2.hll_design_dimen_chip_view_min_height);

        // padding
        setPaddingRelative(paddingH, paddingV, paddingH, paddingV);
        setPadding(paddingH, paddingV, paddingH, paddingV);
        // Both the TextView minimum and the View minimum width are cleared, so the width follows
        // the content and padding.
        setMinWidth(0);
        setMinimumWidth(0);

        // minHeight
        setMinHeight(minHeight);
        setMinimumHeight(minHeight);

        // styles
        setStyleFlags(false, true, true);
        // The argument values are this library's own codes and are passed through unchanged.
        setTheme(3);

        // no border
        setBorderVisible(false);

        // no toggle
        setAutoToggleOnClick(false);

        // update icon level
        updateIconLevel();
    }
}
