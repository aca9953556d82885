/*
 * Declares the callbacks that drive an add-address view: loading state, results of adding,
 * updating and deleting common addresses, toasts, token expiry, history data, labels, and POI
 * search results paired with their keywords.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;

import java.util.ArrayList;
import java.util.List;

public interface EuAddAddressView {

    void showLoading();

    void hindLoading();

    void addCommonAddressFailed();

    void addCommonAddressSuccess();

    void updateCommonAddressFailed();

    void updateCommonAddressSuccess();

    /**
     * Reports both outcomes through one flag instead of a success and failure pair.
     */
    void onDeleteAddress(boolean isSuccess);

    void showToast(String msg);

    void showPromptToast(String msg);

    void onTokenInvalidate();

    void onHistoryDataLoadFinish();

    void onHistoryDataList(List<SearchItem> list);

    void onLabelList(ArrayList<String> list);

    void handlePoiResult(PoiSearchResult result, String keywords);
}
