/*
 * Wraps a BadgeDrawable and pins it over a corner of the wrapper's own bounds. The badge keeps the
 * intrinsic max-size box given in the constructor. On every bounds change of the wrapper, that box
 * is moved so its center lands on the corner chosen by gravity, then shifted by the fixed offsets.
 * Moving the box fires the badge's own onBoundsChange, which aligns the visible shape inside it.
 */
package app.badge;

import android.graphics.Rect;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import background.DrawableWrapper;

public class BadgeOffsetDrawable extends DrawableWrapper {
    public final BadgeDrawable badge;
    public final int gravity;
    public final int offsetX;
    public final int offsetY;

    public BadgeOffsetDrawable(BadgeDrawable badge, int gravity, int offsetX, int offsetY) {
        super(badge);
        AppMethodBeat.i(4861714);
        this.gravity = gravity;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.badge = badge;
        // Registers the wrapper as the badge's callback, so the badge's invalidateSelf calls reach
        // the wrapper.
        badge.setCallback(this);
        badge.setBounds(0, 0, badge.getIntrinsicWidth(), badge.getIntrinsicHeight());
        AppMethodBeat.o(4861714);
    }

    public final void updateBounds() {
        AppMethodBeat.i(4499754);
        Rect badgeBounds = this.badge.getBounds();
        int halfW = badgeBounds.width() >> 1;
        int halfH = badgeBounds.height() >> 1;
        Rect bounds = getBadgeBounds();
        int anchorX;
        int anchorY;
        // Badge is centered on the corner picked by the gravity (top|end by default)
        switch (this.gravity) {
            case 8388659:
                anchorX = bounds.left;
                anchorY = bounds.top;
                break;
            case 8388691:
                anchorX = bounds.left;
                anchorY = bounds.bottom;
                break;
            case 8388693:
                anchorX = bounds.right;
                anchorY = bounds.bottom;
                break;
            default:
                anchorX = bounds.right;
                anchorY = bounds.top;
                break;
        }
        // A 48 by 48 host with a 20 by 20 badge has its default corner at (48, 0), so the badge
        // starts at (38, -10) before the offsets.
        int destX = (anchorX - halfW) + this.offsetX;
        int destY = (anchorY - halfH) + this.offsetY;
        // Copying the current bounds keeps the badge's width and height; offsetTo only moves it.
        Rect rect = new Rect();
        rect.set(badgeBounds);
        rect.offsetTo(destX, destY);
        this.badge.setBounds(rect);
        AppMethodBeat.o(4499754);
    }

    public Rect getBadgeBounds() {
        AppMethodBeat.i(1140914649);
        Rect bounds = getBounds();
        AppMethodBeat.o(1140914649);
        return bounds;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        AppMethodBeat.i(4772565);
        super.onBoundsChange(bounds);
        // Runs after the superclass handler, so the badge bounds set here are the last written in
        // this callback.
        updateBounds();
        AppMethodBeat.o(4772565);
    }

    public Badge getBadge() {
        return this.badge;
    }
}
