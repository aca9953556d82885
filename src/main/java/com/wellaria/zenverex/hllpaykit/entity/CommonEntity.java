package com.wellaria.zenverex.hllpaykit.entity;

/**
 * The part of the pay server's apply answer that all channels share: how the payment is evoked (1: paid at once).
 */
public class CommonEntity {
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

        public int getEvokeType() {
            return evokeType;
        }
    }
}
