/*
 * Drives a map-based address picker hosted by an Activity: the caller runs init, then onCreate
 * binds views, reads the launch Intent into mStop, starts location, sets up the map and the search
 * panel, and loads common and history addresses. Keyword searches go to a POI endpoint, map drags
 * trigger a debounced reverse geocode, and each chosen place rebuilds mStop and asks
 * SuggestLocRequester for nearby suggestion points, which come back through onGetSuggestLoc and
 * become markers. mStop is the shared current selection, and asynchronous answers are checked
 * against it so stale ones are dropped. Confirming copies the contact fields into mStop, reports
 * analytics, passes a map to the delegate and finishes the activity.
 */
package com.wellaria.zenverex.mb.uselectpoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.core.content.PermissionChecker;

import com.google.gson.Gson;
import com.wellaria.zenverex.businesss.a.i0;
import com.wellaria.zenverex.businesss.a.k0;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.businesss.a.s0;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.ReportAnalyses;
import com.wellaria.zenverex.map.model.Marker;
import com.wellaria.zenverex.map.model.MarkerOptions;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.ViewUtils;
import com.wellaria.zenverex.mapbusiness.widget.CustomToast;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.commom.widget.RippleBackground;
import com.wellaria.zenverex.mb.commom.widget.TipDialog;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.mb.uselectpoi.model.RECHistoricalModel;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.mb.uselectpoi.model.SourceEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.provider.ContactsContract;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.businesss.a.j0;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.net.ServiceApi;
import com.wellaria.zenverex.map.common.net.ServiceCallback;
import com.wellaria.zenverex.map.common.util.CollectionUtil;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.ParseUtil;
import com.wellaria.zenverex.mb.commom.consts.DefineAction;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.mb.selectpoi.utils.SpUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.CityInfoItem;
import com.wellaria.zenverex.mb.uselectpoi.model.HistoryAddress;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.SearchHistory;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestRequest;
import android.util.Log;
import android.view.inputmethod.InputMethodManager;
import com.google.gson.GsonBuilder;
import com.wellaria.zenverex.businesss.a.m0;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapUtils;
import com.wellaria.zenverex.mapbusiness.utils.SpLocationUtils;
import com.wellaria.zenverex.mb.selectpoi.utils.SpCoordConvertor;
import com.wellaria.zenverex.mb.uselectpoi.enums.ActionTypeEnum;
import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.PoiItem;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.view.MotionEvent;
import com.wellaria.zenverex.businesss.a.h0;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.LatLngBounds;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.mapbusiness.utils.AnimUtils;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import android.text.Editable;
import android.view.ViewGroup;
import android.widget.Toast;
import com.jakewharton.rxbinding2.view.RxView;
import com.wellaria.zenverex.location.ReportManager;
import com.wellaria.zenverex.map.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.map.common.util.DeviceUtils;
import com.wellaria.zenverex.map.common.util.StringUtil;
import com.wellaria.zenverex.mb.uselectpoi.model.SearchPageClickModel;
import com.wellaria.zenverex.search.RegeocodeQuery;
import io.reactivex.functions.Consumer;
import java.util.concurrent.TimeUnit;
import android.Manifest;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import com.google.gson.reflect.TypeToken;
import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.mb.uselectpoi.model.VehicleItem;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import android.database.Cursor;
import android.net.Uri;
import androidx.appcompat.widget.Toolbar;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.mb.selectpoi.SelectPoiBusinessOptions;
import com.wellaria.zenverex.module.event.HashMapEvent;
import com.google.gson.JsonSyntaxException;
import com.wellaria.zenverex.businesss.a.AddressHelper;
import com.wellaria.zenverex.businesss.a.MarkerHelper;
import com.wellaria.zenverex.businesss.a.SearchTracker;
import com.wellaria.zenverex.map.common.db.ArriveCityDao;
import com.wellaria.zenverex.module.event.HashMapEvent_City;

public class PickLocationView implements IUserPoiSelect, View.OnClickListener, n0.d, SuggestLocCallback {
    /**
     * Match the literal what values that the handler built in the constructor tests: 1 shows the
     * finished search list and 0 shows the empty-keyword view.
     */
    public static final int SEARCH_FINISHED = 1;
    public static final int SEARCH_KEYWORD_EMPTY = 0;
    public static final String TAG = "PickLocationView";
    /**
     * Static, so init on any instance changes it for all of them. aMapView.onCreate, GeocodeSearch
     * and every HLLLocationClient created here read it, which is why init must run before
     * onCreate.
     */
    public static MapType MAP_TYPE = MapType.MAP_TYPE_BD;
    public HLLMapView aMapView;
    /**
     * Set by onGetSuggestLoc when an answer snapped the pin to an adsorb point. While it is true,
     * setOperationValue reports every operation as absorb, and getOrangerAddress and
     * getOrdinaryMapAddress always send the pin report.
     */
    public boolean absorbOperation;
    public TipDialog bigCarTipDialog;
    public TextView bottom_info_title;
    public Button btnConfirm;
    public n0 commonAdapter;
    public TextView contact;
    public String contactName;
    public TextView dispatchPlaceDesc;
    public RelativeLayout dispatchPlaceLayout;
    public View flLocateMe;
    public String floor;
    public int fromPage;
    /**
     * Start time of the current lookup. The reverse-geocode handler enables the confirm button on
     * its own only when more than 1300 ms have passed since this value and bdSearchNum is exactly
     * 1.
     */
    public long geoCoderStartTime;
    public Dialog guideDialog;
    public n0 historyAdapter;
    public ImageView imgPointer;
    public LinearLayout infoWindow;
    public boolean isBigTruck;
    public boolean isRequestRec;
    public boolean isRequestSug;
    public LatLng lastMapCenter;
    public LinearLayout llAddressInfo;
    public int locationPermissionCheck;
    public EditText mContactFloor;
    public EditText mContactName;
    public EditText mContactPhone;
    public double mCurrentLantitude;
    public double mCurrentLongitude;
    public HLLLocationClient mLocClient;
    public SearchResultView mSearchResultView;
    public int mXDirection;
    public int mapResult;
    public HLLLocation myLocation;
    public List<SuggestLocInfo.SuggestItem> originalSuggestItems;
    public Dialog pd;
    public String phone;
    public ImageView pick_back;
    public RECHistoricalModel recHistorical;
    /**
     * The single queued reverse-geocode task. mapChangeSearch and the list-click paths remove it
     * from mMainhandler before anything new starts, so only the latest pin position gets geocoded.
     */
    public Runnable reverseGeoCodeRunnable;
    public RippleBackground rippleBackground;
    public GeocodeSearch search;
    public n0 searchAdapter;
    public String searchHllID;
    public CustomSearchView searchView;
    public int selectCityId;
    public TextView selectedCity;
    public SharedPreferences sharedPreferences;
    public String stopStr;
    public SuggestLocRequester suggestLocPresenter;
    public LinearLayout supply_info;
    public boolean triggerSelectCity;
    public TextView tvLocation;
    public TextView tv_address;
    public ImageView typeIcon;
    public IUserPickLocDelegate userDelegate;
    public int vehicle_select_id;
    /**
     * Read once when the object is built; every request below sends these values.
     */
    public String BASE_URL = HllMapInitializer.getInstance().getBaseDelegate().getApiUrl();
    public String USER_TOKEN = HllMapInitializer.getInstance().getBaseDelegate().getToken();
    public String USER_MD5 = HllMapInitializer.getInstance().getBaseDelegate().getUserMd5();
    /**
     * Filled asynchronously by initCityMap. Until then it is empty, so every open-city check for a
     * loading point (fromIndex 0) fails and shows the not-open toast.
     */
    public Map<String, Location> cityMap = new HashMap<>();
    /**
     * The current selection that every path rebuilds or edits. Suggestion answers are accepted
     * only while mStop is still the same object they were requested for.
     */
    public Stop mStop = null;
    public g0 myListener = new g0();
    /**
     * Comes from the CHECK_POINT extra and defaults to -1. 0 is the loading point, 1 the first
     * unloading point and values above 1 further points, as setProcess maps them; -1 gets its own
     * open-city check in isOpenCity.
     */
    public int fromIndex = -1;
    public String placeName = "";
    public String address = "";
    public String selectCity = "";
    public boolean isFirstLoad = true;
    /**
     * Backing lists of the three n0 adapters made in initSearchResultPopView. History pages are
     * appended here, and g0 keeps the current-location entry at index 0.
     */
    public List<SearchItem> historyItems = new ArrayList<>();
    public List<SearchItem> commonItems = new LinkedList<>();
    public List<SearchItem> searchItems = new ArrayList<>();
    public boolean isClickShade = false;
    public boolean isShowResultAndShadeWhenEnter = true;
    public boolean homeAddressNo = false;
    public boolean isShowHistoryAndCommon = true;
    public String keyword = "";
    public String strEt = "";
    public String strPoi = "";
    public String strActNext = "";
    /**
     * confirm refuses to finish while this is 2 or more. Touch moves, list picks and
     * animToSearchPicked reset it to 0.
     */
    public int mapMoveCount = 0;
    /**
     * Count of location lookups started but not yet answered: each lookup start adds 1 and each
     * reverse-geocode answer subtracts 1. The handler auto-enables the confirm button only when
     * the count is 1, meaning no newer lookup is queued behind this one.
     */
    public int bdSearchNum = 0;
    /**
     * isMove marks that a drag is in progress, and isTouchMove marks that the next settled camera
     * came from the user. The stable-map handler geocodes only for user moves, not for camera
     * changes made in code.
     */
    public boolean isTouchMove = false;
    public boolean isMove = false;
    /**
     * The same value that requestPermission passes for the location request and that
     * onRequestPermissionsResult checks.
     */
    public final int REQUEST_FIND_LOCATION;
    public String selectionBehavior;
    public boolean iskeychange;
    /**
     * Query source sent with every search report and as the paste parameter. onQueryChanged turns
     * 1 into 3 once the text differs from the remembered pasted text.
     */
    public int inputType;
    public String pasteStr;
    /**
     * Values for LOCATION_MODE, which says whose asynchronous answer may apply. Reverse-geocode
     * answers are used only in mode 3 and locate-me fixes only in mode 2, so a list pick (mode 1)
     * turns both late answers into no-ops.
     */
    public final int MODE_CLICK;
    public final int MODE_MY_LOCATION;
    public final int MODE_REVERSEGEOCODE;
    public int LOCATION_MODE;
    /**
     * Bound to the looper of the thread that builds this object. Delayed marker work and policy
     * runs go through it, and onDestroy clears it.
     */
    public Handler mHandler;
    public final String[] PERMISSIONS_CONTACT;
    public final int REQUEST_CONTACTS_PERMISSIONS;
    public final int REQUEST_CONTACT;
    public final int REQUEST_COMMON_ADDRESS_LIST;
    public boolean hasDestroy;
    public Handler mMainhandler;
    /**
     * States for setInfoWindowContent and setBtnConfirmLoading. LOADING and NO_RESULT disable the
     * confirm button; RESULT enables it when some text exists.
     */
    public int LOADING;
    public int RESULT;
    public int NO_RESULT;
    /**
     * True while the search box is empty; passed to notifyData when g0 refreshes the history list.
     */
    public boolean isEmptyKeyWords;
    public Handler handler;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    public List<i0> markerViewList;
    /**
     * Markers currently on the map. Each tag is read back as a Bundle whose suggestItem entry is
     * used by findSameSuggestItemIndex, hideOverlay and the marker click listener.
     */
    public List<Marker> overlays;
    public SearchResultView.OnSearchItemListener mOnSearchItemListener;
    /**
     * History paging state. page is the next page to request, starting at 1; hasMore turns false
     * when the last fetched page equals the total the server reports.
     */
    public int page;
    public boolean hasMore;
    public int pageTotal;
    public final Activity activity;
    public final Context context;

    public PickLocationView(Activity activity, int type) {
        // Only constants, handlers and listeners are set up here; views are bound later in
        // onCreate.
        this.REQUEST_FIND_LOCATION = 12;
        this.selectionBehavior = "";
        this.iskeychange = false;
        this.inputType = 2;
        this.pasteStr = "";
        this.MODE_CLICK = 1;
        this.MODE_MY_LOCATION = 2;
        this.MODE_REVERSEGEOCODE = 3;
        this.LOCATION_MODE = -1;
        this.mHandler = new Handler();
        this.PERMISSIONS_CONTACT = new String[]{"android.permission.READ_CONTACTS"};
        this.REQUEST_CONTACTS_PERMISSIONS = 1;
        this.REQUEST_CONTACT = 2;
        this.REQUEST_COMMON_ADDRESS_LIST = 3;
        this.hasDestroy = false;
        // Main-looper handler for the reverse-geocode debounce, independent of the thread that
        // builds this object.
        this.mMainhandler = new Handler(Looper.getMainLooper());
        this.LOADING = 1;
        this.RESULT = 2;
        this.NO_RESULT = 3;
        this.isEmptyKeyWords = true;
        // what == 0: keyword empty; what == 1: search finished, shown only if the query is still current
        this.handler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                int what = message.what;
                if (what != 0) {
                    if (what == 1 && ((String) message.getData().get("keyword"))
                            .equals(PickLocationView.this.searchView.getQueryText())) {
                        // handlePoiResult filled searchItems before sending the message, so the
                        // list shown is the shared field rather than data carried in the message.
                        PickLocationView.this.showResult(3, false, PickLocationView.this.searchItems);
                    }
                    return;
                }
                // An empty keyword shows the normal history and common mode, with no list passed.
                PickLocationView.this.showResult(3, true, null);
            }
        };
        // Reloads the common addresses when the stored list for the current user changes
        this.listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
                // The key ends with the current user's phone value, so writes to other keys,
                // including other users' lists, don't reload anything.
                if (("sp_consign_common_addrs" + HllMapInitializer.getInstance().getBaseDelegate().getPhoneValue())
                        .equals(key)) {
                    PickLocationView.this.commonItems = k0.b(PickLocationView.this.getContext());
                    PickLocationView.this.mSearchResultView.setListResult(1, false, PickLocationView.this.commonItems);
                }
            }
        };
        this.markerViewList = new ArrayList<>();
        this.overlays = new ArrayList<>();
        this.mOnSearchItemListener = new SearchResultView.OnSearchItemListener() {
            @Override
            public void hideSoftInput() {
                PickLocationView.this.hideInputMethod(PickLocationView.this.searchView);
            }

            @Override
            public void onHeaderClick(int headerType) {
                // Header 1 opens the address-add screen through an implicit intent with
                // ACTION_TYPE 3. Headers 2 and 3 close the panel so the user can choose on the
                // map, and the header type is reported as the result type.
                if (headerType != 1) {
                    if (headerType == 2 || headerType == 3) {
                        PickLocationView.this.locateMap(headerType);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setAction("com.mapsdk.mapbusiness.address.add");
                    intent.addCategory("android.intent.category.DEFAULT");
                    intent.putExtra("ACTION_TYPE", 3);
                    PickLocationView.this.startActivity(intent);
                    PickLocationView.this.clickReport("\u70b9\u51fb\u641c\u7d22\u5217\u8868\u4e0b\u65b9\u6dfb\u52a0\u5e38\u7528\u5730\u5740");
                }
            }

            @Override
            public void onItemClick(AdapterView<?> parent, int listType, int position) {
                // listType values follow the adapters built in initSearchResultPopView: 1 is
                // common, 2 is history and 3 is search results.
                if (listType == 1) {
                    PickLocationView.this.clickReport("\u70b9\u51fb\u641c\u7d22\u5217\u8868\u4e0b\u65b9\u67d0\u4e00\u6761\u5e38\u7528\u5730\u5740");
                }
                // A history row of view type 1 fetches the next history page through getHistory
                // instead of selecting an address.
                if (listType == 2 && parent.getAdapter().getItemViewType(position) == 1) {
                    PickLocationView.this.getHistory();
                    return;
                }
                PickLocationView.this.onListViewItemClick(parent, position, listType);
            }

            @Override
            public void onTitleClick(int titleType) {
                // Title 0 reports the history list as shown (result type 2) and title 1 reports
                // the common list (result type 1), each with the current query text.
                if (titleType == 0) {
                    SearchPageModel model = new SearchPageModel();
                    model.setQuery(PickLocationView.this.searchView.getEditSearch().getText().toString());
                    model.setQuery_source(PickLocationView.this.inputType);
                    model.setResult_type(2);
                    model.setList(PickLocationView.this.historyItems);
                    model.setProcess(PickLocationView.this.setProcess());
                    model.setSelected_city_id(PickLocationView.this.selectCityId);
                    PickLocationView.this.searchPageShowSensorsReport(model);
                } else if (titleType == 1) {
                    SearchPageModel model = new SearchPageModel();
                    model.setQuery(PickLocationView.this.searchView.getEditSearch().getText().toString());
                    model.setQuery_source(PickLocationView.this.inputType);
                    model.setResult_type(1);
                    model.setList(PickLocationView.this.commonItems);
                    model.setProcess(PickLocationView.this.setProcess());
                    model.setSelected_city_id(PickLocationView.this.selectCityId);
                    PickLocationView.this.searchPageShowSensorsReport(model);
                }
            }

            @Override
            public void onClickAddNewAddress() {}

            @Override
            public void onClickSelectAddress() {}

            @Override
            public void onItemLongClickListener(AdapterView<?> parent, View view, int position, int listType) {}

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {}
        };
        // The first history request asks for page 1; getHistory advances page after each non-empty
        // successful page.
        this.page = 1;
        this.hasMore = true;
        this.pageTotal = 1;
        this.activity = activity;
        // The application context serves toasts, preferences and system services. The Activity is
        // kept separately for dialogs, permission requests and starting screens.
        this.context = activity.getApplicationContext();
    }

    /**
     * Reports the tap, then opens the contact picker directly below API 23 or when READ_CONTACTS
     * is granted. Otherwise it shows the permission prompt dialog first.
     */
    private void onContactClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_source", "\u5730\u56fe\u9009\u5740\u9875\u9762");
        map.put("button_type", "\u70b9\u51fb\u901a\u8baf\u5f55\u6309\u94ae");
        int fromIndex = this.fromIndex;
        // Adds the point role only for 0 (loading) or 1 and above (unloading); fromIndex -1 sends
        // no role.
        if (fromIndex == 0) {
            map.put("apporder_09", "\u53d1\u8d27\u5730");
        } else if (fromIndex >= 1) {
            map.put("apporder_09", "\u6536\u8d27\u5730");
        }
        s0.a(map);
        if (Build.VERSION.SDK_INT >= 23) {
            // A non-zero check result means the permission is not granted, since
            // PERMISSION_GRANTED is 0.
            if (PermissionChecker.checkSelfPermission(getContext(), "android.permission.READ_CONTACTS") != 0) {
                showContactPromptDialog();
            } else {
                go2Contacts();
            }
        } else {
            go2Contacts();
        }
        infoPageAdditionalAddressClickSensorsReport("infopage_address_book_click", this.fromIndex, "");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Tears the map down before finishing. mapOnDestroy does its work only once because of
     * hasDestroy, so the later call from onDestroy skips it.
     */
    private void activityFinish() {
        mapOnDestroy();
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.finish();
    }

    // Keeps markers that are still in the list, removes the others and adds the new ones
    private void addMarkers(List<SuggestLocInfo.SuggestItem> list) {
        clearMarker();
        List<SuggestLocInfo.SuggestItem> remaining = new ArrayList<>(list);
        Iterator<Marker> iterator = this.overlays.iterator();
        while (iterator.hasNext()) {
            Marker marker = iterator.next();
            // Matching is by suggestion uuid. A matched item is removed from remaining so it
            // doesn't get a second marker.
            int sameIndex = findSameSuggestItemIndex(marker, remaining);
            if (sameIndex == -1) {
                marker.remove();
                iterator.remove();
                continue;
            }
            remaining.remove(sameIndex);
        }
        // Every item still in remaining gets a marker built by i0. The marker is visible or hidden
        // according to the item's own flag and is appended to overlays.
        for (int i = 0; i < remaining.size(); i++) {
            i0 markerView = new i0(remaining.get(i));
            MarkerOptions options = markerView.a(getActivity());
            options.visible(remaining.get(i).isVisible());
            Marker marker = this.aMapView.getMap().addMarker(options);
            marker.setTag(markerView.a());
            this.overlays.add(marker);
        }
    }

    /**
     * Accepts null and then starts a fresh map. address_is_empty tells whether the screen was
     * opened without a STOP or RECHistorical JSON string.
     */
    private void addSetPoiSensorsReport(HashMap<String, Object> map) {
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("address_is_empty", TextUtils.isEmpty(this.stopStr));
        int fromIndex = this.fromIndex;
        if (fromIndex >= 0) {
            map.put("apporder_09", fromIndex == 0 ? "\u53d1\u8d27\u5730" : "\u6536\u8d27\u5730");
        }
        ReportAnalyses.reportSensorsData("set_poi", map);
    }

    /**
     * Takes WGS-84 coordinates, converts them for the map, zooms to 19 and queues a reverse
     * geocode 200 ms later. mapMoveCount is reset so confirm isn't blocked.
     */
    private void animToSearchPicked(double latitude, double longitude) {
        this.mapMoveCount = 0;
        LatLng mapLatLng = CoordConvertor.getMapLatLngFromWgs(latitude, longitude);
        LogUtils.d("animateMapStatus " + mapLatLng.getLatitude() + " " + mapLatLng.getLongitude());
        this.aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(mapLatLng, 19.0F));
        mapChangeSearch(mapLatLng, true);
    }

    /**
     * Removes each marker from the map and then empties the list, so overlays matches the map
     * again.
     */
    private void clearMarker() {
        int size = this.overlays.size();
        for (int i = 0; i < size; i++) {
            this.overlays.get(i).remove();
        }
        this.overlays.clear();
    }

    /**
     * Uses the same role rule as onContactClick: 0 is loading, 1 or more is unloading, and -1 adds
     * nothing.
     */
    private void clickReport(String buttonType) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_source", "\u5e38\u7528\u5730\u5740\u6a21\u5757");
        map.put("button_type", buttonType);
        int fromIndex = this.fromIndex;
        if (fromIndex == 0) {
            map.put("apporder_09", "\u53d1\u8d27\u5730");
        } else if (fromIndex >= 1) {
            map.put("apporder_09", "\u6536\u8d27\u5730");
        }
        s0.a(map);
    }

    /**
     * Final step of a pick: copies the contact inputs into mStop, builds the analytics model,
     * stores it on mStop as JSON, hands mStop to the delegate and finishes the activity. Requires
     * mStop and its location to be set, because getAddress reads the location without a check.
     */
    private void confirm() {
        this.mStop.setPhone(this.mContactPhone.getEditableText().toString().trim());
        this.mStop.setConsignor(this.mContactName.getEditableText().toString().trim());
        this.mStop.setFloor(this.mContactFloor.getEditableText().toString().trim());
        // Blocks confirmation with an error toast once mapMoveCount reaches 2.
        if (this.mapMoveCount >= 2) {
            CustomToast.makeShow(getContext(),
                    "\u5730\u5740\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9", 1);
            return;
        }
        ReportAnalyses.onMobClickEvent(getContext(), this.fromIndex == 0 ? "confirmStart" : "confirmDest");
        // Points taken from suggestions or recommendations get place type 9, which
        // getSelectionBehavior reports as using a recommended point.
        if (this.mStop.getSource() != null && (this.mStop.getSource().equals(SourceEnum.SUGGEST)
                || this.mStop.getSource().equals(SourceEnum.RECOMMEND))) {
            this.mStop.setPlace_type("9");
        }
        // When suggestion items are present, the chosen point itself is saved as the origin point,
        // using the stop's WGS-84 location.
        if (this.mStop.getSuggestItems() != null) {
            SearchItem item = new SearchItem();
            item.setPoid(this.mStop.getPoiUid());
            item.setCity(this.mStop.getCity());
            item.setRegion(this.mStop.getRegion());
            item.setLat(this.mStop.getLocation().getLatitude());
            item.setLng(this.mStop.getLocation().getLongitude());
            item.setName(this.mStop.getName());
            item.setAddress(this.mStop.getAddress());
            this.mStop.setOriginPoint(item);
        }
        // getAddress already reads the three input fields; they are written again here after the
        // stop's own fields were updated.
        MapAddressModel address = getAddress(this.mStop);
        address.setAdditional_address(this.mContactFloor.getEditableText().toString().trim());
        address.setPhone(this.mContactPhone.getEditableText().toString().trim());
        address.setContact(this.mContactName.getEditableText().toString().trim());
        reportMapAddressSensorsReport("infopage_confirm_click", address);
        this.mStop.setMapAddressModel(new Gson().toJson(address));
        reportsuccessSetPoi();
        sendEventBusToNotifyCurrentCityChanged(this.selectCity);
        // An empty name falls back to the address, so the delegate receives a named stop whenever
        // an address exists.
        if (TextUtils.isEmpty(this.mStop.getName())) {
            this.mStop.setName(this.mStop.getAddress());
        }
        this.mStop.setRequestRec(this.isRequestRec);
        this.mStop.setRequestSug(this.isRequestSug);
        // The delegate gets the point index, the finished stop and the page code under fixed keys.
        if (this.userDelegate != null) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("mapIndex", this.fromIndex);
            map.put("mapStop", this.mStop);
            map.put("FROM_PAGE", this.fromPage);
            this.userDelegate.onConfirmResult(map);
        }
        if (this.fromPage == 0) {
            ReportAnalyses.onMobClickEvent(getContext(), "clickPickLocationConfirmBtnToOrder");
        }
        // Saved before finishing, so this city comes first in the recent-city list next time.
        saveSelectedCity(this.selectCity, this.selectCityId);
        LogUtils.d("PickLocationView", "\u786e\u5b9a\u9009\u62e9\u5730\u5740" + this.mStop.toString());
        hideInputMethod(this.searchView);
        // Runs last because it destroys the map and finishes the activity; nothing after it may
        // touch the views.
        activityFinish();
    }

    /**
     * Entry point from the confirm button after the button's own checks. It stops when the city
     * isn't open, and for a big-truck loading point it defers confirm until city info has been
     * fetched.
     */
    private void confirmAndCloseActivity() {
        if (this.fromIndex > 0) {
            ReportAnalyses.reportSensorsData("apporder_38", new HashMap<>());
        }
        if (!isOpenCity()) {
            return;
        }
        // getCityInfoItems either calls confirm or shows the big-vehicle tip from its callback, so
        // this path must return instead of confirming now.
        if (this.isBigTruck && this.fromIndex == 0) {
            getCityInfoItems(ApiUtils.findVanOpenCity(this.selectCity, this.userDelegate.findVanOpenCity2()).getIdvanLocality(),
                    0);
            return;
        }
        confirm();
    }

    // Keeps at most the first 10 characters of the name
    private String contactNameFormat(String name) {
        // Returns an empty string for null or empty input.
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        // Counts characters: the loop stops either after the last index, restoring end to that
        // index, or when the tenth character is reached. Example: a 15-character name breaks with
        // end 9, so end becomes 10 and the first 10 characters are returned. A 3-character name
        // runs off the end with last 2, giving substring(0, 3), the whole name.
        int length = name.toCharArray().length;
        int end = 0;
        int last = 0;
        int count = 0;
        while (true) {
            if (end >= length) {
                end = last;
                break;
            }
            if (++count >= 10) {
                break;
            }
            if (end == length - 1) {
                last = end;
            }
            end++;
        }
        end++;
        return name.substring(0, end);
    }

    /**
     * Slides the search panel down over 400 ms. Focus and the keyboard are dropped at once, but
     * the panel becomes GONE, and homeAddressNo is reset, only when the animation ends.
     */
    private void dismissSearchResult() {
        TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F,
                Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
        animation.setDuration(400L);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                PickLocationView.this.searchView.setVisibility(View.GONE);
                PickLocationView.this.homeAddressNo = false;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {}

            @Override
            public void onAnimationStart(Animation animation) {}
        });
        this.searchView.startAnimation(animation);
        this.searchView.setEditTextFocus(false);
        hideInputMethod(this.searchView.getEditSearch());
        // Reports the info page as shown whenever a stop exists to describe.
        if (this.mStop != null) {
            reportMapAddressSensorsReport("infopage_show", getAddress(this.mStop));
        }
    }

    private void doToLocateMe(HLLLocation location) {
        ViewUtils.runOnUiThread(() -> onLocationReady(location));
    }

    /**
     * Returns the index of the first list item whose uuid equals that of the suggestion stored in
     * the marker's Bundle tag. Returns -1 for a marker without such a tag or item, and when
     * nothing matches.
     */
    private int findSameSuggestItemIndex(Marker marker, List<SuggestLocInfo.SuggestItem> list) {
        Object tag = marker.getTag();
        if (tag != null && tag instanceof Bundle) {
            SuggestLocInfo.SuggestItem item = (SuggestLocInfo.SuggestItem) ((Bundle) tag).get("suggestItem");
            if (item == null) {
                return -1;
            }
            for (int i = 0; i < list.size(); i++) {
                if (item.getUuid().equals(list.get(i).getUuid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    private Activity getActivity() {
        return this.activity;
    }

    /**
     * _p is the address type: 1 for a loading point and 2 for an unloading point, as getHistory()
     * chooses. Each successful call appends one page of valid entries to historyItems and updates
     * the paging state.
     */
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
                        // A failed request or an empty body leaves the lists and the paging state
                        // untouched.
                        if (error != 0 || object == null) {
                            LogUtils.e("PickLocationView", "获取搜索记录列表失败");
                            return;
                        }
                        List<SearchHistory> searchHistoryList = object.getSearch_history();
                        // An empty page also returns early, so page isn't advanced and hasMore
                        // keeps its value.
                        if (CollectionUtil.isEmpty(searchHistoryList)) {
                            return;
                        }
                        pageTotal = object.getPage_total();
                        for (int i = 0; i < searchHistoryList.size(); i++) {
                            SearchHistory item = searchHistoryList.get(i);
                            // Keeps an entry only when its WGS-84 pair or its second coordinate
                            // pair has both values above 0.
                            if (item != null && item.getAddr_info() != null && (((item.getAddr_info().getLat_lon() != null && !(item.getAddr_info().getLat_lon().getLat() <= 0) && !(item.getAddr_info().getLat_lon().getLon() <= 0))) || (item.getAddr_info().getLat_lon_baidu2() != null && !(item.getAddr_info().getLat_lon_baidu2().getLat() <= 0) && !(item.getAddr_info().getLat_lon_baidu2().getLon() <= 0)))) {
                                SearchItem info = new SearchItem();
                                info.setPoid(item.getPoiid());
                                info.setAddress(item.getAddr_info().getAddr());
                                info.setName(item.getAddr_info().getName());
                                // Uses the stored city name when it maps to a known id; otherwise
                                // the name is looked up from the stored city id.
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
                                // Appended, not replaced, so successive pages build up one list.
                                historyItems.add(info);
                            }

                        }
                        SearchResultView.ViewHolder vh = (SearchResultView.ViewHolder) mSearchResultView.getMap().get(2);
                        // Example: with 3 pages in total, requests go out for pages 1, 2 and 3.
                        // After page 3, page equals the total, so hasMore turns false and the
                        // adapter is told there is nothing more to load.
                        if (page == object.getPage_total()) {
                            hasMore = false;
                            ((n0) vh.lvAddress.getAdapter()).a(false);
                        } else {
                            page++;
                            hasMore = true;
                            ((n0) vh.lvAddress.getAdapter()).a(true);
                        }

                        mSearchResultView.setListResult(2, false, historyItems);
                        // The shown-page report is sent only while the search panel is visible.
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
     * Builds two corner points around (x, y), offset by the fixed amounts below; getSuggestLoc
     * passes latitude as x. Example: (30.0, 120.0) gives (30.002406, 119.998365) and (29.997994,
     * 120.001635).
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
        // Without a token, the plain paging parameters are sent.
        if (TextUtils.isEmpty(ApiUtils.getToken(getContext()))) {
            return setSearchHistoryListPre(_p);
        }
        // The recommendation variant is used only when the stored flag is 1 and the request is for
        // unloading points (_p 2). The flag defaults to 0.
        int isSearchRec = SpUtils.getIntValue(getContext(), DefineAction.ABTEST_FREIGHT_MAP_REC, 0);
        if (isSearchRec == 1 && _p == 2) {
            return setSearchHistoryListRecPre(_p, isSearchRec);
        }
        return setSearchHistoryListPre(_p);
    }

    /**
     * Copies the current contact inputs into mStop, then builds the analytics model from model.
     * When model has no city, the selected city fills in.
     */
    private void getOrangerAddress(Stop model, int operation) {
        String phone = mContactPhone.getEditableText().toString().trim();
        mStop.setPhone(phone);
        String name = mContactName.getEditableText().toString().trim();
        mStop.setConsignor(name);
        String floor = mContactFloor.getEditableText().toString().trim();
        mStop.setFloor(floor);

        MapAddressModel sensorsModel = getAddress(model);

        if (TextUtils.isEmpty(sensorsModel.getPoi_city_id())) {
            sensorsModel.setPoi_city_id(selectCity);
        }
        sensorsModel.setOperation(setOperationValue(operation));
        // Operations 6 (drag), 7 (reset) and 11 (click), or any absorb answer, also send the map
        // pin report. The info-page report always goes out.
        if (operation == 6 || operation == 7 || operation == 11 || absorbOperation) {
            mapPagePinSensorsReport(sensorsModel);
        }
        reportMapAddressSensorsReport("infopage_show", sensorsModel);
    }

    /**
     * Returns an empty model for null; otherwise model.getLocation() must be non-null. The rank
     * comes from mStop, not from model.
     */
    private MapAddressModel getAddress(Stop model) {
        MapAddressModel sensorsModel = new MapAddressModel();
        if (model == null) {
            return sensorsModel;
        }
        sensorsModel.setProcess(setProcess());
        sensorsModel.setPoi_name(model.getName());
        sensorsModel.setPoi_address(model.getAddress());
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
        // For a stop picked from suggestions (poi_type above 0) that remembers its previous stop,
        // the previous stop's fields are reported as the reverse-geocoded point.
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
        // The callback dismisses this loading dialog first, whatever the outcome.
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
                        if (pd != null) {
                            pd.dismiss();
                        }
                        // On a failure, an empty body or an empty city list, nothing is confirmed
                        // and the user stays on the screen.
                        if (error != 0 || object == null)
                            return;
                        List<CityInfoItem> cityInfoItems = ParseUtil.cityInfoItems(object.getAsJsonArray("city_info_item"));
                        if (cityInfoItems == null || cityInfoItems.size() <= 0)
                            return;
                        CityInfoItem item = cityInfoItems.get(0);
                        // Only the first city item is checked for big vehicles; the whole list is
                        // saved when confirmation goes ahead.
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

    /**
     * Maps place type codes 5, 6, 7 and 8 to labels and any other code to an empty string. source
     * must not be null.
     */
    private String getLocationPoiSource(String source) {
        return source.equals("5") ? "\u5b9e\u65f6\u68c0\u7d22"
                : source.equals("7") ? "\u5386\u53f2\u5730\u5740\u91cc\u7684\u5f53\u524d\u4f4d\u7f6e"
                : source.equals("6") ? "\u5386\u53f2\u5730\u5740\uff08\u4e0d\u5305\u542b\u5f53\u524d\u4f4d\u7f6e\uff09"
                : source.equals("8") ? "\u5e38\u7528\u5730\u5740" : "";
    }

    /**
     * Variant of getOrangerAddress that fills the model from stop through setMapAddress, with no
     * city fallback.
     */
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

    /**
     * Copies only the coordinate sets the stop actually has; missing ones stay at the SearchItem
     * defaults.
     */
    private SearchItem getOriginPoint(Stop stop) {
        SearchItem item = new SearchItem();
        item.setPoid(stop.getPoiUid());
        item.setCity(stop.getCity());
        item.setName(stop.getName());
        item.setRegion(stop.getRegion());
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
        // Matching uses the name plus exact double equality on both coordinates. The method
        // returns 0 both for a match in the first place and for no match; setTargetMarker adds 1
        // to get the sort rank.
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
        // Spaces are removed from the query. A query made only of spaces sends nothing and shows
        // no animation.
        String kw = keyword.replaceAll(" ", "");
        Map<String, Object> params = new HashMap<>();
        LogUtils.e("KEYWORD-->" + kw);
        if (kw.isEmpty()) {
            return;
        }
        params.put("kw", kw);
        params.put("city", city);
        // The device position is sent only when both values are above 0, which excludes an unset
        // 0.0.
        if (mCurrentLantitude > 0.0 && mCurrentLongitude > 0.0) {
            params.put("lat", mCurrentLantitude);
            params.put("lon", mCurrentLongitude);
        }
        // place_type is 1 for loading and 2 for unloading, and is left out for -1.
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
                        // handlePoiResult gets the unstripped keyword, which the handler later
                        // compares with the box text to skip stale lists.
                        if (error == 0) {
                            handlePoiResult(object, keyword);
                        } else {
                            // A failed request is shown as an empty result and is also reported as
                            // a network or interface failure.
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
        // Copies the list but not the items, so setVisible(false) also changes the items in the
        // caller's list. Example: type 0 at zoom 16.5 hides every item, while zoom 17 or type 1
        // changes nothing.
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

    /**
     * Unknown or empty place types leave selectionBehavior as it was after an earlier call; it
     * starts as an empty string.
     */
    private String getSelectionBehavior() {
        String placeType;
        if (mStop != null && mStop.getPlace_type() != null) {
            placeType = mStop.getPlace_type();
        } else {
            placeType = "";
        }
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

    /**
     * Builds a suggestion request around stop and hands it to SuggestLocRequester. Results come
     * back through onGetSuggestLoc or onGetSuggestLocFail with the same trigger. Callers pass 1 on
     * first show, 2 for a searched POI, 3 and 5 for history picks, 4 from locateMap, 6 after a
     * drag, 7 after locate-me and 8 after a city change.
     */
    private void getSuggestLoc(int trigger, Stop stop, int poiType) {
        // Pages 1 and 2 never request suggestions.
        if (fromPage != 2 && fromPage != 1) {
            if (stop == null) {
                return;
            }
            int cityId = ApiUtils.findCityIdByStr(getContext(), stop.getCity());
            // A stop whose city has no known id is reported and skipped.
            if (cityId == 0) {
                s0.a(0, "");
                return;
            }
            SuggestRequest request = new SuggestRequest();
            request.setCityId(cityId);
            // Stop coordinates are sent as WGS-84 and the device position as GCJ-02.
            request.setCoordType("wgs84ll");
            request.setLat(stop.getLocation().getLatitude());
            request.setLon(stop.getLocation().getLongitude());
            // Type 1 for loading and 2 for unloading; fromIndex -1 leaves the type unset.
            if (fromIndex == 0) {
                request.setType(1);
            } else if (fromIndex > 0) {
                request.setType(2);
            }
            request.setName(!TextUtils.isEmpty(stop.getName()) ? stop.getName() : stop.getAddress());
            request.setPoiid(stop.getPoiUid());
            request.setFence(getFence(request.getLat(), request.getLon()));
            request.setPoiType(poiType);
            request.setAb_city_id(userDelegate.getAbCityId());
            request.setTrigger(trigger);
            request.setHouse_no(mContactFloor.getEditableText().toString().trim());
            // Prefers the last fix seen by this screen, then the client's cached last location.
            // With neither, no device position is sent.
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
            request.setDevice_coordType("gcj02ll");
            // The requested stop is stored as mStop's old stop, so later analytics can describe
            // the point as it was before a suggestion was taken.
            mStop.setOldStop(stop);
            // stop travels with the request so onGetSuggestLoc can drop the answer if mStop has
            // since been replaced.
            suggestLocPresenter.getSuggestLoc(trigger, request, getOriginPoint(stop), stop);
        }
    }

    private void go2Contacts() {
        Activity activity = getActivity();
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
                if (packageName != null && packageName.equals("com.android.contacts") && Build.BRAND.equals("vivo")) {
                    intent.setPackage("com.android.contacts");
                }
            }
        }
        // Request code 2 is the one onActivityResult reads.
        activity.startActivityForResult(intent, 2);
    }

    /**
     * Rebuilds searchItems from a POI response and asks the handler to show it. The keyword
     * travels in the message so that a list for an older query isn't shown.
     */
    private void handlePoiResult(PoiSearchResult result, String keyword) {
        String queryText = searchView.getQueryText();
        searchItems.clear();
        // A null result, a null list or an empty list counts as no result.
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
            // An empty keyword shows the normal mode; otherwise the empty result list is shown for
            // that keyword.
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

            // The search adapter gets the filled list before the handler shows it.
            searchAdapter.a(searchItems);
            Message msg = new Message();
            Bundle data = new Bundle();
            data.putString("keyword", keyword);
            msg.setData(data);
            msg.what = 1;
            handler.sendMessage(msg);
            // The first item's id identifies this search in later reports.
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

    /**
     * Does nothing for a null view or context.
     */
    private void hideInputMethod(View v) {
        Context context = getContext();
        if (v == null || context == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    /**
     * Shows only the marker whose suggestion uuid matches the item at index and hides the rest.
     * Markers without a Bundle tag or a suggestion are left as they are.
     */
    private void hideOverlay(List<SuggestLocInfo.SuggestItem> suggestItems, int index) {
        SuggestLocInfo.SuggestItem selectSuggestItem = suggestItems.get(index);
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


    /**
     * Sends the event with the click source and the current text, plus the selected city id and
     * the delegate's selected city.
     */
    private void infoPageAdditionalAddressClickSensorsReport(String buriedPoint, final int click_source, final String sug_str) {
        s0.a(buriedPoint, click_source, sug_str, selectCityId, userDelegate.getSelectCity(getContext()));
    }


    private void infoPageAddressQuitClickSensorsReport(final int click_source) {
        s0.a(click_source, selectCityId, vehicle_select_id + "", "", userDelegate.getSelectCity(getContext()), "");
    }

    /**
     * Builds the city map off the main thread through an Observable and assigns it on the main
     * thread. Checks that run before then see the initial empty map.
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
        // The city comes from the incoming stop with the 市 character removed, or else from the
        // stored order city; the id is looked up from that name.
        if (mStop != null && !TextUtils.isEmpty(mStop.getCity())) {
            selectCity = mStop.getCity().replace("市", "");
            selectCityId = ApiUtils.findCityIdByStr(getContext(), selectCity);
        } else {
            selectCity = ApiUtils.getOrderCity(getContext());
            selectCityId = ApiUtils.findCityIdByStr(getContext(), selectCity);
        }
        // Hint text: pages 0 and 2 choose by loading or unloading point, and page 1 uses a generic
        // hint.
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

        // The search panel opens on entry only when allowed and no named stop came in; otherwise
        // it is dismissed so the map shows.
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
        // Sets up the geocoder and marker click handling; must run after the map view exists.
        search = new GeocodeSearch(getContext(), MAP_TYPE);
        search.addOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, SearchErrCode errCode) {
                Log.d("PickLocationView", "onRegeocodeSearched: ");
                ViewUtils.runOnUiThread(() -> handleRegeocode(result, errCode));
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, SearchErrCode i) {
                LogUtils.e("地理编码--" + isFirstLoad + "  " + mStop);
            }

            // Turns a reverse-geocode answer into a new mStop and asks for suggestions around it;
            // it is posted to the UI thread by the listener above.
            private void handleRegeocode(RegeocodeResult result, SearchErrCode errCode) {
                LogUtils.e("反地理编码--" + isFirstLoad + "  " + new GsonBuilder().setPrettyPrinting().create().toJson(result));

                // Only answers for a lookup started by mapChangeSearch apply. If a list pick or
                // locate-me has changed the mode since then, the answer is ignored.
                if (LOCATION_MODE != 3) {
                    return;
                }
                if (result != null && result.getRegeocodeAddress() != null) {
                    isFirstLoad = false;
                    RegeocodeAddress regeocodeAddress = result.getRegeocodeAddress();
                    String formattedAddress = regeocodeAddress.getAddress();
                    List<PoiItem> poiList = regeocodeAddress.getPoiList();
                    LatLng latPoint = regeocodeAddress.getLatlng();
                    // Without a coordinate the pick fails: confirm is disabled, the text is
                    // cleared, the counter is decremented, a failure is reported and a network
                    // toast is shown.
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

                    if (!j0.a(regeocodeAddress.getAdCode())) {//如果adcode无意义则不做处理
                        btnConfirm.setEnabled(false);
                        tv_address.setText("");
                        setInfoWindowContent("", "", NO_RESULT);
                        bdSearchNum--;
                        return;
                    }
                    // The formatted address is the default; the first POI, if any, replaces both
                    // the name and the address.
                    address = formattedAddress;
                    placeName = "";
                    Location targetLocation = null;
                    Location stopLocation = new Location("");
                    if (poiList != null && poiList.size() > 0) {
                        PoiItem poiItem = poiList.get(0);
                        placeName = poiItem.getTitle();
                        address = poiItem.getAddress();

                        // When the distance switch is on and the first POI lies farther from the
                        // pin than the delegate's distance, the pin coordinates are kept;
                        // otherwise the stop snaps to the POI. Example: with a limit of 50, a POI
                        // 80 away keeps the pin, while a POI 30 away wins.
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


                    // A new Stop object replaces mStop, so suggestion answers still in flight for
                    // the old one fail the identity check in onGetSuggestLoc.
                    mStop = new Stop();
                    SpCoordConvertor.setStopLocation(mStop, stopLocation);
                    mStop.setLocation(targetLocation);
                    if (regeocodeAddress.getPoiList() != null && regeocodeAddress.getPoiList().size() > 0) {
                        mStop.setPoiUid(regeocodeAddress.getPoiList().get(0).getPoiId());
                    }
                    if (!TextUtils.isEmpty(regeocodeAddress.getCity())) {
                        mStop.setCity(regeocodeAddress.getCity());
                    } else {
                        // When there is no city name, an adcode whose third and fourth characters
                        // are 90 makes the district the city; other codes leave the city unset.
                        if (regeocodeAddress.getAdCode().length() >= 4) {
                            if ("90".equals(regeocodeAddress.getAdCode().substring(2, 4))) {//特殊区域以区县作为城市
                                mStop.setCity(regeocodeAddress.getDistrict());
                            }
                        }
                    }
                    mStop.setRegion(regeocodeAddress.getDistrict());
                    mStop.setName(placeName);
                    // j0.a combines the name and the address into the stored address.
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
                    // The stop is its own old stop, so the rgeo fields that getAddress reports
                    // describe the same point.
                    mStop.setOldStop(mStop);
                    HashMap<String, Object> dataMap = new HashMap<>();
                    dataMap.put("rgeo_is_sucess", 1);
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

                    // triggerSelectCity is used up once: the first geocode after a city change
                    // asks with trigger 8, and later ones use 6.
                    if (triggerSelectCity) {
                        triggerSelectCity = false;
                        getSuggestLoc(8, mStop, 2);
                    } else {
                        getSuggestLoc(6, mStop, 2);
                    }
                    sendEventBusToNotifyCurrentCityChanged(regeocodeAddress.getCity());
                    // setInfoWindowContent with RESULT enables the button whenever a name or
                    // address exists. The block below applies only when this is the last pending
                    // lookup and more than 1300 ms have passed.
                    setInfoWindowContent(TextUtils.isEmpty(placeName) ? address : placeName, address, RESULT);
                    long endTime = System.currentTimeMillis();
                    if (bdSearchNum == 1 && (endTime - geoCoderStartTime) > 1300) {
                        btnConfirm.setEnabled(true);
                        // fromIndex -1 gets a fixed label; loading and unloading points use their
                        // string resources.
                        if (fromIndex == -1) {
                            btnConfirm.setText("确认信息");
                        } else if (fromIndex == 0) {
                            btnConfirm.setText(getResources().getString(R.string.mb_confirm_start));
                        } else if (fromIndex > 0) {
                            btnConfirm.setText(getResources().getString(R.string.mb_confirm_dest));
                        }
                    }
                    // Every answer that reaches this point lowers the pending count by 1.
                    bdSearchNum--;
                } else {
                    CustomToast.makeShow(getContext(), "网络异常，无法获取位置信息", 1);
                }

            }
        });
        aMapView.getMap().addOnMarkerClickListener(new HLLMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker markerFrom) {
                // Hidden or null markers fall through to the map's default handling.
                if (markerFrom == null || !markerFrom.isVisible()) {
                    return false;
                }
                isTouchMove = false;
                Bundle extra = (Bundle) markerFrom.getTag();
                SuggestLocInfo.SuggestItem suggestItem = (SuggestLocInfo.SuggestItem) extra.get("suggestItem");
                int index = -1;
                // A stop without suggestions, or a marker whose uuid isn't among them, is not
                // handled here. When several items share the uuid, the last one wins.
                if (mStop.getSuggestItems() == null) {
                    return false;
                }
                for (int i = 0; i < mStop.getSuggestItems().size(); ++i) {
                    if (mStop.getSuggestItems().get(i).getUuid().equals(suggestItem.getUuid())) {
                        index = i;
                    }
                }
                if (index == -1) {
                    return false;
                }
                mStop.setOldStop(mStop);
                // setTargetMarker replaces mStop, so the fields set after this call land on the
                // new stop.
                setTargetMarker(mStop.getSuggestItems(), index, true, false, suggestItem.getDistanceType() == 0 ? ActionTypeEnum.CLICK_MAP_HISTORY_POINT.getName() : ActionTypeEnum.CLICK_MAP_SUGGEST_POINT.getName());

                LatLng latLng = CoordConvertor.getMapLatLngFromWgs(suggestItem.getLat(), suggestItem.getLon());
                aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(latLng), 100, null);
                //埋点参数
                String sugAndHistory = "";
                // History recommendations (poiType 1 with distanceType 0) and other recommendation
                // or suggestion points get different action labels; other types get none.
                if (suggestItem.getPoiType() == 1 && suggestItem.getDistanceType() == 0) {
                    sugAndHistory = "点击到历史地址";
                } else if (suggestItem.getPoiType() == 1 || suggestItem.getPoiType() == 2) {
                    sugAndHistory = "点击";
                }
                mStop.setActionType(sugAndHistory);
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
                // 11 is the click operation in setOperationValue.
                getOrangerAddress(mStop, 11);
                return true;
            }
        });
    }

    private void initListData() {
        // Loads common addresses first, then registers a preference listener so edits made
        // elsewhere reload them, then requests the first history page. onDestroy unregisters the
        // listener.
        commonItems = k0.b(getContext());
        mSearchResultView.setListResult(1, false, (LinkedList) commonItems);
        LogUtils.d("常用地址变化" + new GsonBuilder().setPrettyPrinting().create().toJson(commonItems));
        sharedPreferences = SpUtils.getInstance(getContext());
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener);
        getHistory();
    }

    // 初始化地图
    private void initMap() {

        // Configures gestures and listeners, picks the starting center, and lets onMapLoaded
        // either show the incoming stop or geocode the center.
        aMapView.getMap().getUiSettings().setLogoPosition(2);


        HLLMap.OnMapTouchListener onMapTouchListener = new HLLMap.OnMapTouchListener() {
            boolean isMoveStarted = false;
            @Override
            public void onTouch(MotionEvent event) {
                // The first MOVE of a gesture hides the keyboard and resets mapMoveCount; the
                // local flag makes this happen once per gesture.
                if (event.getAction() == MotionEvent.ACTION_MOVE) {
                    if (!this.isMoveStarted) {
                        hideInputMethod(searchView.getEditSearch());
                        this.isMoveStarted = true;
                        mapMoveCount = 0;
                    }
                    isMove = true;
                } else if (event.getAction() == MotionEvent.ACTION_UP) {
                    if(isMove){
                        isTouchMove = true;
                        isMove = false;
                    }
                    if (isTouchMove) {
                        geoCoderStartTime = System.currentTimeMillis();
                        LogUtils.i("cgf", "touchTime======" + geoCoderStartTime + "===num=" + bdSearchNum);
                    }
                    if (this.isMoveStarted) {
                        this.isMoveStarted = false;
                    }
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("search_behavior", "在地图上挪动大头钉");
                    addSetPoiSensorsReport(map);
                }

            }
        };

        // 监听地图触摸事件
        aMapView.getMap().addOnMapTouchListener(onMapTouchListener);

        aMapView.getMap().addOnMapDoubleClickListener(new HLLMap.OnMapDoubleClickListener() {
            @Override
            public void onMapDoubleClick(LatLng latLng) {
                // The current center is recorded so that, if the map settles with the same center,
                // the stable handler only redraws markers and doesn't geocode.
                isTouchMove = true;
                lastMapCenter = aMapView.getMap().getCameraPosition().getCenterPoint();
            }
        });

        UiSettings settings = aMapView.getMap().getUiSettings();
        if (settings != null) {
            // 禁用缩放控制开关
            settings.setScaleControlsEnabled(false);

            // 禁用缩放按钮
            settings.setZoomControlsEnabled(false);

            // 禁止旋转手势
            settings.setRotateGesturesEnabled(false);

            // 禁止指南针
            settings.setCompassEnabled(false);

            // 禁止倾斜手势
            settings.setTiltGesturesEnabled(false);


            // Zoom gestures stay on while rotate and tilt are off, and zooming keeps the map
            // center fixed.
            settings.setZoomGesturesEnabled(true);

            // 地图漫游过程中 缩放地图的中心点以地图的中心点为准
            settings.setGestureScaleByMapCenter(true);
        }

        aMapView.getMap().setBuildingsEnabled(false);

        aMapView.getMap().addOnMapStableListener(new HLLMap.OnMapStableListener() {
            @Override
            public void onMapStable() {
                // Waits 100 ms after the map settles before deciding, so the touch flags have been
                // updated by then.
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // A drag still marked as in progress is treated as finished here too, with
                        // the same timestamp and report as the UP path.
                        if (isMove) {
                            isTouchMove = true;
                            isMove = false;
                            if (isTouchMove) {
                                geoCoderStartTime = System.currentTimeMillis();
                                LogUtils.i("cgf", "touchTime======" + geoCoderStartTime + "===num=" + bdSearchNum);
                            }
                            HashMap<String, Object> map = new HashMap<>();
                            map.put("search_behavior", "在地图上挪动大头钉");
                            addSetPoiSensorsReport(map);
                        }
                        // Camera moves made in code leave isTouchMove false and stop here, so they
                        // don't trigger a reverse geocode.
                        if (!isTouchMove) {
                            return;
                        }
                        isTouchMove = false;

                        CameraPosition mapStatus = aMapView.getMap().getCameraPosition();
                        float currentZoom = mapStatus.getZoom();

                        // If the center is the same to about six decimal places, only the marker
                        // layout is refreshed for the new zoom and no lookup starts.
                        if (lastMapCenter != null && mapStatus != null && isLatLngEquals(lastMapCenter, mapStatus.getCenterPoint())) {
                            if (mStop != null && mStop.getSuggestItems() != null && mStop.getSuggestItems().size() != 0) {
                                List<SuggestLocInfo.SuggestItem> cloneSuggestItems = k0
                                        .a(getActivity(), mStop.getSuggestItems(), getOriginPoint(mStop),
                                                aMapView.getMap().getProjection());
                                List<SuggestLocInfo.SuggestItem> mapMarkers = getPoiTypeMap(mStop.getPoi_type(), currentZoom, cloneSuggestItems);
                                addMarkers(mapMarkers);
                            }
                            return;
                        }

                        onMapStatusChangeFinish(mapStatus.getCenterPoint());

                    }
                }, 100);
            }
        });

        initMyLocation();

        Location latLng = null;
        // Starting center, first match wins: the stop's GCJ-02 point, its WGS-84 point converted
        // to GCJ-02, the open city's center for the order city, and finally h0.a. Each candidate
        // needs both values above 0.
        if (mStop != null && mStop.getLatLonGcj() != null && mStop.getLatLonGcj().getLatitude() > 0 && mStop.getLatLonGcj().getLongitude() > 0) {
            latLng = mStop.getLatLonGcj();
        } else if (mStop != null && mStop.getLocation() != null && mStop.getLocation().getLatitude() > 0 && mStop.getLocation().getLongitude() > 0) {
                latLng = SpLocationUtils.wgs84ToGcj02(mStop.getLocation().getLatitude(), mStop.getLocation().getLongitude());
        } else {
            Location location = new Location("");
            VanOpenCity vanOpenCity = ApiUtils.findVanOpenCity(ApiUtils.getOrderCity(
                    getContext()), userDelegate.findVanOpenCity2());
            if (vanOpenCity != null) {
                location.setLatitude(vanOpenCity.getLatitude());
                location.setLongitude(vanOpenCity.getLongitude());
                latLng = SpLocationUtils.wgs84ToGcj02(location.getLatitude(), location.getLongitude());
            }
        }
        final LatLng centerLatLng = null == latLng ? h0.a : new LatLng(latLng.getLatitude(), latLng.getLongitude());

        // The geocoder must exist before onMapLoaded, which may geocode the center straight away.
        initGeoCoder();



        aMapView.getMap().setOnMapLoadedListener(new HLLMap.OnMapLoadedListener() {
            @Override
            public void onMapLoaded() {
                if (null != aMapView && null != aMapView.getMap()) {
                    LatLng mapCenter = CoordConvertor.getMapLatLngFromGcj(centerLatLng);
                    LogUtils.d("animateMapStatus " + centerLatLng.getLatitude() + " " + centerLatLng.getLongitude());
                    // A stop with any coordinate set is shown as it came in. The camera is framed
                    // around it, and the marker policy runs 200 ms later.
                    if (mStop != null && (mStop.getLocation() != null || mStop.getLocation_baidu() != null || mStop.getLatLonGcj() != null)) {
                        placeName = mStop.getName();
                        address = mStop.getAddress();
                        tv_address.setText(placeName);
                        setInfoWindowContent(mStop.getName(), mStop.getAddress(), RESULT);
                        if (mStop.getSuggestItems() != null && mStop.getSuggestItems().size() > 0
                                && mStop.getSuggestItems().get(0).getPoiType() == 1) {
                            // A single recommendation zooms straight to 19; several are framed so
                            // that all of them fit around the center.
                            if (mStop.getSuggestItems().size() == 1) {
                                aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                        .newLatLngZoom(mapCenter, 19));
                            } else {
                                List<LatLng> latLngList = new ArrayList<>();
                                for (int i = 0; i < mStop.getSuggestItems().size(); i++) {
                                    LatLng latLng = CoordConvertor.getMapLatLngFromWgs(mStop.getSuggestItems().get(i).getLat(), mStop.getSuggestItems().get(i).getLon());
                                    latLngList.add(latLng);
                                    // Each point is also mirrored through the center so the bounds
                                    // stay centered on the stop. Example: center (30, 120) and
                                    // point (30.001, 120.002) add the mirror point (29.999,
                                    // 119.998).
                                    latLngList.add(new LatLng(2*mapCenter.getLatitude() - latLng.getLatitude(), 2*mapCenter.getLongitude()- latLng.getLongitude()));
                                }
                                LatLngBounds mLatLngBounds = HLLMapUtils.getLatLngBounds(latLngList);
                                aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory.newLatLngBounds(mLatLngBounds, 90));
                                float currentZoom = aMapView.getMap().getCameraPosition().getZoom();
                                // A framing that zooms out below 17 is raised to 17.5; a zoom
                                // between 17 and 17.5 is kept.
                                if(currentZoom < 17){
                                    currentZoom = 17.5f;
                                }
                                aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                        .newLatLngZoom(mapCenter, currentZoom));
                            }
                        } else {
                            aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                    .newLatLngZoom(mapCenter, 19));
                        }
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                initMapViewPolicy(mStop);
                            }
                        },200);
                    } else {
                        // With no usable stop, the center is geocoded at once, with no delay,
                        // before zooming to 19.
                        mapChangeSearch(mapCenter, false);
                        aMapView.getMap().moveCamera(com.wellaria.zenverex.map.CameraUpdateFactory
                                .newLatLngZoom(mapCenter, 19));
                    }
                }
            }
        });

        // The pickup or drop label window appears only on page 0.
        if (fromPage == 0) {
            infoWindow.setVisibility(View.VISIBLE);
            if (fromIndex == 0) {
                tvLocation.setText("在这里装货");
            } else if (fromIndex > 0) {
                tvLocation.setText("在这里卸货");
            }
        } else {
            infoWindow.setVisibility(View.GONE);
        }


    }


    private void initMapViewPolicy(Stop stop) {
        // Pages 1 and 2 have no suggestion markers. A stop that came in with suggestions (poi_type
        // not 0) has them drawn at once.
        if(fromPage == 2 || fromPage == 1){
            return;
        }
        if (fromIndex >= 0) {
            if(stop != null && stop.getPoi_type() != 0){
                if(stop.getSuggestItems() != null && stop.getSuggestItems().size() > 0) {
                    List<SuggestLocInfo.SuggestItem> mapMarkers = k0
                            .a(getActivity(), stop.getSuggestItems(), getOriginPoint(stop),
                                    aMapView.getMap().getProjection());
                    addMarkers(mapMarkers);
                    AnimUtils.animAddressInfo(llAddressInfo);
                    showAnimation();
                }

            }
        }
        // A loading point at the current location or without suggestions, and an unloading point
        // without them, drop any old lists and request fresh ones with trigger 1. The requested
        // POI type is 2 for loading and 0 for unloading.
        if(fromIndex == 0){
            if(stop!= null && (stop.isCurrentLocation()|| stop.getPoi_type() == 0)){
                stop.setSuggestItems(null);
                stop.setOriginSuggestItems(null);
                getSuggestLoc(1, stop, 2);
            }
        }else if(fromIndex > 0 && stop!= null &&  stop.getPoi_type() == 0){
            stop.setSuggestItems(null);
            stop.setOriginSuggestItems(null);
            getSuggestLoc(1, stop, 0);
        }
    }

    /**
     * Turns on the location dot and starts a continuous location client that reports to
     * myListener. The client type is 1 for the BD map type and 0 otherwise, and onDestroy stops
     * the client.
     */
    private void initMyLocation() {
        // 设置定位蓝点
        aMapView.getMap().setMyLocationStyle(new MyLocationStyle().myLocationMode(0).setAccuracyCircle(false));
        // 显示定位蓝点
        aMapView.getMap().setMyLocationEnabled(true);
        // 初始化定位
        mLocClient = new HLLLocationClient(getContext(), MAP_TYPE == MapType.MAP_TYPE_BD ? 1 : 0);

        // 设置定位回调监听
        mLocClient.registerLocationListener(myListener);
        HLLLocationClientOption mLocationClientOption = new HLLLocationClientOption();
        // 设置是否需要返回地址信息
        mLocationClientOption.setNeedAddress(true);

        mLocClient.setLocationClientOption(mLocationClientOption);

        // 开启定位
        mLocClient.startLocation();
    }

    private void initSearchResultPopView() {

        mSearchResultView.setOnSearchItemListener(mOnSearchItemListener);
        // The second argument is the list type the adapter reports back (1 common, 2 history, 3
        // search). Each adapter also gets this object, whose childPoiClick it can call.
        commonAdapter = new n0(getContext(), 1, commonItems);
        historyAdapter = new n0(getContext(), 2, historyItems);
        searchAdapter = new n0(getContext(), 3, searchItems);
        commonAdapter.a(this);
        historyAdapter.a(this);
        searchAdapter.a(this);
        mSearchResultView.setCommonAddressAdapter(commonAdapter);
        mSearchResultView.setHistoryAddressAdapter(historyAdapter);
        mSearchResultView.setSearchAddressAdapter(searchAdapter);
    }
    private void initUI() {
        // The starting geocode counts as one pending lookup, and the button stays disabled until
        // an answer enables it.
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

        // Taps are throttled to one per second. A locationPermissionCheck of 0 equals a granted
        // state, which includes the default value below API 23.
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

                // Starts a pending lookup and disables confirm before asking for a position.
                bdSearchNum++;
                geoCoderStartTime = System.currentTimeMillis();
                LogUtils.i("cgf", "=====locationtime===" + geoCoderStartTime);
                isTouchMove = false;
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
                // Some name or address is required. A phone number is optional, but when given it
                // must pass StringUtil.isPhoneNum.
                if (TextUtils.isEmpty(address) && TextUtils.isEmpty(placeName)) {
                    Toast.makeText(getContext(), "请选择正确的地址", Toast.LENGTH_SHORT).show();
                    LogUtils.d("PickLocationView", "地址不正确");
                    return;
                }
                String contactMobile = mContactPhone.getEditableText().toString().trim();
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
                // Reacts only while the user hasn't started editing or the box is empty, reopening
                // the history and common lists when they are allowed.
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
                if (mSearchResultView.getCurrentType() == 3) {
                    searchPageModel.setResult_type(3);
                } else if (mSearchResultView.getCurrentType() == 1) {
                    searchPageModel.setResult_type(1);
                } else if (mSearchResultView.getCurrentType() == 2) {
                    searchPageModel.setResult_type(2);
                }
                searchPageQuitSensorsReport(searchPageModel);
                hideInputMethod(searchView);
                // On pages 1 and 2, or on a screen opened with a STOP, the panel closes back to
                // the map; a fresh pick on other pages finishes the activity.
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
                // iskeychange latches true at the first non-empty text that differs from the
                // incoming stop name, so filling the box with that name doesn't start a search.
                // Example: with stop name A, text A keeps it false and text AB sets it. Clicking
                // the address box resets it.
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

                    // Clearing the box after editing clears the search id and shows the
                    // empty-keyword state.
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
                        // A pasted query (1) becomes 3 once the text no longer equals the pasted
                        // text; while it is still 1, the current text is stored as the pasted
                        // text.
                        if (inputType == 1 && !pasteStr.equals(text) && !TextUtils.isEmpty(pasteStr)) {
                            inputType = 3;
                        }
                        if (inputType == 1) {
                            pasteStr = text;
                        }
                        // Starts the local history match, which then calls the network search.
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
        // Prefills the box with the incoming stop name and puts the caret at its end.
        if (mStop != null) {
            searchView.getEditSearch().setText(mStop.getName());
            searchView.getEditSearch().setSelection(mStop.getName().length());

        }

        contact.setOnClickListener(this::a);

//        备注及备注输入监听
        mContactFloor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Each contact field sends a report with its current text when it gains focus.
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

    /**
     * Identical objects are equal; otherwise the coordinates are compared after multiplying by 1e6
     * and truncating to int. Example: 30.1234567 and 30.1234561 both give 30123456 and count as
     * equal. Null on either side is never equal.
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
     * A loading point (0) must be in cityMap, and fromIndex -1 must be in the delegate's open city
     * list; other points and an empty city pass. Names are formatted with the 市 character removed
     * first.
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
     * Looks for an exact id match among the history items loaded so far.
     */
    private boolean isPoiInHistory(String poiid) {
        for (SearchItem item : historyItems) {
            if (item.getPoid().equals(poiid)) {
                return true;
            }
        }
        return false;
    }

    private void itemClickToMap(SearchItem searchItem, int type, int index) {
        LogUtils.e("点击地址item" + new Gson().toJson(searchItem));
        // Turns a chosen list item into mStop and moves the camera to it without geocoding; type 2
        // is a history item and type 3 a search result.
        if (fromIndex == 0 && !cityMap.containsKey(StringUtil.formatCity(searchItem.getCity()))) {
            Toast.makeText(getContext(), "您选择的位置所在城市暂未开通！", Toast.LENGTH_SHORT).show();
            return;

        }
        // Mode 1 turns late reverse-geocode and locate-me answers into no-ops.
        LOCATION_MODE = 1;
        setInfoWindowContent(searchItem.getName(), searchItem.getAddress(),RESULT);

        ReportAnalyses.onMobClickEvent(getContext(), "searchAdInText");

        // setStopInfo rebuilds mStop and returns its GCJ-02 point, which is converted for the map
        // below.
        LatLng latLng = setStopInfo(searchItem, type, null, type == 2 ? ActionTypeEnum.CLICK_MAP_HISTORY_POINT.getName() : "");
        mapMoveCount = 0;
        dismissSearchResult();
        if (aMapView != null && aMapView.getMap() != null ) {
            LogUtils.d("animateMapStatus " + latLng.getLatitude() + " " + latLng.getLongitude());
            // moveCamera is a move made in code, so the stable handler sees isTouchMove false and
            // no reverse geocode follows.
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
            // Suggestions are requested only for items with a POI id: trigger 5 for the
            // current-location history entry, 3 for other history entries and 2 for search
            // results.
            if (!TextUtils.isEmpty(searchItem.getPoid())) {
                if (searchItem.isCurrentLocation()) {
                    getSuggestLoc(5, mStop, 2);
                } else {
                    getSuggestLoc(3, mStop, 0);
                }
            }

        } else if (type == 3) {
            map.put("search_behavior", "搜索-选POI");
            Context context = getContext();
            // The guide dialog is shown once; showGuideDialog stores the flag.
            if (!SpUtils.getBooleanValue(context, "has_show_locationguide", false)) {
                showGuideDialog();
            }
            map.put("poi_id", searchItem.getPoid());
            map.put("poi_name", searchItem.getName());

            // Taps on search results are reported to the server only for real points (fromIndex 0
            // or above).
            if (fromIndex >= 0) {
                reportSearchPoi(searchItem.getPoid(), index, searchItem.getHllId());
            }
            if (!TextUtils.isEmpty(searchItem.getPoid())) {
                getSuggestLoc(2, mStop, 2);
            }
        }
    }




    private void locateMap(int mode) {
        // Closes the panel so the user can pick on the map; mode is the header type and is
        // reported as the result type.
        isClickShade = true;

        dismissSearchResult();



        btnConfirm.setEnabled(true);
        HashMap<String, Object> map = new HashMap<>();
        map.put("address_type", "在地图上选址");
        addSetPoiSensorsReport(map);

        // homeAddressNo requests suggestions once, with trigger 4, and is then cleared.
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

    private void mapChangeSearch(LatLng latLng, boolean isDelay) {
        // Debounces reverse geocoding: any queued task is dropped and a new one is posted, 200 ms
        // later when isDelay is set and at once otherwise.
        LogUtils.d("搜索前 " + latLng.getLatitude() + "," + latLng.getLongitude());
        if (reverseGeoCodeRunnable != null) {
            mMainhandler.removeCallbacks(reverseGeoCodeRunnable);
        }
        reverseGeoCodeRunnable = new Runnable() {
            @Override
            public void run() {
                // The mode is set when the task runs, just before the query, so only answers to
                // queries that actually went out are accepted.
                LOCATION_MODE = 3;
                search.getFromLocationAsync(new RegeocodeQuery(latLng));
            }
        };
        mMainhandler.postDelayed(reverseGeoCodeRunnable, isDelay ? 200 : 0);
    }



    private void mapOnDestroy() {
        // Does its work once per instance. Below API 20 onDestroy isn't called on the map view,
        // but the view is still detached; failures are logged and swallowed.
        try {
            if (aMapView != null && !hasDestroy) {
                hasDestroy = true;
                if (Build.VERSION.SDK_INT > 19) {
                    aMapView.onDestroy();
                }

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
        // Needs a city map and a network connection; otherwise nothing changes.
        if (cityMap == null) {
            return;
        }
        if (!DeviceUtils.isNetAvailable()) {
            Toast.makeText(getContext(), getContext().getString(R.string.general_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        setInfoWindowContent("", "", LOADING);
        setSelectCity(curSelectedCity);
        // Moves the map only when the name is a key in cityMap; the current query is rerun for the
        // new city either way.
        Location location = cityMap.get(curSelectedCity);
        if (location != null) {
            animToSearchPicked(location.getLatitude(), location.getLongitude());
        }
        getPoiResultFromAPI(selectCity, searchView.getQueryText());
    }

  /**
   * 列表项点击：from 为 2-推荐列表 3-覆盖物列表 1-历史地址
   */
  private void onListViewItemClick(AdapterView<?> parent, int position, int from) {
    // Cancels a queued geocode, counts a new pending lookup and copies the item's contact fields
    // into the inputs before handing over to itemClickToMap.
    if (reverseGeoCodeRunnable != null) {
      mMainhandler.removeCallbacks(reverseGeoCodeRunnable);
    }
    isTouchMove = false;
    bdSearchNum = bdSearchNum + 1;
    geoCoderStartTime = System.currentTimeMillis();
    isClickShade = true;
    SearchItem item = (SearchItem) ((n0) parent.getAdapter()).a().get(position);
    strPoi = item.getName() + item.getAddress();
    strEt = searchView.getEditSearch().getText().toString();
    strActNext = "提示框";
    mContactFloor.setText(item.getFloor());
    mContactPhone.setText(item.getContactPhone());
    mContactName.setText(item.getContactName());
    placeName = item.getName();
    address = item.getAddress();
    // src_tag follows the list: 2 gives rec_list, or rec_list_current_location for the
    // current-location entry; 3 gives sug_list; 1 gives frequent_list.
    if (from == 2) {
      item.setSrc_tag(item.isCurrentLocation() ? "rec_list_current_location" : "rec_list");
    } else if (from == 3) {
      item.setSrc_tag("sug_list");
    } else if (from == 1) {
      item.setSrc_tag("frequent_list");
    } else {
      item.setSrc_tag("");
    }
    uploadEditLocation();
    tv_address.setText(placeName);
    dispatchPlaceLayout.setVisibility(View.GONE);//隐藏发货地提示框
    clearMarker();//清除所有
    setChickItemSensorsReport(item, from, position);//列表项点击上报
    itemClickToMap(item, from, position);//搜索列表发送到地图上
  }

  /**
   * 地图移动结束
   */
  private void onMapStatusChangeFinish(LatLng latLng) {
    // Called when a user move settles on latLng. The pin either snaps to a nearby recommendation
    // or a new reverse geocode starts.
    lastMapCenter = latLng;
    btnConfirm.setEnabled(false);
    float zoom = aMapView.getMap().getCameraPosition().getZoom();
    if (mStop != null && mStop.getSuggestItems() != null && mStop.getSuggestItems().size() != 0) {
      List<SuggestLocInfo.SuggestItem> items = mStop.getSuggestItems();
      LogUtils.i(new Gson().toJson(items));
      // k0.a picks a suggestion index for the new center, or -1. Snapping happens only for
      // recommendation lists, where the first item has poiType 1.
      int pointIndex = k0.a(items, latLng);
      LogUtils.d("pointIndex-->" + pointIndex);
      if (pointIndex != -1 && items.get(0).getPoiType() == 1) {
        SuggestLocInfo.SuggestItem suggestItem = items.get(pointIndex);
        setAttachMarker(items, pointIndex, zoom, suggestItem.getDistanceType() == 0 ? ActionTypeEnum.DRAGTO_HISTORY_POINT.getName() : ActionTypeEnum.DRAG_MAP_SUGGEST_POINT.getName());//马甲式覆盖物设置
        String actionType = suggestItem.getPoiType() == 1 && suggestItem.getDistanceType() == 0 ? "拖动到历史地址" : suggestItem.getPoiType() == 1 || suggestItem.getPoiType() == 2 ? "拖动" : "";
        mStop.setActionType(actionType);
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
        s0.a(fromIndex, actionType, suggestItem);
        return;
      }
      // Below zoom 17, markers are cleared when no recommendation was hit.
      if (zoom < 17) {
        clearMarker();
      }
    }
    if (mStop != null && mStop.getSuggestItems() != null) {
      for (int i = 0; i < mStop.getSuggestItems().size(); i++) {
        mStop.getSuggestItems().get(i).setAttach(false);
      }
    }
    if (markerViewList != null) {
      for (int i = 0; i < markerViewList.size(); i++) {
        markerViewList.get(i).a(false);
      }
    }
    // Suggestions are dropped before the new lookup, so markers and ranks don't refer to the old
    // point.
    if(mStop != null){
      mStop.setSuggestItems(null);//清除addr_list
    }
    AnimUtils.animAddressInfo(llAddressInfo);
    // Queued with the 200 ms debounce. Meanwhile the info window shows LOADING, and the pending
    // count stays raised until the answer arrives.
    mapChangeSearch(latLng, true);
    tv_address.setText("");
    setInfoWindowContent("", "", LOADING);
    dispatchPlaceLayout.setVisibility(View.GONE);//隐藏发货地提示框
    bdSearchNum = bdSearchNum + 1;
    LogUtils.i("cgf", "=onMapStatusChangeFinish==" + (System.currentTimeMillis() - geoCoderStartTime) + "==" + latLng.getLongitude() + "||" + latLng.getLatitude() + "||" + System.currentTimeMillis());
  }

  /**
   * 处理联系电话：删除前面的区号“+86”或“86”，只保留数字，最多12位
   */
  private String phoneNumberFormat(String s) {
    // The prefix is stripped before other characters are removed, so " +8613" with a leading space
    // keeps its 86. Example: "+86 138-0013-8000" becomes "13800138000"; longer digit strings are
    // cut to 12.
    if (s.startsWith("+86")) {
      s = s.substring(3);
    } else if (s.startsWith("86")) {
      s = s.substring(2);
    }
    Pattern p = Pattern.compile("[^0-9]");
    Matcher m = p.matcher(s);
    s = m.replaceAll("");
    s = s.trim();
    return s.length() > 12 ? s.substring(0, 12) : s;
  }

  /**
   * 处理传入intent的数据
   */
  private void populateInitData(Intent intent) {
    // Reads the launch extras with defaults: page 0, point -1, not a big truck, vehicle -1, lists
    // shown and panel shown on entry. Must run after onCreate has found the contact fields,
    // because it writes to them.
    if (intent == null) {
      return;
    }
    fromPage = intent.getIntExtra("FROM_PAGE", 0);
    fromIndex = intent.getIntExtra("CHECK_POINT", -1);
    isBigTruck = intent.getBooleanExtra("isBigTruck", false);
    vehicle_select_id = intent.getIntExtra("vehicle_select_id", -1);
    isShowHistoryAndCommon = intent.getBooleanExtra("isShowHistoryAndCommon", true);
    isShowResultAndShadeWhenEnter = intent.getBooleanExtra("isShowResultAndShadeWhenEnter", true);
    homeAddressNo = intent.getBooleanExtra("homeAddressNo", false);
    if (intent.hasExtra("RECHistorical")) {
      // stopStr holds the raw JSON; a STOP extra read next overwrites it.
      stopStr = intent.getStringExtra("RECHistorical");
      recHistorical = new Gson().fromJson(stopStr, RECHistoricalModel.class);
    }

    if (intent.hasExtra("STOP")) {
      stopStr = intent.getStringExtra("STOP");
      Stop defaultStop = new Gson().fromJson(stopStr, Stop.class);
      mStop = defaultStop;
      floor = mStop.getFloor();
      phone = mStop.getPhone();
      contactName = mStop.getConsignor();
      mContactFloor.setText(floor);
      mContactPhone.setText(phone);
      mContactName.setText(contactName);
      // The request flags follow the stop's POI type: 1 means recommendations, 2 means
      // suggestions, and anything else means neither.
      if (mStop.getPoi_type() == 1) {
        mStop.setRequestRec(true);
        mStop.setRequestSug(false);
      } else if (mStop.getPoi_type() == 2) {
        mStop.setRequestRec(false);
        mStop.setRequestSug(true);
      } else {
        mStop.setRequestRec(false);
        mStop.setRequestSug(false);
      }
      isRequestRec = mStop.isRequestRec();
      isRequestSug = mStop.isRequestSug();
      LogUtils.d("PickLocationView", "收到地址" + mStop.toString());
    }
  }

  private void reportMapAddressSensorsReport(String eventId, MapAddressModel mapAddressModel) {
    // Overwrites the page id and process on the given model before sending.
    mapAddressModel.setPage_id("infopage");
    mapAddressModel.setProcess(setProcess());
    s0.a(getContext(), eventId, mapAddressModel, userDelegate.getSelectCity(getContext()));
  }

  private void reportPoiInstance(PoiItem poiItem, LatLng latLng) {
    Map<String, Object> map = new HashMap<>();
    // Only POIs more than 100 from the pin also report the distance, address and pin coordinates.
    if (poiItem.getDistance() > 100) {
      map.put("address", String.format("%s,%s %s,%s", String.valueOf(poiItem.getDistance()), poiItem.getAddress(), latLng.getLatitude(), latLng.getLongitude()));
    }
    map.put("instance", String.valueOf(poiItem.getDistance()));
    ReportAnalyses.onMobEventObject(getContext(), "report_poi_instance", map);
  }

  private void reportSearchPoi(String poiId, int index, String hllId) {
    // Sent without waiting for the answer; the result code is only logged.
    Map map = new HashMap();
    map.put("poiId", poiId);
    map.put("index", index);
    map.put("userId", 0);
    map.put("fid", ApiUtils.getFid(getContext()));
    map.put("hllId", hllId);
    new ServiceApi.Builder().setHostUrl(BASE_URL).addHostKv("_m", "map_poi_report").setAppSource(
        HllMapInitializer.getInstance().getBaseDelegate().getAppSource()).setToken(
        USER_TOKEN).setUserMd5(USER_MD5).addHostKv("args", new Gson().toJson(map)).build().makeGetRequest(new ServiceCallback<Object>() {
      @Override
      public void onServiceCallback(int requestCode, int resultCode, JsonResult jsonResult, Object data) {
        Log.d("PickLocationView", "onServiceCallback: resultCode = " + resultCode);
      }
    });
  }

  private void reportsuccessSetPoi() {
    // Only real points report a successful pick; fromIndex -1 sends nothing.
    if (fromIndex < 0) {
      return;
    }
    HashMap<String, Object> map = new HashMap<>();
    if (fromIndex == 0) {
      // 用户点击确定, 确定某地点（发货，收货地点）
      map.put("apporder_success_poi", "发货地");
    } else if (fromIndex > 0) {
      map.put("apporder_success_poi", "收货地");
    }
    map.put("business_type", isBigTruck ? 5 : 1);
    VanOpenCity vanOpenCity = userDelegate.getSelectCity(getContext());
    if (vanOpenCity != null) {
      map.put("frame_city", vanOpenCity.getName());
    }
    // The vehicle name uses the stored order city, not selectCity.
    String selcetCity = ApiUtils.getOrderCity(getContext());
    int cityId = ApiUtils.findCityIdByStr(getContext(), selcetCity);
    String vehicleName = ApiUtils.findVehicleName(getContext(), cityId, vehicle_select_id);
    map.put("vehicle_select_name", vehicleName);
    map.put("vehicle_select_id", vehicle_select_id);
    // The behavior comes from the place type first and is then overridden by the stop's source for
    // recommendation or suggestion points.
    map.put("selection_behavior", getSelectionBehavior());
    String addr_source = mStop.getSource();
    if (addr_source != null) {
      if (SourceEnum.RECOMMEND.equals(addr_source)) {
        map.put("selection_behavior", "使用推荐点");
      } else if (SourceEnum.SUGGEST.equals(addr_source)) {
        map.put("selection_behavior", "使用小橙点");
      }
    }
    ReportAnalyses.reportSensorsData("success_set_poi", map);
  }

  /**
   * 申请通讯录权限
   */
  private void requestContactsPermissions() {
    // Both branches request the permission the same way; code 1 is what onRequestPermissionsResult
    // handles for contacts.
    Activity mActivity = getActivity();
    if (mActivity == null) {
      return;
    }
    if (ActivityCompat.shouldShowRequestPermissionRationale(mActivity, Manifest.permission.READ_CONTACTS)) {
      ActivityCompat.requestPermissions(mActivity, PERMISSIONS_CONTACT, 1);
    } else {
      ActivityCompat.requestPermissions(mActivity, PERMISSIONS_CONTACT, 1);
    }
  }

  private void requestPermission() {
    // Stores the location check result. Below API 23 the field keeps its default 0, which equals
    // granted.
    Activity mActivity = getActivity();
    if (mActivity == null) {
      return;
    }
    // 检测是否有位置权限，没有权限先申请位置权限
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES
        .M) {  //如果 API level 是大于等于 23(Android 6.0) 时
      //判断是否具有权限
      locationPermissionCheck = ContextCompat.checkSelfPermission(mActivity,
          Manifest.permission.ACCESS_FINE_LOCATION);
      if (locationPermissionCheck != PackageManager.PERMISSION_GRANTED) {
        ActivityCompat.requestPermissions(mActivity, new String[]{
            Manifest.permission.ACCESS_FINE_LOCATION}, 12);
      }
    }
  }

  private void savaAllItems3(List<CityInfoItem> list) {
    // Cities are keyed by id, so a later duplicate replaces an earlier one; the vehicle item map
    // is reset to empty.
    HashMap<Integer, CityInfoItem> map = new HashMap<Integer, CityInfoItem>();
    for (CityInfoItem item : list) {
      map.put(item.getCity_id(), item);
    }
    ApiUtils.saveVehicleitems(getContext(), new HashMap<>());
    ApiUtils.saveCityInfoItemsMap(getContext(), map);
  }

  private void saveSelectedCity(String cityName, int cityId) {
    // Keeps a most-recent-first list of picked cities in preferences, with a separate key for
    // unloading points and page 1. Example: stored [B, A], then saving A gives [A, B].
    if (TextUtils.isEmpty(cityName)) {
      return;
    }
    VanOpenCity vanOpenCity = new VanOpenCity();
    if (cityName.endsWith("市")) {
      cityName = cityName.replace("市", "");
    }
    vanOpenCity.setName(cityName);
    vanOpenCity.setIdvanLocality(cityId);
    String prefKey = fromIndex > 0 || fromPage == 1 ? "isArrivePlaceSelectedCity"
        : "selectedCityisFrame";
    Gson gson = new Gson();
    String data = SpUtils.getStringValue(context, prefKey, "");
    List<VanOpenCity> list = new ArrayList<>();
    if (TextUtils.isEmpty(data)) {
      list.add(vanOpenCity);
      SpUtils.saveString(context, prefKey, gson.toJson(list));
    } else {
      List<VanOpenCity> time = gson
          .fromJson(data, new TypeToken<List<VanOpenCity>>() {
          }.getType());
      // An existing entry with the same name is removed before the new one is put first, so each
      // city appears once.
      for (int i = 0; i < time.size(); i++) {
        if (time.get(i).getName().equals(vanOpenCity.getName())) {
          time.remove(i);
          break;
        }
      }
      time.add(0, vanOpenCity);
      SpUtils.saveString(context, prefKey, gson.toJson(time));
    }
  }

  private List<SearchItem> searchFromHistory(String keyword) {
    // Matches history names that contain keyword and skips names ending in an administrative
    // suffix. Each match is put at the front, which reverses their order, and its keyword index
    // and length are written into the shared history item.
    List<SearchItem> items = new ArrayList<SearchItem>();
    if (historyItems != null && historyItems.size() > 0) {
      for (SearchItem item : historyItems) {
        if (item.getName().contains(keyword) && !item.getName().trim().endsWith("省")
            && !item.getName().trim().endsWith("市")
            && !item.getName().trim().endsWith("区")
            && !item.getName().trim().endsWith("县")
            && !item.getName().trim().endsWith("镇")) {//去除掉全是省市区县的情况
          item.setIndex(item.getName().indexOf(keyword));
          item.setKeywordLenth(keyword.length());//增加keyword
          items.add(0, item);
        }
      }
    }
    return items;
  }

  private void searchPageClickSensorsReport(SearchPageClickModel searchPageClickModel) {
    s0.a(getContext(), searchPageClickModel, userDelegate.getSelectCity(getContext()));
  }

  private void searchPageQuitSensorsReport(SearchPageModel searchPageModel) {
    s0.a(searchPageModel, vehicle_select_id + "", "", userDelegate.getSelectCity(getContext()));
  }

  private void searchPageShowSensorsReport(SearchPageModel searchPageModel) {
    s0.a(getContext(), searchPageModel, userDelegate.getSelectCity(getContext()));
  }

  /**
   * 搜索地点
   */
  private void searchPlaces(final String keyword) {
    // The lock only covers starting the task. History matching runs on a background thread, and
    // the result is applied on the main thread.
    synchronized (this) {
      new AsyncTask<Void, Void, List<SearchItem>>() {
        @Override
        protected List<SearchItem> doInBackground(Void... params) {
          List<SearchItem> items = searchFromHistory(
              keyword); //判断keyword是否包含在历史记录中,如果包含得到匹配结果;
          // Reverses the front-inserted matches back into history order.
          Collections.reverse(items);
          return items;
        }

        @Override
        protected void onPostExecute(List<SearchItem> model) {
          if (searchItems != null) {
            searchItems.clear();
          } else {
            searchItems = new ArrayList<>();
          }
          // handlePoiResult clears searchItems when the network answer comes, so these history
          // matches are replaced by the network results.
          searchItems.addAll(model);
          searchPlacesFromNet(keyword);
        }
      }.execute();
    }
  }

  /**
   * 搜索地点
   */
  private void searchPlacesFromNet(String keyword) {
    // 判断当前搜索地址是否开通服务
    if (fromIndex == 0
        && !cityMap.containsKey(selectCity.replaceAll("市", ""))) {
      // For a loading point, the city with the 市 character removed must be in cityMap; otherwise a
      // toast shows and no request goes out.
      Toast.makeText(getContext(),
          "对不起您选择的城市，服务未开通", Toast.LENGTH_SHORT).show();
      return;
    }
    getPoiResultFromAPI(selectCity, keyword);
  }

  private void sendEventBusToNotifyCurrentCityChanged(String cityName) {
    // Posts only when the formatted name isn't already part of selectCity, so a change within the
    // same city sends nothing.
    cityName = StringUtil.formatCity(cityName);
    if (cityName != null && !selectCity.contains(cityName)) {
      HashMap<String, Object> params = new HashMap<>();
      params.put("city", cityName);
      HllMapInitializer.getInstance().getEventBus().post("currentCityChanged", params);
    }
  }

  /**
   * 返回第一个可吸附点的下标，没有则返回-1
   */
  private int setAdsorb(List<SuggestLocInfo.SuggestItem> items){
    if(items == null || items.size() == 0){
      return -1;
    }
    for (int i = 0; i < items.size(); i++) {
      if(items.get(i).getAdsorb()){
        return i;
      }
    }
    return -1;
  }

  private void setAttachMarker(List<SuggestLocInfo.SuggestItem> items ,int index ,float zoom ,String actionType){
    // Below zoom 17, only the chosen marker stays visible. At 17 or more, the chosen item is
    // highlighted and the full marker set is redrawn.
    String uuid = items.get(index).getUuid();
    if(zoom < 17){
      hideOverlay(items,index);
      setTargetMarker(items,index,true,false,actionType);
    }else{
      for (int i = 0; i < items.size(); i++) {
        boolean isFirst = uuid.equals(items.get(i).getUuid());
        if(isFirst){
          setTargetMarker(items,i,true,true,"");//高亮选中的点
        }
      }
      List<SuggestLocInfo.SuggestItem> suggestItemList = k0.a(getActivity(),items,getOriginPoint(mStop),aMapView.getMap().getProjection());
      addMarkers(suggestItemList);
    }
  }

  private void setBtnConfirmLoading(int status,boolean isListViewVisible){
    // An open result list always disables the button, and so do LOADING and NO_RESULT. Any other
    // state enables it and sets the label; pages 1 and 2 use a fixed text.
    if (isListViewVisible) {//搜索列表
      btnConfirm.setEnabled(false);
    } else {
      if (status == LOADING) {
        btnConfirm.setEnabled(false);
      }else if (status == NO_RESULT) {
        btnConfirm.setEnabled(false);
      }else{
        btnConfirm.setEnabled(true);
        if (fromPage == 1 || fromPage == 2) {
          btnConfirm.setText("确认信息");
        } else if (fromIndex == 0) {
          btnConfirm.setText(getResources().getString(R.string.mb_confirm_start));
        } else if (fromIndex > 0) {
          btnConfirm.setText(getResources().getString(R.string.mb_confirm_dest));
        }
      }
    }
  }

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
        // The point is reported as WGS-84.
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

    private void setInfoWindowContent(String placeName, String address, int state) {
        // LOADING and NO_RESULT clear the text and disable the button, and so do two empty texts.
        // With only one text empty, the button is enabled and either a placeholder or the name is
        // shown. Only when both texts are non-empty is the pickup or drop label updated too.
        // Example: RESULT with an empty name and a set address shows two spaces.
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

    private String setOperationValue(int operation) {
        String operationValue = "";
        // An absorb answer overrides the given operation. Example: 6 normally gives drag but gives
        // absorb while absorbOperation is true; unknown codes give an empty string.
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
        // 0 gives loading, 1 unloading, above 1 other, and -1 an empty string.
        if (fromIndex == 0) {
            return "loading";
        } else if (fromIndex == 1) {
            return "unloading";
        } else if (fromIndex > 1) {
            return "other";
        }
        return "";
    }

    private Map<String, Object> setSearchHistoryListPre(int abtest) {
        // Page size is fixed at 10; addr_type is the 1 or 2 chosen by getHistory().
        Map<String, Object> params = new HashMap<>();
        params.put("addr_type", abtest);
        params.put("page", page);
        params.put("page_size", 10);
        return params;
    }

    private Map<String, Object> setSearchHistoryListRecPre(int abtest, int abTest) {
        Map<String, Object> params = new HashMap<>();
        params.put("addr_type", abtest);
        params.put("page", page);
        params.put("page_size", 10);
        params.put("abtest", abTest);
        // The stored user position is JSON with lat and lon fields; without it, both are sent as
        // 0.
        String userBdLocation = SpUtils.getStringValue(getContext(), ApiUtils.USER_BDLOCATION, "");
        JsonObject userBdLocationObj = null;
        if (!TextUtils.isEmpty(userBdLocation))
            userBdLocationObj = new Gson().fromJson(userBdLocation, JsonObject.class);
        VanOpenCity city = userDelegate.getSelectCity(getContext());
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
        // Without a RECHistorical extra, the origin fields are sent as empty strings and zeros.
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
        // Converts each POI into a SearchItem and appends it. Items named after an administrative
        // level, or lacking a location, are skipped.
        List<PoiResultEntity> results = returnCity.getPoi();
        for (int i = 0; i < results.size(); i++) {
            SearchItem searchItem = new SearchItem();
            PoiResultEntity item = results.get(i);
            String add1 = item.address;
            String text = item.name;
            if (!TextUtils.isEmpty(text)) {
                searchItem.setName(text);
                if (text.trim().endsWith("省") || text.trim().endsWith("市") || text.trim().endsWith("区") || text.trim().endsWith("县") || text.trim().endsWith("镇")) {
                    continue;
                }
            }
            // The city name followed by a dash is removed from the address; replaceAll treats that
            // text as a regular expression.
            add1 = add1.replaceAll(item.city + "-", "");
            searchItem.setAddress(add1);
            searchItem.setPoid(item.uid);
            if (item.location == null)//如果坐标为null直接过滤此项
                continue;
            // The source coordinates are GCJ-02; both BD-09 and WGS-84 copies are stored.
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
                // Same adcode rule as the reverse geocode: when there is no city, third and fourth
                // characters equal to 90 make the area the city.
                if (String.valueOf(item.getAdcode()).length() >= 4 && "90".equals(String.valueOf(item.getAdcode()).substring(2, 4))) {
                    searchItem.setCity(item.getArea());
                }
            }
            // Index of the query in the name, or -1 when it is absent; used for highlighting
            // together with the keyword length.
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


    private void setSelectCity(String selectcity) {
        // Null is ignored. selectCity keeps its full name, while the labels show it without the 市
        // character and the id comes from the shortened name.
        if (selectcity == null)
            return;

        selectCity = selectcity;
        selectcity = selectcity.replaceAll("市", "");
        selectedCity.setText(selectcity.replaceAll("市", ""));
        searchView.setFunctionButtonText(selectcity.replaceAll("市", ""));
        selectCityId = ApiUtils.findCityIdByStr(getContext(), selectcity);
    }

    private LatLng setStopInfo(SearchItem item, int fromType, List<SuggestLocInfo.SuggestItem> list, String markerText) {
        // Replaces mStop with a stop built from item and returns its GCJ-02 point. Returns null
        // for a null item, or for an item without a location.
        if (item == null)
            return null;
        mStop = new Stop();
        if (list != null) {
            mStop.setSuggestItems(list);
            mStop.setOriginSuggestItems(list);
        }
        // Coordinates are filled in as follows. With BD-09 present, WGS-84 is taken from the item
        // or converted from BD-09. With only WGS-84, BD-09 is taken from the item or converted.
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
        // Place type follows the list: 3 (search) gives 5; 2 (history) gives 7 for the current
        // location and 6 otherwise; 1 (common) gives 8.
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
        // selectCity takes the stop's city, and the labels and id follow it.
        setSelectCity(this.selectCity = mStop.getCity());
        return point;
    }

    private void setTargetMarker(List<SuggestLocInfo.SuggestItem> list, int i, boolean isShowData, boolean isDragChange, String placetype) {
        // Makes item i of list the selection and points the camera at it. isDragChange and
        // placetype don't change the outcome.
        if (!isShowData) {
            return;
        }
        // For recommendation points with a distanceType other than 0 or 1, the tip line shows the
        // point name in orange after a role text; an empty role text hides the tip.
        if (list.get(i).getPoiType() == 1) {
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
        tv_address.setText(list.get(i).getName());
        LatLng point = CoordConvertor.getMapLatLngFromWgs(list.get(i).getLat(), list.get(i).getLon());
        // 移动地图中心点到选定地点
        aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLng(point));
        final float zoom = 0;
        LogUtils.i("lock", "zoom======" + zoom + "======latlng:" + point.getLatitude() + "====" + point.getLongitude());
        // The address panel and the ripple animate 300 ms later, after the camera move has
        // started.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AnimUtils.animAddressInfo(llAddressInfo);
                showAnimation();
            }
        }, 300);

        SuggestLocInfo.SuggestItem suggestItem = list.get(i);
        // A recommendation that came from history is rebuilt through setStopInfo as a history pick
        // and then marked as recommendation type.
        if (suggestItem.getHistoryItem() != null && suggestItem.getPoiType() == 1) {// 保存选中历史记录地址
            setStopInfo(suggestItem.getHistoryItem(), 2, list, placetype);
            mStop.setPoi_type(1);
        } else {
            // Otherwise a new stop keeps the previous stop as its old stop and carries list along
            // with the earlier original list. Its src_tag is the old tag plus _to_rec, or empty
            // when the old tag is empty.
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
            mStop.setSrc_tag(TextUtils.isEmpty(oldStop.getSrc_tag()) ? "" : oldStop.getSrc_tag() + "_to_rec");
        }
        if (suggestItem.getPoiType() == 1) {
            mStop.setAddr_source("rec");
            mStop.setSugSort(0);
            mStop.setSource(SourceEnum.RECOMMEND);
        } else if (suggestItem.getPoiType() == 2) {
            mStop.setAddr_source("sug");
            mStop.setSource(SourceEnum.SUGGEST);
            // The suggestion rank is the original position plus 1. Example: third in the original
            // list gives 3, and not found gives 1, the same as first.
            int originalPosition = getOriginalSuggestListPosition(suggestItem, originalSuggestItems);
            mStop.setSugSort(originalPosition + 1);
        } else {
            mStop.setAddr_source("");
            mStop.setSugSort(0);
            mStop.setSource("");
        }
        mStop.setDistanceType(suggestItem.getDistanceType());
    }

    private void showAnimation() {
        // Shows the ripple and hides it again about 1 second later.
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

    private void showGuideDialog() {
        // Opens a full-screen guide. The shown flag is saved even if show throws, so it isn't
        // tried again.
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

    private synchronized void showResult(int resultRet, boolean isHistory, List<SearchItem> list) {
        // Synchronized on this instance. The empty flag comes from the box text, and an empty
        // search list (3) also sends a no-result report.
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

    private void startActivity(Intent intent) {
        Activity activity = getActivity();
        if (activity != null) {
            activity.startActivity(intent);
        }
    }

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


    /**
     * Must run before onCreate, which passes MAP_TYPE to the map view. Non-BD map types always use
     * GCJ-02 as the business coordinate.
     */
    @Override
    public void init(SelectPoiBusinessOptions options, IUserPickLocDelegate delegate) {
        userDelegate = delegate;
        if (options != null) {
            MAP_TYPE = options.getMapType();
            if (MAP_TYPE == MapType.MAP_TYPE_BD) {
                HLLMapView.BUSINESS_COORDINATE = options.getMapCoordinateType();
            }else{
                HLLMapView.BUSINESS_COORDINATE = CoordinateType.GCJ02;
            }
        }
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolbar, Bundle savedInstanceState) {
        // Finds every view before populateInitData writes to the contact fields.
        aMapView = viewGroup.findViewById(R.id.map);
        searchView = viewGroup.findViewById(R.id.searchView);
        tvLocation = viewGroup.findViewById(R.id.tvLocationELM);
        btnConfirm = viewGroup.findViewById(R.id.btnConfirm);
        llAddressInfo = viewGroup.findViewById(R.id.ll_address_info);
        mSearchResultView = viewGroup.findViewById(R.id.ll_search_result);
        mContactFloor = viewGroup.findViewById(R.id.contact_floor);
        mContactPhone = viewGroup.findViewById(R.id.contact_phone);
        mContactName = viewGroup.findViewById(R.id.contact_name);
        supply_info = viewGroup.findViewById(R.id.supply_info);
        contact = viewGroup.findViewById(R.id.contact);
        bottom_info_title = viewGroup.findViewById(R.id.bottom_info_title);
        tv_address = viewGroup.findViewById(R.id.tv_address);
        selectedCity = viewGroup.findViewById(R.id.selectedCity);
        pick_back = viewGroup.findViewById(R.id.pick_back);
        typeIcon = viewGroup.findViewById(R.id.type_icon);
        infoWindow = viewGroup.findViewById(R.id.infowindow);
        rippleBackground = viewGroup.findViewById(R.id.ripple);
        dispatchPlaceLayout = viewGroup.findViewById(R.id.dispatchPlaceLayout);
        dispatchPlaceDesc = viewGroup.findViewById(R.id.dispatch_place_desc);
        imgPointer = viewGroup.findViewById(R.id.imgvPointerELM);
        flLocateMe = viewGroup.findViewById(R.id.flLocateMe);
        suggestLocPresenter = new SuggestLocRequester(this, getContext());
        aMapView.onCreate(savedInstanceState, MAP_TYPE);
        // A style id from the delegate wins; otherwise a local style file from k0.c is enabled.
        if (userDelegate != null && !TextUtils.isEmpty(userDelegate.getBmkOnlineId())) {
            aMapView.getMap().setCustomMapStyle(
                    new CustomMapStyleOptions().setCustomStyleId(userDelegate.getBmkOnlineId()));
        } else {
            aMapView.getMap().setCustomMapStyleEnable(true);
            aMapView.getMap().setCustomMapStyle(
                    new CustomMapStyleOptions().setCustomStylePath(k0.c(getContext())));
        }


        //注册event总线
        HllMapInitializer.getInstance().getEventBus().register(this);

        //获取数据
        populateInitData(activity.getIntent());
        // Pages 1 and 2 hide the contact inputs.
        if (fromPage == 2 || fromPage == 1) {
            supply_info.setVisibility(View.GONE);
        } else {
            supply_info.setVisibility(View.VISIBLE);
        }
        // The order matters. initData needs the intent data; initMap reads mStop and creates the
        // geocoder; initUI counts the starting lookup. initListData comes last because the history
        // callback reads the adapters that initSearchResultPopView set.
        initCityMap();
        //申请权限
        requestPermission();
        //初始化隐藏的popView
        initSearchResultPopView();
        //初始化Data数据
        initData();
        //初始化地图组件
        initMap();
        //初始化UI组件
        initUI();

        // An initial set_poi report carrying only the address-empty and role fields.
        addSetPoiSensorsReport(new HashMap<>());
        //初始化列表
        initListData();
    }

    @Override
    public void onDestroy() {
        // Dismisses dialogs, stops location, destroys the map once, unregisters the event bus and
        // preference listener, and clears the work queued on mHandler.
        if (pd != null) {
            pd.dismiss();
            pd = null;
        }
        if (mLocClient != null) {
            mLocClient.stopLocation();
            if (myListener != null) {
                mLocClient.unRegisterLocationListener(myListener);
            }
        }
        aMapView.getMap().setMyLocationEnabled(false);
        mapOnDestroy();
        if (aMapView != null) {
            aMapView = null;
        }

        if (null != bigCarTipDialog) {
            bigCarTipDialog.dismiss();
        }
        //反注册event
        HllMapInitializer.getInstance().getEventBus().unregister(this);

        if(sharedPreferences!=null && listener!=null){
            sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener);
            listener = null;
        }
        if(guideDialog!=null && guideDialog.isShowing()){
            guideDialog.dismiss();
        }
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful contact pick (code 2) is handled.
        if (resultCode != Activity.RESULT_OK || requestCode != 2) return;//判断请求码，是否回录成功
        if (data == null) return;
        // 取得联系人名字
        Uri uri = data.getData();
        if (uri == null) {
            return;
        }
        Cursor cursor = getContext().getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return;
        }
        String name, phoneNumber = "";
        // An empty cursor means no readable contact and shows the permission toast.
        if (cursor.moveToFirst()) {
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            name = cursor.getString(nameFieldColumnIndex);
            String managedCursor = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // A HAS_PHONE_NUMBER value of 1 counts as having a number.
            boolean hasPhone = Boolean.parseBoolean(managedCursor.equalsIgnoreCase("1") ? "true" : "false");
            //查询电话号码
            if (hasPhone) {
                Cursor phone = getContext().getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.
                                CONTACT_ID + " = " + contactId, null, null);
                // Reads every number; the last one wins.
                while (phone.moveToNext()) {
                    phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                }


                phone.close();
            }

            cursor.close();
            // The number is reduced to at most 12 digits and the name to 10 characters before they
            // fill the inputs.
            String phone = phoneNumberFormat(phoneNumber);
            LogUtils.i("cgf", "联系人：" + name + "--" + phoneNumberFormat(phone));
            String tempName = contactNameFormat(name);
            mContactName.setText(tempName);
            mContactPhone.setText(phone);
            reportMapAddressSensorsReport("infopage_show", getAddress(mStop));
        } else {
            Toast.makeText(getContext(),
                    "您尚未开启示例APP通讯录授权，暂不能使用该功能，请到相关设置中开启",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        int id = v.getId();
        // A shade tap closes the panel, the city label opens the city picker, the address text
        // reopens the panel, and back reports and leaves.
        if (id == R.id.shade) {
            LogUtils.d("sh");
            isClickShade = true;
            strEt = searchView.getEditSearch().getText().toString();
            dismissSearchResult();
        } else if (id == R.id.selectedCity) {
            toSelectCity();
        } else if (id == R.id.tv_address) {
            if (fromIndex == 0) {
                s0.a("drapp_assign_driver_search_addr", "button_type", "设置发货地");
            } else {
                s0.a("drapp_assign_driver_search_addr", "button_type", "设置收货地");
            }
            // Slides the panel up from below over 250 ms.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, +1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(250);
            searchView.setVisibility(View.VISIBLE);
            searchView.startAnimation(animation);
            if (isShowHistoryAndCommon) {
                mSearchResultView.showNormalMode();
            } else {
                mSearchResultView.showSearchMode();
                mSearchResultView.setListResult(3, true, new ArrayList<>());
            }
            // Reset so that the stop name written below doesn't count as an edit.
            iskeychange = false;
            if (mStop != null) {
                searchView.getEditSearch().setText(mStop.getName());
                searchView.getEditSearch().setSelection(mStop.getName().length());
            }
            searchView.editTextRequestFocus();
            reportMapAddressSensorsReport("infopage_address_click", getAddress(mStop));
            if (isShowHistoryAndCommon) {
                SearchPageModel searchPageModel = new SearchPageModel();
                searchPageModel.setQuery(searchView.getEditSearch().getText().toString());
                searchPageModel.setQuery_source(inputType);
                searchPageModel.setResult_type(2);
                searchPageModel.setList(historyItems);
                searchPageModel.setProcess(setProcess());
                searchPageModel.setSelected_city_id(selectCityId);
                searchPageShowSensorsReport(searchPageModel);
            }
        } else if (id == R.id.pick_back) {
            infoPageAddressQuitClickSensorsReport(fromIndex);
            getActivity().onBackPressed();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    private void toLocateMe() {
        // Mode 2 lets only the locate-me answer apply.
        LOCATION_MODE = 2;
        // 最近 2 秒内的有效定位直接复用，否则发起一次单次定位
        if (myLocation != null && myLocation.getErrorCode() == 0 &&
                (System.currentTimeMillis() - myLocation.getTime()) < 2000) {
            doToLocateMe(myLocation);
        } else {
            // One-shot client: it forwards its answer, then is stopped and destroyed from its own
            // callback.
            final HLLLocationClient locationClient = new HLLLocationClient(getContext(), MAP_TYPE == MapType.MAP_TYPE_BD ? 1 : 0);
            HLLLocationClientOption option = new HLLLocationClientOption();
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            locationClient.setLocationClientOption(option);
            locationClient.registerLocationListener(new IHLLLocationListener() {
                @Override
                public void onLocationChanged(HLLLocation hllLocation) {
                    doToLocateMe(hllLocation);
                    locationClient.stopLocation();
                    locationClient.destroy();
                }

                @Override
                public void onProviderStatusChange(String s, int i, Bundle bundle) {

                }
            });
            locationClient.startLocation();
        }
    }

    private void toSelectCity() {
        // Passes the open city list as JSON, the current city and whether this is an arrival
        // point; -1 counts as arrival too.
        ReportAnalyses.onMobClickEvent(context, "toChangeCity");
        List<VanOpenCity> list = userDelegate.findVanOpenCity2();
        Intent intent = new Intent();
        intent.setAction("com.mapsdk.mapbusiness.user.city.select");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String str = new Gson().toJson(list);
        intent.putExtra("citylist", str);
        intent.putExtra("selectedCity", selectCity);
        intent.putExtra("isArrivePlace", fromIndex != 0);
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    private void uploadEditLocation() {
        userDelegate.uploadEditLocation(strEt, strActNext, strPoi, selectCity);
        LogUtils.e("pick--upload::", strEt + "    " + strPoi);
    }


    public static boolean verifyPermissions(int[] grantResults) {
        // At least one result must be checked.
        if (grantResults.length < 1) {
            return false;
        }

        // Verify that each required permission has been granted, otherwise return false.
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void childPoiClick(int type, SearchItem item, int position) {
        // Starts like a list click: cancels the queued geocode and counts a pending lookup. It
        // then uploads the edit, reports and places the item, and clears the search box
        // afterwards.
        if (reverseGeoCodeRunnable != null) {
            mMainhandler.removeCallbacks(reverseGeoCodeRunnable);
        }
        isTouchMove = false;
        bdSearchNum = bdSearchNum + 1;
        geoCoderStartTime = System.currentTimeMillis();
        LogUtils.i("cgf", "onItemClickTime======" + System.currentTimeMillis() + "===num=" + bdSearchNum);
        isClickShade = true;
        if (item != null) {
            strPoi = item.getName() + item.getAddress();
            strEt = searchView.getEditSearch().getText().toString();
            strActNext = "提示框";
            uploadEditLocation();
            // A chosen POI that is also in history sends the history-use event.
            if (isPoiInHistory(item.getPoid())) {
                Map<String, Object> map = new HashMap<>();
                if (fromIndex == 0) {//发货
                    map.put("extend1", "start");
                } else if (fromIndex > 0) {//收货
                    map.put("extend1", "end");
                }
                ReportAnalyses.reportSensorsData("apporder_12", map);
            }
            // 统计神策数据
            setChickItemSensorsReport(item, position, type);
            itemClickToMap(item, position, type);
            if(!"".equals(searchView.getEditSearch().toString().trim())){
                searchView.getEditSearch().setText("");
            }

        }
    }

    public void onEvent(HashMapEvent event) {
        // Each event name is checked on its own. currentCityChanged updates the city labels,
        // finishPickLocation and event_select_consignor_to_order close the screen, and
        // COMMON_ADDR_UPDATE reloads the common addresses.
        if (event.event.equals("currentCityChanged")) {
            selectCity = (String) event.getHashMap().get("city");
            setSelectCity(selectCity);
        }
        if (event.event.equals("finishPickLocation")) {
            LogUtils.d("PickLocationActivity==finishPickLocation");
            activityFinish();
            hideInputMethod(searchView);
        }
        if ("event_select_consignor_to_order".equals(event.event)) {
            activityFinish();
            hideInputMethod(searchView);
        }
        if ("COMMON_ADDR_UPDATE".equals(event.event)) {
            commonItems = ApiUtils.getCommonSearchItems(getContext());
            mSearchResultView.setListResult(1, false, (LinkedList) commonItems);
        }
    }

    @Override
    public void onGetSuggestLoc(final int type, SuggestRequest request, final List<SuggestLocInfo.SuggestItem> suggestItems, final SearchItem historyItem, final SuggestLocInfo suggestLocInfo, final Stop stop) {
        // Answers that arrive after the screen started finishing, or for a stop that is no longer
        // mStop, are dropped.
        if (getActivity().isFinishing()) return;
        if (mStop != stop) {
            LogUtils.d("PickLocationView", "地址已经修改, 小橙点数据丢弃");
            return;
        }
        LogUtils.d("major", "type: " + type);
        // The request flags follow the answer's POI type, as in populateInitData.
        if (suggestLocInfo.getPoiType() == 1) {
            isRequestRec = true;
            isRequestSug = false;
        } else if (suggestLocInfo.getPoiType() == 2) {
            isRequestSug = true;
            isRequestRec = false;
        } else {
            isRequestRec = false;
            isRequestSug = false;
        }

        // A JSON round trip copies the original list, so the coordinate conversion and the history
        // point appended below don't change it.
        String originSug = new Gson().toJson(suggestLocInfo.getSuggestItemList());
        try {
            originalSuggestItems = new Gson().fromJson(originSug, new TypeToken<List<SuggestLocInfo.SuggestItem>>() {
            }.getType());
            mStop.setOriginSuggestItems(originalSuggestItems);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }

        // Converts each item in place to WGS-84 from BD-09 or GCJ-02; other coordinate types are
        // left as they are.
        for (int i = 0; i < suggestItems.size(); i++) {
            SuggestLocInfo.SuggestItem item = suggestItems.get(i);
            String coordType = item.getCoordType();
            if ("bd09ll".equals(coordType)) {
                Location tmp = SpLocationUtils.bd09ToWgs84(item.getLat(), item.getLon());
                item.setLat(tmp.getLatitude());
                item.setLon(tmp.getLongitude());
                item.setCoordType("wgs84ll");
            } else if ("gcj02ll".equals(coordType)) {
                Location tmp = SpLocationUtils.gcj02ToWgs84(item.getLat(), item.getLon());
                item.setLat(tmp.getLatitude());
                item.setLon(tmp.getLongitude());
                item.setCoordType("wgs84ll");
            }
        }

        final LatLng centerLatLon = SpCoordConvertor.getMapLatLngFromStop(mStop);
        // Trigger 1 with recommendations frames the camera: a single point at zoom 18, several
        // points by mirrored bounds with a floor of 17.5.
        if (1 == type) {

            if (suggestItems.get(0).getPoiType() == 1) {
                if (suggestItems.size() == 1) {
                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLon, 18));
                } else {

                    //获取中心点对称的经纬度设置缩放
                    List<LatLng> lls = new ArrayList<>();
                    for (int i = 0; i < suggestItems.size(); i++) {
                        LatLng pItem = CoordConvertor.getMapLatLngFromWgs(suggestItems.get(i).getLat(), suggestItems.get(i).getLon());
                        lls.add(pItem);
                        LatLng nItem = new LatLng(2 * centerLatLon.getLatitude() - pItem.getLatitude(), 2 * centerLatLon.getLongitude() - pItem.getLongitude());
                        lls.add(nItem);
                    }

                    LatLngBounds latLngBounds = HLLMapUtils.getLatLngBounds(lls);
                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngBounds(latLngBounds, 90));

                    float zoom = aMapView.getMap().getCameraPosition().getZoom();
                    // Unlike onMapLoaded, any framing below 17.5 is raised to 17.5.
                    if (zoom < 17.5) {
                        zoom = 17.5f;
                    }
                    aMapView.getMap().moveCamera(CameraUpdateFactory.newLatLngZoom(centerLatLon, zoom));
                }

            }
        }
        LogUtils.d("PickLocationView", "zoom===" + aMapView.getMap().getCameraPosition().getZoom());
        mStop.setSuggestItems(suggestItems);
        // Marker work waits 100 ms for the camera move.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getActivity().isFinishing()) return;
                if (suggestItems.get(0).getPoiType() == 1) {
                    int size = suggestItems.size();
                    // The loop size is fixed before it runs, so an appended history point isn't
                    // revisited. A history point is appended only when no item is an adsorb point
                    // (distanceType 1) and none sits exactly at the history coordinates.
                    for (int i = 0; i < size; i++) {

                        if (suggestItems.get(i).getDistanceType() == 1) {//有吸附点
                            break;
                        } else if (historyItem != null && suggestItems.get(i).getLat() == historyItem.getLat() && suggestItems.get(i).getLon() == historyItem.getLng()) {//有半径点
                            break;
                        } else if (i == size - 1 && suggestItems.get(i).getPoiType() == 1) {
                            SuggestLocInfo.SuggestItem locHistory = new SuggestLocInfo.SuggestItem();
                            locHistory.setName(historyItem.getName());
                            locHistory.setAddr(historyItem.getAddress());
                            locHistory.setLat(historyItem.getLat());
                            locHistory.setLon(historyItem.getLng());
                            locHistory.setHistoryPoint(true);
                            locHistory.setPoiType(suggestItems.get(0).getPoiType());
                            locHistory.setHistoryItem(historyItem);
                            locHistory.setArea(historyItem.getRegion());
                            locHistory.setCityId(ApiUtils.findCityIdByStr(getContext(), historyItem.getCity()));
                            locHistory.setHistoryPoid(historyItem.getPoid());
                            suggestItems.add(locHistory);
                        }
                    }

                    // An adsorb point becomes the selection and the operation counts as absorb;
                    // otherwise the plain report is sent for stop.
                    int adsorbMarkerIndex = setAdsorb(suggestItems);
                    if (adsorbMarkerIndex > -1) {
                        setTargetMarker(suggestItems, adsorbMarkerIndex, true, false, "");
                        mStop.setOldStop(stop);
                        LogUtils.d("major", "小橙点新 ：" + new Gson().toJson(mStop));
                        absorbOperation = true;
                        getOrangerAddress(mStop, type);
                    } else {
                        absorbOperation = false;
                        getOrdinaryMapAddress(stop, type);
                    }

                    List<SuggestLocInfo.SuggestItem> markers = MarkerHelper.a(getActivity(), suggestItems, getOriginPoint(mStop), aMapView.getMap().getProjection());
                    addMarkers(markers);

                    // The stored original list now includes any appended history point.
                    mStop.setOriginSuggestItems(suggestItems);

                } else {

                    float zoom = aMapView.getMap().getCameraPosition().getZoom();


                    List<SuggestLocInfo.SuggestItem> originSuggestItems = mStop.getSuggestItems();
                    // Suggestion answers act only when the answer's abtest is 1 and mStop has
                    // suggestions.
                    if (suggestLocInfo.getAbtest() == 1 && originSuggestItems != null && originSuggestItems.size() > 0) {

                        int adsorbMarkerIndex = setAdsorb(suggestItems);
                        if (adsorbMarkerIndex > -1) {
                            setTargetMarker(originSuggestItems, adsorbMarkerIndex, true, false, "");
                            absorbOperation = true;
                            getOrangerAddress(mStop, type);
                        } else {
                            absorbOperation = false;
                            getOrdinaryMapAddress(stop, type);
                        }
                        if (!(adsorbMarkerIndex == -1 && zoom < 17.0f)) {//17级以下 不吸附不显示小橙点
                            List<SuggestLocInfo.SuggestItem> markers = MarkerHelper.a(getActivity(), suggestItems, getOriginPoint(mStop), aMapView.getMap().getProjection());
                            addMarkers(markers);
                        }
                    }
                }
            }
        }, 100);


        // Reports 1 when the answer had items and 0 otherwise.
        SearchTracker.a(suggestItems.size() > 0 ? 1 : 0, suggestLocInfo.toString());

    }

    @Override
    public void onGetSuggestLocFail(int type, SuggestRequest request, SearchItem historyItem, Stop stop) {
        // On failure, the request flags, original list, absorb state and markers are cleared, then
        // the plain report is sent for stop.
        isRequestRec = false;
        isRequestSug = false;
        originalSuggestItems = null;
        absorbOperation = false;
        clearMarker();
        getOrdinaryMapAddress(stop, type);
        SearchTracker.a(0, "");

    }

    /**
     * 此方法告知地图生命周期
     */
    @Override
    public void onPause() {
        // Forwards the pause to the map view while it still exists.
        if (aMapView != null) {
            aMapView.onPause();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Code 12 is location, and a denial shows a settings toast. Code 1 is contacts: when every
        // result is granted, the picker opens.
        if (requestCode == 12) {
            if (grantResults.length <= 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                CustomToast.makeShow(getContext(), "请在手机设置中开启位置信息权限");
            }
        } else if (requestCode == 1) {
            LogUtils.i("cgf", "======111========onRequestPermissionsResult====" + grantResults.length);
            if (verifyPermissions(grantResults)) {
                LogUtils.i("cgf", "======1112========onRequestPermissionsResult");
                // All Permissions Granted
                go2Contacts();
            } else {
                LogUtils.i("cgf", "======1113========onRequestPermissionsResult");
                // Permission Denied
                Toast.makeText(getContext(), "您尚未开启速运APP通讯录授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            LogUtils.i("cgf", "======222========onRequestPermissionsResult");

        }
    }

    @Override
    public void onResume() {
        LogUtils.d("PickLocationActivity==onResume()" + this + " " + listener);
        if (aMapView != null) {
            // Forwards the resume to the map view while it still exists.
            aMapView.onResume();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Saves the map view state; needs aMapView, which onDestroy sets to null.
        aMapView.onSaveInstanceState(outState);
    }

    public void parentPoiClick(int position) {
    }


    private void getHistory() {
        // A loading point asks for address type 1 and an unloading point for 2; -1 loads no
        // history.
        if (fromIndex == 0) {
            getHistory(1);
        } else if (fromIndex > 0) {
            getHistory(2);
        }
    }

    /**
     * 选择城市
     */
    public void onEvent(HashMapEvent_City hashMap) {
        if (hashMap.event.equals("selectedCity")) {
            // Marks the next geocode as a city switch (trigger 8). The counter is set to 2 rather
            // than incremented, so the first geocode answer after the switch sees 2, skips the
            // late auto-enable and leaves the counter at 1.
            triggerSelectCity = true;
            bdSearchNum = 2;
            isTouchMove = false;
            geoCoderStartTime = System.currentTimeMillis();
            Log.i("cgf", "=====onEventTime===" + System.currentTimeMillis());
            selectCity = ((VanOpenCity) hashMap.getHashMap().get("city")).getName();
            onCityChanged(selectCity);

            dispatchPlaceLayout.setVisibility(View.GONE);
            // The id is computed again from the picked name after onCityChanged.
            selectCityId = ApiUtils.findCityIdByStr(getContext(), selectCity);
        }
    }

    private void a(TipDialog dialog, View view) {
        // Requests the contacts permission, then closes the prompt.
        requestContactsPermissions();
        dialog.dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }


    /**
     * 根据定位结果更新ui
     */
    private void a(HLLLocation location) {

        // A failed fix re-enables confirm and shows a toast. A fix that arrives after the mode has
        // left 2 only re-enables the button.
        if (location == null || location.getErrorCode() != 0) {
            btnConfirm.setEnabled(true);
            Toast.makeText(getContext(), getResources().getString(R.string.sorry_location_not_available), Toast.LENGTH_SHORT).show();
            return;
        }
        LogUtils.d("locationInfo", "点击右下角当前位置" + location.getLongitude() + "  " + location.getLatitude());
        if (LOCATION_MODE != 2) {

            btnConfirm.setEnabled(true);
            return;
        } else {

            LatLng ll = new LatLng(location.getLatitude(), location.getLongitude());
            if (aMapView == null || aMapView.getMap() == null) {
                btnConfirm.setEnabled(true);
                return;
            }
            if (!"".equals(searchView.getEditSearch().toString().trim())) {
                searchView.getEditSearch().setText("");
            }
            LogUtils.d("animateMapStatus " + ll.getLatitude() + " " + ll.getLongitude());

            // Stores the fix for the 2-second reuse in toLocateMe and for the search position sent
            // by getPoiResultFromAPI.
            myLocation = location;
            mCurrentLantitude = myLocation.getLatitude();
            mCurrentLongitude = myLocation.getLongitude();

            aMapView.getMap().setMyLocationEnabled(true);

            // mStop is replaced first. When the fix has no POI id, or AddressHelper.a leaves no
            // address, the button is re-enabled and the map isn't moved.
            mStop = new Stop();
            String pointName = location.getPoiName();
            String pointPoid = location.getPoiId();
            mStop.setPoiUid(pointPoid);
            if (TextUtils.isEmpty(mStop.getPoiUid())) {
                btnConfirm.setEnabled(true);
                return;
            }
            String pointAddress = StringUtil.concat(false, location.getDistrict(), location.getStreet(), location.getStreetNum());
            String finalAddress = AddressHelper.a(pointName, pointAddress);
            if (TextUtils.isEmpty(finalAddress)) {
                LogUtils.i("PickLocationView", "当前位置被过滤" + pointName + pointAddress);
                btnConfirm.setEnabled(true);
                return;
            }
            mStop.setAddress(finalAddress);
            Location latLonGcj = new Location("");
            latLonGcj.setLatitude(location.getLatitude());
            latLonGcj.setLongitude(location.getLongitude());
            // The fix is GCJ-02; it is stored as GCJ-02, BD-09 and WGS-84.
            Location latLonBaidu = SpLocationUtils.gcj02ToBd09(location.getLatitude(), location.getLongitude());
            mStop.setLocation_baidu(latLonBaidu);
            mStop.setLatLonGcj(latLonGcj);
            Location wgs84Location = SpLocationUtils.gcj02ToWgs84(location.getLatitude(), location.getLongitude());
            mStop.setLocation(wgs84Location);
            mStop.setName(pointName);
            if (!TextUtils.isEmpty(location.getCity())) {
                mStop.setCity(location.getCity());
            } else if (String.valueOf(location.getAdCode()).length() >= 4 && "90".equals(String.valueOf(location.getAdCode()).substring(2, 4))) {
                mStop.setCity(location.getDistrict());
            }
            mStop.setLocation_source("wgs84ll");
            mStop.setPoi_source("rgeo-baidu");
            mStop.setSrc_tag("reset");
            mStop.setRegion(location.getDistrict());

            // Place type 4 is reported as the locate button.
            mStop.setPlace_type("4");

            setSelectCity(location.getCity());
            // An animation made in code, so no reverse geocode follows; suggestions are requested
            // with trigger 7 instead.
            aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(CoordConvertor.getMapLatLngFromGcj(ll), 19));

            dispatchPlaceLayout.setVisibility(View.GONE);
            setInfoWindowContent(pointName, pointAddress, RESULT);
            getSuggestLoc(7, mStop, 2);
        }
    }

    /**
     * 根据listFrom类型，获取id和city的键值对
     */
    private Map a(Integer type) throws Exception {
        // Loading points map the open van cities; other points map all arrival cities from the DAO
        // query.
        if (fromIndex == 0) {
            return ApiUtils.findCitysMap(userDelegate.findVanOpenCity2());
        } else {
            return ApiUtils.findAllCitysMap(ArriveCityDao.getInstance().query(1));
        }
    }

    /**
     * Listener for the continuous client. Successful fixes are kept as myLocation, and for a
     * loading point each fix becomes a current-location entry at the head of the history list.
     */
    public class g0 implements IHLLLocationListener {
        private void a(HLLLocation location) {
            // Needs a successful fix, a live map and a page that isn't finishing.
            if (location != null && location.getErrorCode() == 0 && aMapView != null && !getActivity().isFinishing()) {
                myLocation = location;
                mCurrentLantitude = myLocation.getLatitude();
                mCurrentLongitude = myLocation.getLongitude();

                aMapView.getMap().setMyLocationEnabled(true);

                if (fromIndex == 0) {
                    Stop initStop = new Stop();
                    String pointName = location.getPoiName();
                    String pointPoid = location.getPoiId();
                    initStop.setPoiUid(pointPoid);
                    // A fix without a POI id, or without a usable address, adds no entry.
                    if (TextUtils.isEmpty(initStop.getPoiUid())) return;
                    String pointAddress = StringUtil.concat(false, location.getDistrict(), location.getStreet(), location.getStreetNum());
                    String finalAddress = AddressHelper.a(pointName, pointAddress);
                    if (TextUtils.isEmpty(finalAddress)) {
                        LogUtils.i("PickLocationView", "当前位置被过滤" + pointName + pointAddress);
                        return;
                    }
                    initStop.setAddress(finalAddress);

                    Location latLonGcj = new Location("");
                    latLonGcj.setLatitude(location.getLatitude());
                    latLonGcj.setLongitude(location.getLongitude());
                    Location sLatLon = SpLocationUtils.gcj02ToBd09(location.getLatitude(), location.getLongitude());
                    initStop.setLocation_baidu(sLatLon);
                    initStop.setLatLonGcj(latLonGcj);
                    Location wgs84Location = SpLocationUtils.gcj02ToWgs84(location.getLatitude(), location.getLongitude());
                    initStop.setLocation(wgs84Location);
                    initStop.setName(pointName);

                    if (!TextUtils.isEmpty(location.getCity())) {
                        initStop.setCity(location.getCity());
                    } else if (String.valueOf(location.getAdCode()).length() >= 4 && "90".equals(String.valueOf(location.getAdCode()).substring(2, 4))) {
                        initStop.setCity(location.getDistrict());
                    }
                    initStop.setRegion(location.getDistrict());

                    SearchItem addItem = new SearchItem();
                    addItem.setAddress(initStop.getAddress());
                    addItem.setContactName(initStop.getConsignor());
                    addItem.setContactPhone(initStop.getPhone());
                    addItem.setName(initStop.getName());
                    addItem.setCity(initStop.getCity());

                    if (initStop.getLocation_baidu() != null) {
                        addItem.setBaiduLat(initStop.getLocation_baidu().getLatitude());
                        addItem.setBaiduLng(initStop.getLocation_baidu().getLongitude());
                    }
                    if (initStop.getLocation() != null) {
                        addItem.setLat(initStop.getLocation().getLatitude());
                        addItem.setLng(initStop.getLocation().getLongitude());
                    }
                    addItem.setCurrentLocation(true);
                    addItem.setPoid(initStop.getPoiUid());
                    addItem.setRegion(initStop.getRegion());
                    // Replaces the previous current-location entry at index 0 instead of stacking
                    // a new one.
                    if (historyItems.size() > 0 && historyItems.get(0).isCurrentLocation()) {
                        historyItems.set(0, addItem);
                    } else {
                        historyItems.add(0, addItem);
                    }

                    mSearchResultView.notifyData(2, isEmptyKeyWords, historyItems);

                }
                // Success returns before the clean-up below.
                return;
            }
            // 定位失败或页面已关闭时停止监听
            if (myListener != null) {
                // myListener becomes null, so onDestroy skips unregistering it.
                mLocClient.unRegisterLocationListener(myListener);
                myListener = null;
            }
        }

        @Override
        public synchronized void onLocationChanged(HLLLocation location) {
            // Every fix is handed to ViewUtils.runOnUiThread before it is processed.
            ViewUtils.runOnUiThread(() -> a(location));
        }

        @Override
        public void onProviderStatusChange(String provider, int status, Bundle extras) {
        }
    }
}
