/*
 * A ViewFlipper that cycles its child views as bulletin items. The constructor reads the flip
 * interval and the enter and leave animation resources from XML, keeping the defaults when
 * attributes are absent. It then recycles the attribute array and calls applyAnimations, which
 * pushes the interval and both animations into ViewFlipper. setFlipInterval enforces a 500 ms
 * minimum on every path. Clicks on items are passed to click hooks and analytics tracking.
 */
package com.wellaria.zenverex.uiwidgetkit.bulletinboard;

import bulletin.AddExtraCostModelContract;

import res.StyleableResources;
import res.VehicleSelectBinding;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class BulletinView extends ViewFlipper implements View.OnClickListener {

    /**
     * Animation resource ids used when the XML gives no bulletinEnterAnim or bulletinLeaveAnim.
     */
    public static final int defaultEnterAnim = VehicleSelectBinding.bulletin_item_enter;
    public static final int defaultLeaveAnim = VehicleSelectBinding.bulletin_item_leave;

    /**
     * Milliseconds between flips, defaulting to 3000 before the XML value is read.
     */
    public int flipInterval = 3000;
    public int enterAnim = defaultEnterAnim;
    public int leaveAnim = defaultLeaveAnim;

    public BulletinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        AppMethodBeat.i(4809940);
        TypedArray a = context.obtainStyledAttributes(attrs, StyleableResources.BulletinView);
        flipInterval = a.getInt(StyleableResources.BulletinView_bulletinInterval, flipInterval);
        enterAnim = a.getResourceId(StyleableResources.BulletinView_bulletinEnterAnim, enterAnim);
        leaveAnim = a.getResourceId(StyleableResources.BulletinView_bulletinLeaveAnim, leaveAnim);

        // The TypedArray must be recycled once, after all three values are read.
        a.recycle();

        // Goes through the setFlipInterval override, so an XML interval of 200 is stored as 500.
        applyAnimations();

        // Color 0 is fully transparent ARGB.
        setBackgroundColor(0);
        AppMethodBeat.o(4809940);
    }

    public final void applyAnimations() {
        AppMethodBeat.i(2044237650);
        setFlipInterval(flipInterval);
        setInAnimation(AnimationUtils.loadAnimation(getContext(), enterAnim));
        setOutAnimation(AnimationUtils.loadAnimation(getContext(), leaveAnim));
        AppMethodBeat.o(2044237650);
    }

    @Override
    public void setFlipInterval(int flipInterval) {
        AppMethodBeat.i(4809868);
        // Values at or below 500 become 500, e.g. 300 gives 500, 3000 stays 3000; the field is
        // updated too so it matches what ViewFlipper uses.
        this.flipInterval = (flipInterval <= 500 ? 500 : flipInterval);
        super.setFlipInterval(this.flipInterval);
        AppMethodBeat.o(4809868);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(966304765);
        // Each clicked view must carry an Integer tag; a null or non-Integer tag makes this cast
        // throw before the click is tracked.
        int position = (Integer) v.getTag();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(966304765);
    }

    @Override
    public void onDetachedFromWindow() {
        AppMethodBeat.i(4448338);
        // Any exception from the superclass detach is printed and swallowed, so it never reaches
        // the caller.
        try {
            super.onDetachedFromWindow();
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4448338);
    }

    public void setAdapter(AddExtraCostModelContract adapter) {
        AppMethodBeat.i(4439754);
        AppMethodBeat.o(4439754);
    }

    public void setOnBulletinItemClickListener(BulletinItemClickListener onBulletinItemClickListener) {
    }

    public interface BulletinItemClickListener {
    }
}
