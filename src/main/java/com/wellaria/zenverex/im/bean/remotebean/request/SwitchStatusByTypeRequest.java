package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;
import java.util.Map;

/**
 * Asks for one server switch by its type number.
 */
@Keep
public class SwitchStatusByTypeRequest {
    private int switchType;
    private Map<Object, Object> param;

    public void setSwitchType(int switchType) {
        this.switchType = switchType;
    }

    public void setParam(Map<Object, Object> param) {
        this.param = param;
    }
}
