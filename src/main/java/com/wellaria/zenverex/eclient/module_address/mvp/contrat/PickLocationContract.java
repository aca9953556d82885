package com.wellaria.zenverex.eclient.module_address.mvp.contrat;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.PoiResultEntity;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.HistoryItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The module layer's place picker (PickLocationActivity) and its presenter: the usual routes, the
 * search history and a keyword search's places.
 */
public interface PickLocationContract {

    interface View extends IView {
        Activity getActivity();

        void showCommonResultData(ArrayList<AddressInfo> addressInfos);

        void showHistoryResultData(List<HistoryItem> historyItems);

        void showRequestError(String errorMsg);

        void handleSearchResult(List<PoiResultEntity> list);
    }
}
