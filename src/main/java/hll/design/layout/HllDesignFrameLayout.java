/*
 * A FrameLayout that takes part in the theme-mode system. Each constructor resolves the styled
 * attributes and then applies the current theme mode. The drawable state carries the theme-mode
 * states alongside the standard ones, and every child added later takes its theme from this
 * layout.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;

public class HllDesignFrameLayout extends FrameLayout implements ThemeModeUtils.ThemeModeView {
    public HllDesignFrameLayout(@NonNull Context context) {
        super(context);
        initAttrs(context, null, 0, 0);
    }

    public HllDesignFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0, 0);
    }

    public HllDesignFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    /**
     * Private, so it cannot be overridden and runs the same way inside subclass constructors such
     * as the immersion layout's; those run their own setup after it.
     */
    private void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignFrameLayout, defStyleAttr, defStyleRes).recycle();
        ThemeModeManager.applyThemeMode(this);
    }

    /**
     * Reserves slots for the theme-mode states before merging them into the superclass state.
     */
    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        final int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        final int[] drawableState = super.onCreateDrawableState(extraSpace + themeModeStates.length);

        View.mergeDrawableStates(drawableState, themeModeStates);
        return drawableState;
    }

    @Override
    public void onViewAdded(View child) {
        // Called for each added child, after the superclass has attached it.
        super.onViewAdded(child);
        ThemeModeUtils.syncThemeFromParent(this, child);
    }

    @Override
    public void setThemeMode(int themeMode) {
        // Delegates to ThemeModeUtils, which owns how the mode is stored and applied.
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }
}
