/*
 * Extends the overlay ImageView with a theme-mode value read from the hllDesignThemeMode
 * attribute, defaulting to 0. The theme-mode drawable states reported by ThemeModeUtils are added
 * to the view's drawable state.
 */
package hll.design.internal.image;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.RestrictTo;

import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;

/**
 * 带主题的ImageView
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class HllDesignThemeImageView extends HllDesignOverlayImageView implements ThemeModeUtils.ThemeModeView {

    public HllDesignThemeImageView(Context context) {
        super(context);
        initThemeMode(context, null, 0);
    }


    public HllDesignThemeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initThemeMode(context, attrs, 0);
    }

    public HllDesignThemeImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initThemeMode(context, attrs, defStyleAttr);
    }

    /**
     * Reads the attribute with the same defStyle as the view, then applies it through
     * setThemeMode.
     */
    public final void initThemeMode(Context context, AttributeSet attrs, int defStyle) {
        final TypedArray ta = context.obtainStyledAttributes(
                attrs, StyleableAttrs.HllDesignThemeImageView, defStyle, 0);
        int themeMode = ta.getInt(StyleableAttrs.HllDesignThemeImageView_hllDesignThemeMode, 0);
        ta.recycle();

        setThemeMode(themeMode);
    }


    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        // Space for the theme-mode states is reserved in the super call so mergeDrawableStates has
        // room to append them.
        int[] states = super.onCreateDrawableState(extraSpace + themeModeStates.length);
        View.mergeDrawableStates(states, themeModeStates);
        return states;
    }

    @Override
    public void setThemeMode(int themeMode) {
        // Storing and applying the mode is left to ThemeModeUtils.
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }
}
