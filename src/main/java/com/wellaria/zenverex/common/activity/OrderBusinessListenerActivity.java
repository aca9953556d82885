package com.wellaria.zenverex.common.activity;

import app.route.RouteBundle;

import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.mb.order.IOrderBusinessListener;
import com.wellaria.zenverex.shipment.track.model.BadWeatherData;

import java.util.List;

/**
 * Base of the screens that show an order on the map: the map's order business reports the
 * driver's position, the weather, time and distance and the planned route to it. A screen
 * overrides the reports it shows; the others are ignored.
 */
public abstract class OrderBusinessListenerActivity<P extends IPresenter> extends BaseActivity<P>
        implements IOrderBusinessListener {

    @Override
    public void onDriverLocationUpdated(int orderStatus, boolean isTiming, int distance) {
    }

    @Override
    public void onWeathersUpdated(List<BadWeatherData> mWeatherList) {
    }

    @Override
    public void onTimeAndDistanceUpdated(int timeSecond, int distance) {
    }

    @Override
    public void onRouteSearchFinished(int orderStatus, RouteBundle routeBundle) {
    }

    @Override
    public void onReStartPage() {
    }
}
