package com.wellaria.zenverex.mb.uselectpoi.model;

import java.io.Serializable;
import java.util.List;

/**
 * The answer of the address-label list (eocSoa/addrLabel/commonList): ret, msg and the labels
 * that the user can put on a common address.
 */
public class MapSelectPoiLabel implements Serializable {
    private int ret;
    private String msg;
    private List<Data> data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    public static class Data implements Serializable {
        private String labelContent;

        public String getLabelContent() {
            return labelContent;
        }
    }
}
