package com.wellaria.zenverex.mb.selectpoi.model;

/**
 * The order gateway's (/eocApi) answer to the address-book sync (written for the build from
 * AddressListPage, which reads it): ret 0 is success, msg the reason otherwise, and data.total the
 * number of addresses that the sync added.
 */
public class EuEocModel {
    private int ret;
    private String msg;
    private Data data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int total;

        public int getTotal() {
            return total;
        }
    }
}
