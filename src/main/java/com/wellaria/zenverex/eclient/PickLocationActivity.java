/*
 * Lets the user choose a point by dragging a map under a fixed center pointer, by picking a
 * keyword search result, a history address or a saved common address, and by adding optional
 * contact details. Each way of picking ends by animating the map to a point. The map's status
 * callbacks then start a reverse geocode, whose result fills the bottom address panel and builds a
 * Stop. A list pick leaves pending values (addressTemp, placeNameTemp, latLngTemp) that pass
 * through that geocode and override the geocoded text once. Confirming converts the Stop back to
 * stored coordinates, records history, posts the Stop on the event bus and finishes, while city
 * changes travel through event-bus events that this activity both posts and receives.
 */
package com.wellaria.zenverex.eclient;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.appcompat.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.baidu.mapapi.utils.DistanceUtil;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.CommonRouteAdapter;
import com.wellaria.zenverex.adapter.SuperSearchResultAdapter;
import com.wellaria.zenverex.common.managers.EActivityManager;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.customview.CustomSearchView;
import com.wellaria.zenverex.customview.TipDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.event.HashMapEvent_City;
import com.wellaria.zenverex.listener.MyOrientationListener;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.model.CommonRoute;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.model.SearchItem;
import com.wellaria.zenverex.model.Stop;
import com.wellaria.zenverex.model.VanOpenCity;
import com.wellaria.zenverex.utils.AnimUtils;
import com.wellaria.zenverex.utils.ConstaceResultRestrainUtil;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.FileUtils;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.utils.extral.LocateUtilBd;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import rx.functions.Action1;

/**
 * Serves as the item-click listener for the search result list and as the click listener for the
 * shade, the two tab headers and the address-book link; the common-address list and the other
 * buttons use their own anonymous listeners.
 */
public class PickLocationActivity extends AppCompatActivity implements AdapterView.OnItemClickListener, View.OnClickListener {

    private static final String TAG = PickLocationActivity.class.getSimpleName();
    @BindView(R.id.llConfirm)
    View llConfirm;
    @BindView(R.id.flLocateMe)
    View flLocateMe;
    @BindView(R.id.btnLocateMeELM)
    ImageButton btnLocateMe;
    @BindView(R.id.btnConfirmELM)
    Button btnConfirm;
    @BindView(R.id.tvLocationAddressELM)
    TextView tvLocationAddress;
    @BindView(R.id.tvLocationELM)
    TextView tvLocation;

    @BindView(R.id.imgvPointerELM)
    ImageView imgPointer;

    //滑动地图
    private static final int MAP_STATUS_CHANGE_FINISH = 2;
    /**
     * Read from the CHECK_POINT extra, default 0. Zero versus non-zero chooses the pointer
     * drawable, the confirm-button and contact-tip texts, and the history type sent to the server
     * (2 for zero, 1 otherwise); the open-city checks apply only when it is zero.
     */
    protected int fromIndex;
    @BindView(R.id.searchView)
    CustomSearchView searchView;
    @BindView(R.id.list_result)
    ListView listResult;
    @BindView(R.id.ll_address_info)
    LinearLayout llAddressInfo;
    @BindView(R.id.ll_search_result)
    LinearLayout llSearchResult;

    /**
     * 发货人信息
     */
    @BindView(R.id.contact_layout)
    LinearLayout contact_layout;
    @BindView(R.id.edt_contact)
    EditText edt_contact;
    @BindView(R.id.edt_phone)
    EditText edt_phone;
    @BindView(R.id.edt_floor)
    EditText edt_floor;
    @BindView(R.id.route_enterlayout)
    LinearLayout route_enterlayout;

    /**
     * 地址提示
     */
    @BindView(R.id.tv_contact_tips)
    TextView tv_contact_tips;
    @BindView(R.id.tv_addressbook)
    TextView tv_addressbook;
    /**
     * 常用地址和历史地址切换
     */
    @BindView(R.id.historyaddress_layout)
    RelativeLayout historyaddress_layout;
    @BindView(R.id.commonroute_layout)
    RelativeLayout commonroute_layout;
    @BindView(R.id.history_tv)
    TextView history_tv;
    @BindView(R.id.history_line)
    View history_line;
    @BindView(R.id.commonroute_tv)
    TextView commonroute_tv;
    @BindView(R.id.commonroute_line)
    View commonroute_line;

    @BindView(R.id.noaddress_layout)
    View noaddressView;
    /**
     * Looked up inside noaddressView in initUI, so showResultPage must not run before initUI has
     * finished.
     */
    TextView noaddresstv;

    @BindView(R.id.commonroute_listview)
    ListView commonroute_listview;
    /**
     * Part of the header row inflated in initUI; it is shown whenever addrInfos is empty.
     */
    LinearLayout norouteLayout;
    CommonRouteAdapter commonRouteAdapter;

    /**
     * From INTENT_HIDDEN_TOP. When true the activity runs in route mode: the contact fields and
     * result panel stay hidden, confirm posts a mapStop event and saves no history, and city
     * events are acted on only when their isFromRoute flag is also true.
     */
    private boolean hidden_top;
    @BindView(R.id.shade)
    View shade;
    /**
     * 百度MapView 在本项目都叫做aMapView
     */
    @BindView(R.id.map)
    MapView aMapView;
    /**
     * Latest position from MLocationListenner, reused by the orientation listener to redraw the
     * location dot with a new heading; all three are 0.0 until the first location result arrives.
     */
    private double mCurrentLantitude;
    private double mCurrentLongitude;
    private boolean isMapStatusChangeFinish = false;//判断地图是否移动完成
    /**
     * Counts re-animations made because the map settled 100 m or more from latLngTemp.
     * mapChangeSearch caps it at 2, and confirm refuses to continue while it is 2 or more; every
     * new pick, drag or city jump resets it to 0.
     */
    private int mapMoveCount = 0;
    private static final int BAIDU_ADDRESS_NULL = 4;//点击历史地址跳转后或其他情况下，地图移动后百度地址为null;
    /**
     * Retries made after a reverse geocode returned no address details. At most 10 are made, each
     * 500 ms apart, so a point is retried for about 5 s before being left as is.
     */
    private int baiduAddreaaNullCount = 0;
    private String phone;
    private String contactName;
    private String floor;
    private AlphaAnimation animation;
    private String used_route;
    /**
     * Time of the latest onMapStatusChange, read by the MAP_STATUS_CHANGE_FINISH fallback to see
     * whether more than 2 s have passed without a further change.
     */
    private long lastChangeTime;
    /**
     * When this or placeNameTemp is non-empty, the next successful reverse geocode shows these
     * values instead of the geocoded text and then clears both. A manual drag clears them, so a
     * dragged position shows the real address under the pointer.
     */
    private String addressTemp;// 其他途径设置的默认值,直接在底部用这个
    private String placeNameTemp;
    /**
     * Target of a list pick. mapChangeSearch compares the settled center against it and keeps it
     * until the center lands within 100 m or the two re-animations are used up.
     */
    private LatLng latLngTemp; //点击历史地址后，等待地图移动中心点的经纬度
    /**
     * Assigned right after each reverse geocode request is started, and read by the result
     * callback for the Stop's map coordinates and for the 100 m check.
     */
    private LatLng geoCodetarget;//地图反编译搜索的经纬度
    //定位时调用的变量
    LocationClient mLocClient;
    private float mCurrentAccracy;
    /**
     * 城市地址变量
     */
    protected Map<String, Location> cityMap = new HashMap<String, Location>();
    protected String placeName = "";
    protected String address = "";
    /**
     * Current city name. It labels the search view's function button and is the preferred city for
     * keyword searches; it is updated by the currentCityChanged and selectedCity events.
     */
    protected String selectCity = "";
    private MyOrientationListener myOrientationListener;
    private int mXDirection;
    // 定位相关
    public MLocationListenner myListener = new MLocationListenner();
    //百度和原生地址搜索对象
    GeoCoder search;
    SuggestionSearch suggestionSearch;
    PoiSearch poiSearch;
    /**
     * The point that confirm returns. It is seeded from the STOP extra, set to null by every list
     * pick, and rebuilt by mapChangeSearch once the map settles; confirm does nothing while it is
     * null.
     */
    private Stop mStop = null;
    /**
     * Optional LOCATION extra, used unconverted as the first map center in route mode.
     */
    private LatLon mLatLon;
    /**
     * Set from selectCity in initData, only when a Stop with a city came in, and again on every
     * city event; it is sent with the saved history entry.
     */
    private int city_id;
    /**
     * True until the first successful reverse geocode. While true, a Stop passed in the intent is
     * kept instead of being replaced by the geocoded one.
     */
    private boolean isFirstLoad = true;
    /**
     * 搜索结果
     */
    private SuperSearchResultAdapter adapter;
    /**
     * historyItems holds the server's history list. searchItems holds the rows the result list is
     * built from, either a copy of the history or POI results, and isPointInHistory checks names
     * against it.
     */
    private List<SearchItem> historyItems = new ArrayList<>();
    private List<SearchItem> searchItems = new ArrayList<>();
    private boolean isShowHistory = true; //是否显示历史地址地址，否则显示常用路线
    private boolean isClickShade = false;//是否点击了蒙层，点击蒙层时，不执行文字输入框搜索
    /**
     * When false, the next showResultPage hides the panel instead of showing it and sets this back
     * to true.
     */
    private boolean isShowResultAndShade = true;//是否显示蒙层
    /**
     * Saved common addresses, filled by getCommonRouteList and prepended to by add_address events.
     * Its size limits new entries to 50 and decides whether the empty hint shows.
     */
    private ArrayList<AddrInfo> addrInfos = new ArrayList<>();
    /**
     * From FROM_ORDER. It makes the first showResultPage call keep the contact fields visible, and
     * is then cleared.
     */
    private boolean isFromOrder = false;
    /**
     * Set once the map has finished loading or a fresh location result has recentered it. After
     * that, list picks wait 500 or 800 ms before animating; before it, they wait 2000 ms.
     */
    private boolean isMapLoaded = false;//地图是否加载完成
    private List<SearchItem> historyList = new ArrayList<>();

    /**
     * Runs all delayed and posted UI work on the main thread. Codes 0 and 1 rebuild the result
     * list; 2 is the fallback for when the map stops without a finish callback; 3 re-animates to
     * latLngTemp; 4 retries a reverse geocode that came back without address details. onDestroy
     * removes pending codes 2, 3 and 4.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Code 0; onQueryChanged sends a bare 0, which has the same effect.
                case SEARCH_KEYWORD_EMPTY:
                    showResultPage(true);
                    break;
                case SEARCH_FINISHED:
                    showResultPage(false);
                    break;
                case MAP_STATUS_CHANGE_FINISH: {
                    MapStatus mapStatus = (MapStatus) msg.obj;
                    HllLog.i("handler", "百度地图移动后  isMapStatusChangeFinish=" + isMapStatusChangeFinish
                            + "    间隔超过2秒：" + (lastChangeTime < System.currentTimeMillis() - 2000)
                            + "    " + mapStatus.target.toString());
                    //超过2秒没有回调onMapStatusChangeFinish时，手动反编译搜索
                    if (mapStatus != null && !isMapStatusChangeFinish && lastChangeTime < System.currentTimeMillis() - 2000) {
                        HllLog.i("onMapStatusChange", "百度地图移动后，超过2秒没有回调onMapStatusChangeFinish()方法   " + mapStatus.target.toString());
                        mapChangeSearch(mapStatus.target);
                        geoCodetarget = mapStatus.target;
                    }
                    break;
                }
                case MAP_MOVE:
                    // latLngTemp may have been cleared by a drag or a geocode result during the 1
                    // s delay, and then nothing moves.
                    if (aMapView != null && aMapView.getMap() != null && latLngTemp != null) {
                        aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLngTemp, 19));
                    }
                    break;
                case BAIDU_ADDRESS_NULL: {
                    LatLng target = (LatLng) msg.obj;
                    HllLog.i("handler", "百度地图移动后，反编译地址返回为null，经纬度=" + target.toString());
                    if (target != null) {
                        mapChangeSearch(target);
                        geoCodetarget = target;
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    /**
     * The call order matters. initData sets selectCity and may fill the pending values from the
     * Stop, initMap reads mStop to choose the first center, and initUI prefills floor, contactName
     * and phone taken from the Stop. The history request comes after initUI because its result
     * calls showResultPage, which uses views looked up there.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EActivityManager.addActivity(this);
        // The custom style path is set before setContentView inflates the MapView. Styling is
        // switched on at the end of onCreate and off again in onDestroy.
        MapView.setCustomMapStylePath(FileUtils.getMapCustomFile(this));
        setContentView(R.layout.activity_pick_location);
        ButterKnife.bind(this);
        MobclickAgent.setDebugMode(true);
        // Registered here and unregistered in onDestroy; this activity also receives the
        // currentCityChanged events it posts itself.
        EventBusUtils.register(this, false, false);
        initCityMap();
        search = GeoCoder.newInstance();
        initPoiSearch("");
        initSuggestionSearch();
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR, set in setStatusTextColor, exists only from API 23, so
        // the white status bar is applied only there.
        if (Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(0xffffffff);
            setStatusTextColor();
        }
        aMapView.onCreate(this, savedInstanceState);
        // Only null versus non-null matters here: non-null makes confirm post mapStops_usedrote.
        used_route = getIntent().getStringExtra("USEDROUTE");
        fromIndex = getIntent().getIntExtra("CHECK_POINT", 0);
        hidden_top = getIntent().getBooleanExtra(BundleConstant.INTENT_HIDDEN_TOP, false);
        isFromOrder = getIntent().getBooleanExtra("FROM_ORDER", false);
        mLatLon = (LatLon) getIntent().getSerializableExtra("LOCATION");
        if (hidden_top) {//选择路线进入
            contact_layout.setVisibility(View.GONE);
            llSearchResult.setVisibility(View.GONE);
            addressTemp = getIntent().getStringExtra("address");
            placeNameTemp = getIntent().getStringExtra("placeName");
            // isEmptyKeywords ends up true on every path through these branches, because each of
            // the three cases sets it.
            isEmptyKeywords = true;
        }
        if (getIntent().hasExtra("STOP")) {
            Gson g = new Gson();
            String stopStr = getIntent().getStringExtra("STOP");
            // The STOP extra is a JSON string parsed with Gson. Its floor, phone and consignor
            // prefill the contact fields in initUI.
            mStop = g.fromJson(stopStr, Stop.class);
            floor = mStop.getFloor();
            phone = mStop.getPhone();
            contactName = mStop.getConsignor();
            isEmptyKeywords = true;
        } else if (!hidden_top) {
            isEmptyKeywords = true;
        }
        initData();
        initMap();
        initUI();
        getHistoryAddressListData();
        getCommonRouteList();
        MapView.setMapCustomEnable(true);
    }

    /**
     * On devices whose manufacturer reports xiaomi it also sets the vendor dark-mode flag by
     * reflection. The standard light-status-bar flag is set in every case, giving dark icons on
     * the white bar set in onCreate.
     */
    public void setStatusTextColor() {
        //设置状态栏黑色字体
        if (Build.MANUFACTURER.equalsIgnoreCase("xiaomi")) {
            setStatusBarDarkMode( true , PickLocationActivity.this);
        }
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * 设置 状态栏文字颜色
     * @param darkmode true 黑色 false 白色
     * @param activity 需要设置的活动面
     */
    public  void setStatusBarDarkMode(boolean darkmode, Activity activity){
        Class<? extends Window> clazz = activity.getWindow().getClass();
        try {
            Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
            Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
            int darkModeFlag = field.getInt(layoutParams);
            Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
            // With darkmode false the value is 0 under the same mask, which clears the bit and
            // gives light text.
            extraFlagField.invoke(activity.getWindow(),darkmode ? darkModeFlag : 0, darkModeFlag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //首次使用引导
    private void showGuideDialog(){
        final Dialog dialog = new Dialog(this,R.style.Dialog_Fullscreen);
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_guide,null);
        dialog.setContentView(view);
        dialog.show();
        view.findViewById(R.id.location_guidebtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedUtil.saveBoolean(PickLocationActivity.this,"has_show_locationguide",true);
                dialog.dismiss();
            }
        });
    }

    /**
     * Builds the common-address list with an inflated header row holding the add button and the
     * empty hint. It wires every listener, prefills the contact fields from the Stop, and sets the
     * pointer image and the city button.
     */
    public void initUI() {
        View view = getLayoutInflater().inflate(R.layout.commonaddress_headlayout, null);
        norouteLayout = (LinearLayout) view.findViewById(R.id.noroute_layout);
        view.findViewById(R.id.addroute_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UploadMessageHttp.sendDataReport("epappmenu_route_02");
                // At 50 or more saved addresses the add screen is not opened and a toast is shown
                // instead.
                if (addrInfos.size() >= 50) {
                    Toast.makeText(PickLocationActivity.this,"添加常用地址已达上限",Toast.LENGTH_SHORT).show();
                } else {
                    Intent intent = new Intent();
                    intent.setClass(PickLocationActivity.this, ConsignDetailActivity.class);
                    intent.putExtra("source", 1);
                    startActivity(intent);
                }
            }
        });
        commonroute_listview.addHeaderView(view);
        commonroute_listview.setVisibility(View.GONE);
        commonRouteAdapter = new CommonRouteAdapter(this, addrInfos);
        commonroute_listview.setAdapter(commonRouteAdapter);
        norouteLayout.setVisibility(View.VISIBLE);

        commonroute_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                // Position 0 is the header view, so row i maps to addrInfos[i - 1]; for example, i
                // = 1 picks the first saved address.
                if (i != 0) {
                    final AddrInfo addrInfo = addrInfos.get(i - 1);
                    if (addrInfo != null) {
                        UploadMessageHttp.sendDataReport("epappmenu_route_01");
                        edt_floor.setText(StringUtils.isEmpty(addrInfo.getHouse_number()) ? "" : addrInfo.getHouse_number());
                        edt_contact.setText(StringUtils.isEmpty(addrInfo.getContacts_name()) ? "" : addrInfo.getContacts_name());
                        edt_phone.setText(StringUtils.isEmpty(addrInfo.getContacts_phone_no()) ? "" : addrInfo.getContacts_phone_no());

                        addressTemp = addrInfo.getAddr();
                        placeNameTemp = addrInfo.getName();

                        // Saved addresses are converted with LatlngUtils.wgs84ToBd09 into the
                        // coordinates the map is animated in, the same ones the location client's
                        // bd09ll results are drawn in without conversion.
                        final LatLng latLng = LatlngUtils.wgs84ToBd09(new LatLng(
                                addrInfo.getLat_lon().getLat(), addrInfo.getLat_lon().getLon()));
                        latLngTemp = latLng; //点击历史地址后，等待地图移动中心点的经纬度
                        //判断地图有没有移动完成
                        mapMoveCount = 0;
                        //重置
                        baiduAddreaaNullCount = 0;
                        handler.removeMessages(BAIDU_ADDRESS_NULL);
                        // mStop is dropped so the Stop is rebuilt from the geocode of the new
                        // center. Confirm does nothing until then, and the button stays disabled
                        // until that result enables it.
                        mStop = null;

                        //等待下面的地址搜索框动画
                        btnConfirm.setEnabled(false);
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (aMapView != null && aMapView.getMap() != null) {
                                    aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19));
                                }
                            }
                        }, isMapLoaded ? 500 : 2000);
                        contact_layout.setVisibility(View.VISIBLE);
                        // The flag is set before clearQueryContent, so the text change that
                        // clearing causes is ignored in onQueryChanged instead of starting an
                        // empty-query refresh.
                        isClickShade = true; //点击按钮，不执行文字输入后自动搜索
                        searchView.clearQueryContent();
                        searchView.setEditTextFocus(false);
                        dismissSearchResult();
                        dismissShade();
                        hideInputMethod(searchView, PickLocationActivity.this);

                        // Builds the analytics value as address+name, then house number, contact
                        // and phone, each with a trailing + only when present; the clicked row
                        // position goes in extend2.
                        StringBuffer sb = new StringBuffer();
                        sb.append(addrInfo.getAddr() + "+");
                        sb.append(addrInfo.getName() + "+");
                        sb.append(StringUtils.isEmpty(addrInfo.getHouse_number()) ? "" : addrInfo.getHouse_number() + "+");
                        sb.append(StringUtils.isEmpty(addrInfo.getContacts_name()) ? "" : addrInfo.getContacts_name() + "+");
                        sb.append(StringUtils.isEmpty(addrInfo.getContacts_phone_no()) ? "" : addrInfo.getContacts_phone_no());

                        HashMap<String, Object> map = new HashMap<>();
                        map.put("extend2", String.valueOf(i));
                        map.put("extend3", sb.toString());
                        UploadMessageHttp.sendDataReport("epapporder_03", map);
                    }
                }
            }

        });

        // Values taken from a Stop in onCreate; empty ones leave the fields untouched.
        if (!TextUtils.isEmpty(floor)) {
            edt_floor.setText(floor);
        }
        if (!TextUtils.isEmpty(contactName)) {
            edt_contact.setText(contactName);
        }
        if (!TextUtils.isEmpty(phone)) {
            edt_phone.setText(phone);
        }
        noaddresstv = (TextView) noaddressView.findViewById(R.id.addressempty_tv);
        listResult.setOnItemClickListener(this);
        shade.setOnClickListener(this);
        commonroute_layout.setOnClickListener(this);
        historyaddress_layout.setOnClickListener(this);
        tv_addressbook.setOnClickListener(this);
        // The history tab is highlighted at start, matching isShowHistory's initial true.
        clickChangeColor(true);

        flLocateMe.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toLocateMe();
            }
        });
        // The confirm button starts disabled in the loading state; only a successful reverse
        // geocode in mapChangeSearch enables it.
        btnConfirm.setText(getResources().getString(R.string.loading_dot));
        btnConfirm.setEnabled(false);
        btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmAndCloseActivity();
            }
        });
        // Route mode uses one pointer; otherwise fromIndex 0 and non-zero each choose a different
        // drawable.
        if (hidden_top) {
            imgPointer.setImageDrawable(getResources().getDrawable(R.drawable.ic_map_location));
        } else {
            imgPointer.setImageDrawable(fromIndex == 0 ? getResources().getDrawable(R.drawable.ic_map_dest) : getResources().getDrawable(R.drawable.ic_map_start));
        }
        searchView.setFunctionButtonText(selectCity);
        searchView.setListener(new CustomSearchView.CustomSearchViewListener() {

            @Override
            public void onEditTextClicked() {
                toSearchAddr();
            }


            @Override
            public void onBackButtonClicked() {
                finish();
            }

            @Override
            public void onRightButtonClicked() {
                hideInputMethod(searchView, PickLocationActivity.this);
                toSelectCity();
            }

            @Override
            public void onQueryChanged(String s, int start, int before, int count) {
                // Swallows exactly one change after a programmatic clear or pick, then resets the
                // flag.
                if (isClickShade) {
                    isClickShade = false;
                    return;
                }
                // An empty query restores the route tabs and sends message 0, which is
                // SEARCH_KEYWORD_EMPTY, to show history or common addresses.
                if (s.isEmpty()) {
                    isEmptyKeywords = true;
                    route_enterlayout.setVisibility(View.VISIBLE);
                    searchItems.clear();
                    handler.sendEmptyMessage(0);
                } else {
                    isEmptyKeywords = false;
                    route_enterlayout.setVisibility(View.GONE);
                    // If the result list has no rows yet, the panel height is set to 0 so it takes
                    // no space; showSearchResult sets the height again when results arrive.
                    if (listResult.getChildCount() == 0) {
                        ViewGroup.LayoutParams lp = llSearchResult.getLayoutParams();
                        lp.height = 0;
                    }
                    llSearchResult.setVisibility(View.GONE);
                    if (searchItems != null) {
                        searchItems.clear();
                    } else {
                        searchItems = new ArrayList<>();
                    }
                    // searchItems is emptied first, because setSearchItem appends to it and uses
                    // it to skip duplicate names.
                    searchPlacesFromNet(s);
                }

            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
    }

    /**
     * 右侧文字点击按钮，跳转搜索页面
     */
    public void toSearchAddr() {
        if (StringUtils.isEmpty(searchView.getQueryText())) {
            isEmptyKeywords = true;
            route_enterlayout.setVisibility(View.VISIBLE);
            showResultPage(true);
            searchView.editTextRequestFocus();
        }
    }

    /**
     * Requests one position through LocateUtilBd, converts it with commonCoordinateConverter and
     * animates to it at zoom 19, which leads to the normal reverse geocode. It marks the map as
     * loaded because initMap calls this instead of installing its load callback when no last known
     * position exists. A timeout is ignored, and a failure only shows a toast.
     */
    private void toLocateMe() {
        LocateUtilBd locateUtil = new LocateUtilBd(this, false);
        locateUtil.setILocation(new LocateUtilBd.ILocation() {
            @Override
            public void Located(boolean b, BDLocation lo) {
                if (!b) {
                    Toast.makeText(PickLocationActivity.this, getResources().getString(R.string.sorry_location_not_available), Toast.LENGTH_SHORT).show();
                } else {
                    LatLng currentLatLng = new LatLng(lo.getLatitude(), lo.getLongitude());
                    currentLatLng = LatlngUtils.commonCoordinateConverter(currentLatLng);
                    isMapLoaded = true;
                    aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(currentLatLng, 19));
                }
            }

            @Override
            public void LocateTimeOut() {

            }
        });
        locateUtil.startLocate();
    }

    /**
     * Passes the open-city list, the current city and the route-mode flag. The choice comes back
     * as a selectedCity event whose isFromRoute lets only the matching picker react.
     */
    private void toSelectCity() {
        List<VanOpenCity> vanopencitylist = ApiUtils.findVanOpenCity2(this);
        Intent intentCity = new Intent(this, SelectCityActivity2.class);
        intentCity.putExtra("citylist", (Serializable) vanopencitylist);
        intentCity.putExtra("selectedCity", selectCity);
        intentCity.putExtra("isFromRoute", hidden_top);
        startActivity(intentCity);

    }

    /**
     * Runs its checks in order: too many re-animations, an unopened city, the phone format when a
     * phone was typed, and the presence of a Stop. Each failure leaves the activity open. On
     * success it fills the Stop's city id, stored location and contact fields, saves history
     * outside route mode, announces the city, and posts the Stop under a key chosen by the entry
     * mode.
     */
    private void confirmAndCloseActivity() {
        HllLog.i("confirmAndCloseActivity", "点击了下方的确定按钮");
        if (mapMoveCount >= 2) {
            Toast.makeText(PickLocationActivity.this, "地址获取错误，请重新选择", Toast.LENGTH_SHORT).show();
            return;
        }
        if (isOpenCity()) {
            if (!TextUtils.isEmpty(edt_phone.getText().toString())) {
                // An empty phone is accepted because the contact fields are optional; only a
                // non-empty one must pass isPhoneNum.
                if (!StringUtils.isPhoneNum(edt_phone.getText().toString())) {
                    ToastUtils.showToastShort(PickLocationActivity.this, "请输入正确格式的电话号码");
                    return;
                }
            }
            // Null while a pick is still waiting for its reverse geocode, so the press is silently
            // ignored.
            if (mStop == null) {
                return;
            }
            // The city is matched after removing every 市; when no open city matches, the Stop
            // keeps whatever city id it had.
            VanOpenCity vanOpenCity = ApiUtils.findVanOpenCity(this, selectCity.replaceAll("市",""));
            if (null != vanOpenCity) {
                mStop.setCityId(vanOpenCity.getIdvanLocality());//为城市id赋值
            }
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("mapIndex", fromIndex);

            //百度地图转换成标准地图
            Location tempLoc = LatlngUtils.bd09ToWgs84(mStop.getBdLatitude(), mStop.getBdLongitude());
            mStop.setLocation(tempLoc);

            String name = edt_contact.getText().toString().trim();
            String floor = edt_floor.getText().toString().trim();
            String phone = edt_phone.getText().toString().trim();

            mStop.setConsignor(name);
            mStop.setFloor(floor);
            mStop.setPhone(phone);
            hashMap.put("mapStop", mStop);

            if (!hidden_top && null != mStop) {
                addHistoryInfo();
            }

            sendEventBusToNotifyCurrentCityChanged(selectCity);
            // The event key is mapStops_usedrote when USEDROUTE was given, mapStops in normal
            // mode, and mapStop in route mode; the map always carries mapIndex and mapStop.
            if (used_route != null) {
                EventBusUtils.post(new HashMapEvent("mapStops_usedrote", hashMap));
            } else {
                if (!hidden_top) {
                    EventBusUtils.post(new HashMapEvent("mapStops", hashMap));
                } else {
                    EventBusUtils.post(new HashMapEvent("mapStop", hashMap));
                }
            }
            finish();
        }
    }


    /**
     * Without a Stop city, the order city from ApiUtils is used and city_id stays unset until a
     * city event arrives. With one, every 市 is removed from the name, and the Stop's address and
     * name become the pending values that the first geocode will display.
     */
    private void initData() {
        if (mStop == null || StringUtils.isEmpty(mStop.getCity())) {
            selectCity = ApiUtils.getOrderCity(this);
        } else {
            selectCity = mStop.getCity().replace("市", "");
            city_id = ApiUtils.findCityIdByStr(this, selectCity);
            addressTemp = mStop.getAddress();
            placeNameTemp = mStop.getName();
        }
    }

    private void initCityMap() {
        cityMap = ApiUtils.findCitysMap(this);
    }

    /**
     * Forwards the pause to the MapView; onResume and onSaveInstanceState below forward the same
     * way.
     */
    @Override
    protected void onPause() {

        super.onPause();
        if (aMapView != null) {
            aMapView.onPause();
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if (aMapView != null) {
            aMapView.onResume();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        aMapView.onSaveInstanceState(bundle);
    }

    /**
     * Pending handler messages are removed first so none of them reaches the map after it is
     * destroyed. Location, heading, map and search objects are then stopped and nulled. Runnables
     * posted with postDelayed are not removed, which is why each one checks aMapView for null.
     */
    @Override
    public void onDestroy() {
        EActivityManager.removeActivity(this);
        handler.removeMessages(MAP_STATUS_CHANGE_FINISH);
        handler.removeMessages(MAP_MOVE);
        handler.removeMessages(BAIDU_ADDRESS_NULL);
        MapView.setMapCustomEnable(false);
        // 退出时销毁定位
        mLocClient.stop();
        myOrientationListener.stop();
        // 关闭定位图层
        if (aMapView != null) {
            aMapView.getMap().setMyLocationEnabled(false);
            aMapView.onDestroy();
        }
        search.destroy();
        poiSearch.destroy();
        suggestionSearch.destroy();
        search = null;
        poiSearch = null;
        suggestionSearch = null;
        aMapView = null;
        EventBusUtils.unregister(this);
        hideInputMethod(searchView, this);
        super.onDestroy();
    }

    /**
     * Configures the map, starts position and heading tracking, and installs the touch and status
     * listeners. It then picks the first center: in route mode the LOCATION extra or the last
     * known position; otherwise the Stop's map coordinates, its converted stored location when a
     * map coordinate is 0, or the last known position. With no last known position it requests a
     * fresh one and returns without installing the load callback.
     */
    private void initMap() {
        aMapView.setLogoPosition(LogoPosition.logoPostionRightBottom);
        aMapView.setPadding(0, 0, 0, DisplayUtils.dp2px(this, 56));
        // 不显示缩放比例尺
        aMapView.showScaleControl(false);
        // 不显示缩放控件
        aMapView.showZoomControls(false);
        //地图手势
        aMapView.getMap().getUiSettings().setOverlookingGesturesEnabled(false);
        aMapView.getMap().getUiSettings().setRotateGesturesEnabled(false);
        aMapView.getMap().setBuildingsEnabled(false);
        initMyLocation();
        initOritationListener();

        // isAnimating makes the hiding happen once per gesture: the first ACTION_MOVE slides the
        // confirm panel out and clears every pending pick, and ACTION_UP slides it back in.
        aMapView.getMap().setOnMapTouchListener(new BaiduMap.OnMapTouchListener() {
            boolean isAnimating = false;

            @Override
            public void onTouch(MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    HllLog.d("pick", "ACTION_MOVE");
                    if (!isAnimating) {
                        hideInputMethod(searchView, PickLocationActivity.this);
                        AnimUtils.translateBottomOutAnim500(llConfirm);
                        llConfirm.setVisibility(View.INVISIBLE);
                        isAnimating = true;
                        // The pending pick values are cleared so the next geocode shows what lies
                        // under the pointer, not the listed address.
                        addressTemp = "";
                        placeNameTemp = ""; //点击历史地址后，如果遇到不是常用地址手动移动地图，置空
                        latLngTemp = null;
                        //判断地图有没有移动完成
                        mapMoveCount = 0;

                        //重置
                        baiduAddreaaNullCount = 0;
                        handler.removeMessages(BAIDU_ADDRESS_NULL);
                    }
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    HllLog.d("pick", "ACTION_UP");
                    if (isAnimating) {
                        AnimUtils.translateBottomInAnim500(llConfirm);
                        llConfirm.setVisibility(View.VISIBLE);
                        isAnimating = false;
                    }
                }
            }
        });
        /**
         * 地图状态发生变化时的监听器。
         */
        aMapView.getMap().setOnMapStatusChangeListener(new BaiduMap.OnMapStatusChangeListener() {
            @SuppressLint("LongLogTag")
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus) {
                HllLog.i("onMapStatusChangeStart()", mapStatus.target.toString());
            }

            @SuppressLint("LongLogTag")
            @Override
            public void onMapStatusChangeStart(MapStatus mapStatus, int i) {
                HllLog.i("onMapStatusChangeStart()", mapStatus.target.toString());
            }

            // Fires repeatedly while the map moves. Each call shows the loading state, marks the
            // move unfinished, and replaces both pending messages, so only the last change
            // schedules the 2 s fallback and no earlier retry runs against an old point.
            @Override
            public void onMapStatusChange(MapStatus mapStatus) {
                HllLog.i("onMapStatusChange()", mapStatus.target.toString());
                setInfoWindowContent(placeName, address, true);
                isMapStatusChangeFinish = false;
                lastChangeTime = System.currentTimeMillis();
                handler.removeMessages(BAIDU_ADDRESS_NULL);
                handler.removeMessages(MAP_STATUS_CHANGE_FINISH);
                Message message = new Message();
                message.what = MAP_STATUS_CHANGE_FINISH;
                message.obj = mapStatus;
                handler.sendMessageDelayed(message, 2000);
            }

            @Override
            public void onMapStatusChangeFinish(MapStatus mapStatus) {
                // Marks the move finished so the delayed fallback message, if it still arrives,
                // does not start a second search.
                isMapStatusChangeFinish = true;
                HllLog.e("citymap", mapStatus.target.toString());
                mapChangeSearch(mapStatus.target);
                geoCodetarget = mapStatus.target;
            }
        });

        LatLng mLatLng;
        if (hidden_top) {
            if (mLatLon != null) {
                mLatLng = new LatLng(mLatLon.getLat(), mLatLon.getLon());
            } else {
                BDLocation lastknown = LocateUtilBd.getInstance(this).getLastKnownLocation();
                if (lastknown == null) {
                    toLocateMe();
                    return;
                } else {
                    // The last known position is converted with gcj02ToWgs84 and then wgs84ToBd09
                    // before it is used as a map center.
                    Location tempLoc = LatlngUtils.gcj02ToWgs84(lastknown.getLatitude(),
                            lastknown.getLongitude());
                    mLatLng = LatlngUtils.wgs84ToBd09(new LatLng(tempLoc.getLatitude(), tempLoc.getLongitude()));
                }
            }
        } else {
            if (mStop == null || mStop.getLocation() == null) {
                BDLocation lastknown = LocateUtilBd.getInstance(this).getLastKnownLocation();
                if (lastknown == null) {
                    toLocateMe();
                    return;
                }
                Location tempLoc = LatlngUtils.gcj02ToWgs84(lastknown.getLatitude(),
                        lastknown.getLongitude());
                mLatLng = LatlngUtils.wgs84ToBd09(new LatLng(tempLoc.getLatitude(), tempLoc.getLongitude()));
            } else {
                Location tempLoc = mStop.getLocation();
                // A map coordinate of exactly 0.0 in either axis counts as missing.
                if (mStop.getBdLatitude() == 0.0 || mStop.getBdLongitude() == 0.0) {
                    //如果百度经纬度无效直接转换
                    mLatLng = LatlngUtils.wgs84ToBd09(new LatLng(tempLoc.getLatitude(), tempLoc.getLongitude()));
                } else {
                    mLatLng = new LatLng(mStop.getBdLatitude(), mStop.getBdLongitude());
                }
            }
        }

        final LatLng latLng = mLatLng;
        FileUtils.saveLog( latLng.latitude + "," + latLng.longitude, true, "pp");
        // The first center is applied only once the map finishes loading, at zoom 18; list picks
        // and the locate button use zoom 19.
        aMapView.getMap().setOnMapLoadedCallback(new BaiduMap.OnMapLoadedCallback() {
            @Override
            public void onMapLoaded() {
                HllLog.i("状态改变",aMapView.getMap().getMapStatus().target.latitude+","+ aMapView.getMap().getMapStatus().target.longitude);
                FileUtils.saveLog( latLng.latitude + "," + latLng.longitude, true, "pp");
                aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 18));
                isMapLoaded = true;
            }
        });
    }



    /**
     * Replaces the geocoder's listener with one that captures this target, then starts a reverse
     * geocode. A result without address details schedules a retry through message 4. A good result
     * checks any pending list pick, fills the bottom panel, builds or updates mStop, and announces
     * the city. Because the listener is replaced on each call, a late result from an earlier
     * request is handled by the newest listener.
     */
    public void mapChangeSearch(final LatLng target) {

        //地图移动后，反编译搜索
        search.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

            }

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                // Results that arrive after finish() are ignored, so no views are touched.
                if (isFinishing()) {
                    return;
                }
                String exactLocation = reverseGeoCodeResult.getAddress();
                ReverseGeoCodeResult.AddressComponent addressComponent = reverseGeoCodeResult.getAddressDetail();
                List<PoiInfo> poiList = reverseGeoCodeResult.getPoiList();
                HllLog.e("cgf", "----addressComponent---" + addressComponent);
                if (addressComponent == null) {
                    //如果百度地址为null,最多重新搜索10次

                    if (baiduAddreaaNullCount < 10) {
                        handler.removeMessages(BAIDU_ADDRESS_NULL);
                        Message message = new Message();
                        message.what = BAIDU_ADDRESS_NULL;
                        message.obj = target;
                        handler.sendMessageDelayed(message, 500);
                        baiduAddreaaNullCount++;
                    }
                } else {
                    //重置
                    handler.removeMessages(BAIDU_ADDRESS_NULL);
                    baiduAddreaaNullCount = 0;
                    //如果点击了历史地址，再次移动地图反编译地址
                    if (latLngTemp != null) {
                        HllLog.i("mapChangeSearch", "DistanceUtil.getDistance(latLngTemp,geoCodetarget)=" + DistanceUtil.getDistance(latLngTemp, target));
                        // Example: if a pick's map settles 150 m from latLngTemp, it re-animates
                        // after 1 s. Once mapMoveCount has reached 2, the toast appears,
                        // latLngTemp is cleared and the current center is used, while confirm
                        // stays blocked until a new pick or drag resets the count.
                        if (DistanceUtil.getDistance(latLngTemp, geoCodetarget) >= 100) {
                            HllLog.i("mapChangeSearch", "点击历史地址后，地图移动中心点后距离相差比较大，重新移动");
                            if (mapMoveCount < 2) {
                                btnConfirm.setEnabled(false);
                                handler.removeMessages(MAP_MOVE);
                                Message message = new Message();
                                message.what = MAP_MOVE;
                                handler.sendMessageDelayed(message, 1000);
                                mapMoveCount++;
                                // Returns before enabling confirm, so the panel stays in the
                                // loading state until the re-animated center is geocoded.
                                return;
                            } else {
                                Toast.makeText(PickLocationActivity.this, "地址获取错误，请重新选择", Toast.LENGTH_SHORT).show();
                                latLngTemp = null;
                            }
                        } else {
                            mapMoveCount = 0;
                            latLngTemp = null; //只有在有效的范围内，才置空坐标点
                        }
                    }
                    btnConfirm.setEnabled(true);

                    /*--------------------
                    * 如果没有在历史地址或者常用路线进入地址，就把exactLocation地址赋值为address
                     */
                    if (!StringUtils.isEmpty(addressTemp) || !StringUtils.isEmpty(placeNameTemp)) {
                        address = addressTemp;
                        placeName = placeNameTemp;
                    } else {
                        address = exactLocation.replaceAll(addressComponent.province, "").replaceAll(addressComponent.city, "");
                        placeName = "";
                        if (poiList != null && poiList.size() != 0) {
                            PoiInfo poiInfo = poiList.get(0);
                            placeName = poiInfo.name;
                        }
                    }
                    // This parses as (isFirstLoad && mStop == null) || !isFirstLoad, so a new Stop
                    // is built for every result except the first one after a Stop came in with the
                    // intent.
                    if (isFirstLoad && mStop == null || !isFirstLoad) {
                        Location l = LatlngUtils.bd09ToWgs84(geoCodetarget.latitude, geoCodetarget.longitude);
                        mStop = new Stop();
                        mStop.setLocation(l);
                        mStop.setBdLatitude(geoCodetarget.latitude);
                        mStop.setBdLongitude(geoCodetarget.longitude);
                        mStop.setCity(addressComponent.city);
                        mStop.setRegion(addressComponent.district);
                        mStop.setName(placeName);
                        // getAddress may blank the address first; then the city name, with and
                        // without 市, is removed from it.
                        mStop.setAddress(getAddress(placeName, address).replaceAll(addressComponent.city + "市", "").replaceAll(addressComponent.city, ""));
                        searchView.setFunctionButtonText(mStop.getCity().replace("市", ""));
                    }

                    // A kept Stop whose city differs from the geocoded one, compared without 市,
                    // takes the geocoded city and a recomputed address.
                    if (mStop != null && addressComponent != null && addressComponent.city != null && mStop.getCity() != null &&
                            (!addressComponent.city.replace("市", "").equals(mStop.getCity().replace("市", "")))) {
                        mStop.setCity(addressComponent.city);
                        mStop.setAddress(getAddress(placeName, address).replaceAll(addressComponent.city + "市", "").replaceAll(addressComponent.city, ""));
                        searchView.setFunctionButtonText(mStop.getCity().replace("市", ""));
                    }
                    if (mStop != null) {
                        // A kept Stop whose map coordinates are both 0.0 takes the geocoded
                        // center.
                        if (mStop.getBdLatitude() == 0.0 && mStop.getBdLongitude() == 0.0) {
                            mStop.setBdLatitude(geoCodetarget.latitude);
                            mStop.setBdLongitude(geoCodetarget.longitude);
                        }
                    }
                    FileUtils.saveLog( "当前城市：" + addressComponent.city, true, "PickLocation");
                    sendEventBusToNotifyCurrentCityChanged(addressComponent.city);
                    setInfoWindowContent(placeName, address, false);
                    // The pending values are cleared after use, so later moves show their own
                    // geocoded text.
                    addressTemp = "";
                    placeNameTemp = ""; //重置点击历史后，产生的逻辑
                    isFirstLoad = false;
                    AnimUtils.animAddressInfo(llAddressInfo);
                }

            }
        });
        //开启反编译搜索
        HllLog.i("搜索前", target.latitude + "," + target.longitude);
        search.reverseGeoCode(new ReverseGeoCodeOption().location(target));

    }

    /**
     * Loading shows the loading text and disables the button. Not loading only sets the
     * mode-specific text and tip without enabling the button, because enabling is left to
     * mapChangeSearch. isEmptyText then overrides both with the hint text and disables the button.
     */
    protected void setBtnConfirmLoading(boolean isLoading, boolean isEmptyText) {
        if (isLoading) {
            btnConfirm.setText(getResources().getString(R.string.loading_dot));
            btnConfirm.setEnabled(false);
        } else {
            if (hidden_top) {
                btnConfirm.setText("确定");
            } else {
                if (fromIndex == 0) {
                    btnConfirm.setText(getResources().getString(R.string.confirm_start));
                    tv_contact_tips.setText("发货人信息(选填)");
                } else {
                    btnConfirm.setText(getResources().getString(R.string.confirm_dest));
                    tv_contact_tips.setText("收货人信息(选填)");
                }
            }
        }
        if (isEmptyText) {
            btnConfirm.setText(getResources().getString(R.string.btn_hint_text));
            btnConfirm.setEnabled(false);
        }
    }


    /**
     * Has four display states. Loading shows only the centered loading text. Both values empty
     * shows only the centered hint and disables confirm. One value empty shows the other alone,
     * centered. Both present shows the name above the address with uncentered layout params. Empty
     * here means exactly "".
     */
    public void setInfoWindowContent(String placeName, String address, boolean isLoading) {
        LinearLayout.LayoutParams centerTopMarginParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        centerTopMarginParams.gravity = Gravity.CENTER_HORIZONTAL;
        centerTopMarginParams.topMargin = DisplayUtils.dp2px(this, 12);
        if (isLoading) {
            //底部显示“加载中...”，重点显示currentLocation文字
            tvLocation.setText(getString(R.string.loading_dot));
            tvLocation.setVisibility(View.VISIBLE);
            tvLocation.setLayoutParams(centerTopMarginParams);
            tvLocationAddress.setVisibility(View.GONE);
            setBtnConfirmLoading(true, false);
        } else {
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.NO_GRAVITY;
            layoutParams.topMargin = 0;
            tvLocation.setLayoutParams(layoutParams);
            tvLocationAddress.setLayoutParams(layoutParams);
            if ("".equals(placeName) && "".equals(address)) {
                //底部重置显示等待反编码结果
                tvLocationAddress.setText(R.string.window_text);
                tvLocationAddress.setVisibility(View.VISIBLE);
                tvLocationAddress.setLayoutParams(centerTopMarginParams); //tvLocationAddress只用来显示等待反编码结果
                tvLocation.setVisibility(View.GONE);
                setBtnConfirmLoading(false, true);
            } else {
                if ("".equals(placeName) && !"".equals(address)) {
                    //底部只显示地址
                    tvLocationAddress.setText(address);
                    tvLocationAddress.setVisibility(View.VISIBLE);
                    tvLocationAddress.setLayoutParams(centerTopMarginParams); //tvLocationAddress只显示地址
                    tvLocation.setVisibility(View.GONE);
                } else if ("".equals(address) && !"".equals(placeName)) {
                    //底部只显示名称
                    tvLocation.setText(placeName);
                    tvLocation.setVisibility(View.VISIBLE);
                    tvLocation.setLayoutParams(centerTopMarginParams); //tvLocation只显示名称
                    tvLocationAddress.setVisibility(View.GONE);
                } else if (!"".equals(address) && !"".equals(placeName)) {
                    //底部正常显示地址和名称
                    tvLocation.setText(placeName);
                    tvLocationAddress.setText(address);
                    tvLocation.setVisibility(View.VISIBLE);
                    tvLocationAddress.setVisibility(View.VISIBLE);
                }
                setBtnConfirmLoading(false, false);
            }
        }
    }

    /**
     * Posts only when StringUtils.formatCity returns non-null. This activity receives its own
     * event and updates selectCity and city_id from it.
     */
    protected void sendEventBusToNotifyCurrentCityChanged(String city) {
        String temp = StringUtils.formatCity(city);
        if (temp != null) {
            HashMap<String, Object> hashMap = new HashMap<String, Object>();
            hashMap.put("city", temp);
            hashMap.put("isFromRoute", hidden_top);
            EventBusUtils.post(new HashMapEvent("currentCityChanged", hashMap));
        }
    }

    /**
     * currentCityChanged always updates selectCity and city_id, but relabels the button only when
     * the event's isFromRoute equals hidden_top, so a route picker and an order picker that are
     * alive together do not relabel each other. add_address puts the new address at the top of the
     * common list.
     */
    public void onEvent(HashMapEvent event) {
        if (event.event.equals("currentCityChanged")) {
            selectCity = (String) event.getHashMap().get("city");
            city_id = ApiUtils.findCityIdByStr(this, selectCity);
            // Posters must include isFromRoute, because the cast unboxes it;
            // sendEventBusToNotifyCurrentCityChanged always does.
            Boolean isFromRoute = (boolean) event.getHashMap().get("isFromRoute");
            if ((isFromRoute && hidden_top) || (!isFromRoute && !hidden_top)) {//选择路线
                searchView.setFunctionButtonText(selectCity);
            }
        } else if (event.event.equals("finishPickLocation")) {
            finish();
        } else if ("event_select_consignor_to_order".equals(event.event)) {//关闭界面
            finish();
        } else if ("add_address".equals(event.event)) {
            AddrInfo addrInfo = (AddrInfo) event.getObj();
            addrInfos.add(0, addrInfo);
            commonRouteAdapter.notifyDataSetChanged();
            norouteLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Unlike currentCityChanged, a matching selectedCity also moves the map to the chosen city
     * through onCityChanged.
     */
    public void onEvent(HashMapEvent_City event) {
        if (event.event.equals("selectedCity")) {
            VanOpenCity city = (VanOpenCity) event.getHashMap().get("city");
            Boolean isFromRoute = (boolean) event.getHashMap().get("isFromRoute");
            selectCity = city.getName();
            city_id = ApiUtils.findCityIdByStr(this, selectCity);
            if ((hidden_top && isFromRoute) || (!hidden_top && !isFromRoute)) {
                onCityChanged(selectCity);
            }
        }
    }

    /**
     * Without a network it only shows a toast. Otherwise it shows the loading state, relabels the
     * button and animates to the cityMap entry; a city missing from cityMap leaves the panel
     * loading without moving the map.
     */
    protected void onCityChanged(String city) {
        if (cityMap != null) {
            boolean isNetAvailable = NetworkInfoManager.getInstance().isAvailable();
            if (!isNetAvailable) {
                Toast.makeText(this, getString(R.string.general_network_error), Toast.LENGTH_SHORT).show();
            } else {
                this.setInfoWindowContent("", "", true);
                this.searchView.setFunctionButtonText(city);
                Location location = cityMap.get(city);
                if (location != null) {
                    animToSearchPicked(location.getLatitude(), location.getLongitude());
                }
            }
        }
    }

    /**
     * Clears every pending pick so the geocoded address of the new center is shown. The
     * coordinates are converted with wgs84ToBd09, and the animation starts after 300 ms at zoom
     * 19.
     */
    public void animToSearchPicked(double lat, double lng) {
        addressTemp = "";
        placeNameTemp = "";
        latLngTemp = null;
        //判断地图有没有移动完成
        mapMoveCount = 0;

        //重置
        baiduAddreaaNullCount = 0;
        handler.removeMessages(BAIDU_ADDRESS_NULL);

        final LatLng latLng = LatlngUtils.wgs84ToBd09(new LatLng(lat, lng));
        //等待右上角的搜索框进行动画
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (aMapView != null && aMapView.getMap() != null) {
                    aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 19));
                }
            }
        }, 300);
    }

    public void hideInputMethod(View view, Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_addressbook:
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    int permission1 = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                    // Without READ_CONTACTS a prompt dialog appears first. Its button starts the
                    // system request, and a grant opens the contacts screen from
                    // onRequestPermissionsResult.
                    if (permission1 != PackageManager.PERMISSION_GRANTED) {
                        showContactPromptDialog();
                    } else {
                        go2Contacts();
                    }
                } else {
                    go2Contacts();
                }
                break;
            case R.id.shade:
                // Closing the panel through the shade shows the contact fields again, except in
                // route mode.
                if (hidden_top) {
                    contact_layout.setVisibility(View.GONE);
                } else {
                    contact_layout.setVisibility(View.VISIBLE);
                }
                isClickShade = true; //点击按钮，不执行文字输入后自动搜索
                searchView.clearQueryContent();
                dismissSearchResult();
                dismissShade();
                hideInputMethod(searchView, PickLocationActivity.this);
                break;
            // Switching to history copies historyItems into searchItems, so the panel height in
            // showSearchResult matches the rows, and rebuilds the adapter over historyItems.
            case R.id.historyaddress_layout:
                isShowHistory = true;
                listResult.setVisibility(View.VISIBLE);
                commonroute_listview.setVisibility(View.GONE);
                clickChangeColor(true);
                dismissShade();
                searchItems.clear();
                searchItems.addAll(historyItems);
                adapter = new SuperSearchResultAdapter(historyItems, getApplicationContext());
                listResult.setAdapter(adapter);
                if (historyItems.size() == 0) {
                    noaddressView.setVisibility(View.VISIBLE);
                } else {
                    noaddressView.setVisibility(View.GONE);
                }
                showSearchResult();
                break;
            // When the list is empty a new request is started, but the empty check just below uses
            // the current data; the response updates the list later through initCommonRouteData.
            case R.id.commonroute_layout:
                isShowHistory = false;
                clickChangeColor(false);
                commonroute_listview.setVisibility(View.VISIBLE);
                listResult.setVisibility(View.GONE);
                if (addrInfos == null || addrInfos.size() == 0) {
                    getCommonRouteList();
                }

                if (addrInfos.size() == 0) {
                    norouteLayout.setVisibility(View.VISIBLE);
                } else {
                    norouteLayout.setVisibility(View.GONE);
                }
                noaddressView.setVisibility(View.GONE);
                showSearchResult();
                break;
        }
    }

    private void clickChangeColor(boolean isHistoryAddr) {
        //历史地址和常用路线辨识色
        history_tv.setTextColor(getResources().getColor(isHistoryAddr ? R.color.primary_orange : R.color.black));
        history_line.setVisibility(isHistoryAddr ? View.VISIBLE : View.GONE);
        commonroute_tv.setTextColor(getResources().getColor(isHistoryAddr ? R.color.black : R.color.primary_orange));
        commonroute_line.setVisibility(isHistoryAddr ? View.GONE : View.VISIBLE);
    }

    /**
     * The result list has no header, so position indexes the adapter data directly and is reported
     * 1-based. History picks and search picks report different analytics events, and both then go
     * through itemClickToMap. A refused pick returns with the panel still open; otherwise the
     * guide may appear and the search panel closes.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        isClickShade = true; //点击列表，不执行文字输入后自动搜索
        SuperSearchResultAdapter addapter = (SuperSearchResultAdapter) listResult.getAdapter();
        List<SearchItem> data = addapter.getAdapterData();
        if (data != null && data.size() > 0) {
            SearchItem item = data.get(position);
            // Only history rows carry contact details; they overwrite the contact fields, with
            // empty strings where absent.
            if (item.isHistory()) {
                edt_contact.setText(StringUtils.isEmpty(item.getContact_name()) ? "" : item.getContact_name());
                edt_floor.setText(StringUtils.isEmpty(item.getHouseNumber()) ? "" : item.getHouseNumber());
                edt_phone.setText(StringUtils.isEmpty(item.getContact_phone_no()) ? "" : item.getContact_phone_no());

                StringBuffer sb = new StringBuffer();
                sb.append(item.getAddress() + "+");
                sb.append(item.getName() + "+");
                sb.append(StringUtils.isEmpty(item.getHouseNumber()) ? "" : item.getHouseNumber() + "+");
                sb.append(StringUtils.isEmpty(item.getContact_name()) ? "" : item.getContact_name() + "+");
                sb.append(StringUtils.isEmpty(item.getContact_phone_no()) ? "" : item.getContact_phone_no());

                HashMap<String, Object> map = new HashMap<>();
                map.put("extend2", String.valueOf(position + 1));
                map.put("extend3", sb.toString());
                UploadMessageHttp.sendDataReport("epapporder_04", map);
            } else {
                StringBuffer sb = new StringBuffer();
                sb.append(item.getAddress() + "+");
                sb.append(item.getName());

                HashMap<String, Object> map = new HashMap<>();
                map.put("extend1", searchView.getQueryText());
                map.put("extend2", String.valueOf(position + 1));
                map.put("extend3", sb.toString());
                UploadMessageHttp.sendDataReport("epapporder_02", map);
            }

            boolean flag = itemClickToMap(item);
            if (!flag) {
                return;
            }
            if(!(boolean)SharedUtil.getBooleanValue(this,"has_show_locationguide",false)){
                showGuideDialog();
            }
        }

        if (hidden_top) {
            contact_layout.setVisibility(View.GONE);
        } else {
            contact_layout.setVisibility(View.VISIBLE);
        }

        searchView.setEditTextFocus(false);
        dismissSearchResult();
        dismissShade();
        hideInputMethod(searchView, this);
    }

    /**
     * Rebuilds the result list from searchItems and historyItems and decides which list and empty
     * hint are visible. In route mode with an empty query it only hides the panel. isEmpty true
     * means the query is empty: the history tab shows history, the other tab shows common
     * addresses. isEmpty false shows the POI results. Finally it shows the panel and shade, or
     * hides them once when isShowResultAndShade is false.
     */
    private synchronized void showResultPage(boolean isEmpty) {
        if (hidden_top && isEmptyKeywords) {
            llSearchResult.setVisibility(View.GONE);
            contact_layout.setVisibility(View.GONE);
            route_enterlayout.setVisibility(View.GONE);
        } else {
            commonroute_listview.setVisibility(View.GONE);
            listResult.setVisibility(View.VISIBLE);
            List<SearchItem> listSearch = new ArrayList<>();
            if (!isEmptyKeywords) {
                listSearch.addAll(searchItems);
            }
            // The first call after an order entry keeps the contact fields visible; every later
            // call hides them.
            if (isFromOrder) {
                isFromOrder = false;
            } else {
                contact_layout.setVisibility(View.GONE);
            }

            if (isEmpty){
                listSearch.clear();
                searchItems.clear();
                // route_enterlayout is visible only while the query is empty; when it is hidden,
                // an empty result just shows the no-address hint.
                if (route_enterlayout.getVisibility() == View.VISIBLE) {
                    if (isShowHistory) {
                        searchItems.addAll(historyItems);
                        listSearch.addAll(historyItems);
                        if(listSearch.size() == 0){
                            noaddressView.setVisibility(View.VISIBLE);
                        }else {
                            noaddressView.setVisibility(View.GONE);
                        }
                    } else {
                        if (addrInfos.size() == 0) {
                            norouteLayout.setVisibility(View.VISIBLE);
                        } else {
                            norouteLayout.setVisibility(View.GONE);
                        }
                        noaddressView.setVisibility(View.GONE);
                    }
                } else {
                    noaddressView.setVisibility(View.VISIBLE);
                }
                adapter = new SuperSearchResultAdapter(listSearch,getApplicationContext());
                listResult.setAdapter(adapter);
            }else {
                adapter = new SuperSearchResultAdapter(listSearch,getApplicationContext());
                listResult.setAdapter(adapter);
                if(listSearch.size() == 0){
                    noaddressView.setVisibility(View.VISIBLE);
                }else {
                    noaddressView.setVisibility(View.GONE);
                }
            }

            if (!isShowHistory){
                if (!isEmptyKeywords){
                    commonroute_listview.setVisibility(View.GONE);
                    listResult.setVisibility(View.VISIBLE);
                }else {
                    commonroute_listview.setVisibility(View.VISIBLE);
                    listResult.setVisibility(View.GONE);
                }
            }else {
                commonroute_listview.setVisibility(View.GONE);
                listResult.setVisibility(View.VISIBLE);
                if (isEmptyKeywords){
                    noaddresstv.setText("暂无历史地址");
                }
            }

            if(!isShowResultAndShade){
                dismissSearchResult();
                searchView.setEditTextFocus(false);
                isShowResultAndShade = true;
            }else{
                showSearchResult();
            }
        }
    }

    /**
     * True while the search field is empty. It is set by onCreate, onQueryChanged and
     * toSearchAddr, and read to choose between history or common addresses and POI results, and to
     * apply the fixed 240 dp panel height.
     */
    private boolean isEmptyKeywords = false;

    /**
     * A new PoiSearch is created for each query so that its listener captures that query text, and
     * handlePoiResult drops results whose captured text no longer matches the field. Input that
     * isEnglish accepts goes through the suggestion search first, and the first suggestion's key
     * is searched, though results still carry the typed text as their key. Both searches prefer
     * selectCity without being limited to it and ask for 10 POIs per page.
     */
    private void searchPlacesFromNet(String queryText) {
        if (poiSearch != null) {
            poiSearch.destroy();
            initPoiSearch(queryText);
        }
        if (StringUtils.isEnglish(queryText)) {
            //需要通过suggestionsearch转化为中文提示
            if (suggestionSearch != null) {
                suggestionSearch.requestSuggestion((new SuggestionSearchOption())
                        .keyword(queryText)
                        .citylimit(false)
                        .city(selectCity));
            }
        } else {
            if (poiSearch != null) {
                poiSearch.searchInCity(new PoiCitySearchOption()
                        .city(selectCity)
                        .keyword(queryText)
                        .cityLimit(false)
                        .pageCapacity(10));
            }
        }
    }

    public void initSuggestionSearch() {
        // 初始化建议搜索模块，注册建议搜索事件监听
        suggestionSearch = SuggestionSearch.newInstance();
        suggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {

                // With no suggestions no POI search starts, so the list keeps its cleared state.
                if ((suggestionResult == null || suggestionResult.getAllSuggestions() == null) || (suggestionResult.getAllSuggestions().size() == 0)) {
                    return;
                }

                SuggestionResult.SuggestionInfo info = suggestionResult.getAllSuggestions().get(0);
                poiSearch.searchInCity(new PoiCitySearchOption()
                        .city(selectCity)
                        .cityLimit(false)
                        .keyword(info.key)
                        .pageCapacity(10));
            }
        });
    }

    public void initPoiSearch(final String queryText) {
        // 初始化 POI 搜索模块，注册搜索事件监听
        poiSearch = PoiSearch.newInstance();
        poiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                handlePoiResult(poiResult, queryText);
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

            }
        });
    }

    /**
     * Results for a query other than the current query text are dropped. If the field has been
     * cleared meanwhile, the empty-query list is shown. keyword is the query captured by
     * initPoiSearch for the search that produced this result.
     */
    private void handlePoiResult(PoiResult poiResult, String keyword) {

        String queryText = searchView.getQueryText();
        // Example: typing a and then ab starts two searches; the result for a arrives while the
        // field holds ab and is dropped here.
        if (!queryText.isEmpty() && !queryText.equals(keyword)) {
            return;
        }
        if (poiResult != null && poiResult.getAllPoi() != null) {
            // A result that arrives after the field was cleared shows the empty-query list instead
            // of POIs.
            if (queryText.isEmpty()) {
                handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);
            } else {
                setSearchItem(poiResult.getAllPoi(), queryText, searchItems);
                handler.sendEmptyMessage(SEARCH_FINISHED);
            }
        } else {
            // With no POIs, an empty captured query shows the empty-query list and any other query
            // shows an empty result list.
            if (keyword.isEmpty()) {
                handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);
            } else {
                handler.sendEmptyMessage(SEARCH_FINISHED);
            }
        }
    }

    /**
     * Appends each POI to list unless a row with the same name is already in searchItems. When
     * called from handlePoiResult, that is the same list, so duplicate names keep only their first
     * occurrence. POIs without a location are skipped. The city name is removed from the address.
     * index records where the query sits in the name: 4 for query Park in The Park, or -1 when it
     * is absent. keywordLenth holds the query length.
     */
    private void setSearchItem(List<PoiInfo> pois, String queryText, List<SearchItem> list) {

        for (PoiInfo info : pois) {
            boolean isPointInHistory = isPointInHistory(info.name);
            if (!isPointInHistory) {
                SearchItem item = new SearchItem();
                String dis = info.address;
                item.setHistory(false);
                String name = info.name;
                if (!StringUtils.isEmpty(name)) {
                    item.setName(info.name);
                }
                item.setAddress(dis.replaceAll(info.city, ""));
                if (info.location != null) {
                    // POI coordinates are stored in both the plain and the map fields, so
                    // itemClickToMap needs no conversion for them.
                    item.setLat(info.location.latitude);
                    item.setLon(info.location.longitude);
                    item.setLat_baidu(info.location.latitude);
                    item.setLon_baidu(info.location.longitude);
                    item.setCity_name(info.city);
                    item.setIndex(info.name.indexOf(queryText));
                    item.setKeywordLenth(queryText.length());
                    list.add(item);
                }

            }
        }
    }

    public boolean isPointInHistory(String name) {
        for (SearchItem item : searchItems) {
            if (item != null) {
                if (item.getName() != null) {
                    if (item.getName().equals(name)) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    /**
     * Refuses a history pick whose city is not in cityMap, but only outside route mode and when
     * fromIndex is 0. Otherwise it fills missing map coordinates from lat and lon, records the
     * pick as pending values, resets the retry state, drops mStop, and animates after 800 ms, or
     * after 2000 ms before the map has loaded. Returns true when the map will move.
     */
    private boolean itemClickToMap(SearchItem item) {
        if (!hidden_top && fromIndex == 0 && item.isHistory() && !cityMap.containsKey(StringUtils.formatCity(item.getCity_name()))) {
            Toast.makeText(PickLocationActivity.this, "您选择的位置所在城市暂未开通!", Toast.LENGTH_SHORT).show();
            return false;
        } else {

            // Either coordinate being 0 counts as missing and triggers the conversion from the
            // plain coordinates.
            if (item.getLat_baidu() == 0 || item.getLon_baidu() == 0) {
                LatLng tempLatLng = LatlngUtils.wgs84ToBd09(new LatLng(item.getLat(), item.getLon()));
                item.setLat_baidu(tempLatLng.latitude);
                item.setLon_baidu(tempLatLng.longitude);
            }
            final LatLng latlng = new LatLng(item.getLat_baidu(), item.getLon_baidu());
            setInfoWindowContent(placeName, address, true);
            addressTemp = item.getAddress();
            placeNameTemp = item.getName();
            latLngTemp = latlng;

            mapMoveCount = 0;
            //重置
            baiduAddreaaNullCount = 0;
            handler.removeMessages(BAIDU_ADDRESS_NULL);
            mStop = null;

            //等待下面的地址搜索框动画
            btnConfirm.setEnabled(false);
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (aMapView != null && aMapView.getMap() != null) {
                        aMapView.getMap().animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latlng, 19));
                    }
                }
            }, isMapLoaded ? 800 : 2000);

            dismissSearchResult();
            dismissShade();
            hideInputMethod(searchView, PickLocationActivity.this);
            searchView.clearQueryContent();
            searchView.setEditTextFocus(false);
            return true;
        }
    }

    /**
     * Blanks the address when it contains 路; optionally preceded by digits, as in 12路;45路, or when
     * the name contains (地铁站) or (公交站). Such places then show only their name.
     */
    private String getAddress(String name, String address) {
        Pattern pattern = Pattern.compile("[0-9]*路;");
        Matcher matcher = pattern.matcher(address);
        boolean b = matcher.find();
        if (b) {
            address = "";
        } else if (name.contains("(地铁站)") || name.contains("(公交站)")) {
            address = "";
        }
        return address;
    }

    /**
     * Handler message codes; together with 2 and 4 declared above they must stay distinct, and 0
     * is also sent as a literal by onQueryChanged.
     */
    private static final int SEARCH_KEYWORD_EMPTY = 0;
    private static final int SEARCH_FINISHED = 1;
    private static final int MAP_MOVE = 3;
    /**
     * With a query, the panel is sized at 48 dp per row, capped at 240 dp: 3 rows give 144 dp and
     * 7 rows give 240. With an empty query it is fixed at 240 dp. The row count comes from
     * searchItems, or from addrInfos on the common tab with an empty query. It then shows the
     * shade and focuses the search field 100 ms later.
     */
    private void showSearchResult() {
        int size = 0;
        if (isShowHistory){
            size = searchItems.size();
        }else {
            if (!isEmptyKeywords){
                size = searchItems.size();
            }else {
                size = addrInfos.size();
            }
        }
        llSearchResult.setVisibility(View.VISIBLE);
        int height;
        if (!isEmptyKeywords){
            height = size * 48;
            if (height > 240) {
                height = 240;
            }
        }else {
            height = 240;
        }

        ViewGroup.LayoutParams lp = llSearchResult.getLayoutParams();
        lp.height = DisplayUtils.dp2px(this, height);
        showShade();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                searchView.editTextRequestFocus();
            }
        },100);
    }


    private void dismissSearchResult() {
        llSearchResult.setVisibility(View.GONE);
    }

    /**
     * Fades the shade to 70% opacity over 500 ms and keeps it there. It is skipped when the shade
     * is already visible, so the fade does not restart.
     */
    private void showShade() {
        if (shade.getVisibility() != View.VISIBLE) {
            animation = new AlphaAnimation(0f, 0.7f);
            animation.setDuration(500);
            animation.setFillAfter(true);
            shade.startAnimation(animation);
            shade.setVisibility(View.VISIBLE);
            shade.setClickable(true);
        }
    }

    /**
     * Cancels any running fade so the shade is hidden at once instead of finishing its animation.
     */
    private void dismissShade() {
        if (animation != null) {
            animation.cancel();
        }
        shade.setVisibility(View.GONE);
        shade.setClickable(false);
    }

    /**
     * Asks for a position every 1000 ms in bd09ll, delivered to myListener; the client is stopped
     * in onDestroy.
     */
    private void initMyLocation() {
        aMapView.getMap().setMyLocationEnabled(true);
        // 定位初始化
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(myListener);
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(1000);  // 设置定位模式，小于1秒则一次定位;大于等于1秒则定时定位
        mLocClient.setLocOption(option);
        mLocClient.start();
    }

    /**
     * Each heading change redraws the location dot with the last position from MLocationListenner
     * and the new direction; before the first result arrives, that position is 0.0, 0.0.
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
                        aMapView.getMap().setMyLocationData(locData);
                        MyLocationConfiguration config = new MyLocationConfiguration(
                                MyLocationConfiguration.LocationMode.NORMAL, true, null);
                        aMapView.getMap().setMyLocationConfigeration(config);
                    }
                });
        myOrientationListener.start();
    }

    /**
     * 定位SDK监听函数
     */
    public class MLocationListenner extends BDAbstractLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null || aMapView == null) {
                return;
            }
            MyLocationData locData = new MyLocationData.Builder()
                    .accuracy(location.getRadius())
                    .direction(mXDirection)
                    .latitude(location.getLatitude())
                    .longitude(location.getLongitude()).build();
            mCurrentAccracy = location.getRadius();
            mCurrentLantitude = location.getLatitude();
            mCurrentLongitude = location.getLongitude();
            aMapView.getMap().setMyLocationData(locData);
            aMapView.getMap().setMyLocationConfiguration
                    (new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL, true, null));
        }
    }

    //判断即将开通的城市

    private boolean isOpenCity() {
        if (!hidden_top && fromIndex == 0 && !StringUtils.isEmpty(selectCity) && !cityMap.containsKey(StringUtils.formatCity(selectCity.replaceAll("市", "")))) {
            Toast.makeText(PickLocationActivity.this, "您选择的位置所在城市暂未开通！", Toast.LENGTH_SHORT).show();
            return false;
        }
        return true;
    }

    /**
     * 常用路线api
     */
    private void getCommonRouteList() {
        APIService.attachErrorHandler(APIService.getInstance(true).vanCommonRouteList())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {
                            ArrayList<CommonRoute> list = gson.fromJson(result.getData().getAsJsonArray("common_addr_item"),
                                    new TypeToken<List<CommonRoute>>() {
                                    }.getType());

                            addrInfos.clear();
                            for (int i = 0; i < list.size(); i++) {
                                addrInfos.add(list.get(i).getAddr_info());
                            }
                            initCommonRouteData();
                        } else {
                            HllLog.e(TAG, "获取常用路线列表失败");
                            Toast.makeText(PickLocationActivity.this, "获取常用路线列表失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        HllLog.e(TAG, "获取常用路线列表失败");
                        Toast.makeText(PickLocationActivity.this, "获取常用路线列表失败", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void initCommonRouteData() {
        if (addrInfos.size() > 0) {
            norouteLayout.setVisibility(View.GONE);
            commonRouteAdapter = new CommonRouteAdapter(PickLocationActivity.this, addrInfos);
            commonroute_listview.setAdapter(commonRouteAdapter);
            commonRouteAdapter.notifyDataSetChanged();
        }
    }

    private void requestContactsPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
        }
    }

    private final String[] PERMISSIONS_CONTACT = {"android.permission.READ_CONTACTS"};
    private final int REQUEST_CONTACTS_PERMISSIONS = 1;
    private final int REQUEST_CONTACT = 2;

    /**
     * Only the contacts request is handled here; a full grant opens the contacts screen.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CONTACTS_PERMISSIONS) {
            if (verifyPermissions(grantResults)) {
                go2Contacts();
            } else {
                Toast.makeText(this, "您尚未开启示例APP通讯录授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    private void go2Contacts() {
        Intent intent = new Intent(this, ContactsActivity.class);
        startActivityForResult(intent, REQUEST_CONTACT);
    }

    /**
     * An empty results array counts as denied; otherwise every entry must be granted.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        } else {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
        }
        return true;
    }


    /**
     * Only a successful contacts pick is used. The name and phone are normalized by
     * ConstaceResultRestrainUtil before they fill the fields.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CONTACT:
                        if (data != null) {
                            String name = ConstaceResultRestrainUtil.contactNameFormat(data.getStringExtra(BundleConstant.INTENT_RESULT_NAME));
                            String phoneNumber = ConstaceResultRestrainUtil.phoneNumberFormat(data.getStringExtra(BundleConstant.INTENT_RESULT_PHONE));
                            edt_contact.setText(name);
                            edt_phone.setText(phoneNumber);
                        }
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }


    private void showContactPromptDialog() {
        final TipDialog dialog = new TipDialog(PickLocationActivity.this, getResources().getString(R.string.contact_permission_prompt));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestContactsPermissions();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Sends the confirmed Stop as one history entry. getSaveHistoryInfo runs when this call is
     * made, so mStop must already carry its stored location. Confirm finishes right after, so the
     * response does not change the screen.
     */
    private void addHistoryInfo() {
        APIService.attachErrorHandler(APIService.getInstance(getSaveHistoryInfo()).vanAddHistoryAddress())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }

    /**
     * 获取历史地址api
     */
    private void getHistoryAddressListData() {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();

        APIService.attachErrorHandler(APIService.getInstance(true).getHistoryAddressList(getHistoryListInfo()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        if (result.getRet() == 0) {
                            historyList = gson.fromJson(result.getData().getAsJsonArray("list"), new TypeToken<List<SearchItem>>() {

                            }.getType());
                            for (int i = 0; i < historyList.size(); i++) {
                                historyList.get(i).setHistory(true);
                                if (StringUtils.isEmpty(historyList.get(i).getCity_name())) {
                                    historyList.get(i).setCity_name(ApiUtils.findCityStr(PickLocationActivity.this, historyList.get(i).getCity_id()));
                                }
                            }
                            historyItems = historyList;
                            handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);
                        } else {
                            handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);
                            Toast.makeText(PickLocationActivity.this, "获取历史地址列表失败", Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        handler.sendEmptyMessage(SEARCH_KEYWORD_EMPTY);
                        loadingDialog.dismiss();
                        Toast.makeText(PickLocationActivity.this, "网络错误", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The entry is wrapped as a one-element addr_info array, serialized to JSON and sent under
     * args. type is 2 when fromIndex is 0 and 1 otherwise, matching getHistoryListInfo, so each
     * role keeps its own history.
     */
    private Map<String, Object> getSaveHistoryInfo(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("lat", mStop.getLocation().getLatitude());
        hashMap.put("lon", mStop.getLocation().getLongitude());
        hashMap.put("lat_baidu", mStop.getBdLatitude());
        hashMap.put("lon_baidu", mStop.getBdLongitude());
        hashMap.put("name", mStop.getName());
        hashMap.put("addr", mStop.getAddress());
        hashMap.put("city_id", city_id);
        hashMap.put("city_name", mStop.getCity());
        hashMap.put("district_name", mStop.getRegion());
        hashMap.put("house_number", mStop.getFloor());
        hashMap.put("contact_name", mStop.getConsignor());
        hashMap.put("contact_phone_no", mStop.getPhone());
        hashMap.put("type", fromIndex == 0 ? 2 : 1);
        ArrayList<HashMap> omitList = new ArrayList<HashMap>();
        omitList.add(hashMap);
        HashMap<String,Object> hashMap_item = new HashMap<>();
        hashMap_item.put("addr_info",omitList);

        Map<String,Object> map = new HashMap<>();
        map.put("args",new Gson().toJson(hashMap_item));

        return map;
    }

    /**
     * Builds the history list request: the type for this picker's role is serialized as JSON under
     * args.
     */
    private Map<String, Object> getHistoryListInfo(){
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("type", fromIndex == 0 ? 2 : 1);

        Map<String,Object> map = new HashMap<>();
        map.put("args",new Gson().toJson(hashMap));
        return map;
    }


}
