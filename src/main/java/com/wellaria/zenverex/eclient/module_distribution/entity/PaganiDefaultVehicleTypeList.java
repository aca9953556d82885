/*
 * Pairs a city id with the vehicle types offered there. DistributionVehicleItem and its SpecsImg
 * entries are Serializable too, so the whole object can be passed as one value.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;
import java.util.List;

public class PaganiDefaultVehicleTypeList implements Serializable {
    private int cityId;
    private List<DistributionVehicleItem> vehicleItems;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public List<DistributionVehicleItem> getVehicleItems() {
        return vehicleItems;
    }

    public void setVehicleItems(List<DistributionVehicleItem> vehicleItems) {
        this.vehicleItems = vehicleItems;
    }
}
