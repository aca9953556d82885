package hll.design.loading;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import hll.design.HllDesignImageView;
import hll.design.HllDesignTextView;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;
import app.design.util.ViewUtils;

import app.keyboard.res.AnimRes2;
import app.keyboard.res.ColorRes2;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.StringIds;
import app.keyboard.res.StyleableAttrs;

/**
 * 支持【深色模式】的 LoadingView
 */
public class HllDesignLoadingView extends LinearLayout implements ThemeModeUtils.ThemeModeView {

	public HllDesignImageView imageView;
	public HllDesignTextView textView;

	//绘制的文案
	public String loadingText = "";
	//绘制style类型，0：水平模式；1：垂直模式
	public int style = 0;
	//是否显示动画
	public boolean animate = false;
	//是否处于播放动画的阶段
	public boolean animating = false;
	//动画相关
	public Animation loadingAnimation;

	public HllDesignLoadingView(Context context) {
		super(context);
		initAttributes(context, null, 0, 0);
	}

	public HllDesignLoadingView(Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0, 0);
	}

	public HllDesignLoadingView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initAttributes(context, attrs, defStyleAttr, 0);
	}

	/**
	 * Loads the animation resource once and reuses it afterwards. Starting or clearing it on
	 * imageView relies on initChildViews having run, which every constructor does through
	 * initAttributes.
	 */
	private void setAnimation(boolean display) {
		if (null == loadingAnimation) {
			loadingAnimation = AnimationUtils.loadAnimation(getContext(), AnimRes2.hll_design_loading_anim);
		}
		if (display) {
			imageView.startAnimation(loadingAnimation);
		} else {
			imageView.clearAnimation();
		}
	}

	/**
	 * Returns early once imageView exists, so a second call adds no duplicate children. style must
	 * already be set when this runs, because it fixes orientation, gravity and the 8dp text gap
	 * (left side when horizontal, top when vertical) only here. Changing style later does not
	 * rebuild the children.
	 */
	public final void initChildViews(Context context) {
		if (imageView != null) {
			return;
		}
		imageView = new HllDesignImageView(context);
		imageView.setImageSource(DrawableIds.hll_design_loading_selector);
		LayoutParams imageParams = new LayoutParams(ViewUtils.dpIntToPixelsInt(context, 16), ViewUtils.dpIntToPixelsInt(context, 16));

		textView = new HllDesignTextView(context);
		textView.setTextColor(context.getColorStateList(ColorRes2.hll_design_loading_color_selector));
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
		textView.setIncludeFontPadding(false);
		textView.setMaxLines(1);

		LayoutParams textParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);

		if (style == 0) {
			setGravity(Gravity.CENTER_VERTICAL);
			setOrientation(LinearLayout.HORIZONTAL);
			textParams.setMargins(ViewUtils.dpIntToPixelsInt(context, 8), 0, 0, 0);
		} else {
			setGravity(Gravity.CENTER_HORIZONTAL);
			setOrientation(LinearLayout.VERTICAL);
			textParams.setMargins(0, ViewUtils.dpIntToPixelsInt(context, 8), 0, 0);
		}

		addView(imageView, imageParams);
		addView(textView, textParams);
		textView.setText(loadingText);
	}

	public final void initAttributes(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		// A missing or empty hllLoadingText falls back to the default loading string. style is
		// read before initChildViews so the children are built with it, and the theme mode is
		// applied after the children are added.
		TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignLoadingView, defStyleAttr, defStyleRes);
		loadingText = a.getString(StyleableAttrs.HllDesignLoadingView_hllLoadingText);
		if (TextUtils.isEmpty(loadingText)) {
			loadingText = getResources().getString(StringIds.hll_loading_default_text);
		}
		style = a.getInt(StyleableAttrs.HllDesignLoadingView_hllLoadingStyle, 0);
		a.recycle();
		initChildViews(context);
		ThemeModeManager.applyThemeMode(this);
	}

	@Override
	public void onAttachedToWindow() {
		super.onAttachedToWindow();
		// Attach and detach start and stop the animation only when animate is set, and they leave
		// the animating flag untouched.
		if (animate) {
			setAnimation(true);
		}
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
		int[] drawableState = super.onCreateDrawableState(extraSpace + themeModeStates.length);
		//设置深色模式状态
		mergeDrawableStates(drawableState, themeModeStates);
		return drawableState;
	}

	@Override
	public void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		if (animate) {
			setAnimation(false);
		}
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

	@Override
	public void onVisibilityAggregated(boolean isVisible) {
		super.onVisibilityAggregated(isVisible);
		// animating keeps a visible view from restarting an animation that is already running.
		// Hiding clears the flag so the next show starts the animation again. Nothing runs while
		// animate is false, which is its default.
		if (!isVisible) {
			if (animate) {
				setAnimation(false);
				animating = false;
			}
		}
		if (isVisible) {
			if (animate && !animating) {
				setAnimation(true);
				animating = true;
			}
		}
	}
}
