/*
 * Text view that applies design-system typography through a TextAppearanceHelper delegate. Every
 * constructor reads the styleable attributes and feeds them to the helper in a fixed order: text
 * appearance theme, then color, style and size levels, then an optional explicit pixel size, and
 * finally the theme mode. The public setters all delegate to that helper, so they require the
 * constructor's initialization to have created it.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.internal.text.HllDesignPluginTextView;

import app.design.util.TextAppearanceHelper;
import app.design.util.ThemeModeManager;

import app.keyboard.res.StyleableAttrs;

public class HllDesignTextView extends HllDesignPluginTextView {
    public TextAppearanceHelper themeDelegate;

    public HllDesignTextView(Context context) {
        super(context);
        AppMethodBeat.i(1496909439);
        initTextAttributes(context, null, 0);
        AppMethodBeat.o(1496909439);
    }

    public HllDesignTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4788819);
        initTextAttributes(context, attrs, 0);
        AppMethodBeat.o(4788819);
    }

    public HllDesignTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4806670);
        initTextAttributes(context, attrs, defStyleAttr);
        AppMethodBeat.o(4806670);
    }

    /**
     * Theme defaults to 21 and the three level attributes to -1; the design size defaults to 0,
     * which setDesignTextSize ignores. The explicit pixel size is applied after the size level so
     * that, when positive, it is the last size set. The dimension is read as an integer pixel
     * offset and then widened to float.
     */
    private void initTextAttributes(Context context, AttributeSet attrs, int defStyle) {
        AppMethodBeat.i(4480042);
        themeDelegate = new TextAppearanceHelper(this);
        setIncludeFontPadding(false);

        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignTextView, defStyle, 0);
        int theme = a.getInt(StyleableAttrs.HllDesignTextView_hllTextViewTheme, 21);

        int textColor = a.getInt(StyleableAttrs.HllDesignTextView_hllTextViewTextColor, -1);

        int textStyle = a.getInt(StyleableAttrs.HllDesignTextView_hllTextViewTextStyle, -1);

        int textSize = a.getInt(StyleableAttrs.HllDesignTextView_hllTextViewTextSize, -1);

        float designTextSizePx = a.getDimensionPixelOffset(StyleableAttrs.HllDesignTextView_hllDesignTextSize, 0);
        a.recycle();

        setTheme(theme);
        setThemeTextColor(textColor);
        setThemeTextStyle(textStyle);
        setThemeTextSize(textSize);
        setDesignTextSize(designTextSizePx);
        ThemeModeManager.applyThemeMode(this);
        AppMethodBeat.o(4480042);
    }

    /**
     * 设置文字大小
     *
     * @param textSizePx 文字大小-px
     */
    public void setDesignTextSize(float textSizePx) {
        AppMethodBeat.i(4772445);
        if (textSizePx <= 0) {
            AppMethodBeat.o(4772445);
            return;
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx);
        AppMethodBeat.o(4772445);
    }

    public void setTheme(int id) {
        AppMethodBeat.i(167724079);
        themeDelegate.applyTextAppearance(id);
        AppMethodBeat.o(167724079);
    }

    public void setThemeTextColor(int id) {
        AppMethodBeat.i(4774246);
        themeDelegate.setColorLevel(id);
        AppMethodBeat.o(4774246);
    }

    public void setThemeTextSize(int id) {
        AppMethodBeat.i(1228474983);
        themeDelegate.setSizeLevel(id);
        AppMethodBeat.o(1228474983);
    }

    public void setThemeTextStyle(int id) {
        AppMethodBeat.i(4774281);
        themeDelegate.setStyleLevel(id);
        AppMethodBeat.o(4774281);

    }
}
