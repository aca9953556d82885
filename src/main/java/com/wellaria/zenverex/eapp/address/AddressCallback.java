/*
 * Callback interface that receives either a chosen address record or plain selected text.
 */
package com.wellaria.zenverex.eapp.address;

import com.wellaria.zenverex.keywordsearch.model.AddrInfo;

public interface AddressCallback {
    void onAddressSelected(AddrInfo addrInfo);
    void onAddressTextSelected(String text);
}
