/*
 * Loads a user's history addresses page by page from a service and imports chosen ones into common
 * addresses, reporting each outcome to a HistoryView. Both requests are POSTs built from the
 * delegate's API URL, token and user hash, with the server method chosen by the "_m" header. The
 * answer is handled later in a ServiceCallback, so both public methods return before any result
 * exists. The load path keeps only entries with positive coordinates in at least one coordinate
 * pair and wraps them as unchecked HistoryAddressBean items. A ret of 0 means success and 10003 an
 * expired token.
 */
package com.wellaria.zenverex.eapp.address;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.LogUtil;
import com.wellaria.zenverex.mb.euselectpoi.bean.HistoryAddressBean;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.keywordsearch.model.SearchHistory;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class HistoryAddressPresenter {
    public final static String TAG = "OO000O";
    public final HistoryView view;
    /**
     * Taken from ApiConfig at construction and never refreshed; loadHistoryAddr treats a null
     * value as an empty result.
     */
    public final IBaseDelegate baseDelegate;

    public HistoryAddressPresenter(HistoryView view) {
        AppMethodBeat.i(4784312);
        this.view = new WeakReference<>(view).get();
        baseDelegate = ApiConfig.getInstance().getDelegate();
        AppMethodBeat.o(4784312);
    }

    /**
     * 分页拉取历史地址
     */
    public void loadHistoryAddr(int page, int addressSelectPage) {
        AppMethodBeat.i(4824397);
        // Without a delegate no request can be built, so the view gets an empty list rather than a
        // failure message.
        if (baseDelegate == null) {
            if (view != null) {
                view.showListData(new ArrayList<>());
            }
            LogUtil.debug(TAG, "getHisAddrList mBaseDelegate is null ");
            AppMethodBeat.o(4824397);
            return;
        }
        // Body fields: address type "0", the caller's page source, the requested page number, and
        // a fixed page size of 50.
        HashMap<String, Object> map = new HashMap<>();
        map.put("addr_type", "0");
        map.put("source", addressSelectPage);
        map.put("page_no", page);
        map.put("page_size", 50);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        LogUtil.debug(TAG, "getHisAddrList json = " + json);
        ServiceApi.RequestBuilder requestBuilder = new ServiceApi.RequestBuilder();
        // The server method is named by the _m header, and the JSON body carries the paging
        // fields.
        requestBuilder.setBaseUrl(baseDelegate.getApiUrl())
                .addHeader("_m", "import_history_addr_list")
                .setAppSource(5)
                .setToken(baseDelegate.getToken())
                .setDriverMd5(baseDelegate.getUserMd5())
                .setJsonBody(json)
                .build2()
                .postAsync(new ServiceCallback<Object>() {
                    {
                        AppMethodBeat.i(4838131);
                        AppMethodBeat.o(4838131);
                    }

                    @Override
                    public void onServiceCallback(int serviceId, int resultCode, JsonResult jsonResult, Object data) {
                        AppMethodBeat.i(156707903);
                        // finishLoadMore runs first on every outcome, so the load-more indicator
                        // stops even when the request failed.
                        if (view != null) {
                            view.finishLoadMore();
                        }
                        try {
                            // A null jsonResult or a missing search_history array throws here and
                            // lands in the catch below, which shows the failure state.
                            if (jsonResult.getRet() == 0) {
                                ArrayList<SearchHistory> historyList = new Gson().fromJson(jsonResult.getData().getAsJsonArray("search_history"), new TypeToken<List<SearchHistory>>() {
                                    {
                                        AppMethodBeat.i(4815972);
                                        AppMethodBeat.o(4815972);
                                    }
                                }.getType());
                                if (view != null) {
                                    ArrayList<HistoryAddressBean> showList = new ArrayList<>();
                                    if (historyList != null && historyList.size() != 0) {
                                        //只展示经纬度有效的历史地址
                                        for (SearchHistory searchHistory : historyList) {
                                            // An entry is skipped only when both lat_lon and
                                            // lat_lon_baidu2 are missing or non-positive. For
                                            // example, lat_lon (0,0) with baidu2 (39.9,116.4) is
                                            // kept.
                                            if (searchHistory == null || searchHistory.getAddr_info() == null ||
                                                    ((searchHistory.getAddr_info().getLat_lon() == null || searchHistory.getAddr_info().getLat_lon().getLat() <= 0 || searchHistory.getAddr_info().getLat_lon().getLon() <= 0)
                                                            && (searchHistory.getAddr_info().getLat_lon_baidu2() == null || searchHistory.getAddr_info().getLat_lon_baidu2().getLat() <= 0 || searchHistory.getAddr_info().getLat_lon_baidu2().getLon() <= 0))) {
                                                continue;
                                            }
                                            HistoryAddressBean bean = new HistoryAddressBean();
                                            // Copies the entry's poiid onto its parsed AddrInfo,
                                            // so the bean's address object carries the poi id.
                                            searchHistory.getAddr_info().setPoiid(searchHistory.getPoiid());
                                            bean.setAddrInfo(searchHistory.getAddr_info());
                                            bean.setCheck(false);
                                            showList.add(bean);
                                        }
                                        // If every entry was filtered out, this still sends an
                                        // empty list, replacing any earlier content the view shows
                                        // for this call.
                                        view.showListData(showList);
                                    } else {
                                        view.showListData(showList);
                                        LogUtil.debug(getTag(), "getHisAddrList result list is null or list size is 0");
                                    }
                                }
                            } else if (jsonResult.getRet() == 10003) {
                                LogUtil.debug(getTag(), "getHisAddrList result token invalid");
                            } else {
                                view.showRequestHisFail();
                                LogUtil.debug(getTag(), "getHisAddrList fail");
                            }
                        } catch (Exception e) {
                            LogUtil.debug(getTag(), "getHisAddrList make exception = " + e.getMessage());
                            view.showRequestHisFail();
                        }
                        AppMethodBeat.o(156707903);
                    }

                    @Override
                    public void onServiceCancel(int serviceId) {
                        // Cancellation is forwarded to CallbackDispatcher with this callback and
                        // the service id.
                        CallbackDispatcher.dispatch(this, serviceId);
                    }
                });
        AppMethodBeat.o(4824397);
    }

    /**
     * 将选中的历史地址导入到常用地址
     */
    public void importToCommonAddr(@NonNull @NotNull List<AddrInfo> selectedSearchHistory) {
        AppMethodBeat.i(4563758);
        // An empty selection is rejected locally, with a message and no network request.
        if (selectedSearchHistory.size() == 0) {
            if (view != null) {
                view.showImportFail(false, "选中数据为空");
            }
            AppMethodBeat.o(4563758);
            return;
        }
        // The whole AddrInfo list is sent as JSON in the addr_info_list form field, unlike the
        // JSON body used by the load call.
        String json = new Gson().toJson(selectedSearchHistory);
        LogUtil.debug(TAG, "importHistoryAddrToCommonlyUsedAddr args = " + json);

        ServiceApi.RequestBuilder requestBuilder = new ServiceApi.RequestBuilder();
        requestBuilder.setBaseUrl(baseDelegate.getApiUrl())
                .addHeader("_m", "order_common_addr_batch_add")
                .setAppSource(5)
                .setToken(baseDelegate.getToken())
                .setDriverMd5(baseDelegate.getUserMd5())
                .addFormParam("addr_info_list", json)
                .build2()
                .postAsync(new ServiceCallback<Object>() {
                    {
                        AppMethodBeat.i(4777438);
                        AppMethodBeat.o(4777438);
                    }

                    @Override
                    public void onServiceCallback(int serviceId, int resultCode, JsonResult jsonResult, Object extra) {
                        AppMethodBeat.i(4495013);
                        if (jsonResult != null && jsonResult.getRet() == 0) {
                            if (view != null) {
                                // Success needs a positive count in data. A ret of 0 with count
                                // missing or 0 shows the import failure with the flag set to true
                                // and an empty message.
                                if (jsonResult.getData() != null && jsonResult.getData().getAsJsonPrimitive("count") != null && jsonResult.getData().getAsJsonPrimitive("count").getAsInt() > 0) {
                                    view.showImportSuc();
                                } else {
                                    view.showImportFail(true, "");
                                }
                            }
                            LogUtil.debug(getTag(), "importHistoryAddrToCommonlyUsedAddr success");
                        } else if (jsonResult != null && jsonResult.getRet() == 10003) {//过期
                            LogUtil.debug(getTag(), "importHistoryAddrToCommonlyUsedAddr token invalid");
                            if (view != null) {
                                view.showImportFail(false, "请重新登录");
                            }
                        } else {
                            LogUtil.debug(getTag(), "importHistoryAddrToCommonlyUsedAddr fail msg =" + (jsonResult == null ? "" : jsonResult.getMsg()));
                            if (view != null) {
                                view.showImportFail(false, jsonResult != null ? jsonResult.getMsg() : "");
                            }
                        }
                        AppMethodBeat.o(4495013);
                    }

                    @Override
                    public void onServiceCancel(int serviceId) {
                        CallbackDispatcher.dispatch(this, serviceId);
                    }
                });
        AppMethodBeat.o(4563758);
    }

    /**
     * Static accessor for the presenter's view; it may return null.
     */
    public static HistoryView getView(HistoryAddressPresenter x) {
        return x.view;
    }

    public static String getTag() {
        return TAG;
    }
}
