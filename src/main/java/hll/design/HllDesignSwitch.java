/*
 * Draws a two-state switch: a track drawable with a thumb drawable that slides across it, where
 * thumbPos (0 to 1) is turned into a pixel offset over trackTravel. onSizeChanged lays out the
 * track and works out the thumb size and travel, draw places the thumb from thumbPos, and onDraw
 * paints the track and then the thumb. Touches go through an idle → pressed → dragging state
 * machine that moves thumbPos directly. finishDrag then picks the final checked state from fling
 * velocity or thumb position. setChecked either animates thumbPos through the static Property or
 * snaps it, and optional tint lists and modes are applied to mutated copies of both drawables.
 */
package hll.design;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Property;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.core.view.ViewCompat;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.design.util.ThemeModeManager;
import app.design.util.ThemeModeUtils;
import app.design.util.TintModeHelper;
import app.design.util.ViewUtils;

import app.keyboard.res.StyleableAttrs;
import app.keyboard.res.DrawableIds;
import app.keyboard.res.AttrIds;

public class HllDesignSwitch extends CompoundButton implements ThemeModeUtils.ThemeModeView {
    public Drawable thumbDrawable;
    public Drawable trackDrawable;

    public ColorStateList thumbTintList = null;
    public PorterDuff.Mode thumbTintMode = null;
    public boolean hasThumbTint = false;
    public boolean hasThumbTintMode = false;

    public ColorStateList trackTintList = null;
    public PorterDuff.Mode trackTintMode = null;
    public boolean hasTrackTint = false;
    public boolean hasTrackTintMode = false;

    public int thumbWidth;
    public int thumbHeight;
    public int thumbLeft;
    public int thumbTop;
    public int trackTravel;
    /**
     * Fraction of the travel the thumb has covered, from 0 to 1. In left-to-right layouts 0 is the
     * unchecked (left) end; getThumbOffset mirrors it for RTL.
     */
    public float thumbPos;

    /**
     * Appended to the drawable state in onCreateDrawableState whenever the switch is checked.
     */
    public static final int[] checkedStateSet;

    private static final int TOUCH_STATE_IDLE = 0;
    private static final int TOUCH_STATE_PRESSED = 1;
    private static final int TOUCH_STATE_DRAGGING = 2;
    /**
     * One of the TOUCH_STATE_* values; only ACTION_DOWN on the thumb, the slop check and
     * ACTION_UP/CANCEL move it.
     */
    public int touchState;
    public int minFlingVelocity;
    public int touchSlop;
    public float touchDownX;
    public float touchDownY;
    public ObjectAnimator positionAnimator;

    /**
     * Scratch rect that onSizeChanged and onMeasure both overwrite with the track's padding; it
     * holds no touch area between calls.
     */
    public final Rect touchRect;
    /**
     * Gets every event passed to onTouchEvent, so finishDrag can read the fling velocity of the
     * whole gesture.
     */
    public final VelocityTracker velocityTracker;

    /**
     * Lets ObjectAnimator read thumbPos and write it through setThumbPosition, so every animation
     * frame also triggers a redraw.
     */
    public static final Property<HllDesignSwitch, Float> thumbPosProperty;

    static {
        AppMethodBeat.i(518792398);
        thumbPosProperty = new Property<HllDesignSwitch, Float>(Float.class, "thumbPos") {
            @Override
            public Float get(HllDesignSwitch object) {
                AppMethodBeat.i(4375070);
                Float thumbPos = object.thumbPos;
                AppMethodBeat.o(4375070);
                return thumbPos;
            }

            @Override
            public void set(HllDesignSwitch object, Float value) {
                AppMethodBeat.i(4548569);
                object.setThumbPosition(value);
                AppMethodBeat.o(4548569);
            }
        };
        checkedStateSet = new int[]{android.R.attr.state_checked};
        AppMethodBeat.o(518792398);
    }

    public HllDesignSwitch(Context context) {
        super(context);
        AppMethodBeat.i(676586383);

        // The final fields are assigned in each constructor because initAttributes does not set
        // them.
        velocityTracker = VelocityTracker.obtain();
        touchRect = new Rect();

        // With no style attribute from the caller, the switch falls back to the theme's
        // hllDesignSwitchStyle; the three-argument constructor passes its own defStyleAttr
        // instead.
        initAttributes(context, null, AttrIds.hllDesignSwitchStyle);
        AppMethodBeat.o(676586383);
    }

    public HllDesignSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4497503);

        velocityTracker = VelocityTracker.obtain();
        touchRect = new Rect();

        initAttributes(context, attrs, AttrIds.hllDesignSwitchStyle);
        AppMethodBeat.o(4497503);
    }

    public HllDesignSwitch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4486692);

        velocityTracker = VelocityTracker.obtain();
        touchRect = new Rect();

        initAttributes(context, attrs, defStyleAttr);
        AppMethodBeat.o(4486692);
    }

    /**
     * Reads the thumb and track drawables and tints from the styled attributes, using the default
     * drawables when none are given. It then stores the touch thresholds and syncs thumbPos to the
     * current checked state, so it must run before the view is measured or touched.
     */
    public final void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
        AppMethodBeat.i(4805740);
        // Clickable lets the base class turn a tap that is not a drag into performClick and so
        // toggle(). The minimum sizes are zeroed so that onMeasure's drawable-based size is the
        // only lower bound.
        setClickable(true);
        setMinHeight(0);
        setMinimumHeight(0);
        setMinWidth(0);
        setMinimumWidth(0);

        Resources res = context.getResources();
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableAttrs.HllDesignSwitch, defStyleAttr, 0);

        Drawable thumb = a.getDrawable(StyleableAttrs.HllDesignSwitch_hllThumb);
        if (thumb == null) {
            thumb = ResourcesCompat.getDrawable(res, DrawableIds.hll_design_switch_default_thumb, null);
        }
        if (thumb != null) {
            // The callback lets the drawable's own invalidations reach this view; verifyDrawable
            // accepts it.
            thumb.setCallback(this);
            this.thumbDrawable = thumb;
        }

        Drawable track = a.getDrawable(StyleableAttrs.HllDesignSwitch_hllTrack);
        if (track == null) {
            track = ResourcesCompat.getDrawable(res, DrawableIds.hll_design_switch_default_track, null);
        }
        if (track != null) {
            track.setCallback(this);
            this.trackDrawable = track;
        }

        ColorStateList thumbTintList = a.getColorStateList(StyleableAttrs.HllDesignSwitch_hllThumbTint);
        if (thumbTintList != null) {
            this.thumbTintList = thumbTintList;
            this.hasThumbTint = true;
        }
        PorterDuff.Mode thumbTintMode = TintModeHelper.parseTintMode(a.getInt(StyleableAttrs.HllDesignSwitch_hllThumbTintMode, -1), null);
        // The field is still null here, so the mode counts as set only when the attribute parses
        // to a non-null mode.
        if (this.thumbTintMode != thumbTintMode) {
            this.thumbTintMode = thumbTintMode;
            this.hasThumbTintMode = true;
        }
        // Tinting happens only when an attribute asked for it, so an untinted drawable is never
        // wrapped.
        if (this.hasThumbTint || this.hasThumbTintMode) {
            applyThumbTint();
        }

        ColorStateList trackTintList = a.getColorStateList(StyleableAttrs.HllDesignSwitch_hllTrackTint);
        if (trackTintList != null) {
            this.trackTintList = trackTintList;
            this.hasTrackTint = true;
        }
        PorterDuff.Mode trackTintMode = TintModeHelper.parseTintMode(a.getInt(StyleableAttrs.HllDesignSwitch_hllTrackTintMode, -1), null);
        if (this.trackTintMode != trackTintMode) {
            this.trackTintMode = trackTintMode;
            this.hasTrackTintMode = true;
        }
        if (this.hasTrackTint || this.hasTrackTintMode) {
            applyTrackTint();
        }

        // The TypedArray must not be used after this point.
        a.recycle();

        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        this.touchSlop = viewConfiguration.getScaledTouchSlop();
        this.minFlingVelocity = viewConfiguration.getScaledMinimumFlingVelocity();
        // The window token is still null during construction, so this snaps thumbPos to 0 or 1 to
        // match the inherited checked state instead of animating.
        setChecked(isChecked());
        ThemeModeManager.applyThemeMode(this);
        AppMethodBeat.o(4805740);
    }

    /**
     * Converts thumbPos into a pixel offset from thumbLeft, rounded to the nearest pixel. With
     * trackTravel 24 and thumbPos 0.5, the result is (int)(12 + 0.5) = 12. In RTL the fraction is
     * flipped first, so thumbPos 1 gives offset 0.
     */
    private int getThumbOffset() {
        AppMethodBeat.i(4818966);
        float off = ViewUtils.isRtl(this) ? 1 - this.thumbPos : this.thumbPos;
        int thumbOffset = (int) (off * this.trackTravel + 0.5f);
        AppMethodBeat.o(4818966);
        return thumbOffset;
    }

    /**
     * Detaching the old drawable's callback stops it from invalidating this view. requestLayout
     * remeasures, because the thumb size feeds onMeasure and onSizeChanged.
     */
    public void setThumbDrawable(Drawable thumb) {
        AppMethodBeat.i(1185022594);
        if (this.thumbDrawable != null) {
            this.thumbDrawable.setCallback(null);
        }
        this.thumbDrawable = thumb;
        if (thumb != null) {
            thumb.setCallback(this);
        }
        requestLayout();
        AppMethodBeat.o(1185022594);
    }

    public void setThumbResource(int resId) {
        AppMethodBeat.i(246453628);
        setThumbDrawable(AppCompatResources.getDrawable(getContext(), resId));
        AppMethodBeat.o(246453628);
    }

    public Drawable getThumbDrawable() {
        return thumbDrawable;
    }

    @Nullable
    public ColorStateList getThumbTintList() {
        return thumbTintList;
    }

    /**
     * Sets the tint even when the list is null, since hasThumbTint becomes true and applyThumbTint
     * then passes null on to DrawableCompat.
     */
    public void setThumbTintList(@Nullable ColorStateList tint) {
        AppMethodBeat.i(4802490);
        thumbTintList = tint;
        hasThumbTint = true;

        applyThumbTint();
        AppMethodBeat.o(4802490);
    }

    @Nullable
    public PorterDuff.Mode getThumbTintMode() {
        return thumbTintMode;
    }

    public void setThumbTintMode(@Nullable PorterDuff.Mode tintMode) {
        AppMethodBeat.i(4850517);
        thumbTintMode = tintMode;
        hasThumbTintMode = true;

        applyThumbTint();
        AppMethodBeat.o(4850517);
    }

    public void setTrackDrawable(Drawable track) {
        AppMethodBeat.i(2065138214);
        if (trackDrawable != null) {
            trackDrawable.setCallback(null);
        }
        trackDrawable = track;
        if (track != null) {
            track.setCallback(this);
        }
        requestLayout();
        AppMethodBeat.o(2065138214);
    }

    public void setTrackResource(int resId) {
        AppMethodBeat.i(4794726);
        setTrackDrawable(AppCompatResources.getDrawable(getContext(), resId));
        AppMethodBeat.o(4794726);
    }

    public Drawable getTrackDrawable() {
        return trackDrawable;
    }

    @Nullable
    public ColorStateList getTrackTintList() {
        return trackTintList;
    }

    public void setTrackTintList(@Nullable ColorStateList tint) {
        AppMethodBeat.i(1458554016);
        trackTintList = tint;
        hasTrackTint = true;

        applyTrackTint();
        AppMethodBeat.o(1458554016);
    }

    @Nullable
    public PorterDuff.Mode getTrackTintMode() {
        return trackTintMode;
    }

    public void setTrackTintMode(@Nullable PorterDuff.Mode tintMode) {
        AppMethodBeat.i(4497438);
        trackTintMode = tintMode;
        hasTrackTintMode = true;

        applyTrackTint();
        AppMethodBeat.o(4497438);
    }

    @Override
    public boolean verifyDrawable(@NonNull Drawable who) {
        AppMethodBeat.i(377262981);
        boolean result = super.verifyDrawable(who) || who == thumbDrawable || who == trackDrawable;
        AppMethodBeat.o(377262981);
        return result;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        AppMethodBeat.i(1089888988);
        super.onSizeChanged(w, h, oldw, oldh);

        int switchWidth = w;
        int switchHeight = h;
        Drawable trackDrawable = this.trackDrawable;
        Drawable thumbDrawable = this.thumbDrawable;
        if (trackDrawable != null && thumbDrawable != null) {
            int contentWidth = switchWidth - getPaddingLeft() - getPaddingRight();
            int contentHeight = switchHeight - getPaddingTop() - getPaddingBottom();
            int trackLeft;
            int trackRight;
            // the track is aligned to the left edge in RTL and to the right edge otherwise
            if (ViewUtils.isRtl(this)) {
                trackLeft = getPaddingLeft();
                trackRight = trackLeft + contentWidth;
            } else {
                trackRight = getWidth() - getPaddingRight();
                trackLeft = trackRight - contentWidth;
            }
            int trackTop = getPaddingTop();
            int trackBottom = trackTop + contentHeight;
            trackDrawable.setBounds(trackLeft, trackTop, trackRight, trackBottom);
            // Track padding is the inset between the track edge and the thumb's range; a drawable
            // with no padding counts as zero on every side.
            Rect padding = touchRect;
            if (!trackDrawable.getPadding(padding)) {
                padding.setEmpty();
            }
            int thumbLeftAndRight = contentWidth - padding.left - padding.right;
            int thumbTopAndBottom = contentHeight - padding.top - padding.bottom;
            int thumbWidth = thumbDrawable.getIntrinsicWidth();
            int thumbHeight = thumbDrawable.getIntrinsicHeight();
            // A thumb with no intrinsic width fills the padded track width; otherwise it is capped
            // to that width. Example: contentWidth 52, padding 2+2 and intrinsic width 24 give
            // thumbWidth = min(24, 48) = 24.
            if (thumbWidth <= 0) {
                thumbWidth = thumbLeftAndRight;
            } else {
                thumbWidth = Math.min(thumbWidth, thumbLeftAndRight);
            }
            this.thumbWidth = thumbWidth;
            if (thumbHeight <= 0) {
                thumbHeight = thumbTopAndBottom;
            } else {
                thumbHeight = Math.min(thumbHeight, thumbTopAndBottom);
            }
            this.thumbHeight = thumbHeight;
            // Centres the thumb vertically. contentHeight 32 with thumbHeight 24 gives thumbTop =
            // paddingTop + 4.
            this.thumbTop = (int) ((contentHeight - thumbHeight) * 0.5f + getPaddingTop());
            this.thumbLeft = padding.left + trackLeft;
            // The pixel distance the thumb can move. Continuing the example, 52 − 24 − 2 − 2 gives
            // a travel of 24, so thumbPos 1 moves the thumb 24 pixels right of thumbLeft.
            this.trackTravel = contentWidth - thumbWidth - padding.left - padding.right;
            AppMethodBeat.o(1089888988);
            return;
        }
        AppMethodBeat.o(1089888988);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        AppMethodBeat.i(634142600);
        final Drawable thumbDrawable = this.thumbDrawable;
        final Drawable trackDrawable = this.trackDrawable;
        if (thumbDrawable == null || trackDrawable == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            AppMethodBeat.o(634142600);
            return;
        }

        int thumbWidth = Math.max(0, thumbDrawable.getIntrinsicWidth());
        int thumbHeight = Math.max(0, thumbDrawable.getIntrinsicHeight());
        int trackWidth = Math.max(0, trackDrawable.getIntrinsicWidth());
        int trackHeight = Math.max(0, trackDrawable.getIntrinsicHeight());
        Rect padding = touchRect;
        if (!trackDrawable.getPadding(padding)) {
            padding.setEmpty();
        }
        // A track with no intrinsic width wraps the thumb plus the track padding. For example,
        // thumb 24 and padding 2+2 give 28.
        if (trackWidth == 0) {
            trackWidth = thumbWidth + padding.left + padding.right;
        }
        if (trackHeight == 0) {
            trackHeight = thumbHeight + padding.top + padding.bottom;
        }

        int measuredWidth;
        int measuredHeight;
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // UNSPECIFIED uses the track width. AT_MOST takes the smaller of the track width and the
        // space inside the view padding. EXACTLY fills that space. The padding is added back
        // afterwards, so EXACTLY 100 with padding 8+8 gives a content width of 84 and a measured
        // width of 100.
        switch (widthMode) {
            default:
                measuredWidth = trackWidth;
                break;

            case MeasureSpec.AT_MOST:
                measuredWidth = Math.min(trackWidth, widthSize - getPaddingLeft() - getPaddingRight());
                break;

            case MeasureSpec.EXACTLY:
                measuredWidth = widthSize - getPaddingLeft() - getPaddingRight();
                break;
        }

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        switch (heightMode) {
            default:
                measuredHeight = trackHeight;
                break;

            case MeasureSpec.AT_MOST:
                measuredHeight = Math.min(trackHeight, heightSize - getPaddingTop() - getPaddingBottom());
                break;

            case MeasureSpec.EXACTLY:
                measuredHeight = heightSize - getPaddingTop() - getPaddingBottom();
                break;
        }

        measuredWidth += getPaddingLeft() + getPaddingRight();
        measuredHeight += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(measuredWidth, measuredHeight);
        AppMethodBeat.o(634142600);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent ev) {
        AppMethodBeat.i(4517694);
        this.velocityTracker.addMovement(ev);
        boolean onTouchEvent;
        float progress;
        float newPos;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float x;
                switch (touchState) {
                    case TOUCH_STATE_PRESSED:
                        x = ev.getX();
                        float y = ev.getY();
                        // Dragging starts only once the finger moves more than touchSlop on either
                        // axis from the down point. The parent is then told not to intercept, so a
                        // scrolling container cannot take the gesture over.
                        if (Math.abs(x - this.touchDownX) > (float) this.touchSlop || Math.abs(y - this.touchDownY) > (float) this.touchSlop) {
                            touchState = TOUCH_STATE_DRAGGING;
                            getParent().requestDisallowInterceptTouchEvent(true);

                            // Re-anchoring to the current point means the slop distance does not
                            // jump the thumb when dragging starts. Returning without calling super
                            // keeps the base class from handling this move.
                            this.touchDownX = x;
                            this.touchDownY = y;
                            AppMethodBeat.o(4517694);
                            return true;
                        }
                        break;

                    case TOUCH_STATE_DRAGGING:
                        x = ev.getX();
                        int trackTravel = this.trackTravel;
                        // dx is measured from the last anchor and added to thumbPos as a fraction
                        // of trackTravel. Example: thumbPos 0.25, travel 24 and dx 6 give 0.25 +
                        // 0.25 = 0.5. With zero travel, any movement jumps straight to one end.
                        float dx = x - touchDownX;
                        float newPos2;
                        if (trackTravel != 0) {
                            newPos2 = dx / trackTravel;
                        } else {
                            if (dx > 0.0F) {
                                newPos2 = 1.0F;
                            } else {
                                newPos2 = -1.0F;
                            }
                        }

                        if (ViewUtils.isRtl(this)) {
                            newPos2 = -newPos2;
                        }

                        newPos2 = Math.max(0.0F, Math.min(1.0F, this.thumbPos + newPos2));
                        // The anchor moves only when the clamped position changes. Past either end
                        // the anchor stays put, so the finger must come back before the thumb
                        // moves again.
                        if (newPos2 != this.thumbPos) {
                            this.touchDownX = x;
                            this.setThumbPosition(newPos2);
                        }
                        AppMethodBeat.o(4517694);
                        return true;
                }
                onTouchEvent = super.onTouchEvent(ev);
                AppMethodBeat.o(4517694);
                return onTouchEvent;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // finishDrag has already sent the base class a cancel, so this up or cancel does
                // not count as a completed press; returning true consumes it.
                if (touchState == TOUCH_STATE_DRAGGING) {
                    finishDrag(ev);
                    super.onTouchEvent(ev);
                    AppMethodBeat.o(4517694);
                    return true;
                }
                // A gesture that never became a drag is handled as a normal tap by the super call
                // below, and the velocity history is dropped.
                touchState = TOUCH_STATE_IDLE;
                velocityTracker.clear();
                break;

            case MotionEvent.ACTION_DOWN:
                progress = ev.getX();
                newPos = ev.getY();
                // Only a press on the (slop-enlarged) thumb arms dragging; a press elsewhere stays
                // idle and works as a tap.
                if (isEnabled() && hitThumb(progress, newPos)) {
                    touchState = TOUCH_STATE_PRESSED;
                    touchDownX = progress;
                    touchDownY = newPos;
                }
                break;

            default:
                break;
        }

        onTouchEvent = super.onTouchEvent(ev);
        AppMethodBeat.o(4517694);
        return onTouchEvent;
    }

    /**
     * Tests the point against the thumb's current rectangle, widened by touchSlop on every side,
     * with strict bounds. Example: thumbLeft 10, offset 0, width 24 and slop 8 accept x in (2, 42)
     * only. Returns false when there is no thumb.
     */
    public final boolean hitThumb(float x, float y) {
        AppMethodBeat.i(1462966572);
        Drawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable == null) {
            AppMethodBeat.o(1462966572);
            return false;
        }
        int thumbOffset = getThumbOffset();
        int left = this.thumbLeft + thumbOffset - this.touchSlop;
        int right = this.thumbLeft + thumbOffset + thumbWidth + this.touchSlop;
        int top = this.thumbTop - this.touchSlop;
        int bottom = this.thumbTop + this.thumbHeight + this.touchSlop;
        boolean hit = x > ((float) left) && x < ((float) right) && y > ((float) top) && y < ((float) bottom);
        AppMethodBeat.o(1462966572);
        return hit;
    }

    /**
     * Exactly 0.5 counts as unchecked.
     */
    private boolean getTargetCheckedState() {
        return this.thumbPos > 0.5f;
    }

    /**
     * Ends a drag. Only an ACTION_UP on an enabled view commits a new state; a cancel, or an up on
     * a disabled view, keeps the old one.
     */
    public final void finishDrag(@NonNull MotionEvent ev) {
        AppMethodBeat.i(1735603632);
        this.touchState = TOUCH_STATE_IDLE;

        boolean commit = ev.getAction() ==  MotionEvent.ACTION_UP && isEnabled();
        boolean oldState = isChecked();
        final boolean newState;
        if (commit) {
            // a fast fling decides by its direction, otherwise the nearer end wins
            this.velocityTracker.computeCurrentVelocity(1000);
            // Velocity is in pixels per second. In LTR a rightward fling faster than
            // minFlingVelocity checks the switch; in RTL a leftward fling does.
            float xvel = this.velocityTracker.getXVelocity();
            if (Math.abs(xvel) > minFlingVelocity) {
                newState = ViewUtils.isRtl(this) ? xvel < 0 : xvel > 0;
            } else {
                newState = this.getTargetCheckedState();
            }
        } else {
            newState = oldState;
        }
        // The click sound plays only when the state really changes. setChecked is called either
        // way, so the thumb animates to the end that matches the state.
        if (newState != oldState) {
            playSoundEffect(SoundEffectConstants.CLICK);
        }
        setChecked(newState);
        // Ends the base class's press with a synthetic cancel, so the base class treats the drag
        // as a cancel rather than a click.
        dispatchCancelEvent(ev);
        AppMethodBeat.o(1735603632);
    }

    public final void dispatchCancelEvent(MotionEvent event) {
        AppMethodBeat.i(4518255);
        // The copy is sent and then recycled, so the caller's event is left unchanged.
        MotionEvent cancel = MotionEvent.obtain(event);
        cancel.setAction(MotionEvent.ACTION_CANCEL);
        super.onTouchEvent(cancel);
        cancel.recycle();
        AppMethodBeat.o(4518255);
    }

    @Override
    public void setChecked(boolean checked) {
        AppMethodBeat.i(724740586);
        super.setChecked(checked);
        // The state is re-read because listeners called inside super.setChecked may have changed
        // it again.
        checked = isChecked();
        if (getWindowToken() != null && ViewCompat.isLaidOut(this)) {
            animateToChecked(checked);
        } else {
            cancelAnimation();
            setThumbPosition(checked ? 1.0F : 0.0F);
        }
        AppMethodBeat.o(724740586);
    }

    /**
     * Animates thumbPos from its current value to 0 or 1 over 250 ms. Auto-cancel stops any
     * earlier animator on the same property, so quick toggles do not compete.
     */
    public final void animateToChecked(boolean checked) {
        AppMethodBeat.i(1668126);
        float end = checked ? 1.0F : 0.0F;
        positionAnimator = ObjectAnimator.ofFloat(this, thumbPosProperty, end);
        positionAnimator.setDuration(250L);
        positionAnimator.setAutoCancel(true);
        positionAnimator.start();
        AppMethodBeat.o(1668126);
    }

    public final void cancelAnimation() {
        AppMethodBeat.i(4482779);
        if (this.positionAnimator != null) {
            this.positionAnimator.cancel();
        }
        AppMethodBeat.o(4482779);
    }

    @Override
    public void setEnabled(boolean enabled) {
        AppMethodBeat.i(1253209904);
        super.setEnabled(enabled);
        // In theme modes of 2 and above, only the track fades (153 is 60% of 255); otherwise the
        // whole view drops to 60% alpha.
        if (ThemeModeManager.getThemeMode() >= 2) {
            if (trackDrawable != null) {
                trackDrawable.setAlpha(enabled ? 255 : 153);
            }
        } else {
            setAlpha(enabled ? 1.0f : 0.6f);
        }
        AppMethodBeat.o(1253209904);
    }

    @Override
    public void toggle() {
        AppMethodBeat.i(1382889892);
        // Reached from the base class's performClick on a tap; this goes through setChecked, so
        // the thumb animates.
        setChecked(!this.isChecked());
        AppMethodBeat.o(1382889892);
    }

    @Override
    public void draw(Canvas canvas) {
        AppMethodBeat.i(4587859);
        Drawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            int left = this.thumbLeft + getThumbOffset();
            int right = this.thumbWidth + left;
            int top = this.thumbTop;
            thumbDrawable.setBounds(left, top, right, this.thumbHeight + top);
        }
        super.draw(canvas);
        AppMethodBeat.o(4587859);
    }

    @Override
    public void onDraw(Canvas canvas) {
        AppMethodBeat.i(4467168);
        super.onDraw(canvas);

        Drawable trackDrawable = this.trackDrawable;
        if (trackDrawable != null) {
            // The track is drawn first so the thumb sits on top of it.
            trackDrawable.draw(canvas);
        }

        Drawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            thumbDrawable.draw(canvas);
        }
        AppMethodBeat.o(4467168);
    }

    /**
     * Wraps and mutates the thumb so the tint does not reach other users of the same drawable,
     * then replaces the field with the wrapper. The current drawable state is pushed so a stateful
     * tint is right at once.
     */
    public final void applyThumbTint() {
        AppMethodBeat.i(4818994);
        if (thumbDrawable != null && (hasThumbTint || hasThumbTintMode)) {
            this.thumbDrawable = DrawableCompat.wrap(thumbDrawable).mutate();

            if (hasThumbTint) {
                DrawableCompat.setTintList(thumbDrawable, thumbTintList);
            }
            if (hasThumbTintMode) {
                DrawableCompat.setTintMode(thumbDrawable, thumbTintMode);
            }
            if (thumbDrawable.isStateful()) {
                thumbDrawable.setState(getDrawableState());
            }
        }

        AppMethodBeat.o(4818994);
    }

    /**
     * Does the same as applyThumbTint, using the track drawable and its tint fields.
     */
    public final void applyTrackTint() {
        AppMethodBeat.i(4819052);
        if (trackDrawable != null && (hasTrackTint || hasTrackTintMode)) {
            this.trackDrawable = DrawableCompat.wrap(trackDrawable).mutate();

            if (hasTrackTint) {
                DrawableCompat.setTintList(trackDrawable, trackTintList);
            }
            if (hasTrackTintMode) {
                DrawableCompat.setTintMode(trackDrawable, trackTintMode);
            }
            if (trackDrawable.isStateful()) {
                trackDrawable.setState(getDrawableState());
            }
        }

        AppMethodBeat.o(4819052);
    }

    @Override
    public void drawableStateChanged() {
        AppMethodBeat.i(4769037);
        super.drawableStateChanged();

        int[] myDrawableState = getDrawableState();
        Drawable thumb = this.thumbDrawable;
        boolean changed = false;
        if (thumb != null && thumb.isStateful()) {
            changed = thumb.setState(myDrawableState);
        }

        Drawable track = this.trackDrawable;
        if (track != null && track.isStateful()) {
            changed |= track.setState(myDrawableState);
        }

        if (changed) {
            invalidate();
        }
        AppMethodBeat.o(4769037);
    }

    @Override
    public void jumpDrawablesToCurrentState() {
        AppMethodBeat.i(1670112);
        super.jumpDrawablesToCurrentState();

        Drawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            thumbDrawable.jumpToCurrentState();
        }

        Drawable trackDrawable = this.trackDrawable;
        if (trackDrawable != null) {
            trackDrawable.jumpToCurrentState();
        }

        if (positionAnimator != null && positionAnimator.isStarted()) {
            positionAnimator.end();
            positionAnimator = null;
        }
        AppMethodBeat.o(1670112);
    }

    @Override
    public int[] onCreateDrawableState(int extraSpace) {
        AppMethodBeat.i(4444482);
        int[] themeModeStates = ThemeModeUtils.getThemeModeStates(this);
        int[] states = super.onCreateDrawableState(extraSpace + themeModeStates.length + checkedStateSet.length);
        mergeDrawableStates(states, themeModeStates);

        if (isChecked()) {
            mergeDrawableStates(states, checkedStateSet);
        }
        AppMethodBeat.o(4444482);
        return states;
    }

    @Override
    public void drawableHotspotChanged(float x, float y) {
        AppMethodBeat.i(1865000904);
        super.drawableHotspotChanged(x, y);

        Drawable thumbDrawable = this.thumbDrawable;
        if (thumbDrawable != null) {
            DrawableCompat.setHotspot(thumbDrawable, x, y);
        }

        Drawable trackDrawable = this.trackDrawable;
        if (trackDrawable != null) {
            DrawableCompat.setHotspot(trackDrawable, x, y);
        }
        AppMethodBeat.o(1865000904);
    }

    /**
     * Does no clamping: the drag code clamps to 0–1, and the animator only targets 0 or 1.
     */
    public void setThumbPosition(float position) {
        AppMethodBeat.i(333032958);
        this.thumbPos = position;
        invalidate();
        AppMethodBeat.o(333032958);
    }

    @Override
    public void setThemeMode(int mode) {
        AppMethodBeat.i(32782708);
        ThemeModeUtils.setViewThemeMode(this, mode);
        AppMethodBeat.o(32782708);
    }
}
