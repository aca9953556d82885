/*
 * Reads a switch state from the response's map data, turning the value under the status key into
 * VISIBLE (1) or GONG (0); check only hands off to the base class.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.bean.remotebean.BaseResponse;

import java.util.Map;

@Keep
public class SwitchStatusByTypeResponse extends BaseObjectResponse<Map<String, Integer>> {

    public static final String STATUS = "status";
    public static final int GONG = 0;
    public static final int VISIBLE = 1;

    /**
     * Only 1 maps to VISIBLE; null, 0 and any other value, such as 2, all map to GONG.
     */
    private int mapState(Integer state) {
        if (state == null) {
            return GONG;
        }
        if (state == 1) {
            return VISIBLE;
        } else if (state == 0) {
            return GONG;
        } else {
            return GONG;
        }
    }

    @Override
    public void check(BaseResponse response, boolean isString) throws Exception {
        super.check(response, isString);
    }

    /**
     * 开关状态：1 显示，其余为 0
     */
    public int getSwitchState() {
        // Absent data and a missing status key both give GONG, because Map.get returns null for a
        // missing key.
        if (data == null) {
            return GONG;
        }
        return mapState(data.get(STATUS));
    }
}
