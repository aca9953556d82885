/*
 * Lets the user confirm a picked address and returns it to the caller through the delegate,
 * optionally saving it to the address book with a label and share settings. populateInitData reads
 * many Intent extras and an optional JSON Stop, then resolves the city. A form submit runs
 * onClick, then checkPhoneRequired, validateInput, confirmSubmit (city check) and saveAddress.
 * onSearchItemChosen takes the same path with the flag set, which skips copying form fields into
 * the stop. saveAddress either sends the result and finishes the activity, or hands off to
 * presenter.addCommonAddress, whose success and failure callbacks send the result instead. The
 * shared state used throughout is stop, checkPoint and pageType.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import app.permission2.PermissionDispatcher;

import map.sdk.AnalyticsManager;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.wellaria.zenverex.eapp.address.PickLocTracker;
import com.wellaria.zenverex.map.common.LogTag;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.GsonUtils2;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.PhoneUtils2;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.selectpoi.ICompanyAddAddress;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.StopAddressUtil;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.SourceEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

public class EuAddAddressNewPage extends BaseAddAddressPage2 implements ICompanyAddAddress {

    /**
     * Marks this page as being in add-address mode for the base class.
     */
    public EuAddAddressNewPage( @NonNull Activity activity , int businessType ) {
        super(activity, businessType);
        AppMethodBeat.i(4353170);
        isAddAddress = true;
        AppMethodBeat.o(4353170);
    }

    /**
     * Builds a fresh map on each call. "mapStop" holds the stop object itself, so the caller sees
     * every change made to it before sending.
     */
    @NonNull
    private HashMap<String, Object> buildCallbackParams() {
        AppMethodBeat.i(4777269);
        HashMap<String, Object> params = new HashMap<>();
        params.put("mapIndex", checkPoint);
        params.put("mapStop", stop);
        params.put("FROM_PAGE", pageType);

        AppMethodBeat.o(4777269);
        return params;
    }

    /**
     * 校验城市后保存地址
     */
    private boolean confirmSubmit( boolean fromSearchItem ) {
        AppMethodBeat.i(4817661);
        // This is reported before the city check, so it fires for any checkPoint above 0 even when
        // saving fails.
        if( checkPoint > 0 ){
            AnalyticsManager.getInstance().reportSensorsData("apporder_38", new HashMap<>());
        }
        if( !checkCityAvailable() ){
            AppMethodBeat.o(4817661);
            return false;
        }
        // Returns false when the city is unavailable or when the delegate vetoes the result inside
        // saveAddress. Returns true otherwise, even if an address-book save is still pending.
        boolean result = saveAddress(fromSearchItem);
        AppMethodBeat.o(4817661);
        return result;
    }

    /**
     * Returns true when the input is rejected, after showing a toast, and false when it passes.
     */
    private boolean validateInput( String address, String name, String phone ) {
        AppMethodBeat.i(4805934);
        // Rejected when both address and name are empty, or when the stop has no location. For
        // example, address "" with name "Depot" passes this check.
        if( (TextUtils.isEmpty(address) && TextUtils.isEmpty(name)) || stop.getLocation() == null ){
            //地址不合法
            CustomToast.showToastInMiddle(appContext, "请选择正确的地址");
            MapLogger.debug("EuAddressAddPage", "地址不正确");
            AppMethodBeat.o(4805934);
            return true;
        }
        // Phones are checked only for pageType 0 or 3. A number starting with "0" that fails gets
        // the area-code and landline message, while any other failing number gets the mobile
        // message.
        if( !TextUtils.isEmpty(phone) && (pageType == 0 || pageType == 3) ){
            if( !phone.startsWith("0") && !PhoneUtils2.isPhoneNumber(phone) ){
                CustomToast.showToastInMiddle(appContext, "请输入正确的手机号");
                AppMethodBeat.o(4805934);
                return true;
            }else if( phone.startsWith("0") && !PhoneUtils2.isPhoneNumber(phone) ){
                CustomToast.showToastInMiddle(appContext, "请填写正确的区号和座机号码");
                AppMethodBeat.o(4805934);
                return true;
            }
        }
        AppMethodBeat.o(4805934);
        return false;
    }


    @Override
    public void onSearchItemChosen( SearchItem item , int checkPoint ) {
        AppMethodBeat.i(697350953);
        // There is nothing to confirm without a current stop.
        if( stop == null ){
            AppMethodBeat.o(697350953);
            return;
        }
        String name = stop.getName();
        String phone = stop.getPhone();
        // Validates the values already stored on the stop, not the text fields.
        if( validateInput(stop.getAddress(), name, phone) ){
            // On rejection, or on a failed confirm below, the page is refilled from the chosen
            // item instead of being closed.
            fillFromSearchItem(item, checkPoint, true);
            AppMethodBeat.o(697350953);
            return;
        }
        if( !confirmSubmit(true) ){
            fillFromSearchItem(item, checkPoint, true);
        }
        AppMethodBeat.o(697350953);
    }

    /**
     * 添加地址失败
     */
    @Override
    public void addCommonAddressFailed() {
        AppMethodBeat.i(4773380);
        // The result is still sent and the page closed, so the caller receives the address even
        // when saving it to the address book fails.
        sendConfirmResult(buildCallbackParams());
        if( activity != null ){
            activity.finish();
        }
        AppMethodBeat.o(4773380);

    }
    /**
     *添加地址成功
     */
    @Override
    public void addCommonAddressSuccess() {
        AppMethodBeat.i(4479266);
        // The caller gets the result before the base class finishes its own success handling.
        sendConfirmResult(buildCallbackParams());
        super.addCommonAddressSuccess();
        AppMethodBeat.o(4479266);
    }

    @Override
    public void init( IEuAddAddressDelegate adaptor ) {
        AppMethodBeat.i(4551624);
        delegate = adaptor;
        // A null delegate is rejected at once; every later result depends on delegate.
        if( delegate == null ){
            RuntimeException exception = new RuntimeException("IEuPickLocDelegate must is not null!");
            AppMethodBeat.o(4551624);
            throw exception;
        }else{
            AppMethodBeat.o(4551624);
        }
    }

    /**
     * 事件点击
     */
    @Override
    @SensorsDataInstrumented
    public void onClick( View view ) {
        ArgusHookContractOwner.hookViewOnClick(view);
        AppMethodBeat.i(4856019);
        super.onClick(view);
        // super.onClick handles the shared buttons; only submit is processed here.
        if( view.getId() == R.id.tv_submit ){
            if( stop == null ){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4856019);
                return;
            }
            // A null text is read as "", so validateInput sees an empty string rather than null.
            String name = poiNameEdit.getText() == null ? "" : poiNameEdit.getText().toString();
            String address = poiAddressText.getText() == null ? "" : poiAddressText.getText().toString();
            String phone = phoneEdit.getEditableText().toString().trim();
            // A true return from checkPhoneRequired stops the submit.
            if( checkPhoneRequired(phone) ){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4856019);
                return;
            }
            if( validateInput(address, name, phone) ){
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(4856019);
                return;
            }
            // The confirm outcome is ignored; the click event below is tracked whenever validation
            // passed.
            confirmSubmit(false);
            //上报提交事件
            HashMap<String, Object> attrs = new HashMap<>(2);
            attrs.put("page_name", "地址详情页");
            attrs.put("button_name", "确定");
            // Both flags are sent as the strings "true" or "false".
            attrs.put("is_share", String.valueOf(shareSwitch.isChecked()));
            attrs.put("is_tag", String.valueOf(!TextUtils.isEmpty(labelEdit.getText())));
            EuAddressTracker.trackEvent("ep_addressInformation_ok_click", attrs);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(4856019);
    }

    /**
     * 初始化数据
     */
    @Override
    public void populateInitData( Intent intent ) {
        AppMethodBeat.i(4790311);
        if( intent == null ){
            AppMethodBeat.o(4790311);
            return;
        }

        // The default of 0 for FROM_PAGE enables phone validation and the search-history upload.
        pageType = intent.getIntExtra("FROM_PAGE", 0);
        checkPoint = intent.getIntExtra("CHECK_POINT", -1);
        isBigTruck = intent.getBooleanExtra("isBigTruck", true);
        standardVehicleId = intent.getIntExtra("standardOrderVehicleId", 0);
        // Check point 0 gives 1; every other value gives 2, including the default of -1.
        startEndType = checkPoint == 0 ? 1 : 2;
        isAutoCar = intent.getIntExtra("bizType", 0) == 1;
        vehicleSelectId = intent.getIntExtra("vehicle_select_id", -1);
        vehicleSelectName = intent.getStringExtra("vehicle_select_name");
        isSearchEnabled = intent.getBooleanExtra("isShowHistoryAndCommon", true);//是否显示历史和常用地址
        isAvailable = intent.getBooleanExtra("isShowResultAndShadeWhenEnter", true);//进入时是否显示联想列表
        isFirstLoad = intent.getBooleanExtra("homeAddressNo", false);//当前是否有 homeAddressNo地址
        businessType = intent.getIntExtra("business_type", 0);
        placeholderText = intent.getStringExtra("city_name");
        defaultMode = intent.getIntExtra("city_id", 0);
        pageTitle = intent.getStringExtra("lineNo");
        pendingTime = intent.getLongExtra("itemNo", 0);
        epId = intent.getStringExtra("ep_id");
        pendingLabel = intent.getStringExtra("user_role");
        isSelectAddressV3 = intent.getBooleanExtra("select_address_v3", false);//是否新版地址库
        useCityName = intent.getBooleanExtra("is_use_city_name", false);//是否使用入参中的城市信息
        PickLocTracker.setCityType(businessType);
        if( intent.hasExtra("STOP") ){
            //编辑地址
            String stopJson = intent.getStringExtra("STOP");
            if( !TextUtils.isEmpty(stopJson) ){
                // The JSON is mapped directly onto Stop, and request-suggestion mode is enabled
                // when it carries a request id.
                stop = new Gson().fromJson(stopJson, Stop.class);
                stop.setRequestSug(!TextUtils.isEmpty(stop.getRequest_id()));
                map.sdk.MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS, "收到地址" + stop.toString());
            }
        }

        // Same priority as in EuAddAddressBookPage: the stop's city with "市" stripped comes first,
        // then the passed city.
        if( stop != null && !EmptyUtils.isEmpty4(stop.getCity()) ){
            //设置城市
            cityName = stop.getCity().replace("市", "");
            cityId = ApiUtils.findCityIdByStr(cityName);
        }else{
            // The passed city is used for business type 1, or when is_use_city_name is set. A
            // city_id of 0 means the id is looked up from the name.
            if( businessType == 1 || useCityName ){
                cityName = EmptyUtils.isEmpty4(placeholderText) ? ApiUtils.getOrderCity() : placeholderText;
                cityId = defaultMode;
                if( defaultMode == 0 ){
                    //defaultMode 为0 时,设置当前的系统城市
                    cityId = ApiUtils.findCityIdByStr(cityName);
                }
            }else{
                cityName = ApiUtils.getOrderCity();
                cityId = ApiUtils.findCityIdByStr(cityName);
            }
        }
        AppMethodBeat.o(4790311);
    }

    /**
     * 设置当前地址搜索页返回结果*
     */
    private void sendConfirmResult( HashMap<String, Object> params ) {
        AppMethodBeat.i(1798749680);
        long currentTimeMillis = System.currentTimeMillis();
        // Whole seconds since pageStartTime on the wall clock, truncated, so 12,500 ms gives 12. A
        // clock reading at or before the start time gives 0 rather than a negative value.
        params.put("SITE_SELECTION_TIME", currentTimeMillis > pageStartTime ? (currentTimeMillis - pageStartTime) / 1000 : 0);
        delegate.onConfirmResult(params);
        AppMethodBeat.o(1798749680);
    }




    /**
     * The modifyFlag argument is the fromSearchItem flag from confirmSubmit. When it is false, the
     * form fields are applied to the stop.
     */
    private boolean saveAddress( boolean modifyFlag ) {
        AppMethodBeat.i(4817647);
        if( !modifyFlag ){
            // For a stop marked as a common address (1) with GCJ coordinates, any change in
            // latitude, longitude, phone, name or remark clears that mark to 0.
            if( currentLatLng != null && stop.getIs_common_address() == 1 && stop.getLatLonGcj() != null ){
                boolean lat = currentLatLng.getLatitude() != stop.getLatLonGcj().getLatitude();
                boolean lng = currentLatLng.getLongitude() != stop.getLatLonGcj().getLongitude();
                boolean phoneNumber = !stop.getPhone().equals(phoneEdit.getEditableText().toString().trim());
                boolean name = !stop.getConsignor().equals(userNameEdit.getEditableText().toString().trim());
                boolean remark = !stop.getFloor().equals(remarkEdit.getEditableText().toString().trim());

                if( lat || lng || phoneNumber || name || remark ){
                    stop.setIs_common_address(0);//不是常用地址
                }
            }
            stop.setPhone(phoneEdit.getEditableText().toString().trim());
            stop.setConsignor(userNameEdit.getEditableText().toString().trim());
            stop.setFloor(remarkEdit.getEditableText().toString().trim());
        }
        //sug 、选中的推荐词的类型设为9
        if( stop.getSource() != null && (stop.getSource().equals(SourceEnum.SUGGEST) || stop.getSource().equals(SourceEnum.RECOMMEND)) ){
            stop.setPlace_type("9");
        }
        // Falls back to "" when there is no report POI.
        stop.setAdCode(stop.getReport_poi() != null ? stop.getReport_poi().getAdcode() : "");
        // When suggest items exist, the stop's current fields are kept as an origin SearchItem.
        // Its address falls back to the name when the address is empty.
        if( stop.getSuggestItems() != null ){
            SearchItem searchItem = new SearchItem();
            searchItem.setPoid(stop.getPoiUid());
            searchItem.setCity(stop.getCity());
            searchItem.setRegion(stop.getRegion());
            searchItem.setLat(stop.getLocation().getLatitude());
            searchItem.setLng(stop.getLocation().getLongitude());
            searchItem.setName(PoiMarkerUtils.pickDisplayText(stop.getName(), stop.getAddress()));
            searchItem.setAddress(TextUtils.isEmpty(stop.getAddress()) ? stop.getName() : stop.getAddress());
            searchItem.setAdcode(stop.getReport_poi() != null ? stop.getReport_poi().getAdcode() : "");
            stop.setOriginPoint(searchItem);
        }
        stop.setCityId(ApiUtils.findCityIdByStr(stop.getCity()));

        // The base model is extended with contact and vehicle details, then stored on the stop as
        // a JSON string.
        MapAddressModel model = buildAddressModel(stop);
        model.setAdditional_address(stop.getFloor());
        model.setPhone(stop.getPhone());
        model.setContact(stop.getConsignor());
        // With no vehicle selected, this is the string "-1".
        model.setVehicle_select_id(String.valueOf(vehicleSelectId));
        model.setVehicle_select_name(vehicleSelectName);
        // Milliseconds since lastRequestTime, taken on the monotonic clock.
        model.setTime(String.valueOf(SystemClock.elapsedRealtime() - lastRequestTime));
        stop.setMapAddressModel(new Gson().toJson(model));

        broadcastCityChange(cityName);
        stop.setName(PoiMarkerUtils.pickDisplayText(stop.getName(), stop.getAddress()));
        stop.setRequestSug(!TextUtils.isEmpty(stop.getRequest_id()));
        saveRecentCity(cityName, cityId);
        trackClick("提交");
        // The delegate can veto the result. Nothing is sent, and confirmSubmit returns false.
        if( !delegate.checkConfirmResult(buildCallbackParams()) ){
            AppMethodBeat.o(4817647);
            return false;
        }

        // Search history is uploaded only when pageSource is 5, pageType is 0 and the user is
        // logged in.
        if( (pageSource == 5 && pageType == 0) && isLoggedIn() ){
            StopAddressUtil.uploadSearchHistory(checkPoint, stop, businessType);
        }

        //有保存到地址簿的情况发生
        if( saveAddressSwitch.isChecked() && presenter != null && !modifyFlag ){
            if( labelEdit.getText() != null ){
                stop.setLabel_content(labelEdit.getText().toString());
            }
            if( shareSwitch.isChecked() ){
                stop.setIs_shared_address(1);

                // The selection map values are cast unchecked. If both lists are null or empty the
                // address is shared with everyone; otherwise it is shared with the listed users
                // and departments only.
                List<Long> userIds = (List)shareSelection.get("shareUserIds");
                List<Long> departIds = (List)shareSelection.get("shareDepartIds");
                if( CollectionUtils.isEmpty(userIds) && CollectionUtils.isEmpty(departIds) ){
                    stop.setShare_all(1);
                }else{
                    stop.setShare_all(0);
                    stop.setShare_user_ids(userIds);
                    stop.setShare_depart_ids(departIds);
                }
            }
            presenter.addCommonAddress(stop2AddrInfo(stop));
        }else{
            // Without an address-book save, the result is returned and the page closed at once.
            sendConfirmResult(buildCallbackParams());
            if( activity != null ){
                activity.finish();
            }
        }
        map.sdk.MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS, "最终透出地址：" + GsonUtils2.toJson2(stop));
        AppMethodBeat.o(4817647);
        return true;
    }

    public static int getLayoutId() {
        return R.layout.mb_select_poi_eu_activity_add_address_new;
    }

    /**
     * Permission results are routed through PermissionDispatcher with this page as the target.
     */
    @Override
    public void onRequestResult( int requestCode , List list ) {
        PermissionDispatcher.dispatchPermissionResult(this, requestCode, list);
    }

}
