/*
 * Shows a city picker. It offers an alphabetically grouped list with a letter index, a live search
 * filter, and a header holding the current location, up to three recent picks and a hot-city grid.
 * onCreate reads the intent flags, sorts the city list by a one-letter key, builds the header and
 * adapters, and binds search and click handlers. Every pick path ends in onCitySelected, which
 * saves the city to a history kept in SharedUtil and passes a "selectedCity" MapBundle to
 * ObjectCache.removeObject before finishing. Location text comes from the last cached fix and from
 * a one-shot location request. CityLocationListener delivers that request through a weak
 * reference.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import adapter.HotCityAdapter;

import adapter.SearchAdapter;

import app.bundle.MapBundle;

import app.cache.ObjectCache;

import app.color.DrawableIds;
import app.color.ResourceLayouts;
import app.color.StringResourceIds;
import app.color.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.keywordsearch.view.DriverLetterListView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.VanOpenCity;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.keywordsearch.util.PinYin4JCn;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.EUserPermissionUtil;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.common.utils.SharedUtil;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.eclient.module_order.customview.MyGridView;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.rx.textview.RxTextView;

import app.rx.view.RxView;

/**
 * Registered as an ARouter route, so callers open this screen by the path string rather than by
 * class.
 */
@Route(
        path = "/city/SelectcityNewActivity"
)
public class SelectCityNewActivity extends CityBaseActivity<Object> {
    /**
     * Main grouped list; a header view is added in onCreate, so adapter positions here are offset
     * by getHeaderViewsCount().
     */
    @BindView(8615)
    public ListView mCityLit;
    /**
     * Search result list; it has no header, so click positions map straight to SearchAdapter
     * items.
     */
    @BindView(8773)
    public ListView msearchCityLit;
    public DriverLetterListView letterListView;
    public BaseAdapter cityAdapter;
    /**
     * Maps each one-letter sort key to the index of the first city carrying it; rebuilt by every
     * CityListAdapter constructor.
     */
    public HashMap<String, Integer> letterIndexMap;
    /**
     * Sized to the city count; only slots at the start of a letter group hold that letter, all
     * other slots stay null.
     */
    public String[] letters;
    public SearchAdapter searchAdapter;
    /**
     * Letter bubble shown while the index strip is touched; the code toggles its parent view, not
     * the TextView itself.
     */
    @BindView(8444)
    public TextView overlay;
    @BindView(7556)
    public ImageView clearSearchKey;
    @BindView(7535)
    public TextView citysearch;
    @BindView(8478)
    public TextView noSearchResult;
    /**
     * Used only to schedule clearOverlayRunnable; cleared and nulled in onDestroy.
     */
    public Handler handler;
    public LinearLayout lastCityLayout;
    public MyGridView hotCityGrid;
    public LinearLayout hotCityLayout;
    /**
     * Sorted in place by sortCities, so the list passed in the intent is reordered too.
     */
    public List<VanOpenCity> cityList;
    public List<VanOpenCity> hotCityList;
    public View orderCityLayout;
    public TextView orderCityTitle;
    public TextView cityText;
    public boolean hasLocationPermission;
    public ImageView locationIcon;
    public String orderCity;
    public ClearOverlayRunnable clearOverlayRunnable;
    /**
     * Written under the "from" key of the result map only when isFrame is set.
     */
    public static int defaultFrom = 1;
    /**
     * Cap on stored recent picks, applied when saving and when loading the history.
     */
    public int maxHistory = 3;//最大的历史记录
    /**
     * Keyed by city name; filterCitiesInMap keeps only history entries whose names are present
     * here.
     */
    public Map<String, Location> cityMap;
    /**
     * Set when opened from the start flow: back key and toolbar navigation are then disabled, and
     * the pick event also reports the city name.
     */
    public boolean isFromStart;
    /**
     * Switches both the source city list and the history storage key.
     */
    public boolean isArrivePlace;
    public boolean isFrame;
    /**
     * Created lazily by startLocation and released in onDestroy.
     */
    public HLLLocationClient locationClient;
    public CityLocationListener locationListener;

    /**
     * true shows the close icon and enables up navigation; false swaps in a transparent icon and
     * disables home. onCreate passes !isFromStart, so together with onKeyDown and the navigation
     * click guard, the start-flow screen offers no way back.
     */
    public final void setNavigationState(boolean flag) {
        AppMethodBeat.i(4766526);
        if (flag) {
            toolbar.setNavigationIcon(this.getResources().getDrawable(DrawableIds.libcity_ic_close));
            this.getSupportActionBar().setDisplayShowHomeEnabled(true);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            this.getSupportActionBar().setHomeButtonEnabled(true);
            this.getSupportActionBar().setBackgroundDrawable(this.getResources().getDrawable(DrawableIds.libcity_title_selectable_background));
        } else {
            toolbar.setNavigationIcon(this.getResources().getDrawable(DrawableIds.libcity_transparent));
            this.getSupportActionBar().setHomeButtonEnabled(false);
            this.getSupportActionBar().setDisplayShowHomeEnabled(false);
            this.getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        AppMethodBeat.o(4766526);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return ResourceLayouts.libcity_activity_selectcitynew;
    }

    @Override
    public boolean useToolbar() {
        return true;
    }

    public final void setupListeners() {
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(63764203);
        super.onResume();
        AppMethodBeat.o(63764203);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        AppMethodBeat.i(253503103);
        super.onCreate(savedInstanceState);
        TextView titleView = this.getTitleView();
        titleView.setText(this.getResources().getString(StringResourceIds.libcity_selectcity));
        // Absent extras default to false, giving the regular, dismissible picker.
        this.isFromStart = this.getIntent().getBooleanExtra("isFromStart", false);
        this.isFrame = this.getIntent().getBooleanExtra("isFrame", false);
        // The page_type analytics value depends only on isFromStart.
        HashMap map = new HashMap();
        if (this.isFromStart) {
            map.put("page_type", this.getResources().getString(StringResourceIds.libcity_startshowcitylist));
        } else {
            map.put("page_type", this.getResources().getString(StringResourceIds.libcity_unstartshowcitylist));
        }

        ESensorsDataUtil.reportSensorsData("city_list_01", map);
        this.setNavigationState(!this.isFromStart);
        this.isArrivePlace = this.getIntent().getBooleanExtra("isArrivePlace", false);
        // Arrive-place mode builds its list from the stored full city list. Otherwise the intent
        // must carry a List of VanOpenCity under "citylist", which sortCities iterates without a
        // null check.
        if (this.isArrivePlace) {
            List<VanOpenCity> allCityList = EOrderFlowUtil.getAllCityList(ESharedUtil.getAllCityList());
            this.cityList = this.sortCities(allCityList);
            this.cityMap = EOrderFlowUtil.findCitysMap(this.cityList);
        } else {
            this.cityList = (List<VanOpenCity>) this.getIntent().getExtras().get("citylist");
            this.cityList = this.sortCities(this.cityList);
            this.cityMap = EOrderFlowUtil.findCitysMap();
        }

        LayoutInflater inflater = (LayoutInflater) this.getSystemService("layout_inflater");
        this.letterListView = (DriverLetterListView) this.findViewById(ViewIds.cityLetterListView);
        View headerView = inflater.inflate(ResourceLayouts.libcity_select_city_header, this.mCityLit, false);
        this.orderCityTitle = (TextView) headerView.findViewById(ViewIds.orderCityTitle);
        this.orderCityLayout = headerView.findViewById(ViewIds.orderCityV);
        this.cityText = (TextView) headerView.findViewById(ViewIds.orderCityText);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) this.cityText.getLayoutParams();
        DisplayMetrics dm = this.getResources().getDisplayMetrics();
        // Screen width minus 58 dp is split into three equal cells. Example: a 1080 px screen
        // where 58 dp converts to 174 px gives 906 / 3 = 302 px.
        int width = dm.widthPixels - EDisplayUtil.dp2px(this, 58.0F);
        params.width = width / 3;
        this.cityText.setLayoutParams(params);
        // This second inflation is the header added to the list. The header fields are rebound to
        // its child views and the same one-third width is applied again.
        headerView = inflater.inflate(ResourceLayouts.libcity_select_city_header, this.mCityLit, false);
        this.orderCityTitle = (TextView) headerView.findViewById(ViewIds.orderCityTitle);
        this.locationIcon = (ImageView) headerView.findViewById(ViewIds.orderCityText_iv);
        this.orderCityLayout = headerView.findViewById(ViewIds.orderCityV);
        this.cityText = (TextView) headerView.findViewById(ViewIds.orderCityText);
        params = (LinearLayout.LayoutParams) this.cityText.getLayoutParams();
        params.width = width / 3;
        this.cityText.setLayoutParams(params);
        // Read before refreshLocationView, which branches on it to start locating or to show the
        // permission prompt.
        this.hasLocationPermission = EUserPermissionUtil.checkSelfPermission(this, "android.permission.ACCESS_FINE_LOCATION");
        this.refreshLocationView();
        this.lastCityLayout = (LinearLayout) headerView.findViewById(ViewIds.lastCityListV);
        this.hotCityGrid = (MyGridView) headerView.findViewById(ViewIds.hotCityView);
        this.hotCityLayout = (LinearLayout) headerView.findViewById(ViewIds.hotcitylayout);
        // Added before showCityList sets the adapter, which older ListView versions require for
        // header views.
        this.mCityLit.addHeaderView(headerView);
        // Recent picks are loaded for the current storage key and filtered against cityMap before
        // filling the three slots.
        this.fillHotCities(this.lastCityLayout, this.filterCitiesInMap(this.loadSelectedCityHistory()));
        // The permission is checked again on each tap because it may change while the screen is
        // open. With permission, the shown text becomes the city name and its code is looked up by
        // name.
        this.orderCityLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4364109);
                SelectCityNewActivity.this.hasLocationPermission = EUserPermissionUtil.checkSelfPermission(SelectCityNewActivity.this, "android.permission.ACCESS_FINE_LOCATION");
                if (!SelectCityNewActivity.this.hasLocationPermission) {
                    SelectCityNewActivity.this.requestLocationPermission();
                } else {
                    String cityName = SelectCityNewActivity.this.cityText.getText().toString();
                    VanOpenCity city = new VanOpenCity();
                    city.setName(cityName);
                    city.setIdvanLocality(SelectCityNewActivity.this.getSelectCityCode(cityName));
                    SelectCityNewActivity.this.onCitySelected(city);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4364109);
            }
        });
        // Needs letterIndexMap, letters, handler and clearOverlayRunnable, all of which are set up
        // in the lines below before any touch can arrive.
        this.letterListView.setOnTouchingLetterChangedListener(new LetterChangedListener());
        // Placeholder only; showCityList below replaces it through the CityListAdapter
        // constructor.
        this.letterIndexMap = new HashMap();
        this.handler = new Handler();
        this.clearOverlayRunnable = new ClearOverlayRunnable();
        this.setupListeners();
        // Building the adapter also fills letterIndexMap and letters for the index strip.
        this.showCityList(this.cityList);
        this.mCityLit.setOnItemClickListener(new CityItemClickListener());
        // Subscribing also runs the filter once with the current, empty text, leaving the main
        // list visible.
        this.bindSearchEvents();
        this.msearchCityLit.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onItemClick(AdapterView<?> adapterView, View v, int position, long id) {
                AppMethodBeat.i(4825304);
                VanOpenCity data = (VanOpenCity) SelectCityNewActivity.this.msearchCityLit.getAdapter().getItem(position);
                if (data != null) {
                    SelectCityNewActivity.this.onCitySelected(data);
                }
                SensorsDataAutoTrackHelper.trackListView(adapterView, v, position);
                AppMethodBeat.o(4825304);
            }
        });
        // The hot-city section is hidden entirely when the list is empty; otherwise grid taps go
        // through the same selection path.
        this.hotCityList = EOrderFlowUtil.getHotCityList(this);
        if (this.hotCityList.size() > 0) {
            this.hotCityLayout.setVisibility(View.VISIBLE);
            HotCityAdapter hotCityAdapter = new HotCityAdapter(this, this.hotCityList, new HotCityAdapter.CitySelectedListener() {
                @Override
                public void onCitySelected(int position) {
                    AppMethodBeat.i(4806229);
                    VanOpenCity data = (VanOpenCity) SelectCityNewActivity.this.hotCityList.get(position);
                    if (data != null) {
                        SelectCityNewActivity.this.onCitySelected(data);
                    }
                    AppMethodBeat.o(4806229);
                }
            });
            this.hotCityGrid.setAdapter(hotCityAdapter);
        } else {
            this.hotCityLayout.setVisibility(View.GONE);
        }

        // In the start flow the tap is ignored, matching the transparent icon set by
        // setNavigationState.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4369613);
                if (!SelectCityNewActivity.this.isFromStart) {
                    InputMethodManager imm = (InputMethodManager) SelectCityNewActivity.this.getSystemService("input_method");
                    imm.hideSoftInputFromWindow(SelectCityNewActivity.this.toolbar.getWindowToken(), 0);
                    SelectCityNewActivity.this.finish();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4369613);
            }
        });
        AppMethodBeat.o(253503103);
    }

    /**
     * Gives each city a one-letter uppercase nameSort from the first character of en_cn, or of the
     * name's pinyin when en_cn is empty, then sorts by that letter. Example: en_cn "shanghai"
     * yields "S". Collections.sort is stable, so cities sharing a letter keep their incoming
     * order. The list is changed in place and returned.
     */
    public final List<VanOpenCity> sortCities(List<VanOpenCity> citys) {
        AppMethodBeat.i(4464461);
        Iterator iterator = citys.iterator();

        while (iterator.hasNext()) {
            VanOpenCity city = (VanOpenCity) iterator.next();
            String sortKey = city.getEn_cn();
            if (EStringUtil.isEmpty(sortKey)) {
                sortKey = PinYin4JCn.converterToFirstSpellWithPolyphone(city.getName()).toUpperCase();
                city.setNameSort(sortKey.substring(0, 1));
            } else {
                city.setNameSort(sortKey.toUpperCase().substring(0, 1));
            }
        }

        Collections.sort(citys, new Comparator<VanOpenCity>() {
            @Override
            public int compare(VanOpenCity o1, VanOpenCity o2) {
                AppMethodBeat.i(4864707);
                int res = compareNameSort(o1, o2);
                AppMethodBeat.o(4864707);
                return res;
            }

            public int compareNameSort(VanOpenCity o1, VanOpenCity o2) {
                AppMethodBeat.i(4772891);
                // Subtracting two chars cannot overflow an int, since each lies between 0 and
                // 65535.
                int res = o1.getNameSort().toCharArray()[0] - o2.getNameSort().toCharArray()[0];
                AppMethodBeat.o(4772891);
                return res;
            }
        });
        AppMethodBeat.o(4464461);
        return citys;
    }

    /**
     * Keeps input order and drops any city whose name is not a key of cityMap, so cityMap must be
     * set first, as onCreate does.
     */
    public List<VanOpenCity> filterCitiesInMap(List<VanOpenCity> cityList) {
        AppMethodBeat.i(4463837);
        ArrayList filteredCities = new ArrayList();

        for (int i = 0; i < cityList.size(); ++i) {
            VanOpenCity city = cityList.get(i);
            if (this.cityMap.containsKey(city.getName())) {
                filteredCities.add(city);
            }
        }

        AppMethodBeat.o(4463837);
        return filteredCities;
    }

    /**
     * A null list leaves whatever adapter was set before.
     */
    public final void showCityList(List<VanOpenCity> citys) {
        AppMethodBeat.i(704796137);
        if (citys != null) {
            this.cityAdapter = new CityListAdapter(this, citys);
            this.mCityLit.setAdapter(this.cityAdapter);
        }

        AppMethodBeat.o(704796137);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(1854849573);
        boolean result;
        // Key code 4 is KEYCODE_BACK; returning true consumes it, so back does nothing in the
        // start flow.
        if (keyCode == 4 && this.isFromStart) {
            result = true;
            AppMethodBeat.o(1854849573);
            return result;
        } else {
            result = super.onKeyDown(keyCode, event);
            AppMethodBeat.o(1854849573);
            return result;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(4579779);
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. The "city" extra is relayed to this screen's caller with
        // result code 2. data is read without a null check on that path.
        if (resultCode == -1) {
            String cityName = data.getStringExtra("city");
            Intent intent = new Intent();
            intent.putExtra("city", cityName);
            this.setResult(2, intent);
            this.finish();
        }

        AppMethodBeat.o(4579779);
    }

    /**
     * Every pick path ends here. The keyboard is hidden at once, and the reporting, saving and
     * finishing run 100 ms later on the main looper. This Handler is a local one, separate from
     * the handler field.
     */
    public void onCitySelected(final VanOpenCity city) {
        AppMethodBeat.i(4581315);
        InputMethodManager manager = (InputMethodManager) this.getSystemService("input_method");
        manager.hideSoftInputFromWindow(toolbar.getWindowToken(), 0);
        Handler handler = new Handler(this.getMainLooper());
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4808135);
                HashMap map = new HashMap();
                // The city name is added to the event only in the start flow.
                if (SelectCityNewActivity.this.isFromStart) {
                    map.put("page_type", SelectCityNewActivity.this.getResources().getString(StringResourceIds.libcity_startshowcitylist));
                    map.put("city_name", city.getName());
                } else {
                    map.put("page_type", SelectCityNewActivity.this.getResources().getString(StringResourceIds.libcity_unstartshowcitylist));
                }
                ESensorsDataUtil.reportSensorsData("city_list_02", map);
                // History is written before finish, so the next opening with the same flags shows
                // this city first.
                SelectCityNewActivity.this.saveSelectedCity(city);
                HashMap cityMap = new HashMap();
                cityMap.put("city", city);
                if (SelectCityNewActivity.this.isFrame) {
                    cityMap.put("from", SelectCityNewActivity.defaultFrom);
                }

                MapBundle bundle = new MapBundle("selectedCity", cityMap);
                ObjectCache.removeObject(bundle);
                SelectCityNewActivity.this.finish();
                AppMethodBeat.o(4808135);
            }
        }, 100L);
        AppMethodBeat.o(4581315);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(190913385);
        super.onStart();
        AppMethodBeat.o(190913385);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(4808261);
        super.onStop();
        AppMethodBeat.o(4808261);
    }

    /**
     * The client and listener are created once and reused. Each call registers the listener,
     * applies a one-shot, high-accuracy, address-returning option and starts a request. Results
     * arrive in CityLocationListener.onLocationChanged.
     */
    public final void startLocation() {
        AppMethodBeat.i(10393517);
        if (locationClient == null) {
            locationClient = new HLLLocationClient(this, 1);
        }
        if (locationListener == null) {
            locationListener = new CityLocationListener(this);
        }
        locationClient.registerLocationListener(locationListener);
        HLLLocationClientOption option = new HLLLocationClientOption();
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        option.setLocationMode(HLLLocationClientOption.LocationMode.HIGH_ACCURACY);
        option.setLocScene("biz_global_loc");
        locationClient.setLocationClientOption(option);
        locationClient.startLocation();
        AppMethodBeat.o(10393517);
    }

    /**
     * Callbacks are removed so a pending ClearOverlayRunnable does not run after destroy. Location
     * is stopped and the listener unregistered so the client stops calling back into this screen.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4813722);
        super.onDestroy();

        try {
            // Any exception from hiding the keyboard during teardown is swallowed so the rest of
            // the cleanup still runs.
            hideKeyboard(this, citysearch);
        } catch (Exception e) {
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (locationClient != null) {
            locationClient.stopLocation();
            if (locationListener != null) {
                locationClient.unRegisterLocationListener(locationListener);
                locationListener = null;
            }
        }
        locationClient = null;
        clearOverlayRunnable = null;
        AppMethodBeat.o(4813722);
    }

    /**
     * Every text change re-filters the full cityList and swaps the visible list; the clear button
     * empties the field, which goes through the same path.
     */
    public void bindSearchEvents() {
        AppMethodBeat.i(4766734);
        RxTextView.textChanges(this.citysearch).subscribe(new io.reactivex.functions.Consumer<CharSequence>() {
            @Override
            public void accept(CharSequence template) {
                AppMethodBeat.i(4444453);
                onTextChanged(template);
                AppMethodBeat.o(4444453);
            }

            public void onTextChanged(CharSequence templete) {
                AppMethodBeat.i(4818004);
                String query = templete.toString().trim().toLowerCase();
                // Visibility uses the raw length while filtering uses the trimmed query, so
                // whitespace-only input shows the clear button yet restores the main list.
                if (templete.length() > 0) {
                    SelectCityNewActivity.this.clearSearchKey.setVisibility(View.VISIBLE);
                } else {
                    SelectCityNewActivity.this.clearSearchKey.setVisibility(View.GONE);
                }

                List result = SelectCityNewActivity.this.filterCities(query, SelectCityNewActivity.this.cityList);
                SelectCityNewActivity.this.updateSearchResult(query, result);
                AppMethodBeat.o(4818004);
            }
        });
        RxView.clicks(this.clearSearchKey).subscribe(new io.reactivex.functions.Consumer<Object>() {
            @Override
            public void accept(Object ob) {
                AppMethodBeat.i(4443513);
                SelectCityNewActivity.this.citysearch.setText("");
                AppMethodBeat.o(4443513);
            }
        });
        AppMethodBeat.o(4766734);
    }

    /**
     * Three states: an empty query restores the main list and letter strip; a query with no match
     * shows noSearchResult; otherwise a new SearchAdapter is set on the search list.
     */
    public void updateSearchResult(String query, List<VanOpenCity> result) {
        AppMethodBeat.i(2003130749);
        if (query.equals("")) {
            this.noSearchResult.setVisibility(View.GONE);
            this.msearchCityLit.setVisibility(View.GONE);
            this.letterListView.setVisibility(View.VISIBLE);
            this.mCityLit.setVisibility(View.VISIBLE);
            AppMethodBeat.o(2003130749);
        } else {
            this.letterListView.setVisibility(View.GONE);
            this.mCityLit.setVisibility(View.GONE);
            if (!query.equals("") && result.size() == 0) {
                this.noSearchResult.setVisibility(View.VISIBLE);
                AppMethodBeat.o(2003130749);
            } else {
                this.noSearchResult.setVisibility(View.GONE);
                this.msearchCityLit.setVisibility(View.VISIBLE);
                this.searchAdapter = new SearchAdapter(result, this);
                this.msearchCityLit.setAdapter(this.searchAdapter);
                AppMethodBeat.o(2003130749);
            }
        }
    }

    /**
     * A city matches when its name contains the key, or when the key equals its whole en_cn
     * ignoring case and surrounding spaces. Example: "beijing" matches en_cn "Beijing", but "bei"
     * does not. An empty en_cn is treated as "" so the comparison never sees null.
     */
    public List<VanOpenCity> filterCities(String key, List<VanOpenCity> cities) {
        AppMethodBeat.i(4846820);
        List results = new ArrayList();

        for (int i = 0; i < cities.size(); ++i) {
            VanOpenCity city = cities.get(i);
            String sortKey = city.getEn_cn();
            if (EStringUtil.isEmpty(sortKey)) {
                sortKey = "";
            }

            if (city.getName().contains(key) || key.trim().toLowerCase().equals(sortKey.toLowerCase().trim())) {
                results.add(cities.get(i));
            }
        }

        AppMethodBeat.o(4846820);
        return results;
    }

    /**
     * Both branches show the location title and row. With permission, a fresh request is started
     * and the last cached fix fills the text right away. Without it, the icon and a fixed prompt
     * string are shown, and a tap on the row then asks for permission.
     */
    public void refreshLocationView() {
        AppMethodBeat.i(4823236);
        this.orderCity = ESharedUtil.getOrderCity();
        if (this.hasLocationPermission) {
            this.orderCityTitle.setVisibility(View.VISIBLE);
            this.orderCityLayout.setVisibility(View.VISIBLE);
            this.startLocation();
            updateLocatedCity();
        } else {
            this.orderCityTitle.setVisibility(View.VISIBLE);
            this.orderCityLayout.setVisibility(View.VISIBLE);
            this.locationIcon.setVisibility(View.VISIBLE);
            this.cityText.setText("获取定位权限");
        }

        AppMethodBeat.o(4823236);
    }

    /**
     * The key starts as "selectedCity" or "isArrivePlaceSelectedCity" and gains the suffix
     * "isFrame" when isFrame is set, giving four separate histories. Entries are newest first,
     * unique by name and capped at maxHistory. Example: with [A,B,C], picking B gives [B,A,C];
     * picking D gives [D,A,B,C], then the last entry is dropped, leaving [D,A,B].
     */
    public void saveSelectedCity(VanOpenCity city) {
        AppMethodBeat.i(2144030528);
        String historyKeyFrame = "selectedCity";
        if (this.isArrivePlace) {
            historyKeyFrame = "isArrivePlaceSelectedCity";
        }

        if (this.isFrame) {
            String cityListGson4HistoryFrame = "isFrame";
            historyKeyFrame = historyKeyFrame + cityListGson4HistoryFrame;
        }

        Gson gson = new Gson();
        String cityListGson4History = SharedUtil.getStringValue(this, historyKeyFrame, "");
        List cityList;
        if (EStringUtil.isEmpty(cityListGson4History)) {
            cityList = new ArrayList();
            cityList.add(city);
            cityListGson4History = gson.toJson(cityList);
            SharedUtil.saveString(this, historyKeyFrame, cityListGson4History);
        } else {
            cityList = (List) gson.fromJson(cityListGson4History, (new TypeToken<List<VanOpenCity>>() {
            }).getType());

            // Only the first entry with the same name is removed, so the city reappears once at
            // the front.
            for (int i = 0; i < cityList.size(); ++i) {
                if (((VanOpenCity) cityList.get(i)).getName().equals(city.getName())) {
                    cityList.remove(i);
                    break;
                }
            }

            cityList.add(0, city);
            if (cityList.size() > this.maxHistory) {
                cityList.remove(cityList.size() - 1);
            }

            cityListGson4History = gson.toJson(cityList);
            SharedUtil.saveString(this, historyKeyFrame, cityListGson4History);
        }

        AppMethodBeat.o(2144030528);
    }

    /**
     * Must derive the key exactly as saveSelectedCity does, or saved picks will not be found. An
     * empty stored string yields an empty list.
     */
    public List<VanOpenCity> loadSelectedCityHistory() {
        AppMethodBeat.i(1598606346);
        String historyKeyFrame = "selectedCity";
        if (this.isArrivePlace) {
            historyKeyFrame = "isArrivePlaceSelectedCity";
        }

        if (this.isFrame) {
            String cityListGson4HistoryFrame = "isFrame";
            historyKeyFrame = historyKeyFrame + cityListGson4HistoryFrame;
        }

        Gson gson = new Gson();
        String cityListGson4History = SharedUtil.getStringValue(this, historyKeyFrame, "");
        List cityList;
        if (EStringUtil.isEmpty(cityListGson4History)) {
            cityList = new ArrayList();
            AppMethodBeat.o(1598606346);
            return cityList;
        } else {
            cityList = (List) gson.fromJson(cityListGson4History, (new TypeToken<List<VanOpenCity>>() {
            }).getType());
            // Removes only the element at index maxHistory; saveSelectedCity already caps the
            // stored list at that size.
            if (cityList.size() > this.maxHistory) {
                cityList.remove(this.maxHistory);
            }

            AppMethodBeat.o(1598606346);
            return cityList;
        }
    }

    /**
     * Scans the open-city list and returns the idvanLocality of the last city whose name contains
     * cityName, or 1001 when none does. An empty cityName is contained in every name, so the last
     * city's code wins.
     */
    public final int getSelectCityCode(String cityName) {
        AppMethodBeat.i(1722303114);
        int cityCode = 1001;
        List<VanOpenCity> cityList = EOrderFlowUtil.findVanOpenCity2();
        Iterator iterator = cityList.iterator();

        while (iterator.hasNext()) {
            VanOpenCity city = (VanOpenCity) iterator.next();
            if (city.getName().contains(cityName)) {
                cityCode = city.getIdvanLocality();
            }
        }

        AppMethodBeat.o(1722303114);
        return cityCode;
    }

    /**
     * Fills the recent-pick slots. The list is hidden through the field's parent, while children
     * are read from the parameter; onCreate passes the same layout for both. Up to three cities go
     * into children 0 to 2.
     */
    public void fillHotCities(final LinearLayout lastCityLayout, List<VanOpenCity> citys) {
        AppMethodBeat.i(4828656);
        if (citys == null || citys.size() == 0) {
            ((View) this.lastCityLayout.getParent()).setVisibility(View.GONE);
        }

        int i = 0;

        // i walks the list and j walks the child views; both advance together, so the loop stops
        // at the smaller of the list size and three.
        for (int j = 0; i < citys.size() && j < 3; ++j) {
            final VanOpenCity city = citys.get(i);
            final TextView cityView = (TextView) lastCityLayout.getChildAt(j);
            LinearLayout.LayoutParams textParams = (LinearLayout.LayoutParams) cityView.getLayoutParams();
            cityView.setText(city.getName());
            cityView.setTag(city);
            cityView.setVisibility(View.VISIBLE);
            // throttleFirst drops repeat taps within one second, so a double tap cannot start two
            // delayed selections. The city is read from the view tag.
            RxView.clicks(cityView).throttleFirst(1000L, TimeUnit.MILLISECONDS).subscribe(new io.reactivex.functions.Consumer<Object>() {
                @Override
                public void accept(Object obj) {
                    AppMethodBeat.i(4444875);
                    VanOpenCity selectedCity = (VanOpenCity) cityView.getTag();
                    if (selectedCity != null) {
                        SelectCityNewActivity.this.onCitySelected(selectedCity);
                    }

                    AppMethodBeat.o(4444875);
                }
            });
            ++i;
        }

        AppMethodBeat.o(4828656);
    }

    /**
     * Falls back to the window's decor view when no view is given, so a window token is still
     * available.
     */
    public void hideKeyboard(Context context, View view) {
        AppMethodBeat.i(234747645);
        if (view == null && context instanceof Activity) {
            view = ((Activity) context).getWindow().getDecorView();
        }

        if (view == null) {
            AppMethodBeat.o(234747645);
        } else {
            InputMethodManager imm = (InputMethodManager) context.getSystemService("input_method");
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }

            AppMethodBeat.o(234747645);
        }
    }

    public final void updateLocatedCity() {
        AppMethodBeat.i(1470099290);
        // Reads the SDK's last cached fix in GCJ02 coordinates without waiting for a new one. When
        // there is none, the current text stays.
        HLLLocation result = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
        HllLog.iOnline("SelectCityActivity", "initLocate initLastLocateSDK=" + result);
        String city;
        if (result != null) {
            city = result.getCity();
            if (EStringUtil.isEmpty(city)) {
                // An empty city falls back to the province name.
                city = result.getProvince();
            }

            if (!EStringUtil.isEmpty(city)) {
                HllLog.iOnline("SelectCityActivity", "initLocate city=" + city);
                // Every occurrence of the character 市 is stripped. The text is set only when
                // something remains afterwards.
                city = city.replaceAll("市", "");
                if (!EStringUtil.isEmpty(city)) {
                    this.cityText.setText(city);
                }
            }
        }

        AppMethodBeat.o(1470099290);
    }

    public final void requestLocationPermission() {
        AppMethodBeat.i(4534783);
        // On grant, TRUE is stored under the shared location flag, a request is started and the
        // cached fix is shown at once. On refusal or cancel, FALSE is stored.
        HllRxPermissionsChecker.getInstance(this).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestResult(boolean isAllGranted, @NonNull List<String> hasPermissions, @NonNull List<String> $deniedPermissions, @NonNull List<String> deniedPermissions) {
                AppMethodBeat.i(468931615);
                if (isAllGranted) {
                    KVManager.getDefaultKV().put("mainactivity_agree_location_cache", Boolean.TRUE);
                    SelectCityNewActivity.this.startLocation();
                    SelectCityNewActivity.this.updateLocatedCity();
                    HllLog.iOnline("同意了定位");
                } else {
                    KVManager.getDefaultKV().put("mainactivity_agree_location_cache", Boolean.FALSE);
                    HllLog.iOnline("未授权定位权限");
                    // A non-empty $deniedPermissions list opens the system permission settings
                    // page instead of asking again.
                    if ($deniedPermissions.size() > 0) {
                        HllLog.iOnline("点击同意确永久拒绝了定位权限");
                        PermissionPageUtils pageUtils = new PermissionPageUtils(SelectCityNewActivity.this);
                        pageUtils.jumpPermissionPage();
                    }
                }

                AppMethodBeat.o(468931615);
            }

            @Override
            public void onRequestCancel() {
                AppMethodBeat.i(4473454);
                KVManager.getDefaultKV().put("mainactivity_agree_location_cache", Boolean.FALSE);
                HllLog.iOnline("拒绝了定位");
                AppMethodBeat.o(4473454);
            }
        }, "android.permission.ACCESS_FINE_LOCATION");
        AppMethodBeat.o(4534783);
    }

    /**
     * Static, holding only a WeakReference, so the location client does not keep the activity
     * alive. Each callback checks that the activity is still live before touching its views.
     */
    public static class CityLocationListener implements IHLLLocationListener {
        public final WeakReference<SelectCityNewActivity> activityRef;

        public CityLocationListener(SelectCityNewActivity activity) {
            AppMethodBeat.i(4561465);
            this.activityRef = new WeakReference(activity);
            AppMethodBeat.o(4561465);
        }

        @Override
        public void onLocationChanged(HLLLocation hllLocation) {
            AppMethodBeat.i(4510740);
            SelectCityNewActivity activity = (SelectCityNewActivity) CityLocationListener.this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                HllLog.iOnline("SelectCityNewActivity", "registerLocationListener  hllLocation=" + hllLocation);
                if (hllLocation != null) {
                    final String city = hllLocation.getCity();
                    final String province = hllLocation.getProvince();
                    // The callback may arrive off the main thread, so the text update is posted to
                    // the UI thread.
                    activity.runOnUiThread(() -> {
                        this.updateCityText(city, province);
                    });
                }

                AppMethodBeat.o(4510740);
            } else {
                HllLog.iOnline("SelectCityNewActivity", "Activity已销毁，忽略定位回调");
                AppMethodBeat.o(4510740);
            }
        }

        @Override
        public void onProviderStatusChange(String provider, int status, Bundle extras) {
        }

        /**
         * Checks the activity again, since it may finish between the post and this run. Applies
         * the same city-then-province fallback and 市 stripping as updateLocatedCity.
         */
        private void updateCityText(String city, String province) {
            AppMethodBeat.i(1769935690);
            String displayCity;
            SelectCityNewActivity activity = (SelectCityNewActivity) this.activityRef.get();
            if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                displayCity = city;
                if (EStringUtil.isEmpty(city)) {
                    displayCity = province;
                }

                if (!EStringUtil.isEmpty(displayCity)) {
                    displayCity = displayCity.replaceAll("市", "");
                }

                if (activity.cityText != null) {
                    // Replaces the fixed one-third width set in onCreate with wrap-content params,
                    // so the row sizes to the located name.
                    LinearLayout.LayoutParams tranParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    activity.cityText.setLayoutParams(tranParams);
                    if (!EStringUtil.isEmpty(displayCity)) {
                        activity.cityText.setText(displayCity);
                    }
                }

                AppMethodBeat.o(1769935690);
            } else {
                AppMethodBeat.o(1769935690);
            }
        }
    }

    /**
     * Maps touches on the letter strip to list jumps and shows the touched letter in the overlay
     * for one second.
     */
    public class LetterChangedListener implements DriverLetterListView.OnTouchingLetterChangedListener {
        public LetterChangedListener() {
        }

        @Override
        public void onTouchingLetterChanged(final String s) {
            AppMethodBeat.i(4600873);
            // "#" jumps to position 0, which is the header.
            if (s.equals("#")) {
                SelectCityNewActivity.this.mCityLit.setSelection(0);
                AppMethodBeat.o(4600873);
            } else {
                // Letters with no city are ignored, as are touches while the overlay is detached.
                if (SelectCityNewActivity.this.letterIndexMap.get(s) != null && SelectCityNewActivity.this.overlay != null && SelectCityNewActivity.this.overlay.getParent() != null) {
                    int position = (Integer) SelectCityNewActivity.this.letterIndexMap.get(s);
                    // The header count is added because letterIndexMap holds adapter indexes.
                    // Example: one header with "B" first at index 5 selects row 6.
                    SelectCityNewActivity.this.mCityLit.setSelection(position + SelectCityNewActivity.this.mCityLit.getHeaderViewsCount());
                    SelectCityNewActivity.this.overlay.setText(SelectCityNewActivity.this.letters[position]);
                    ((View) SelectCityNewActivity.this.overlay.getParent()).setVisibility(View.VISIBLE);
                    // The pending hide is cancelled before a new one is posted, so the overlay
                    // stays up until one second after the last letter change.
                    SelectCityNewActivity.this.handler.removeCallbacks(SelectCityNewActivity.this.clearOverlayRunnable);
                    SelectCityNewActivity.this.handler.postDelayed(SelectCityNewActivity.this.clearOverlayRunnable, 1000L);
                }

                AppMethodBeat.o(4600873);
            }
        }
    }

    /**
     * Renders the sorted cities with a letter heading at the start of each group. Its constructor
     * rebuilds the activity's letterIndexMap and letters, which LetterChangedListener reads.
     */
    public class CityListAdapter extends BaseAdapter {
        public LayoutInflater layoutInflater;
        public List<VanOpenCity> cities;

        public CityListAdapter(Context context, List<VanOpenCity> citys) {
            AppMethodBeat.i(4866411);
            this.layoutInflater = LayoutInflater.from(context);
            this.cities = citys;
            SelectCityNewActivity.this.letterIndexMap = new HashMap();
            SelectCityNewActivity.this.letters = new String[citys.size()];

            for (int i = 0; i < citys.size(); ++i) {
                String $currentName = ((VanOpenCity) citys.get(i)).getNameSort();
                // Starting from " " makes index 0 begin a group unless its key is itself a space.
                // Example: keys A,A,B give the map {A:0, B:2} and letters [A, null, B].
                String $previousName = " ";
                if (i - 1 >= 0) {
                    $previousName = ((VanOpenCity) citys.get(i - 1)).getNameSort();
                }

                if (!$previousName.equals($currentName)) {
                    String name = ((VanOpenCity) citys.get(i)).getNameSort();
                    SelectCityNewActivity.this.letterIndexMap.put(name, i);
                    SelectCityNewActivity.this.letters[i] = name;
                }
            }

            AppMethodBeat.o(4866411);
        }

        @Override
        public int getCount() {
            AppMethodBeat.i(4850775);
            int size = this.cities.size();
            AppMethodBeat.o(4850775);
            return size;
        }

        @Override
        public Object getItem(int position) {
            AppMethodBeat.i(4463419);
            VanOpenCity city = this.cities.get(position);
            AppMethodBeat.o(4463419);
            return city;
        }

        @Override
        public long getItemId(int position) {
            return (long) position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AppMethodBeat.i(2140835038);
            CityListAdapter.ViewHolder holder;
            if (convertView == null) {
                convertView = this.layoutInflater.inflate(ResourceLayouts.libcity_public_city_item, (ViewGroup) null);
                holder = new CityListAdapter.ViewHolder();
                holder.alphaText = (TextView) convertView.findViewById(ViewIds.alpha);
                holder.cityName = (TextView) convertView.findViewById(ViewIds.public_cityhot_item_textview);
                holder.divider = convertView.findViewById(ViewIds.line);
                convertView.setTag(holder);
            } else {
                holder = (CityListAdapter.ViewHolder) convertView.getTag();
            }

            holder.cityName.setText(((VanOpenCity) this.cities.get(position)).getName());
            // The heading is shown only when the key differs from the previous row. The divider is
            // shown only when the next row shares the key, so the last row of a group has none.
            // Example with A,A,B: row 0 shows "A" and a divider, row 1 shows neither, row 2 shows
            // "B" and no divider.
            String $currentName = ((VanOpenCity) this.cities.get(position)).getNameSort();
            String $previousName = " ";
            if (position - 1 >= 0) {
                $previousName = ((VanOpenCity) this.cities.get(position - 1)).getNameSort();
            }

            String $nextName = "";
            if (position + 1 <= this.cities.size() - 1) {
                $nextName = ((VanOpenCity) this.cities.get(position + 1)).getNameSort();
            }

            if (!$previousName.equals($currentName)) {
                holder.alphaText.setVisibility(View.VISIBLE);
                holder.alphaText.setText(((VanOpenCity) this.cities.get(position)).getNameSort());
            } else {
                holder.alphaText.setVisibility(View.GONE);
            }

            if ($currentName.equals($nextName)) {
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.divider.setVisibility(View.GONE);
            }

            AppMethodBeat.o(2140835038);
            return convertView;
        }

        /**
         * Caches the three child views of a row so recycled rows skip findViewById.
         */
        public class ViewHolder {
            public TextView alphaText;
            public TextView cityName;
            public View divider;

            public ViewHolder() {
            }
        }
    }

    /**
     * The ListView passes positions that include the header, and its wrapping adapter shifts them.
     * A tap on the header returns a null item, so it is ignored here; the header handles its own
     * taps.
     */
    public class CityItemClickListener implements AdapterView.OnItemClickListener {
        public CityItemClickListener() {
        }

        @Override
        @SensorsDataInstrumented
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            AppMethodBeat.i(1021134952);
            VanOpenCity open = (VanOpenCity) SelectCityNewActivity.this.mCityLit.getAdapter().getItem(position);
            if (open != null) {
                SelectCityNewActivity.this.onCitySelected(open);
            }
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, position);
            AppMethodBeat.o(1021134952);
        }
    }

    /**
     * Hides the overlay's parent. It is posted one second after the last letter change and
     * cancelled in onDestroy.
     */
    public class ClearOverlayRunnable implements Runnable {
        public ClearOverlayRunnable() {
        }

        @Override
        public void run() {
            AppMethodBeat.i(1582226343);
            if (SelectCityNewActivity.this.overlay != null && SelectCityNewActivity.this.overlay.getParent() != null) {
                ((View) SelectCityNewActivity.this.overlay.getParent()).setVisibility(View.GONE);
            }

            AppMethodBeat.o(1582226343);
        }
    }
}
