/*
 * Collects a company's name, staff size, business city and a creator name (sent as create_user),
 * then submits them as the first step of creating a company. initData reads a source flag from the
 * intent extras, wires the listeners, builds four staff-size options and loads the region list. A
 * successful region load asks for location permission and may prefill the province and city. The
 * confirm button's enabled state follows isFormValid, which the text watcher and both dialog
 * callbacks re-run. submitCorporate sends the form and either finishes (source 1) or routes to the
 * second step. Both network subscriptions are kept so onDestroy can dispose them.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import app.drawable.LayoutRes2;
import app.drawable.StringResourceIds;
import app.drawable.ViewIds;

import corporate.api.CorporateApiService;
import corporate.select.AddressSelectDialog;
import corporate.select.DepartmentSelectDialog;
import corporate.select.TwoButtonDialog2;

import router.RouteNavigator;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.listener.HllRxPermissionsCheckerListener;
import com.wellaria.zenverex.common.tools.HllRxPermissionsChecker;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.DepartModel;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.RegionJson;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.location.HLLLocationClient;
import com.wellaria.zenverex.map.common.model.CoordinateType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 创建企业-基本信息
 */
@Route(path = "/corporate/CreateCorporateInfoOneActivity")
public class CreateCorporateInfoOneActivity extends CorporateMoudleBaseActivity implements View.OnClickListener {

    @BindView(8516)
    ContainsEmojiEditText tv_corporate_name;

    @BindView(8522)
    ContainsEmojiEditText tv_establish_name;

    @BindView(8524)
    TextView tv_staff_size;

    @BindView(8521)
    TextView tv_corporate_address;

    @BindView(8517)
    Button btn_one_affirm;

    @BindView(9155)
    TextView tv_back;

    @BindView(9248)
    TextView tv_label;

    /**
     * Extras of the launching intent, kept so the same bundle can be forwarded to the second step.
     * It stays null when the intent carries none.
     */
    public Bundle intentExtras;

    /**
     * Stored in onSubscribe so onDestroy can dispose it, and so the callbacks can skip UI work
     * once it has been disposed.
     */
    public Disposable regionDisposable;

    public Disposable submitDisposable;


    /**
     * Sent as city_id. It stays 0 until location matching or the address dialog sets it.
     */
    public int cityId;

    /**
     * Value sent as confirm_submit: "1" for a normal submit from the confirm click, "2" when the
     * contact dialog's cancel button resubmits.
     */
    public String confirmSubmit;

    /**
     * Key returned by the staff-size dialog and sent as staff_scale. It is null until an option is
     * confirmed.
     */
    public String staffScale;

    /**
     * A value of 1 hides tv_label and makes a successful submit finish this screen. Any other
     * value, including the default 0 when there are no extras, keeps the label and moves on to the
     * second step.
     */
    public int createSource;

    public ArrayList<DepartModel> staffSizeOptions = new ArrayList<>();

    /**
     * Set only by a successful region load. The address click shows a toast instead of the dialog
     * while this is null or empty.
     */
    public List<RegionJson> regionList;

    /**
     * Starting selection passed to AddressSelectDialog. Location matching and the dialog's confirm
     * callback both update it.
     */
    public int provinceIndex = 0;
    public int cityIndex = 0;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_create_corporate_info_one;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        intentExtras = intent.getExtras();
        if (null != intentExtras) {
            // getInt returns 0 when the key is absent, which falls into the non-1 branch below.
            createSource = intentExtras.getInt("intent_create_corporate_source");
        }

        btn_one_affirm.setOnClickListener(this);
        tv_back.setOnClickListener(this);
        tv_staff_size.setOnClickListener(this);
        tv_corporate_address.setOnClickListener(this);
        tv_corporate_name.addTextChangedListener(textWatcher);
        tv_establish_name.addTextChangedListener(textWatcher);
        tv_establish_name.setOnClickListener(this);
        tv_establish_name.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                SensorsDataAPI.sharedInstance().trackViewAppClick(tv_establish_name);
            }
        });

        if (createSource == 1) {
            tv_label.setVisibility(View.GONE);
        } else {
            tv_label.setVisibility(View.VISIBLE);
        }

        // The options are built before the region request, so the staff-size dialog works even if
        // that request fails.
        initStaffSizeOptions();

        // loadRegions chains into locateAddress, so the location prefill can only run after the
        // region list has arrived.
        loadRegions();
    }

    /**
     * Opened when a submit returns ret 20010. The ok button only closes the dialog. Cancel closes
     * it and resubmits the same form with confirmSubmit set to "2".
     */
    public final void showContactDialog() {
        TwoButtonDialog2 twoButtonDialog = new TwoButtonDialog2(this,
                getString(StringResourceIds.dialog_tel),
                getString(StringResourceIds.corporate_str_cancel_registration),
                getString(StringResourceIds.corporate_str_create_new_account),
                "400-000-0000");
        twoButtonDialog.setListener(new TwoButtonDialog2.OnTwoButtonListener() {
            @Override
            public void ok() {
                twoButtonDialog.dismiss();
            }

            @Override
            public void cancel() {
                twoButtonDialog.dismiss();
                confirmSubmit = "2";
                submitCorporate();
            }
        });
        twoButtonDialog.show();
    }

    /**
     * 加载地区列表
     */
    public final void loadRegions() {
        // The loading dialog is hidden in onNext or onError only while regionDisposable is still
        // live. After onDestroy disposes it, neither callback touches the UI.
        showLoadingDialog();
        EGNetUtil.<CorporateApiService>gNetOrOkHttpObtainRetrofitService(CorporateApiService.class).getChangeCityList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<List<RegionJson>>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        regionDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<List<RegionJson>> listHttpResult) {
                        if (regionDisposable != null) {
                            if (!regionDisposable.isDisposed()) {
                                hideLoadingDialog();
                                // A non-zero ret hides the loader but leaves regionList unset. As
                                // a result there is no location prefill, and the address click
                                // shows the select-location toast.
                                if (listHttpResult.getRet() == 0) {
                                    regionList = listHttpResult.getData();
                                    // 请求地理位置
                                    locateAddress();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (regionDisposable != null) {
                            if (!regionDisposable.isDisposed()) {
                                hideLoadingDialog();
                                HllToast.showLongToast(getString(StringResourceIds.network_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Appends four options in ascending size with depart_id "1" to "4". It is called once from
     * initData; a second call would append duplicates.
     */
    public final void initStaffSizeOptions() {
        DepartModel departModel = new DepartModel();
        departModel.setName_cn("1-50" + getString(StringResourceIds.corporate_str_198));
        departModel.setDepart_id("1");
        staffSizeOptions.add(departModel);

        departModel = new DepartModel();
        departModel.setName_cn("51-200" + getString(StringResourceIds.corporate_str_198));
        departModel.setDepart_id("2");
        staffSizeOptions.add(departModel);

        departModel = new DepartModel();
        departModel.setName_cn("201-500" + getString(StringResourceIds.corporate_str_198));
        departModel.setDepart_id("3");
        staffSizeOptions.add(departModel);

        departModel = new DepartModel();
        departModel.setName_cn("500" + getString(StringResourceIds.corporate_str_199));
        departModel.setDepart_id("4");
        staffSizeOptions.add(departModel);
    }

    /**
     * Attached to both edit texts. The staff-size and address fields are filled through dialogs,
     * so their confirm callbacks repeat this enable check themselves.
     */
    public TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (isFormValid()) {
                btn_one_affirm.setEnabled(true);
            } else {
                btn_one_affirm.setEnabled(false);
            }
        }
    };

    /**
     * Returns true only when all four fields are non-empty after trimming, so a field holding only
     * spaces keeps the button disabled. The checks stop at the first empty field.
     */
    public final boolean isFormValid() {
        String corporateName = tv_corporate_name.getText().toString().trim();
        if (EStringUtil.isEmpty(corporateName)) {
            return false;
        }

        String staffSize = tv_staff_size.getText().toString().trim();
        if (EStringUtil.isEmpty(staffSize)) {
            return false;
        }

        String corporateAddress = tv_corporate_address.getText().toString().trim();
        if (EStringUtil.isEmpty(corporateAddress)) {
            return false;
        }

        String submitName = tv_establish_name.getText().toString().trim();
        if (EStringUtil.isEmpty(submitName)) {
            return false;
        }

        return true;
    }

    /**
     * 获取地理位置
     */
    public final void locateAddress() {
        // The result arrives in the callback. If permission is not fully granted or no last
        // location is cached, the address field keeps its current text.
        HllRxPermissionsChecker.getInstance(this).requestPermissions(new HllRxPermissionsCheckerListener.OnRequestPermissionsCallback() {
            @Override
            public void onRequestResult(boolean allGranted, @NonNull List<String> deniedPermissionList, @NonNull List<String> neverAskPermissionList, @NonNull List<String> shouldAskPermissionList) {
                if (allGranted) {
                    HLLLocation hllLocation = HLLLocationClient.getLastLocation(CoordinateType.GCJ02);
                    if (hllLocation != null) {
                        String mCity = hllLocation.getCity();
                        String mProvince = hllLocation.getProvince();

                        String selectedProvince = null;
                        String selectedCity = null;

                        // Missing region data, a missing city or a null province ends the prefill
                        // without touching the field or the indices.
                        if (null == regionList || regionList.size() <= 0 || EStringUtil.isEmpty(mCity)) {
                            return;
                        }

                        if (mProvince == null) {
                            return;
                        }

                        // Only the city lists of matching provinces are scanned. A later match
                        // overwrites provinceIndex, cityIndex and cityId. cityIndex is the
                        // position inside the matched province's list.
                        for (int i = 0; i < regionList.size(); i++) {
                            RegionJson regionJson = regionList.get(i);
                            String province = regionJson.getProvince();
                            // Matching is by substring of the located name. For example, a located
                            // province "Guangdong Province" matches a list entry "Guangdong".
                            if (mProvince.contains(province)) {
                                selectedProvince = province;
                                provinceIndex = i;
                            } else {
                                continue;
                            }
                            List<RegionJson.ChildEntity> cityList = regionJson.getCity_list();
                            // A matched province with no cities is skipped.
                            if (null == cityList || cityList.size() <= 0) {
                                continue;
                            }
                            for (int j = 0; j < cityList.size(); j++) {
                                RegionJson.ChildEntity childEntity = cityList.get(j);
                                String city = childEntity.getName_cn();
                                // City matching also uses substring containment, against the
                                // located city string.
                                if (mCity.contains(city)) {
                                    selectedCity = city;
                                    cityIndex = j;
                                    cityId = cityList.get(j).getCity_id();
                                }
                            }
                        }
                        if (!EStringUtil.isEmpty(selectedProvince) && !EStringUtil.isEmpty(selectedCity)) {
                            String address_location = selectedProvince + " " + selectedCity;
                            tv_corporate_address.setText(address_location);
                        }
                    }
                }
            }

            @Override
            public void onRequestCancel() {
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /**
     * 提交企业信息
     */
    public final void submitCorporate() {
        // Field values are read at call time. staffScale and cityId hold whatever the dialogs or
        // location matching last stored.
        showLoadingDialog();
        EGNetUtil.<CorporateApiService>gNetOrOkHttpObtainRetrofitService(CorporateApiService.class).createEp(buildCreateParams(
                tv_corporate_name.getText().toString().trim(),
                staffScale,
                cityId,
                tv_establish_name.getText().toString().trim(),
                confirmSubmit))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        submitDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        if (null != submitDisposable) {
                            if (!submitDisposable.isDisposed()) {
                                hideLoadingDialog();
                                if (jsonObjectHttpResult.getRet() == 0) {
                                    // Source 1 posts a success event and closes this screen.
                                    // Otherwise the original extras go to the second step, and
                                    // this activity stays in the back stack.
                                    if (createSource == 1) {
                                        EventBus.getDefault().post("", "event_create_corporate_activity_success");
                                        finish();
                                    } else {
                                        RouteNavigator.getInstance().build("/corporate/CreateCorporateInfoTwoActivity")
                                                .with(intentExtras)
                                                .navigation(CreateCorporateInfoOneActivity.this);
                                    }
                                } else if (jsonObjectHttpResult.getRet() == 20010) {
                                    // Any other non-zero ret only hides the loader and shows no
                                    // message.
                                    showContactDialog();
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Same guard as the region request: after disposal, no loader change and
                        // no toast.
                        if (null != submitDisposable) {
                            if (!submitDisposable.isDisposed()) {
                                hideLoadingDialog();
                                HllToast.showLongToast(getString(StringResourceIds.network_error));
                            }
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Builds a two-level body. The five fields go into an inner map that Gson turns into one JSON
     * string, and only that string is stored under "args". For example, name "Acme", staff_scale
     * "2" and city_id 7 give {"args": "{…\"staff_scale\":\"2\",\"city_id\":7…}"}, with key order
     * left to HashMap. The cityId parameter shadows the field of the same name.
     */
    public final Map<String, Object> buildCreateParams(String epName, String enterpriseSize, int cityId, String cUser, String confirmSubmit) {
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> requestBody = new HashMap<>();
        params.put("name", epName);
        params.put("staff_scale", enterpriseSize);
        params.put("city_id", cityId);
        params.put("create_user", cUser);
        params.put("confirm_submit", confirmSubmit);

        requestBody.put("args", EGsonUtil.getEmptyGson().toJson(params));
        return requestBody;
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        // Clicks are matched against ViewIds constants, not against the numbers in the @BindView
        // annotations.
        if (viewId == ViewIds.organization_confirm) {
            // 确定
            confirmSubmit = "1";
            submitCorporate();

        } else if (viewId == ViewIds.tv_back) {
            // 取消
            finish();

        } else if (viewId == ViewIds.organization_location) {
            //业务所在地
            if (null != regionList && regionList.size() > 0) {
                // The stored indices open the dialog on the last selection. The confirm callback
                // returns the new province and city positions, which replace them.
                AddressSelectDialog.open(CreateCorporateInfoOneActivity.this, regionList, provinceIndex, cityIndex, new AddressSelectDialog.OnAddressSelectListener() {
                    @Override
                    public void onConfirm(String address, int cityId, int p, int c) {
                        provinceIndex = p;
                        cityIndex = c;
                        CreateCorporateInfoOneActivity.this.cityId = cityId;
                        tv_corporate_address.setText(address);

                        // The text change is programmatic on a TextView without the watcher, so
                        // validity is re-checked here by hand.
                        if (isFormValid()) {
                            btn_one_affirm.setEnabled(true);
                        } else {
                            btn_one_affirm.setEnabled(false);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                }).show();
            } else {
                // 业务所在地为空
                HllToast.showLongToast(getString(StringResourceIds.corporate_str_select_business_location));
            }
        } else if (viewId == ViewIds.organization_stuff_size) {
            // 人员规模
            DepartmentSelectDialog.open(CreateCorporateInfoOneActivity.this, staffSizeOptions, new DepartmentSelectDialog.OnDepartmentSelectListener() {
                @Override
                public void onConfirm(String name, String key) {
                    tv_staff_size.setText(name);
                    // The key is kept separately from the displayed name. Only the key is sent to
                    // the server.
                    staffScale = key;

                    if (isFormValid()) {
                        btn_one_affirm.setEnabled(true);
                    } else {
                        btn_one_affirm.setEnabled(false);
                    }
                }

                @Override
                public void onCancel() {

                }
            }).show();
        }
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    @Override
    public void onDestroy() {
        // Both subscriptions are disposed, which makes the isDisposed guards in their callbacks
        // skip any late results.
        super.onDestroy();
        if (null != regionDisposable) {
            regionDisposable.dispose();
        }
        if (null != submitDisposable) {
            submitDisposable.dispose();
        }
    }

    /**
     * Finishes this screen when the tag "event_create_corporate_success" arrives. That tag differs
     * from the "event_create_corporate_activity_success" tag posted by submitCorporate.
     */
    @Subscriber(tag = "event_create_corporate_success")
    public void onEventCreateCorporateSuccess(String start) {
        finish();
    }
}
