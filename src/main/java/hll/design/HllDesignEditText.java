/*
 * Provides a styled text input that takes its text colour, size and style as levels and hands them
 * to a TextAppearanceHelper. Each constructor calls initEditAttributes, which creates the helper,
 * picks a cursor drawable by theme mode unless the layout set one, reads three integer level
 * attributes and applies them through the public setters, then sets the hint colour. setThemeMode
 * and setTheme can later change the look, but the cursor is chosen only once, at construction.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.internal.text.HllDesignThemeEditText;

import app.design.util.TextAppearanceHelper;
import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;
import app.design.util.CursorDrawableHelper;
import app.design.util.ViewUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DrawableIds;

/**
 * Description: 输入框
 */
public class HllDesignEditText extends HllDesignThemeEditText {


    /**
     * Assigned at the start of initEditAttributes, after the super constructor returns. The theme text
     * setters below dereference it, so they need construction to have finished.
     */
    public TextAppearanceHelper textHelper;

    //<editor-fold desc="Construction" defaultstate="collapsed">
    public HllDesignEditText(Context context) {
        super(context);
        AppMethodBeat.i(4866094);
        initEditAttributes(context, null, 0);
        AppMethodBeat.o(4866094);
    }

    public HllDesignEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(257002300);
        initEditAttributes(context, attrs, 0);
        AppMethodBeat.o(257002300);
    }

    public HllDesignEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4463898);
        initEditAttributes(context, attrs, defStyleAttr);
        AppMethodBeat.o(4463898);
    }

    /**
     * 初始化
     */
    private void initEditAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(4796446);
        // The helper must exist before setThemeTextColor, setThemeTextSize and setThemeTextStyle
        // run below, because each of them calls it directly.
        textHelper = new TextAppearanceHelper(this);
        // A cursor drawable given in the layout's android attributes is kept; otherwise one of two
        // drawables is picked by whether the theme mode is 2 or higher.
        if (!ViewUtils.hasAndroidAttribute(attrs, "textCursorDrawable")) {
            if (ThemeModeManager.getThemeMode() >= 2) {
                CursorDrawableHelper.setCursorDrawable(this, DrawableIds.hll_design_cursor_euser);
            } else {
                CursorDrawableHelper.setCursorDrawable(this, DrawableIds.hll_design_cursor_uapp);
            }
        }


        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                StyleableAttrs.HllDesignEditText, defStyleAttr, 0);

        // Missing attributes fall back to colour level 1, size level 2 and style level 0, and each
        // level is passed unchanged to the helper.
        int textColor = typedArray.getInt(
                StyleableAttrs.HllDesignEditText_hllTextViewTextColor,
                1);
        int textSize = typedArray.getInt(
                StyleableAttrs.HllDesignEditText_hllTextViewTextSize,
                2);
        int textStyle = typedArray.getInt(
                StyleableAttrs.HllDesignEditText_hllTextViewTextStyle,
                0);

        typedArray.recycle();

        // Applied after recycle, using plain ints copied out of the TypedArray.
        setThemeTextColor(textColor);
        setThemeTextSize(textSize);
        setThemeTextStyle(textStyle);

        // The hint colour is set last and comes from a fixed level, not from any attribute, so
        // layout attributes cannot change it here.
        setHintTextColor(TextAppearanceHelper.loadColorStateList(context.getResources(), 2));
        AppMethodBeat.o(4796446);
    }
    //</editor-fold>


    public void setTheme(int theme) {
        AppMethodBeat.i(4816061);
        // Hands the whole theme value to the helper, which can override the colour, size and style
        // levels set at construction.
        textHelper.applyTextAppearance(theme);
        AppMethodBeat.o(4816061);
    }

    //<editor-fold desc="设置文字颜色" defaultstate="collapsed">

    /**
     * 设置文字颜色
     *
     * @param textColor 文字颜色等级
     */
    public void setThemeTextColor(int textColor) {
        AppMethodBeat.i(856620513);
        textHelper.setColorLevel(textColor);
        AppMethodBeat.o(856620513);
    }

    /**
     * 设置文字大小
     *
     * @param textSize 文字大小等级
     */
    public void setThemeTextSize(int textSize) {
        AppMethodBeat.i(4449819);
        textHelper.setSizeLevel(textSize);
        AppMethodBeat.o(4449819);
    }

    /**
     * 设置文字样式
     *
     * @param textStyle 文字样式等级
     */
    public void setThemeTextStyle(int textStyle) {
        AppMethodBeat.i(4778076);
        textHelper.setStyleLevel(textStyle);
        AppMethodBeat.o(4778076);
    }
    //</editor-fold>

    @Override
    public void setThemeMode(int themeMode) {
        AppMethodBeat.i(4590237);
        // Delegates only to ThemeModeUtils; the cursor drawable chosen in initEditAttributes is
        // not picked again for the new mode.
        ThemeModeUtils.setViewThemeMode(this, themeMode);
        AppMethodBeat.o(4590237);
    }
}
