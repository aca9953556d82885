/*
 * Gives a TextView the same theme mode handling as the themed EditText: it reads
 * hllDesignThemeMode, defaulting to 0, applies it through ThemeModeUtils and merges the mode's
 * drawable states in onCreateDrawableState.
 */
package hll.design.internal.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;

/**
 * 可通过hllDesignThemeMode属性设置主题模式的TextView
 */

public class HllDesignThemeTextView extends AppCompatTextView implements  ThemeModeUtils.ThemeModeView{

	public HllDesignThemeTextView(Context context) {
		super(context);
		initAttributes(context, null, 0);
	}

	public HllDesignThemeTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initAttributes(context, attrs, 0);
	}

	public HllDesignThemeTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initAttributes(context, attrs, defStyle);
	}

	public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
	    // Runs after the super constructor has applied XML attributes, so it overrides any
	    // includeFontPadding set in the layout.
	    setIncludeFontPadding(false);

		TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignThemeTextView, defStyleAttr, 0);
		int themeMode = ta.getInt(StyleableAttrs.HllDesignThemeTextView_hllDesignThemeMode, 0);
		ta.recycle();

		setThemeMode(themeMode);
	}

	@Override
	public int[] onCreateDrawableState(int extraSpace) {
		final int[] extraThemeModeStates = ThemeModeUtils.getThemeModeStates(this);
		// Asks super for room for the theme mode states so mergeDrawableStates can add them to the
		// returned array.
		final int[] extraStates = super.onCreateDrawableState(extraSpace + extraThemeModeStates.length);
		mergeDrawableStates(extraStates, extraThemeModeStates);
		return extraStates;
	}

	@Override
	public void setThemeMode(int mode) {
		ThemeModeUtils.setViewThemeMode(this, mode);
	}
}
