package com.wellaria.zenverex.mb.uselectpoi;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;
import com.google.gson.GsonBuilder;
import com.wellaria.zenverex.businesss.a.j0;
import com.wellaria.zenverex.businesss.a.m0;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.businesss.a.s0;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapUtils;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.SpLocationUtils;
import com.wellaria.zenverex.mapbusiness.utils.ViewUtils;
import com.wellaria.zenverex.mapbusiness.widget.CustomToast;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.selectpoi.utils.SpCoordConvertor;
import com.wellaria.zenverex.mb.uselectpoi.enums.ActionTypeEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.mb.uselectpoi.model.SourceEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Location picker screen: search results, reverse geocoding, city lookup and map marker selection.
 */
public class PickLocationView implements IUserPoiSelect, View.OnClickListener,
        n0.d, SuggestLocCallback {
    public IUserPickLocDelegate userDelegate;

    public TextView tv_address;
    public Button btnConfirm;

    public GeocodeSearch search;
    public Handler handler;
    public Stop mStop = null;
    public int fromIndex = -1;

    public boolean isFirstLoad = true;//地图初始化定位
    public List<Marker> overlays;

    /**
     * This is static, so every instance builds its GeocodeSearch with the same map type.
     */
    public static MapType MAP_TYPE = MapType.MAP_TYPE_BD;
    public String searchHllID;

    public Map<String, Location> cityMap = new HashMap<>();
    public int inputType;
    public int fromPage;
    public int vehicle_select_id;//车型id
    public CustomSearchView searchView;
    public int NO_RESULT;
    public int RESULT;
    public int LOCATION_MODE;

    public SearchResultView mSearchResultView;
    public n0 searchAdapter;
    public List<SearchItem> searchItems = new ArrayList<>();
    public boolean isShowResultAndShadeWhenEnter = true;//true出搜索结果 false出阴影
    public boolean isShowHistoryAndCommon = true;//true 出搜索结果加历史搜索 false 直接出搜索结果
    public int bdSearchNum = 0;
    public long geoCoderStartTime;

    public HLLMapView aMapView;
    public String placeName = "";
    public String address = "";
    public boolean triggerSelectCity;
    public boolean isTouchMove = false;
    public String selectCity = "";
    public int selectCityId;

    private void handlePoiResult(PoiSearchResult result, String keyword) {
        String queryText = searchView.getQueryText();
        // The list is cleared before both branches so items from an earlier query never survive an
        // empty result.
        searchItems.clear();
        if (result == null || result.getPoi() == null || result.getPoi().size() == 0) {
            HashMap<String, Object> dataMap = new HashMap<>();
            dataMap.put("poi_noresult_type", "API正常返回无结果");
            addSetPoiSensorsReport(dataMap);
            //暂无搜索结果
            SearchPageModel searchPageModel = new SearchPageModel();
            searchPageModel.setQuery(queryText);
            searchPageModel.setQuery_source(inputType);
            searchPageModel.setResult_type(3);
            searchPageModel.setProcess(setProcess());
            searchPageModel.setHllid("");
            searchPageModel.setSelected_city_id(selectCityId);
            searchPageShowSensorsReport(searchPageModel);
            // keyword must be non-null. An empty keyword sends what 0 with no data; otherwise what
            // 1 carries the keyword in the bundle.
            if (keyword.isEmpty()) {
                //当输入框变化为空的时候
                handler.sendEmptyMessage(0);
            } else {
                Message msg = new Message();
                Bundle data = new Bundle();
                data.putString("keyword", keyword);
                msg.setData(data);
                msg.what = 1;
                handler.sendMessage(msg);
            }
        } else {
            setSearchItem1(result, queryText, searchItems);

            searchAdapter.a(searchItems);
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("keyword", keyword);
            msg.setData(data);
            msg.what = 1;
            handler.sendMessage(msg);
            // searchHllID changes only when at least one item was produced; otherwise the previous
            // id is reported.
            if (searchItems != null && searchItems.size() > 0) {
                searchHllID = searchItems.get(0).getHllId();
            }
            SearchPageModel searchPageModel = new SearchPageModel();
            searchPageModel.setQuery(queryText);
            searchPageModel.setQuery_source(inputType);
            searchPageModel.setResult_type(3);
            searchPageModel.setList(searchItems);
            searchPageModel.setProcess(setProcess());
            searchPageModel.setHllid(searchHllID);
            searchPageModel.setSelected_city_id(selectCityId);
            searchPageShowSensorsReport(searchPageModel);
        }
    }

    private void hideInputMethod(View v) {
        Context context = getContext();
        // This is a no-op when either the view or the context is null.
        if (v == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    private void hideOverlay(List<SuggestLocInfo.SuggestItem> suggestItems, int index) {
        SuggestLocInfo.SuggestItem selectSuggestItem = suggestItems.get(index);
        // Only the marker whose suggest item has the selected uuid stays visible. Markers without
        // a Bundle tag or suggestItem are left unchanged. index must be valid for suggestItems.
        for (int i = 0; i < overlays.size(); ++i) {
            Bundle extra = (Bundle) overlays.get(i).getTag();
            if (extra == null) {
                continue;
            }
            SuggestLocInfo.SuggestItem suggestItem = (SuggestLocInfo.SuggestItem) extra.get("suggestItem");
            if (suggestItem == null) {
                continue;
            }
            if (!suggestItem.getUuid().equals(selectSuggestItem.getUuid())) {
                overlays.get(i).setVisible(false);
            } else {
                overlays.get(i).setVisible(true);
            }
        }
    }


    private void infoPageAdditionalAddressClickSensorsReport(String buriedPoint, final int click_source, final String sug_str) {
        s0.a(buriedPoint, click_source, sug_str, selectCityId, userDelegate.getSelectCity(getContext()));
    }


    private void infoPageAddressQuitClickSensorsReport(final int click_source) {
        s0.a(click_source, selectCityId, vehicle_select_id + "", "", userDelegate.getSelectCity(getContext()), "");
    }

    /**
     * The city map is built on a new thread and assigned on the main thread. Until onNext runs,
     * cityMap keeps its previous value, initially an empty map.
     */
    private void initCityMap() {
        Observable.just(fromIndex)
                .<Map<String, Location>>map(index -> getCityMap(index))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new m0<Map<String, Location>>() {

                    @Override
                    public void onNext(Map<String, Location> data) {
                        cityMap = data;
                    }

                });
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The trailing "市" is stripped from the stop's city before the id lookup; without a stop
        // city, the order city is used.
        if (mStop != null && !TextUtils.isEmpty(mStop.getCity())) {
            selectCity = mStop.getCity().replace("市", "");
            selectCityId = ApiUtils.findCityIdByStr(getContext(), selectCity);
        } else {
            selectCity = ApiUtils.getOrderCity(getContext());
            selectCityId = ApiUtils.findCityIdByStr(getContext(), selectCity);
        }
        // For pages 0 and 2, fromIndex 0 gets the pickup hint and any other index the delivery
        // hint. Pages other than 0, 1 and 2 keep the layout hint.
        switch (fromPage) {
            case 0:
            case 2:
                if (fromIndex == 0) {
                    tv_address.setHint("从哪儿发货");
                } else {
                    tv_address.setHint("货物发到哪儿去");
                }
                break;
            case 1:
                tv_address.setHint("请输入地址");
                break;
            default:
                break;
        }

        // The search panel opens only when the flag is set and the stop has no name; otherwise
        // results are dismissed.
        if (isShowResultAndShadeWhenEnter) {
            if (mStop == null || TextUtils.isEmpty(mStop.getName())) {
                //显示搜索结果
                searchView.setVisibility(View.VISIBLE);
                if (isShowHistoryAndCommon) {
                    mSearchResultView.showNormalMode();
                } else {
                    mSearchResultView.showSearchMode();
                }
                searchView.editTextRequestFocus();
            } else {
                dismissSearchResult();
            }
        } else {
            dismissSearchResult();
        }

    }

    /**
     * 反地理编码
     */
    private void initGeoCoder() {
        search = new GeocodeSearch(getContext(), MAP_TYPE);
        search.addOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, SearchErrCode errCode) {
                Log.d("PickLocationView", "onRegeocodeSearched: ");
                // The result is handled through ViewUtils.runOnUiThread because handleRegeocode
                // updates views and the confirm button.
                ViewUtils.runOnUiThread(() -> handleRegeocode(result, errCode));
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, SearchErrCode i) {
                LogUtils.e("地理编码--" + isFirstLoad + "  " + mStop);
            }

            private void handleRegeocode(RegeocodeResult result, SearchErrCode errCode) {
                LogUtils.e("反地理编码--" + isFirstLoad + "  " + new GsonBuilder().setPrettyPrinting().create().toJson(result));

                // Reverse-geocode results are applied only when LOCATION_MODE is 3; in any other
                // mode the response is dropped before touching the views or the counter.
                if (LOCATION_MODE != 3) {
                    return;
                }
                if (result != null && result.getRegeocodeAddress() != null) {
                    isFirstLoad = false;
                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                    String formattedAddress = regeocodeAddress.getAddress();
                    List<PoiItem> poiList = regeocodeAddress.getPoiList();
                    LatLng latPoint = regeocodeAddress.getLatlng();
                    // A result with no coordinate is treated as a network failure. It clears the
                    // address, disables confirm, writes a crash report and reports rgeo_is_sucess
                    // as 0.
                    if (latPoint == null) {
                        LogUtils.d("PickLocationView", "");
                        btnConfirm.setEnabled(false);
                        tv_address.setText("");
                        setInfoWindowContent("", "", NO_RESULT);
                        bdSearchNum--;
                        userDelegate.saveCrashReport2SD(System.currentTimeMillis() / 1000, "百度地图", "地图反向地理编码检索错误", errCode != null ? errCode.toString() : "", "ERROR");
                        HashMap<String, Object> dataMap = new HashMap<>();
                        dataMap.put("rgeo_is_sucess", 0);
                        addSetPoiSensorsReport(dataMap);
                        CustomToast.makeShow(getContext(), "网络异常，无法获取位置信息", 1);
                        return;
                    }

                    // A rejected adcode leaves no stop and disables confirm. The counter is still
                    // decremented.
                    if (!j0.a(regeocodeAddress.getAdCode())) {//如果adcode无意义则不做处理
                        btnConfirm.setEnabled(false);
                        tv_address.setText("");
                        setInfoWindowContent("", "", NO_RESULT);
                        bdSearchNum--;
                        return;
                    }
                    address = formattedAddress;
                    placeName = "";
                    Location targetLocation = null;
                    // stopLocation holds the map coordinate as returned, while targetLocation
                    // holds the getWgsLocation conversion; the stop receives both.
                    Location stopLocation = new Location("");
                    if (poiList != null && poiList.size() > 0) {
                        PoiItem poiItem = poiList.get(0);
                        placeName = poiItem.getTitle();
                        address = poiItem.getAddress();

                        // With the rgeo switch at 1, the pin coordinate is kept when the first POI
                        // is farther from the pin than getRgeoDistance(). For example, a distance
                        // of 250 against a limit of 200 uses latPoint instead of the POI position.
                        if (userDelegate != null && userDelegate.getRgeoOpen() == 1
                                && Math.abs(HLLMapUtils.calculateLineDistance(poiItem.getLatLng(), latPoint)) > userDelegate.getRgeoDistance()) {
                            targetLocation = SpCoordConvertor.getWgsLocation(latPoint);
                            stopLocation.setLatitude(latPoint.getLatitude());
                            stopLocation.setLongitude(latPoint.getLongitude());
                        } else {
                            targetLocation = SpCoordConvertor.getWgsLocation(poiItem.getLatLng());
                            stopLocation.setLatitude(poiItem.getLatLng().getLatitude());
                            stopLocation.setLongitude(poiItem.getLatLng().getLongitude());
                        }

                        tv_address.setText(placeName);
                        reportPoiInstance(poiItem, latPoint);


                    } else {
                        tv_address.setText("  ");
                        targetLocation = SpCoordConvertor.getWgsLocation(latPoint);
                        stopLocation.setLatitude(latPoint.getLatitude());
                        stopLocation.setLongitude(latPoint.getLongitude());
                    }


                    mStop = new Stop();
                    SpCoordConvertor.setStopLocation(mStop, stopLocation);
                    mStop.setLocation(targetLocation);
                    if (regeocodeAddress.getPoiList() != null && regeocodeAddress.getPoiList().size() > 0) {
                        mStop.setPoiUid(regeocodeAddress.getPoiList().get(0).getPoiId());
                    }
                    if (!TextUtils.isEmpty(regeocodeAddress.getCity())) {
                        mStop.setCity(regeocodeAddress.getCity());
                    } else {
                        // The length check keeps substring(2, 4) from throwing on adcodes shorter
                        // than 4 characters. For "419001" the slice is "90", so the district
                        // becomes the city.
                        if (regeocodeAddress.getAdCode().length() >= 4) {
                            if ("90".equals(regeocodeAddress.getAdCode().substring(2, 4))) {//特殊区域以区县作为城市
                                mStop.setCity(regeocodeAddress.getDistrict());
                            }
                        }
                    }
                    mStop.setRegion(regeocodeAddress.getDistrict());
                    mStop.setName(placeName);
                    mStop.setAddress(j0.a(placeName, address));
                    mStop.setPlace_type("3");
                    mStop.setSrc_tag("drag_map");
                    ReportPoi reportPoi = new ReportPoi();
                    if (poiList != null && poiList.size() > 0) {
                        reportPoi.setType(poiList.get(0).getTag());
                    }
                    reportPoi.setPoi_source("rgeo-baidu");
                    reportPoi.setAdcode(String.valueOf(regeocodeAddress.getAdCode()));
                    reportPoi.setLocation_source("3");
                    reportPoi.setWgs_source(1);
                    mStop.setReport_poi(reportPoi);
                    mStop.setLocation_source("wgs84ll");
                    mStop.setPoi_source("rgeo-baidu");
                    mStop.setOldStop(mStop);
                    HashMap<String, Object> dataMap = new HashMap<>();
                    dataMap.put("rgeo_is_sucess", 1);
                    // "0,0" is reported whenever a coordinate conversion returns null, so the
                    // report key is always present.
                    if (targetLocation != null) {
                        dataMap.put("current_coordinates", targetLocation.getLatitude() + "," + targetLocation.getLongitude());
                    } else {
                        dataMap.put("current_coordinates", "0,0");
                    }
                    Location mapLocation = SpCoordConvertor.getWgsLocation(latPoint);
                    if (regeocodeAddress.getPoiList() != null && regeocodeAddress.getPoiList().size() > 0) {
                        dataMap.put("poi_id", regeocodeAddress.getPoiList().get(0).getPoiId());
                        dataMap.put("poi_name", regeocodeAddress.getPoiList().get(0).getTitle());
                        dataMap.put("poi_address", regeocodeAddress.getPoiList().get(0).getAddress());
                        if (mapLocation == null) {
                            dataMap.put("map_pin_coordinates", "0,0");
                        } else {
                            dataMap.put("map_pin_coordinates", mapLocation.getLatitude() + "," + mapLocation.getLongitude());
                        }
                        if (regeocodeAddress.getPoiList().get(0).getLatLng() != null) {
                            // POI coordinates are converted with bd09ToWgs84 before reporting; a
                            // null conversion reports "0,0".
                            Location location = SpLocationUtils.bd09ToWgs84(regeocodeAddress.getPoiList().get(0).getLatLng().getLatitude(), regeocodeAddress.getPoiList().get(0).getLatLng().getLongitude());
                            if (location != null) {
                                dataMap.put("poi_coordinates", location.getLatitude() + "," + location.getLongitude());
                            } else {
                                dataMap.put("poi_coordinates", "0,0");
                            }
                        }
                    }
                    dataMap.put("select_poi_sort", 1);
                    addSetPoiSensorsReport(dataMap);

                    // triggerSelectCity is one-shot. It is cleared here, so only the first
                    // reverse-geocode after it was set passes 8; later ones pass 6.
                    if (triggerSelectCity) {
                        triggerSelectCity = false;
                        getSuggestLoc(8, mStop, 2);
                    } else {
                        getSuggestLoc(6, mStop, 2);
                    }
                    sendEventBusToNotifyCurrentCityChanged(regeocodeAddress.getCity());
                    setInfoWindowContent(TextUtils.isEmpty(placeName) ? address : placeName, address, RESULT);
                    long endTime = System.currentTimeMillis();
                    // The confirm button is enabled only when bdSearchNum is exactly 1 here and
                    // more than 1300 ms have passed since geoCoderStartTime. For example, a start
                    // at 10000 ms and a response at 11200 ms gives 1200 ms, so the button keeps
                    // its current state.
                    if (bdSearchNum == 1 && (endTime - geoCoderStartTime) > 1300) {
                        btnConfirm.setEnabled(true);
                        // The label depends on fromIndex: -1, 0 and any positive value each get
                        // their own text. Other negative values keep the current text.
                        if (fromIndex == -1) {
                            btnConfirm.setText("确认信息");
                        } else if (fromIndex == 0) {
                            btnConfirm.setText(getResources().getString(R.string.mb_confirm_start));
                        } else if (fromIndex > 0) {
                            btnConfirm.setText(getResources().getString(R.string.mb_confirm_dest));
                        }
                    }
                    // Every handled response decrements the counter, including the early returns
                    // for a missing coordinate and a rejected adcode, so the check above sees the
                    // count before this response is removed.
                    bdSearchNum--;
                } else {
                    CustomToast.makeShow(getContext(), "网络异常，无法获取位置信息", 1);
                }

            }
        });
        aMapView.getMap().addOnMarkerClickListener(new HLLMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker markerFrom) {
                // Hidden markers, such as those hidden by hideOverlay, return false without
                // acting.
                if (markerFrom == null || !markerFrom.isVisible()) {
                    return false;
                }
                isTouchMove = false;
                Bundle extra = (Bundle) markerFrom.getTag();
                SuggestLocInfo.SuggestItem suggestItem = (SuggestLocInfo.SuggestItem) extra.get("suggestItem");
                int index = -1;
                // Without suggest items on the current stop, a click cannot be matched and returns
                // false.
                if (mStop.getSuggestItems() == null) {
                    return false;
                }
                // If a uuid appears twice, the last match wins.
                for (int i = 0; i < mStop.getSuggestItems().size(); ++i) {
                    if (mStop.getSuggestItems().get(i).getUuid().equals(suggestItem.getUuid())) {
                        index = i;
                    }
                }
                if (index == -1) {
                    return false;
                }
                mStop.setOldStop(mStop);
                // A distanceType of 0 is recorded as a history point click; anything else is a
                // suggest point click.
                setTargetMarker(mStop.getSuggestItems(), index, true, false, suggestItem.getDistanceType() == 0 ? ActionTypeEnum.CLICK_MAP_HISTORY_POINT.getName() : ActionTypeEnum.CLICK_MAP_SUGGEST_POINT.getName());

                LatLng latLng = CoordConvertor.getMapLatLngFromWgs(suggestItem.getLat(), suggestItem.getLon());
                // The camera moves to the clicked point over 100 ms, after converting its WGS
                // coordinates with getMapLatLngFromWgs.
                aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
                //埋点参数
                String sugAndHistory = "";
                // PoiType 1 with distanceType 0 gets the history label, and poiType 1 or 2
                // otherwise gets the plain click label. Any other type leaves it empty.
                if (suggestItem.getPoiType() == 1 && suggestItem.getDistanceType() == 0) {
                    sugAndHistory = "点击到历史地址";
                } else if (suggestItem.getPoiType() == 1 || suggestItem.getPoiType() == 2) {
                    sugAndHistory = "点击";
                }
                mStop.setActionType(sugAndHistory);
                // addr_source and source follow poiType: 1 is rec/RECOMMEND, 2 is sug/SUGGEST, and
                // any other value clears both.
                if (suggestItem.getPoiType() == 1) {
                    mStop.setAddr_source("rec");
                    mStop.setSource(SourceEnum.RECOMMEND);
                } else if (suggestItem.getPoiType() == 2) {
                    mStop.setAddr_source("sug");
                    mStop.setSource(SourceEnum.SUGGEST);
                } else {
                    mStop.setAddr_source("");
                    mStop.setSource("");
                }
                s0.a(fromIndex, sugAndHistory, suggestItem); //选点打点
                mStop.setSrc_tag("click_rec_point");
                getOrangerAddress(mStop, 11);
                return true;
            }
        });
    }

}
