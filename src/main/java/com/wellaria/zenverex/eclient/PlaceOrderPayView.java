/*
 * Runs the payment bottom sheet that turns a prepared order form into a placed and paid order. The
 * user picks balance, WeChat or Alipay, and may pick a coupon. Each pick refetches the coupon
 * count, and a chosen coupon triggers a server price calculation that rewrites the shown price.
 * Confirming sends the order request, and its reply routes to balance completion or to a WeChat or
 * Alipay payment call. Payment results, balance refreshes and coupon choices arrive as EventBus
 * events in onEvent. The view registers on EventBus in the constructor and must be released
 * through onDestory.
 */
package com.wellaria.zenverex.eclient;


import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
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
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.wellaria.zenverex.admin.OrderForm;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.api.OrderUtil;
import com.wellaria.zenverex.api.ParseUtil;
import com.wellaria.zenverex.api.UploadMessageHttp;
import com.wellaria.zenverex.customview.BottomView;
import com.wellaria.zenverex.db.RemarkDao;
import com.wellaria.zenverex.eclient.alipay.PayResult;
import com.wellaria.zenverex.eclient.alipay.PayUtil;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.CityInfoItem;
import com.wellaria.zenverex.model.PriceInfo;
import com.wellaria.zenverex.model.RechargeModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.model.Stop;
import com.wellaria.zenverex.model.WebViewInfo;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.HllToast;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.SharedUtil;
import com.wellaria.zenverex.utils.extral.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;

/**
 * Bottom sheet whose state lives in the fields below. All amounts are in fen and are shown in yuan
 * through Converter.fen2Yuan.
 */
public class PlaceOrderPayView extends BottomView {
    private static final String TAG = PlaceOrderPayView.class.getSimpleName();
    /**
     * Hosting activity, used for dialogs, toasts and starting activities. It is finished whenever
     * the order flow ends here.
     */
    private Activity ctx;
    private ImageView image_wxpay_check, image_zfbpay_check,image_balance_check;
    private LinearLayout ll_wxpay, ll_zfbpay, ll_balance, ll_recharger, ll_have_coupon;
    private RelativeLayout rl_coupon, confirm_layout;
    private TextView tv_balance,tv_price,tv_price_old, tv_coupon_price, tv_no_have_coupon, tv_have_coupon,tv_select_pay_title;
    private Dialog loadingDialog;
    /**
     * Current payment channel, one of the three constants below. It is sent as the channel
     * argument in the coupon list, price calculation and order requests, so changing it changes
     * what the server prices.
     */
    private String payType = BALANCE_PAY_TYPE;
    private static final String WX_PAY_TYPE = "1";
    private static final String ZFB_PAY_TYPE = "2";
    private static final String BALANCE_PAY_TYPE = "3";
    /**
     * Price to pay in fen. It starts as the form total and is replaced by the server's calculated
     * total once a coupon is applied.
     */
    private int totalPrice = 0;
    /**
     * Price before the coupon, shown struck through. For example, a calculated total of 3000 and a
     * coupon of 500 give 3500.
     */
    private int totalPriceOld = 0;
    private int couponPrice = 0;
    /**
     * Number of usable coupons from the last coupon list reply. It decides between the "none"
     * label and the "N available" label.
     */
    private int totalCoupon = 0;
    /**
     * Wallet figures in fen. The spendable total is balance plus present minus frozen, and only
     * balance minus frozen is shown as principal.
     */
    private double balance_fen = 0.00, present_fen = 0.00, frozen_fen = 0.00;
    private String coupon_id;    //已选的代金券coupon_id
    private OrderForm orderForm = new OrderForm();
    private String orderUuid, driver_fids, order_id;
    private IWXAPI wxApi;
    /**
     * Set to true when an order request is sent and back to false when orderNext runs.
     */
    private boolean hasSend = false;
    /**
     * True only after the confirm button is tapped. Opening recharge or the coupon page clears it,
     * and WeChat result events are ignored while it is false.
     */
    private boolean isClickOrder = false;
    /**
     * Handler that coupon recalculation and Alipay result handling are posted to, so their view
     * updates run on its thread.
     */
    private Handler handler;

    /**
     * Inflates the sheet layout, stores the wallet figures, driver ids and handler, and registers
     * for EventBus before initUI runs. The registration lets onEvent receive results from this
     * point on.
     */
    public PlaceOrderPayView(Activity ctx, double balance_fen, double present_fen, double frozen_fen,String driver_fids, Handler handler) {
        super(ctx, R.style.BottomViewTheme_Defalut,
                LayoutInflater.from(ctx).inflate(R.layout.place_order_pay_view, null));
        setAnimation(R.style.BottomToTopAnim);
        this.ctx = ctx;
        this.balance_fen = balance_fen;
        this.present_fen = present_fen;
        this.frozen_fen = frozen_fen;
        this.driver_fids = driver_fids;
        this.handler = handler;
        EventBusUtils.register(this);
        initUI();
    }

    /**
     * Binds every view, wires the channel, recharge, confirm and coupon click handlers, and starts
     * the first coupon count request. Prices are not filled in here. That happens in initData when
     * the sheet is shown.
     */
    public void initUI() {
        View v = getView();
        // Replaces the field's initial empty form with the stored order form. Every price, coupon
        // and order request below reads this object.
        orderForm = ApiUtils.getOrderForm(ctx);

        tv_select_pay_title = (TextView) v.findViewById(R.id.tv_select_pay_title);
        tv_price = (TextView) v.findViewById(R.id.tv_price);
        tv_price_old = (TextView) v.findViewById(R.id.tv_price_old);
        ll_balance = (LinearLayout) v.findViewById(R.id.ll_balance);
        ll_recharger = (LinearLayout) v.findViewById(R.id.ll_recharger);
        tv_balance = (TextView) v.findViewById(R.id.tv_balance);
        image_balance_check = (ImageView) v.findViewById(R.id.image_balance_check);
        ll_wxpay = (LinearLayout) v.findViewById(R.id.ll_wxpay);
        image_wxpay_check = (ImageView) v.findViewById(R.id.image_wxpay_check);
        ll_zfbpay = (LinearLayout) v.findViewById(R.id.ll_zfbpay);
        image_zfbpay_check = (ImageView) v.findViewById(R.id.image_zfbpay_check);
        rl_coupon = (RelativeLayout) v.findViewById(R.id.rl_coupon);
        tv_coupon_price = (TextView) v.findViewById(R.id.tv_coupon_price);
        tv_no_have_coupon = (TextView) v.findViewById(R.id.tv_no_have_coupon);
        ll_have_coupon = (LinearLayout) v.findViewById(R.id.ll_have_coupon);
        tv_have_coupon = (TextView) v.findViewById(R.id.tv_have_coupon);
        confirm_layout = (RelativeLayout) v.findViewById(R.id.confirm_layout);
        //优惠券入口
        rl_coupon.setVisibility(View.VISIBLE);
        // Fetches the coupon count for the default balance channel so the coupon row is correct
        // before any channel is tapped.
        getCoupon();
        //余额
        ll_balance.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Acts only when the channel really changes. A switch drops any chosen coupon,
                // resets the price to the form total and refetches coupons, because coupon
                // validity depends on the channel.
                if (payType != BALANCE_PAY_TYPE) {
                    payType = BALANCE_PAY_TYPE;
                    coupon_id = null;
                    couponPrice = 0;
                    image_balance_check.setImageResource(R.drawable.btn_userinfo_radio_on);
                    image_wxpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                    image_zfbpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                    tv_price_old.setVisibility(View.GONE);
                    // Restores the undiscounted total, since the coupon price no longer applies
                    // after coupon_id is cleared.
                    totalPrice = orderForm.getTotalPrice();
                    tv_price.setText(Converter.getInstance().fen2Yuan(totalPrice));
                    tv_coupon_price.setVisibility(View.GONE);
                    tv_no_have_coupon.setVisibility(View.VISIBLE);
                    ll_have_coupon.setVisibility(View.GONE);
                    // Coupon count is channel specific, so it is requested again for the new
                    // channel.
                    getCoupon();
                }
            }
        });
        //微信
        ll_wxpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reset as the balance handler, but selecting the WeChat channel. It also
                // runs from initData through performClick when the balance cannot cover the order.
                if (payType != WX_PAY_TYPE) {
                    payType = WX_PAY_TYPE;
                    coupon_id = null;
                    couponPrice = 0;
                    image_balance_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                    image_wxpay_check.setImageResource(R.drawable.btn_userinfo_radio_on);
                    image_zfbpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                    tv_price_old.setVisibility(View.GONE);

                    totalPrice = orderForm.getTotalPrice();
                    tv_price.setText(Converter.getInstance().fen2Yuan(totalPrice));
                    tv_coupon_price.setVisibility(View.GONE);
                    tv_no_have_coupon.setVisibility(View.VISIBLE);
                    ll_have_coupon.setVisibility(View.GONE);

                    getCoupon();
                }
            }
        });
        //支付宝
        ll_zfbpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same reset for the Alipay channel. initData triggers it through performClick
                // when WeChat is not installed and the balance is short.
                if (payType != ZFB_PAY_TYPE) {
                    payType = ZFB_PAY_TYPE;
                    coupon_id = null;
                    couponPrice = 0;
                    image_balance_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                    image_wxpay_check.setImageResource(R.drawable.btn_userinfo_radio_off);
                    image_zfbpay_check.setImageResource(R.drawable.btn_userinfo_radio_on);
                    tv_price_old.setVisibility(View.GONE);

                    totalPrice =orderForm.getTotalPrice();
                    tv_price.setText(Converter.getInstance().fen2Yuan(totalPrice));
                    tv_coupon_price.setVisibility(View.GONE);
                    tv_no_have_coupon.setVisibility(View.VISIBLE);
                    ll_have_coupon.setVisibility(View.GONE);

                    getCoupon();
                }
            }
        });
        //充值
        ll_recharger.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears isClickOrder so payment events that arrive while recharging are not
                // treated as this order's payment. The recharge screen is started single top.
                isClickOrder = false;
                Intent intent = new Intent(ctx, RechargeActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                intent.putExtra("intent_activity_source", 0);
                ctx.startActivity(intent);
            }
        });
        //下单
        RxView.clicks(confirm_layout).throttleFirst(2000, TimeUnit.MILLISECONDS)
                .subscribe(new Action1<Void>() {
                    @Override
                    public void call(Void aVoid) {
                        // Confirm taps are throttled so only the first tap in any 2000 ms window
                        // sends an order request. The flag marks that later WeChat results belong
                        // to this order.
                        isClickOrder = true;
                        go2OrderRequest();
                    }
                });
        // Opens the coupon picker web page with the order's details in the query string. The
        // chosen coupon comes back as an action_selece_coupon event handled in onEvent.
        rl_coupon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                isClickOrder = false;
                Intent intent = new Intent(ctx, WebViewActivity.class);
                WebViewInfo info = new WebViewInfo();
                List<Stop> stops = orderForm.getStops();
                JsonArray result = new JsonArray();
                // Builds a JSON array of {lat, lon} objects, one per stop, in stop order. It is
                // passed as the lat_lon parameter.
                for (Stop stop : stops) {
                    JsonObject latlon = new JsonObject();
                    latlon.addProperty("lat", stop.getLocation().getLatitude());
                    latlon.addProperty("lon", stop.getLocation().getLongitude());
                    result.add(latlon);
                }
                // An order with no set time (timestamp 0) is priced as if it starts 10 minutes
                // from now, so now plus 600000 ms. A scheduled order uses its own timestamp.
                long l=orderForm.getTimestamp() == 0 ? System.currentTimeMillis() + 10 * 60 * 1000 : orderForm.getTimestamp();
                CityInfoItem cityInfoItem = ApiUtils.findCityInfoItem(ZenverexUtils.getContext(),0,ApiUtils.getOrderCity(ctx));
                int city_info_revision = 0;
                // A revision of 0 is sent when the order city has no matching city info item.
                if(cityInfoItem != null){
                    city_info_revision = cityInfoItem.getCity_info_revision();
                }
                String std_tag = "";
                // Only the first standard tag is sent. With no tags, std_tag is empty.
                if (orderForm.getStandardStrs().length > 0) {
                    std_tag = orderForm.getStandardStrs()[0];
                }
                // Coupon eligibility is checked against the undiscounted form total and the
                // current channel. The current coupon_id is passed so the page can mark the
                // selection.
                info.setLink_url(ApiUtils.getMeta(ctx).getEappweb_url_prefix()+
                        "/#/discount-coupon?"+
                        "token=" + ApiUtils.getToken(ctx) +
                        "&city_id=" + ApiUtils.findCityIdByStr(ctx,ApiUtils.getOrderCity(ctx)) +
                        "&order_vehicle_id=" + orderForm.getOrder_vehicle_id()+
                        "&lat_lon=" + result.toString() +
                        "&std_tag=" + std_tag +
                        "&spec_req=" + orderForm.getSprequestIdsStr() +
                        "&order_time=" + l +
                        "&city_info_revision=" + city_info_revision +
                        "&total_price_fen=" + orderForm.getTotalPrice() +
                        "&p_channel_id=" + payType +
                        "&coupon_id=" + coupon_id);
                intent.putExtra("webInfo", new Gson().toJson(info));
                ctx.startActivity(intent);
            }
        });
    }

    /**
     * Shows the sheet and then refreshes prices and channel visibility through initData, so each
     * show reflects the current form and wallet figures.
     */
    @Override
    public void show(boolean CanceledOnTouchOutside) {
        super.show(CanceledOnTouchOutside);
        initData();
    }

    /**
     * Resets both prices to the form total and shows the principal and present amounts. It then
     * decides which channels are visible and which one is selected. It runs again on every wallet
     * refresh event.
     */
    public void initData() {
        totalPrice = orderForm.getTotalPrice();
        totalPriceOld = orderForm.getTotalPrice();
        tv_price.setText(Converter.getInstance().fen2Yuan(orderForm.getTotalPrice()));
        // Principal shown is balance minus frozen. For example, balance 5000, frozen 2000 and
        // present 1000 show 30.00 principal and 10.00 present.
        tv_balance.setText("可用本金" + Converter.getInstance().priceFormat(Converter.getInstance().fen2Yuan(balance_fen - frozen_fen)) + "元，"+ " 赠金" + Converter.getInstance().priceFormat(Converter.getInstance().fen2Yuan(present_fen)) + "元");
        // When MainApp.getRole() is true, all three channels can be offered. Otherwise only the
        // balance row remains, with its details and check mark hidden.
        if (MainApp.getRole()) {
            if (EAppUtil.isInstallWechat(ctx)) {
                ll_wxpay.setVisibility(View.VISIBLE);
                wxApi = WXAPIFactory.createWXAPI(ctx, "YOUR_WECHAT_APP_ID");
                wxApi.registerApp("YOUR_WECHAT_APP_ID");
            } else {
                ll_wxpay.setVisibility(View.GONE);
            }
            ll_zfbpay.setVisibility(View.VISIBLE);
            // Balance is usable only if balance plus present minus frozen covers the form total.
            // For example, 5000 + 1000 − 2000 = 4000 is less than 4500, so the balance row is
            // disabled and recharge is offered.
            if ((balance_fen + present_fen - frozen_fen) < orderForm.getTotalPrice()) {
                ll_balance.setEnabled(false);
                ll_recharger.setVisibility(View.VISIBLE);
                image_balance_check.setVisibility(View.GONE);
                // With the balance too low, a third-party channel is selected automatically:
                // WeChat if installed, otherwise Alipay. The simulated click runs the same reset
                // and coupon refetch as a user tap.
                if (EAppUtil.isInstallWechat(ctx)) {
                    ll_wxpay.performClick();
                } else {
                    ll_zfbpay.performClick();
                }
            } else {
                ll_balance.setEnabled(true);
                ll_recharger.setVisibility(View.GONE);
                image_balance_check.setVisibility(View.VISIBLE);
            }
            tv_select_pay_title.setText("选择支付方式");
        }else {
            // The third-party rows are hidden and payType keeps its balance default, so orders
            // from this branch go through the balance path.
            ll_wxpay.setVisibility(View.GONE);
            ll_zfbpay.setVisibility(View.GONE);

            tv_balance.setVisibility(View.GONE);
            image_balance_check.setVisibility(View.GONE);

            tv_select_pay_title.setText("支付方式");
        }
    }


    //价格试算
    public void placeOrder() {
        // Sends the form, the chosen coupon and the channel for server price calculation while a
        // loading dialog is shown. The dialog is dismissed on both success and failure, and only a
        // reply body reaches showPriceCalResult.
        int cityID = ApiUtils.findCityIdByStr(ctx,ApiUtils.getOrderCity(ctx));
        // The city id is looked up from the stored order city name, so the calculation uses the
        // same city as the coupon page.
        Map<String, Object> map = OrderUtil.getPlaceOrderArgs(ctx,cityID,orderForm,coupon_id,payType);
        loadingDialog = DialogManager.getInstance().createLoadingDialog(ctx);
        loadingDialog.show();
        APIService.attachErrorHandler(APIService.getInstance(true).vanPirceCalcuate(map))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        loadingDialog.dismiss();
                        showPriceCalResult(jsonObject);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadingDialog.dismiss();
                        HllToast.showAlertToast(ctx,ctx.getString(R.string.network_error));
                    }
                });
    }

    /**
     * 试算结果
     */
    public void showPriceCalResult(JsonObject result) {
        // Parses the calculation reply. The raw JSON is also read as a JsonResult so that its ret
        // code and message are available for the failure branches.
        Gson g = new Gson();
        JsonResult r = g.fromJson(result, JsonResult.class);
        // On success the detailed price lists are parsed into a PriceInfo. Only the base items
        // feed the totals shown here.
        if (ApiUtils.isSuccessCode(result)) {
            JsonObject data = result.getAsJsonObject("data");
            PriceInfo priceInfo = new PriceInfo();
            priceInfo.setDistance_total(data.getAsJsonPrimitive("distance_total").getAsInt());
            priceInfo.setExceed_distance(data.getAsJsonPrimitive("exceed_distance").getAsInt());
            priceInfo.setOrder_vehicle_id(orderForm.getOrder_vehicle_id());
            priceInfo.setBaseItems(ParseUtil.basepriceItemList(data.getAsJsonArray("price_item")));
            priceInfo.setSpItems(ParseUtil.priceSpItemList(data.getAsJsonArray("spec_req_price_item")));
            priceInfo.setStdTagItems(ParseUtil.priceItemList(data.getAsJsonArray("vehicle_std_price_item")));
            // The paid total and the coupon discount both come from the base price items. The
            // struck-through old price is their sum.
            totalPrice = OrderUtil.getTotalPrice(priceInfo.getBaseItems());
            couponPrice = OrderUtil.getCouponPrice(priceInfo.getBaseItems());
            totalPriceOld = totalPrice + couponPrice;
            tv_no_have_coupon.setVisibility(View.GONE);
            tv_coupon_price.setVisibility(View.VISIBLE);
            tv_coupon_price.setText("-￥" + Converter.getInstance().fen2Yuan(couponPrice));
            tv_price_old.setText("￥" + Converter.getInstance().fen2Yuan(totalPriceOld));
            // The strike-through flag replaces the paint flags outright, so anti-aliasing is set
            // again in the same call.
            tv_price_old.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            tv_price_old.setVisibility(View.VISIBLE);
            tv_price.setText(Converter.getInstance().fen2Yuan(totalPrice));
        } else if (r.getRet() == 10012 || r.getRet() == 20001) {
            // Ret 10012 or 20001 posts refreshCityInfo and closes both the sheet and the activity,
            // so the user must start the order again.
            HllToast.showAlertToast(ctx, "车型有变更，请重新选择");
            EventBusUtils.post("refreshCityInfo");
            dismiss();
            ctx.finish();
        } else if (r.getRet() == 10013) {
            // Ret 10013 also posts refreshCityInfo and closes both the sheet and the activity,
            // with a different message.
            HllToast.showAlertToast(ctx, "当前城市未开通，请重启app");
            EventBusUtils.post("refreshCityInfo");
            dismiss();
            ctx.finish();
        } else {
            // Any other ret code keeps the sheet open and shows the server message, or a default
            // text if the message is empty.
            HllToast.showAlertToast(ctx, TextUtils.isEmpty(r.getMsg()) ? "计价错误，请稍后继续" : r.getMsg());
        }
    }

    /**
     * Runs on the handler after a coupon choice arrives from the web page.
     */
    private void selectedCoupon() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                // An empty coupon_id means the selection was cleared. The price goes back to the
                // form total and the coupon row shows the last fetched count, so no request is
                // made.
                if (StringUtils.isEmpty(coupon_id)) {
                    //没选择代金券，还原底部满优惠的状态
                    tv_price_old.setVisibility(View.GONE);
                    totalPrice = orderForm.getTotalPrice();
                    tv_price.setText(Converter.getInstance().fen2Yuan(totalPrice));
                    tv_coupon_price.setVisibility(View.GONE);
                    //看该订单，用户有几张代金券
                    if (totalCoupon == 0) {
                        // With a count of zero, the "none" label is shown instead of the count.
                        tv_no_have_coupon.setVisibility(View.VISIBLE);
                        ll_have_coupon.setVisibility(View.GONE);
                    } else {
                        tv_no_have_coupon.setVisibility(View.GONE);
                        ll_have_coupon.setVisibility(View.VISIBLE);
                        tv_have_coupon.setText(totalCoupon + "张可用");
                    }
                } else {
                    //一旦选中某张代金券
                    placeOrder();

                }
            }
        });
    }

    /**
     * 获取代金券
     */
    private void getCoupon() {
        // Requests the coupon list for the current form and channel. Only the total field is used,
        // to set totalCoupon and toggle the coupon row labels.
        APIService.attachErrorHandler(APIService.getInstance(true).vanOrderCouponList(
                        OrderUtil.getOrderCouponArgs(ctx,orderForm,payType)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject result) {
                        Gson g = new Gson();
                        JsonResult r = g.fromJson(result, JsonResult.class);
                        // A non-zero ret or a reply without total leaves the count and labels
                        // unchanged. Request failures are dropped silently.
                        if (r.getRet() == 0) {
                            JsonObject data = result.getAsJsonObject("data");
                            if (data.has("total")) {
                                // The total is read as a string and parsed as an int.
                                totalCoupon = Integer.parseInt(data.getAsJsonPrimitive("total").getAsString());
                                if (totalCoupon == 0) {
                                    tv_no_have_coupon.setVisibility(View.VISIBLE);
                                    ll_have_coupon.setVisibility(View.GONE);
                                } else {
                                    tv_no_have_coupon.setVisibility(View.GONE);
                                    ll_have_coupon.setVisibility(View.VISIBLE);
                                    tv_have_coupon.setText(totalCoupon + "张可用");
                                }
                                // The coupon discount label is hidden after a count refresh,
                                // because any earlier selection was cleared by the channel switch
                                // that triggered this fetch.
                                tv_coupon_price.setVisibility(View.GONE);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    // A failed coupon request leaves the sheet as it was, with no message.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    /**
     * 下单支付请求
     */

    private void go2OrderRequest() {
        // Sends the order request with the current totals, coupon and channel. The reply goes to
        // processResult, and network failures only show a toast, which keeps the sheet open for
        // another try.
        hasSend = true;
        loadingDialog = DialogManager.getInstance().createLoadingDialog(ctx);

        loadingDialog.show();

        // Because totalPrice and couponPrice are sent as they stand, a coupon chosen without a
        // finished price calculation still sends the previous figures.
        Observable<JsonObject> observable = APIService.attachErrorHandler(
                APIService.getInstance(true).vanOrderRequest(
                        OrderUtil.getOrderRequestArgs(ctx,orderForm,driver_fids,totalPrice,
                                couponPrice,coupon_id,payType)));
        observable.subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {
                loadingDialog.dismiss();
                processResult(result);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadingDialog.dismiss();
                HllToast.showAlertToast(ctx,ctx.getString(R.string.network_error));
            }
        });
    }

    /**
     * Handles the order reply. On ret 0 it keeps the order uuid and id, then completes the balance
     * order at once or starts the WeChat or Alipay payment from the same reply's data.
     */
    public void processResult(JsonObject result) {
        Gson g = new Gson();
        JsonResult r = g.fromJson(result, JsonResult.class);
        // orderUuid must be set here before any payment starts, because the payment notifications
        // and orderNext send it.
        if (r.getRet() == 0) {
            orderUuid = result.getAsJsonObject("data").getAsJsonPrimitive("order_uuid").getAsString();
            order_id = result.getAsJsonObject("data").getAsJsonPrimitive("order_id").getAsString();
            result.getAsJsonObject("data").getAsJsonPrimitive("order_display_id").getAsString();
            // Balance orders are finished on the spot, and third-party orders finish only when a
            // successful payment result event arrives.
            if (payType == BALANCE_PAY_TYPE) {
                //余额付款
                orderNext();
            } else if (payType == WX_PAY_TYPE) {
                //微信付款
                RechargeModel rechargeModel = r.getData(RechargeModel.class);
                // Payment parameters are read from the reply's data as a RechargeModel.
                wechatZf(rechargeModel);
            } else if (payType == ZFB_PAY_TYPE) {
                //支付宝付款
                RechargeModel rechargeModel = r.getData(RechargeModel.class);
                alipayZf(rechargeModel);
            }
        } else {
            // Ret codes 10012, 10005, 20006 and 10013 close the sheet and the activity. Codes
            // 10012 and 10013 also post refreshCityInfo.
            int code = r.getRet();
            if (code == 10012) {
                //车型信息变更
                dismiss();
                ctx.finish();
                HllToast.showAlertToast(ctx, "车型有变更，请重新选择");
                EventBusUtils.post("refreshCityInfo");
            } else if (code == 10005) {
                dismiss();
                ctx.finish();
                HllToast.showAlertToast(ctx, TextUtils.isEmpty(r.getMsg()) ? "您的帐号异常，如有问题请致电客服热线" : r.getMsg());
            } else if(code == 20006){
                dismiss();
                ctx.finish();
                HllToast.showAlertToast(ctx, r.getMsg());
            } else if (r.getRet() == 10013) {
                //当前城市没有开通
                dismiss();
                ctx.finish();
                HllToast.showAlertToast(ctx, "当前城市未开通，请重启app");
                EventBusUtils.post("refreshCityInfo");
            } else if (code == 10014) {
                //余额不足
                if ("2".equals(SharedUtil.getStringValue(ctx, "role", ""))) {
                    // For ret 10014, a stored role of "2" only shows a resource message. Any other
                    // role also posts action_refresh_balance so the wallet figures can be
                    // refreshed.
                    HllToast.showAlertToast(ctx, ctx.getString(R.string.toast_balance_insufficient));
                } else {
                    HllToast.showAlertToast(ctx, "余额不足，请进行充值");
                    EventBusUtils.post("action_refresh_balance");
                }
            } else if (code == 20001 && MainApp.getRole()) {
                // Ret 20001 is handled here only when MainApp.getRole() is true: it requests a
                // balance refresh and closes the sheet but not the activity. Otherwise it falls
                // through to the generic message.
                HllToast.showAlertToast(ctx, ctx.getString(R.string.toast_balance_insufficient2));
                EventBusUtils.post("action_refresh_balance");
                dismiss();
            }else {
                // For unmatched codes, the server message is shown, or the network error text if
                // it is empty.
                HllToast.showAlertToast(ctx, TextUtils.isEmpty(r.getMsg()) ? ctx.getString(R.string.network_error) : r.getMsg());
            }
        }
    }

    /**
     * 调用微信支付
     */
    private void wechatZf(RechargeModel rechargeModel) {
        // Without a connection it only shows a toast. It also does nothing when the reply lacks
        // WeChat pay info.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(ctx, ctx.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        } else if (rechargeModel != null && rechargeModel.getWx_pay_info() != null) {
            //创建支付应用对象
            PayReq req = new PayReq();
            req.appId = "YOUR_WECHAT_APP_ID";
            req.partnerId = "YOUR_WECHAT_PARTNER_ID";
            //预支付交易会话ID
            req.prepayId = rechargeModel.getWx_pay_info().getPrepay_id();
            req.nonceStr = rechargeModel.getWx_pay_info().getNonce_str();
            req.timeStamp = rechargeModel.getWx_pay_info().getTime_stamp();
            req.packageValue = rechargeModel.getWx_pay_info().getPackage_str();
            req.sign = rechargeModel.getWx_pay_info().getSign();
            // The request is built from the reply's prepay id, nonce, timestamp, package and sign.
            // wxApi is the instance created in initData when WeChat was found installed.
            wxApi.registerApp("YOUR_WECHAT_APP_ID");
            wxApi.sendReq(req);
        }

    }

    /**
     * 调用支付宝支付
     */
    private void alipayZf(RechargeModel rechargeModel) {
        // Without a connection it only shows a toast. Alipay starts only when the reply carries an
        // order string.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(ctx, ctx.getString(R.string.network_error), Toast.LENGTH_SHORT).show();
        } else if (rechargeModel != null && rechargeModel.getAlipay_order_str() != null) {
            // The result tag passed is the same string that onEvent matches to handle Alipay
            // results.
            PayUtil.pay(ctx, rechargeModel.getAlipay_order_str(), ORDER_ALIPAY_RESULT);
        }
    }

    /**
     * Completes a placed order for the balance path and for successful third-party payments. It
     * reports cloned orders, saves the remark and closes the order screens. It then clears the
     * stored pre-order data and opens the order detail for orderUuid.
     */
    private void orderNext(){
        hasSend=false;
        //线下发送上报打点
        if (orderForm.isClone() && !StringUtils.isEmpty(orderForm.getCloneNumber())) {
            // The report runs only for a cloned form with a clone number. extend3 carries the
            // clone source when set and falls back to the clone status.
            Map<String, Object> argsMap = new HashMap<>();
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
        //保存备注
        saveRemark(orderForm.getMark());
        //关闭下单相关页面
        EventBusUtils.post(new HashMapEvent("closeOrder1Activity"));
        EventBusUtils.post("orderdetail_close");
        //清空预下单数据
        OrderUtil.clearOrderInfo(ctx,false);
        //跳转到订单详情页面
        Intent intent = new Intent();
        // The form's mark and clone fields are already read at this point, and the detail page is
        // opened by the uuid saved in processResult.
        intent.setClass(ctx, OrderDetailActivity.class);
        intent.putExtra("intent_order_status", 0);
        intent.putExtra("intent_order_uuid", orderUuid);
        ctx.startActivity(intent);
        // The sheet is dismissed before the hosting activity finishes.
        dismiss();
        ctx.finish();
    }

    /**
     * Empty or null remarks are skipped, so only real remarks are inserted.
     */
    private void saveRemark(String remark){
        if(!StringUtils.isEmpty(remark)){
            RemarkDao dao = new RemarkDao();
            dao.insert(remark);
        }
    }

    /**
     * 客户端支付调起后的通知
     */
    private void  sendOrderPayClientNotify(int type) {
        // Tells the server the client-side payment outcome: type 1 after success and 0 after
        // failure.
        HashMap<String,Object> map=new HashMap<>();
        map.put("order_uuid",orderUuid);
        map.put("type",type);
        HashMap<String,Object> hashMap=new HashMap<>();
        // The uuid and type are sent as a JSON string under the single key args.
        hashMap.put("args",new Gson().toJson(map));
        Observable<JsonObject> observable = APIService.attachErrorHandler(
                APIService.getInstance(true).vanOrderPayClientNotify(hashMap));
        // The reply and any error are ignored, so a failed notification does not change the flow.
        observable.subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject result) {

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }


    /**
     * 处理微信支付回调结果
     */
    public void toHandleWechatPay(HashMapEvent action) {
        // A result code of 0 counts as paid. The result value is unboxed to int.
        int code = (int) action.getHashMap().get("result");
        // Only success goes on to orderNext. A failure keeps the sheet open so the user can try
        // again.
        if (code == 0) {
            sendOrderPayClientNotify(1);
            HllToast.showSuccessToast(ctx, "支付成功");
            orderNext();
        } else {
            sendOrderPayClientNotify(0);
            HllToast.showAlertToast(ctx, "支付失败");
        }

    }


    /**
     * 处理阿里支付回调结果
     */
    public void toHandleAlipay(HashMapEvent action) {
        // The raw Alipay result string is logged and then parsed into a PayResult for its status.
        String result = (String) action.getHashMap().get("result");
        HllLog.e("支付宝返回", "result=" + result);
        PayResult payResult = new PayResult(result);
        payResult.getResult();

        String resultStatus = payResult.getResultStatus();

        // Only status "9000" counts as paid. Any other status is reported with type 0 and keeps
        // the sheet open.
        if (TextUtils.equals(resultStatus, "9000")) {
            sendOrderPayClientNotify(1);
            HllToast.showSuccessToast(ctx, "支付成功");
            orderNext();
        } else {
            sendOrderPayClientNotify(0);
            HllToast.showAlertToast(ctx, "支付失败");
        }
    }


    /**
     * Dispatches EventBus events by name. Several names can be handled by this one method, and
     * each check is independent.
     */
    public void onEvent(final HashMapEvent action) {
        // WeChat results count only after a confirm tap, so a result from a recharge payment is
        // not taken as this order's payment.
        if ("wxpayResult".equals(action.getEvent()) && isClickOrder) {
            toHandleWechatPay(action);
        }
        // Alipay results are not gated by isClickOrder and are handled on the handler's thread.
        if ("order_alipay_result".equals(action.getEvent())) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    toHandleAlipay(action);
                }
            });
        }
        // A wallet refresh replaces the three wallet figures and reruns initData, which re-decides
        // whether balance can pay. Values must be doubles or the casts fail.
        if ("action_pay_balance_show".equals(action.getEvent())) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) action.getHashMap();
            if (hashMap != null) {
                balance_fen = (double) hashMap.get("balance_fen");
                present_fen = (double) hashMap.get("present_fen");
                frozen_fen = (double) hashMap.get("frozen_fen");
                initData();
            }
        }
        // A coupon chosen on the web page is stored, and selectedCoupon either resets the price or
        // requests a new calculation.
        if ("action_selece_coupon".equals(action.getEvent())) {
            HashMap<String, Object> hashMap = (HashMap<String, Object>) action.getHashMap();
            if (hashMap != null) {
                coupon_id = (String) hashMap.get("coupon_id");
                selectedCoupon();
            }
        }
    }

    @Override
    public void onDestory() {
        // Cleans up when the view is destroyed, after the base cleanup.
        super.onDestory();
        // A loading dialog left showing is dismissed so it does not outlive the view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        // Unregistering stops further events from reaching this instance after it is gone.
        EventBusUtils.unregister(this);
        dismiss();
    }

    /**
     * Event name for Alipay results. It is passed to PayUtil.pay and matched literally in onEvent.
     */
    private final String ORDER_ALIPAY_RESULT = "order_alipay_result";

}
