/*
 * Carries a list of DriverInfo2 entries together with a list of Integer values, both set in the
 * constructor and kept by reference.
 */
package com.wellaria.zenverex.model;

import java.util.ArrayList;
import java.util.List;

public class PreferredEvent {
    private List<DriverInfo2> driverInfo2s;
    private List<Integer> checkData;

    public PreferredEvent(List<DriverInfo2> driverInfo2s, List<Integer> checkData) {
        this.driverInfo2s = driverInfo2s;
        this.checkData = checkData;
    }

    public List<DriverInfo2> getDriverInfo2s() {
        return driverInfo2s;
    }

    /**
     * Accepts only ArrayList, while the constructor and getter use List; other List types must go
     * in through the constructor.
     */
    public void setDriverInfo2s(ArrayList<DriverInfo2> driverInfo2s) {
        this.driverInfo2s = driverInfo2s;
    }

    public List<Integer> getCheckData() {
        return checkData;
    }

    public void setCheckData(List<Integer> checkData) {
        this.checkData = checkData;
    }
}
