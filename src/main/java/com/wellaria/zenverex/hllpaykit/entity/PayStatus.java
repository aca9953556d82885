package com.wellaria.zenverex.hllpaykit.entity;

/**
 * The pay server's answer to the pay result query: the order's pay status.
 */
public class PayStatus {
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
        private int status;

        public int getStatus() {
            return status;
        }
    }
}
