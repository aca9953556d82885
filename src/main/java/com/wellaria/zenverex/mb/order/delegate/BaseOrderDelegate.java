/*
 * Holds the shared base for order map delegates. It keeps the activity, map, business option and
 * listener given at construction, and exposes getters that never throw on a missing option. These
 * getters read order info, overlay options and map options, and fall back to bundled drawables, an
 * asset texture, a fixed width or computed padding when a value is absent. Subclasses draw with
 * these values and remove overlays through the marker and polyline helpers. updateBusinessOption
 * swaps in a new option for all later getter calls. release drops the listener, activity and map,
 * after which clearMap does nothing.
 */
package com.wellaria.zenverex.mb.order.delegate;

import map.sdk.ControlManager;

import android.app.Activity;
import android.graphics.Rect;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.model.BitmapDescriptor;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.Polyline;
import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOptions;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;
import com.wellaria.zenverex.mb.order.IOrderBusinessListener;
import com.wellaria.zenverex.mb.shipmentTracking.R;
import com.wellaria.zenverex.mb.utils.MapStyleProvider;

import java.util.List;

/**
 * desc 基础能力封装
 */
public abstract class BaseOrderDelegate implements OrderBusinessDelegate {

    protected Activity activity;

    protected HLLMap map;

    protected MapOrderBusinessOption businessOption;

    protected IOrderBusinessListener businessListener;

    /**
     * Stored by setEnabled for subclasses to consult.
     */
    protected boolean enabled;

    /**
     * Null until setMoveDelegate is called.
     */
    protected IMoveDelegate moveDelegate;

    /**
     * Set by the constructor and replaced by setOrderParams.
     */
    protected int orderType;

    /**
     * Only assigned through setOrderParams, so it stays null until that call.
     */
    protected PoiItem poiItem;

    public BaseOrderDelegate(@NonNull Activity activity, HLLMap map, MapOrderBusinessOption mapOptions, int orderType, IOrderBusinessListener listener) {
        this.activity = activity;
        this.map = map;
        this.businessOption = mapOptions;
        this.businessListener = listener;
        this.orderType = orderType;
    }

    /**
     * Default padding with the larger margins at the top and bottom. For a 1080x2400 screen, left
     * and right are 180 each, top is 480 and bottom is 600, all by integer division.
     */
    private Rect createBottomPadding() {
        Rect padding = new Rect();
        int screenWidth = ScreenSizeUtil.getRealScreenWidth();
        int screenHeight = ScreenSizeUtil.getRealScreenHeight();

        padding.left = screenWidth / 6;
        padding.right = padding.left;
        padding.top = screenHeight / 5;
        padding.bottom = screenHeight / 4;

        return padding;
    }

    /**
     * Alternative default with a small top margin and a large bottom margin. For a 1080x2400
     * screen, left and right are 180, top is 200 and bottom is 5*2400/12 = 1000.
     */
    private Rect createTopPadding() {
        Rect padding = new Rect();
        int screenWidth = ScreenSizeUtil.getRealScreenWidth();
        int screenHeight = ScreenSizeUtil.getRealScreenHeight();

        padding.left = screenWidth / 6;
        padding.right = padding.left;
        padding.top = screenHeight / 12;
        padding.bottom = 5 * screenHeight / 12;

        return padding;
    }

    public boolean isPaid() {
        // A missing option or missing order info counts as paid.
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return true;
        }
        return businessOption.getOrderInfo().isPaid();
    }

    /**
     * 获取到达位置列表
     */
    public List<PoiItem> getToPoiItems() {
        // Null when there is no option or order info, so callers must check before iterating.
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return null;
        }
        return businessOption.getOrderInfo().getToPoiItemList();
    }

    /**
     * 获取订单时间
     */
    public long getOrderTime() {
        // Returns 0 when the order info is absent.
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return 0;
        }
        return businessOption.getOrderInfo().getOrderTime();
    }

    /**
     * 获取策略组
     */
    public boolean[] getStrategyFlags() {
        // Null only when no business option is set.
        if(businessOption == null) {
            return null;
        }
        return businessOption.getStrategyFlags();
    }

    /**
     * @return 是否需要自定义地图样式
     */
    public boolean isNeedCustomMap() {
        // Defaults to false, so the standard map style is used without map options.
        if (businessOption == null || businessOption.getMapOptions() == null) {
            return false;
        }
        return businessOption.getMapOptions().isNeedCustomMap();
    }

    public String getOrderUuid() {
        // Missing info yields null here, while getFrameCityId yields an empty string.
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return null;
        }
        return businessOption.getOrderInfo().getOrderUuid();
    }

    public String getFrameCityId() {
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return "";
        }
        return businessOption.getOrderInfo().getFrameCityId();
    }

    public String getDriverFid() {
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return null;
        }
        return businessOption.getOrderInfo().getDriverFid();
    }

    public String getEuid() {
        // Empty string only when the option is missing; otherwise it passes through whatever the
        // option returns.
        if (businessOption == null) {
            return "";
        }
        return businessOption.getEuid();
    }

    @Override
    public void setEnabled(boolean b) {
        this.enabled = b;
    }

    @Override
    public void release() {
        // businessOption is kept, so the option-reading getters still work after release.
        businessListener = null;
        activity = null;
        map = null;
    }

    public String getBusinessType() {
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return "";
        }
        return businessOption.getOrderInfo().getBusinessType();
    }

    /**
     * @return 获取车辆显示标志
     */
    public BitmapDescriptor getCarImage() {
        // Falls back to the bundled minibus drawable when the option, the overlay options or the
        // car image is missing.
        if (businessOption == null || businessOption.getOrderOverlayOptions() == null
                || businessOption.getOrderOverlayOptions().getCarImage() == null) {
            return BitmapDescriptorFactory.fromResource(R.drawable.mborder_minibus);
        }
        return businessOption.getOrderOverlayOptions().getCarImage();
    }

    public String getOrderId() {
        if (businessOption == null || businessOption.getOrderInfo() == null) {
            return null;
        }
        return this.businessOption.getOrderInfo().getOrderId();
    }

    public Rect getMapPadding() {
        // Returns null only without a business option. A configured padding wins over the computed
        // default.
        if (businessOption == null)
            return null;
        MapOptions mapOptions = businessOption.getMapOptions();
        if (mapOptions == null || mapOptions.getPadding() == null) {
            int appSource = businessOption.getAppSource();
            // App sources 4 and 6 get createTopPadding, with its larger bottom margin. Every other
            // source gets createBottomPadding.
            boolean isUappMm = appSource == 4 || appSource == 6;
            return isUappMm ? createTopPadding() : createBottomPadding();
        }

        return mapOptions.getPadding();
    }

    /**
     * 获取起始位置 PoiItem
     * @return PoiItem
     */
    public PoiItem getFromPoiItem() {
        if (businessOption == null || businessOption.getOrderInfo() == null ) {
            return null;
        }
        return businessOption.getOrderInfo().getFromPoiItem();
    }

    public LatLng getFromLatLng() {
        // Null when no start POI exists, and also when that POI has no coordinate.
        PoiItem fromPoiItem = getFromPoiItem();
        return fromPoiItem != null ? fromPoiItem.getLatLng() : null;
    }

    /**
     * 获取起点覆盖物
     * @return BitmapDescriptor
     */
    public BitmapDescriptor getStartMarkerImage() {
        if (businessOption == null || businessOption.getOrderOverlayOptions() == null
                || businessOption.getOrderOverlayOptions().getStartMarkerImage() == null) {
            return BitmapDescriptorFactory.fromResource(R.drawable.mborder_common_ic_map_start);
        }
        return businessOption.getOrderOverlayOptions().getStartMarkerImage();
    }

    /**
     * 获取路线覆盖物
     * @return BitmapDescriptor
     */
    public BitmapDescriptor getLineTextureImage() {
        // The fallback texture is loaded from the app's assets rather than from the drawable
        // resources.
        if (businessOption == null || businessOption.getOrderOverlayOptions() == null
                || businessOption.getOrderOverlayOptions().getLineTextureImage() == null) {
            return BitmapDescriptorFactory.fromAsset("mborder_ic_route_point.png");
        }
        return businessOption.getOrderOverlayOptions().getLineTextureImage();
    }

    /**
     * 获取路线宽度
     * @return 路线宽度
     */
    public int getLineWidth() {
        if (businessOption == null || businessOption.getOrderOverlayOptions() == null) {
            return 25;
        }
        int width = businessOption.getOrderOverlayOptions().getLineWidth();
        // Non-positive widths fall back to 25, so a configured 0 or -3 both become 25.
        return width <=0 ? 25 : width;
    }

    @Override
    public void setMoveDelegate(IMoveDelegate moveDelegate) {
        this.moveDelegate = moveDelegate;
    }

    @Override
    public void setOrderParams(int orderType, PoiItem poiItem) {
        this.orderType = orderType;
        this.poiItem = poiItem;
    }

    /**
     * The info window is hidden before removal so it does not linger after the marker is gone.
     */
    public void removeMarker(Marker marker) {
        if (marker != null) {
            marker.hideInfoWindow();
            marker.remove();
        }
    }

    public void removePolyline(Polyline polyline) {
        if (polyline != null) {
            polyline.remove();
        }
    }

    public void hideMarker(Marker marker) {
        if (marker != null) {
            marker.setVisible(false);
        }
    }

    /**
     * 获取终点覆盖物
     * @return BitmapDescriptor
     */
    public BitmapDescriptor getEndMarkerImage(int index) {
        // Falls back to the bundled end drawable when no end images are configured or the list is
        // empty according to CollectionUtils.isEmpty.
        if (businessOption == null || businessOption.getOrderOverlayOptions() == null
                || CollectionUtils.isEmpty(businessOption.getOrderOverlayOptions().getEndMarkerImages())) {
            return BitmapDescriptorFactory.fromResource(R.drawable.mborder_common_ic_map_end);
        }
        List<BitmapDescriptor> endMarkerImages = businessOption.getOrderOverlayOptions().getEndMarkerImages();

        // The index is clamped to the list bounds. With three images, -1 gives image 0, 5 gives
        // image 2 and 1 gives image 1.
        if (index < 0) {
            return endMarkerImages.get(0);
        } else if (index > endMarkerImages.size() - 1) {
            return endMarkerImages.get(endMarkerImages.size() - 1);
        }
        return endMarkerImages.get(index);
    }

    /**
     * Does nothing by default; subclasses override it to react to a changed POI.
     */
    @Override
    public void onPoiChanged(PoiItem result) {

    }

    /**
     * Wipes the map's overlays, so that a new delegate's start() draws on a clean map.
     */
    @Override
    public void clearMap() {
        // After release the map reference is null, so this becomes a no-op.
        if (map != null) {
            map.clear();
        }
    }

    public String getCustomStylePath() {
        return MapStyleProvider.getMapCustomStyleFilePath();
    }

    public String getCustomStyleId() {
        // Reads the style id from the ControlManager config, defaulting to an empty string when
        // the key is unset.
        ControlManager controlManager = ControlManager.getInstance();
        return controlManager.getControlConfig("map_android_custom_style_id", String.class, "");
    }

    @Override
    public void updateBusinessOption(MapOrderBusinessOption businessOption) {
        // A null option is ignored and the previous one stays in effect.
        if (businessOption == null) {
            return;
        }
        this.businessOption = businessOption;
    }
}
