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

public class PickLocationView implements IUserPoiSelect, View.OnClickListener, n0.d, SuggestLocCallback {
    public static final int SEARCH_FINISHED = 1;
    public static final int SEARCH_KEYWORD_EMPTY = 0;
    public static final String TAG = "PickLocationView";
    /**
     * Static, so a change affects every instance.
     */
    public static MapType MAP_TYPE = MapType.MAP_TYPE_BD;
    public HLLMapView aMapView;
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
     * These three values are read once at construction. Later changes in the delegate are not seen
     * by this instance.
     */
    public String BASE_URL = HllMapInitializer.getInstance().getBaseDelegate().getApiUrl();
    public String USER_TOKEN = HllMapInitializer.getInstance().getBaseDelegate().getToken();
    public String USER_MD5 = HllMapInitializer.getInstance().getBaseDelegate().getUserMd5();
    public Map<String, Location> cityMap = new HashMap<>();
    public Stop mStop = null;
    public MyLocationListener myListener = new MyLocationListener();
    public int fromIndex = -1;
    public String placeName = "";
    public String address = "";
    public String selectCity = "";
    public boolean isFirstLoad = true;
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
    public int mapMoveCount = 0;
    public int bdSearchNum = 0;
    public boolean isTouchMove = false;
    public boolean isMove = false;
    public final int REQUEST_FIND_LOCATION;
    public String selectionBehavior;
    public boolean iskeychange;
    public int inputType;
    public String pasteStr;
    public final int MODE_CLICK;
    public final int MODE_MY_LOCATION;
    public final int MODE_REVERSEGEOCODE;
    public int LOCATION_MODE;
    public Handler mHandler;
    public final String[] PERMISSIONS_CONTACT;
    public final int REQUEST_CONTACTS_PERMISSIONS;
    public final int REQUEST_CONTACT;
    public final int REQUEST_COMMON_ADDRESS_LIST;
    public boolean hasDestroy;
    public Handler mMainhandler;
    public int LOADING;
    public int RESULT;
    public int NO_RESULT;
    public boolean isEmptyKeyWords;
    public Handler handler;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    public List<i0> markerViewList;
    public List<Marker> overlays;
    public SearchResultView.OnSearchItemListener mOnSearchItemListener;
    public int page;
    public boolean hasMore;
    public int pageTotal;
    public final Activity activity;
    public final Context context;

    public PickLocationView(Activity activity, int type) {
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
                    // Senders of what 1 must put "keyword" in the data Bundle; without it the
                    // equals call throws.
                    if (what == 1 && ((String) message.getData().get("keyword"))
                            .equals(PickLocationView.this.searchView.getQueryText())) {
                        PickLocationView.this.showResult(3, false, PickLocationView.this.searchItems);
                    }
                    return;
                }
                PickLocationView.this.showResult(3, true, null);
            }
        };
        // Reloads the common addresses when the stored list for the current user changes
        this.listener = new SharedPreferences.OnSharedPreferenceChangeListener() {
            @Override
            public void onSharedPreferenceChanged(SharedPreferences preferences, String key) {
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
                // Header 1 opens the add-address screen by implicit intent with ACTION_TYPE 3.
                // Headers 2 and 3 move the map through locateMap. Any other value does nothing.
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
                // The list 1 report is sent before dispatch, for every row of that list.
                if (listType == 1) {
                    PickLocationView.this.clickReport("\u70b9\u51fb\u641c\u7d22\u5217\u8868\u4e0b\u65b9\u67d0\u4e00\u6761\u5e38\u7528\u5730\u5740");
                }
                // In list 2, a row of view type 1 reloads history through getHistory and is not
                // passed to onListViewItemClick.
                if (listType == 2 && parent.getAdapter().getItemViewType(position) == 1) {
                    PickLocationView.this.getHistory();
                    return;
                }
                PickLocationView.this.onListViewItemClick(parent, position, listType);
            }

            @Override
            public void onTitleClick(int titleType) {
                // Title 0 reports the history list with result type 2, and title 1 the common list
                // with result type 1. Other titles report nothing.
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
        this.page = 1;
        this.hasMore = true;
        this.pageTotal = 1;
        this.activity = activity;
        // context is the application context, not the Activity. Work that needs the Activity uses
        // activity.
        this.context = activity.getApplicationContext();
    }

    private void onContactClick(View view) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("button_source", "\u5730\u56fe\u9009\u5740\u9875\u9762");
        map.put("button_type", "\u70b9\u51fb\u901a\u8baf\u5f55\u6309\u94ae");
        int fromIndex = this.fromIndex;
        // fromIndex 0 and fromIndex 1 or more get different apporder_09 values. The default -1
        // adds no key.
        if (fromIndex == 0) {
            map.put("apporder_09", "\u53d1\u8d27\u5730");
        } else if (fromIndex >= 1) {
            map.put("apporder_09", "\u6536\u8d27\u5730");
        }
        s0.a(map);
        // Runtime permission checks exist from API 23. Below that the permission is granted at
        // install, so contacts open directly.
        if (Build.VERSION.SDK_INT >= 23) {
            // A non-zero result means not granted (PERMISSION_GRANTED is 0), so a prompt is shown
            // instead of opening contacts.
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

    private void activityFinish() {
        // The map is torn down first, even when no activity is available to finish.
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
        // Works on a copy so matched items can be removed without touching the caller's list.
        List<SuggestLocInfo.SuggestItem> remaining = new ArrayList<>(list);
        Iterator<Marker> iterator = this.overlays.iterator();
        while (iterator.hasNext()) {
            Marker marker = iterator.next();
            int sameIndex = findSameSuggestItemIndex(marker, remaining);
            if (sameIndex == -1) {
                marker.remove();
                iterator.remove();
                continue;
            }
            // A matched item leaves remaining, so the loop below adds markers only for items that
            // no kept marker already shows.
            remaining.remove(sameIndex);
        }
        for (int i = 0; i < remaining.size(); i++) {
            i0 markerView = new i0(remaining.get(i));
            MarkerOptions options = markerView.a(getActivity());
            options.visible(remaining.get(i).isVisible());
            Marker marker = this.aMapView.getMap().addMarker(options);
            // The tag is what findSameSuggestItemIndex reads. Only a Bundle holding "suggestItem"
            // can be matched later.
            marker.setTag(markerView.a());
            this.overlays.add(marker);
        }
    }

    private void addSetPoiSensorsReport(HashMap<String, Object> map) {
        // A null map is allowed; a fresh one is created.
        if (map == null) {
            map = new HashMap<>();
        }
        map.put("address_is_empty", TextUtils.isEmpty(this.stopStr));
        int fromIndex = this.fromIndex;
        // Index 0 gets one value and every higher index the other. -1 adds none.
        if (fromIndex >= 0) {
            map.put("apporder_09", fromIndex == 0 ? "\u53d1\u8d27\u5730" : "\u6536\u8d27\u5730");
        }
        ReportAnalyses.reportSensorsData("set_poi", map);
    }

    private void animToSearchPicked(double latitude, double longitude) {
        // Resets the count that confirm() checks, so a search pick makes the stop confirmable
        // again.
        this.mapMoveCount = 0;
        // The arguments are WGS coordinates. They are converted to the map's system before the
        // camera moves to zoom 19.
        LatLng mapLatLng = CoordConvertor.getMapLatLngFromWgs(latitude, longitude);
        LogUtils.d("animateMapStatus " + mapLatLng.getLatitude() + " " + mapLatLng.getLongitude());
        this.aMapView.getMap().animateCamera(CameraUpdateFactory.newLatLngZoom(mapLatLng, 19.0F));
        mapChangeSearch(mapLatLng, true);
    }

    private void clearMarker() {
        int size = this.overlays.size();
        // Markers are taken off the map one by one. Clearing the list alone would not remove them.
        for (int i = 0; i < size; i++) {
            this.overlays.get(i).remove();
        }
        this.overlays.clear();
    }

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

    private void confirm() {
        this.mStop.setPhone(this.mContactPhone.getEditableText().toString().trim());
        this.mStop.setConsignor(this.mContactName.getEditableText().toString().trim());
        this.mStop.setFloor(this.mContactFloor.getEditableText().toString().trim());
        // Confirming is refused once mapMoveCount reaches 2. The contact fields above are already
        // copied into mStop by then, and nothing else changes.
        if (this.mapMoveCount >= 2) {
            CustomToast.makeShow(getContext(),
                    "\u5730\u5740\u83b7\u53d6\u9519\u8bef\uff0c\u8bf7\u91cd\u65b0\u9009\u62e9", 1);
            return;
        }
        ReportAnalyses.onMobClickEvent(getContext(), this.fromIndex == 0 ? "confirmStart" : "confirmDest");
        // Suggested and recommended picks are stored with place type "9".
        if (this.mStop.getSource() != null && (this.mStop.getSource().equals(SourceEnum.SUGGEST)
                || this.mStop.getSource().equals(SourceEnum.RECOMMEND))) {
            this.mStop.setPlace_type("9");
        }
        // Building the origin point reads getLocation(), so a stop with suggest items must also
        // carry a location.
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
        MapAddressModel address = getAddress(this.mStop);
        address.setAdditional_address(this.mContactFloor.getEditableText().toString().trim());
        address.setPhone(this.mContactPhone.getEditableText().toString().trim());
        address.setContact(this.mContactName.getEditableText().toString().trim());
        reportMapAddressSensorsReport("infopage_confirm_click", address);
        // The address model is stored on the stop as a JSON string.
        this.mStop.setMapAddressModel(new Gson().toJson(address));
        reportsuccessSetPoi();
        sendEventBusToNotifyCurrentCityChanged(this.selectCity);
        // This fallback runs after getAddress and the JSON snapshot, so the stored model and the
        // report keep the empty name.
        if (TextUtils.isEmpty(this.mStop.getName())) {
            this.mStop.setName(this.mStop.getAddress());
        }
        this.mStop.setRequestRec(this.isRequestRec);
        this.mStop.setRequestSug(this.isRequestSug);
        // With no delegate the result is not delivered, yet the selected city is still saved and
        // the activity still finishes.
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
        saveSelectedCity(this.selectCity, this.selectCityId);
        LogUtils.d("PickLocationView", "\u786e\u5b9a\u9009\u62e9\u5730\u5740" + this.mStop.toString());
        hideInputMethod(this.searchView);
        // Finishing comes last, after the result is delivered and the city is saved.
        activityFinish();
    }

    private void confirmAndCloseActivity() {
        // Sent before the open-city check, so it fires even when isOpenCity() stops the confirm.
        if (this.fromIndex > 0) {
            ReportAnalyses.reportSensorsData("apporder_38", new HashMap<>());
        }
        if (!isOpenCity()) {
            return;
        }
        if (this.isBigTruck && this.fromIndex == 0) {
            // The start stop of a big truck goes through getCityInfoItems instead of confirm().
            // This path needs userDelegate to be set.
            getCityInfoItems(ApiUtils.findVanOpenCity(this.selectCity, this.userDelegate.findVanOpenCity2()).getIdvanLocality(),
                    0);
            return;
        }
        confirm();
    }

    // Keeps at most the first 10 characters of the name
    private String contactNameFormat(String name) {
        if (TextUtils.isEmpty(name)) {
            return "";
        }
        int length = name.toCharArray().length;
        int end = 0;
        int last = 0;
        int count = 0;
        while (true) {
            // Reached only for names shorter than 10 chars. end falls back to last, the final
            // index, so a 7-char name gives end 6, then 7, and is returned whole.
            if (end >= length) {
                end = last;
                break;
            }
            // Stops at the tenth char, so end is 9 here and becomes 10 below. A 12-char name
            // returns its first 10 chars. Chars are UTF-16 units, not code points.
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

    private void dismissSearchResult() {
        // Slides the view down by its own height over 400 ms. It becomes GONE only when the
        // animation ends, so it stays drawn while it moves.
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
        // Focus and the keyboard are dropped at once rather than after the animation.
        this.searchView.setEditTextFocus(false);
        hideInputMethod(this.searchView.getEditSearch());
        if (this.mStop != null) {
            reportMapAddressSensorsReport("infopage_show", getAddress(this.mStop));
        }
    }

    private void doToLocateMe(HLLLocation location) {
        // onLocationReady runs on the UI thread whatever thread calls this.
        ViewUtils.runOnUiThread(() -> onLocationReady(location));
    }

    private int findSameSuggestItemIndex(Marker marker, List<SuggestLocInfo.SuggestItem> list) {
        Object tag = marker.getTag();
        // Any other tag, or a Bundle without "suggestItem", gives -1, so that marker is treated as
        // unmatched.
        if (tag != null && tag instanceof Bundle) {
            SuggestLocInfo.SuggestItem item = (SuggestLocInfo.SuggestItem) ((Bundle) tag).get("suggestItem");
            if (item == null) {
                return -1;
            }
            for (int i = 0; i < list.size(); i++) {
                // Matching is by uuid and returns the first hit. The tagged item needs a non-null
                // uuid here.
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
}
