package com.wellaria.zenverex.hllpaykit.entity;

/**
 * The pay server's answer to applying for a UnionPay app payment.
 */
public class UnionPayAppResultEntity {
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
        private String outPreparePayId;
        private EvokePolicyBean evokePolicy;

        public String getOutPreparePayId() {
            return outPreparePayId;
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
