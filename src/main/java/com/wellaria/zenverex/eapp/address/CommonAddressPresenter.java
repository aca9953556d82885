/*
 * Backs an address-editing screen: it loads label suggestions, runs POI searches, adds, updates
 * and deletes saved addresses, and pages through address search history, reporting each outcome to
 * the held EuAddAddressView. Requests are built from the delegate returned by ApiConfig, tagged
 * with sourceType as app source, and sent asynchronously. Raw-string responses (label list,
 * delete) are posted to the main handler before the view is touched, while the add, update and
 * history callbacks call the view directly. Every view call is null-checked, so detachView can
 * drop the view while requests are still in flight. Result code 10003 is handled as an expired
 * token in add, update and history.
 */
package com.wellaria.zenverex.eapp.address;

import app.map.net.ServiceApi;
import app.map.net.ServiceCallback;
import app.map.net.StringServiceCallback;

import apiconfig.ApiConfig;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EuAddAddressView;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.MapSelectPoiLabel;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchHistory;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class CommonAddressPresenter {
    /**
     * Receiver of all results; set to null by detachView, after which callbacks still run but skip
     * every view call.
     */
    public EuAddAddressView view;
    /**
     * Used only as the tag passed to SuggestRequest2.searchSuggest.
     */
    public final String sourceTag;

    /**
     * Sent as app source on every request; addCommonAddress also only sends its request when this
     * is 5.
     */
    public final int sourceType;

    /**
     * When true, handleAddResult hides the server's error message, but the generic "添加失败！" toasts
     * are still shown.
     */
    public boolean showErrorToast;
    public CommonAddressPresenter(EuAddAddressView view, String sourceTag, int sourceType, boolean showErrorToast) {
        this.view = view;
        this.sourceTag = sourceTag;
        this.sourceType = sourceType;
        this.showErrorToast = showErrorToast;
    }

    /**
     * The token is sent twice, through setToken and as a "token" query parameter; the raw response
     * goes to postParseLabelList.
     */
    public void fetchCommonList() {
        IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();
        ServiceApi api = new ServiceApi.RequestBuilder()
                .setBaseUrl(baseDelegate.getApiUrl() + "/eocSoa/addrLabel/commonList")
                .setDriverMd5(baseDelegate.getUserMd5())
                .setToken(baseDelegate.getToken())
                .setAppSource(sourceType)
                .addQueryParam("token", baseDelegate.getToken())
                .build2();

        api.enqueuePost((code, response) -> {
            postParseLabelList(code, response);
        });
    }

    /**
     * The HTTP code is ignored; success is judged only by the "ret" field in the body.
     */
    private void postParseLabelList(int code, String response) {
        //需要发送消息，在主线程进行操作
        ThreadUtils2.getMainHandler().post(() -> {
            parseLabelList(response);
        });
    }

    /**
     * Always calls onLabelList, even on failure, in which case the list is empty; labels whose
     * content is empty are skipped, so labels "A", "", "B" yield [A, B].
     */
    private void parseLabelList(String response) {
        ArrayList<String> commonAddressList = new ArrayList<>();
        // parseRetCode returns 1 for a missing or malformed body, so such a response produces an
        // empty list instead of an exception.
        final int retCode = parseRetCode(response);
        if (retCode == 0) {
            MapSelectPoiLabel labelInfo = GsonUtils2.fromJson3(response, MapSelectPoiLabel.class);
            if (labelInfo != null && !CollectionUtils.isEmpty(labelInfo.getData())) {
                for (MapSelectPoiLabel.Data datum : labelInfo.getData()) {
                    String labelContent = datum.getLabelContent();
                    if (TextUtils.isEmpty(labelContent)) {
                        continue;
                    }
                    commonAddressList.add(labelContent);
                }
            }
        }

        if (view != null) {
            view.onLabelList(commonAddressList);
        }
    }

    /**
     * 搜索地点，结果交给 view 处理
     *
     * @param cityId         随结果一起回传给 view
     * @param params         搜索参数
     * @param serviceSubCate 搜索类型
     */
    public void searchPoi(String cityId, Map<String, Object> params, String serviceSubCate) {
        // cityId is not sent with the search; it is only handed back to the view together with the
        // result.
        SuggestRequest2.searchSuggest(sourceTag, sourceType, params, serviceSubCate, poiSearchResult -> {
            deliverPoiResult(cityId, poiSearchResult);
        });
    }

    private void deliverPoiResult(String cityId, PoiSearchResult result) {
        if (view != null) {
            view.handlePoiResult(result, cityId);
        }

    }

    /**
     * 修改常用地址，参数信息：
     * poiid、addr_info、id、label_content、share_all；
     * share_all 不为 1 时附带 share_user_ids、share_depart_ids
     */
    public void updateCommonAddress(AddrInfo addrInfo) {
        // A null addrInfo goes through the add-result path, so the view gets
        // addCommonAddressFailed and the generic "添加失败！" toast.
        if (addrInfo == null) {
            handleAddResult(1, null);
            return;
        }
        IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();

        Map<String, Object> params = new HashMap<>();
        params.put("poiid", addrInfo.getPoiid());
        params.put("addr_info", new Gson().toJson(addrInfo));
        // The id is sent as a string, e.g. 42 becomes "42".
        params.put("id", String.valueOf(addrInfo.getId()));
        String labelContent = addrInfo.getLabel_content();
        // A label made only of whitespace is sent as "", while any other label is sent untrimmed,
        // so "  " becomes "" and " Home " stays " Home ".
        params.put("label_content", TextUtils.isEmpty(labelContent.replaceAll("\\s+", "")) ? "" : labelContent);
        int shareAll = addrInfo.getShare_all();
        // Share lists are attached only when not sharing with everyone: share_all 0 sends both
        // lists, share_all 1 omits them.
        if (shareAll != 1) {
            params.put("share_user_ids", addrInfo.getShare_user_ids());
            params.put("share_depart_ids", addrInfo.getShare_depart_ids());
        }
        params.put("share_all", shareAll + "");

        String url = baseDelegate.getApiUrl();
        // The base URL has no path; only the _m header sets this request apart from the add and
        // history requests built on the same URL.
        ServiceApi api = new ServiceApi.RequestBuilder()
                .setBaseUrl(url)
                .addHeader("_m", "new_usual_address_update")
                .setDriverMd5(baseDelegate.getUserMd5())
                .setToken(baseDelegate.getToken())
                .setAppSource(sourceType)
                .setJsonBody(GsonUtils2.toJson2(params))
                .addQueryParam("token", baseDelegate.getToken())
                .build2();
        // Loading is shown before sending, and the callback hides it first on every outcome,
        // including an expired token.
        if (view != null) {
            view.showLoading();
        }
        api.postAsync(new ServiceCallback<Object>() {
            @Override
            public void onServiceCallback(int httpCode, int resultCode, JsonResult jsonResult, Object responseRaw) {
                if (view != null) {
                    view.hindLoading();
                }
                // An expired token ends here: onTokenInvalidate is called and no success or
                // failure callback follows.
                if (resultCode == 10003) {
                    MapLogger.debug("EuAddAddressPresenter", "用户token失效");
                    if (view != null) {
                        view.onTokenInvalidate();
                    }
                    return;
                }
                if (resultCode == 0) {
                    if (view != null) {
                        view.updateCommonAddressSuccess();
                    }
                } else if (jsonResult != null && !TextUtils.isEmpty(jsonResult.getMsg())) {
                    if (view != null) {
                        view.updateCommonAddressFailed();
                        view.showPromptToast(jsonResult.getMsg());
                    }
                } else {
                    if (view != null) {
                        view.updateCommonAddressFailed();
                        view.showPromptToast("修改失败！");
                    }
                }
            }

        });
    }

    /**
     * 删除常用地址
     *
     * @param addressIds 要删除的地址 id
     */
    public void deleteAddresses(int[] addressIds) {
        // An empty array sends nothing and gives the view no callback.
        if (addressIds.length == 0) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        // The ids are serialized as a JSON array, e.g. {"addressIds":[3,7]}.
        params.put("addressIds", addressIds);
        new ServiceApi.RequestBuilder()
                .setBaseUrl(ApiConfig.getInstance().getDelegate().getApiUrl() + "/eocSoa/address/delete")
                .setJsonBody(GsonUtils2.toJson2(params))
                .addQueryParam("token", ApiConfig.getInstance().getDelegate().getToken())
                .setAppSource(sourceType)
                .build2()
                .enqueuePost(new StringServiceCallback() {
                    @Override
                    public void onServiceCallback(int code, String response) {
                        // The handler is posted to the main thread because the view is touched
                        // there.
                        ThreadUtils2.getMainHandler().post(() -> {
                            handleDeleteResult(response);
                        });
                    }

                    // Success means only that "ret" is 0; any other value, or an unparsable body,
                    // reports false.
                    private void handleDeleteResult(String response) {
                        boolean success = false;
                        final int retCode = parseRetCode(response);
                        if (retCode == 0) {
                            success = true;
                        }
                        if (view != null) {
                            view.onDeleteAddress(success);
                        }
                    }
                });
    }

    /**
     * Starts at 1 so a parse failure or missing "ret" counts as failure: {"ret":0} gives 0, a
     * non-JSON body gives 1.
     */
    public final int parseRetCode(String response) {
        int retCode = 1;
        try {
            JSONObject ret = new JSONObject(response);
            retCode = ret.getInt("ret");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return retCode;
    }



    /**
     * 添加常用地址，参数信息：
     * poiid、addr_info、label_content、share_all；
     * share_all 不为 1 时附带 share_user_ids、share_depart_ids
     */
    public void addCommonAddress(AddrInfo addrInfo) {
        if (addrInfo == null) {
            handleAddResult(1, null);
            return;
        }
        // Loading is shown before the sourceType check, so the else branch has to hide it again.
        if (view != null) {
            view.showLoading();
        }

        IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();

        // The request is sent only when sourceType is 5. Any other source is reported as a failed
        // add.
        if (sourceType == 5) {
            Map<String, Object> params = new HashMap<>();
            params.put("poiid", addrInfo.getPoiid());
            params.put("addr_info", new Gson().toJson(addrInfo));
            String labelContent = addrInfo.getLabel_content();
            params.put("label_content", TextUtils.isEmpty(labelContent.replaceAll("\\s+", "")) ? "" : labelContent);
            int shareAll = addrInfo.getShare_all();
            if (shareAll != 1) {
                params.put("share_user_ids", addrInfo.getShare_user_ids());
                params.put("share_depart_ids", addrInfo.getShare_depart_ids());
            }
            params.put("share_all", shareAll + "");

            // This request carries no "token" query parameter; the token travels only through
            // setToken.
            new ServiceApi.RequestBuilder()
                    .setBaseUrl(baseDelegate.getApiUrl())
                    .addHeader("_m", "new_usual_address_add")
                    .setDriverMd5(baseDelegate.getUserMd5())
                    .setToken(baseDelegate.getToken())
                    .setAppSource(sourceType)
                    .setJsonBody(GsonUtils2.toJson2(params))
                    .build2()
                    .postAsync(new ServiceCallback<Object>() {
                        @Override
                        public void onServiceCallback(int httpCode, int resultCode, JsonResult jsonResult, Object responseRaw) {
                            if (view != null) {
                                view.hindLoading();
                            }
                            if (resultCode == 10003) {
                                MapLogger.debug("EuAddAddressPresenter", "用户token失效");
                                if (view != null) {
                                    view.onTokenInvalidate();
                                }
                                return;
                            }
                            // Every result other than 10003 is judged by handleAddResult.
                            handleAddResult(resultCode, jsonResult);
                        }
                    });
        } else {
            if (view != null) {
                view.hindLoading();
            }
            handleAddResult(1, null);
        }

    }

    /**
     * Success needs both result code 0 and an "id" in the data: code 0 with data {"id":12}
     * succeeds, code 0 with data {} fails with a toast. Callers pass a null result only with code
     * 1, so result is never null when the code is 0.
     */
    public final void handleAddResult(int resultCode, JsonResult result) {
        if (resultCode == 0) {
            if (result.getData() != null && result.getData().has("id")) {
                if (view != null) {
                    view.addCommonAddressSuccess();
                }
            } else {
                if (view != null) {
                    view.showPromptToast("添加失败！");
                    view.addCommonAddressFailed();
                }
            }
        } else if (result != null && !TextUtils.isEmpty(result.getMsg())) {
            if (view != null) {
                //该标记为 true 时不弹出 toast
                if (!showErrorToast) {
                    view.showPromptToast(result.getMsg());
                }
                view.addCommonAddressFailed();
            }
        } else {
            if (view != null) {
                view.showPromptToast("添加失败！");
                view.addCommonAddressFailed();
            }
        }
    }

    /**
     * 请求历史地址列表，每页 50 条
     */
    public void fetchSearchHistory(String searchWord, int pageIndex, int addressType, int source) {
        IBaseDelegate baseDelegate = ApiConfig.getInstance().getDelegate();
        Map<String, Object> params = new HashMap<>();
        params.put("addr_type", addressType);
        params.put("source", source);
        params.put("page_no", pageIndex);
        params.put("page_size", 50);
        // The search word is sent under the key "poiId".
        params.put("poiId", searchWord);
        String body = new Gson().toJson(params);
        MapLogger.debug("EuAddAddressPresenter", "body : " + body);
        new ServiceApi.RequestBuilder()
                .setBaseUrl(baseDelegate.getApiUrl())
                .addHeader("_m", "new_search_history_list")
                .setAppSource(sourceType)
                .setToken(baseDelegate.getToken())
                .setDriverMd5(baseDelegate.getUserMd5())
                .setJsonBody(body)
                .build2()
                .postRequest(new ServiceCallback<JsonObject>() {
                    @Override
                    public void onServiceCallback(int httpCode, int resultCode, JsonResult jsonResult, JsonObject data) {
                        // Called first on every response, including an expired token, so the view
                        // can end its loading state.
                        if (view != null) {
                            view.onHistoryDataLoadFinish();
                        }
                        if (resultCode == 10003) {
                            MapLogger.debug("EuAddAddressPresenter", "用户token失效");
                            if (view != null) {
                                view.onTokenInvalidate();
                            }
                            return;
                        }
                        // The success path needs both code 0 and a non-null data object.
                        if (resultCode == 0 && data != null) {
                            List<SearchHistory> searchHistories = null;
                            try {
                                searchHistories = new Gson().fromJson(data.getAsJsonArray("search_history"), new TypeToken<List<SearchHistory>>() {
                                }.getType());
                            } catch (Exception e) {
                                e.printStackTrace();
                                MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表失败 exception = " + e.getMessage());
                            }
                            // A missing or unparsable search_history array ends the call after
                            // logging, with neither onHistoryDataList nor a toast.
                            if (searchHistories == null) {
                                MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表失败 searchHistories is null");
                                return;
                            }
                            MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表 searchHistories size = " + searchHistories.size());

                            List<SearchItem> searchItems = new ArrayList<>();
                            // Entries without addr_info or without either coordinate pair are
                            // dropped here; toSearchItem can still reject an entry whose
                            // coordinates are not positive.
                            for (SearchHistory searchHistory : searchHistories) {
                                //校验是否合法
                                if (searchHistory != null
                                        && searchHistory.getAddr_info() != null
                                        && (searchHistory.getAddr_info().getLat_lon_baidu() != null || searchHistory.getAddr_info().getLat_lon() != null)) {
                                    SearchItem item = toSearchItem(searchHistory);
                                    if (item != null) {
                                        searchItems.add(item);
                                    }
                                } else {
                                    MapLogger.debug("EuAddAddressPresenter", "历史地址不合法被过滤");
                                }
                            }
                            if (view != null) {
                                view.onHistoryDataList(searchItems);
                            }
                            return;
                        }

                        // Any other failure shows the server message, or an empty string when
                        // jsonResult is null.
                        MapLogger.debug("EuAddAddressPresenter", "请求历史地址列表失败 resultCode = " + resultCode);
                        if (view != null) {
                            final String msg = jsonResult == null ? "" : jsonResult.getMsg();
                            view.showToast(msg);
                        }
                    }
                }, JsonObject.class);
    }

    /**
     * Returns null when no usable coordinate pair exists, and callers must skip such entries. A
     * pair counts as usable only if both values are greater than 0, and the Baidu pair is
     * preferred. Example: Baidu (0, 0) with lat_lon (39.9, 116.4) sets lat/lng to 39.9/116.4 and
     * fills the Baidu fields from wgs84ToBd09.
     */
    public final SearchItem toSearchItem(SearchHistory searchHistory) {
        SearchItem item = new SearchItem();
        AddrInfo addrInfo = searchHistory.getAddr_info();


        double wgsLat = 0;
        double wgsLng = 0;
        double bdLat = 0;
        double bdLng = 0;
        if (addrInfo.getLat_lon_baidu() != null) {
            bdLat = addrInfo.getLat_lon_baidu().getLat();
            bdLng = addrInfo.getLat_lon_baidu().getLon();
        }

        if (addrInfo.getLat_lon() != null) {
            wgsLat = addrInfo.getLat_lon().getLat();
            wgsLng = addrInfo.getLat_lon().getLon();
        }

        //百度坐标无效时，使用 lat_lon 坐标并转换出百度坐标
        if (bdLat <= 0 || bdLng <= 0) {
            if (wgsLat > 0 && wgsLng  > 0) {
                item.setLat(wgsLat);
                item.setLng(wgsLng);

                Location location = CoordinateConvertUtils.wgs84ToBd09(wgsLat, wgsLng);
                if (location != null) {
                    item.setBaiduLat(location.getLatitude());
                    item.setBaiduLng(location.getLongitude());
                }
            } else { //既没有百度坐标也没有 lat_lon 坐标，过滤掉
                return null;
            }
        } else {
            item.setBaiduLat(bdLat);
            item.setBaiduLng(bdLng);
            // With valid Baidu coordinates, lat/lng are still copied when the lat_lon pair is also
            // valid, and left unset otherwise.
            if (wgsLat > 0 && wgsLng  > 0) {
                item.setLat(wgsLat);
                item.setLng(wgsLng);
            }
        }

        String cityName;
        if (TextUtils.isEmpty(addrInfo.getCity_name())) {
            // With no city name, the name is looked up from the city id.
            cityName = ApiUtils.findCityStr(addrInfo.getCity_id());
        } else {
            cityName = addrInfo.getCity_name();
        }


        item.setPoid(searchHistory.getPoiid() + "");
        // "市" is appended only when the name does not contain it: "北京" becomes "北京市" and "北京市"
        // stays as it is.
        item.setCity(cityName.lastIndexOf("市") == -1 ? cityName + "市" : cityName);
        item.setName(PoiMarkerUtils.pickDisplayText(addrInfo.getName(), addrInfo.getAddr()));
        item.setAddress(addrInfo.getAddr());
        item.setTown(addrInfo.getTown());
        item.setIsNewAddress(addrInfo.getIsNewAddress());
        item.setAddressNew(addrInfo.getAddressNew());
        // showAddress is set only for new-format addresses, falling back to addr when no show
        // address is given.
        if (addrInfo.getIsNewAddress() == 1){
            if (!TextUtils.isEmpty(addrInfo.getShowAddress())){
                item.setShowAddress(addrInfo.getShowAddress());
            }else {
                item.setShowAddress(addrInfo.getAddr());
            }
        }

        item.setContactName(addrInfo.getContacts_name());
        item.setContactPhone(addrInfo.getContacts_phone_no());
        // house_number fills both the floor field and the house_number field of the item.
        item.setFloor(addrInfo.getHouse_number());
        item.setRegion(addrInfo.getDistrict_name());
        item.setAddrInfo(addrInfo);
        item.setAdcode(addrInfo.getAdcode());
        item.setIs_common_address(addrInfo.getIs_common_address());
        item.setHouse_number(addrInfo.getHouse_number());

        return item;
    }

    /**
     * Does not cancel pending requests; their callbacks still run and only skip the view calls.
     */
    public void detachView() {
        view = null;
    }
}
