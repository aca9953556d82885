/*
 * Records one located position with its creation time, interval and a riskScene that defaults to
 * -1; setters return this so calls can be chained, and isSameLoc compares two records by
 * coordinates only.
 */
package com.wellaria.zenverex.shipment.track.model;

import com.wellaria.zenverex.mb.entity.LatLon;

/**
 * 坐标点
 */
public class LocateDriver {
    private String create_time;
    private int    interval_time;
	private LatLon lat_lon;
	private int riskScene = -1;

	/**
	 * A null argument gives false, two null coordinates count as equal, and exactly one null gives
	 * false; otherwise the tolerance check below decides, so a latitude of 22.5000004 against 22.5
	 * matches while 22.500002 does not.
	 */
	public boolean isSameLoc(LocateDriver locateDriver) {

		if (locateDriver == null) return false;


		LatLon pointLatLon = locateDriver.getLat_lon();
		if (lat_lon == null) {
			if (pointLatLon == null) {
				return true;
			}
			return false;
		}

		if (pointLatLon == null) {
			return false;
		}
		// 经纬度差均小于 1e-6 视为同一位置
		if ((Math.abs(lat_lon.getLat() - pointLatLon.getLat()) < 0.000001
				&& Math.abs(lat_lon.getLon() - pointLatLon.getLon()) < 0.000001)){
			return true;
		}
		return false;
	}

    public String getCreate_time() {
        return create_time;
    }

    public int getInterval_time() {
        return interval_time;
    }

	public LatLon getLat_lon() {
		return lat_lon;
	}

	public int getRiskScene() {
		return riskScene;
	}

	public LocateDriver setCreate_time(String create_time) {
        this.create_time = create_time;
	    return this;
    }

    public LocateDriver setInterval_time(int interval_time) {
        this.interval_time = interval_time;
		return this;
    }

	public LocateDriver setLat_lon(LatLon lat_lon) {
		this.lat_lon = lat_lon;
		return this;
	}

	public LocateDriver setRiskScene(int riskScene) {
		this.riskScene = riskScene;
		return this;
	}
}
