/*
 * Callbacks a history-address screen implements: show the list, report import success or failure,
 * report a failed request and end load-more.
 */
package com.wellaria.zenverex.eapp.address;

import androidx.annotation.NonNull;

import com.wellaria.zenverex.mb.euselectpoi.bean.HistoryAddressBean;

import java.util.ArrayList;

public interface HistoryView {

    void showListData(@NonNull ArrayList<HistoryAddressBean> historyAddressBeans );

    void showImportSuc();

    void showImportFail(boolean before, String msg);

    void showRequestHisFail();

    void finishLoadMore();
}
