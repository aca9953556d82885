package com.wellaria.zenverex.hllpaykit.entity;

/**
 * The pay server's answer when the payment is made at once (wallet or balance).
 */
public class WalletPayResultEntity {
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
        private int evokeType;
        private EvokePolicyBean evokePolicy;

        public int getEvokeType() {
            return evokeType;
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
