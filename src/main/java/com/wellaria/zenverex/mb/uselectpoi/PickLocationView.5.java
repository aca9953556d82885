package com.wellaria.zenverex.mb.uselectpoi;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.businesss.a.s0;
import com.wellaria.zenverex.location.ReportManager;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.DeviceUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.ReportAnalyses;
import com.wellaria.zenverex.map.common.util.StringUtil;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.widget.CustomToast;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.selectpoi.utils.SpUtils;
import com.wellaria.zenverex.mb.uselectpoi.enums.ActionTypeEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.SearchPageClickModel;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Map picker for a stop or a saved address. fromIndex 0 is the pickup stop, a value above 0 is a
 * later stop, and -1 is the value it starts with; fromPage 1 selects the saved-address look.
 */
public class PickLocationView implements IUserPoiSelect, View.OnClickListener, n0.d, SuggestLocCallback {

    public final Activity activity;

    public HLLMapView aMapView;
    public View flLocateMe;
    public int locationPermissionCheck;
    public SearchResultView mSearchResultView;
    public String searchHllID;
    public CustomSearchView searchView;
    public int selectCityId;
    public Map<String, Location> cityMap = new HashMap<>();
    public String keyword = "";
    public String strEt = "";
    public String strActNext = "";
    public boolean isTouchMove = false;
    public Handler handler;

    public ImageView pick_back;
    public GeocodeSearch search;
    public TextView tv_address;
    public Button btnConfirm;
    public ImageView imgPointer;
    public TextView selectedCity;

    public ImageView typeIcon;
    public EditText mContactFloor;
    public EditText mContactPhone;
    public EditText mContactName;
    public TextView contact;
    public Stop mStop = null;
    public int fromPage;
    public int fromIndex = -1;
    public String placeName = "";
    public String address = "";
    public String selectCity = "";
    public IUserPickLocDelegate userDelegate;
    public List<SearchItem> historyItems = new ArrayList<>();


    public boolean isClickShade = false;
    public boolean homeAddressNo = false;
    public boolean isShowHistoryAndCommon = true;
    private void initUI() {
        // Confirm stays disabled until a new geocode result arrives. bdSearchNum and
        // geoCoderStartTime mark the start of that round.
        btnConfirm.setEnabled(false);
        bdSearchNum++;
        geoCoderStartTime = System.currentTimeMillis();
        LogUtils.i("cgf", "=======countTime=====" + System.currentTimeMillis());
        isTouchMove = false;
        tv_address.setOnClickListener(this);
        selectedCity.setOnClickListener(this);
        pick_back.setOnClickListener(this);
        if (fromPage == 1) {
            imgPointer.setImageDrawable(getResources().getDrawable(R.drawable.mbsp_u_ic_map_address));
            searchView.getEditSearch().setHint("搜索地址");
            typeIcon.setImageResource(R.drawable.mbsp_u_ic_commonlyused);
        } else {
            if (fromIndex == 0) {
                searchView.getEditSearch().setHint("从哪儿发货");
                imgPointer.setImageDrawable(getResources().getDrawable(R.drawable.mbsp_u_ic_map_db_start));
                typeIcon.setImageResource(R.drawable.mbsp_u_ic_contact_add);
            } else if (fromIndex > 0) {
                imgPointer.setImageDrawable(getResources().getDrawable(R.drawable.mbsp_u_ic_map_db_start));
                searchView.getEditSearch().setHint("货物发到哪儿去");
                typeIcon.setImageResource(R.drawable.mbsp_u_ic_contact_add);
            }
        }

        // throttleFirst lets only the first tap in each second through, so quick repeated taps
        // start a single locate.
        RxView.clicks(flLocateMe).throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                if (locationPermissionCheck == 0) {
                    ReportManager.getInstance().sendReportEvent(3);
                }

                Map<String, Object> customMap = new HashMap<String, Object>();
                if (fromIndex == 0) {
                    customMap.put("extend1", "start");
                } else if (fromIndex > 0) {
                    customMap.put("extend1", "end");
                }
                ReportAnalyses.reportSensorsData("apporder_25", customMap);

                bdSearchNum++;
                geoCoderStartTime = System.currentTimeMillis();
                LogUtils.i("cgf", "=====locationtime===" + geoCoderStartTime);
                isTouchMove = false;
                // Each locate starts a new geocode round and blocks confirm, the same as on first
                // display.
                btnConfirm.setEnabled(false);
                toLocateMe();
                ReportAnalyses.onMobClickEvent(getContext(), "pickLocationInMap");
                HashMap<String, Object> map = new HashMap<>();
                map.put("address_type", "地图页面右下角定位按钮");
                addSetPoiSensorsReport(map);
            }
        });
        btnConfirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                if (fromIndex == 0) {
                    s0.a("drapp_assign_driver_search_addr", "button_type", "确定发货地址");
                } else {
                    s0.a("drapp_assign_driver_search_addr", "button_type", "确定收货地址");
                }
                // Confirm needs at least one of address or placeName.
                if (TextUtils.isEmpty(address) && TextUtils.isEmpty(placeName)) {
                    Toast.makeText(getContext(), "请选择正确的地址", Toast.LENGTH_SHORT).show();
                    LogUtils.d("PickLocationView", "地址不正确");
                    return;
                }
                String contactMobile = mContactPhone.getEditableText().toString().trim();
                // The contact phone is optional, but when given it must pass isPhoneNum.
                if (!TextUtils.isEmpty(contactMobile) && !StringUtil.isPhoneNum(contactMobile)) {
                    CustomToast.makeShow(getContext(), "请输入正确的联系人电话", Toast.LENGTH_LONG);
                    LogUtils.d("PickLocationView", "联系人电话不正确");
                    return;
                }
                confirmAndCloseActivity();
            }
        });

        setSelectCity(selectCity);

        searchView.setListener(new CustomSearchView.CustomSearchViewListener() {
            @Override
            public void onEditTextClicked() {
                // The history and common list opens only when the user has not edited the text yet
                // or the box is empty.
                if (!iskeychange || TextUtils.isEmpty(searchView.getEditSearch().getText().toString())) {
                    if (isShowHistoryAndCommon == true) {
                        searchView.editTextRequestFocus();
                        showSearchResult();

                        mSearchResultView.showNormalMode();
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("search_behavior", "光标触碰搜索框");
                        addSetPoiSensorsReport(map);
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("search_behavior", "光标触碰搜索框");
                    addSetPoiSensorsReport(map);
                }
                ReportAnalyses.onMobClickEvent(getContext(), "toSearchAdInText");
            }

            @Override
            public void onBackButtonClicked() {
                strActNext = "返回按钮";
                strEt = searchView.getEditSearch().getText().toString();
                uploadEditLocation();

                SearchPageModel searchPageModel = new SearchPageModel();
                searchPageModel.setQuery_source(inputType);
                searchPageModel.setProcess(setProcess());
                searchPageModel.setQuery(strEt);
                searchPageModel.setHllid(searchHllID);
                searchPageModel.setSelected_city_id(selectCityId);
                // Result types other than 1, 2 and 3 leave result_type unset.
                if (mSearchResultView.getCurrentType() == 3) {
                    searchPageModel.setResult_type(3);
                } else if (mSearchResultView.getCurrentType() == 1) {
                    searchPageModel.setResult_type(1);
                } else if (mSearchResultView.getCurrentType() == 2) {
                    searchPageModel.setResult_type(2);
                }
                searchPageQuitSensorsReport(searchPageModel);
                hideInputMethod(searchView);
                // On the saved-address pages, or when a STOP extra was passed in, back only closes
                // the search panel. Otherwise it closes the whole page.
                if (fromPage == 1 || fromPage == 2) {
                    dismissSearchResult();
                } else {
                    if (activity.getIntent().hasExtra("STOP")) {
                        dismissSearchResult();
                    } else {
                        activityFinish();
                    }
                }

            }

            @Override
            public void onRightButtonClicked() {
                hideInputMethod(searchView);
                toSelectCity();
            }

            @Override
            public void onQueryChanged(String text) {
                keyword = text;
                // iskeychange latches: it turns true once the text is non-empty and differs from
                // the preset stop name, so prefilling with mStop's name does not count as an edit.
                // After that it never turns back off here.
                if (!iskeychange) {
                    if (!TextUtils.isEmpty(keyword)) {
                        if (mStop != null) {
                            if (!text.equals(mStop.getName())) {
                                iskeychange = true;
                            }
                        } else {
                            iskeychange = true;
                        }
                    }
                }
                if (iskeychange) {

                    LogUtils.e("<<<<=" + text);

                    // Clearing the text resets the search id and tells the handler to show the
                    // empty state.
                    if (text.isEmpty()) {
                        searchHllID = "";
                        isEmptyKeyWords = true;
                        handler.sendEmptyMessage(0);

                        SearchPageModel searchPageModel = new SearchPageModel();
                        searchPageModel.setQuery_source(inputType);
                        searchPageModel.setResult_type(3);
                        searchPageModel.setProcess(setProcess());
                        searchPageModel.setHllid(searchHllID);
                        searchPageModel.setSelected_city_id(selectCityId);
                        searchPageShowSensorsReport(searchPageModel);

                    } else {
                        isEmptyKeyWords = false;
                        LogUtils.d("onQuery:" + text);
                        // Typed text that no longer matches the last pasted string changes the
                        // query source from 1 to 3.
                        if (inputType == 1 && !pasteStr.equals(text) && !TextUtils.isEmpty(pasteStr)) {
                            inputType = 3;
                        }
                        if (inputType == 1) {
                            pasteStr = text;
                        }
                        searchPlaces(keyword);
                        mSearchResultView.showSearchMode();
                    }
                } else {
                    searchHllID = "";
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Prefills the search box with the stop being edited and puts the cursor at the end.
        if (mStop != null) {
            searchView.getEditSearch().setText(mStop.getName());
            searchView.getEditSearch().setSelection(mStop.getName().length());

        }

        contact.setOnClickListener(this::a);

//        备注及备注输入监听
        mContactFloor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) infoPageAdditionalAddressClickSensorsReport("infopage_additional_address_click",
                        fromIndex, mContactFloor.getEditableText().toString().trim());
            }
        });
        mContactPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) infoPageAdditionalAddressClickSensorsReport("infopage_phone_click",
                        fromIndex, mContactPhone.getEditableText().toString().trim());
            }
        });
        mContactName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) infoPageAdditionalAddressClickSensorsReport("infopage_contact_click",
                        fromIndex, mContactName.getEditableText().toString().trim());
            }
        });
    }


    public boolean iskeychange;
    public int inputType;
    public String pasteStr;
    public boolean isEmptyKeyWords;

    public int LOCATION_MODE;
    public long geoCoderStartTime;
    public boolean hasDestroy;

    /**
     * Compares to 1e-6 degree by truncating toward zero, not rounding. For example, 22.5430001 and
     * 22.5430009 both become 22543000 and count as equal, but 22.5429999 and 22.5430000 do not. A
     * null on either side is never equal, even if both are null.
     */
    private boolean isLatLngEquals(LatLng oneLatLng, LatLng twoLatLng) {
        if (oneLatLng == null || twoLatLng == null) {
            return false;
        }
        if (oneLatLng == twoLatLng) {
            return true;
        }
        if ((int) (oneLatLng.getLatitude() * 1E6) == (int) (twoLatLng.getLatitude() * 1E6)
                && (int) (oneLatLng.getLongitude() * 1E6) == (int) (twoLatLng.getLongitude() * 1E6)
        ) {
            return true;
        }
        return false;
    }

    /**
     * An empty selectCity always passes. The pickup stop is checked against cityMap, and fromIndex
     * -1 against the van open-city list. Later stops are not checked. The "市" suffix is stripped
     * before formatCity so that both forms of the name give the same key.
     */
    private boolean isOpenCity() {
        if (fromIndex == 0 && !selectCity.equals("") && !cityMap.containsKey(StringUtil.formatCity(selectCity.replaceAll("市", "")))) {
            Toast.makeText(getContext(), "您选择的位置所在城市暂未开通！", Toast.LENGTH_SHORT).show();
            return false;
        } else if (fromIndex == -1 && !selectCity.equals("")) {
            Map<String, Location> map = ApiUtils.findCitysMap(userDelegate.findVanOpenCity2());
            if (!map.containsKey(StringUtil.formatCity(selectCity.replaceAll("市", "")))) {
                Toast.makeText(getContext(), "当前城市暂未开通，暂不能添加常用地址", Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Linear scan that returns on the first item whose poid matches.
     */
    private boolean isPoiInHistory(String poiid) {
        for (SearchItem item : historyItems) {
            if (item.getPoid().equals(poiid)) {
                return true;
            }
        }
        return false;
    }




    public int RESULT;
    public int LOADING;

    private void itemClickToMap(SearchItem searchItem, int type, int index) {
        LogUtils.e("点击地址item" + new Gson().toJson(searchItem));
        // The open-city check runs before any state changes, so a rejected pickup item leaves the
        // map and the current stop as they were.
        if (fromIndex == 0 && !cityMap.containsKey(StringUtil.formatCity(searchItem.getCity()))) {
            Toast.makeText(getContext(), "您选择的位置所在城市暂未开通！", Toast.LENGTH_SHORT).show();
            return;

        }
        LOCATION_MODE = 1;
        setInfoWindowContent(searchItem.getName(), searchItem.getAddress(),RESULT);

        ReportAnalyses.onMobClickEvent(getContext(), "searchAdInText");

        // Only history picks (type 2) are tagged with the history action; other types pass an
        // empty action.
        LatLng latLng = setStopInfo(searchItem, type, null, type == 2 ? ActionTypeEnum.CLICK_MAP_HISTORY_POINT.getName() : "");
        mapMoveCount = 0;
        dismissSearchResult();
        if (aMapView != null && aMapView.getMap() != null ) {
            LogUtils.d("animateMapStatus " + latLng.getLatitude() + " " + latLng.getLongitude());
            // Search results are in GCJ coordinates and are converted to the map's own system
            // before the camera moves.
            aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLng(CoordConvertor.getMapLatLngFromGcj(latLng)));
        }
        HashMap<String, Object> map = new HashMap<>();
        if (type == 2) {
            Map<String, Object> customMap = new HashMap<String, Object>();
            if (fromIndex == 0) {
                customMap.put("extend1", "start");
            } else if (fromIndex > 0) {
                customMap.put("extend1", "end");
            }
            ReportAnalyses.reportSensorsData("apporder_12", customMap);
            map.put("search_behavior", "搜索-选历史地址");
            if (!TextUtils.isEmpty(searchItem.getPoid())) {
                // A history item that is the current location reports a different suggest source
                // than a normal history item.
                if (searchItem.isCurrentLocation()) {
                    getSuggestLoc(5, mStop, 2);
                } else {
                    getSuggestLoc(3, mStop, 0);
                }
            }

        } else if (type == 3) {
            map.put("search_behavior", "搜索-选POI");
            Context context = getContext();
            // The location guide dialog is shown only until the "has_show_locationguide" flag is
            // stored.
            if (!SpUtils.getBooleanValue(context, "has_show_locationguide", false)) {
                showGuideDialog();
            }
            map.put("poi_id", searchItem.getPoid());
            map.put("poi_name", searchItem.getName());

            // POI reports are sent for stops only, not when fromIndex is -1.
            if (fromIndex >= 0) {
                reportSearchPoi(searchItem.getPoid(), index, searchItem.getHllId());
            }
            if (!TextUtils.isEmpty(searchItem.getPoid())) {
                getSuggestLoc(2, mStop, 2);
            }
        }
    }




    private void locateMap(int mode) {
        // isClickShade records that the user chose to pick on the map instead of from the results
        // list.
        isClickShade = true;

        dismissSearchResult();



        btnConfirm.setEnabled(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("address_type", "在地图上选址");
        addSetPoiSensorsReport(map);

        // homeAddressNo is cleared right after its suggest call, so that call is made once per
        // flag set.
        if (homeAddressNo) {
            getSuggestLoc(4, mStop, 2);
            homeAddressNo = false;
        }

        SearchPageClickModel searchPageClickModel = new SearchPageClickModel();
        searchPageClickModel.setProcess(fromIndex);
        searchPageClickModel.setResult_type(mode);
        searchPageClickModel.setQuery_source(inputType);
        searchPageClickModel.setQuery(searchView.getEditSearch().getText().toString());

        searchPageClickModel.setChoose_on_map(true);
        searchPageClickModel.setSelected_city_id(selectCityId);

        searchPageClickSensorsReport(searchPageClickModel);
    }


    public int bdSearchNum = 0;

    public int mapMoveCount = 0;

    public Handler mMainhandler;

    public Runnable reverseGeoCodeRunnable;

    private void mapChangeSearch(LatLng latLng, boolean isDelay) {
        LogUtils.d("搜索前 " + latLng.getLatitude() + "," + latLng.getLongitude());
        // Cancels the reverse geocode still waiting, so map moves in quick succession send only
        // the last position.
        if (reverseGeoCodeRunnable != null) {
            mMainhandler.removeCallbacks(reverseGeoCodeRunnable);
        }
        reverseGeoCodeRunnable = new Runnable() {
            @Override
            public void run() {
                // LOCATION_MODE is set when the query actually starts, not when it is posted, so a
                // cancelled run never changes it.
                LOCATION_MODE = 3;
                search.getFromLocationAsync(new RegeocodeQuery(latLng));
            }
        };
        // The 200 ms delay gives the camera time to settle before querying; with no delay the
        // query runs on the next handler turn.
        mMainhandler.postDelayed(reverseGeoCodeRunnable, isDelay ? 200 : 0);
    }



    private void mapOnDestroy() {
        try {
            // hasDestroy makes teardown run once, even if this is called again.
            if (aMapView != null && !hasDestroy) {
                hasDestroy = true;
                if (Build.VERSION.SDK_INT > 19) {
                    aMapView.onDestroy();
                }

                // Detaching the destroyed map view keeps its parent from drawing or measuring it
                // again.
                if (aMapView.getParent() != null) {
                    ((ViewGroup) aMapView.getParent()).removeView(aMapView);
                }
            }
        } catch (Exception e) {
            LogUtils.e("PickLocationView", e.getMessage());
        }
    }

    private void mapPagePinSensorsReport(MapAddressModel addressModel) {
        /**
         * 用于描述页面
         */
        addressModel.setPage_id("infopage");
        /**
         * 信息页进度
         */
        addressModel.setProcess(setProcess());
        s0.a(getContext(), addressModel, userDelegate.getSelectCity(getContext()));

    }
    
    private void onCityChanged(String curSelectedCity) {
        if (cityMap == null) {
            return;
        }
        // Returns before clearing the info window, so going offline keeps the current address on
        // screen.
        if (!DeviceUtils.isNetAvailable()) {
            Toast.makeText(getContext(), getContext().getString(R.string.general_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        setInfoWindowContent("", "", LOADING);
        // selectCity is read by the POI request below only after setSelectCity has run.
        setSelectCity(curSelectedCity);
        Location location = cityMap.get(curSelectedCity);
        // A city with no entry in cityMap keeps the camera where it is but still runs the POI
        // search.
        if (location != null) {
            animToSearchPicked(location.getLatitude(), location.getLongitude());
        }
        getPoiResultFromAPI(selectCity, searchView.getQueryText());
    }




}
