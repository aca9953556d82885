/*
 * A constraint layout whose background is an ArrowBubbleDrawable built from the arrow fields. The
 * constructor reads the styled attributes, using the current field values as defaults. Radius,
 * direction, mark size and both colors go into the drawable's constructor, so changing any of them
 * rebuilds the drawable and replaces the background. Offset, border width and border visibility
 * are pushed into the existing drawable in place. Every setter returns early when the value is
 * unchanged.
 */
package hll.design.layout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.res.ResourcesCompat;

import app.design.util.ViewUtils;

import background.ArrowBubbleDrawable;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.ColorRes2;

/**
 * 箭头形状布局
 */
public class HllDesignArrowLayout extends HllDesignConstraintLayout {

    public int arrowRadius;
    public int arrowMarkWidth;
    public int arrowMarkHeight;
    public int arrowDirection;
    public ColorStateList arrowBackgroundColor;
    public ColorStateList arrowBorderColor;
    /**
     * -1 is handed to the drawable as is until an offset is set.
     */
    public float arrowOffset = -1;
    public float arrowBorderWidth = 1;
    public int arrowBorderVisible = 1;

    public ArrowBubbleDrawable arrowDrawable;

    /**
     * The three in-place settings are copied onto each new drawable, so a rebuild keeps them; the
     * stored reference lets later setters update it without another rebuild.
     */
    public final void updateArrowDrawable() {
        ArrowBubbleDrawable drawable = new ArrowBubbleDrawable(arrowRadius, arrowDirection, arrowMarkWidth, arrowMarkHeight, arrowBackgroundColor, arrowBorderColor);
        drawable.setStrokeWidth(arrowBorderWidth);
        drawable.setArrowMode(arrowBorderVisible);
        drawable.setArrowPosition(arrowOffset);
        setBackground(drawable);
        arrowDrawable = drawable;
    }

    public HllDesignArrowLayout(@NonNull Context context) {
        this(context, null);
    }

    public HllDesignArrowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HllDesignArrowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Field initializers have run by now, so arrowOffset, arrowBorderWidth and
        // arrowBorderVisible hold their declared defaults when the attributes are read.
        readAttributes(context, attrs, defStyleAttr, 0);
    }

    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray ta = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignArrowLayout, defStyleAttr, defStyleRes);
        // The int fields are still 0 here, so a missing dimension or direction attribute reads as
        // 0.
        int roundRadius = ta.getDimensionPixelSize(StyleableAttrs.HllDesignArrowLayout_hllArrowRadius, arrowRadius);
        int arrowMarkWidth = ta.getDimensionPixelSize(StyleableAttrs.HllDesignArrowLayout_hllArrowMarkWidth, this.arrowMarkWidth);
        int arrowMarkHeight = ta.getDimensionPixelSize(StyleableAttrs.HllDesignArrowLayout_hllArrowMarkHeight, this.arrowMarkHeight);
        int arrowDirection = ta.getInt(StyleableAttrs.HllDesignArrowLayout_hllArrowDirection, this.arrowDirection);
        ColorStateList arrowBackgroundColor = ta.getColorStateList(StyleableAttrs.HllDesignArrowLayout_hllArrowBackgroundColor);
        ColorStateList arrowBorderColor = ta.getColorStateList(StyleableAttrs.HllDesignArrowLayout_hllArrowBorderColor);
        // A missing border width falls back to 0.5 dp, not the field's initial 1.
        float arrowBorderWidth = ta.getDimension(StyleableAttrs.HllDesignArrowLayout_hllArrowBorderWidth, ViewUtils.dpToPixelsInt(context, 0.5f));
        int arrowBorderVisible = ta.getInt(StyleableAttrs.HllDesignArrowLayout_hllArrowBorderVisible, this.arrowBorderVisible);
        // The array is recycled once all values are read; nothing reads it after this line.
        ta.recycle();
        if (arrowBackgroundColor == null) {
            // A missing background color becomes transparent.
            arrowBackgroundColor = ColorStateList.valueOf(Color.TRANSPARENT);
        }
        if (arrowBorderColor == null) {
            // A missing border color comes from the design line color selector resource.
            arrowBorderColor = ResourcesCompat.getColorStateList(getResources(),ColorRes2.hll_design_line_color_selector, null);
        }

        this.arrowRadius = roundRadius;
        this.arrowMarkWidth = arrowMarkWidth;
        this.arrowMarkHeight = arrowMarkHeight;
        this.arrowDirection = arrowDirection;
        this.arrowBackgroundColor = arrowBackgroundColor;
        this.arrowBorderColor = arrowBorderColor;
        // The drawable is first built with the initial border width and visibility; the two
        // setters below then push the attribute values into it, or return at once when they match.
        updateArrowDrawable();
        setArrowBorderWidth(arrowBorderWidth);
        setArrowBorderVisible(arrowBorderVisible);
    }

    public ColorStateList getArrowBackgroundColor() {
        return arrowBackgroundColor;
    }

    public ColorStateList getArrowBorderColor() {
        return arrowBorderColor;
    }

    public int getArrowBorderVisible() {
        return arrowBorderVisible;
    }

    public float getArrowBorderWidth() {
        return arrowBorderWidth;
    }

    public int getArrowDirection() {
        return arrowDirection;
    }

    public int getArrowMarkHeight() {
        return arrowMarkHeight;
    }

    public int getArrowMarkWidth() {
        return arrowMarkWidth;
    }

    /**
     * 设置箭头位置
     */
    public void setArrowOffset(float offset) {
        // A float equality check means only an identical value skips the update.
        if (arrowOffset == offset) {
            return;
        }
        arrowOffset = offset;
        // The null check covers calls made before the first drawable exists.
        if (arrowDrawable != null) {
            arrowDrawable.setArrowPosition(offset);
        }
    }

    public float getArrowOffset() {
        return arrowOffset;
    }

    public int getArrowRadius() {
        return arrowRadius;
    }

    public void setArrowBackgroundColor(ColorStateList arrowBackgroundColor) {
        // Colors are compared by reference, so a different ColorStateList with the same colors
        // still triggers a rebuild.
        if (this.arrowBackgroundColor == arrowBackgroundColor) {
            return;
        }
        this.arrowBackgroundColor = arrowBackgroundColor;
        updateArrowDrawable();
    }

    public void setArrowBorderColor(ColorStateList arrowBorderColor) {
        if (this.arrowBorderColor == arrowBorderColor) {
            return;
        }
        this.arrowBorderColor = arrowBorderColor;
        updateArrowDrawable();
    }

    public void setArrowBorderVisible(int arrowBorderVisible) {
        if (arrowBorderVisible == this.arrowBorderVisible) {
            return;
        }
        this.arrowBorderVisible = arrowBorderVisible;
        if (arrowDrawable != null) {
            // Visibility is sent to the existing drawable as its arrow mode, with no rebuild.
            arrowDrawable.setArrowMode(arrowBorderVisible);
        }
    }

    public void setArrowBorderWidth(float arrowBorderWidth) {
        if (this.arrowBorderWidth == arrowBorderWidth) {
            return;
        }
        this.arrowBorderWidth = arrowBorderWidth;
        if (arrowDrawable != null) {
            arrowDrawable.setStrokeWidth(arrowBorderWidth);
        }
    }

    public void setArrowDirection(int arrowDirection) {
        if (this.arrowDirection == arrowDirection) {
            return;
        }
        this.arrowDirection = arrowDirection;
        // Direction is only passed to the drawable's constructor, so a new drawable is needed.
        updateArrowDrawable();
    }

    public void setArrowMarkHeight(int arrowMarkHeight) {
        if (this.arrowMarkHeight == arrowMarkHeight) {
            return;
        }
        this.arrowMarkHeight = arrowMarkHeight;
        updateArrowDrawable();
    }

    public void setArrowMarkWidth(int arrowMarkWidth) {
        if (this.arrowMarkWidth == arrowMarkWidth) {
            return;
        }
        this.arrowMarkWidth = arrowMarkWidth;
        updateArrowDrawable();
    }

    public void setArrowRadius(int arrowRadius) {
        if (this.arrowRadius == arrowRadius) {
            return;
        }
        this.arrowRadius = arrowRadius;
        updateArrowDrawable();
    }
}
