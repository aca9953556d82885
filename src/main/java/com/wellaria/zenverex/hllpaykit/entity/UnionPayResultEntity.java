package com.wellaria.zenverex.hllpaykit.entity;

/**
 * The pay server's answer to applying for a UnionPay (phone wallet) payment: its transaction number.
 */
public class UnionPayResultEntity {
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
        private String tn;
        private EvokePolicyBean evokePolicy;

        public String getTn() {
            return tn;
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
