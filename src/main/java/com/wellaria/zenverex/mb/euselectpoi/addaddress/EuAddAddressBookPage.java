/*
 * Adds a new address-book entry or edits an existing one, from the data of the launching Intent.
 * populateInitData reads the action type and city extras, and an optional JSON AddrInfo under
 * "STOP" that becomes currentStop and stopId, then resolves cityName and cityId. initView hides
 * the save-to-address-book controls only if populateInitData has already set actionType. The title
 * ends as whichever of initView ("Add address") or initData ("Edit address", when a stop exists)
 * ran last. On submit, onClick validates the form and calls searchPresenter to add or update.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import app.permission2.PermissionDispatcher;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.MapLogger;
import com.wellaria.zenverex.map.common.util.PhoneUtils2;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.selectpoi.ICompanyEditAddressBook;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

/**
 * 标题: 添加收藏地址页面
 * 1、添加地址同时，支持添加备注地址以及联系人姓名、地址及电话
 */
public class EuAddAddressBookPage extends BaseAddAddressPage implements ICompanyEditAddressBook {
    /**
     * Stays -1 until read from the "ACTION_TYPE" extra. Values 1 and 3 make submit add an entry, 2
     * makes it update one, and any other value makes it send nothing.
     */
    protected int            actionType;
    /**
     * Id of the entry being edited, taken from the parsed AddrInfo; it stays 0 when no stop was
     * supplied.
     */
    private   int            stopId;

    public EuAddAddressBookPage( @NonNull Activity activity , int businessType ) {
        super(activity, businessType);
        AppMethodBeat.i(4814691);
        actionType = -1;
        stopId = 0;
        isAddMode = false;
        AppMethodBeat.o(4814691);
    }

    @Override
    public void init(IEuAddAddressDelegate adaptor) {
        AppMethodBeat.i(4823192);
        delegate = adaptor;
        // A null delegate is rejected at once; AppMethodBeat.o runs before the throw so the trace
        // pair stays balanced.
        if (delegate == null){
            RuntimeException exception = new RuntimeException("IEuPickLocDelegate must is not null!");
            AppMethodBeat.o(4823192);
            throw exception;
        }else {
            AppMethodBeat.o(4823192);
        }
    }

    @Override
    public void initData() {
        AppMethodBeat.i(4503868);
        super.initData();
        // Only a stop supplied through the Intent makes currentStop non-null here, so this
        // switches the title to edit mode.
        if( currentStop != null ){
            titleText.setText("编辑地址");
        }
        AppMethodBeat.o(4503868);
    }

    @Override
    public void initView( ViewGroup viewGroup ) {
        AppMethodBeat.i(4861289);
        super.initView(viewGroup);
        titleText.setText("添加地址");
        if( actionType != -1 ){
            addressBookButton.setVisibility(View.GONE);
            addressHeadView.findViewById(R.id.line_save_address_book).setVisibility(View.GONE);
            addressHeadView.findViewById(R.id.ll_save_address_book).setVisibility(View.GONE);
        }

        backButton.setOnClickListener(this);
        addressBookButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        searchCityText.setOnClickListener(this);
        phoneBookText.setOnClickListener(this);
        locationIcon.setOnClickListener(this);
        AppMethodBeat.o(4861289);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick( View v ) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4336568);
        super.onClick(v);
        // super.onClick handles the other buttons first; only submit is processed here.
        if( v.getId() == R.id.tv_submit ){
            // Without a presenter or a stop the click is dropped silently, but it is still
            // tracked.
            if( searchPresenter == null ){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4336568);
                return;
            }
            if( currentStop == null ){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4336568);
                return;
            }
            String floor = remarkEdit.getEditableText().toString().trim();
            String name = userNameEdit.getEditableText().toString().trim();
            String phoneNumber = phoneEdit.getEditableText().toString().trim();
            // An empty phone is allowed; only a non-empty one must pass PhoneUtils2.isPhoneNumber.
            if( !TextUtils.isEmpty(phoneNumber) && !PhoneUtils2.isPhoneNumber(phoneNumber) ){
                CustomToast.showToastInMiddle(appContext, "请输入正确的手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4336568);
                return;
            }
            if( currentStop.getLocation() == null ){
                CustomToast.showToastInMiddle(appContext, "当前地址不合法");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4336568);
                return;
            }

            // The form values are written onto currentStop before the city check, so a failed
            // check leaves the stop already updated.
            currentStop.setPhone(phoneNumber);
            currentStop.setConsignor(name);
            currentStop.setFloor(floor);
            currentStop.setPlace_type("8");

            if( !checkCityAvailable() ){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4336568);
                return;
            }
            if( actionType == 1 || actionType == 3 ){
                searchPresenter.addCommonAddress(stop2AddrInfo(currentStop));
            }else if( actionType == 2 ){
                // The update needs the original id, since currentStop was rebuilt from AddrInfo by
                // PoiMarkerUtils.toStop.
                currentStop.setId(stopId);
                //编辑
                searchPresenter.updateCommonAddress(stop2AddrInfo(currentStop));
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4336568);

    }

    @Override
    public void populateInitData( Intent intent ) {
        AppMethodBeat.i(1236557645);
        if( intent == null ){
            AppMethodBeat.o(1236557645);
            return;
        }

        actionType = intent.getIntExtra("ACTION_TYPE", -1);
        checkPoint = intent.getIntExtra("fromIndex", -1);
        cityName = intent.getStringExtra("selectCity");
        businessType = intent.getIntExtra("business_type", 0);
        fromCityName = intent.getStringExtra("city_name");
        // The "city_id" extra is kept in tabIndex and used below as the fallback city id.
        tabIndex = intent.getIntExtra("city_id", 0);
        if( intent.hasExtra("STOP") ){
            //编辑地址
            String stopJson = intent.getStringExtra("STOP");
            if( !TextUtils.isEmpty(stopJson) ){
                AddrInfo stop = new Gson().fromJson(stopJson, AddrInfo.class);
                if( stop != null ){
                    stopId = stop.getId();
                    currentStop = PoiMarkerUtils.toStop(stop);
                    // Request-suggestion mode is on exactly when the stop carries a non-empty
                    // request id.
                    currentStop.setRequestSug(!TextUtils.isEmpty(currentStop.getRequest_id()));
                    MapLogger.debug("EuEditAddressBookPage", "收到地址" + currentStop.toString());
                }
            }
        }

        // The stop's own city wins. Every "市" is stripped before lookup, so "上海市" becomes "上海" and
        // is then mapped by ApiUtils.findCityIdByStr.
        if( currentStop != null && !EmptyUtils.isEmpty4(currentStop.getCity()) ){
            //设置城市
            cityName = currentStop.getCity().replace("市", "");
            cityId = ApiUtils.findCityIdByStr(cityName);
        }else{
            // For business type 1, the passed city name is used unless empty. The passed id is
            // used unless it is 0, in which case the id is looked up from the name.
            if( businessType == 1 ){
                cityName = EmptyUtils.isEmpty4(fromCityName) ? ApiUtils.getOrderCity() : fromCityName;
                cityId = tabIndex;
                if( tabIndex == 0 ){
                    //tabIndex 为0 时,设置当前的系统城市
                    cityId = ApiUtils.findCityIdByStr(cityName);
                }
            }else{
                cityName = ApiUtils.getOrderCity();
                cityId = ApiUtils.findCityIdByStr(cityName);
            }
        }
        AppMethodBeat.o(1236557645);
    }

    public static int getLayoutId() {
        return R.layout.mb_select_poi_eu_activity_add_address;
    }

    /**
     * Permission results are routed through PermissionDispatcher with this page as the target.
     */
    @Override
    public void onRequestResult( int requestCode , List list ) {
        PermissionDispatcher.dispatchPermissionResult(this, requestCode, list);
    }

}
