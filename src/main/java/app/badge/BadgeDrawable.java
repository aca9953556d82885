/*
 * Draws a count badge: a bordered background shape in one of three sizes picked by the number,
 * with the number's text centered on it, aligned inside getBounds by gravity bits in state. The
 * create factory loads sizes, colors, border and typeface from resources and measures the font
 * once. setNumber drives the work in order: updateText builds the label, updateShape sizes the
 * background and centers that label, and updatePosition aligns the shape. draw then translates by
 * the stored offsets. A number of exactly zero hides everything.
 */
package app.badge;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.design.util.DrawableColorUtils;

import app.font.FontLoader;

import app.keyboard.res.DimenRes2;
import app.keyboard.res.ColorRes2;

public class BadgeDrawable extends Drawable implements Badge {
    public final GradientDrawable background = new GradientDrawable();
    public final ColorStateList disabledColor;
    public final ColorStateList enabledColor;
    public final int emptyHeight;
    public final int emptyWidth;
    public final int fullHeight;
    public final int fullWidth;
    public final int maxHeight;
    public final int maxWidth;
    /**
     * Starts at zero, so the badge is hidden and setNumber(0) does nothing until some other value
     * arrives.
     */
    public int number = 0;
    /**
     * Top-left of the background in canvas coordinates, set by updatePosition from getBounds and
     * the gravity bits.
     */
    public int offsetX;
    public int offsetY;
    /**
     * Gravity bits read by updatePosition; separate from the int passed to applyTint.
     */
    public int state;
    public String text = "";
    public final TextPaint textPaint = new TextPaint(1);
    /**
     * Gap between font bottom and leading, measured once in create and subtracted from textY.
     */
    public float textBaseline;
    public final Rect textBounds = new Rect();
    /**
     * Text origin relative to the background's top-left, set by updateShape and used after draw's
     * translate.
     */
    public float textX;
    public float textY;

    /**
     * Empty and full sizes each come from one dimension used as both width and height, so those
     * shapes are square. The background bounds stay empty until setNumber first runs updateShape.
     */
    public static BadgeDrawable create(@NonNull Context context, int state) {
        AppMethodBeat.i(4476052);
        Resources res = context.getResources();
        int emptySize = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_badge_empty_size);
        int fullSize = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_badge_full_size);
        int maxWidth = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_badge_max_width);
        int maxHeight = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_badge_max_height);
        int borderSize = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_badge_border_size);
        ColorStateList enableColor = ResourcesCompat.getColorStateList(res, ColorRes2.hll_design_badge_bg_enable_color, null);
        ColorStateList disableColor = ResourcesCompat.getColorStateList(res, ColorRes2.hll_design_badge_bg_disable_color, null);
        BadgeDrawable badge = new BadgeDrawable(
                emptySize,
                emptySize,
                fullSize,
                fullSize,
                maxWidth,
                maxHeight,
                state,
                enableColor,
                disableColor
        );

        int textColor = ResourcesCompat.getColor(res, ColorRes2.hll_design_badge_text_color, null);
        int borderColor = ResourcesCompat.getColor(res, ColorRes2.hll_design_badge_border_color, null);
        int textSize = res.getDimensionPixelSize(DimenRes2.hll_design_dimen_badge_text_size);
        Typeface typeface = FontLoader.getNumberTypeface(context);

        GradientDrawable background = badge.background;
        background.setStroke(borderSize, borderColor);
        background.setShape(0);

        Paint textPaint = badge.textPaint;
        textPaint.setColor(textColor);
        textPaint.setTextSize((float) textSize);
        textPaint.setTypeface(typeface);
        textPaint.setFakeBoldText(true);

        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // The absolute value keeps the stored offset non-negative whatever the signs of bottom and
        // leading.
        float bl = Math.abs(fontMetrics.bottom - fontMetrics.leading);
        badge.textBaseline = bl;

        badge.applyTint(0);
        AppMethodBeat.o(4476052);
        return badge;
    }

    public BadgeDrawable(
            int emptyWidth,
            int emptyHeight,
            int fullWidth,
            int fullHeight,
            int maxWidth,
            int maxHeight,
            int state,
            ColorStateList enabledColor,
            ColorStateList disabledColor
    ) {
        AppMethodBeat.i(4482766);
        this.emptyWidth = emptyWidth;
        this.emptyHeight = emptyHeight;
        this.fullWidth = fullWidth;
        this.fullHeight = fullHeight;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.state = state;
        this.enabledColor = enabledColor;
        this.disabledColor = disabledColor;
        AppMethodBeat.o(4482766);
    }

    public final void updateShape() {
        AppMethodBeat.i(4620361);
        Rect textBounds = this.textBounds;
        // At zero, both the text box and the background collapse to an empty rect, so nothing
        // stale is measured or drawn.
        if (isHidden()) {
            textBounds.set(0, 0, 0, 0);
            this.background.setGradientRadius(0.0f);
            this.background.setBounds(0, 0, 0, 0);
            AppMethodBeat.o(4620361);
            return;
        }
        int n3 = this.number;
        int n;
        int n2;
        // Negative numbers are not hidden: they take the empty size, and with an empty label and
        // draw's number > 0 check they show a plain shape. 1 to 9 use the full size; 10 and up use
        // the max size.
        if (n3 <= 0) {
            n = this.emptyWidth;
            n2 = this.emptyHeight;
        } else if (n3 < 10) {
            n = this.fullWidth;
            n2 = this.fullHeight;
        } else {
            n = this.maxWidth;
            n2 = this.maxHeight;
        }
        // Half the shorter side plus half a pixel rounds the ends fully; a 24 by 16 shape gets 16
        // / 2 + 0.5 = 8.5.
        float radius = Math.min(n, n2) / 2.0f + 0.5f;
        GradientDrawable bg = this.background;
        bg.setCornerRadius(radius);
        bg.setBounds(0, 0, n, n2);
        String text = this.text;
        // Needs the label from updateText first; the bounds are relative to a baseline origin, so
        // top is negative.
        this.textPaint.getTextBounds(text, 0, text.length(), textBounds);
        // A leading "1" is shifted back by its left bearing so it looks centered
        float startedWith1 = text.startsWith("1") ? textBounds.left : 0.0f;
        float top = this.textBaseline;
        // Width 16 with bounds left 1, right 9 gives centerX 5, so textX is 8 - 5 = 3, or 8 - 5 -
        // 1 = 2 when the label starts with 1.
        this.textX = n / 2.0f - textBounds.centerX() - startedWith1;
        // Height 16 with bounds top -10, bottom 0 gives centerY -5, so textY is 8 + 5 minus
        // textBaseline.
        this.textY = n2 / 2.0f - textBounds.centerY() - top;
        AppMethodBeat.o(4620361);
    }

    /**
     * Zero and negatives give an empty label, 1 to 99 give their digits, and anything larger gives
     * a single ellipsis character.
     */
    public final void updateText() {
        AppMethodBeat.i(1399149091);
        int n = this.number;
        if (n <= 0) {
            this.text = "";
        } else if (n <= 99) {
            this.text = String.valueOf(this.number);
        } else {
            this.text = "\u2026";
        }
        AppMethodBeat.o(1399149091);
    }

    /**
     * Changes only the placement, not the tint; an equal state returns early without invalidating.
     */
    public void setBadgeState(int state) {
        AppMethodBeat.i(4583693);
        if (this.state == state) {
            AppMethodBeat.o(4583693);
            return;
        }
        this.state = state;
        updatePosition();
        invalidateSelf();
        AppMethodBeat.o(4583693);
    }

    // Places the shape inside the bounds according to the gravity in state
    public final void updatePosition() {
        AppMethodBeat.i(4479198);
        int offsetX;
        int offsetY;
        Rect r = getBounds();
        boolean isEmpty = r.isEmpty();
        // With no bounds there is nowhere to place the shape, so both offsets reset to zero.
        if (isEmpty) {
            this.offsetX = 0;
            this.offsetY = 0;
            AppMethodBeat.o(4479198);
            return;
        }
        int w1 = r.width();
        int h1 = r.height();
        Rect bounds = this.background.getBounds();
        int w2 = bounds.width();
        int h2 = bounds.height();
        // A shape exactly as large as the bounds needs no alignment and sits at their top-left.
        if (w1 == w2 && h1 == h2) {
            offsetX = 0;
            offsetY = 0;
        } else {
            int state = this.state;
            // Horizontal bits: 1 centers, 8388613 pins to the right edge, and anything else pins
            // to the left. Bounds width 40 and shape width 16 center at (40 - 16) >> 1 = 12,
            // because subtraction binds tighter than the shift. A wider shape gets a negative
            // offset that draw's clipRect trims.
            switch (8388615 & state) {
                case 1:
                    offsetX = w1 - w2 >> 1;
                    break;
                case 8388613:
                    offsetX = w1 - w2;
                    break;
                default:
                    offsetX = 0;
                    break;
            }
            // Vertical bits: 16 centers, 80 pins to the bottom, and anything else pins to the top.
            int gravity = this.state & 112;
            switch (gravity) {
                case 16:
                    offsetY = h1 - h2 >> 1;
                    break;
                case 80:
                    offsetY = h1 - h2;
                    break;
                default:
                    offsetY = 0;
                    break;
            }
        }
        // Until here the offsets are relative to the bounds; adding left and top turns them into
        // canvas coordinates.
        this.offsetX = r.left + offsetX;
        this.offsetY = r.top + offsetY;
        AppMethodBeat.o(4479198);
    }

    /**
     * Only state 1 gives the disabled color at alpha 102, about 40 percent; any other value gives
     * the enabled color at 255.
     */
    public void applyTint(int state) {
        AppMethodBeat.i(4563032);
        if (state == 1) {
            DrawableColorUtils.setDrawableColor(this.background, this.disabledColor);
            this.background.setAlpha(102);
        } else {
            DrawableColorUtils.setDrawableColor(this.background, this.enabledColor);
            this.background.setAlpha(255);
        }
        AppMethodBeat.o(4563032);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        AppMethodBeat.i(4454293);
        if (isHidden()) {
            AppMethodBeat.o(4454293);
            return;
        }
        // Save, clip and translate keep the offset and any overflow local, and restoreToCount
        // undoes all three.
        int count = canvas.save();
        canvas.clipRect(getBounds());
        canvas.translate((float) this.offsetX, (float) this.offsetY);
        this.background.draw(canvas);
        if (this.number > 0) {
            canvas.drawText(this.text, this.textX, this.textY, this.textPaint);
        }
        canvas.restoreToCount(count);
        AppMethodBeat.o(4454293);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        AppMethodBeat.i(735947500);
        super.onBoundsChange(bounds);
        // New bounds change the alignment but not the shape size, so only the offsets are
        // recomputed.
        updatePosition();
        invalidateSelf();
        AppMethodBeat.o(735947500);
    }

    @Override
    public void setAlpha(int alpha) {
        AppMethodBeat.i(4845859);
        // Replaces the background alpha that applyTint set.
        this.textPaint.setAlpha(alpha);
        this.background.setAlpha(alpha);
        invalidateSelf();
        AppMethodBeat.o(4845859);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter cf) {
        AppMethodBeat.i(1641016);
        this.textPaint.setColorFilter(cf);
        this.background.setColorFilter(cf);
        invalidateSelf();
        AppMethodBeat.o(1641016);
    }

    // PixelFormat.TRANSLUCENT
    @Override
    public int getOpacity() {
        return -3;
    }

    @Override
    public int getIntrinsicHeight() {
        // Reports the largest shape, so sizing to intrinsic dimensions fits every number.
        return this.maxHeight;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.maxWidth;
    }

    @Override
    public void setNumber(int number) {
        AppMethodBeat.i(4844655);
        // Equal values skip all work; otherwise the three updates run in the order that lets each
        // read the previous one's result.
        if (this.number == number) {
            AppMethodBeat.o(4844655);
            return;
        }
        this.number = number;
        updateText();
        updateShape();
        updatePosition();
        invalidateSelf();
        AppMethodBeat.o(4844655);
    }

    public int getNumber() {
        return this.number;
    }

    public final boolean isHidden() {
        return this.number == 0;
    }
}
