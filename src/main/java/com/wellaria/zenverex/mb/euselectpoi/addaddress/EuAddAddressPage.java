/*
 * Runs an add-address screen in add mode. populateInitData reads launch extras and a JSON-encoded
 * Stop from the Intent, then resolves the city. A submit click checks the address, location and
 * phone, and submitAddress gates on the city. saveAndConfirmStop then copies the form into the
 * Stop, stores a serialized MapAddressModel on it and asks the delegate to approve. After approval
 * it either hands the stop to the search presenter as a common address, leaving confirmation to
 * the add callbacks, or confirms and finishes right away. init must receive a non-null delegate
 * before any submit, because every confirmation goes through it.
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

import com.google.gson.Gson;
import com.wellaria.zenverex.eapp.address.PickLocTracker;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.PhoneUtils2;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.selectpoi.ICompanyAddAddress;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.euselectpoi.StopAddressUtil;
import com.wellaria.zenverex.mb.uselectpoi.model.MapAddressModel;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.SourceEnum;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.widget.CustomToast;

import java.util.HashMap;
import java.util.List;

public class EuAddAddressPage extends BaseAddAddressPage implements ICompanyAddAddress {

    public EuAddAddressPage(@NonNull Activity activity, int businessType) {
        super(activity, businessType);
        // Assigned after the super call, so this is the value in place once construction ends.
        isAddMode = true;
    }

    /**
     * A failed common-address save still reports the chosen stop to the delegate before closing
     * the screen.
     */
    @Override
    public void addCommonAddressFailed() {
        confirmWithElapsedTime();
        if (null != activity) activity.finish();
    }

    @Override
    public void addCommonAddressSuccess() {
        confirmWithElapsedTime();
        super.addCommonAddressSuccess();
    }

    /**
     * Adds SITE_SELECTION_TIME to fresh confirm params as whole seconds since pageStartTime; for
     * example, 7,900 ms gives 7. A clock reading at or before pageStartTime sends 0 rather than a
     * negative value.
     */
    private void confirmWithElapsedTime() {
        HashMap<String, Object> confirmParams = buildConfirmParams();
        long now = System.currentTimeMillis();
        long elapsedTime = now > pageStartTime ? (now - pageStartTime) / 1000L : 0L;
        confirmParams.put("SITE_SELECTION_TIME", elapsedTime);
        delegate.onConfirmResult(confirmParams);
    }

    /**
     * The field is assigned before the null check, so a null argument is stored and then rejected
     * with an exception.
     */
    @Override
    public void init(IEuAddAddressDelegate delegate) {
        this.delegate = delegate;
        if (delegate == null) {
            throw new RuntimeException("IEuPickLocDelegate must is not null!");
        }
    }

    /**
     * Static so the layout can be looked up without an instance.
     */
    public static int getLayoutId() {
        return R.layout.mb_select_poi_eu_activity_add_address;
    }

    @Override
    public void onClick(View view) {
        // The base handler runs first for shared views, and only the submit button is handled
        // further here.
        super.onClick(view);
        if (view.getId() == R.id.tv_submit) {
            // With no stop chosen yet, a submit click is silently ignored.
            if (currentStop == null) {
                return;
            }

            String uName = poiNameEdit.getText() == null ? "" : poiNameEdit.getText().toString();
            String txt = (addressText.getText() == null ? "" : addressText.getText().toString());
            // && binds tighter than ||, so this rejects when both the name and the address text
            // are empty, or whenever the stop has no location. A name of "A" with empty address
            // text and a null location is still rejected.
            if (TextUtils.isEmpty(txt) && TextUtils.isEmpty(uName) || currentStop.getLocation() == null) {
                CustomToast.showToastInMiddle(activity, "请选择正确的地址");
                MapLogger.debug("EuAddressAddPage", "地址不正确");
                return;
            }

            String phone = phoneEdit.getEditableText().toString().trim();
            // Phone checks run only for a non-empty number on page types 0 and 3. Both branches
            // use the same isPhoneNumber test, and a leading "0" only picks the landline message
            // over the mobile one.
            if (!TextUtils.isEmpty(phone) && (0 == pageType || 3 == pageType)) {//手机号码有输入
                if ((!phone.startsWith("0")) && !PhoneUtils2.isPhoneNumber(phone)) {
                    CustomToast.showToastInMiddle(activity, "请输入正确的手机号");
                    return;
                } else if (phone.startsWith("0") && !PhoneUtils2.isPhoneNumber(phone)) {
                    CustomToast.showToastInMiddle(activity, "请填写正确的区号和座机号码");
                    return;
                }
            }

            submitAddress();
        }
    }

    @Override
    public void populateInitData(Intent intent) {
        // A null intent leaves every field untouched.
        if (null == intent) return;
        pageType = intent.getIntExtra("FROM_PAGE", 0);
        checkPoint = intent.getIntExtra("CHECK_POINT", -1);
        isBigTruck = intent.getBooleanExtra("isBigTruck", true);
        vehicleSelectId = intent.getIntExtra("vehicle_select_id", -1);
        vehicleName = intent.getStringExtra("vehicle_select_name");
        showHistory = intent.getBooleanExtra("isShowHistoryAndCommon", true);
        needGuide = intent.getBooleanExtra("isShowResultAndShadeWhenEnter", true);
        useCityPicker = intent.getBooleanExtra("homeAddressNo", false);
        businessType = intent.getIntExtra("business_type", 0);
        fromCityName = intent.getStringExtra("city_name");
        tabIndex = intent.getIntExtra("city_id", 0);
        pendingCityName = intent.getStringExtra("lineNo");
        lastClickTime = intent.getLongExtra("itemNo", 0L);
        searchSessionId = intent.getStringExtra("ep_id");
        lastCityName = intent.getStringExtra("user_role");
        selectAddressV3 = intent.getBooleanExtra("select_address_v3", false);
        useCityName = intent.getBooleanExtra("is_use_city_name", false);
        PickLocTracker.setCityType(businessType);
        if (intent.hasExtra("STOP")) {
            String stop = intent.getStringExtra("STOP");
            if (!TextUtils.isEmpty(stop)) {
                // requestSug becomes true exactly when the parsed stop carries a non-empty request
                // id.
                currentStop = new Gson().fromJson(stop, Stop.class);
                currentStop.setRequestSug(!TextUtils.isEmpty(currentStop.getRequest_id()));
                MapLogger.debug("EuAddressAddPage", "收到地址" + currentStop.toString());
            }
        }

        // A city on the stop wins, with every occurrence of that one character removed before the
        // id lookup.
        if (currentStop != null && !EmptyUtils.isEmpty4(currentStop.getCity())) {
            cityName = currentStop.getCity().replace("市", "");
            cityId = ApiUtils.findCityIdByStr(cityName);
        } else {
            // Here an empty passed-in city falls back to the order city. A non-zero tabIndex is
            // used directly as the id, so 12 gives cityId 12, while 0 falls back to a lookup by
            // name.
            if (businessType == 1 || useCityName) {
                cityName = EmptyUtils.isEmpty4(fromCityName) ? ApiUtils.getOrderCity() : fromCityName;
                cityId = tabIndex == 0 ? ApiUtils.findCityIdByStr(cityName) : tabIndex;
            } else {
                cityName = ApiUtils.getOrderCity();
                cityId = ApiUtils.findCityIdByStr(cityName);
            }
        }
    }

    @Override
    public void onRequestResult(int requestCode, List grantResults) {
        // Routes permission results to PermissionDispatcher with this page as the target.
        PermissionDispatcher.dispatchPermissionResult(this, requestCode, grantResults);
    }

    private void submitAddress() {
        // checkPoint defaults to -1 when the extra is absent, so the event fires only for a
        // positive index.
        if (checkPoint > 0) {
            AnalyticsManager.getInstance().reportSensorsData("apporder_38", new HashMap<>());
        }
        // A failed city check stops the submit without saving or confirming.
        if (!checkCityAvailable()) {
            return;
        }
        saveAndConfirmStop();
    }

    /**
     * Builds a new map on each call, so the time added by confirmWithElapsedTime never reaches the
     * map passed to checkConfirmResult.
     */
    @NonNull
    private HashMap<String, Object> buildConfirmParams() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("mapIndex", checkPoint);
        params.put("mapStop", currentStop);
        params.put("FROM_PAGE", pageType);
        return params;
    }

    private void saveAndConfirmStop() {
        // A stop flagged as common (1) is demoted to 0 if its coordinates differ exactly from
        // currentLatLng or if the phone, contact or floor text was edited. This must run before
        // the setters below overwrite those fields, or every comparison would match.
        if (null != currentLatLng && currentStop.getIs_common_address() == 1 && currentStop.getLatLonGcj() != null) {
            boolean isChanged1 = currentLatLng.getLatitude() != currentStop.getLatLonGcj().getLatitude();
            boolean isChanged2 = currentLatLng.getLongitude() != currentStop.getLatLonGcj().getLongitude();
            boolean isChanged3 = !currentStop.getPhone().equals(phoneEdit.getEditableText().toString().trim());
            boolean isChanged4 = !currentStop.getConsignor().equals(userNameEdit.getEditableText().toString().trim());
            boolean isChanged5 = !currentStop.getFloor().equals(remarkEdit.getEditableText().toString().trim());
            if (isChanged1 || isChanged2 || isChanged3 || isChanged4 || isChanged5) {
                currentStop.setIs_common_address(0);
            }
        }

        currentStop.setPhone(phoneEdit.getEditableText().toString().trim());
        currentStop.setConsignor(userNameEdit.getEditableText().toString().trim());
        currentStop.setFloor(remarkEdit.getEditableText().toString().trim());
        // Stops from the SUGGEST or RECOMMEND sources get place type "9".
        if (currentStop.getSource() != null && (currentStop.getSource().equals(SourceEnum.SUGGEST) || currentStop.getSource().equals(SourceEnum.RECOMMEND))) {
            currentStop.setPlace_type("9");
        }
        currentStop.setAdCode(currentStop.getReport_poi() != null ? currentStop.getReport_poi().getAdcode() : "");
        // When suggest items exist, the stop's current POI fields are copied into a SearchItem and
        // kept as its origin point.
        if (currentStop.getSuggestItems() != null) {
            SearchItem item = new SearchItem();
            item.setPoid(currentStop.getPoiUid());
            item.setCity(currentStop.getCity());
            item.setRegion(currentStop.getRegion());
            item.setLat(currentStop.getLocation().getLatitude());
            item.setLng(currentStop.getLocation().getLongitude());
            item.setName(currentStop.getName());
            item.setAddress(currentStop.getAddress());
            item.setAdcode(currentStop.getReport_poi() != null ? currentStop.getReport_poi().getAdcode() : "");
            currentStop.setOriginPoint(item);
        }

        // The id comes from the stop's own city string, not from the page's cityId.
        currentStop.setCityId(ApiUtils.findCityIdByStr(currentStop.getCity()));
        MapAddressModel addressModel = toMapAddressModel(currentStop);
        addressModel.setAdditional_address(remarkEdit.getEditableText().toString().trim());
        addressModel.setPhone(phoneEdit.getEditableText().toString().trim());
        addressModel.setContact(userNameEdit.getEditableText().toString().trim());
        addressModel.setVehicle_select_id(String.valueOf(vehicleSelectId));
        addressModel.setVehicle_select_name(vehicleName);
        // Milliseconds on the elapsedRealtime clock since lastSearchTime; lastSearchTime 10,000
        // and now 14,500 give "4500".
        addressModel.setTime(String.valueOf(SystemClock.elapsedRealtime() - lastSearchTime));

        // Stored as a JSON string, so readers of the stop must parse it back.
        currentStop.setMapAddressModel(new Gson().toJson(addressModel));

        notifyCityChanged(cityName);

        // Search history is uploaded only for entry type 5 on page type 0 with a logged-in user.
        if (entryType == 5 && pageType == 0 && isLoggedIn()) {
            StopAddressUtil.uploadSearchHistory(checkPoint, currentStop, businessType);
        }
        // The address fallback for an empty name runs after the model was serialized, so the
        // stored JSON keeps the name as it was before.
        if (TextUtils.isEmpty(currentStop.getName())) {
            currentStop.setName(currentStop.getAddress());
        }
        currentStop.setRequestSug(!TextUtils.isEmpty(currentStop.getRequest_id()));

        // 保存最近定位城市
        saveRecentCity(cityName, cityId);
        MapLogger.debug("EuAddressAddPage", "确定选择地址" + currentStop.toString());
        trackClick("提交");
        //如果选择逻辑为false 则不继续执行
        if (!delegate.checkConfirmResult(buildConfirmParams())) return;
        // This branch neither confirms nor finishes; that happens in addCommonAddressSuccess or
        // addCommonAddressFailed once they are invoked.
        if (saveAddressSwitch.isChecked() && null != searchPresenter) {
            searchPresenter.addCommonAddress(stop2AddrInfo(currentStop));
        } else {
            confirmWithElapsedTime();
            if (null != activity) activity.finish();
        }
    }
}
