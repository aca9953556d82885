/*
 * Extends RecyclerView with a theme mode read from the hllDesignThemeMode attribute, which
 * defaults to 0, and applies it through ThemeModeUtils. The mode's states are appended to the
 * drawable state. Each child added to the list is passed, together with this view, to
 * ThemeModeUtils.syncThemeFromParent.
 */
package hll.design.recycler;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;

public class HllDesignThemeRecyclerView extends RecyclerView implements ThemeModeUtils.ThemeModeView {

    public HllDesignThemeRecyclerView(@NonNull Context context) {
        super(context);
        initAttributes(context, null, 0, 0);
    }

    public HllDesignThemeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0, 0);
    }

    public HllDesignThemeRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr, 0);
    }

    public final void initAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignRecyclerView, defStyleAttr, defStyleRes);
        int themeMode = a.getInt(StyleableAttrs.HllDesignRecyclerView_hllDesignThemeMode, 0);
        a.recycle();

        setThemeMode(themeMode);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        int[] drawableState = super.onCreateDrawableState(extraSpace + themeModeStates.length);
        mergeDrawableStates(drawableState, themeModeStates);
        return drawableState;
    }

    @Override
    public void onViewAdded(View child) {
        // Runs after super, so the child is already added when its theme is synced from this view.
        super.onViewAdded(child);
        ThemeModeUtils.syncThemeFromParent(this, child);
    }

    @Override
    public void setThemeMode(int mode) {
        ThemeModeUtils.setViewThemeMode(this, mode);
    }
}
