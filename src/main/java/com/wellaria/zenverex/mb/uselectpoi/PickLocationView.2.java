package com.wellaria.zenverex.mb.uselectpoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.os.Build;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.businesss.a.j0;
import com.wellaria.zenverex.businesss.a.k0;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.businesss.a.s0;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.net.ServiceApi;
import com.wellaria.zenverex.map.common.net.ServiceCallback;
import com.wellaria.zenverex.map.common.util.CollectionUtil;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.ParseUtil;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.consts.DefineAction;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.mb.selectpoi.utils.SpUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.CityInfoItem;
import com.wellaria.zenverex.mb.uselectpoi.model.HistoryAddress;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchHistory;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestRequest;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PickLocationView implements IUserPoiSelect, View.OnClickListener, n0.d, SuggestLocCallback {

    /**
     * Read once when the view is built; a token or user change after that is not seen by requests
     * from this instance.
     */
    public String BASE_URL = HllMapInitializer.getInstance().getBaseDelegate().getApiUrl();
    public String USER_TOKEN = HllMapInitializer.getInstance().getBaseDelegate().getToken();
    public String USER_MD5 = HllMapInitializer.getInstance().getBaseDelegate().getUserMd5();

    public String address = "";
    public String selectCity = "";
    public int selectCityId;
    public Dialog pd;
    public List<SearchItem> historyItems = new ArrayList<>();

    public int page;
    public boolean hasMore;
    public int pageTotal;

    public IUserPickLocDelegate userDelegate;
    public final Context context;
    public final Activity activity;

    public double mCurrentLongitude;//保存经度
    public double mCurrentLantitude;//保存纬度

    public boolean absorbOperation;
    public int fromPage;
    public boolean isBigTruck;
    public EditText mContactFloor;
    public EditText mContactName;
    public EditText mContactPhone;
    public SearchResultView mSearchResultView;
    public HLLLocation myLocation;
    public CustomSearchView searchView;
    public SuggestLocRequester suggestLocPresenter;
    /**
     * Must be set before the address reports or a suggestion request, which all write to it.
     */
    public Stop mStop = null;
    /**
     * -1 means neither the start point (0) nor a later stop (1 and up); requests then carry no
     * place or stop type.
     */
    public int fromIndex = -1;
    public String selectionBehavior;
    public int inputType;

    private void getHistory(int _p) {
        new ServiceApi.Builder().setHostUrl(BASE_URL)
                .addHostKv("_m", "search_history_list")
                .setAppSource(HllMapInitializer.getInstance().getBaseDelegate().getAppSource())
                .setToken(USER_TOKEN)
                .setUserMd5(USER_MD5)
                .addHostKv("args", new Gson().toJson(getMapREC(_p)))
                .build()
                .makeGetRequest(new ServiceCallback<HistoryAddress>() {
                    @Override
                    public void onServiceCallback(int flag, int error, JsonResult result, HistoryAddress object) {
                        if (error != 0 || object == null) {
                            LogUtils.e("PickLocationView", "获取搜索记录列表失败");
                            return;
                        }
                        List<SearchHistory> searchHistoryList = object.getSearch_history();
                        if (CollectionUtil.isEmpty(searchHistoryList)) {
                            return;
                        }
                        // pageTotal is updated only when the page holds at least one record.
                        pageTotal = object.getPage_total();
                        for (int i = 0; i < searchHistoryList.size(); i++) {
                            SearchHistory item = searchHistoryList.get(i);
                            // Keeps a record only when its plain lat_lon or its lat_lon_baidu2 has
                            // both values above zero; a record with only GCJ coordinates is
                            // dropped even if they are valid.
                            if (item != null && item.getAddr_info() != null && (((item.getAddr_info().getLat_lon() != null && !(item.getAddr_info().getLat_lon().getLat() <= 0) && !(item.getAddr_info().getLat_lon().getLon() <= 0))) || (item.getAddr_info().getLat_lon_baidu2() != null && !(item.getAddr_info().getLat_lon_baidu2().getLat() <= 0) && !(item.getAddr_info().getLat_lon_baidu2().getLon() <= 0)))) {
                                SearchItem info = new SearchItem();
                                info.setPoid(item.getPoiid());
                                info.setAddress(item.getAddr_info().getAddr());
                                info.setName(item.getAddr_info().getName());
                                // Uses the record's city name when it resolves to a known city id,
                                // otherwise looks the name up from the record's city_id.
                                if (ApiUtils.findCityIdByStr(getContext(), item.getAddr_info().getCity_name()) != 0) {
                                    info.setCity(item.getAddr_info().getCity_name());
                                } else {
                                    info.setCity(ApiUtils.findCityStr(getContext(), item.getAddr_info().getCity_id()));
                                }
                                info.setContactName(item.getAddr_info().getContacts_name());
                                info.setContactPhone(item.getAddr_info().getContacts_phone_no());
                                info.setFloor(item.getAddr_info().getHouse_number());
                                info.setRegion(item.getAddr_info().getDistrict_name());
                                if (item.getAddr_info().getLat_lon_baidu2() != null) {
                                    info.setBaiduLat(item.getAddr_info().getLat_lon_baidu2().getLat());
                                    info.setBaiduLng(item.getAddr_info().getLat_lon_baidu2().getLon());
                                }
                                if (item.getAddr_info().getLat_lon_gcj() != null) {
                                    info.setGcjLat(item.getAddr_info().getLat_lon_gcj().getLat());
                                    info.setGcjLng(item.getAddr_info().getLat_lon_gcj().getLon());
                                }
                                if (item.getAddr_info().getLat_lon() != null) {
                                    info.setLat(item.getAddr_info().getLat_lon().getLat());
                                    info.setLng(item.getAddr_info().getLat_lon().getLon());
                                }
                                // historyItems is never cleared here, so each page is appended to
                                // the earlier ones and the whole list is shown again.
                                historyItems.add(info);
                            }

                        }
                        // The holder and the result list both use slot 2, the same result type
                        // reported below; the two must stay in step.
                        SearchResultView.ViewHolder vh = (SearchResultView.ViewHolder) mSearchResultView.getMap().get(2);
                        // Paging stops when the current page equals the server's page_total;
                        // otherwise the counter moves on for the next call. An empty or failed
                        // response returns earlier and leaves page and hasMore unchanged.
                        if (page == object.getPage_total()) {
                            hasMore = false;
                            ((n0) vh.lvAddress.getAdapter()).a(false);
                        } else {
                            page++;
                            hasMore = true;
                            ((n0) vh.lvAddress.getAdapter()).a(true);
                        }

                        mSearchResultView.setListResult(2, false, historyItems);
                        // The page-show event is reported only while the search view is visible.
                        if (searchView.getVisibility() == View.VISIBLE) {
                            SearchPageModel model = new SearchPageModel();
                            model.setQuery(searchView.getEditSearch().getText().toString());
                            model.setQuery_source(inputType);
                            model.setResult_type(2);
                            model.setList(historyItems);
                            model.setProcess(setProcess());
                            model.setSelected_city_id(selectCityId);
                            searchPageShowSensorsReport(model);
                        }
                    }
                }, HistoryAddress.class);
    }

    private Context getContext() {
        return context;
    }

    /**
     * Builds two corners around the point, with x as latitude and y as longitude. Example: x =
     * 30.0, y = 120.0 gives (30.002406, 119.998365) and (29.997994, 120.001635). The latitude
     * offsets differ on the two sides.
     */
    private List<SuggestRequest.Fence> getFence(double x, double y) {
        double x1 = x + 0.002406;
        double y1 = y - 0.001635;
        double x2 = x - 0.002006;
        double y2 = y + 0.001635;
        SuggestRequest.Fence sw = new SuggestRequest.Fence(x1, y1);
        SuggestRequest.Fence ne = new SuggestRequest.Fence(x2, y2);
        List<SuggestRequest.Fence> fences = new ArrayList<>();
        fences.add(sw);
        fences.add(ne);
        return fences;
    }

    private Map<String, Object> getMapREC(int _p) {
        // Without a stored token the plain history parameters are always used.
        if (TextUtils.isEmpty(ApiUtils.getToken(getContext()))) {
            return setSearchHistoryListPre(_p);
        }
        int isSearchRec = SpUtils.getIntValue(getContext(), DefineAction.ABTEST_FREIGHT_MAP_REC, 0);
        // The recommendation variant applies only when the A/B flag is 1 and the request is for
        // type 2.
        if (isSearchRec == 1 && _p == 2) {
            return setSearchHistoryListRecPre(_p, isSearchRec);
        }
        return setSearchHistoryListPre(_p);
    }

    private void getOrangerAddress(Stop model, int operation) {
        // Copies the form fields into mStop before building the report, because getAddress reads
        // mStop's sort value.
        String phone = mContactPhone.getEditableText().toString().trim();
        mStop.setPhone(phone);
        String name = mContactName.getEditableText().toString().trim();
        mStop.setConsignor(name);
        String floor = mContactFloor.getEditableText().toString().trim();
        mStop.setFloor(floor);

        MapAddressModel sensorsModel = getAddress(model);

        // Covers the null-model case, where getAddress returns an empty model without a city.
        if (TextUtils.isEmpty(sensorsModel.getPoi_city_id())) {
            sensorsModel.setPoi_city_id(selectCity);
        }
        sensorsModel.setOperation(setOperationValue(operation));
        // The pin report goes out only for operations 6, 7 and 11 or when absorbOperation is set;
        // infopage_show is sent every time.
        if (operation == 6 || operation == 7 || operation == 11 || absorbOperation) {
            mapPagePinSensorsReport(sensorsModel);
        }
        reportMapAddressSensorsReport("infopage_show", sensorsModel);
    }

    private MapAddressModel getAddress(Stop model) {
        MapAddressModel sensorsModel = new MapAddressModel();
        // A null stop yields an empty model with no process, location or contact fields.
        if (model == null) {
            return sensorsModel;
        }
        sensorsModel.setProcess(setProcess());
        sensorsModel.setPoi_name(model.getName());
        sensorsModel.setPoi_address(model.getAddress());
        // Assumes the stop has a location; a stop without one cannot be reported.
        sensorsModel.setPoi_location(model.getLocation().getLatitude() + "," + model.getLocation().getLongitude());
        sensorsModel.setPoi_location_source(model.getLocation_source());
        sensorsModel.setPoi_source(model.getPoi_source());
        sensorsModel.setPoi_id(model.getPoiUid());
        sensorsModel.setPoi_city_id(TextUtils.isEmpty(model.getCity()) ? selectCity : model.getCity());
        sensorsModel.setSrc_tag(model.getSrc_tag());
        sensorsModel.setPoi_type(model.getPoi_type());
        sensorsModel.setPoi_rec_point_rank(String.valueOf(mStop.getSugSort()));
        sensorsModel.setRec_point_list(k0.a(model.getOriginSuggestItems()));
        sensorsModel.setAdditional_address(mContactFloor.getEditableText().toString().trim());
        sensorsModel.setPhone(mContactPhone.getEditableText().toString().trim());
        sensorsModel.setContact(mContactName.getEditableText().toString().trim());
        sensorsModel.setSelected_city_id(String.valueOf(selectCityId));
        // Reverse-geocoded fields are added only for a typed point that still carries the stop it
        // replaced.
        if (model.getPoi_type() > 0 && model.getOldStop() != null) {
            Stop oldModel = model.getOldStop();
            sensorsModel.setRgeo_point_name(oldModel.getName());
            sensorsModel.setRgeo_point_address(oldModel.getAddress());
            sensorsModel.setRgeo_point_location(oldModel.getLocation().getLatitude() + "," + oldModel.getLocation().getLongitude());
            sensorsModel.setRgeo_point_location_source(oldModel.getLocation_source());
            sensorsModel.setRgeo_point_source(oldModel.getPoi_source());
            sensorsModel.setRgeo_point_id(oldModel.getPoiUid());
            sensorsModel.setRgeo_point_srctag(oldModel.getSrc_tag());
        }
        return sensorsModel;
    }

    private void getCityInfoItems(int city_id, int mode) {
        pd = DialogManager.getInstance().createLoadingDialog(activity);
        pd.show();
        new ServiceApi.Builder().setHostUrl(BASE_URL)
                .addHostKv("_m", "city_info")
                .setAppSource(HllMapInitializer.getInstance().getBaseDelegate().getAppSource())
                .setToken(USER_TOKEN)
                .setUserMd5(USER_MD5)
                .addHostKv("args", new Gson().toJson(j0.a(city_id, mode)))
                .build()
                .makeGetRequest(new ServiceCallback<JsonObject>() {
                    @Override
                    public void onServiceCallback(int flag, int error, JsonResult result, JsonObject object) {
                        // Closed before the error checks so the loading dialog goes away on every
                        // response, including failures.
                        if (pd != null) {
                            pd.dismiss();
                        }
                        if (error != 0 || object == null)
                            return;
                        List<CityInfoItem> cityInfoItems = ParseUtil.cityInfoItems(object.getAsJsonArray("city_info_item"));
                        if (cityInfoItems == null || cityInfoItems.size() <= 0)
                            return;
                        // Only the first city item goes to the big-truck tip together with the
                        // full list; other modes save all items and confirm at once.
                        CityInfoItem item = cityInfoItems.get(0);
                        if (isBigTruck) {
                            tipTruck(item, cityInfoItems);
                        } else {
                            savaAllItems3(cityInfoItems);
                            confirm();
                        }
                    }
                }, JsonObject.class);
    }

    public static int getLayoutId() {
        return R.layout.mbsp_activity_pick_location;
    }

    private String getLocationPoiSource(String source) {
        // source must not be null; any value not listed gives an empty string.
        return source.equals("5") ? "\u5b9e\u65f6\u68c0\u7d22"
                : source.equals("7") ? "\u5386\u53f2\u5730\u5740\u91cc\u7684\u5f53\u524d\u4f4d\u7f6e"
                : source.equals("6") ? "\u5386\u53f2\u5730\u5740\uff08\u4e0d\u5305\u542b\u5f53\u524d\u4f4d\u7f6e\uff09"
                : source.equals("8") ? "\u5e38\u7528\u5730\u5740" : "";
    }

    private void getOrdinaryMapAddress(Stop stop, int operation) {
        mStop.setPhone(mContactPhone.getEditableText().toString().trim());
        mStop.setConsignor(mContactName.getEditableText().toString().trim());
        mStop.setFloor(mContactFloor.getEditableText().toString().trim());
        MapAddressModel sensorsModel = new MapAddressModel();
        sensorsModel.setSelected_city_id(String.valueOf(selectCityId));
        sensorsModel.setMapAddress(stop);
        sensorsModel.setOperation(setOperationValue(operation));
        if (operation == 6 || operation == 7 || operation == 11 || absorbOperation) {
            mapPagePinSensorsReport(sensorsModel);
        }
        reportMapAddressSensorsReport("infopage_show", sensorsModel);
    }

    private SearchItem getOriginPoint(Stop stop) {
        SearchItem item = new SearchItem();
        item.setPoid(stop.getPoiUid());
        item.setCity(stop.getCity());
        item.setName(stop.getName());
        item.setRegion(stop.getRegion());
        // Each coordinate pair is copied only when the stop has it; missing pairs leave the item's
        // defaults.
        if (stop.getLocation() != null) {
            item.setLat(stop.getLocation().getLatitude());
            item.setLng(stop.getLocation().getLongitude());
        }
        if (stop.getLocation_baidu() != null) {
            item.setBaiduLat(stop.getLocation_baidu().getLatitude());
            item.setBaiduLng(stop.getLocation_baidu().getLongitude());
        }
        if (stop.getLatLonGcj() != null) {
            item.setGcjLat(stop.getLatLonGcj().getLatitude());
            item.setGcjLng(stop.getLatLonGcj().getLongitude());
        }
        return item;
    }

    // Index of the item with the same name and coordinates in the list, or 0 if none matches
    private int getOriginalSuggestListPosition(SuggestLocInfo.SuggestItem item, List<SuggestLocInfo.SuggestItem> list) {
        if (list != null && list.size() != 0) {
            for (int i = 0; i < list.size(); i++) {
                SuggestLocInfo.SuggestItem other = list.get(i);
                if (item.getName().equals(other.getName()) && item.getLat() == other.getLat()
                        && item.getLon() == other.getLon()) {
                    return i;
                }
            }
        }
        return 0;
    }

    private void getPoiResultFromAPI(String city, String keyword) {
        // Spaces are removed before the empty check, so a query of spaces sends no request and
        // starts no animation.
        String kw = keyword.replaceAll(" ", "");
        Map<String, Object> params = new HashMap<>();
        LogUtils.e("KEYWORD-->" + kw);
        if (kw.isEmpty()) {
            return;
        }
        params.put("kw", kw);
        params.put("city", city);
        // Coordinates are sent only when both are above zero; an unset position of 0,0 is left
        // out.
        if (mCurrentLantitude > 0.0 && mCurrentLongitude > 0.0) {
            params.put("lat", mCurrentLantitude);
            params.put("lon", mCurrentLongitude);
        }
        // With fromIndex at -1 no place_type is sent.
        if (fromIndex == 0) {
            params.put("place_type", "1");
        } else if (fromIndex >= 1) {
            params.put("place_type", "2");
        }
        params.put("paste", inputType);
        mSearchResultView.showSearchMode();
        mSearchResultView.showSearchAnimation(3);
        new ServiceApi.Builder().setHostUrl(BASE_URL)
                .addHostKv("_m", "map_poi_search")
                .setAppSource(HllMapInitializer.getInstance().getBaseDelegate().getAppSource())
                .setToken(USER_TOKEN)
                .setUserMd5(USER_MD5)
                .addHostKv("args", new Gson().toJson(params))
                .build()
                .makeGetRequest(new ServiceCallback<PoiSearchResult>() {
                    @Override
                    public void onServiceCallback(int flag, int error, JsonResult result, PoiSearchResult object) {
                        mSearchResultView.clearAnimation();
                        if (error == 0) {
                            // The callback receives the keyword as typed, not the stripped one
                            // sent to the server.
                            handlePoiResult(object, keyword);
                        } else {
                            // On failure an empty result is shown and a no-result event is
                            // reported.
                            handlePoiResult(null, keyword);
                            HashMap<String, Object> sensorsMap = new HashMap<>();
                            sensorsMap.put("poi_noresult_type", "\u7f51\u7edc\u6216\u63a5\u53e3\u5f02\u5e38\u65e0\u8fd4\u56de");
                            addSetPoiSensorsReport(sensorsMap);
                        }
                    }
                }, PoiSearchResult.class);
    }

    // Hides every suggestion when the zoom level is below 17 and the type is 0
    private List<SuggestLocInfo.SuggestItem> getPoiTypeMap(int type, float zoom, List<SuggestLocInfo.SuggestItem> list) {
        // Only the list is copied; the items are shared, so hiding them here also hides them in
        // the caller's list.
        List<SuggestLocInfo.SuggestItem> result = new ArrayList<>(list);
        if (zoom < 17.0F && type == 0) {
            for (int i = 0; i < result.size(); i++) {
                result.get(i).setVisible(false);
            }
        }
        return result;
    }

    private Resources getResources() {
        return activity.getResources();
    }

    private String getSelectionBehavior() {
        String placeType;
        if (mStop != null && mStop.getPlace_type() != null) {
            placeType = mStop.getPlace_type();
        } else {
            placeType = "";
        }
        // A type outside this list leaves selectionBehavior at its previous value, which is what
        // gets returned.
        switch (placeType) {
            case "5":
                selectionBehavior = "\u68c0\u7d22";
                break;
            case "3":
                selectionBehavior = "\u62d6\u56fe";
                break;
            case "6":
                selectionBehavior = "\u5386\u53f2\u5730\u5740\uff08\u4e0d\u542b\u5f53\u524d\u4f4d\u7f6e\uff09";
                break;
            case "8":
                selectionBehavior = "\u5e38\u7528\u5730\u5740";
                break;
            case "7":
                selectionBehavior = "\u5386\u53f2\u5730\u5740\u4e0b\u7684\u5f53\u524d\u4f4d\u7f6e";
                break;
            case "4":
                selectionBehavior = "\u70b9\u51fb\u53f3\u4e0b\u89d2\u5f52\u4f4d\u6309\u94ae";
                break;
            case "9":
                selectionBehavior = "\u4f7f\u7528\u63a8\u8350\u70b9";
                break;
            default:
                break;
        }
        return selectionBehavior;
    }

    private void getSuggestLoc(int trigger, Stop stop, int poiType) {
        // Suggestions are requested only when fromPage is neither 1 nor 2.
        if (fromPage != 2 && fromPage != 1) {
            if (stop == null) {
                return;
            }
            int cityId = ApiUtils.findCityIdByStr(getContext(), stop.getCity());
            // A city name that maps to no id ends the call here, after s0.a(0, "") is invoked, and
            // no suggestion request is made.
            if (cityId == 0) {
                s0.a(0, "");
                return;
            }
            SuggestRequest request = new SuggestRequest();
            request.setCityId(cityId);
            request.setCoordType("wgs84ll");
            request.setLat(stop.getLocation().getLatitude());
            request.setLon(stop.getLocation().getLongitude());
            // Type 1 for the start point, 2 for later stops, unset for -1.
            if (fromIndex == 0) {
                request.setType(1);
            } else if (fromIndex > 0) {
                request.setType(2);
            }
            // Falls back to the address when the stop has no name.
            request.setName(!TextUtils.isEmpty(stop.getName()) ? stop.getName() : stop.getAddress());
            request.setPoiid(stop.getPoiUid());
            request.setFence(getFence(request.getLat(), request.getLon()));
            request.setPoiType(poiType);
            request.setAb_city_id(userDelegate.getAbCityId());
            request.setTrigger(trigger);
            request.setHouse_no(mContactFloor.getEditableText().toString().trim());
            // Prefers the live fix and falls back to the last known location; with neither, no
            // device position is sent.
            if (myLocation != null) {
                request.setDevice_lat(myLocation.getLatitude());
                request.setDevice_lon(myLocation.getLongitude());
            } else {
                HLLLocation lastLocation = HLLLocationClient.getLastLocation();
                if (lastLocation != null) {
                    request.setDevice_lat(lastLocation.getLatitude());
                    request.setDevice_lon(lastLocation.getLongitude());
                }
            }
            // Device coordinates are labelled gcj02ll while the stop coordinates above are sent as
            // wgs84ll.
            request.setDevice_coordType("gcj02ll");
            // Stored before the request so later address reports can fill the rgeo_point fields
            // from this stop.
            mStop.setOldStop(stop);
            suggestLocPresenter.getSuggestLoc(trigger, request, getOriginPoint(stop), stop);
        }
    }

    private void go2Contacts() {
        Activity activity = getActivity();
        // The picker cannot be started without an activity, so the call does nothing then.
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("android.intent.action.PICK");
        intent.setData(ContactsContract.Contacts.CONTENT_URI);
        // On vivo devices, pin the picker to the system contacts app when it is available
        for (ResolveInfo info : activity.getPackageManager().queryIntentActivities(intent, 131072)) {
            ActivityInfo activityInfo = info.activityInfo;
            if (activityInfo != null) {
                String packageName = activityInfo.packageName;
                // Applies only when the brand string is exactly "vivo" and the contacts app is
                // among the resolved handlers; otherwise the system chooses the handler.
                if (packageName != null && packageName.equals("com.android.contacts") && Build.BRAND.equals("vivo")) {
                    intent.setPackage("com.android.contacts");
                }
            }
        }
        // Request code 2 identifies this pick when the result comes back to the activity.
        activity.startActivityForResult(intent, 2);
    }
}
