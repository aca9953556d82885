/*
 * Adds a 40dp zoom-reset image button at the bottom right of a map root view and forwards its
 * clicks to a listener. The listener can be set before or after the button exists. addZoomButton
 * builds the button and applies optional margins from the map options. onDestroy detaches the
 * click handler, removes the button and drops every reference.
 */
package com.wellaria.zenverex.mb.order;

import map.sdk.MapLogger;

import android.app.Activity;
import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.shipmentTracking.R;

public class KMPPkDelegate {

    private static final String TAG = "KMPPkDelegate";
    private MapOrderBusinessOption mOptions;
    private ImageView mZoomResetButton;
    private ViewGroup mRootView;
    /**
     * The button's lambda reads this field at click time, so a listener set after addZoomButton
     * still receives clicks.
     */
    private View.OnClickListener mListener;
    private Activity mActivity;

    public KMPPkDelegate(Activity activity, MapOrderBusinessOption options) {
        mOptions = options;
        mActivity = activity;
    }

    public void addZoomButton(ViewGroup mRootView) {
        // Returns before anything is stored, so mRootView and the button stay null and onDestroy
        // has nothing to remove.
        if (mActivity == null || mActivity.isFinishing()) {
            MapLogger.getInstance().logInfoOffline(TAG, "addZoomButton mHLLMapView or mActivity is null");
            return;
        }
        this.mRootView = mRootView;
        mZoomResetButton = new ImageView(mActivity);

        FrameLayout.LayoutParams zoomResetParams = new FrameLayout.LayoutParams(
                OrderStringRes.dpToPx(40.0f), OrderStringRes.dpToPx(40.0f));  // 放大缩小按钮的宽和高
        zoomResetParams.gravity = Gravity.BOTTOM | Gravity.RIGHT;   // 放大缩小按钮的布局位置
        mZoomResetButton.setLayoutParams(zoomResetParams);

        ViewGroup.MarginLayoutParams params = null;
        try {
            // The params just set are FrameLayout ones, which extend MarginLayoutParams, so the
            // cast holds. If this block fails, the error is logged and the button is still added
            // without margins.
            params = (ViewGroup.MarginLayoutParams) mZoomResetButton.getLayoutParams();
            if (mOptions != null && mOptions.getMapOptions() != null && mOptions.getMapOptions().getResetBtnPadding() != null && params != null) {
                Rect rect = mOptions.getMapOptions().getResetBtnPadding();
                if (rect != null) {
                    // The Rect fields map to margins in left, top, right, bottom order. For
                    // example, Rect(0, 0, 24, 120) places the button 24px from the right edge and
                    // 120px above the bottom edge.
                    params.setMargins(rect.left, rect.top, rect.right, rect.bottom);
                }
                mZoomResetButton.setLayoutParams(params);
            }
        } catch (Exception e) {
            MapLogger.getInstance().logInfoOffline(TAG, "addView err=" + e);
        }
        mZoomResetButton.setImageResource(R.drawable.mbsp_kmp_zoom_button_img);  // 放大缩小按钮的icon
        mZoomResetButton.setOnClickListener(v -> {
            if (mListener != null) mListener.onClick(v);
        });

        // mRootView here is the parameter, which shadows the field of the same name assigned
        // above.
        mRootView.addView(mZoomResetButton);
    }

    public void onDestroy() {
        if (mZoomResetButton != null) {
            mZoomResetButton.setOnClickListener(null);
        }
        if (mRootView != null && mZoomResetButton != null) {
            try {
                mRootView.removeView(mZoomResetButton);
            } catch (Exception e) {
                MapLogger.getInstance().logInfoOffline(TAG, "removeView err=" + e);
            }
        }
        mListener = null;
        mZoomResetButton = null;
        mRootView = null;
        mOptions = null;
        mActivity = null;
    }

    public void setClickBtnListener(View.OnClickListener listener) {
        mListener = listener;
    }
}
