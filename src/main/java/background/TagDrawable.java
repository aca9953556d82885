/*
 * Draws a tag as a filled rounded rectangle over its bounds, an optional icon at the left padding
 * and one line of text, with colors taken from two color-state lists. create reads the dimensions
 * and typeface from resources. Callers then set colors with setColors and content with setText2,
 * which measures the text so getIntrinsicWidth can report a width that fits it. Layout runs as
 * layoutIcon followed by layoutText, both when the text changes and on every bounds change, and
 * stores the text origin for draw. State changes recolor both paints through updateColors, which
 * does nothing until both color lists are set.
 */
package background;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import hll.design.internal.text.HllDesignIconTextView;

import app.design.util.DrawableColorUtils;

import app.font.FontLoader;

import app.keyboard.res.DimenRes2;

/**
 * 标签的背景图：圆角背景、可选图标和文字
 */
public class TagDrawable extends Drawable implements HllDesignIconTextView.FixedSizeDrawable {
    /**
     * Used for the bold style; the non-bold style uses the system default bold typeface, so text
     * is bold in both cases.
     */
    public final Typeface boldTypeface;
    public final int cornerRadius;

    public final int paddingH;
    public final int minHeight;
    public final int minWidth;
    public final float normalTextSize;
    public final float boldTextSize;

    public final int iconSize;
    public final int iconSpace;

    public final Paint textPaint = new Paint (Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Paint backgroundPaint = new Paint (Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);

    public final RectF backgroundRect = new RectF ();
    /**
     * Text extent relative to the baseline origin; filled by setText2 and used for both the width
     * and the centering.
     */
    public final Rect textBounds = new Rect ();

    public String text;
    public Drawable icon;

    public ColorStateList textColor;
    public ColorStateList backgroundColor;
    /**
     * Alphas from 0 to 255, applied after the state color so they replace that color's own alpha.
     */
    public int textAlpha;
    public int backgroundAlpha;

    /**
     * When false and there is no icon, the intrinsic width leaves out the horizontal padding.
     */
    public boolean hasPadding = true;
    /**
     * Baseline origin of the text in canvas coordinates, computed by layoutText.
     */
    public float textX;
    public float textY;

    public TagDrawable(Typeface boldTypeface, int cornerRadius, int paddingH, int minHeight, int minWidth, float normalTextSize, float boldTextSize, int iconSize, int iconSpace) {
        this.boldTypeface = boldTypeface;
        this.cornerRadius = cornerRadius;
        this.paddingH = paddingH;
        this.minHeight = minHeight;
        this.minWidth = minWidth;
        this.normalTextSize = normalTextSize;
        this.boldTextSize = boldTextSize;
        this.iconSize = iconSize;
        this.iconSpace = iconSpace;

        textPaint.setColor (Color.TRANSPARENT);
        // Fake bold is applied on top of either typeface.
        textPaint.setFakeBoldText (true);
        textPaint.setStyle (Paint.Style.FILL);
        backgroundPaint.setColor (Color.TRANSPARENT);
        backgroundPaint.setStyle (Paint.Style.FILL);
    }

    public static TagDrawable create(@NonNull Context context) {
        Resources res = context.getResources ();
        int cornerRadius = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_tag_view_radius);
        int paddingH = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_tag_view_padding_h);
        int minHeight = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_tag_view_min_height);
        int minWidth = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_tag_view_min_width);
        float normalFontSize = res.getDimensionPixelSize (DimenRes2.hll_design_dimen_tag_view_text_size);
        float boldFontSize = res.getDimensionPixelSize (DimenRes2.hll_design_dimen_tag_view_resource_text_size);
        // iconPadding holds the tag icon size dimension and is passed on as iconSize.
        int iconPadding = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_tag_view_icon_size);
        int iconSpace = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_tag_view_icon_space);

        Typeface typeface = FontLoader.getTagTypeface (context);
        return new TagDrawable (typeface, cornerRadius, paddingH, minHeight, minWidth, normalFontSize, boldFontSize, iconPadding, iconSpace);
    }

    public void setColors(ColorStateList textColor, int textAlpha, ColorStateList backgroundColor, int backgroundAlpha) {
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.textAlpha = textAlpha;
        this.backgroundAlpha = backgroundAlpha;
        // Applies the new colors at once for the current state; this has no effect if either list
        // is null.
        updateColors (getState ());
    }

    public void setText2(@NonNull String text, boolean bold, boolean hasPadding, @Nullable Drawable icon) {
        // Skips all work when the text and icon are unchanged, so a change of bold or hasPadding
        // alone, with the same text and icon, has no effect. An initial null text never matches.
        if (text.equals (this.text) && this.icon == icon) {
            return;
        }

        this.text = text;
        // An icon forces padding on, so the icon sits paddingH in from the left edge.
        this.hasPadding = hasPadding || icon != null;
        this.icon = icon;

        textPaint.setTypeface (bold ? boldTypeface : Typeface.DEFAULT_BOLD);
        textPaint.setTextSize (bold ? boldTextSize : normalTextSize);
        // Must run before layoutText, which reads textBounds.
        textPaint.getTextBounds (text, 0, text.length (), textBounds);
        // The icon is laid out first because, when present, the text x position comes from the
        // icon's right edge.
        layoutIcon ();
        layoutText ();

        // Only redraws; the intrinsic width may have changed, but the bounds are not updated here.
        invalidateSelf ();
    }

    public final void layoutIcon() {
        if (icon == null) {
            return;
        }
        Rect bounds = getBounds ();

        // 计算 icon bounds
        int iconLeft = bounds.left + paddingH;
        // Centers the icon vertically. For example, a bounds height of 40 with iconSize 16 gives
        // top + 12.
        int iconTop = bounds.top + ((bounds.height () - iconSize) >> 1);
        int iconRight = iconLeft + iconSize;
        int iconBottom = iconTop + iconSize;
        icon.setBounds (iconLeft, iconTop, iconRight, iconBottom);
    }

    public final void layoutText() {
        // backgroundRect stays empty until the first bounds change, so positioning is deferred to
        // onBoundsChange. Empty or whitespace-only text also leaves the old position.
        if (textBounds.isEmpty () || backgroundRect.isEmpty ()) {
            return;
        }
        Rect bounds = getBounds ();
        RectF rect = this.backgroundRect;

        // 计算 text 位置
        if (icon == null) {
            // 水平居中对齐
            float textLeft = (rect.width () - textBounds.width ()) * .5f - textBounds.left;
            textX = textLeft + bounds.left;
        } else {
            // icon 右侧对齐
            textX = icon.getBounds ().right + iconSpace;
        }
        // 垂直居中对齐
        float textTop = (rect.height () - textBounds.height ()) * .5f - textBounds.top;
        textY = textTop + bounds.top;
    }

    public final void setPaintColors(int textColor, int textAlpha, int backgroundColor, int backgroundAlpha) {
        textPaint.setColor (textColor);
        // setAlpha must follow setColor, because setColor also overwrites the alpha.
        textPaint.setAlpha (textAlpha);
        backgroundPaint.setColor (backgroundColor);
        backgroundPaint.setAlpha (backgroundAlpha);

        invalidateSelf ();
    }

    public final boolean updateColors(int[] state) {
        ColorStateList textColor = this.textColor;
        ColorStateList backgroundColor = this.backgroundColor;
        if (textColor == null || backgroundColor == null) {
            // Returns false so onStateChange requests no redraw on this account.
            return false;
        }
        int text = DrawableColorUtils.getColorForState (textColor, state);
        int background = DrawableColorUtils.getColorForState (backgroundColor, state);
        setPaintColors (text, textAlpha, background, backgroundAlpha);
        return true;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The background is always drawn and stays transparent until colors are set.
        canvas.drawRoundRect (backgroundRect, cornerRadius, cornerRadius, backgroundPaint);
        if (icon!= null) {
            icon.draw (canvas);
        }
        if (text != null) {
            canvas.drawText (text, textX, textY, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // 固定
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // 不支持
    }

    @Override
    public int getOpacity() {
        // 半透明
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicHeight() {
        // A negative minHeight is clamped to 0.
        return Math.max (minHeight, 0);
    }

    @Override
    public int getIntrinsicWidth() {
        // For example, minWidth 40, text width 30 and padding 8 give max(40, 46) = 46; an icon of
        // 16 with a space of 4 makes it 66.
        int width = Math.max (minWidth, textBounds.width () + (hasPadding ? paddingH*2 : 0));
        width += icon != null ? iconSize + iconSpace : 0;
        return width;
    }

    @Override
    public int getMinimumHeight() {
        return minHeight;
    }

    @Override
    public int getMinimumWidth() {
        return minWidth;
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public void jumpToCurrentState() {
        super.jumpToCurrentState ();
        updateColors (getState ());
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange (bounds);
        // The background tracks the bounds exactly; the icon and text are then laid out again
        // against the new bounds.
        backgroundRect.set (bounds);
        layoutIcon ();
        layoutText ();
    }

    @Override
    public boolean onStateChange(int[] state) {
        boolean shouldInvalidate = super.onStateChange (state);
        // updateColors sits on the left so it always runs, rather than being skipped by a true
        // super result.
        shouldInvalidate = updateColors (state) || shouldInvalidate;
        return shouldInvalidate;
    }

    public String getText() {
        return text;
    }
}
