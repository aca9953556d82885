/*
 * Runs a keyword place-search screen inside a host Activity. Typing schedules a delayed search
 * that PoiKeywordSearch carries out, and its callback turns each returned PoiResultEntity into a
 * SearchItem row in a SearchResultView. When the query is empty and the option enables caching,
 * earlier picks are read from RemoteApointDao on a background thread and listed instead. Tapping a
 * row stores it (when caching is on) on a single-thread executor; the main-thread handler then
 * sets the Activity result with the keyword and item and finishes. init is meant to run before
 * onCreate, because the view setup reads the option and location that init stores; onDestroy stops
 * the executor, the location client and pending messages.
 */
package com.wellaria.zenverex.keywordsearch.core;

import dialog.ExtraPayModelContract;

import map.sdk.MapLogger;

import app.map.net.ApiUtils2;

import apiconfig.ApiConfig;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.wellaria.zenverex.keywordsearch.IRemoteSearch;
import com.wellaria.zenverex.keywordsearch.KwSearchOption;
import com.wellaria.zenverex.keywordsearch.R;
import com.wellaria.zenverex.keywordsearch.adapter.ObserverAdapter;
import com.wellaria.zenverex.keywordsearch.adapter.SuperSearchResultAdapter;
import com.wellaria.zenverex.keywordsearch.db.RemoteApointDao;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.report.SensorReport;
import com.wellaria.zenverex.keywordsearch.util.SpLocationUtils;
import com.wellaria.zenverex.keywordsearch.view.ClearEditText;
import com.wellaria.zenverex.keywordsearch.view.SearchResultView;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.HLLMapUtils;
import com.wellaria.zenverex.map.common.util.KeyboardUtil;
import com.wellaria.zenverex.map.common.util.StringUtils2;
import com.wellaria.zenverex.map.common.util.ThreadUtils2;
import com.wellaria.zenverex.mb.utils.BusinessMapUtil;
import com.wellaria.zenverex.search.delegate.hmap.model.PoiResultEntity;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jetbrains.annotations.NotNull;

public class KwPoiSearchPage implements IRemoteSearch, View.OnClickListener,
        TextWatcher, PoiKeywordSearch.IPoiResultCallback {

    /**
     * Intent extra keys written into the result when the page finishes after a row is tapped.
     */
    public static final String SEARCH_RESULT = "searchResult";
    public static final String SEARCH_KW = "searchKW";

    private static final String TAG = KwPoiSearchPage.class.getSimpleName();
    /**
     * Read once when the instance is built; initCommonFunction turns it into searchApiUrl.
     */
    private final String BASE_URL = ApiConfig.getInstance().getApiUrl();

    private KwSearchOption mOption;
    /**
     * Message codes for handler; the values must stay distinct because handleMessage switches on
     * them.
     */
    private static final int SEARCH_KEYWORD_EMPTY = 0;
    private static final int SEARCH_FINISHED = 1;
    private static final int CLEAR_HISTORY = 2;
    private static final int CLICK_FINISH = 3;

    /**
     * Both lists are cleared and refilled in place, never reassigned; historyItems feeds
     * historyAdapter and searchItems feeds searchAdapter.
     */
    private final List<SearchItem> historyItems = new ArrayList<>();
    private final List<SearchItem> searchItems = new ArrayList<>();
    private final Context mContext;
    private final Activity activity;

    private ClearEditText et_search_content;
    private SearchResultView mSearchResultView;

    private SuperSearchResultAdapter historyAdapter;
    private SuperSearchResultAdapter searchAdapter;

    private Runnable searchRunnable;
    /**
     * Latest text from onTextChanged. SearchRunnable reads it when it runs, and getQueryText uses
     * it to tell whether a finished search still matches the box.
     */
    private String queryText;
    /**
     * Keyword of the last search sent. The callback pairs results with it, the result intent
     * carries it, and cityChanged reruns it.
     */
    private String keyword;
    private HLLLocationClient mLocClient;

    /**
     * Copied from hllLocation in initCommonFunction and sent as the search center; both stay 0.0
     * when no location is known.
     */
    private double mCurrentLatitude;
    private double mCurrentLongitude;

    private String mPageFrom;
    /**
     * 当前页面城市
     */
    private String mPoiCity;
    /**
     * 当前定位城市名
     */
    private String mCurCity;
    /**
     * Keyword from the launching intent ("curKw"), used to prefill the box and run the first
     * search.
     */
    private String curKw;

    private String searchApiUrl;

    /**
     * Row picked last. It is written on the main thread in onListViewItemClick, then read by the
     * executor task and by the CLICK_FINISH branch.
     */
    private SearchItem item;
    private TextView tvSelectCity;
    private HLLLocation hllLocation;
    /**
     * Created lazily by the first history clear or row tap. Having one thread means a clear and an
     * insert run in the order they were submitted.
     */
    private ExecutorService mExecutorService;
    /**
     * When set, a tap on the city label calls this listener instead of opening the city picker,
     * and a location update may fill the label.
     */
    private SelectCityListener selectCityListener;
    private PoiKeywordSearch mPoiSearchCell;

    /**
     * Bound to the main looper so executor tasks and delayed searches can touch views through
     * messages.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        {
            AppMethodBeat.i(4817362);
            AppMethodBeat.o(4817362);
        }

        @Override
        public void handleMessage(Message msg) {
            AppMethodBeat.i(905252192);
            switch (msg.what) {
                case SEARCH_KEYWORD_EMPTY:
                    if (mSearchResultView != null) {
                        mSearchResultView.clearAnimation();
                    }
                    // History is reloaded only when the option enables caching; otherwise the
                    // empty state just stops the animation.
                    if (mOption != null && mOption.getNeedCacheLastRes()) {
                        getHistory();// 如果关键字没有显示历史地址
                    }
                    break;
                case SEARCH_FINISHED: // 异步搜索（关键词）结束，更新UI
                    // The box may have been cleared while the request was in flight, so the
                    // empty-query state is shown instead of the results.
                    if (TextUtils.isEmpty(getQueryText())) {
                        handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);// 如果没有关键字查询历史记录
                        if (mSearchResultView != null) {
                            mSearchResultView.clearAnimation();
                        }
                        if (mOption != null && mOption.getNeedCacheLastRes()) {
                            getHistory();
                        }
                    } else {
                        String keyword = (String)msg.getData().get("keyword");
                        // Drops stale results. If a search for "ab" returns after the box reads
                        // "abc", then "ab" differs from "abc" and nothing is shown; the later
                        // search posts its own message.
                        if (TextUtils.equals(keyword, getQueryText())) {
                            showResult(searchItems);
                        }
                    }
                    break;
                case CLEAR_HISTORY: {
                    // 处理清除历史地址后更新UI
                    if (mSearchResultView != null) {
                        mSearchResultView.clearAnimation();
                    }
                    // A null list tells the view to show no rows after the table was emptied.
                    showResult(null);
                }
                break;
                case CLICK_FINISH:{
                   // The result code is 201 unless the option is a remote search, in which case it
                   // is RESULT_OK; callers read SEARCH_KW and SEARCH_RESULT from the intent.
                   int result = 201;
                   if(mOption !=null && mOption.isRemoteSearch()){
                       result = Activity.RESULT_OK;
                   }
                   Intent intent = new Intent();
                   intent.putExtra(SEARCH_KW, keyword);
                   intent.putExtra(SEARCH_RESULT, item);
                   if (activity != null) {
                        activity.setResult(result, intent);
                        activity.finish();
                   }
                }
                break;
            default:
                break;
        }
            AppMethodBeat.o(905252192);

        }
    };
    /**
     * Routes list taps to the clear-history dialog or to row selection, and hides the keyboard
     * whenever the list scrolls.
     */
    SearchResultView.OnSearchItemListener mOnSearchItemListener = new OnRemoteSearchItemListener() {
        {
            AppMethodBeat.i(1961564905);
            AppMethodBeat.o(1961564905);
        }

        @Override
        public void onItemClick(AdapterView<?> parent, int listType, int position) {
            AppMethodBeat.i(4331730);
            SuperSearchResultAdapter adapter = null;
            // Only SuperSearchResultAdapter lists are handled; any other adapter makes the tap a
            // no-op.
            if (parent.getAdapter() instanceof SuperSearchResultAdapter) {
                adapter = (SuperSearchResultAdapter)parent.getAdapter();
            }
            if (adapter == null) {
                AppMethodBeat.o(4331730);
                return;
            }
            try {
                int itemViewType = adapter.getItemViewType(position);
                // View type 1 is the clear-history row; every other type is treated as a place
                // row.
                if (1 == itemViewType) { // 如果为清除历史按钮
                    clearHistory();
                } else {
                    // Empties the box before the row is handled; the text watcher then schedules a
                    // delayed empty query.
                    clearQueryContent();
                    // Show mode true maps to item type 2 (history list) and false to 3 (search
                    // list), matching onListViewItemClick's parameter.
                    onListViewItemClick(parent, position, adapter.getShowMode() ? 2 : 3);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            AppMethodBeat.o(4331730);
        }
        @Override
        public void onScrollStateChanged(AbsListView view, int scrollState) {
            AppMethodBeat.i(4798463);
            hideInputMethod(mSearchResultView, activity);
            AppMethodBeat.o(4798463);
        }

    };

    /**
     * The application context serves resources, adapters and the location client; the activity is
     * kept for the dialog, results and finishing. This page is also the result callback handed to
     * PoiKeywordSearch.
     */
    public KwPoiSearchPage(@NonNull Activity activity, int pageType) {
        AppMethodBeat.i(1980099503);
        this.activity = activity;
        this.mContext = this.activity.getApplicationContext();
        mPoiSearchCell = new PoiKeywordSearch(this, activity);
        AppMethodBeat.o(1980099503);
    }

    /**
     * Layout for the container passed to onCreate; it must hold every id that initCommonView looks
     * up.
     */
    public static int getLayoutId() {
        return R.layout.remote_order_search_view;
    }

    // 清除历史地址
    private void clearHistory() {
        AppMethodBeat.i(4865580);
        // Asks for confirmation before wiping stored picks. Both button listeners return false,
        // and only the left one submits the clear.
        ExtraPayModelContract.createTwoButtonDialog(
                        activity,
                        "",
                        mContext.getResources().getString(R.string.clear_history_record),
                        mContext.getResources().getString(R.string.search_clear),
                        mContext.getResources().getString(R.string.search_str_cancel))
                .setRightClickListener((dialog, view) -> false)
                .setLeftClickListener((dialog, view) -> {
                    AppMethodBeat.i(1595388386);
                    // The executor is shared with row taps, so a clear and a save never run at the
                    // same time.
                    if (mExecutorService == null) { // 使用单线程处理
                        mExecutorService = Executors.newSingleThreadExecutor();
                    }
                    // After onDestroy has shut the executor down, a new task would be rejected, so
                    // the confirm does nothing.
                    if (mExecutorService.isShutdown()) {
                        AppMethodBeat.o(1595388386);
                        return false;
                    }
                    mExecutorService.execute(new Runnable() {
                        {
                            AppMethodBeat.i(4543167);
                            AppMethodBeat.o(4543167);
                        }

                        @Override
                        public void run() {
                            AppMethodBeat.i(291940048);
                            RemoteApointDao.getInstance().clearAll(); // 操作数据库
                            // The list is refreshed only when the table reports zero rows after
                            // the clear; otherwise the screen keeps its rows.
                            if (RemoteApointDao.getInstance().getCount() == 0) {
                                handler.sendEmptyMessage(CLEAR_HISTORY);
                            }
                            AppMethodBeat.o(291940048);
                        }
                    });
                    AppMethodBeat.o(1595388386);
                    return false;
                })
                .show(false);
        AppMethodBeat.o(4865580);
    }

    /**
     * Builds one list row from a search result and returns null when the entity or its location is
     * missing, which makes traversePoiResult skip it. The source coordinates are treated as
     * GCJ-02; BD-09 and WGS-84 copies are set only when their conversions return non-null.
     */
    private SearchItem createSearchItem(PoiResultEntity poiResultEntity) {
        AppMethodBeat.i(4842613);
        SearchItem item = null;
        if (null == poiResultEntity) {
            AppMethodBeat.o(4842613);
            return null;
        }
        item = new SearchItem();
        item.setTown(poiResultEntity.town);
        String addressNew = poiResultEntity.address;
        String name = poiResultEntity.name;
        if (!TextUtils.isEmpty(name)) {
            item.setName(name);
        }
        item.setIs_common_address(poiResultEntity.is_common_address);
        item.setAddress(addressNew);
        item.setPoid(poiResultEntity.uid);
        PoiResultEntity.Location location = poiResultEntity.location;
        // Fields already set on item are discarded with this early return.
        if (location == null) {
            AppMethodBeat.o(4842613);
            return null;
        }
        double gcjLat = location.lat;
        double gcjLng = location.lon;

        Location bd9Location = SpLocationUtils.gcj02ToBd09(gcjLat, gcjLng);
        if (bd9Location != null) {
            item.setBaiduLat(bd9Location.getLatitude());
            item.setBaiduLng(bd9Location.getLongitude());
        }
        Location location84 = SpLocationUtils.gcj02ToWgs84(gcjLat, gcjLng);
        if (location84 != null) {
            // setLat/setLng receive the WGS-84 values; the unconverted pair goes to the Gcj
            // setters below.
            item.setLat(location84.getLatitude());
            item.setLng(location84.getLongitude());
        }

        item.setGcjLat(gcjLat);
        item.setGcjLng(gcjLng);
        //poi 没有城市字段时，按编码前四位的中间两位判断
        String city = getCityNameFromPoiResultEntity(poiResultEntity);
        item.setCity(city);

        item.setAdcode(poiResultEntity.adcode);
        item.setType(poiResultEntity.getTag());
        item.setTypecode(poiResultEntity.typecode);
        item.setLocation_source("1");

        // In non-remote mode the distance is a straight line from hllLocation to the POI, worked
        // out here and left unset without a location. Remote mode, or no option at all, uses the
        // server's distance field.
        if (mOption != null && !mOption.isRemoteSearch()) {
            if (hllLocation != null) {
                LatLng startLatLng = new LatLng(hllLocation.getLatitude(), hllLocation.getLongitude());
                LatLng endLatLng = new LatLng(poiResultEntity.getLocation().getLat(), poiResultEntity.getLocation().getLon());
                // The cast drops the fraction, so 1234.9 metres becomes 1234 before formatting.
                int lineDistance = (int)HLLMapUtils.calculateLineDistance(startLatLng, endLatLng);
                String dis = BusinessMapUtil.formatDis(lineDistance);
                item.setDistance(dis);
            }
        } else {
            item.setDistance(poiResultEntity.distance);
        }
        item.setRegion(poiResultEntity.getArea());
        item.setHllId(poiResultEntity.getHllId());
        item.setPoid(poiResultEntity.getUid());
        item.setIs_current_location(poiResultEntity.getIs_current_location());


        item.setContactName(poiResultEntity.getOrderContactName());
        item.setContactPhone(poiResultEntity.getOrderContactPhoneNo());
        item.setFloor(poiResultEntity.getOrderHouseNumber());
        item.setArea(poiResultEntity.getArea());
        AppMethodBeat.o(4842613);
        return item;
    }

    /**
     * 根据poi获取city
     */
    private String getCityNameFromPoiResultEntity(PoiResultEntity poiResultEntity) {
        AppMethodBeat.i(1108268712);
        if(!TextUtils.isEmpty(poiResultEntity.city)){
            String string = poiResultEntity.city;
            AppMethodBeat.o(1108268712);
            return string;
        }
        if(poiResultEntity.getAdcode() != null && String.valueOf(poiResultEntity.getAdcode()).length() >= 4){
            String cityCode = String.valueOf(poiResultEntity.getAdcode()).substring(2, 4);
            if ("90".equals(cityCode)) {
                String area = poiResultEntity.getArea();
                AppMethodBeat.o(1108268712);
                return area;
            }
        }
        AppMethodBeat.o(1108268712);
        return "";
    }

    //初始化历史地址
    private void getHistory() {
        AppMethodBeat.i(4826770);
        Observable.just(-1)
                .map(integer -> {
                    AppMethodBeat.i(1516663116);
                    List<SearchItem> items = RemoteApointDao.getInstance().getAllApoints();
                    AppMethodBeat.o(1516663116);
                    return items;
                })
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ObserverAdapter<List<SearchItem>>() {
                    {
                        AppMethodBeat.i(1468938731);
                        AppMethodBeat.o(1468938731);
                    }

                    @Override
                    public void onNext(@NotNull List<SearchItem> searchItems) {
                        AppMethodBeat.i(4824010);
                        // The database read can finish after the page has closed or before the
                        // view exists, so the update is skipped then.
                        if (activity == null || mSearchResultView == null || activity.isFinishing()) {
                            AppMethodBeat.o(4824010);
                            return;
                        }
                        showResult(null);
                        if (!searchItems.isEmpty()) { // 更新Adapter
                            historyItems.clear();
                            historyItems.addAll(searchItems);
                            // Every caller checks getNeedCacheLastRes first, which is the same
                            // condition under which initSearchResultAdapter creates
                            // historyAdapter.
                            historyAdapter.setData(historyItems);
                            mSearchResultView.setSearchAddressAdapter(historyAdapter);
                        }
                        AppMethodBeat.o(4824010);
                    }
                });
        AppMethodBeat.o(4826770);
    }

    /**
     * POI搜索
     */
    private void getPoiResultFromAPI(String keyword) {
        AppMethodBeat.i(854761453);
        if (keyword.replaceAll(" ", "").isEmpty()) {
            AppMethodBeat.o(854761453);
            return;
        }
        mSearchResultView.showSearchMode();
        mSearchResultView.showSearchAnimation(3);

        String sourceType = "";
        String token = "";
        String bizCode = "";

        // Only remote searches send a source type, the API token and a business code; other
        // searches pass empty strings.
        if (mOption != null && mOption.isRemoteSearch()) {
            sourceType = "101";
            token = ApiConfig.getInstance().getToken();
            bizCode = "21";
        }

        // With the city picker shown and no page city, app source 11 searches in the picker label
        // plus "市", e.g. label "北京" gives "北京市".
        String cityCode = mPoiCity;
        if (this.mOption != null && this.mOption.getShowSelectCity()
                && TextUtils.isEmpty(cityCode)) {
            if (this.tvSelectCity != null && !TextUtils.isEmpty(this.tvSelectCity.getText()) && ApiConfig.getInstance().getAppSource() == 11) {
                cityCode = this.tvSelectCity.getText() + "市";
            }
        }

        // Stored before the request so the callback can tag its results with this keyword.
        this.keyword = keyword;
        mPoiSearchCell.startSearchByKey(new LatLng(mCurrentLatitude, mCurrentLongitude), cityCode, keyword, sourceType, token, bizCode);
        AppMethodBeat.o(854761453);
    }

    /**
     * Records the raw results on the view and rebuilds searchItems. It then posts SEARCH_FINISHED
     * carrying the keyword so the handler can drop stale results. An empty result with a non-empty
     * keyword still posts, which shows an empty list; with an empty keyword it posts
     * SEARCH_KEYWORD_EMPTY instead.
     */
    private void handlePoiResult(List<PoiResultEntity> result, String keyword) {
        AppMethodBeat.i(4467441);
        mSearchResultView.setLastPoiSearchResult(result);
        searchItems.clear();
        Message message;
        Bundle bundle;
        if (CollectionUtils.isEmpty(result)) {
            if (ApiConfig.getInstance() != null && ApiConfig.getInstance().getAppSource() == 11) {
                //无结果上报
                SensorReport.reportSearchNoResult(keyword);
            }

            if (keyword.isEmpty()) {
                handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);

                AppMethodBeat.o(4467441);
                return;
            }
            message = new Message();
            bundle = new Bundle();
        } else {
            // traversePoiResult appends, so searchItems is cleared above first.
            traversePoiResult(result, searchItems); // 展示在List中

            searchAdapter.setData(searchItems);
            mSearchResultView.setSearchAddressAdapter(searchAdapter);
            message = new Message();
            bundle = new Bundle();
        }
        bundle.putString("keyword", keyword);
        message.setData(bundle);
        message.what = SEARCH_FINISHED;
        handler.sendMessage(message);
        AppMethodBeat.o(4467441);
    }

    /**
     * Keeps the select-city listener, then runs the three-argument init.
     */
    @Override
    public void init(HLLLocation hllLocation, String pageFrom, KwSearchOption option, SelectCityListener selectCityListener) {
        AppMethodBeat.i(4468335);
        this.selectCityListener = selectCityListener;
        this.init(hllLocation, pageFrom, option);
        AppMethodBeat.o(4468335);
    }

    @Override
    public void init(HLLLocation hllLocation, String pageFrom, KwSearchOption option) {
        AppMethodBeat.i(4590837);
        this.hllLocation = hllLocation;
        this.mPageFrom = pageFrom;
        this.mOption = option;
        // Only non-remote searches start a location client; remote mode depends on the passed or
        // last known location.
        if (this.mOption != null && !this.mOption.isRemoteSearch()) {
            initMyLocation();
        }
        if (null != this.mOption && null != this.mPoiSearchCell) {
            // Passes the option's business scene to the search helper before any search is made.
            this.mPoiSearchCell.setBizScene(this.mOption.getBizScene());
        }

        // Falls back to the last known GCJ-02 fix. This runs after initMyLocation, so the location
        // client does not change it.
        if (this.hllLocation == null) {
            this.hllLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
        }
        AppMethodBeat.o(4590837);
    }

    /**
     * Asks for one located position with an address. The listener releases the client once a city
     * arrives, so it reports mCurCity only once.
     */
    public void initMyLocation() {
        AppMethodBeat.i(4507451);
        mLocClient = new HLLLocationClient(this.mContext, 0);
        MLocationListener myListener = new MLocationListener();
        mLocClient.registerLocationListener(myListener);
        HLLLocationClientOption option = new HLLLocationClientOption();
        option.setNeedAddress(true);
        option.setLocScene("key_word_search");//定位的场景
        mLocClient.setLocationClientOption(option); // 设置定位参数
        mLocClient.startLocation(); // 启动定位
        AppMethodBeat.o(4507451);
    }

    /**
     * Runs after initCommonView, once the intent's city and keyword are read. It fixes the API
     * base URL and the search center, then sends the page-view report for the mode in use.
     */
    private void initCommonFunction() {
        AppMethodBeat.i(4474100);
        searchRunnable = new SearchRunnable();
        searchApiUrl = ApiUtils2.getBaseUrl(BASE_URL);
        // An empty base URL falls back to the one for the "prd" key.
        if (TextUtils.isEmpty(searchApiUrl)) {
            searchApiUrl = ApiUtils2.getBaseUrl("prd");
        }
        if (this.hllLocation != null) {
            mCurrentLongitude = this.hllLocation.getLongitude();
            mCurrentLatitude = this.hllLocation.getLatitude();
        }

        //神策埋点
        if (mOption != null && mOption.isRemoteSearch()) {
            // 搜地址页面曝光埋点
            SensorReport.searchPageExpoReport(mPageFrom, this.hllLocation);
        } else {
            SensorReport.reportSearchPageShow(mPoiCity, curKw);
        }

        AppMethodBeat.o(4474100);
    }

    // 初始化搜索控件
    private void initCommonView(ViewGroup convertView) {
        AppMethodBeat.i(4771291);
        et_search_content = convertView.findViewById(R.id.et_search_content);
        if (this.activity != null && ApiConfig.getInstance().getAppSource() == 11) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                et_search_content.setTextCursorDrawable(R.drawable.shape_edit_color_cursor_edapp);
            }
        }
        et_search_content.setOnClickListener(this); // 搜索框
        et_search_content.addTextChangedListener(this);
        // Prefills the box with the intent keyword; the cursor is moved to its end below.
        et_search_content.setText(curKw);
        et_search_content.requestFocus();

        // The clear button empties the search list at once; the stored keyword is reset only for
        // app source 11.
        et_search_content.setOnClearClickListener(new ClearEditText.OnClearClickListener() {
            {
                AppMethodBeat.i(1715251818);
                AppMethodBeat.o(1715251818);
            }

            @Override
            public void onClearClick() {
                AppMethodBeat.i(4507184);
                searchAdapter.setData(null);
                if (ApiConfig.getInstance() != null
                        && ApiConfig.getInstance().getAppSource() == 11) {
                    keyword = "";
                }
                AppMethodBeat.o(4507184);
            }
        }); // 清除关键字
        if (!TextUtils.isEmpty(this.curKw)) {
            et_search_content.setSelection(curKw.length());
        }

        mSearchResultView = convertView.findViewById(R.id.ll_search_result);
        mSearchResultView.showSearchMode();
        mSearchResultView.setOnSearchItemListener(mOnSearchItemListener);
        // The adapters must exist before getHistory at the end of this method and before any
        // search result arrives.
        initSearchResultAdapter(); // 初始化Search Result

        tvSelectCity = convertView.findViewById(R.id.cur_city);
        convertView.findViewById(R.id.ll_back).setOnClickListener(this);
        // 返回
        ImageView tvBack = convertView.findViewById(R.id.tv_search_navbar_back);
        // With the city picker shown, the back icon is hidden and ll_back still closes the page.
        // The label strips "市", so "上海市" shows "上海", and it shows "北京" when there is no page city.
        if (mOption != null && mOption.getShowSelectCity()) { // 显示选择城市
            tvSelectCity.setVisibility(View.VISIBLE);
            tvSelectCity.setOnClickListener(this);
            String showCity = TextUtils.isEmpty(mPoiCity) ? "北京" : mPoiCity.replaceAll("市", "");
            tvSelectCity.setText(showCity);
            tvBack.setVisibility(View.GONE);
        } else {
            tvBack.setVisibility(View.VISIBLE);
            tvBack.setOnClickListener(this);
            tvSelectCity.setVisibility(View.GONE);
        }

        if (mOption != null && mOption.getNeedCacheLastRes()) {
            getHistory();
        }
        AppMethodBeat.o(4771291);
    }

    // 搜索结果Adapter
    private void initSearchResultAdapter() {
        AppMethodBeat.i(4808196);
        if (mOption != null && mOption.getNeedCacheLastRes()) {
            historyAdapter = new SuperSearchResultAdapter(mContext, 2, historyItems);
            historyAdapter.setRemoteSearchUi(mOption != null && mOption.isRemoteSearch());
            historyAdapter.setShowMore(true);
        }
        searchAdapter = new SuperSearchResultAdapter(mContext, 3, searchItems);
        searchAdapter.setRemoteSearchUi(mOption != null && mOption.isRemoteSearch());
        AppMethodBeat.o(4808196);
    }

    /**
     * @param position item 位置
     * @param itemType item 类型 2为历史列表，3为搜索列表
     */
    private void onListViewItemClick(AdapterView<?> parent, int position, int itemType) {
        AppMethodBeat.i(1400409341);
        hideInputMethod(mSearchResultView, activity);
        SuperSearchResultAdapter adapter = null;
        if (parent.getAdapter() instanceof SuperSearchResultAdapter) {
            adapter = (SuperSearchResultAdapter)parent.getAdapter();
        }
        if (adapter == null) {
            AppMethodBeat.o(1400409341);
            return;
        }
        // The position indexes the adapter's data list directly.
        item = (SearchItem)adapter.getAdapterData().get(position);
        if (item == null) {
            AppMethodBeat.o(1400409341);
            return;
        }

        // 神策数据上报
        if (mOption != null && mOption.isRemoteSearch()) {
            SensorReport.searchPageAnalyseReport(item, itemType, hllLocation);
        } else {
            SensorReport.reportSearchItemClick(item, position, keyword, item.getRegion());
        }

        if (mExecutorService == null) {
            mExecutorService = Executors.newSingleThreadExecutor(); // 单线程
        }
        // After shutdown the tap is ignored: nothing is saved and the page stays open.
        if (mExecutorService.isShutdown()) {
            AppMethodBeat.o(1400409341);
            return;
        }
        mExecutorService.execute(new Runnable() {
            {
                AppMethodBeat.i(4501136);
                AppMethodBeat.o(4501136);
            }

            @Override
            public void run() {
                AppMethodBeat.i(4473949);
                // 把当前选择记录存入数据库
                if (mOption != null && mOption.getNeedCacheLastRes()) {
                    // The poid is turned into a string by concatenation, and the whole row is
                    // stored again as trimmed JSON in the last argument.
                    RemoteApointDao.getInstance().insert(item.getPoid() + "",
                            item.getCity(), item.getName(), item.getAddress(), item.getLat(), item.getLng(),
                            item.getBaiduLat(), item.getBaiduLng(), item.getContactName(), item.getContactPhone(),
                            item.getFloor(), item.getRegion(), new Gson().toJson(item).trim()
                    );
                }
                Message msg = Message.obtain();
                msg.what = CLICK_FINISH;
                handler.sendMessage(msg);
                AppMethodBeat.o(4473949);
            }
        });
        AppMethodBeat.o(1400409341);

    }

    /**
     * Entry point for every query: the delayed runnable, onCreate and a city pick. An empty or
     * null query shows the empty state and clears the search list; any other text starts a search.
     */
    public void onQueryChanged(String query) {
        AppMethodBeat.i(4837833);
        if (TextUtils.isEmpty(query)) {
            handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);
            searchAdapter.setData(null);
        } else {
            this.getPoiResultFromAPI(query);
            mSearchResultView.showSearchMode();
        }
        AppMethodBeat.o(4837833);
    }

    /**
     * Tells the view whether the box is empty so it can choose which list to show with the given
     * rows.
     */
    private synchronized void showResult(final List<SearchItem> items) {
        AppMethodBeat.i(4492115);
        mSearchResultView.setListResult(3, StringUtils2.isEmpty(getQueryText()), items);
        AppMethodBeat.o(4492115);
    }

    /**
     * Makes the box focusable again and opens the keyboard each time the page resumes.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(4549661);
        setEditTextFocus(true);

        if (et_search_content != null) {
            KeyboardUtil.showKeyboard(et_search_content);
        }
        AppMethodBeat.o(4549661);
    }


    @Override
    public void onPause() {
        AppMethodBeat.i(1408163483);
        if (et_search_content != null) {
            KeyboardUtil.hideKeyboard(et_search_content);
        }
        AppMethodBeat.o(1408163483);
    }

    /**
     * Reads the page city and keyword from the launching intent and builds the views, then the
     * settings that depend on them. It then runs the first query at once without the 500 ms delay.
     * A null container throws before any view work.
     */
    @Override
    public void onCreate(ViewGroup convertView, Toolbar toolbar, Bundle savedInstanceState) {
        AppMethodBeat.i(1638310);
        if (activity != null && activity.getIntent() != null) {
            mPoiCity = activity.getIntent().getStringExtra("curCity");
            curKw = activity.getIntent().getStringExtra("curKw");
            MapLogger.getInstance().logInfoOffline(TAG, "curKw: " + curKw + "  curCity: " + mCurCity);
        }
        if (convertView == null) {
            RuntimeException e = new RuntimeException("RemoteSearchViewPage container must is not null!");
            AppMethodBeat.o(1638310);
            throw e;
        }
        initCommonView(convertView); // 初始化界面
        initCommonFunction();

        // Focus and keyboard are retried after 300 ms. This goes through ThreadUtils2's main
        // handler, not handler, so onDestroy does not cancel it.
        ThreadUtils2.getMainHandler().postDelayed(new Runnable() {
            {
                AppMethodBeat.i(1073741607);
                AppMethodBeat.o(1073741607);
            }

            @Override
            public void run() {
                AppMethodBeat.i(4473951);
                setEditTextFocus(true);
                et_search_content.requestFocus();
                KeyboardUtil.showKeyboard(et_search_content);
                AppMethodBeat.o(4473951);
            }
        }, 300);

        onQueryChanged(curKw);
        AppMethodBeat.o(1638310);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    /**
     * shutdownNow stops queued saves and clears from running and tries to interrupt a running one.
     * Clearing handler drops a pending delayed search, CLICK_FINISH and list updates.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(1284138783);
        try {
            if (mExecutorService != null) {
                mExecutorService.shutdownNow();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        releaseLocClient();
        handler.removeCallbacksAndMessages(null);
        AppMethodBeat.o(1284138783);
    }

    /**
     * Nulling the field lets the location listener and onDestroy both call this without a second
     * stop.
     */
    private void releaseLocClient() {
        if (mLocClient != null) {
            mLocClient.stopLocation();
            mLocClient.destroy();
            mLocClient = null;
        }
    }


    /**
     * Setting empty text also fires the text watcher, which schedules a delayed empty query.
     */
    public void clearQueryContent() {
        AppMethodBeat.i(4445683);
        if (et_search_content != null) {
            et_search_content.setText("");
        }
        AppMethodBeat.o(4445683);
    }

    public void setEditTextFocus(boolean flag) {
        AppMethodBeat.i(4445592);
        if (et_search_content != null) {
            et_search_content.setFocusable(flag);
            et_search_content.setFocusableInTouchMode(flag);
        }
        AppMethodBeat.o(4445592);
    }

    /**
     * 隐藏键盘
     *
     * @param view
     */
    public void hideInputMethod(View view, Activity activity) {
        AppMethodBeat.i(4451193);
        if (view == null || activity == null) {
            AppMethodBeat.o(4451193);
            return;
        }
        try {
            InputMethodManager inputManager =  (InputMethodManager) activity.getSystemService("input_method");
            if (inputManager != null) {
                inputManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(4451193);
    }

    public void showInputMethod(View view, Activity activity) {
        AppMethodBeat.i(542246148);
        if (view == null || activity == null) {
            AppMethodBeat.o(542246148);
            return;
        }
        try {
            InputMethodManager inputManager =  (InputMethodManager) activity.getSystemService("input_method");
            if (inputManager != null) {
                // Flag 2 is InputMethodManager.SHOW_FORCED.
                inputManager.showSoftInput(view, 2);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(542246148);
    }

    /**
     * Dispatches clicks by view id. A city tap goes to selectCityListener when set; otherwise it
     * opens the picker for result with request code 201 and hides the keyboard. Both back controls
     * close the keyboard and finish the activity.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4482312);

        int i = v.getId();
        if (i == R.id.et_search_content) {
            setEditTextFocus(true);

        } else if (i == R.id.cur_city) {
            if (selectCityListener != null) {
                selectCityListener.onSelectCityClick();
            } else {
                if (activity != null) {
                    Intent intent = new Intent(this.mContext, DriverCitySelectActivity.class);
                    intent.putExtra("intent_selected_city", mCurCity);
                    // 添加是否需要城市中心点经纬度
                    intent.putExtra("intent_need_lat_lon", true);
                    activity.startActivityForResult(intent, 201);
                    hideInputMethod(mSearchResultView, activity);
                }
            }
        } else if (i == R.id.tv_search_navbar_back || i == R.id.ll_back) {
            if (null != activity) {
                KeyboardUtil.hideKeyboard(et_search_content);
                activity.finish();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

        AppMethodBeat.o(4482312);
    }


    /**
     * Takes the first location with a non-empty city, strips "市", and stops the client. It sets
     * the label only when a select-city listener exists and no page city was given.
     */
    public class MLocationListener implements IHLLLocationListener {

        public MLocationListener() {
            AppMethodBeat.i(4776590);
            AppMethodBeat.o(4776590);
        }

        @Override
        public synchronized void onLocationChanged(HLLLocation location) {
            AppMethodBeat.i(4474090);
            if (location != null) {
                if (!TextUtils.isEmpty(location.getCity())) {

                    String city = location.getCity().replaceAll("市", "");
                    // Stripping can leave nothing, e.g. a city of just "市", and then "北京" is used.
                    if (TextUtils.isEmpty(city)) {
                        city = "北京";
                    }

                    mCurCity = city;
                    releaseLocClient();
                    if (selectCityListener != null && TextUtils.isEmpty(mPoiCity) && tvSelectCity != null) {
                        tvSelectCity.setText(mCurCity);
                    }
                }
            }
            AppMethodBeat.o(4474090);

        }

        @Override
        public void onProviderStatusChange(String provider, int status, Bundle bundle) {

        }
    }

    /**
     * Error codes are turned into a null result, so a failed search is shown like an empty one.
     * Either way the results are paired with the keyword stored when the last request was sent.
     */
    @Override
    public void onKwPoiSearchSuccess(SearchErrCode searchErrCode, List<PoiResultEntity> result) {
        AppMethodBeat.i(4562497);
        String keyword;
        if (searchErrCode == SearchErrCode.NO_ERROR) {
            mSearchResultView.clearAnimation(); // 清除搜索显示
            keyword = this.keyword;
        } else {
            keyword = this.keyword;
            result = null;
        }
        handlePoiResult(result, keyword);
        AppMethodBeat.o(4562497);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull @NotNull String[] permissions, @NonNull @NotNull int[] grantResults) {
    }


    // 搜索文字改变
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        AppMethodBeat.i(4624122);
        queryText = s.toString();
        handler.removeCallbacks(searchRunnable);
        handler.postDelayed(searchRunnable, 500); //onQueryChanged
        AppMethodBeat.o(4624122);
    }

    /**
     * Never returns null; before any typing it returns "".
     */
    public String getQueryText() {
        String str = queryText == null ? "" : queryText;
        return str;
    }

    // 此方法转换data数据
    private void traversePoiResult(List<PoiResultEntity> poiResult, List<SearchItem> aList) {
        AppMethodBeat.i(1443351259);
        if (CollectionUtils.isEmpty(poiResult)) {
            AppMethodBeat.o(1443351259);
            return;
        }
        for (PoiResultEntity poiResultEntity : poiResult) {
            SearchItem item = createSearchItem(poiResultEntity);
            if (null == item) {
                continue;
            }
            aList.add(item);
        }
        AppMethodBeat.o(1443351259);
    }

    /**
     * Switches the page city, shows it without "市", and reruns the last keyword if there is one;
     * an empty city code is ignored.
     */
    @Override
    public void cityChanged(String cityCode) {
        AppMethodBeat.i(4790835);
        if (TextUtils.isEmpty(cityCode)) {
            AppMethodBeat.o(4790835);
            return;
        }
        this.mPoiCity = cityCode;
        tvSelectCity.setText(cityCode.replaceAll("市", ""));
        if (!TextUtils.isEmpty(this.keyword)) {
            getPoiResultFromAPI(this.keyword);
        }
        AppMethodBeat.o(4790835);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Reads queryText when it runs, not when it is posted, so it always searches the newest text.
     */
    public class SearchRunnable implements Runnable {

        public SearchRunnable() {
            AppMethodBeat.i(4483145);
            AppMethodBeat.o(4483145);
        }

        @Override
        public void run() {
            AppMethodBeat.i(4474559);
            onQueryChanged(queryText);
            AppMethodBeat.o(4474559);
        }
    }


    /**
     * For the "PickOnWayTab" scene, a new non-empty city that differs from the page city updates
     * the label and reruns the query. Otherwise any returned data sets the city, showing "北京" when
     * it is empty. When both coordinates are non-zero the page finishes with code 301, the city
     * center and the name; a zero lat or lon, including missing extras, keeps the page open.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        AppMethodBeat.i(4795123);
        if (mOption != null && "PickOnWayTab".equals(mOption.getBizScene())) {
            if (data != null) {
                String city = data.getStringExtra("result_city_name");
                if (city == null || TextUtils.isEmpty(city)) {
                    AppMethodBeat.o(4795123);
                    return;
                }
                if (TextUtils.equals(city, mPoiCity)) {
                    AppMethodBeat.o(4795123);
                    return;
                }
                mPoiCity = city;
                tvSelectCity.setText(city);
                if (!TextUtils.isEmpty(queryText)) {
                    onQueryChanged(queryText);
                }
            }
        } else if (data != null) {
            mPoiCity = data.getStringExtra("result_city_name");
            double lat = data.getDoubleExtra("result_city_lat", 0f);
            double lon = data.getDoubleExtra("result_city_lon", 0f);
            String showCity = TextUtils.isEmpty(mPoiCity) ? "北京" : mPoiCity;
            tvSelectCity.setText(showCity);
            if (lat == 0.0 || lon == 0.0) {
                AppMethodBeat.o(4795123);
                return;
            }
            if (activity != null && !activity.isFinishing()) {
                Intent intent = new Intent();
                intent.putExtra("curCityLoc", new LatLng(lat, lon));
                intent.putExtra("selectedCity", mPoiCity);
                activity.setResult(301, intent);
                activity.finish();
            }
        }
        AppMethodBeat.o(4795123);
    }

    /**
     * Gives no-op defaults so listeners only override the events they handle, as
     * mOnSearchItemListener does for row taps and scrolling.
     */
    public static abstract class OnRemoteSearchItemListener implements SearchResultView.OnSearchItemListener {
        @Override
        public void onHeaderClick(int type) {

        }

        @Override
        public void onTitleClick(int type) {

        }

        @Override
        public void onClickSelectAddress() {

        }

        @Override
        public void onClickAddNewAddress() {

        }

        @Override
        public void hideSoftInput() {

        }

        @Override
        public void onItemLongClickListener(AdapterView<?> parent, View view, int position, int id) {

        }
    }

    /**
     * Lets the host take over city selection instead of this page opening the city picker.
     */
    public interface SelectCityListener {
        void onSelectCityClick();
    }
}
