package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class MinVehicleInfo implements Serializable {
    public int articulateStdVehicleId;
    public int minStandardVehicleId;
    public String minVehicleName;
    public String vehicleDesc;
}
