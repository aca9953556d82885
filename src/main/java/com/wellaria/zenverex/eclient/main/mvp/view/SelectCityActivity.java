/*
 * Lets the user pick a city from the stored list of open cities, either by scrolling a
 * letter-grouped list with a side index, by searching, by tapping a recent city, or by using the
 * located city. initData sorts the cities and builds the list header, which holds the location row
 * and the recent-city slots. It then wires the lists and the search box. Every selection path ends
 * in onCitySelected, which checks that the city is open, records it in a small history stored
 * under "selectedCity", posts it over EventBus and closes the page. Location is a one-shot request
 * whose callback updates the header text through a weak reference, and onDestroy releases handler
 * tasks, Rx subscriptions and the location client.
 */
package com.wellaria.zenverex.eclient.main.mvp.view;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.keywordsearch.view.DriverLetterListView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.react.utils.RNEventUtil;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.keywordsearch.util.PinYin4JCn;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.resources4.DrawableIds;
import resources.LayoutRes2;
import app.resources4.StringResourceIds;
import app.resources4.ViewIds;

import activity.ui.CitySearchAdapter;

import app.rx.view.RxView;

import org.simple.eventbus.EventBus;

/**
 * 选择城市所在的页面
 */
@Route(path = "/main/SelectCityActivity")//选择城市页面
public class SelectCityActivity extends MainMoudleBaseActivity {
    @BindView(9737)
    public TextView tv_cancel;

    @BindView(7862)
    public TextView citysearch;

    @BindView(9110)
    public ListView mCityLit;

    @BindView(8926)
    public TextView overlay;

    @BindView(7884)
    public ImageView clearSearchKey;


    @BindView(9281)
    public ListView msearchCityLit; //搜索结果列表

    @BindView(8959)
    public TextView noSearchResult;

    public ImageView orderCityIcon;
    public TextView orderCityTitle;
    public LocationCallback locationListener;
    public View orderCityView;
    public TextView locationText;
    /**
     * Snapshot of the fine-location permission, taken in initData and re-read on each tap of the
     * location row; the permission callback does not update it.
     */
    public boolean hasLocationPermission;
    /**
     * Upper bound on the stored recent-city history kept by saveSelectedCity; fillLastCities
     * separately shows at most three slots.
     */
    public int maxLastCities = 3;

    public DriverLetterListView letterListView;

    // 是否是从首页过来的
    public boolean isFromMainActivity = false;
    /**
     * City read from ESharedUtil in refreshLocationUi; loadLastCities uses it to seed the history
     * on first use.
     */
    public String orderCity;
    public LinearLayout lastCityLayout;
    /**
     * Sorted open-city list used for the main list, search filtering and isOpenCity; null when
     * ESharedUtil returns no list.
     */
    public List<OpenCityItem> allCities;

    /**
     * Optional EventBus tag from the launching intent; when set, the chosen city is posted under
     * it instead of the default tag.
     */
    public String eventBusAction;
    public BaseAdapter cityAdapter;
    /**
     * Maps each section letter to the position of its first city in the list; CityListAdapter's
     * constructor rebuilds it.
     */
    public HashMap<String, Integer> sectionIndexMap;
    /**
     * Same length as the city list, holding the letter only at each section's first position and
     * null elsewhere.
     */
    public String[] sectionTitles;
    public Handler handler;
    public OverlayHideTask overlayHideTask;
    public CitySearchAdapter searchResultAdapter;

    /**
     * Collects click subscriptions from the clear icon and the recent-city views so onDestroy can
     * end them together.
     */
    public CompositeDisposable disposables = new CompositeDisposable();
    public HLLLocationClient locationClient;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_selectcity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.title_select_city);
        // The event-bus action is read from the extras, so both the intent and its extras are
        // required; without them the page shows a toast and closes at once.
        if (getIntent() == null || getIntent().getExtras() == null) {
            HllToast.showAlertToast("数据有误，请重启app后重试");
            finish();
            return;
        }
        // sortCities also fills each city's nameSort, which CityListAdapter and the letter index
        // rely on.
        allCities = this.sortCities(ESharedUtil.getVanCityList());
        eventBusAction = getIntent().getExtras().getString("intent_event_bus_action", null);
        isFromMainActivity = getIntent().getBooleanExtra("intent_isform_mainactivity", false);
        // When opened from the main screen orderNo gets no navigation icon or handler, and
        // onKeyDown also consumes Back, so the user leaves by picking a city.
        if (isFromMainActivity) {
            orderNo.setNavigationIcon(null);
            orderNo.setNavigationOnClickListener(null);
        } else {
            orderNo.setNavigationIcon(DrawableIds.ic_navbar_close);
        }
        LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        letterListView = (DriverLetterListView) this.findViewById(ViewIds.cityLetterListView);
        // Inflated against mCityLit without attaching, so it gets the list's layout params before
        // being added as a list header.
        View headerView = inflater.inflate(LayoutRes2.select_city_header, mCityLit, false);
        orderCityTitle = (TextView) headerView.findViewById(ViewIds.orderCityTitle);
        orderCityIcon = (ImageView) headerView.findViewById(ViewIds.orderCityText_iv);
        orderCityView = headerView.findViewById(ViewIds.orderCityV);
        locationText = (TextView) headerView.findViewById(ViewIds.orderCityText);
        hasLocationPermission = EUserPermissionUtil.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        // Must run after the header views are looked up and before loadLastCities, which reads the
        // orderCity set here.
        refreshLocationUi();
        lastCityLayout = (LinearLayout) headerView.findViewById(ViewIds.lastCityListV);
        mCityLit.addHeaderView(headerView);
        // Stored history is reduced to cities still in the open list and reversed so the newest
        // pick comes first.
        fillLastCities(lastCityLayout, this.filterVanCities(loadLastCities()));
        orderCityView.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onLocateClick(v);
        });
        letterListView.setOnTouchingLetterChangedListener(new LetterTouchListener());
        // Empty default so a letter touch finds nothing when allCities is null and no adapter
        // replaces this map.
        sectionIndexMap = new HashMap<String, Integer>();
        // handler and overlayHideTask must exist before any letter touch, because
        // LetterTouchListener schedules the task on this handler.
        handler = new Handler();
        overlayHideTask = new OverlayHideTask();
        initExtraHook();
        setCityList(allCities);// 城市列表的初始化
        mCityLit.setOnItemClickListener(new CityItemClickListener());

        setupSearchListeners();

        msearchCityLit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The search list has no header, so position indexes the CitySearchAdapter
                // directly.
                OpenCityItem openCity = (OpenCityItem) msearchCityLit.getAdapter().getItem(position);
                if (openCity != null) {
                    onCitySelected(openCity);
                }
                SensorsDataAutoTrackHelper.trackListView(parent, view, position);
            }
        });


    }

    public final void initExtraHook() {

    }


    /**
     * 设置搜索框的输入、清除、焦点和取消监听
     */
    public void setupSearchListeners() {
        citysearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The key is trimmed and lower-cased, but the clear icon uses the raw length, so
                // typing only spaces shows the icon while the lists behave as for an empty key.
                String key = s.toString().trim().toLowerCase();
                clearSearchKey.setVisibility(s.length() > 0 ? View.VISIBLE : View.GONE);
                List<OpenCityItem> filteredCities = filterCities(key, allCities);
                showSearchResults(key, filteredCities);
            }
        });

        // The clear icon only empties the text and focus stays on the box, so search mode remains
        // with both lists hidden until Cancel or Back.
        Disposable clearClickDisposable = RxView.clicks(clearSearchKey)
                .subscribe(this::clearSearchText);

        disposables.add(clearClickDisposable);

        citysearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus enters search mode; hiding orderNo is also the state that
                // showSearchResults and onKeyDown read.
                if (hasFocus) {
                    orderNo.setVisibility(View.GONE);
                    tv_cancel.setVisibility(View.VISIBLE);
                    mCityLit.setVisibility(View.GONE);
                    letterListView.setVisibility(View.GONE);
                } else {
                    // Focus can be lost while the activity is closing; the guard skips the UI
                    // restore in that case.
                    if (tv_cancel == null || isFinishing()) {
                        return;
                    }
                    orderNo.setVisibility(View.VISIBLE);
                    tv_cancel.setVisibility(View.GONE);
                    mCityLit.setVisibility(View.VISIBLE);
                    letterListView.setVisibility(View.VISIBLE);

                    // 清除搜索结果
                    noSearchResult.setVisibility(View.GONE);
                    msearchCityLit.setVisibility(View.GONE);

                    // 收起软键盘
                    InputMethodManager inputMethodManager
                            = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.hideSoftInputFromWindow(
                            getWindow().getDecorView().getWindowToken(), 0);
                }
            }
        });

        // 取消按钮点击事件
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                // Clearing focus first restores the full list. The setText("") that follows
                // reaches showSearchResults with an empty key while orderNo is visible again, so
                // the lists stay shown.
                citysearch.clearFocus();
                citysearch.setText("");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Subscriber for clear-icon clicks; the click item itself is ignored.
     */
    private void clearSearchText(Object v) throws Exception {
        citysearch.setText("");
    }

    /**
     * 按中文名包含关键字或英文名完全匹配过滤城市
     *
     * @param keyword 关键字
     * @param cities  待过滤的城市列表
     * @return 匹配的城市列表
     */
    public List<OpenCityItem> filterCities(String keyword, List<OpenCityItem> cities) {
        List<OpenCityItem> matchedCities = new ArrayList<OpenCityItem>();
        // A null list gives an empty result, so showSearchResults can read its size.
        if (cities == null) {
            return matchedCities;
        }
        for (int i = 0; i < cities.size(); i++) {
            OpenCityItem city = cities.get(i);
            String nameEn = city.getName_en();
            if (EStringUtil.isEmpty(nameEn)) {
                nameEn = "";
            }
            // Chinese names match on substring, while English names match only as a whole value,
            // ignoring case and outer spaces. With key "shanghai", a name_en of "Shanghai"
            // matches, but "shang" does not. An empty key matches every city through contains("").
            if (city.getName().contains(keyword) || keyword.trim().toLowerCase().equals(nameEn.toLowerCase().trim())) {
                matchedCities.add(cities.get(i));
            }
        }
        return matchedCities;
    }

    /**
     * 显示搜索结果
     *
     * @param keyword        关键字
     * @param filteredCities 过滤后的城市列表
     */
    public void showSearchResults(String keyword, List<OpenCityItem> filteredCities) {
        // An empty key hides the results. The full list comes back only outside search mode, when
        // orderNo is visible, so clearing the text while focused leaves both lists hidden.
        if (EStringUtil.isEmpty(keyword)) {
            // 关键字为空时显示全部城市
            noSearchResult.setVisibility(View.GONE);
            msearchCityLit.setVisibility(View.GONE);
            if (orderNo.getVisibility() == View.VISIBLE) {
                letterListView.setVisibility(View.VISIBLE);
                mCityLit.setVisibility(View.VISIBLE);
            }
        } else {
            // 关键字不为空时显示搜索结果
            letterListView.setVisibility(View.GONE);
            mCityLit.setVisibility(View.GONE);
            // A new CitySearchAdapter is created for every non-empty change of the text.
            if (EStringUtil.isEmpty(keyword) || filteredCities.size() != 0) {
                noSearchResult.setVisibility(View.GONE);
                msearchCityLit.setVisibility(View.VISIBLE);
                searchResultAdapter = new CitySearchAdapter(filteredCities, this);
                msearchCityLit.setAdapter(searchResultAdapter);
            } else {
                noSearchResult.setVisibility(View.VISIBLE);
                msearchCityLit.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 设置城市列表的适配器
     */
    public final void setCityList(List<OpenCityItem> mList) {
        // A null list leaves any earlier adapter and section data in place.
        if (mList != null) {
            cityAdapter = new CityListAdapter(this, mList);
            mCityLit.setAdapter(cityAdapter);
        }
    }

    public void onCitySelected(OpenCityItem openCity) {
        // Membership is an exact name match against allCities. A city built from the location text
        // that is not open, such as the prompt shown before a location arrives, stops here with a
        // toast, and nothing is saved.
        if (!isOpenCity(openCity.getName())) {
            HllToast.showAlertToast(getString(StringResourceIds.home_unopen_city_tips));
            return;
        }
        saveSelectedCity(openCity);
        // When the intent supplied a tag, only that tagged event is posted. Otherwise the default
        // "event_selected_city" tag is used. Before it, an onCityChanged event goes to React
        // Native when the "use_home_page_native" switch is off; the switch defaults to true.
        if (!EStringUtil.isEmpty(eventBusAction)) {
            EventBus.getDefault().post(openCity, eventBusAction);
        } else {
            HllLog.i("EventBus:sendCity");
            boolean useHomePageNative = EUpgradeManager.getBooleanValue("use_home_page_native", true);
            if (!useHomePageNative) {
                HashMap<String, Object> params = new HashMap<>();
                params.put("city_id", openCity.getCity_id());
                params.put("city_name", openCity.getName());
                RNEventUtil.INSTANCE.sendEventToRN("onCityChanged", params);
            }
            EventBus.getDefault().post(openCity, "event_selected_city");
        }

        // The keyboard may still be open from the search box, so it is hidden before finish.
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(citysearch.getWindowToken(), 0);
        finish();
    }

    // 定位按钮的点击事件
    @SensorsDataInstrumented
    private void onLocateClick(View view) {
        // Permission is re-read on every tap because it may have been granted since initData, for
        // example from the settings page opened by requestLocationPermission.
        hasLocationPermission = EUserPermissionUtil.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);
        if (!hasLocationPermission) {
            requestLocationPermission();
        } else {
            // Uses whatever the location row currently shows; onCitySelected rejects it unless it
            // exactly names an open city.
            String city = locationText.getText().toString();
            selectTypedCity(city);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final void selectTypedCity(String typedCity) {
        // Builds a bare item with only a name and an id, so an unknown name gets the default id
        // from getSelectCityCode.
        OpenCityItem openCityItem = new OpenCityItem();
        openCityItem.setName(typedCity);
        openCityItem.setCity_id(getSelectCityCode(typedCity));

        onCitySelected(openCityItem);
    }


    /**
     * 获取city code
     *
     * @param name typed city
     * @return cityCode
     */
    public final int getSelectCityCode(String name) {
        // 1017 is returned when the stored list is empty or no name matches. The loop does not
        // stop at a hit, so the last entry with that name decides the code.
        int cityCode = 1017;
        List<OpenCityItem> list = ESharedUtil.getVanCityList();
        if (list == null || list.size() == 0) {
            return cityCode;
        }
        for (OpenCityItem openCityItem : list) {
            if (openCityItem.getName().equals(name)) {
                cityCode = openCityItem.getCity_id();
            }
        }
        return cityCode;
    }


    /*
     * 初始化常用城市
     */
    public void fillLastCities(LinearLayout container, List<OpenCityItem> models) {
        // 没有历史城市时不显示常用城市
        if (models == null || models.size() == 0) {
            ((View) lastCityLayout.getParent()).setVisibility(View.GONE);
            // With no history, the parent of lastCityLayout, the whole recent-city block, is
            // hidden.
            return;
        }
        // At most three entries are shown; container needs a TextView child at each index used,
        // from 0 up to 2.
        for (int i = 0; i < models.size() && i < 3; i++) {
            final OpenCityItem openCity = models.get(i);
            final TextView cityView = (TextView) container.getChildAt(i);
            HllLog.e("models:" + openCity.getName());
            cityView.setText(openCity.getName());
            cityView.setTag(openCity);
            cityView.setVisibility(View.VISIBLE);

            // throttleFirst passes the first tap and drops further taps within 1000 ms, so a
            // double tap selects once. The city is read back from the view tag.
            Disposable itemClickDisposable = RxView.clicks(cityView)
                    .throttleFirst(1000, TimeUnit.MILLISECONDS).subscribe(new Consumer<Object>() {
                        @Override
                        public void accept(Object o) throws Exception {
                            OpenCityItem selectedCity = (OpenCityItem) cityView.getTag();
                            if (selectedCity != null) {
                                onCitySelected(selectedCity);
                            }
                        }
                    });
            disposables.add(itemClickDisposable);
        }
    }

    /**
     * 判断是不是开通城市
     */
    public boolean isOpenCity(String name) {
        // Linear scan by exact name; a null or empty allCities, or an empty name, gives false.
        if (allCities == null || allCities.size() == 0) {
            return false;
        }
        for (int i = 0; i < allCities.size(); i++) {
            OpenCityItem item = allCities.get(i);
            if (!EStringUtil.isEmpty(name) && name.equals(item.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 依据VAN中的城市过滤
     * 主要针对VAN上线的城市来过滤
     */
    public List<OpenCityItem> filterVanCities(List<OpenCityItem> originalCities) {
        List<OpenCityItem> filterCities = new ArrayList<OpenCityItem>();
        if (originalCities == null) {
            return filterCities;
        }
        // Membership is judged against a fresh ESharedUtil.getVanCityList(), not against
        // allCities.
        List<OpenCityItem> vanCities = ESharedUtil.getVanCityList();
        if (vanCities == null) {
            return filterCities;
        }
        // Walking backwards turns the oldest-first history into newest-first. For example, history
        // [A, B, C] with all three open gives [C, B, A]. A city no longer in the van list is
        // dropped.
        for (int i = originalCities.size() - 1; i >= 0; i--) {
            OpenCityItem openCityItem = originalCities.get(i);
            for (OpenCityItem city : vanCities) {
                if (city.getName().equals(openCityItem.getName())) {
                    filterCities.add(openCityItem);
                }
            }
        }
        return filterCities;

    }

    public void refreshLocationUi() {
        orderCity = ESharedUtil.getOrderCity();
        // With permission, a location request starts and the cached last location fills the text
        // at once; the request's callback may overwrite it later. Without permission, the row
        // shows a prompt and its icon.
        if (hasLocationPermission) {
            orderCityTitle.setVisibility(View.VISIBLE);
            orderCityView.setVisibility(View.VISIBLE);
            startLocation();
            applyLastLocation();
        } else {
            orderCityTitle.setVisibility(View.VISIBLE);
            orderCityView.setVisibility(View.VISIBLE);
            orderCityIcon.setVisibility(View.VISIBLE);
            locationText.setText(StringResourceIds.home_get_location);
        }
    }

    public final void startLocation() {
        // The client and listener are created once and reused, both on the first call from
        // initData and on later calls from the permission callback.
        if (locationClient == null) {
            locationClient = new HLLLocationClient(this, 1);
        }
        if (locationListener == null) {
            locationListener = new LocationCallback(this);
        }
        locationClient.registerLocationListener(locationListener);
        HLLLocationClientOption option = new HLLLocationClientOption();
        // A one-shot, high-accuracy request with address, so the result carries the city and
        // province names that LocationCallback reads.
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setLocationMode(HLLLocationClientOption.LocationMode.HIGH_ACCURACY);
        option.setLocScene("biz_global_loc");
        locationClient.setLocationClientOption(option);
        locationClient.startLocation();
    }

    public final void applyLastLocation() {
        // The cached location, in GCJ-02 coordinates, is used only for its city name, falling back
        // to the province when the city is empty.
        HLLLocation lastLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
        HllLog.iOnline("SelectCityActivity", "initLocate initLastLocateSDK=" + lastLocation);
        if (lastLocation != null) {
            String city = lastLocation.getCity();
            if (EStringUtil.isEmpty(city)) {
                city = lastLocation.getProvince();
            }
            if (!EStringUtil.isEmpty(city)) {
                HllLog.iOnline("SelectCityActivity", "initLocate city=" + city);
                // Removes every occurrence of the main_str_city string from the name; the text is
                // replaced only when something is left.
                city = city.replaceAll(getString(StringResourceIds.main_str_city), "");
                if (!EStringUtil.isEmpty(city)) {
                    locationText.setText(city);
                }
            }
        }
    }

    /**
     * @param cities
     * @description 依据城市名称设置namesort字段（英文名或拼音首字母），并且按其排序
     */
    public final List<OpenCityItem> sortCities(List<OpenCityItem> cities) {
        if (cities == null) {
            return null;
        }
        // The sort key is one upper-case letter: the first letter of the English name, or of the
        // pinyin initials when there is no English name.
        for (OpenCityItem city : cities) {
            String nameEn = city.getName_en();
            String sortPrefix;
            if (EStringUtil.isEmpty(nameEn)) {
                sortPrefix = PinYin4JCn.converterToFirstSpellWithPolyphone(city.getName()).toUpperCase().substring(0, 1);
            } else {
                sortPrefix = nameEn.toUpperCase().substring(0, 1);
            }

            city.setNameSort(sortPrefix);
        }

        // Ordering compares only that letter. Collections.sort is stable, so cities sharing a
        // letter keep their stored order. The list is sorted in place and returned.
        Collections.sort(cities, (o1, o2) ->
                o1.getNameSort().toCharArray()[0] - o2.getNameSort().toCharArray()[0]
        );

        return cities;
    }

    /**
     * 保存当前选择的城市
     *
     * @param selectedCity
     */
    public void saveSelectedCity(OpenCityItem selectedCity) {
        // History is a JSON array of OpenCityItem under "selectedCity", oldest first and newest
        // last.
        String selectCityValue = KVManager.getDefaultKV().get("selectedCity", "");
        List<OpenCityItem> finalCities = new ArrayList<OpenCityItem>();

        if (EStringUtil.isEmpty(selectCityValue)) {// 没有常用城市
            finalCities.add(selectedCity);

            KVManager.getDefaultKV().put("selectedCity", EGsonUtil.getEmptyGson().toJson(finalCities));
            return;
        }

        Type listType = new TypeToken<List<OpenCityItem>>() {
        }.getType();
        List<OpenCityItem> cacheCities = EGsonUtil.getEmptyGson().fromJson(selectCityValue, listType);

        // 如果最常用城市包含有当前选择的城市，应该放到最后面
        for (int i = 0; i < cacheCities.size(); i++) {
            if (cacheCities.get(i).getName().equals(selectedCity.getName())) {
                cacheCities.remove(i);
                break;
            }
        }
        cacheCities.add(selectedCity);
        if (cacheCities.size() > maxLastCities) {
            cacheCities.remove(0);
        }
        KVManager.getDefaultKV().put("selectedCity", EGsonUtil.getEmptyGson().toJson(cacheCities));

    }

    public List<OpenCityItem> loadLastCities() {
        String selectCityValue = KVManager.getDefaultKV().get("selectedCity", "");

        List<OpenCityItem> cacheCities = new ArrayList<OpenCityItem>();
        // 如果还没有常用城市
        if (EStringUtil.isEmpty(selectCityValue)) {
            // On first use the history is seeded with orderCity and persisted, so
            // refreshLocationUi must already have set orderCity; getSelectCityCode supplies its
            // id.
            OpenCityItem city = new OpenCityItem();
            city.setName(orderCity);
            city.setCity_id(getSelectCityCode(orderCity));
            cacheCities.add(city);
            saveSelectedCity(city);
        } else {
            Type listType = new TypeToken<List<OpenCityItem>>() {
            }.getType();
            cacheCities = EGsonUtil.getEmptyGson().fromJson(selectCityValue, listType);
        }
        return cacheCities;
    }

    public final void requestLocationPermission() {
        HllRxPermissionsChecker.getInstance(this).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestResult(boolean isAllGranted, @NonNull List<String> grantedList,
                                        @NonNull List<String> denyPermanentlyList, @NonNull List<String> denyList) {
                // On grant, the choice is cached under "mainactivity_agree_location_cache" and
                // location starts. hasLocationPermission is not changed here and is re-read on the
                // next tap.
                if (isAllGranted) {
                    /**定位权限申请成功**/
                    KVManager.getDefaultKV().put("mainactivity_agree_location_cache", true);
                    startLocation();
                    applyLastLocation();
                    HllLog.iOnline("同意了定位");
                } else {
                    KVManager.getDefaultKV().put("mainactivity_agree_location_cache", false);
                    HllLog.iOnline("未授权定位权限");
                    // Only a permanent denial opens the permission page through
                    // PermissionPageUtils; a plain denial just records false.
                    if (denyPermanentlyList.size() > 0) {
                        /**权限永久拒绝**/
                        HllLog.iOnline("点击同意确永久拒绝了定位权限");
                        PermissionPageUtils sp = new PermissionPageUtils(SelectCityActivity.this);
                        sp.jumpPermissionPage();
                    }
                }
            }

            @Override
            public void onRequestCancel() {
                // Cancelling the request records the same false flag as a denial.
                KVManager.getDefaultKV().put("mainactivity_agree_location_cache", false);

                HllLog.iOnline("拒绝了定位");
            }

        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 将返回的城市结果转交给上一个页面
     **/
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with RESULT_OK is passed upward as a "city" extra under result code 2, and
        // this page closes.
        if (resultCode == RESULT_OK) {
            String cityString = data.getStringExtra("city");
            Intent intent = new Intent();
            intent.putExtra("city", cityString);
            setResult(2, intent);
            finish();
        }
    }

    /**
     * Static and holding only a weak reference, so a pending location request does not keep a
     * closed activity in memory.
     */
    public static class LocationCallback implements IHLLLocationListener {
        public final WeakReference<SelectCityActivity> activityRef;

        public LocationCallback(SelectCityActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void onLocationChanged(HLLLocation hllLocation) {
            SelectCityActivity activity = activityRef.get();
            // The activity may be finishing or gone when the one-shot result arrives.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                HllLog.iOnline("SelectCityActivity", "Activity已销毁，忽略定位回调");
                return;
            }
            HllLog.iOnline("SelectCityActivity", "registerLocationListener  hllLocation=" + hllLocation);
            if (hllLocation != null) {
                // City and province are read on the calling thread; the text update is posted to
                // the main thread.
                String city = hllLocation.getCity();
                String province = hllLocation.getProvince();

                // 在主线程更新UI
                activity.runOnUiThread(() -> updateLocationText(city, province));
            }
        }

        private void updateLocationText(String city, String province) {
            SelectCityActivity activity = activityRef.get();
            // Checked again because the activity can close between posting and running on the main
            // thread.
            if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
                return;
            }

            if (EStringUtil.isEmpty(city)) {
                city = province;
            }

            if (!EStringUtil.isEmpty(city)) {
                city = city.replaceAll(activity.getString(StringResourceIds.main_str_city), "");
            }

            if (activity.locationText != null) {
                // Layout params are reset to wrap content on every result, even when no city name
                // is set.
                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                );
                activity.locationText.setLayoutParams(params);

                // An empty name after stripping leaves the previous text.
                if (!EStringUtil.isEmpty(city)) {
                    activity.locationText.setText(city);
                }
            }
        }

        @Override
        public void onProviderStatusChange(String s, int i, Bundle bundle) {
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();


        // 清理输入法
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && citysearch != null) {
            imm.hideSoftInputFromWindow(citysearch.getWindowToken(), 0);
        }

        // 清理 Handler 的任务
        if (handler != null) {
            // Drops a pending OverlayHideTask so it cannot run after destruction.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        // 清理 RxJava 的任务
        if (disposables != null && !disposables.isDisposed()) {
            // Ends all click subscriptions from the clear icon and the recent-city views.
            disposables.dispose();
            disposables = null;
        }

        // 清理定位相关资源
        if (locationClient != null) {
            // Stops the request before unregistering, so no further result reaches the callback.
            locationClient.stopLocation();
            if (locationListener != null) {
                locationClient.unRegisterLocationListener(locationListener);
                locationListener = null;
            }
        }

        // 清理引用
        locationClient = null;
        overlayHideTask = null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // orderNo is GONE only in search mode, set by the focus listener, and Back then acts
            // like Cancel. From the main screen, Back is consumed outside search mode.
            if (orderNo.getVisibility() == View.GONE) {
                // 搜索状态下返回键等同于点击取消
                tv_cancel.performClick();
                return true;
            } else if (isFromMainActivity) {
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }


    public class CityItemClickListener implements AdapterView.OnItemClickListener {
        @SensorsDataInstrumented
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // mCityLit has a header, so its adapter wraps the header. The position already counts
            // the header, and getItem returns null for the header row, which the null check skips.
            OpenCityItem openCity = (OpenCityItem) mCityLit.getAdapter().getItem(position);
            if (openCity != null) {
                onCitySelected(openCity);
            }
            SensorsDataAutoTrackHelper.trackListView(parent, view, position);
        }
    }

    public class LetterTouchListener implements DriverLetterListView.OnTouchingLetterChangedListener {

        @Override
        public void onTouchingLetterChanged(String s) {
            // Letters without cities are ignored. The map holds a list position, so the header
            // count is added to scroll mCityLit, while sectionTitles uses the unshifted position.
            // The hide task is rescheduled to run one second after the latest touch.
            if (sectionIndexMap.get(s) != null) {
                int position = sectionIndexMap.get(s);
                mCityLit.setSelection(position + mCityLit.getHeaderViewsCount());
                overlay.setText(sectionTitles[position]);
                ((View) overlay.getParent()).setVisibility(View.VISIBLE);
                handler.removeCallbacks(overlayHideTask);
                handler.postDelayed(overlayHideTask, 1000);
            }
        }
    }

    public class CityListAdapter extends BaseAdapter {
        public LayoutInflater inflater;
        public List<OpenCityItem> cities;


        public CityListAdapter(Context context, List<OpenCityItem> list) {
            inflater = LayoutInflater.from(context);
            cities = list;
            // Constructing the adapter replaces the activity's sectionIndexMap and sectionTitles.
            // A section starts wherever nameSort differs from the previous city's. For example,
            // keys A, A, B give the map {A: 0, B: 2} and titles [A, null, B]. Index 0 is compared
            // with a single space, so the first city starts a section unless its key is a space.
            sectionIndexMap = new HashMap<String, Integer>();
            sectionTitles = new String[list.size()];
            for (int i = 0; i < list.size(); i++) {
                String pre = i - 1 >= 0 ? cities.get(i - 1).getNameSort() : " ";
                if (!pre.equals(cities.get(i).getNameSort())) {
                    String key = cities.get(i).getNameSort();
                    sectionIndexMap.put(key, i);
                    sectionTitles[i] = key;
                }
            }
        }

        @Override
        public int getCount() {
            return cities.size();
        }

        @Override
        public Object getItem(int position) {
            return cities.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            if (convertView == null) {
                // Rows are inflated without a parent; the ViewHolder is kept in the tag so
                // recycled rows skip findViewById.
                convertView = inflater.inflate(LayoutRes2.public_city_item, null);
                holder = new ViewHolder();
                holder.alphaText = (TextView) convertView.findViewById(ViewIds.alpha);
                holder.nameText = (TextView) convertView.findViewById(ViewIds.public_cityhot_item_textview);
                holder.divider = convertView.findViewById(ViewIds.line);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            holder.nameText.setText(cities.get(position).getName());
            String currentStr = cities.get(position).getNameSort();
            String previewStr = (position - 1) >= 0 ? cities.get(position - 1).getNameSort() : " ";
            String nextStr = (position + 1) > cities.size() - 1 ? "" : cities.get(position + 1).getNameSort();
            // The letter heading shows on a section's first row. The divider shows only when the
            // next row shares the letter, so the last row of each section, and of the list, has
            // none.
            if (!previewStr.equals(currentStr)) {
                holder.alphaText.setVisibility(View.VISIBLE);
                holder.alphaText.setText(currentStr);
            } else {
                holder.alphaText.setVisibility(View.GONE);
            }
            if (currentStr.equals(nextStr)) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }

            return convertView;
        }

        public class ViewHolder {
            public TextView alphaText;
            public TextView nameText;
            public View divider;
        }

    }

    public class OverlayHideTask implements Runnable {
        @Override
        public void run() {
            // Hides the overlay's parent, the container that LetterTouchListener made visible.
            if (overlay != null) {
                ((View) overlay.getParent()).setVisibility(View.GONE);
            }

        }
    }
}
