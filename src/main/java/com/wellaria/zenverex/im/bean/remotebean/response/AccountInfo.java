package com.wellaria.zenverex.im.bean.remotebean.response;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.wellaria.zenverex.im.net.ImException;

import java.io.Serializable;

/**
 * One chat account (the user or the other party), as the account API answers it and as the
 * ACCOUNT_INFO table keeps it (key: phone and bizType).
 */
@Keep
public class AccountInfo implements Serializable, Cloneable {

    private String phone;
    private String bizType;
    private String name;
    private String accountUrl;
    private String accountId;
    private String epId;
    private String imId;
    private AccountConfig config;
    private String sign;
    private int shieldTag;

    /**
     * Throws when the phone or the bizType is missing: they are the key the account is kept under.
     */
    public void check(boolean isSelfInfo) {
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(bizType)) {
            throw ImException.getImIllegalException((isSelfInfo ? "self" : "target")
                    + " account without phone or bizType");
        }
    }

    public boolean isShieldTagVisible() {
        return shieldTag == 1;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getBizType() {
        return bizType;
    }

    public void setBizType(String bizType) {
        this.bizType = bizType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAccountUrl() {
        return accountUrl;
    }

    public void setAccountUrl(String accountUrl) {
        this.accountUrl = accountUrl;
    }

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getEpId() {
        return epId;
    }

    public void setEpId(String epId) {
        this.epId = epId;
    }

    public String getImId() {
        return imId;
    }

    public void setImId(String imId) {
        this.imId = imId;
    }

    public AccountConfig getConfig() {
        return config;
    }

    public void setConfig(AccountConfig config) {
        this.config = config;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public int getShieldTag() {
        return shieldTag;
    }

    public void setShieldTag(int shieldTag) {
        this.shieldTag = shieldTag;
    }

    /**
     * A field-for-field copy (the lists and the config are shared with this one).
     */
    @Override
    public AccountInfo clone() {
        try {
            return (AccountInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
