/*
 * Holds the parameters for fetching the members of an order's group. On its first call,
 * getRemoteRequest builds a copy, caches it and returns it on every later call. The copy takes
 * pageSrc only when it differs from ALL. Since the copy's own pageSrc also defaults to 0, which is
 * ALL, the copy ends up with the same pageSrc as this object in every case. Setter calls made
 * after the first getRemoteRequest are not reflected in the copy.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class MemberInfosByOrderIdRequest {

    public static final int ALL = 0;
    public static final int ADD_MEMBERS = 1;
    public static final int DELETE_MEMBERS = 2;

    /**
     * 业务代码
     */
    private String bizType = "";

    /**
     * 用户手机号
     */
    private String userPhone = "";

    private String orderId;

    private String orderDisplayId;

    /**
     * 0 matches ALL, and 1 and 2 match ADD_MEMBERS and DELETE_MEMBERS; setPageSrc accepts any
     * other int without a check.
     */
    private int pageSrc = 0;

    /**
     * Cached copy; null until getRemoteRequest first runs.
     */
    MemberInfosByOrderIdRequest remoteRequest;

    public MemberInfosByOrderIdRequest getRemoteRequest() {
        AppMethodBeat.i(4493043);
        if (remoteRequest != null) {
            AppMethodBeat.o(4493043);
            return remoteRequest;
        }
        remoteRequest = new MemberInfosByOrderIdRequest();
        remoteRequest.setBizType(bizType);
        remoteRequest.setOrderId(orderId);
        remoteRequest.setOrderDisplayId(orderDisplayId);
        if (pageSrc != ALL) {
            remoteRequest.setPageSrc(pageSrc);
        }
        // userPhone is copied as is, unlike AccountInfoRequest, which passes its phone through
        // rsaEncrypt.
        remoteRequest.setUserPhone(userPhone);
        AppMethodBeat.o(4493043);
        return remoteRequest;
    }


    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    public void setOrderDisplayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }

    public int getPageSrc() {
        return pageSrc;
    }

    public void setPageSrc(int pageSrc) {
        this.pageSrc = pageSrc;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
