/*
 * Stand-in for the Baidu map SDK (native code, not loadable here): a plain Java replacement of the
 * members this app calls. See README, "Stand-ins".
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/**
 * One driving route: length (m), time (s), tolls (yuan), traffic lights and its steps.
 */
public class DrivingRouteLine {

    int distance;
    int duration;
    int toll;
    int lightNum;
    List<DrivingStep> steps;

    public int getDistance() {
        return distance;
    }

    public int getDuration() {
        return duration;
    }

    public int getToll() {
        return toll;
    }

    public int getLightNum() {
        return lightNum;
    }

    public List<DrivingStep> getAllStep() {
        return steps;
    }

    /**
     * A point where a step begins or ends.
     */
    public static class RouteNode {
        private final LatLng location;

        RouteNode(LatLng location) {
            this.location = location;
        }

        public LatLng getLocation() {
            return location;
        }
    }

    /**
     * One step of a route: its points, one traffic status per stretch between two points, and
     * its length (m), time (s), direction (degrees) and instruction.
     */
    public static class DrivingStep {
        String roadName;
        int direction;
        String instructions;
        int distance;
        int duration;
        RouteNode entrance;
        RouteNode exit;
        List<LatLng> wayPoints;
        int[] trafficList;

        public String getRoadName() {
            return roadName;
        }

        public int getDirection() {
            return direction;
        }

        public String getInstructions() {
            return instructions;
        }

        public int getDistance() {
            return distance;
        }

        public int getDuration() {
            return duration;
        }

        public RouteNode getEntrance() {
            return entrance;
        }

        public RouteNode getExit() {
            return exit;
        }

        public List<LatLng> getWayPoints() {
            return wayPoints;
        }

        public int[] getTrafficList() {
            return trafficList;
        }
    }
}
