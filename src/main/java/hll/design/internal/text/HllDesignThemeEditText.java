/*
 * Gives an EditText a theme mode read from the hllDesignThemeMode attribute and handed to
 * ThemeModeUtils. The constructors read the attribute, which defaults to 0. onCreateDrawableState
 * merges the mode's extra states into the view's own, so state-based drawables can react to the
 * theme.
 */
package hll.design.internal.text;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import app.design.util.ThemeModeUtils;

import app.keyboard.res.StyleableAttrs;

/**
 * 可通过hllDesignThemeMode属性设置主题模式的EditText
 */

public class HllDesignThemeEditText extends AppCompatEditText implements ThemeModeUtils.ThemeModeView {

    public HllDesignThemeEditText(Context context) {
        super(context);
        initAttributes(context, null, 0);
    }

    public HllDesignThemeEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs, 0);
    }

    public HllDesignThemeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }

    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        // Also takes the value from the style given by defStyleAttr when the layout does not set
        // it.
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignThemeEditText, defStyleAttr, 0);
        int themeMode = ta.getInt(StyleableAttrs.HllDesignThemeEditText_hllDesignThemeMode, 0);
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
