/*
 * Drives a form page for creating or editing a saved address. The form has a POI name field with
 * debounced keyword search, an address line, a remark, a contact name and phone, a history list
 * below, a smart-address parser and a clipboard prompt. onCreate wires the parts in a fixed order,
 * and EuAddAddressPresenter reports search results, history pages and save outcomes back through
 * the IEuAddAddressPage callbacks. Each way of picking an address replaces currentStop and, when a
 * city is known, updates cityName, cityId and the search city label. A main-thread Handler queues
 * focus and search requests, and searchEnabled, which follows the POI field's focus, decides
 * whether typing starts a search.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import router.RouteNavigator;

import app.bundle.Bundle2;
import app.bundle.MapBundle;

import app.eventbus.EventBusHolder;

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
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.Postcard;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.eapp.address.SearchResultAdapter;
import com.wellaria.zenverex.eapp.address.SelectAddressAdapter;
import com.wellaria.zenverex.eapp.address.ColoredDividerDecoration;
import com.wellaria.zenverex.eapp.address.Preconditions2;
import com.wellaria.zenverex.eapp.address.ResultCallback;
import com.wellaria.zenverex.eapp.address.ShowMoreLayout;
import com.wellaria.zenverex.eapp.address.SearchItemAdapter;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.ClipboardUtils;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.NetworkUtil;
import com.wellaria.zenverex.map.common.util.PrefsHelper;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.StringUtils2;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mapbusiness.utils.CoordinateConvertUtils;
import com.wellaria.zenverex.mapbusiness.widget.HllMapSwitchButton;
import com.wellaria.zenverex.mapbusiness.widget.refreshlayout.HllMapSmartRefreshLayout;
import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.mb.commom.widget.TwoButtonDialogNew;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.mb.euselectpoi.bean.SmartAddressInfo;
import com.wellaria.zenverex.mb.euselectpoi.widget.EuSmartAddressNewView;
import com.wellaria.zenverex.mb.euselectpoi.widget.AddressRecognizeDialog;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiSearchResult;
import com.wellaria.zenverex.keywordsearch.model.ReportPoi;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.widget.BoldClearEditView;
import com.wellaria.zenverex.mb.widget.BoldTextView;
import com.wellaria.zenverex.mb.widget.CustomToast;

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
 * 添加地址页面（用于新建或编辑地址）
 */
public abstract class BaseAddAddressPage implements IEuAddAddressPage, IBusinessLifecycle, View.OnClickListener {
    /**
     * Compared with pageType in saveRecentCity to choose which preference key holds the
     * recent-city list.
     */
    protected final int PAGE_TYPE_SITE = 1;
    /**
     * Request code for the contact picker's activity result. It differs from the permission
     * request code 1 used by requestContactPermission and onRequestPermissionsResult.
     */
    protected final int REQUEST_CONTACTS = 2;
    /**
     * Request code for the map picker started in onClick. onActivityResult also requires the
     * FROM_PAGE extra to be 1 before it accepts the returned stop.
     */
    protected final int REQUEST_PICK_LOCATION = 100;

    /**
     * What codes for mainHandler. Senders remove or delay these messages, so a newer request
     * replaces an older pending one of the same kind.
     */
    protected final int MSG_FOCUS_POI_NAME = 1001;
    protected final int MSG_SEARCH_ADDRESS = 1002;
    /**
     * Preference keys for the clipboard prompt. One stores whether the user accepted. The other
     * stores when the prompt was last dismissed, and requestClipText uses it to wait two days
     * before asking again.
     */
    private final String CLIP_TEXT_ACCREDIT_KEY = "GET_CLIP_TEXT_ACCREDIT";
    private final String CLIP_TEXT_TIME_KEY = "GET_CLIP_TEXT_TIME";
    protected final String[] CONTACT_PERMISSIONS = {Manifest.permission.READ_CONTACTS};
    /**
     * Fallback base URL that initMapApiUrl uses when the delegate returns an empty one.
     */
    protected final String MAP_API_URL = "https://map-api.example/";
    protected final Activity activity;
    protected final Context appContext;
    protected final int entryType;
    /**
     * Keys are city names with "市" and the city suffix removed, which is the form
     * checkCityAvailable looks up. The map starts empty and is replaced on the main thread when
     * loadOpenCityMap finishes.
     */
    protected Map<String, Location> openCityMap = new HashMap<>();

    protected EuAddAddressPresenter searchPresenter;

    protected ViewGroup rootLayout;
    protected View toolbar;
    protected HllMapSmartRefreshLayout refreshLayout;
    protected RecyclerView recyclerView;

    // Header views
    protected View addressHeadView;
    protected View rootAddressInfo;
    protected ViewGroup infoBgLayout;
    protected ViewGroup locationLayout;
    private ViewGroup poiNameLayout;
    protected BoldClearEditView poiNameEdit;
    protected BoldTextView addressText;
    protected BoldClearEditView remarkEdit;
    protected BoldClearEditView userNameEdit;
    protected BoldClearEditView phoneEdit;
    protected AppCompatImageView locationIcon;
    protected BoldTextView phoneBookText;
    protected HllMapSwitchButton saveAddressSwitch;

    // Search result panel
    protected View searchPoiListLayout;
    protected RecyclerView searchPoiRecycler;
    protected View searchEmptyLayout;
    protected BoldTextView searchCityText;
    protected EuSmartAddressNewView smartAddressView;

    protected View backButton;
    protected BoldTextView titleText;
    protected View addressBookButton;
    protected View submitButton;

    //历史地址列表
    protected SearchItemAdapter historyAdapter;
    protected SearchResultAdapter searchAdapter;
    protected SelectAddressAdapter smartAddressAdapter;
    protected AddressRecognizeDialog smartAddressDialog;
    protected com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressListDialog<SmartAddressInfo.AddressInfo, SelectAddressAdapter.AddressViewHolder> selectAddressDialog;
    protected boolean isBigTruck;
    protected int vehicleSelectId;
    protected String vehicleName;
    protected int businessType;
    protected LatLng currentLatLng;
    /**
     * If set, closed in releaseResources. The contact lookup in onActivityResult uses its own
     * try-with-resources cursor instead.
     */
    protected Cursor contactsCursor;
    protected String mapApiUrl;
    /**
     * Chooses between the two tracking event names, the success toast text and which fields
     * trackPageEvent adds.
     */
    protected boolean isAddMode = true;
    protected long pageStartTime;
    protected String cityName = "";
    protected int cityId;
    /**
     * Place role. The default -1 means unset, 0 is loading, 1 is unloading and larger values are
     * "other" in getPlaceTypeName. It also picks the city check, the history type, the search
     * place_type and the city list that buildCityMap loads.
     */
    protected int checkPoint = -1;
    /**
     * The address the form will save. Each selection path builds a fresh Stop and assigns it here,
     * and checkCityAvailable, buildSearchParams and getSourceTagName read it.
     */
    protected Stop currentStop = null;
    protected String currentPoiId = "";
    protected String searchSessionId;
    protected long lastClickTime;
    /**
     * History page number. It starts at 1 and the load-more listener pre-increments it, so the
     * first extra request asks for page 2.
     */
    protected int pageIndex = 1;
    protected boolean needGuide = true;
    protected boolean useCityPicker = false;
    protected boolean isVehicleSelect = false;
    protected int pageType;
    protected boolean selectAddressV3 = false;
    protected boolean useCityName = false;
    protected IEuAddAddressDelegate delegate;
    protected int tabIndex;
    /**
     * Created lazily by showLoading and set back to null when dismissed, so the next showLoading
     * builds a new dialog.
     */
    private Dialog loadingDialog;
    protected String lastCityName;
    protected String fromCityName;
    protected String pendingCityName;
    protected String lastKeyword;
    protected String pageTag;
    protected long lastSearchTime;
    protected double latitude;
    protected double longitude;
    /**
     * The last confirmed POI name. When the name field loses focus, text the user typed but never
     * confirmed is replaced with this value.
     */
    private String stopName = "";
    protected boolean showHistory = true;
    /**
     * Sent unchanged as the "paste" search parameter.
     */
    protected int pasteType = 0;
    /**
     * Holds the POI text while the city picker is open. restorePendingSearch replays it and then
     * clears it, and the blur handler restores it instead of reverting to stopName.
     */
    private String pendingSearchText = "";
    /**
     * Cached copy of the accept flag from preferences. Once true, requestClipText reads the
     * clipboard directly and clearClipboardIfMatches is allowed to act.
     */
    private boolean clipTextAccredited;
    private TwoButtonDialogNew clipTextDialog;
    private com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressGuideView locationGuideView;
    /**
     * Runs on the main looper, so requests sent from text and focus callbacks run in order after
     * the current UI event finishes.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Calling requestFocus fires the POI field's onFocusChange(true), which hides the
                // address line and posts an immediate search if text is present. The caret then
                // moves to the end of the text. An exception here is only printed, and the
                // keyboard call still runs.
                case MSG_FOCUS_POI_NAME:
                    try {
                        poiNameEdit.requestFocus();
                        CharSequence poiNameText = poiNameEdit.getText() == null ? "" : poiNameEdit.getText();
                        poiNameEdit.setSelection(poiNameText.length());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    KeyboardUtil.toggleKeyboardIfHidden(activity);
                    break;
                // Only a non-empty String payload starts a search, and it always uses the current
                // cityName.
                case MSG_SEARCH_ADDRESS:
                    Object poiNameAddressObj = msg.obj;
                    if (poiNameAddressObj instanceof String && !TextUtils.isEmpty((String) poiNameAddressObj)) {
                        requestSearch(cityName, (String) poiNameAddressObj);
                    }
                    break;
            }
        }
    };
    /**
     * Mirrors the POI field's focus and is cleared by showAddress. While false, text changes and
     * late search results are ignored, so setText calls made by the code do not start searches.
     */
    private boolean searchEnabled;

    /**
     * The application context is kept for toasts and resource lookups. Most of the fields stay
     * unset until onCreate runs.
     */
    public BaseAddAddressPage(@NonNull Activity activity, int entryType) {
        this.activity = activity;
        this.appContext = this.activity.getApplicationContext();
        this.entryType = entryType;

    }

    public static int getLayoutId() {
        return R.layout.mb_select_poi_eu_activity_add_address;
    }

    public abstract void populateInitData(Intent intent);

    /**
     * Requires initView to have run, because every listener attaches to a view or adapter that
     * initView creates.
     */
    public void bindListeners() {
        poiNameEdit.setOnClearClickListener(new BoldClearEditView.OnClearClickListener() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Ignores text changes unless the field has focus and the address line is hidden.
                // Programmatic setText calls made after a selection therefore do not search.
                if (!searchEnabled) return;
                if (addressText.getVisibility() == View.VISIBLE) {
                    return;
                }

                // Emptying the field drops the current selection and disables submit until a new
                // address is chosen.
                if (TextUtils.isEmpty(editable)) {
                    updateSearchLayout(View.GONE, false);
                    currentStop = null;
                    stopName = "";
                    addressText.setText("");
                    submitButton.setEnabled(false);
                } else {
                    // Debounce. Each keystroke cancels the pending search and schedules a new one
                    // 300 ms later. Typing "a", "ab" and "abc" within 300 ms sends only "abc", 300
                    // ms after the last key.
                    mainHandler.removeMessages(MSG_SEARCH_ADDRESS);
                    Message msg = Message.obtain();
                    msg.what = MSG_SEARCH_ADDRESS;
                    msg.obj = editable.toString();
                    mainHandler.sendMessageDelayed(msg, 300);
                }
            }

            @Override
            public void onClearClick() {
                currentStop = null;
                stopName = "";
                addressText.setText("");
                submitButton.setEnabled(false);
            }

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                searchEnabled = hasFocus;
                if (hasFocus) {
                    addressText.setVisibility(View.GONE);
                    updateSearchLayout(View.GONE, false);
                    Editable poiNameEditable = poiNameEdit.getText();
                    if (poiNameEditable == null || TextUtils.isEmpty(poiNameEditable)) {
                        return;
                    }
                    mainHandler.removeMessages(MSG_SEARCH_ADDRESS);
                    Message msg = Message.obtain();
                    msg.what = MSG_SEARCH_ADDRESS;
                    msg.obj = poiNameEditable.toString();
                    mainHandler.sendMessageDelayed(msg, 0);
                } else {
                    // When the city picker is open, the pending text is put back and the normal
                    // revert and showAddress are skipped. restorePendingSearch finishes this flow
                    // on resume.
                    if (!TextUtils.isEmpty(pendingSearchText)) {
                        poiNameEdit.setText(pendingSearchText);
                        return;
                    }
                    Editable poiNameEditable = poiNameEdit.getText();
                    String addressStr = "";
                    String poiNameText = poiNameEditable == null ? "" : poiNameEdit.getText().toString();
                    // Typed text that was never confirmed is reverted to stopName, and the
                    // existing address line is re-shown. An empty field goes to showAddress(""),
                    // which hides the address line and disables submit.
                    if (!TextUtils.isEmpty(poiNameText)) {
                        if (!stopName.equals(poiNameText)) {
                            poiNameEdit.setText(stopName);
                        }
                        try {
                            poiNameEdit.setSelection(0);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (addressText.getText() != null) {
                            addressStr = addressText.getText().toString();
                        }
                    }
                    showAddress(addressStr);
                }
            }
        });

        // Forwards the parser view's loading state to the page dialog and sends its results to
        // onSmartAddressResult. A failed recognition does nothing here.
        smartAddressView.setListener(new EuSmartAddressNewView.SmartAddressCallback() {

            @Override
            public void onLoadingEnd() {
                BaseAddAddressPage.this.hindLoading();
            }

            @Override
            public void onLoadingStart() {
                BaseAddAddressPage.this.showLoading();
            }

            @Override
            public void onAddressRecognized(String inputSummary, SmartAddressInfo info, boolean fromClipboard) {
                BaseAddAddressPage.this.onSmartAddressResult(inputSummary, info, fromClipboard);
            }

            @Override
            public void onRecognizeFailed() {
            }


            @Override
            public void onButtonClick(String buttonName) {
                trackClick(buttonName);
            }
        });
        saveAddressSwitch.setOnCheckedChangeListener(new HllMapSwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(HllMapSwitchButton view, boolean isChecked) {
                trackClick("存入地址簿");
            }
        });

        // The type argument is 1 for loading points and 2 for all others, the same mapping
        // initData uses for the first page.
        refreshLayout.setOnLoadMoreListener(new ResultCallback() {
            @Override
            public void onResult(@NonNull ShowMoreLayout callback) {
                if (searchPresenter != null) {
                    searchPresenter.loadSearchHistory(++pageIndex, checkPoint != 0 ? 2 : 1, businessType);
                }
            }
        });

        // Any scroll state change clears the form's focus unless an edit text currently holds
        // focus.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (!(activity.getCurrentFocus() instanceof AppCompatEditText)) {
                    clearEditFocus();
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Taps are ignored while a load-more page is in flight. Source tag "rec_list" and type 2
        // mark the pick as history for getSourceTagName and setStopFromItem.
        historyAdapter.setClickListener(new SearchItemAdapter.ItemClickListener() {
            //历史地址的点击
            @Override
            public void onItemClick(View view, SearchItem searchItem) {
                if (refreshLayout.isLoading())
                    return;
                trackClick("历史地址");
                searchItem.setSrc_tag("rec_list");
                selectSearchItem(searchItem, 2);
                recyclerView.scrollToPosition(0);
            }
        });
        // Copies the contact, phone and remark the user has typed into the item. selectSearchItem
        // writes the item's values back into those fields, so this keeps the user's input instead
        // of the result's stored contact data.
        searchAdapter.setItemClickListener(new SearchResultAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, SearchItem searchItem) {
                searchItem.setSrc_tag("sug_list");
                searchItem.setContactName(userNameEdit.getText() == null ? "" : userNameEdit.getText().toString());
                searchItem.setContactPhone(phoneEdit.getText() == null ? "" : phoneEdit.getText().toString());
                searchItem.setFloor(remarkEdit.getText() == null ? "" : remarkEdit.getText().toString());
                selectSearchItem(searchItem, 3);
            }

        });
    }

    /**
     * Builds the city map on a new thread and assigns it on the main thread. Any check that runs
     * before onNext sees the empty map from construction.
     */
    public void loadOpenCityMap() {
        Observable.just(checkPoint)
                .map(integer -> buildCityMap(integer))
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Preconditions2<Map<String, Location>>() {
                    @Override
                    public void onNext(Map<String, Location> cityMap) {
                        openCityMap = cityMap;
                    }
                });
    }

    /**
     * Requires delegate to be set already, because it is dereferenced here without a null check.
     */
    public void initMapApiUrl() {
        mapApiUrl = delegate.getMapApiUrl();
        if (TextUtils.isEmpty(mapApiUrl)) {
            mapApiUrl = MAP_API_URL;
        }
    }

    /**
     * Logged in means a global delegate exists and returns a non-empty token.
     */
    public boolean isLoggedIn() {
        IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
        return delegate != null && !TextUtils.isEmpty(delegate.getToken());
    }

    /**
     * The stop's city takes priority over the page city. The name is stripped of "市" and the
     * suffix before lookup. checkPoint 0 checks the loaded openCityMap, checkPoint -1 checks the
     * delegate's van city list, and any other value passes.
     */
    public boolean checkCityAvailable() {
        String tCityName = cityName;

        if (currentStop != null) tCityName = currentStop.getCity();

        if (checkPoint == 0
                && !TextUtils.isEmpty(tCityName)
                && !openCityMap.containsKey(StringUtils2.removeCitySuffix(tCityName.replaceAll("市", "")))) {
            Toast.makeText(appContext, "当前城市暂未开放，敬请期待！", Toast.LENGTH_SHORT).show();
            return false;
        }

        if (checkPoint == -1
                && !TextUtils.isEmpty(tCityName)
                && !ApiUtils.findCitysMap(delegate.findVanOpenCity2())
                .containsKey(StringUtils2.removeCitySuffix(tCityName.replaceAll("市", "")))) {
            Toast.makeText(appContext, "当前城市暂未开通，暂不能添加常用地址", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * Request code 1 is the value onRequestPermissionsResult matches before it opens the picker.
     */
    public void requestContactPermission() {
        if (delegate != null) {
            delegate.requestPermissions(CONTACT_PERMISSIONS, 1);
        }
    }

    @Override
    public void addCommonAddressFailed() {
        // Only edit mode records the failure. Add mode reports nothing here.
        if (!isAddMode) {
            trackPageEvent("提交", "添加失败");
        }
    }

    @Override
    public void addCommonAddressSuccess() {
        // Edit mode tracks the result and shows the added toast, while add mode shows the
        // saved-to-address-book toast. Both finish the activity with RESULT_OK.
        if (!isAddMode) {
            trackPageEvent("提交", "添加成功");
            CustomToast.makeShow(appContext, "添加成功", Toast.LENGTH_SHORT);
        } else {
            CustomToast.makeShow(appContext, "成功保存到地址簿", Toast.LENGTH_SHORT);
        }
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    //纠正经纬度
    public void alignLatlngBySearchItem(SearchItem searchItem) {
        // Requires currentStop to be non-null. GCJ-02 wins over WGS-84, which wins over BD-09, and
        // the other two systems are derived from the winner. A pair counts only when both values
        // are positive, so zero or negative coordinates leave the stop unchanged.
        if (searchItem == null) return;

        if (searchItem.getGcjLat() > 0 && searchItem.getGcjLng() > 0) {
            currentStop.setLatLonGcj(new Location(searchItem.getGcjLat()
                    , searchItem.getGcjLng()));
            currentStop.setLocation_baidu(
                    CoordinateConvertUtils.gcj02ToBd09(
                            searchItem.getGcjLat()
                            , searchItem.getGcjLng()));
            currentStop.setLocation(CoordinateConvertUtils.gcj02ToWgs84(searchItem.getGcjLat()
                    , searchItem.getGcjLng()));
        } else if (searchItem.getLat() > 0 && searchItem.getLng() > 0) {
            currentStop.setLocation(new Location(searchItem.getLat()
                    , searchItem.getLng()));
            currentStop.setLocation_baidu(
                    CoordinateConvertUtils.wgs84ToBd09(searchItem.getLat()
                            , searchItem.getLng()));
            currentStop.setLatLonGcj(CoordinateConvertUtils.wgs84ToGcj02(searchItem.getLat()
                    , searchItem.getLng()));
        } else if (searchItem.getBaiduLat() > 0 && searchItem.getBaiduLng() > 0) {
            currentStop.setLocation_baidu(new Location(searchItem.getBaiduLat()
                    , searchItem.getBaiduLng()));
            currentStop.setLocation(
                    CoordinateConvertUtils.bd09ToWgs84(searchItem.getBaiduLat()
                            , searchItem.getBaiduLng()));
            currentStop.setLatLonGcj(CoordinateConvertUtils.bd09ToGcj02(
                    searchItem.getBaiduLat(), searchItem.getBaiduLng()));
        }
    }

    /**
     * The POI field loses focus through updateSearchLayout(GONE, true), which also hides and
     * empties the search panel.
     */
    public void clearEditFocus() {
        remarkEdit.clearFocus();
        userNameEdit.clearFocus();
        phoneEdit.clearFocus();
        smartAddressView.clearEditFocus();
        updateSearchLayout(View.GONE, true);

        if (activity != null && activity.getWindow() != null) {
            KeyboardUtil.showKeyboardForActivity(activity);
        }
    }

    /**
     * Treats the entity's location as GCJ-02 and derives the BD-09 and WGS-84 values from it.
     * Returns null when the entity or its location is missing.
     */
    public SearchItem createSearchItem(PoiSearchResult poiSearchResult, PoiResultEntity poiResultEntity) {
        if (poiResultEntity == null)
            return null;

        SearchItem searchItem = new SearchItem();
        String address = poiResultEntity.address;

        String name = poiResultEntity.name;
        if (!TextUtils.isEmpty(name)) {
            searchItem.setName(name);
        }
        searchItem.setIs_common_address(poiResultEntity.is_common_address);


        try {
            // city + "-" is used as a regular expression. A null address, or a city name with
            // regex metacharacters, throws, and the exception is only logged, leaving the address
            // unchanged.
            address = address.replaceAll(poiResultEntity.city + "-", "");
        } catch (Exception e) {
            MapLogger.debug("EuBaseAddAddressPage", "createSearchItem Exception msg = " + e.getMessage() + " Exception Data = " + poiResultEntity.address);
        }

        searchItem.setAddress(address);
        searchItem.setPoid(poiResultEntity.uid);
        PoiResultEntity.Location location = poiResultEntity.location;

        // The item is dropped even though name, address and id are already set, and toSearchItems
        // skips it.
        if (location == null) {
            return null;
        }


        double latitude = location.lat;
        double longitude = location.lon;
        Location location_baidu = CoordinateConvertUtils.gcj02ToBd09(latitude, longitude);
        if (location_baidu != null) {
            searchItem.setBaiduLat(location_baidu.getLatitude());
            searchItem.setBaiduLng(location_baidu.getLongitude());
        }
        Location location_wgs = CoordinateConvertUtils.gcj02ToWgs84(latitude, longitude);
        if (location_wgs != null) {
            searchItem.setLat(location_wgs.getLatitude());
            searchItem.setLng(location_wgs.getLongitude());
        }
        searchItem.setGcjLat(latitude);
        searchItem.setGcjLng(longitude);
        // resolveCityName falls back to the area when the city is empty. The source is the
        // result's API type and the location source is "1".
        searchItem.setCity(resolveCityName(poiResultEntity));
        searchItem.setAdcode(poiResultEntity.adcode);
        searchItem.setType(poiResultEntity.getTag());
        searchItem.setTypecode(poiResultEntity.typecode);
        searchItem.setPoi_source(poiSearchResult.getApiType());
        searchItem.setLocation_source("1");
        searchItem.setChildren(poiResultEntity.children);
        searchItem.setDistance(poiResultEntity.distance);
        searchItem.setRegion(poiResultEntity.getArea());
        searchItem.setHllId(poiResultEntity.getHllId());
        searchItem.setIs_current_location(poiResultEntity.getIs_current_location());
        searchItem.setContactName(poiResultEntity.getOrderContactName());
        searchItem.setContactPhone(poiResultEntity.getOrderContactPhoneNo());
        searchItem.setFloor(poiResultEntity.getOrderHouseNumber());
        return searchItem;
    }

    /**
     * Drops results whenever the field has lost focus or an address is already shown, and clears
     * any rows still in the panel.
     */
    @Override
    public void handlePoiResult(PoiSearchResult poiSearchResult, String currentKeyword) {
        searchEmptyLayout.setVisibility(View.GONE);

        if (!searchEnabled || addressText.getVisibility() == View.VISIBLE) {
            searchAdapter.submitList(null);
            updateSearchLayout(View.GONE, false);
            return;
        }

        String currentText = poiNameEdit.getText() == null ? "" : poiNameEdit.getText().toString();
        // Guards against late replies. If "ab" was requested and the user has since typed "abc",
        // the "ab" result arrives with a keyword that differs from the text and is discarded.
        if (!currentKeyword.equals(currentText)) {
            searchAdapter.submitList(null);
            updateSearchLayout(View.GONE, false);
            return;
        }

        // An empty reply shows the empty-state view in place of the list. The panel is opened only
        // if it was hidden, so an already open panel keeps its focus state.
        if (poiSearchResult == null || poiSearchResult.getPoi() == null || poiSearchResult.getPoi().size() == 0) {
            searchAdapter.submitList(null);
            searchEmptyLayout.setVisibility(View.VISIBLE);
            searchPoiRecycler.setVisibility(View.GONE);
            if (searchPoiListLayout.getVisibility() == View.GONE) {
                updateSearchLayout(View.VISIBLE, true);
            }
        } else {
            searchPoiRecycler.setVisibility(View.VISIBLE);
            List<SearchItem> searchItemList = toSearchItems(poiSearchResult);
            searchAdapter.submitList(searchItemList);
            updateSearchLayout(View.VISIBLE, true);
        }
    }

    @Override
    public void hindLoading() {
        // Skips the dismissal when the activity is gone or finishing. The dialog is set to null
        // only after a dismissal.
        if ((activity != null) && !isActivityInvalid(activity)) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        }
    }

    /**
     * Expects currentStop, cityName and checkPoint to be set by populateInitData and the views and
     * presenter to exist. It fills the form from any incoming stop and requests history page
     * pageIndex.
     */
    public void initData() {
        clipTextAccredited = PrefsHelper.getDefault().getBoolean(CLIP_TEXT_ACCREDIT_KEY, false);

        HashMap<String, Object> map = new HashMap<>(2);
        map.put("page_name", isAddMode ? "选址编辑页" : "地址簿编辑页");
        map.put("place_type", checkPoint == 0 ? "装货地" : "卸货地");
        EuAddressTracker.trackEvent("ep_order_sub_page_expo", map);
        if (currentStop != null) {
            stopName = currentStop.getName();
            poiNameEdit.setText(stopName);
            showAddress(currentStop.getAddress());
            remarkEdit.setText(currentStop.getFloor());
            userNameEdit.setText(currentStop.getConsignor());
            phoneEdit.setText(currentStop.getPhone());
        }

        // Auto-focuses the name field after 300 ms only when no name is set and the guide has been
        // seen before. On the guide's first run, its finish listener does the focusing.
        if (TextUtils.isEmpty(stopName) && PrefsHelper.get("phone.prefs").getBoolean("has_show_add_address_guide", false)) {
            mainHandler.sendEmptyMessageDelayed(MSG_FOCUS_POI_NAME, 300);
        }
        searchCityText.setText(cityName);
        smartAddressView.setFromIndex(checkPoint);


        searchPresenter.loadSearchHistory(pageIndex, checkPoint == 0 ? 1 : 2, businessType);
    }

    public void initView(ViewGroup rootView) {
        rootLayout = rootView.findViewById(R.id.root);
        toolbar = rootView.findViewById(R.id.toolbar);
        titleText = rootView.findViewById(R.id.tv_title);
        refreshLayout = rootView.findViewById(R.id.refreshLayout);
        backButton = rootView.findViewById(R.id.iv_back);
        addressBookButton = rootView.findViewById(R.id.tv_address_book);
        recyclerView = rootView.findViewById(R.id.recycler);
        submitButton = rootView.findViewById(R.id.tv_submit);

        historyAdapter = new SearchItemAdapter();
        recyclerView.setAdapter(historyAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.addItemDecoration(new ColoredDividerDecoration(activity, R.color.transparent, 1));
        recyclerView.setItemAnimator(null);

        // The form is inflated as the history adapter's header, so it scrolls with the history
        // rows.
        addressHeadView = LayoutInflater.from(activity).inflate(R.layout.mb_select_poi_eu_layout_add_address_head, recyclerView, false);
        historyAdapter.setHeaderView(addressHeadView);

        rootAddressInfo = addressHeadView.findViewById(R.id.root_address_info);
        infoBgLayout = addressHeadView.findViewById(R.id.ll_info_bg);
        locationLayout = addressHeadView.findViewById(R.id.cl_location);
        poiNameLayout = addressHeadView.findViewById(R.id.ll_poi_name);
        poiNameEdit = addressHeadView.findViewById(R.id.et_poi_name);
        addressText = addressHeadView.findViewById(R.id.tv_poi_address);
        remarkEdit = addressHeadView.findViewById(R.id.et_remark);
        userNameEdit = addressHeadView.findViewById(R.id.et_user_name);
        phoneEdit = addressHeadView.findViewById(R.id.et_phone);
        locationIcon = addressHeadView.findViewById(R.id.iv_location);
        phoneBookText = addressHeadView.findViewById(R.id.tv_phone_book);
        saveAddressSwitch = addressHeadView.findViewById(R.id.switch_button);
        searchPoiListLayout = addressHeadView.findViewById(R.id.ll_search_poi_list);
        searchPoiRecycler = addressHeadView.findViewById(R.id.recycler_search_poi);
        searchEmptyLayout = addressHeadView.findViewById(R.id.ll_search_empty);
        searchCityText = addressHeadView.findViewById(R.id.tv_search_poi_city);
        smartAddressView = addressHeadView.findViewById(R.id.smart_address);
        smartAddressView.setAddAddress(isAddMode);
        searchAdapter = new SearchResultAdapter();
        searchPoiRecycler.setAdapter(searchAdapter);
        searchPoiRecycler.setLayoutManager(new LinearLayoutManager(activity));
        searchPoiRecycler.addItemDecoration(new ColoredDividerDecoration(activity, R.color.map_sdk_color_EBEFF5, 0.5f));
        searchPoiRecycler.setItemAnimator(null);

        backButton.setOnClickListener(this);
        poiNameLayout.setOnClickListener(this);
        addressBookButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        searchCityText.setOnClickListener(this);
        phoneBookText.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
    }

    @SuppressLint("Range")
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replies are handled. The contact branch reads the first row of the picked
        // phone entry.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case REQUEST_CONTACTS:
                    if (data == null || activity == null || activity.isFinishing()) {
                        return;
                    }
                    try {
                        Uri uri = data.getData();
                        if (uri == null) {
                            return;
                        }
                        // The cursor is closed automatically. A missing row shows the permission
                        // hint toast instead of filling the fields.
                        try (Cursor cursor = activity.getContentResolver().query(uri, null, null, null, null)) {
                        if (cursor != null && cursor.moveToFirst()) {
                            //联系人姓名
                            String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                            //电话号码
                            String contact = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                            //去除+86/86前缀及非数字字符
                            contact = normalizePhone(contact);

                            MapLogger.info("dev", "联系人：" + name + "--" + normalizePhone(contact));

                            // The name is cut to 10 characters and the phone is reduced to at most
                            // 12 digits before the fields are filled.
                            name = truncateText(name);
                            userNameEdit.setText(name);
                            phoneEdit.setText(contact);
                        } else {
                            Toast.makeText(activity, "您尚未开启云途APP通讯录授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
                        }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        MapLogger.info("dev", "request contact exception : " + e.getMessage());
                    }
                    break;
                case REQUEST_PICK_LOCATION:
                    // Only a reply from this page's own map picker request is used. That request
                    // put FROM_PAGE = 1 into the route. A stop that fails to parse leaves the form
                    // unchanged.
                    if (data.getIntExtra("FROM_PAGE", -1) != 1)
                        return;
                    Stop stop = null;
                    try {
                        stop = new Gson().fromJson(data.getStringExtra("mapStop"), Stop.class);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                    if (stop == null) return;
                    currentStop = stop;
                    setCity(stop.getCity());
                    stopName = stop.getName();
                    poiNameEdit.setText(stopName);
                    showAddress(stop.getAddress());
                    break;
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on view id. The name row and name field both route to the delayed focus
        // message.
        int id = view.getId();
        if (id == R.id.iv_back) {
            if (activity != null) {
                activity.finish();
            }
        } else if (id == R.id.tv_address_book) {
            trackClick("地址簿");
            // The address book opens only when entryType is 5. Other entry types just record the
            // click. Logged-out users go to the login page.
            if (entryType == 5) {
                if (isLoggedIn()) {
                    RouteNavigator.getInstance()
                            .build("/eMapAddress/AddressSdkActivity")
                            .withInt("fromIndex", checkPoint)
                            .withString("selectCity", cityName != null ? cityName : "")
                            .withBoolean("fromSelectPage", true)
                            .withBoolean("select_address_v3", selectAddressV3)
                            .withInt("business_type", businessType)
                            .navigation();
                } else {
                    delegate.toLoginPage();
                }
            }
        } else if (id == R.id.tv_search_poi_city) {
            // Saves the typed name before opening the city picker, so the search can be replayed
            // in the new city when the page resumes.
            pendingSearchText = poiNameEdit.getText() != null ? poiNameEdit.getText().toString() : "";
            // 选择城市
            RouteNavigator.getInstance()
                    .build(delegate.getSelectCityPageRouterPath())
                    .withSerializable("citylist", delegate.getSelectCityList())
                    .withString("selectedCity", cityName)
                    .withBoolean("isArrivePlace", checkPoint != 0)
                    .navigation();
        } else if (id == R.id.tv_phone_book) {
            trackClick("通讯录");
            // 联系人
            if (PermissionChecker.checkSelfPermission(activity, Manifest.permission.READ_CONTACTS) != PermissionChecker.PERMISSION_GRANTED) {
                requestContactPermission();
            } else {
                openContactPicker();
            }
        } else if (id == R.id.iv_location) {
            trackClick("地图icon");
            // FROM_PAGE = 1 is the marker that onActivityResult checks. The current stop, when
            // present, is sent as JSON so the picker can start from it.
            Postcard postcard = RouteNavigator.getInstance()
                    .build("/eMapSelect/PickLocationSdkActivity")
                    .withBoolean("showCommonRoute", false)
                    .withBoolean("isBigTruck", isBigTruck)
                    .withString("vehicle_select_name", vehicleName)
                    .withString("order_vehicle_name", vehicleName)
                    .withInt("vehicle_select_id", vehicleSelectId)
                    .withInt("business_type", businessType)
                    .withString("city_name", cityName)
                    .withInt("city_id", cityId)
                    .withInt("CHECK_POINT", checkPoint)
                    .withInt("FROM_PAGE", 1)
                    .withBoolean("isShowHistoryAndCommon", false)
                    .withBoolean("isShowResultAndShadeWhenEnter", false)    // 是否展示搜索结果+阴影
                    .withBoolean("is_use_city_name", useCityName)
                    .withBoolean("showAppendPopup", false);

            if (currentStop != null) {
                postcard.withString("STOP", new Gson().toJson(currentStop));
            }

            postcard.navigation(activity, REQUEST_PICK_LOCATION);

        } else if (id == R.id.ll_poi_name || id == R.id.et_poi_name) {
            mainHandler.sendEmptyMessageDelayed(MSG_FOCUS_POI_NAME, 0);
        }
    }

    /**
     * Fills the form from an address-book item. An empty name falls back to the address. Type 1
     * makes setStopFromItem tag the stop "8", which labels it as a common address.
     */
    public void onCommonToEvent(SearchItem searchItem, int position) {
        remarkEdit.setText(searchItem.getFloor());
        phoneEdit.setText(searchItem.getContactPhone());
        String conName = searchItem.getContactName();
        userNameEdit.setText(TextUtils.isEmpty(conName) ? "" : conName);

        String name = searchItem.getName();
        String address = searchItem.getAddress();
        searchItem.setSrc_tag("frequent_list");
        name = TextUtils.isEmpty(name) ? address : name;
        stopName = name;
        poiNameEdit.setText(name);
        showAddress(address);

        setStopFromItem(searchItem, 1);
    }

    /**
     * Order matters here. populateInitData fills the fields that the URL, presenter and city map
     * read. The presenter needs mapApiUrl. initView must precede bindListeners and initData, which
     * use its views.
     */
    @Override
    public void onCreate(ViewGroup rootView, Toolbar toolbar, Bundle savedInstanceState) {

        HashMap<String, Object> mapAddress = new HashMap<>();
        mapAddress.put("page", "表单选址");
        mapAddress.put("is_new_mode", "false");
        AnalyticsManager.getInstance().reportSensorsData("ep_select_poi_is_new_mode", mapAddress);

        Window window = activity.getWindow();
        if (window != null) {
            // Starts with the keyboard hidden and pans instead of resizing when it opens.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                    | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }
        pageStartTime = System.currentTimeMillis();
        // Registration lets the onEvent methods receive city and address-book events.
        // releaseResources unregisters.
        EventBusHolder.getInstance().register(BaseAddAddressPage.this, false, false);
        populateInitData(activity.getIntent());
        initMapApiUrl();
        searchPresenter = new EuAddAddressPresenter(BaseAddAddressPage.this, mapApiUrl, entryType, isAddMode);

        loadOpenCityMap();
        initView(rootView);
        bindListeners();
        initData();

    }

    /**
     * Also receives this page's own "currentCityChanged" posts from notifyCityChanged.
     */
    public void onEvent(Bundle2 bundle2) {
        if (bundle2.name.equals("currentCityChanged")) {
            cityName = (String) bundle2.getValues().get("city");
            setCity(cityName);
        }
        if ("COMMON_LIST".equals(bundle2.name)) {
            Gson gson = new Gson();
            // The item arrives as a JSON string, and position as an Integer that is unboxed. The
            // stop built here only supplies coordinates, because setStopFromItem later replaces
            // it.
            AddrInfo addrInfo = gson.fromJson(bundle2.getValues().get("item").toString(), AddrInfo.class);
            currentStop = PoiMarkerUtils.toStop(addrInfo);
            MapLogger.error("=====mStop===", new Gson().toJson(currentStop));
            int position = (int) bundle2.getValues().get("position");
            SearchItem searchItem = new SearchItem();
            searchItem.setPoid(addrInfo.getPoiid());
            searchItem.setAddress(addrInfo.getAddr());
            searchItem.setName(addrInfo.getName());
            searchItem.setContactName(addrInfo.getContacts_name());
            searchItem.setContactPhone(addrInfo.getContacts_phone_no());
            searchItem.setCity(addrInfo.getCity_name());
            searchItem.setFloor(addrInfo.getHouse_number());
            // Gives the item BD-09 coordinates from the first non-zero source: stored BD-09, then
            // GCJ-02, then WGS-84. alignLatlngBySearchItem later rebuilds the other systems from
            // the BD-09 pair.
            if (currentStop != null && currentStop.getLocation_baidu() != null && currentStop.getLocation_baidu().getLatitude() != 0
                    && currentStop.getLocation_baidu().getLongitude() != 0) {
                searchItem.setBaiduLat(currentStop.getLocation_baidu().getLatitude());
                searchItem.setBaiduLng(currentStop.getLocation_baidu().getLongitude());
            } else if (currentStop != null && currentStop.getLatLonGcj() != null
                    && currentStop.getLatLonGcj().getLatitude() != 0
                    && currentStop.getLatLonGcj().getLongitude() != 0) {
                Location location = CoordinateConvertUtils.gcj02ToBd09(currentStop.getLatLonGcj().getLatitude(),
                        currentStop
                                .getLatLonGcj().getLongitude());
                searchItem.setBaiduLat(location.getLatitude());
                searchItem.setBaiduLng(location.getLongitude());
                currentStop.setLocation_baidu(location);
            } else if (currentStop != null && currentStop.getLocation() != null && currentStop.getLocation().getLatitude
                    () != 0
                    && currentStop.getLocation().getLongitude() != 0) {
                Location location = CoordinateConvertUtils.wgs84ToBd09(currentStop.getLocation().getLatitude(),
                        currentStop
                                .getLocation().getLongitude());
                searchItem.setBaiduLat(location.getLatitude());
                searchItem.setBaiduLng(location.getLongitude());
                currentStop.setLocation_baidu(location);
            }
            // Scrolls back to the top so the filled form is visible.
            onCommonToEvent(searchItem, position);
            recyclerView.scrollToPosition(0);
        }
    }

    @Override
    public void onHistoryDataList(List<SearchItem> dataList) {
        // An empty page adds nothing. A page shorter than 50 items disables load-more. A null list
        // leaves load-more unchanged.
        if (dataList != null) {
            if (!dataList.isEmpty()) {
                historyAdapter.appendItems(dataList);
            }
            if (dataList.size() < 50) {
                refreshLayout.setEnableLoadMore(false);
            }
        }
    }

    @Override
    public void onPause() {
        // Cleanup runs here only when the activity is finishing. Otherwise onDestroy runs it.
        clearEditFocus();
        // Cleanup happens here when the activity is finishing, otherwise in onDestroy.
        if (activity == null || activity.isFinishing()) {
            releaseResources();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Matches code 1 from requestContactPermission. When the permission is denied and the
        // system will not show a rationale, a prompt toast is shown.
        if (requestCode == 1) {
            if (isAllGranted(grantResults)) {
                openContactPicker();
            } else {
                if (activity != null) {
                    boolean remind = ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_CONTACTS);
                    if (!remind) {
                        CustomToast.makeShow(activity, activity.getResources().getString(R.string.contact_permission_prompt));
                    }
                }
            }
        }
    }

    @Override
    public void onResume() {
        // Replays any search saved before the city picker, updates an open recognize dialog, then
        // hooks the guide and clipboard check to the next layout pass.
        restorePendingSearch();
        if (smartAddressDialog != null && smartAddressDialog.isShowing()) {
            smartAddressDialog.updateLayout();
        }
        addGlobalLayoutGuide();

    }

    @Override
    public void showLoading() {
        // The dialog is created on first use. The show call is not guarded, so it expects an
        // activity to have been present when the dialog was first needed.
        if ((activity != null) && (loadingDialog == null)) {
            loadingDialog = DialogManager.getInstance().createLoadingDialog(activity);
        }

        loadingDialog.show();
    }

    @Override
    public void showPromptToast(String toastMsg) {
        if (!TextUtils.isEmpty(toastMsg)) {
            CustomToast.makeShow(appContext, toastMsg, Toast.LENGTH_LONG);
        }
    }

    @Override
    public void showToast(String string) {
        if (!TextUtils.isEmpty(string)) {
            CustomToast.makeShow(appContext, string);
        }

    }

    public AddrInfo stop2AddrInfo(Stop stop) {
        AddrInfo addrInfo = new AddrInfo();
        // A null stop gives an empty AddrInfo. Each coordinate system is copied only when present.
        // The city id comes from the delegate's lookup.
        if (stop == null) return addrInfo;
        if (stop.getLocation() != null) {
            LatLon location = new LatLon();
            location.setLat(stop.getLocation().getLatitude());
            location.setLon(stop.getLocation().getLongitude());
            addrInfo.setLat_lon(location);
        }
        if (stop.getLocation_baidu() != null) {
            LatLon percentLatLon = new LatLon();
            percentLatLon.setLat(stop.getLocation_baidu().getLatitude());
            percentLatLon.setLon(stop.getLocation_baidu().getLongitude());
            addrInfo.setLat_lon_baidu(percentLatLon);
        }

        if (stop.getLatLonGcj() != null) {
            LatLon gcjLocation = new LatLon();
            gcjLocation.setLat(stop.getLatLonGcj().getLatitude());
            gcjLocation.setLon(stop.getLatLonGcj().getLongitude());
            addrInfo.setLat_lon_gcj(gcjLocation);
        }
        addrInfo.setName(stop.getName());
        addrInfo.setAddr(stop.getAddress());
        addrInfo.setCity_id(delegate.findCityIdByStr(stop.getCity()));
        addrInfo.setDistrict_name(stop.getRegion());
        addrInfo.setPoiid(stop.getPoiUid());
        addrInfo.setCity_name(stop.getCity());
        addrInfo.setHouse_number(stop.getFloor());
        addrInfo.setContacts_phone_no(stop.getPhone());
        addrInfo.setContacts_name(stop.getConsignor());
        addrInfo.setSex(stop.getSex());
        addrInfo.setPlace_type(stop.getPlace_type());
        addrInfo.setId(stop.getId());
        addrInfo.setReport_poi(stop.getReport_poi());
        // An empty tag becomes 0, and any other value is parsed as an int, so a non-numeric tag
        // throws NumberFormatException.
        addrInfo.setAddr_tag(TextUtils.isEmpty(stop.getAddr_tag()) ? 0 : Integer.parseInt(stop.getAddr_tag()));
        return addrInfo;
    }

    @Override
    public void updateCommonAddressFailed() {
        if (!isAddMode) {
            trackPageEvent("提交", "修改失败");
        }
    }

    @Override
    public void updateCommonAddressSuccess() {
        // The success toast is shown in both modes, and only edit mode is tracked.
        if (!isAddMode) {
            trackPageEvent("提交", "修改成功");
        }
        CustomToast.makeShow(appContext, "修改成功", Toast.LENGTH_SHORT);
        if (activity != null) {
            activity.setResult(Activity.RESULT_OK);
            activity.finish();
        }
    }

    private void requestClipText() {
        // Without consent, the prompt appears at most once every two days: 2 * 24 * 60 * 60 * 1000
        // = 172,800,000 ms, which fits in an int. The clipTextDialog check keeps a second prompt
        // from stacking while one is open.
        if (!clipTextAccredited) {
            long time = PrefsHelper.getDefault().getLong(CLIP_TEXT_TIME_KEY, 0);
            if (System.currentTimeMillis() - time <= 2 * 24 * 60 * 60 * 1000) return;
            mainHandler.removeMessages(MSG_FOCUS_POI_NAME);
            updateSearchLayout(View.GONE, true);
            if (clipTextDialog != null) return;
            clipTextDialog = new TwoButtonDialogNew(activity, appContext.getResources().getString(R.string.clip_text_permission_dialog_tips));
            // Every dismissal, accept or cancel, records the time and frees the slot through
            // onClipDialogDismiss.
            clipTextDialog.setOnDialogDismissListener(dialog -> onClipDialogDismiss(dialog));
            clipTextDialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {

                @Override
                public void cancel() {
                    clipTextDialog.dismiss();
                }

                @Override
                public void ok() {
                    map.sdk.MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "getClipText Accredit ClipboardUtil.getText()");
                    // Accepting is saved in preferences, so later visits skip the dialog and read
                    // up to 100 characters of clipboard text into the parser view.
                    clipTextAccredited = true;

                    PrefsHelper.getDefault().putBoolean2(CLIP_TEXT_ACCREDIT_KEY, true);
                    String text = ClipboardUtils.getPasteText(100).toString();
                    smartAddressView.setPasteText(text);
                    clipTextDialog.dismiss();
                }
            });
            clipTextDialog.show();
        } else {
            map.sdk.MapLogger.getInstance().logInfoOffline("EuBaseAddAddressPage", "getClipText ClipboardUtil.getText()");
            String text = ClipboardUtils.getPasteText(100).toString();
            smartAddressView.setPasteText(text);
        }
    }

    private String getInputSummary() {
        // Lists the filled inputs in a fixed order, separated by commas, and then removes the
        // trailing comma. Name and phone filled gives "联系人姓名,联系电话". No filled input gives an empty
        // string.
        StringBuilder summary = new StringBuilder();
        if (!TextUtils.isEmpty(poiNameEdit.getText())) {
            summary.append("地址输入框");
            summary.append(",");
        }
        if (!TextUtils.isEmpty(remarkEdit.getText())) {
            summary.append("地址备注");
            summary.append(",");
        }
        if (!TextUtils.isEmpty(userNameEdit.getText())) {
            summary.append("联系人姓名");
            summary.append(",");
        }
        if (!TextUtils.isEmpty(phoneEdit.getText())) {
            summary.append("联系电话");
            summary.append(",");
        }
        if (!TextUtils.isEmpty(smartAddressView.getEditView().getText())) {
            summary.append("智能地址解析");
            summary.append(",");
        }

        try {
            if (!TextUtils.isEmpty(summary)) {
                summary.deleteCharAt(summary.length() - 1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return summary.toString();
    }

    public void notifyCityChanged(String city) {
        // Posts only when cityName is non-null and does not already contain the stripped city.
        // Callers invoke it before updating cityName, so the comparison is against the previous
        // city.
        city = StringUtils2.removeCitySuffix(city);
        if (cityName != null && !cityName.contains(city)) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("city", city);
            EventBusHolder.getInstance().post(new Bundle2("currentCityChanged", map));
        }
    }

    public void trackClick(String eventName) {
        trackPageEvent(eventName, "");
    }

    public String normalizePhone(String contact) {
        // Strips one "+86" or "86" prefix, keeps digits only and cuts to 12. "+86 138-0013-8000"
        // becomes "13800138000". A null number throws.
        if (contact.startsWith("+86")) {
            contact = contact.substring(3);
        } else if (contact.startsWith("86")) {
            contact = contact.substring(2);
        }

        contact = Pattern.compile("[^0-9]").matcher(contact).replaceAll("").trim();
        if (contact.length() > 12) {
            contact = contact.substring(0, 12);
        }
        return contact;
    }

    public void releaseResources() {
        // Records the exit click with the stay time, closes every dialog, detaches and clears the
        // presenter, and unregisters from the event bus. Clearing the presenter is what onDestroy
        // checks to avoid a second run.
        trackClick("退出");
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }

        if (smartAddressDialog != null && smartAddressDialog.isShowing()) {
            smartAddressDialog.dismiss();
        }
        if (selectAddressDialog != null && selectAddressDialog.isShowing()) {
            selectAddressDialog.dismiss();
        }
        if (clipTextDialog != null) {
            clipTextDialog.dismiss();
        }
        if (searchPresenter != null) {
            searchPresenter.detachPage();
            searchPresenter = null;
        }

        if (contactsCursor != null) {
            contactsCursor.close();
        }

        EventBusHolder.getInstance().unregister(this);
    }

    public String getPlaceTypeName() {
        // Negative values, including the default -1, give an empty string.
        if (checkPoint == 0) {
            return "loading";
        } else if (checkPoint == 1) {
            return "unloading";
        } else if (checkPoint > 1) {
            return "other";
        }
        return "";
    }

    public void selectSearchItem(SearchItem item, int type) {
        // Focus is cleared first, which sets searchEnabled to false, so the setText calls below do
        // not start a new search.
        clearEditFocus();
        stopName = item.getName();
        poiNameEdit.setText(stopName);
        showAddress(item.getAddress());
        remarkEdit.setText(item.getFloor());
        userNameEdit.setText(item.getContactName());
        phoneEdit.setText(item.getContactPhone());

        cityName = TextUtils.isEmpty(item.getCity()) ? "" : item.getCity();

        setStopFromItem(item, type);
    }

    public void showAddress(String address) {
        // Hides the address line for an empty address. Submit stays enabled only while the name
        // field has text. Setting searchEnabled to false stops later text changes from searching
        // until the field regains focus.
        boolean emptyAddress = TextUtils.isEmpty(address);
        addressText.setVisibility(emptyAddress ? View.GONE : View.VISIBLE);
        addressText.setText(address);
        updateSearchLayout(View.GONE, true);
        submitButton.setEnabled(!TextUtils.isEmpty(poiNameEdit.getText()));


        searchEnabled = false;
    }

    public void openContactPicker() {
        // Picks a phone entry. When the system contacts app resolves the intent and the device
        // brand matches the checked value, the intent is pinned to that package. Any failure is
        // only printed.
        try {

            Intent contactPicker = new Intent();
            contactPicker.setAction(Intent.ACTION_PICK);
            contactPicker.setData(ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
            List<ResolveInfo> resInfoList = activity.getPackageManager().queryIntentActivities(contactPicker, PackageManager.MATCH_ALL);
            ActivityInfo activityInfo;
            for (ResolveInfo resolveInfo : resInfoList) {
                activityInfo = resolveInfo.activityInfo;
                if (activityInfo == null) continue;

                String packageName = activityInfo.packageName;
                if (packageName != null && packageName.equals("com.android.contacts")) {
                    if (Build.BRAND.equals("vivo")) {
                        contactPicker.setPackage("com.android.contacts");
                    }
                }
            }
            activity.startActivityForResult(contactPicker, REQUEST_CONTACTS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setCity(String city) {
        // An empty city changes nothing. The label drops every "市", while the id lookup uses the
        // city as given.
        if (TextUtils.isEmpty(city)) return;
        cityName = city.replaceAll("市", "");
        searchCityText.setText(cityName);

        cityId = ApiUtils.findCityIdByStr(city);
    }

    // 根据当前stop的来源标签给出埋点用的来源名称
    private String getSourceTagName() {
        String sourceName;
        if (currentStop != null) {
            String srcTag = currentStop.getSrc_tag();
            // A null tag falls to the default case, which reports an unchanged address, with the
            // wording set by mode.
            switch (srcTag == null ? "" : srcTag) {
                case "sug_list":
                    sourceName = "检索";
                    break;
                case "smart_address_detect":
                    sourceName = "智能解析";
                    break;
                case "drag_map":
                    sourceName = "地图拖动";
                    break;
                case "rec_list":
                    sourceName = "历史地址";
                    break;
                case "reset":
                    sourceName = "地图归位";
                    break;
                case "frequent_list":
                    sourceName = "地址簿";
                    break;
                default:
                    sourceName = !isAddMode ? "地址簿未修改" : "选址首页进入未修改";
                    break;
            }
        } else {
            sourceName = "";
        }
        return sourceName;
    }

    public void updateSearchLayout(int visibility, boolean focus) {
        // The location row is 56 dp tall. When the panel closes while an address line is showing,
        // it becomes 67 dp with 4 dp of vertical padding. Hiding also empties the results, and
        // with focus set to true it clears the name field's focus.
        searchPoiListLayout.setVisibility(visibility);

        int margin = 56;
        int padding = 0;
        switch (visibility) {
            case View.GONE:
                if (searchAdapter != null) {
                    searchAdapter.submitList(null);
                }
                if (focus) {
                    poiNameEdit.clearFocus();
                    KeyboardUtil.showKeyboardForActivity(activity);
                }

                String addressStr = addressText.getText() == null ? "" : addressText.getText().toString();
                if (!TextUtils.isEmpty(addressStr) && addressText.getVisibility() == View.VISIBLE) {
                    margin = 67;
                    padding = DisplayUtils.dp2px(4);
                }
                break;
            case View.VISIBLE:
                searchCityText.setText(cityName);
                break;
        }

        infoBgLayout.setPadding(0, padding, 0, padding);
        ViewGroup.LayoutParams layoutParams = locationLayout.getLayoutParams();
        layoutParams.height = DisplayUtils.dp2px(margin);
        locationLayout.setLayoutParams(layoutParams);
    }

    public void trackPageEvent(String eventName, String validateResult) {
        // Every event carries new_button_name. The submit event adds the source and the filled
        // inputs, plus the verify result in edit mode. The exit event adds the stay time, and the
        // switch event adds its state. Add mode also adds place_type.
        if (TextUtils.isEmpty(eventName)) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>(16);

        String inputSummary;
        switch (eventName) {
            case "提交":
                map.put("new_poi_source", getSourceTagName());
                inputSummary = getInputSummary();
                if (!TextUtils.isEmpty(inputSummary)) {
                    map.put("Input_box_name", inputSummary);
                }

                if (!isAddMode && !TextUtils.isEmpty(validateResult)) {
                    map.put("new_verify_result", validateResult);
                }
                break;

            case "退出":
                long currentTime = System.currentTimeMillis();
                // Stay time in whole seconds. 95,400 ms gives "95". A clock that did not advance
                // gives "".
                map.put("page_stay", currentTime > pageStartTime
                        ? "" + (currentTime - pageStartTime) / 1000
                        : "");
                break;
            case "存入地址簿":
                map.put("new_act_type", saveAddressSwitch.isChecked() ? "打开" : "关闭");
                break;
        }

        if (isAddMode) {
            map.put("place_type", checkPoint == 0 ? "装货点" : "卸货地");
        }

        map.put("new_button_name", eventName);
        EuAddressTracker.trackEvent(isAddMode ? "ep_siteselectioneditpage_click" : "ep_addressbook_page_click", map);
    }

    public void changeCity(String city) {
        // Does nothing without a city map or a network. Otherwise it sets the city and replays any
        // pending search.
        if (openCityMap == null) {
            return;
        }
        if (!NetworkUtil.isNetworkAvailable()) {
            Toast.makeText(appContext, appContext.getString(R.string.general_network_error), Toast.LENGTH_SHORT).show();
            return;
        }
        setCity(city);

        restorePendingSearch();
    }

    // 最多保留前10个字符
    public String truncateText(String originalText) {
        // Counts characters and stops at the tenth. "ABCDEFGHIJKL" ends at index 9, giving
        // "ABCDEFGHIJ". Shorter text ends at its last index and is returned whole.
        if (TextUtils.isEmpty(originalText)) {
            return "";
        }
        int maxLength = 10;
        char[] charArray = originalText.toCharArray();
        int length = charArray.length;
        int count = 0;
        int index = 0;

        for (int i = 0; i < length; i++) {
            count++;
            if (count >= maxLength) {
                index = i;
                break;
            }

            if (i == length - 1) {
                index = i;
            }
        }

        return originalText.substring(0, index + 1);
    }

    public void requestSearch(String city, String keyword) {
        // A keyword made only of spaces is ignored. The parameters are built from the space-free
        // keyword, but its "kw" is then replaced by the URL-encoded original. The presenter gets
        // the raw keyword, which handlePoiResult later compares with the field text.
        String trimmedKeyword = keyword.replaceAll(" ", "");
        if (trimmedKeyword.isEmpty()) {
            return;
        }
        Map<String, Object> fixedParams = buildSearchParams(city, trimmedKeyword);
        if (entryType == 5) {
            if (searchPresenter != null) {
                fixedParams.put("kw", URLEncoder.encode(keyword));
                searchPresenter.searchPoi(keyword, fixedParams, searchSessionId);
            }
        }
    }

    private void onClipDialogDismiss(DialogInterface dialog) {
        // Saves the dismissal time that requestClipText's two-day window uses and frees the dialog
        // slot.
        PrefsHelper.getDefault().putLong2(CLIP_TEXT_TIME_KEY, System.currentTimeMillis());
        clipTextDialog = null;
    }

    private Map<String, Location> buildCityMap(Integer integer) throws Exception {
        // Runs off the main thread. Loading points use the delegate's van city list, and all other
        // roles use the "allCityList" extension parameter, which is empty when no global delegate
        // exists.
        if (checkPoint == 0) {
            return ApiUtils.findCitysMap(delegate.findVanOpenCity2());
        } else {
            IBaseDelegate delegate = ApiConfig.getInstance().getDelegate();
            String allCityList = delegate != null ? delegate.getExtensionParams("allCityList", String.class, "") : "";
            return ApiUtils.findAllCitysMap(allCityList);
        }
    }

    public void setStopFromItem(SearchItem item, int type) {
        if (item == null) {
            return;
        }

        // Replaces currentStop with a fresh Stop. Fields the previous stop held but the item does
        // not set (id, consignor, phone, floor) are not carried over. alignLatlngBySearchItem then
        // fills the coordinates. The line below reads the GCJ-02 value only when one was set.
        currentStop = new Stop();

        alignLatlngBySearchItem(item);
        LatLng tmpLatLng = currentStop.getLatLonGcj() == null ? null : new LatLng(currentStop.getLatLonGcj().getLatitude(),
                currentStop.getLatLonGcj().getLongitude());

        // Place type codes: search results (type 3) give "5", history gives "7" for the current
        // location or "6" otherwise, and address book (type 1) gives "8". Any other type gives "",
        // and getPoiSourceLabel turns "" into an empty label.
        String latest = "";
        if (type == 3)
            latest = "5";
        else if (type == 2) {
            if (item.isCurrentLocation()) {
                latest = "7";
            } else {
                latest = "6";
            }
        } else if (type == 1) {
            latest = "8";
        }


        ReportPoi reportPoi = new ReportPoi();
        reportPoi.setAdcode(item.getAdcode());
        reportPoi.setType(item.getType());
        reportPoi.setTypecode(item.getTypecode());
        reportPoi.setLocation_source(item.getLocation_source());
        reportPoi.setPoi_source(item.getPoi_source());
        reportPoi.setWgs_source(item.getWgs_source());


        currentStop.setReport_poi(reportPoi);
        currentStop.setPlace_type(latest);
        currentStop.setPoiUid(item.getPoid());
        currentStop.setCity(item.getCity());
        currentStop.setCityId(ApiUtils.findCityIdByStr(item.getCity()));
        // Posted while cityName still holds the old city. setCity below then applies the new one,
        // only when the item's city is non-empty.
        notifyCityChanged(item.getCity());
        currentStop.setName(item.getName());
        currentStop.setRegion(item.getRegion());
        currentStop.setAddress(item.getAddress());
        currentStop.setSrc_tag(item.getSrc_tag());
        currentStop.setLocation_source("gcj02ll");
        currentStop.setPoi_source(getPoiSourceLabel(latest));
        currentStop.setIs_common_address(item.getIs_common_address());

        if (!TextUtils.isEmpty(currentStop.getCity())) {
            cityName = currentStop.getCity();
            setCity(cityName);
        }

    }

    public void onEvent(MapBundle mapBundle) {
        // 选择城市
        if (mapBundle.name.equals("selectedCity")) {
            MapLogger.info("dev", "=====onEventTime===" + System.currentTimeMillis());

            Map<String, Object> bundle = mapBundle.getValues();
            if (bundle == null || bundle.get("city") == null) return;
            VanOpenCity vanOpenCity = delegate.convertSdkOpenCity(bundle.get("city"));
            if (vanOpenCity == null) return;

            String selectedCityName = vanOpenCity.getName();

            changeCity(selectedCityName);
            if (!TextUtils.isEmpty(selectedCityName) && selectedCityName.replaceAll("市", "").equals(cityName)) {
                cityId = ApiUtils.findCityIdByStr(cityName);
            }
        }
    }

    public boolean isAllGranted(int[] grantResults) {
        // No results counts as not granted. Any value other than 0, the platform's granted code,
        // fails the check.
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != 0) {
                return false;
            }
        }
        return true;
    }

    public String getPoiSourceLabel(String source) {
        String label = "";
        // Maps the place type codes from setStopFromItem to tracking labels. Codes with no branch,
        // such as "10" from fillStopFromAddress, give "".
        if (source.equals("5")) {
            label = "实时检索";
        } else if (source.equals("7")) {
            label = "历史地址里的当前位置";
        } else if (source.equals("6")) {
            label = "历史地址（不包含当前位置）";
        }else if (source.equals("8")){
            label = "常用地址";
        }

        return label;
    }

    @NotNull
    public Map<String, Object> buildSearchParams(String city, String keyword) {
        Map<String, Object> fixedParams = new HashMap<>();
        MapLogger.error("EuBaseAddAddressPage", "KEYWORD-->" + keyword);
        fixedParams.put("current_poi_id", currentPoiId);
        fixedParams.put("kw", keyword);
        fixedParams.put("city", city);
        // Device coordinates are sent only when both are positive. place_type is 1 for loading, 2
        // for checkPoint 1 or more, and omitted for -1. The selected stop's GCJ-02 point is sent
        // when both values are positive.
        if (longitude > 0 && latitude > 0) {
            fixedParams.put("lat", latitude);
            fixedParams.put("lon", longitude);
        }
        if (checkPoint == 0) {
            fixedParams.put("place_type", 1);
        } else if (checkPoint >= 1) {
            fixedParams.put("place_type", 2);
        }
        fixedParams.put("paste", pasteType);
        fixedParams.put("session_id", PrefsHelper.get("phone.prefs").getStringOr("session_id", ""));
        fixedParams.put("country_code", "CN");
        fixedParams.put("lang", "zh-CN");
        if (currentStop != null) {
            if (currentStop.getLatLonGcj() != null && currentStop.getLatLonGcj().getLongitude() > 0 && currentStop.getLatLonGcj().getLatitude() > 0) {
                fixedParams.put("select_longitude", currentStop.getLatLonGcj().getLongitude());
                fixedParams.put("select_latitude", currentStop.getLatLonGcj().getLatitude());
            }
        }
        fixedParams.put("search_button", false);

        fixedParams.put("business_type", ApiUtils.getLastSelectType());
        fixedParams.put("city_id", ApiUtils.findCityIdByStr(city));
        return fixedParams;
    }

    private void handleSmartAddressList(SmartAddressInfo info) {
        // Removes "low" level results first. No result left shows a hint. One result fills the
        // form directly. Two or more open the choice dialog.
        if (smartAddressAdapter == null) {
            smartAddressAdapter = new SelectAddressAdapter();
        }
        List<SmartAddressInfo.AddressInfo> addressList = filterLowLevel(info.getPoiList());
        if (CollectionUtils.isEmpty(addressList)) {
            CustomToast.showToastInMiddle(
                    appContext,
                    "未找到匹配的结果，请检查地址信息或点击“地址”栏进行搜索");
            return;
        }
        if (addressList.size() == 1) {
            smartAddressView.clearInput();
            clearEditFocus();
            fillAddressFields(addressList.get(0), info.getContactName(), info.getPhoneNum(), 18);
            return;
        }
        showAddressChoiceDialog(info, addressList);
    }

    public String resolveCityName(PoiResultEntity poiResultEntity) {
        // An empty city falls back to the area when digits 3 and 4 of the adcode are "90". Adcode
        // 429004 yields the area, and 440300 yields "".
        if (!TextUtils.isEmpty(poiResultEntity.city)) {
            return poiResultEntity.city;
        }
        String adcode = String.valueOf(poiResultEntity.getAdcode());
        if (adcode.length() >= 4 && "90".equals(adcode.substring(2, 4))) {
            return poiResultEntity.getArea();
        }
        return "";
    }

    private void showSmartAddressDialog(SmartAddressInfo info) {
        // Needs a live activity and a top address. Any dialog already open is dismissed and
        // replaced, so at most one is shown.
        if (isActivityInvalid(activity)) {
            return;
        }
        SmartAddressInfo.AddressInfo topAddress = findTopAddress(info);
        if (topAddress == null) {
            return;
        }
        if (smartAddressDialog != null) {
            smartAddressDialog.dismiss();
            smartAddressDialog = null;
        }
        smartAddressDialog = new AddressRecognizeDialog(activity);
        smartAddressDialog.setOnApplyListener((applyInfo, fillAddress, fillName, fillPhone) ->
                applySmartAddress(applyInfo, fillAddress, fillName, fillPhone));
        smartAddressDialog.show(info, topAddress);
    }

    public List<SearchItem> toSearchItems(PoiSearchResult poiSearchResult) {
        // Keeps result order and skips entities that createSearchItem rejects.
        List<SearchItem> searchItemList = new ArrayList<>();
        for (PoiResultEntity poiResultEntity : poiSearchResult.getPoi()) {
            SearchItem searchItem = createSearchItem(poiSearchResult, poiResultEntity);
            if (searchItem != null) {
                searchItemList.add(searchItem);
            }
        }
        return searchItemList;
    }

    public void saveRecentCity(String cityName, int cityId) {
        // Writes to one of two preference keys chosen by role and page type. An existing entry
        // with the same name moves to the front: stored [A, B, C] plus B gives [B, A, C].
        if (TextUtils.isEmpty(cityName)) {
            return;
        }
        VanOpenCity city = new VanOpenCity();
        city.setName(cityName.endsWith("市") ? cityName.replace("市", "") : cityName);
        city.setIdvanLocality(cityId);

        String key = "isArrivePlaceSelectedCity";
        if (checkPoint <= 0 && pageType != PAGE_TYPE_SITE) {
            key = "selectedCityisFrame";
        }

        Gson gson = new Gson();
        String cityStr = PrefsHelper.get("phone.prefs").getStringOr(key, "");

        List<VanOpenCity> cityList = new ArrayList<>();
        if (EmptyUtils.isEmpty4(cityStr)) {
            cityList.add(city);
            PrefsHelper.get("phone.prefs").putString2(key, gson.toJson(cityList));
        } else {
            cityList = gson.fromJson(cityStr, new TypeToken<List<VanOpenCity>>() {
            }.getType());
            for (int index = 0; index < cityList.size(); index++) {
                VanOpenCity city1 = cityList.get(index);
                if (city1.getName().equals(city.getName())) {
                    cityList.remove(index);
                    break;
                }
            }

            cityList.add(0, city);
            PrefsHelper.get("phone.prefs").putString2(key, gson.toJson(cityList));
        }
    }

    public MapAddressModel toMapAddressModel(Stop stop) {
        // A null stop gives an empty model. The city falls back to cityName. The remark and phone
        // come from the edit fields, while the contact comes from the stop.
        MapAddressModel mapAddressModel = new MapAddressModel();
        if (stop == null) return mapAddressModel;
        mapAddressModel.setProcess(getPlaceTypeName());
        mapAddressModel.setPoi_name(stop.getName());
        mapAddressModel.setPoi_address(stop.getAddress());
        if (stop.getLocation() != null) {
            mapAddressModel.setPoi_location(stop.getLocation().getLatitude() + "," +
                    stop.getLocation().getLongitude());

            mapAddressModel.setPoi_location_lat(stop.getLocation().getLatitude());
            mapAddressModel.setPoi_location_lon(stop.getLocation().getLongitude());
        }
        mapAddressModel.setPoi_location_source(stop.getLocation_source());
        mapAddressModel.setPoi_source(stop.getPoi_source());

        mapAddressModel.setPoi_id(stop.getPoiUid());
        mapAddressModel.setPoi_city_id(EmptyUtils.isEmpty4(stop.getCity()) ? cityName
                : stop.getCity());

        mapAddressModel.setSrc_tag(stop.getSrc_tag());

        Editable remarkEditable = remarkEdit.getEditableText();
        mapAddressModel.setAdditional_address(remarkEditable == null ? "" : remarkEditable.toString().trim());

        Editable phonetable = phoneEdit.getEditableText();
        mapAddressModel.setPhone(phonetable != null ? phonetable.toString().trim() : "");

        mapAddressModel.setContact(stop.getConsignor());
        return mapAddressModel;
    }

    private void restorePendingSearch() {
        // Searches first, then puts the text back while the field is unfocused, so that setText
        // starts no second debounce. The queued focus message then focuses the field.
        if (!TextUtils.isEmpty(pendingSearchText)) {
            requestSearch(cityName, pendingSearchText);
            poiNameEdit.setText(pendingSearchText);
            mainHandler.sendEmptyMessageDelayed(MSG_FOCUS_POI_NAME, 0);
            pendingSearchText = "";
        }
    }

    public void onSmartAddressResult(String inputSummary, SmartAddressInfo info, boolean fromClipboard) {
        // A clipboard parse that looks like an address opens the confirm dialog, and a typed one
        // fills the form at once. A clipboard parse that is not an address is ignored, and a typed
        // one goes to the candidate list.
        if (isActivityInvalid(activity) || info == null) {
            return;
        }
        KeyboardUtil.showKeyboardForActivity(activity);
        if (info.getIsAddress() == 1) {
            if (fromClipboard) {
                showSmartAddressDialog(info);
            } else {
                onSmartAddressRecognized(inputSummary, info);
            }
        } else if (!fromClipboard) {
            handleSmartAddressList(info);
        }
    }

    private void onSmartAddressRecognized(String inputSummary, SmartAddressInfo info) {
        // Tracks the toast exposure, fills address, name and phone, clears the parser input and
        // clears the clipboard if it still holds the parsed text.
        HashMap<String, Object> map = new HashMap<>(8);
        map.put("toast_type", isAddMode ? "选址编辑页成功提示" : "地址簿编辑页成功提示");
        EuAddressTracker.trackEvent("ep_smart_address_recognition_toast_expo", map);
        CustomToast.makeShow(appContext, "识别成功", Toast.LENGTH_SHORT);
        fillFromSmartAddress(info, true, true, true, 18);
        smartAddressView.clearInput();
        clearClipboardIfMatches(inputSummary);
    }

    private void applySmartAddress(SmartAddressInfo info, boolean fillAddress, boolean fillName, boolean fillPhone) {
        // Fills only the parts ticked in the dialog, then always empties the clipboard.
        fillFromSmartAddress(info, fillAddress, fillName, fillPhone, 17);
        smartAddressView.clearInput();
        ClipboardUtils.copyText("");
    }

    private void showAddressChoiceDialog(SmartAddressInfo smartInfo, List<SmartAddressInfo.AddressInfo> addressList) {
        if (isActivityInvalid(activity)) {
            return;
        }
        // The adapter is created in handleSmartAddressList and reused. The dialog reads the
        // selection from it on submit.
        smartAddressAdapter.submitList(addressList);
        if (selectAddressDialog != null) {
            selectAddressDialog.dismiss();
            selectAddressDialog = null;
        }
        selectAddressDialog = new com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressListDialog<>(activity, smartAddressAdapter);
        selectAddressDialog.setListener(new com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressListDialog.ActionListener2() {

            @Override
            public void onSubmit() {
                SelectAddressAdapter adapter = smartAddressAdapter;
                if (adapter == null) {
                    return;
                }
                SmartAddressInfo.AddressInfo selected = adapter.getSelectedAddress();
                if (selected == null) {
                    return;
                }

                smartAddressView.clearInput();
                clearEditFocus();
                fillAddressFields(selected, smartInfo.getContactName(), smartInfo.getPhoneNum(), 18);
                selectAddressDialog.dismiss();

                HashMap<String, Object> map = new HashMap<>(8);
                map.put("new_button_name", "选择");
                // The selected position is zero-based, so the first row is reported as "1".
                map.put("select_address_order", "" + (smartAddressAdapter.getSelectedPosition() + 1));
                EuAddressTracker.trackEvent("ep_selectexactaddresslist_popup_click", map);
            }

            @Override
            public void dismiss() {
                HashMap<String, Object> map = new HashMap<>(8);
                map.put("new_button_name", "取消");
                EuAddressTracker.trackEvent("ep_selectexactaddresslist_popup_click", map);
            }
        });
        selectAddressDialog.show();


        HashMap<String, Object> map = new HashMap<>(8);
        map.put("popup_name", "选择准确地址列表弹窗");
        EuAddressTracker.trackEvent("ep_selectexactaddresslist_popup_expo", map);
    }

    public void fillFromSmartAddress(SmartAddressInfo info, boolean fillAddress,
                                     boolean fillName, boolean fillPhone, int zoom) {
        if (info == null) {
            return;
        }
        // A false flag passes null, and fillAddressFields leaves that part of the form untouched.
        SmartAddressInfo.AddressInfo topAddress = fillAddress ? findTopAddress(info) : null;
        fillAddressFields(fillAddress ? topAddress : null,
                fillName ? info.getContactName() : null,
                fillPhone ? info.getPhoneNum() : null,
                zoom);
    }

    public void fillAddressFields(@Nullable SmartAddressInfo.AddressInfo address,
                                  @Nullable String contactName,
                                  @Nullable String phone, int zoom) {
        // An address replaces the name, the address line and currentStop. For a new address with a
        // display text, that text is shown instead of the raw address. An empty name or phone
        // leaves its field as it was.
        if (address != null) {
            stopName = address.getName();
            poiNameEdit.setText(stopName);
            if (address.getIsNewAddress() == 1 && !TextUtils.isEmpty(address.getShowAddress())) {
                showAddress(address.getShowAddress());
            } else {
                showAddress(address.getAddress());
            }
            fillStopFromAddress(address);
        }
        if (!TextUtils.isEmpty(contactName)) {
            userNameEdit.setText(contactName);
        }
        if (!TextUtils.isEmpty(phone)) {
            phoneEdit.setText(phone);
        }

    }

    private void clearClipboardIfMatches(String inputSummary) {
        // Needs clipboard consent and a non-empty summary. The clipboard is emptied only when its
        // first 200 characters equal the summary exactly.
        if (!clipTextAccredited) {
            return;
        }
        if (TextUtils.isEmpty(inputSummary)) {
            return;
        }
        String clipboard = ClipboardUtils.getPasteText(200).toString();
        if (TextUtils.isEmpty(clipboard)) {
            return;
        }
        if (clipboard.equals(inputSummary)) {
            ClipboardUtils.copyText("");
        }
    }

    public SmartAddressInfo.AddressInfo findTopAddress(SmartAddressInfo info) {
        // For an address result, only an entry marked as top location counts, and null is returned
        // when none is marked. Otherwise the first entry is used.
        if (info == null || CollectionUtils.isEmpty(info.getPoiList())) {
            return null;
        }
        if (info.getIsAddress() == 1) {
            for (SmartAddressInfo.AddressInfo addr : info.getPoiList()) {
                if (addr != null && addr.isTopLocation()) {
                    return addr;
                }
            }
            return null;
        }
        return info.getPoiList().get(0);
    }

    public List<SmartAddressInfo.AddressInfo> filterLowLevel(List<SmartAddressInfo.AddressInfo> addressList) {
        // Removes "low" entries from the list it is given and returns that same list. Null entries
        // are kept.
        if (CollectionUtils.isEmpty(addressList)) {
            return addressList;
        }
        Iterator<SmartAddressInfo.AddressInfo> iterator = addressList.iterator();
        while (iterator.hasNext()) {
            SmartAddressInfo.AddressInfo info = iterator.next();
            if (info == null) {
                continue;
            }
            // 移除低级别地址
            if (TextUtils.equals("low", info.getAddressAlyLevel())) {
                iterator.remove();
            }
        }
        return addressList;
    }

    public void fillStopFromAddress(@NonNull SmartAddressInfo.AddressInfo address) {
        // Rebuilds currentStop from a parsed address whose point is GCJ-02. No Stop fields carry
        // over, and the GCJ-02 value is not stored on the stop.
        currentStop = new Stop();
        SmartAddressInfo.AddressInfo.LatLng latLng = address.getLocation();
        if (latLng != null) {
            Location bd09Location = CoordinateConvertUtils.gcj02ToBd09(latLng.getLat(), latLng.getLon());
            Location wgsLocation = CoordinateConvertUtils.gcj02ToWgs84(latLng.getLat(), latLng.getLon());
            currentStop.setLocation_baidu(bd09Location);
            // When the WGS-84 conversion returns null, the stop still gets a Location built with
            // the "" argument and no coordinates set.
            Location wgs84Location = new Location("");
            if (wgsLocation != null) {
                wgs84Location.setLatitude(wgsLocation.getLatitude());
                wgs84Location.setLongitude(wgsLocation.getLongitude());
            }
            currentStop.setLocation(wgs84Location);

        }

        currentStop.setPlace_type("10");//智能地址
        currentStop.setPoiUid(address.getUid());
        currentStop.setName(address.getName());
        currentStop.setAddress(address.getAddress());
        currentStop.setLocation_source("gcj02ll");
        currentStop.setRegion(address.getDistrict());
        ReportPoi reportPoi = new ReportPoi();
        reportPoi.setAdcode(String.valueOf(address.getAdCode()));
        reportPoi.setType(address.getType());
        reportPoi.setTypecode(address.getCityCode());
        reportPoi.setLocation_source("3");
        reportPoi.setPoi_source(address.getApiType());
        reportPoi.setWgs_source(1);
        currentStop.setReport_poi(reportPoi);
        String stopCity = resolveCityFromAddress(address.getCity(), address.getAdCode(), address.getDistrict());
        currentStop.setCity(stopCity);
        currentStop.setCityId(ApiUtils.findCityIdByStr(stopCity));
        notifyCityChanged(stopCity);
        currentStop.setSrc_tag("smart_address_detect");
        currentStop.setPoi_source(getPoiSourceLabel("10"));

        if (!TextUtils.isEmpty(stopCity)) {
            cityName = stopCity;
            setCity(cityName);
        }
    }

    public String resolveCityFromAddress(String city, String adcode, String district) {
        // The same rule as resolveCityName, for a string adcode. A given city wins, "90" in digits
        // 3 and 4 returns the district, and everything else gives "".
        if (!TextUtils.isEmpty(city)) {
            return city;
        }
        if (!TextUtils.isEmpty(adcode) && String.valueOf(adcode).length() >= 4
                && "90".equals(String.valueOf(adcode).substring(2, 4))) {
            return district;
        }
        return "";
    }

    public boolean isActivityInvalid(Activity activity) {
        // Invalid means missing, finishing or destroyed. Dialog code checks this before showing
        // anything.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    private void addGlobalLayoutGuide() {
        // Runs once on the next layout pass and then removes itself. On the first visit it
        // overlays the guide, with positions taken from the laid-out views, and marks the guide as
        // seen. Later visits go straight to the clipboard check.
        recyclerView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (!PrefsHelper.get("phone.prefs").getBoolean("has_show_add_address_guide", false)) {

                    updateSearchLayout(View.GONE, true);

                    locationGuideView = new com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressGuideView(activity);
                    // The location mark sits at half the icon's top plus the toolbar height. A top
                    // of 120 px with a 168 px toolbar gives 228 px.
                    locationGuideView.setLocationLayout((locationIcon.getTop() >> 1) + toolbar.getHeight());
                    locationGuideView.setSmartViewLayout(rootAddressInfo.getHeight() + toolbar.getHeight() + DisplayUtils.dp2px(1));
                    ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    locationGuideView.setLayoutParams(layoutParams);
                    rootLayout.addView(locationGuideView);
                    locationGuideView.setOnFinishListener(new com.wellaria.zenverex.mb.euselectpoi.widget.AddAddressGuideView.OnFinishListener() {
                        @Override
                        public void onFinish() {
                            locationGuideView = null;
                            if (TextUtils.isEmpty(poiNameEdit.getText())) {
                                // After the guide closes, the name field is focused only when it
                                // is still empty, and then the clipboard check runs.
                                mainHandler.sendEmptyMessageDelayed(MSG_FOCUS_POI_NAME, 0);
                            }
                            requestClipText();
                        }
                    });
                    PrefsHelper.get("phone.prefs").putBoolean2("has_show_add_address_guide", true);
                } else if (locationGuideView == null) {
                    requestClipText();
                }

                recyclerView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    @Override
    public void onTokenInvalidate() {
        CustomToast.makeShow(appContext, "该用户已在其他设备登录，为保证正常使用请重新登录");
    }

    @Override
    public void onDestroy() {
        // The presenter check means cleanup has not run yet, so a finish that already ran it in
        // onPause is not repeated.
        if (searchPresenter != null) {
            releaseResources();
        }
    }

    @Override
    public void onHistoryDataLoadFinish() {
        // Ends the load-more spinner after each history request, even when the page was empty.
        refreshLayout.finishLoadMore();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }
}
