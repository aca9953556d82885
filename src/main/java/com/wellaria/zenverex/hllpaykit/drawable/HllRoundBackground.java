/*
 * Builds a rectangle GradientDrawable through chained calls that each change the one drawable this
 * builder holds and return the same builder; into then sets it as a view's background. Sizes given
 * in dp are multiplied by the screen density, which is read once when the builder is made.
 */
package com.wellaria.zenverex.hllpaykit.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Builds a rounded rectangle background (fill, border, corner radius in dp) and sets it on a view.
 */
public class HllRoundBackground {

    private final float mDensity;
    private final GradientDrawable mDrawable = new GradientDrawable();

    private HllRoundBackground(Context context) {
        mDensity = context.getResources().getDisplayMetrics().density;
        mDrawable.setShape(GradientDrawable.RECTANGLE);
    }

    public static HllRoundBackground with(@NonNull Context context) {
        return new HllRoundBackground(context);
    }

    public HllRoundBackground solid(int color) {
        mDrawable.setColor(color);
        return this;
    }

    public HllRoundBackground solid(ColorStateList colors) {
        mDrawable.setColor(colors);
        return this;
    }

    /** A border of widthDp dp. */
    public HllRoundBackground stroke(int widthDp, int color) {
        // The width is rounded to whole pixels: a 1 dp border at density 2.75 becomes round(2.75)
        // = 3 px.
        mDrawable.setStroke(Math.round(widthDp * mDensity), color);
        return this;
    }

    /** Corners of radiusDp dp. */
    public HllRoundBackground corner(float radiusDp) {
        // The radius stays a float in pixels and applies to all four corners: 8 dp at density 3
        // gives 24 px.
        mDrawable.setCornerRadius(radiusDp * mDensity);
        return this;
    }

    public void into(View target) {
        // The view gets this builder's own drawable, so later solid, stroke or corner calls on the
        // builder change a background already set.
        target.setBackground(mDrawable);
    }
}
