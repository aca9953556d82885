/*
 * Carries the result of a recharge request: a channel number, an order string and a nested
 * WxPayInfo holding five strings that travel together. The constructor and setters store each
 * value as given, so any payment field that was never supplied stays null. Nothing in the class
 * ties p_channel_id to which payment field is filled, so callers must check for null themselves.
 */
package com.wellaria.zenverex.model;

public class RechargeModel {

    private int p_channel_id;
    private String alipay_order_str;
    /**
     * Stored by reference, so changes made to the WxPayInfo object after it is set are seen
     * through getWx_pay_info.
     */
    private WxPayInfo wx_pay_info;

    public RechargeModel() {

    }

    public RechargeModel(int p_channel_id, String alipay_order_str, WxPayInfo wx_pay_info) {
        this.p_channel_id = p_channel_id;
        this.alipay_order_str = alipay_order_str;
        this.wx_pay_info = wx_pay_info;
    }

    public int getP_channel_id() {
        return p_channel_id;
    }

    public void setP_channel_id(int p_channel_id) {
        this.p_channel_id = p_channel_id;
    }

    public String getAlipay_order_str() {
        return alipay_order_str;
    }

    public void setAlipay_order_str(String alipay_order_str) {
        this.alipay_order_str = alipay_order_str;
    }

    public WxPayInfo getWx_pay_info() {
        return wx_pay_info;
    }

    public void setWx_pay_info(WxPayInfo wx_pay_info) {
        this.wx_pay_info = wx_pay_info;
    }


    /**
     * Because it is static, a WxPayInfo can be created without a RechargeModel. Its five string
     * fields are set either together through the five-argument constructor or one by one, and none
     * of them is checked or derived.
     */
    public static class WxPayInfo {
        private String prepay_id;
        private String package_str;
        private String nonce_str;
        private String time_stamp;
        /**
         * sign is stored as received, and no code here computes it or checks it against the other
         * four fields.
         */
        private String sign;

        public WxPayInfo() {

        }

        public WxPayInfo(String prepay_id, String package_str, String nonce_str, String time_stamp, String sign) {
            this.prepay_id = prepay_id;
            this.package_str = package_str;
            this.nonce_str = nonce_str;
            this.time_stamp = time_stamp;
            this.sign = sign;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public void setPrepay_id(String prepay_id) {
            this.prepay_id = prepay_id;
        }

        public String getPackage_str() {
            return package_str;
        }

        public void setPackage_str(String package_str) {
            this.package_str = package_str;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public void setNonce_str(String nonce_str) {
            this.nonce_str = nonce_str;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public void setTime_stamp(String time_stamp) {
            this.time_stamp = time_stamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }
    }
}
