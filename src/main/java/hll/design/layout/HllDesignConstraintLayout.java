/*
 * Adds theme-mode handling to a ConstraintLayout through ThemeModeManager and ThemeModeUtils. Each
 * constructor applies the current theme mode, every added child is synced to this layout's theme,
 * and the theme-mode states are merged into the drawable state.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

/**
 * 约束性布局
 */
public class HllDesignConstraintLayout extends ConstraintLayout implements ThemeModeUtils.ThemeModeView {

    public HllDesignConstraintLayout(@NonNull Context context) {
        super(context);
        initView(context, null, 0);
    }

    public final void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        // Every constructor calls this; the attrs and defStyleAttr arguments are not used.
        ThemeModeManager.applyThemeMode(this);
    }

    public HllDesignConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public HllDesignConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] modeStates = ThemeModeUtils.getThemeModeStates(this);
        // The extra slots reserved for the mode states give mergeDrawableStates room to copy them
        // into the array.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + modeStates.length);
        mergeDrawableStates(drawableState, modeStates);
        return drawableState;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Runs for each child added, so a child takes on this layout's theme when it is inserted.
        ThemeModeUtils.syncThemeFromParent(this, child);
    }

    @Override
    public void setThemeMode(int themeMode) {
        // Delegates to ThemeModeUtils, which applies the mode to this view.
        ThemeModeUtils.setViewThemeMode(this, themeMode);
    }
}
