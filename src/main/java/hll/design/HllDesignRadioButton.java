/*
 * Shows a check box drawn as a radio icon, built from a StateListDrawable of two or four drawables
 * that are chosen by style and scaled to one fixed square size. Styled attributes give the size,
 * the style and an optional explicit icon size; setButtonStyle loads the drawables and then
 * setButtonSize builds the state list from them. drawableStateChanged passes the view's state on
 * to those drawables, and onCreateDrawableState merges in the theme mode states from
 * ThemeModeUtils so the icons can follow the theme mode.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.bumptech.glide.request.target.FixedSizeDrawable;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;
import app.design.util.ViewUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DrawableIds;

public class HllDesignRadioButton extends AppCompatCheckBox implements ThemeModeUtils.ThemeModeView {

    /**
     * Chooses the fallback icon edge when iconSize is not positive: 1 gives 14dp, 2 gives 16dp and
     * any other value gives 20dp.
     */
    public int size = 0;
    public int style = 0;
    /**
     * Explicit icon edge in pixels; 0 or less means it is derived from size.
     */
    public int iconSize;

    /**
     * This is replaced by a new state list on every setButtonSize call.
     */
    public StateListDrawable buttonDrawable;
    public Drawable checkedDrawable;
    public Drawable uncheckedDrawable;
    /**
     * Both disabled drawables are non-null only for a style other than 0.
     */
    public Drawable checkedDisabledDrawable;
    public Drawable uncheckedDisabledDrawable;

    public HllDesignRadioButton(final Context context) {
        super(context);
        AppMethodBeat.i(1148529870);
        initAttributes(context, null, 0);
        AppMethodBeat.o(1148529870);
    }

    public HllDesignRadioButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4472557);
        initAttributes(context, attrs, 0);
        AppMethodBeat.o(4472557);
    }

    public HllDesignRadioButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4565539);
        initAttributes(context, attrs, defStyleAttr);
        AppMethodBeat.o(4565539);
    }

    public final void initAttributes(final Context context, final AttributeSet attrs,
                                final int defStyleAttr) {
        AppMethodBeat.i(4564784);
        final TypedArray a = context.obtainStyledAttributes(attrs,
                StyleableAttrs.HllDesignRadioButton, defStyleAttr, 0);
        size = a.getInt(StyleableAttrs.HllDesignRadioButton_hllRadioButtonSize, 0);
        style = a.getInt(StyleableAttrs.HllDesignRadioButton_hllRadioButtonStyle, 0);
        iconSize = a.getDimensionPixelOffset(StyleableAttrs.HllDesignRadioButton_hllRadioButtonIconSize, 0);
        a.recycle();

        // The size read above must already be set, because setButtonStyle passes it on to
        // setButtonSize.
        setButtonStyle(style);
        ThemeModeManager.applyThemeMode(this);
        AppMethodBeat.o(4564784);
    }

    @Override
    public void drawableStateChanged() {
        AppMethodBeat.i(675113797);
        super.drawableStateChanged();
        // Only the round style has a disabled pair, so the null checks keep the default style to
        // the enabled drawables.
        if (checkedDisabledDrawable != null && uncheckedDisabledDrawable != null) {
            checkedDisabledDrawable.setState(getDrawableState());
            uncheckedDisabledDrawable.setState(getDrawableState());
        }

        // These checks cover calls made before setButtonStyle has set the fields. The raw
        // drawables take the new state, and buttonDrawable is invalidated so it redraws.
        if (buttonDrawable != null && checkedDrawable != null && uncheckedDrawable != null) {
            checkedDrawable.setState(getDrawableState());
            uncheckedDrawable.setState(getDrawableState());
            invalidateDrawable(buttonDrawable);
        }
        AppMethodBeat.o(675113797);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        AppMethodBeat.i(4503190);
        final int[] originalDrawableState = ThemeModeUtils.getThemeModeStates(this);
        // Space for the theme mode states is reserved before super builds the array, because
        // mergeDrawableStates writes into the spare slots of that array.
        extraSpace += originalDrawableState.length;

        final int[] drawableStates = super.onCreateDrawableState(extraSpace);

        // do this to make theme mode states work
        View.mergeDrawableStates(drawableStates, originalDrawableState);
        AppMethodBeat.o(4503190);
        return drawableStates;
    }

    public void setButtonSize(final int size) {
        AppMethodBeat.i(4450541);
        final Context context = getContext();

        int iconSizeTmp = iconSize;
        // A positive iconSize takes priority; for example, with iconSize 0 and size 2, the edge
        // becomes 16dp converted to pixels.
        if(iconSizeTmp <= 0){
            if (size == 1) {
                iconSizeTmp = ViewUtils.dpIntToPixelsInt(context, 14);
            } else if (size == 2) {
                iconSizeTmp = ViewUtils.dpIntToPixelsInt(context, 16);
            } else {
                iconSizeTmp = ViewUtils.dpIntToPixelsInt(context, 20);
            }
        }

        final StateListDrawable stateListDrawable = new StateListDrawable();
        // StateListDrawable uses the first entry that matches, so the disabled entries must come
        // before the checked and unchecked ones, which match whether or not the view is enabled.
        // For example, a disabled checked view matches {-enabled, checked} first.
        if (checkedDisabledDrawable != null && uncheckedDisabledDrawable != null) {
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled, android.R.attr.state_checked},
                    new FixedSizeDrawable(checkedDisabledDrawable, iconSizeTmp, iconSizeTmp));
            stateListDrawable.addState(new int[]{-android.R.attr.state_enabled, -android.R.attr.state_checked},
                    new FixedSizeDrawable(uncheckedDisabledDrawable, iconSizeTmp, iconSizeTmp));
        }
        stateListDrawable.addState(new int[]{android.R.attr.state_checked},
                new FixedSizeDrawable(checkedDrawable, iconSizeTmp, iconSizeTmp));
        stateListDrawable.addState(new int[]{-android.R.attr.state_checked},
                new FixedSizeDrawable(uncheckedDrawable, iconSizeTmp, iconSizeTmp));

        buttonDrawable = stateListDrawable;
        setButtonDrawable(buttonDrawable);
        AppMethodBeat.o(4450541);
    }

    public void setButtonStyle(final int style) {
        AppMethodBeat.i(4774342);
        final Context context = getContext();
        // Style 0 uses the default pair with no disabled look; any other value uses the four round
        // drawables.
        if (style == 0) {
            checkedDrawable = context.getResources().getDrawable(DrawableIds.hll_design_radio_default_checked);
            uncheckedDrawable = context.getResources().getDrawable(DrawableIds.hll_design_radio_default_uncheck);
            checkedDisabledDrawable = null;
            uncheckedDisabledDrawable = null;
        } else {
            checkedDrawable = context.getResources().getDrawable(DrawableIds.hll_design_radio_round_checked);
            uncheckedDrawable = context.getResources().getDrawable(DrawableIds.hll_design_radio_round_uncheck);
            checkedDisabledDrawable = context.getResources().getDrawable(DrawableIds.hll_design_radio_round_checked_unable);
            uncheckedDisabledDrawable = context.getResources().getDrawable(DrawableIds.hll_design_radio_round_uncheck_unable);
        }
        // The state list is rebuilt from the stored size field, so the new drawables get the
        // current icon size.
        setButtonSize(size);

        // The new drawables take the current state right away instead of waiting for the next
        // state change.
        drawableStateChanged();
        AppMethodBeat.o(4774342);
    }

    @Override
    public void setThemeMode(final int themeMode) {
        AppMethodBeat.i(556369109);
        ThemeModeUtils.setViewThemeMode(this, themeMode);
        AppMethodBeat.o(556369109);
    }
}
