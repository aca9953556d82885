/*
 * Shows a ripple animation over the map while an order is being assigned. addRippleView inflates
 * the ripple layout into the root view. showRippleView starts the ripple only when four things
 * hold: the view exists, options are set, the map has loaded and onDestroy has not run.
 * setOnMapLoaded and updateBusinessOption both retry that check, so they can arrive in either
 * order. onDestroy stops and removes the ripple and clears every reference, and the isDestroy flag
 * keeps later calls from restarting it.
 */
package com.wellaria.zenverex.mb.order;

import apiconfig.ApiConfig;

import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.wellaria.zenverex.mb.order.view.RippleBackground;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.shipmentTracking.R;
import com.wellaria.zenverex.mb.widget.StrokeTextView;

/**
 * desc   派单动画
 */
public class KMPAssigningDelegate {

    private RippleBackground mRipple;
    private MapOrderBusinessOption mOptions;
    private ViewGroup mRootView;
    /**
     * Set by onDestroy and never reset, so the delegate cannot show the ripple again after
     * destruction.
     */
    private boolean isDestroy;
    /**
     * Becomes true only through setOnMapLoaded; until then showRippleView only logs.
     */
    private boolean isOnMapLoaded;
    private StrokeTextView mRippleAddress;

    private static final String TAG = "KMPAssigningDelegate";

    public KMPAssigningDelegate(MapOrderBusinessOption options) {
        mOptions = options;
    }

    public void addRippleView(Activity activity, ViewGroup rootView) {
        mRootView = rootView;
        // Inflating with rootView as parent attaches the layout at once, so the ids below are
        // found by searching the whole root.
        LayoutInflater.from(activity).inflate(R.layout.kmp_assigning_track_view, rootView);
        mRipple = rootView.findViewById(R.id.ripple);
        mRippleAddress = rootView.findViewById(R.id.ripple_address);

        // the start address is only shown for app source 5
        if (ApiConfig.getInstance().getAppSource() != 5) return;

        // The title is shown only when it is non-empty; otherwise the address view keeps the
        // visibility from its layout.
        if (mRippleAddress != null && mOptions.getOrderInfo() != null && mOptions.getOrderInfo().getFromPoiItem() != null) {
            String startAddress = mOptions.getOrderInfo().getFromPoiItem().getTitle();
            if(!TextUtils.isEmpty(startAddress)) {
                mRippleAddress.setText(startAddress);
                mRippleAddress.setVisibility(View.VISIBLE);
            }
        }
    }

    public void onDestroy() {
        isDestroy = true;
        if (mRipple != null) {
            mRipple.setVisibility(View.GONE);
            mRipple.stopRippleAnimation();
        }
        if (mRootView != null && mRipple != null) {
            try {
                // Removal failures are logged rather than thrown, so destruction still goes on to
                // clear the fields.
                mRootView.removeView(mRipple);
            } catch (Exception e) {
                MapLogger.getInstance().logInfoOffline(TAG, "removeView error" + e);
            }
        }
        mRippleAddress = null;
        mRipple = null;
        mRootView = null;
        mOptions = null;
    }

    public void setOnMapLoaded() {
        isOnMapLoaded = true;
        showRippleView();
    }

    public void updateBusinessOption(MapOrderBusinessOption options) {
        mOptions = options;
        showRippleView();
    }

    public void showRippleView() {
        // A failed precondition logs all four values, so a ripple that never appears can be
        // traced.
        if (mRipple == null || mOptions == null || isDestroy || !isOnMapLoaded) {
            MapLogger.getInstance().logInfoOffline(TAG, "showRippleView mRipple = " + mRipple +
                    " , mOptions = " + mOptions + " , isDestroy = " + isDestroy + " , isOnMapLoaded = " + isOnMapLoaded);
            return;
        }
        if (mOptions.getMapOptions() != null) {
            Rect padding = mOptions.getMapOptions().getPadding();
            if (padding != null) {
                // The offset is half the difference between opposite padding sides. For example,
                // left 0, right 200, top 40 and bottom 0 give scrollTo(100, -20), which shifts the
                // ripple's drawn content rather than its bounds.
                int centreX = (padding.right - padding.left) / 2;
                int centreY = (padding.bottom - padding.top) / 2;
                mRipple.scrollTo(centreX, centreY);
            }
        }
        mRipple.setVisibility(View.VISIBLE);
        mRipple.startRippleAnimation();
    }
}
