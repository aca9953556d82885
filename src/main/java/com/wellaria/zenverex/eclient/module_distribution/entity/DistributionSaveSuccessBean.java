/*
 * Holds a single remark string in a Serializable bean, read and written through a plain getter and
 * setter.
 */
package com.wellaria.zenverex.eclient.module_distribution.entity;

import java.io.Serializable;

public class DistributionSaveSuccessBean implements Serializable {
    private String remark;

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
