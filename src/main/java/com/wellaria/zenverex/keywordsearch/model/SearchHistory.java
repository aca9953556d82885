package com.wellaria.zenverex.keywordsearch.model;

import java.io.Serializable;

/** One entry of the user's address search history (search_history): the place id and its address. */
public class SearchHistory implements Serializable {
    private String poiid;
    private AddrInfo addr_info;

    public String getPoiid() {
        return poiid;
    }

    public AddrInfo getAddr_info() {
        return addr_info;
    }
}
