package com.wellaria.zenverex.im.widget.drawable;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

/**
 * Builds a rounded rectangle background for the chat's views: a fill (colour resource, colour
 * states or gradient), a border, corner radii in dp (or half the view's height, for a pill), and
 * sets it on a view or hands out the drawable.
 */
public class HllRoundBackground {

    private final Context mContext;
    private final float mDensity;
    private final GradientDrawable mDrawable = new GradientDrawable();
    private boolean mRadiusHalfHeight;

    private HllRoundBackground(Context context) {
        mContext = context;
        mDensity = context.getResources().getDisplayMetrics().density;
        mDrawable.setShape(GradientDrawable.RECTANGLE);
    }

    public static HllRoundBackground with(@NonNull Context context) {
        return new HllRoundBackground(context);
    }

    public HllRoundBackground solid(@ColorRes int color) {
        mDrawable.setColor(ContextCompat.getColor(mContext, color));
        return this;
    }

    public HllRoundBackground solid(ColorStateList colors) {
        mDrawable.setColor(colors);
        return this;
    }

    public HllRoundBackground gradient(GradientColor gradient) {
        mDrawable.setGradientType(gradient.type);
        mDrawable.setOrientation(gradient.orientation());
        mDrawable.setColors(new int[]{gradient.startColor, gradient.endColor});
        return this;
    }

    /** A border of widthDp dp in a colour resource. */
    public HllRoundBackground stroke(int widthDp, @ColorRes int color) {
        mDrawable.setStroke(Math.round(widthDp * mDensity), ContextCompat.getColor(mContext, color));
        return this;
    }

    /** A border of widthPx pixels whose colour follows the view's state. */
    public HllRoundBackground strokeWithPx(int widthPx, ColorStateList colors) {
        mDrawable.setStroke(widthPx, colors);
        return this;
    }

    /** All corners of radiusDp dp. */
    public HllRoundBackground corner(int radiusDp) {
        mDrawable.setCornerRadius(radiusDp * mDensity);
        return this;
    }

    /** Corners in dp: top left, top right, bottom right, bottom left. */
    public HllRoundBackground corner(int topLeftDp, int topRightDp, int bottomRightDp, int bottomLeftDp) {
        float tl = topLeftDp * mDensity, tr = topRightDp * mDensity;
        float br = bottomRightDp * mDensity, bl = bottomLeftDp * mDensity;
        mDrawable.setCornerRadii(new float[]{tl, tl, tr, tr, br, br, bl, bl});
        return this;
    }

    /** Round the ends fully: the corner radius becomes half the view's height once it is laid out. */
    public HllRoundBackground isRadiusHalfHeight(boolean radiusHalfHeight) {
        mRadiusHalfHeight = radiusHalfHeight;
        return this;
    }

    public GradientDrawable drawable() {
        return mDrawable;
    }

    public void into(View target) {
        target.setBackground(mDrawable);
        if (mRadiusHalfHeight) {
            target.post(() -> mDrawable.setCornerRadius(target.getHeight() / 2f));
        }
    }
}
