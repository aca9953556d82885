/*
 * Abstract ViewGroup base that takes part in theme mode. It applies the current mode at
 * construction through ThemeModeManager, appends the theme-mode states to its drawable state, and
 * copies its mode to each child as the child is added. Subclasses still supply the layout logic.
 */
package hll.design.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;

/**
 * 支持【深色模式】的ViewGroup
 */
public abstract class HllDesignViewGroup extends ViewGroup implements ThemeModeUtils.ThemeModeView {

	public final void initView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		ThemeModeManager.applyThemeMode(this);
	}

	public HllDesignViewGroup(@NonNull Context context) {
		super(context);
		initView(context, null, 0, 0);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
		// The extra slots reserved here are the ones mergeDrawableStates fills; without them the
		// returned state array would have no room for the theme states.
		int[] drawableState = super.onCreateDrawableState(extraSpace + themeModeStates.length);
		//设置深色模式状态
		mergeDrawableStates(drawableState, themeModeStates);
		return drawableState;
	}

	@Override
	public void setThemeMode(int themeMode) {
		ThemeModeUtils.setViewThemeMode(this, themeMode);
	}

	@Override
	public void onViewAdded(View child) {
		super.onViewAdded(child);
		//从父类同步深色模式
		ThemeModeUtils.syncThemeFromParent(this, child);
	}
}
