/*
 * Computes and holds the axis-aligned box around a list of coordinates, with X as longitude and Y
 * as latitude, plus its center. calculateNaviBounds scans the points for the extremes and passes
 * them to the constructor, which derives the midpoints; contains then tests a point against the
 * box. All fields are final, so a box never changes after construction.
 */
package com.wellaria.zenverex.route.model;

import com.wellaria.zenverex.map.common.util.CollectionUtils;

import com.wellaria.zenverex.map.common.model.LatLng;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 用于存储矩形限制组成的Bounds，X 为经度，Y 为纬度
 */
public class RouteBounds {

    public final double minX;
    public final double maxX;
    public final double minY;
    public final double maxY;
    public final double midX;
    public final double midY;

    /**
     * Argument order is minX, maxX, minY, maxY, not one corner then the other.
     */
    public RouteBounds(double minX, double maxX, double minY, double maxY) {
        AppMethodBeat.i(4466036);
        this.minX = minX;
        this.minY = minY;
        this.maxX = maxX;
        this.maxY = maxY;
        // Plain averages: minX 116.0 and maxX 117.0 give midX 116.5.
        midX = (minX + maxX) / 2;
        midY = (minY + maxY) / 2;
        AppMethodBeat.o(4466036);
    }

    public static RouteBounds calculateNaviBounds(List<LatLng> list) {
        AppMethodBeat.i(4498291);
        // Empty input yields null rather than a zero-size box, so callers must check for null.
        if (CollectionUtils.isEmpty(list)) {
            AppMethodBeat.o(4498291);
            return null;
        }
        double minX = Double.MAX_VALUE;
        // Starts at -Double.MAX_VALUE, not Double.MIN_VALUE (the smallest positive double), so the
        // first point replaces it even when negative.
        double maxX = -Double.MAX_VALUE;
        double minY = Double.MAX_VALUE;
        double maxY = -Double.MAX_VALUE;
        double tempX, tempY;
        // A single point leaves min equal to max on both axes, giving a zero-area box.
        for (LatLng latLng : list) {
            tempX = latLng.getLongitude();
            tempY = latLng.getLatitude();
            if (tempX > maxX) {
                maxX = tempX;
            }
            if (tempX < minX) {
                minX = tempX;
            }
            if (tempY > maxY) {
                maxY = tempY;
            }
            if (tempY < minY) {
                minY = tempY;
            }
        }
        RouteBounds routeBounds = new RouteBounds(minX, maxX, minY, maxY);
        AppMethodBeat.o(4498291);
        return routeBounds;
    }

    public boolean contains(double tarX, double tarY) {
        // Edges count as inside, so a point exactly on minX or maxY returns true.
        if (minX <= tarX && tarX <= maxX && minY <= tarY && tarY <= maxY) {
            return true;
        } else {
            return false;
        }
    }
}
