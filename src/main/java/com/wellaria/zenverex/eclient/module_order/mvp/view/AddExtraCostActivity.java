/*
 * Lets a user review an order's unpaid fees and add an extra cost (amount, cause text and photos),
 * then send it either for approval or for payment. initData reads the order detail from the
 * launching intent, derives the pay-type flags and the fen amounts, registers a local pay-result
 * receiver and a counter observer, then builds the views. The presenter answers through the
 * contract callbacks: showPayCountdown updates the extra amounts, showPayInfo either closes the
 * screen or opens the cashier desk, and showPayError picks a dialog. All money is held as integer
 * fen and shown through fen2Yuan. The EventBus registration, the receiver and the observer are all
 * released in onDestroy.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import di.DaggerAddExtraCostComponent;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.StringResourceIds;

import order.contract.AddExtraCostViewContract;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.orderdetail.ApprovalInfo;
import com.wellaria.zenverex.common.entity.orderdetail.BillPriceItem;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.Unpaid;
import com.wellaria.zenverex.common.listener.NoDoubleClickListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EHllPayUtil;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.customview.OrderPhotoUploader;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.AddExtraCostPresenter;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;

import hll.design.HllDesignButton;
import hll.design.upload.HllDesignUpload;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

/**
 * Other modules can open this screen by this route path string. The activity also implements
 * Observer so it can enrich cashier-desk tracking events with the order id.
 */
@Route(path = "/order/AddExtraCostActivity")
public class AddExtraCostActivity extends OrderMoudleBaseActivity<AddExtraCostPresenter> implements AddExtraCostViewContract, Observer {
    private final String TAG = "AddExtraCostActivity";
    @BindView(R2.id.ll_unpaid_addrs)
    LinearLayout ll_unpaid_addrs;
    @BindView(R2.id.ll_add_extra)
    LinearLayout ll_add_extra;
    @BindView(R2.id.et_input_cause)
    EditText et_input_cause;
    @BindView(R2.id.et_input_money)
    EditText et_input_money;
    @BindView(R2.id.out_num)
    TextView out_num;
    @BindView(R2.id.out_num_tips)
    TextView out_num_tips;
    @BindView(R2.id.hll_upload_image)
    HllDesignUpload hll_upload_image;
    @BindView(R2.id.hll_btn_extra_confirm)
    HllDesignButton hll_btn_extra_confirm;
    @BindView(R2.id.ll_add_extra_cost)
    LinearLayout ll_add_extra_cost;
    @BindView(R2.id.tv_unpaid_total)
    TextView tv_unpaid_total;
    @BindView(R2.id.tv_unpaid_tax)
    TextView tv_unpaid_tax;
    private OrderDetailInfo orderDetail;
    /**
     * After initView runs, this excludes the type-8 extra-cost item; the displayed total adds
     * extraFen and extraTaxFen back.
     */
    private int unpaidTotalFen;
    private int unpaidTaxFen;
    /**
     * Both start from the type-8 unpaid item, if there is one, and showPayCountdown overwrites
     * them later.
     */
    private int extraTaxFen;
    private int extraFen;
    private int vehicleId;
    private int serviceFen;
    /**
     * If either needApproval or approvalFlag equals 1, the confirm button calls approveModifyBill
     * instead of submitExtraCost and shows the approval text.
     */
    private int needApproval;
    private int approvalFlag;
    private int cityId;
    /**
     * A value of 1 sets prepaidOrder. Together with toPayType it picks the title, the button text
     * and isGoto3fMaki.
     */
    private int orderPayType;
    /**
     * causeWatcher cuts the cause text to this many characters.
     */
    private int maxCauseLength = 200;
    private String orderUuid;
    private int toPayType;
    private boolean matureCarOrder;
    private boolean aviationOrder;
    private boolean prepaidOrder;
    private List<Unpaid> unpaidList;
    private PayResultReceiver payResultReceiver;
    private OrderPhotoUploader costImageHelper;
    /**
     * Set in showPayInfo; onPayResult3 passes it to payUnpaidOrder when payment fails.
     */
    private String payTradeNo;
    private String subOrderNo;

    /**
     * Only broadcasts sent through LocalBroadcastManager in this process reach this receiver, and
     * only the hllpay_result action is handled.
     */
    private class PayResultReceiver extends BroadcastReceiver {
        public PayResultReceiver() {
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            /*    提供广播接收器     */
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing extra defaults to 3, which counts as failure like any value other than
                // 1.
                boolean resultPay = intent.getIntExtra("pay_result", 3) == 1;
                HllLog.iOnline(TAG, "PayReceiver    resultPay=" + resultPay);
                onPayResult3(resultPay);
            }
        }
    }

    /**
     * initData calls this only when an order detail was passed in.
     */
    private void registerPayReceiver() {
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellaria.zenverex.hllpay_result");
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver, filter);
    }

    private void unRegisterLocalBroadcastReceiver() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
    }

    /**
     * Each edit asks the presenter for a price estimate on the whole yuan typed. An empty field
     * still sends an estimate, with 0 fen.
     */
    private TextWatcher moneyWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Keeps the cursor at the end after programmatic setText calls, including the prefill
            // in initView.
            et_input_money.setSelection(s.toString().length());
            HllLog.i("moneyWatcher" + s.toString());
            String moneyStr = et_input_money.getText().toString().trim();

            int amountFen = 0;
            if (!TextUtils.isEmpty(moneyStr)) {
                // The text is read as whole yuan and turned into fen: "25" gives 2500.
                amountFen = Integer.parseInt(moneyStr) * 100;
            }
            mPresenter.requestPriceEstimate(orderUuid, cityId, vehicleId, amountFen);
        }
    };

    /**
     * Trimmed length of the latest cause text, shown in the counter.
     */
    private int causeLength = 0;

    private TextWatcher causeWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String causeStr = s.toString().trim();
            causeLength = causeStr.length();
            // Calling setText here runs this watcher again. The second pass sees exactly
            // maxCauseLength characters, so no further cut happens and the recursion stops.
            if (causeLength > maxCauseLength) {
                et_input_cause.setText(causeStr.substring(0, maxCauseLength));
                Editable editable = et_input_cause.getText();
                int len = editable.length();
                et_input_cause.setSelection(len);
            }
            // The tip shows only when the field holds exactly the maximum, for example 200
            // characters after a cut.
            out_num_tips.setVisibility(et_input_cause.getText().length() == maxCauseLength ? View.VISIBLE : View.GONE);
            out_num.setText(getString(StringResourceIds.cause_out_number, causeLength, maxCauseLength));
        }
    };

    /**
     * Messages passed here are not displayed.
     */
    @Override
    public void showMessage(@NonNull String message) {
    }

    /**
     * These three values are passed unchanged to payVanOrder. A balanceFen of -1 means the intent
     * carried no balance.
     */
    private boolean enableSubmit = true;
    private boolean enableCauseCheck = true;
    private int balanceFen = -1;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Intent intent = getIntent();
        Serializable orderDetailObj = intent.getSerializableExtra("intent_order_detail");
        // All setup below depends on this extra. Without it, no fields are set, no receivers are
        // registered and no views are built.
        if (orderDetailObj != null) {
            orderDetail = (OrderDetailInfo) orderDetailObj;
            matureCarOrder = intent.getBooleanExtra("intent_mature_car_order", false);
            aviationOrder = intent.getBooleanExtra("intent_aviation_order", false);
            prepaidOrder = orderDetail.getOrderPayType() == 1;
            balanceFen = intent.getIntExtra("intent_balance_fen", -1);
            subOrderNo = intent.getStringExtra("intent_xl_sub_order_no");
            orderUuid = orderDetail.getOrderUuid();
            cityId = orderDetail.getCityId();
            vehicleId = orderDetail.getOrderVehicleId();
            needApproval = orderDetail.getApprovalInfo().getNeedApproval();
            orderPayType = orderDetail.getOrderPayType();
            toPayType = orderDetail.getPayInfo().getToPayType();

            // Prepaid one-price enterprise orders read their unpaid items from the one-price list
            // instead of the general one.
            if (orderDetail.getOrderPayType() == 1 && orderDetail.getOnePriceEnterprise() == 1) {
                unpaidList = orderDetail.getPriceInfo().getEp_one_price_unpaid();
            } else {
                unpaidList = orderDetail.getPriceInfo().getUnpaid();
            }
            // These raw totals still include any type-8 item; initView subtracts it.
            unpaidTaxFen = orderDetail.getPriceInfo().getUnpaid_tax_fen();//未支付费用含税费
            unpaidTotalFen = orderDetail.getPriceInfo().getUnpaid_total_fen();//未支付费用
            registerPayReceiver();
            //注册观察者
            CheckCounterObservable.getInstance().addObserver(this);
            initView();
        }
    }

    /**
     * Registers this activity with EventBus and returns the layout resource for the screen.
     * onDestroy undoes the registration.
     */
    @Override
    public int initView(@Nullable Bundle bundle) {
        EventBus.getDefault().register(this);
        return LayoutRes2.activity_add_extra_cost;
    }

    /**
     * The title check below runs on the raw unpaid total, before the type-8 item is subtracted.
     */
    private void initView() {
        if (unpaidTotalFen == 0) {
            setUpTitle(StringResourceIds.order_str_add_extra_cost);
        } else if (orderPayType == 1 && toPayType != 1 && !orderDetail.isOverWithholdTime()) {//一口价 && 非线上预付 && 非超过垫资时间
            setUpTitle(StringResourceIds.order_str_add_extra_cost);
        } else {
            setUpTitle(StringResourceIds.order_str_confirm_payment);
        }

        // Adds one row for each unpaid item except type 8. That item goes into extraFen and
        // extraTaxFen so the user can edit it instead of seeing it as a fixed row.
        if (EKUtil.listNotEmpty(unpaidList)) {  //未支付 已支付的费用里 column》0
            ll_unpaid_addrs.setVisibility(View.VISIBLE);
            ll_add_extra.setVisibility(View.VISIBLE);
            ll_add_extra_cost.setVisibility(View.INVISIBLE);
            for (int i = 0; i < unpaidList.size(); i++) {
                String key = unpaidList.get(i).getTitle();
                int value = unpaidList.get(i).valueFen;
                if (unpaidList.get(i).getType() == 8) {//增加额外费用
                    extraFen = unpaidList.get(i).valueFen;
                    extraTaxFen = unpaidList.get(i).getTaxFen();
                    // Example: unpaid_total 5000, extra 1000, tax 60 gives 5000-1000-60 = 3940,
                    // and unpaid_tax 300 gives 240. refreshCostView then shows 3940+1000+60 =
                    // 5000, with tax 240+60 = 300.
                    unpaidTotalFen = orderDetail.getPriceInfo().getUnpaid_total_fen() - extraFen - extraTaxFen;
                    unpaidTaxFen = orderDetail.getPriceInfo().getUnpaid_tax_fen() - extraTaxFen;
                } else {
                    @SuppressLint("InflateParams") View view = LayoutInflater.from(this).inflate(LayoutRes2.view_add_extra_cost_item, null);
                    TextView tv_key = view.findViewById(ViewIds.tv_key);
                    TextView tv_value = view.findViewById(ViewIds.tv_value);
                    View ll_unpaid_line = view.findViewById(ViewIds.ll_unpaid_line);
                    tv_key.setText(key);
                    tv_value.setText(EConverterUtil.fen2Yuan(value));
                    // Every row except the one at the last index gets a divider. If the last item
                    // is type 8, the row before it keeps its divider.
                    if (i < unpaidList.size() - 1) {
                        ll_unpaid_line.setVisibility(View.VISIBLE);
                    }
                    ll_unpaid_addrs.addView(view);
                }
            }
        } else {    //未支付 已支付的费用里 column==0
            ll_unpaid_addrs.setVisibility(View.GONE);
            ll_add_extra.setVisibility(View.GONE);
            ll_add_extra_cost.setVisibility(View.VISIBLE);
            costImageHelper = new OrderPhotoUploader(this, hll_upload_image);
        }

        refreshCostView();

        out_num.setText(getString(StringResourceIds.cause_out_number, causeLength, maxCauseLength));
        // The watchers are attached after the initial state is set, so the prefill setText calls
        // below also run them. Setting the money text triggers an estimate request.
        et_input_cause.addTextChangedListener(causeWatcher);
        et_input_money.addTextChangedListener(moneyWatcher);

        // This listener creates costImageHelper. The performClick calls below rely on it before
        // they call setNetImages.
        ll_add_extra.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View view) {
                ll_add_extra.setVisibility(View.GONE);
                ll_add_extra_cost.setVisibility(View.VISIBLE);
                costImageHelper = new OrderPhotoUploader(AddExtraCostActivity.this, hll_upload_image);
            }
        });

        hll_upload_image.setMaxLineNumber(4);
        hll_btn_extra_confirm.setOnClickListener(new NoDoubleClickListener() {
            @Override
            public void onNoDoubleClick(View v) {
                // If no uploader was ever created, no image URLs are sent.
                String[] uploadImageUrls = costImageHelper != null ? costImageHelper.getNetUrls() : new String[0];
                // When nothing is left to pay (sum ≤ 0), the cause and images are cleared and sent
                // empty.
                if ((unpaidTotalFen + extraFen + extraTaxFen) <= 0) {
                    et_input_cause.setText("");
                    hll_upload_image.clearItems();
                    uploadImageUrls = new String[0];
                }
                String cause = et_input_cause.getText().toString().trim();
                if (approvalFlag == 1 || needApproval == 1) {
                    mPresenter.approveModifyBill(orderUuid, extraFen, extraTaxFen, cause, uploadImageUrls);
                } else {
                    // For one-price orders (orderPayType 1), this is true if toPayType is 1, or if
                    // the withhold time has passed. Example: orderPayType 1, toPayType 2, past the
                    // time gives true. Any orderPayType other than 1 leaves it false.
                    boolean isGoto3fMaki = false;
                    if (orderPayType == 1) {//一口价订单
                        if (toPayType == 1) {//线上预付
                            isGoto3fMaki = true;
                        }
                        if (toPayType != 1 && orderDetail.isOverWithholdTime()) {//超过代扣时间
                            isGoto3fMaki = true;
                        }
                    }
                    // The total sent is the full amount due, with the extra cost and its tax added
                    // back.
                    mPresenter.submitExtraCost(orderUuid, cityId, extraFen, extraTaxFen, unpaidTotalFen + extraFen + extraTaxFen, cause, uploadImageUrls, orderPayType, isGoto3fMaki);
                }
            }
        });
        // Prefills the form from an earlier extra cost: the first type-8 bill item, or else the
        // first approval detail.
        final ApprovalInfo approvalInfo = orderDetail.getApprovalInfo();
        BillPriceItem extraBill = null;
        if (orderDetail.getBillPriceItem() != null && orderDetail.getBillPriceItem().size() > 0) {
            for (BillPriceItem it : orderDetail.getBillPriceItem()) {
                if (it.getType() == 8) {
                    extraBill = it;
                    break;
                }
            }
        }
        // The first approval detail wins over the bill item. Amounts show as whole yuan by integer
        // division, so 2550 fen becomes "25".
        if (approvalInfo != null && orderDetail.getApprovalInfo().getUserAddBillApprovalDetail() != null && !orderDetail.getApprovalInfo().getUserAddBillApprovalDetail().isEmpty() && orderDetail.getApprovalInfo().getUserAddBillApprovalDetail().get(0) != null) {
            ApprovalInfo.UserAddBillApprovalDetail detail = orderDetail.getApprovalInfo().getUserAddBillApprovalDetail().get(0);
            // performClick runs the listener above, which opens the form and creates
            // costImageHelper before the images are set.
            ll_add_extra.performClick();
            et_input_money.setText(detail.getAmount_fen() != 0 ? String.valueOf(detail.getAmount_fen() / 100) : "");
            et_input_cause.setText(!EStringUtil.isEmpty(detail.getDesc()) ? detail.getDesc() : "");
            costImageHelper.setNetImages(detail.getImg_urls());
        } else if (extraBill != null) {
            ll_add_extra.performClick();
            et_input_money.setText(extraBill.getValueFen() != 0 ? String.valueOf(extraBill.getValueFen() / 100) : "");
            et_input_cause.setText(!EStringUtil.isEmpty(extraBill.getDesc()) ? extraBill.getDesc() : "");
            costImageHelper.setNetImages(extraBill.getImgUrls());
        }
    }

    /**
     * Shows the full amount due (unpaid plus extra plus extra tax). If the tax is positive it is
     * shown; otherwise a positive service fee is shown; otherwise the label is hidden. The button
     * is re-enabled on every call, which undoes hidePayInfo.
     */
    private void refreshCostView() {
        tv_unpaid_total.setText(EConverterUtil.fen2Yuan(unpaidTotalFen + extraFen + extraTaxFen));
        int tax = unpaidTaxFen + extraTaxFen;//计算增项的税费

        if (tax > 0 || serviceFen > 0) {
            tv_unpaid_tax.setVisibility(View.VISIBLE);
            tv_unpaid_tax.setText(tax > 0 ? "含税费" + EConverterUtil.fen2Yuan(tax) + "元" : "含服务费" + EConverterUtil.fen2Yuan(serviceFen) + "元");
        } else {
            tv_unpaid_tax.setText("");
            tv_unpaid_tax.setVisibility(View.GONE);
        }

        // Approval text takes priority over every payment case.
        if (approvalFlag == 1 || needApproval == 1) {//审批=1，新的审批流程走此按钮文案
            hll_btn_extra_confirm.setText(getString(StringResourceIds.order_string_extra_approval_confirm));
        } else {
            // This case uses the same condition as the add-extra-cost title in initView, so the
            // button matches the title.
            if (orderPayType == 1 && toPayType != 1 && !orderDetail.isOverWithholdTime()) {//一口价&&线下&&未超出代扣时间-确认费用
                hll_btn_extra_confirm.setText(getString(StringResourceIds.order_str_add_extra_cost));
            } else if ((unpaidTotalFen + extraFen + extraTaxFen) <= 0) {
                hll_btn_extra_confirm.setText(getString(StringResourceIds.order_str_confirmation_of_order));
            } else {
                hll_btn_extra_confirm.setText(getString(StringResourceIds.order_string_extra_pay_confirm));
            }
        }
        hll_btn_extra_confirm.setEnabled(true);
    }

    /**
     * Success closes the screen. On failure the stored trade number goes back to the presenter.
     */
    public void onPayResult3(boolean result) {
        HllLog.iOnline(TAG, "后置添加额外费用界面 统一收银台支付结果 onPayResult()" +
                "  payResult=" + result + "" +
                "    orderUuid=" + orderUuid);
        if (result) {
            finish();
        } else {
            HllLog.iOnline(TAG, "支付失败");
            mPresenter.payUnpaidOrder(orderUuid, payTradeNo);
        }
    }

    /**
     * Passes the order and every flag captured in initData to the presenter's payVanOrder.
     */
    @Override
    public void hidePayDialog() {
        mPresenter.payVanOrder(orderDetail, matureCarOrder, aviationOrder, prepaidOrder, enableSubmit, enableCauseCheck, balanceFen, subOrderNo);
    }

    /**
     * The button stays disabled until refreshCostView runs again.
     */
    @Override
    public void hidePayInfo() {
        hll_btn_extra_confirm.setEnabled(false);
    }

    /**
     * The tax comes before the fee in the parameters. The flag is written to needApproval as well,
     * so a later 0 clears the approval need read from the order detail.
     */
    @Override
    public void showPayCountdown(int extraTaxFen, int extraFen, int approvalFlag) {
        this.extraFen = extraFen;
        this.extraTaxFen = extraTaxFen;
        this.approvalFlag = approvalFlag;
        this.needApproval = approvalFlag;
        refreshCostView();
    }

    @Override
    public void showPayInfo(String orderUuid, String url, String tradeNo, PayExtraData payExtraData) {
        // Stored before branching, so a pay failure reported after the cashier desk can use it.
        this.payTradeNo = tradeNo;
        clearPayState();
        // An empty orderUuid means there is no cashier step: the screen shows success, asks the
        // detail, home and list screens to refresh over EventBus, and closes.
        if (EStringUtil.isEmpty(orderUuid)) {
            HllToast.showSuccessToast(getString(StringResourceIds.order_str_confirm_success));
            EventBus.getDefault().post("", "action_order_detail_refresh");//刷新父页面的订单详情
            EventBus.getDefault().post("", "event_refresh_home_fragment");//刷新首页
            EventBus.getDefault().post("", "action_updata_list");//刷新列表
            finish();
        } else {
            //跳转收银台，支付结果由 PayResultReceiver 接收
            EHllPayUtil.go2CashierDesk(this, orderUuid, url, payExtraData);
        }
    }

    /**
     * Shows only a loading dialog; clearPayState or showPayError hides it.
     */
    @Override
    public void showPaySuccess() {
        showLoadingDialog();
    }

    /**
     * Hides the loading dialog, shows the confirm toast, refreshes only the order detail, and
     * closes.
     */
    @Override
    public void showPayFailure() {
        clearPayState();
        HllToast.showSuccessToast(getString(StringResourceIds.order_str_confirm_success));
        EventBus.getDefault().post("", "action_order_detail_refresh");
        finish();
    }

    /**
     * Errors are grouped by the resource texts they show. 10080/10081 are credit dialogs that
     * offer a phone call. 10082/10083 are credit notices. 10032/10033 are wallet notices. 10031
     * offers recharge. Any other code gets a toast.
     */
    @Override
    public void showPayError(int code, String message) {
        hideLoadingDialog();
        switch (code) {
            case 10081:
            case 10080:
                String title = code == 10080 ? getString(StringResourceIds.order_str_credit_status_exception) : getString(StringResourceIds.order_str_credit_amount_not_enough);
                String action2 = getString(StringResourceIds.order_str_phone_call);
                String callPhone = null;
                if (!EStringUtil.isEmpty(message)) {
                    // The phone number is the part after the first full-width colon. For
                    // "text：123" this gives "123", and any later colon-separated parts are
                    // dropped.
                    String[] msgArr = message.split("：");
                    if (msgArr != null && msgArr.length > 1) {//全角冒号后为电话号码
                        callPhone = msgArr[1];
                    }
                }
                showTwoButtonDialog(title, message, action2, callPhone, false);
                break;
            case 10083:
            case 10082:
                showTwoButtonDialog(getString(StringResourceIds.order_str_credit_amount_not_enough), message, getString(StringResourceIds.i_see), null, false);
                break;
            case 10033:
            case 10032:
                showTwoButtonDialog(getString(StringResourceIds.order_str_wallet_not_enough), message, getString(StringResourceIds.i_see), null, false);
                break;
            case 10031:
                showTwoButtonDialog(getString(StringResourceIds.order_str_wallet_not_enough), message, getString(StringResourceIds.order_str_goto_recharge), null, true);
                break;
            default:
                HllToast.showAlertToast(message);
                break;

        }


    }

    /**
     * Cancel only dismisses. OK dismisses, opens the dialer when a phone is given (ACTION_DIAL
     * does not place the call), and opens recharge only when showRecharge is set and getRole
     * returns true.
     */
    private void showTwoButtonDialog(String title, String content, String action2, String callPhone, boolean showRecharge) {
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), content, title, action2, null, true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void ok() {
                dialog.dismiss();
                if (!EStringUtil.isEmpty(callPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + callPhone));
                    getActivity().startActivity(intent);
                }
                if (showRecharge && ESharedUtil.getRole()) {
                    ESkipUtil.jumpRecharge(getActivity(), "收银台");
                }
            }
        });
        dialog.show();
    }

    /**
     * Code 50001 only hides the loading dialog. Any other code also shows the message.
     */
    @Override
    public void showPayTip(int code, String showMessage) {
        clearPayState();
        switch (code) {
            case 50001:
                break;

            default:
                HllToast.showAlertToast(showMessage);
                break;
        }

    }

    /**
     * Upload results are dropped when the form was never opened and no uploader exists; the
     * boolean marks which callback sent the result.
     */
    @Override
    public void showPhotoWithTitle(PhotoInfo data, String title) {
        if (costImageHelper != null) {
            costImageHelper.onUploadResult(data, false);
        }
    }

    @Override
    public void showPayPhoto(PhotoInfo data) {
        if (costImageHelper != null) {
            costImageHelper.onUploadResult(data, true);
        }
    }

    /**
     * Sends a picked photo to the presenter for upload; the result comes back through
     * showPhotoWithTitle or showPayPhoto.
     */
    public void uploadPhoto(PhotoInfo photoPair) {
        mPresenter.uploadPhoto(photoPair);
    }

    @Override
    public void clearPayState() {
        hideLoadingDialog();
    }

    /**
     * Releases the three registrations made in initData and initView.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        unRegisterLocalBroadcastReceiver();
        CheckCounterObservable.getInstance().deleteObserver(this);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component from the app component with this activity as the view, then
        // injects this activity.
        DaggerAddExtraCostComponent.builder().appComponent(appComponent).view(this).build().inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Only events of type 8 and 9 are reported; other types and null data are ignored. order_uuid
     * is added after the copied entries, so it replaces any entry with the same key.
     */
    @Override
    public void update(Observable o, Object arg) {
        //收银台埋点事件补充订单号后上报
        if (o instanceof CheckCounterObservable) {

            HllPayInfo hllPayInfo = ((CheckCounterObservable) o).getData();
            if (hllPayInfo != null && hllPayInfo.type == 8) {
                String event = hllPayInfo.eventName;
                Map<String, String> eventData = hllPayInfo.eventDatas;
                JSONObject payloadPair = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventData.entrySet()) {
                        payloadPair.put(entry.getKey(), entry.getValue());
                    }
                    payloadPair.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(event, payloadPair);
            } else if (hllPayInfo != null && hllPayInfo.type == 9) {
                String event = hllPayInfo.eventName;
                Map<String, String> eventData = hllPayInfo.eventDatas;
                JSONObject payloadPair = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventData.entrySet()) {
                        payloadPair.put(entry.getKey(), entry.getValue());
                    }
                    payloadPair.put("order_uuid", orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(event, payloadPair);
            }
        }
    }
}
