/*
 * Builds a checkbox whose button graphic is a state list of four fixed-size drawables, one for
 * each mix of checked and enabled. Every constructor runs initAttributes. It reads the XML size,
 * space and icon attributes, loads the four raw drawables, then builds the state list through
 * setButtonSize. Its size code is remembered, so updateSelectedDrawable can rebuild the list later
 * with a different checked drawable. The left compound padding is widened to the button width plus
 * buttonSpace, and the theme-mode states are merged into the drawable state.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Px;
import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.request.target.FixedSizeDrawable;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;
import app.design.util.ViewUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.DimenRes2;

public class HllDesignCheckBox extends AppCompatCheckBox implements ThemeModeUtils.ThemeModeView {

    /**
     * Raw drawables for each checked/enabled combination; setButtonSize wraps them, so replacing
     * one has no visible effect until setButtonSize runs again.
     */
    public Drawable selectedDrawable, unselectedDrawable, selectedUnableDrawable, unselectedUnableDrawable;
    /**
     * The StateListDrawable last built by setButtonSize; it stays null until initAttributes
     * reaches that call.
     */
    public Drawable buttonDrawable;
    /**
     * Pixel size last resolved by setButtonSize.
     */
    public int buttonSize;
    private int buttonSizeCode;
    /**
     * 图标和文字的间距
     */
    public int buttonSpace;
    /**
     * 按钮图标大小
     */
    public int iconSize;

    public HllDesignCheckBox(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public HllDesignCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public HllDesignCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    /**
     * Size code defaults to 0, which setButtonSize resolves to 18dp, and the space defaults to the
     * library dimension resource. The drawables must be loaded before setButtonSize, because it
     * wraps whatever these fields hold at that moment.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableAttrs.HllDesignCheckBox, defStyleAttr, 0);
        int defaultButtonSpace = context.getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_check_box_button_space);
        int buttonSize = typedArray.getDimensionPixelOffset(StyleableAttrs.HllDesignCheckBox_hllCheckBoxButtonSize, 0);
        int buttonSpace = typedArray.getDimensionPixelOffset(StyleableAttrs.HllDesignCheckBox_hllCheckBoxButtonSpace, defaultButtonSpace);

        iconSize = typedArray.getDimensionPixelOffset(StyleableAttrs.HllDesignCheckBox_hllCheckBoxIconSize, 0);
        typedArray.recycle();

        selectedDrawable = context.getResources().getDrawable(DrawableIds.hll_design_check_box_selected);
        unselectedDrawable = context.getResources().getDrawable(DrawableIds.hll_design_check_box_unselect);
        selectedUnableDrawable = context.getResources().getDrawable(DrawableIds.hll_design_check_box_selected_unable);
        unselectedUnableDrawable = context.getResources().getDrawable(DrawableIds.hll_design_check_box_unselect_unable);
        setButtonSize(buttonSize);
        setButtonSpace(buttonSpace);
        ThemeModeManager.applyThemeMode(this);
    }

    /**
     * Swaps the checked drawable for the half or full variant. It then rebuilds the state list
     * from the stored size code, because the old list still wraps the previous drawable, and
     * reapplies the current state to the new drawables.
     */
    public void updateSelectedDrawable(Context context, boolean half) {
        selectedDrawable = context.getResources().getDrawable(half
                ? DrawableIds.hll_design_check_box_half_selected : DrawableIds.hll_design_check_box_selected);
        setButtonSize(buttonSizeCode);
        drawableStateChanged();
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        // Any of these may still be null if this runs before initAttributes has loaded the
        // drawables and built buttonDrawable, so it returns early.
        if (buttonDrawable == null
                || selectedDrawable == null
                || unselectedDrawable == null
                || selectedUnableDrawable == null
                || unselectedUnableDrawable == null) {
            return;
        }
        // Pushes the view's current state onto each raw drawable directly, then invalidates the
        // button so it redraws.
        int[] drawableStates = getDrawableState();
        selectedDrawable.setState(drawableStates);
        unselectedDrawable.setState(drawableStates);
        selectedUnableDrawable.setState(drawableStates);
        unselectedUnableDrawable.setState(drawableStates);
        invalidateDrawable(buttonDrawable);
    }

    @Override
    public int getCompoundPaddingLeft() {
        // With non-empty text, the padding is the button's intrinsic width (fixed at actualSize by
        // the wrappers) plus the gap. For example, 18dp at density 2 gives 36 + buttonSpace. With
        // empty text it falls back to the default, so no gap is added.
        if (buttonDrawable != null && length() != 0) {
            return buttonDrawable.getIntrinsicWidth() + buttonSpace;
        }
        return super.getCompoundPaddingLeft();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        // merge the theme mode states into the view's drawable state
        int[] states = ThemeModeUtils.getThemeModeStates(this);
        // Asks the superclass for extra slots equal to the number of theme states so that
        // mergeDrawableStates has room for them.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + states.length);
        View.mergeDrawableStates(drawableState, states);
        return drawableState;
    }

    /**
     * A positive iconSize overrides the code. Otherwise code 1 gives 14dp, code 2 gives 16dp, and
     * any other value, including the default 0, gives 18dp. For example, code 2 at density 3 gives
     * 48px.
     */
    public void setButtonSize(int buttonSize) {
        Context context = getContext();
        int actualSize;
        if (iconSize > 0) {
            actualSize = iconSize;
        } else {
            if (buttonSize == 1) {
                actualSize = ViewUtils.dpIntToPixelsInt(context, 14);
            } else if (buttonSize == 2) {
                actualSize = ViewUtils.dpIntToPixelsInt(context, 16);
            } else {
                actualSize = ViewUtils.dpIntToPixelsInt(context, 18);
            }
        }
        // this.buttonSize keeps pixels; this.buttonSizeCode keeps the 1/2 size code.
        this.buttonSize = actualSize;
        this.buttonSizeCode = buttonSize;
        StateListDrawable drawable = new StateListDrawable();
        StateListDrawable finalDrawable = drawable;
        // A StateListDrawable uses the first entry that matches. The disabled entries come first
        // so that a disabled checked box picks the disabled-selected drawable and not the plain
        // checked one.
        drawable.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                new FixedSizeDrawable(selectedUnableDrawable, actualSize, actualSize));
        finalDrawable.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                new FixedSizeDrawable(unselectedUnableDrawable, actualSize, actualSize));
        finalDrawable.addState(new int[]{android.R.attr.state_checked},
                new FixedSizeDrawable(selectedDrawable, actualSize, actualSize));
        finalDrawable.addState(new int[]{-android.R.attr.state_checked},
                new FixedSizeDrawable(unselectedDrawable, actualSize, actualSize));
        buttonDrawable = drawable;
        setButtonDrawable(drawable);
    }

    public void setButtonSpace(@Px int buttonSpace) {
        // Skips the relayout when the value is unchanged. Because the field starts at 0, a
        // resolved space of 0 never triggers one.
        if (this.buttonSpace == buttonSpace) {
            return;
        }
        this.buttonSpace = buttonSpace;
        requestLayout();
    }

    @Override
    public void setThemeMode(int themeMode) {
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }
}
