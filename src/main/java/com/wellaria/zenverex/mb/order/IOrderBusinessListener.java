/*
 * Callbacks through which the map order business reports driver location, bad-weather data,
 * remaining time and distance, and finished route searches back to its host.
 */
package com.wellaria.zenverex.mb.order;

import app.route.RouteBundle;

import com.wellaria.zenverex.shipment.track.model.BadWeatherData;

import java.util.List;

public interface IOrderBusinessListener {
    void onDriverLocationUpdated(int orderStatus, boolean isTiming, int distance);
    void onWeathersUpdated(List<BadWeatherData> mWeatherList);
    void onTimeAndDistanceUpdated(int timeSecond, int distance);
    void onRouteSearchFinished(int orderStatus, RouteBundle routeBundle);
    @Deprecated
    void onReStartPage();
}
