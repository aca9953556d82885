package com.wellaria.zenverex.mb.uselectpoi;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.businesss.a.i0;
import com.wellaria.zenverex.businesss.a.k0;
import com.wellaria.zenverex.businesss.a.n0;
import com.wellaria.zenverex.businesss.a.s0;
import com.wellaria.zenverex.map.HLLMapView;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.model.LatLng;
import com.wellaria.zenverex.map.common.net.ServiceApi;
import com.wellaria.zenverex.map.common.net.ServiceCallback;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.ReportAnalyses;
import com.wellaria.zenverex.map.common.util.StringUtil;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.AnimUtils;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.selectpoi.IUserPoiSelect;
import com.wellaria.zenverex.mb.selectpoi.model.VanOpenCity;
import com.wellaria.zenverex.mb.selectpoi.utils.SpUtils;
import com.wellaria.zenverex.mb.uselectpoi.enums.ActionTypeEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.CityInfoItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Location;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.mb.uselectpoi.model.RECHistoricalModel;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.SearchPageClickModel;
import com.wellaria.zenverex.keywordsearch.model.SearchPageModel;
import com.wellaria.zenverex.mb.uselectpoi.model.SourceEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.SuggestLocInfo;
import com.wellaria.zenverex.mb.uselectpoi.search.CustomSearchView;
import com.wellaria.zenverex.search.model.PoiItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PickLocationView implements IUserPoiSelect, View.OnClickListener, n0.d, SuggestLocCallback {

  //地图
  public HLLMapView aMapView;
  public Button btnConfirm;
  // 获取intent中联系人的相关参数
  public String contactName;
  public RelativeLayout dispatchPlaceLayout;//发货地提示框;
  public String floor;
  public int fromPage;
  public long geoCoderStartTime;
  public boolean isBigTruck;
  public boolean isRequestRec;//请求搜索周边推荐
  public boolean isRequestSug;//请求坐标点周边的小橙点
  public LatLng lastMapCenter;//地图中心点
  public LinearLayout llAddressInfo;
  public int locationPermissionCheck;
  public EditText mContactFloor;
  public EditText mContactName;
  public EditText mContactPhone;
  public String phone;
  public RECHistoricalModel recHistorical;
  //坐标编码
  public Runnable reverseGeoCodeRunnable;
  public CustomSearchView searchView;
  public String stopStr;
  public TextView tv_address;
  public IUserPickLocDelegate userDelegate;
  public int vehicle_select_id;//选择的车型id
  /**
   * These are read once when the view is built; a later token change is not picked up here.
   */
  public String BASE_URL = HllMapInitializer.getInstance().getBaseDelegate().getApiUrl();
  public String USER_TOKEN = HllMapInitializer.getInstance().getBaseDelegate().getToken();
  public String USER_MD5 = HllMapInitializer.getInstance().getBaseDelegate().getUserMd5();
  public Map<String, Location> cityMap = new HashMap<>();
  public Stop mStop = null;
  /**
   * -1 means no point was passed in. 0 is the shipping point and higher values are receiving
   * points.
   */
  public int fromIndex = -1;
  public String placeName = "";
  public String address = "";
  // 当前选中的城市名
  public String selectCity = "";
  public List<SearchItem> historyItems = new ArrayList<>();
  public List<SearchItem> searchItems = new ArrayList<>();
  public boolean isClickShade = false;
  public boolean isShowResultAndShadeWhenEnter = true;
  public boolean homeAddressNo = false;
  public boolean isShowHistoryAndCommon = true;
  public String strEt = "";//用户输入的搜索地址;
  public String strPoi = "";//选择的POI标识
  public String strActNext = "";//用户停留行为;
  public int bdSearchNum = 0;//反查地址的次数;
  public boolean isTouchMove = false;//判断是否是地图移动;
  public final String[] PERMISSIONS_CONTACT;
  public Handler mMainhandler;
  public int LOADING;
  public int NO_RESULT;
  public List<i0> markerViewList;
  public final Context context;

  /**
   * 列表项点击：from 为 2-推荐列表 3-覆盖物列表 1-历史地址
   */
  private void onListViewItemClick(AdapterView<?> parent, int position, int from) {
    // Drop any queued reverse geocode first, so a delayed lookup for the old map center cannot
    // overwrite the address picked from the list.
    if (reverseGeoCodeRunnable != null) {
      mMainhandler.removeCallbacks(reverseGeoCodeRunnable);
    }
    isTouchMove = false;
    bdSearchNum = bdSearchNum + 1;
    geoCoderStartTime = System.currentTimeMillis();
    isClickShade = true;
    // The adapter must be an n0; the item is read from its own list, so position has to index that
    // list, not the raw view children.
    SearchItem item = (SearchItem) ((n0) parent.getAdapter()).a().get(position);
    strPoi = item.getName() + item.getAddress();
    strEt = searchView.getEditSearch().getText().toString();
    strActNext = "提示框";
    mContactFloor.setText(item.getFloor());
    mContactPhone.setText(item.getContactPhone());
    mContactName.setText(item.getContactName());
    placeName = item.getName();
    address = item.getAddress();
    // The source tag follows the from code: 2 means recommended (current location tagged apart), 3
    // means suggest, 1 means frequent, and any other value clears the tag.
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
    lastMapCenter = latLng;
    btnConfirm.setEnabled(false);
    float zoom = aMapView.getMap().getCameraPosition().getZoom();
    if (mStop != null && mStop.getSuggestItems() != null && mStop.getSuggestItems().size() != 0) {
      List<SuggestLocInfo.SuggestItem> items = mStop.getSuggestItems();
      LogUtils.i(new Gson().toJson(items));
      int pointIndex = k0.a(items, latLng);
      LogUtils.d("pointIndex-->" + pointIndex);
      // Snapping needs a hit from k0.a (-1 means none) and the first item being a recommended
      // point (poiType 1). On a snap it returns early, so no reverse geocode runs for this drag.
      if (pointIndex != -1 && items.get(0).getPoiType() == 1) {
        SuggestLocInfo.SuggestItem suggestItem = items.get(pointIndex);
        setAttachMarker(items, pointIndex, zoom, suggestItem.getDistanceType() == 0 ? ActionTypeEnum.DRAGTO_HISTORY_POINT.getName() : ActionTypeEnum.DRAG_MAP_SUGGEST_POINT.getName());//马甲式覆盖物设置
        // A recommended point with distanceType 0 gives "拖动到历史地址", any type 1 or 2 gives "拖动", and
        // anything else gives an empty action.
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
      // When there is no snap and the map is zoomed out below 17, markers are cleared; at 17 and
      // above they stay.
      if (zoom < 17) {
        clearMarker();
      }
    }
    // On a plain drag every suggest point is detached and the list is then dropped, so later drags
    // cannot snap until new points are loaded.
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
    if(mStop != null){
      mStop.setSuggestItems(null);//清除addr_list
    }
    AnimUtils.animAddressInfo(llAddressInfo);
    mapChangeSearch(latLng, true);
    tv_address.setText("");
    setInfoWindowContent("", "", LOADING);
    dispatchPlaceLayout.setVisibility(View.GONE);//隐藏发货地提示框
    // Counts reverse lookups, together with list clicks, for the stay-behaviour report.
    bdSearchNum = bdSearchNum + 1;
    LogUtils.i("cgf", "=onMapStatusChangeFinish==" + (System.currentTimeMillis() - geoCoderStartTime) + "==" + latLng.getLongitude() + "||" + latLng.getLatitude() + "||" + System.currentTimeMillis());
  }

  /**
   * 处理联系电话：删除前面的区号“+86”或“86”，只保留数字，最多12位
   */
  private String phoneNumberFormat(String s) {
    // The input must not be null. For example, "+86 138-0013-8000" loses "+86", then all
    // non-digits, and becomes "13800138000". Longer results are cut to 12 digits.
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
    // A null intent keeps every field at its default, so fromIndex stays -1.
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
      stopStr = intent.getStringExtra("RECHistorical");
      recHistorical = new Gson().fromJson(stopStr, RECHistoricalModel.class);
    }

    // When both extras are present, stopStr ends up holding the STOP JSON because it is read
    // second.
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
      // poi_type 1 requests recommended points only, 2 requests suggest points only, and any other
      // value requests neither.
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
    mapAddressModel.setPage_id("infopage");
    mapAddressModel.setProcess(setProcess());
    s0.a(getContext(), eventId, mapAddressModel, userDelegate.getSelectCity(getContext()));
  }

  private void reportPoiInstance(PoiItem poiItem, LatLng latLng) {
    Map<String, Object> map = new HashMap<>();
    // The address detail is added only beyond 100 in distance; the raw distance is always sent as
    // "instance".
    if (poiItem.getDistance() > 100) {
      map.put("address", String.format("%s,%s %s,%s", String.valueOf(poiItem.getDistance()), poiItem.getAddress(), latLng.getLatitude(), latLng.getLongitude()));
    }
    map.put("instance", String.valueOf(poiItem.getDistance()));
    ReportAnalyses.onMobEventObject(getContext(), "report_poi_instance", map);
  }

  private void reportSearchPoi(String poiId, int index, String hllId) {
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
    // A negative fromIndex means no point was chosen, so nothing is reported. 0 is the shipping
    // point and anything above 0 is a receiving point.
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
    String selcetCity = ApiUtils.getOrderCity(getContext());
    int cityId = ApiUtils.findCityIdByStr(getContext(), selcetCity);
    String vehicleName = ApiUtils.findVehicleName(getContext(), cityId, vehicle_select_id);
    map.put("vehicle_select_name", vehicleName);
    map.put("vehicle_select_id", vehicle_select_id);
    map.put("selection_behavior", getSelectionBehavior());
    // mStop must be set here. When its source is recommend or suggest, that overrides the
    // behaviour value put just above.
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

  /**
   * Below API 23 location is granted at install, so a runtime request is made only on 23 and up,
   * with request code 12.
   */
  private void requestPermission() {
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

  /**
   * Items are keyed by city id, so a repeated id keeps the last item. The stored vehicle items are
   * reset to an empty map.
   */
  private void savaAllItems3(List<CityInfoItem> list) {
    HashMap<Integer, CityInfoItem> map = new HashMap<Integer, CityInfoItem>();
    for (CityInfoItem item : list) {
      map.put(item.getCity_id(), item);
    }
    ApiUtils.saveVehicleitems(getContext(), new HashMap<>());
    ApiUtils.saveCityInfoItemsMap(getContext(), map);
  }

  private void saveSelectedCity(String cityName, int cityId) {
    if (TextUtils.isEmpty(cityName)) {
      return;
    }
    VanOpenCity vanOpenCity = new VanOpenCity();
    // For example, "上海市" is stored as "上海".
    if (cityName.endsWith("市")) {
      cityName = cityName.replace("市", "");
    }
    vanOpenCity.setName(cityName);
    vanOpenCity.setIdvanLocality(cityId);
    // Receiving points (fromIndex > 0) and fromPage 1 use a separate recent-city list from the
    // shipping or frame city.
    String prefKey = fromIndex > 0 || fromPage == 1 ? "isArrivePlaceSelectedCity"
        : "selectedCityisFrame";
    Gson gson = new Gson();
    String data = SpUtils.getStringValue(context, prefKey, "");
    List<VanOpenCity> list = new ArrayList<>();
    if (TextUtils.isEmpty(data)) {
      list.add(vanOpenCity);
      SpUtils.saveString(context, prefKey, gson.toJson(list));
    } else {
      // The list is kept most-recent-first: the first entry with the same name is removed, then
      // the new city goes to the front. The list has no size limit.
      List<VanOpenCity> time = gson
          .fromJson(data, new TypeToken<List<VanOpenCity>>() {
          }.getType());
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
    List<SearchItem> items = new ArrayList<SearchItem>();
    if (historyItems != null && historyItems.size() > 0) {
      for (SearchItem item : historyItems) {
        // Only names containing the keyword are kept. Names ending in a province, city, district,
        // county or town suffix are skipped.
        if (item.getName().contains(keyword) && !item.getName().trim().endsWith("省")
            && !item.getName().trim().endsWith("市")
            && !item.getName().trim().endsWith("区")
            && !item.getName().trim().endsWith("县")
            && !item.getName().trim().endsWith("镇")) {//去除掉全是省市区县的情况
          // Stores where the keyword starts and how long it is, for highlighting. For example,
          // keyword "大厦" in "万达大厦" gives index 2 and length 2.
          item.setIndex(item.getName().indexOf(keyword));
          item.setKeywordLenth(keyword.length());//增加keyword
          // Inserting at 0 reverses history order; searchPlaces reverses it back, so matches keep
          // their history order.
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
    synchronized (this) {
      new AsyncTask<Void, Void, List<SearchItem>>() {
        @Override
        protected List<SearchItem> doInBackground(Void... params) {
          List<SearchItem> items = searchFromHistory(
              keyword); //判断keyword是否包含在历史记录中,如果包含得到匹配结果;
          Collections.reverse(items);
          return items;
        }

        @Override
        protected void onPostExecute(List<SearchItem> model) {
          // History matches go into searchItems first, then the network search is started with the
          // same keyword.
          if (searchItems != null) {
            searchItems.clear();
          } else {
            searchItems = new ArrayList<>();
          }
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
      Toast.makeText(getContext(),
          "对不起您选择的城市，服务未开通", Toast.LENGTH_SHORT).show();
      return;
    }
    getPoiResultFromAPI(selectCity, keyword);
  }

  private void sendEventBusToNotifyCurrentCityChanged(String cityName) {
    cityName = StringUtil.formatCity(cityName);
    // The event fires only when the formatted name is not null and is not already part of
    // selectCity.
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
    // Empty or null lists give -1, the same as a list with no snappable point.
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
    String uuid = items.get(index).getUuid();
    // Below zoom 17 the other overlays are hidden and only the target is shown. At 17 and above
    // the matching uuid is highlighted and the points returned by k0.a are added as markers.
    if(zoom < 17){
      hideOverlay(items,index);
      setTargetMarker(items,index,true,false,actionType);
    }else{
      for (int i = 0; i < items.size(); i++) {
        // Every uuid compared here comes from items.get(index), which must not be null.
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
    // While the search list is visible, confirm stays disabled whatever the status.
    if (isListViewVisible) {//搜索列表
      btnConfirm.setEnabled(false);
    } else {
      if (status == LOADING) {
        btnConfirm.setEnabled(false);
      }else if (status == NO_RESULT) {
        btnConfirm.setEnabled(false);
      }else{
        btnConfirm.setEnabled(true);
        // fromPage 1 or 2 sets the label before fromIndex is checked. With neither case matching,
        // the label is left unchanged.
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
}
