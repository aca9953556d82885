/*
 * A TextView that keeps its bubble look (arrow, border, corner radii, fill) and its padding in a
 * BubbleImpl delegate, and forwards every bubble getter and setter to it. The padding overrides
 * report and store padding through the delegate. The BubblePaddingHost methods call the TextView
 * versions directly, so they read and write the view's real padding without going through those
 * overrides. The delegate receives this view and the XML attributes in init. onLayout passes each
 * new size to it. Each method body is wrapped in AppMethodBeat.i and AppMethodBeat.o calls with
 * the same id.
 */
package com.wellaria.zenverex.uiwidgetkit.bubbleview;

import bubble.BubbleImpl;
import bubble.BubblePaddingHost;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@SuppressLint("AppCompatCustomView")
public class BubbleTextView extends TextView implements BubblePaddingHost {
    /**
     * Holds all bubble state; final and assigned once in the three-argument constructor, so it is
     * null only while the TextView superclass constructor is still running.
     */
    public final BubbleImpl bubbleImpl;

    public BubbleTextView(Context context) {
        // Passes null attributes down the chain, so initAttrs receives null attrs.
        this(context, null);
    }

    public BubbleTextView(Context context, AttributeSet attrs) {
        // A defStyleAttr of 0 applies no default style attribute.
        this(context, attrs, 0);
    }

    public BubbleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every return path must reach the matching AppMethodBeat.o with the same id, so keep the
        // pair balanced when adding early returns.
        AppMethodBeat.i(4471093);
        // Created before init, because init hands it the attributes to read.
        bubbleImpl = new BubbleImpl();
        init(context, attrs);
        AppMethodBeat.o(4471093);
    }

    @Override
    public int getSuperPaddingLeft() {
        AppMethodBeat.i(4771085);
        // Calling super bypasses the getPaddingLeft override below, which would return the
        // delegate's value instead of the TextView's stored padding.
        int paddingLeft = super.getPaddingLeft();
        AppMethodBeat.o(4771085);
        return paddingLeft;
    }

    @Override
    public int getSuperPaddingRight() {
        AppMethodBeat.i(807888437);
        int paddingRight = super.getPaddingRight();
        AppMethodBeat.o(807888437);
        return paddingRight;
    }

    @Override
    public int getSuperPaddingTop() {
        AppMethodBeat.i(4563157);
        int paddingTop = super.getPaddingTop();
        AppMethodBeat.o(4563157);
        return paddingTop;
    }

    @Override
    public int getSuperPaddingBottom() {
        AppMethodBeat.i(4553356);
        int paddingBottom = super.getPaddingBottom();
        AppMethodBeat.o(4553356);
        return paddingBottom;
    }

    @Override
    public void superSetPadding(int left, int top, int right, int bottom) {
        AppMethodBeat.i(2128125748);
        // Goes to TextView directly, skipping the setPadding override that would route the values
        // back into the delegate.
        super.setPadding(left, top, right, bottom);
        AppMethodBeat.o(2128125748);
    }

    /**
     * Final, so a subclass cannot override it while it is called from the constructor.
     */
    public final void init(Context context, AttributeSet attrs) {
        AppMethodBeat.i(4469502);
        // Passes this view as both the View and the padding host, along with the raw attribute
        // set.
        bubbleImpl.initAttrs(this, context, attrs);
        AppMethodBeat.o(4469502);
    }

    public BubbleStyle.ArrowDirection getArrowDirection() {
        AppMethodBeat.i(4494969);
        // The view keeps no copy of bubble properties; each getter reads the delegate's current
        // value.
        BubbleStyle.ArrowDirection arrowDirection = this.bubbleImpl.getArrowDirection();
        AppMethodBeat.o(4494969);
        return arrowDirection;
    }

    public float getArrowHeight() {
        AppMethodBeat.i(1604224412);
        float arrowHeight = this.bubbleImpl.getArrowHeight();
        AppMethodBeat.o(1604224412);
        return arrowHeight;
    }

    public float getArrowPosDelta() {
        AppMethodBeat.i(4485959);
        float arrowPosDelta = this.bubbleImpl.getArrowPosDelta();
        AppMethodBeat.o(4485959);
        return arrowPosDelta;
    }

    public BubbleStyle.ArrowPosPolicy getArrowPosPolicy() {
        AppMethodBeat.i(4602451);
        BubbleStyle.ArrowPosPolicy arrowPosPolicy = this.bubbleImpl.getArrowPosPolicy();
        AppMethodBeat.o(4602451);
        return arrowPosPolicy;
    }

    public View getArrowTo() {
        AppMethodBeat.i(4487112);
        View arrowTo = this.bubbleImpl.getArrowTo();
        AppMethodBeat.o(4487112);
        return arrowTo;
    }

    public float getArrowWidth() {
        AppMethodBeat.i(4814634);
        float arrowWidth = this.bubbleImpl.getArrowWidth();
        AppMethodBeat.o(4814634);
        return arrowWidth;
    }

    public int getBorderColor() {
        AppMethodBeat.i(1670424269);
        int borderColor = this.bubbleImpl.getBorderColor();
        AppMethodBeat.o(1670424269);
        return borderColor;
    }

    public float getBorderWidth() {
        AppMethodBeat.i(4792074);
        float borderWidth = this.bubbleImpl.getBorderWidth();
        AppMethodBeat.o(4792074);
        return borderWidth;
    }

    public float getCornerBottomLeftRadius() {
        AppMethodBeat.i(4831328);
        float cornerBottomLeftRadius = this.bubbleImpl.getCornerBottomLeftRadius();
        AppMethodBeat.o(4831328);
        return cornerBottomLeftRadius;
    }

    public float getCornerBottomRightRadius() {
        AppMethodBeat.i(1366138778);
        float cornerBottomRightRadius = this.bubbleImpl.getCornerBottomRightRadius();
        AppMethodBeat.o(1366138778);
        return cornerBottomRightRadius;
    }

    public float getCornerTopLeftRadius() {
        AppMethodBeat.i(4452466);
        float cornerTopLeftRadius = this.bubbleImpl.getCornerTopLeftRadius();
        AppMethodBeat.o(4452466);
        return cornerTopLeftRadius;
    }

    public float getCornerTopRightRadius() {
        AppMethodBeat.i(4819857);
        float cornerTopRightRadius = this.bubbleImpl.getCornerTopRightRadius();
        AppMethodBeat.o(4819857);
        return cornerTopRightRadius;
    }

    public int getFillColor() {
        AppMethodBeat.i(4560890);
        int fillColor = this.bubbleImpl.getFillColor();
        AppMethodBeat.o(4560890);
        return fillColor;
    }

    public float getFillPadding() {
        AppMethodBeat.i(4792149);
        float fillPadding = this.bubbleImpl.getFillPadding();
        AppMethodBeat.o(4792149);
        return fillPadding;
    }

    @Override
    public int getPaddingBottom() {
        AppMethodBeat.i(4486202);
        // Reports the delegate's padding, which may differ from what TextView itself stores after
        // superSetPadding.
        int paddingBottom = this.bubbleImpl.getPaddingBottom();
        AppMethodBeat.o(4486202);
        return paddingBottom;
    }

    @Override
    public int getPaddingLeft() {
        AppMethodBeat.i(1401668785);
        int paddingLeft = this.bubbleImpl.getPaddingLeft();
        AppMethodBeat.o(1401668785);
        return paddingLeft;
    }

    @Override
    public int getPaddingRight() {
        AppMethodBeat.i(1319329104);
        int paddingRight = this.bubbleImpl.getPaddingRight();
        AppMethodBeat.o(1319329104);
        return paddingRight;
    }

    @Override
    public int getPaddingTop() {
        AppMethodBeat.i(153550473);
        int paddingTop = this.bubbleImpl.getPaddingTop();
        AppMethodBeat.o(153550473);
        return paddingTop;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        AppMethodBeat.i(340490211);
        super.onLayout(changed, left, top, right, bottom);
        // Size is derived from the layout bounds after TextView has laid out, e.g. left 10, right
        // 110, top 0, bottom 40 gives 100 by 40.
        this.bubbleImpl.updateSize(right - left, bottom - top, true);
        AppMethodBeat.o(340490211);
    }

    public void setArrowDirection(BubbleStyle.ArrowDirection arrowDirection) {
        AppMethodBeat.i(4607377);
        this.bubbleImpl.setArrowDirection(arrowDirection);
        AppMethodBeat.o(4607377);
    }

    public void setArrowHeight(float f) {
        AppMethodBeat.i(4599811);
        this.bubbleImpl.setArrowHeight(f);
        AppMethodBeat.o(4599811);
    }

    public void setArrowPosDelta(float f) {
        AppMethodBeat.i(4525043);
        this.bubbleImpl.setArrowPosDelta(f);
        AppMethodBeat.o(4525043);
    }

    public void setArrowPosPolicy(BubbleStyle.ArrowPosPolicy arrowPosPolicy) {
        AppMethodBeat.i(1858916881);
        this.bubbleImpl.setArrowPosPolicy(arrowPosPolicy);
        AppMethodBeat.o(1858916881);
    }

    public void setArrowTo(int i) {
        AppMethodBeat.i(4809971);
        // Takes a view id rather than a View; the delegate resolves it, while getArrowTo still
        // returns a View.
        this.bubbleImpl.setArrowToId(i);
        AppMethodBeat.o(4809971);
    }

    public void setArrowTo(View view) {
        AppMethodBeat.i(4462947);
        this.bubbleImpl.setArrowTo(view);
        AppMethodBeat.o(4462947);
    }

    public void setArrowWidth(float f) {
        AppMethodBeat.i(1100489029);
        this.bubbleImpl.setArrowWidth(f);
        AppMethodBeat.o(1100489029);
    }

    public void setBorderColor(int i) {
        AppMethodBeat.i(4599795);
        this.bubbleImpl.setBorderColor(i);
        AppMethodBeat.o(4599795);
    }

    public void setBorderWidth(float f) {
        AppMethodBeat.i(210277447);
        this.bubbleImpl.setBorderWidth(f);
        AppMethodBeat.o(210277447);
    }

    public void setCornerRadius(float f) {
        AppMethodBeat.i(4485861);
        // Takes one radius although the getters read each corner separately; how the value is
        // spread over the corners is up to the delegate.
        this.bubbleImpl.setCornerRadius(f);
        AppMethodBeat.o(4485861);
    }

    public void setFillColor(int i) {
        AppMethodBeat.i(1170504787);
        this.bubbleImpl.setFillColor(i);
        AppMethodBeat.o(1170504787);
    }

    public void setFillPadding(float f) {
        AppMethodBeat.i(562457250);
        this.bubbleImpl.setFillPadding(f);
        AppMethodBeat.o(562457250);
    }

    @Override
    public void setPadding(int left, int top, int right, int bottom) {
        AppMethodBeat.i(4792168);
        // The superclass constructor may call this before bubbleImpl is assigned
        if (this.bubbleImpl == null) {
            Log.w("BubbleView", "mBubbleImpl == null on old Android platform");
            // Falls back to TextView's own padding so the values are not lost before the delegate
            // exists.
            superSetPadding(left, top, right, bottom);
            // Closes the trace pair before the early return.
            AppMethodBeat.o(4792168);
            return;
        }
        // After construction, padding is stored through the delegate rather than applied to
        // TextView here.
        this.bubbleImpl.setPadding(left, top, right, bottom);
        AppMethodBeat.o(4792168);
    }
}
