package com.wellaria.zenverex.im.order.bean;

import androidx.annotation.Keep;

/**
 * What the chat settings screen gets from the chat (as JSON): the other side's and the user's im
 * ids, the order (uuid, detail route, freight number, moving-order uuid, display id), the user's
 * role in it and the driver's fid.
 */
@Keep
public class ImActionChatSettingDataParam {
    public String other_im_id;
    public String order_uuid;
    public String order_detail_route;
    public String freight_no;
    public String order_uuid_move;
    public String user_role;
    public String order_display_id;
    public String my_im_id;
    public String driver_fid;

    public ImActionChatSettingDataParam(String otherImId, String orderUuid, String orderDetailRoute, String freightNo,
                                        String orderUuidMove, String userRole, String orderDisplayId, String myImId,
                                        String driverFid) {
        this.other_im_id = otherImId;
        this.order_uuid = orderUuid;
        this.order_detail_route = orderDetailRoute;
        this.freight_no = freightNo;
        this.order_uuid_move = orderUuidMove;
        this.user_role = userRole;
        this.order_display_id = orderDisplayId;
        this.my_im_id = myImId;
        this.driver_fid = driverFid;
    }
}
