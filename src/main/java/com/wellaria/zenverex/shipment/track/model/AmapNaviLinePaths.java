/*
 * A plain holder of one route, filled through its setters. Its steps lead to AmapNaviStepNative
 * and on to the road stretches whose coords strings hold the points.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

/**
 * One route: its steps, length in metres, time in seconds, tolls and traffic lights.
 */
public class AmapNaviLinePaths {
    /**
     * Null until setSteps is called; the list is stored as given, not copied.
     */
    private List<AmapNaviStepNative> steps;
    /**
     * An int, unlike distance and tolls, which are doubles; it is 0 when never set.
     */
    private int duration;
    private double distance;
    private double tolls;
    /**
     * Count of lights on the route; 0 when never set.
     */
    private int trafficLights;

    public List<AmapNaviStepNative> getSteps() {
        return steps;
    }

    public void setSteps(List<AmapNaviStepNative> steps) {
        this.steps = steps;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getTolls() {
        return tolls;
    }

    public void setTolls(double tolls) {
        this.tolls = tolls;
    }

    public int getTrafficLights() {
        return trafficLights;
    }

    public void setTrafficLights(int trafficLights) {
        this.trafficLights = trafficLights;
    }
}
