/*
 * Carries an address together with a vehicle choice and a big-truck flag. Until they are set, the
 * flag and id are 0 and the name is "" rather than null. Being Serializable, the object can travel
 * whole if AddressInfo also serializes.
 */
package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

public class LocationMapParams implements Serializable {
    private AddressInfo addressInfo;
    private int isBigTruck = 0;
    private String vehicleSelectName = "";
    private int vehicleSelectId = 0;

    public AddressInfo getAddressInfo() {
        return this.addressInfo;
    }

    public int getIsBigTruck() {
        return this.isBigTruck;
    }

    /**
     * Accessor names use snake_case while the fields are camelCase, so renaming either side
     * changes what callers see.
     */
    public int getVehicle_select_id() {
        return this.vehicleSelectId;
    }

    public String getVehicle_select_name() {
        return this.vehicleSelectName;
    }

    public void setAddressInfo(AddressInfo addressInfo) {
        this.addressInfo = addressInfo;
    }

    public void setIsBigTruck(int isBigTruck) {
        this.isBigTruck = isBigTruck;
    }

    public void setVehicle_select_id(int vehicleSelectId) {
        this.vehicleSelectId = vehicleSelectId;
    }

    public void setVehicle_select_name(String vehicleSelectName) {
        this.vehicleSelectName = vehicleSelectName;
    }
}
