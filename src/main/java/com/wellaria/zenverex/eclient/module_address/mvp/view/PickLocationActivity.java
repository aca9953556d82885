/*
 * Lets the user pick an address on a Baidu map, by dragging the map centre, searching by keyword,
 * tapping a history or common-address entry, or locating the device, and then collects house
 * number and contact details. It posts the result on EventBus and finishes. Every route ends in
 * mapChangeSearch, which reverse-geocodes the settled map centre and rebuilds mAddressInfo. A list
 * tap first stores its text and coordinates in addressTemp, placeNameTemp and latLngTemp and then
 * animates the map there, so the geocode callback can prefer the tapped values. A main-thread
 * Handler debounces keyword searches, retries empty geocode results, replays map moves that settle
 * too far from the target, and acts when the map's finish callback does not arrive. initData must
 * run its helpers in the order shown, because each one reads state the previous one set.
 */
package com.wellaria.zenverex.eclient.module_address.mvp.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Paint;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import butterknife.BindView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.LogoPosition;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.utils.DistanceUtil;
import com.wellaria.zenverex.common.constant.BundleConstant;
import com.wellaria.zenverex.common.customview.TipDialog;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.LatLon;
import com.wellaria.zenverex.common.entity.LatLonGCJ;
import com.wellaria.zenverex.common.entity.OpenCityItem;
import com.wellaria.zenverex.common.entity.PoiResultEntity;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.utils.ConstaceResultRestrainUtil;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.SharedUtils;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.eclient.module_address.R;
import com.wellaria.zenverex.eclient.module_address.R2;
import com.wellaria.zenverex.eclient.module_address.adapter.CommonRouteAdapter;
import com.wellaria.zenverex.eclient.module_address.adapter.HistoryAddressResultAdapter;
import com.wellaria.zenverex.eclient.module_address.adapter.SearchPoiResultAdapter;
import com.wellaria.zenverex.customview.CustomSearchView;
import com.wellaria.zenverex.eclient.module_address.di.component.DaggerPickLocationComponent;
import com.wellaria.zenverex.listener.MyOrientationListener;
import com.wellaria.zenverex.eclient.module_address.mvp.contrat.PickLocationContract;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.HistoryItem;
import com.wellaria.zenverex.eclient.module_address.mvp.model.entity.SearchItem;
import com.wellaria.zenverex.eclient.module_address.mvp.persenter.PickLocationPresenter;
import com.wellaria.zenverex.utils.AnimUtils;
import com.wellaria.zenverex.eclient.module_address.utils.AssignmentAddressUtils;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.utils.PermissionPageUtils;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * MVP view for the pick-location screen. Its presenter supplies history, common-address and
 * keyword-search results through the showHistoryResultData, showCommonResultData and
 * handleSearchResult callbacks, and stores confirmed addresses through addHistoryInfo.
 */
public class PickLocationActivity extends AddressMoudleBaseActivity<PickLocationPresenter>  implements
        PickLocationContract.View, View.OnClickListener {

    @BindView(R2.id.searchView)
    CustomSearchView                                                searchView;
    @BindView(R2.id.commonroute_listview)
    ListView                                                        commonroute_listview;
    /**
     * Adapter for the common-address list. showCommonResultData replaces it together with the list
     * it wraps, so no code should keep an old reference.
     */
    private         CommonRouteAdapter                              commonRouteAdapter;
    @BindView(R2.id.history_result_list)
    ListView                                                        history_result_list;
    @BindView(R2.id.search_result_list)
    ListView                                                        search_result_list;
    @BindView(R2.id.mv_bmaview)
    MapView                                                         aMapView;
    @BindView(R2.id.ll_confirm)
    View                                                            llConfirm;
    @BindView(R2.id.ll_address_info)
    LinearLayout                                                    llAddressInfo;
    private         HistoryAddressResultAdapter                     historyAdapter;
    private         SearchPoiResultAdapter                          searchAdapter;
    @BindView(R2.id.img_pointer)
    ImageView                                                       imgPointer;
    @BindView(R2.id.address_collection)
    RelativeLayout                                                  address_collection;
    @BindView(R2.id.address_history)
    RelativeLayout                                                  address_history;
    @BindView(R2.id.commonroute_line)
    View                                                            commonroute_line;
    @BindView(R2.id.commonroute_tv)
    TextView                                                        commonroute_tv;
    @BindView(R2.id.history_line)
    View                                                            history_line;
    @BindView(R2.id.history_tv)
    TextView                                                        history_tv;
    /**
     * "No common address" view inside the common-address list header. It is created in initUI, so
     * presenter callbacks that toggle it must not arrive before initUI has run.
     */
    private         LinearLayout                                    norouteLayout;
    private         LinearLayout                                    historyEmptyLayout;
    private         TextView                                        historyEmptyTv;

    @BindView(R2.id.address_floor)
    EditText                                                        address_floor;
    @BindView(R2.id.address_telephone)
    EditText                                                        address_telephone;
    @BindView(R2.id.address_telephone_number_record)
    TextView                                                        address_telephone_number_record;
    @BindView(R2.id.address_name)
    EditText                                                        address_name;
    @BindView(R2.id.tv_location)
    TextView                                                        tvLocation;
    @BindView(R2.id.tv_locationAddress)
    TextView                                                        tvLocationAddress;
    @BindView(R2.id.btn_confirm)
    Button                                                          btnConfirm;

    /**
     * "Use my position" row inside the history list header. Tapping it clears clickAddress and
     * starts a locate-me fix.
     */
    private         LinearLayout                                    address_positioning;
    /**
     * House number, phone and contact name taken from the intent_check_address extra. initUI
     * copies them into the edit fields only when they are non-empty.
     */
    private         String                                          floor;
    private         String                                          phone;
    private         String                                          contactName;

    /**
     * Index of the point being edited, read from intent_check_point with a default of 0. A value
     * of 0 picks one set of hint text, pointer icon and button label, and enables the open-city
     * check. Any other value picks the other set and is appended to the analytics label.
     */
    protected       int                                             fromIndex;
    @BindView(R2.id.route_enterlayout)
    LinearLayout                                                    route_enterlayout;
    @BindView(R2.id.shade)
    View                                                            shade;
    @BindView(R2.id.flLocateMe)
    View                                                            flLocateMe;
    @BindView(R2.id.img_round)
    ImageView                                                       img_round;

    /**
     * Number of times the map has been re-animated toward latLngTemp because it settled 100 m or
     * more away. At 2 or more, mapChangeSearch gives up, and confirmAndCloseActivity refuses to
     * confirm until a new selection or drag resets the count.
     */
    private         int                                             mapMoveCount  = 0;
    /**
     * Number of delayed retries made after a reverse geocode came back without address detail.
     * mapChangeSearch caps it at 10, and every new selection resets it to 0.
     */
    private         int                                             baiduAddreaaNullCount  = 0;
    private         LinearLayout                                    ll_footer_searchpoi;
    @BindView(R2.id.ll_search_result)
    LinearLayout                                                    ll_search_result;
    @BindView(R2.id.ll_searchpoi_loading)
    LinearLayout                                                    ll_searchpoi_loading;
    @BindView(R2.id.tv_contact_tips)
    TextView                                                        tv_contact_tips;
    @BindView(R2.id.tv_empty_location)
    TextView                                                        tv_empty_location;
    @BindView(R2.id.ll_empty_searchpoi)
    LinearLayout                                                    ll_empty_searchpoi;
    @BindView(R2.id.ll_history_common_result)
    LinearLayout                                                    ll_history_common_result;

    @BindView(R2.id.contact_layout)
    LinearLayout                                                    contact_layout;
    /**
     * Cities the service is open in, loaded in initData. Both isOpenCity and onCityChanged compare
     * against the item names in this list.
     */
    protected       List<OpenCityItem>                              openCityList          = new ArrayList<>();
    /**
     * Address that confirmAndCloseActivity will send. It comes from the intent or is rebuilt by
     * each successful reverse geocode. List taps set it to null, so confirming does nothing until
     * the geocode for the new spot has completed.
     */
    private         AddressInfo                                     mAddressInfo = null;

    private static final String                                             TAG               = PickLocationActivity.class.getSimpleName();


    /**
     * Handler message codes. onQueryChanged posts the literal 0, which only works while it matches
     * SEARCH_KEYWORD.
     */
    private static final int                                        SEARCH_KEYWORD       = 0;
    /**
     * 地图状态改变结束  handler得标记
     * */
    private static final int                                        MAP_STATUS_CHANGE_FINISH   = 2;
    /**
     * 地图移动 handler得标记
     * */
    private static final int                                        MAP_MOVE   = 3;
    /**
     * 百度反编译地址返回为空，handler得标记
     * */
    private static final int                                        BAIDU_ADDRESS_NULL   = 4;

    private final           String[]                                    PERMISSIONS_CONTACT  = {Manifest.permission.READ_CONTACTS};
    private final           String[]                                    PERMISSIONS_LOCATION = {Manifest.permission.ACCESS_FINE_LOCATION};
    private final           int                                         REQUEST_CONTACTS_PERMISSIONS = 1;
    private final           int                                         REQUEST_LOCATION_PERMISSIONS = 2;

    /**
     * Address built straight from the tapped list item. confirmAndCloseActivity sends it in place
     * of the geocoded address only when the last map change reason was 3.
     */
    private                 AddressInfo                             clickAddress;
    /**
     * Continuous listener that keeps the my-location dot and its accuracy up to date. It is
     * registered on mLocClient.
     */
    public final            MLocationListenner                          myListener    = new MLocationListenner();
    LocationClient                                                      mLocClient;
    /**
     * Lazily created client for the one-shot locate-me fix. Its listener, myListener2, animates
     * the map to the fix and stops the client.
     */
    private                 LocationClient                              mLocClient2;
    private final           MLocationListener                           myListener2   = new MLocationListener();
    private                 Animation                                   rorateAnimation;
    private                 AlphaAnimation                              animation;

    /**
     * Place name and address last shown in the centre card. onMapStatusChange passes them back to
     * setInfoWindowContent while the card is in its loading state.
     */
    protected               String                                      placeName     = "";                                              // 位置信息
    protected               String                                      address       = "";                                              // 地址
    protected               String                                      selectCity    = "";                                              // 城市
    private                 MyOrientationListener                       myOrientationListener;  // 地图方向传感器监听
    /**
     * Stays true until the first successful reverse geocode. While it is true, an address supplied
     * by the intent is not overwritten.
     */
    private                 boolean                                     isFirstLoad   = true;                                            // 第一次加载地图状态
    private                 List<HistoryItem>                           historyItems  = new ArrayList<>();                               // 历史地址信息
    private                 List<SearchItem>                            searchItems   = new ArrayList<>();
    private                 ArrayList<AddressInfo>                      addressInfos  = new ArrayList<>();
    private                 int                                         city_id;
    /**
     * Centre at which the map last settled. The geocode callback takes the stored coordinates from
     * this field rather than from the point it was asked about.
     */
    private                 LatLng                                      geoCodetarget;
    GeoCoder                                                            search;
    /**
     * One-shot flag that makes the next onQueryChanged call return at once. It is set just before
     * code clears the query text after a selection, so the clearing does not reopen the history or
     * search panels.
     */
    private                 boolean                                     isClickShade  = false;
    private                 boolean                                     isFromAddAddress;                                                // 是否来自于常用地址
    private                 double                                      mCurrentLantitude;
    private                 double                                      mCurrentLongitude;
    private                 float                                       mCurrentAccracy;
    private                 int                                         mXDirection;                                                     // 方向传感器X方向值
    /**
     * Baidu coordinates of the common address being edited. initMap centres on them only when both
     * values are non-zero.
     */
    private                 double                                      lat;                                                             // 新增编辑常用地址入参
    private                 double                                      lon;                                                             // 新增编辑常用地址入参
    /**
     * Set once the map has loaded or a locate-me fix has arrived. List taps use it to choose a
     * short animation delay (500 or 800 ms) over the 2000 ms delay used before loading.
     */
    private                 boolean                                     isMapLoaded        = false;                                      // 判断地图是否加载完毕
    private                 boolean                                     isMapStatusChangeFinish = false;                                      // 通过地图改变是否结束来判断地图移动结束
    /**
     * Time of the latest onMapStatusChange. The MAP_STATUS_CHANGE_FINISH message compares against
     * it so it only acts after 2 s with no further change.
     */
    private                   long  lastChangeTime;                                                                                   //通过handler 延时发送的地图移动结束
    /**
     * Becomes true on the first drag gesture and is reported as the poi_maplocation analytics
     * value on confirm.
     */
    private                  boolean poi_maplocation = false;
    /**
     * changeReason from the latest onMapStatusChangeStart. confirmAndCloseActivity tests it
     * against 3.
     */
    private                  int reason; //地图移动结束的回调中的手势移动的判断
    /**
     * Latest device position. It serves as the search centre for keyword searches sent to the API.
     */
    private                 LatLng locationLatLng; //定位地址经纬度
    /**
     * Target of the most recent list tap, or null. While it is set, mapChangeSearch checks how far
     * the settled centre landed from it.
     */
    private                 LatLng latLngTemp; //点击地址经纬度
    private                 String addressTemp;//点击地址地址
    private                 String placeNameTemp;//点击地址名称

    /**
     * Address-source labels for analytics, read from the application context when the activity
     * object is created. poi_source holds whichever label applies to the current selection.
     */
    private String POI_SOURCE_SEARCH = ZenverexUtils.getContext().getString(R.string.address_str_search_for);
    private String POI_SOURCE_HISTORY = ZenverexUtils.getContext().getString(R.string.address_str_historical_address);
    private String POI_SOURCE_COMMON = ZenverexUtils.getContext().getString(R.string.address_str_common_address);
    private String POI_SOURCE_LOCATION = ZenverexUtils.getContext().getString(R.string.address_str_positioning);
    private String POI_SOURCE_OTHER = ZenverexUtils.getContext().getString(R.string.address_str_other);
    private String poi_source = POI_SOURCE_OTHER;//地址来源
    /**
     * Administrative-division suffixes. The city suffix is stripped before city names are
     * compared, and search results whose names end in any of these suffixes are dropped.
     */
    private String CONTRAST_PROVINCE= ZenverexUtils.getContext().getString(R.string.address_str_province);
    private String CONTRAST_CITY= ZenverexUtils.getContext().getString(R.string.address_str_city);
    private String CONTRAST_AREA= ZenverexUtils.getContext().getString(R.string.address_str_area);
    private String CONTRAST_COUNTY= ZenverexUtils.getContext().getString(R.string.address_str_county);
    private String CONTRAST_TOWN= ZenverexUtils.getContext().getString(R.string.address_str_town);




    /**
     * A Handler built with no Looper argument binds to the thread that constructs the activity, so
     * every case below runs on the UI thread. onDestroy removes every message code that is in use.
     */
    private Handler                                                         handler       = new Handler() {

        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                // Fires after the debounce interval with the last query text. The presenter search
                // runs only when the meta map_plug value is 2, but poi_source is set to "search"
                // either way.
                case SEARCH_KEYWORD:
                    //请求搜索地点信息接口
                    String key = (String) msg.obj;
                    if (SharedUtils.getMeta(PickLocationActivity.this).getMap_plug() == 2) {
                        mPresenter.searchAddressToAPI(key, searchView.getFunctionButtonText(), locationLatLng);
                    }
                    poi_source = POI_SOURCE_SEARCH;
                    break;
                // Fallback for a missing onMapStatusChangeFinish. Each onMapStatusChange removes
                // this message, reposts it 2 s out and stamps lastChangeTime, so this case acts
                // only when the map has been still for more than 2 s and the finish callback has
                // not set isMapStatusChangeFinish.
                case MAP_STATUS_CHANGE_FINISH:
                    //地图移动结束回调有问题，当超过2s没有重新调用到了这里重新获取地址

                   MapStatus mapStatus = (MapStatus) msg.obj;
                    HllLog.i("handler", "百度地图移动后  isMapStatusChangeFinish=" + isMapStatusChangeFinish + "    间隔超过2秒：" + (lastChangeTime < System.currentTimeMillis() - 2000) + "    " + mapStatus.target.toString());
                    if (mapStatus != null && !isMapStatusChangeFinish && lastChangeTime < System.currentTimeMillis() - 2000) {
                        HllLog.i("onMapStatusChange", "百度地图移动后，超过2秒没有回调onMapStatusChangeFinish()方法   " + mapStatus.target.toString());
                         mapChangeSearch(mapStatus.target);
                        geoCodetarget = mapStatus.target;
                    }
                    break;
                // Replays the animation to latLngTemp at zoom 19, as scheduled by mapChangeSearch
                // after a drift of 100 m or more. It does nothing once latLngTemp has been cleared
                // by a later drag or selection.
                case MAP_MOVE:
                    if (aMapView != null && aMapView.getMap() != null) {
                        if (latLngTemp != null) {
                            aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLngTemp, 19f));//地图移动到当前位置
                        }
                    }
                    break;
                // Retry posted 500 ms after a reverse geocode returned no address detail. It
                // geocodes the same point again and marks it as the current target.
                case BAIDU_ADDRESS_NULL:
                    LatLng target = (LatLng)msg.obj;
                    HllLog.i("handler", "百度地图移动后，反编译地址返回为null，经纬度="+target.toString());
                    if ( target != null) {
                        mapChangeSearch(target);
                        geoCodetarget = target;
                    }
                    break;
            }
        }
    };

    /**
     * Builds the generated Dagger component with this activity as the view and injects its
     * dependencies. The presenter calls made in initData depend on this injection.
     */
    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerPickLocationComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
    }

    /**
     * Copies the map style asset to internal storage and registers its path before the layout id
     * is returned. The style is switched on at the end of initData and off in onDestroy.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        MapView.setCustomMapStylePath(getMapCustomFile(this));
        return R.layout.address_activity_pick_location;
    }

    /**
     * Reads the intent, sets up the status bar and chooses between two modes: an add-address mode
     * with contact fields hidden, and an edit mode that prefills an existing point. The helpers
     * then run in order: initData sets selectCity for initUI, initMap reads lat, lon and
     * mAddressInfo, and initUI creates the header views that the presenter's list callbacks later
     * toggle.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        openCityList = ESharedUtil.getVanCityList();

        // One GeoCoder is shared by every reverse geocode. onDestroy destroys it and nulls it,
        // which makes later mapChangeSearch calls return at once.
        search = GeoCoder.newInstance();
        showShade();
        // On API 23 and later, draws a white status bar with dark icons so the system text stays
        // readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.WHITE);
            setStatusTextColor();
        }

        fromIndex = getIntent().getIntExtra("intent_check_point", 0);
        isFromAddAddress = getIntent().getBooleanExtra("intent_from_add_address", false);
        // Add or edit common-address mode. The contact panel and history/common lists are hidden,
        // and the supplied address seeds the pending name, address and Baidu coordinates that
        // initMap centres on.
        if (isFromAddAddress) {
            contact_layout.setVisibility(View.GONE);
            ll_history_common_result.setVisibility(View.GONE);
            AddressInfo addressInfo = (AddressInfo) getIntent().getSerializableExtra("addressInfo");
            if (addressInfo != null) {
                addressTemp = addressInfo.getAddr();
                placeNameTemp = addressInfo.getName();
                lat = addressInfo.getBdLatitude();
                lon = addressInfo.getBdLongitude();
                clickAddress = new AddressInfo(addressInfo);
                HllLog.d("major","编辑常用地址-百度 lat："+addressInfo.getBdLatitude() + " lon: " + addressInfo.getBdLongitude());
            }
            dismissShade();
        }
        // The extra holds the existing point as JSON. Its contact fields prefill the form and
        // search focus is withheld. Without the extra, focus is requested 100 ms later so the
        // keyboard can open once the layout exists.
        if (getIntent().hasExtra("intent_check_address")) {
            String mAddress = getIntent().getStringExtra("intent_check_address");
            mAddressInfo = GsonUtil.getGson().fromJson(mAddress,AddressInfo.class);
            clickAddress = new AddressInfo(mAddressInfo);
            floor = mAddressInfo.getHouse_number();
            phone = mAddressInfo.getContact_phone_no();
            contactName = mAddressInfo.getContact_name();
            dismissShade();
            ll_history_common_result.setVisibility(View.GONE);
            searchView.setEditTextFocus(false);
        } else {
            // 从该activity中获得焦点
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    searchView.editTextRequestFocus();
                }
            }, 100L);
        }

        // initMap must follow initData, and initUI must run before the presenter replies, because
        // showCommonResultData and showHistoryResultData touch views that initUI creates.
        initData();
        initMap();
        initUI();
        initItemClick();
        // 获取历史地址列表信息
        mPresenter.getHistoryAddressListData(fromIndex);
        // 获取常用地址的信息
        mPresenter.getCommonRouteList();
        MapView.setMapCustomEnable(true);
    }

    /**
     * 提取assets目录下的地图样式JSON文件
     */
    private String getMapCustomFile(Context context) {
        FileOutputStream outputStream = null;
        InputStream inputStream = null;
        String filePath = null;
        String spName = "map-style.json";
        try {
            inputStream = context.getAssets().open(spName);
            int length = inputStream.available();
            byte[] buffer = new byte[length];
            inputStream.read(buffer);
            filePath = context.getFilesDir().getAbsolutePath();
            File file = new File(filePath + "/" + spName);
            if (file.exists()) {
                file.delete();
            }
            file.createNewFile();
            outputStream = new FileOutputStream(file);
            outputStream.write(buffer);
        } catch (IOException e) {
            e.printStackTrace();
        }  finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath + "/" + spName;
    }

    /**
     * Requests dark status-bar icons. For the manufacturer matched here, it also sets that
     * vendor's window flag through reflection.
     */
    @Override
    public void setStatusTextColor() {
        //设置状态栏黑色字体
        // 小米修改为黑色
        if (android.os.Build.MANUFACTURER
              .equalsIgnoreCase("xiaomi")) {

            setStatusBarDarkMode(true, this);
        }
        View decor = getWindow().getDecorView();
        decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 小米设置状态栏黑色字体
     */
    @Override
    public void setStatusBarDarkMode(boolean darkmode, Activity activity) {
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            @SuppressLint("PrivateApi")
            Class<?> layoutParams = Class
                  .forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            if (darkmode) {
                extraFlagField.invoke(activity.getWindow(), darkModeFlag, darkModeFlag);
            } else {
                extraFlagField.invoke(activity.getWindow(), 0, darkModeFlag);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen guide dialog shown after the first search or history pick. Only its button sets
     * has_show_locationguide, so closing it any other way shows it again on the next pick.
     */
    private void showGuideDialog(){
        final Dialog dialog = new Dialog(this, R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_guide, null);
        dialog.setContentView(view);
        dialog.show();
        view.findViewById(R.id.location_guidebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataHelper.setBooleanSF(PickLocationActivity.this, "has_show_locationguide", true);
                dialog.dismiss();
            }
        });
    }

    /**
     * With an intent address, selectCity becomes that city with the city suffix removed and
     * city_id is looked up, and the pending name and address are taken from it. Otherwise
     * selectCity is the saved order city and city_id stays 0 until a geocode or city pick sets it.
     */
    private void initData() {
        // 如果该页面包含地址信息，直接获得城市信息
        if (mAddressInfo != null && !StringUtils.isEmpty(mAddressInfo.getCity())) {
            selectCity = mAddressInfo.getCity().trim();
            selectCity = selectCity.replaceAll(CONTRAST_CITY, "");
            city_id = ESharedUtil.findCityIdByStr(selectCity);
            addressTemp = mAddressInfo.getAddr();
            placeNameTemp = mAddressInfo.getName();
            } else {
            // 获得用户选择的城市信息
            selectCity = SharedUtils.getOrderCity(this);
           }
    }

    /**
     * Builds the header and footer views, the search listeners and the confirm button. The confirm
     * button starts disabled in its loading state until a reverse geocode enables it.
     */
    public void initUI() {
        // 设置选中标签的提示信息
        if (fromIndex == 0) {
            searchView.setHintContent(getString(R.string.address_str_41));
        } else {
            searchView.setHintContent(getString(R.string.address_str_42));
        }
        // 对于新增接送地址的操作，填写地址名称即可
        if (isFromAddAddress) {
            searchView.setHintContent(getString(R.string.address_str_hint_search_address));
        }

        // 向commonroutelistview中添加头部布局
        View view = getLayoutInflater().inflate(R.layout.commonaddress_headlayout, null);
        norouteLayout = view.findViewById(R.id.noroute_layout);
        view.findViewById(R.id.addroute_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 添加埋点
                UploadMessageHttp.sendDataReport("epappmenu_route_02");
                // Adding a common address is refused once 50 are held locally.
                if (addressInfos.size() >= 50) {
                    Toast.makeText(PickLocationActivity.this, R.string.address_str_45, Toast.LENGTH_SHORT).show();
                    return;
                }
                ARouter.getInstance().build("/address/ConsignDetailActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                       .navigation(PickLocationActivity.this);
            }
        });
        commonroute_listview.addHeaderView(view);
        commonroute_listview.setVisibility(View.GONE);
        commonRouteAdapter = new CommonRouteAdapter(this, addressInfos);
        commonroute_listview.setAdapter(commonRouteAdapter);
        norouteLayout.setVisibility(View.VISIBLE);
        view.setEnabled(false);
        if (!TextUtils.isEmpty(floor)) {
            address_floor.setText(floor);
        }
        if (!TextUtils.isEmpty(contactName)) {
            address_name.setText(contactName);
        }
        if (!TextUtils.isEmpty(phone)) {
            address_telephone.setText(phone);
        }
        // 向historylistview中添加头部布局
        view = getLayoutInflater().inflate(R.layout.layout_address_empty, null);
        history_result_list.addHeaderView(view);
        historyEmptyLayout = view.findViewById(R.id.addressempty_layout);
        historyEmptyTv = view.findViewById(R.id.addressempty_tv);
        address_positioning = view.findViewById(R.id.address_positioning);
        historyAdapter = new HistoryAddressResultAdapter(historyItems, getApplicationContext());
        history_result_list.setAdapter(historyAdapter);
        historyEmptyLayout.setVisibility(View.VISIBLE);
        view.setEnabled(false);

        //add foot view
        view = getLayoutInflater().inflate(R.layout.search_poi_footerlayout, null);
        ll_footer_searchpoi = view.findViewById(R.id.ll_footer_searchpoi);
        TextView tv_map_select = view.findViewById(R.id.tv_map_select);
        tv_map_select.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_map_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_empty_location.performClick();
            }
        });

        search_result_list.addFooterView(view);

        //埋点
        SensorsDataAPI.sharedInstance().setViewID(history_result_list, "address_poi");
        SensorsDataAPI.sharedInstance().setViewID(commonroute_listview, "address_poi");
        SensorsDataAPI.sharedInstance().setViewID(search_result_list, "address_poi");

        address_collection.setOnClickListener(this);
        address_history.setOnClickListener(this);
        address_telephone_number_record.setOnClickListener(this);
        // The history tab is selected at start. onClick switches the tab colours for the
        // common-address tab.
        clickChangeColor(true);

        // 设置楼层信息
        address_floor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        address_floor.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataAPI.sharedInstance().trackViewAppClick(address_floor);
                }
            }
        });
        // 设置联系人事件
        address_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        address_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataAPI.sharedInstance().trackViewAppClick(address_name);
                }
            }
        });
        // 设置联系方式事件
        address_telephone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        address_telephone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    SensorsDataAPI.sharedInstance().trackViewAppClick(address_telephone);
                }
            }
        });
        // Clearing clickAddress means a later confirm sends the geocoded position rather than a
        // previously tapped item.
        flLocateMe.setOnClickListener(v -> {
            //设置选中地址为空（与下面的"我的位置"二选一）
            clickAddress = null;
            toLocation();
        });

        // Like flLocateMe, but also shows the contact panel, clears the query with isClickShade
        // set so the panels stay shut, and closes the search overlay and keyboard.
        address_positioning.setOnClickListener(v -> {
            //设置选中地址为空（与上面的flLocateMe二选一）
            clickAddress = null;
            toLocation();
            contact_layout.setVisibility(View.VISIBLE);
            isClickShade = true;
            //清空其他状态提示
            searchView.clearQueryContent();
            searchView.setEditTextFocus(false);
            if (searchItems != null) {
                searchItems.clear();
            }
            dismissSearchResult();
            dismissShade();
            hideInputMethod(searchView, this);
        });

        btnConfirm.setText(getResources().getString(R.string.loading_dot));
        btnConfirm.setEnabled(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAndCloseActivity();
            }
        });
        if (isFromAddAddress) {
            imgPointer.setImageDrawable(getResources().getDrawable(R.drawable.ic_map_location));
        } else {
            if (fromIndex == 0) {
                imgPointer.setImageDrawable(getResources().getDrawable(R.drawable.ic_map_dest));
            } else {
                imgPointer.setImageDrawable(getResources().getDrawable(R.drawable.ic_map_start));
            }
        }
        // The search view's function button shows the current city. The city picker changes it,
        // and each reverse geocode updates it.
        searchView.setFunctionButtonText(selectCity);
        searchView.setListener(new CustomSearchView.CustomSearchViewListener() {
            @Override
            public void afterTextChanged(Editable s) {
            }

            @Override
            public void onEditTextClicked() {
                isClickShade = false;
                if (!isFromAddAddress && StringUtils.isEmpty(searchView.getQueryText())) {
                    ll_history_common_result.setVisibility(View.VISIBLE);
                    showShade();
                }
                if (!StringUtils.isEmpty(searchView.getQueryText())) {
                    ll_search_result.setVisibility(View.VISIBLE);
                    showShade();
                }
                searchView.editTextRequestFocus();
            }

            @Override
            public void onBackButtonClicked() {
                //返回事件
                finish();
            }

            @Override
            public void onRightButtonClicked() {
                isClickShade = false;
                //RightMenu被点击后隐藏inputmethod
                hideInputMethod(searchView, PickLocationActivity.this);
                //跳转至selectCity
                toSelectCity();
            }

            // Skips exactly one call after a selection cleared the text, and resets the flag.
            // Without this, clearing the text would reopen the history panel over the map.
            @Override
            public void onQueryChanged(String s, int start, int before, int count) {
                //选择地址时，根据经纬度调接口出现status==4的情况
                if (isClickShade) {
                    isClickShade = false;
                    return;
                }
                String key = s;
                // Empty text clears the results. In normal mode it shows the history panel, and in
                // add-address mode it closes everything.
                if (key.isEmpty()) {
                    if (!isFromAddAddress) {
                        showShade();
                        ll_history_common_result.setVisibility(View.VISIBLE);
                    } else {
                        dismissSearchResult();
                        dismissShade();
                    }
                    ll_search_result.setVisibility(View.GONE);
                    searchItems.clear();
                    showSearchResultData();
                } else {
                    ll_footer_searchpoi.setVisibility(View.GONE);
                    ll_history_common_result.setVisibility(View.GONE);
                    ll_search_result.setVisibility(View.VISIBLE);
                    ll_empty_searchpoi.setVisibility(View.GONE);
                    showShade();
                    // Whitespace-only text opens the results panel but sends no search.
                    if (!key.trim().isEmpty()) {
                        if (searchItems == null || searchItems.size() == 0) {
                            showSearchLoading();
                        }
                        // Debounce: each keystroke removes the pending message and posts a new one
                        // after the meta interval. If keys arrive less than an interval apart,
                        // only the last text reaches the handler.
                        handler.removeMessages(0);
                        Message message = new Message();
                        message.what = 0;
                        message.obj = key;
                        handler.sendMessageDelayed(message, SharedUtils.getMeta(PickLocationActivity.this).getInterval_time_long());
                    }
                }

            }
        });

        tv_empty_location.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        // "Pick on the map" action: closes the search UI and leaves the current map centre as the
        // selection. The contact panel is shown unless the screen is in add-address mode.
        tv_empty_location.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFromAddAddress) {
                    contact_layout.setVisibility(View.GONE);
                } else {
                    contact_layout.setVisibility(View.VISIBLE);
                }
                ll_search_result.setVisibility(View.GONE);
                ll_empty_searchpoi.setVisibility(View.GONE);
                isClickShade = true;
                //清空其他状态提示
                searchView.clearQueryContent();
                searchView.setEditTextFocus(false);
                dismissSearchResult();
                dismissShade();
                hideInputMethod(searchView, PickLocationActivity.this);
                if (searchItems != null) {
                    searchItems.clear();
                }
            }
        });
    }

    /**
     * 我的位置
     */
    private void toLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionChecker.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED) {
                final TipDialog dialog = new TipDialog(this,getString(R.string.address_str_35));
                dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        requestLocationPermissions();
                        dialog.dismiss();
                    }
                });
                dialog.show();
            } else {
                toLocateMe();
            }
        } else {
            toLocateMe();
        }
    }

    /**
     * Clears the pending tap values so the geocode uses the found address, and cancels any
     * empty-result retry. The client and its options are built once and then restarted on each
     * call. MLocationListener stops it after the first fix.
     */
    private void toLocateMe() {
        addressTemp = "";
        placeNameTemp = "";
        latLngTemp = null;
        mapMoveCount = 0;
        baiduAddreaaNullCount = 0;
        handler.removeMessages(BAIDU_ADDRESS_NULL);
        if (mLocClient2 == null) {
            mLocClient2 = new LocationClient(this);
            LocationClientOption option = new LocationClientOption();
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);// 设置定位模式
            option.setScanSpan(1000);// 多久发起一次请求
            option.setOpenGps(true);// 使用gps
            option.setLocationNotify(true);
            option.setIgnoreKillProcess(false);
            option.SetIgnoreCacheException(false);
            option.setEnableSimulateGps(false);
            option.setWifiCacheTimeOut(5 * 60 * 1000);
            option.setIsNeedLocationDescribe(true);
            option.setIsNeedAddress(true);
            option.setCoorType("bd09ll");
            mLocClient2.setLocOption(option);
            mLocClient2.registerLocationListener(myListener2);  //注册监听函数
        }
        mLocClient2.start();
    }

    /**
     * Configures the map UI and the two location sources, then picks the first centre. The 56 dp
     * bottom padding keeps the logo and the map centre clear of the confirm bar.
     */
    private void initMap() {
        aMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        aMapView.setPadding(0, 0, 0, EAppUtil.dp2px(this, 56));
        aMapView.showScaleControl(false);// 屏蔽比例尺
        aMapView.showZoomControls(false);// 屏蔽缩放控件
        aMapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);// 屏蔽俯视
        aMapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        aMapView.getMap().setBuildingsEnabled(false);// 关闭建筑物图层
        initMyLocation();
        initOritationListener();

        //地图点击更新地址的按钮动画
        aMapView.getMap().setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {

            boolean isAnimating = false;
            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    HllLog.d("pick","ACTION_MOVE");
                    if (!isAnimating) {
                        //确认键添加移动动画
                        hideInputMethod(searchView, PickLocationActivity.this);
                        AnimUtils.translateBottomOutAnim500(PickLocationActivity.this,llConfirm);
                        llConfirm.setVisibility(View.INVISIBLE);
                        isAnimating = true;
                        addressTemp = "";
                        placeNameTemp = "";
                        latLngTemp = null;
                        mapMoveCount = 0;
                        baiduAddreaaNullCount = 0;
                        handler.removeMessages(BAIDU_ADDRESS_NULL);
                        poi_maplocation = true;
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    HllLog.d("pick","ACTION_UP");
                    if (isAnimating) {
                        //确认键添加返回动画
                        AnimUtils.translateBottomInAnim500(PickLocationActivity.this, llConfirm);
                        llConfirm.setVisibility(View.VISIBLE);
                        isAnimating = false;
                    }
                }
            }
        });

        aMapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                HllLog.i("onMapStatusChangeStart()", mapStatus.target.toString());
            }

            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int changeReason) {
                HllLog.i("major", "地图拖动来源：" + changeReason);
                HllLog.i("onMapStatusChangeStart()", mapStatus.target.toString());
                reason = changeReason;
            }

            // Runs repeatedly while the map moves. Each call shows the loading card, restarts the
            // 2 s fallback and cancels any empty-result retry, so only the final resting point is
            // geocoded.
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                HllLog.i("onMapStatusChange()", mapStatus.target.toString());
                //设置地图中间的地址信息在加载中
                setInfoWindowContent(placeName, address, true);
                isMapStatusChangeFinish = false;
                lastChangeTime = System.currentTimeMillis();
                handler.removeMessages(BAIDU_ADDRESS_NULL);
                handler.removeMessages(MAP_STATUS_CHANGE_FINISH);
                Message msg = new Message();
                msg.what = MAP_STATUS_CHANGE_FINISH;
                msg.obj = mapStatus;
                handler.sendMessageDelayed(msg,2000);
                    HllLog.d("major", "onMapStatusChange-baidu-lat:" + mapStatus.target.latitude + " lon:" + mapStatus.target.longitude);
            }

            @Override
            public void onMapStatusChangeFinish(final MapStatus mapStatus) {
                isMapStatusChangeFinish = true;
                HllLog.e("citymap", mapStatus.target.toString());
                mapChangeSearch(mapStatus.target);
                geoCodetarget = mapStatus.target;
                    HllLog.d("major", "onMapStatusChangeFinish-baidu-lat:" + mapStatus.target.latitude + " lon:" + mapStatus.target.longitude);

            }
        });
        // Initial centre. Add-address mode uses lat and lon only when both are non-zero. Edit mode
        // prefers stored Baidu coordinates and otherwise converts the WGS84 lat_lon. When it is
        // null, onMapLoaded runs a locate-me instead.
        final LatLng latLng;
        if (isFromAddAddress) {
            if (lon != 0 && lat != 0) {
                //需要使用百度坐标
                latLng = new LatLng(lat, lon);
            } else {
                latLng = null;
            }
        } else {
            if (mAddressInfo != null && mAddressInfo.getLat_lon() != null) {
                LatLon position = mAddressInfo.getLat_lon();
                //需要使用百度坐标
                if (mAddressInfo.getBdLatitude() != 0 && mAddressInfo.getBdLongitude() != 0) {
                    latLng = new LatLng(mAddressInfo.getBdLatitude(), mAddressInfo.getBdLongitude());
                } else {
                    latLng = LatlngUtils.wgs84ToBd09(new LatLng(position.getLat(), position.getLon()));
                }
            } else {
                latLng = null;
            }
        }
        // Animates to the chosen centre at zoom 19, or locates the device when there is none.
        // Either way the map change ends in a reverse geocode.
        aMapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                HllLog.i("状态改变", aMapView.getMap().getMapStatus().target.latitude + "," + aMapView.getMap().getMapStatus().target.longitude);
                if (latLng != null) {
                    aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19f));
                } else {
                    toLocation();
                }
                isMapLoaded = true;
            }
        });
    }

    /**
     * Switches between the common-address and history tabs, fetching from the presenter again when
     * the chosen list is empty. It also handles the contacts button.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.address_collection) {
            clickChangeColor(false);
            commonroute_listview.setVisibility(View.VISIBLE);
            history_result_list.setVisibility(View.GONE);
            ll_search_result.setVisibility(View.GONE);
            if (addressInfos == null || addressInfos.size() == 0) {
                norouteLayout.setVisibility(View.VISIBLE);
                // 获取常用地址的信息
                mPresenter.getCommonRouteList();
            } else {
                norouteLayout.setVisibility(View.GONE);
            }
            showShade();
            searchView.editTextRequestFocus();
        } else if (i == R.id.address_history) {
            history_result_list.setVisibility(View.VISIBLE);
            commonroute_listview.setVisibility(View.GONE);
            ll_search_result.setVisibility(View.GONE);
            clickChangeColor(true);
            if (historyItems == null || historyItems.size() == 0) {
                historyEmptyLayout.setVisibility(View.VISIBLE);
                // 获取历史地址列表信息
                mPresenter.getHistoryAddressListData(fromIndex);
            } else {
                historyEmptyLayout.setVisibility(View.GONE);
            }
            showShade();
            searchView.editTextRequestFocus();
        } else if (i == R.id.address_telephone_number_record) {
            // From API 23 the contacts permission goes through HllRxPermissionsChecker. A refusal
            // with a non-empty denied list opens the app permission page, and cancelling only
            // logs. Earlier versions open contacts at once.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                HllRxPermissionsChecker rxPermissionsChecker = HllRxPermissionsChecker.getInstance(PickLocationActivity.this);
                rxPermissionsChecker.requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
                    @Override
                    public void onRequestResult(boolean isGranted, List<String> grantedList, List<String> deniedList, List<String> blockedList) {
                        if (isGranted) {
                            HllLog.iOnline("授权了通讯录权限");
                            go2Contacts();
                        } else {
                            HllLog.iOnline("未授权通讯录权限");
                            if (deniedList.size() > 0) {
                                HllLog.iOnline("点击同意确永久拒绝了通讯录权限");
                                new PermissionPageUtils(PickLocationActivity.this).jumpPermissionPage();
                            }
                        }
                    }

                    @Override
                    public void onRequestCancel() {
                        HllLog.iOnline("取消授权通讯录权限");
                    }

                }, Manifest.permission.READ_CONTACTS);
            } else { // 跳转至通讯录界面
                go2Contacts();
            }
        }
    }

    /**
     * Wires list taps and scrolls. Every tap stores the item's text and Baidu coordinates as
     * pending values, disables confirm, nulls mAddressInfo and animates the map. The resulting
     * geocode then rebuilds the address using the stored text.
     */
    private void initItemClick() {
        commonroute_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Position 0 is the header, hence the offset of 1.
                    if (position == 0) return;
                    AddressInfo addressInfo = addressInfos.get(position - 1);
                    if (addressInfo == null) return;

                    // 添加埋点
                    UploadMessageHttp.sendDataReport("epappmenu_route_01");
                    poi_source=POI_SOURCE_COMMON;

                    // 设置楼层信息
                    String houseNumber = addressInfo.getHouse_number();
                    address_floor.setText(StringUtils.isEmpty(houseNumber) ? "" : houseNumber);
                    // 设置联系人信息
                    String contactName = addressInfo.getContact_name();
                    address_name.setText(StringUtils.isEmpty(contactName) ? "" : contactName);
                    // 设置联系方式
                    String phoneno = addressInfo.getContact_phone_no();
                    address_telephone.setText(StringUtils.isEmpty(phoneno) ? "" : phoneno);
                    addressTemp = addressInfo.getAddr();
                    placeNameTemp = addressInfo.getName();
                    // Common addresses are placed from their WGS84 lat_lon converted to BD09, not
                    // from any stored Baidu coordinates.
                    final LatLng latLng = LatlngUtils.wgs84ToBd09(
                            new LatLng(addressInfo.getLat_lon().getLat(), addressInfo.getLat_lon().getLon()));

                    setInfoWindowContent("", "", true);
                    clickAddress = new AssignmentAddressUtils().getAddressInfo(null, null,addressInfo);
                        HllLog.d("major", "常用地址item点击-baidu-lat:" + addressInfo.getBdLatitude() + " lon:" + addressInfo.getBdLongitude());
                    latLngTemp = latLng;
                    mapMoveCount = 0;
                    baiduAddreaaNullCount = 0;
                    handler.removeMessages(BAIDU_ADDRESS_NULL);
                    mAddressInfo = null;
                    btnConfirm.setEnabled(false);
                    // The animation waits 500 ms once the map has loaded and 2000 ms before, so
                    // the map can be ready to move.
                    int time = isMapLoaded ? 500 : 2000;
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (aMapView != null && aMapView.getMap() != null) {
                                aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19f));
                            }
                        }
                    }, time);

                    // 隐藏软键盘
                    contact_layout.setVisibility(View.VISIBLE);
                    // Set so the next query change is ignored. This branch does not clear the
                    // query itself.
                    isClickShade = true;
                    searchView.setEditTextFocus(false);
                    dismissSearchResult();
                    dismissShade();
                    hideInputMethod(searchView, PickLocationActivity.this);
                    // Analytics value: fields joined by "+", with empty house number, contact or
                    // phone dropped together with their separator. For example, address "A", name
                    // "B", no house number, contact "C" and phone "P" give "A+B+C+P".
                    StringBuffer addressInfoBuffer = new StringBuffer()
                        .append(addressInfo.getAddr()+"+")
                        .append(addressInfo.getName()+"+")
                        .append(StringUtils.isEmpty(addressInfo.getHouse_number())?"":addressInfo.getHouse_number() + "+")
                        .append(StringUtils.isEmpty(addressInfo.getContact_name())?"":addressInfo.getContact_name() + "+")
                        .append(StringUtils.isEmpty(addressInfo.getContact_phone_no())?"":addressInfo.getContact_phone_no());
                    HashMap<String,Object> map = new HashMap<>();
                    map.put("extend2",String.valueOf(position));
                    map.put("extend3",addressInfoBuffer.toString());
                    UploadMessageHttp.sendDataReport("epapporder_03",map);
                }
            });
        commonroute_listview.setOnScrollListener(new AbsListView.OnScrollListener() {    //让listview在滚动时隐藏输入键盘
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    hideInputMethod(searchView, PickLocationActivity.this);
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
        history_result_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    //隐藏软键盘
                    hideInputMethod(searchView, PickLocationActivity.this);
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });

        history_result_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                  @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                  // Position 0 is the header. isClickShade is set before any check, so it stays
                  // set even when the tap returns early.
                  if (position == 0) return;
                    isClickShade = true;
                    List<HistoryItem> historyItems = PickLocationActivity.this.historyItems;
                    if (historyItems != null && historyItems.size() > 0) {
                        HistoryItem item = historyItems.get(position - 1);

                        address_name.setText(StringUtils.isEmpty(item.getContact_name()) ? "" : item.getContact_name());
                        address_floor.setText(StringUtils.isEmpty(item.getHouseNumber()) ? "" : item.getHouseNumber());
                        address_telephone.setText(StringUtils.isEmpty(item.getContact_phone_no()) ? "" : item.getContact_phone_no());
                        poi_source=POI_SOURCE_HISTORY;
                        StringBuffer historyAddressInfoBuffer = new StringBuffer()
                                .append(item.getAddress() + "+")
                                .append(item.getName() + "+")
                                .append(StringUtils.isEmpty(item.getHouseNumber())?"":item.getHouseNumber() + "+")
                                .append(StringUtils.isEmpty(item.getContact_name())?"":item.getContact_name() + "+")
                                .append(StringUtils.isEmpty(item.getContact_phone_no())?"":item.getContact_phone_no());
                        HashMap<String, Object> historyAddressInfo = new HashMap<>();
                        historyAddressInfo.put("extend2",String.valueOf(position));
                        historyAddressInfo.put("extend3",historyAddressInfoBuffer.toString());
                        UploadMessageHttp.sendDataReport("epapporder_04",historyAddressInfo);
                        clickAddress = new AssignmentAddressUtils().getAddressInfo(item,null,null);
                        HllLog.d("major", "历史地址item点击-baidu-lat:" + item.getLat_baidu() + " lon:" + item.getLon_baidu());
                        // itemClickToMap returns false when the item's city is not open (that
                        // check only applies in normal mode with fromIndex 0). The method then
                        // returns with the panels still open and no map move.
                        if (!itemClickToMap(item)) {
                            return;
                        }
                        if (!DataHelper.getBooleanSF(PickLocationActivity.this, "has_show_locationguide", false)) {
                            showGuideDialog();
                        }
                    }
                    // Also reached with an empty history list, where only the panels close.
                    if (isFromAddAddress) {
                        contact_layout.setVisibility(View.GONE);
                    } else {
                        contact_layout.setVisibility(View.VISIBLE);
                    }
                    searchView.setEditTextFocus(false);
                    dismissSearchResult();
                    dismissShade();
                    hideInputMethod(searchView, PickLocationActivity.this);
                }
            });
        search_result_list.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    //隐藏软键盘
                    hideInputMethod(searchView, PickLocationActivity.this);
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

                }
            });
        search_result_list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The search list has no header, so position indexes searchItems directly and
                    // analytics reports position + 1. The footer's position equals the list size,
                    // so the size check skips it and only the panel-closing code runs.
                    isClickShade = true;
                    LatLng latLng;

                    List<SearchItem> searchList = searchItems;
                    if (searchList != null && searchList.size() > 0 &&
                            searchList.size() > position) {
                        SearchItem searchItem = searchList.get(position);
                        clickAddress = new AssignmentAddressUtils().getAddressInfo(null, searchItem,null);
                            HllLog.d("major", "搜索地址item点击-baidu-lat:" + searchItem.getLat_baidu() + " lon:" + searchItem.getLon_baidu());
                        StringBuffer searchItemBuffer = new StringBuffer()
                                .append(searchItem.getAddress()+"+")
                                .append(searchItem.getName());
                        HashMap<String,Object> map = new HashMap<>();
                        map.put("extend1",searchView.getQueryText());
                        map.put("extend2",String.valueOf(position+1));
                        map.put("extend3",searchItemBuffer.toString());
                        UploadMessageHttp.sendDataReport("epapporder_02", map);
                        // If either Baidu coordinate is missing, converts the WGS84 point and
                        // writes it back onto the item so later taps reuse it.
                        if (searchItem.getLat_baidu() == 0.0 || searchItem.getLon_baidu() == 0) {
                            LatLng result = LatlngUtils.wgs84ToBd09(new LatLng(searchItem.getLat(), searchItem.getLon()));
                            searchItem.setLat_baidu(result.latitude);
                            searchItem.setLon_baidu(result.longitude);
                        }
                            latLng = new LatLng(searchItem.getLat_baidu(), searchItem.getLon_baidu());

                        setInfoWindowContent("", "", true);
                        addressTemp = searchItem.getAddress();
                        placeNameTemp = searchItem.getName();
                        latLngTemp = latLng;
                        mapMoveCount = 0;
                        baiduAddreaaNullCount = 0;
                        handler.removeMessages(BAIDU_ADDRESS_NULL);
                        mAddressInfo = null;
                        btnConfirm.setEnabled(false);
                        int time = isMapLoaded ? 500 : 2000;
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (aMapView != null && aMapView.getMap() != null) {
                                    aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19f));
                                }
                            }
                        }, time);

                        if (!DataHelper.getBooleanSF(PickLocationActivity.this, "has_show_locationguide", false)) {
                            showGuideDialog();
                        }
                    }

                    if (isFromAddAddress) {
                        contact_layout.setVisibility(View.GONE);
                    } else {
                        contact_layout.setVisibility(View.VISIBLE);
                    }
                    searchView.setEditTextFocus(false);
                    ll_search_result.setVisibility(View.GONE);
                    dismissSearchResult();
                    dismissShade();
                    hideInputMethod(searchView, PickLocationActivity.this);
                }
            });
    }

    /**
     * Opens the city picker with the cached open-city list. The picked city returns through the
     * event_selected_city_no_save tag to selectedCity, and this action tag is not saved as the
     * order city.
     */
    private void toSelectCity() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_citylist", (Serializable) ESharedUtil.getVanCityList());
        bundle.putString("intent_event_bus_action", "event_selected_city_no_save");
        bundle.putBoolean("intent_isform_mainactivity", false);
        ARouter.getInstance().build("/main/SelectCityActivity").addFlags(
                Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(this);

    }

    /**
     * Checks run in this order: drift give-up, open city, phone format, a geocoded address
     * present, and non-negative Baidu coordinates. It then finalises mAddressInfo, reports
     * analytics, stores history, posts the result and finishes.
     */
    private void confirmAndCloseActivity() {
        HllLog.i("confirmAndCloseActivity", "点击了下方的确定按钮");
        // Set when two replays of the map move both landed 100 m or more from the tapped point.
        if (mapMoveCount >= 2) {
            Toast.makeText(this, R.string.address_str_65, Toast.LENGTH_SHORT).show();
            return;
        }
        // 选择的城市不在的范围内
        if (!isOpenCity(selectCity)) {
            return;
        }
        // 判断手机电话号码是否有效
        if (!TextUtils.isEmpty(address_telephone.getText().toString())
                && !StringUtils.isPhoneNum(address_telephone.getText().toString())) {
            HllToast.showShortToast(this, getString(R.string.address_str_64));
            return;
        }
        // Null while a tapped item's geocode is still pending, so the tap is ignored without a
        // message.
        if (mAddressInfo == null) return;
        if (mAddressInfo.getBdLatitude() < 0 || mAddressInfo.getBdLongitude() < 0) {
            HllToast.showShortToast(this, getString(R.string.address_str_address_error));
            return;
        }

        HashMap<String, Object> confirmInfo = new HashMap<>();
        confirmInfo.put("fromIndex", fromIndex);
        // With change reason 3 and a tapped item, the tapped item's own address is sent, with its
        // city_id taken from the open-city list. Otherwise the geocoded address is sent, with
        // WGS84 coordinates recomputed from its Baidu ones, fixed source codes, and the city_id of
        // selectCity.
        if (reason == 3 && clickAddress != null) {
            mAddressInfo = clickAddress;
            OpenCityItem item = ESharedUtil.findVanOpenCity(clickAddress.getCity().replaceAll(CONTRAST_CITY, ""));
            if (item != null) {
                mAddressInfo.setCity_id(item.getCity_id());
            }
        } else {
            //根据百度经纬度更新WGS坐标
            Location wgs84LatLng = LatlngUtils.bd09ToWgs84(mAddressInfo.getBdLatitude(), mAddressInfo.getBdLongitude());
            LatLon wgs84Data = new LatLon(String.valueOf(wgs84LatLng.getLatitude()), String.valueOf(wgs84LatLng.getLongitude()));

                mAddressInfo.setPoi_source("rgeo-baidu");
                mAddressInfo.setWgs_source("1");
                mAddressInfo.setLocation_source("3");
            mAddressInfo.setLat_lon(wgs84Data);
            OpenCityItem item = ESharedUtil.findVanOpenCity(selectCity.replaceAll(CONTRAST_CITY, ""));
            if (item != null) {
                mAddressInfo.setCity_id(item.getCity_id());
            }
        }

        // The current edit-field values replace the address's contact and house number, even when
        // they are empty.
        String addressName = address_name.getText().toString().trim();
        String floor = address_floor.getText().toString().trim();
        String phoneno = address_telephone.getText().toString().trim();
        // 设置联系人 和手机号
        mAddressInfo.setContact_name(addressName);
        mAddressInfo.setHouse_number(floor);
        mAddressInfo.setContact_phone_no(phoneno);

        confirmInfo.put("address", mAddressInfo);
        HllLog.d("major", "上传-baidu-lat:" + mAddressInfo.getBdLatitude() + " lon:" + mAddressInfo.getBdLongitude() + " 地址：" + mAddressInfo.getName());
        HashMap<String,Object>  mapLocation = new HashMap<>();
        //来源：地址使用场景
        if (fromIndex == 0) {
            mapLocation.put("apporder_success_poi",getString(R.string.address_str_place_of_shipment));
        } else {
            mapLocation.put("apporder_success_poi", getString(R.string.address_str_place_of_receipt) + fromIndex);

        }
        //地址来源：搜索，历史地址，常用地址，定位，其他
        mapLocation.put("poi_source",poi_source);
        //是否手动移动过地图选择地址
        mapLocation.put("poi_maplocation", poi_maplocation);
        SensorsDataUtils.reportSensorsData("success_set_poi",mapLocation);

        // 普通地址保存到历史地址中
        if (!isFromAddAddress && mAddressInfo != null) {
            mPresenter.addHistoryInfo(mAddressInfo, city_id, fromIndex);
            HllLog.d("major", "保存的地址-baidu-lat:" + mAddressInfo.getBdLatitude() + " lon:" + mAddressInfo.getBdLongitude() + " 地址：" + mAddressInfo.getName());
        }
        if (isFromAddAddress) {
            EventBus.getDefault().post(confirmInfo, "event_add_selected_address");
        } else {
            EventBus.getDefault().post(confirmInfo, "event_selected_address");
        }
        finish();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    // ----------------------------------- 百度地图 ----------------------------------- //
    @Override
    protected void onPause() {
        super.onPause();

        if (aMapView != null) {
            aMapView.onPause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (aMapView != null) {
            aMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The MapView keeps its own state, and it must be forwarded along with the activity state.
        aMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        EActivityManager.removeActivity(this);
        handler.removeMessages(MAP_STATUS_CHANGE_FINISH);
        handler.removeMessages(MAP_MOVE);
        handler.removeMessages(BAIDU_ADDRESS_NULL);
        handler.removeMessages(SEARCH_KEYWORD);
        MapView.setMapCustomEnable(false);
        mLocClient.stop();
        if (mLocClient2 != null)
            mLocClient2.stop();
        myOrientationListener.stop();
        if (aMapView != null) {
            aMapView.getMap().setMyLocationEnabled(false);
            aMapView.onDestroy();
        }
        search.destroy();
        search = null;
        aMapView = null;
        hideInputMethod(searchView, this);
        super.onDestroy();
    }

    /**
     * Reverse-geocodes latLng and, on success, settles the selection: it handles drift from a
     * tapped target, chooses the displayed text, rebuilds mAddressInfo, updates selectCity and
     * city_id, and enables confirm. The listener is set again on every call, so the shared
     * GeoCoder reports to the latest one.
     */
    public void mapChangeSearch(final LatLng latLng) {
        if (search == null) {
            return;
        }
        search.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {

            }

            @Override
            public void onGetReverseGeoCodeResult(final ReverseGeoCodeResult result) {
                if (isFinishing()) return;
                String resultAddress = result.getAddress(); //结构化地址信息
                ReverseGeoCodeResult.AddressComponent addComponent = result.getAddressDetail();
                final List<PoiInfo> poiList= result.getPoiList();
                HllLog.e("cgf", "----addressComponent---" + addComponent);

                // No address detail: retries the same point 500 ms later, up to 10 times. After
                // that it stops and confirm stays disabled until a new move or selection.
                if (addComponent == null) {
                    if (baiduAddreaaNullCount < 10) {
                        handler.removeMessages(BAIDU_ADDRESS_NULL);
                        Message message = new Message();
                        message.what = BAIDU_ADDRESS_NULL;
                        message.obj = latLng;
                        handler.sendMessageDelayed(message, 500);
                        baiduAddreaaNullCount++;
                    }
                    return;
                }

                handler.removeMessages(BAIDU_ADDRESS_NULL);
                baiduAddreaaNullCount = 0;
                // After a list tap, measures the tapped point against the settled centre. At 100 m
                // or more it replays the move 1 s later, at most twice. A third drift shows a
                // toast and accepts the spot. Under 100 m the spot is accepted and the count
                // resets.
                if (latLngTemp != null) {
                    HllLog.i("mapChangeSearch", "DistanceUtil.getDistance(latLngTemp,geoCodetarget)=" + DistanceUtil.getDistance(latLngTemp, latLng));
                    double distance = DistanceUtil.getDistance(latLngTemp, geoCodetarget);
                    if (distance >= 100) {//经纬度相差超过100M 在重新移动地图位置位移动到中心位置
                        HllLog.i("mapChangeSearch", "点击历史地址后，地图移动中心点后距离相差比较大，重新移动");
                        if (mapMoveCount < 2) {
                            //需要重新移动地图
                            btnConfirm.setEnabled(false);
                            handler.removeMessages(MAP_MOVE);
                            Message message = new Message();
                            message.what = MAP_MOVE;
                            handler.sendMessageDelayed(message, 1000);
                            mapMoveCount++;
                            return;
                        } else {
                            Toast.makeText(PickLocationActivity.this, R.string.address_str_46, Toast.LENGTH_SHORT).show();
                            latLngTemp = null;
                        }
                    } else {
                        mapMoveCount = 0;
                        latLngTemp = null;
                    }
                }

                btnConfirm.setEnabled(true);

                // With no pending tapped text, shows the geocoded address and the name of the
                // first nearby POI, or an empty name when there is none. Otherwise the tapped
                // item's name and address are kept.
                if (StringUtils.isEmpty(addressTemp) && StringUtils.isEmpty(placeNameTemp)) {
                    address = resultAddress;
                    placeName = "";
                    if (poiList!=null && poiList.size()!=0){
                        PoiInfo info = poiList.get(0);
                        placeName = info.name;
                    }
                } else {
                    address = addressTemp;
                    placeName = placeNameTemp;
                }

                // Equal to !isFirstLoad || mAddressInfo == null. On the first geocode an address
                // supplied by the intent is kept; in every other case a fresh address is built
                // from geoCodetarget in BD09, WGS84 and GCJ-02 forms.
                if (!isFirstLoad || (isFirstLoad && mAddressInfo == null)) {
                    Location location = LatlngUtils.bd09ToGcj02(geoCodetarget.latitude, geoCodetarget.longitude);
                    LatLonGCJ latlng = new LatLonGCJ();
                    latlng.setLat(String.valueOf(location.getLatitude()));
                    latlng.setLon(String.valueOf(location.getLongitude()));
                        Location wgs84LatLng = LatlngUtils.bd09ToWgs84(geoCodetarget.latitude, geoCodetarget.longitude);
                        mAddressInfo = new AddressInfo();
                        LatLon wgs84Data = new LatLon(String.valueOf(wgs84LatLng.getLatitude()), String.valueOf(wgs84LatLng.getLongitude()));
                    mAddressInfo.setLat_lon(wgs84Data);
                    mAddressInfo.setBdLatitude(geoCodetarget.latitude);
                    mAddressInfo.setBdLongitude(geoCodetarget.longitude);
                    mAddressInfo.setCity(addComponent.city);
                    mAddressInfo.setDistrict_name(addComponent.district);
                    mAddressInfo.setName(placeName);
                    mAddressInfo.setAddr(getAddress(placeName,address));
                    mAddressInfo.setLat_lon_gcj(latlng);
                    String city = mAddressInfo.getCity();
                    searchView.setFunctionButtonText(city.replace(CONTRAST_CITY, ""));
                    }

                // Only an address kept from the intent can differ here. If its city disagrees with
                // the geocoded city once the suffix is stripped, the city and address text are
                // replaced and the city button is updated.
                if (mAddressInfo != null && addComponent != null && addComponent.city != null && mAddressInfo.getCity() != null &&
                         !(addComponent.city.replace(CONTRAST_CITY, "").equals(mAddressInfo.getCity().replace(CONTRAST_CITY, "")))) {
                        mAddressInfo.setCity(addComponent.city);
                        mAddressInfo.setAddr(getAddress(placeName, address));

                        searchView.setFunctionButtonText(mAddressInfo.getCity().replace(CONTRAST_CITY, ""));
                    }

                // Fills in missing Baidu coordinates on a kept intent address.
                if (mAddressInfo != null) {
                    if (mAddressInfo.getBdLatitude() == 0.0 && mAddressInfo.getBdLongitude() == 0.0) {
                        mAddressInfo.setBdLatitude(geoCodetarget.latitude);
                        mAddressInfo.setBdLongitude(geoCodetarget.longitude);
                    }
                }



                // An empty name falls back to the address text.
                if (StringUtils.isEmpty(mAddressInfo.getName())) {
                    mAddressInfo.setName(mAddressInfo.getAddr());
                }

                if (poiList!=null && poiList.size()!=0) {
                    PoiInfo info = poiList.get(0);
                    mAddressInfo.setUid(info.uid);
                    mAddressInfo.setPoi_id(info.uid);
                }
                mAddressInfo.setAdcode(String.valueOf(addComponent.adcode));
                // From here on, selectCity and city_id follow the geocoded city.
                // confirmAndCloseActivity and addHistoryInfo use them.
                selectCity = StringUtils.formatCity(addComponent.city);
                city_id = ESharedUtil.findCityIdByStr(selectCity);
                setInfoWindowContent(placeName, address, false);

                isFirstLoad = false;
                AnimUtils.animAddressInfo(llAddressInfo);
            }
        });
        HllLog.i("搜索前", latLng.latitude + "," + latLng.longitude);
        search.reverseGeoCode(new ReverseGeoCodeOption().newVersion(1).location(latLng));
    }

    /**
     * 设置确认按钮的加载状态
     */
    protected void setBtnConfirmLoading(boolean isLoading, boolean isMapLoading) {
        if (isLoading) {
            btnConfirm.setText(getResources().getString(R.string.loading_dot));
            btnConfirm.setEnabled(false);
            } else {
            if (isFromAddAddress) {
                btnConfirm.setText(R.string.address_str_determine);
            } else {
                if (fromIndex == 0) {
                    btnConfirm.setText(getResources().getString(R.string.confirm_start));
                    tv_contact_tips.setText(R.string.address_str_58);
                } else {
                    btnConfirm.setText(getResources().getString(R.string.confirm_dest));
                    tv_contact_tips.setText(R.string.address_str_59);
                }
            }
        }

        if (isMapLoading) {
            btnConfirm.setText(getResources().getString(R.string.btn_hint_text));
            btnConfirm.setEnabled(false);
        }
    }

    /**
     * 设置中间布局信息
     */
    public void setInfoWindowContent(String placeName, String address, boolean isLoading) {

        LinearLayout.LayoutParams params0;
        LinearLayout.LayoutParams params;
        if (isLoading) {
            params = new LinearLayout.LayoutParams(-2, -2);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            params.topMargin = EAppUtil.dp2px(this, 12);

            tvLocation.setText(getString(R.string.loading_dot));
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setLayoutParams(params);

            tvLocationAddress.setVisibility(View.GONE);

            setBtnConfirmLoading(true, false);
        } else {
            params0 = new LinearLayout.LayoutParams(-2, -2);
            params0.gravity = Gravity.NO_GRAVITY;
            params0.topMargin = 0;
            tvLocation.setLayoutParams(params0);
            tvLocationAddress.setLayoutParams(params0);

            if ("".equals(placeName) && "".equals(address)) {
                params = new LinearLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = EAppUtil.dp2px(this, 12);


                tvLocationAddress.setText(R.string.window_text);
                tvLocationAddress.setVisibility(View.VISIBLE);
                tvLocationAddress.setLayoutParams(params);

                tvLocation.setVisibility(View.GONE);
                setBtnConfirmLoading(false, true);
                return;
            }

            if ("".equals(placeName) && !"".equals(address)) {
                params = new LinearLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = EAppUtil.dp2px(this, 12);

                tvLocationAddress.setText(address);
                tvLocationAddress.setVisibility(View.VISIBLE);
                tvLocationAddress.setLayoutParams(params);

                tvLocation.setVisibility(View.GONE);
            } else if ("".equals(address) && !"".equals(placeName)) {
                params = new LinearLayout.LayoutParams(-2, -2);
                params.gravity = Gravity.CENTER_HORIZONTAL;
                params.topMargin = EAppUtil.dp2px(this, 12);

                tvLocation.setText(placeName);
                tvLocation.setVisibility(View.VISIBLE);
                tvLocation.setLayoutParams(params);

                tvLocationAddress.setVisibility(View.GONE);
            } else if (!"".equals(address) && !"".equals(placeName)) {
                tvLocation.setText(placeName);
                tvLocationAddress.setText(address);
                tvLocation.setVisibility(View.VISIBLE);
                tvLocationAddress.setVisibility(View.VISIBLE);
            }
            setBtnConfirmLoading(false, false);
        }
    }

    /**
     * 接收新增常用地址成功消息
     */
    @Subscriber(tag="add_address")
    public void addAddressSuccess(AddressInfo consignDetail) {
        addressInfos.add(0,consignDetail);
            commonRouteAdapter.notifyDataSetChanged();
        norouteLayout.setVisibility(View.GONE);
    }

    /**
     * Result of toSelectCity. It resets the query and results, then moves the map to the chosen
     * city.
     */
    @Subscriber(tag ="event_selected_city_no_save")
    public void selectedCity(OpenCityItem cityItem) {
        selectCity = cityItem.getName();
        city_id = ESharedUtil.findCityIdByStr(selectCity);
        searchView.clearQueryContent();
        searchView.setEditTextFocus(false);
        searchItems.clear();
        onCityChanged(selectCity);
    }

    /**
     * Does nothing without network. If the city name exactly matches an open-city item, animates
     * to that city's WGS84 point converted to BD09; if no item matches, the map stays put with the
     * card in loading state.
     */
    protected void onCityChanged(String city) {
        if (openCityList == null || city == null) return;
        if (!NetworkInfoManager.getInstance().isAvailable()) {
            HllToast.showShortToast(this, getString(R.string.general_network_error));
            return;
        }

        setInfoWindowContent("", "", true);
        searchView.setFunctionButtonText(city);

        OpenCityItem.LatLon latlon = null;
        for (OpenCityItem item : openCityList) {
            if (city.equals(item.getName())) {
                latlon = item.getLat_lon();
                break;
            }
        }

        if (latlon != null) {
            double lat = latlon.getLat();
            double lon = latlon.getLon();
            animToSearchPicked(lat, lon);
        }
    }

    /**
     * 移动到输入的位置
     */
    public void animToSearchPicked(double lat, double lon) {
        addressTemp = "";
        placeNameTemp = "";
        latLngTemp = null;
        mapMoveCount = 0;
        baiduAddreaaNullCount = 0;
        handler.removeMessages(BAIDU_ADDRESS_NULL);
        final LatLng latLng = LatlngUtils.wgs84ToBd09(new LatLng(lat, lon));
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19f));//地图移动到当前位置
            }
        }, 300);
    }

    /**
     * 隐藏软键盘
     */
    public void hideInputMethod(View view, Activity activity) {
        if (activity == null || activity.isFinishing()) return;
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 点击时改变颜色并调转页面显示相应的内容
     */
    private void clickChangeColor(boolean isHistory) {
        history_tv.setTextColor(isHistory ? getResources().getColor(R.color.primary_orange) : getResources().getColor(R.color.black));
        history_line.setVisibility(isHistory ? View.VISIBLE : View.GONE);
        commonroute_tv.setTextColor(isHistory ? getResources().getColor(R.color.black) : getResources().getColor(R.color.primary_orange));
        commonroute_line.setVisibility(isHistory ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示搜索结果部分
     */
    private synchronized void showSearchResultData() {
        searchAdapter = new SearchPoiResultAdapter(searchItems, getApplicationContext());
        search_result_list.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
        dismissSearchLoading();
        if (searchItems.size() > 0) {
            search_result_list.setVisibility(View.VISIBLE);
            ll_empty_searchpoi.setVisibility(View.GONE);
            if (searchItems.size() <= 3) {
                ll_footer_searchpoi.setVisibility(View.VISIBLE);
            } else {
                ll_footer_searchpoi.setVisibility(View.GONE);
            }
        } else {
            search_result_list.setVisibility(View.GONE);
            ll_empty_searchpoi.setVisibility(View.VISIBLE);
            ll_footer_searchpoi.setVisibility(View.GONE);
        }
        searchAdapter.setOnPoiItemClickListener(new SearchPoiResultAdapter.OnPoiItemClickListener() {
            @Override
            public void childPoiClick(final SearchItem poiItem, int position) {
                if (isFinishing()) return;
                isClickShade = true;
                StringBuffer subNodesBuffer = new StringBuffer()
                        .append(poiItem.getAddress()+"+")
                        .append(poiItem.getName());
                HashMap<String,Object> map = new HashMap<>();
                map.put("extend1", searchView.getQueryText());
                map.put("extend2", String.valueOf(position + 1));
                map.put("extend3", subNodesBuffer.toString());
                UploadMessageHttp.sendDataReport("epapporder_02",map);
                clickAddress = new AssignmentAddressUtils().getAddressInfo(null, poiItem,null);
                final LatLng latLng = new LatLng(poiItem.getLat_baidu(), poiItem.getLon_baidu());
                    setInfoWindowContent("", "", true);
                    HllLog.d("major", "子节点点击的回调-baidu lat: " + poiItem.getLat_baidu() + " lon:" + poiItem.getLon_baidu());
                addressTemp = poiItem.getAddress();
                placeNameTemp = poiItem.getName();
                latLngTemp = latLng;
                mapMoveCount = 0;
                baiduAddreaaNullCount = 0;
                handler.removeMessages(BAIDU_ADDRESS_NULL);
                mAddressInfo = null;
                btnConfirm.setEnabled(false);
                int time = isMapLoaded ? 500 : 2000;
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (aMapView != null && aMapView.getMap() != null) {
                            aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19f));
                        }
                    }
                }, time);

                if (!DataHelper.getBooleanSF(PickLocationActivity.this, "has_show_locationguide", false)) {
                    showGuideDialog();
                }

                if (isFromAddAddress) {
                    contact_layout.setVisibility(View.GONE);
                } else {
                    contact_layout.setVisibility(View.VISIBLE);
                }
                searchView.setEditTextFocus(false);
                ll_search_result.setVisibility(View.GONE);
                dismissSearchResult();
                dismissShade();
                hideInputMethod(searchView, PickLocationActivity.this);
            }

            @Override
            public void parentPoiClick(int position) {
            }
        });
    }

    /**
     * 获得常用地址的相关信息
     */
    @Override
    public void showCommonResultData(ArrayList<AddressInfo> addressInfos) {
        this.addressInfos = addressInfos;
        commonRouteAdapter = new CommonRouteAdapter(this, addressInfos);
        commonroute_listview.setAdapter(commonRouteAdapter);
        commonRouteAdapter.notifyDataSetChanged();
        if (addressInfos.size() > 0) {
            norouteLayout.setVisibility(View.GONE);
        } else {
            norouteLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获得历史地址的相关信息
     */
    @Override
    public synchronized void showHistoryResultData(List<HistoryItem> mList) {
        this.historyItems = mList;
        historyAdapter = new HistoryAddressResultAdapter(historyItems, getApplicationContext());
        history_result_list.setAdapter(historyAdapter);
        historyAdapter.notifyDataSetChanged();
        if (historyItems.size() > 0) {
            historyEmptyLayout.setVisibility(View.GONE);
        } else {
            historyEmptyLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 展示错误信息
     */
    @Override
    public void showRequestError(String errorMsg) {
        HllToast.showShortToast(this, errorMsg);
    }

    /**
     * Returns false when the item's city is not open. Otherwise fills missing Baidu coordinates
     * from WGS84, stores the pending tap values and animates there: 800 ms after the map has
     * loaded, 2000 ms before.
     */
    private boolean itemClickToMap(HistoryItem item) {
        if (!isOpenCity(item.getCity_name())) return false;

        if (item.getLat_baidu() == 0.0 || item.getLon_baidu() == 0.0) {
            LatLng result = LatlngUtils.wgs84ToBd09(new LatLng(item.getLat(), item.getLon()));
            item.setLat_baidu(String.valueOf(result.latitude));
            item.setLon_baidu(String.valueOf(result.longitude));
        }
        final LatLng latLng = new LatLng(item.getLat_baidu(), item.getLon_baidu());
        setInfoWindowContent("", "", true);
        addressTemp = item.getAddress();
        placeNameTemp = item.getName();
        latLngTemp = latLng;
        mapMoveCount = 0;
        baiduAddreaaNullCount = 0;
        handler.removeMessages(BAIDU_ADDRESS_NULL);
        mAddressInfo = null;
        btnConfirm.setEnabled(false);
        int time = isMapLoaded ? 800 : 2000;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (aMapView != null && aMapView.getMap() != null) {
                    aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19f));//地图移动到当前位置
                }
            }
        }, time);
        return true;
    }



    /**
     * Returns "" when address is empty, when it matches the resource pattern, or when placeName
     * contains either of two resource strings; otherwise address unchanged.
     */
    private String getAddress(String placeName,String address){
          if (StringUtils.isEmpty(address)) return "";
              Pattern p = Pattern.compile(getString(R.string.address_str_replace_collection));
                 Matcher addressCollection = p.matcher(address);
                 if (addressCollection.find())return "";
                if (placeName != null && ( placeName.contains(getString(R.string.address_str_47)) ||  placeName.contains(getString(R.string.address_str_48)))) return "";
                    return address;
        }



    /**
     * Hides only the history/common panel. Callers hide ll_search_result separately.
     */
    private  void dismissSearchResult(){
              ll_history_common_result.setVisibility(View.GONE);

        }
    /**
     * Starts the spinner only when the loading view is hidden, so repeated calls do not restart
     * it. dismissSearchLoading cancels it and drops the reference.
     */
    private void showSearchLoading() {
              if (ll_searchpoi_loading.getVisibility() == View.GONE) {
                ll_searchpoi_loading.setVisibility(View.VISIBLE);
                rorateAnimation = AnimationUtils.loadAnimation(PickLocationActivity.this, R.anim.rorate_loading);
                    LinearInterpolator lin = new LinearInterpolator();
                    rorateAnimation.setInterpolator(lin);
                img_round.startAnimation(rorateAnimation);
              }
   }

    private void dismissSearchLoading() {
              if (ll_searchpoi_loading.getVisibility() == View.VISIBLE) {
                ll_searchpoi_loading.setVisibility(View.GONE);
                   if (rorateAnimation != null) {
                     img_round.clearAnimation();
                     rorateAnimation.cancel();
                     rorateAnimation = null;
                   }
               }
         }

    /**
     * 显示阴影面
     */
    private void showShade() {
              if (shade.getVisibility() == View.VISIBLE) {
                    return;
                }
              animation = new AlphaAnimation(0, 0.7f);
               animation.setDuration(500);
               animation.setFillAfter(true);
              shade.startAnimation(animation);
              shade.setVisibility(View.VISIBLE);
               shade.setClickable(true);
        }

    /**
     * 取消阴影面
     */
    private void dismissShade() {
              if (animation != null) {
                   animation.cancel();
               }
              shade.setVisibility(View.GONE);
              shade.setClickable(false);
        }

    /**
     * Converts API results into searchItems, skipping results without a GCJ-02 location and those
     * whose names end in a province, city, area, county or town suffix. GCJ-02 is converted to
     * BD09 for the map, and the WGS84 and GCJ-02 values are kept as well.
     */
    @Override
    public void handleSearchResult(List<PoiResultEntity> list) {
        searchView.getQueryText();
        searchItems.clear();
        if (list == null || list.size() == 0) {
            showSearchResultData();
            return;
        }
        for (PoiResultEntity result : list) {
            SearchItem item = new SearchItem();
            String address = result.address;

            String name = result.name;

            if (!TextUtils.isEmpty(name)) {
                item.setName(name);
                    if (name.trim().endsWith(CONTRAST_PROVINCE) ||
                        name.trim().endsWith(CONTRAST_CITY) ||
                        name.trim().endsWith(CONTRAST_AREA) ||
                        name.trim().endsWith(CONTRAST_COUNTY) ||
                        name.trim().endsWith(CONTRAST_TOWN)){
                    continue;
                }
            }
            item.setAddress(address);

            item.setUid(result.uid);
            if (result.location == null) {
                continue;
            }
            Location locationbaidu = LatlngUtils.gcj02ToBd09(result.location.lat, result.location.lon);
            item.setLat_baidu(locationbaidu.getLatitude());
            item.setLon_baidu(locationbaidu.getLongitude());
            item.setLat(result.wgs84_location.lat);
            item.setLon(result.wgs84_location.lon);
            item.setLat_gcj(result.location.lat);
            item.setLon_gcj(result.location.lon);
            item.setAdcode(result.adcode);
            item.setCity_name(result.city);
            item.setChildren(result.children);
            item.setDistance(result.distance);
            item.setTypecode(result.typecode);
            item.setPoi_type(result.tag);
            item.setPoi_source(result.apiType);
            item.setName(result.name);
            item.setDistrict_name(result.area);
            item.setAdcode(result.adcode);
            searchItems.add(item);
        }

        showSearchResultData();
    }

    // ----------------------------------- 百度地图定位相关 ----------------------------------- //

    /**
     * 定位结果回调，更新地图上我的位置
     */
    public class MLocationListenner extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            //mapView 销毁后不再处理新接收的位置
            if (location == null || aMapView == null)
                return;

            //记录定位经纬度
            locationLatLng = new LatLng(location.getLatitude(),location.getLongitude());

            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mXDirection).latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mCurrentAccracy = location.getRadius();
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();

            aMapView.getMap().setMyLocationData(locData);

            //使用默认的定位图标
            MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null);
            aMapView.getMap().setMyLocationConfiguration(config);
        }
    }

    /**
     * Continuous 1 s location updates in BD09 with GPS on, kept running until onDestroy.
     */
    private void initMyLocation() {
        aMapView.getMap().setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener); //注册监听函数
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * On each heading change, redraws the dot at the last stored fix with the new direction.
     */
    private void initOritationListener() {
        myOrientationListener = new MyOrientationListener(
              this);
        myOrientationListener
              .setOnOrientationListener(new MyOrientationListener.OnOrientationListener() {
                  @Override
                  public void onOrientationChanged(float x) {
                      mXDirection = (int) x;

                      // 构造定位数据
                      MyLocationData locData = new MyLocationData.Builder()
                            .accuracy(mCurrentAccracy)
                            // 此处设置开发者获取到的方向信息，顺时针0-360
                            .direction(mXDirection)
                            .latitude(mCurrentLantitude)
                            .longitude(mCurrentLongitude).build();
                      // 设置定位数据
                      aMapView.getMap().setMyLocationData(locData);
                         // 设置定位图层配置
                      MyLocationConfiguration config = new MyLocationConfiguration(
                              MyLocationConfiguration.LocationMode.NORMAL, true,null);
                      aMapView.getMap().setMyLocationConfigeration(config);
                  }
              });
        myOrientationListener.start();
    }

    // 定位到我的位置后移动地图并停止定位
    public class MLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bdLocation) {
            poi_source=POI_SOURCE_LOCATION;
            HllLog.e("bdLocation","Latitude:"+bdLocation.getLatitude()+"   Longitude:"+bdLocation.getLongitude());
            locationLatLng = new LatLng(bdLocation.getLatitude(),bdLocation.getLongitude());

            isMapLoaded = true;
            aMapView.getMap().animateMapStatus(
                    MapStatusUpdateFactory.newLatLngZoom(locationLatLng, 19f));
            mLocClient2.stop();
        }
    }

    /**
     * 判断当前城市是否在范围之内
     *
     * @param selectCity 当前选择的城市
     */
    private boolean isOpenCity(String selectCity) {
        if (!isFromAddAddress && fromIndex == 0 && !StringUtils.isEmpty(selectCity)) {
            boolean isOpen = false;
            for (OpenCityItem item : openCityList) {
                if (StringUtils.formatCity(selectCity).equals(item.getName())) {
                    isOpen = true;
                    break;
                }
                }

            if (!isOpen) {
                HllToast.showShortToast(this, getString(R.string.address_str_49));
                return false;
            }
        }
        return true;
    }

    /**
     * Both branches make the same request. The request code directs the answer to the matching
     * case in onRequestPermissionsResult.
     */
    private void requestContactsPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
              Manifest.permission.READ_CONTACTS)) {
            ActivityCompat
                  .requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
        } else {
            ActivityCompat
                  .requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
        }
    }

    private void requestLocationPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this,
              Manifest.permission.ACCESS_FINE_LOCATION)) {
            ActivityCompat
                  .requestPermissions(this, PERMISSIONS_LOCATION, REQUEST_LOCATION_PERMISSIONS);
        } else {
            ActivityCompat
                  .requestPermissions(this, PERMISSIONS_LOCATION, REQUEST_LOCATION_PERMISSIONS);
        }
    }

    /**
     * A grant of contacts opens contacts; a grant of location runs the locate-me. A refusal shows
     * a toast. Other request codes go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == REQUEST_CONTACTS_PERMISSIONS) {
            if (verifyPermissions(grantResults)) {
                go2Contacts();
            } else {
                // Permission was denied. Display an error message.
                Toast.makeText(this, R.string.address_str_contacts_unauthorized, Toast.LENGTH_SHORT).show();
            }
        } else if (requestCode == REQUEST_LOCATION_PERMISSIONS) {
            if (verifyPermissions(grantResults)) {
                toLocateMe();
            } else {
                // Permission was denied. Display an error message.
                Toast.makeText(this, R.string.address_str_unauthorized_location, Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * Shows a dialog that cannot be dismissed without a choice, linking to this app's settings
     * page. It appears only on API 23 and later, and only while the permission is still missing.
     */
    private void requestPermissionsFail(String permission, String msg) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && PermissionChecker
              .checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            final TwoButtonDialog dialog = new TwoButtonDialog(this, msg, getString(R.string.address_str_set_up), getString(R.string.address_str_cancel));
            dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void ok() {
                    Intent intent = new Intent();
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    intent.setData(Uri.fromParts("package", getPackageName(), null));
                    startActivity(intent);
                    dialog.dismiss();
                }

                @Override
                public void cancel() {
                    dialog.dismiss();
                }
            });

            dialog.setCancelable(false);
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
    }

    /**
     * Check that all given permissions have been granted by verifying that each entry in the
     * given array is of the value {@link PackageManager#PERMISSION_GRANTED}.
     */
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

    // 跳转至通讯录界面
    private void go2Contacts( ) {
        Bundle bundle = new Bundle();
        bundle.putInt("contact_for_result", 2);
        ARouter.getInstance()
                .build("/corporate/ContactsActivity")
                .with(bundle)
                .navigation(this);
    }

    // eventbus获得联系人列表
    @Subscriber(tag = "event_contacts_PickLocation")
    public void onEventContacts(final Bundle bundle) {
        String name = bundle.getString(BundleConstant.INTENT_RESULT_NAME);
        String phoneNumStr = bundle.getString(BundleConstant.INTENT_RESULT_PHONE);
        String cleanName = ConstaceResultRestrainUtil.contactNameFormat(name);
        String cleanPhoneNum = ConstaceResultRestrainUtil.phoneNumberFormat(phoneNumStr);
        address_name.setText(cleanName);
        address_telephone.setText(cleanPhoneNum);
    }

    /**
     * Tip about the contacts permission; its single button only closes it.
     */
    private void showContactPromptDialog() {
        final TipDialog dialog = new TipDialog(this, getResources().getString(R.string.contact_permission_prompt));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    public void showLoading() {

    }

    /**
     * Only hideLoading does anything, delegating to the base activity. The other view callbacks
     * below are empty.
     */
    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    public void launchActivity(Intent intent) {

    }

    @Override
    public void killMyself() {

    }

    //关闭此页面的事件
    @Subscriber(tag = "finish_pick_location_activity")
    public void onEvent(Bundle bundle) {
        finish();
    }
}
