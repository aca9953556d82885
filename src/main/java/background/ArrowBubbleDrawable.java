/*
 * Draws a speech-bubble background: a rounded rectangle with one triangular arrow on the side
 * chosen by arrowSide. Its padding reserves arrowOffset on that side, so the body is inset and the
 * arrow tip reaches into the padding. updatePath rebuilds the shared arrowPath whenever bounds,
 * arrow position or mode change, and draw fills and optionally strokes that same path. Fill and
 * stroke colors come from the two ColorStateLists on each state change.
 */
package background;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ArrowBubbleDrawable extends Drawable {
    public final int arrowSize;
    public final int arrowOffset;
    public final ColorStateList strokeColorList;
    public final ColorStateList fillColorList;
    /**
     * Both paints keep their default color until the first onStateChange picks colors from the
     * lists.
     */
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final Path arrowPath = new Path();
    /**
     * Reused square of side 2 * radius, moved to each corner in turn in updatePath to supply the
     * corner curve endpoints.
     */
    public final RectF arrowRect = new RectF();
    /**
     * Only the arrow side gets a non-zero inset, equal to arrowOffset, which is also how far the
     * arrow tip sticks out.
     */
    public final Rect padding = new Rect();
    // Arrow side: 1 left, 2 top, 3 right, 4 bottom
    public final int arrowSide;
    public final int radius;
    /**
     * -1 means center the arrow on its edge; any other value is a distance along the edge in the
     * path's travel direction.
     */
    public float arrowPosition = -1.0f;
    public int arrowMode = 1;
    public boolean strokeVisible = false;

    /**
     * Paints are configured here, but the path stays empty until bounds are set, because only
     * onBoundsChange and the setters call updatePath.
     */
    public ArrowBubbleDrawable(int radius, int arrowSide, int arrowSize, int arrowOffset, ColorStateList fillColor, ColorStateList strokeColor) {
        AppMethodBeat.i(4470998);
        this.radius = radius;
        this.arrowSide = arrowSide;
        this.arrowSize = arrowSize;
        this.arrowOffset = arrowOffset;
        this.fillColorList = fillColor;
        this.strokeColorList = strokeColor;
        this.fillPaint.setStyle(Paint.Style.FILL);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(1.0f);
        this.arrowRect.set(0.0f, 0.0f, (float) (radius * 2), (float) (radius * 2));
        this.padding.set(arrowSide == 1 ? arrowOffset : 0, arrowSide == 2 ? arrowOffset : 0, arrowSide == 3 ? arrowOffset : 0, arrowSide == 4 ? arrowOffset : 0);
        AppMethodBeat.o(4470998);
    }

    public void setArrowPosition(float position) {
        AppMethodBeat.i(4582013);
        this.arrowPosition = position;
        updatePath();
        AppMethodBeat.o(4582013);
    }

    /**
     * Appends the three arrow vertices to path only when side matches arrowSide, so of the four
     * calls in updatePath just one draws. The arrow centre is clamped to stay at least radius +
     * arrowSize/2 from either corner, then shifted back by half the base to give the base start.
     * Example: edge 100, radius 10, arrowSize 20, centered: offset 50, clamp(50, 20, 80) = 50, pos
     * = 40, so on the right side the base runs from top+40 to top+60 with the tip at top+50. On a
     * short edge the upper bound wins.
     */
    public final void addArrowEdge(Path path, float left, float top, float right, float bottom, int side) {
        AppMethodBeat.i(4819711);
        if (arrowSide != side) {
            AppMethodBeat.o(4819711);
            return;
        }
        float edgeLength = (arrowSide == 1 || arrowSide == 3) ? (bottom - top) : (right - left);
        float offset = arrowPosition == -1.0f ? edgeLength * 0.5f : arrowPosition;
        float min = arrowSize * 0.5f;
        float pos = Math.min(Math.max(radius + min, offset), edgeLength - (radius + min)) - min;
        float startX, startY, tipX, tipY, endX, endY;
        // Distances run in the path's clockwise direction: down the right side, leftward along the
        // bottom, up the left side, rightward along the top, so sides 1 and 4 measure from the
        // bottom and right.
        switch (arrowSide) {
            case 1:
                startX = left;
                startY = bottom - pos;
                tipX = left - arrowOffset;
                tipY = startY - min;
                endX = left;
                endY = startY - arrowSize;
                break;
            case 2:
                startX = left + pos;
                startY = top;
                tipX = startX + min;
                tipY = top - arrowOffset;
                endX = arrowSize + startX;
                endY = top;
                break;
            case 3:
                startX = right;
                startY = top + pos;
                tipX = arrowOffset + right;
                tipY = startY + min;
                endX = right;
                endY = arrowSize + startY;
                break;
            default:
                startX = right - pos;
                startY = bottom;
                tipX = startX - min;
                tipY = arrowOffset + bottom;
                endX = startX - arrowSize;
                endY = bottom;
                break;
        }
        path.lineTo(startX, startY);
        path.lineTo(tipX, tipY);
        path.lineTo(endX, endY);
        AppMethodBeat.o(4819711);
    }

    public final void updatePath() {
        AppMethodBeat.i(4316760);
        Rect bounds = getBounds();
        // Half the stroke width is inset so a centered stroke stays inside the bounds instead of
        // being clipped.
        float strokeWidth = strokeVisible ? strokePaint.getStrokeWidth() * 0.5f : 0.0f;
        float left = bounds.left + padding.left + strokeWidth;
        float right = bounds.right - padding.right - strokeWidth;
        float top = bounds.top + padding.top + strokeWidth;
        float bottom = bounds.bottom - padding.bottom - strokeWidth;
        RectF rect = arrowRect;
        Path path = arrowPath;
        path.reset();
        // The path starts on the top edge at the top-right corner and goes clockwise; each quadTo
        // uses the corner point as control, approximating a rounded corner, and each arrow edge is
        // inserted right after the corner where its side begins.
        rect.offsetTo(right - rect.width(), top);
        path.moveTo(rect.centerX(), rect.top);
        path.quadTo(rect.right, rect.top, rect.right, rect.centerY());
        addArrowEdge(path, left, top, right, bottom, 3);
        rect.offsetTo(rect.left, bottom - rect.height());
        path.lineTo(rect.right, rect.centerY());
        path.quadTo(rect.right, rect.bottom, rect.centerX(), rect.bottom);
        addArrowEdge(path, left, top, right, bottom, 4);
        rect.offsetTo(left, rect.top);
        path.lineTo(rect.centerX(), rect.bottom);
        path.quadTo(rect.left, rect.bottom, rect.left, rect.centerY());
        addArrowEdge(path, left, top, right, bottom, 1);
        rect.offsetTo(rect.left, top);
        path.lineTo(rect.left, rect.centerY());
        path.quadTo(rect.left, rect.top, rect.centerX(), rect.top);
        addArrowEdge(path, left, top, right, bottom, 2);
        path.close();
        // Redraws with the new path; outline consumers are not notified here.
        invalidateSelf();
        AppMethodBeat.o(4316760);
    }

    /**
     * Only mode 3 shows the stroke; any other value hides it. The path is rebuilt because the
     * half-stroke inset depends on strokeVisible.
     */
    public void setArrowMode(int mode) {
        AppMethodBeat.i(4827136);
        this.arrowMode = mode;
        if (mode == 3) {
            this.strokeVisible = true;
        } else if (mode == 2) {
            this.strokeVisible = false;
        } else {
            this.strokeVisible = false;
        }
        updatePath();
        AppMethodBeat.o(4827136);
    }

    public void setStrokeWidth(float width) {
        AppMethodBeat.i(4582025);
        this.strokePaint.setStrokeWidth(width);
        invalidateSelf();
        AppMethodBeat.o(4582025);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The stroke goes over the fill so its inner half is not covered.
        AppMethodBeat.i(4764567);
        canvas.drawPath(arrowPath, fillPaint);
        if (strokeVisible) canvas.drawPath(arrowPath, strokePaint);
        AppMethodBeat.o(4764567);
    }

    @Override
    public void getOutline(@NonNull Outline outline) {
        AppMethodBeat.i(4782151);
        try {
            // If setConvexPath throws, for instance when the platform rejects the path as not
            // convex, mode 1 turns the stroke on instead of casting a shadow.
            outline.setConvexPath(arrowPath);
            outline.setAlpha(0.2f);
        } catch (Exception e) {
            if (arrowMode == 1) {
                strokeVisible = true;
            }
        }
        AppMethodBeat.o(4782151);
    }

    @Override
    public boolean getPadding(@NonNull Rect outPadding) {
        AppMethodBeat.i(606581191);
        // Returning true tells the view to apply this padding, keeping its content out of the
        // arrow area.
        outPadding.set(padding);
        AppMethodBeat.o(606581191);
        return true;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        AppMethodBeat.i(830451166);
        super.onBoundsChange(bounds);
        // Bounds are the only source of geometry, so the path must be rebuilt each time they
        // change.
        updatePath();
        AppMethodBeat.o(830451166);
    }

    @Override
    public boolean isStateful() {
        return true;
    }

    @Override
    public boolean onStateChange(int[] state) {
        AppMethodBeat.i(308441955);
        super.onStateChange(state);
        // A state with no matching entry falls back to 0, which is fully transparent.
        int fillColor = fillColorList.getColorForState(state, 0);
        fillPaint.setColor(fillColor);
        int strokeColor = strokeColorList.getColorForState(state, 0);
        strokePaint.setColor(strokeColor);
        AppMethodBeat.o(308441955);
        // Always reports a change, so the drawable is redrawn on every state change.
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        AppMethodBeat.i(4469820);
        // Alpha goes to both paints so fill and stroke fade together.
        fillPaint.setAlpha(alpha);
        strokePaint.setAlpha(alpha);
        AppMethodBeat.o(4469820);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        AppMethodBeat.i(4554477);
        fillPaint.setColorFilter(colorFilter);
        strokePaint.setColorFilter(colorFilter);
        AppMethodBeat.o(4554477);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
