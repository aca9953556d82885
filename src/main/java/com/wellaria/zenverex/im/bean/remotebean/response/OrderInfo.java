/*
 * Gson-mapped core order data: addresses read from "addrInfoRespList", the member list, route,
 * status, time and several identifiers. Getters return the stored fields, lists included, and only
 * the images text and the freight number have setters.
 */
package com.wellaria.zenverex.im.bean.remotebean.response;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

@Keep
public class OrderInfo {
    @SerializedName("addrInfoRespList")
    private List<OrderPathInfo.AddrInfo> addrInfo;
    /**
     * Unlike the identifiers below, the images text, route and status description have no
     * initializer, so they read null when absent.
     */
    private String driverUploadImagesTxt;
    private List<MemberInfo> memberList;
    private String orderDetailRoute;
    private int orderStatus;
    private String orderStatusDesc;
    private long orderTime;
    /**
     * These initializers survive deserialization when a key is absent, because Gson builds the
     * object through this class's no-arg constructor. The four ids therefore read "" unless the
     * JSON sets them, which includes an explicit null.
     */
    private String freightNo = "";
    private String orderUuid = "";
    private String orderUuidMove = "";
    private String orderDisplayId = "";
    /**
     * Read from the snake_case key "is_phone_call_before_pickup". The -1 default stays when the
     * key is missing, and OrderDetail returns the same -1 when it has no OrderInfo.
     */
    @SerializedName("is_phone_call_before_pickup")
    private int isPhoneCallBeforePickup = -1;

    @Override
    public String toString() {
        AppMethodBeat.i(4846330);
        // freightNo, orderUuidMove and isPhoneCallBeforePickup are not printed.
        String str = "OrderInfo{" +
                "orderUuid='" + orderUuid + '\'' +
                ", orderDisplayId='" + orderDisplayId + '\'' +
                ", orderStatus=" + orderStatus +
                ", orderTime=" + orderTime +
                ", orderStatusDesc='" + orderStatusDesc + '\'' +
                ", orderDetailRoute='" + orderDetailRoute + '\'' +
                ", memberList=" + memberList +
                ", driverUploadImagesTxt='" + driverUploadImagesTxt + '\'' +
                ", addrInfo=" + addrInfo +
                '}';
        AppMethodBeat.o(4846330);
        return str;
    }

    public List<OrderPathInfo.AddrInfo> getAddrInfo() {
        return this.addrInfo;
    }

    public String getDriverUploadImagesTxt() {
        return this.driverUploadImagesTxt;
    }

    public String getFreightNo() {
        return this.freightNo;
    }

    public int getIsPhoneCallBeforePickup() {
        return this.isPhoneCallBeforePickup;
    }

    public List<MemberInfo> getMemberList() {
        return this.memberList;
    }

    public String getOrderDetailRoute() {
        return this.orderDetailRoute;
    }

    public String getOrderDisplayId() {
        return this.orderDisplayId;
    }

    public int getOrderStatus() {
        return this.orderStatus;
    }

    public String getOrderStatusDesc() {
        return this.orderStatusDesc;
    }

    public long getOrderTime() {
        return this.orderTime;
    }

    public String getOrderUuid() {
        return this.orderUuid;
    }

    public String getOrderUuidMove() {
        return this.orderUuidMove;
    }

    public void setDriverUploadImagesTxt(String driverUploadImagesTxt) {
        this.driverUploadImagesTxt = driverUploadImagesTxt;
    }

    public void setFreightNo(String freightNo) {
        this.freightNo = freightNo;
    }
}
