package com.wellaria.zenverex.common.entity;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class InsuranceShowInfo implements Serializable {
    private int insuranceShowStatus;
    private List<InsuranceAmountRangeItem> insuranceAmountRangeList;

    public int getInsuranceShowStatus() {
        return insuranceShowStatus;
    }

    public List<InsuranceAmountRangeItem> getInsuranceAmountRangeList() {
        return insuranceAmountRangeList;
    }
}
