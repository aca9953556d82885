/*
 * Wraps one of a fixed set of placeholder images so it is drawn over a state-dependent background
 * color and kept centered without distortion inside whatever bounds it gets. The widget creates it
 * through wrap. It then passes view measure specs to measure, so the reported minimum and
 * intrinsic sizes follow the view rather than the image. Each state change recomputes the
 * background color from a color-state list. setBounds centers a square, no larger than a
 * configured maximum, inside the bounds and fits the inner image into that square, keeping its
 * aspect ratio.
 */
package background;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.core.content.res.ResourcesCompat;

import hll.design.internal.image.HllDesignPluginImageView;

import app.design.util.DrawableColorUtils;

import app.keyboard.res.ColorRes2;
import app.keyboard.res.DimenRes2;
import app.keyboard.res.DrawableIds;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class PlaceholderDrawable extends DrawableWrapper {
    public final ColorStateList backgroundColors;
    /**
     * Reused rectangle for the square the inner image is fitted into; recomputed on every
     * setBounds call.
     */
    public final Rect placeholderBounds;
    /**
     * Upper limit in pixels for the side of that square.
     */
    public final int maxSize;
    /**
     * Fallback sizes used by measure for an UNSPECIFIED spec. They are capped by the image's
     * intrinsic size, so an image with no intrinsic size (-1) gives -1 here.
     */
    public final int defaultWidth;
    public final int defaultHeight;

    /**
     * Reported as both minimum and intrinsic size; zero until measure runs, unless the constructor
     * copies the widget's current size.
     */
    public int measuredWidth;
    public int measuredHeight;
    public int backgroundColor;

    public PlaceholderDrawable(Drawable realDrawable, HllDesignPluginImageView widget) {
        super (realDrawable);
        placeholderBounds = new Rect (getBounds ());
        measuredWidth = 0;
        measuredHeight = 0;
        backgroundColor = Color.TRANSPARENT;
        Resources res = widget.getResources ();
        maxSize = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_placeholder_max_size);
        int defaultSize = res.getDimensionPixelOffset (DimenRes2.hll_design_dimen_placeholder_default_size);
        defaultWidth = Math.min (defaultSize, realDrawable.getIntrinsicWidth ());
        defaultHeight = Math.min (defaultSize, realDrawable.getIntrinsicHeight ());
        backgroundColors = ResourcesCompat.getColorStateList (res, ColorRes2.hll_design_im_placeholder_bg_color_selector, null);
        // When the widget's mask is dirty, its current width and height seed the measured size, so
        // a size is reported even before measure is called.
        if (widget.isMaskDirty ()) {
            measuredWidth = widget.getWidth ();
            measuredHeight = widget.getHeight ();
        }
    }

    @NonNull
    public static Drawable wrap(@DrawableRes int resId,  Drawable realDrawable,  HllDesignPluginImageView widget) {
        // Only these six placeholder resources get the background and centering treatment. Any
        // other id returns the given drawable unchanged, so callers cannot assume a
        // PlaceholderDrawable comes back.
        if (resId == DrawableIds.hll_design_placeholder_audio
                || resId == DrawableIds.hll_design_placeholder_general
                || resId == DrawableIds.hll_design_placeholder_list
                || resId == DrawableIds.hll_design_placeholder_live
                || resId == DrawableIds.hll_design_placeholder_pic
                || resId == DrawableIds.hll_design_placeholder_portrait) {
            return new PlaceholderDrawable (realDrawable, widget);
        }
        // 其他图片
        return realDrawable;
    }

    public void measure(int widthMeasureSpec, int heightMeasureSpec) {

        // X
        int modeW = View.MeasureSpec.getMode (widthMeasureSpec);
        int sizeW = View.MeasureSpec.getSize (widthMeasureSpec);
        // AT_MOST and EXACTLY both take the spec size as it is, and UNSPECIFIED falls back to the
        // default. For example, EXACTLY 300 gives 300, while UNSPECIFIED gives min(default size,
        // image width).
        if (modeW == View.MeasureSpec.AT_MOST || modeW == View.MeasureSpec.EXACTLY) {
            measuredWidth = sizeW;
        } else {
            measuredWidth = defaultWidth;
        }

        // Y
        int modeH = View.MeasureSpec.getMode (heightMeasureSpec);
        int sizeH = View.MeasureSpec.getSize (heightMeasureSpec);
        if (modeH == View.MeasureSpec.AT_MOST || modeH == View.MeasureSpec.EXACTLY) {
            measuredHeight = sizeH;
        } else {
            measuredHeight = defaultHeight;
        }
    }

    public final void updateBackgroundColor() {
        ColorStateList bgResId = this.backgroundColors;
        // The resource lookup can yield no list; the previous backgroundColor is then kept.
        if (bgResId == null) {
            return;
        }
        int[] state = getState ();
        backgroundColor = DrawableColorUtils.getColorForState (bgResId, state);
    }

    @Override
    public int getMinimumHeight() {
        return measuredHeight;
    }

    @Override
    public int getMinimumWidth() {
        return measuredWidth;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // drawColor fills the whole current clip, not only the bounds, before the image is drawn
        // on top.
        canvas.drawColor (backgroundColor);
        super.draw (canvas);
    }

    @Override
    public boolean isStateful() {
        // Always stateful, so setState reaches onStateChange and the background can follow the
        // view state even when the inner image has no states.
        return true;
    }

    @Override
    public void jumpToCurrentState() {
        super.jumpToCurrentState ();
        // The inner drawable is not reached by super, so it is told separately; the color is then
        // resolved for the settled state.
        drawable.jumpToCurrentState ();
        updateBackgroundColor ();
    }

    @Override
    public boolean onStateChange(int[] state) {
        updateBackgroundColor ();
        // Returns true on every change, so each state change triggers a redraw even when the color
        // stays the same.
        return true;
    }

    @Override
    public boolean setState(@NonNull int[] stateSet) {
        // The inner drawable gets the state first. super.setState then calls onStateChange here
        // only when the array differs from the current one.
        drawable.setState (stateSet);
        return super.setState (stateSet);
    }

    @Override
    public int getIntrinsicHeight() {
        return getMinimumHeight ();
    }

    @Override
    public int getIntrinsicWidth() {
        return getMinimumWidth ();
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds (left, top, right, bottom);
        Rect rect = getBounds ();
        int boundsWidth = rect.width ();
        int boundsHeight = rect.height ();
        int minS = Math.min (boundsWidth, boundsHeight);
        int maxS = maxSize;
        Rect containsRect = placeholderBounds;

        // The square's side is the shorter bounds side, capped at maxSize. For example, bounds of
        // 400x200 with maxSize 120 give contentSize 120, and the square is offset to (140, 40).
        int contentSize = Math.min (minS, maxS);
        containsRect.set (0, 0, contentSize, contentSize);
        containsRect.offsetTo ((boundsWidth - contentSize) >> 1, (boundsHeight - contentSize) >> 1);

        Drawable realDrawable = this.drawable;

        // 确保图片不会拉伸
        int realWidth = realDrawable.getIntrinsicWidth ();
        int realHeight = realDrawable.getIntrinsicHeight ();
        // A non-positive intrinsic size (no fixed size) or a square image fills the whole square.
        if (realWidth <= 0 || realHeight <= 0 || realWidth == realHeight) {
            realDrawable.setBounds (containsRect);
        } else if (realWidth > realHeight) {
            // A wider image spans the full square width, with its height scaled, rounded and
            // centered vertically. For example, contentSize 120 and a 200x100 image give dstH =
            // 120*100/200 + 0.5, which is 60, and dstTop = top + 30.
            int dstH = (int) (contentSize * realHeight / (float)realWidth + 0.5f);
            int dstTop = containsRect.top + ((contentSize - dstH) >> 1);
            realDrawable.setBounds (containsRect.left, dstTop, containsRect.right, dstTop + dstH);
        } else {
            // A taller image is the mirror case: full square height, with its width scaled and
            // centered horizontally.
            int dstW = (int) (contentSize * realWidth / (float)realHeight + 0.5f);
            int dstLeft = containsRect.left + ((contentSize - dstW) >> 1);
            realDrawable.setBounds (dstLeft, containsRect.top, dstLeft + dstW, containsRect.bottom);
        }
    }
}
