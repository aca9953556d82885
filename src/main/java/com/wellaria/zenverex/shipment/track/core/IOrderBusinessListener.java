/*
 * Callback contract through which the trip map reports to the business layer: driver location
 * changes, finished route searches, new distance and duration figures, and updated bad-weather
 * data.
 */
package com.wellaria.zenverex.shipment.track.core;

import app.route.RouteBundle;

import com.wellaria.zenverex.shipment.track.model.BadWeatherData;

import java.util.List;

/**
 * 描述：行程地图-业务层回调
 */
public interface IOrderBusinessListener {

    void onDriverLocationUpdated(int direction, boolean isShowTrail, int orderType);

    void onRouteSearchFinished(int status, RouteBundle routeBundle);

    void onTimeAndDistanceUpdated(int distance, int duration);

    void onWeathersUpdated(List<BadWeatherData> weathers);
}
