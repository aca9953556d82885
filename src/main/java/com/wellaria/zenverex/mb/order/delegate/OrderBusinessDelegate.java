package com.wellaria.zenverex.mb.order.delegate;

import com.wellaria.zenverex.mb.entity.PoiItem;
import com.wellaria.zenverex.mb.options.MapOrderBusinessOption;

/**
 * Written for the build from its callers (MapViewController) and implementations (BaseOrderDelegate
 * and its order delegates): one order status's drawing on the order map. start() draws the status
 * on a cleared map, showPoi frames it, destroy() takes it off; the steps between are the hooks that
 * each delegate fills.
 */
public interface OrderBusinessDelegate {

    void setEnabled(boolean enabled);

    void release();

    void setMoveDelegate(IMoveDelegate moveDelegate);

    void setOrderParams(int orderType, PoiItem poiItem);

    void onPoiChanged(PoiItem result);

    void updateBusinessOption(MapOrderBusinessOption businessOption);

    void clearMap();

    default void start() {
        applyMapStyle();
        setupMap();
        onBusinessShow();
    }

    default void showPoi(PoiItem poiItem) {
        moveCameraToOrder(poiItem);
    }

    default void refreshRoute(PoiItem destination) {
        onPoiChanged(destination);
    }

    default void destroy() {
        release();
    }

    default void applyMapStyle() {
    }

    default void setupMap() {
    }

    default void onBusinessShow() {
    }

    default void moveCameraToOrder(PoiItem poiItem) {
        zoomMap(poiItem);
    }

    default void zoomMap(PoiItem poiItem) {
    }

    default void refreshLocationIfNeeded() {
    }
}
