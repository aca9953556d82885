/*
 * A plain holder of one track answer, filled through its setters. Its ints and longs are 0 and the
 * path list is null for any value the answer leaves out.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

/**
 * The driver's track of an order: the points driven, how often to ask again (seconds) and the server time.
 */
public class FindOneData {
    /**
     * Stored as given, not copied; null when the answer has no points.
     */
    private List<OrderPathData> orderPathList;
    /**
     * 0 when the answer carries no frequency.
     */
    private int freq;
    private int riskScene;
    private long timestamp;
    /**
     * Kept apart from freq and held as a long; 0 when never set.
     */
    private long roadConditFreq;

    public List<OrderPathData> getOrderPathList() {
        return orderPathList;
    }

    public void setOrderPathList(List<OrderPathData> orderPathList) {
        this.orderPathList = orderPathList;
    }

    public int getFreq() {
        return freq;
    }

    public void setFreq(int freq) {
        this.freq = freq;
    }

    public int getRiskScene() {
        return riskScene;
    }

    public void setRiskScene(int riskScene) {
        this.riskScene = riskScene;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getRoadConditFreq() {
        return roadConditFreq;
    }

    public void setRoadConditFreq(long roadConditFreq) {
        this.roadConditFreq = roadConditFreq;
    }
}
