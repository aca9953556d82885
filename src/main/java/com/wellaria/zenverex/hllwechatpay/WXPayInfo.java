/*
 * Holds the prepay id, nonce string, timestamp, signature and package value of a WeChat payment as
 * plain strings, set and read through accessors.
 */
package com.wellaria.zenverex.hllwechatpay;

/**
 * The prepay fields of a WeChat payment, as the pay server returns them (see WechatPay.genPayReq).
 */
public class WXPayInfo {
    private String prepayid;
    private String noncestr;
    /**
     * The timestamp is kept as the string it arrived as; nothing here parses it.
     */
    private String timestamp;
    private String sign;
    /**
     * Unlike the other fields, this one is public and has only a setter, so readers take it
     * straight from the field.
     */
    public String packageValue;

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getSign() {
        return sign;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }
}
