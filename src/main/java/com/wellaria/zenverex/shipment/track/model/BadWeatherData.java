/*
 * A plain holder of a bad-weather type and intensity, filled through its setters. Both are int
 * codes that are 0 until set.
 */
package com.wellaria.zenverex.shipment.track.model;

/**
 * One kind of bad weather as the order screens get it.
 */
public class BadWeatherData {
    private int badWeatherType;
    private int badWeatherIntensity;

    public int getBadWeatherType() {
        return badWeatherType;
    }

    public void setBadWeatherType(int badWeatherType) {
        this.badWeatherType = badWeatherType;
    }

    public int getBadWeatherIntensity() {
        return badWeatherIntensity;
    }

    public void setBadWeatherIntensity(int badWeatherIntensity) {
        this.badWeatherIntensity = badWeatherIntensity;
    }
}
