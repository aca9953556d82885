package com.wellaria.zenverex.model;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

/**
 * One common address of the old address screens (AddressActivity, PickLocationActivity,
 * ConsignDetailActivity), as the server lists it under "common_addr_item": its id, which changes
 * and deletions name, and the address itself.
 */
public class CommonRoute {
    private int id;
    private AddrInfo addr_info;

    public int getId() {
        return id;
    }

    public AddrInfo getAddr_info() {
        return addr_info;
    }
}
