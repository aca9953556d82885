/*
 * Drives a screen where the user picks a point on a map, either by panning it or by choosing an
 * entry from a text-search result list, and returns that point's name, address and coordinates to
 * the calling activity. The host calls init, then onCreate, which finds the views, sets up the
 * map, geocoder and list, and starts a debounced stream of search-box text. Each time the map
 * settles, onMapStable reverse-geocodes the camera centre, and the reply fills mPoiName,
 * mPoiAddress, mPoiLat and mPoiLon, which the confirm button sends back. Location fixes come from
 * a recent cached fix or from a one-shot LocateListener, and they end in locatePosition, which
 * moves the camera and records the city used for searches. The requestGetLbsMap methods switch the
 * result panel among its hint, loading, empty and list views.
 */
package com.wellaria.zenverex.mb.dselectpoi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.wellaria.zenverex.businesss.a.a;
import com.wellaria.zenverex.businesss.a.b;
import com.wellaria.zenverex.businesss.a.c;
import com.wellaria.zenverex.businesss.a.d;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.map.CameraUpdateFactory;
import com.wellaria.zenverex.map.HLLMap;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.UiSettings;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.Utils;
import com.wellaria.zenverex.map.model.BitmapDescriptorFactory;
import com.wellaria.zenverex.map.model.CameraPosition;
import com.wellaria.zenverex.map.model.MyLocationStyle;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.widget.HllLibProgressDialog;
import com.wellaria.zenverex.mb.api.selectpoi.IDriverPoiSelect;
import com.wellaria.zenverex.mb.commom.CoordConvertor;
import com.wellaria.zenverex.mb.commom.MapStyleProvider;
import com.wellaria.zenverex.mb.dselectpoi.adapter.PoiAdapter;
import com.wellaria.zenverex.mb.dselectpoi.model.LbsMapInfo;
import com.wellaria.zenverex.mb.selectpoi.SelectPoiBusinessOptions;
import com.wellaria.zenverex.search.GeocodeSearch;
import com.wellaria.zenverex.search.RegeocodeQuery;
import com.wellaria.zenverex.search.enums.SearchErrCode;
import com.wellaria.zenverex.search.model.GeocodeResult;
import com.wellaria.zenverex.search.model.RegeocodeAddress;
import com.wellaria.zenverex.search.model.RegeocodeResult;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class DPickLocationPage implements IDriverPoiSelect, b, View.OnClickListener {
    public static final String TAG = "DPickLocationPage";
    /**
     * Only a reply with this request code and result code 201 is acted on in onActivityResult.
     */
    public static final int REQUEST_CODE_POI = 101;
    /**
     * Zoom level used by both locatePosition and moveToPoi when they move the camera.
     */
    public static final float DEFAULT_ZOOM = 18f;
    public final Activity activity;
    public final Context context;
    public final c presenter;

    public SelectPoiBusinessOptions spOptions;
    public EditText mEtSearch;
    public ImageView mIvClearText;
    public TextView mTvCity;
    public HLLMapView mMapView;
    public HLLMap mBaiduMap;
    public GeocodeSearch mGeoCoder;
    public RegeocodeResult mReverseGeoCodeResult;
    /**
     * Set in onDestroy; the geocoder listener checks it first and drops any reply that arrives
     * after the screen is torn down.
     */
    public boolean mGeoCoderDestroy;
    public ViewGroup mLayoutSearchResult;
    public View mViewShade;
    /**
     * When false, the next onMapStable skips its reverse geocode and sets it back to true;
     * moveToPoi clears it, while map touches and locatePosition set it.
     */
    public boolean needRgeoSearch = true;
    /**
     * Point sent by the confirm button, filled either by a successful reverse geocode or by
     * moveToPoi when the picked entry has an address.
     */
    public String mPoiName = "";
    public String mPoiAddress = "";
    public double mPoiLat;
    public double mPoiLon;
    /**
     * City and coordinates from the latest locatePosition; they go with every search query, and
     * the city is handed to the city list.
     */
    public String mUsingCityName = "";
    public double mUsingLat;
    public double mUsingLon;
    public Button mBtnConfirmEndPoint;
    public TextView mTvLocation;
    public TextView mTvLocationAddress;
    public TextView mTvPoiSearchTip;
    public RecyclerView mRvPoiResult;
    public View mLayoutPoiLoading, mLayoutPoiEmpty;
    public PoiAdapter mPoiAdapter;
    /**
     * True while the search box is empty; the empty, loading and success callbacks return early
     * while it is set, so a reply to an earlier query cannot refill a cleared panel.
     */
    public boolean mEditTextClear;

    /**
     * Static, so a value set by init carries over to later instances; initMapView, initGeoCoder
     * and locateCurrentPosition read it during onCreate.
     */
    public static MapType MAP_TYPE = MapType.MAP_TYPE_BD;
    public HllLibProgressDialog progressDialog;
    /**
     * Subscription to the debounced search-text stream, disposed in onDestroy.
     */
    public Disposable mDisposable;
    public IDPickLocDelegate delegate;

    /**
     * Attached once, when initData subscribes; every text change is pushed to the emitter before
     * any debounce happens.
     */
    private void watchSearchText(final ObservableEmitter<String> emitter) throws Exception {
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typing reopens the result panel and shade even if a map action had hidden them.
                if (mLayoutSearchResult.getVisibility() != View.VISIBLE) {
                    mLayoutSearchResult.setVisibility(View.VISIBLE);
                    mViewShade.setVisibility(View.VISIBLE);
                }
                // Empty text is emitted too; searchPoi ignores it after the debounce.
                emitter.onNext(s.toString());
                // An emptied box clears the list at once instead of waiting 500 ms, and the flag
                // then blocks late replies.
                if (TextUtils.isEmpty(s)) {
                    mIvClearText.setVisibility(View.GONE);
                    requestGetLbsMapClear();
                    mEditTextClear = true;
                } else {
                    mIvClearText.setVisibility(View.VISIBLE);
                    mEditTextClear = false;
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    /**
     * Must run before initData, since the map, list and text watcher all use the views stored
     * here; each clickable view is routed to onClick.
     */
    private void findViews(ViewGroup viewGroup) {
        mEtSearch = viewGroup.findViewById(R.id.et_search);
        mIvClearText = viewGroup.findViewById(R.id.iv_clear_text);
        mTvCity = viewGroup.findViewById(R.id.tv_city);
        mMapView = viewGroup.findViewById(R.id.fl_map);
        mLayoutSearchResult = viewGroup.findViewById(R.id.layout_search_result);
        mViewShade = viewGroup.findViewById(R.id.view_shade);
        mTvLocation = viewGroup.findViewById(R.id.tv_location);
        mTvLocationAddress = viewGroup.findViewById(R.id.tv_location_address);
        mTvPoiSearchTip = viewGroup.findViewById(R.id.tv_poi_search_tip);
        mRvPoiResult = viewGroup.findViewById(R.id.rv_poi_result);
        mLayoutPoiLoading = viewGroup.findViewById(R.id.layout_poi_loading);
        mLayoutPoiEmpty = viewGroup.findViewById(R.id.layout_poi_empty);
        mBtnConfirmEndPoint = viewGroup.findViewById(R.id.btn_confirm_end_point);
        viewGroup.findViewById(R.id.btn_back).setOnClickListener(this);
        mEtSearch.setOnClickListener(this);
        viewGroup.findViewById(R.id.iv_clear_text).setOnClickListener(this);
        mTvCity.setOnClickListener(this);
        viewGroup.findViewById(R.id.layout_locate_on_map).setOnClickListener(this);
        viewGroup.findViewById(R.id.iv_locate_current_position_round).setOnClickListener(this);
        mBtnConfirmEndPoint.setOnClickListener(this);
    }


    private void finish() {
        activity.finish();
    }


    public static int getLayoutId() {
        return R.layout.mbsp_d_activity_pick_location;
    }

    public DPickLocationPage(Activity activity, int flag) {
        this.activity = activity;
        context = activity.getApplicationContext();
        presenter = new c(this);
    }

    /**
     * The map is set up before the list, then the search stream starts. Example: typing "a" then
     * "ab" quickly and pausing emits both, but only "ab" reaches searchPoi, 500 ms after the last
     * keystroke, on the main thread.
     */
    private void initData(final Bundle savedInstanceState) {
        initMapView(savedInstanceState);
        initPoiRecyclerView();
        mDisposable = Observable.create(new ObservableOnSubscribe<String>() {
            @Override
            public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                watchSearchText(emitter);
            }
        }).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<String>() {
                    @Override
                    public void accept(String s) throws Exception {
                        searchPoi(s);
                    }
                });
    }

    private void initGeoCoder() {
        mGeoCoder = new GeocodeSearch(context, MAP_TYPE);
        mGeoCoder.addOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, SearchErrCode status) {
                if (mGeoCoderDestroy) {
                    return;
                }
                // A failed or null reply disables confirm and puts the panel back in its loading
                // display; the previous mPoi values stay but cannot be sent while the button is
                // disabled.
                if (regeocodeResult == null || status != SearchErrCode.NO_ERROR) {
                    mBtnConfirmEndPoint.setEnabled(false);
                    setInfoWindowContent("", "", true);
                } else {
                    mReverseGeoCodeResult = regeocodeResult;
                    RegeocodeAddress regeocodeAddress = regeocodeResult.getRegeocodeAddress();
                    if (regeocodeAddress == null) {
                        mBtnConfirmEndPoint.setEnabled(false);
                        setInfoWindowContent("", "", true);
                        return;
                    }
                    mPoiName = d.b(regeocodeAddress);
                    mPoiAddress = d.a(regeocodeAddress);
                    // Coordinates are taken from the returned address rather than from the queried
                    // point.
                    mPoiLat = regeocodeAddress.getLatlng().getLatitude();
                    mPoiLon = regeocodeAddress.getLatlng().getLongitude();
                    LogUtils.location(TAG, "逆地理编码 结果：[%s][%s][%s][%s]", mPoiName, mPoiAddress, mPoiLat, mPoiLon);
                    // Passing false here enables confirm only if both name and address are
                    // non-empty.
                    setInfoWindowContent(mPoiName, mPoiAddress, false);
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, SearchErrCode status) {

            }
        });
    }

    private void initMapView(Bundle savedInstanceState) {
        mMapView.onCreate(savedInstanceState, MAP_TYPE);
        mBaiduMap = mMapView.getMap();
        UiSettings uiSettings = mBaiduMap.getUiSettings();
        uiSettings.setScaleControlsEnabled(false);
        uiSettings.setZoomControlsEnabled(false);
        // Rotation and tilt are off, and zoom gestures scale about the map centre, which is the
        // point being picked.
        uiSettings.setRotateGesturesEnabled(false);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setGestureScaleByMapCenter(true);
        mBaiduMap.setBuildingsEnabled(false);
        mBaiduMap.addOnMapStableListener(new HLLMap.OnMapStableListener() {
            @Override
            public void onMapStable() {
                // Skip one reverse geocode after moving to a picked POI that already has an address
                if (!needRgeoSearch) {
                    needRgeoSearch = true;
                    return;
                }
                // The keyboard is hidden only while the result panel is closed, so panning does
                // not close it during a search.
                if (mLayoutSearchResult != null && mLayoutSearchResult.getVisibility() != View.VISIBLE) {
                    Utils.hideKeyboard(activity);
                }
                CameraPosition mapStatus = mBaiduMap.getCameraPosition();
                if (mapStatus == null) {
                    return;
                }
                RegeocodeQuery regeocodeQuery = new RegeocodeQuery(mapStatus.getCenterPoint());
                LogUtils.location(TAG, "onMapStatusChangeFinish[%s][%s]", mapStatus.getCenterPoint().getLatitude(), mapStatus.getCenterPoint().getLongitude());
                // The panel shows loading and confirm stays disabled until the geocode reply
                // arrives.
                setInfoWindowContent("", "", true);
                mGeoCoder.getFromLocationAsync(regeocodeQuery);
            }
        });
        mBaiduMap.addOnMapTouchListener(new HLLMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent event) {
                // Any touch re-enables reverse geocoding, so a drag right after picking a list
                // entry still updates the address.
                needRgeoSearch = true;
            }
        });
        mBaiduMap.setCustomMapStyleEnable(true);
        showCurrentLocation();
        // The geocoder must exist before locateCurrentPosition runs, because a cached fix calls
        // locatePosition at once and that uses mGeoCoder when reverseGeocode is true.
        initGeoCoder();
        locateCurrentPosition(true);
    }

    private void initPoiRecyclerView() {
        mPoiAdapter = new PoiAdapter();
        // The lambda given to the adapter forwards latitude, longitude, name and address to
        // moveToPoi.
        mPoiAdapter.a((lat, lon, poiName, address) -> moveToPoi(lat, lon, poiName, address));
        mRvPoiResult.setLayoutManager(new LinearLayoutManager(context));
        mRvPoiResult.setAdapter(mPoiAdapter);
        mRvPoiResult.addItemDecoration(new a(0, 0, 0, 0, DisplayUtils.dp2px(context, 1.0f), context.getResources().getColor(R.color.black_12_percent)));
    }

    /**
     * A cached fix is used only with error code 0, a non-empty city and an age under 2000 ms; e.g.
     * a fix from 1500 ms ago is used directly, while one from 3000 ms ago starts a new one-shot
     * request whose LocateListener later calls locatePosition on the UI thread.
     */
    private void locateCurrentPosition(boolean reverseGeocode) {
        HLLLocation hllLocation = HLLLocationClient.getLastLocation();
        if (hllLocation != null && hllLocation.getErrorCode() == 0 && !TextUtils.isEmpty(hllLocation.getCity()) && (System.currentTimeMillis() - hllLocation.getTime() < 2000)) {
            locatePosition(hllLocation.getCity(), CoordConvertor.getMapLatLngFromHllLoc(hllLocation), reverseGeocode);
        } else {
            HLLLocationClient locationClient = new HLLLocationClient(context, MAP_TYPE == MapType.MAP_TYPE_BD ? 1 : 0);
            HLLLocationClientOption option = new HLLLocationClientOption();
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            locationClient.setLocationClientOption(option);
            locationClient.registerLocationListener(new LocateListener(this, reverseGeocode, locationClient));
            locationClient.startLocation();
        }
    }

    /**
     * Shared end point for location fixes and the city-list reply; cityName must be non-null. A
     * trailing 市 is removed, so "X市" is shown and searched as "X".
     */
    final void locatePosition(String cityName, LatLng latLng, boolean reverseGeocode) {
        if (cityName.endsWith("市")) {
            cityName = cityName.substring(0, cityName.length() - 1);
        }
        mUsingCityName = cityName;
        mUsingLat = latLng.getLatitude();
        mUsingLon = latLng.getLongitude();
        mTvCity.setText(cityName);
        // After onDestroy mMapView is null, so a late fix only updates the city fields and label
        // and leaves the map alone.
        if (mMapView != null && mBaiduMap != null) {
            // The camera move fires onMapStable, which geocodes the new centre; with
            // reverseGeocode true, a query for the exact point is also sent right away.
            needRgeoSearch = true;
            mBaiduMap.animateCamera(CameraUpdateFactory.newLatLngZoom(latLng, DEFAULT_ZOOM));
            if (reverseGeocode) {
                RegeocodeQuery query = new RegeocodeQuery(latLng);
                mGeoCoder.getFromLocationAsync(query);
            }
        }
    }

    /**
     * Loading takes precedence over nullAddress; the button is enabled only when neither is set.
     */
    private void setBtnConfirmLoading(boolean loading, boolean nullAddress) {
        if (loading) {
            mBtnConfirmEndPoint.setText(context.getString(R.string.personal_loading));
            mBtnConfirmEndPoint.setEnabled(false);
        } else if (nullAddress) {
            mBtnConfirmEndPoint.setText(context.getString(R.string.personal_locate_correct_address));
            mBtnConfirmEndPoint.setEnabled(false);
        } else {
            mBtnConfirmEndPoint.setText(context.getString(R.string.personal_confirm_end_point));
            mBtnConfirmEndPoint.setEnabled(true);
        }
    }

    /**
     * Picks one of five displays, and only the last, with both name and address present, enables
     * confirm. Example: name "" and address "X" hides the title, shows "X" and leaves the button
     * disabled with the locate-correct-address text.
     */
    private void setInfoWindowContent(String name, String address, boolean loading) {
        if (loading) {
            mTvLocation.setText(context.getString(R.string.personal_loading));
            mTvLocation.setVisibility(View.VISIBLE);
            mTvLocationAddress.setText("");
            mTvLocationAddress.setVisibility(View.INVISIBLE);
            setBtnConfirmLoading(true, false);
        } else if (TextUtils.isEmpty(name) && TextUtils.isEmpty(address)) {
            mTvLocation.setVisibility(View.GONE);
            mTvLocationAddress.setText(R.string.personal_address_not_exist);
            mTvLocationAddress.setVisibility(View.VISIBLE);
            setBtnConfirmLoading(false, true);
        } else if (TextUtils.isEmpty(name)) {
            mTvLocation.setVisibility(View.GONE);
            mTvLocationAddress.setText(address);
            mTvLocationAddress.setVisibility(View.VISIBLE);
            setBtnConfirmLoading(false, true);
        } else if (TextUtils.isEmpty(address)) {
            mTvLocation.setText(name);
            mTvLocation.setVisibility(View.VISIBLE);
            mTvLocationAddress.setVisibility(View.GONE);
            setBtnConfirmLoading(false, true);
        } else {
            mTvLocation.setText(name);
            mTvLocationAddress.setText(address);
            mTvLocation.setVisibility(View.VISIBLE);
            mTvLocationAddress.setVisibility(View.VISIBLE);
            setBtnConfirmLoading(false, false);
        }
    }

    private void showCurrentLocation() {
        mBaiduMap.setMyLocationEnabled(true);
        mBaiduMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle()
                .myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.mbsp_d_common_ic_geo))
                .myLocationMode(0)
                .setAccuracyCircle(true)
                .radiusFillColor(0x1A43A5EB)
                .strokeColor(0x664386EB);
        mBaiduMap.setMyLocationStyle(myLocationStyle);
    }

    /**
     * Missing coordinate extras default to 0, and a 0 latitude or longitude leaves the map where
     * it is; otherwise the map moves to the chosen point and geocodes it.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CODE_POI && resultCode == 201 && data != null) {
            String cityName = data.getStringExtra("result_city_name");
            double lat = data.getDoubleExtra("result_city_lat", 0);
            double lon = data.getDoubleExtra("result_city_lon", 0);
            if (lat != 0 && lon != 0) {
                locatePosition(cityName, new LatLng(lat, lon), true);
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        int id = v.getId();
        if (id == R.id.btn_back) {
            finish();
        } else if (id == R.id.et_search) {
            // Tapping the box opens the result panel even before any text is typed.
            mLayoutSearchResult.setVisibility(View.VISIBLE);
            mViewShade.setVisibility(View.VISIBLE);
        } else if (id == R.id.iv_clear_text) {
            // Setting empty text also runs the watcher, which clears the list and sets
            // mEditTextClear.
            mEtSearch.setText("");
            mPoiAdapter.a();
        } else if (id == R.id.tv_city) {
            if(delegate != null)delegate.enterCityList(mUsingCityName);
            Utils.hideKeyboard(activity);
            mLayoutSearchResult.setVisibility(View.GONE);
            mViewShade.setVisibility(View.GONE);
        } else if (id == R.id.layout_locate_on_map) {
            Utils.hideKeyboard(activity);
            mLayoutSearchResult.setVisibility(View.GONE);
            mViewShade.setVisibility(View.GONE);
        } else if (id == R.id.iv_locate_current_position_round) {
            // False is enough here, because the camera move in locatePosition already triggers a
            // geocode through onMapStable.
            locateCurrentPosition(false);
        } else if (id == R.id.btn_confirm_end_point) {
            // Sends whatever the mPoi fields hold; the button is enabled only after a successful
            // geocode or moveToPoi has set them.
            Intent intent = new Intent();
            intent.putExtra("extra_poi_name", mPoiName);
            intent.putExtra("extra_poi_address", mPoiAddress);
            intent.putExtra("extra_poi_lat", mPoiLat);
            intent.putExtra("extra_poi_lon", mPoiLon);
            activity.setResult(Activity.RESULT_OK, intent);
            finish();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onCreate(ViewGroup viewGroup, Toolbar toolBar, Bundle extras){
        findViews(viewGroup);
        initData(extras);
    }

    public void onPause(){
        mMapView.onPause();
    }

    public void onResume() {
        mMapView.onResume();
    }

    /**
     * The geocoder flag and stream disposal come before the map teardown so late callbacks skip
     * the views; mMapView is nulled last, which locatePosition checks.
     */
    public void onDestroy() {
        mBaiduMap.setCustomMapStyleEnable(false);
        mGeoCoderDestroy = true;
        if (mDisposable != null) {
            mDisposable.dispose();
        }
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    /**
     * Resets the panel to its hint; each of the four panel methods leaves exactly one of the hint,
     * list, loading and empty views visible.
     */
    public void requestGetLbsMapClear() {
        mPoiAdapter.a();
        mTvPoiSearchTip.setVisibility(View.VISIBLE);
        mRvPoiResult.setVisibility(View.GONE);
        mLayoutPoiLoading.setVisibility(View.GONE);
        mLayoutPoiEmpty.setVisibility(View.GONE);
    }

    @Override
    public void requestGetLbsMapEmpty() {
        if (mEditTextClear) {
            return;
        }
        mPoiAdapter.a();
        mTvPoiSearchTip.setVisibility(View.GONE);
        mRvPoiResult.setVisibility(View.GONE);
        mLayoutPoiLoading.setVisibility(View.GONE);
        mLayoutPoiEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public void requestGetLbsMapLoading() {
        if (mEditTextClear) {
            return;
        }
        mTvPoiSearchTip.setVisibility(View.GONE);
        mRvPoiResult.setVisibility(View.GONE);
        mLayoutPoiLoading.setVisibility(View.VISIBLE);
        mLayoutPoiEmpty.setVisibility(View.GONE);
    }

    @Override
    public void requestGetLbsMapSuccess(List<LbsMapInfo.PoiBean> poiBeans) {
        if (mEditTextClear) {
            return;
        }
        mPoiAdapter.setNewData(poiBeans);
        mTvPoiSearchTip.setVisibility(View.GONE);
        mRvPoiResult.setVisibility(View.VISIBLE);
        mLayoutPoiLoading.setVisibility(View.GONE);
        mLayoutPoiEmpty.setVisibility(View.GONE);
    }

    /**
     * Activity.isDestroyed needs API 17, so older versions check only isFinishing; the dialog is
     * created once and reused, and show is skipped while it is already showing.
     */
    public void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new HllLibProgressDialog(activity);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1 && !activity.isFinishing()) {
            if (!progressDialog.isShowing()) {
                progressDialog.show();
            }
        } else {
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                if (!progressDialog.isShowing()) {
                    progressDialog.show();
                }
            }
        }
    }

    public void dismissProgressDialog() {
        // If the activity is already destroyed, the reference is dropped instead of calling dismiss.
        if (progressDialog != null && !activity.isDestroyed()) {
            progressDialog.dismiss();
        } else {
            progressDialog = null;
        }
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    /**
     * Runs on the main thread with the debounced text; an empty string stops here, so the
     * presenter gets only non-empty queries plus the city and coordinates from the last
     * locatePosition.
     */
    private void searchPoi(String name) throws Exception {
        if (TextUtils.isEmpty(name)) {
            mPoiAdapter.a();
            return;
        }
        presenter.b(name, mUsingCityName, mUsingLat, mUsingLon);
    }

    /**
     * poiName must be non-null for setSelection. Setting the text fires the watcher, which reopens
     * the panel and queues a debounced search for the name, so the panel is hidden only after the
     * text is set.
     */
    private void moveToPoi(double lat, double lon, String poiName, String address) {
        Utils.hideKeyboard(activity);
        mEtSearch.setText(poiName);
        mEtSearch.setSelection(poiName.length());
        LogUtils.location(TAG, "点击列表item后，执行的地图移动 animateMapStatus " + lat + " " + lon);
        mBaiduMap.animateCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lon), DEFAULT_ZOOM));
        mLayoutSearchResult.setVisibility(View.GONE);
        mViewShade.setVisibility(View.GONE);
        // With no address the next onMapStable geocodes the new centre; with one, the picked
        // values are used directly and that one geocode is skipped.
        if (TextUtils.isEmpty(address)) {
            needRgeoSearch = true;
        } else {
            needRgeoSearch = false;
            mPoiLat = lat;
            mPoiLon = lon;
            mPoiName = poiName;
            mPoiAddress = address;
            setInfoWindowContent(poiName, address, false);
        }
    }

    /**
     * Must run before onCreate for the options to affect setup. The coordinate type comes from the
     * options only for MAP_TYPE_BD, other map types use GCJ02, and null options keep the previous
     * static values; the style path is set in every case.
     */
    @Override
    public void init(SelectPoiBusinessOptions options, IDPickLocDelegate delegate) {
        this.spOptions = options;
        this.delegate = delegate;

        if(options != null){
            MAP_TYPE = options.getMapType();
            HLLMapView.BUSINESS_COORDINATE = MAP_TYPE == MapType.MAP_TYPE_BD ? options.getMapCoordinateType() : CoordinateType.GCJ02;
        }
        HLLMapView.setCustomMapStylePathForBD5_3(MapStyleProvider.getMapCustomStyleFilePath(context));
    }

}
