package com.wellaria.zenverex.mb.euselectpoi.bean;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

import java.io.Serializable;

/**
 * One row of the history-address import list: the address and whether the user ticked it.
 */
public class HistoryAddressBean implements Serializable {
    private AddrInfo addrInfo;
    private boolean check;

    public AddrInfo getAddrInfo() {
        return addrInfo;
    }

    public void setAddrInfo(AddrInfo addrInfo) {
        this.addrInfo = addrInfo;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
