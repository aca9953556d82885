/*
 * Holds an immutable gradient spec made through Builder. The type and angle are stored as given,
 * and colours are resolved from resources when set. orientation() maps the angle onto one of
 * GradientDrawable's eight orientations.
 */
package com.wellaria.zenverex.im.widget.drawable;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * A gradient fill for HllRoundBackground: its type (GradientDrawable.LINEAR_GRADIENT …), its angle
 * in degrees (0 runs left to right, 90 bottom to top, 270 top to bottom) and its two colours.
 */
public class GradientColor {
    /**
     * These fields are package-private so HllRoundBackground reads them directly.
     */
    final int type;
    final int angle;
    final int startColor;
    final int endColor;

    private GradientColor(Builder builder) {
        type = builder.type;
        angle = builder.angle;
        startColor = builder.startColor;
        endColor = builder.endColor;
    }

    GradientDrawable.Orientation orientation() {
        // The angle is normalised to 0..359 so negative and large angles work: -90 gives ((-90 %
        // 360) + 360) % 360 = 270, TOP_BOTTOM, and 450 gives 90.
        switch (((angle % 360) + 360) % 360) {
            case 45:
                return GradientDrawable.Orientation.BL_TR;
            case 90:
                return GradientDrawable.Orientation.BOTTOM_TOP;
            case 135:
                return GradientDrawable.Orientation.BR_TL;
            case 180:
                return GradientDrawable.Orientation.RIGHT_LEFT;
            case 225:
                return GradientDrawable.Orientation.TR_BL;
            case 270:
                return GradientDrawable.Orientation.TOP_BOTTOM;
            case 315:
                return GradientDrawable.Orientation.TL_BR;
            // Angles that are not multiples of 45, such as 30, fall back to left to right, the
            // same as 0.
            default:
                return GradientDrawable.Orientation.LEFT_RIGHT;
        }
    }

    public static class Builder {
        private final Context context;
        private final int type;
        /**
         * Unset values stay 0: angle 0 means left to right, and colour 0 is fully transparent.
         */
        private int angle;
        private int startColor;
        private int endColor;

        private Builder(Context context, int type) {
            this.context = context;
            this.type = type;
        }

        public static Builder with(@NonNull Context context, int type) {
            return new Builder(context, type);
        }

        public Builder angle(int angle) {
            this.angle = angle;
            return this;
        }

        /**
         * The resource is resolved now with the builder's context, so the stored value is a colour
         * int, not a resource id.
         */
        public Builder startColor(@ColorRes int color) {
            startColor = ContextCompat.getColor(context, color);
            return this;
        }

        public Builder endColor(@ColorRes int color) {
            endColor = ContextCompat.getColor(context, color);
            return this;
        }

        public GradientColor build() {
            return new GradientColor(this);
        }
    }
}
