/*
 * Gson maps the pay server's JSON onto these classes when a WeChat payment is applied for. A
 * top-level ret and msg sit beside data, which holds the prepay fields passed to the WeChat SDK
 * and the policy for querying the result afterwards.
 */
package com.wellaria.zenverex.hllpaykit.entity;

import com.google.gson.annotations.SerializedName;

/**
 * The pay server's answer to applying for a WeChat payment: the prepay fields for the WeChat SDK.
 */
public class WeChatResultEntity {
    private int ret;
    private String msg;
    private DataBean data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The field names match the server's snake_case JSON keys because Gson matches keys to field
     * names unless told otherwise. A renamed field would silently stay null.
     */
    public static class DataBean {
        private String app_id;
        private String partner_id;
        private String prepay_id;
        private String nonce_str;
        private String time_stamp;
        /**
         * package is a Java keyword, so the field is called packageX and the annotation maps it
         * back to the JSON key package.
         */
        @SerializedName("package")
        private String packageX;
        private String sign;
        private EvokePolicyBean evokePolicy;

        public String getApp_id() {
            return app_id;
        }

        public String getPartner_id() {
            return partner_id;
        }

        public String getPrepay_id() {
            return prepay_id;
        }

        public String getNonce_str() {
            return nonce_str;
        }

        public String getTime_stamp() {
            return time_stamp;
        }

        public String getPackageX() {
            return packageX;
        }

        public String getSign() {
            return sign;
        }

        public EvokePolicyBean getEvokePolicy() {
            return evokePolicy;
        }

        /** How often, and how many times, the pay result is queried after the SDK answers. */
        public static class EvokePolicyBean {
            /**
             * These are primitives, so if the key is missing from the JSON, Gson leaves them at 0.
             */
            private int interval;
            private int times;

            public int getInterval() {
                return interval;
            }

            public int getTimes() {
                return times;
            }
        }
    }
}
