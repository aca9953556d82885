/*
 * Shows and drives the detail screen for one distribution order. initData reads the order id,
 * status, tips and scenario from the launching intent and asks the presenter to fetch the order.
 * Each loaded detail goes through onOrderDetailLoaded and bindOrderDetail, which feed the child
 * views, set the action bars and rebuild the detail container for the order status. While the
 * status is not 50, 60 or 70, each bind also queues the next silent reload on the handler. Payment
 * runs from the pay button through method choice and confirmation to the presenter; cashier
 * results come back by local broadcast into onPayResult2, which refetches the matching order.
 * Observers and the receiver registered in initData are removed in onDestroy.
 */
package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import app.resources2.StringResIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.resources2.ColorResources;

import app.route.RouteBundle;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.protocol.Protocols;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHllPayUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_distribution.R2;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPaymentFilter;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.pop.OrderBatchPayPop;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionCostStatusView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionDriverInfoView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionInsuranceView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionOrderCostDetailView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionOrderInfoAndAddressView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionOrderStatusView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionPairDriverView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionReceiptVoucherView;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.view.DistributionVppealCostView;
import com.wellaria.zenverex.eclient.module_distribution.utils.DistributionDateUtils;
import com.wellaria.zenverex.eclient.module_distribution.utils.OrderDetailUtils;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.mb.order.IOrderBusinessListener;
import com.wellaria.zenverex.shipment.track.model.BadWeatherData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;

import app.dialog4.BottomSheetDialog;
import app.dialog4.DialogOptions;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/distribution/DistributionOrderDetailActivity")
public class DistributionOrderDetailActivity extends DistributionOrderModuleBaseActivity<DistributionOrderDetailPresenter> implements View.OnClickListener, DistributionOrderDetailView, Observer, IOrderBusinessListener {
    /**
     * Log tag used by every HllLog.iOnline call in this class.
     */
    public final String TAG = "DistributionOrderDetailActivity";

    /**
     * Views bound by ButterKnife.bind in initData; they are null until that call runs.
     */
    @BindView(R2.id.fl_map)
    public FrameLayout flMap;
    @BindView(R2.id.scroll_view)
    NestedScrollView scrollView;
    @BindView(R2.id.btn_send_all_driver)
    Button btn_send_all_driver;
    @BindView(R2.id.ll_send_all_driver)
    LinearLayout ll_send_all_driver;


    /**
     * The call-driver row is hidden for status 5 and for any status other than 10; nothing in this
     * class makes it visible again.
     */
    @BindView(R2.id.ll_call_driver)
    LinearLayout ll_call_driver;
    @BindView(R2.id.tv_call_driver)
    TextView tv_call_driver;
    @BindView(R2.id.ll_order_detail)
    LinearLayout ll_order_detail;

    /**
     * The pay bar is made visible only for status 60 and hidden for statuses other than 5 and 60.
     */
    @BindView(R2.id.layout_submit_pay)
    LinearLayout layout_submit_pay;
    @BindView(R2.id.btn_submit_pay)
    Button btn_submit_pay;

    @BindView(R2.id.btn_cost_question)
    Button btn_cost_question;

    /**
     * Child section views, looked up by id in initData. refreshOrderViews detaches and re-adds
     * them to ll_order_detail, so these fields are the only handles kept for them.
     */
    public DistributionOrderInfoAndAddressView orderInfoAddressView;
    public DistributionPairDriverView pairDriverView;
    public DistributionOrderCostDetailView costDetailView;
    public DistributionDriverInfoView driverInfoView;
    public DistributionOrderStatusView orderStatusView;
    public DistributionCostStatusView costStatusView;
    public DistributionVppealCostView vppealCostView;
    public DistributionReceiptVoucherView receiptVoucherView;
    public DistributionInsuranceView insuranceView;

    /**
     * Starts from the intent extra, then bindOrderDetail overwrites it with the loaded detail's
     * order number.
     */
    public String orderUuid; //订单号
    /**
     * Defaults to -1 when the intent has no status; bindOrderDetail treats -1 as no earlier
     * status, so the first bind never counts as a change.
     */
    public int orderStatus;  //订单状态
    public String source;
    public DistributionOrderDetail orderDetail;

    /**
     * Recomputed on every bind; when true, bindOrderDetail broadcasts the new status through
     * postOrderStatusEvent.
     */
    public boolean statusChanged = false; //订单状态是否改变

    /**
     * Set to true only for the duration of silentReloadOrder, so that reload does not show the
     * loading dialog.
     */
    public boolean silentRefresh = false;
    /**
     * Set to true in onResume and false in onPause.
     */
    public boolean resumed;

    /**
     * Tip text from the intent; initData shows it once and then clears it.
     */
    public String showTips;


    //确认、拒绝订单
    @BindView(R2.id.llOrderConfirm)
    LinearLayout llOrderConfirm;

    /**
     * Click listeners for these buttons are attached in bindOrderDetail each time the status is 5.
     */
    @BindView(R2.id.hllBtnConfirm)
    HllDesignButton hllBtnConfirm;

    @BindView(R2.id.hllBtnReject)
    HllDesignButton hllBtnReject;
    /**
     * Shown together with the confirm bar (status 5) or the pay bar (status 60), and hidden for
     * every status other than those two.
     */
    @BindView(R2.id.view_placeholder)
    View view_placeholder;


    public boolean refreshPending = false;
    public String pendingUuid = null;

    public int pollIntervalMs = 8000;
    public CountDownTimer pollTimer;
    public boolean firstLoad = true;
    public boolean firstDetailLoad = true;

    public int retryCount = 0;
    /**
     * onDestroy cancels this timer and pollTimer when they are non-null.
     */
    public CountDownTimer countdownTimer;
    /**
     * Created and registered in registerPayResultReceiver; unregistered in onDestroy.
     */
    public PayResultReceiver payResultReceiver;

    /**
     * Scenario extra, default 0, passed along with every presenter call.
     */
    public int scenario;

    /**
     * Carries the delayed silentReloadOrder posts. bindOrderDetail and onDestroy both clear it
     * with removeCallbacksAndMessages(null).
     */
    public Handler handler = new ActivityHandler(this);

    /**
     * Records the flag last passed to loadOrderDetail.
     */
    public boolean fromUserRefresh;

    public DistributionOrderDetailActivity() {
        AppMethodBeat.i(4779523);
        AppMethodBeat.o(4779523);
    }

    /**
     * EventBus handler. A color of 0 means no custom color, so the status bar goes back to
     * color_F5F7FA.
     */
    @Subscriber(tag = "action_distribution_order_detail_dialog_custom_background")
    private void dialogBackgroundChange(int color) {
        AppMethodBeat.i(4821697);
        if (color != 0) {
            setWindowStatusBarColor(this, color);
        } else {
            setWindowStatusBarColor(this, ColorResources.color_F5F7FA);
        }
        AppMethodBeat.o(4821697);
    }

    /**
     * Expects a HashMap with a Boolean under "payResult" and a String under "orderUuid". A missing
     * "payResult" counts as false. Null input, an empty id or an id for another order does
     * nothing. Both outcomes refetch this order: success calls the presenter directly, with no
     * network check and no dialog; failure goes through loadOrderDetail, which checks connectivity
     * and shows the loading dialog.
     */
    public void onPayResult2(Object object) {
        AppMethodBeat.i(4581912);
        HllLog.iOnline(TAG, "订单详情界面 统一收银台支付结果 onPayResult() orderMap=" + EGsonUtil.getEmptyGson().toJson(object));
        if (null == object) {
            AppMethodBeat.o(4581912);
            return;
        }
        // Raw cast; the only caller shown, PayResultReceiver, always builds a HashMap.
        HashMap map = (HashMap) object;
        boolean payResult = false;
        if (map.containsKey("payResult")) {
            payResult = (boolean) map.get("payResult");
        }

        String payOrderId = "";
        if (map.containsKey("orderUuid")) {
            payOrderId = (String) map.get("orderUuid");
        }
        HllLog.iOnline(TAG, "订单详情界面 统一收银台支付结果 onPayResult()  payResult=" + payResult + "    payOrderId=" + payOrderId + "    orderUuid=" + orderUuid);
        if (TextUtils.isEmpty(payOrderId)) {
            AppMethodBeat.o(4581912);
            return;
        }
        if (payOrderId.equals(orderUuid)) {
            if (payResult) {
                mPresenter.fetchOrderDetail(orderUuid, scenario);
            } else {
                //刷新订单
                loadOrderDetail(false);
            }
        }
        AppMethodBeat.o(4581912);
    }

    /**
     * Keeps the activity through a WeakReference, so messages still queued on this handler do not
     * hold a destroyed activity in memory.
     */
    public static class ActivityHandler extends Handler {
        public final WeakReference<DistributionOrderDetailActivity> activityRef;

        public ActivityHandler(DistributionOrderDetailActivity activity) {
            AppMethodBeat.i(2026629703);
            activityRef = new WeakReference<>(activity);
            AppMethodBeat.o(2026629703);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            AppMethodBeat.i(4809612);
            super.handleMessage(msg);
            DistributionOrderDetailActivity activity = activityRef.get();
            AppMethodBeat.o(4809612);
        }
    }

    /**
     * Order matters here: views are bound before any field use, intent extras are read before
     * initData() starts the first fetch with orderUuid, and the child views are found before any
     * loaded detail is bound into them.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4821004);
        setWindowStatusBarColor(this, ColorResources.color_BF0F1229);
        initToolbar();
        if (null != toolbar) {
            toolbar.setBackgroundColor(getResources().getColor(ColorResources.color_F5F7FA));
        }
        // Must run before the click listeners below and before any bind, since those fields are
        // filled in by this call.
        ButterKnife.bind(this);

        // Registers for the IM protocol observable; update() treats any non-CheckCounterObservable
        // notification with a non-null argument as a prompt to refresh the unread message count.
        if (Protocols.getProtocalIM() != null) {
            Protocols.getProtocalIM().addObserver(this);
        }

        setStatusBarTransparent();
        // Defaults: orderStatus -1 and scenario 0 when absent; the string extras stay null when
        // absent.
        orderUuid = getIntent().getStringExtra("intent_order_uuid");
        source = getIntent().getStringExtra("intent_source");
        orderStatus = getIntent().getIntExtra("intent_order_status", -1);
        showTips = getIntent().getStringExtra("intent_show_tips");
        scenario = getIntent().getIntExtra("intent_scenario", 0);
        registerPayResultReceiver();

        // update() receives payment analytics events from this observable; onDestroy removes the
        // observer.
        CheckCounterObservable.getInstance().addObserver(this);
        orderInfoAddressView = findViewById(ViewIds.view_addr_and_orderinfo);
        orderStatusView = findViewById(ViewIds.view_order_status);
        costDetailView = findViewById(ViewIds.view_cost);
        pairDriverView = findViewById(ViewIds.view_pair);
        vppealCostView = findViewById(ViewIds.view_new_vppeal);
        receiptVoucherView = findViewById(ViewIds.view_receipt_voucher);
        // The receipt voucher view gets this activity as its host; the other child views receive
        // it only through setDriverData.
        receiptVoucherView.setActivity(this);
        costStatusView = findViewById(ViewIds.view_cost_status);
        driverInfoView = findViewById(ViewIds.view_driver);
        insuranceView = findViewById(ViewIds.view_insurance);
        // Sets up the toolbar and starts the first load; see initData() below.
        initData();
        if (!EStringUtil.isEmpty(showTips)) {
            showTipDialog(showTips);
            // Cleared so the tip is not shown a second time.
            showTips = null;
        }

        btn_send_all_driver.setOnClickListener(this);

        btn_submit_pay.setOnClickListener(this);

        AppMethodBeat.o(4821004);


    }

    /**
     * Requires orderDetail to be loaded. A payType of 0 means the user must pick a method: the
     * JSON list cached under "distribution_order_payment_type" is parsed and shown, and an empty
     * cache or a parse error falls back to presenter.loadPaymentFilters. Any other payType skips
     * the picker and goes straight to confirmation, labelled by
     * DistributionDateUtils.getAccountTypeName.
     */
    public final void submitPayment() {
        AppMethodBeat.i(4841794);
        OrderDetailUtils.getInstance().reportButtonClick("确认订单");
        if(orderDetail.getPayType() == 0){
            String distributionOrderPayFilter = KVManager.getDefaultKV().get("distribution_order_payment_type", "");
            if(!(EStringUtil.isEmpty( distributionOrderPayFilter ))){
                try {
                    List<DistributionPaymentFilter> filterList = EGsonUtil.getEmptyGson().fromJson(distributionOrderPayFilter, new TypeToken<List<DistributionPaymentFilter>>() {}.getType());
                    showPaymentMethods( filterList );
                }catch (Exception e){
                    HllLog.e(TAG, e.toString());
                    mPresenter.loadPaymentFilters();
                }
            }else {
                mPresenter.loadPaymentFilters();
            }
        }else {
            showPaymentConfirmDialog(orderDetail.getPayType(),  DistributionDateUtils.getAccountTypeName(orderDetail.getPayType()));
        }



        AppMethodBeat.o(4841794);
    }

    /**
     * examineType 0 is accept and 1 is reject (see onAcceptOrderClick and onRejectOrderClick). The
     * title, the positive label and its style (0 for accept, 4 for reject) all follow that value.
     * Only the positive option calls the presenter, through onConfirmOrderAccepted.
     */
    public final void showConfirmOrderDialog(int  examineType){
        AppMethodBeat.i(4825577);
        BottomSheetDialog.Builder builder = BottomSheetDialog.newBuilder(this)
                .setTitle( examineType == 0?"确定同意下单？":"确定拒绝下单？")
                .addOption(new DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which, obj) -> {
                }));
        builder.addOption(new DialogOptions.Option(DialogInterface.BUTTON_POSITIVE,  examineType == 0?"确认":"拒绝", (dialog, which, obj) -> {
                    onConfirmOrderAccepted(examineType, dialog, which, obj);
                }).setStyle( examineType == 0 ? 0 : 4))
                .build()
                .show();
        AppMethodBeat.o(4825577);
    }


    /**
     * The text joins the payment name with orderDetail.getOrderTotalPrice() as returned.
     * Confirming sends the given payType to presenter.batchPayOrder for the current order.
     */
    public final void showPaymentConfirmDialog(int payType, String paymentName) {
        AppMethodBeat.i(1946654181);
        BottomSheetDialog.newBuilder(this)
                .setTitle("确认支付？")
                .addText("使用" + paymentName + "共付款" + orderDetail.getOrderTotalPrice())
                .addOption(new DialogOptions.Option(DialogInterface.BUTTON_NEGATIVE, "取消", (dialog, which, obj) -> {
                }))
                .addOption(new DialogOptions.Option(DialogInterface.BUTTON_POSITIVE, "确定", (dialog, which, obj) -> {
                    onPayConfirmed(payType, dialog, which, obj);
                }))
                .build()
                .show();
        AppMethodBeat.o(1946654181);
    }

    /**
     * Skipped while the activity is finishing. Both buttons only dismiss the dialog.
     */
    public final void showTipDialog(String tip) {
        AppMethodBeat.i(771457408);
        if (!isFinishing()) {
            HllLog.iOnline(TAG, "showTip() tip=" + tip);

            TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), tip, getString(StringResIds.i_see), true);
            dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
                @Override
                public void cancel() {
                    AppMethodBeat.i(4574781);
                    dialog.dismiss();
                    AppMethodBeat.o(4574781);
                }

                @Override
                public void ok() {
                    AppMethodBeat.i(4581818);
                    dialog.dismiss();
                    AppMethodBeat.o(4581818);
                }
            });
            dialog.show();
        }
        AppMethodBeat.o(771457408);
    }

    @Override
    public void onReStartPage() {

    }


    /**
     * If the event carries this same order, it is applied directly with no network call; a null
     * detail or another order's detail triggers a reload of this order instead. The view scrolls
     * to the top in either case.
     */
    @Subscriber(tag = "action_distribution_order_status_change")
    private void orderStatusChange(DistributionOrderDetail orderDetail) {
        AppMethodBeat.i(22932633);
        if (null != orderDetail && orderDetail.getOrderNo().equals(orderUuid)) {
            // Setting orderStatus before binding makes bindOrderDetail see old and new status as
            // equal. statusChanged therefore stays false, and this event is not re-broadcast as a
            // status change.
            orderStatus = orderDetail.getOrderStatus();
            onOrderDetailLoaded(orderDetail);
        } else {
            loadOrderDetail(false);
        }
        scrollView.scrollTo(0, 0);
        AppMethodBeat.o(22932633);
    }

    @Override
    public void onOrderDetailLoaded(DistributionOrderDetail orderDetail) {
        AppMethodBeat.i(4600323);
        hideLoadingDialog();

        this.orderDetail = orderDetail;
        bindOrderDetail();
        if (firstDetailLoad) {
            firstDetailLoad = false;
        }
        AppMethodBeat.o(4600323);
    }

    @Override
    public void showLoadingOverlay() {
        AppMethodBeat.i(4574063);
        showLoadingDialog();
        AppMethodBeat.o(4574063);
    }

    @Override
    public void hideLoadingOverlay() {
        AppMethodBeat.i(4574218);
        hideLoadingDialog();
        AppMethodBeat.o(4574218);
    }

    /**
     * Code 30080 refetches the detail without a toast or network check; any other code shows the
     * server message.
     */
    @Override
    public void onOrderActionFailed(int code, String msg) {
        AppMethodBeat.i(4482940);
        hideLoadingDialog();
        if (code == 30080) {
            mPresenter.fetchOrderDetail(orderUuid, scenario);
        } else {
            HllToast.showShortToast(msg);
        }
        AppMethodBeat.o(4482940);
    }

    /**
     * Re-enables the send-all button that onClick disables before calling submitInterest.
     */
    @Override
    public void enableSendAllButton() {
        AppMethodBeat.i(4842560);
        btn_send_all_driver.setEnabled(true);
        AppMethodBeat.o(4842560);
    }

    @Override
    public void showErrorToast(int errorCode, String msg) {
        AppMethodBeat.i(4444055);
        hideLoadingDialog();
        HllToast.showShortToast(msg);
        AppMethodBeat.o(4444055);
    }

    @Override
    public void refreshPairDriver() {
        AppMethodBeat.i(4822458);
        pairDriverView.refresh();
        AppMethodBeat.o(4822458);
    }

    /**
     * Posts an empty string on "action_order_tab_selected", then closes this screen.
     */
    @Override
    public void onOrderDone() {
        AppMethodBeat.i(4806279);
        EventBus.getDefault().post("", "action_order_tab_selected");
        finish();
        AppMethodBeat.o(4806279);
    }

    /**
     * Always shows the message. Code 30115 also closes the screen 500 ms later, giving the toast
     * time to appear before finish.
     */
    @Override
    public void onOrderRejectFailed(int code, String msg) {
        AppMethodBeat.i(4541365);
        hideLoadingDialog();
        HllToast.showShortToast(msg);

        if (code == 30115) {
            scrollView.postDelayed(() -> closeActivity(), 500);
        }
        AppMethodBeat.o(4541365);
    }

    private void closeActivity() {
        AppMethodBeat.i(4824159);
        finish();
        AppMethodBeat.o(4824159);
    }

    /**
     * Dispatches by view id between the pay button and the send-all button. Any other id falls
     * through to the tracking call only.
     */
    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        ArgusHookContractOwner.hookViewOnClick(v);
        AppMethodBeat.i(4839758);
        int id = v.getId();
        if (id == ViewIds.btn_submit_pay) {
            submitPayment();
        } else if (id == ViewIds.btn_send_all_driver) {
            // Disabled before the request so repeated taps cannot send it twice;
            // enableSendAllButton turns it back on.
            btn_send_all_driver.setEnabled(false);

            mPresenter.submitInterest(orderUuid, scenario);

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4839758);
    }

    /**
     * Undoes what initData set up: timers, queued reloads, the pay receiver, the pay-counter
     * observer and the IM observer.
     */
    @Override
    public void onDestroy() {
        AppMethodBeat.i(4547072);
        super.onDestroy();
        if (countdownTimer != null) {
            countdownTimer.cancel();
        }
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        // 停止轮询刷新
        handler.removeCallbacksAndMessages(null);

        unRegisterLocalBroadcastReceiver();
        CheckCounterObservable.getInstance().deleteObserver(this);

        if (Protocols.getProtocalIM() != null) {
            Protocols.getProtocalIM().deleteObserver(this);
        }
        AppMethodBeat.o(4547072);
    }

    @Override
    public void onRouteSearchFinished(int code, RouteBundle route) {
        AppMethodBeat.i(4333705);
        HllLog.iOnline(TAG, "onRouteSearchFinished code=" + code + "    routeResult=" + EGsonUtil.getEmptyGson().toJson(route));
        AppMethodBeat.o(4333705);
    }

    /**
     * A non-zero code returns early; a zero code currently leads to no further action either.
     */
    @Override
    public void onDriverLocationUpdated(int code, boolean optimal, int riskScene) {
        AppMethodBeat.i(4844379);
        HllLog.iOnline(TAG, "onDriverLocationUpdated code=" + code + "    hasDriverLoc=" + optimal + "    riskScene=" + riskScene);
        if (code != 0) {
            AppMethodBeat.o(4844379);
            return;
        }

        AppMethodBeat.o(4844379);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        AppMethodBeat.i(861921466);
        boolean handled = super.onKeyDown(keyCode, event);
        AppMethodBeat.o(861921466);
        return handled;
    }

    /**
     * The time value goes to both driver views; the distance is only logged.
     */
    @Override
    public void onTimeAndDistanceUpdated(int distance, int time) {
        AppMethodBeat.i(4840350);
        driverInfoView.updateArriveTime(time);
        pairDriverView.updateArriveTime(time);
        HllLog.iOnline(TAG, "onTimeAndDistanceUpdated distance=" + distance + "    time=" + time);
        AppMethodBeat.o(4840350);
    }

    @Override
    public void onWeathersUpdated(List<BadWeatherData> weatherList) {

    }

    @Override
    public void onStart() {
        AppMethodBeat.i(1064163546);
        super.onStart();
        HllLog.e("onStart()");
        AppMethodBeat.o(1064163546);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4808920);
        super.onPause();
        resumed = false;
        HllLog.e("onPause()");
        AppMethodBeat.o(4808920);
    }

    /**
     * Returns the layout that the base activity inflates before initData runs.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return LayoutRes2.activity_distribution_order_detail;
    }

    /**
     * Reject path: opens the confirm dialog with examineType 1.
     */
    private void onRejectOrderClick(View v) {
        AppMethodBeat.i(857981974);
        showConfirmOrderDialog(1);
        AppMethodBeat.o(857981974);
    }


    /**
     * Accept path: opens the confirm dialog with examineType 0.
     */
    private void onAcceptOrderClick(View v) {
        AppMethodBeat.i(4846510);
        showConfirmOrderDialog(0);
        AppMethodBeat.o(4846510);
    }


    /**
     * Refreshes the driver unread message count each time the screen returns to the foreground.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(786955109);
        super.onResume();
        if (null != driverInfoView) {
            driverInfoView.getUnreadMsg();
        }
        resumed = true;
        HllLog.e("onResume()");
        AppMethodBeat.o(786955109);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(4779536);
        super.onStop();
        AppMethodBeat.o(4779536);
    }

    @Override
    public void onSaveInstanceState(@androidx.annotation.NonNull Bundle outState) {
        AppMethodBeat.i(4796186);
        super.onSaveInstanceState(outState);
        AppMethodBeat.o(4796186);
    }

    /**
     * The dialog arguments are not used; only examineType, orderUuid and scenario go to the
     * presenter.
     */
    private void onConfirmOrderAccepted(int  examineType,DialogInterface dialog, int which, Object obj) {
        AppMethodBeat.i(306173646);
        mPresenter.batchExamineOrder(orderUuid, examineType , scenario);
        AppMethodBeat.o(306173646);
    }


    private void onPayConfirmed(int payType, DialogInterface dialog, int which, Object obj) {
        AppMethodBeat.i(4509545);
        mPresenter.batchPayOrder(orderUuid, payType, scenario);
        AppMethodBeat.o(4509545);
    }

    /**
     * A method picked in the popup leads to a second confirmation dialog, not straight to payment.
     */
    private void onPaymentSelected(Integer payType, String paymentName) {
        AppMethodBeat.i(4797518);
        showPaymentConfirmDialog(payType, paymentName);
        AppMethodBeat.o(4797518);
    }

    /**
     * Pairs with registerPayResultReceiver, which initData always calls, so payResultReceiver is
     * set by the time onDestroy runs.
     */
    public final void unRegisterLocalBroadcastReceiver() {
        AppMethodBeat.i(4841220);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
        AppMethodBeat.o(4841220);
    }


    /**
     * The first load passes silent=true, but that flag is only stored in fromUserRefresh; the
     * loading dialog still appears, because silentRefresh is false here.
     */
    public final void initData() {
        AppMethodBeat.i(964195921);
        setupToolbar();

        loadOrderDetail(true);

        AppMethodBeat.o(964195921);
    }

    /**
     * A null or empty list shows the no-payment-methods toast. Otherwise the popup gets the total
     * price with "元" removed, so "12.50元" is passed as "12.50".
     */
    @Override
    public void showPaymentMethods(List<DistributionPaymentFilter> list) {
        AppMethodBeat.i(410315554);
        if (list != null && list.size() > 0) {


            OrderBatchPayPop pop = new OrderBatchPayPop(this, list, orderDetail.getOrderTotalPrice().replace("元", ""));
            pop.setOnPaymentClickListener((type, accountName) -> {
                onPaymentSelected(type, accountName);
            });
            pop.showPopupWindow();
        } else {
            HllToast.showAlertToast("暂无支付方式,请联系客服。");
        }

        AppMethodBeat.o(410315554);
    }

    /**
     * An empty url means the confirmation finished without payment, so a success toast is shown
     * and the order reloads. Otherwise the cashier desk opens, and its result returns later
     * through PayResultReceiver.
     */
    @Override
    public void onConfirmSucceeded(String url, String basePayOrderId, PayExtraData payExtraData) {
        AppMethodBeat.i(4591198);
        hideLoadingDialog();
        if (EStringUtil.isEmpty(url)) {
            HllToast.showSuccessToast(getString(StringResIds.distribution_order_str_confirm_success));
            loadOrderDetail(false);
        } else {
            EHllPayUtil.go2CashierDesk(this, url, basePayOrderId, payExtraData);
        }
        AppMethodBeat.o(4591198);
    }

    /**
     * Builds the injection component with this activity as the view and injects into it.
     */
    @Override
    public void setupActivityComponent(@androidx.annotation.NonNull AppComponent appComponent) {
        AppMethodBeat.i(4500638);
        ActivityComponentBuilder.builder()
                .appComponent(appComponent)
                .view(this)
                .build()
                .inject(this);
        AppMethodBeat.o(4500638);
    }

    @Override
    public void killMyself() {

    }

    /**
     * When offline, it only shows a long toast and returns. Since the silent reload chain is
     * re-armed only in bindOrderDetail, an offline tick stops polling until a later load succeeds.
     * The loading dialog is skipped while finishing or during a silent refresh, and the fetch is
     * skipped when mPresenter is null.
     */
    public final void loadOrderDetail(boolean silent) {
        AppMethodBeat.i(1519583444);

        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showLongToast(getString(StringResIds.network_error));
            AppMethodBeat.o(1519583444);
            return;
        }

        if (!isFinishing() && !silentRefresh) {
            showLoadingDialog();
        }
        fromUserRefresh = silent;
        if (mPresenter != null) {
            mPresenter.fetchOrderDetail(orderUuid, scenario);
        }
        AppMethodBeat.o(1519583444);

    }

    /**
     * Makes the toolbar the action bar with an up arrow; tapping it finishes the activity.
     */
    public void setupToolbar() {
        AppMethodBeat.i(4781044);
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @SensorsDataInstrumented
            @Override
            public void onClick(View view) {
                ArgusHookContractOwner.hookViewOnClick(view);
                AppMethodBeat.i(1138328337);
                DistributionOrderDetailActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                AppMethodBeat.o(1138328337);
            }
        });
        AppMethodBeat.o(4781044);
    }


    @Override
    public void launchActivity(@androidx.annotation.NonNull Intent intent) {
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Listens only for the "com.wellaria.zenverex.hllpay_result" action, through
     * LocalBroadcastManager, so only broadcasts sent within this app arrive.
     */
    public final void registerPayResultReceiver() {
        AppMethodBeat.i(4797887);
        payResultReceiver = new PayResultReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.wellaria.zenverex.hllpay_result");
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver, intentFilter);
        AppMethodBeat.o(4797887);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@androidx.annotation.NonNull String message) {

    }

    /**
     * Two sources feed this method. For CheckCounterObservable, pay info of type 8 or 9 is
     * reported as an analytics event with the current order id added, and any other type is
     * ignored. For any other observable, a non-null argument refreshes the driver unread count.
     */
    @Override
    public void update(Observable o, Object arg) {
        AppMethodBeat.i(4782321);
        if (o instanceof CheckCounterObservable) {
            HllPayInfo hllPayInfo = ((CheckCounterObservable) o).getData();
            if (hllPayInfo != null && hllPayInfo.type == 8) {
                String event_name = hllPayInfo.eventName;
                Map<String, String> event_datas = hllPayInfo.eventDatas;

                JSONObject eventJSON = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : event_datas.entrySet()) {
                        eventJSON.put(entry.getKey(), entry.getValue());
                    }
                    // Put after the copied entries, so it replaces any "order_uuid" that came in
                    // the event data.
                    eventJSON.put("order_uuid",orderUuid);
                } catch (JSONException e) {
                    HllLog.e("update:" + e);
                }

                ESensorsDataUtil.reportSensorsData(event_name, eventJSON);
            } else if (hllPayInfo != null && hllPayInfo.type == 9) {

                String event_name = hllPayInfo.eventName;
                Map<String, String> event_datas = hllPayInfo.eventDatas;

                JSONObject eventJSON = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : event_datas.entrySet()) {
                        eventJSON.put(entry.getKey(), entry.getValue());
                    }
                    eventJSON.put("order_uuid",orderUuid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(event_name, eventJSON);

            }
        } else {
            // A null argument from the other observables carries nothing to act on.
            if (arg == null) {
                AppMethodBeat.o(4782321);
                return;
            }

            driverInfoView.getUnreadMsg();
        }
        AppMethodBeat.o(4782321);
    }

    /**
     * 数据绑定
     */
    public final void bindOrderDetail() {
        AppMethodBeat.i(4810442);
        // Later presenter calls use the order number the server returned, not the intent extra.
        orderUuid = orderDetail.getOrderNo();
        // Example: the intent says 10 and the server returns 20, so statusChanged is true and an
        // event is posted; an intent value of -1, or an equal value, gives false.
        if (orderStatus == -1 || orderStatus == orderDetail.getOrderStatus()) {
            statusChanged = false;
        } else {
            statusChanged = true;
        }

        orderStatus = orderDetail.getOrderStatus();
        // Statuses 50, 60 and 70 stop polling; every other status re-arms the reload below.
        if (orderStatus != 50 && orderStatus != 60 && orderStatus != 70) {
            int mSyncGap = orderDetail.getSyncGapTime();
            // Each bind schedules the next silent reload after the server-given gap in seconds.
            // For example, a gap of 8 gives 8000 ms, and a gap of 0 reloads on the next loop pass.
            // Any reload still queued is dropped first, so only one reload is pending at a time.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(this::silentReloadOrder, mSyncGap * 1000);
        }

        // Data goes to each child view before refreshOrderViews arranges them in the container.
        driverInfoView.setDriverData(orderDetail, this);
        orderStatusView.setOrderData(orderDetail);
        orderInfoAddressView.setAddressData(orderDetail);
        costDetailView.setCostDetailData(orderDetail);
        costStatusView.setOrderData(orderDetail);
        insuranceView.setInsuranceData(orderDetail);
        //确认、拒绝订单
        llOrderConfirm.setVisibility(View.GONE);
        // Status 5 shows the confirm bar and placeholder and hides the call and send-all rows. The
        // pay bar is left as it was. The listeners are attached again on each bind.
        if (orderStatus == 5) {
            llOrderConfirm.setVisibility(View.VISIBLE);
            ll_call_driver.setVisibility(View.GONE);
            ll_send_all_driver.setVisibility(View.GONE);
            view_placeholder.setVisibility(View.VISIBLE);
            hllBtnReject.setOnClickListener(v -> onRejectOrderClick(v));
            hllBtnConfirm.setOnClickListener(v -> onAcceptOrderClick(v));

        } else if (orderStatus == 60) {
            layout_submit_pay.setVisibility(View.VISIBLE);
            view_placeholder.setVisibility(View.VISIBLE);
        } else {
            layout_submit_pay.setVisibility(View.GONE);
            view_placeholder.setVisibility(View.GONE);
        }
        // This block only hides; for status 10 the two rows keep whatever visibility they already
        // had.
        if (orderStatus != 10) {
            ll_call_driver.setVisibility(View.GONE);
            ll_send_all_driver.setVisibility(View.GONE);
        }
        // Posted only after the views show the new status.
        if (statusChanged) {
            postOrderStatusEvent();
        }

        refreshOrderViews();
        AppMethodBeat.o(4810442);
    }


    /**
     * 按订单状态刷新订单详情视图
     */
    public final void refreshOrderViews() {
        // Each listed status clears the container and re-adds its sections in a fixed order; any
        // other status leaves the container unchanged. For status 50, the driver section is added
        // only when driver info exists with a non-empty name.
        AppMethodBeat.i(4468215);
        if (orderStatus == 5) {
            ll_order_detail.removeAllViews();
            ll_order_detail.addView(orderStatusView);
            ll_order_detail.addView(orderInfoAddressView);
            ll_order_detail.addView(costDetailView);
        } else if (orderStatus == 10 || orderStatus == 20 || orderStatus == 21 || orderStatus == 30) {
            ll_order_detail.removeAllViews();
            ll_order_detail.addView(driverInfoView);
            ll_order_detail.addView(insuranceView);
            ll_order_detail.addView(orderInfoAddressView);
            ll_order_detail.addView(costDetailView);
        } else if (orderStatus == 40 || orderStatus == 60) {
            ll_order_detail.removeAllViews();
            ll_order_detail.addView(orderStatusView);
            ll_order_detail.addView(costStatusView);
            ll_order_detail.addView(costDetailView);
            ll_order_detail.addView(driverInfoView);
            ll_order_detail.addView(insuranceView);
            ll_order_detail.addView(orderInfoAddressView);
        } else if (orderStatus == 50) {
            ll_order_detail.removeAllViews();
            ll_order_detail.addView(orderStatusView);
            // The two unbraced ifs guard only the driver addView; the sections after them are
            // always added.
            if (orderDetail.getDriverDetailInfo() != null)
                if (!EStringUtil.isEmpty(orderDetail.getDriverDetailInfo().getXingName()))
                    ll_order_detail.addView(driverInfoView);
            ll_order_detail.addView(insuranceView);
            ll_order_detail.addView(orderInfoAddressView);
            ll_order_detail.addView(costDetailView);

        } else if (orderStatus == 70) {
            ll_order_detail.removeAllViews();
            ll_order_detail.addView(orderStatusView);
            ll_order_detail.addView(driverInfoView);
            ll_order_detail.addView(insuranceView);
            ll_order_detail.addView(orderInfoAddressView);
            ll_order_detail.addView(costDetailView);
        }
        AppMethodBeat.o(4468215);
    }

    /**
     * Broadcasts the order id, the numeric status as a string (for example 20 becomes "20") and
     * the status name.
     */
    public final void postOrderStatusEvent() {
        AppMethodBeat.i(4566504);
        Map<String, String> map = new HashMap<String, String>();
        map.put("order_uuid", orderUuid);
        map.put("orderStatus", "" + orderDetail.getOrderStatus());
        map.put("orderStatusName", orderDetail.getOrderStatusName());
        EventBus.getDefault().post(map, "event_update_distribution_order_status");
        AppMethodBeat.o(4566504);
    }

    /**
     * The flag stays set only during the synchronous part of loadOrderDetail, where the loading
     * dialog decision is made. Passing false also sets fromUserRefresh to false.
     */
    private void silentReloadOrder() {
        AppMethodBeat.i(4818239);
        silentRefresh = true;
        loadOrderDetail(false);
        silentRefresh = false;
        AppMethodBeat.o(4818239);
    }

    /**
     * Inner receiver that uses the activity's TAG and onPayResult2. Only pay_result 1 counts as
     * success, and a missing extra defaults to 3, a failure. The result and pay_uuid are packed
     * into the map shape that onPayResult2 reads.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4484470);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                int itPayResult = intent.getIntExtra("pay_result", 3);
                boolean resultPay = false;
                if (itPayResult == 1) {
                    resultPay = true;
                }
                String payOrderUuid = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(TAG, "PayReceiver    resultPay=" + resultPay + "    payOrderUuid=" + payOrderUuid);
                HashMap map = new HashMap();
                map.put("payResult", resultPay);
                map.put("orderUuid", payOrderUuid);
                onPayResult2(map);
            }
            AppMethodBeat.o(4484470);
        }
    }
}
