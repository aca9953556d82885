/*
 * Shows a number badge as a plain View by wrapping a BadgeDrawable that each constructor builds in
 * init from the styled gravity and number attributes. View lifecycle calls for size, drawable
 * state, hotspot and state jumps are passed on to the drawable, and onDraw paints it over the
 * view. Badge interface calls such as setNumber go straight to the same drawable. Because the
 * drawable's callback is this view and verifyDrawable accepts it, invalidations raised by the
 * drawable redraw this view.
 */
package hll.design;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.badge.Badge;
import app.badge.BadgeDrawable;

import app.keyboard.res.StyleableAttrs;

public class HllDesignBadgeView extends View implements Badge {

    /**
     * Set in init by every constructor; the null checks below only matter because the field is
     * public and can be reassigned.
     */
    public BadgeDrawable badge;

    public HllDesignBadgeView(Context context) {
        super(context);
        AppMethodBeat.i(4831975);
        init(context, null, 0);
        AppMethodBeat.o(4831975);
    }

    public HllDesignBadgeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4790798);
        init(context, attrs, 0);
        AppMethodBeat.o(4790798);
    }

    public HllDesignBadgeView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        AppMethodBeat.i(1966088096);
        init(context, attrs, defStyle);
        AppMethodBeat.o(1966088096);
    }

    public final void init(Context context, AttributeSet attrs, int defStyle) {
        AppMethodBeat.i(2128697563);
        // Gravity defaults to Gravity.CENTER and number to 0 when the layout omits them; the array
        // is recycled before the drawable is built because only the two ints are needed.
        TypedArray typedArray = getContext().obtainStyledAttributes(
                attrs, StyleableAttrs.HllDesignBadgeView, defStyle, 0);
        int gravity = typedArray.getInt(
                StyleableAttrs.HllDesignBadgeView_android_gravity,
                Gravity.CENTER);
        int number = typedArray.getInt(StyleableAttrs.HllDesignBadgeView_hllBadgeViewNumber, 0);
        typedArray.recycle();

        BadgeDrawable drawable = BadgeDrawable.create(getContext(), gravity);
        drawable.setNumber(number);
        // Without this callback, together with verifyDrawable below, invalidations from the
        // drawable would not reach this view.
        drawable.setCallback(this);
        badge = drawable;
        AppMethodBeat.o(2128697563);
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        AppMethodBeat.i(1583678797);
        super.drawableHotspotChanged(x, y);
        if (badge != null) {
            badge.setHotspot(x, y);
        }
        AppMethodBeat.o(1583678797);
    }

    @Override
    public void drawableStateChanged() {
        AppMethodBeat.i(982991883);
        super.drawableStateChanged();
        Drawable d = badge;
        if (d != null && d.isStateful()) {
            // setState returns true only when the drawable's look changed, so the view is
            // invalidated only then.
            if (d.setState(getDrawableState())) {
                invalidateDrawable(d);
            }
        }
        AppMethodBeat.o(982991883);
    }

    public int getNumber() {
        AppMethodBeat.i(1009430710);
        if (badge != null) {
            int num = badge.getNumber();
            // The early-return branch repeats the closing AppMethodBeat.o call with the same
            // number, so entry and exit stay paired on both paths; with no drawable the number
            // reads as 0.
            AppMethodBeat.o(1009430710);
            return num;
        }
        AppMethodBeat.o(1009430710);
        return 0;
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        AppMethodBeat.i(293902527);
        super.jumpDrawablesToCurrentState();
        if (badge != null) {
            badge.jumpToCurrentState();
        }
        AppMethodBeat.o(293902527);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4800233);
        super.onDraw(canvas);

        if (badge != null) {
            badge.draw(canvas);
        }
        AppMethodBeat.o(4800233);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(594061561);
        super.onSizeChanged(w, h, oldw, oldh);
        if (badge != null) {
            // The drawable fills the whole view, from 0,0 to the new width and height.
            badge.setBounds(0, 0, w, h);
        }
        AppMethodBeat.o(594061561);
    }

    public void setBadgeTheme(int theme) {
        AppMethodBeat.i(4797065);
        if (badge != null) {
            badge.applyTint(theme);
        }
        AppMethodBeat.o(4797065);
    }

    public void setGravity(int gravity) {
        AppMethodBeat.i(1598563566);
        if (badge != null) {
            badge.setBadgeState(gravity);
        }
        AppMethodBeat.o(1598563566);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        AppMethodBeat.i(4352818);
        // The given params object is changed in place: any width or height, match_parent included,
        // is replaced by the drawable's intrinsic size, so the view is always laid out exactly as
        // large as the badge.
        if (badge != null && null != params) {
            params.width = badge.getIntrinsicWidth();
            params.height = badge.getIntrinsicHeight();
        }
        super.setLayoutParams(params);
        AppMethodBeat.o(4352818);
    }

    @Override
    public void setNumber(int number) {
        AppMethodBeat.i(4817330);
        if (badge != null) {
            badge.setNumber(number);
        }
        AppMethodBeat.o(4817330);
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        AppMethodBeat.i(4468846);
        boolean result = badge == who || super.verifyDrawable(who);
        AppMethodBeat.o(4468846);
        return result;
    }
}
