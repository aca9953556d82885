/*
 * Holds the parameters for an account-info query. getReomoteRequest builds a second instance with
 * the same bizType and self flag, and with imId and phone passed through Utils.rsaEncrypt. That
 * copy is built on the first call and cached in reomoteRequest, so setter calls made afterwards do
 * not change what later calls return.
 */
package com.wellaria.zenverex.im.bean.remotebean.request;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.utils.Utils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

/**
 * 获取账户信息的请求参数
 */

@Keep
public class AccountInfoRequest {

    /**
     * 业务代码
     */
    private String bizType = "";

    /**
     * 用户手机号
     */
    private String phone = "";
    /**
     * 用户id
     */
    private String imId;

    private boolean self;

    /**
     * Null until the first getReomoteRequest call, then returned as is.
     */
    AccountInfoRequest reomoteRequest;

    /**
     * 返回缓存的、imId 与手机号经 RSA 加密后的请求
     */
    public AccountInfoRequest getReomoteRequest() {
        AppMethodBeat.i(4842315);
        if (reomoteRequest != null) {
            AppMethodBeat.o(4842315);
            return reomoteRequest;
        }
        reomoteRequest = new AccountInfoRequest();
        reomoteRequest.setBizType(bizType);
        reomoteRequest.setSelf(self);
        // imId is converted only when non-empty; otherwise the copy's imId stays null. phone is
        // passed to rsaEncrypt with no such check.
        if (!TextUtils.isEmpty(imId)) {
            reomoteRequest.setImId(Utils.rsaEncrypt(imId));
        }
        reomoteRequest.setPhone(Utils.rsaEncrypt(phone));
        AppMethodBeat.o(4842315);
        return reomoteRequest;
    }

    public String getBizType() {
        return bizType;
    }

    public String getImId() {
        return imId;
    }

    public String getPhone() {
        return phone;
    }

    public boolean isSelf() {
        return self;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

}
