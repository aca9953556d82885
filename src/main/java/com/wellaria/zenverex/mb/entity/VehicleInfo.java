package com.wellaria.zenverex.mb.entity;

import java.io.Serializable;

/**
 * Written for the build from its callers (MapOrderBusinessOption's order and physical truck,
 * OrderGrabbingPresenter's truck route request): a vehicle's size, load and plate.
 */
public class VehicleInfo implements Serializable {
    private float vehicleMaxWidth;
    private float vehicleMaxHeight;
    private float vehicleMaxWeight;
    private int vehicleSizeType;
    private String licensePlate;

    public float getVehicleMaxWidth() {
        return vehicleMaxWidth;
    }

    public float getVehicleMaxHeight() {
        return vehicleMaxHeight;
    }

    public float getVehicleMaxWeight() {
        return vehicleMaxWeight;
    }

    public int getVehicleSizeType() {
        return vehicleSizeType;
    }

    public String getLicensePlate() {
        return licensePlate;
    }
}
