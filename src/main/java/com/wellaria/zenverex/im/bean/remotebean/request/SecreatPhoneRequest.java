/*
 * Bundles an order display id, a business type and two phone numbers into one request, plus a type
 * code worked out from the business type. The static create method is the only place that code is
 * derived, so changing bizType later through setBizType leaves type as it was until setType is
 * called.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import androidx.annotation.Keep;

import com.wp.apm.evilMethod.core.AppMethodBeat;

@Keep
public class SecreatPhoneRequest {

    private String bizType;
    private String userPhone;
    private String targetPhone;
    private String orderDisplayId;
    // "la" for la_u / la_d business types, "b" otherwise
    private String type;

    /**
     * Fills every field from the arguments in one call and stores the phone values as given, with
     * no null or format checks.
     */
    public static SecreatPhoneRequest create(String orderDisplayId, String bizType, String userPhone, String targetPhone) {
        AppMethodBeat.i(4798188);
        SecreatPhoneRequest request = new SecreatPhoneRequest();
        request.bizType = bizType;
        request.userPhone = userPhone;
        request.targetPhone = targetPhone;
        request.orderDisplayId = orderDisplayId;
        // Comparing from the literal side lets a null bizType through, and it falls to "b". The
        // match is exact and case-sensitive, so "LA_U" also gives "b".
        if ("la_u".equals(bizType) || "la_d".equals(bizType)) {
            request.type = "la";
        } else {
            request.type = "b";
        }
        AppMethodBeat.o(4798188);
        return request;
    }

    public String getBizType() {
        return bizType;
    }

    public String getOrderDisplayId() {
        return orderDisplayId;
    }

    public String getTargetPhone() {
        return targetPhone;
    }

    public String getType() {
        return type;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setOrderDisplayId(String orderDisplayId) {
        this.orderDisplayId = orderDisplayId;
    }

    public void setTargetPhone(String targetPhone) {
        this.targetPhone = targetPhone;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }
}
