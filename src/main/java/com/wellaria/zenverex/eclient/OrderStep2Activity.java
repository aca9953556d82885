/*
 * Runs the second step of placing an order. It restores the saved order form and lets the user
 * edit the contact, remark, order reason, special requests and preferred drivers, then shows a
 * server-calculated price and opens payment. Each edit is written back to the stored form through
 * saveOrderInfo. Replies from child screens arrive as HashMapEvent messages in onEvent, and some
 * of them start a new price request through placeOrder. The Next button acts only after the latest
 * price request succeeded and, for the role reported by MainApp.getRole(), only after initBalance
 * has loaded the wallet amounts. Order results go through processResult, which on success clears
 * the stored form and opens the order detail screen.
 */
package com.wellaria.zenverex.eclient;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.OrderUtil;
import com.wellaria.zenverex.api.ParseUtil;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.common.BundleConstant;
import com.wellaria.zenverex.customview.TipDialog;
import com.wellaria.zenverex.db.RemarkDao;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.model.BasePriceItem;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.model.DriverInfo2;
import com.wellaria.zenverex.mb.entity.LatLon;
import com.wellaria.zenverex.model.PriceInfo;
import com.wellaria.zenverex.model.PriceItem;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.common.entity.SpecReqItem;
import com.wellaria.zenverex.model.WalletDetailModel;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.utils.ConstaceResultRestrainUtil;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.ToastUtils;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;

public class OrderStep2Activity extends BaseCommonActivity {

    private static String TAG = OrderStep2Activity.class.getSimpleName();

    @BindView(R.id.llDateTime)
    public LinearLayout llDateTime;

    @BindView(R.id.btnNext)
    public TextView btnNext;

    @BindView(R.id.llBottomOF)
    public LinearLayout llBottom;

    @BindView(R.id.tvPriceOF)
    public TextView tvPrice;

    @BindView(R.id.tvPriceOFV)
    public View tvPriceV;

    @BindView(R.id.priceTip)
    public TextView priceTip;


    @BindView(R.id.tv_cause)
    public TextView tv_cause;

    @BindView(R.id.ediPhoneNoOfOCI)
    public EditText ediPhoneNo;

    @BindView(R.id.ediRemark)
    public TextView ediRemark;

    @BindView(R.id.ediRemarkV)
    public View ediRemarkV;


    @BindView(R.id.llPriceDetailOF)
    public LinearLayout llPriceDetail;

    @BindView(R.id.fleetSetViewOfOSI)
    public LinearLayout fleetSetViewOfOSI;


    @BindView(R.id.spMainDetail)
    TextView spMainDetail;

    @BindView(R.id.spMain)
    public LinearLayout spMain;


    @BindView(R.id.tvDatetimeOfOCI)
    public TextView tvDateTime;

    @BindView(R.id.tvCalculatingOF)
    public TextView tvCalculating;

    @BindView(R.id.clearName)
    public ImageView clearName;

    @BindView(R.id.clearPhoneNo)
    public ImageView clearPhoneNo;

    @BindView(R.id.tv_detail)
    public TextView tvDetail;

    @BindView(R.id.cause_ll)
    public LinearLayout cause_ll;

    @BindView(R.id.agreement_iv)
    public ImageView agreement_iv;

    @BindView(R.id.agreement_tips)
    public TextView agreement_tips;

    @BindView(R.id.contact_layout)
    public LinearLayout contact_layout;

    /**
     * 指派
     */
    @BindView(R.id.tvMydrivers)
    TextView fleetSwitchView;

    @BindView(R.id.isMydriversTitle)
    public TextView isMydriversTitle;


    /**
     * Last successful price breakdown built by showBasePrice2. It stays null until the first
     * calculation succeeds, so the detail link does nothing before then.
     */
    private PriceInfo priceInfo;
    /**
     * Order being built. It is loaded in recoverOrderformInfo and written back by saveOrderInfo,
     * and most methods dereference it without a null check, so recoverOrderformInfo must run
     * first.
     */
    private OrderForm orderForm;

    /**
     * Order reason text, seeded from the form and replaced by the "cause" event. It is passed to
     * the reason picker so that screen can show the current choice.
     */
    private String causeStr;

    private int cityID;


    /**
     * Chosen special requests, keyed by request type with the description as value. Its key set
     * becomes the form's special-request ids in saveOrderInfo.
     */
    private Map<Integer, String> select = new HashMap<>();

    public List<BasePriceItem> basePriceItems;

    public ArrayList<PriceItem> priceItems;



    public CityInfoItem cityInfoItem;

    public String orderCity = "";

    /**
     * Total price in fen read from the stored form. It is shown until a new calculation replaces
     * it.
     */
    private int finalPrice = 0;

    /**
     * True only after the latest price request succeeded. placeOrder resets it to false, so Next
     * is ignored while a price is pending or after a failed calculation.
     */
    public boolean isPriceCal = true;

    @BindView(R.id.ediNameOfOCI)
    EditText ediName;

    /**
     * Order time in milliseconds. A zero value in the form is replaced by the current time in
     * initUI.
     */
    private long timestamp = 0;


    public int fleet_accessable = 0;


    private boolean isAppointment = false;

    /**
     * Active price request. placeOrder cancels the previous one before starting another, so an
     * older, slower response cannot overwrite a newer price.
     */
    public Subscription priceCalcuateSub;
    private Dialog priceLoadingDialog;
    private Subscription balanceSub;

    /**
     * Current preferred-driver selection. It is replaced by the "drivers" event and handed back to
     * the picker in toFleet, so the picker reopens with the same choices.
     */
    private ArrayList<String> checkNumber = new ArrayList<>();
    private ArrayList<DriverInfo2> drivers = new ArrayList<>();

    @Override
    protected void setUpContentView() {
        // ButterKnife.bind must follow setContentView so the bound views exist. Registering with
        // EventBus lets onEvent receive replies from child screens; onDestroy unregisters.
        setContentView(R.layout.order_2, R.string.title_submitorder, 0);
        ButterKnife.bind(this);
        EventBusUtils.register(this);
    }

    /**
     * Set only when a wallet query returns ret 0. For the wallet role, the Next handler blocks
     * submission until then.
     */
    private boolean isBalanceCal = false;
    /**
     * Wallet amounts in fen from the last successful query. The balance handed on is principal_fen
     * minus wait_pay_price_fen; for example, 10000 principal and 3000 awaiting payment give 7000.
     */
    private double principal_fen = 0;
    private double present_fen = 0;
    private double frozen_fen = 0;
    private double wait_pay_price_fen = 0;
    /**
     * Wallet query attempts in the current round. Retries are capped at five, and the
     * "action_refresh_balance" event resets the count to 0.
     */
    private int initBalanceCount = 0;
    /**
     * Server message from the last failed wallet attempt, shown when Next is pressed without a
     * loaded balance. When it is empty, the network error text is shown instead.
     */
    private String balanceMsg = "";

    @Override
    protected void setUpView() {
        // Must run first because every later step reads orderForm, cityID or causeStr, which this
        // call fills in.
        recoverOrderformInfo();
        initPriceTip();
        initAgreement();
        initSpRemark();
        initUI();

        // Wallet amounts are queried only for the role reported by MainApp.getRole(); other roles
        // skip the balance checks in the Next handler.
        if (MainApp.getRole()) initBalance();
    }


    @Override
    protected void setUpData(Bundle savedInstanceState) {
        // Starts the first price calculation as soon as the screen is set up.
        placeOrder();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Loads the order city, city id, stored form and city info, then rebuilds the special-request
     * summary. Each id stored in the form is matched by type against the city's request items;
     * each match fills select and appends "name 、 " to the summary.
     */
    public void recoverOrderformInfo() {
        orderCity = ApiUtils.getOrderCity(this);
        cityID = ApiUtils.findCityIdByStr(this, orderCity);

        orderForm = ApiUtils.getOrderForm(this);
        finalPrice = orderForm.getTotalPrice();
        fleet_accessable = orderForm.getFleetSetting();
        isAppointment = getIntent().getBooleanExtra("isAppointment", false);

        cityInfoItem = ApiUtils.findCityInfoItem(ZenverexUtils.getContext(), 0, orderCity);

        causeStr = orderForm.getOrder_reason();


        Integer[] spIds = orderForm.getSprequestIds();
        List<SpecReqItem> items = ApiUtils.findSpecReqItems(this, cityID);

        if (spIds != null && spIds.length > 0 && items != null && items.size() > 0) {
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < spIds.length; i++) {
                for (int j = 0; j < items.size(); j++) {
                    SpecReqItem specReqItem = items.get(j);
                    if (specReqItem.getType() == spIds[i]) {
                        select.put(specReqItem.getType(), specReqItem.getDesc());
                        sb.append(specReqItem.getName() + " 、 ");
                    }
                }
            }

            // Drops the trailing separator. For items A and B, "A 、 B 、 " is trimmed to "A 、 B 、"
            // and its last character is removed, leaving "A 、 B ". Ids with no matching item are
            // left out of both select and the summary.
            String selectStr = sb.toString();
            if (!StringUtils.isEmpty(selectStr) && selectStr.length() > 1) {
                selectStr = selectStr.trim().substring(0, selectStr.trim().length() - 1);
                spMainDetail.setText(selectStr);
            }
        }
    }




    /**
     * Fills the inputs from the form, falling back to the stored user name and phone when the form
     * has none, and wires the click handlers that drive the rest of the screen.
     */
    public void initUI() {

        if (TextUtils.isEmpty(orderForm.getName())) {
            ediName.setText(SharedUtil.getStringValue(this, "userinfo_name", ""));
        } else {
            ediName.setText(orderForm.getName());
        }

        ediPhoneNo.setText(StringUtils.isEmpty(orderForm.getTel()) ? SharedUtil.getStringValue(this, "userTel", "") : orderForm.getTel());
        tvPrice.setText(Converter.getInstance().fen2Yuan(finalPrice));
        tv_cause.setText(causeStr);
        ediRemark.setText(orderForm.getMark());
        tvDetail.setVisibility(View.VISIBLE);
        // A zero form timestamp means no time was chosen, so the current time is shown instead.
        timestamp = orderForm.getTimestamp() == 0 ? System.currentTimeMillis() : orderForm.getTimestamp();

        OrderUtil.timeInMillis2Str(this, tvDateTime, timestamp);


        // Opening the price detail needs a completed calculation. Before that, priceInfo is null
        // and the click is ignored.
        RxView.clicks(tvDetail).subscribe(new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                if (priceInfo != null) {
                    toPriceDetail(priceInfo);
                }

            }
        });

        btnNext.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {

                // Next proceeds only when name and phone pass checkInput and the latest price is
                // valid. The remaining checks run in order: the agreement is ticked, the form is
                // saved, then the wallet checks for the wallet role.
                if (checkInput() && isPriceCal) {
                    if (!agreement_iv.isSelected()) {
                        HllToast.showAlertToast(OrderStep2Activity.this, "请勾选服务协议");
                        return;
                    }
                    saveOrderInfo();
                    if (MainApp.getRole()) {
                        // While no wallet query has succeeded, fewer than five attempts means
                        // retries are still running, so the user is asked to wait. After five
                        // attempts, the stored server message or the network error is shown.
                        if (!isBalanceCal) {
                            if (initBalanceCount < 5) {
                                Toast.makeText(OrderStep2Activity.this,"企业余额查询中，请稍候",Toast.LENGTH_SHORT).show();
                                return;
                            }
                            HllToast.showAlertToast(OrderStep2Activity.this, StringUtils.isEmpty(balanceMsg) ? getString(R.string.network_error) : balanceMsg);
                            return;
                        }

                        // Rejects the order when principal plus present minus frozen is negative.
                        // For example, 1000 + 0 - 2000 = -1000 fails.
                        if (!(principal_fen + present_fen - frozen_fen >= 0)) {
                            HllToast.showAlertToast(OrderStep2Activity.this, "账户余额不足，请先进行充值");
                            return;
                        }
                        // Principal alone must also cover pending payments. With principal 5000
                        // and 6000 awaiting payment, the result is -1000 and the order is rejected
                        // however large the present amount is.
                        if ((principal_fen - wait_pay_price_fen) < 0) {
                            HllToast.showAlertToast(OrderStep2Activity.this, getString(R.string.toast_balance_insufficient2));
                            return;
                        }
                    }
                    // The pay view receives the principal left after pending payments, the present
                    // and frozen amounts, and the chosen driver ids. For roles without the wallet
                    // query these fields keep their initial 0.
                    placeOrderPayView = new PlaceOrderPayView(OrderStep2Activity.this, principal_fen - wait_pay_price_fen, present_fen, frozen_fen, driver_fids, mHandler);
                    placeOrderPayView.show(true);
                }
            }
        });
        contact_layout.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // Runtime permission checks apply only from API 23; below that, the contact picker
                // opens directly. When the permission is not granted, an explanation dialog is
                // shown first and its button starts the request.
                if (Build.VERSION.SDK_INT >= 23) {
                    int permission1 = PermissionChecker.checkSelfPermission(OrderStep2Activity.this, Manifest.permission.READ_CONTACTS);
                    if (permission1 != PackageManager.PERMISSION_GRANTED) {
                        showContactPromptDialog();
                    } else {
                        go2Contacts();
                    }
                } else {
                    go2Contacts();
                }
            }
        });

        // The agreement starts ticked. Each tap toggles the selected state that the Next handler
        // reads.
        agreement_iv.setSelected(true);
        agreement_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                agreement_iv.setSelected(!agreement_iv.isSelected());
            }
        });
        // The watchers are attached after the initial setText calls, so filling the fields from
        // the form does not trigger a save. After that, every keystroke in name or phone persists
        // the form.
        ediName.addTextChangedListener(editWatcher);
        ediName.setSelection(ediName.getText().toString().trim().length());

        ediPhoneNo.addTextChangedListener(editWatcher);

        // Toolbar back closes the screen without submitting; edits are already in the stored form.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Payment view, created anew on each accepted Next press and given mHandler.
     */
    private PlaceOrderPayView placeOrderPayView;
    /**
     * 指派的司机列表
     */
    private String driver_fids;

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

            }
        }
    };
    /**
     * Each call counts one attempt and clears isBalanceCal before querying. On ret 0 it stores the
     * amounts and posts "action_pay_balance_show" with balance_fen set to principal minus pending.
     * On a non-zero ret or an error it calls itself again while fewer than five attempts were
     * made. The fifth call leaves the count at 5, so its failure shows a toast instead of
     * retrying. Only a non-zero ret records balanceMsg; an error leaves the message unchanged.
     */
    private void initBalance() {
        isBalanceCal = false;
        initBalanceCount++;
        // Each retry replaces balanceSub, so onDestroy cancels only the latest request.
        balanceSub = APIService.attachErrorHandler(APIService.getInstance(true).getWalletDetail())
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        Gson g = new Gson();
                        JsonResult r = g.fromJson(result, JsonResult.class);
                        if (r.getRet() == 0) {
                            isBalanceCal = true;
                            WalletDetailModel walletDetailModel = g.fromJson(r.getData(), WalletDetailModel.class);
                            principal_fen = walletDetailModel.getPrincipal_fen();
                            wait_pay_price_fen = walletDetailModel.getWait_pay_price_fen();
                            present_fen = walletDetailModel.getPresent_fen();
                            frozen_fen = walletDetailModel.getFrozen_fen();
                            HashMap<String, Object> hashMap = new HashMap<String, Object>();
                            hashMap.put("balance_fen",principal_fen - wait_pay_price_fen);
                            hashMap.put("present_fen",present_fen);
                            hashMap.put("frozen_fen",frozen_fen);
                            EventBusUtils.post(new HashMapEvent("action_pay_balance_show",hashMap));
                        } else {
                            if (initBalanceCount < 5) {
                                initBalance();
                            } else {
                                balanceMsg = r.getMsg();
                                Toast.makeText(OrderStep2Activity.this, r.getMsg(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        if (initBalanceCount < 5) {
                            initBalance();
                        } else {
                            Toast.makeText(OrderStep2Activity.this, getString(R.string.network_error), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
    /**
     * Explains the contacts permission before asking for it. The dialog button starts the request
     * and closes the dialog, and the answer arrives in onRequestPermissionsResult.
     */
    private void showContactPromptDialog() {
        TipDialog dialog = new TipDialog(this, getResources().getString(R.string.contact_permission_prompt));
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
     * 跳转到手机通讯录
     */
    private void go2Contacts() {
        // The chosen contact comes back in onActivityResult under REQUEST_CONTACT.
        startActivityForResult(new Intent(this, ContactsActivity.class), REQUEST_CONTACT);
    }

    /**
     * Only RESULT_OK with REQUEST_CONTACT is used. The name and phone extras are formatted and
     * written into the fields, and the phone field's watcher then saves the form. Cancelled or
     * other results leave the fields unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    case REQUEST_CONTACT:
                        if (data != null) {
                            String name = ConstaceResultRestrainUtil.contactNameFormat(data.getStringExtra(BundleConstant.INTENT_RESULT_NAME));
                            String phoneNumber = ConstaceResultRestrainUtil.phoneNumberFormat(data.getStringExtra(BundleConstant.INTENT_RESULT_PHONE));
                            ediName.setText(name);
                            ediPhoneNo.setText(phoneNumber);
                        }
                        break;
                    default:
                        break;
                }
                break;
            case Activity.RESULT_CANCELED:
                break;
            default:
                break;
        }
    }

    /**
     * The request codes are matched against the codes passed back: 1 in onRequestPermissionsResult
     * and 2 in onActivityResult.
     */
    private final String[] PERMISSIONS_CONTACT = {Manifest.permission.READ_CONTACTS};
    private final int REQUEST_CONTACTS_PERMISSIONS = 1;
    private final int REQUEST_CONTACT = 2;

    /**
     * Asks for READ_CONTACTS under REQUEST_CONTACTS_PERMISSIONS; the answer goes to
     * onRequestPermissionsResult.
     */
    private void requestContactsPermissions() {
        if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.READ_CONTACTS)) {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
        } else {
            ActivityCompat.requestPermissions(this, PERMISSIONS_CONTACT, REQUEST_CONTACTS_PERMISSIONS);
        }
    }

    /**
     * A grant opens the contact picker and a denial shows a toast. Results for other request codes
     * go to the superclass.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (requestCode == REQUEST_CONTACTS_PERMISSIONS) {
            if (verifyPermissions(grantResults)) {
                go2Contacts();
            } else {
                Toast.makeText(this, "您尚未开启货拉拉APP通讯录授权，暂不能使用该功能，请到相关设置中开启", Toast.LENGTH_SHORT).show();
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    /**
     * True only when the array is non-empty and every entry is granted. An empty array, which a
     * cancelled request can return, counts as denied.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        if (grantResults.length >= 1) {
            for (int result : grantResults) {
                if (result != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Wires the rows that open picker screens. throttleFirst lets only the first click in each
     * one-second window through, so a quick double tap opens one screen. Each picker replies
     * through an event handled in onEvent.
     */
    public void initSpRemark() {
        RxView.clicks(spMain)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toSelectSp();
                    }
                });

        RxView.clicks(ediRemarkV)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toRemark();
                    }
                });
        RxView.clicks(ediRemark)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toRemark();
                    }
                });
        // 指派
        RxView.clicks(fleetSetViewOfOSI)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toFleet();


                    }
                });



        // 订单事由
        RxView.clicks(cause_ll)
                .throttleFirst(1000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        toCause();
                    }
                });


    }
    /**
     * Passes the current remark to the editor; the edited text returns as the "remark" event.
     */
    public void toRemark() {
        Intent intent = new Intent(this, RemarkActivity.class);
        intent.putExtra("remark", ediRemark.getText().toString());
        startActivity(intent);
    }

    /**
     * select is passed as JSON so the picker can restore the current choices; the new choice
     * returns as the "reSetSp" event.
     */
    public void toSelectSp() {
        Intent t = new Intent(this, SelectSpReqItemActivity.class);
        t.putExtra("select", new Gson().toJson(select));
        t.putExtra("vehicleType", orderForm.getOrder_vehicle_id());

        startActivity(t);
    }
    /**
     * The picker's reply arrives as the "drivers" event. The location comes from the first stop,
     * so the form must hold at least one stop.
     */
    private void toFleet(){
        Bundle bundle = new Bundle();
        bundle.putSerializable("intent_preferred_drivers_list", drivers);
        bundle.putSerializable("intent_check_number", checkNumber);
        bundle.putInt(BundleConstant.INTENT_SELECT_VEHICLE_ID, orderForm.getOrder_vehicle_id());
        bundle.putInt(BundleConstant.INTENT_SELECT_CITY_ID,ApiUtils.findCityIdByStr(this,ApiUtils.getOrderCity(this)));
        bundle.putSerializable(BundleConstant.INTENT_SELECT_STD_TAG,orderForm.getStandardStrs());
        bundle.putSerializable(BundleConstant.INTENT_SELECT_LATLON,getLatLon());
        openActivityNotClose(PreferredDriversActivity.class, bundle);
    }
    /**
     * Passes the current reason; the new one returns as the "cause" event.
     */
    private void toCause() {
        Intent t = new Intent(this, CauseActivity.class);
        t.putExtra("cause", causeStr);
        startActivity(t);
    }



    /**
     * Dispatches by event name. "remark" and "cause" update their field and save. "reSetSp"
     * replaces select, saves and recalculates through resetSp, and "refreshprice" recalculates.
     * "drivers" stores the selection and sets fleet setting 1 when any driver is chosen, otherwise
     * 0. "action_refresh_balance" starts a new five-attempt wallet round, only for the wallet
     * role.
     */
    public void onEvent(HashMapEvent hashMapEvent) {
        String event = hashMapEvent.getEvent();
        if ("remark".equals(event)) {
            String content = (String) hashMapEvent.hashMap.get("content");
            ediRemark.setText(content);
            saveOrderInfo();
        } else if ("reSetSp".equals(event)) {
            // saveOrderInfo runs before resetSp so orderForm already carries the new ids when
            // placeOrder builds its request from it.
            select = (Map<Integer, String>) hashMapEvent.getHashMap().get("select");
            saveOrderInfo();
            resetSp(select);
        } else if ("refreshprice".equals(event)) {
            placeOrder();
        } else if ("cause".equals(event)) {
            String content = (String) hashMapEvent.hashMap.get("content");
            tv_cause.setText(content);
            causeStr = content;
            saveOrderInfo();
        } else if ("drivers".equals(event)) {
            checkNumber = (ArrayList<String>) hashMapEvent.hashMap.get("checkNumber");
            drivers = (ArrayList<DriverInfo2>) hashMapEvent.hashMap.get("drivers");
            driver_fids = (String) hashMapEvent.hashMap.get("driver_fids");
            // For example, three chosen drivers show a count of 3 in the label and set fleet
            // setting 1; an empty selection clears the label.
            if (checkNumber.size() != 0) {
                fleetSwitchView.setText("已选" + checkNumber.size() + "位");
                orderForm.setFleetSetting(1);
            } else {
                fleetSwitchView.setText("");
                orderForm.setFleetSetting(0);
            }

        } else if ("action_refresh_balance".equals(event)) {
            if (!MainApp.getRole()) return;
            initBalanceCount = 0;
            initBalance();
        }
    }

    /**
     * An empty selection clears the summary. Otherwise the summary is built in the order of the
     * city's items rather than selection order, with the same trailing-separator trimming as
     * recoverOrderformInfo. Both branches end with placeOrder so the shown price follows the new
     * selection.
     */
    public void resetSp(Map<Integer, String> select) {
        if (select.isEmpty()) {
            spMainDetail.setText("");

            placeOrder();
        } else {
            int cityID = ApiUtils.findCityIdByStr(this, orderCity);
            List<SpecReqItem> items = ApiUtils.findSpecReqItems(this, cityID);

            StringBuffer sb = new StringBuffer();
            String splitStr = " 、 ";
            for (SpecReqItem item : items) {
                if (select.containsKey(item.getType())) {
                    sb.append(item.getName() + splitStr);
                }
            }

            String selectStr = sb.toString();
            if (!StringUtils.isEmpty(selectStr) && selectStr.length() > 1) {
                selectStr = selectStr.trim().substring(0, selectStr.trim().length() - 1);
            }
            spMainDetail.setText(selectStr);

            placeOrder();
        }
    }

    /**
     * Adds the vehicle id and city id to the given price info before passing it on; this changes
     * the object held in priceInfo.
     */
    public void toPriceDetail(PriceInfo info) {
        info.setVechicle(orderForm.getOrder_vehicle_id());
        info.setCityCode(cityID);
        Intent t = new Intent(this, PriceInfoDetailActivity3.class);
        t.putExtra("priceInfo", info);
        startActivity(t);
    }


    /**
     * Builds a fresh PriceInfo from the response data. The total is computed from the base items,
     * stored in the form and saved, then shown in yuan via fen2Yuan. It hides the calculating
     * label and reveals the price and detail link that placeOrder hid.
     */
    public void showBasePrice2(JsonObject data) {

        priceInfo = new PriceInfo();
        priceInfo = getPriceInfo(data, priceInfo);

        basePriceItems = priceInfo.getBaseItems();
        priceItems = OrderUtil.transformPriceItem(basePriceItems);

        orderForm.setTotalPrice(OrderUtil.getTotalPrice(priceInfo.getBaseItems()));
        saveOrderInfo();

        tvCalculating.setVisibility(View.GONE);
        tvPriceV.setVisibility(View.VISIBLE);
        tvDetail.setVisibility(View.VISIBLE);

        tvPrice.setText(Converter.getInstance().fen2Yuan(orderForm.getTotalPrice()));
        tvPrice.setTextColor(Color.rgb(0, 0, 0));

    }

    /**
     * Both distance keys must be present as numbers, or the reads throw. The three price arrays
     * are parsed into base, special-request and vehicle-standard items.
     */
    public PriceInfo getPriceInfo(JsonObject r, PriceInfo info) {
        int exceed_distance = r.getAsJsonPrimitive("exceed_distance").getAsInt();

        int distance_total = r.getAsJsonPrimitive("distance_total").getAsInt();

        info.setDistance_total(distance_total);
        info.setExceed_distance(exceed_distance);

        info.setOrder_vehicle_id(orderForm.getOrder_vehicle_id());
        info.setBaseItems(ParseUtil.basepriceItemList(r.getAsJsonArray("price_item")));
        info.setSpItems(ParseUtil.priceSpItemList(r.getAsJsonArray("spec_req_price_item")));

        info.setStdTagItems(ParseUtil.priceItemList(r.getAsJsonArray("vehicle_std_price_item")));

        return info;
    }


    /**
     * Marks the price invalid, hides the price area and builds the arguments from the form. It
     * then cancels any earlier request and dialog before showing a new loading dialog. Success
     * goes to showPriceCalResult2. An error leaves isPriceCal false, so Next does nothing until a
     * later calculation succeeds.
     */
    public void placeOrder() {

        isPriceCal = false;
        tvCalculating.setVisibility(View.VISIBLE);
        tvPriceV.setVisibility(View.INVISIBLE);
        tvDetail.setVisibility(View.INVISIBLE);
        llPriceDetail.setVisibility(View.GONE);


        Map<String, Object> map = OrderUtil.getPlaceOrderArgs(this, cityID, orderForm, null, null);
        if (priceCalcuateSub != null) priceCalcuateSub.unsubscribe();
        if (priceLoadingDialog != null) priceLoadingDialog.dismiss();
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        priceLoadingDialog = loadingDialog;
        loadingDialog.show();
        priceCalcuateSub = APIService.attachErrorHandler(APIService.getInstance(true).vanPirceCalcuate(map)).subscribe(new Action1<JsonObject>() {
                                                                                                                           @Override
                                                                                                                           public void call(JsonObject jsonObject) {
                                                                                                                               loadingDialog.dismiss();
                                                                                                                               showPriceCalResult2(jsonObject);
                                                                                                                           }
                                                                                                                       }
                , new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        isPriceCal = false;
                        HllToast.showAlertToast(OrderStep2Activity.this, getString(R.string.network_error));
                    }
                });
    }

    /**
     * Returns the selected type ids from select's key set, in map iteration order. An empty
     * selection gives an empty array.
     */
    public Integer[] getSelectSepcialRequest() {
        List<Integer> ids = new ArrayList<>(select.keySet());
        Integer[] array = ids.toArray(new Integer[ids.size()]);
        return array;
    }


    /**
     * A success code sets isPriceCal and shows the data. Codes 10012, 20001 and 10013 post
     * "refreshCityInfo" and close the screen. Other failures show the server message or a fallback
     * and leave isPriceCal false.
     */
    public void showPriceCalResult2(JsonObject result) {

        JsonResult r = new Gson().fromJson(result, JsonResult.class);
        if (ApiUtils.isSuccessCode(result)) {
            isPriceCal = true;
            JsonObject data = result.getAsJsonObject("data");
            showBasePrice2(data);
        } else if (r.getRet() == 10012 || r.getRet() == 20001) {
            HllToast.showAlertToast(this, "车型有变更，请重新选择");
            EventBusUtils.post("refreshCityInfo");
            finish();
        } else if (r.getRet() == 10013) {
            HllToast.showAlertToast(this, "当前城市未开通，请重启app");
            EventBusUtils.post("refreshCityInfo");
            finish();

        } else {
            HllToast.showAlertToast(this, TextUtils.isEmpty(r.getMsg()) ? "计价错误，请稍后继续" : r.getMsg());
        }
    }

    /**
     * Submits the order with the form, driver ids and total price. Success dismisses the loading
     * dialog and hands the response to processResult; an error re-enables Next and shows the
     * network error.
     */
    private void go2OrderRequest() {
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(this);
        loadingDialog.show();
        Observable<JsonObject> cityOb = APIService.attachErrorHandler(APIService.getInstance(true).vanOrderRequest(OrderUtil.getOrderRequestArgs(this, orderForm,
                driver_fids, orderForm.getTotalPrice(), 0, null, "100")));

        cityOb.subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {
                loadingDialog.dismiss();
                processResult(result);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                btnNext.setEnabled(true);
                loadingDialog.dismiss();
                HllToast.showAlertToast(OrderStep2Activity.this, getString(R.string.network_error));
            }
        });
    }

    /**
     * Codes that close the screen unregister it from EventBus before it closes. Codes
     * 10012, 10005, 20006 and 10013 close the screen, while 10014 and others only show a message.
     */
    public void processResult(JsonObject result) {
        // Re-enabled on every server answer, including failures, so the user can try again.
        btnNext.setEnabled(true);
        JsonResult r = new Gson().fromJson(result, JsonResult.class);

        if (r.getRet() != 0) {
            int code = (r.getRet());
            if (code == 10012 || code == 10005 || code == 20006 || code == 10013) EventBusUtils.unregister(this);
            if (code == 10012) {
                finish();
                HllToast.showAlertToast(this, "车型有变更，请重新选择");
                EventBusUtils.post("refreshCityInfo");
            } else if (code == 10005) {
                finish();
                HllToast.showAlertToast(this, TextUtils.isEmpty(r.getMsg()) ? "您的帐号异常，如有问题请致电客服热线" :
                        r.getMsg());
            } else if (code == 20006) {
                finish();
                HllToast.showAlertToast(this, r.getMsg());
            } else if (r.getRet() == 10013) {
                finish();
                HllToast.showAlertToast(this, "当前城市未开通，请重启app");
                EventBusUtils.post("refreshCityInfo");
            } else if (code == 10014) {




                HllToast.showAlertToast(this, TextUtils.isEmpty(r.getMsg()) ? "余额不足,支付失败" :
                        r.getMsg());
            } else {//其他的提示
                HllToast.showAlertToast(this, TextUtils.isEmpty(r.getMsg()) ? getString(R.string.network_error) : r.getMsg());
            }

            return;
        }

        // Reached only on success; the remark is kept in the local remark store.
        saveRemark(ediRemark.getText().toString());

        // A successful response must carry data with these three id fields. order_uuid is used to
        // open the detail screen.
        final String orderUuid = result.getAsJsonObject("data").getAsJsonPrimitive("order_uuid").getAsString();
        final String order_id = result.getAsJsonObject("data").getAsJsonPrimitive("order_id").getAsString();
        String order_display_id = result.getAsJsonObject("data").getAsJsonPrimitive("order_display_id").getAsString();

        // For a cloned order, reports the new order id and the source order id, plus the source
        // when it is set or the source order's status when it is empty, then asks listeners to
        // refresh their list.
        if (orderForm.isClone() && !StringUtils.isEmpty(orderForm.getCloneNumber())) {
            Map<String, Object> argsMap = new HashMap<String, Object>();
            argsMap.put("extend1", order_id);
            argsMap.put("extend2", String.valueOf(orderForm.getCloneOrderId()));
            if (!StringUtils.isEmpty(orderForm.getCloneOrderSource())) {
                argsMap.put("extend3", String.valueOf(orderForm.getCloneOrderSource()));
            } else {
                argsMap.put("extend3", String.valueOf(orderForm.getCloneOrderStatus()));
            }

            UploadMessageHttp.sendDataReport(orderForm.getCloneNumber(), argsMap);

            EventBusUtils.post(new HashMapEvent("action_updata_list"));
        }

        // Closes the first order step and any open detail screen, clears the stored form, then
        // opens the detail of the new order with status 0 and closes this screen.
        EventBusUtils.post(new HashMapEvent("closeOrder1Activity"));
        EventBusUtils.post("orderdetail_close");

        OrderUtil.clearOrderInfo(this, false);
        Intent intent = new Intent();
        intent.setClass(this, OrderDetailActivity.class);
        intent.putExtra("intent_order_status", 0);
        intent.putExtra("intent_order_uuid", orderUuid);
        startActivity(intent);
        finish();
    }

    /**
     * Copies the trimmed name, phone, remark, reason and selected ids into orderForm and stores
     * it. It runs on each keystroke through the watcher, from event handlers and before payment.
     */
    public void saveOrderInfo() {
        orderForm.setName(ediName.getText().toString().trim());

        orderForm.setTel(ediPhoneNo.getText().toString().trim());
        orderForm.setMark(ediRemark.getText().toString().trim());
        orderForm.setOrder_reason(tv_cause.getText().toString().trim());
        if (getSelectSepcialRequest() != null)
            orderForm.setSprequestIds(getSelectSepcialRequest());
        ApiUtils.saveOrderForm(this, orderForm);
    }


    private LatLon getLatLon(){
        LatLon latLon =new LatLon();
        latLon.setLon(orderForm.getStops().get(0).getLocation().getLongitude());
        latLon.setLat(orderForm.getStops().get(0).getLocation().getLatitude());
        return latLon;
    }


    private TextWatcher editWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            saveOrderInfo();
        }
    };

    /**
     * The name must be non-blank after trimming. The phone is checked as typed: it must be
     * non-empty and pass StringUtils.isPhoneNum. The first failing check shows its toast and
     * returns false.
     */
    public boolean checkInput() {

        if (StringUtils.isEmpty(ediName.getText().toString().trim())) {
            ToastUtils.showToastShort(OrderStep2Activity.this, "请填写订单联系人");
            return false;
        }

        if (StringUtils.isEmpty(ediPhoneNo.getText().toString())) {
            ToastUtils.showToastShort(OrderStep2Activity.this, "请填写订单联系人电话");
            return false;
        } else {
            if (!StringUtils.isPhoneNum(ediPhoneNo.getText().toString())) {
                ToastUtils.showToastShort(OrderStep2Activity.this, "请填写正确格式的电话号码");
                return false;
            }
        }
        return true;
    }


    /**
     * Cancels pending price and wallet requests and dismisses the price dialog so no callback
     * touches a destroyed screen, then unregisters from EventBus.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (priceCalcuateSub != null) priceCalcuateSub.unsubscribe();
        if (priceLoadingDialog != null) priceLoadingDialog.dismiss();
        if (balanceSub != null) balanceSub.unsubscribe();
        EventBusUtils.unregister(this);
    }

    /**
     * Underlines and colours the fee-standard phrase found by indexOf; the span length of 4
     * matches that phrase, which must stay in the text. Tapping the tip opens FeeActivity.
     */
    private void initPriceTip() {
        String temp = "若产生高速费、停车费和搬运费，请用户额外支付\n若涉及逾时等候费，请与司机按收费标准结算";
        SpannableString msp = new SpannableString(temp);
        int index = temp.indexOf("收费标准");
        msp.setSpan(new UnderlineSpan(), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        msp.setSpan(new ForegroundColorSpan(Color.parseColor("#f16622")), index, index + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        priceTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderStep2Activity.this, FeeActivity.class);
                startActivity(intent);
            }
        });
        priceTip.setText(msp);
    }

    /**
     * The span length of 12 equals the bracketed agreement title, brackets included. A tap opens
     * the web view with a title and URL passed as JSON-encoded WebViewInfo.
     */
    private void initAgreement() {
        String temp = "我已阅读并同意《货物托运居间服务协议》";
        SpannableString sp = new SpannableString(temp);
        int index = temp.indexOf("《货物托运居间服务协议》");
        sp.setSpan(new ForegroundColorSpan(Color.parseColor("#f16622")), index, index + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new UnderlineSpan(), index, index + 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreement_tips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(OrderStep2Activity.this, WebViewActivity.class);
                WebViewInfo info = new WebViewInfo();
                info.setTitle("货物托运居间服务协议");
                info.setLink_url(getAgreementLinkUrl());
                intent.putExtra("webInfo", new Gson().toJson(info));
                startActivity(intent);
            }
        });
        agreement_tips.setText(sp);
    }

    /**
     * Appends the protocol route fragment to the web prefix from the app meta data.
     */
    private String getAgreementLinkUrl() {
        String url = ApiUtils.getMeta(this).getEappweb_url_prefix() + "/#/protocol";
        return url;
    }


    @Override
    public void finish() {
        super.finish();
    }

    /**
     * Empty remarks are skipped, so only real text reaches the remark store.
     */
    public void saveRemark(String remark) {
        if (!StringUtils.isEmpty(remark)) {
            RemarkDao dao = new RemarkDao();
            dao.insert(remark);
        }
    }


    /**
     * Wraps the remark as a JSON string under "args". For example, "fragile" gives args =
     * {"remark":"fragile"}.
     */
    private Map<String, Object> getAddRemarkHistoryPra(String remark) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("remark", remark);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", new Gson().toJson(map));
        return hashMap;
    }


}
