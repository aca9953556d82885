/*
 * A LinearLayout that takes part in the theme-mode system. Each constructor applies the current
 * theme mode, the drawable state includes the theme-mode states, and each added child syncs its
 * theme from this layout. setThemeMode hands the new mode to ThemeModeUtils.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

public class HllDesignLinearLayout extends LinearLayout implements ThemeModeUtils.ThemeModeView {
    public HllDesignLinearLayout(@NonNull Context context) {
        super(context);
        initAttrs(context, null, 0, 0);
    }

    public HllDesignLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs, 0, 0);
    }

    public HllDesignLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs, defStyleAttr, 0);
    }

    /**
     * Uses none of its attribute parameters; final, so it runs the same way in subclasses such as
     * the max-height layout.
     */
    public final void initAttrs(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        ThemeModeManager.applyThemeMode(this);
    }

    /**
     * Requests extra capacity equal to the number of theme-mode states so they can be merged in.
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
        // Runs after the superclass has added the child.
        super.onViewAdded(child);
        ThemeModeUtils.syncThemeFromParent(this, child);
    }

    @Override
    public void setThemeMode(int themeMode) {
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }
}
