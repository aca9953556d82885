/*
 * Shows the drivers' quotations for one order and lets the user chat with, call, agree with or
 * counter-offer each driver. initData reads the order from the intent, fills the price tip and
 * calls setupListView, which wires the adapter callbacks and creates a polling timer. Each timer
 * tick, pull-to-refresh or tagged EventBus message runs refreshDriverQuotations, which replaces
 * driverQuotations and closes the page once the list comes back empty. Counter-offers go through a
 * popup whose options come from onDismiss and whose submit calls submitCounterPrice, while
 * agreeing goes through a confirm dialog and doAgreeBargain. Three Disposable fields hold the
 * latest subscription of each request kind and are disposed in onDestroy, and onPause and onResume
 * stop and restart the timer.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.callback.DismissCallback;

import app.resources.LayoutRes2;
import app.resources.StringResourceIds;

import order.api.OrderApi;

import router.RouteNavigator;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.common.reflect.TypeToken;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.adapter.DriverQuotationAdapter;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.DriverQuotationAgreeConfirmDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.DriverQuotationCounterSuccessDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.PairUserQuickBargainPricePopWindow;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderActions;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Routed activity that also serves as the DismissCallback handed to the counter-offer popup.
 */
@Route(path = "/order/DriverQuotationActivity")
public class DriverQuotationActivity extends OrderMoudleBaseActivity implements DismissCallback {

    @BindView(R2.id.lv_driver_quotation)
    LoadingListView listView;
    @BindView(R2.id.network_view)
    View networkView;
    @BindView(R2.id.ll_empty)
    public LinearLayout llEmpty;
    @BindView(R2.id.tv_top_price_tips)
    TextView tv_top_price_tips;

    public DriverQuotationAdapter adapter;
    /**
     * The adapter is built on this initial instance and findQuotationByDriverFid searches the
     * field; each successful refresh replaces the reference with the newly parsed list, so lookups
     * use the latest server data while the adapter receives it through updateData.
     */
    public List<DriverQuotationBean> driverQuotations = new ArrayList<>();

    public String orderUuid;
    public OrderDetailInfo orderDetail;
    public int orderStatus;
    public Disposable refreshDisposable;
    public Disposable queryDisposable;
    public Disposable counterDisposable;
    /**
     * Cleared by the first online refresh, so only that one shows the blocking loading dialog;
     * later timer and pull refreshes load silently.
     */
    public boolean firstLoad = true;
    public boolean refreshing = false;
    /**
     * Set once the user pulls to refresh; while true, each refresh result or error also ends the
     * list's pull-refresh animation.
     */
    public boolean pullRefreshing = false;
    /**
     * Guard that lets finishPage run its body at most once.
     */
    public boolean activityFinished = false;
    public PairUserQuickBargainPricePopWindow quickBargainPopWindow;
    public CountDownTimer statusTimer;
    /**
     * Stays -1 when the intent has no orderType; only values above 0 override the mature and intra
     * flags in onSendMessage.
     */
    public int orderType = -1;

    //订单金额展示
    public long totalPriceFen;
    public long bargainTotalMarkupFen;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_driver_quotation;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setUpTitle(StringResourceIds.title_driver_quotation);

        final Bundle extras = getIntent().getExtras();
        // Without extras, or without the serialized order detail, nothing past the title is set
        // up: the adapter stays null, no timer is created, and orderDetail stays null, which keeps
        // onResume from starting polling.
        if (extras == null) {
            return;
        }
        final Serializable orderDetailInfo = getIntent().getSerializableExtra("intent_order_detail");
        orderType = getIntent().getIntExtra("orderType", -1);
        if (orderDetailInfo != null) {
            orderDetail = (OrderDetailInfo) orderDetailInfo;
            orderUuid = orderDetail.getOrderUuid();
            orderStatus = orderDetail.getOrderStatus();

            totalPriceFen = orderDetail.getPriceInfo().getTotal();
            bargainTotalMarkupFen = orderDetail.getBargainTotalMarkupFen();

            // Both fen amounts go through fen2Yuan, are parsed back to double for addComma2, and
            // fill the two placeholders of the tips string, which is rendered as HTML so its
            // markup shows as styling.
            tv_top_price_tips.setText(Html.fromHtml(getString(StringResourceIds.order_str_quotation_price_tips, EConverterUtil.addComma2(Double.parseDouble(EConverterUtil.fen2Yuan(totalPriceFen))), EConverterUtil.addComma2(Double.parseDouble(EConverterUtil.fen2Yuan(bargainTotalMarkupFen))))));
            setupListView();
        }
    }

    /**
     * Single reload path for the quotation list, used by pull-to-refresh, every status timer tick
     * and the tagged refresh event.
     */
    public void refreshDriverQuotations() {
        // Offline, no request is sent and the loading dialog is not shown; the network view
        // replaces the list until a later refresh succeeds.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            networkView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            return;
        }
        // 第一次加载,显示进度框
        if (firstLoad) {
            showLoadingDialog();
            firstLoad = false;
        }

        refreshing = true;
        HashMap<String, Object> params = new HashMap<>();
        params.put("order_no", orderUuid);
        int SCENE_DRIVER_QUOTATION_LIST = 1;  //当前场景值
        params.put("scene", SCENE_DRIVER_QUOTATION_LIST);

        // Results are observed on the main thread because onNext and onError touch views and
        // dialogs.
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class,
                        (service, body) -> service.bargainList(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        // Keeping the disposable lets both callbacks below ignore results once
                        // onDestroy has disposed it.
                        refreshDisposable = disposable;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        if (refreshDisposable == null || refreshDisposable.isDisposed()) {
                            return;
                        }
                        refreshing = false;
                        hideLoadingDialog();
                        if (pullRefreshing) {
                            listView.setCompeteRefresh();
                        }
                        networkView.setVisibility(View.GONE);
                        listView.setVisibility(View.VISIBLE);
                        // A nonzero ret or missing data leaves the current list and adapter
                        // untouched and only shows the server message, falling back to the generic
                        // network error text when that message is empty.
                        if (httpResult.getRet() == 0 && httpResult.getData() != null) {
                            if (httpResult.getData().has("markup_driver_cnt")) {
                                httpResult.getData().getAsJsonPrimitive("markup_driver_cnt").getAsInt();
                            }

                            // If driver_quotation_list is absent, getAsJsonArray returns null and
                            // Gson yields null, which is replaced by an empty list so the code
                            // below and findQuotationByDriverFid never see null from this path.
                            driverQuotations = (List<DriverQuotationBean>) EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonArray("driver_quotation_list"), new TypeToken<List<DriverQuotationBean>>() {
                            }.getType());
                            if (driverQuotations == null) {
                                driverQuotations = new ArrayList<>();
                            }
                            //埋点上报
                            OrderSensorsReporter.reportDriverQuotations(driverQuotations, orderUuid, "司机加价列表页");
                            //更新界面
                            showDriverQuotations(driverQuotations);
                            //报价列表为空时关闭本页面
                            if (driverQuotations != null && driverQuotations.isEmpty()) {
                                finishPage();
                            }
                        } else {
                            HllToast.showAlertToast(EStringUtil.isEmpty(httpResult.getMsg()) ? getString(StringResourceIds.network_error) : httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                        if (refreshDisposable == null || refreshDisposable.isDisposed()) {
                            return;
                        }
                        hideLoadingDialog();
                        refreshing = false;
                        if (pullRefreshing) {
                            listView.setCompeteRefresh();
                        }
                        // On failure the list is hidden behind the network view even if earlier
                        // data was shown; the next successful refresh swaps them back.
                        networkView.setVisibility(View.VISIBLE);
                        listView.setVisibility(View.GONE);
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    /**
     * The empty view is chosen after updateData from the adapter's count, so it follows what the
     * adapter holds rather than the argument.
     */
    public void showDriverQuotations(List<DriverQuotationBean> quotations) {
        listView.setVisibility(View.VISIBLE);
        adapter.updateData(quotations);
        setListEmpty();
    }

    //加载还价弹窗的加价选项
    @Override
    public void onDismiss() {
        // Skipped before initData has loaded an order, since vehicle_attr is read from it.
        if (orderDetail == null) return;

        // An earlier options request still running is dropped, so only the newest response can
        // fill the popup.
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("vehicle_attr", orderDetail.getVehicleAttr());
        int POP_UP_BARGAIN_ADDPRICE_LIST = 2;  //当前场景值
        params.put("add_price_type", POP_UP_BARGAIN_ADDPRICE_LIST);
        EGNetUtil.bornGNetOrOKHttpObservableForPost(params, OrderApi.class,
                        (service, body) -> service.addPriceConfig(body))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        queryDisposable = disposable;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        // Options are applied only when ret is 0, data carries list, and a popup
                        // still exists; otherwise, and on error, the popup keeps whatever options
                        // it had.
                        if (httpResult.getRet() == 0 && httpResult.getData() != null && httpResult.getData().has("list")) {
                            //成功
                            if (quickBargainPopWindow == null) {
                                return;
                            }

                            // list is read as a JSON array of strings, e.g. ["5","10"] becomes a
                            // two-item list passed to the popup as its deduct options.
                            String[] jsonArray = EGsonUtil.getEmptyGson().fromJson(httpResult.getData().getAsJsonArray("list"), String[].class);
                            List<String> list = Arrays.asList(jsonArray);
                            quickBargainPopWindow.setQuickBargainDeductYuanOptions(list);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        throwable.printStackTrace();
                    }

                    @Override
                    public void onComplete() {
                    }

                });

    }

    /**
     * 按司机fid查找报价项
     */
    public final DriverQuotationBean findQuotationByDriverFid(String driverFid) {
        // Linear scan returning the first entry whose driver_fid equals the given one; with
        // duplicates the earliest wins, and a null list or empty fid gives null.
        if (driverQuotations == null || TextUtils.isEmpty(driverFid)) {
            return null;
        }
        for (DriverQuotationBean quotationBean : driverQuotations) {
            if (driverFid.equals(quotationBean.getDriver_fid())) {
                return quotationBean;
            }
        }
        return null;
    }

    public final void showBargainPopup(DriverQuotationBean bean) {
        // The adapter's bean is looked up again in the latest list, so the popup uses refreshed
        // prices, and nothing opens if that driver is no longer listed or no order is loaded.
        DriverQuotationBean quoteBean = findQuotationByDriverFid(bean.getDriver_fid());
        if (quoteBean == null || orderDetail == null) {
            return;
        }
        // Only one popup exists at a time; an open one is dismissed and dropped before the new one
        // replaces the field.
        if (quickBargainPopWindow != null && quickBargainPopWindow.isShowing()) {
            quickBargainPopWindow.dismiss();
            quickBargainPopWindow = null;
        }

        PairUserBargainBean paramBean = PairUserBargainBean.fromQuotationStub(orderUuid, quoteBean);

        // The activity is passed both as the popup's host and as its DismissCallback.
        quickBargainPopWindow = new PairUserQuickBargainPricePopWindow(this, paramBean, this);
        //还价弹窗的确认回调
        quickBargainPopWindow.setOnSubmitListener((quickBargainBean, customPriceYuan) -> onBargainSubmit(quickBargainBean, customPriceYuan));
        quickBargainPopWindow.showPopupWindow();
    }

    private void onBargainSubmit(PairUserBargainBean bargainBean, long customPriceFen) {
        // The amount arrives as the submit listener's second argument and is sent unchanged as
        // add_tips_fen.
        submitCounterPrice(bargainBean, customPriceFen);
    }


    /**
     * 还价请求
     */
    public final void submitCounterPrice(PairUserBargainBean bargainBean, long customPriceFen) {
        // A still-running counter request is disposed first, so only the newest submit's response
        // reaches onNext.
        if (counterDisposable != null && !counterDisposable.isDisposed()) {
            counterDisposable.dispose();
        }
        // The driver's quoted price and markup with and without tax are echoed from the bean built
        // from the quotation; only add_tips_fen comes from the user's input.
        HashMap<String, Object> map = new HashMap<>();
        map.put("order_no", bargainBean.getOrderUuid());    //订单uuid
        map.put("driver_fid", bargainBean.getDriverFid());  //司机报价id
        map.put("offer_price_fen", bargainBean.getDriverOfferPriceFen());// 司机报价
        map.put("add_tips_fen", customPriceFen);// 小费金额(分)
        map.put("driver_add_price_tax_fen", bargainBean.getDriverAddPriceTaxFen());//司机的加价(含税)
        map.put("driver_add_price_without_tax_fen", bargainBean.getDriverAddPriceWithoutTaxFen());//司机的加价(未含税)

        EGNetUtil.bornGNetOrOKHttpObservableForPost(map, OrderApi.class,
                        (service, body) -> service.bargainCounterPrice(body))
                .compose(RxUtil.retry2())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable disposable) {
                        counterDisposable = disposable;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> httpResult) {
                        // On a nonzero ret or error the popup stays open, because only
                        // onCounterPriceSuccess dismisses it, so the user can submit again.
                        if (httpResult.getRet() == 0) {
                            CounterPriceResult result = CounterPriceResult.fromJson(httpResult.getData());
                            onCounterPriceSuccess(result);
                        } else {
                            HllToast.showAlertToast(EStringUtil.isEmpty(httpResult.getMsg()) ? getString(StringResourceIds.network_error) : httpResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(@Nullable Throwable throwable) {
                        throwable.printStackTrace();
                        HllToast.showAlertToast(getString(StringResourceIds.network_error));
                    }

                    @Override
                    public void onComplete() {
                    }

                });
    }

    public final void onCounterPriceSuccess(CounterPriceResult result) {
        // The field is cleared even when the popup is already closed, so the next counter-offer
        // always builds a fresh popup.
        if (quickBargainPopWindow != null && quickBargainPopWindow.isShowing()) {
            quickBargainPopWindow.dismiss();
        }
        quickBargainPopWindow = null;
        DriverQuotationCounterSuccessDialog.show(this, orderDetail, result);
        //还价提交成功,刷新订单详情页
        EventBus.getDefault().post("", "action_order_detail_refresh");
    }

    public final void setupListView() {
        // Reached only from initData after orderDetail is set; load-more is turned off, so the
        // list changes only through full refreshes.
        adapter = new DriverQuotationAdapter(this, driverQuotations, true);
        listView.setAdapter(adapter);
        listView.setLoadMoreEnable(false, false);
        listView.setOnRefresh(() -> {
            pullRefreshing = true;
            refreshDriverQuotations();
        });
        //创建轮询订单状态的定时器
        startStatusTimer();

        // Each row action reports an analytics event with the quotation found by driver fid, which
        // can be null if the row no longer matches the latest list.
        adapter.setActionListener(new DriverQuotationAdapter.DriverActionListener() {
            @Override
            public void onDriverSelected(DriverQuotationBean bean) {
                if (bean == null) return;
                DriverQuotationBean quotationBean = findQuotationByDriverFid(bean.getDriver_fid());
                OrderSensorsReporter.reportDriverQuotationItem("im", quotationBean, orderUuid, "司机加价列表页", bean.getAi_driver());
                // Drivers with an IM id open in-app chat after the id and driver name are stored;
                // otherwise chat falls back to the decrypted real phone number with a business
                // type derived from the driver type.
                if (!TextUtils.isEmpty(bean.getIm_id())) {
                    ESharedUtil.setImDriver(bean.getIm_id(), bean.getDriver_info().getDriver_name());
                    HashMap<String, String> map = new HashMap<>();
                    EUserIMManager.INSTANCE.openChatByImid(map, bean.getIm_id());
                } else {
                    String bussiness_type = OrderActions.getBizType(bean.getDriver_info().getDriver_type());
                    OrderActions.openChat(ENeedAbandonedUtil.decPhoneNumber(bean.getDriver_info().getReal_phone_no_encrypt()),
                            bussiness_type, null);
                }
            }

            @Override
            public void onAgreeBargain(String driverFid, String msg, DriverQuotationBean bean) {
                DriverQuotationBean quotationBean = findQuotationByDriverFid(driverFid);
                OrderSensorsReporter.reportDriverQuotationItem("同意", quotationBean, orderUuid, "司机加价列表页", bean.getAi_driver());
                // An empty message from the row is replaced by the default confirm text;
                // doAgreeBargain runs only if the dialog invokes the confirm action passed to it.
                if (TextUtils.isEmpty(msg)) {
                    msg = getString(StringResourceIds.order_str_is_agree_driver_quotation);
                }
                DriverQuotationAgreeConfirmDialog.show(DriverQuotationActivity.this, orderDetail, bean, msg, () -> doAgreeBargain(driverFid, bean));
            }

            @Override
            public void onCounterOffer(DriverQuotationBean bean) {
                OrderSensorsReporter.reportDriverQuotationItem("还价", bean, orderUuid, "司机加价列表页", bean.getAi_driver());
                showBargainPopup(bean);
            }

            @Override
            public void onSendMessage(String driverPhoneEncryptVirtualPhone) {
                // The switch defaults to true, so the RN driver page is used unless the config
                // turns it off; in both branches the parameter is forwarded as the driver id.
                if (EUpgradeManager.getBooleanValue("switch_rn_driver_detail", true)) {
                    boolean isDriverSingleMature = orderDetail.isMature();
                    boolean isDriverSingleIntra = orderDetail.orderIndex > -1;
                    // A positive orderType from the intent overrides the order detail flags: 5
                    // gives mature true and intra false, 1 to 4 give intra true and mature false,
                    // 6 or more clears both, and 0 or -1 keeps the values read from orderDetail.
                    if (orderType > 0) {
                        isDriverSingleMature = orderType == 5;
                        isDriverSingleIntra = orderType > 0 && orderType < 5;
                    }
                    // goTwo is true only for vehicle type 1.
                    boolean goTwo = orderDetail.getVehicleType() == 1;
                    ESkipUtil.jumpToRNDriverDetail(driverPhoneEncryptVirtualPhone, goTwo, isDriverSingleMature, isDriverSingleIntra, false);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("intent_driver_id", driverPhoneEncryptVirtualPhone);
                    bundle.putInt("form_source", 2);
                    // SINGLE_TOP avoids stacking a second copy of the detail page when it is
                    // already on top.
                    RouteNavigator.getInstance().build("/mine/DriverDetailActivity")
                            .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                            .with(bundle)
                            .navigation();
                }

            }

            @Override
            public void onCallDriver(DriverQuotationBean bean) {
                DriverQuotationBean quotationBean = findQuotationByDriverFid(bean.getDriver_fid());
                OrderSensorsReporter.reportDriverQuotationItem("电话", quotationBean, orderUuid, "司机加价列表页", bean.getAi_driver());
                // Calling uses the decrypted virtual number, not the real number used by the chat
                // fallback.
                String driverPhone = ENeedAbandonedUtil.decPhoneNumber(bean.getDriver_info().getVirtual_phone_no_encrypt());
                OrderDetailUtils.getInstance().sendOrderMessage(driverPhone);
            }
        });
    }

    //同意订单
    private void doAgreeBargain(String driverFid, DriverQuotationBean driverQuotationBean) {
        //显示等待框
        showLoadingDialog();

        // The loading dialog shown above is hidden on both outcomes; success posts three refresh
        // events for other screens and then calls finish directly, leaving timer and request
        // cleanup to onDestroy.
        OrderDetailUtils.getInstance().requestQuotationAction(orderUuid, driverFid, driverQuotationBean, new OrderDetailUtils.OrderActionCallback() {
            @Override
            public void onSuccess() {
                hideLoadingDialog();
                HllToast.showSuccessToast(getString(StringResourceIds.order_str_agree_driver_quotation_succ));
                EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                //订单详情,同意加价,刷新订单详情页
                EventBus.getDefault().post("", "action_order_detail_refresh");
                //刷新其他列表页
                EventBus.getDefault().post("", "action_updata_list");

                finish();
            }

            @Override
            public void onFail(int code, String message) {
                hideLoadingDialog();
                // The callback's message is shown as given, with no fallback text for an empty
                // one.
                HllToast.showAlertToast(message);
            }
        });
    }

    /**
     * Tagged EventBus entry point; the payload is ignored and the reload is skipped when no order
     * uuid was loaded.
     */
    @Subscriber(tag = "event_refresh_driver_quotation")
    private void refreshBargainDriverQuotation(String entityJson) {
        //收到刷新通知,重新加载报价列表
        if (!EStringUtil.isEmpty(orderUuid)) {
            HllLog.iOnline("议价单的报价司机列表界面刷新 uuid:" + orderUuid);
            this.refreshDriverQuotations();
        }
    }

    public final void startStatusTimer() {
        HllLog.iOnline(TAG, "等待应答刷新订单状态定时器启动");
        // Any previous timer is cancelled before being replaced, so repeated calls never leave two
        // timers polling.
        if (statusTimer != null) {
            statusTimer.cancel();
        }
        // getGetStatusTime() is in milliseconds; zero or negative falls back to 5000; positive values are kept.
        // orderDetail must be non-null here, which holds because setupListView is only reached
        // after it is set.
        int statusGetInterval = orderDetail.getGetStatusTime() > 0 ? orderDetail.getGetStatusTime() : 5000;
        // The timer is only created here and onResume starts it; Android's CountDownTimer delivers
        // its first tick right after start, so each resume refreshes at once. It runs for
        // 86,400,000 ms, e.g. about 17,280 ticks at the 5000 ms default, and onFinish does
        // nothing, so polling stops after a day.
        statusTimer = new CountDownTimer(1000 * 60 * 60 * 24, statusGetInterval) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks refresh only while orderStatus is 0; any other status cancels the timer
                // from inside its own tick.
                if (orderStatus == 0) {
                    refreshDriverQuotations();
                } else {
                    statusTimer.cancel();
                }
            }

            @Override
            public void onFinish() {

            }
        };
    }

    public final void finishPage() {
        // A second call, or a call while the activity is already finishing, does nothing, so
        // repeated empty refreshes post only one detail-page refresh.
        if (activityFinished || isFinishing()) return;
        activityFinished = true;
        if (statusTimer != null) {
            statusTimer.cancel();
        }

        EventBus.getDefault().post("", "action_order_detail_refresh");
        this.finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // All three requests are disposed so pending callbacks stop touching views; the refresh
        // callbacks also check isDisposed on refreshDisposable for this reason.
        if (refreshDisposable != null) {
            refreshDisposable.dispose();
        }
        if (queryDisposable != null && !queryDisposable.isDisposed()) {
            queryDisposable.dispose();
        }
        if (counterDisposable != null && !counterDisposable.isDisposed()) {
            counterDisposable.dispose();
        }
        // The popup is dismissed so it does not outlive the activity.
        if (quickBargainPopWindow != null) {
            if (quickBargainPopWindow.isShowing()) {
                quickBargainPopWindow.dismiss();
            }
            quickBargainPopWindow = null;
        }
        if (statusTimer != null) {
            statusTimer.cancel();
        }
        // Ends delivery of the tagged refresh event to this activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        HllLog.i("onPause()");
        // Polling pauses in the background while the order is still at status 0.
        if (orderStatus == 0 && statusTimer != null) {
            statusTimer.cancel();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        HllLog.i("onResume()");
        // Restarts polling with a fresh 24-hour window; the orderDetail check keeps it off when
        // initData found no order.
        if (orderStatus == 0 && orderDetail != null && statusTimer != null) {
            statusTimer.start();
        }

    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
    }

    public final void setListEmpty() {
        // A null adapter, as when no order was loaded, hides the empty view instead of showing it.
        if (adapter != null && adapter.getCount() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
        } else {
            llEmpty.setVisibility(View.GONE);
        }
    }
}
