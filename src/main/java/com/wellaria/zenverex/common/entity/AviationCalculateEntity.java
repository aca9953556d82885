package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class AviationCalculateEntity implements Serializable {
    public String priceCalculateId;
    public long totalPriceFen;
    public String estimatedDeliveryTime;
    public String couponMessage;
}
