package com.wellaria.zenverex.mb.uselectpoi.model;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

/**
 * One entry of the usual-address list (new_usual_address_list's address_list; written for the
 * build from PickLocationPresenter, which reads it): the entry's id and its address.
 */
public class UsualAddressItem {
    private int id;
    private AddrInfo addr_info;

    public int getId() {
        return id;
    }

    public AddrInfo getAddr_info() {
        return addr_info;
    }
}
