/*
 * Address-book page for adding, editing or deleting a saved address, built on BaseAddAddressPage2.
 * populateInitData reads the launching intent into the shared fields (mode, checkpoint, city, the
 * incoming stop), initView shapes the layout by addMode, and onClick validates the form, copies it
 * onto the stop and hands it to the presenter to add or update. Deletion goes through a confirm
 * dialog and uses the id kept from the incoming address.
 */
package com.wellaria.zenverex.mb.euselectpoi.addaddress;

import app.permission2.PermissionDispatcher;

import map.sdk.MapLogger;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.wellaria.zenverex.map.common.LogTag;
import com.wellaria.zenverex.map.common.util.CollectionUtils;
import com.wellaria.zenverex.map.common.util.EmptyUtils;
import com.wellaria.zenverex.map.common.util.PhoneUtils2;
import com.wellaria.zenverex.mapbusiness.utils.ApiUtils;
import com.wellaria.zenverex.mb.api.selectpoi.ICompanyEditAddressBook;
import com.wellaria.zenverex.mb.commom.widget.TwoButtonDialogNew;
import com.wellaria.zenverex.mb.eapp.R;
import com.wellaria.zenverex.mb.uselectpoi.PoiMarkerUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.keywordsearch.model.SearchItem;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.widget.CustomToast;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;

public class EuAddAddressBookNewPage extends BaseAddAddressPage2 implements ICompanyEditAddressBook {
    /**
     * Id of the address being edited, taken from the STOP extra; stays 0 for a new address and is
     * sent on update and delete.
     */
    private int addressId = 0;
    //是否包含 共享地址 0不包含 1包含
    private int sharedAddressFlag;
    /**
     * Kept so a repeated delete tap dismisses the previous dialog before building a new one, and
     * so its buttons can close it.
     */
    private TwoButtonDialogNew deleteDialog;

    /**
     * The base constructor runs first with the activity and mode; this page then marks itself as
     * not being in the plain add-address flow.
     */
    public EuAddAddressBookNewPage(@NonNull Activity ctx, int mode) {
        super(ctx, mode);
        AppMethodBeat.i(4621761);
        isAddAddress = false;
        AppMethodBeat.o(4621761);
    }

    public static int getLayoutId() {
        return R.layout.mb_select_poi_eu_activity_add_address_new;
    }

    /**
     * A null delegate throws after the AppMethodBeat bracket is closed, so the page cannot proceed
     * without one.
     */
    @Override
    public void init(IEuAddAddressDelegate delegate) {
        AppMethodBeat.i(743780425);
        this.delegate = delegate;
        if (this.delegate == null){
            RuntimeException e = new RuntimeException("IEuPickLocDelegate must is not null!");
            AppMethodBeat.o(743780425);
            throw e;
        }
        AppMethodBeat.o(743780425);
    }

    @Override
    public void initData() {
        AppMethodBeat.i(4570627);
        super.initData();
        // Having an incoming stop means an existing address is shown, so the title switches to the
        // edit wording.
        if (stop != null) {
            titleText.setText("编辑地址");
        }
        AppMethodBeat.o(4570627);
    }

    @Override
    public void initView(ViewGroup root) {
        AppMethodBeat.i(4582403);
        super.initView(root);
        titleText.setText("添加地址");
        // addMode -1 (no ACTION_TYPE extra) keeps the base layout. Any other mode hides the
        // address-book entry and the save-to-book row and shows sharing and label controls
        // instead.
        if (addMode != -1) {
            addressBookView.setVisibility(View.GONE);
            // Referenced ids are set before changing visibility because a ConstraintLayout Group
            // applies its visibility to exactly those views.
            saveAddressBookGroup.setReferencedIds(new int[]{R.id.ll_save_address_book, R.id.v_save_address_book_line});
            saveAddressBookGroup.setVisibility(View.GONE);
            shareAddressBookGroup.setReferencedIds(new int[]{R.id.ll_share_address_book});
            shareAddressBookGroup.setVisibility(View.VISIBLE);
            labelRootView.setVisibility(View.VISIBLE);
            reportShadowLayout.setVisibility(View.GONE);
            // Mode 2 edits an existing entry: it offers save and delete and logs that the delete
            // button was shown; other modes add a new entry.
            if (addMode == 2) {
                submitText.setText("保存");
                deleteText.setVisibility(View.VISIBLE);
                HashMap<String, Object> trackMap = new HashMap(2);
                trackMap.put("page_name", "地址详情页");
                trackMap.put("button_name", "删除");
                EuAddressTracker.trackEvent("ep_addressInformation_delete_expo", trackMap);
            } else {
                submitText.setText("添加到地址簿");
                deleteText.setVisibility(View.GONE);
            }
        }
        AppMethodBeat.o(4582403);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Every exit path below, including the early returns, ends with the Sensors click tracking
        // and the AppMethodBeat close, so new returns must repeat both.
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4821579);
        // The base page handles its own buttons first; only submit and delete are handled here.
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_submit) {
            if (presenter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4821579);
                return;
            }
            if (stop == null){
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4821579);
                return;
            }

            String remark = remarkEdit.getEditableText().toString().trim();
            String contactPerson = userNameEdit.getEditableText().toString().trim();
            String mobileTelephone = phoneEdit.getEditableText().toString().trim();
            // The phone number is optional; only a non-empty value must pass the format check.
            if (!TextUtils.isEmpty(mobileTelephone) && !PhoneUtils2.isPhoneNumber(mobileTelephone)) {
                CustomToast.showToastInMiddle(appContext, "请输入正确的手机号");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4821579);
                return;
            }
            // Without coordinates the address cannot be saved.
            if (stop.getLocation() == null) {
                CustomToast.showToastInMiddle(appContext, "当前地址不合法");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4821579);
                return;
            }

            // Form values overwrite the stop's contact, phone and floor fields; the remark goes
            // into floor, and place type 8 is fixed for every entry saved here.
            this.stop.setPhone(mobileTelephone);
            this.stop.setConsignor(contactPerson);
            this.stop.setFloor(remark);
            this.stop.setPlace_type("8");
            //公共地址标签
            if (labelEdit.getText() != null) {
                this.stop.setLabel_content(labelEdit.getText().toString());
            }
            // Share settings are cleared first so that an entry saved with the switch off carries
            // no earlier share targets.
            stop.setShare_all(0);
            stop.setShare_user_ids(null);
            stop.setShare_depart_ids(null);
            //共享地址簿处理
            if (shareSwitch.isChecked()) {
                stop.setIs_common_address(1);
                List shareUserIds = shareSelection.get("shareUserIds");
                List shareDepartIds = shareSelection.get("shareDepartIds");
                // With sharing on and no users or departments chosen, the address is shared with
                // everyone; otherwise only with the chosen ids.
                if (CollectionUtils.isEmpty(shareUserIds) && CollectionUtils.isEmpty(shareDepartIds)) {
                    stop.setShare_all(1);
                } else {
                    stop.setShare_all(0);
                    stop.setShare_user_ids(shareUserIds);
                    stop.setShare_depart_ids(shareDepartIds);
                }
            }
            // Modes 1 and 3 add and mode 2 updates under addressId; any other mode sends nothing,
            // yet the save click below is still tracked.
            if (addMode == 1 || addMode == 3) {
                presenter.addCommonAddress(stop2AddrInfo(stop));
            } else if (addMode == 2) {
                stop.setId(addressId);
                //修改地址簿地址
                presenter.updateCommonAddress(stop2AddrInfo(stop));
            }
            HashMap<String, Object> trackMap = new HashMap<>(2);
            trackMap.put("page_name", "地址详情页");
            trackMap.put("button_name", "保存");
            // Both flags are sent as the strings true or false.
            trackMap.put("is_share", String.valueOf(shareSwitch.isChecked()));
            trackMap.put("is_tag", String.valueOf(!TextUtils.isEmpty(labelEdit.getText())));
            EuAddressTracker.trackEvent("ep_addressInformation_ok_click", trackMap);
        } else if (id == R.id.tv_delete) {
            if (presenter == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4821579);
                return;
            }
            // Delete only applies when editing an existing entry.
            if (addMode == 2) {
                HashMap<String, Object> trackMap = new HashMap(2);
                trackMap.put("page_name", "地址详情页");
                trackMap.put("button_name", "删除");
                EuAddressTracker.trackEvent("ep_addressInformation_delete_click", trackMap);
                showDeleteDialog();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4821579);
    }

    @Override
    public void populateInitData(Intent intent) {
        AppMethodBeat.i(4570008);
        // A null intent leaves every field at its prior value.
        if (intent == null) {
            AppMethodBeat.o(4570008);
            return;
        }
        // Absent extras fall back to -1 for mode and checkpoint and to 0 for business type and the
        // city_id extra.
        addMode = intent.getIntExtra("ACTION_TYPE", -1);
        checkPoint = intent.getIntExtra("fromIndex", -1);
        cityName = intent.getStringExtra("selectCity");
        businessType = intent.getIntExtra("business_type", 0);
        placeholderText = intent.getStringExtra("city_name");
        defaultMode = intent.getIntExtra("city_id", 0);
        epId = intent.getStringExtra("ep_id");
        // The STOP extra is AddrInfo JSON; its id and shared flag are kept for update and delete
        // before it is converted to a Stop, which is flagged as coming from a suggestion when it
        // carries a request id.
        if (intent.hasExtra("STOP")) {
            String stopJson = intent.getStringExtra("STOP");
            if (!TextUtils.isEmpty(stopJson)) {
                Gson gson = new Gson();
                AddrInfo addrInfo = gson.fromJson(stopJson, AddrInfo.class);
                if (addrInfo != null) {
                    addressId = addrInfo.getId();
                    sharedAddressFlag = addrInfo.getIs_shared_address();
                    stop = PoiMarkerUtils.toStop(addrInfo);
                    stop.setRequestSug(!TextUtils.isEmpty(stop.getRequest_id()));
                    MapLogger.getInstance().logOnline(LogTag.PICK_ADDRESS, "收到地址" + stop.toString());
                }
            }
        }
        // City priority: the stop's own city with 市 removed before lookup; then, for business type
        // 1, the city_name and city_id extras (the order city when the name is empty, a lookup
        // when the id is 0); else the order city.
        if (stop != null && !EmptyUtils.isEmpty4(stop.getCity())) {
            cityName = stop.getCity().replace("市", "");
            cityId = ApiUtils.findCityIdByStr(cityName);
        } else if (businessType == 1) {
            cityName = EmptyUtils.isEmpty4(placeholderText) ? ApiUtils.getOrderCity() : placeholderText;
            cityId = defaultMode == 0 ? ApiUtils.findCityIdByStr(cityName) : defaultMode;
        } else {
            cityName = ApiUtils.getOrderCity();
            cityId = ApiUtils.findCityIdByStr(cityName);
        }
        AppMethodBeat.o(4570008);
    }

    //删除地址簿地址
    private void showDeleteDialog() {
        AppMethodBeat.i(4505271);
        if (deleteDialog != null) {
            deleteDialog.dismiss();
        }
        // The dialog body stays empty unless the address is also shared, in which case it warns
        // that both copies are removed.
        String content ="";
        if (sharedAddressFlag == 1){
            content = "删除的地址包含共享地址，将同时删除「我的地址」和「共享地址」中的该条地址";
        }
        deleteDialog = new TwoButtonDialogNew(activity, content, "删除", "取消", "确定删除？");
        deleteDialog.setDialogItemClickListener(new TwoButtonDialogNew.DialogItemListener() {
            {
                AppMethodBeat.i(4472329);
                AppMethodBeat.o(4472329);
            }

            @Override
            public void ok() {
                AppMethodBeat.i(4485821);
                if (presenter != null) {
                    // Deletion takes an array of ids; this page always sends just its own.
                    presenter.deleteAddresses(new int[]{addressId});
                }
                deleteDialog.dismiss();
                AppMethodBeat.o(4485821);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(766029610);
                deleteDialog.dismiss();
                AppMethodBeat.o(766029610);
            }
        });
        deleteDialog.show();
        AppMethodBeat.o(4505271);
    }

    @Override
    public void onSearchItemChosen(SearchItem addrItem, int mode) {
    }

    /**
     * Permission results are forwarded to PermissionDispatcher with this page as the target.
     */
    @Override
    public void onRequestResult(int requestCode, List permissions) {
        PermissionDispatcher.dispatchPermissionResult(this, requestCode, permissions);
    }
}
