/*
 * Configures a fence client: the fence list, an interval and the coordinate type, with setters
 * returning this so calls can be chained. Defaults are an interval of 3 and GCJ02 coordinates, and
 * the fence list stays null until set.
 */
package com.wellaria.zenverex.location.fence;

import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class HllFenceOption {

    /**
     * Lowest interval setInterval accepts; the constructor and setInterval use the literal 3
     * rather than this constant.
     */
    public static final int MIN_INTERVAL = 3;
    private List<HllFence> mFenceList;
    private int mInterval;
    private CoordinateType mCoorType;

    public HllFenceOption() {
        AppMethodBeat.i(848366981);
        this.mInterval = 3;
        this.mCoorType = CoordinateType.GCJ02;
        AppMethodBeat.o(848366981);
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4457898);
        // Prints 0 when EmptyUtils.isEmpty reports the list empty, otherwise its size.
        String str = "HllFenceOption" + "{mFenceList.size=" + (EmptyUtils.isEmpty(this.mFenceList) ? "0" : Integer.valueOf(this.mFenceList.size())) + ", mInterval=" + this.mInterval + ", mCoorType=" + this.mCoorType + '}';
        AppMethodBeat.o(4457898);
        return str;
    }

    public CoordinateType getCoordinateType() {
        return this.mCoorType;
    }

    public List<HllFence> getFenceList() {
        return this.mFenceList;
    }

    public int getInterval() {
        return this.mInterval;
    }

    public HllFenceOption setCoordinateType(CoordinateType coorType) {
        this.mCoorType = coorType;
        return this;
    }

    public HllFenceOption setFenceList(List<HllFence> fenceList) {
        this.mFenceList = fenceList;
        return this;
    }

    public HllFenceOption setInterval(int interval) {
        // Smaller values are ignored rather than clamped: setInterval(1) keeps the current value,
        // setInterval(5) stores 5.
        if (interval >= 3) {
            this.mInterval = interval;
        }
        return this;
    }
}
