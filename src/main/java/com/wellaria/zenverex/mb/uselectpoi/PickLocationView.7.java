package com.wellaria.zenverex.mb.uselectpoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.businesss.a.j0;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.AnimUtils;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.SpLocationUtils;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.commom.widget.RippleBackground;
import com.wellaria.zenverex.mb.commom.widget.TipDialog;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.selectpoi.utils.SpUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.CityInfoItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.mb.uselectpoi.model.RECHistoricalModel;
import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.SearchPageClickModel;
import com.wellaria.zenverex.mb.uselectpoi.model.SourceEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.VehicleItem;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * fromIndex 0 means the loading stop, 1 the unloading stop, and above 1 any other stop. The stop
 * being picked is held in mStop.
 */
public class PickLocationView implements IUserPoiSelect, View.OnClickListener, n0.d, SuggestLocCallback {


    public LinearLayout llAddressInfo;
    public TextView tvLocation;
    public TextView tv_address;
    public RippleBackground rippleBackground;

    public RelativeLayout dispatchPlaceLayout;
    public TextView dispatchPlaceDesc;

    public Stop mStop = null;
    public SearchResultView mSearchResultView;

    public RECHistoricalModel recHistorical;
    public TextView selectedCity;
    public CustomSearchView searchView;

    public String placeName = "";
    public String address = "";

    public String selectCity = "";
    public int selectCityId;
    public HLLMapView aMapView;

    /**
     * While this is true, every reported operation is labelled "absorb", whatever code is passed.
     */
    public boolean absorbOperation;//吸附操作的标识
    public boolean isShowHistoryAndCommon = true;//是否显示最近和常用
    public Dialog guideDialog;
    public List<SuggestLocInfo.SuggestItem> originalSuggestItems;


    /**
     * It stays -1 until set, and -1 gives an empty process string and no dispatch description.
     */
    public int fromIndex = -1;
    public int inputType;
    public int page;
    /**
     * These must hold distinct values before setInfoWindowContent runs. Left at the default 0 they
     * all compare equal, and every call takes the LOADING branch.
     */
    public int LOADING, RESULT, NO_RESULT;

    public final Activity activity;
    public IUserPickLocDelegate userDelegate;
    public TipDialog bigCarTipDialog;

    /**
     * The location is sent as WGS-84 "lat,lng", for example "22.54,114.05". choose_on_map is false
     * because the pick came from the list.
     */
    private void setChickItemSensorsReport(SearchItem item, int resultType, int rank) {
        SearchPageClickModel searchPageClickModel = new SearchPageClickModel();
        searchPageClickModel.setProcess(setProcess());
        searchPageClickModel.setResult_type(resultType);
        searchPageClickModel.setQuery_source(inputType);
        searchPageClickModel.setQuery(searchView.getEditSearch().getText().toString());
        searchPageClickModel.setPoi_rank(rank);
        searchPageClickModel.setSub_rank(item.getChildPoi());
        searchPageClickModel.setPoi_name(item.getName());
        searchPageClickModel.setPoi_address(item.getAddress());
        String pointWgs84 = item.getLat() + "," + item.getLng();
        searchPageClickModel.setPoi_location(pointWgs84);
        searchPageClickModel.setPoi_location_source("wgs84ll");
        searchPageClickModel.setPoi_source(item.getPoi_source());
        searchPageClickModel.setPoi_id(item.getPoid());
        searchPageClickModel.setPoi_city_name(item.getCity());
        searchPageClickModel.setChoose_on_map(false);
        searchPageClickModel.setSelected_city_id(selectCityId);
        searchPageClickModel.setPage_id("searchpage");
        searchPageClickModel.setHllid(item.getHllId());
        searchPageClickSensorsReport(searchPageClickModel);
    }

    /**
     * The loading or unloading label is set only when both the name and the address are non-empty.
     * A null name or address is not equal to "", so it takes the last branch.
     */
    private void setInfoWindowContent(String placeName, String address, int state) {
        if (state == LOADING || state == NO_RESULT) {
            tv_address.setText("");
            setBtnConfirmLoading(state, false);
        } else {
            LogUtils.i("placeName " + placeName + "  " + address);
            if ("".equals(placeName) && "".equals(address)) {
                LogUtils.e("iii->");
                tv_address.setText("");
                setBtnConfirmLoading(state, true);
            } else if ("".equals(placeName)) {
                tv_address.setText("  ");
                setBtnConfirmLoading(state, false);
            } else if ("".equals(address)) {
                tv_address.setText(placeName);
                setBtnConfirmLoading(state, false);
            } else {
                if (fromIndex == 0) {
                    tvLocation.setText("在这里装货");
                } else {
                    tvLocation.setText("在这里卸货");
                }
                tv_address.setText(placeName);
                setBtnConfirmLoading(state, false);
            }
        }
    }

    /**
     * Codes 6, 7, 11 and 12 map to labels, and any other code gives "".
     */
    private String setOperationValue(int operation) {
        String operationValue = "";
        if (absorbOperation)
            operation = 12;
        if (operation == 6) {
            operationValue = "drag";
        } else if (operation == 7) {
            operationValue = "reset";
        } else if (operation == 11) {
            operationValue = "click";
        } else if (operation == 12) {
            operationValue = "absorb";
        }
        return operationValue;
    }

    private String setProcess() {
        if (fromIndex == 0) {
            return "loading";
        } else if (fromIndex == 1) {
            return "unloading";
        } else if (fromIndex > 1) {
            return "other";
        }
        return "";
    }

    /**
     * page_size is fixed at 10, so the caller moves the page field before building the next
     * request.
     */
    private Map<String, Object> setSearchHistoryListPre(int abtest) {
        Map<String, Object> params = new HashMap<>();
        params.put("addr_type", abtest);
        params.put("page", page);
        params.put("page_size", 10);
        return params;
    }

    /**
     * addr_type takes the first argument and abtest the second. Every origin key is always sent,
     * with empty strings and zeros when there is no history model.
     */
    private Map<String, Object> setSearchHistoryListRecPre(int abtest, int abTest) {
        Map<String, Object> params = new HashMap<>();
        params.put("addr_type", abtest);
        params.put("page", page);
        params.put("page_size", 10);
        params.put("abtest", abTest);
        // The stored location is JSON with "lat" and "lon" keys. When nothing is stored, 0,0 is
        // sent.
        String userBdLocation = SpUtils.getStringValue(getContext(), ApiUtils.USER_BDLOCATION, "");
        JsonObject userBdLocationObj = null;
        if (!TextUtils.isEmpty(userBdLocation))
            userBdLocationObj = new Gson().fromJson(userBdLocation, JsonObject.class);
        VanOpenCity city = userDelegate.getSelectCity(getContext());
        // city_id is sent only when the delegate returns a city.
        if (city != null) {
            int id = ApiUtils.findCityIdByStr(getContext(), city.getName());
            params.put("city_id", id);
        }
        if (userBdLocationObj != null) {
            double lat = userBdLocationObj.get("lat").getAsDouble();
            double lng = userBdLocationObj.get("lon").getAsDouble();
            params.put("lat", lat);
            params.put("lon", lng);
        } else {
            params.put("lat", 0);
            params.put("lon", 0);
        }
        if (recHistorical == null) {
            params.put("o_poi_id", "");
            params.put("o_poi_name", "");
            params.put("o_poi_addr", "");
            params.put("o_lon", 0);
            params.put("o_lat", 0);
            params.put("o_district", "");
            params.put("o_city_id", 0);
        } else {
            params.put("o_poi_id", recHistorical.getO_poi_id());
            params.put("o_poi_name", recHistorical.getO_poi_name());
            params.put("o_poi_addr", recHistorical.getO_poi_addr());
            params.put("o_lon", recHistorical.getO_lon());
            params.put("o_lat", recHistorical.getO_lat());
            params.put("o_district", recHistorical.getO_district());
            params.put("o_city_id", recHistorical.getO_city_id());
        }
        return params;
    }


    //封装搜索地址
    private void setSearchItem1(PoiSearchResult returnCity, String value, List<SearchItem> searchItemList) {
        List<PoiResultEntity> results = returnCity.getPoi();
        for (int i = 0; i < results.size(); i++) {
            SearchItem searchItem = new SearchItem();
            PoiResultEntity item = results.get(i);
            String add1 = item.address;
            String text = item.name;
            if (!TextUtils.isEmpty(text)) {
                searchItem.setName(text);
                // An item whose trimmed name ends in 省, 市, 区, 县 or 镇 is dropped, even though its
                // name was already set.
                if (text.trim().endsWith("省") || text.trim().endsWith("市") || text.trim().endsWith("区") || text.trim().endsWith("县") || text.trim().endsWith("镇")) {
                    continue;
                }
            }
            // The city name is used as a regular expression and every "city-" occurrence is
            // removed. For example, city "深圳市" turns "深圳市-南山区科技园" into "南山区科技园".
            add1 = add1.replaceAll(item.city + "-", "");
            searchItem.setAddress(add1);
            searchItem.setPoid(item.uid);
            // An item without coordinates is dropped after its name and address are filled, so it
            // never reaches the list.
            if (item.location == null)//如果坐标为null直接过滤此项
                continue;
            Location bdCoor = SpLocationUtils.gcj02ToBd09(item.location.lat, item.location.lon);
            if (bdCoor != null) {
                searchItem.setBaiduLat(bdCoor.getLatitude());
                searchItem.setBaiduLng(bdCoor.getLongitude());
            }
            bdCoor = SpLocationUtils.gcj02ToWgs84(item.location.lat, item.location.lon);
            if (bdCoor != null) {
                searchItem.setLat(bdCoor.getLatitude());//纬度
                searchItem.setLng(bdCoor.getLongitude());//经度
            }
            if (!TextUtils.isEmpty(item.city)) {
                searchItem.setCity(item.city);
            } else {
                // Without a city, the area becomes the city only when the adcode's third and
                // fourth digits are "90". For example, 429004 qualifies and 440305 does not. The
                // length check keeps substring from throwing on short codes.
                if (String.valueOf(item.getAdcode()).length() >= 4 && "90".equals(String.valueOf(item.getAdcode()).substring(2, 4))) {
                    searchItem.setCity(item.getArea());
                }
            }
            // This is -1 when the keyword does not occur in the name.
            searchItem.setIndex(item.name.indexOf(value));
            searchItem.setAdcode(item.adcode);
            searchItem.setType(item.getTag());
            searchItem.setTypecode(item.typecode);
            searchItem.setPoi_source(returnCity.getApiType());
            searchItem.setLocation_source("1");
            searchItem.setKeywordLenth(value.length());
            searchItem.setChildren(item.children);
            searchItem.setDistance(item.distance);
            searchItem.setRegion(item.getArea());
            searchItem.setHllId(item.getHllId());
            searchItemList.add(searchItem);
        }
    }


    /**
     * A null city is ignored. The stored field keeps "市", while the label, button and id lookup
     * use the name with every "市" removed, so "深圳市" becomes "深圳".
     */
    private void setSelectCity(String selectcity) {
        if (selectcity == null)
            return;

        selectCity = selectcity;
        selectcity = selectcity.replaceAll("市", "");
        selectedCity.setText(selectcity.replaceAll("市", ""));
        searchView.setFunctionButtonText(selectcity.replaceAll("市", ""));
        selectCityId = ApiUtils.findCityIdByStr(getContext(), selectcity);
    }

    /**
     * This replaces mStop with a stop built from the item. It returns the GCJ point for the map,
     * or null when no location could be set.
     */
    private LatLng setStopInfo(SearchItem item, int fromType, List<SuggestLocInfo.SuggestItem> list, String markerText) {
        if (item == null)
            return null;
        mStop = new Stop();
        if (list != null) {
            mStop.setSuggestItems(list);
            mStop.setOriginSuggestItems(list);
        }
        // A coordinate at or below zero counts as missing. When only one system is present, the
        // other is converted from it. When neither has both values positive, no location is set
        // and the returned point may be null.
        if (item.getBaiduLat() > 0 && item.getBaiduLng() > 0) {
            Location baiduLoc = new Location("");
            baiduLoc.setLatitude(item.getBaiduLat());
            baiduLoc.setLongitude(item.getBaiduLng());
            mStop.setLocation_baidu(baiduLoc);
            if (item.getLat() <= 0 || item.getLng() <= 0) {
                Location gpsLoc = SpLocationUtils.bd09ToWgs84(item.getBaiduLat(), item.getBaiduLng());
                mStop.setLocation(gpsLoc);
            } else {
                Location gpsLoc = new Location("");
                gpsLoc.setLatitude(item.getLat());
                gpsLoc.setLongitude(item.getLng());
                mStop.setLocation(gpsLoc);
            }
        } else if (item.getLat() > 0 && item.getLng() > 0) {
            Location gpsLoc = new Location("");
            gpsLoc.setLatitude(item.getLat());
            gpsLoc.setLongitude(item.getLng());
            mStop.setLocation(gpsLoc);
            // Baidu coordinates are converted only when both are missing. Otherwise the stored
            // values are copied as they are.
            if (item.getBaiduLat() <= 0 && item.getBaiduLng() <= 0) {
                Location baiduLoc = SpLocationUtils.wgs84ToBd09(item.getLat(), item.getLng());
                mStop.setLocation_baidu(baiduLoc);
            } else {
                Location baiduLoc = new Location("");
                baiduLoc.setLatitude(item.getBaiduLat());
                baiduLoc.setLongitude(item.getBaiduLng());
                mStop.setLocation_baidu(baiduLoc);
            }
        }

        Location location = ApiUtils.getGcjLocation(mStop);
        LatLng point = null;
        if (location != null) {
            point = new LatLng(location.getLatitude(), location.getLongitude());
        }
        String place_type = "";
        // fromType 3 gives "5", 2 gives "7" for the current location and "6" otherwise, and 1
        // gives "8". Any other value gives "".
        if (fromType == 3) {
            place_type = "5";
        } else if (fromType == 2) {
            if (item.isCurrentLocation()) {
                place_type = "7";
            } else {
                place_type = "6";
            }
        } else if (fromType == 1) {
            place_type = "8";
        }

        ReportPoi reportPoi = new ReportPoi();
        reportPoi.setAdcode(item.getAdcode());
        reportPoi.setType(item.getType());
        reportPoi.setTypecode(item.getTypecode());
        reportPoi.setLocation_source(item.getLocation_source());
        reportPoi.setPoi_source(item.getPoi_source());
        reportPoi.setWgs_source(item.getWgs_source());
        mStop.setReport_poi(reportPoi);

        mStop.setPlace_type(place_type);
        mStop.setPoiUid(item.getPoid());
        mStop.setCity(item.getCity());
        sendEventBusToNotifyCurrentCityChanged(item.getCity());
        mStop.setName(item.getName());
        mStop.setRegion(item.getRegion());
        mStop.setAddress(j0.a(item.getName(), item.getAddress()));
        mStop.setSrc_tag(item.getSrc_tag());

        mStop.setLocation_source("wgs84ll");
        mStop.setPoi_source(getLocationPoiSource(place_type));
        // The field is assigned first, so a null city leaves selectCity null while setSelectCity
        // returns without touching the label.
        setSelectCity(this.selectCity = mStop.getCity());
        return point;
    }

    /**
     * Nothing happens unless isShowData is true, and i must be a valid index into the list.
     */
    private void setTargetMarker(List<SuggestLocInfo.SuggestItem> list, int i, boolean isShowData, boolean isDragChange, String placetype) {
        if (!isShowData) {
            return;
        }
        if (list.get(i).getPoiType() == 1) {
            // The dispatch banner appears only for recommended points whose distance type is not 0
            // or 1.
            if (list.get(i).getDistanceType() == 1 || list.get(i).getDistanceType() == 0) {
                dispatchPlaceLayout.setVisibility(View.GONE);
            } else {
                dispatchPlaceLayout.setVisibility(View.VISIBLE);
                String text = list.get(i).getName();
                String desStr = "";
                if (fromIndex == 0) {
                    desStr = getResources().getString(R.string.dispatch_place_desc);
                } else if (fromIndex >= 1) {
                    desStr = getResources().getString(R.string.dispatch_place_desc1);
                }
                // Without a description, as when fromIndex is negative, the banner is hidden.
                if (!TextUtils.isEmpty(desStr)) {
                    desStr = desStr + text;
                    SpannableString spannableStr = new SpannableString(desStr);
                    int start = desStr.indexOf(text);
                    ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F16622"));
                    spannableStr.setSpan(foregroundColorSpan, start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    dispatchPlaceDesc.setText(spannableStr);
                } else {
                    dispatchPlaceLayout.setVisibility(View.GONE);
                }
            }
        }
        placeName = list.get(i).getName();
        address = list.get(i).getAddr();
        setInfoWindowContent(placeName, address, RESULT);
        // This overrides the text set just above, so the name is shown even when
        // setInfoWindowContent chose a blank or an empty text.
        tv_address.setText(list.get(i).getName());
        LatLng point = CoordConvertor.getMapLatLngFromWgs(list.get(i).getLat(), list.get(i).getLon());
        // 移动地图中心点到选定地点
        aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(point));
        final float zoom = 0;
        LogUtils.i("lock", "zoom======" + zoom + "======latlng:" + point.getLatitude() + "====" + point.getLongitude());
        // The info panel and ripple animations start 300 ms after the camera move begins.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimUtils.animAddressInfo(llAddressInfo);
                showAnimation();
            }
        }, 300);

        SuggestLocInfo.SuggestItem suggestItem = list.get(i);
        // Recommended history items reuse setStopInfo with fromType 2, so place_type becomes "6"
        // or "7".
        if (suggestItem.getHistoryItem() != null && suggestItem.getPoiType() == 1) {// 保存选中历史记录地址
            setStopInfo(suggestItem.getHistoryItem(), 2, list, placetype);
            mStop.setPoi_type(1);
        } else {
            // This branch needs mStop and its old stop to exist already. The original suggest list
            // and the old stop are carried over before mStop is replaced.
            originalSuggestItems = mStop.getOriginSuggestItems();
            Stop oldStop = mStop.getOldStop();
            mStop = new Stop();
            mStop.setOldStop(oldStop);
            Location location = new Location("");
            location.setLatitude(suggestItem.getLat());
            location.setLongitude(suggestItem.getLon());
            mStop.setLocation(location);
            Location baidLocation = SpLocationUtils.wgs84ToBd09(suggestItem.getLat(), suggestItem.getLon());
            mStop.setLocation_baidu(baidLocation);
            String city = ApiUtils.findCityStr(getContext(), suggestItem.getCityId());
            mStop.setCity(city);
            mStop.setRegion(suggestItem.getArea());
            mStop.setName(placeName);
            mStop.setAddress(j0.a(placeName, TextUtils.isEmpty(address) ? "" : address));
            mStop.setPlace_type("1");
            mStop.setPoiUid(suggestItem.getPoiId());
            mStop.setDistanceType(suggestItem.getDistanceType());
            mStop.setPoi_type(suggestItem.getPoiType());
            mStop.setSuggestItems(list);
            mStop.setOriginSuggestItems(originalSuggestItems);
            mStop.setLocation_source("wgs84ll");
            mStop.setPoi_source("货拉拉");
            // A non-empty source tag gets "_to_rec" appended, so "sug" becomes "sug_to_rec". An
            // empty tag stays empty.
            mStop.setSrc_tag(TextUtils.isEmpty(oldStop.getSrc_tag()) ? "" : oldStop.getSrc_tag() + "_to_rec");
        }
        // Type 1 is recommended with sort 0, type 2 is a suggestion, and any other type gets empty
        // sources.
        if (suggestItem.getPoiType() == 1) {
            mStop.setAddr_source("rec");
            mStop.setSugSort(0);
            mStop.setSource(SourceEnum.RECOMMEND);
        } else if (suggestItem.getPoiType() == 2) {
            mStop.setAddr_source("sug");
            mStop.setSource(SourceEnum.SUGGEST);
            int originalPosition = getOriginalSuggestListPosition(suggestItem, originalSuggestItems);
            // The sort value is 1-based, so the third item of the original list is stored as 3.
            mStop.setSugSort(originalPosition + 1);
        } else {
            mStop.setAddr_source("");
            mStop.setSugSort(0);
            mStop.setSource("");
        }
        // This is set again because the history branch builds the stop through setStopInfo, which
        // does not copy the distance type.
        mStop.setDistanceType(suggestItem.getDistanceType());
    }

    /**
     * The ripple is shown on the main thread and hidden again after 1000 ms.
     */
    private void showAnimation() {
        Observable.create(new ObservableOnSubscribe<Object>() {
            @Override
            public void subscribe(ObservableEmitter<Object> e) throws Exception {
                rippleBackground.setVisibility(View.VISIBLE);
                rippleBackground.startRippleAnimation();
                e.onNext("");
            }
        }).subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                rippleBackground.stopRippleAnimation();
                                rippleBackground.setVisibility(View.GONE);
                            }
                        }, 1000);
                    }
                });
    }

    private void showContactPromptDialog() {
        TipDialog tipDialog = new TipDialog(activity, getResources().getString(R.string.contact_permission_prompt));
        tipDialog.setOnClickListener((View view) -> onContactPromptClick(tipDialog, view));
        tipDialog.show();
    }

    /**
     * The dialog fills the screen. A failed show is only logged, and the shown flag is still
     * saved, so the guide is not offered again.
     */
    private void showGuideDialog() {
        guideDialog = new Dialog(activity, R.style.BottomViewTheme_Defalut);
        Window window = guideDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.mbsp_dialog_guide, null);
        contentView.findViewById(R.id.location_guidebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                guideDialog.dismiss();
            }
        });
        guideDialog.setContentView(contentView);
        try {
            guideDialog.show();
        } catch (Exception e) {
            LogUtils.e(PickLocationView.class.getSimpleName(), e.getMessage());
        }
        SpUtils.saveBoolean(getContext(), "has_show_locationguide", true);
    }

    /**
     * Normal mode is used only for history while history and common places are enabled. Result
     * code 3 with a null or empty list also reports a no-result event.
     */
    private synchronized void showResult(int resultRet, boolean isHistory, List<SearchItem> list) {
        if (isHistory && isShowHistoryAndCommon) {
            mSearchResultView.showNormalMode();
        } else {
            mSearchResultView.showSearchMode();
        }
        mSearchResultView.setListResult(resultRet, TextUtils.isEmpty(searchView.getQueryText()), list);
        if (resultRet == 3 && (list == null || list.size() == 0)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("search_behavior", "搜索POI无结果返回");
            addSetPoiSensorsReport(map);
        }
    }

    private void showSearchResult() {
        mSearchResultView.setVisibility(View.VISIBLE);
        searchView.editTextRequestFocus();
    }

    /**
     * Nothing starts when no activity is available.
     */
    private void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

    /**
     * A city without vehicle items returns with neither dialog nor confirm. One vehicle with
     * is_big_vehicle 1 is enough to save the cities and confirm, otherwise the tip dialog is
     * shown.
     */
    private void tipTruck(CityInfoItem selectedCity2, List<CityInfoItem> selectedCities2) {
        // 判断所选城市是否支持大货车
        boolean enableBigCar = false;
        List<VehicleItem> vehicleItems = selectedCity2.getVehicleItems();
        if (vehicleItems == null || vehicleItems.size() == 0) {
            return;
        }
        for (int i = 0; i < vehicleItems.size(); i++) {
            VehicleItem vehicleItem = vehicleItems.get(i);
            if (vehicleItem.getIs_big_vehicle() == 1) {
                enableBigCar = true;
                break;
            }
        }
        if (!enableBigCar) {
            bigCarTipDialog = new TipDialog(activity, getResources().getString(R.string.bigcar_nopass_tips), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bigCarTipDialog.dismiss();
                }
            });
            bigCarTipDialog.show();
        } else {
            savaAllItems3(selectedCities2);
            confirm();
        }
    }

}
