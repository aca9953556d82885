package com.wellaria.zenverex.common.entity.orderdetail;

import java.io.Serializable;
import java.util.List;

/** Written for the build from its callers: the fields and accessors they use. */
public class RiskImageBean implements Serializable {
    private List<String> imgSrc;

    public List<String> getImgSrc() {
        return imgSrc;
    }
}
