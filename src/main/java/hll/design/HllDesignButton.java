/*
 * Draws a styled button whose colours come from one of ten theme styles and whose padding, minimum
 * size, text size, corner radius and icon metrics come from one of four size styles, both read as
 * HllDesignButton attributes. init builds a BorderDrawable, fills gravity and padding defaults,
 * reads the layout's attributes and then reapplies the theme for the current enabled state.
 * setTheme maps a theme index to its enabled or disabled variant, so each setEnabled call restyles
 * the button. An optional icon is drawn at the left, vertically centred, and
 * getCompoundPaddingLeft widens the text's left padding to leave room for it.
 */
package hll.design;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.res.ResourcesCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.Objects;

import app.design.util.TextAppearanceHelper;
import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;
import app.design.util.ViewUtils;

import background.BorderDrawable;

import app.keyboard.res.DesignStyles;
import app.keyboard.res.DimenRes2;
import app.keyboard.res.StyleableAttrs;

public class HllDesignButton extends AppCompatButton implements ThemeModeUtils.ThemeModeView {

    //范围为0,1,2,3
    public static final int[] sizeStyles = {
            DesignStyles.Hll_Design_Button_Size_Mini,
            DesignStyles.Hll_Design_Button_Size_Small,
            DesignStyles.Hll_Design_Button_Size_Middle,
            DesignStyles.Hll_Design_Button_Size_Big};
    //范围为0~9，后5个为禁用状态的样式
    public static final int[] themeStyles = {
            DesignStyles.Hll_Design_Button_Basic,
            DesignStyles.Hll_Design_Button_Outline,
            DesignStyles.Hll_Design_Button_OutlineBlack,
            DesignStyles.Hll_Design_Button_OutlineWeak,
            DesignStyles.Hll_Design_Button_BasicRed,
            DesignStyles.Hll_Design_Button_Basic_Enable,
            DesignStyles.Hll_Design_Button_Outline_Enable,
            DesignStyles.Hll_Design_Button_OutlineBlack_Enable,
            DesignStyles.Hll_Design_Button_OutlineWeak_Enable,
            DesignStyles.Hll_Design_Button_BasicRed_Enable};
    public final TextAppearanceHelper buttonHelper;
    /**
     * Becomes true when the layout sets textStyle or when theme mode 1 has made the text bold;
     * while true, applyTypeface leaves the typeface alone.
     */
    public boolean textBold = false;
    @Nullable
    public BorderDrawable background;
    @Nullable
    public Drawable icon;
    /**
     * Holds the resolved index into themeStyles: 0 to 4 while enabled and 5 to 9 while disabled.
     */
    public int theme = 0;
    /**
     * Index into sizeStyles; 2 selects the Middle size.
     */
    public int size = 2;
    /**
     * Icon side length in pixels, set by the size style and used both for icon bounds and for the
     * extra left padding.
     */
    public int iconSize;
    public int iconMargin = 0;
    public int strokeWidth = 0;
    /**
     * When false, the size or style attributes are read straight from the view's own attributes
     * instead of from a sizeStyles or themeStyles entry.
     */
    public boolean useThemeSize = true;
    public boolean useThemeStyle = true;

    public HllDesignButton(Context context) {
        super(context);
        AppMethodBeat.i(4341083);
        buttonHelper = new TextAppearanceHelper(this);
        init(context, null, 0);
        AppMethodBeat.o(4341083);
    }

    public HllDesignButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4866972);
        buttonHelper = new TextAppearanceHelper(this);
        init(context, attrs, 0);
        AppMethodBeat.o(4866972);
    }

    public HllDesignButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(4820879);
        buttonHelper = new TextAppearanceHelper(this);
        init(context, attrs, defStyle);
        AppMethodBeat.o(4820879);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        AppMethodBeat.i(516131380);
        // With no outline provider the view has no outline, so the platform casts no elevation
        // shadow for it.
        setOutlineProvider(null);
        strokeWidth = getContext().getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_button_stroke_size);
        // The background must exist before readAttributes runs, because the style setters it calls
        // pass it to Objects.requireNonNull.
        background = new BorderDrawable(strokeWidth);
        // Must precede readAttributes so that an explicit textStyle has already set textBold
        // before setThemeSize calls applyTypeface.
        applyDefaults(attrs);

        setAllCaps(false);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignButton, defStyle, 0);
        readAttributes(typedArray);
        typedArray.recycle();

        ThemeModeManager.applyThemeMode(this);
        // Re-runs setTheme with the stored index so the enabled or disabled variant matches the
        // state the view ended up in.
        setEnabled(isEnabled());
        AppMethodBeat.o(516131380);
    }

    /**
     * The first pass must finish before the theme and size branches, since useThemeStyle and
     * useThemeSize can appear anywhere in the array; the theme and size indexes are then looked up
     * in separate passes.
     */
    private void readAttributes(TypedArray typedArray) {
        AppMethodBeat.i(4465612);
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == StyleableAttrs.HllDesignButton_hllButtonUseThemeSize) {
                useThemeSize = typedArray.getBoolean(attr, true);
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonUseThemeStyle) {
                useThemeStyle = typedArray.getBoolean(attr, true);
            } else if (attr == StyleableAttrs.HllDesignButton_android_src) {
                setIcon(typedArray.getDrawable(attr));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonRadiusDirection) {
                setRadiusDirection(typedArray.getInt(attr, 4369));
            } else if (attr == StyleableAttrs.HllDesignButton_hllDesignThemeMode) {
                setThemeMode(typedArray.getInt(attr, 0));
            }
        }

        if (useThemeStyle) {
            // The BorderDrawable becomes the view background only in this branch.
            setBackground(background);
            for (int i = 0; i < N; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == StyleableAttrs.HllDesignButton_hllButtonTheme) {
                    theme = typedArray.getInt(attr, 0);
                }
            }
            // setTheme ignores indexes outside 0 to 9, leaving the style from the theme field
            // unapplied in that case.
            setTheme(theme);
        } else {
            setThemeStyleAttr(typedArray);
        }

        if (useThemeSize) {
            for (int i = 0; i < N; i++) {
                int attr = typedArray.getIndex(i);
                if (attr == StyleableAttrs.HllDesignButton_hllButtonSize) {
                    size = typedArray.getInt(attr, 2);
                }
            }
            setThemeSize(size);
        } else {
            // Any size attribute the layout leaves out is treated as 0 by setThemeSizeAttr.
            setThemeSizeAttr(typedArray);
        }
        AppMethodBeat.o(4465612);
    }

    /**
     * Scans the raw AttributeSet so defaults are applied only for attributes the layout did not
     * set: centred gravity, gravity-based text alignment and no font padding.
     */
    public final void applyDefaults(@Nullable AttributeSet attrs) {
        AppMethodBeat.i(1584924848);
        boolean bGravity = false;
        boolean bTextAlignment = false;
        boolean bIncludeFontPadding = false;
        // 判断是否有gravity和textAlignment和style和includeFontPadding
        if (null != attrs) {
            int count = attrs.getAttributeCount();
            for (int i = 0; i < count; i++) {
                int attr = attrs.getAttributeNameResource(i);
                if (attr == android.R.attr.gravity) {
                    bGravity = true;
                } else if (attr == android.R.attr.textAlignment) {
                    bTextAlignment = true;
                } else if (attr == android.R.attr.textStyle) {
                    textBold = true;
                } else if (attr == android.R.attr.includeFontPadding) {
                    bIncludeFontPadding = true;
                }
            }
        }
        if (!bGravity) {
            setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        }
        if (!bTextAlignment) {
            setTextAlignment(TEXT_ALIGNMENT_GRAVITY);
        }
        if (!bIncludeFontPadding) {
            setIncludeFontPadding(false);
        }
        AppMethodBeat.o(1584924848);
    }

    public final void updateIconBounds() {
        AppMethodBeat.i(4466489);
        int height = getHeight();
        // Before the first layout the size is zero, so bounds are left alone until onSizeChanged
        // calls this again.
        if (getWidth() <= 0 || height <= 0) {
            AppMethodBeat.o(4466489);
            return;
        }
        if (null != icon) {
            int iconSizeTemp = iconSize;
            // Centres the icon vertically; with a height of 48 and an iconSize of 14, top is (48 -
            // 14) >> 1 = 17.
            int top = (height - iconSizeTemp) >> 1;
            // Uses the base left padding, not the overridden one, so the icon sits in the gap that
            // getCompoundPaddingLeft adds before the text.
            int startPadding = super.getCompoundPaddingLeft();
            icon.setBounds(startPadding, top, startPadding + iconSizeTemp, top + iconSizeTemp);
        }
        AppMethodBeat.o(4466489);
    }

    @Override
    public void drawableStateChanged() {
        AppMethodBeat.i(4773535);
        super.drawableStateChanged();
        if (null == icon) {
            AppMethodBeat.o(4773535);
            return;
        }
        int alpha = 255;
        if (ViewUtils.hasPressedState(this)) {
            // The icon fades to 120 of 255 while pressed and returns to fully opaque otherwise.
            alpha = 120;
        }
        icon.setAlpha(alpha);
        invalidateDrawable(icon);
        AppMethodBeat.o(4773535);
    }

    @Override
    public int getCompoundPaddingLeft() {
        AppMethodBeat.i(4469438);
        int compoundPaddingLeft = super.getCompoundPaddingLeft();
        if (null != icon) {
            // With a base padding of 16, an iconSize of 14 and an iconMargin of 4 the text starts
            // at 34, while the icon spans 16 to 30.
            compoundPaddingLeft = compoundPaddingLeft + iconSize + iconMargin;
        }
        AppMethodBeat.o(4469438);
        return compoundPaddingLeft;
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        AppMethodBeat.i(4444710);
        // Extra slots are reserved for the theme-mode states so mergeDrawableStates has room to
        // append them to the standard states.
        final int[] extra = ThemeModeUtils.getThemeModeStates(this);
        final int[] drawableState = super.onCreateDrawableState(extraSpace + extra.length);

        mergeDrawableStates(drawableState, extra);
        AppMethodBeat.o(4444710);
        return drawableState;
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4564253);
        super.onDraw(canvas);
        if (background == null) {
            AppMethodBeat.o(4564253);
            return;
        }
        // The icon is painted after the text and background, and only when a background drawable
        // exists.
        if (null != icon) {
            icon.draw(canvas);
        }
        AppMethodBeat.o(4564253);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(2029597582);
        super.onSizeChanged(w, h, oldw, oldh);
        updateIconBounds();
        AppMethodBeat.o(2029597582);
    }

    /**
     * 设置是否有边框
     */
    public void setBorderVisible(boolean visible) {
        AppMethodBeat.i(1112490345);
        // Objects.requireNonNull throws a NullPointerException if background is null;
        // requestLayout follows because the stroke can change the drawn size.
        Objects.requireNonNull(background).setStrokeEnabled(visible);
        requestLayout();
        AppMethodBeat.o(1112490345);
    }

    @Override
    public void setEnabled(boolean enabled) {
        AppMethodBeat.i(4810289);
        super.setEnabled(enabled);
        // The guard skips theming while background is still null, which it is until init creates
        // it.
        if (background != null) {
            setTheme(theme);
        }
        AppMethodBeat.o(4810289);
    }

    public void setIcon(@DrawableRes int id) {
        AppMethodBeat.i(1467071167);
        // A resource id of 0 is taken to mean no icon and clears the current one.
        if (0 == id) {
            setIcon(null);
        } else {
            setIcon(ResourcesCompat.getDrawable(getResources(), id, null));
        }
        AppMethodBeat.o(1467071167);
    }

    public void setIcon(@Nullable Drawable icon) {
        AppMethodBeat.i(1652250);
        // Setting the same instance again returns early, before callbacks or layout are touched.
        if (this.icon == icon) {
            AppMethodBeat.o(1652250);
            return;
        }
        if (null != this.icon) {
            // Detaching the old callback stops a replaced icon from invalidating this view.
            this.icon.setCallback(null);
        }

        this.icon = icon;
        if (null != icon) {
            icon.setCallback(this);
            updateIconBounds();
            invalidateDrawable(icon);
        }
        // A layout pass is needed because adding or removing an icon changes the compound left
        // padding.
        requestLayout();
        AppMethodBeat.o(1652250);
    }

    public void setRadiusDirection(int radiusDirection) {
        AppMethodBeat.i(1227978001);
        Objects.requireNonNull(background).setCornerFlags(radiusDirection);
        requestLayout();
        AppMethodBeat.o(1227978001);
    }

    public void setRadiusSize(@Px int size) {
        AppMethodBeat.i(1989929503);
        Objects.requireNonNull(background).setCornerRadius(size);
        requestLayout();
        AppMethodBeat.o(1989929503);
    }

    /**
     * 设置边框颜色
     *
     * @param colors 边框颜色
     */
    public void setStyleBorderColor(ColorStateList colors) {
        AppMethodBeat.i(1673049545);
        Objects.requireNonNull(background).setStrokeColor(colors);
        AppMethodBeat.o(1673049545);
    }

    /**
     * 设置填充颜色透明度（取值范围：[ 0，255 ]）
     */
    public void setStyleColorAlpha(@IntRange(from = 0, to = 255) int alpha) {
        AppMethodBeat.i(4444970);
        if (background != null) {
            background.setFillAlpha(alpha);
        }
        AppMethodBeat.o(4444970);
    }

    /**
     * 设置背景填充颜色
     *
     * @param colors 背景颜色
     */
    public void setStyleFillBackgroundColor(ColorStateList colors) {
        AppMethodBeat.i(4599903);
        Objects.requireNonNull(background).setFillColor(colors);
        AppMethodBeat.o(4599903);
    }

    public void setStyleFillPressedColor(ColorStateList colors) {
        AppMethodBeat.i(4466013);
        Objects.requireNonNull(background).setPressedColor(colors);
        AppMethodBeat.o(4466013);
    }

    // 空实现
    public void setStyleFlags(boolean cornerLeft, boolean disableAlpha, boolean disableBorder) {

    }

    /**
     * 设置文本颜色
     *
     * @param colors 文本颜色
     */
    public void setStyleTextColor(ColorStateList colors) {
        AppMethodBeat.i(718978700);
        setTextColor(colors);
        AppMethodBeat.o(718978700);
    }

    public void setTheme(int theme) {
        AppMethodBeat.i(652693359);
        // Out-of-range indexes are ignored, keeping the current style and theme field unchanged.
        if (theme < 0 || theme >= themeStyles.length) {
            AppMethodBeat.o(652693359);
            return;
        }
        // Folds any index onto its enabled or disabled variant: 7 becomes 2 while enabled, and 2
        // becomes 7 while disabled, so setEnabled can switch back and forth with the stored index.
        theme = isEnabled() ? theme % 5 : theme % 5 + 5;
        this.theme = theme;
        @StyleRes int style = themeStyles[theme];
        // Reads the HllDesignButton attributes straight from the chosen style resource, not from
        // the layout.
        TypedArray typedArray = getContext().obtainStyledAttributes(style, StyleableAttrs.HllDesignButton);
        setThemeStyleAttr(typedArray);
        typedArray.recycle();
        AppMethodBeat.o(652693359);
    }

    @Override
    public void setThemeMode(int mode) {
        AppMethodBeat.i(650765810);
        ThemeModeUtils.setViewThemeMode(this, mode);
        AppMethodBeat.o(650765810);
    }

    public void setThemeSize(int size) {
        AppMethodBeat.i(1082841731);
        if (size < 0 || size >= sizeStyles.length) {
            AppMethodBeat.o(1082841731);
            return;
        }
        // The size must be stored before applyTypeface, which picks normal or bold from this.size.
        this.size = size;
        applyTypeface();
        @StyleRes int style = sizeStyles[size];
        TypedArray typedArray = getContext().obtainStyledAttributes(style, StyleableAttrs.HllDesignButton);
        setThemeSizeAttr(typedArray);
        typedArray.recycle();
        AppMethodBeat.o(1082841731);
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        AppMethodBeat.i(715881927);
        // Accepting the icon here lets its invalidations, routed through the callback set in
        // setIcon, redraw the view.
        boolean result = icon == who || super.verifyDrawable(who);
        AppMethodBeat.o(715881927);
        return result;
    }

    private void setThemeSizeAttr(TypedArray typedArray) {
        AppMethodBeat.i(4595194);
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == StyleableAttrs.HllDesignButton_hllButtonRadiusSize) {
                // Only attributes present in the array are applied in this loop; the missing
                // radius default is -1 pixels.
                setRadiusSize(typedArray.getDimensionPixelOffset(attr, -1));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonIconSize) {
                iconSize = typedArray.getDimensionPixelOffset(attr, ViewUtils.dpIntToPixelsInt(getContext(), 14));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonIconMargin) {
                iconMargin = typedArray.getDimensionPixelOffset(attr, ViewUtils.dpIntToPixelsInt(getContext(), 4));
            }
        }
        // Unlike the loop above, these are read directly with a default of 0, so a style without
        // them resets padding, minimum size and text size to 0.
        int paddingLeft = typedArray.getDimensionPixelSize(StyleableAttrs.HllDesignButton_hllButtonPaddingLeft, 0);
        int paddingRight = typedArray.getDimensionPixelSize(StyleableAttrs.HllDesignButton_hllButtonPaddingRight, 0);
        int minWidth = typedArray.getDimensionPixelSize(StyleableAttrs.HllDesignButton_hllButtonMinWidth, 0);
        int minHeight = typedArray.getDimensionPixelSize(StyleableAttrs.HllDesignButton_hllButtonMinHeight, 0);
        int textSize = typedArray.getDimensionPixelSize(StyleableAttrs.HllDesignButton_hllButtonTextSize, 0);

        // Top and bottom padding are always set to 0, leaving vertical placement to gravity and
        // the minimum height.
        setPaddingRelative(paddingLeft, 0, paddingRight, 0);
        setPadding(paddingLeft, 0, paddingRight, 0);
        // TextView's minimum width and View's minimum width are separate values, so both are set,
        // and the same holds for height below.
        setMinWidth(minWidth);
        setMinimumWidth(minWidth);
        setMinHeight(minHeight);
        setMinimumHeight(minHeight);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);

        requestLayout();
        AppMethodBeat.o(4595194);
    }

    /**
     * Returns early when textBold is set, so an explicit textStyle from the layout is never
     * overridden; in theme mode 1 bold is applied and textBold latches, so later calls also skip.
     */
    public final void applyTypeface() {
        AppMethodBeat.i(4791679);
        if (textBold) {
            AppMethodBeat.o(4791679);
            return;
        }
        int mode = ThemeModeManager.getThemeMode();
        if (mode == 1) {
            try {
                setTypeface(null, Typeface.BOLD);
                textBold = true;
            } catch (Exception ignore) {
            }
        } else {
            int size = this.size;
            try {
                // Size indexes 0 and 1, Mini and Small, get normal text; 2 and 3 get bold.
                if (size < 2) {
                    setTypeface(null, Typeface.NORMAL);
                } else {
                    setTypeface(null, Typeface.BOLD);
                }
            } catch (Exception ignore) {
            }
        }
        AppMethodBeat.o(4791679);
    }

    private void setThemeStyleAttr(TypedArray typedArray) {
        AppMethodBeat.i(4601017);
        // Only attributes present in the style are applied, so any colour the style leaves out
        // keeps its earlier value.
        final int N = typedArray.getIndexCount();
        for (int i = 0; i < N; i++) {
            int attr = typedArray.getIndex(i);
            if (attr == StyleableAttrs.HllDesignButton_hllButtonTextColor) {
                setStyleTextColor(typedArray.getColorStateList(attr));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonFillColor) {
                setStyleFillBackgroundColor(typedArray.getColorStateList(attr));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonFillPressedColor) {
                setStyleFillPressedColor(typedArray.getColorStateList(attr));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonBorderColor) {
                setStyleBorderColor(typedArray.getColorStateList(attr));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonFillColorAlpha) {
                setStyleColorAlpha(typedArray.getInt(attr, 255));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonBorderVisible) {
                setBorderVisible(typedArray.getBoolean(attr, true));
            } else if (attr == StyleableAttrs.HllDesignButton_hllButtonBorderWidth) {
                strokeWidth = typedArray.getDimensionPixelOffset(attr,
                        getContext().getResources().getDimensionPixelOffset(DimenRes2.hll_design_dimen_button_stroke_size));
            }
        }
        AppMethodBeat.o(4601017);
    }
}
