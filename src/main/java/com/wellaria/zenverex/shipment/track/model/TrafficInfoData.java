/*
 * Pairs a path id with a list of TrafficInfo entries, each giving a start point index and a
 * congestion status code; the list field is named roadcondit but is exposed through getRoadCondit
 * and setRoadCondit.
 */
package com.wellaria.zenverex.shipment.track.model;

import java.util.List;

public class TrafficInfoData {

    private String pathId;
    private List<TrafficInfo> roadcondit;

    public String getPathId() {
        return pathId;
    }

    public List<TrafficInfo> getRoadCondit() {
        return roadcondit;
    }

    public void setPathId(String pathId) {
        this.pathId = pathId;
    }

    public void setRoadCondit(List<TrafficInfo> roadcondit) {
        this.roadcondit = roadcondit;
    }

    /**
     * Non-static inner class, so code that builds one needs an enclosing TrafficInfoData instance.
     */
    public class TrafficInfo {
        private int startPointIndex;
        /**
         * 拥堵状态
         */
        private int status;

        public int getStartPointIndex() {
            return startPointIndex;
        }

        public int getStatus() {
            return status;
        }

        public void setStartPointIndex(int startPointIndex) {
            this.startPointIndex = startPointIndex;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
