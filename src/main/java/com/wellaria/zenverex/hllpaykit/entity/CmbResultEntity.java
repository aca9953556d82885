package com.wellaria.zenverex.hllpaykit.entity;

/**
 * The pay server's answer to applying for a CMB payment: what HllCmbActivity sends to the bank.
 */
public class CmbResultEntity {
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

    public static class DataBean {
        private String app_id;
        private String requestData;
        private String mCMBJumpUrl;
        private String mH5Url;
        private String method;
        private EvokePolicyBean evokePolicy;

        public String getApp_id() {
            return app_id;
        }

        public String getRequestData() {
            return requestData;
        }

        public String getMCMBJumpUrl() {
            return mCMBJumpUrl;
        }

        public String getMH5Url() {
            return mH5Url;
        }

        public String getMethod() {
            return method;
        }

        public EvokePolicyBean getEvokePolicy() {
            return evokePolicy;
        }

        /** How often, and how many times, the pay result is queried after the SDK answers. */
        public static class EvokePolicyBean {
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
