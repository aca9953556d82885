/*
 * Holds one cooperation route as a list of sender Routes and a list of receiver Routes, plus
 * itemStatus and a selected flag for the user's pick. getStart, getEnd and getMiddleStr each call
 * stops(), which joins every sender ahead of every receiver, and then read the first entry, the
 * last entry, or the entries between. Nothing is cached, so a change to either list shows in the
 * next call.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A saved route of a cooperating customer: its line number, senders and receivers.
 */
public class CooperativeRouteModel implements Serializable {
    private String lineNo;
    /**
     * May be null, like receivingList; stops() treats a null list as empty, so the text getters
     * never throw because a list is null.
     */
    private List<Route> deliverList;
    private List<Route> receivingList;
    private int itemStatus;
    private boolean selected;

    public String getLineNo() {
        return lineNo;
    }

    public void setLineNo(String lineNo) {
        this.lineNo = lineNo;
    }

    public List<Route> getDeliverList() {
        return deliverList;
    }

    public void setDeliverList(List<Route> deliverList) {
        this.deliverList = deliverList;
    }

    public List<Route> getReceivingList() {
        return receivingList;
    }

    public void setReceivingList(List<Route> receivingList) {
        this.receivingList = receivingList;
    }

    /** 0: the route can be chosen; any other status shows it greyed out. */
    public int getItemStatus() {
        return itemStatus;
    }

    public void setItemStatus(int itemStatus) {
        this.itemStatus = itemStatus;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /** The first sender's place, where the route starts. */
    public String getStart() {
        List<Route> stops = stops();
        // With no senders the first receiver becomes the start. With no stops at all the result is
        // "" rather than null, though a stop whose pointName is null still yields null.
        return stops.isEmpty() ? "" : stops.get(0).getPointName();
    }

    /** The last receiver's place, where the route ends. */
    public String getEnd() {
        List<Route> stops = stops();
        // Needs at least two stops, so a lone stop counts as the start only; e.g. one sender and
        // no receivers gives start = its name and end = "".
        return stops.size() < 2 ? "" : stops.get(stops.size() - 1).getPointName();
    }

    /** The places between the start and the end, in order, joined by "、"; "" when there are none. */
    public String getMiddleStr() {
        List<Route> stops = stops();
        StringBuilder middle = new StringBuilder();
        // Skips index 0 and the last index; e.g. stops A, B, C, D visit i = 1 and 2 and give
        // "B、C", while two or fewer stops never enter the loop.
        for (int i = 1; i < stops.size() - 1; i++) {
            // Tests the text built so far rather than i, so a middle stop with an empty name adds
            // no separator before the next one.
            if (middle.length() > 0) {
                middle.append("、");
            }
            // StringBuilder writes a null pointName as the text null.
            middle.append(stops.get(i).getPointName());
        }
        return middle.toString();
    }

    /**
     * Builds a new list on each call, all senders first and then all receivers, each in its own
     * order. Adding to or removing from it leaves the two fields alone, but it holds the same
     * Route objects the fields hold.
     */
    private List<Route> stops() {
        List<Route> stops = new ArrayList<>();
        if (deliverList != null) {
            stops.addAll(deliverList);
        }
        if (receivingList != null) {
            stops.addAll(receivingList);
        }
        return stops;
    }

    /**
     * One stop on a saved route, with city and district by id and name, point id, name, addresses,
     * double coordinates and a contact; the route's text getters read only its pointName.
     */
    public static class Route implements Serializable {
        private String cityName;
        private int cityId;
        private int districtId;
        private String districtName;
        private String pointId;
        private String pointName;
        private String pointAddress;
        private String detailAddress;
        private double pointLatitude;
        private double pointLongitude;
        private String contactName;
        private String phoneNo;

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public int getCityId() {
            return cityId;
        }

        public void setCityId(int cityId) {
            this.cityId = cityId;
        }

        public int getDistrictId() {
            return districtId;
        }

        public void setDistrictId(int districtId) {
            this.districtId = districtId;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getPointId() {
            return pointId;
        }

        public void setPointId(String pointId) {
            this.pointId = pointId;
        }

        public String getPointName() {
            return pointName;
        }

        public void setPointName(String pointName) {
            this.pointName = pointName;
        }

        public String getPointAddress() {
            return pointAddress;
        }

        public void setPointAddress(String pointAddress) {
            this.pointAddress = pointAddress;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public double getPointLatitude() {
            return pointLatitude;
        }

        public void setPointLatitude(double pointLatitude) {
            this.pointLatitude = pointLatitude;
        }

        public double getPointLongitude() {
            return pointLongitude;
        }

        public void setPointLongitude(double pointLongitude) {
            this.pointLongitude = pointLongitude;
        }

        public String getContactName() {
            return contactName;
        }

        public void setContactName(String contactName) {
            this.contactName = contactName;
        }

        public String getPhoneNo() {
            return phoneNo;
        }

        public void setPhoneNo(String phoneNo) {
            this.phoneNo = phoneNo;
        }
    }
}
