package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class VehicleLinks implements Serializable {
    private String name;
    private String vehicle_link;

    public String getName() {
        return name;
    }

    public String getVehicle_link() {
        return vehicle_link;
    }
}
