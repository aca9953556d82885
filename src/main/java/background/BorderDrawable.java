/*
 * Extends GradientDrawable into a stateful rectangle whose fill, stroke and pressed-overlay colors
 * are resolved from ColorStateLists for the current state. fillAlpha scales both the fill and
 * stroke colors before they are passed to the parent. updatePath derives the corner radius, which
 * defaults to half the height for a pill shape, and applies it only to corners selected by
 * cornerFlags. The result goes both to the parent's corner radii and to outlinePath, on which draw
 * paints the pressed color over the parent's own drawing.
 */
package background;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.design.util.DrawableColorUtils;
import app.design.util.ViewUtils;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class BorderDrawable extends GradientDrawable {
    public final Path outlinePath = new Path();
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | 4);
    public final int strokeWidth;
    /**
     * Scales both fill and stroke colors; 255 keeps them unchanged.
     */
    public int fillAlpha = 255;
    /**
     * fillColor, strokeColor and pressedColor cache the last resolved colors so updateColors can
     * tell whether anything changed.
     */
    public int fillColor = 0;
    public int strokeColor = 0;
    public int pressedColor = 0;
    public boolean strokeEnabled = true;
    /**
     * -1 means half the height of the inset bounds; any other value is used as a pixel radius.
     */
    public int cornerRadius = -1;
    // Corner bits: 0x1 top-left, 0x10 top-right, 0x100 bottom-right, 0x1000 bottom-left
    public int cornerFlags = 4369;
    public ColorStateList fillColorList;
    public ColorStateList strokeColorList;
    public ColorStateList pressedColorList;

    public BorderDrawable(int width) {
        AppMethodBeat.i(4482731);
        this.strokeWidth = width;
        setShape(RECTANGLE);
        AppMethodBeat.o(4482731);
    }

    public void setStrokeEnabled(boolean enabled) {
        AppMethodBeat.i(1690068525);
        strokeEnabled = enabled;
        // updateStroke sets or clears the stroke, and updatePath then recalculates the inset that
        // depends on it.
        updateStroke();
        updatePath();
        AppMethodBeat.o(1690068525);
    }

    public void setFillAlpha(@IntRange(from = 0, to = 255) int alpha) {
        AppMethodBeat.i(164213158);
        // Values outside 0..255 are ignored, and an unchanged value causes no work.
        if (alpha < 0 || alpha > 255) {
            AppMethodBeat.o(164213158);
            return;
        }
        if (fillAlpha != alpha) {
            fillAlpha = alpha;
            updateFill();
            updateStroke();
            invalidateSelf();
        }
        AppMethodBeat.o(164213158);
    }

    public void setStrokeColor(@NonNull ColorStateList colorList) {
        AppMethodBeat.i(4632746);
        strokeColorList = colorList;
        updateColors(getState());
        invalidateSelf();
        AppMethodBeat.o(4632746);
    }

    public final void updateStroke() {
        AppMethodBeat.i(4327767);
        if (strokeEnabled) {
            int color = 0;
            // A transparent stroke color stays 0, but the stroke width is still applied.
            if (strokeColor != 0) {
                color = DrawableColorUtils.multiplyAlpha(strokeColor, fillAlpha);
            }
            setStroke(strokeWidth, color);
        } else {
            // A width of 0 removes the stroke when disabled.
            setStroke(0, 0);
        }
        AppMethodBeat.o(4327767);
    }

    public final void updateFill() {
        AppMethodBeat.i(1069795739);
        setColor(DrawableColorUtils.multiplyAlpha(fillColor, fillAlpha));
        AppMethodBeat.o(1069795739);
    }

    public void setFillColor(@NonNull ColorStateList colorList) {
        AppMethodBeat.i(356336112);
        fillColorList = colorList;
        updateColors(getState());
        invalidateSelf();
        AppMethodBeat.o(356336112);
    }

    @Override
    public boolean onStateChange(int[] stateSet) {
        AppMethodBeat.i(4463678);
        boolean superChanged = super.onStateChange(stateSet);
        // updateColors runs before the OR so it is not skipped when the parent already reported a
        // change.
        boolean changed = updateColors(stateSet) || superChanged;
        AppMethodBeat.o(4463678);
        return changed;
    }

    /**
     * Missing lists are treated as transparent. Fill and stroke are pushed to the parent only when
     * one of them differs from the cached value. The pressed overlay takes the pressed list's
     * color only while the state set contains the pressed state and is 0 otherwise. Returns true
     * if any cached color changed.
     */
    public final boolean updateColors(int[] stateSet) {
        AppMethodBeat.i(4483601);
        ColorStateList fillColorList2 = fillColorList;
        if (fillColorList2 == null) {
            fillColorList2 = ColorStateList.valueOf(0);
        }
        ColorStateList strokeColorList2 = strokeColorList;
        if (strokeColorList2 == null) {
            strokeColorList2 = ColorStateList.valueOf(0);
        }
        ColorStateList transparentPressed = pressedColorList;
        if (transparentPressed == null) {
            transparentPressed = ColorStateList.valueOf(0);
        }
        int newFillColor = DrawableColorUtils.getColorForState(fillColorList2, stateSet);
        int newStrokeColor = DrawableColorUtils.getColorForState(strokeColorList2, stateSet);
        int newPressedColor = DrawableColorUtils.getColorForState(transparentPressed, stateSet);
        boolean changed = false;
        if (newFillColor != fillColor || newStrokeColor != strokeColor) {
            fillColor = newFillColor;
            strokeColor = newStrokeColor;
            updateFill();
            updateStroke();
            changed = true;
        }
        int targetPressed = ViewUtils.containsPressedState(stateSet) ? newPressedColor : 0;
        if (targetPressed != pressedColor) {
            pressedColor = targetPressed;
            changed = true;
        }
        AppMethodBeat.o(4483601);
        return changed;
    }

    public final void updatePath() {
        AppMethodBeat.i(4327749);
        Rect bounds = new Rect();
        // With the stroke on, the outline is inset by the full stroke width on every side.
        if (!strokeEnabled || strokeWidth <= 0) {
            bounds = this.getBounds();
        } else {
            bounds = new Rect(this.getBounds().left + strokeWidth, this.getBounds().top + strokeWidth
                    , this.getBounds().right - strokeWidth, this.getBounds().bottom - strokeWidth);
        }

        // Example: bounds 200 x 48, stroke width 2, cornerRadius -1: the inset height is 44,
        // giving radius 22 on each flagged corner.
        float radius = (float) ((cornerFlags == 0) ? 0
                : (cornerRadius == -1 ? bounds.height() * 0.5f : (float) cornerRadius));
        float[] radii = null;
        if (radius > 0f) {
            float topLeftRadius = resolveCorner(1, radius);
            float topRightRadius = resolveCorner(16, radius);
            float bottomRightRadius = resolveCorner(256, radius);
            float bottomLeftRadius = resolveCorner(4096, radius);
            // Each corner takes an x and y radius, in the order top-left, top-right, bottom-right,
            // bottom-left used by setCornerRadii and addRoundRect.
            radii = new float[]{
                    topLeftRadius, topLeftRadius,
                    topRightRadius, topRightRadius,
                    bottomRightRadius, bottomRightRadius,
                    bottomLeftRadius, bottomLeftRadius
            };
        }
        // When the radius is 0, null is passed, so no per-corner radii are set.
        setCornerRadii(radii);

        outlinePath.reset();
        if (radii == null) {
            // outlinePath uses the same bounds and radii as the parent, so the pressed overlay
            // matches the shape.
            outlinePath.addRoundRect(new RectF(bounds), .0f, .0f, Path.Direction.CW);
        } else {
            outlinePath.addRoundRect(new RectF(bounds), radii, Path.Direction.CW);
        }
        AppMethodBeat.o(4327749);
    }

    /**
     * Example: flags 0x11 round only the top-left and top-right corners and give the bottom
     * corners radius 0.
     */
    public final float resolveCorner(int corner, float radius) {
        return ((corner & cornerFlags) != 0) ? radius : 0.0F;
    }

    public void setCornerFlags(int flags) {
        AppMethodBeat.i(4524152);
        cornerFlags = flags;
        updatePath();
        AppMethodBeat.o(4524152);
    }

    public void setPressedColor(@NonNull ColorStateList colorList) {
        AppMethodBeat.i(4571612);
        pressedColorList = colorList;
        updateColors(getState());
        invalidateSelf();
        AppMethodBeat.o(4571612);
    }

    public void setCornerRadius(int radius) {
        AppMethodBeat.i(4845356);
        cornerRadius = radius;
        updatePath();
        AppMethodBeat.o(4845356);
    }

    @Override
    public void draw(Canvas canvas) {
        AppMethodBeat.i(4859378);
        super.draw(canvas);
        // Pressed overlay drawn over the rounded shape
        if (pressedColor != 0) {
            paint.setColor(pressedColor);
            canvas.drawPath(outlinePath, paint);
        }
        AppMethodBeat.o(4859378);
    }

    @Override
    public void jumpToCurrentState() {
        AppMethodBeat.i(1499752018);
        super.jumpToCurrentState();
        // Colors are resolved again so they match the current state immediately.
        updateColors(getState());
        AppMethodBeat.o(1499752018);
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        AppMethodBeat.i(4457228);
        super.onBoundsChange(bounds);
        // The path depends on the bounds and must be rebuilt whenever they change.
        updatePath();
        AppMethodBeat.o(4457228);
    }

    @Override
    public boolean isStateful() {
        // Returning true makes the view deliver state changes, which updateColors relies on.
        return true;
    }
}
