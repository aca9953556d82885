package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

/**
 * Remote setting: the order statuses for which traffic is queried.
 */
public class TrafficInfoMadapData {
    private List<Integer> status;

    public List<Integer> getStatus() {
        return status;
    }

    public void setStatus(List<Integer> status) {
        this.status = status;
    }
}
