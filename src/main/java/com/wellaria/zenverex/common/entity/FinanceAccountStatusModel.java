package com.wellaria.zenverex.common.entity;

import java.io.Serializable;

/** Written for the build from its callers: the fields and accessors they use. */
public class FinanceAccountStatusModel implements Serializable {
    private boolean forecastEp;
    private boolean open;

    public boolean isForecastEp() {
        return forecastEp;
    }

    public boolean isOpen() {
        return open;
    }
}
