/*
 * Drives the map on the waiting-for-driver order screen. onBusinessShow optionally places a start
 * marker (app source 5), builds a MoveCarManager anchored at the order's start point, and shows a
 * ripple animation placed by the configured padding. applyMapStyle disables gestures and sets
 * traffic and custom styling. moveCameraToOrder frames a fixed box around the start point.
 * resumeMoveCar and pauseMoveCar forward lifecycle calls to the current controller. release first
 * clears the base references, then destroys the controller, removes the marker and hides the
 * ripple.
 */
package com.wellaria.zenverex.mb.order.delegate;

import android.app.Activity;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.wellaria.zenverex.car.core.MoveCarScene;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.LatLngBounds;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.IOrderBusinessListener;
import com.wellaria.zenverex.mb.order.utils.UserOrderMapUtils;
import com.wellaria.zenverex.mb.order.view.MarkerViewMatch;
import com.wellaria.zenverex.mb.order.view.RippleBackground;
import com.wellaria.zenverex.mb.shipmentTracking.R;
import com.wellaria.zenverex.mb.utils.MapStyleProvider;
import com.wellaria.zenverex.shipment.track.utils.OrderUtils;

import app.nearby.CarMarkerOptions;
import app.nearby.MoveCarLifecycle;
import app.nearby.MoveCarManager;

/**
 * 正在接单页面代理
 */
public class OrderMoveCarDelegate extends BaseOrderDelegate {

    /**
     * Passed to each new controller in attachMap.
     */
    private HLLMapView mapView;
    /**
     * Start marker, only created for app source 5 in onBusinessShow.
     */
    private Marker marker;
    /**
     * Latest controller built by setupMoveCar; null until the first build.
     */
    private MoveCarLifecycle moveCarController;
    // 等待动画（水波纹）
    private RippleBackground rippleView;

    public OrderMoveCarDelegate(Activity activity, HLLMapView mapView, MapOrderBusinessOption mapOptions, int orderType, IOrderBusinessListener listener, ViewGroup parentView) {
        super(activity, mapView.getMap(), mapOptions, orderType, listener);
        this.mapView = mapView;
        // The ripple view is looked up only when the activity is alive and a parent is given.
        // Otherwise it stays null and showRipple returns early.
        if (activity != null && !activity.isFinishing()) {
            if (parentView != null) {
                rippleView = parentView.findViewById(R.id.ripple);
            }
        }
        OrderUtils.checkOrderParamsValid(orderType, getFromPoiItem(), getOrderId(), "周边运力", false, -1, -1);
    }

    private void refreshMoveCar() {
        setupMoveCar();
    }

    private void clearOverlays() {
        // The controller is destroyed but the field keeps its reference. The marker field is
        // nulled so a later removeMarker call skips it.
        if (moveCarController != null) {
            moveCarController.onDestroy();
        }
        removeMarker(marker);
        marker = null;
    }

    private void setupMoveCar() {
        LatLng startLatLng = getFromLatLng();
        // Without a start point or option, nothing is built and any existing controller keeps
        // running.
        if (startLatLng == null || businessOption == null) {
            return;
        }
        // Unlike getMapPadding, a missing configured padding falls back to zero margins, not a
        // computed default.
        Rect padding = new Rect(0, 0, 0, 0);
        if (businessOption.getMapOptions() != null && businessOption.getMapOptions().getPadding() != null) {
            padding = businessOption.getMapOptions().getPadding();
        }

        // The scene is picked by UserOrderMapUtils.isUappUseHllMap, choosing the GCJ02 variant
        // when it returns true.
        MoveCarScene scene = UserOrderMapUtils.isUappUseHllMap(businessOption) ? MoveCarScene.SCENE_ORDER_WAITING_GCJ02 : MoveCarScene.SCENE_ORDER_WAITING;

        CarMarkerOptions carMarkerOption = new CarMarkerOptions()
                .setIcon(getCarImage())
                .setPadding(padding)
                .setScene(scene);
        // Each call destroys the previous controller and builds a new one. Resume, pause and
        // clearOverlays act on the latest one.
        if (moveCarController != null) {
            moveCarController.onDestroy();
        }
        moveCarController = new MoveCarManager(carMarkerOption);
        moveCarController.attachMap(mapView, startLatLng);
    }

    private void showRipple() {
        if (rippleView == null || activity == null || activity.isFinishing() || businessOption == null) {
            return;
        }
        if (businessOption.getMapOptions() != null) {
            Rect padding = businessOption.getMapOptions().getPadding();
            if (padding != null) {
                // For app source 5 the ripple's margins copy the padding. This requires its layout
                // params to be RelativeLayout.LayoutParams, or the cast throws.
                if (businessOption.getAppSource() == 5) {
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rippleView.getLayoutParams();
                    layoutParams.bottomMargin = padding.bottom;
                    layoutParams.topMargin = padding.top;
                    layoutParams.leftMargin = padding.left;
                    layoutParams.rightMargin = padding.right;
                    rippleView.setLayoutParams(layoutParams);
                } else {
                    // 地图显示再首页的 偏移动画, 需要从父布局的中心点往上偏移 一半的padding
                    int x = (padding.right - padding.left) / 2;
                    // With left and right at 180, top at 200 and bottom at 1000, x is 0 and y is
                    // 400. scrollTo then shifts the ripple's content up by 400 px.
                    int y = (padding.bottom - padding.top) / 2;
                    rippleView.scrollTo(x, y);
                }
            }
        }
        // 水波纹
        rippleView.setVisibility(View.VISIBLE);
        rippleView.startRippleAnimation();
    }


    @Override
    public void onBusinessShow() {
        // The start marker is drawn before the moving cars and the ripple. The option is read here
        // without a null check.
        if (businessOption.getAppSource() == 5) {
            showStartMarker(getFromPoiItem());
        }
        refreshMoveCar();
        showRipple();
    }

    @Override
    public void applyMapStyle() {
        if (map == null) {
            return;
        }
        UiSettings uiSettings = map.getUiSettings();
        if (uiSettings != null) {
            // Gestures and zoom controls are turned off, so the user cannot move the map away from
            // the framed area.
            uiSettings.setAllGesturesEnabled(false);
            uiSettings.setZoomControlsEnabled(false);
        }
        map.setBuildingsEnabled(false);
        map.setTrafficEnabled(true);
        if (isNeedCustomMap()) {
            map.setCustomMapStyleEnable(true);
            CustomMapStyleOptions customMapStyleOptions = new CustomMapStyleOptions();
            // App source 5 only sets a style path, and only a non-empty one. Other sources set
            // both the id from remote config and the path.
            if (businessOption.getAppSource() == 5) {
                // 避免被设为空
                String customStylePath = MapStyleProvider.getMapCustomStyleFilePath();
                if (!TextUtils.isEmpty(customStylePath)) {
                    customMapStyleOptions.setCustomStylePath(customStylePath);
                }
            } else {
                customMapStyleOptions.setCustomStyleId(getCustomStyleId());
                customMapStyleOptions.setCustomStylePath(getCustomStylePath());
            }
            map.setCustomMapStyle(customMapStyleOptions);
        } else {
            map.setCustomMapStyleEnable(false);
        }
    }

    @Override
    public void release() {
        // The base release runs first. Marker removal afterwards works on the marker itself, so
        // the nulled map does not matter.
        super.release();
        clearOverlays();
        if (rippleView != null) {
            // The ripple is hidden and its animation stopped, since the view outlives this
            // delegate.
            rippleView.setVisibility(View.GONE);
            rippleView.stopRippleAnimation();
        }
    }

    public void resumeMoveCar() {
        if (moveCarController != null) {
            moveCarController.onResume();
        }
    }

    public void pauseMoveCar() {
        if (moveCarController != null) {
            moveCarController.onPause();
        }
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption businessOption) {
        // Re-running showRipple applies any new padding. It also runs when a null option was
        // ignored and the old one kept.
        super.updateBusinessOption(businessOption);
        showRipple();
    }

    /**
     * 在起始点显示marker
     */
    private void showStartMarker(PoiItem startPoiItem) {
        if (map == null || activity == null || startPoiItem == null || startPoiItem.getLatLng() == null) {
            return;
        }
        // Any previous marker is removed first, so at most one start marker exists.
        removeMarker(marker);
        MarkerViewMatch markerViewMatch = new MarkerViewMatch(startPoiItem, false);
        marker = map.addMarker(markerViewMatch.createMarkerOptions(activity));
        if (marker != null) {
            // The marker carries a Bundle with lat, lon and the POI itself, for whoever reads
            // marker tags.
            Bundle bundle = new Bundle();
            bundle.putDouble("lat", startPoiItem.getLatLng().getLatitude());
            bundle.putDouble("lon", startPoiItem.getLatLng().getLongitude());
            bundle.putSerializable("poiItem", startPoiItem);
            marker.setTag(bundle);
        }
    }

    @Override
    public void setOrderParams(int orderType, PoiItem poiItem) {
        super.setOrderParams(orderType, poiItem);
        // The same check as the constructor runs again with the new order type.
        OrderUtils.checkOrderParamsValid(orderType, getFromPoiItem(), getOrderId(), "周边运力", false, -1, -1);
    }

    @Override
    public void moveCameraToOrder(PoiItem poiItem) {
        // The ripple is refreshed even when the map is already released.
        showRipple();
        if(map == null) {
            return;
        }
        LatLng fromLatLng = getFromLatLng();
        if(fromLatLng == null) {
            return;
        }
        // The box spans ±0.006° latitude and ±0.0077° longitude. A start point at (22.5, 114.0)
        // gives a southwest corner of (22.494, 113.9923) and a northeast corner of (22.506,
        // 114.0077).
        LatLng boundSouthwest = new LatLng(fromLatLng.getLatitude() - 0.006, fromLatLng.getLongitude() - 0.0077);
        LatLng boundNortheast = new LatLng(fromLatLng.getLatitude() + 0.006, fromLatLng.getLongitude() + 0.0077);
        LatLngBounds latLngBounds = new LatLngBounds(boundSouthwest, boundNortheast);
        // getMapPadding is non-null here, because a non-null start point implies that a business
        // option exists.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, getMapPadding()));
    }
}
