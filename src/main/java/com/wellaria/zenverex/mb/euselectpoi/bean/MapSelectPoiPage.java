package com.wellaria.zenverex.mb.euselectpoi.bean;

/**
 * The map pages that open the address-share screen, sent to it as its "source" extra (the share
 * screen reads the name: ADDRESS_BOOK_LIST shares through its presenter, the others hand the
 * chosen range back).
 */
public enum MapSelectPoiPage {
    SELECT_POI,
    ADDRESS_BOOK,
    ADDRESS_BOOK_LIST
}
