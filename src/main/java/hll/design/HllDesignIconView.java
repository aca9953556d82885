/*
 * An image view that tints its drawable with a theme color list only when the drawable can take
 * the tint, and adds theme-mode states to its drawable state. The constructors read the theme mode
 * and tint from attributes. setThemeTintColor stores the list and calls applyTintList, which
 * reruns updateTintEnabled and passes the list to ImageViewCompat only when it differs from the
 * list last applied. updateTintEnabled caches the drawable's hashCode, so the state scan runs once
 * per drawable. setImageDrawable and drawableStateChanged also reapply the tint.
 */
package hll.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.widget.ImageViewCompat;

import app.design.util.ThemeModeUtils;
import app.design.util.ViewUtils;

import app.keyboard.res.ColorRes2;
import app.keyboard.res.StyleableAttrs;

/**
 * design icon view control
 */
public class HllDesignIconView extends AppCompatImageView implements ThemeModeUtils.ThemeModeView {
    /**
     * Color selector resource used when the tint attribute yields no color list and
     * ViewUtils.hasAppAttribute does not report it.
     */
    public static final int defaultThemeTintColor = ColorRes2.hll_design_text_normal_color_selector;
    public boolean tintEnabled = false;
    /**
     * Hash code of the drawable last examined by updateTintEnabled; 0 after a null drawable, so
     * the next drawable is always re-examined unless its hash is also 0.
     */
    public int lastDrawableHash = 0;
    public Drawable currentDrawable = null;
    /**
     * The list last passed to setImageTintList, compared by reference to skip repeated calls.
     */
    public ColorStateList appliedTintList;
    public ColorStateList themeTintColor;

    public HllDesignIconView(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public HllDesignIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public HllDesignIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void updateTintEnabled() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            tintEnabled = false;
            lastDrawableHash = 0;
            return;
        }
        int drawableHashCode = drawable.hashCode();
        // An equal hash is treated as the same drawable, so the earlier decision in tintEnabled
        // stands.
        if (drawableHashCode == lastDrawableHash) {
            return;
        }
        lastDrawableHash = drawableHashCode;
        if (!(drawable instanceof StateListDrawable)) {
            tintEnabled = true;
            return;
        }
        StateListDrawable stateListDrawable = (StateListDrawable)drawable;
        // getStateCount and getStateSet are public only from API 29, so below that a state list is
        // left untinted.
        if (Build.VERSION.SDK_INT < 29) {
            tintEnabled = false;
            return;
        }
        final int count = stateListDrawable.getStateCount();
        for (int i = 0; i < count; i++) {
            // State lists that already carry a theme mode state are not tinted
            if (ThemeModeUtils.containsThemeModeState(stateListDrawable.getStateSet(i))) {
                tintEnabled = false;
                return;
            }
        }
        tintEnabled = true;
    }

    public final void applyTintList() {
        updateTintEnabled();
        ColorStateList tint = tintEnabled ? themeTintColor : null;
        // Reference check: for example, with tint disabled and nothing applied, both are null and
        // no call is made.
        if (appliedTintList == tint) {
            return;
        }
        appliedTintList = tint;
        ImageViewCompat.setImageTintList(this, tint);
    }

    public final void initAttributes(Context context, AttributeSet attributeSet, int defStyle) {
        TypedArray array = context.obtainStyledAttributes(attributeSet, StyleableAttrs.HllDesignIconView, defStyle, 0);
        // theme mode
        int themeMode = array.getInt(StyleableAttrs.HllDesignIconView_hllDesignThemeMode,
            0);
        // theme tint color
        ColorStateList themeTintColor = array.getColorStateList(StyleableAttrs.HllDesignIconView_hllIconViewThemeTintColor);
        array.recycle();
        // A null list means no tint when ViewUtils.hasAppAttribute finds the attribute; otherwise
        // the default selector resource is applied.
        if (themeTintColor == null) {
            // Check if this attribute is defined in app code.
            if (ViewUtils.hasAppAttribute(attributeSet, "hllIconViewThemeTintColor")) {
                setThemeTintColor(null);
            } else {
                setThemeTintColor(defaultThemeTintColor);
            }
        } else {
            setThemeTintColor(themeTintColor);
        }
        setThemeMode(themeMode);
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();

        // A state change can change the current drawable, for example when the drawable is a state
        // list, so the tint decision is rechecked.
        applyTintList();
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] customDrawableState = ThemeModeUtils.getThemeModeStates(this);
        // Extra slots are reserved so mergeDrawableStates can append the theme-mode states into
        // the free tail of the returned array.
        int[] state = super.onCreateDrawableState(extraSpace + customDrawableState.length);
        mergeDrawableStates(state, customDrawableState);
        return state;
    }

    @Override
    public void setImageDrawable(@Nullable Drawable drawable) {
        super.setImageDrawable(drawable);

        // Only reset applied tint color when image drawable is changed.
        if (currentDrawable != drawable) {
            currentDrawable = drawable;
            // Clearing forces applyTintList to reapply the tint to the new drawable, even when the
            // list is the same object as before.
            appliedTintList = null;
            applyTintList();
        }
    }

    @Override
    public void setThemeMode(int themeMode) {
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }

    /**
     * Set the theme tint color of the theme view
     * @param color color resource id, 0 to clear the tint color
     */
    public void setThemeTintColor(@ColorRes int color) {
        if (color == 0) {
            // The cast selects the ColorStateList overload, which clears the tint.
            setThemeTintColor((ColorStateList) null);
        } else {
            setThemeTintColor(ResourcesCompat.getColorStateList(getResources(),
                color, null));
        }
    }

    /**
     * Use ImageViewCompat.setImageTintList to apply theme color
     * @param color tint color list, or null to clear the tint color
     */
    public void setThemeTintColor(@Nullable ColorStateList color) {
        this.themeTintColor = color;
        applyTintList();
    }
}
