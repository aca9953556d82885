/*
 * A text view that paints an optional badge over its content, using a BadgeOffsetDrawable created
 * on the first setShowBadge(true). The overrides pass the view's hotspot, state, size and
 * invalidation on to that drawable, and onDraw paints it after the text. Subclasses choose where
 * the badge sits through the two margin getters.
 */
package hll.design.internal.text;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;

import androidx.annotation.NonNull;

import hll.design.HllDesignTextView;

import background.DrawableWrapper;

import app.badge.BadgeOffsetDrawable;
import app.badge.BadgeDrawable;

public abstract class HllDesignBadgeTextView extends HllDesignTextView {

    public BadgeOffsetDrawable badge;
    public boolean showBadge;

    /**
     * Read only when the badge is first created, so later changes to these margins do not move an
     * existing badge.
     */
    public abstract int getBadgeMarginStart();
    public abstract int getBadgeMarginTop();

    @Override
    public void drawableHotspotChanged(float x, float y) {
        super.drawableHotspotChanged(x, y);
        final Drawable badge = this.badge;
        if (badge != null) {
            badge.setHotspot(x, y);
        }
    }

    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        final Drawable badge = this.badge;
        if (badge != null && badge.isStateful()) {
            // Invalidates only when setState reports that the drawable's appearance changed.
            if (badge.setState(this.getDrawableState())) {
                this.invalidateDrawable(badge);
            }
        }
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable badge = this.badge;
        if (badge != null) {
            badge.jumpToCurrentState();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        final DrawableWrapper badge = this.badge;
        if (badge != null) {
            badge.draw(canvas);
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (this.badge != null) {
            // The bounds span the whole view, and the offset wrapper places the badge inside them.
            this.badge.setBounds(0, 0, w, h);
        }
    }

    @Override
    public boolean verifyDrawable(@NonNull final Drawable who) {
        // Lets invalidate requests from the badge, sent through the callback set in setShowBadge,
        // redraw this view.
        return who == this.badge || super.verifyDrawable(who);
    }

    public void setShowBadge(boolean show) {
        if (showBadge == show) {
            return;
        }

        showBadge = show;

        if (show) {

            if (this.badge == null) {
                BadgeDrawable bd = BadgeDrawable.create(getContext(),
                        Gravity.START | Gravity.CENTER_VERTICAL);
                // Pulls the badge from the end edge into the end padding. Example: a padding end
                // of 40, an intrinsic width of 16 and a margin start of 4 give -(40 - 8 - 4) =
                // -28.
                int offsetX = -(getPaddingEnd() - bd.getIntrinsicWidth() / 2 - getBadgeMarginStart());
                int offsetY = getBadgeMarginTop();

                this.badge = new BadgeOffsetDrawable(bd,
                        Gravity.TOP | Gravity.END,
                        offsetX,
                        offsetY);
                this.badge.setCallback(this);
                // Seeds the bounds with the current size; before layout these are 0, and
                // onSizeChanged corrects them later.
                this.badge.setBounds(0, 0, getWidth(), getHeight());
            }
            this.badge.getBadge().setNumber(-1);
        } else {
            // Hiding keeps the drawable, which onDraw still paints; only its number is set to 0.
            if (this.badge != null) {
                this.badge.getBadge().setNumber(0);
            }
        }

    }

    protected HllDesignBadgeTextView() {
        super(null);
    }

}
