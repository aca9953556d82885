/*
 * Connects an add-address page to the backend. It posts add and update requests for a common
 * address, fetches a page of search history and forwards suggestion-search results. Each network
 * reply arrives on a ServiceCallback that first tells the page loading has ended. Result code
 * 10003 is routed to onTokenInvalidate; any other code is reported to the page as success or
 * failure. All callbacks share the page reference, which detachPage can clear, so every use of it
 * is null-checked. History records are filtered and turned into SearchItem objects, with both
 * coordinate pairs filled where they can be derived.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import app.map.net.CallbackDispatcher;
import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.eapp.address.SuggestRequest2;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchHistory;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EuAddAddressPresenter {

    /**
     * Receiver of all UI results; it becomes null after detachPage, and callbacks that arrive
     * later then do nothing visible.
     */
    private IEuAddAddressPage page;

    private final String orderNo;

    private final int sourceType;

    /**
     * Read only by handleAddResult: when true, a failure message from the server is not toasted,
     * but the default "添加失败！" toast is still shown.
     */
    private boolean quiet;

    public EuAddAddressPresenter(IEuAddAddressPage page, String orderNo, int sourceType, boolean quiet) {
        this.page = page;
        this.orderNo = orderNo;
        this.sourceType = sourceType;
        this.quiet = quiet;
    }

    /**
     * Call this when the page goes away so that pending callbacks stop touching it; the requests
     * themselves are not cancelled here.
     */
    public void detachPage() {
        page = null;
    }

    /**
     * A null address sends no request and is reported through handleAddResult(1, null), so the
     * page gets addCommonAddressFailed and the "添加失败！" toast, not the update-failure callbacks.
     */
    public void updateCommonAddress(final AddrInfo addrInfo) {
        if (addrInfo == null) {
            handleAddResult(1, null);
            return;
        }
        IBaseDelegate apiConfigDelegate = ApiConfig.getInstance().getDelegate();
        // The address is sent as poiid, as the whole AddrInfo serialized to JSON by Gson, and as
        // its id, which goes in as a string.
        ServiceApi serviceApi = new ServiceApi.RequestBuilder().setBaseUrl(apiConfigDelegate.getApiUrl())
                .addHeader("_m", "new_usual_address_update")
                .setDriverMd5(apiConfigDelegate.getUserMd5()).setToken(apiConfigDelegate.getToken())
                .setAppSource(sourceType)
                .addFormParam("poiid", addrInfo.getPoiid())
                .addFormParam("addr_info", new Gson().toJson(addrInfo))
                .addFormParam("id", String.valueOf(addrInfo.getId())).build2();
        if (page != null) {
            page.showLoading();
        }
        serviceApi.postAsync(new ServiceCallback<Object>() {
            @Override
            public void onServiceCallback(int requestCode, int resultCode,
                                          final JsonResult jsonResult, Object response) {
                if (page != null) {
                    page.hindLoading();
                }
                // Returning here means neither updateCommonAddressSuccess nor
                // updateCommonAddressFailed is called for an invalid token.
                if (resultCode == 10003) {
                    MapLogger.debug("EuAddAddressPresenter", "用户token失效");
                    // token失效
                    if (page != null) {
                        page.onTokenInvalidate();
                    }
                    return;
                }
                if (0 == resultCode) {
                    if (page != null) {
                        page.updateCommonAddressSuccess();
                    }
                } else {
                    // The server's message is shown when it is non-empty; otherwise the fixed
                    // "修改失败！" text is used. Either way the failure callback comes before the
                    // toast.
                    if (jsonResult != null && !TextUtils.isEmpty(jsonResult.getMsg())) {
                        if (page != null) {
                            page.updateCommonAddressFailed();
                            page.showPromptToast(jsonResult.getMsg());
                        }
                    } else {
                        if (page != null) {
                            page.updateCommonAddressFailed();
                            page.showPromptToast("修改失败！");
                        }
                    }
                }
            }

            @Override
            public void onServiceCancel(int i) {
                // A cancel is handed to CallbackDispatcher along with this callback and the cancel
                // code; no page method is called here.
                CallbackDispatcher.dispatch(this, i);
            }
        });
    }

    /**
     * The keyword is not passed to searchSuggest; it is only paired with the result so the page
     * knows which query the result answers.
     */
    public void searchPoi(final String keyword, Map<String, Object> wmsBizParam, String adcode) {
        SuggestRequest2.searchSuggest(orderNo, sourceType, wmsBizParam, adcode,
                result -> deliverPoiResult(keyword, result));
    }

    private void deliverPoiResult(String keyword, PoiSearchResult searchResult) {
        if (page != null) {
            page.handlePoiResult(searchResult, keyword);
        }
    }

    /**
     * Loading is shown before the source-type check, so the non-posting branch must hide it again
     * itself.
     */
    public void addCommonAddress(final AddrInfo addrInfo) {
        if (addrInfo == null) {
            handleAddResult(1, null);
            return;
        }
        if (page != null) {
            page.showLoading();
        }
        IBaseDelegate apiConfigDelegate = ApiConfig.getInstance().getDelegate();
        // The add request is posted only for source type 5. For any other source type nothing is
        // sent and the add is reported as failed.
        if (sourceType == 5) {
            // Unlike the update request, no id is sent, because a new record is being created.
            ServiceApi serviceApi = new ServiceApi.RequestBuilder().setBaseUrl(apiConfigDelegate.getApiUrl())
                    .addHeader("_m", "new_usual_address_add")
                    .setDriverMd5(apiConfigDelegate.getUserMd5()).setToken(apiConfigDelegate.getToken())
                    .setAppSource(sourceType)
                    .addFormParam("poiid", addrInfo.getPoiid())
                    .addFormParam("addr_info", new Gson().toJson(addrInfo)).build2();
            serviceApi.postAsync(new ServiceCallback<Object>() {
                @Override
                public void onServiceCallback(int requestCode, int resultCode,
                                              final JsonResult jsonResult, Object response) {
                    if (page != null) {
                        page.hindLoading();
                    }
                    if (resultCode == 10003) {
                        MapLogger.debug("EuAddAddressPresenter", "用户token失效");
                        // token失效
                        if (page != null) {
                            page.onTokenInvalidate();
                        }
                        return;
                    }
                    // Every code other than 10003, including 0, has its outcome decided by
                    // handleAddResult.
                    handleAddResult(resultCode, jsonResult);
                }

                @Override
                public void onServiceCancel(int i) {
                    CallbackDispatcher.dispatch(this, i);
                }
            });
        } else {
            if (page != null) {
                page.hindLoading();
            }
            handleAddResult(1, null);
        }
    }

    /**
     * Requests one page of history; pageNo is sent as given, and the source parameter goes in the
     * JSON body separately from the sourceType used for the app source.
     */
    public void loadSearchHistory(final int pageNo, final int addrType, final int source) {
        IBaseDelegate apiConfigDelegate = ApiConfig.getInstance().getDelegate();
        Map<String, Object> body = new HashMap<>();
        body.put("addr_type", addrType);
        body.put("source", source);
        body.put("page_no", pageNo);
        // The page size is fixed at 50 records per request.
        body.put("page_size", 50);
        final String bodyStr = new Gson().toJson(body);
        MapLogger.debug("EuAddAddressPresenter", "body : " + bodyStr);
        ServiceApi serviceApi = new ServiceApi.RequestBuilder().setBaseUrl(apiConfigDelegate.getApiUrl()).
                addHeader("_m", "new_search_history_list").setAppSource(sourceType).
                setToken(apiConfigDelegate.getToken()).setDriverMd5(apiConfigDelegate.getUserMd5())
                .setJsonBody(bodyStr).build2();
        serviceApi.postRequest(new ServiceCallback<JsonObject>() {
            @Override
            public void onServiceCallback(int requestCode, int resultCode, final JsonResult jsonResult,
                                          final JsonObject response) {
                // Called before any result check, so the page hears that loading finished on every
                // reply, including the token-invalid and error paths.
                if (page != null) {
                    page.onHistoryDataLoadFinish();
                }
                if (resultCode == 10003) {
                    MapLogger.debug("EuAddAddressPresenter", "用户token失效");
                    // token失效
                    if (page != null) {
                        page.onTokenInvalidate();
                    }
                    return;
                }
                if (resultCode == 0 && response != null) {
                    Gson gson = new Gson();
                    List<SearchHistory> searchHistories = null;
                    // A missing or malformed search_history array is caught and logged, which
                    // leaves searchHistories null.
                    try {
                        searchHistories = gson.fromJson(response.getAsJsonArray("search_history"),
                                new TypeToken<List<SearchHistory>>() {
                        }.getType());
                    } catch (Exception e) {
                        e.printStackTrace();
                        MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表失败 " +
                                "exception = " + e.getMessage());
                    }
                    // On both this path and the empty-list path below, the page gets
                    // onHistoryDataLoadFinish but never onHistoryDataList.
                    if (searchHistories == null) {
                        MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表失败 searchHistories is null");
                        return;
                    }
                    MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表 searchHistories " +
                            "size = " + searchHistories.size());
                    if (searchHistories.size() == 0) {
                        // 没有更多了
                        return;
                    }
                    List<SearchItem> historyList = new ArrayList<>();
                    for (SearchHistory history : searchHistories) {
                        // Records are skipped when they have no addr_info or when both coordinate
                        // pairs are absent; buildSearchItem relies on addr_info being non-null.
                        if(history == null || history.getAddr_info() == null
                                ||(history.getAddr_info().getLat_lon_baidu() == null
                                && history.getAddr_info().getLat_lon() == null)) {
                            MapLogger.debug("EuAddAddressPresenter", "历史地址不合法被过滤");
                            continue;
                        }

                        SearchItem item = buildSearchItem(history);
                        // A record can still be dropped here when its coordinates are present but
                        // not all greater than zero.
                        if (item != null) {
                            historyList.add(item);
                        }
                    }
                    if (page != null) {
                        page.onHistoryDataList(historyList);
                    }
                } else {
                    MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表失败 resultCode = " + resultCode);
                    if (page != null) {
                        // When there is no JsonResult, an empty string is passed to showToast.
                        String msg = jsonResult == null ? "" : jsonResult.getMsg();
                        page.showToast(msg);
                    }
                }
            }

            @Override
            public void onServiceCancel(int i) {
                CallbackDispatcher.dispatch(this, i);
            }
        }, JsonObject.class);
    }

    /**
     * Returns null when neither coordinate pair has both latitude and longitude greater than zero;
     * an absent pair counts as 0.
     */
    private SearchItem buildSearchItem(SearchHistory history) {
        SearchItem searchItem = new SearchItem();
        double baiduLat = 0d;
        double baiduLng = 0d;
        double lat = 0d;
        double lng = 0d;
        AddrInfo addrInfo = history.getAddr_info();

        if (addrInfo.getLat_lon_baidu() != null) {
            baiduLat = addrInfo.getLat_lon_baidu().getLat();
            baiduLng = addrInfo.getLat_lon_baidu().getLon();
        }

        if (addrInfo.getLat_lon() != null) {
            lat = addrInfo.getLat_lon().getLat();
            lng = addrInfo.getLat_lon().getLon();
        }

        // Baidu coordinates take priority. For example, lat_lon_baidu (31.23, 121.47) with lat_lon
        // absent sets only the Baidu pair, and the plain lat/lng stay unset.
        if (baiduLat > 0 && baiduLng > 0) {
            searchItem.setBaiduLat(baiduLat);
            searchItem.setBaiduLng(baiduLng);
            if (lat > 0 && lng > 0) {
                searchItem.setLat(lat);
                searchItem.setLng(lng);
            }
        } else if (lat > 0 && lng > 0){
            searchItem.setLat(lat);
            searchItem.setLng(lng);
            Location loc = CoordinateConvertUtils.wgs84ToBd09(lat, lng);
            if(loc != null) {
                searchItem.setBaiduLat(loc.getLatitude());
                searchItem.setBaiduLng(loc.getLongitude());
            }
        } else {
            return null;
        }

        String cityName = "";
        // An empty city name is looked up from city_id through ApiUtils.findCityStr.
        if (TextUtils.isEmpty(addrInfo.getCity_name())) {
            cityName = ApiUtils.findCityStr(addrInfo.getCity_id());
        } else {
            cityName = addrInfo.getCity_name();
        }
        searchItem.setPoid(history.getPoiid() + "");
        // The "市" suffix is added only when it is absent anywhere in the name, so "上海" becomes
        // "上海市" and "上海市" is left unchanged.
        searchItem.setCity(cityName.lastIndexOf("市") == -1 ? cityName + "市" : cityName);
        // The display name falls back to the street address when the name is empty.
        searchItem.setName(TextUtils.isEmpty(addrInfo.getName()) ? addrInfo.getAddr() : addrInfo.getName());
        searchItem.setAddress(addrInfo.getAddr());
        searchItem.setContactName(addrInfo.getContacts_name());
        searchItem.setContactPhone(addrInfo.getContacts_phone_no());
        searchItem.setFloor(addrInfo.getHouse_number());
        searchItem.setRegion(addrInfo.getDistrict_name());
        searchItem.setAddrInfo(addrInfo);
        searchItem.setAdcode(addrInfo.getAdcode());
        searchItem.setIs_common_address(addrInfo.getIs_common_address());

        return searchItem;
    }

    /**
     * Shared outcome handler for adds, also used with code 1 and a null JsonResult as a local
     * failure.
     */
    private void handleAddResult(int resultCode, JsonResult jsonResult) {
        if (0 == resultCode) {
            // Code 0 alone does not count as success; the response data must also contain an id
            // field, otherwise the add is reported as failed.
            if (jsonResult.getData() != null && jsonResult.getData().has("id")) {
                if (page != null) {
                    page.addCommonAddressSuccess();
                }
            } else {
                if (page != null) {
                    page.showPromptToast("添加失败！");
                    page.addCommonAddressFailed();
                }
            }
        } else {
            // A non-empty server message replaces the default text, and quiet can suppress it;
            // with no message, the default toast is always shown.
            if (jsonResult != null && !TextUtils.isEmpty(jsonResult.getMsg())) {
                if (page != null) {
                    if (!quiet) {
                        page.showPromptToast(jsonResult.getMsg());
                    }
                    page.addCommonAddressFailed();
                }
            } else {
                if (page != null) {
                    page.showPromptToast("添加失败！");
                    page.addCommonAddressFailed();
                }
            }
        }
    }
}
