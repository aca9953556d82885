/*
 * Shows a bottom sheet where the user pays for an order from account balance, WeChat Pay or
 * Alipay, confirms the order with the server and, for the two third-party channels, hands the
 * returned payment data to their SDKs. The constructor stores the amounts and flags and registers
 * for EventBus. show fills the view through initData, and the confirm button calls
 * getOrderConfirm. SDK outcomes come back as events to onEvent, which routes them to
 * toHandleWechatPay or toHandleAlipay; these report the result through sendRearPayClientNotify
 * with the serial_no saved from the confirm response, and on success close the sheet through
 * orderNext. onDestory has to be called to unregister from EventBus.
 */
package com.wellaria.zenverex.eclient;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.customview.BottomView;
import com.wellaria.zenverex.eclient.alipay.PayResult;
import com.wellaria.zenverex.eclient.alipay.PayUtil;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.RechargeModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

public class ExtraPayView extends BottomView {
    private static final String TAG = ExtraPayView.class.getSimpleName();
    private TextView tv_price;
    private TextView tv_balance;
    private RelativeLayout confirm_layout;
    private LinearLayout ll_balance;
    private LinearLayout ll_recharger;
    private LinearLayout ll_wxpay;
    private LinearLayout ll_zfbpay;
    private ImageView image_balance_check;
    private ImageView image_wxpay_check;
    private ImageView image_zfbpay_check;

    private Dialog loadingDialog;
    private Activity ctx;

    private static final String WX_PAY_TYPE = "1";
    private static final String ZFB_PAY_TYPE = "2";
    private static final String BALANCE_PAY_TYPE = "3";
    /**
     * Holds one of the three type constants. It is sent as pay_type and decides which branch
     * handles the confirm response. Balance stays selected unless initData switches it or the user
     * taps another row.
     */
    private String payType = BALANCE_PAY_TYPE;//默认余额支付

    /**
     * Amounts are in fen; initData converts them to yuan only for display.
     */
    private double balance_fen = 0;
    private double pay_price ;
    private double bill_price;

    private boolean isShowWX;
    private boolean isShowZFB;

    private IWXAPI wxApi;
    /**
     * Set from data.serial_no of a successful WeChat or Alipay confirm response and sent back by
     * sendRearPayClientNotify.
     */
    private String serial_no;
    private boolean hasSend = false;
    private String orderUuid;
    /**
     * Gates wxpayResult events in onEvent. The recharge row clears it so that a WeChat result from
     * the recharge screen is not taken as this order's payment, and the confirm button sets it
     * again.
     */
    private boolean isClickOrderPay = true;
    private Handler handler;

    public ExtraPayView(Activity context, double balance_fen, double payPrice, double tipPrice,String orderUuid,boolean isShowWX,boolean isShowZFB,Handler handler) {
        super(context, R.style.BottomViewTheme_Defalut, LayoutInflater.from(context).inflate(R.layout.place_order_pay_view, null));
        setAnimation(R.style.BottomToTopAnim);
        this.ctx = context;
        this.balance_fen = balance_fen;
        this.pay_price = payPrice;
        // The tip is taken off the full price and sent as perquisite_fee_fen; e.g. payPrice 5000
        // and tipPrice 1000 give 4000.
        this.bill_price = pay_price - tipPrice;
        this.orderUuid = orderUuid;
        this.handler = handler;
        this.isShowWX = isShowWX;
        this.isShowZFB = isShowZFB;

        // Registered here so onEvent receives payment results and balance updates; onDestory
        // unregisters.
        EventBusUtils.register(this);
        initUI();
    }

    public void initUI() {
        View v = getView();
        tv_price = (TextView) v.findViewById(R.id.tv_price);
        ll_balance = (LinearLayout) v.findViewById(R.id.ll_balance);
        ll_recharger = (LinearLayout) v.findViewById(R.id.ll_recharger);
        tv_balance = (TextView) v.findViewById(R.id.tv_balance);
        image_balance_check = (ImageView) v.findViewById(R.id.image_balance_check);
        ll_wxpay = (LinearLayout) v.findViewById(R.id.ll_wxpay);
        image_wxpay_check = (ImageView) v.findViewById(R.id.image_wxpay_check);
        ll_zfbpay = (LinearLayout) v.findViewById(R.id.ll_zfbpay);
        image_zfbpay_check = (ImageView) v.findViewById(R.id.image_zfbpay_check);
        confirm_layout = (RelativeLayout) v.findViewById(R.id.confirm_layout);
        ll_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = BALANCE_PAY_TYPE;
                image_balance_check.setImageResource(R.drawable.btn_userinfo_radio_on);
                image_wxpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                image_zfbpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
            }
        });

        ll_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = WX_PAY_TYPE;
                image_balance_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                image_wxpay_check.setImageResource(R.drawable.btn_userinfo_radio_on);
                image_zfbpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
            }
        });

        ll_zfbpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = ZFB_PAY_TYPE;
                image_balance_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                image_wxpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                image_zfbpay_check.setImageResource(R.drawable.btn_userinfo_radio_on);
            }
        });

        ll_recharger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isClickOrderPay = false;
                Intent intent1 = new Intent(ctx, RechargeActivity.class);
                // SINGLE_TOP reuses a RechargeActivity already at the top of the stack instead of
                // stacking another.
                intent1.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent1.putExtra("intent_activity_source", 0);
                ctx.startActivity(intent1);
            }
        });

        // throttleFirst passes the first tap and drops further taps for 2000 ms, so a quick double
        // tap sends only one orderConfirm request.
        RxView.clicks(confirm_layout)
                .throttleFirst(2000L, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        isClickOrderPay = true;
                        getOrderConfirm();
                    }
                });

    }

    @Override
    public void show(boolean CanceledOnTouchOutside) {
        // initData runs after the base show on every display, so amounts and payment rows reflect
        // the current balance each time the sheet opens.
        super.show(CanceledOnTouchOutside);
        initData();
    }

    /**
     * Rebuilt from the fields each time. When MainApp.getRole() is false, both third-party rows,
     * the balance text and the balance tick are hidden, leaving balance as the only type.
     */
    public void initData() {
        tv_price.setText(Converter.getInstance().priceFormat(Converter.getInstance().fen2Yuan(pay_price)));
        tv_balance.setText("本金" + Converter.getInstance().priceFormat(Converter.getInstance().fen2Yuan(balance_fen)) + "元");
        if (MainApp.getRole()) {
            if (EAppUtil.isInstallWechat(ctx) && isShowWX) {
                ll_wxpay.setVisibility(View.VISIBLE);
                // wxApi is created only here, in the branch that shows the WeChat row, and
                // wechatZf relies on it.
                wxApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            } else {
                ll_wxpay.setVisibility(View.GONE);
            }

            if (isShowZFB) {
                ll_zfbpay.setVisibility(View.VISIBLE);
            }else {
                ll_zfbpay.setVisibility(View.GONE);
            }

            // When balance cannot cover the price, the balance row is disabled, the recharge row
            // appears and a third-party type is preselected by a performed click: WeChat if shown,
            // otherwise Alipay if allowed. E.g. balance 3000 against price 5000 selects WeChat
            // when installed; if neither channel is shown, payType stays balance and
            // getOrderConfirm blocks it.
            if (balance_fen < pay_price) {
                ll_balance.setEnabled(false);
                ll_recharger.setVisibility(View.VISIBLE);
                image_balance_check.setVisibility(View.GONE);
                if (EAppUtil.isInstallWechat(ctx) && isShowWX) {
                    ll_wxpay.performClick();
                } else {
                    if (isShowZFB) {
                        ll_zfbpay.performClick();
                    }

                }


            } else {
                // Re-enables balance, which matters when a new balance arrives after the sheet
                // first showed it as too low.
                ll_balance.setEnabled(true);
                ll_recharger.setVisibility(View.GONE);
                image_balance_check.setVisibility(View.VISIBLE);

            }
        } else {
            ll_wxpay.setVisibility(View.GONE);
            ll_zfbpay.setVisibility(View.GONE);
            tv_balance.setVisibility(View.GONE);
            image_balance_check.setVisibility(View.GONE);
        }

    }

    /**
     * Sends orderConfirm with the current payType and amounts and dispatches on the server ret
     * code. 0 continues according to the type; the other codes only show a message, refresh data
     * or close the sheet.
     */
    private void getOrderConfirm() {
        // Blocks balance payment while the recharge row is visible, which initData shows only when
        // balance_fen is below pay_price and the role check passes.
        if (MainApp.getRole() && payType == BALANCE_PAY_TYPE && ll_recharger.getVisibility() == View.VISIBLE) {
            HllToast.showAlertToast(ctx, "余额不足，请进行充值");
            return;
        }
        hasSend = true;
        loadingDialog = DialogManager.getInstance().createLoadingDialog(ctx);
        // The loading dialog is shown only while the activity is not finishing; both callbacks
        // dismiss it.
        if (!ctx.isFinishing()) {
            loadingDialog.show();
        }
        Observable<JsonObject> observable = APIService.attachErrorHandler(APIService.getInstance(true).orderConfirm(getOrderDetailPra(orderUuid)));

        observable.subscribe(new Action1<JsonObject>() {

            @Override
            public void call(JsonObject jsonObject) {
                loadingDialog.dismiss();
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                // For balance, success is shown at once. For WeChat and Alipay, the response data
                // holds the channel payment info and the serial_no reported back later.
                if (result.getRet() == 0) {
                    if (payType == BALANCE_PAY_TYPE) {
                        HllToast.showSuccessToast(ctx, "支付成功");
                        orderNext();
                    } else if (payType == WX_PAY_TYPE) {
                        serial_no = jsonObject.getAsJsonObject("data").getAsJsonPrimitive("serial_no").getAsString();
                        RechargeModel rechargeModel = result.getData(RechargeModel.class);
                        wechatZf(rechargeModel);
                    } else if (payType == ZFB_PAY_TYPE) {
                        serial_no = jsonObject.getAsJsonObject("data").getAsJsonPrimitive("serial_no").getAsString();
                        RechargeModel rechargeModel = result.getData(RechargeModel.class);
                        alipayZf(rechargeModel);
                    }
                } else if (result.getRet() == 20016) {
                    if ("2".equals(SharedUtil.getStringValue(ctx, "role", ""))) {
                        HllToast.showAlertToast(ctx, ctx.getString(R.string.toast_balance_insufficient));
                    } else {
                        HllToast.showAlertToast(ctx, "余额不足，请进行充值");
                        EventBusUtils.post("action_refresh_balance");
                    }
                } else if (result.getRet() == 20001) {
                    Toast.makeText(ctx, result.getMsg(), Toast.LENGTH_LONG).show();
                    EventBusUtils.post(new HashMapEvent("action_order_detail_refresh"));
                    dismiss();
                } else {
                    HllToast.showAlertToast(ctx, StringUtils.isEmpty(result.getMsg()) ? "支付失败" : result.getMsg());
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any request failure is reported as a network error with no retry; the user can
                // tap confirm again.
                loadingDialog.dismiss();
                Toast.makeText(ctx, ctx.getString(R.string.network_error), Toast.LENGTH_LONG).show();

            }
        });

    }

    /**
     * Packs the order fields into a JSON string under the single key args. The amounts are
     * doubles, so Gson writes them with a decimal, e.g. 5000.0.
     */
    private Map<String, Object> getOrderDetailPra(String orderUuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderUuid);
        map.put("pay_type", payType);
        map.put("perquisite_fee_fen", bill_price);
        map.put("pay_fee_fen", pay_price);

        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", new Gson().toJson(map));
        return hashMap;
    }

    /**
     * Common finish for all three payment types: it broadcasts payment success and an
     * updateOrderStatus event carrying this order's uuid and status 2, then closes the sheet.
     */
    private void orderNext() {
        hasSend = false;
        EventBusUtils.post(new HashMapEvent("action_app_pay_success"));
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_uuid", orderUuid);
        map.put("orderStatus", 2);
        EventBusUtils.post(new HashMapEvent("updateOrderStatus", map));
        dismiss();
    }

    /**
     * 微信充值
     *
     * @param rechargeModel
     */
    private void wechatZf(RechargeModel rechargeModel) {
        // With no connection the SDK is never called; tapping confirm again repeats orderConfirm.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(ctx, ctx.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        } else {
            // Nothing happens if the response carries no wx_pay_info. The prepay fields come from
            // the server response, and only the app and partner ids are fixed.
            if (rechargeModel != null && rechargeModel.getWx_pay_info() != null) {
                PayReq req = new PayReq();
                req.appId = "YOUR_WECHAT_APP_ID";
                req.partnerId = "YOUR_WECHAT_PARTNER_ID";
                req.prepayId = rechargeModel.getWx_pay_info().getPrepay_id();
                req.nonceStr = rechargeModel.getWx_pay_info().getNonce_str();
                req.timeStamp = rechargeModel.getWx_pay_info().getTime_stamp();
                req.packageValue = rechargeModel.getWx_pay_info().getPackage_str();
                req.sign = rechargeModel.getWx_pay_info().getSign();
                // The outcome arrives later as a wxpayResult event handled in onEvent.
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
                wxApi.sendReq(req);
            }
        }
    }

    private final String ORDER_ALIPAY_RESULT = "order_extra_alipay_result";

    /**
     * 阿里充值
     *
     * @param rechargeModel
     */
    private void alipayZf(RechargeModel rechargeModel) {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(ctx, ctx.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        } else {
            if (rechargeModel != null && rechargeModel.getAlipay_order_str() != null) {
                // The third argument is the event name that onEvent listens for to receive the
                // Alipay result.
                PayUtil.pay(ctx, rechargeModel.getAlipay_order_str(), "order_extra_alipay_result");
            }
        }
    }

    /**
     * Reports the client-side outcome for serial_no, 1 for success and 0 for failure; the response
     * and any error are ignored.
     */
    private void sendRearPayClientNotify(int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("serial_no", serial_no);
        map.put("type", type);
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", new Gson().toJson(map));

        Observable<JsonObject> observable = APIService.attachErrorHandler(APIService.getInstance(true).vanRearPayClientNotify(hashMap));

        observable.subscribe(new Action1<JsonObject>() {

            @Override
            public void call(JsonObject jsonObject) {
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    /**
     * 处理微信支付
     *
     * @param action
     */
    public void toHandleWechatPay(HashMapEvent action) {
        // The result value must be an Integer. 0 counts as success, and any other code counts as
        // failure and leaves the sheet open.
        int code = (Integer) action.getHashMap().get("result");
        if (code == 0) {
            sendRearPayClientNotify(1);
            HllToast.showSuccessToast(ctx, "支付成功");
            orderNext();
        } else {
            sendRearPayClientNotify(0);
            HllToast.showAlertToast(ctx, "支付失败");
        }
    }

    /**
     * 处理支付宝支付
     *
     * @param action
     */
    public void toHandleAlipay(HashMapEvent action) {
        // The raw result string is parsed by PayResult, and only its resultStatus decides the
        // outcome.
        String result = (String) (action.getHashMap().get("result"));
        PayResult payResult = new PayResult(result);
        payResult.getResult();

        String resultStatus = payResult.getResultStatus();
        // 判断resultStatus 为“9000”则代表支付成功
        if (TextUtils.equals(resultStatus, "9000")) {
            sendRearPayClientNotify(1);
            HllToast.showSuccessToast(ctx, "支付成功");
            orderNext();
        } else {
            sendRearPayClientNotify(0);
            HllToast.showAlertToast(ctx, "支付失败");
        }
    }

    /**
     * EventBus callback for every HashMapEvent; each event name is checked on its own.
     */
    public void onEvent(final HashMapEvent action) {
        if ("wxpayResult".equals(action.getEvent()) && isClickOrderPay) {
            toHandleWechatPay(action);
        }
        if ("order_extra_alipay_result".equals(action.getEvent())) {
            // The Alipay result is handled on the thread of the handler given to the constructor,
            // since it shows toasts and may dismiss the sheet.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    toHandleAlipay(action);
                }
            });
        }
        if ("action_pay_balance_show".equals(action.getEvent())) {
            // The map must hold a Double under balance_fen. The balance is replaced and initData
            // decides again whether balance can pay, e.g. after a recharge.
            HashMap<String, Object> hashMap = (HashMap) action.getHashMap();
            if(hashMap != null){
                balance_fen = (Double) hashMap.get("balance_fen");
                initData();
            }

        }
    }

    @Override
    public void onDestory() {
        super.onDestory();
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        EventBusUtils.unregister(this);
        dismiss();
    }

}
