package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.timer.PriceFormatter;
import app.corporate.res.ColorIds;
import app.corporate.res.DrawableResources;
import app.client.modules.order.main.StringResources;
import app.order.vehicle.binding.OrderConfirmConstants;
import app.client.modules.order.main.confirm.OrderConfirmTracker;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.order.mvp.listener.aviation.AddressHelper;
import app.client.modules.order.main.confirm.listener.helper.AddressInputHelper;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.client.modules.order.main.confirm.listener.helper.CargoPanelView;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.client.modules.order.main.confirm.listener.helper.PriceDetailHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import app.corporate.order.mvp.listener.aviation.RemarkLabelHelper;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationPriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationServeHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndSafeguardHelper;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.PopButtonWindow;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView,
        Observer {

    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4833618);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Only broadcasts with this action are handled; any other action falls straight
            // through to the exit trace.
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing pay_result defaults to 3, and only the value 1 counts as success, so
                // an absent extra reports a failed payment.
                int intExtra = intent.getIntExtra("pay_result", 3);
                boolean paySuccess = true;
                if (intExtra != 1) {
                    paySuccess = false;
                }
                // This is null when the sender omitted pay_uuid, and that null is passed on as
                // orderUuid.
                String stringExtra = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(OrderConfirm2ndActivity.this.TAG,
                        "PayReceiver    resultPay=" + paySuccess + "    payOrderUuid=" + stringExtra);
                // onPayResult2 reads the result through the "payResult" and "orderUuid" keys, so
                // these names must match what it expects.
                HashMap map = new HashMap<>();
                map.put("payResult", paySuccess);
                map.put("orderUuid", stringExtra);
                OrderConfirm2ndActivity.this.onPayResult2(map);
            }
            AppMethodBeat.o(4833618);
        }
    }

    public OrderConfirmConstants binding;
    public int viewIndex;
    public AddressHelper grayAddressHelper;
    public AddressInputHelper addressHelper;
    public ArrivalHelper aviationHelper;
    public PriceDetailHelper priceDetailHelper;
    public CargoPanelView cargoPanel;
    public int pendingIndex;
    public RemarkLabelHelper remarkHelper;
    public OrderExtendServiceConfig extendServiceConfig;
    public FollowCarHelper aviationServeHelper2;
    public PriorityDriverHelper favFleetHelper;
    public OrderConfirm2ndAviationServeHelper aviationServeHelper;

    public String fromPage;
    public String orderId;
    public List<String> selectedItems;
    public String orderDisplayId;
    public String driverId;
    public boolean isRationalMode;
    public QueryPayResultView2 queryPayResultView;
    public PayResultReceiver payResultReceiver;
    public boolean hasCoupon;
    public long couponDiscount;
    public OrderConfirm2ndMatureCarHelper matureCarHelper;
    public OrderConfirm2ndSafeguardHelper safeguardHelper;
    public OrderConfirm2ndAgreementHelper agreementHelper;
    public OrderConfirm2ndAviationPriceHelper aviationPriceHelper;
    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;

    public OrderConfirm2ndActivity() {
        AppMethodBeat.i(1540532130);
        viewIndex = 0;
        orderId = "";
        selectedItems = new ArrayList<>();
        driverId = "";
        isRationalMode = false;
        // pendingIndex starts one step ahead of viewIndex.
        pendingIndex = 1;
        AppMethodBeat.o(1540532130);
    }

    public final void showBackConfirmPopup() {
        AppMethodBeat.i(593149217);
        OrderExtendServiceConfig config = this.extendServiceConfig;
        // Without a config carrying a new-crowd price, nothing needs to be warned about, so the
        // screen exits with tracking and no popup.
        if (config == null || config.getNew_crowd_price() == null) {
            exitWithTracking();
        } else {
            getActivity();
            // Gravity 3 left-aligns the title and tips, and location 17 centres the popup. Because
            // outside taps don't dismiss it, the user has to pick one of the two buttons.
            new PopButtonWindow.Builder(this).title(getString(StringResources.order_confirm_departure)).titleGravity(3).tipsContent(Html.fromHtml(getString(StringResources.order_new_price_pop_coupon_total, new Object[]{this.extendServiceConfig.getNew_crowd_price().getDiscount(), PriceFormatter.formatPrice(this.couponDiscount)}))).tipsGravity(3).positiveContent(getString(StringResources.order_departure)).positiveContentColor(ColorIds.color_3377FF).negativeContent(getString(StringResources.order_str_approval_think_again)).negativeContentColor(ColorIds.color_454C66).negativeBtnResources(DrawableResources.shape_white_stroke_d8deeb_8dp).positiveBtnResources(DrawableResources.shape_2257d4_8dp).positiveContentColor(ColorIds.white).location(17).outSideDismiss(false).setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View view) {
                    AppMethodBeat.i(4818537);
                    basePopupWindow.dismiss();
                    // Both buttons set this user flag, so closing the popup either way records
                    // that it was shown.
                    KVManager.getUserKV().put("is_order_confirm_back_pop", true);
                    OrderConfirmTracker.track(OrderConfirm2ndActivity.this.getString(StringResources.order_str_approval_think_again));
                    AppMethodBeat.o(4818537);
                }
            }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View view) {
                    AppMethodBeat.i(4528059);
                    basePopupWindow.dismiss();
                    KVManager.getUserKV().put("is_order_confirm_back_pop", true);
                    // The exit runs before the click is tracked, so the tracking call happens
                    // while the activity is already finishing.
                    OrderConfirm2ndActivity.this.exitWithTracking();
                    OrderConfirmTracker.track(OrderConfirm2ndActivity.this.getString(StringResources.order_departure));
                    AppMethodBeat.o(4528059);
                }
            }).build().showPopupWindow();
        }
        AppMethodBeat.o(593149217);
    }

    public final void loadCommodityUi() {
        AppMethodBeat.i(4496813);
        // This can run before a presenter is attached, and in that case there is nothing to load.
        if (((OrderConfirm2ndPresenter) this.mPresenter) == null) {
            AppMethodBeat.o(4496813);
            return;
        }
        // Commodity data is only reused when its state is 1 and its list is present; otherwise it
        // is requested again from the saved form.
        if (((OrderConfirm2ndPresenter) this.mPresenter).commodityState == 1 && ((OrderConfirm2ndPresenter) this.mPresenter).commodityData.getCommodity_list() != null) {
            refreshViews();
            refreshPriceBar();
        } else {
            ((OrderConfirm2ndPresenter) this.mPresenter).requestCommodity(((OrderConfirm2ndPresenter) this.mPresenter).orderForm.getOrder_vehicle_id(), ESharedUtil.read(this, ((OrderConfirm2ndPresenter) this.mPresenter).sharedDataKey));
            if (((OrderConfirm2ndPresenter) this.mPresenter).aggregateData != null) {
                // When extra requirements are closed, or the order hit one price (below), the
                // selected extra-requirement ids are cleared and the form is persisted, so stale
                // ids are not submitted.
                if (((OrderConfirm2ndPresenter) this.mPresenter).aggregateData.getIs_other_requirements_open() != 1) {
                    HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口返回了，不展示额外需求");
                    this.aviationHelper.setExtraRequirementsShown(false);
                    ((OrderConfirm2ndPresenter) this.mPresenter).orderForm.setSprequestIds(new Integer[0]);
                    ESharedUtil.save(this, ((OrderConfirm2ndPresenter) this.mPresenter).orderForm);
                    ((OrderConfirm2ndPresenter) this.mPresenter).extraRequirementsEnabled = false;
                } else {
                    // This is the only branch that shows the extra requirements. Its early return
                    // repeats the same tail as the shared path below.
                    if (((OrderConfirm2ndPresenter) this.mPresenter).orderForm.getHit_one_price() != 1) {
                        HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口返回了，展示额外需求");
                        this.aviationHelper.setExtraRequirementsShown(true);
                        this.aviationHelper.refreshExtraRequirements();
                        this.grayAddressHelper.refresh();
                        this.binding.priceBarLayout.setVisibility(0);
                        this.binding.priceDetailLayout.setVisibility(8);
                        refreshPriceBar();
                        AppMethodBeat.o(4496813);
                        return;
                    }
                    HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口返回了，不展示额外需求");
                    this.aviationHelper.setExtraRequirementsShown(false);
                    ((OrderConfirm2ndPresenter) this.mPresenter).orderForm.setSprequestIds(new Integer[0]);
                    ESharedUtil.save(this, ((OrderConfirm2ndPresenter) this.mPresenter).orderForm);
                    ((OrderConfirm2ndPresenter) this.mPresenter).extraRequirementsEnabled = false;
                }
            } else {
                // When no aggregate data has arrived yet, the list is refreshed but whether it is
                // shown stays unchanged.
                HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口未返回，处理额外需求");
                this.aviationHelper.refreshExtraRequirements();
            }
            // The price bar is shown (0 = VISIBLE) and the detail is hidden (8 = GONE) before
            // refreshPriceBar runs, and refreshPriceBar may swap them.
            this.grayAddressHelper.refresh();
            this.binding.priceBarLayout.setVisibility(0);
            this.binding.priceDetailLayout.setVisibility(8);
            refreshPriceBar();
        }
        AppMethodBeat.o(4496813);
    }

    /**
     * Callers must have a presenter attached. This shows the price detail once it is ready; until
     * then it keeps the bar visible and asks for a price.
     */
    public void refreshPriceBar() {
        AppMethodBeat.i(1902835526);
        if (((OrderConfirm2ndPresenter) this.mPresenter).priceDetailReady) {
            this.binding.priceBarLayout.setVisibility(8);
            this.binding.priceDetailLayout.setVisibility(0);
            this.priceDetailHelper.setData();
        } else {
            this.binding.priceBarLayout.setVisibility(0);
            this.binding.priceDetailLayout.setVisibility(8);
            // The false argument is passed through to requestPrice unchanged.
            this.mPresenter.requestPrice(false);
        }
        AppMethodBeat.o(1902835526);
    }
}
