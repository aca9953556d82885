package com.wellaria.zenverex.mb.uselectpoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;

import com.google.gson.Gson;
import com.wellaria.zenverex.businesss.a.k0;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.businesss.a.s0;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.location.HLLLocationClientOption;
import com.wellaria.zenverex.location.interfaces.IHLLLocationListener;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.ReportAnalyses;
import com.wellaria.zenverex.map.model.CustomMapStyleOptions;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.commom.widget.RippleBackground;
import com.wellaria.zenverex.mb.commom.widget.TipDialog;
import com.wellaria.zenverex.mb.selectpoi.SelectPoiBusinessOptions;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.mb.uselectpoi.search.SearchResultView;
import com.wellaria.zenverex.module.event.HashMapEvent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class PickLocationView implements IUserPoiSelect, View.OnClickListener, n0.d, SuggestLocCallback {
    /**
     * Static, so init() on any instance changes the map type for every instance and for later
     * onCreate() calls.
     */
    public static MapType MAP_TYPE = MapType.MAP_TYPE_BD;//默认百度地图
    public HLLMapView aMapView;
    public TipDialog bigCarTipDialog;
    public TextView bottom_info_title;
    public Button btnConfirm;
    public TextView contact;
    public TextView dispatchPlaceDesc;
    public RelativeLayout dispatchPlaceLayout;
    public View flLocateMe;//定位自身位置
    public int fromPage;
    public long geoCoderStartTime;
    public Dialog guideDialog;
    public ImageView imgPointer;
    public LinearLayout infoWindow;
    public LinearLayout llAddressInfo;
    public EditText mContactFloor;
    public EditText mContactName;
    public EditText mContactPhone;
    public HLLLocationClient mLocClient;
    public SearchResultView mSearchResultView;
    public HLLLocation myLocation;
    public Dialog pd;
    public ImageView pick_back;
    public Runnable reverseGeoCodeRunnable;
    public RippleBackground rippleBackground;
    public CustomSearchView searchView;
    public int selectCityId;
    public TextView selectedCity;
    public SharedPreferences sharedPreferences;
    public SuggestLocRequester suggestLocPresenter;
    public LinearLayout supply_info;
    public TextView tvLocation;
    public TextView tv_address;
    public ImageView typeIcon;
    public IUserPickLocDelegate userDelegate;
    public Stop mStop = null;
    public g0 myListener = new g0();
    public int fromIndex = -1;
    public String selectCity = "";
    public List<SearchItem> historyItems = new ArrayList<>();
    public List<SearchItem> commonItems = new LinkedList<>();
    public boolean isClickShade = false;
    public boolean isShowHistoryAndCommon = true;//是否展示收藏和历史数据
    public String strEt = "";
    public String strPoi = "";
    public String strActNext = "";
    public int bdSearchNum = 0;
    public boolean isTouchMove = false;
    public boolean iskeychange;
    public int inputType;
    public int LOCATION_MODE;
    public Handler mHandler;
    public Handler mMainhandler;
    public SharedPreferences.OnSharedPreferenceChangeListener listener;
    public final Activity activity;
    public final Context context;


    @Override
    public void init(SelectPoiBusinessOptions options, IUserPickLocDelegate delegate) {
        userDelegate = delegate;
        if (options != null) {
            // Only the Baidu map takes the caller's coordinate type; every other map type is
            // forced to GCJ02. BUSINESS_COORDINATE is static, so this applies to all map views.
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
        // The map must be created before getMap() is used below to apply a style.
        aMapView.onCreate(savedInstanceState, MAP_TYPE);
        // An online style id from the delegate wins; without one, a local style file path from
        // k0.c() is used.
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
        // fromPage is checked only after populateInitData() has run on the launching intent. Pages
        // 1 and 2 hide the supply info section.
        if (fromPage == 2 || fromPage == 1) {
            supply_info.setVisibility(View.GONE);
        } else {
            supply_info.setVisibility(View.VISIBLE);
        }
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

        addSetPoiSensorsReport(new HashMap<>());
        //初始化列表
        initListData();
    }

    @Override
    public void onDestroy() {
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
        // Only request code 2 with RESULT_OK is handled here. Any other result is ignored.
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
        if (cursor.moveToFirst()) {
            int nameFieldColumnIndex = cursor.getColumnIndex(ContactsContract.PhoneLookup.DISPLAY_NAME);
            name = cursor.getString(nameFieldColumnIndex);
            String managedCursor = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
            String contactId = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts._ID));

            // HAS_PHONE_NUMBER is "1" when the contact has a number. Any other value skips the
            // phone lookup.
            boolean hasPhone = Boolean.parseBoolean(managedCursor.equalsIgnoreCase("1") ? "true" : "false");
            //查询电话号码
            if (hasPhone) {
                Cursor phone = getContext().getContentResolver().query(
                        ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.
                                CONTACT_ID + " = " + contactId, null, null);
                // Every number of the contact is read, but only the last one is kept. With no
                // rows, phoneNumber stays "".
                while (phone.moveToNext()) {
                    phoneNumber = phone.getString(phone.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

                }


                phone.close();
            }

            cursor.close();
            String phone = phoneNumberFormat(phoneNumber);
            LogUtils.i("cgf", "联系人：" + name + "--" + phoneNumberFormat(phone));
            String tempName = contactNameFormat(name);
            mContactName.setText(tempName);
            mContactPhone.setText(phone);
            reportMapAddressSensorsReport("infopage_show", getAddress(mStop));
        } else {
            // An empty contact cursor is taken to mean contacts access is off.
            Toast.makeText(getContext(),
                    "您尚未开启示例APP通讯录授权，暂不能使用该功能，请到相关设置中开启",
                    Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // The click hook runs first and the auto-track call runs last, so both see every branch
        // below.
        ArgusHookContractOwner.hookViewOnClick(v);
        int id = v.getId();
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
            // Slides the search view up from one full height below its position to its final
            // place.
            TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, +1.0f, Animation.RELATIVE_TO_SELF, 0.0f);
            animation.setDuration(250);
            searchView.setVisibility(View.VISIBLE);
            searchView.startAnimation(animation);
            if (isShowHistoryAndCommon) {
                mSearchResultView.showNormalMode();
            } else {
                mSearchResultView.showSearchMode();
                // In search mode the list starts empty.
                mSearchResultView.setListResult(3, true, new ArrayList<>());
            }
            iskeychange = false;
            if (mStop != null) {
                searchView.getEditSearch().setText(mStop.getName());
                // Puts the cursor after the prefilled stop name.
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
        // Mode 2 marks this as a locate-me request.
        LOCATION_MODE = 2;
        // 最近 2 秒内的有效定位直接复用，否则发起一次单次定位
        if (myLocation != null && myLocation.getErrorCode() == 0 &&
                (System.currentTimeMillis() - myLocation.getTime()) < 2000) {
            doToLocateMe(myLocation);
        } else {
            // Client type 1 is used for the Baidu map, 0 for any other map type.
            final HLLLocationClient locationClient = new HLLLocationClient(getContext(), MAP_TYPE == MapType.MAP_TYPE_BD ? 1 : 0);
            HLLLocationClientOption option = new HLLLocationClientOption();
            option.setNeedAddress(true);
            option.setOnceLocation(true);
            locationClient.setLocationClientOption(option);
            locationClient.registerLocationListener(new IHLLLocationListener() {
                @Override
                public void onLocationChanged(HLLLocation hllLocation) {
                    // The client is one-shot: it is stopped and destroyed after its first
                    // callback. Each fallback call creates a new client.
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
        ReportAnalyses.onMobClickEvent(context, "toChangeCity");
        // The city list is passed to the selector as JSON in the "citylist" extra.
        List<VanOpenCity> list = userDelegate.findVanOpenCity2();
        Intent intent = new Intent();
        intent.setAction("com.mapsdk.mapbusiness.user.city.select");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        String str = new Gson().toJson(list);
        intent.putExtra("citylist", str);
        intent.putExtra("selectedCity", selectCity);
        // Any fromIndex other than 0, including the default -1, is sent as an arrival place.
        intent.putExtra("isArrivePlace", fromIndex != 0);
        if (getActivity() != null) {
            getActivity().startActivity(intent);
        }
    }

    private void uploadEditLocation() {
        userDelegate.uploadEditLocation(strEt, strActNext, strPoi, selectCity);
        LogUtils.e("pick--upload::", strEt + "    " + strPoi);
    }


    /**
     * Returns false for an empty array and for any result that is not granted. Returns true only
     * when every entry is granted.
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

    @Override
    public void childPoiClick(int type, SearchItem item, int position) {
        // Drops a queued reverse-geocode runnable so it cannot run after the map is moved to the
        // picked item.
        if (reverseGeoCodeRunnable != null) {
            mMainhandler.removeCallbacks(reverseGeoCodeRunnable);
        }
        isTouchMove = false;
        // bdSearchNum counts item clicks, and geoCoderStartTime stamps this click; both are logged
        // below.
        bdSearchNum = bdSearchNum + 1;
        geoCoderStartTime = System.currentTimeMillis();
        LogUtils.i("cgf", "onItemClickTime======" + System.currentTimeMillis() + "===num=" + bdSearchNum);
        isClickShade = true;
        if (item != null) {
            // Name and address are joined with no separator, e.g. "Park" + "1 Main St" gives
            // "Park1 Main St".
            strPoi = item.getName() + item.getAddress();
            strEt = searchView.getEditSearch().getText().toString();
            // Upload reads strEt, strActNext, strPoi and selectCity, so all three strings must be
            // set before uploadEditLocation().
            strActNext = "提示框";
            uploadEditLocation();
            if (isPoiInHistory(item.getPoid())) {
                Map<String, Object> map = new HashMap<>();
                // fromIndex 0 reports "start" and above 0 reports "end". The default -1 sends the
                // event with no extend1.
                if (fromIndex == 0) {//发货
                    map.put("extend1", "start");
                } else if (fromIndex > 0) {//收货
                    map.put("extend1", "end");
                }
                ReportAnalyses.reportSensorsData("apporder_12", map);
            }
            // 统计神策数据
            setChickItemSensorsReport(item, position, type);
            // The sensors report is sent before the map moves to the item.
            itemClickToMap(item, position, type);
            if(!"".equals(searchView.getEditSearch().toString().trim())){
                searchView.getEditSearch().setText("");
            }

        }
    }

    public void onEvent(HashMapEvent event) {
        // The checks are independent ifs, not else-ifs, so each event name is tested against every
        // branch.
        if (event.event.equals("currentCityChanged")) {
            // The new city comes from the "city" entry of the event map.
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
            // The cast needs ApiUtils.getCommonSearchItems() to return a LinkedList; any other
            // List type throws ClassCastException here.
            mSearchResultView.setListResult(1, false, (LinkedList) commonItems);
        }
    }
}
