/*
 * Holds how bad weather on the route is shown and a list of weather entries, each a nested type
 * and intensity pair. Every field is set through a setter and is 0 or null until then.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

/**
 * Bad weather on the route; with showType 1 the first entry is shown.
 */
public class BadWeatherInfo {
    private int showType;
    /**
     * Stored as given, not copied; null until setBadWeatherDetailInfos is called.
     */
    private List<BadWeatherDetailInfo> badWeatherDetailInfos;

    public int getShowType() {
        return showType;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public List<BadWeatherDetailInfo> getBadWeatherDetailInfos() {
        return badWeatherDetailInfos;
    }

    public void setBadWeatherDetailInfos(List<BadWeatherDetailInfo> badWeatherDetailInfos) {
        this.badWeatherDetailInfos = badWeatherDetailInfos;
    }

    /**
     * Static, so entries are built without an outer BadWeatherInfo; it holds the same kind of type
     * and intensity pair as BadWeatherData, under overlay names.
     */
    public static class BadWeatherDetailInfo {
        private int overlayType;
        private int overlayIntensity;

        public int getOverlayType() {
            return overlayType;
        }

        public void setOverlayType(int overlayType) {
            this.overlayType = overlayType;
        }

        public int getOverlayIntensity() {
            return overlayIntensity;
        }

        public void setOverlayIntensity(int overlayIntensity) {
            this.overlayIntensity = overlayIntensity;
        }
    }
}
