/*
 * Drives an address edit form. The user names a place by typed search, the recommended history
 * list, a common-address bus event, the map picker or pasted free text, and each of these paths
 * ends by building the Stop that holds the chosen place. Typing is debounced through a main-thread
 * Handler into the presenter, and the presenter answers through view callbacks such as
 * handlePoiResult and onHistoryDataList. Shared state is the stop, the shown name
 * addressDisplayName, the search flag isSearching, the city and a keyword parked while the city
 * picker is open. onCreate must run first: it fills fields from the intent and builds the
 * presenter, then binds views, listeners and data, in that order.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import router.RouteNavigator;

import app.bundle.MapBundle;
import app.bundle.Bundle2;

import app.eventbus.EventBusHolder;

import map.sdk.MapLogger;
import map.sdk.AnalyticsManager;

import apiconfig.ApiConfig;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.eapp.address.SearchAddressAdapter;
import com.wellaria.zenverex.eapp.address.SearchAdapter;
import com.wellaria.zenverex.eapp.address.SelectAddressNewAdapter;
import com.wellaria.zenverex.eapp.address.ColoredDividerDecoration;
import com.wellaria.zenverex.eapp.address.DockSelectionListener;
import com.wellaria.zenverex.eapp.address.DockMapPresenter;
import com.wellaria.zenverex.keywordsearch.adapter.ObserverAdapter;
import com.wellaria.zenverex.eapp.address.ResultCallback;
import com.wellaria.zenverex.eapp.address.CommonAddressPresenter;
import com.wellaria.zenverex.eapp.address.ShowMoreLayout;
import com.wellaria.zenverex.eapp.address.ReverseGeocoder;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.utils.LocationUtils;
import com.wellaria.zenverex.map.common.LogTag;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.ClipboardUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.map.common.util.NoDoubleClickListener2;
import com.wellaria.zenverex.map.common.util.ScreenSizeUtil;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.StringUtils2;
import app.design.util.SystemBarSizes;
import com.wellaria.zenverex.map.common.util.OrderStringRes;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mapbusiness.widget.HllMapShadowLayout;
import com.wellaria.zenverex.mapbusiness.widget.HllMapSwitchButton;
import com.wellaria.zenverex.mapbusiness.widget.refreshlayout.HllMapSmartRefreshLayout;
import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.mb.commom.widget.TwoButtonDialogNew;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.mb.euselectpoi.bean.MapSelectPoiPage;
import com.wellaria.zenverex.mb.euselectpoi.bean.SmartAddressInfo;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDot;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockDotData;
import com.wellaria.zenverex.mb.euselectpoi.dock.model.DockStop;
import com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressGuideNewView;
import com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressNewListDialog;
import com.wellaria.zenverex.mb.euselectpoi.widget.EuSmartAddressNewView;
import com.wellaria.zenverex.mb.euselectpoi.widget.AddressRecognizeDialog;
import com.wellaria.zenverex.mb.euselectpoi.widget.NonOperatingAreaDialog;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.search.delegate.hmap.model.ReverseGEOCodeBean;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.widget.BoldClearEditView;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.jetbrains.annotations.NotNull;

/**
 * 选址编辑页
 */
public abstract class BaseAddAddressPage2 implements EuAddAddressView, IBusinessLifecycle, View.OnClickListener {

    /**
     * Request codes keep the permission result and the three activity results apart.
     * contactRequestCode, locationRequestCode and shareRequestCode are also switch case labels in
     * onActivityResult, which needs them to be final fields set from literals.
     */
    protected final int permissionRequestCode = 1;
    protected final int contactRequestCode = 2;
    protected final int shareRequestCode = 3;
    protected final int locationRequestCode = 100;
    /**
     * Message code of the debounced keyword search. Each keystroke removes any pending message
     * with this code before posting its own, so only the last one fires.
     */
    protected final int searchMessageWhat = 1002;
    /**
     * Default-preference keys: one says the user allowed clipboard reading, the other holds the
     * time in milliseconds when the clipboard dialog was last dismissed, which pasteClipboardText
     * uses to ask at most once per 48 hours.
     */
    private final String clipAccreditKey = "GET_CLIP_TEXT_ACCREDIT";
    private final String clipTextTimeKey = "GET_CLIP_TEXT_TIME";
    /**
     * Keys used in three places: the bundle sent to the share-range page, the bundle it returns,
     * and the shareSelection map.
     */
    protected final String sharedAllKey = "isSharedAll";
    protected final String shareUserIdsKey = "shareUserIds";
    protected final String shareDepartIdsKey = "shareDepartIds";

    /**
     * Runs the delayed keyword search on the main thread. Only a message with the search code and
     * a non-empty String payload is acted on. It reads cityName when the message fires, not when
     * it was posted, so a city switched in between applies.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == searchMessageWhat && msg.obj instanceof String && !TextUtils.isEmpty((String) msg.obj)) {
                String searchKeyword = (String) msg.obj;
                searchPoi(cityName, searchKeyword);
            }
        }
    };

    protected final Context appContext;
    protected final Activity activity;
    protected IEuAddAddressDelegate delegate;
    protected boolean isAutoCar;
    /**
     * Only the value 5 opens the address book in onClick and lets searchPoi send keyword requests.
     */
    protected final int pageSource;

    /**
     * Loaded from preferences in initData and set when the user accepts the clipboard dialog.
     * While true, the clipboard is read without asking.
     */
    private boolean clipAccredited;
    /**
     * -1 is select mode: initData then locates the user and loads history, onDeleteAddress does
     * nothing, and the share page is told it came from POI selection. 1 makes tracking label the
     * page as a new address.
     */
    protected int addMode = -1;
    /**
     * Picks between the selection page and the address-book page for tracking event names, toast
     * wording and the smart view's mode.
     */
    protected boolean isAddAddress = true;
    /**
     * 1-based page of the recommended history list. Load-more increments it before querying again,
     * and onHistoryDataList replaces the rows on page 1 and appends them on later pages.
     */
    protected int pageNumber = 1;
    /**
     * Set in onCreate. The exit event reports the whole seconds elapsed since then.
     */
    protected long pageStartTime;

    protected final String[] contactPermissions = {Manifest.permission.READ_CONTACTS};
    /**
     * Fallback used when the delegate returns no map API URL. The presenter takes the URL at
     * construction, so loadMapApiUrl has to run first.
     */
    protected final String defaultMapApiUrl = "https://map-api.service.example/";
    protected String mapApiUrl;
    protected CommonAddressPresenter presenter;

    protected int businessType;
    /**
     * Set when the report page is opened. The next onPause then keeps focus, and onResume hides
     * the keyboard and resets the flag.
     */
    protected boolean isReportingAddress = false;

    protected Cursor contactCursor;

    protected RecyclerView searchRecycler;
    protected RecyclerView addressRecycler;

    /**
     * The chosen place. Null means nothing is chosen and submit stays disabled. Selection paths
     * replace it with a new Stop; only the dock callback edits it in place.
     */
    protected Stop stop = null;
    protected int vehicleSelectId;
    protected String vehicleSelectName;
    protected int pageType;
    protected boolean isBigTruck;
    protected int standardVehicleId;
    protected String epId;
    protected LatLng currentLatLng;
    protected String pendingLabel;
    protected long pendingTime;
    protected long lastRequestTime;
    /**
     * Sent as the paste flag with every keyword search. Nothing in this class changes it.
     */
    protected int pasteType = 0;
    protected int startEndType;
    /**
     * Which place is being edited: 0 is loading, 1 is unloading, above 1 is another stop, and -1
     * gets its own open-city check in checkCityAvailable. It selects place_type for searches and
     * history, the city list that is loaded, and the tracking labels.
     */
    protected int checkPoint = -1;
    /**
     * Maps a city name to its location, for open cities. loadOpenCities fills it off the main
     * thread. Until then it is this empty map, so the loading-point check in checkCityAvailable
     * finds no city.
     */
    protected Map<String, Location> openCityMap = new HashMap<>();
    protected boolean isAvailable = true;
    protected String pageTitle;
    protected String placeholderText;
    protected boolean isFirstLoad = false;
    protected int cityId;
    /**
     * Held without the 市 character, because setCity strips it. It is sent as the search city and
     * shown, shortened, on the city button.
     */
    protected String cityName = "";
    protected boolean useCityName = false;
    protected int defaultMode;
    /**
     * Sent with a keyword search only when both values are above zero.
     */
    protected double latitude;
    protected double longitude;

    protected boolean isFromSearch = false;
    protected boolean isSearchEnabled = true;
    protected boolean isSelectAddressV3 = false;

    /**
     * Converts one GCJ-02 search hit into a list row, or returns null when the hit or its location
     * is missing. The GCJ-02 point is kept as it is and also converted to BD-09 and WGS-84, and
     * the plain lat and lng fields hold the WGS-84 values. The address loses its city-plus-dash
     * prefix: city X with address X-Road 1 gives Road 1.
     */
    public SearchItem createSearchItem(PoiSearchResult data, PoiResultEntity poiResultEntity) {
        if (poiResultEntity == null) {
            return null;
        }
        SearchItem searchItem = new SearchItem();
        String address = poiResultEntity.address;
        String name = poiResultEntity.name;
        if (!TextUtils.isEmpty(name)) {
            searchItem.setName(name);
        }

        searchItem.setIs_common_address(poiResultEntity.is_common_address);
        String startAddress;
        // The city is used as a regular expression, and a null address throws here. Either failure
        // is logged and falls back to the raw address.
        try {
            startAddress = address.replaceAll(poiResultEntity.city + "-", "");
        } catch (Exception e) {
            LogUtils.error("EuBaseAddAddressPage", "createSearchItem Exception msg = " + e.getMessage() + " Exception Data = " + poiResultEntity.address);
            startAddress = poiResultEntity.address;
        }
        searchItem.setAddress(startAddress);
        searchItem.setPoid(poiResultEntity.uid);
        PoiResultEntity.Location location = poiResultEntity.location;
        // Checked after the name and address are set, yet a hit without a location is still
        // dropped entirely, because convertSearchResults skips null rows.
        if (location == null) {
            return null;
        }
        double lat = location.lat;
        double lon = location.lon;

        Location locationBaidu = CoordinateConvertUtils.gcj02ToBd09(lat, lon);
        if (locationBaidu != null) {
            searchItem.setBaiduLat(locationBaidu.getLatitude());
            searchItem.setBaiduLng(locationBaidu.getLongitude());
        }
        Location locationWgs = CoordinateConvertUtils.gcj02ToWgs84(lat, lon);
        if (locationWgs != null) {
            searchItem.setLat(locationWgs.getLatitude());
            searchItem.setLng(locationWgs.getLongitude());
        }
        searchItem.setGcjLat(lat);
        searchItem.setGcjLng(lon);

        searchItem.setCity(resolveCityName(poiResultEntity));
        searchItem.setAdcode(poiResultEntity.adcode);
        searchItem.setType(poiResultEntity.getTag());
        searchItem.setTypecode(poiResultEntity.typecode);
        // poi_source is the API type of the whole response, so every row of one search shares it.
        // location_source is always "1" for search hits.
        searchItem.setPoi_source(data.getApiType());
        searchItem.setLocation_source("1");
        searchItem.setChildren(poiResultEntity.children);
        searchItem.setDistance(poiResultEntity.distance);
        searchItem.setRegion(poiResultEntity.getArea());
        searchItem.setHllId(poiResultEntity.getHllId());
        searchItem.setIs_current_location(poiResultEntity.getIs_current_location());
        searchItem.setContactName(poiResultEntity.getOrderContactName());
        searchItem.setContactPhone(poiResultEntity.getOrderContactPhoneNo());
        searchItem.setFloor(poiResultEntity.getOrderHouseNumber());
        searchItem.setAddressNew(poiResultEntity.getAddressNew());
        searchItem.setTown(poiResultEntity.getTownName());
        searchItem.setIsNewAddress(poiResultEntity.getIsNewAddress());
        searchItem.setShowAddress(poiResultEntity.getShowAddress());
        return searchItem;
    }

    /**
     * City fallback for search results. A non-empty city wins. Otherwise an adcode whose
     * third and fourth digits are "90" (e.g. 429004) returns the district name, and anything else
     * returns "".
     */
    public String resolveCityName(PoiResultEntity poi) {
        if (!TextUtils.isEmpty(poi.city)) {
            return poi.city;
        }
        poi.getAdcode();
        // substring(2, 4) needs at least four digits, so shorter adcodes skip this test and return
        // "".
        if (String.valueOf(poi.getAdcode()).length() >= 4 && "90".equals(String.valueOf(poi.getAdcode()).substring(2, 4))) {
            return poi.getArea();
        }
        return "";
    }

    /**
     * Puts the city at the front of a recent-city list that is stored as JSON in the phone.prefs
     * preferences. An empty name is ignored. When the name ends with 市, every 市 in it is removed.
     * An entry with the same name is moved to the front rather than duplicated, and the list is
     * not capped here.
     */
    public void saveRecentCity(String cityName, int idvanLocality) {
        //保存最近选择
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        VanOpenCity saveVanOpenCity = new VanOpenCity();
        if (cityName.endsWith("市")) {
            cityName = cityName.replace("市", "");
        }
        saveVanOpenCity.setName(cityName);
        saveVanOpenCity.setIdvanLocality(idvanLocality);

        String selectedCity2;
        // Loading points (checkPoint 0 or below, outside page type 1) and arrival points keep
        // separate lists under separate keys.
        if (checkPoint <= 0 && pageType != 1) {
            selectedCity2 = "selectedCityisFrame";
        } else {
            selectedCity2 = "isArrivePlaceSelectedCity";
        }

        Gson gson = new Gson();
        String googleCityList = PrefsHelper.get("phone.prefs").getStringOr(selectedCity2, "");
        List<VanOpenCity> googleCityListOry = new ArrayList<>();

        // On the first save the stored list is just this city.
        if (EmptyUtils.isEmpty(googleCityList)) {
            googleCityListOry.add(saveVanOpenCity);
            googleCityList = gson.toJson(googleCityListOry);
            PrefsHelper.get("phone.prefs").putString2(selectedCity2, googleCityList);
            return;
        }
        googleCityListOry = gson.fromJson(googleCityList, new TypeToken<List<VanOpenCity>>() {
        }.getType());
        // Only the first entry with the same name is removed. The loop breaks right after, so the
        // index shift caused by remove never matters.
        for (int i = 0; i < googleCityListOry.size(); i++) {
            if (googleCityListOry.get(i).getName().equals(saveVanOpenCity.getName())) {
                googleCityListOry.remove(i);
                break;
            }
        }

        googleCityListOry.add(0, saveVanOpenCity);
        googleCityList = gson.toJson(googleCityListOry);
        PrefsHelper.get("phone.prefs").putString2(selectedCity2, googleCityList);
    }

    private ArrayList<String> labelList;

    /**
     * Builds the tracking model for a place. With no stop the model stays empty, and with no
     * location the coordinate fields stay unset. The city falls back to the page city. Remark and
     * phone are read, trimmed, from the form fields, not from the stop.
     */
    public MapAddressModel buildAddressModel(Stop stop) {
        MapAddressModel model = new MapAddressModel();
        if (stop == null) {
            return model;
        }
        model.setProcess(getPlaceTypeName());
        model.setPoi_name(stop.getName());
        model.setPoi_address(stop.getAddress());
        if (stop.getLocation() != null) {
            // The stop's WGS-84 location, written as "lat,lon" and also as separate numbers.
            model.setPoi_location(stop.getLocation().getLatitude() + "," + stop.getLocation().getLongitude());
            model.setPoi_location_lat(stop.getLocation().getLatitude());
            model.setPoi_location_lon(stop.getLocation().getLongitude());
        }
        model.setPoi_location_source(stop.getLocation_source());
        model.setPoi_source(stop.getPoi_source());
        model.setPoi_id(stop.getPoiUid());
        model.setPoi_city_id(EmptyUtils.isEmpty(stop.getCity()) ? cityName : stop.getCity());
        model.setSrc_tag(stop.getSrc_tag());
        Editable remarkText = remarkEdit.getEditableText();
        model.setAdditional_address(remarkText == null ? "" : remarkText.toString().trim());
        Editable phoneText = phoneEdit.getEditableText();
        model.setPhone(phoneText != null ? phoneText.toString().trim() : "");
        model.setContact(stop.getConsignor());
        return model;
    }

    /**
     * Maps checkPoint to a process name: 0 is loading, 1 is unloading, anything above 1 is other,
     * and a negative value gives "".
     */
    public String getPlaceTypeName() {
        if (checkPoint == 0) {
            return "loading";
        } else if (checkPoint == 1) {
            return "unloading";
        } else if (checkPoint > 1) {
            return "other";
        }
        return "";
    }

    @NotNull
    public Map<String, Object> buildSearchParams(String cityName, String current) {
        Map<String, Object> params = new HashMap<>();
        LogUtils.debug("EuBaseAddAddressPage", "KEYWORD-->" + current);
        params.put("current_poi_id", currentPoiId);
        params.put("kw", current);
        params.put("city", cityName);
        if (longitude > 0 && latitude > 0) {
            params.put("lat", latitude);
            params.put("lon", longitude);
        }
        if (checkPoint == 0) {
            params.put("place_type", 1);
        } else if (checkPoint >= 1) {
            params.put("place_type", 2);
        }
        params.put("paste", pasteType);
        params.put("session_id", PrefsHelper.get("phone.prefs").getStringOr("session_id", ""));
        params.put("country_code", "CN");
        params.put("lang", "zh-CN");
        if (stop != null && stop.getLatLonGcj() != null && stop.getLatLonGcj().getLongitude() > 0 && stop.getLatLonGcj().getLatitude() > 0) {
            params.put("select_longitude", stop.getLatLonGcj().getLongitude());
            params.put("select_latitude", stop.getLatLonGcj().getLatitude());
        }
        params.put("search_button", false);

        // business_type and city_id come from the shared helper, not from the page fields
        // businessType and cityId.
        params.put("business_type", ApiUtils.getLastSelectType());
        params.put("city_id", ApiUtils.findCityIdByStr(cityName));
        return params;
    }

    private RelativeLayout distanceTipsContainer;
    private TextView distanceTipsText;
    private LinearLayout addressLayout;
    private ViewGroup poiNameLayout;
    protected View labelRootView;

    protected View addressBookView;
    protected View backView;

    protected TextView submitText;
    private View dividerView;
    private View bottomButtonsLayout;

    protected BoldTextView titleText;
    private Dialog loadingDialog;
    protected TextView deleteText;
    private AddAddressGuideNewView guideView;

    protected HashMap<String, ArrayList<Long>> shareSelection = new HashMap<>();
    protected View addressInfoView;

    protected BoldClearEditView poiNameEdit;

    protected View searchEmptyView;
    protected BoldTextView searchCityText;
    protected BoldTextView poiAddressText;
    protected BoldClearEditView remarkEdit;
    protected BoldClearEditView phoneEdit;
    protected BoldTextView phoneBookText;
    private TextView shareRangeText;
    protected BoldClearEditView labelEdit;
    protected View recommendedView;
    protected EuSmartAddressNewView smartAddressView;
    protected View searchListView;
    protected HllMapSmartRefreshLayout refreshLayout;
    private View labelMoreButton;
    protected ViewGroup rootLayout;
    protected View labelLine;
    protected FlexboxLayout labelFlexbox;
    protected ViewGroup infoBgLayout;

    private boolean isSearching;
    protected ViewGroup locationLayout;

    protected BoldClearEditView userNameEdit;
    protected HllMapSwitchButton shareSwitch;
    protected HllMapSwitchButton saveAddressSwitch;
    protected Group shareRangeGroup;
    protected Group shareAddressBookGroup;
    protected Group saveAddressBookGroup;

    protected View toolbarView;
    protected View headView;
    protected SearchAddressAdapter addressAdapter;
    protected SearchAdapter searchAdapter;
    protected AppCompatImageView locationIcon;
    protected HllMapShadowLayout reportShadowLayout;

    private TwoButtonDialogNew clipPermissionDialog;

    protected AddressRecognizeDialog addressInfoDialog;
    protected SelectAddressNewAdapter addressListAdapter;
    protected AddAddressNewListDialog<SmartAddressInfo.AddressInfo, SelectAddressNewAdapter.AddressNewViewHolder> addressListDialog;

    private DockMapPresenter dockManager;

    /**
     * Keeps exactly one label chip selected. Every chip is cleared, the clicked one is marked, and
     * its text goes into labelEdit with the cursor at the end. Setting that text also fires
     * labelEdit's watcher, which selects chips again by exact text. The casts require every child
     * of labelFlexbox to be a BoldTextView; renderLabels adds only inflated label items.
     */
    private final View.OnClickListener labelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int childCount = labelFlexbox.getChildCount();
            for (int i = 0; i < childCount; i++) {
                BoldTextView textView = (BoldTextView) labelFlexbox.getChildAt(i);
                textView.setSelected(false);
                textView.setStriking(0);
            }
            v.setSelected(true);
            ((BoldTextView) v).setStriking(1);
            String labelText = ((AppCompatTextView) v.findViewById(R.id.tv_label)).getText().toString();
            if (!TextUtils.isEmpty(labelText)) {
                labelEdit.setText(labelText);
                Editable editable = labelEdit.getText();
                if (editable != null) {
                    labelEdit.setSelection(editable.length());
                }
            }
        }
    };

    /**
     * Set once by releaseResources. Location steps and async callbacks check it, so nothing runs
     * after the page is released.
     */
    private boolean isDestroyed = false;
    /**
     * Poi id of the nearest place found by reverse geocoding. It is sent with history and keyword
     * requests and reset to "" on release.
     */
    protected String currentPoiId = "";

    /**
     * Body of the label InputFilter. It removes symbol-category characters (\p{So}, where most
     * emoji fall) and the emoji variation selector, turns each run of line breaks into one space,
     * and trims the inserted text so the existing length plus the insert stays within 7. Example:
     * with 5 characters present and "abcd" typed, needRemove is 2 and "ab" is kept. A null source
     * inserts nothing.
     */
    private static CharSequence filterLabelInput(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        if (source == null) {
            return "";
        }
        CharSequence input = source.toString().replaceAll("[\\p{So}\\uFE0F]+", "").replaceAll("[\r\n]+", " ");
        int needRemove = (dest.length() + input.length()) - 7;
        if (needRemove > 0) {
            input = input.subSequence(0, input.length() - needRemove);
        }
        return input;
    }

    /**
     * True for the Done action or an Enter key event. Returning true from the editor listener
     * consumes the event, so the keyboard's default handling does not run. Searches are started by
     * typing, not by this action.
     */
    private static boolean isSearchAction(TextView v, int actionId, KeyEvent event) {
        return actionId == EditorInfo.IME_ACTION_DONE
                || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);
    }

    /**
     * Only stores the activity, the application context and the source. Views, the presenter and
     * delegate-dependent work wait for onCreate. delegate is not set here and must be non-null by
     * the time onCreate calls loadMapApiUrl.
     */
    public BaseAddAddressPage2(@NonNull final Activity activity, int pageSource) {
        this.activity = activity;
        appContext = activity.getApplicationContext();
        this.pageSource = pageSource;
    }

    /**
     * Creates the loading dialog lazily and reuses it. hindLoading drops the reference after
     * dismissing it, so the next call builds a new dialog.
     */
    @Override
    public void showLoading() {
        if (activity != null && loadingDialog == null) {
            loadingDialog = DialogManager.getInstance().createLoadingDialog(activity);
        }
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    /**
     * Dismisses only while the activity is alive and the dialog is showing. Otherwise the
     * reference is kept, and releaseResources dismisses it later.
     */
    @Override
    public void hindLoading() {
        if (activity != null && !isActivityGone(activity) && loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /**
     * Binds the outer list and the header inflated into it. The whole form lives in the header of
     * addressAdapter, and recommended history rows sit below it. It must run after
     * populateInitData, because watchPhoneInput and setAddAddress read isAutoCar and isAddAddress,
     * and before bindListeners and initData, which use these views. The delete button is looked up
     * on the activity, not inside rootView.
     */
    public void initView(ViewGroup rootView) {
        rootLayout = rootView.findViewById(R.id.root);
        toolbarView = rootView.findViewById(R.id.toolbar);
        titleText = rootView.findViewById(R.id.tv_title);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        backView = rootView.findViewById(R.id.iv_back);
        addressBookView = rootView.findViewById(R.id.tv_address_book);
        addressRecycler = rootView.findViewById(R.id.recycler);
        submitText = rootView.findViewById(R.id.tv_submit);
        dividerView = rootView.findViewById(R.id.view);
        bottomButtonsLayout = rootView.findViewById(R.id.ll_but_bottom_total);
        deleteText = activity.findViewById(R.id.tv_delete);

        addressAdapter = new SearchAddressAdapter();
        addressRecycler.setAdapter(addressAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        addressRecycler.setLayoutManager(layoutManager);
        addressRecycler.addItemDecoration(new ColoredDividerDecoration(
                activity, R.color.transparent, 1f));
        addressRecycler.setItemAnimator(null);
        headView = LayoutInflater.from(activity).inflate(R.layout.mb_select_poi_eu_layout_add_address_head_new, addressRecycler, false);
        addressAdapter.setHeaderView(headView);
        addressLayout = headView.findViewById(R.id.ll_address_layout_total);
        addressInfoView = headView.findViewById(R.id.root_address_info);
        infoBgLayout = headView.findViewById(R.id.ll_info_bg);
        locationLayout = headView.findViewById(R.id.cl_location);
        poiNameLayout = headView.findViewById(R.id.ll_poi_name);
        poiNameEdit = headView.findViewById(R.id.et_poi_name);
        distanceTipsContainer = headView.findViewById(R.id.tv_address_distance_tips_container);
        distanceTipsText = headView.findViewById(R.id.tv_address_distance_tips_msg);
        poiAddressText = headView.findViewById(R.id.tv_poi_address);
        remarkEdit = headView.findViewById(R.id.et_remark);
        userNameEdit = headView.findViewById(R.id.et_user_name);
        phoneEdit = headView.findViewById(R.id.et_phone);
        // Runs before the field listeners exist. In auto-car mode it sets the required-phone hint
        // and its watcher.
        watchPhoneInput();
        locationIcon = headView.findViewById(R.id.iv_location);
        phoneBookText = headView.findViewById(R.id.tv_phone_book);
        saveAddressSwitch = headView.findViewById(R.id.switch_button_save);
        shareRangeText = headView.findViewById(R.id.tv_share_range);
        headView.findViewById(R.id.ll_share_address_book_range).setOnClickListener(this);
        shareSwitch = headView.findViewById(R.id.switch_button_share);
        labelRootView = headView.findViewById(R.id.root_label);
        saveAddressBookGroup = headView.findViewById(R.id.group_save_address_book);
        shareAddressBookGroup = headView.findViewById(R.id.group_share_address_book);
        shareRangeGroup = headView.findViewById(R.id.group_share_address_book_range);
        searchListView = headView.findViewById(R.id.ll_search_poi_list);
        searchRecycler = headView.findViewById(R.id.recycler_search_poi);
        reportShadowLayout = headView.findViewById(R.id.map_shadow_address_report);
        searchEmptyView = headView.findViewById(R.id.ll_search_empty);
        searchCityText = headView.findViewById(R.id.tv_search_poi_city);
        smartAddressView = headView.findViewById(R.id.smart_address);
        smartAddressView.setAddAddress(isAddAddress);
        recommendedView = headView.findViewById(R.id.tv_recommended);
        labelLine = headView.findViewById(R.id.v_label_line);
        labelFlexbox = headView.findViewById(R.id.flexbox_label);
        labelMoreButton = headView.findViewById(R.id.btn_label_more);
        labelEdit = headView.findViewById(R.id.et_label);
        // setFilters replaces any filters the layout gave labelEdit, so the emoji and length rule
        // of filterLabelInput is the only one in force.
        InputFilter inputFilter = (source, start, end, dest, dstart, dend) -> filterLabelInput(source, start, end, dest, dstart, dend);
        labelEdit.setFilters(new InputFilter[]{inputFilter});
        // Keeps chip selection in step with whatever is typed into or set on labelEdit.
        labelEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s == null ? "" : s.toString();
                updateLabelSelection(text);
            }
        });
        // These clicks all go to onClick, which dispatches on the view id.
        labelMoreButton.setOnClickListener(this);
        searchAdapter = new SearchAdapter();
        searchRecycler.setAdapter(searchAdapter);
        searchRecycler.setLayoutManager(new LinearLayoutManager(activity));
        searchRecycler.addItemDecoration(new ColoredDividerDecoration(
                activity, R.color.map_sdk_color_EBEFF5, 0.5f));
        searchRecycler.setItemAnimator(null);
        backView.setOnClickListener(this);
        poiNameLayout.setOnClickListener(this);
        addressBookView.setOnClickListener(this);
        submitText.setOnClickListener(this);
        deleteText.setOnClickListener(this);
        searchCityText.setOnClickListener(this);
        phoneBookText.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
    }

    private void relayoutSearchList() {
        layoutAtCurrentSize(searchListView);
    }

    /**
     * Forces a measure and layout of the dropdown at its current size, and so of its list or empty
     * line. Both specs use mode 1073741824, which is View.MeasureSpec.EXACTLY. While the dropdown is
     * open the outer list is frozen with setLayoutFrozen(true) in setFullScreenLayout, so layout
     * requests from inside its header are held back; without this call, newly submitted rows, or the
     * list or empty line shown in the other's place, are not laid out. A dropdown that has not been
     * laid out yet (width 0) is skipped: opening it lays it out.
     */
    private void layoutAtCurrentSize(View view) {
        if (view != null && view.getWidth() > 0) {
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getWidth(), 1073741824);
            int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(view.getHeight(), 1073741824);
            view.measure(widthMeasureSpec, heightMeasureSpec);
            view.layout(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
        }
    }

    /**
     * Dispatches every click on the view id. The hook call at the top and trackViewOnClick at the
     * bottom wrap every path, so the one early return (share range with no path) makes the
     * tracking call itself.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View view) {
        ArgusHookContractOwner.hookViewOnClick(view);
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (activity != null) {
                activity.finish();
            }
        } else if (id == R.id.tv_address_book) {
            trackClick("地址簿");
            // The address book opens only for page source 5 and a logged-in user. Without a login
            // the delegate shows the login page.
            if (pageSource == 5) {
                if (isLoggedIn()) {
                    RouteNavigator.getInstance().build("/eMapAddress/AddressSdkActivity")
                            .withInt("fromIndex", checkPoint)
                            .withString("selectCity", cityName != null ? cityName : "")
                            .withBoolean("fromSelectPage", true)
                            .withBoolean("select_address_v3", isSelectAddressV3)
                            .withInt("business_type", businessType)
                            .navigation();
                } else {
                    delegate.toLoginPage();
                }
            }
        } else if (id == R.id.tv_search_poi_city) {

            // Parks the typed keyword. applyPendingKeyword restores and searches it once a city is
            // picked (switchCity) or the page resumes, and losing focus in between puts it back
            // into the field.
            pendingKeyword = poiNameEdit.getText() == null ? "" : poiNameEdit.getText().toString();
            RouteNavigator.getInstance().build(delegate.getSelectCityPageRouterPath()).withSerializable("citylist", delegate.getSelectCityList())
                    .withString("selectedCity", cityName)
                    .withBoolean("isArrivePlace", checkPoint != 0)
                    .navigation();
        } else if (id == R.id.tv_phone_book) {
            trackClick("通讯录");
            // Without the contacts permission it asks for it first, and onRequestPermissionsResult
            // opens the picker once it is granted.
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PermissionChecker.PERMISSION_GRANTED) {
                requestContactPermission();
            } else {
                pickContact();
            }
        } else if (id == R.id.iv_location) {
            trackClick("地图icon");
            Postcard postCard = RouteNavigator.getInstance().build("/eMapSelect/PickLocationSdkActivity")
                    .withBoolean("showCommonRoute", false)
                    .withBoolean("isBigTruck", isBigTruck)
                    .withString("vehicle_select_name", vehicleSelectName)
                    .withString("order_vehicle_name", vehicleSelectName)
                    .withInt("vehicle_select_id", vehicleSelectId)
                    .withInt("standardOrderVehicleId", standardVehicleId)
                    .withInt("start_end_type", startEndType)
                    .withBoolean("isAutoCar", isAutoCar)
                    .withInt("business_type", businessType)
                    .withString("city_name", cityName)
                    .withInt("city_id", cityId)
                    .withString("ep_id", epId)
                    .withInt("CHECK_POINT", checkPoint)
                    .withInt("FROM_PAGE", 1)
                    .withBoolean("isShowHistoryAndCommon", false)
                    .withBoolean("isShowResultAndShadeWhenEnter", false)
                    .withBoolean("is_use_city_name", useCityName)
                    .withBoolean("showAppendPopup", false);

            // The current distance tip, or "" when it is hidden, is stored in the stop and sent
            // with it as JSON. The picker's answer returns as mapStop in onActivityResult.
            if (stop != null) {
                if (distanceTipsContainer.getVisibility() == View.VISIBLE) {
                    CharSequence charSequence = distanceTipsText.getText();
                    stop.setDistanceTipsMsg(charSequence != null ? charSequence.toString() : "");
                } else {
                    stop.setDistanceTipsMsg("");
                }
                postCard.withString("STOP", new Gson().toJson(stop));
            }
            postCard.navigation(activity, locationRequestCode);
        } else if (id == R.id.ll_poi_name || id == R.id.et_poi_name) {
            // Moves the cursor to the end of the name before opening the keyboard.
            poiNameEdit.setSelection(poiNameEdit.getText() != null ? poiNameEdit.getText().toString().length() : 0);
            KeyboardUtil.showKeyboard(poiNameEdit);
        } else if (id == R.id.btn_label_more) {
            // labelList is set by onLabelList. Expanding draws every label and hides the more
            // button.
            if (labelList != null) {
                renderLabels(labelList, true);
                labelMoreButton.setVisibility(View.GONE);
            }
        } else if (id == R.id.ll_share_address_book_range) {
            String sharedPath = delegate.getSharedPath();
            // With no share page path nothing opens, but the click is still tracked before
            // returning.
            if (sharedPath == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            Bundle bundle = new Bundle();
            ArrayList<Long> idList = new ArrayList<>();
            if (stop != null) {
                idList.add((long) stop.getId());
            }
            bundle.putSerializable("addressIds", idList);
            // source tells the share page whether it came from POI selection (addMode -1) or from
            // the address book.
            if (addMode == -1) {
                bundle.putSerializable("source", MapSelectPoiPage.SELECT_POI);
            } else {
                bundle.putSerializable("source", MapSelectPoiPage.ADDRESS_BOOK.name());
            }
            // An empty selection means shared with everyone. Otherwise the chosen user and
            // department id lists are passed when present.
            if (shareSelection.isEmpty()) {
                bundle.putInt(sharedAllKey, 1);
            } else {
                bundle.putInt(sharedAllKey, 0);
                if (shareSelection.get(shareUserIdsKey) != null) {
                    bundle.putSerializable(shareUserIdsKey, shareSelection.get(shareUserIdsKey));
                }
                if (shareSelection.get(shareDepartIdsKey) != null) {
                    bundle.putSerializable(shareDepartIdsKey, shareSelection.get(shareDepartIdsKey));
                }
            }
            RouteNavigator.getInstance().build(sharedPath)
                    .with(bundle)
                    .navigation(activity, shareRequestCode);
            HashMap<String, Object> map = new HashMap<>(2);
            map.put("page_name", "地址详情页");
            map.put("button_name", "共享范围");
            EuAddressTracker.trackEvent("ep_addressInformation_sharescope_click", map);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Draws the label chips. Collapsed, it stops before a third row and shows the more button;
     * expanded (expand true), it draws them all. The chip whose text equals labelEdit starts
     * selected. An empty or null list leaves the label area as it is.
     */
    private void renderLabels(ArrayList<String> data, boolean expand) {
        if (CollectionUtils.isEmpty(data)) {
            return;
        }
        labelLine.setVisibility(View.VISIBLE);
        labelFlexbox.setVisibility(View.VISIBLE);
        labelFlexbox.removeAllViews();
        // Usable row width is the real screen width minus 56dp. Each chip counts its measured
        // width plus a 10.5dp margin.
        int flexboxWidth = ScreenSizeUtil.getRealScreenWidth() - OrderStringRes.dp2px(56f);
        int labelMargin = OrderStringRes.dp2px(10.5f);
        int totalWidth = 0;
        int lineCount = 0;
        for (int i = 0; i < data.size(); i++) {
            View labelItem = LayoutInflater.from(appContext)
                    .inflate(R.layout.mb_select_poi_eu_item_label, labelFlexbox, false);
            String text = data.get(i);
            AppCompatTextView labelTextView = labelItem.findViewById(R.id.tv_label);
            labelTextView.setText(text);
            if (!expand) {
                int itemWidth = OrderStringRes.measureViewWidth(labelItem) + labelMargin;
                totalWidth += itemWidth;
                // Passing the width starts a new row, which begins with this chip's width.
                // Example: width 300 and chips of 120 give 120, 240, then 360 wraps. The fifth
                // chip would open a third row, so four chips show and the more button appears.
                if (totalWidth > flexboxWidth) {
                    lineCount++;
                    totalWidth = itemWidth;
                }
                if (lineCount == 2) {
                    labelMoreButton.setVisibility(View.VISIBLE);
                    return;
                }
            }
            Editable editable = labelEdit.getText();
            if (editable != null && text.equals(editable.toString())) {
                labelItem.setSelected(true);
            }
            labelItem.setOnClickListener(labelClickListener);
            labelFlexbox.addView(labelItem);
        }
    }

    private String addressDisplayName = "";

    /**
     * Shows the stop's first non-empty of name, address and show address in the name field, with
     * its display address below. Used after the dock callback changes the stop.
     */
    private void refreshAddressFromStop() {
        if (stop == null) {
            return;
        }
        addressDisplayName = PoiMarkerUtils.firstNonEmpty(stop.getName(), stop.getAddress(), stop.getShowAddress());
        poiNameEdit.setText(addressDisplayName);
        showPoiAddress(PoiMarkerUtils.getDisplayAddress(stop));
    }

    /**
     * Offers clipboard text to the smart-address box. Without earlier consent it asks in a dialog,
     * at most once per 48 hours (172,800,000 ms) counted from the last dismissal, and never with
     * two dialogs at once; accepting stores consent for good. With consent it reads the clipboard
     * straight away.
     */
    private void pasteClipboardText() {

        if (!clipAccredited) {
            long pasteLastTime = PrefsHelper.getDefault().getLong(clipTextTimeKey, 0L);
            long now = System.currentTimeMillis();
            long interval = 48 * 3600 * 1000L;
            if (now - pasteLastTime <= interval) {
                return;
            }

            // The keyboard and the search dropdown close before the dialog can show.
            KeyboardUtil.hideKeyboard(activity);
            hideSearchDropdown2(View.GONE, true);
            if (clipPermissionDialog != null) {
                return;
            }
            clipPermissionDialog = new TwoButtonDialogNew(activity,
                    appContext.getResources().getString(R.string.clip_text_permission_dialog_tips));
            // Every dismissal, from either button, records the time the 48-hour wait counts from
            // and clears the reference, so a later dialog is allowed.
            clipPermissionDialog.setOnDialogDismissListener(dialog -> onClipDialogDismiss(dialog));
            clipPermissionDialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {
                @Override
                public void cancel() {
                    clipPermissionDialog.dismiss();
                }

                @Override
                public void ok() {
                    MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "getClipText Accredit ClipboardUtil.getText()");
                    clipAccredited = true;
                    PrefsHelper.getDefault().putBoolean2(clipAccreditKey, true);
                    // getPasteText(200) supplies the text; null becomes "".
                    CharSequence chars = ClipboardUtils.getPasteText(200);
                    String clipContent = chars == null ? "" : chars.toString();
                    smartAddressView.setPasteText(clipContent);
                    clipPermissionDialog.dismiss();
                }
            });
            clipPermissionDialog.show();
        } else {
            MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "getClipText ClipboardUtil.getText()");
            CharSequence chars = ClipboardUtils.getPasteText(200);
            String clipContent = chars == null ? "" : chars.toString();
            smartAddressView.setPasteText(clipContent);
        }
    }

    private void onClipDialogDismiss(DialogInterface dialog) {
        PrefsHelper.getDefault().putLong2(clipTextTimeKey, System.currentTimeMillis());
        clipPermissionDialog = null;
    }

    /**
     * After pasted text is recognized, empties the clipboard if it still holds exactly that text.
     * It acts only with consent and a non-empty recognized text.
     */
    private void onClipDialogDismissHelper(String clipContent) {
        if (clipAccredited && !TextUtils.isEmpty(clipContent)) {
            CharSequence chars = ClipboardUtils.getPasteText(200);
            String currentClip = chars == null ? "" : chars.toString();
            if (!TextUtils.isEmpty(currentClip) && currentClip.equals(clipContent)) {
                ClipboardUtils.copyText("");
            }
        }
    }

    /**
     * False for an empty result array, which Android delivers when a request is interrupted.
     * Otherwise every entry must be granted.
     */
    public boolean allGranted(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Goes through the delegate, so the host receives the result. With no delegate nothing
     * happens.
     */
    public void requestContactPermission() {
        if (delegate != null) {
            delegate.requestPermissions(contactPermissions, permissionRequestCode);
        }
    }

    /**
     * Only the contacts request is handled. After a denial, the toast appears only when no
     * rationale is to be shown, which right after a denial means further prompts are blocked.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        if (requestCode == permissionRequestCode) {
            if (allGranted(grantResults)) {
                pickContact();
            } else {
                if (activity == null) {
                    return;
                }
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity,
                        Manifest.permission.READ_CONTACTS)) {
                    CustomToast.makeShow(activity, activity.getResources().getString(
                            R.string.contact_permission_prompt));
                }
            }
        }
    }

    /**
     * Opens a phone-number picker under contactRequestCode. When the system contacts app is among
     * the handlers, the intent is pinned to it on one device brand; elsewhere the system chooses.
     * Any failure, such as no handler, is printed and ignored.
     */
    public void pickContact() {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_PICK);
            intent.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            PackageManager pm = activity.getPackageManager();
            List<ResolveInfo> infos = pm.queryIntentActivities(intent, PackageManager.MATCH_ALL);
            for (ResolveInfo info : infos) {
                ActivityInfo activityInfo = info.activityInfo;
                if (activityInfo != null) {
                    String packageName = activityInfo.packageName;
                    if (packageName != null && packageName.equals("com.android.contacts")) {
                        if (Build.BRAND.equals("vivo")) {
                            intent.setPackage("com.android.contacts");
                        }
                    }
                }
            }
            activity.startActivityForResult(intent, contactRequestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the contact, map and share pages. Any result other than RESULT_OK is ignored.
     */
    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case contactRequestCode:
                if (data == null) {
                    return;
                }
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                try {
                    Uri uri = data.getData();
                    if (uri == null) {
                        return;
                    }

                    // try-with-resources closes the cursor. The first row gives the display name
                    // and the number. The number is normalized and the name cut to 10 characters
                    // by truncateForSearch before they fill the contact fields.
                    try (Cursor cursor = activity.getContentResolver()
                            .query(uri, null, null, null, null)) {
                    if (cursor != null && cursor.moveToFirst()) {
                        String name = cursor.getString(cursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                        String phone = cursor.getString(cursor
                                .getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));
                        phone = normalizePhone(phone);
                        LogUtils.info("AddAddressLog",
                                "联系人：" + name + "--" + normalizePhone(phone));
                        String contact = truncateForSearch(name);
                        userNameEdit.setText(contact);
                        phoneEdit.setText(phone);
                    } else {
                        // An empty or null cursor is reported as missing contacts authorization.
                        Toast.makeText(activity, "您尚未开启示例APP通讯录授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
                    }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.info("AddAddressLog", "request contact exception : " + e.getMessage());
                }
                break;
            case locationRequestCode:
                // Only results marked FROM_PAGE 1, the value sent when the picker was opened, are
                // used. A mapStop that fails to parse leaves the page unchanged.
                int from = data.getIntExtra("FROM_PAGE", -1);
                if (from == 1) {
                    Stop getStop = null;
                    try {
                        getStop = new Gson().fromJson(data.getStringExtra("mapStop"), Stop.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (getStop == null) {
                        return;
                    }

                    // Replaces the stop wholesale, including the distance tip it carries, which
                    // updateDistanceTipsFromStop then shows or hides.
                    stop = getStop;
                    setCity(getStop.getCity());

                    addressDisplayName = PoiMarkerUtils.firstNonEmpty(getStop.getName(), getStop.getAddress(), getStop.getShowAddress());
                    poiNameEdit.setText(addressDisplayName);
                    showPoiAddress(PoiMarkerUtils.getDisplayAddress(this.stop));
                    updateDistanceTipsFromStop();
                }
                break;
            case shareRequestCode:
                if (data == null) {
                    return;
                }
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    return;
                }
                // A missing key reads as 0, so an absent flag counts as a partial selection.
                int isSharedAll = bundle.getInt(sharedAllKey, 0);
                // 全员共享
                if (isSharedAll == 1) {
                    shareSelection.clear();
                    shareRangeText.setText("全员");
                } else {
                    ArrayList<Long> userIds = (ArrayList<Long>) bundle.getSerializable(shareUserIdsKey);
                    shareSelection.put(shareUserIdsKey, userIds);
                    ArrayList<Long> departIds = (ArrayList<Long>) bundle.getSerializable(shareDepartIdsKey);
                    shareSelection.put(shareDepartIdsKey, departIds);
                    // Both lists empty is treated the same as shared with everyone.
                    if (CollectionUtils.isEmpty(userIds) && CollectionUtils.isEmpty(departIds)) {
                        shareSelection.clear();
                        shareRangeText.setText("全员");
                        MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "onActivityResult shareUserIds and shareDepartIds is null");
                        return;
                    }
                    // Label example: 2 departments and 3 users give 已选择2个部门和3个人. With only users,
                    // the 和 and the department part are left out.
                    StringBuffer sb = new StringBuffer("已选择");
                    if (!CollectionUtils.isEmpty(departIds)) {
                        sb.append(departIds.size());
                        sb.append("个部门");
                    }
                    if (!CollectionUtils.isEmpty(userIds)) {
                        if (!CollectionUtils.isEmpty(departIds)) {
                            sb.append("和");
                        }
                        sb.append(userIds.size());
                        sb.append("个人");
                    }
                    shareRangeText.setText(sb);
                }
                break;
            default:
        }
    }

    /**
     * Spaces are removed only to test for emptiness and to build the params; kw is then replaced
     * with the URL-encoded raw text. Example: "A B" gives current "AB", then kw "A+B". Requests go
     * out only for page source 5 with a live presenter. Results return to handlePoiResult, which
     * compares them with the field.
     */
    public void searchPoi(String cityName, String conditionsValue) {
        String current = conditionsValue.replaceAll(" ", "");
        if (current.isEmpty()) {
            return;
        }
        Map<String, Object> params = buildSearchParams(cityName, current);
        if (pageSource == 5 && presenter != null) {
            params.put("kw", URLEncoder.encode(conditionsValue));
            presenter.searchPoi(conditionsValue, params, epId);
        }
    }

    /**
     * Changes the city and replays a parked keyword. With no network it shows an error toast and
     * keeps the old city.
     */
    public void switchCity(String cityName) {
        if (openCityMap == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            Context context = appContext;
            Toast.makeText(context,
                    context.getString(R.string.general_network_error),
                    Toast.LENGTH_SHORT).show();
            return;
        }
        setCity(cityName);
        applyPendingKeyword();
    }

    private String pendingKeyword = "";

    /**
     * Replays the keyword parked when the city picker opened. It searches the keyword in the
     * current city, puts it back in the field with the cursor at the end and reopens the keyboard,
     * then clears it so it runs only once. Called from switchCity and onResume.
     */
    private void applyPendingKeyword() {
        if (!TextUtils.isEmpty(pendingKeyword)) {
            searchPoi(cityName, pendingKeyword);
            poiNameEdit.setText(pendingKeyword);
            poiNameEdit.setSelection(pendingKeyword.length());
            KeyboardUtil.showKeyboard(poiNameEdit);
            pendingKeyword = "";
        }
    }

    /**
     * Posts currentCityChanged when the new city, with its suffix removed, is not already
     * contained in the page city. The test is contains, so a name that is part of the page city
     * sends nothing.
     */
    public void broadcastCityChange(String cityName) {
        String cutInvalidSuffix = StringUtils2.removeCitySuffix(cityName);
        if (this.cityName != null && !this.cityName.contains(cutInvalidSuffix)) {
            HashMap<String, Object> values = new HashMap<>();
            values.put("city", cutInvalidSuffix);
            EventBusHolder.getInstance().post(new Bundle2("currentCityChanged", values));
        }
    }

    /**
     * Despite the name, it both opens and closes the search dropdown. VISIBLE refreshes the city
     * label and makes the form full screen. GONE restores the form, empties the result list and,
     * when clearInput is true, drops focus from the name field. Any other value only sets
     * visibility.
     */
    public void hideSearchDropdown2(int visibility, boolean clearInput) {
        searchListView.setVisibility(visibility);
        switch (visibility) {
            case View.VISIBLE:
                searchCityText.setText(formatCityString(cityName));
                setFullScreenLayout(true);
                break;
            case View.GONE:
                setFullScreenLayout(false);
                if (searchAdapter != null) {
                    searchAdapter.submitList(null);
                }
                if (clearInput) {
                    poiNameEdit.clearFocus();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Opening the dropdown freezes the outer list so it neither scrolls nor lays out under the
     * results, stretches the header sections to fill the screen, and hides the divider and bottom
     * buttons. Closing reverses each step. The params are set again so the new heights take
     * effect.
     */
    private void setFullScreenLayout(boolean isFullScreen) {
        ViewGroup.LayoutParams layoutParams = addressInfoView.getLayoutParams();
        ViewGroup.LayoutParams layoutParams2 = addressLayout.getLayoutParams();
        if (isFullScreen) {
            addressRecycler.setLayoutFrozen(true);
            layoutParams.height = LinearLayout.LayoutParams.MATCH_PARENT;
            layoutParams2.height = LinearLayout.LayoutParams.MATCH_PARENT;
            dividerView.setVisibility(View.GONE);
            bottomButtonsLayout.setVisibility(View.GONE);
        } else {
            addressRecycler.setLayoutFrozen(false);
            layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            layoutParams2.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            dividerView.setVisibility(View.VISIBLE);
            bottomButtonsLayout.setVisibility(View.VISIBLE);
        }
        addressInfoView.setLayoutParams(layoutParams);
        addressLayout.setLayoutParams(layoutParams2);
    }

    /**
     * Loads the open-city map on a new thread and stores it on the main thread. The map depends on
     * checkPoint, read when the worker runs, so populateInitData must set checkPoint before
     * onCreate calls this.
     */
    public void loadOpenCities() {
        Observable.just(checkPoint)
                .map(integer -> loadCityMap(integer))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter() {
                    @Override
                    public void onNext(Object integer) {
                        // Runs on the main thread and swaps in the whole map reference.
                        applyOpenCityMap((Map<String, Location>) integer);
                    }

                    private void applyOpenCityMap(Map<String, Location> map) {
                        openCityMap = map;
                    }
                });
    }

    /**
     * Loading points use the van open-city list from the delegate. Any other point uses the
     * allCityList extension parameter of the global delegate, or "" when there is none.
     */
    private Map loadCityMap(Integer integer) throws Exception {
        if (checkPoint == 0) {
            return ApiUtils.findCitysMap(delegate.findVanOpenCity2());
        } else {
            IBaseDelegate domesticDelegate = ApiConfig.getInstance().getDelegate();
            String json = domesticDelegate != null ? domesticDelegate.getExtensionParams("allCityList", String.class, "") : "";
            return ApiUtils.findAllCitysMap(json);
        }
    }

    /**
     * No state is saved or restored by this class.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * Order matters: tracking, window mode and start time come first, then bus registration,
     * intent fields, the map URL, the presenter and city loading, and only then views, listeners
     * and data. Each later step reads what an earlier one set.
     */
    @Override
    public void onCreate(ViewGroup rootView, Toolbar toolbar, Bundle bundle) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("page", "表单选址");
        params.put("is_new_mode", "true");
        AnalyticsManager.getInstance().reportSensorsData("ep_select_poi_is_new_mode", params);
        Window window = activity.getWindow();
        if (window != null) {
            // Pans instead of resizing when the keyboard opens, and starts with the keyboard
            // hidden.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        }
        pageStartTime = System.currentTimeMillis();
        // Registers for the events handled by the onEvent overloads. releaseResources unregisters.
        EventBusHolder.getInstance().register(BaseAddAddressPage2.this, false, false);
        // The subclass fills fields from the intent here. Views are not bound yet, so this step
        // must not touch them.
        populateInitData(activity.getIntent());
        loadMapApiUrl();
        // The presenter takes mapApiUrl at construction, so loadMapApiUrl must come first.
        presenter = new CommonAddressPresenter(this, mapApiUrl, pageSource, isAddAddress);
        loadOpenCities();

        initView(rootView);
        bindListeners();
        initData();

    }

    /**
     * A null activity also counts as gone, so callers need no separate null check.
     */
    public boolean isActivityGone(final Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public void loadMapApiUrl() {
        mapApiUrl = delegate.getMapApiUrl();
        if (TextUtils.isEmpty(mapApiUrl)) {
            mapApiUrl = defaultMapApiUrl;
        }
    }

    /**
     * Finds a poi id for the user's position, then loads history. Without either location
     * permission, or with a stale or invalid fix, history loads with no poi id. Load-more also
     * calls this, so each page repeats the lookup.
     */
    private void locateCurrentPosition() {
        if (isDestroyed) {
            return;
        }
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity,
                        Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            searchCurrentPoi("");
        } else {
            HLLLocation location = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
            if (isLocationFresh(location)) {
                reverseGeocodeLocation(location);
            } else {
                MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "当前经纬度无效");
                searchCurrentPoi("");
            }
        }
    }

    /**
     * Fresh means valid coordinates received at most 10 minutes (600,000 ms) ago. Example: a fix
     * received 9 minutes ago counts.
     */
    private boolean isLocationFresh(HLLLocation location) {
        if (LocationUtils.checkLonLatInvalid(location)) {
            return false;
        }
        long locTime = location.getLocReceiveTime();
        return System.currentTimeMillis() - locTime <= 10 * 60 * 1000;
    }

    /**
     * Sends the GCJ-02 point to the reverse geocoder and always ends in searchCurrentPoi, with the
     * first poi id or "". Each step checks isDestroyed again, because the answer can arrive after
     * release.
     */
    private void reverseGeocodeLocation(HLLLocation location) {
        if (isDestroyed) {
            return;
        }
        LatLng gcjLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        ReverseGeocoder reverseGeocoder = new ReverseGeocoder();
        reverseGeocoder.reverseGeocode(mapApiUrl, new ReverseGeocoder.GeocodeCallback() {
            @Override
            public void onSuccess(Object data) {
                handleGeocodeResult((JsonResult) data);
            }

            @Override
            public void onFail() {
                if (isDestroyed) {
                    return;
                }
                searchCurrentPoi("");
            }

            private void handleGeocodeResult(JsonResult result) {
                if (isDestroyed) {
                    return;
                }
                String poiId = "";
                // ret 0 is success. The result becomes the bean through a JSON round trip, and a
                // parse error just leaves the id empty.
                if (result != null && result.getRet() == 0) {
                    ReverseGEOCodeBean bean = null;
                    try {
                        String json = new Gson().toJson(result);
                        bean = new Gson().fromJson(json, ReverseGEOCodeBean.class);
                    } catch (Exception e) {
                        MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage",
                                "requestPoiIdByRgeoThenHistory parse error: " + e.getMessage());
                    }
                    if (bean != null) {
                        RegeocodeResult regeocodeResult = reverseGeocoder.toRegeocodeResult(bean, gcjLatLng);
                        if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null
                                && !CollectionUtils.isEmpty(regeocodeResult.getRegeocodeAddress().getPoiList())) {
                            // Only the first poi in the reverse-geocode list supplies the id.
                            PoiItem poiItem = (PoiItem) regeocodeResult.getRegeocodeAddress().getPoiList().get(0);
                            if (poiItem != null && !TextUtils.isEmpty(poiItem.getPoiId())) {
                                poiId = poiItem.getPoiId();
                                MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "poiId: " + poiId);
                            }
                        }
                    }
                }
                // History loads in every case, with "" when no id was found.
                searchCurrentPoi(poiId);
            }
        }, reverseGeocoder.buildParams(gcjLatLng, ApiUtils.getFid()));
    }

    /**
     * Stores the id, which keyword searches also send as current_poi_id, and asks for a history
     * page: place type 1 for loading, 2 for anything else. Does nothing once released or without a
     * presenter.
     */
    private void searchCurrentPoi(String poiId) {
        if (!isDestroyed) {
            if (presenter != null) {
                currentPoiId = poiId == null ? "" : poiId;
                presenter.fetchSearchHistory(currentPoiId, pageNumber, checkPoint == 0 ? 1 : 2, businessType);
            }
        }
    }

    /**
     * Keeps at most the first 10 char units. Traced: a 3-character name ends with index 2,
     * incremented to 3, and returns all 3. A 12-character name stops when count reaches 10 at
     * index 9 and returns substring(0, 10).
     */
    public String truncateForSearch(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int length = name.toCharArray().length;
        int maxLength = 10;
        int count = 0;
        int index = 0;
        int lastIndex = 0;
        while (true) {
            if (index >= length) {
                index = lastIndex;
                break;
            }
            if (++count >= maxLength) {
                break;
            }
            if (index == length - 1) {
                lastIndex = index;
            }
            index++;
        }
        index++;
        return name.substring(0, index);
    }

    /**
     * Turns a place type into a source label: 5 is live search, 7 is the current location in
     * history, 6 is history without it, 8 is a common address. Anything else, such as the
     * smart-address type 10, gives "".
     */
    public String mapPlaceTypeToSource(String placeType) {
        return placeType.equals("5") ? "实时检索" :
                (placeType.equals("7") ? "历史地址里的当前位置" :
                        (placeType.equals("6") ? "历史地址（不包含当前位置）" :
                                (placeType.equals("8") ? "常用地址" : "")));
    }

    /**
     * Auto-car always passes. Otherwise the stop's city, or the page city when there is no stop,
     * must be open after 市 and the city suffix are removed. Loading points check openCityMap, and
     * checkPoint -1 checks a freshly built van open-city map. A miss shows a toast and returns
     * false. An empty city and any other checkPoint pass.
     */
    public boolean checkCityAvailable() {
        if (isAutoCar) {
            return true;
        }
        String addressCityName = cityName;
        if (stop != null) {
            addressCityName = stop.getCity();
        }
        if (checkPoint == 0 && !TextUtils.isEmpty(addressCityName)
                && !openCityMap.containsKey(
                StringUtils2.removeCitySuffix(addressCityName.replaceAll("市", "")))) {
            Toast.makeText(appContext, "当前城市暂未开放，敬请期待！", Toast.LENGTH_SHORT).show();
            return false;
        }
        if (checkPoint == -1 && !TextUtils.isEmpty(addressCityName) &&
                !ApiUtils.findCitysMap(delegate.findVanOpenCity2())
                        .containsKey(StringUtils2.removeCitySuffix(addressCityName.replaceAll("市", "")))) {
            Toast.makeText(appContext, "当前城市暂未开通，暂不能添加常用地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Drops the chosen place after a failed dock lookup: the stop is cleared, the name and address
     * are emptied, submit is disabled and the distance tip is hidden.
     */
    private void clearSearchInputAndState() {
        stop = null;
        addressDisplayName = "";
        poiNameEdit.setText("");
        showPoiAddress("");
        submitText.setEnabled(false);
        updateDistanceTips(true, "");
    }

    /**
     * Ends a search session. The address line shows only when non-empty, the dropdown closes with
     * focus cleared, submit is enabled exactly when the name field has text, and isSearching turns
     * false so later programmatic name changes start no search.
     */
    public void showPoiAddress(String poiAddress) {
        boolean isEmptyAddress = TextUtils.isEmpty(poiAddress);
        poiAddressText.setVisibility(isEmptyAddress ? View.GONE : View.VISIBLE);
        poiAddressText.setText(poiAddress);
        hideSearchDropdown2(View.GONE, true);
        submitText.setEnabled(!TextUtils.isEmpty(poiNameEdit.getText()));
        isSearching = false;
    }

    /**
     * Empty names are ignored. Every 市 is stripped for display and searches, but cityId is looked
     * up from the name as passed.
     */
    public void setCity(String cityName) {
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        this.cityName = cityName.replaceAll("市", "");
        searchCityText.setText(formatCityString(this.cityName));
        cityId = ApiUtils.findCityIdByStr(cityName);
    }

    /**
     * An exact, case-sensitive text match selects a chip. Typing a label that matches none clears
     * them all.
     */
    private void updateLabelSelection(String content) {
        int childCount = labelFlexbox.getChildCount();
        for (int i = 0; i < childCount; i++) {
            BoldTextView textView = (BoldTextView) labelFlexbox.getChildAt(i);
            if (textView.getText().toString().equals(content)) {
                textView.setSelected(true);
                textView.setStriking(1);
            } else {
                textView.setSelected(false);
                textView.setStriking(0);
            }
        }
    }

    /**
     * Shows the item in the form and makes it the stop. Focus is cleared first, so the dropdown
     * closes before the field text changes. Floor, contact and phone are filled only from
     * non-empty item values, then the final field values are written back to the item so the stop
     * carries what the form shows. type is 1 for common, 2 for history and 3 for live search.
     */
    public void fillFromSearchItem(SearchItem searchItem, int type, boolean scrollToTop) {
        clearEditFocus();
        poiNameEdit.setText(addressDisplayName = PoiMarkerUtils.firstNonEmpty(searchItem.getName(), searchItem.getAddress(), searchItem.getShowAddress()));
        showPoiAddress(searchItem.getDisplayAddress());
        if (!TextUtils.isEmpty(searchItem.getFloor())) {
            remarkEdit.setText(searchItem.getFloor());
        }
        if (!TextUtils.isEmpty(searchItem.getContactName())) {
            userNameEdit.setText(searchItem.getContactName());
        }
        if (!TextUtils.isEmpty(searchItem.getContactPhone())) {
            phoneEdit.setText(searchItem.getContactPhone());
        }
        searchItem.setFloor(remarkEdit.getText() == null ? "" : remarkEdit.getText().toString());
        searchItem.setContactName(userNameEdit.getText() == null ? "" : userNameEdit.getText().toString());
        searchItem.setContactPhone(phoneEdit.getText() != null ? phoneEdit.getText().toString() : "");

        applySearchItemToStop(searchItem, type);
        if (scrollToTop) {
            addressRecycler.scrollToPosition(0);
        }
    }

    /**
     * Same rule as resolveCityName, applied to recognized text. Example: an empty city, adcode
     * 119001 (digits 3 and 4 are 90) and district D give D. An empty adcode gives "".
     */
    public String resolveCityFromSmart(String cityName, String adcode, String district) {
        if (!TextUtils.isEmpty(cityName)) {
            return cityName;
        }
        if (!TextUtils.isEmpty(adcode) && String.valueOf(adcode).length() >= 4 && "90".equals(String.valueOf(adcode).substring(2, 4))) {
            return district;
        }
        return "";
    }

    /**
     * Routes a recognition result. For an address, the search entry opens a confirm dialog with
     * the top candidate, and any other entry applies it at once. For a non-address, a candidate
     * list is shown unless it came from the search entry, in which case nothing happens. It is
     * skipped when the activity is gone or the result is null.
     */
    public void onSmartAddressSelected(String contactText, SmartAddressInfo addressInfo, boolean useSearchEntry) {
        if (!isActivityGone(activity) && addressInfo != null) {
            KeyboardUtil.hideKeyboard(activity);
            if (addressInfo.getIsAddress() == 1) {
                if (useSearchEntry) {
                    showAddressInfoDialogWithPick(addressInfo);
                } else {
                    onRecognizeSuccess(contactText, addressInfo);
                }
            } else if (!useSearchEntry) {
                showSmartAddressResult(addressInfo);
            }
        }
    }

    /**
     * Shows a success toast and applies address, contact and phone with dock source 18. It then
     * empties the input, and empties the clipboard if it still holds the recognized text.
     */
    private void onRecognizeSuccess(String contactText, SmartAddressInfo addressInfo) {
        HashMap<String, Object> param = new HashMap<>(8);
        param.put("toast_type", isAddAddress ? "选址编辑页成功提示" : "地址簿编辑页成功提示");
        EuAddressTracker.trackEvent("ep_smart_address_recognition_toast_expo", param);
        CustomToast.makeShow(appContext, "识别成功", 0);
        fillSmartAddress(addressInfo, true, true, true, 18);
        smartAddressView.clearInput();
        onClipDialogDismissHelper(contactText);
    }

    /**
     * Dialog path: applies only the parts the user ticked, with dock source 17, then empties the
     * input and the clipboard without condition.
     */
    private void applySmartAddress(SmartAddressInfo info, boolean applyAddress, boolean applyContact, boolean applyPhone) {
        fillSmartAddress(info, applyAddress, applyContact, applyPhone, 17);
        smartAddressView.clearInput();
        ClipboardUtils.copyText("");
    }

    /**
     * Each flag gates one part, and a false flag passes null, which fillAddressInfo skips. The
     * address comes from pickTopAddress, so for isAddress 1 only a top-location candidate fills
     * it.
     */
    public void fillSmartAddress(SmartAddressInfo info, boolean applyAddress, boolean applyContact, boolean applyPhone, int source) {
        if (info == null) {
            return;
        }
        SmartAddressInfo.AddressInfo topAddress = applyAddress ? pickTopAddress(info) : null;
        fillAddressInfo(topAddress, applyContact ? info.getContactName() : null, applyPhone ? info.getPhoneNum() : null, source);
    }

    /**
     * Needs a top-location candidate; with none, nothing is shown. An open dialog is dismissed and
     * replaced, so at most one exists.
     */
    private void showAddressInfoDialogWithPick(SmartAddressInfo addressInfo) {
        if (isActivityGone(activity)) {
            return;
        }
        SmartAddressInfo.AddressInfo topPoi = pickTopAddress(addressInfo);
        if (topPoi == null) {
            return;
        }
        if (addressInfoDialog != null) {
            addressInfoDialog.dismiss();
            addressInfoDialog = null;
        }
        addressInfoDialog = new AddressRecognizeDialog(activity);
        addressInfoDialog.setOnApplyListener((info, applyAddress, applyContact, applyPhone) -> {
            applySmartAddress(info, applyAddress, applyContact, applyPhone);
        });
        addressInfoDialog.show(addressInfo, topPoi);
    }

    /**
     * With no candidates left it shows a toast. With exactly one it fills the form directly with
     * source 18. With more, the user picks from a list dialog. The list adapter is created once
     * and reused.
     */
    private void showSmartAddressResult(SmartAddressInfo addressInfo) {
        if (addressListAdapter == null) {
            addressListAdapter = new SelectAddressNewAdapter();
        }
        // Drops low-rated candidates from the list in place, and the same list object is used
        // afterwards.
        List<SmartAddressInfo.AddressInfo> poiInfoList = removeLowLevelAddresses(addressInfo.getPoiList());
        if (CollectionUtils.isEmpty(poiInfoList)) {
            CustomToast.showToastInMiddle(appContext, "未找到匹配的结果，请检查地址信息或点击“地址”栏进行搜索");
            return;
        }
        if (poiInfoList.size() == 1) {
            smartAddressView.clearInput();
            clearEditFocus();
            fillAddressInfo(poiInfoList.get(0), addressInfo.getContactName(), addressInfo.getPhoneNum(), 18);
            return;
        }
        showAddressListDialog(addressInfo, poiInfoList);
    }

    /**
     * Subclass hook run by onCreate before the presenter, city loading and views exist. Fields set
     * here, such as checkPoint and isAutoCar, are read by those later steps.
     */
    public abstract void populateInitData(Intent intent);

    /**
     * Loads clipboard consent, tracks the page view, sets the city label and smart view, then
     * loads data. In select mode it locates the user and loads page 1 of history. When a stop is
     * present, it fills every field from the stop and restores its share state.
     */
    public void initData() {
        clipAccredited = PrefsHelper.getDefault().getBoolean(clipAccreditKey, false);
        HashMap<String, Object> param = new HashMap<>(2);
        param.put("page_name", isAddAddress ? "选址编辑页" : "地址簿编辑页");
        param.put("place_type", checkPoint == 0 ? "装货地" : "卸货地");
        EuAddressTracker.trackEvent("ep_order_sub_page_expo", param);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("page_name", isAddAddress ? "地址信息" :
                (addMode == 1 ? "新增地址" : "编辑地址"));
        EuAddressTracker.trackEvent("ep_addressInformation_expo", params);
        searchCityText.setText(formatCityString(cityName));
        smartAddressView.setFromIndex(checkPoint);
        smartAddressView.setEpId(epId);
        // Load-more stays off until a history page comes back full.
        refreshLayout.setEnableLoadMore(false);
        if (addMode == -1) {
            pageNumber = 1;
            locateCurrentPosition();
        }
        if (presenter != null) {
            presenter.fetchCommonList();
        }
        if (stop != null) {
            addressDisplayName = PoiMarkerUtils.firstNonEmpty(stop.getName(), stop.getAddress(), stop.getShowAddress());
            poiNameEdit.setText(addressDisplayName);
            showPoiAddress(PoiMarkerUtils.getDisplayAddress(stop));
            remarkEdit.setText(stop.getFloor());
            userNameEdit.setText(stop.getConsignor());
            phoneEdit.setText(stop.getPhone());
            labelEdit.setText(stop.getLabel_content());
            int sharedAll = stop.getShare_all();
            // Copies of the stop's share id lists, so later changes to shareSelection leave the
            // stop's lists alone.
            ArrayList<Long> shareUserIds = stop.getShare_user_ids() != null ? new ArrayList<>(stop.getShare_user_ids()) : null;
            ArrayList<Long> shareDepartIds = stop.getShare_depart_ids() != null ? new ArrayList<>(stop.getShare_depart_ids()) : null;
            // Not shared: the switch is left as it is, and the exposure event still fires if the
            // share group is visible.
            if (sharedAll != 1 && CollectionUtils.isEmpty(shareUserIds) && CollectionUtils.isEmpty(shareDepartIds)) {
                trackShareAndTagExpo();
            } else {
                shareSwitch.setChecked(true);
                shareRangeGroup.setVisibility(View.VISIBLE);
                trackShareAndTagExpo();
                if (sharedAll == 1) {
                    shareSelection.clear();
                    shareRangeText.setText("全员");
                } else {
                    shareSelection.put(shareUserIdsKey, shareUserIds);
                    shareSelection.put(shareDepartIdsKey, shareDepartIds);

                    if (CollectionUtils.isEmpty(shareUserIds) && CollectionUtils.isEmpty(shareDepartIds)) {
                        shareSelection.clear();
                        shareRangeText.setText("全员");
                        MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "mStop shareUserIds and shareDepartIds is null");
                    } else {
                        StringBuffer sb = new StringBuffer("已选择");
                        if (!CollectionUtils.isEmpty(shareDepartIds)) {
                            sb.append(shareDepartIds.size());
                            sb.append("个部门");
                        }
                        if (!CollectionUtils.isEmpty(shareUserIds)) {
                            if (!CollectionUtils.isEmpty(shareDepartIds)) {
                                sb.append("和");
                            }
                            sb.append(shareUserIds.size());
                            sb.append("个人");
                        }
                        shareRangeText.setText(sb);
                    }
                }
            }
        }
    }

    /**
     * Wires listeners onto the views found by initView, so it must run after initView.
     */
    public void bindListeners() {
        poiNameEdit.setOnEditorActionListener((v, actionId, event) -> isSearchAction(v, actionId, event));
        // One listener object handles the clear button, text changes and focus of the name field.
        poiNameEdit.setOnClearClickListener(new BoldClearEditView.OnClearClickListener() {
            @Override
            public void onClearClick() {
                // Clear button: forgets the chosen place and disables submit.
                BaseAddAddressPage2.this.stop = null;
                BaseAddAddressPage2.this.addressDisplayName = "";
                BaseAddAddressPage2.this.poiAddressText.setText("");
                BaseAddAddressPage2.this.submitText.setEnabled(false);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only typing in search mode starts a search. isSearching is true while the field
                // has focus, and a visible address line means a place is being shown, not typed.
                if (!isSearching) {
                    return;
                }
                if (poiAddressText.getVisibility() == View.VISIBLE) {
                    return;
                }
                // An emptied field closes the dropdown and drops the chosen place.
                if (TextUtils.isEmpty(s)) {
                    hideSearchDropdown2(View.GONE, false);
                    stop = null;
                    addressDisplayName = "";
                    poiAddressText.setText("");
                    submitText.setEnabled(false);
                    updateDistanceTips(true, "");
                    return;
                }
                // 300 ms debounce. Each keystroke cancels the pending search, so "abc" typed
                // quickly sends a single search for "abc".
                uiHandler.removeMessages(searchMessageWhat);
                Message msg = Message.obtain();
                msg.what = searchMessageWhat;
                msg.obj = s.toString();
                uiHandler.sendMessageDelayed(msg, 300);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                isSearching = hasFocus;
                // Gaining focus enters search mode. The address line hides, the dropdown closes,
                // and the current text is searched with no delay.
                if (hasFocus) {
                    poiAddressText.setVisibility(View.GONE);
                    hideSearchDropdown2(View.GONE, false);
                    Editable text = poiNameEdit.getText();
                    if (text == null || TextUtils.isEmpty(text)) {
                        return;
                    }
                    uiHandler.removeMessages(searchMessageWhat);
                    Message msg = Message.obtain();
                    msg.what = searchMessageWhat;
                    msg.obj = text.toString();
                    uiHandler.sendMessageDelayed(msg, 0);
                } else {
                    // Losing focus while a keyword is parked for the city picker keeps that
                    // keyword in the field.
                    if (!TextUtils.isEmpty(pendingKeyword)) {
                        poiNameEdit.setText(pendingKeyword);
                        return;
                    }
                    Editable text = poiNameEdit.getText();
                    String input = text == null ? "" : poiNameEdit.getText().toString();
                    if (!TextUtils.isEmpty(input)) {
                        // Otherwise the field snaps back to the chosen place's name, discarding
                        // half-typed text, and the address line shows again.
                        if (!addressDisplayName.equals(input)) {
                            poiNameEdit.setText(addressDisplayName);
                        }
                        try {
                            poiNameEdit.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        String poiAddress = poiAddressText.getText() == null ? "" : poiAddressText.getText().toString();
                        showPoiAddress(poiAddress);
                    } else {
                        showPoiAddress("");
                    }
                }
            }
        });
        smartAddressView.setListener(new EuSmartAddressNewView.SmartAddressCallback() {
            @Override
            public void onAddressRecognized(String text, SmartAddressInfo data, boolean fromSearch) {
                onSmartAddressSelected(text, data, fromSearch);
            }

            @Override
            public void onRecognizeFailed() {

            }

            @Override
            public void onLoadingStart() {
                showLoading();
            }

            @Override
            public void onLoadingEnd() {
                hindLoading();
            }

            // Any button in the smart box is tracked and closes the dropdown.
            @Override
            public void onButtonClick(String buttonName) {
                trackClick(buttonName);
                hideSearchDropdown2(View.GONE, true);
            }
        });
        saveAddressSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onSaveSwitchChanged(buttonView, isChecked);
        });
        shareSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onShareSwitchChanged(buttonView, isChecked);
        });
        // Load-more moves to the next page and repeats the position lookup, which ends in
        // fetchSearchHistory.
        refreshLayout.setOnLoadMoreListener(new ResultCallback() {
            @Override
            public void onResult(@NonNull ShowMoreLayout layout) {
                if (presenter != null) {
                    ++pageNumber;
                    locateCurrentPosition();
                }
            }
        });
        addressRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Scrolling clears focus and hides the keyboard unless the focused view is an
                // AppCompatEditText.
                if (!(activity.getCurrentFocus() instanceof AppCompatEditText)) {
                    clearEditFocus();
                }
            }
        });
        addressAdapter.setItemClickListener(new SearchAddressAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SearchItem comparable, int position) {
                // Clicks during load-more are ignored.
                if (refreshLayout.isLoading()) {
                    return;
                }
                trackClick("历史地址");
                comparable.setSrc_tag("rec_list");
                // In auto-car mode, fillFromSearchItem uses type 2, which does not start the dock
                // lookup in applySearchItemToStop, so it is started here with source 3. Otherwise
                // the stop is built and the subclass decides in onSearchItemChosen.
                if (isAutoCar) {
                    fillFromSearchItem(comparable, 2, true);
                    if (stop != null) {
                        showDockDialog(3, stop);
                    }
                } else {
                    applySearchItemToStop(comparable, 2);
                    onSearchItemChosen(comparable, 2);
                }
                HashMap<String, Object> param = new HashMap<>(2);
                param.put("page_name", "地址详情页");
                param.put("poi_number", String.valueOf(position));
                EuAddressTracker.trackEvent("ep_addressInformation_recommend_click", param);
            }
        });
        searchAdapter.setListener(new SearchAdapter.SearchItemListener() {
            @Override
            public void onScrollStarted() {
                if (KeyboardUtil.isKeyboardShowing(activity)) {
                    KeyboardUtil.hideKeyboard(activity);
                }
            }

            @Override
            public void onItemClick(View view, SearchItem searchItem) {
                // The current floor, contact and phone are copied into the item first, so
                // fillFromSearchItem keeps what the user typed. Type 3 starts the dock lookup in
                // auto-car mode.
                searchItem.setSrc_tag("sug_list");
                searchItem.setContactName(userNameEdit.getText() == null ? "" : userNameEdit.getText().toString());
                searchItem.setContactPhone(phoneEdit.getText() == null ? "" : phoneEdit.getText().toString());
                searchItem.setFloor(remarkEdit.getText() != null ? remarkEdit.getText().toString() : "");
                fillFromSearchItem(searchItem, 3, false);
            }
        });

        // Guarded against double taps. isReportingAddress keeps focus clearing and keyboard
        // handling off until the page resumes.
        reportShadowLayout.setOnClickListener(new NoDoubleClickListener2() {
            @Override
            public void onNoDoubleClick(View v) {
                if (delegate != null) {
                    isReportingAddress = true;
                    delegate.toReportAddressNativeWebView();
                }
            }
        });
    }

    /**
     * Shows the share range only while sharing is on. state_change is "2" for on and "1" for off.
     */
    private void onShareSwitchChanged(HllMapSwitchButton buttonView, boolean isChecked) {
        shareRangeGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        HashMap<String, Object> param = new HashMap<>(2);
        param.put("state_change", isChecked ? "2" : "1");
        EuAddressTracker.trackEvent("ep_addressInformation_shareaddress_click", param);
    }

    /**
     * Saving to the address book reveals the label and share groups. The share range shows only
     * when both switches are on.
     */
    private void onSaveSwitchChanged(HllMapSwitchButton buttonView, boolean isChecked) {
        trackClick("存入地址簿");
        labelRootView.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        shareAddressBookGroup.setVisibility(isChecked ? View.VISIBLE : View.GONE);

        trackShareAndTagExpo();
        if (shareAddressBookGroup.getVisibility() == View.VISIBLE) {
            shareRangeGroup.setVisibility(shareSwitch.isChecked() ? View.VISIBLE : View.GONE);
        } else {
            shareRangeGroup.setVisibility(View.GONE);
        }
    }

    public void trackClick(String buttonName) {
        trackSubmitEvent(buttonName, "");
    }

    /**
     * Tracks a button click with extras that depend on the button. An empty name tracks nothing.
     * The event name depends on isAddAddress, and isSuccess is added only for submit on the
     * address-book page.
     */
    public void trackSubmitEvent(String buttonName, String isSuccess) {
        if (TextUtils.isEmpty(buttonName)) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>(16);
        switch (buttonName) {
            case "存入地址簿":
                params.put("new_act_type", saveAddressSwitch.isChecked() ? "打开" : "关闭");
                break;
            case "退出":
                // page_stay is whole seconds: 65,400 ms gives 65. It is "" when the clock is not
                // past the start time.
                long now = System.currentTimeMillis();
                String duration = now > pageStartTime ?
                        (now - pageStartTime) / 1000 + "" : "";
                params.put("page_stay", duration);
                break;
            case "提交":
                params.put("new_poi_source", getPoiSourceLabel());
                String inputFields = buildInputFieldsSummary();
                if (!TextUtils.isEmpty(inputFields)) {
                    params.put("Input_box_name", inputFields);
                }
                if (!isAddAddress && !TextUtils.isEmpty(isSuccess)) {
                    params.put("new_verify_result", isSuccess);
                }
                break;
            default:
                break;
        }
        // place_type is sent only on the selection page, and any point other than loading counts
        // as unloading.
        if (isAddAddress) {
            params.put("place_type", checkPoint == 0 ? "装货点" : "卸货地");
        }
        params.put("new_button_name", buttonName);
        EuAddressTracker.trackEvent(isAddAddress ? "ep_siteselectioneditpage_click" :
                "ep_addressbook_page_click", params);
    }

    /**
     * Maps the stop's src_tag to a report label. Unknown tags, and none (an address-book entry
     * opened for editing has none), count as "not modified" for the current page type. With no
     * stop the label is "".
     */
    private String getPoiSourceLabel() {
        String source = "";
        if (stop != null) {
            switch (String.valueOf(stop.getSrc_tag())) {
                case "sug_list":
                    source = "检索";
                    break;
                case "frequent_list":
                    source = "地址簿";
                    break;
                case "drag_map":
                    source = "地图拖动";
                    break;
                case "rec_list":
                    source = "推荐地址";
                    break;
                case "smart_address_detect":
                    source = "智能解析";
                    break;
                case "reset":
                    source = "地图归位";
                    break;
                case "share_address":
                    source = "共享地址";
                    break;
                default:
                    source = isAddAddress ? "选址首页进入未修改" : "地址簿未修改";
                    break;
            }
        }
        return source;
    }

    /**
     * Lists the filled fields in a fixed order, joined by commas, with the trailing comma removed.
     * Example: name and phone filled give 地址输入框,联系电话. Nothing filled gives "".
     */
    private String buildInputFieldsSummary() {
        StringBuilder sb = new StringBuilder();
        if (!TextUtils.isEmpty(poiNameEdit.getText())) {
            sb.append("地址输入框");
            sb.append(",");
        }
        if (!TextUtils.isEmpty(remarkEdit.getText())) {
            sb.append("地址备注");
            sb.append(",");
        }
        if (!TextUtils.isEmpty(userNameEdit.getText())) {
            sb.append("联系人姓名");
            sb.append(",");
        }
        if (!TextUtils.isEmpty(phoneEdit.getText())) {
            sb.append("联系电话");
            sb.append(",");
        }
        if (!TextUtils.isEmpty(smartAddressView.getEditView().getText())) {
            sb.append("智能地址解析");
            sb.append(",");
        }
        try {
            if (!TextUtils.isEmpty(sb)) {
                sb.deleteCharAt(sb.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

    /**
     * Share and label module exposure, sent only while the share group is visible. open_state is
     * "true" or "false".
     */
    private void trackShareAndTagExpo() {
        if (shareAddressBookGroup.getVisibility() != View.VISIBLE) {
            return;
        }
        HashMap<String, Object> param = new HashMap<>(2);
        param.put("page_name", "地址详情页");
        param.put("open_state", String.valueOf(shareSwitch.isChecked()));
        EuAddressTracker.trackEvent("ep_addressInformation_shareaddress_expo", param);
        HashMap<String, Object> param2 = new HashMap<>(2);
        param2.put("page_name", "地址详情页");
        param2.put("module_name", "自定义标签模块");
        EuAddressTracker.trackEvent("ep_addressInformation_tagmodule_expo", param2);
    }

    /**
     * Replays a parked keyword, handles the return from the report page, refits an open
     * recognition dialog, and arms the guide-or-clipboard step for the next layout.
     */
    @Override
    public void onResume() {
        applyPendingKeyword();
        if (isReportingAddress) {
            KeyboardUtil.hideKeyboard(activity);
        }
        isReportingAddress = false;
        if (addressInfoDialog != null && addressInfoDialog.isShowing()) {
            addressInfoDialog.updateLayout();
        }
        setupGuideLayout();
    }

    /**
     * Waits for the next layout so screen positions are known. On the very first run it closes the
     * dropdown, adds a full-screen guide pointed at the map icon and the smart box (screen y minus
     * the status bar height), marks the guide as shown, and reads the clipboard once the guide
     * finishes. Later runs read the clipboard unless a guide is still on screen. The listener
     * removes itself after one call, because onResume adds a new one each time.
     */
    private void setupGuideLayout() {
        addressRecycler.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!PrefsHelper.get("phone.prefs").getBoolean("has_show_add_address_guide", false)) {
                    hideSearchDropdown2(View.GONE, true);
                    guideView = new AddAddressGuideNewView(activity);
                    int[] locationIconPos = new int[2];
                    locationIcon.getLocationOnScreen(locationIconPos);
                    guideView.setLocationLayout(locationIconPos[1] - SystemBarSizes.getStatusBarHeight());
                    int[] smartViewPos = new int[2];
                    smartAddressView.getLocationOnScreen(smartViewPos);
                    guideView.setSmartViewLayout(smartViewPos[1] - SystemBarSizes.getStatusBarHeight());
                    ViewGroup.LayoutParams guideParams = new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    guideView.setLayoutParams(guideParams);
                    rootLayout.addView(guideView);
                    guideView.setOnFinishListener(new AddAddressGuideNewView.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            guideView = null;
                            pasteClipboardText();
                        }
                    });
                    PrefsHelper.get("phone.prefs").putBoolean2("has_show_add_address_guide", true);
                } else if (guideView == null) {
                    pasteClipboardText();
                }
                addressRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Clears focus from every form field, closes the dropdown and hides the keyboard.
     */
    public void clearEditFocus() {
        remarkEdit.clearFocus();
        userNameEdit.clearFocus();
        phoneEdit.clearFocus();
        smartAddressView.clearEditFocus();
        hideSearchDropdown2(View.GONE, true);
        if (activity != null && activity.getWindow() != null) {
            KeyboardUtil.hideKeyboard(activity);
        }
    }

    /**
     * Empties the clipboard on every pause, and clears focus unless the report page is opening.
     * When finishing, resources are released here already; the later onDestroy call then finds
     * isDestroyed set and returns.
     */
    @Override
    public void onPause() {
        ClipboardUtils.copyText("");
        if (!isReportingAddress) {
            clearEditFocus();
        }
        if (activity == null || activity.isFinishing()) {
            releaseResources();
        }
    }

    @Override
    public void onDestroy() {
        releaseResources();
    }

    /**
     * Runs only once, guarded by isDestroyed. It tracks the exit event, closes dialogs, detaches
     * the presenter and unregisters from the bus. Callbacks that arrive later see isDestroyed or a
     * null presenter and stop.
     */
    public void releaseResources() {
        if (isDestroyed) {
            return;
        }
        isDestroyed = true;
        currentPoiId = "";
        trackClick("退出");
        if (addressInfoDialog != null && addressInfoDialog.isShowing()) {
            addressInfoDialog.dismiss();
        }
        if (addressListDialog != null && addressListDialog.isShowing()) {
            addressListDialog.dismiss();
        }
        if (clipPermissionDialog != null) {
            clipPermissionDialog.dismiss();
        }
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        if (presenter != null) {
            presenter.detachView();
            presenter = null;
        }
        if (contactCursor != null) {
            contactCursor.close();
        }
        EventBusHolder.getInstance().unregister(BaseAddAddressPage2.this);
    }

    /**
     * Shows the stop's stored distance tip, or hides the tip when there is no stop or no text.
     */
    private void updateDistanceTipsFromStop() {
        if (stop != null && !TextUtils.isEmpty(stop.getDistanceTipsMsg())) {
            updateDistanceTips(false, stop.getDistanceTipsMsg());
        } else {
            updateDistanceTips(true, "");
        }
    }

    /**
     * isHide wins over msg. Hiding leaves the old text in place, which onClick checks by
     * visibility, not by text.
     */
    public void updateDistanceTips(boolean isHide, String msg) {
        if (isHide) {
            distanceTipsContainer.setVisibility(View.GONE);
            return;
        }
        distanceTipsContainer.setVisibility(View.VISIBLE);
        distanceTipsText.setText(msg);
    }

    /**
     * True means the phone is missing in auto-car mode, where it is required, and the hint turns
     * red. Outside auto-car mode it always returns false.
     */
    public boolean checkPhoneRequired(String text) {
        if (isAutoCar && TextUtils.isEmpty(text)) {
            showPhoneEmptyHint();
            return true;
        }
        return false;
    }

    private void showPhoneEmptyHint() {
        phoneEdit.setHint("请输入联系电话");
        phoneEdit.setHintTextColor(ContextCompat.getColor(appContext, R.color.map_sdk_color_F23041));
    }

    private void showPhoneRequiredHint() {
        phoneEdit.setHint("联系电话(必填)");
        phoneEdit.setHintTextColor(ContextCompat.getColor(appContext, R.color.map_sdk_color_8990A3));
    }

    /**
     * Auto-car only, so isAutoCar must be set before initView. Typing restores the grey required
     * hint after a red one.
     */
    private void watchPhoneInput() {
        if (!isAutoCar || phoneEdit == null) {
            return;
        }
        showPhoneRequiredHint();
        phoneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(s)) {
                    showPhoneRequiredHint();
                }
            }
        });
    }

    /**
     * Removes a leading +86 or 86, then every non-digit, and keeps at most 12 digits. Example:
     * "+86 123-4567-8901" becomes "12345678901".
     */
    public String normalizePhone(String phone) {
        String phoneTemp = phone;
        if (phoneTemp.startsWith("+86")) {
            phoneTemp = phoneTemp.substring(3);
        } else if (phoneTemp.startsWith("86")) {
            phoneTemp = phoneTemp.substring(2);
        }
        Pattern pattern = Pattern.compile("[^0-9]");
        String result = pattern.matcher(phoneTemp).replaceAll("").trim();
        if (result.length() > 12) {
            result = result.substring(0, 12);
        }
        return result;
    }

    /**
     * Page 1 replaces the rows and later pages append. Load-more stays on only while a page holds
     * at least 50 items, so an empty page adds nothing and turns it off. Null changes nothing.
     */
    @Override
    public void onHistoryDataList(List<SearchItem> data) {
        if (data != null) {
            if (!data.isEmpty()) {
                recommendedView.setVisibility(View.VISIBLE);
                HashMap<String, Object> param = new HashMap<>(2);
                param.put("page_name", "地址详情页");
                param.put("module_name", "推荐地址");
                EuAddressTracker.trackEvent("ep_addressInformation_recommend_expo", param);
                if (pageNumber == 1) {
                    addressAdapter.setItems(data);
                } else {
                    addressAdapter.appendItems(data);
                }
            }
            refreshLayout.setEnableLoadMore(data.size() >= 50);
        }
    }

    @Override
    public void onLabelList(ArrayList<String> list) {
        // Kept for the more button, which draws the full list later.
        labelList = list;
        renderLabels(list, false);
    }

    @Override
    public void onHistoryDataLoadFinish() {
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onTokenInvalidate() {
        CustomToast.makeShow(appContext, "该用户已在其他设备登录，为保证正常使用请重新登录");
    }

    /**
     * Closes the page with RESULT_OK after the save. The address-book page also tracks the submit
     * result.
     */
    @Override
    public void addCommonAddressSuccess() {
        if (!isAddAddress) {
            trackSubmitEvent("提交", "添加成功");
            CustomToast.makeShow(appContext, "添加成功", 0);
        } else {
            CustomToast.makeShow(appContext, "成功保存到地址簿", 0);
        }
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Failure is tracked only on the address-book page. Add and update failures both leave the
     * page open.
     */
    @Override
    public void addCommonAddressFailed() {
        if (!isAddAddress) {
            trackSubmitEvent("提交", "添加失败");
        }
    }


    @Override
    public void updateCommonAddressSuccess() {
        if (!isAddAddress) {
            trackSubmitEvent("提交", "修改成功");
        }
        CustomToast.makeShow(appContext, "修改成功", 0);
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    @Override
    public void updateCommonAddressFailed() {
        if (!isAddAddress) {
            trackSubmitEvent("提交", "修改失败");
        }
    }

    /**
     * Ignored in select mode. A successful delete closes the page with RESULT_OK while the
     * activity is alive.
     */
    @Override
    public void onDeleteAddress(boolean isSuccess) {
        if (addMode == -1) {
            return;
        }
        if (isSuccess && !isActivityGone(activity)) {
            CustomToast.makeShow(appContext, "删除成功", 0);
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    /**
     * Logged in means the global delegate exists and returns a non-empty token.
     */
    public boolean isLoggedIn() {
        IBaseDelegate domesticDelegate = ApiConfig.getInstance().getDelegate();
        return !(domesticDelegate == null || TextUtils.isEmpty(domesticDelegate.getToken()));

    }

    @Override
    public void showToast(String message) {
        // Empty messages are dropped.
        if (!TextUtils.isEmpty(message)) {
            CustomToast.makeShow(appContext, message);
        }
    }

    @Override
    public void showPromptToast(String text) {
        if (!TextUtils.isEmpty(text)) {
            CustomToast.makeShow(appContext, text, 0);
        }
    }

    /**
     * Presenter callback for a keyword search. Rows show only while in search mode, with no place
     * shown and the field still holding the searched text current. Otherwise the results are
     * dropped and the dropdown closes.
     */
    @Override
    public void handlePoiResult(PoiSearchResult data, String current) {
        searchEmptyView.setVisibility(View.GONE);
        addressRecycler.scrollToPosition(0);
        if (isSearching && poiAddressText.getVisibility() != View.VISIBLE) {
            // Stale result: the field no longer holds the searched text, so the rows are dropped.
            if (!current.equals(poiNameEdit.getText() == null ? "" : poiNameEdit.getText().toString())) {
                searchAdapter.submitList(null);
                hideSearchDropdown2(View.GONE, false);
                return;
            }
            if (data != null && data.getPoi() != null && data.getPoi().size() != 0) {
                searchRecycler.setVisibility(View.VISIBLE);
                List<SearchItem> searchItemList = convertSearchResults(data);
                // Relayout runs after the list diff is applied, because the frozen outer list
                // would not lay out the new rows.
                searchAdapter.submitList(searchItemList, () -> {
                    relayoutSearchList();
                });
                hideSearchDropdown2(View.VISIBLE, true);
                return;
            }
            searchAdapter.submitList(null);
            searchEmptyView.setVisibility(View.VISIBLE);
            searchRecycler.setVisibility(View.GONE);
            relayoutSearchList();
            // Empty result: shows the empty line and opens the dropdown if it is closed.
            if (searchListView.getVisibility() == View.GONE) {
                hideSearchDropdown2(View.VISIBLE, true);
            }
            return;
        }
        // Not in search mode, for example when a place was chosen while the request was out, so
        // the result is discarded.
        searchAdapter.submitList(null);
        hideSearchDropdown2(View.GONE, false);
    }

    /**
     * Converts each hit with createSearchItem and skips hits that come back null, so the list can
     * be shorter than the response.
     */
    public List<SearchItem> convertSearchResults(PoiSearchResult data) {
        List<SearchItem> items = new ArrayList<>();
        for (PoiResultEntity poiResultEntity : data.getPoi()) {
            SearchItem searchItem = createSearchItem(data, poiResultEntity);
            if (searchItem != null) {
                items.add(searchItem);
            }
        }
        return items;
    }

    /**
     * For isAddress 1 only a candidate flagged as top location counts, otherwise null. For other
     * results it is the first entry, which may itself be null. An empty or missing list gives
     * null.
     */
    public SmartAddressInfo.AddressInfo pickTopAddress(SmartAddressInfo addressInfo) {
        if (addressInfo != null && !CollectionUtils.isEmpty(addressInfo.getPoiList())) {
            if (addressInfo.getIsAddress() == 1) {
                for (SmartAddressInfo.AddressInfo info : addressInfo.getPoiList()) {
                    if (info != null && info.isTopLocation()) {
                        return info;
                    }
                }
                return null;
            }
            return (SmartAddressInfo.AddressInfo) addressInfo.getPoiList().get(0);
        }
        return null;
    }

    /**
     * Removes, in place, candidates whose level is exactly "low" and returns the same list. Null
     * or empty input is returned as it is.
     */
    public List<SmartAddressInfo.AddressInfo> removeLowLevelAddresses(List<SmartAddressInfo.AddressInfo> list) {
        if (CollectionUtils.isEmpty(list)) {
            return list;
        }
        Iterator<SmartAddressInfo.AddressInfo> iterator = list.iterator();
        while (iterator.hasNext()) {
            SmartAddressInfo.AddressInfo info = iterator.next();
            if (info != null && TextUtils.equals("low", info.getAddressAlyLevel())) {
                iterator.remove();
            }
        }
        return list;
    }

    /**
     * Auto-car dock lookup for a place. source names the caller's path: 2 live search, 3 history,
     * 17 and 18 smart text, 19 common list. A null DockStop means no lookup. The distance tip
     * hides while the lookup runs.
     */
    private void showDockDialog(int source, Stop stop) {
        DockStop dockStop = PoiMarkerUtils.toDockStop(source, startEndType,
                vehicleSelectName, vehicleSelectId, standardVehicleId, stop);
        if (dockStop == null) {
            return;
        }
        updateDistanceTips(true, "");
        // The presenter and listener are made once and reused. The listener reads this.stop when a
        // callback arrives, not the stop passed in.
        if (dockManager == null) {
            dockManager = new DockMapPresenter("地址信息页");
            dockManager.setListener(new DockSelectionListener() {

                @Override
                public void onDockDataChanged(DockDotData dockDotData) {
                    // The place lies outside the operating area: a tip dialog shows and the chosen
                    // place is dropped.
                    hindLoading();
                    NonOperatingAreaDialog.showTip(activity, PoiMarkerUtils.buildOperationAreaText(dockDotData));
                    clearSearchInputAndState();
                }

                @Override
                public void onDockDotChanged(@Nullable DockDotData dockDotData, @Nullable DockDot absorbDockDot) {
                    MapLogger.getInstance().logOffline(LogTag.PICK_ADDRESS, "onDockDotSelect : dockDotData = " + GsonUtils2.toJson2(dockDotData) +
                            " , absorbDockDot = " + GsonUtils2.toJson2(absorbDockDot));
                    hindLoading();
                    Stop currentStop = BaseAddAddressPage2.this.stop;
                    if (dockDotData != null && currentStop != null) {
                        // A snapped dock dot moves the stop onto it and refreshes the form.
                        if (absorbDockDot != null) {
                            String tempStopName = currentStop.getName();
                            BaseAddAddressPage2.this.stop.updateDockData(absorbDockDot);
                            refreshAddressFromStop();
                            int distance = (int) absorbDockDot.distance;
                            if (distance > 0) {
                                // Distance type 1 with a name: the tip shows how far the dot is
                                // from the original name, read before the update. The hint toast
                                // then takes the long form.
                                if (absorbDockDot.distance_type == 1 && !TextUtils.isEmpty(BaseAddAddressPage2.this.stop.getName())) {
                                    updateDistanceTips(false, PoiMarkerUtils.buildRouteDescription(tempStopName, distance, checkPoint == 0));
                                    if (!TextUtils.isEmpty(dockDotData.autovehicle_homepage_hint)) {
                                        CustomToast.makeShow(appContext, dockDotData.autovehicle_homepage_hint, 1);
                                    }
                                    return;
                                } else {
                                    updateDistanceTips(true, "");
                                }
                            } else {
                                updateDistanceTips(true, "");
                            }
                            if (!TextUtils.isEmpty(dockDotData.autovehicle_homepage_hint)) {
                                CustomToast.makeShow(appContext, dockDotData.autovehicle_homepage_hint, 0);
                            }
                        } else {
                            // No dot to snap to: the tip hides and a toast sends the user to the
                            // map page.
                            updateDistanceTips(true, "");
                            CustomToast.makeShow(appContext, (checkPoint == 0 ? "装货地" : "卸货地") + "附近停靠点较远，请进入地图页确认", 1);
                        }
                        return;
                    }
                    // No dock data or no stop: a failure toast shows and the chosen place is
                    // dropped.
                    CustomToast.makeShow(appContext, "加载失败，请重试", 1);
                    clearSearchInputAndState();
                }
            });
        }
        // Loading shows until either callback hides it.
        showLoading();
        dockManager.updateDockData(dockStop);
    }

    /**
     * Fills the form from a recognized candidate. The display address prefers the show address,
     * the name takes the first non-empty of name, address and show address, and a new stop is
     * built, with a dock lookup under source in auto-car mode. Contact and phone are set only when
     * non-empty, so existing values stay otherwise.
     */
    public void fillAddressInfo(@Nullable SmartAddressInfo.AddressInfo item, @Nullable String name, @Nullable String phone, int source) {
        if (item != null) {
            String poiAddress = !TextUtils.isEmpty(item.getShowAddress()) ? item.getShowAddress() : item.getAddress();
            poiNameEdit.setText(addressDisplayName = PoiMarkerUtils.firstNonEmpty(item.getName(), item.getAddress(), item.getShowAddress()));
            showPoiAddress(poiAddress);

            applySmartAddressItem(item, source);
        }
        if (!TextUtils.isEmpty(name)) {
            userNameEdit.setText(name);
        }

        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }
    }

    /**
     * Fills the stop's three coordinate systems from the first system in which the item has both
     * parts positive, in the order GCJ-02, WGS-84, BD-09, converting to the other two. With none,
     * the stop keeps its coordinates. stop must be non-null; applySearchItemToStop creates it just
     * before.
     */
    public void alignLatlngBySearchItem(SearchItem item) {
        if (item == null) {
            return;
        }
        if (item.getGcjLat() > 0 && item.getGcjLng() > 0) {
            stop.setLatLonGcj(new Location(item.getGcjLat(), item.getGcjLng()));
            stop.setLocation_baidu(CoordinateConvertUtils.gcj02ToBd09(item.getGcjLat(), item.getGcjLng()));
            stop.setLocation(CoordinateConvertUtils.gcj02ToWgs84(item.getGcjLat(), item.getGcjLng()));
        } else if (item.getLat() > 0 && item.getLng() > 0) {
            stop.setLocation(new Location(item.getLat(), item.getLng()));
            stop.setLocation_baidu(CoordinateConvertUtils.wgs84ToBd09(item.getLat(), item.getLng()));
            stop.setLatLonGcj(CoordinateConvertUtils.wgs84ToGcj02(item.getLat(), item.getLng()));
        } else if (item.getBaiduLat() > 0 && item.getBaiduLng() > 0) {
            stop.setLocation_baidu(new Location(item.getBaiduLat(), item.getBaiduLng()));
            stop.setLocation(CoordinateConvertUtils.bd09ToWgs84(item.getBaiduLat(), item.getBaiduLng()));
            stop.setLatLonGcj(CoordinateConvertUtils.bd09ToGcj02(item.getBaiduLat(), item.getBaiduLng()));
        }
    }

    /**
     * Builds a new stop from a list or search item: coordinates through alignLatlngBySearchItem, a
     * ReportPoi copied from the item, city and text fields, location_source gcj02ll and poi_source
     * from the place type. The page city follows the stop. Null input changes nothing.
     */
    public void applySearchItemToStop(SearchItem selectItem, int type) {
        if (selectItem == null) {
            return;
        }
        this.stop = new Stop();
        alignLatlngBySearchItem(selectItem);
        LatLng latLng = new LatLng(stop.getLatLonGcj().getLatitude(), stop.getLatLonGcj().getLongitude());
        String placeType;
        // Type to place type: 3 gives 5, 2 gives 7 for the current location and 6 otherwise, 1
        // gives 8, and anything else gives "". Example: a history row that is the current location
        // gives 7 and poi source 历史地址里的当前位置.
        if (type == 3) {
            placeType = "5";
        } else if (type == 2) {
            placeType = selectItem.isCurrentLocation() ? "7" : "6";
        } else if (type == 1) {
            placeType = "8";
        } else {
            placeType = "";
        }
        ReportPoi reportPoi = new ReportPoi();
        reportPoi.setAdcode(selectItem.getAdcode());
        reportPoi.setType(selectItem.getType());
        reportPoi.setTypecode(selectItem.getTypecode());
        reportPoi.setLocation_source(selectItem.getLocation_source());
        reportPoi.setPoi_source(selectItem.getPoi_source());
        reportPoi.setWgs_source(selectItem.getWgs_source());
        stop.setReport_poi(reportPoi);

        stop.setPlace_type(placeType);
        stop.setPoiUid(selectItem.getPoid());
        stop.setCity(selectItem.getCity());
        stop.setCityId(ApiUtils.findCityIdByStr(selectItem.getCity()));
        // May post currentCityChanged; broadcastCityChange skips cities already contained in the
        // page city.
        broadcastCityChange(selectItem.getCity());
        stop.setName(selectItem.getName());
        stop.setRegion(selectItem.getRegion());
        stop.setAddress(selectItem.getAddress());
        stop.setShowAddress(selectItem.getShowAddress());
        stop.setIsNewAddress(selectItem.getIsNewAddress());
        stop.setAddressNew(selectItem.getAddressNew());
        stop.setTown(selectItem.getTown());
        stop.setSrc_tag(selectItem.getSrc_tag());
        stop.setLocation_source("gcj02ll");
        stop.setPoi_source(mapPlaceTypeToSource(placeType));
        stop.setIs_common_address(selectItem.getIs_common_address());
        stop.setPhone(selectItem.getContactPhone());
        stop.setConsignor(selectItem.getContactName());
        stop.setFloor(selectItem.getFloor());

        // The page city follows the chosen place when the place has a city.
        if (!TextUtils.isEmpty(stop.getCity())) {
            cityName = stop.getCity();
            setCity(cityName);
        }
        // Here the auto-car dock lookup starts only for live search results, with source 2. Other
        // paths start it themselves.
        if ((isAutoCar && type == 3)) {
            showDockDialog(2, stop);
        }
    }

    /**
     * Builds a new stop from a recognized candidate, tagged smart_address_detect with place type
     * 10. The city comes from resolveCityFromSmart, and the page city follows it when non-empty.
     * In auto-car mode the dock lookup runs with the given source.
     */
    public void applySmartAddressItem(@NonNull SmartAddressInfo.AddressInfo item, int source) {
        stop = new Stop();
        SmartAddressInfo.AddressInfo.LatLng itemLocation = item.getLocation();
        if (itemLocation != null) {
            Location locationBaidu = CoordinateConvertUtils.gcj02ToBd09(itemLocation.getLat(), itemLocation.getLon());
            Location locationWgs = CoordinateConvertUtils.gcj02ToWgs84(itemLocation.getLat(), itemLocation.getLon());
            stop.setLocation_baidu(locationBaidu);
            // WGS-84 is stored as a new Location filled from the conversion. If the conversion
            // gives null, the stop gets this blank one. No GCJ-02 point is set in this method.
            Location wgs84 = new Location("");
            if (locationWgs != null) {
                wgs84.setLatitude(locationWgs.getLatitude());
                wgs84.setLongitude(locationWgs.getLongitude());
            }
            stop.setLocation(wgs84);
        }
        // Place type 10 is not in mapPlaceTypeToSource's table, so poi_source becomes "".
        String placeType = "10";
        stop.setPlace_type(placeType);
        stop.setPoiUid(item.getUid());
        stop.setName(item.getName());
        stop.setAddress(item.getAddress());
        stop.setLocation_source("gcj02ll");
        stop.setRegion(item.getDistrict());
        stop.setTown(item.getTownName());
        stop.setShowAddress(item.getShowAddress());
        stop.setIsNewAddress(item.getIsNewAddress());
        stop.setAddressNew(item.getAddressNew());
        ReportPoi reportPoi = new ReportPoi();
        reportPoi.setAdcode(String.valueOf(item.getAdCode()));
        reportPoi.setType(item.getType());
        reportPoi.setTypecode(item.getCityCode());
        reportPoi.setLocation_source("3");
        reportPoi.setPoi_source(item.getApiType());
        reportPoi.setWgs_source(1);
        stop.setReport_poi(reportPoi);
        String resolvedCity = resolveCityFromSmart(item.getCity(), item.getAdCode(), item.getDistrict());
        stop.setCity(resolvedCity);
        stop.setCityId(ApiUtils.findCityIdByStr(resolvedCity));
        broadcastCityChange(resolvedCity);
        stop.setSrc_tag("smart_address_detect");
        stop.setPoi_source(mapPlaceTypeToSource(placeType));
        if (!TextUtils.isEmpty(resolvedCity)) {
            cityName = resolvedCity;
            setCity(resolvedCity);
        }
        if (isAutoCar) {
            showDockDialog(source, stop);
        }
    }

    /**
     * Shows candidates for the user to pick. An open list dialog is dismissed and replaced.
     * Submitting with a selection fills the form with source 18 and the recognized contact and
     * phone. Opening and each button are tracked.
     */
    private void showAddressListDialog(SmartAddressInfo data, List<SmartAddressInfo.AddressInfo> poiInfoList) {
        if (isActivityGone(activity)) {
            return;
        }
        addressListAdapter.submitList(poiInfoList);
        if (addressListDialog != null) {
            addressListDialog.dismiss();
            addressListDialog = null;
        }
        addressListDialog = new AddAddressNewListDialog<>(activity, addressListAdapter);
        addressListDialog.setListener(new AddAddressNewListDialog.ActionListener2() {
            @Override
            public void onSubmit() {
                SelectAddressNewAdapter adapter = addressListAdapter;
                if (adapter == null) {
                    return;
                }
                SmartAddressInfo.AddressInfo selected = adapter.getSelectedAddress();
                if (selected == null) {
                    return;
                }
                smartAddressView.clearInput();
                clearEditFocus();
                fillAddressInfo(selected, data.getContactName(), data.getPhoneNum(), 18);
                addressListDialog.dismiss();
                HashMap<String, Object> param = new HashMap<>(8);
                param.put("new_button_name", "选择");
                // select_address_order is 1-based: adapter position 0 is reported as 1.
                param.put("select_address_order", "" + (addressListAdapter.getSelectedPosition() + 1));
                EuAddressTracker.trackEvent("ep_selectexactaddresslist_popup_click", param);
            }

            @Override
            public void dismiss() {
                HashMap<String, Object> param = new HashMap<>(8);
                param.put("new_button_name", "取消");
                EuAddressTracker.trackEvent("ep_selectexactaddresslist_popup_click", param);
            }
        });
        addressListDialog.show();
        HashMap<String, Object> param = new HashMap<>(8);
        param.put("popup_name", "选择准确地址列表弹窗");
        EuAddressTracker.trackEvent("ep_selectexactaddresslist_popup_expo", param);
    }

    /**
     * Unlike fillFromSearchItem, it overwrites floor, phone and contact even with empty values. It
     * tags the item frequent_list and builds the stop as a common address, place type 8.
     */
    public void onCommonToEvent(SearchItem searchItem, int source) {
        remarkEdit.setText(searchItem.getFloor());
        phoneEdit.setText(searchItem.getContactPhone());
        String contactName = searchItem.getContactName();
        userNameEdit.setText(TextUtils.isEmpty(contactName) ? "" : contactName);
        String name = searchItem.getName();
        String displayAddress = searchItem.getDisplayAddress();
        searchItem.setSrc_tag("frequent_list");
        addressDisplayName = PoiMarkerUtils.firstNonEmpty(name, searchItem.getAddress(), searchItem.getShowAddress());
        poiNameEdit.setText(addressDisplayName);
        showPoiAddress(displayAddress);
        applySearchItemToStop(searchItem, 1);
    }

    /**
     * Bus handler for city changes and common-list picks. Other event names are ignored.
     */
    public void onEvent(Bundle2 event) {
        if (event.name.equals("currentCityChanged")) {
            // Both the field and the label take the event's city value.
            setCity(cityName = (String) event.getValues().get("city"));
        }
        if ("COMMON_LIST".equals(event.name)) {
            // A common address picked elsewhere: the item JSON becomes an AddrInfo, then a
            // temporary stop, and a SearchItem is built from both.
            AddrInfo info = new Gson().fromJson(event.getValues().get("item").toString(), AddrInfo.class);
            stop = PoiMarkerUtils.toStop(info);
            Object srcTag = event.getValues().get("srcTag");
            LogUtils.debug("=====mStop===", new Gson().toJson(stop));
            ((Integer) event.getValues().get("position")).intValue();
            SearchItem searchItem = new SearchItem();
            searchItem.setPoid(info.getPoiid());
            searchItem.setAddress(info.getAddr());
            searchItem.setName(info.getName());
            searchItem.setContactName(info.getContacts_name());
            searchItem.setContactPhone(info.getContacts_phone_no());
            searchItem.setCity(info.getCity_name());
            searchItem.setFloor(info.getHouse_number());
            searchItem.setAddress(info.getAddr());
            searchItem.setTown(info.getTown());
            searchItem.setAddressNew(info.getAddressNew());
            searchItem.setIsNewAddress(info.getIsNewAddress());
            // The show address is set only for new-format addresses, falling back to the plain
            // address.
            if (info.getIsNewAddress() == 1) {
                if (!TextUtils.isEmpty(info.getShowAddress())) {
                    searchItem.setShowAddress(info.getShowAddress());
                } else {
                    searchItem.setShowAddress(info.getAddr());
                }
            }
            // Only BD-09 goes into the item: the stop's BD-09 point, else a conversion from
            // GCJ-02, else from WGS-84, with the conversion also stored on the stop. Zero counts
            // as missing. Because the item has only BD-09, alignLatlngBySearchItem later takes its
            // BD-09 branch.
            if (stop != null && stop.getLocation_baidu() != null && stop.getLocation_baidu().getLatitude() != 0
                    && stop.getLocation_baidu().getLongitude() != 0) {
                searchItem.setBaiduLat(stop.getLocation_baidu().getLatitude());
                searchItem.setBaiduLng(stop.getLocation_baidu().getLongitude());
            } else if (stop != null && stop.getLatLonGcj() != null && stop.getLatLonGcj().getLatitude() != 0
                    && stop.getLatLonGcj().getLongitude() != 0) {
                Location location = CoordinateConvertUtils.gcj02ToBd09(stop.getLatLonGcj().getLatitude(),
                        stop.getLatLonGcj().getLongitude());
                searchItem.setBaiduLat(location.getLatitude());
                searchItem.setBaiduLng(location.getLongitude());
                stop.setLocation_baidu(location);
            } else if (stop != null && stop.getLocation() != null && stop.getLocation().getLatitude() != 0
                    && stop.getLocation().getLongitude() != 0) {
                Location location = CoordinateConvertUtils.wgs84ToBd09(stop.getLocation().getLatitude(),
                        stop.getLocation().getLongitude());
                searchItem.setBaiduLat(location.getLatitude());
                searchItem.setBaiduLng(location.getLongitude());
                stop.setLocation_baidu(location);
            }
            if (srcTag instanceof String) {
                searchItem.setSrc_tag((String) srcTag);
            }
            // Auto-car: fills the form and runs the dock lookup with source 19. Otherwise it
            // builds the stop, replacing the temporary one, and notifies the subclass.
            if (isAutoCar) {
                fillFromSearchItem(searchItem, 1, true);
                if (stop != null) {
                    showDockDialog(19, stop);
                }
            } else {
                applySearchItemToStop(searchItem, 1);
                onSearchItemChosen(searchItem, 1);
            }
        }
    }

    /**
     * After a city is picked, the page switches to it and searches the saved keyword. The city id
     * is looked up from the new name when the switch succeeds.
     */
    public void onEvent(MapBundle event) {
        if (event.name.equals("selectedCity")) {
            LogUtils.info("AddAddressLog", "=====onEventTime===" + System.currentTimeMillis());
            Map<String, Object> values = event.getValues();
            if (values != null && values.get("city") != null) {
                // The delegate converts the raw city value. A null result stops here.
                VanOpenCity city = delegate.convertSdkOpenCity(values.get("city"));
                if (city == null) {
                    return;
                }
                switchCity(city.getName());
            }
        }
    }

    /**
     * Copies the stop into an address record: coordinates for each system present, the city id
     * through the delegate, and addr_tag parsed as an int, with empty giving 0. Null input gives
     * an empty record.
     */
    public AddrInfo stop2AddrInfo(Stop stop) {
        AddrInfo info = new AddrInfo();
        if (stop == null) {
            return info;
        }
        if (stop.getLocation() != null) {
            LatLon latLon = new LatLon();
            latLon.setLat(stop.getLocation().getLatitude());
            latLon.setLon(stop.getLocation().getLongitude());
            info.setLat_lon(latLon);
        }
        if (stop.getLocation_baidu() != null) {
            LatLon latLon = new LatLon();
            latLon.setLat(stop.getLocation_baidu().getLatitude());
            latLon.setLon(stop.getLocation_baidu().getLongitude());
            info.setLat_lon_baidu(latLon);
        }
        if (stop.getLatLonGcj() != null) {
            LatLon latLon = new LatLon();
            latLon.setLat(stop.getLatLonGcj().getLatitude());
            latLon.setLon(stop.getLatLonGcj().getLongitude());
            info.setLat_lon_gcj(latLon);
        }
        info.setName(stop.getName());
        info.setAddr(stop.getAddress());
        info.setCity_id(delegate.findCityIdByStr(stop.getCity()));
        info.setShowAddress(stop.getShowAddress());
        info.setIsNewAddress(stop.getIsNewAddress());
        info.setAddressNew(stop.getAddressNew());
        info.setTown(stop.getTown());
        info.setDistrict_name(stop.getRegion());
        info.setPoiid(stop.getPoiUid());
        info.setCity_name(stop.getCity());
        info.setHouse_number(stop.getFloor());
        info.setContacts_phone_no(stop.getPhone());
        info.setContacts_name(stop.getConsignor());
        info.setSex(stop.getSex());
        info.setPlace_type(stop.getPlace_type());
        info.setId(stop.getId());
        info.setReport_poi(stop.getReport_poi());
        info.setAddr_tag(TextUtils.isEmpty(stop.getAddr_tag()) ? 0 : Integer.parseInt(stop.getAddr_tag()));
        info.setIs_common_address(stop.getIs_common_address());
        info.setLabel_content(stop.getLabel_content());
        info.setShare_user_ids(stop.getShare_user_ids());
        info.setShare_depart_ids(stop.getShare_depart_ids());
        info.setShare_all(stop.getShare_all());
        return info;
    }

    /**
     * Subclass hook called outside auto-car mode after a history item (source 2) or a
     * common-address item (source 1) becomes the stop.
     */
    public abstract void onSearchItemChosen(SearchItem searchItem, int source);

    /**
     * Shortens long city names for the button. Up to 4 characters are kept as they are; longer
     * names become the first character, "..." and the last two, so "ABCDEFG" gives "A...FG". Empty
     * or null gives "".
     */
    public static String formatCityString(final String cityStr) {
        if (TextUtils.isEmpty(cityStr)) {
            return "";
        }
        if (cityStr.length() <= 4) {
            return cityStr;
        }
        return cityStr.charAt(0) + "..." + cityStr.substring(cityStr.length() - 2);
    }

}
