/*
 * A page-side callback contract matching EuAddAddressView but without the delete and label
 * callbacks, covering loading, common-address results, toasts, token expiry, history and POI
 * search results.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;

import java.util.List;

public interface IEuAddAddressPage {

    void showLoading();

    void hindLoading();

    void addCommonAddressFailed();

    void addCommonAddressSuccess();

    void updateCommonAddressFailed();

    void updateCommonAddressSuccess();

    void showToast(String msg);

    void showPromptToast(String msg);

    void onTokenInvalidate();

    void onHistoryDataLoadFinish();

    void onHistoryDataList(List<SearchItem> list);

    void handlePoiResult(PoiSearchResult result, String keywords);
}
