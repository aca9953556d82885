package com.wellaria.zenverex.location.bean;

import com.wellaria.zenverex.location.HLLLocationClientOption;

/**
 * How the precise (backup) locating runs: the controller type, the location source (client type)
 * to use, its accuracy mode (a LocationMode value) and the GNSS source.
 */
public class HllLocPreciseConfig {

    private final int preciseControllerType;
    private final int locSource;
    private final int locMode;
    private final int gnssSource;

    public HllLocPreciseConfig(int preciseControllerType, int locSource, int locMode, int gnssSource) {
        this.preciseControllerType = preciseControllerType;
        this.locSource = locSource;
        this.locMode = locMode;
        this.gnssSource = gnssSource;
    }

    public int getPreciseControllerType() {
        return preciseControllerType;
    }

    public int getLocSource() {
        return locSource;
    }

    public HLLLocationClientOption.LocationMode getLocMode() {
        return HLLLocationClientOption.LocationMode.valueOf(locMode);
    }

    public int getGnssSource() {
        return gnssSource;
    }

    /**
     * Same settings as the other config; false for null.
     */
    public boolean isSame(HllLocPreciseConfig other) {
        return other != null
                && preciseControllerType == other.preciseControllerType
                && locSource == other.locSource
                && locMode == other.locMode
                && gnssSource == other.gnssSource;
    }
}
