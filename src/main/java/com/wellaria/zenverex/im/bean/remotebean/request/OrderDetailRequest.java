/*
 * Assembles an order-detail query from the AccountInfo of the two chat participants. Ids and
 * business types come from the two accounts, and the order id comes from the ImOrderManagerImpl
 * singleton. An ext object is filled and stored as a JSON string produced by GsonUtils. toString
 * lists every field except orderId.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.bean.remotebean.response.AccountInfo;
import com.wellaria.zenverex.im.order.ImOrderManagerImpl;
import com.wellaria.zenverex.im.utils.GsonUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class OrderDetailRequest {

    private String targetBizType = "";
    private String orderId = "";

    /**
     * 发送者id
     */
    private String selfId;
    private String ext;


    /**
     * 会话id
     */
    private String targetId;

    /**
     * 角色
     */
    private String selfBizType;

    /**
     * Both AccountInfo arguments are dereferenced without a null check, so neither may be null.
     * orderUuid goes into ext, not into orderId, which is read from ImOrderManagerImpl instead.
     */
    public static OrderDetailRequest create(AccountInfo selfinfo, AccountInfo targetInfo, String orderUuid) {
        AppMethodBeat.i(4352242);
        OrderDetailRequest request = new OrderDetailRequest();
        String selfBizType = selfinfo.getBizType();
        request.selfBizType = selfBizType;
        String targetBizType = targetInfo.getBizType();
        request.selfId = selfinfo.getAccountId();
        request.targetId = targetInfo.getAccountId();
        request.targetBizType = targetBizType;
        request.orderId = ImOrderManagerImpl.getInstance().getOrderId();

        OrderDetailExtRequest ext = new OrderDetailExtRequest();
        // epId 取自 bizType 为 "e" 的一方
        if ("d".equals(selfBizType) || "la_d".equals(selfBizType)) {
            if ("e".equals(targetBizType)) {
                ext.epId = targetInfo.getEpId();
            }
        } else if ("e".equals(selfBizType)) {
            ext.epId = selfinfo.getEpId();
        }

        // A null or empty orderUuid leaves ext.orderUuid unassigned here.
        if (!TextUtils.isEmpty(orderUuid)) {
            ext.orderUuid = orderUuid;
        }
        ext.chatMode = ImOrderManagerImpl.getInstance().getImType();

        // ext is kept as JSON text in a String field, so serializing this request nests it as a
        // string value, not as an object.
        request.ext = GsonUtils.toJson(ext, OrderDetailExtRequest.class);
        AppMethodBeat.o(4352242);
        return request;
    }

    @Override
    public String toString() {
        AppMethodBeat.i(4818188);
        String str = "OrderDetailRequest{" +
                "selfId='" + selfId + '\'' +
                ", ext='" + ext + '\'' +
                ", targetId='" + targetId + '\'' +
                ", selfBizType='" + selfBizType + '\'' +
                ", targetBizType='" + targetBizType + '\'' +
                '}';
        AppMethodBeat.o(4818188);
        return str;
    }

}
