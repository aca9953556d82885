/*
 * Edits a saved common address. A CommonRoute is parsed from the "addr_info" intent extra, and its
 * place, floor and contact fields are filled into the form. A "mapStop" EventBus event replaces
 * the place and rebuilds addrInfo from the received Stop. The contact row opens ContactsActivity
 * for a result, going through a READ_CONTACTS permission prompt on Android 6.0 and later. On
 * confirm the form is validated and written into addrInfo, then sent as an add request when there
 * is no route or as a change request keyed by the route id. addrInfo carries the fields to send,
 * while mLatLon, placeName and address seed the location picker.
 */
package com.wellaria.zenverex.eclient;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.eclient.module_order.customview.SuperEditTextPlus;
import com.wellaria.zenverex.customview.TipDialog;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.model.CommonRoute;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.Stop;
import com.wellaria.zenverex.utils.ConstaceResultRestrainUtil;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.common.utils.LatlngUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.HashMap;
import java.util.Map;

import rx.functions.Action1;

/**
 * @description 常用线路详情
 */
public class ConsignDetailActivity extends BaseCommonActivity implements View.OnClickListener {

    public static final String TAG = ConsignDetailActivity.class.getSimpleName();

    /**
     * These are values for the FORM_SOURCE extra; setUpContentView falls back to ADDRESS_SOURCE
     * when the extra is absent.
     */
    public static final int PICK_LOCCATION_SOURCE = 1;
    public static final int ADDRESS_SOURCE = 2;
    public static final String FORM_SOURCE = "source";

    @BindView(R.id.btn_confirm)
    Button btnConfrim;
    @BindView(R.id.contact_layout)
    LinearLayout layoutContact;
    @BindView(R.id.edt_name)
    EditText edtName;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_floor)
    EditText edtFloor;
    @BindView(R.id.tv_place)
    TextView tvPlace;
    @BindView(R.id.llayout_address)
    LinearLayout llayout_address;
    @BindView(R.id.iv_address)
    ImageView ivAddress;
    public Map<Integer, SuperEditTextPlus> superEditTextsMap = new HashMap<>();

    private final String[] PERMISSIONS_CONTACT = {Manifest.permission.READ_CONTACTS};
    /**
     * The permission request and the contacts activity use different codes so that their callbacks
     * can be told apart.
     */
    private final int REQUEST_CONTACTS_PERMISSIONS = 1;
    private final int REQUEST_CONTACT = 2;
    /**
     * Closed in onDestroy when it is non-null.
     */
    private Cursor cursor;

    /**
     * Holds the last Stop received in a "mapStop" event; setCommonRoute builds the new addrInfo
     * from it.
     */
    private Stop stop;
    private AddrInfo addrInfo;
    private CommonRoute commonRoute;
    /**
     * Holds the coordinates handed to the picker as "LOCATION"; placeName and address are sent
     * along with it.
     */
    private LatLon mLatLon;
    private String placeName;
    private String address;
    private int source;

    @Override
    protected void setUpContentView() {

        setContentView(R.layout.activity_consign_detail, R.string.title_add_address, 0);
        // Registering here lets onEvent receive "mapStop" events while this screen exists.
        EventBusUtils.register(this);
        ButterKnife.bind(this);

        source = getIntent().getIntExtra(FORM_SOURCE, ADDRESS_SOURCE);

        Gson gson = new Gson();
        String string = getIntent().getStringExtra("addr_info");
        // Gson returns null for a null string, so a missing extra leaves commonRoute null and no
        // fields are prefilled.
        commonRoute = gson.fromJson(string, CommonRoute.class);

        if (commonRoute != null) {
            addrInfo = commonRoute.getAddr_info();

            // mLatLon is created whenever a route exists, so the picker receives a LatLon even
            // when the route has no coordinates.
            mLatLon = new LatLon();
            if (addrInfo != null) {

                if (addrInfo.getLat_lon() != null) {
                    // The stored coordinates pass through wgs84ToBd09 before going into mLatLon,
                    // which is used only to seed the picker.
                    com.baidu.mapapi.model.LatLng latLng = LatlngUtils.wgs84ToBd09(new com.baidu.mapapi.model.LatLng(addrInfo.getLat_lon().getLat(), addrInfo.getLat_lon().getLon()));
                    mLatLon.setLat(latLng.latitude);
                    mLatLon.setLon(latLng.longitude);
                }
            }

            if (addrInfo != null) {
                placeName = addrInfo.getName();
                address = addrInfo.getAddr();

                // initUI reads addrInfo directly, so it runs only when the route carried one.
                initUI();
            }
        }
    }

    @Override
    protected void setUpView() {

        btnConfrim.setOnClickListener(this);
        layoutContact.setOnClickListener(this);
        llayout_address.setOnClickListener(this);
    }

    @Override
    protected void setUpData(Bundle savedInstanceState) {

    }

    boolean addStop;

    /**
     * A "mapStop" event shows the stop's name and replaces addrInfo with a fresh one built from
     * the stop. Contact and floor values from the old addrInfo are lost there, but confirm writes
     * them back from the edit fields.
     */
    public void onEvent(HashMapEvent event) {

        String eventStr = event.event;
        if ("mapStop".equals(eventStr)) {
            Integer index = (Integer) event.hashMap.get("mapIndex");
            stop = (Stop) event.hashMap.get("mapStop");

            tvPlace.setText(stop.getName());
            setCommonRoute();

            // The picker seed uses the stop's Bd coordinates, while setCommonRoute stores the raw
            // values from getLocation into addrInfo. The two can therefore differ.
            if (stop.getLocation() != null) {
                mLatLon = new LatLon();
                mLatLon.setLat(stop.getBdLatitude());
                mLatLon.setLon(stop.getBdLongitude());

                placeName = stop.getName();
                address = stop.getAddress();
            }
        }
    }

    private void initUI() {

        // Fills the form from the saved address and relabels the confirm button with the edit
        // wording.
        tvPlace.setText(addrInfo.getName());

        edtFloor.setText(addrInfo.getHouse_number());
        edtName.setText(addrInfo.getContacts_name());
        edtPhone.setText(addrInfo.getContacts_phone_no());

        btnConfrim.setText("修改");
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.btn_confirm:
                confirm();
                break;
            case R.id.contact_layout:
                // Below Android 6.0 there is no runtime check, so the contacts screen opens
                // directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Android6.0权限处理
                    int checkPermission = PermissionChecker.checkSelfPermission(this, Manifest.permission.READ_CONTACTS);
                    if (checkPermission != PackageManager.PERMISSION_GRANTED) {
                        // Without the permission, a prompt dialog is shown first; its button
                        // starts the system permission request.
                        showContactPromptDialog();
                    } else {
                        go2Contacts();
                    }
                } else {
                    go2Contacts();
                }
                break;
            case R.id.llayout_address:
                // The picker is started without a request code, so its outcome never passes
                // through onActivityResult. It is seeded only when mLatLon is set.
                Intent intent = new Intent(this, PickLocationActivity.class);
                intent.putExtra(BundleConstant.INTENT_HIDDEN_TOP, true);
                if (mLatLon != null) {
                    intent.putExtra("LOCATION", mLatLon);
                    intent.putExtra("placeName", placeName);
                    intent.putExtra("address", address);
                }
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (cursor != null) {
            cursor.close();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is checked first, so cancelled or failed results are ignored whatever
        // the request code.
        switch (resultCode) {
            case RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CONTACT:
                        if (data != null) {
                            String contactsName = data.getStringExtra(BundleConstant.INTENT_RESULT_NAME);
                            String contactsPhone = data.getStringExtra(BundleConstant.INTENT_RESULT_PHONE);
                            // Name and phone pass through ConstaceResultRestrainUtil formatting
                            // before they overwrite the edit fields.
                            String contactsNameResult = ConstaceResultRestrainUtil.contactNameFormat(contactsName);
                            String contactsPhoneResult = ConstaceResultRestrainUtil.phoneNumberFormat(contactsPhone);
                            edtName.setText(contactsNameResult);
                            edtPhone.setText(contactsPhoneResult);
                        }
                        break;
                }
                break;
        }
    }

    /**
     * 6.0引导联系人权限
     */
    private void showContactPromptDialog() {
        final TipDialog dialog = new TipDialog(this, getResources().getString(R.string.contact_permission_prompt));
        dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                requestContactsPermissions();
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * 打开通讯录
     */
    private void go2Contacts() {
        Intent mIntent = new Intent(this, ContactsActivity.class);
        startActivityForResult(mIntent, REQUEST_CONTACT);
    }

    /**
     * 请求通讯录权限
     */
    private void requestContactsPermissions() {
        // Both branches send the same permission request and differ only in what they log.
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
            Log.i("cgf", "======111========requestContactsPermissions");
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
            Log.i("cgf", "======222========requestContactsPermissions");
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Only this screen's contacts request is handled here; any other code goes to the
        // superclass.
        if (requestCode == REQUEST_CONTACTS_PERMISSIONS) {
            Log.i("cgf", "======111========onRequestPermissionsResult====" + grantResults.length);
            // On a grant the contacts screen opens at once; a refusal shows a toast and leaves the
            // fields unchanged.
            if (verifyPermissions(grantResults)) {
                Log.i("cgf", "======1112========onRequestPermissionsResult");
                go2Contacts();
            } else {
                Log.i("cgf", "======1113========onRequestPermissionsResult");
                Toast.makeText(this, "您尚未开启货拉拉APP通讯录授权，暂不能使用该功能，请到相关设置中开启",
                        Toast.LENGTH_SHORT).show();
            }
        } else {
            Log.i("cgf", "======222========onRequestPermissionsResult");
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * An empty result array counts as denied, as Android can return one when the request is
     * cancelled. For example, [GRANTED] gives true, [] gives false and [GRANTED, DENIED] gives
     * false.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length < 1) {
            return false;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }


    private boolean isChinese(char a) {
        int v = (int) a;
        return (v >= 19968 && v <= 40869);
    }

    private void confirm() {

        String place = tvPlace.getText().toString();
        String floorNum = edtFloor.getText().toString();
        String contactName = edtName.getText().toString();
        String phone = edtPhone.getText().toString();

        // The phone is optional: empty passes, but a non-empty value must satisfy isPhoneNum. The
        // phone is checked before the place, so a bad phone is reported first.
        if (!StringUtils.isEmpty(phone) && !StringUtils.isPhoneNum(phone)) {
            ToastUtils.showToastShort(this, "请输入正确的联系电话");
        } else if (StringUtils.isEmpty(place)) {
            ToastUtils.showToastShort(this, "请输入地址");
        } else {

            // The form values overwrite those from the loaded route or from setCommonRoute, so
            // what the user sees is what gets sent.
            addrInfo.setName(place);
            addrInfo.setHouse_number(floorNum);
            addrInfo.setContacts_name(contactName);
            addrInfo.setContacts_phone_no(phone);

            // With no route from the intent the address is added and a data report is sent.
            // Otherwise the existing route is changed by its id.
            if (commonRoute == null) {
                addCommonAddress();
                UploadMessageHttp.sendDataReport("epappmenu_route_03");
            } else {
                changeCommonAddress();
            }
        }
    }

    private void setCommonRoute() {

        // latLon stays null when the stop has no location, so the address is sent without
        // coordinates.
        LatLon latLon = null;
        if (stop.getLocation() != null) {
            latLon = new LatLon();
            latLon.setLat(stop.getLocation().getLatitude());
            latLon.setLon(stop.getLocation().getLongitude());
        }

        addrInfo = new AddrInfo();
        addrInfo.setLat_lon(latLon);
        addrInfo.setName(stop.getName());
        addrInfo.setAddr(stop.getAddress());

        addrInfo.setDistrict_name(stop.getRegion());
        addrInfo.setHouse_number(stop.getFloor());
        // The city id is looked up from the stop's city name string through ApiUtils.
        int cityID = ApiUtils.findCityIdByStr(this, stop.getCity());
        addrInfo.setCity_id(cityID);
    }

    /**
     * 添加常用地址
     */
    private void addCommonAddress() {

        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);

        loadingDialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true).vanAddCommonRoute(getAddCommonRoutePra()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject o) {

                        loadingDialog.dismiss();

                        if (ApiUtils.isSuccessCode(o)) {
                            ToastUtils.showToastShort(ConsignDetailActivity.this, "添加常用地址成功");

                            // Only the add path posts "add_address" with the new AddrInfo; the
                            // change path finishes without an event.
                            EventBusUtils.post(new HashMapEvent("add_address", addrInfo));
                            finish();
                        } else {
                            ToastUtils.showToastShort(ConsignDetailActivity.this, "添加常用地址失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        loadingDialog.dismiss();
                        ToastUtils.showToastShort(ConsignDetailActivity.this, "添加常用地址失败");
                    }
                });
    }

    /**
     * 修改常用地址
     */
    private void changeCommonAddress() {

        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);

        loadingDialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true).vanChangeCommonRoute(getChangeCommonRoutePra()))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject o) {

                        loadingDialog.dismiss();

                        if (ApiUtils.isSuccessCode(o)) {
                            ToastUtils.showToastShort(ConsignDetailActivity.this, "修改常用地址成功");
                            finish();
                        } else {
                            ToastUtils.showToastShort(ConsignDetailActivity.this, "修改常用地址失败");
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                        loadingDialog.dismiss();
                        ToastUtils.showToastShort(ConsignDetailActivity.this, "修改常用地址失败");

                    }
                });
    }

    /**
     * Produces {"args": "<json>"} where the inner JSON holds addrInfo under "addr_info",
     * serialized by Gson.
     */
    private Map<String, Object> getAddCommonRoutePra() {

        Map<String, Object> argsMap = new HashMap<>();

        argsMap.put("addr_info", addrInfo);

        Map<String, Object> intentMap = new HashMap<>();
        intentMap.put("args", new Gson().toJson(argsMap));

        return intentMap;
    }

    /**
     * This adds the route id next to addr_info. It is called from changeCommonAddress, which
     * confirm reaches only when commonRoute is non-null.
     */
    private Map<String, Object> getChangeCommonRoutePra() {

        Map<String, Object> argsMap = new HashMap<>();

        argsMap.put("id", commonRoute.getId());
        argsMap.put("addr_info", addrInfo);

        Map<String, Object> intentMap = new HashMap<>();
        intentMap.put("args", new Gson().toJson(argsMap));

        return intentMap;
    }
}
