/*
 * Runs the second order-confirmation screen. OrderConfirm2ndPresenter answers through the
 * view-contract callbacks with price, city, aggregate-config and payment results, and this class
 * redraws its section helpers from the presenter's shared fields. User actions go back to the
 * presenter as price requests or submissions. Most order state lives on the presenter (orderForm,
 * priceEntity, arrivalPayBean, couponId), and form changes are saved with ESharedUtil.setOrderForm
 * so onResume and finish can read them back. A price result runs showPriceDetail,
 * showPriceBreakdown, checkCommodityGray, setOnePriceAndCoupon, loadCommodityUi and refreshViews.
 * Payment results arrive by local broadcast and by the pay kit observer, and end either in a
 * coupon-package query or in opening the order detail.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;
import app.order.vehicle.binding.OrderConfirmConstants;
import order.confirm.tracking.OrderTracker;
import order.contract.OrderConfirm2ndViewContract;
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
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationPriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationServeHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmCategoryPriceListHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndSafeguardHelper;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Observer;
import android.content.IntentFilter;
import android.text.TextUtils;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.mvp.view.BargainHelper;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmPresenterUtil;
import app.core.base.order.module.ui.helper.confirm.OtherExpenseHelper;
import app.core.base.order.module.ui.helper.confirm.RemarkHelper;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil;
import com.wellaria.zenverex.common.orderreport.PerfectOrderHelper;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import android.os.Bundle;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderDetainmentPop;
import org.simple.eventbus.Subscriber;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.utils.EFeePathUtil;
import app.shared.core.order.confirm.track.OrderTrackUtil;
import app.shared.core.order.confirm.ui.helper.AviationPriceClickListener;
import app.shared.core.order.confirm.ui.helper.section.OrderAddressHelper;
import android.widget.CompoundButton;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.constant.BundleConstant;
import app.base.lib.common.utils.AppStateUtil;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.utils.EventBusUtils;
import app.databinding.LayoutIds;
import app.order.di.DaggerOrderConfirmComponent;
import app.order.di.OrderConfirmComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import com.wellaria.zenverex.common.constant.SharedContants;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import com.wellaria.zenverex.eclient.module_order.bean.SaveSuccessBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseVO;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.PayHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmAmountHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmExtraInfoHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.VehicleSelectHelper;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.common.di.AppComponent;
import java.util.Map;
import java.util.Observable;
import org.json.JSONException;
import org.json.JSONObject;
import android.graphics.Color;
import android.os.Vibrator;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.api.data.SuperiorData;
import app.corporate.client.common.util.StatusBarFitUtil;
import app.corporate.client.order.module.confirm.view.helper.AddressEntryHelper;
import app.corporate.client.order.module.confirm.view.helper.GrayAddressHelper;
import app.corporate.client.order.module.confirm.view.helper.NewOtherNeedsHelper;
import android.content.res.ColorStateList;
import androidx.appcompat.content.res.AppCompatResources;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.utils.StatusBarUtil;
import org.simple.eventbus.EventBus;
import android.graphics.Typeface;
import android.widget.ScrollView;
import lib.client.core.common.util.TipPopupUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import toastlib.ToastHelper;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import order.confirm.tracking.OrderTracker;
import com.wellaria.zenverex.common.utils.ECouponUtil;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import android.view.Gravity;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import java.math.BigDecimal;
import java.math.RoundingMode;
import com.wellaria.zenverex.common.customview.FreeStyleDialog;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;
import app.client.lib.modules.order.util.PriceViewUtils;
import android.graphics.Paint;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import java.text.MessageFormat;
import com.wellaria.zenverex.common.listener.DialogSingleItemListener;
import app.resources.ViewIds;
import app.client.core.order.module.mvp.view.PriceDetailClickListener;
import app.client.core.order.module.mvp.view.ReloadClickListener;
import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.entity.Label;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.NewCauseInfo;
import com.app.core.common.util.DebugHelper;
import com.wellaria.zenverex.common.utils.EHllPayUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.app.core.order.confirm.mvp.ui.helper.OrderConfirmPanelHelper;
import com.wellaria.zenverex.eclient.module_order.utils.OrderParamUtil;
import android.app.Activity;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.TextView;
import com.wellaria.zenverex.common.entity.AviationCalculateEntity;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ArrivalPayRequestBean;

/**
 * Implements Observer so update() gets CheckCounterObservable pay events; onCreate adds the
 * observer and onDestroy deletes it. mPresenter comes from the base class and must be set by the
 * time super.onCreate returns, because onCreate calls Objects.requireNonNull on it straight after.
 */
public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndViewContract,
        Observer {

    /**
     * Turns the local pay-result broadcast into the map that onPayResult2 reads: a Boolean under
     * payResult and a String under orderUuid. Only the action registered in registerPayReceiver is
     * handled; any other action falls through to the closing call.
     */
    public class PayResultReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            AppMethodBeat.i(4833618);
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (Objects.equals(intent.getAction(), "com.wellaria.zenverex.hllpay_result")) {
                // A missing pay_result extra defaults to 3, so it counts as a failure. Only the
                // value 1 is a success: 1 gives true, while 0, 2 or 3 give false.
                int intExtra = intent.getIntExtra("pay_result", 3);
                boolean paySuccess = true;
                if (intExtra != 1) {
                    paySuccess = false;
                }
                String stringExtra = intent.getStringExtra("pay_uuid");
                HllLog.iOnline(OrderConfirm2ndActivity.this.TAG,
                        "PayReceiver    resultPay=" + paySuccess + "    payOrderUuid=" + stringExtra);
                // The keys must match the containsKey checks in onPayResult2. A missing pay_uuid
                // puts null under orderUuid; onPayResult2 then takes neither uuid branch, and only
                // its failure reprice can run.
                HashMap map = new HashMap<>();
                map.put("payResult", paySuccess);
                map.put("orderUuid", stringExtra);
                OrderConfirm2ndActivity.this.onPayResult2(map);
            }
            AppMethodBeat.o(4833618);
        }
    }

    /**
     * Binding for the page layout. onCreate sets it before super.onCreate, and every helper built
     * in initViews and bindHelperViews places its view into the containers held here.
     */
    public OrderConfirmConstants binding;
    /**
     * Next free slot in binding.moduleContainer. initViews resets it to 0, and bindHelperViews
     * raises it by one for each section it places, so the order of those calls is the order on
     * screen.
     */
    public int viewIndex;
    /**
     * initViews picks the implementation from the is_gary_order_confirm_address flag.
     * bindHelperViews replaces it with a new GrayAddressHelper for offline orders. The rest of the
     * class calls it only through the AddressHelper type, plus one instanceof check in
     * initListener.
     */
    public AddressHelper grayAddressHelper;
    public AddressInputHelper addressHelper;
    /**
     * The extra-info section. Its receiptAddressView row is shown or hidden by loadCommodityUi,
     * refreshViews and showConfirmAggregate, depending on whether extra requirements are offered.
     */
    public OrderConfirmExtraInfoHelper aviationHelper;
    public PriceDetailHelper priceDetailHelper;
    public CargoPanelView cargoPanel;
    /**
     * Counts coupon-package result queries in the current round. It starts at 1, a matching
     * recharge payment in onPayResult2 sets it back to 1, and showSwitchState stops re-querying
     * once it reaches 3.
     */
    public int pendingIndex;
    /**
     * initViews assigns the same RemarkHelper object to this field and to mRemarkHelper, so both
     * names reach one section.
     */
    public OrderConfirmAmountHelper remarkHelper;
    /**
     * Null until showExtendService stores it, and that method never stores it while mature-car
     * designate is on. showBackConfirmPopup exits without asking while this or its new-crowd price
     * is null, and setOnePriceAndCoupon passes it to the price detail view.
     */
    public OrderExtendServiceConfig extendServiceConfig;
    public OrderConfirmHelper aviationServeHelper2;
    public PriorityDriverHelper favFleetHelper;
    public OrderConfirm2ndAviationServeHelper aviationServeHelper;

    public String fromPage;
    /**
     * Holds the token from showRoute or the pending order id from showPayResult. showMessageDialog
     * sets it back to an empty string on each submission error, and showRoute's delayed task reads
     * it when it runs.
     */
    public String orderId;
    /**
     * The coupon rows that PriceViewUtils.bindCoupons fills and reads; it starts empty.
     */
    public List<String> selectedItems;
    public String orderDisplayId;
    /**
     * Holds the orderRollId given to showRechargeResult. onPayResult2 compares the paid uuid with
     * it to tell a coupon-package purchase from an order payment, and passes it to
     * sendCouponPackageResult.
     */
    public String driverId;
    /**
     * Set when an arrival contact phone is picked. The next onResume then skips its reprice and
     * clears the flag, so coming back from the contact picker does not start a new price request.
     */
    public boolean isRationalMode;
    public QueryPayResultView2 queryPayResultView;
    public PayResultReceiver payResultReceiver;
    /**
     * True after a price result is shown and false after a price failure in showBanner.
     */
    public boolean hasCoupon;
    /**
     * Discount in fen returned by PriceViewUtils.bindOnePrice. A value of zero or less hides the
     * discount row, the back popup shows it through formatPrice, and resetCouponState sets it to
     * 0.
     */
    public long couponDiscount;
    public OrderConfirm2ndMatureCarHelper matureCarHelper;
    public OrderConfirm2ndSafeguardHelper safeguardHelper;
    public OrderConfirm2ndAgreementHelper agreementHelper;
    public OrderConfirm2ndAviationPriceHelper aviationPriceHelper;
    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;
    /** The price's product rows: a product picked there is priced again. */
    public OrderConfirmCategoryPriceListHelper categoryPriceListHelper;
    public VehicleSelectHelper vehicleSelectHelper;

    /**
     * Most methods bracket their body with AppMethodBeat.i and AppMethodBeat.o using the same
     * number, and each early return calls o first; a new return must keep that pairing.
     * pendingIndex starts at 1, the value showSwitchState counts up from.
     */
    public OrderConfirm2ndActivity() {
        AppMethodBeat.i(1540532130);
        viewIndex = 0;
        orderId = "";
        selectedItems = new ArrayList<>();
        driverId = "";
        isRationalMode = false;
        pendingIndex = 1;
        AppMethodBeat.o(1540532130);
    }

    /**
     * Asks before leaving when a new-customer price is configured. With no config, or a config
     * without new_crowd_price, it goes straight to exitWithTracking.
     */
    public final void showBackConfirmPopup() {
        AppMethodBeat.i(593149217);
        OrderExtendServiceConfig config = this.extendServiceConfig;
        if (config == null || config.getNew_crowd_price() == null) {
            exitWithTracking();
        } else {
            getActivity();
            // The tips text fills the string resource with the config's discount and with
            // couponDiscount formatted by formatPrice. Both buttons store
            // is_order_confirm_back_pop in the user store, which makes handleBackPressed skip this
            // popup from then on. Only the positive button leaves the page; the negative one just
            // dismisses.
            new PopButtonWindow.Builder(this).title(getString(StringResourceIds.order_confirm_departure)).titleGravity(3).tipsContent(Html.fromHtml(getString(StringResourceIds.order_new_price_pop_coupon_total, new Object[]{this.extendServiceConfig.getNew_crowd_price().getDiscount(), ZenverexUtils.formatPrice(this.couponDiscount)}))).tipsGravity(3).positiveContent(getString(StringResourceIds.order_departure)).positiveContentColor(ColorResources.color_3377FF).negativeContent(getString(StringResourceIds.order_str_approval_think_again)).negativeContentColor(ColorResources.color_454C66).negativeBtnResources(DrawableIds.shape_white_stroke_d8deeb_8dp).positiveBtnResources(DrawableIds.shape_2257d4_8dp).positiveContentColor(ColorResources.white).location(17).outSideDismiss(false).setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View view) {
                    AppMethodBeat.i(4818537);
                    basePopupWindow.dismiss();
                    KVManager.getUserKV().put("is_order_confirm_back_pop", true);
                    OrderTracker.reportConfirmReturnPopup(OrderConfirm2ndActivity.this.getString(StringResourceIds.order_str_approval_think_again));
                    AppMethodBeat.o(4818537);
                }
            }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View view) {
                    AppMethodBeat.i(4528059);
                    basePopupWindow.dismiss();
                    KVManager.getUserKV().put("is_order_confirm_back_pop", true);
                    OrderConfirm2ndActivity.this.exitWithTracking();
                    OrderTracker.reportConfirmReturnPopup(OrderConfirm2ndActivity.this.getString(StringResourceIds.order_departure));
                    AppMethodBeat.o(4528059);
                }
            }).build().showPopupWindow();
        }
        AppMethodBeat.o(593149217);
    }

    /**
     * Chooses between drawing from commodity data and asking for a price again. With
     * commodityState 1 and a commodity list, it only refreshes the sections and the price bar.
     * Otherwise it requests a price and decides on the extra-requirements row from the aggregate
     * config.
     */
    public final void loadCommodityUi() {
        AppMethodBeat.i(4496813);
        if (((OrderConfirm2ndPresenter) this.mPresenter) == null) {
            AppMethodBeat.o(4496813);
            return;
        }
        if (((OrderConfirm2ndPresenter) this.mPresenter).commodityState == 1 && ((OrderConfirm2ndPresenter) this.mPresenter).commodityData.getCommodity_list() != null) {
            refreshViews();
            refreshPriceBar();
        } else {
            ((OrderConfirm2ndPresenter) this.mPresenter).calculatePrice("请求商品中心");
            if (((OrderConfirm2ndPresenter) this.mPresenter).orderConfirmAggregate != null) {
                // Extra requirements are off in the aggregate: the row is hidden, the selected ids
                // are cleared and saved, and extraRequirementsEnabled is cleared, so no hidden
                // requirement goes into the order.
                if (((OrderConfirm2ndPresenter) this.mPresenter).orderConfirmAggregate.getIs_other_requirements_open() != 1) {
                    HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口返回了，不展示额外需求");
                    this.aviationHelper.receiptAddressView.showRootView(false);
                    ((OrderConfirm2ndPresenter) this.mPresenter).orderForm.setSprequestIds(new Integer[0]);
                    ESharedUtil.setOrderForm(((OrderConfirm2ndPresenter) this.mPresenter).orderForm);
                    ((OrderConfirm2ndPresenter) this.mPresenter).extraRequirementsEnabled = false;
                } else {
                    // The row is shown only when requirements are open and the order did not hit
                    // one-price. That case runs the tail steps itself and returns, so the shared
                    // tail below runs only for the hidden and no-aggregate cases.
                    if (((OrderConfirm2ndPresenter) this.mPresenter).orderForm.getHit_one_price() != 1) {
                        HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口返回了，展示额外需求");
                        this.aviationHelper.receiptAddressView.showRootView(true);
                        this.aviationHelper.receiptAddressView.refreshUi();
                        this.grayAddressHelper.refresh();
                        this.binding.priceBarLayout.setVisibility(0);
                        this.binding.priceDetailLayout.setVisibility(8);
                        refreshPriceBar();
                        AppMethodBeat.o(4496813);
                        return;
                    }
                    HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口返回了，不展示额外需求");
                    this.aviationHelper.receiptAddressView.showRootView(false);
                    ((OrderConfirm2ndPresenter) this.mPresenter).orderForm.setSprequestIds(new Integer[0]);
                    ESharedUtil.setOrderForm(((OrderConfirm2ndPresenter) this.mPresenter).orderForm);
                    ((OrderConfirm2ndPresenter) this.mPresenter).extraRequirementsEnabled = false;
                }
            } else {
                // The aggregate has not arrived yet. The row is only refreshed here;
                // showConfirmAggregate decides its visibility when the config comes in.
                HllLog.iOnline("确认订单界面,请求商品中心后，聚合接口未返回，处理额外需求");
                this.aviationHelper.receiptAddressView.refreshUi();
            }
            this.grayAddressHelper.refresh();
            this.binding.priceBarLayout.setVisibility(0);
            this.binding.priceDetailLayout.setVisibility(8);
            refreshPriceBar();
        }
        AppMethodBeat.o(4496813);
    }

    /**
     * Shows the detailed price block once priceDetailReady is set, which setOnePriceAndCoupon
     * does. Until then it shows the plain bar and asks the presenter for a price.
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
            this.mPresenter.calculatePrice("价格明细未就绪");
        }
        AppMethodBeat.o(1902835526);
    }
    public BargainHelper bargainHelper;
    public OtherExpenseHelper otherExpenseHelper;
    public RemarkHelper mRemarkHelper;

    /**
     * Registers through LocalBroadcastManager, so only broadcasts sent through the same in-process
     * manager arrive. unRegisterLocalBroadcastReceiver in onDestroy removes this same receiver
     * object.
     */
    public final void registerPayReceiver() {
        AppMethodBeat.i(4825240);
        payResultReceiver = new PayResultReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.wellaria.zenverex.hllpay_result");
        LocalBroadcastManager.getInstance(this).registerReceiver(payResultReceiver, filter);
        AppMethodBeat.o(4825240);
    }

    /**
     * Reads priceEntity without a null check, so callers must have stored a price first;
     * showPriceBreakdown stores it just before calling this.
     */
    public final void checkCommodityGray() {
        AppMethodBeat.i(4831548);
        if (mPresenter == null) {
            AppMethodBeat.o(4831548);
            return;
        }
        // bargainChecked is cleared first, so it ends true only when applyCommodityList finds a
        // bargain product in the new list.
        mPresenter.bargainChecked = false;

        // The gray hit needs both the value 1 and a list. Otherwise commodityFlag drops to 0 and
        // the base commodity from an earlier price is cleared, so refreshExpenseTips will not show
        // its text.
        if (mPresenter.priceEntity.getHitCommodityGray() == 1
                && mPresenter.priceEntity.getCommodityList() != null) {
            //1命中，且商品列表非空
            mPresenter.commodityFlag = 1;
            applyCommodityList();
        } else {
            mPresenter.commodityFlag = 0;
            mPresenter.baseCommodity = null;
        }
        AppMethodBeat.o(4831548);
    }

    /**
     * Reports the price's freeway type. Nothing is sent when the type is null or there is no
     * presenter.
     */
    public final void trackFreewayType() {
        AppMethodBeat.i(1425958167);
        if (mPresenter == null || mPresenter.priceEntity.getFreeway_type() == null) {
            AppMethodBeat.o(1425958167);
            return;
        }
        HashMap<String, Object> values = new HashMap<>();
        values.put("freeway_type", mPresenter.priceEntity.getFreeway_type());
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CONFIRM_FREEWAYTYPE, values);
        AppMethodBeat.o(1425958167);
    }

    /**
     * Shows the form's total, in fen, on the bottom bar, then picks the submit label and asks for
     * recharge info.
     */
    public final void showTotalPrice() {
        AppMethodBeat.i(4831501);
        if (mPresenter == null) {
            AppMethodBeat.o(4831501);
            return;
        }
        // The total is truncated to int before display and logging.
        int totalPriceFen = (int) mPresenter.orderForm.getTotalPrice();
        HllLog.iOnline("确认订单页当前底部价格分：" + totalPriceFen);
        updatePriceView(totalPriceFen);

        HllLog.iOnline("确认订单界面 底部价格显示 totalPriceFen="
                + totalPriceFen
                + "     best_coupon_price="
                + mPresenter.priceEntity.getPriceInfo().getBest_coupon_price()
                + "    hit_one_price=" + mPresenter.orderForm.getHit_one_price());

        // A use time within 10 minutes (600,000 ms) of now counts as an immediate call; a later
        // one is an appointment. Example: now 1,000,000 and timestamp 1,500,000 gives 1,500,000 ≤
        // 1,600,000, so confirmCall is true. setSubmitText may still replace either label with the
        // approval text.
        if (mPresenter.orderForm.getTimestamp() <= ENeedAbandonedUtil.getCurrentTimeStamp() + 10 * 60 * 1000L) {
            mPresenter.confirmCall = true;
            setSubmitText(getString(R.string.order_str_confirm_call));
        } else {
            mPresenter.confirmCall = false;
            setSubmitText(getString(R.string.order_str_confirm_appointment));
        }
        mPresenter.fetchRecharge();

        AppMethodBeat.o(4831501);
    }

    /**
     * Every call starts from a clean state: tips hidden and extra info visible. Mature-car
     * designate, or matureCarDisabled, stops there with no tip. priceStatus 1 shows only the base
     * commodity's text. After that, freeway_type chooses between no tip (null), the must-pay tip
     * (3), the checkbox-driven tip (2) and the commodity text (anything else).
     */
    public final void refreshExpenseTips() {
        AppMethodBeat.i(1995975662);
        if (mPresenter == null) {
            AppMethodBeat.o(1995975662);
            return;
        }
        //默认先隐藏提示
        binding.expenseTipLayout.setVisibility(View.GONE);
        binding.expenseCheckLayout.setVisibility(View.GONE);
        binding.extraInfoLayout.setVisibility(View.VISIBLE);
        //首先判断是否开启了成熟车隐藏配置 没有开启再去判断是否需要提示 否则不作提示
        if (KVManager.getDefaultKV().get("mature_car_designate", false) ||
                mPresenter.matureCarDisabled) {
            AppMethodBeat.o(1995975662);
            return;
        }
        // priceStatus 1 hides the option and extra-info blocks and returns before the freeway
        // checks, so expenseTipType keeps whatever value it had.
        if (mPresenter.priceStatus == 1) {
            binding.optionLayout.setVisibility(View.GONE);
            binding.extraInfoLayout.setVisibility(View.GONE);
            //文案不为空时显示提示
            if (mPresenter.baseCommodity != null && mPresenter.baseCommodity.freeMindConfig != null && !TextUtils.isEmpty(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc)) {

                binding.expenseTipText.setText(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc);

                binding.expenseTipLayout.setVisibility(View.VISIBLE);
            } else {
                binding.expenseTipText.setText("");
                binding.expenseTipLayout.setVisibility(View.GONE);
            }
            AppMethodBeat.o(1995975662);
            return;
        }
        if (mPresenter.priceEntity.getFreeway_type() == null) {
            //为空时不开启高速费提示
            HllLog.i("freeway_type为空，不开启高速费提示");
            // Type 0 means no tip. It is set only on this null path; each other freeway path sets
            // 1 or 2.
            mPresenter.expenseTipType = 0;
            AppMethodBeat.o(1995975662);
            return;
        }
        // Freeway type 3: the tip is always shown with the box unchecked, and expenseTipType is 1.
        // The shown state is recorded through saveExpenseTipShown.
        if (mPresenter.priceEntity.getFreeway_type() == 3) {
            //收费路段需要另行支付
            binding.expenseCheckBox.setChecked(false);
            mPresenter.expenseTipType = 1;
            binding.expenseTipLayout.setVisibility(View.VISIBLE);
            binding.optionLayout.setVisibility(View.GONE);
            // The detail link shows whenever a url object exists here, while the default branch
            // below also hides it for an empty url.
            if (mPresenter == null || mPresenter.priceEntity == null || mPresenter.priceEntity.getOther_expense_tips() == null || mPresenter.priceEntity.getOther_expense_tips().getTip_detail_url() == null) {
                binding.tipDetailView.setVisibility(View.GONE);
            } else {
                binding.tipDetailView.setVisibility(View.VISIBLE);
            }
            binding.expenseTipText.setText(R.string.order_other_expense_tips3);
            //曝光 文案类型行程预计会经过收费路段，产生高速路桥费，需另行支付
            HashMap<String, Object> map = new HashMap<>();
            map.put("copy_type", "行程预计会经过收费路段，产生高速路桥费，需另行支付");
            ESensorsDataUtil.reportSensorsData("ep_order_highspeedfeepromptcopy_expo", map);
            ESharedUtil.saveExpenseTipShown(this);
        } else if (mPresenter.priceEntity.getFreeway_type() == 2) {
            //根据checkbox是否选中切换提示
            mPresenter.expenseTipType = binding.expenseCheckBox.isChecked() ? 2 : 1;
            binding.expenseTipLayout.setVisibility(View.VISIBLE);
            binding.tipDetailView.setVisibility(View.GONE);
            binding.expenseCheckLayout.setVisibility(View.VISIBLE);
            binding.expenseTipText.setText(binding.expenseCheckBox.isChecked() ? R.string.order_other_expense_tips5 : R.string.order_other_expense_tips4);
        } else {
            // Any other freeway type sets type 1. The tip appears only when the base commodity has
            // confirm text; otherwise the tip, the link and the text are all cleared and the box
            // is unchecked.
            mPresenter.expenseTipType = 1;
            if (mPresenter.baseCommodity != null && mPresenter.baseCommodity.freeMindConfig != null && !TextUtils.isEmpty(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc)) {
                binding.expenseCheckBox.setChecked(false);
                binding.expenseTipLayout.setVisibility(View.VISIBLE);
                if (mPresenter == null || mPresenter.priceEntity == null || mPresenter.priceEntity.getOther_expense_tips() == null || TextUtils.isEmpty(mPresenter.priceEntity.getOther_expense_tips().getTip_detail_url())) {
                    binding.tipDetailView.setVisibility(View.GONE);
                } else {
                    binding.tipDetailView.setVisibility(View.VISIBLE);
                }
                binding.expenseTipText.setText(mPresenter.baseCommodity.freeMindConfig.userConfirmTextDesc);
                binding.optionLayout.setVisibility(View.GONE);
            } else {
                //隐藏提示
                binding.expenseCheckBox.setChecked(false);
                binding.expenseTipLayout.setVisibility(View.GONE);
                binding.tipDetailView.setVisibility(View.GONE);
                binding.expenseTipText.setText("");
            }
        }
        AppMethodBeat.o(1995975662);
    }

    public final void refreshServiceHelper() {
        AppMethodBeat.i(4794576);
        mRemarkHelper.refresh();
        AppMethodBeat.o(4794576);
    }

    /**
     * 根据计价结果更新礼品卡的可用状态
     */
    public final void updateGiftCardUsable() {
        // Sets canGiftCartUsebale from the price. It becomes 1 when some gift card amount was
        // used. It becomes 3 (grayed) when there is balance but nothing was used, unless it is
        // already 2, the value finish() writes. A leftover 1 or 3 goes back to 0 under online pay.
        // Example: balance 5,000, use 0 and state 1 give state 3. With selectType 1 (arrival pay)
        // the state is left untouched.
        AppMethodBeat.i(702333291);
        if (mPresenter == null) {
            AppMethodBeat.o(702333291);
            return;
        }
        if (mPresenter.arrivalPayBean.getSelectType() == 1) {
            //selectType为1时不自动处理
            AppMethodBeat.o(702333291);
            return;
        }
        if (mPresenter.priceEntity != null
                && mPresenter.priceEntity.getPriceInfo() != null
                && mPresenter.priceEntity.getPriceInfo().getGift_card_info() != null
                && mPresenter.priceEntity.getPriceInfo().getGift_card_info().getGift_card_use_amount() > 0) {
            mPresenter.orderForm.setCanGiftCartUsebale(1);
        } else if (mPresenter.orderForm.getCanGiftCartUsebale() != 2
                && (mPresenter.priceEntity != null
                && mPresenter.priceEntity.getPriceInfo() != null
                && mPresenter.priceEntity.getPriceInfo().getGift_card_info() != null
                && mPresenter.priceEntity.getPriceInfo().getGift_card_info().getGift_cards_balance() > 0
                && mPresenter.priceEntity.getPriceInfo().getGift_card_info().getGift_card_use_amount() == 0
        )
        ) {
            //余额大于零但未使用时置灰
            mPresenter.orderForm.setCanGiftCartUsebale(3);
            // The grayed case refreshes and returns here; the other cases reach the shared refresh
            // below, including the case where nothing changed.
            mRemarkHelper.refreshState();
            AppMethodBeat.o(702333291);
            return;
        } else if (mPresenter.arrivalPayBean.getSelectType() == 0 && (
                mPresenter.orderForm.getCanGiftCartUsebale() == 1 ||
                        mPresenter.orderForm.getCanGiftCartUsebale() == 3)) {

            mPresenter.orderForm.setCanGiftCartUsebale(0);
        }
        mRemarkHelper.refreshState();
        AppMethodBeat.o(702333291);
    }

    /**
     * Scans the price's commodity list. The last ATTV_PRD_CATE_BASE item becomes baseCommodity.
     * Each ATTV_PRD_CATE_BARGAIN item sets bargainChecked and refreshes the bargain row. Any
     * priceStatus other than 0 then starts a new price request.
     */
    public void applyCommodityList() {
        AppMethodBeat.i(4789716);
        if (mPresenter == null || mPresenter.priceEntity == null) {
            AppMethodBeat.o(4789716);
            return;
        }
        // Cleared first so that a list without a base item leaves no stale commodity behind.
        mPresenter.baseCommodity = null;
        if (mPresenter.priceEntity.getCommodityList() != null) {
            for (PriceCalculateEntity.CommodityData data : mPresenter.priceEntity.getCommodityList()) {
                if (data.getCommodityInfo() != null && "ATTV_PRD_CATE_BASE".equals(data.getCommodityInfo().getProductCode())) {
                    mPresenter.baseCommodity = data;
                }
                if (data.getCommodityInfo() != null && "ATTV_PRD_CATE_BARGAIN".equals(data.getCommodityInfo().getProductCode())) {
                    mPresenter.bargainChecked = true;
                    bargainHelper.refresh();
                }
            }
        }
        if (mPresenter.priceStatus != 0) {
            mPresenter.calculatePrice("商品列表变更");
        }
        AppMethodBeat.o(4789716);
    }


    /**
     * Clears the coupon and reprices at once, then shows the dialog; the dialog's buttons do not
     * gate that reprice.
     */
    public void retryOrderConfirm() {
        AppMethodBeat.i(1432210700);
        if (mPresenter == null) {
            AppMethodBeat.o(1432210700);
            return;
        }
        // 优惠券被占用：清空优惠券重新计价，并弹窗提示
        TwoButtonDialog dialog = new TwoButtonDialog(this,
                getResources().getString(R.string.order_coupons_takes_up_tips1),
                getResources().getString(R.string.order_coupons_takes_up_sure),
                getResources().getString(R.string.order_str_cancel));
        dialog.setOkColor(getResources().getColor(R.color.order_coupons_takes_up_sure_bg));
        // Captured before resetCouponState nulls couponId, so the OK branch can still tell whether
        // a coupon had been chosen.
        final String previousCouponId = mPresenter.couponId;
        resetCouponState();
        mPresenter.couponCode = null;

        // The coupon code passed here was just set to null, and calculatePrice only logs it.
        calculatePrice(getResources().getString(R.string.order_str_coupon), mPresenter.couponCode);

        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                AppMethodBeat.i(1668703);
                // Only clears and tracks when a coupon selection was stored before the reset.
                if (!EStringUtil.isEmpty(previousCouponId)) {
                    mPresenter.couponId = null;
                    forwardTip(OrderConfirm2ndActivity.this, "去选券");
                }
                dialog.dismiss();
                AppMethodBeat.o(1668703);
            }

            @Override
            public void cancel() {
                AppMethodBeat.i(4794014);
                dialog.dismiss();

                forwardTip(OrderConfirm2ndActivity.this, "取消");
                AppMethodBeat.o(4794014);
            }
        });

        dialog.show();
        AppMethodBeat.o(1432210700);
    }

    /**
     * Writes false to order_confirm_detainment_pop_show before anything else, so handleBackPressed
     * will not open this pop again on the next back.
     */
    public final void showDetainmentPop() {
        AppMethodBeat.i(4624862);
        KVManager.getDefaultKV().put("order_confirm_detainment_pop_show", false);
        OrderDetainmentPop detainmentPop = new OrderDetainmentPop(this);

        // Vehicle types 1, 2 and 4 count as not a car; any other type sets isCar. isInsure needs
        // isCar and a positive insuranceAmount, which showCountdownTime stores. isServiceButler is
        // set only for type 1.
        boolean isCar = mPresenter.selectedVehicle.getVehicle_type() == 1 || mPresenter.selectedVehicle.getVehicle_type() == 2 || mPresenter.selectedVehicle.getVehicle_type() == 4 ? false : true;
        boolean isSaleService = safeguardHelper.isSaleCargo();
        boolean isInsure = isCar && mPresenter.insuranceAmount > 0 ? true : false;
        boolean isServiceButler = mPresenter.selectedVehicle.getVehicle_type() == 1;

        boolean isDetainment = false;
        if (mPresenter.policyText != null && null != mPresenter.policyText.getContent()
                && mPresenter.policyText.getContent().getNew_confirm_page() != null) {
            // Detainment first follows the cargo gift flag (1 for cars); an accident config, when
            // present, replaces that result with the insurance check.
            isDetainment = mPresenter.policyText.getContent().getNew_confirm_page().getCargo() != null
                    && isCar && mPresenter.policyText.getContent().getNew_confirm_page().getCargo().getGift() == 1;
            // 有保险配置时以保险挽留为准
            if (mPresenter.policyText.getContent().getNew_confirm_page().getAccident() != null) {
                isDetainment = isInsure && mPresenter.policyText.getContent().getNew_confirm_page().getAccident().getGift() == 1;
            }
        }

        detainmentPop.setData(isCar, false, isSaleService, isInsure, isDetainment, isServiceButler);
        // Confirming calls handleBackPressed again. The pop flag is now false, so that call goes
        // on to the back flow instead of reopening the pop.
        detainmentPop.setOnConfirmListener(() -> {
            AppMethodBeat.i(4805316);
            handleBackPressed();
            AppMethodBeat.o(4805316);
        });
        // Under mature-car designate the pop is built but never shown, and the page goes back at
        // once.
        if (KVManager.getDefaultKV().get("mature_car_designate", false)) {
            handleBackPressed();
        } else {
            detainmentPop.showPopupWindow();
            OrderConfirmSensorsUtil.sensorConfirmOrderReturnPopupView();
        }
        AppMethodBeat.o(4624862);
    }

    /**
     * 已选商品项变更 提示
     */
    public final void checkSpecConfig() {
        // Flags specConfigChanged when any selected extra-requirement id is missing from the
        // commodity's spec config list, or when there is a selection but no list. Example:
        // selected [1, 3] against types {1, 2}; 3 is not found, so the flag is true and the loop
        // stops. The toast shows only when sourceType is 0.
        AppMethodBeat.i(4498652);
        mPresenter.specConfigChanged = false;
        if (mPresenter.orderForm.getSprequestIds().length > 0) {
            if (mPresenter.commodityData != null && mPresenter.commodityData.getSpecConfigList() != null && mPresenter.commodityData.getSpecConfigList().size() > 0) {
                for (int i = 0; i < mPresenter.orderForm.getSprequestIds().length; i++) {
                    int type = mPresenter.orderForm.getSprequestIds()[i];
                    boolean found = false;
                    for (PriceCalculateEntity.CommodityData.SpecConfigList v : mPresenter.commodityData.getSpecConfigList()) {
                        if (type == v.getType()) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) {
                        mPresenter.specConfigChanged = true;
                        break;
                    }
                }
            } else {
                mPresenter.specConfigChanged = true;
            }
        }
        if (mPresenter.specConfigChanged && mPresenter.sourceType == 0) {
            getActivity();
            ToastHelper.show(this, "当前页面信息发生变动，请重新核对");
        }
        AppMethodBeat.o(4498652);
    }

    /**
     * Asks the presenter to load the favourite drivers when the form already holds some, so their
     * details match the saved selection.
     */
    public final void checkFavDrivers() {
        AppMethodBeat.i(4797984);
        if (mPresenter == null) {
            AppMethodBeat.o(4797984);
            return;
        }
        if (mPresenter.orderForm.getFav_drivers() != null && mPresenter.orderForm.getFav_drivers().size() > 0) {
            HllLog.iOnline("存在司机数据");
            mPresenter.fetchFavDrivers(this);
        }
        AppMethodBeat.o(4797984);
    }

    /**
     * Reloads the label options for the order's city and vehicle when the saved remark has labels.
     * getRemarkInfoBean must not return null here.
     */
    public final void checkRemarkLabels() {
        AppMethodBeat.i(1255911330);
        if (mPresenter == null) {
            AppMethodBeat.o(1255911330);
            return;
        }
        if (mPresenter.orderForm.getRemarkInfoBean().getLableList() != null && mPresenter.orderForm.getRemarkInfoBean().getLableList().size() > 0) {
            HllLog.iOnline("存在订单备注标签数据");
            mPresenter.loadRemarkLabels(ESharedUtil.findCityIdByStr(mPresenter.cityName), mPresenter.orderForm.getOrder_vehicle_id(), "");
        }
        AppMethodBeat.o(1255911330);
    }

    /**
     * 隐藏加载弹窗
     */
    @Override
    public void hideLoading() {
        AppMethodBeat.i(791600654);
        hideLoadingDialog();
        AppMethodBeat.o(791600654);
    }

    /**
     * 地址发送变化了
     */
    @Subscriber(tag = "ACTION_UPDATE_ADDRESS")
    public void addressChange(String msg) {
        AppMethodBeat.i(1991480055);
        grayAddressHelper.refreshAddress();
        AppMethodBeat.o(1991480055);
    }

    @Subscriber(tag = "action_order_follow_car_contact")
    public void followCarDialogContacts(Bundle bundle) {
        AppMethodBeat.i(4806315);
        aviationServeHelper2.handleContactResult(bundle);
        AppMethodBeat.o(4806315);
    }

    @Subscriber(tag = "event_contacts_arrival_phonenum")
    public void arrivalPhoneNumContacts(Bundle bundle) {
        AppMethodBeat.i(4482593);
        isRationalMode = true;
        aviationHelper.onEventArrivalPhoneNumContacts(bundle);
        AppMethodBeat.o(4482593);
    }

    /**
     * Stores the chosen arrival-pay setup and clears couponId, because a coupon is dropped on this
     * path.
     */
    @Subscriber(tag = "action_order_arrival_submit")
    public void arrivalEvent(ArrivalPayBean arrivalPayBean) {
        AppMethodBeat.i(4455964);
        if (mPresenter == null) {
            AppMethodBeat.o(4455964);
            return;
        }
        mPresenter.arrivalPayBean = arrivalPayBean;
        mPresenter.couponId = null;
        // When arrival pay was already selected, the cached price is marked stale and the total
        // redrawn before the balance check.
        if (mPresenter.arrivalPaySelected) {
            aviationHelper.updateCurrentPaymentText();
            mPresenter.priceCached = false;
            showTotalPrice();
        } else {
            aviationHelper.updateCurrentPaymentText();
        }
        // checkArrivalBalance may switch back to online pay when the amount is over the limit or
        // the balance. Gift cards are then marked usable (1) and the order is repriced with the
        // cleared coupon.
        checkArrivalBalance(arrivalPayBean.getPayCountFenArrival());
        mPresenter.orderForm.setCanGiftCartUsebale(1);
        remarkHelper.updateGiftCardView();
        calculatePrice("货到付款回调重新计价", mPresenter.couponId);
        AppMethodBeat.o(4455964);
    }

    /**
     * Reads the saved form back and writes canGiftCartUsebale 2 before finishing, so the next
     * visit starts with that state; updateGiftCardUsable will not turn 2 into 3. The order report
     * cache is saved after super.finish(). With no presenter it returns before super.finish().
     */
    @Override
    public void finish() {
        AppMethodBeat.i(712009736);
        if (mPresenter == null) {
            AppMethodBeat.o(712009736);
            return;
        }
        mPresenter.orderForm = ESharedUtil.getOrderForm();
        mPresenter.orderForm.setCanGiftCartUsebale(2);
        ESharedUtil.setOrderForm(mPresenter.orderForm);
        super.finish();
        PerfectOrderHelper.getInstance().saveCache();
        AppMethodBeat.o(712009736);
    }

    /**
     * Expects non-null values under both cargoInfo and cargoInfoDesc. The form is saved before
     * parseCargoWeight, then both cargo rows show the new description.
     */
    @Subscriber(tag = "event_cargo_info")
    public void cargoInfo(HashMap<String, Object> hashMap) {
        AppMethodBeat.i(610029728);
        HllLog.iOnline("确认订单界面 选择了货物资料 hashMap=" + EGsonUtil.getGson().toJson(hashMap));
        mPresenter.cargoInfo = hashMap.get("cargoInfo").toString();
        String cargoInfoDesc = hashMap.get("cargoInfoDesc").toString();
        mPresenter.orderForm.setCargoInfoDesc(cargoInfoDesc);
        mPresenter.orderForm.setCargoInfo(mPresenter.cargoInfo);
        ESharedUtil.setOrderForm(mPresenter.orderForm, "initCargoInfoBack");
        mPresenter.parseCargoWeight();
        remarkHelper.setCargoInfoDesc(cargoInfoDesc);
        aviationServeHelper.setCargoInfoDesc(cargoInfoDesc);
        // A product row that waited for the cargo (the LTL carpool) is picked now.
        categoryPriceListHelper.commitPendingLtlCategorySelectionAfterCargoInfo(cargoInfoDesc);
        AppMethodBeat.o(610029728);
    }

    /**
     * The same driver map goes to the extra-info helper and to the priority-driver section, so
     * both show the same choice.
     */
    @Subscriber(tag = "event_priority_drivers")
    public void drivers(HashMap<String, Object> hashMap) {
        AppMethodBeat.i(4791890);
        HllLog.iOnline("确认订单界面 选择了优先发送我的司机 hashMap=" + EGsonUtil.getGson().toJson(hashMap));
        aviationHelper.onDriverResult(hashMap);
        favFleetHelper.onPriorityDrivers(hashMap);
        AppMethodBeat.o(4791890);
    }

    public OrderConfirm2ndAviationPriceHelper aviationPriceHelper2;

    public CargoInfoHelper cargoInfoHelper;

    /**
     * Built in initViews over aviationHelper; an address change resets and refreshes it.
     */
    public ArrivalHelper arrivalHelper;

    /**
     * Same object as favFleetHelper, assigned in initViews. The highway switch's lock reads it
     * here.
     */
    public PriorityDriverHelper priorityDriverHelper;

    /**
     * Built over the presenter and aviationServeHelper2. An address change resets it and clears
     * the follower.
     */
    public FollowCarHelper followCarHelper;

    public QueryPayResultView2 queryPayResultView2;

    /**
     * Wires the view callbacks. It must run after initViews, because every helper it uses is built
     * there.
     */
    public final void initListener() {
        // Switching the bargain mode redraws the sections first, then reprices with the current
        // price, form and arrival-pay setup.
        priceDetailHelper.setOnSwitchListener(new PriceDetailHelper.OnSwitchListener() {
            @Override
            public void onSwitch() {
                refreshViews();
                mPresenter.calculatePrice(mPresenter.priceEntity, mPresenter.orderForm, "议价单切换重新请求", mPresenter.arrivalPayBean);
            }
        });

        // The submit button goes through onSubmitClick, which runs checkSubmitAllowed before
        // submitting by step.
        binding.btnConfirm.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                onSubmitClick(view);
            }
        });

        binding.ivVehicle.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                mPresenter.showVehicleSelect();
            }
        });

        addressHelper.setOnAddressListener(new OrderAddressHelper.OnAddressListener() {
            @Override
            public void onVerifyChanged(boolean isOldVerify) {
                // The vehicle image stays visible only for the older verification and when the
                // order is not a bargain.
                binding.ivVehicle.setVisibility(isOldVerify && !mPresenter.bargainChecked
 ? View.VISIBLE : View.GONE);
                maturePriceHelper.initData();
            }

            @Override
            public void onVehicleImage(String url) {
                // With no url, or for a bargain, the mature-car section is told the vehicle
                // changed and the image is hidden.
                if (!EStringUtil.isEmpty(url) && !mPresenter.bargainChecked
) {
                    binding.ivVehicle.setVisibility(View.VISIBLE);
                    Glide.with(OrderConfirm2ndActivity.this).load(url).apply(new RequestOptions()
                            .placeholder(DrawableIds.loading_banner)
                            .error(DrawableIds.loading_banner)).into(binding.ivVehicle);
                    HllLog.iOnline("当前车Url："+ url);
                } else {
                    matureCarHelper.onVehicleChange();
                    binding.ivVehicle.setVisibility(View.GONE);
                }
            }

            // An address change clears what depends on the route: arrival pay, follow-car state
            // and follower, cargo panel, mature price, priority drivers, and the saved
            // mature_car_driver_id. Only a bargain order reprices from here.
            @Override
            public void onAddressChanged() {
                if (binding == null) return;
                mPresenter.checkPageInfoChanged(true);
                remarkHelper.updateCouponView();

                arrivalHelper.reset();
                followCarHelper.reset();
                followCarHelper.clearFollower();
                followCarHelper.refresh();
                arrivalHelper.refresh();
                cargoPanel.initData();
                maturePriceHelper.initData();
                if (!mPresenter.isScheduled) {
                    aviationServeHelper2.refreshUseCarTime();
                } else {
                    aviationServeHelper2.refreshUseCarTime();
                }
                favFleetHelper.initData();
                KVManager.getDefaultKV().put("mature_car_driver_id", "");
                if (mPresenter.bargainChecked
) {
                    calculatePrice("议价单地址变更", mPresenter.couponId);
                }

            }
        });
        // The pickers' stop comes to the gray bar (onEvent), which tells the page as the entry does.
        if (grayAddressHelper instanceof AddressInputHelper) {
            ((AddressInputHelper) grayAddressHelper).setOnAddressListener(addressHelper.onAddressListener);
        }

        aviationServeHelper2.setListener(new OrderConfirmHelper.OrderConfirmListener() {
            @Override
            public void onFollowerNumChanged() {
                cargoPanel.setFollower(mPresenter.followCarCount > 0);
                if (cargoPanel.getMType() < 4) {
                    cargoPanel.initContent(3);
                }
            }
            @Override
            public void onTimeChanged() {
            }
        });
        binding.btnAviationSubmit.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                // Only aviation orders that have a price with price info submit from this button.
                // needApproval chooses an approval request instead of a direct submit.
                if (mPresenter.isAviationOrder
 && mPresenter.priceEntity != null && mPresenter.priceEntity.getPriceInfo() != null) {
                    int all_price = (int) mPresenter.orderForm.getTotalPrice() + mPresenter.priceEntity.getPriceInfo().getBest_coupon_price();
                    int pp = mPresenter.priceEntity.getPriceInfo().getPlatform_coupon() != null ? all_price + mPresenter.priceEntity.getPriceInfo().getPlatform_coupon().getPlatform_coupon_price() : all_price;
                    if (mPresenter.needApproval) {
                        mPresenter.createApprovalOrderNoType(mPresenter.priceEntity, mPresenter.orderForm, mPresenter.estimatedPriceText, mPresenter.aviationNote, mPresenter.arrivalPayBean, mPresenter.payType);
                        UniLog.radar("aplication_for_approval", "申请人频繁点击发起审批");
                    } else {
                        HllLog.iOnline("确认订单界面 下单，priceCalculateId=" + mPresenter.priceEntity.getPriceCalculateId() + " 下单时间：" + mPresenter.orderForm.getTimestamp());
                        mPresenter.submitOrder(mPresenter.priceEntity, mPresenter.orderForm, mPresenter.estimatedPriceText, mPresenter.arrivalPayBean, mPresenter.payType);
                    }
                }
            }
        });
        binding.ivOtherExpenseTips.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                HashMap<String, Object> properties = new HashMap<>();
                properties.put("copy_type", "高速路桥费");
                ESensorsDataUtil.reportSensorsData("ep_order_highspeedfeepromptcopy_click",properties);
                HllLog.iOnline("点击额外费用提示");
                ARouter.getInstance()
                        .build(EFeePathUtil.getFeePath())
                        .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                        .navigation(OrderConfirm2ndActivity.this);
            }
        });

        // Each change sets the tips5 or tips4 text, stores highSpeedFeeType 2 (checked) or 1, and
        // disables the box.
        binding.cbHighSpeed.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                OrderSensorsReporter.reportFreewaySelectClick();
                binding.tvOtherExpenseTips.setText(binding.cbHighSpeed.isChecked() ? StringResourceIds.order_other_expense_tips5
                        : StringResourceIds.order_other_expense_tips4);
                if (mPresenter != null) {
                    mPresenter.highSpeedFeeType = binding.cbHighSpeed.isChecked() ? 2 : 1;
                    binding.cbHighSpeed.setEnabled(false);
                }
            }
        });
        // A tap on the box itself reprices through the instance forwardTip, which logs the reason
        // and tip type.
        binding.cbHighSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                forwardTip("高速选择发生了变更1", mPresenter.highSpeedTipType);
            }
        });
        binding.layoutHighSpeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the switch is locked while a priority driver is set and the presenter disallows changes
                if (priorityDriverHelper != null && !mPresenter.canChangeHighSpeed) {
                    return;
                }
                // A tap on the row toggles the box, which also fires onCheckedChanged above, and
                // then reprices.
                binding.cbHighSpeed.setChecked(!binding.cbHighSpeed.isChecked());
                forwardTip("高速选择发生了变更2", mPresenter.highSpeedTipType);
            }
        });
        // The price arrow gets its listener only when the bargain is checked at wiring time and
        // the helper exists.
        if (aviationPriceHelper2!=null && mPresenter.bargainChecked
)
            aviationPriceHelper2.mBind.ivArrow.setOnClickListener(new AviationPriceClickListener(this));
    }

    
    /**
     * Reads the saved form back and clears isSubmitting so a new tap can submit. Unless
     * skipResumeRefresh is set, it may reprice, re-query the city and restore the form info.
     */
    @Override
    public void onResume() {
        AppMethodBeat.i(4856293);
        super.onResume();
        if(mPresenter == null){
            AppMethodBeat.o(4856293);
            return;
        }
        mPresenter.orderForm = ESharedUtil.getOrderForm();
        mPresenter.isSubmitting =  false;
        mPresenter.appState = AppStateUtil.getCurrentState();
        if(!mPresenter.skipResumeRefresh){
            if (mPresenter.orderForm.getAddressInfos() != null) {
                // A reprice needs all of these: no skipResumeCalculate, no orderUuid (not a
                // reorder), not back from the arrival contact picker, at least two addresses, and
                // a first address with a detail address.
                if ( !mPresenter.skipResumeCalculate
                        && EStringUtil.isEmpty(mPresenter.orderUuid)
                        && !isRationalMode
                        && mPresenter.orderForm.getAddressInfos()!= null
                        && mPresenter.orderForm.getAddressInfos().size() > 1
                        && !((AddressInfo) mPresenter.orderForm.getAddressInfos().get(0)).isNoDetailAddr()) {
                    mPresenter.calculatePrice("onResume 确认订单页");
                }
            }
            // Cleared after the check above, so it skips only one resume.
            isRationalMode = false;

            // The city is queried again when its vehicle list is missing or empty.
            if (mPresenter.cityInfo == null
                    || mPresenter.cityInfo.getVehicle_item() == null
                    || mPresenter.cityInfo.getVehicle_item().size() == 0) {
                mPresenter.queryCityInfo(ESharedUtil.findCityIdByStr(), null);
            }
            if(EStringUtil.isEmpty(mPresenter.orderUuid)){
                mPresenter.recoverOrderFormInfo();
                refreshRemarkHint();
                // The city's vehicles were read again: the section shows and lists these.
                vehicleSelectHelper.updateVehicleList();

            }
        }
        AppMethodBeat.o(4856293);
    }

    /**
     * Events for a destroyed page are ignored. The gray bar handles the event first; then the
     * entry section redraws.
     */
    public void onEvent(HashMapEvent busEvent){
        AppMethodBeat.i(4512882);
        if(!isDestroyed()){
            grayAddressHelper.onEvent(busEvent);
            addressHelper.refresh();
        }
        AppMethodBeat.o(4512882);
    }

    //收到修改运单号事件
    @Subscriber(tag = "event_save_receive_num_success")
    public void onSaveReceiptNumEvent(List<WayBillBean> waybillBeanList) {
        // Saves the waybill list on the form, redraws the waybill row and reprices. The null
        // coupon id passed to calculatePrice only reaches the log.
        AppMethodBeat.i(4800974);
        HllLog.iOnline("确认订单界面 运单号设置成功 bean=" + EGsonUtil.getGson().toJson(waybillBeanList));
        if(mPresenter == null){
            AppMethodBeat.o(4800974);
            return;
        }
        mPresenter.wayBillInfo.setWayBillList(waybillBeanList);
        mPresenter.orderForm.setWayBillBean(mPresenter.wayBillInfo);
        //保存payload到sp
        ESharedUtil.setOrderForm(mPresenter.orderForm, "保存运单号成功回调");
        remarkHelper.updateWayBillNum();

        calculatePrice(getString(StringResourceIds.str_order_add_waibill), null);
        AppMethodBeat.o(4800974);
    }

    //订单备注
    @Subscriber(tag = "event_save_remark_success")
    public void onSaveRemarkEvent(SaveSuccessBean bean) {
        // No presenter null check here. Remark text, labels and photos are copied to remarkInfo,
        // written to the form and saved, then the hint is rebuilt.
        AppMethodBeat.i(215880138);
        HllLog.iOnline("确认订单界面 订单备注设置成功 SaveSuccessBean=" + EGsonUtil.getEmptyGson().toJson(bean));

        mPresenter.remarkInfo.setRemark(bean.getRemark());
        mPresenter.remarkInfo.setLableList(bean.getLableList());
        mPresenter.remarkInfo.setPhotoList(bean.getPhotoList());
        mPresenter.orderForm.setRemarkInfoBean(mPresenter.remarkInfo);
        //保存payload到sp
        ESharedUtil.setOrderForm(mPresenter.orderForm, "initRemarkBack");
        //备注修改刷新
        refreshRemarkHint();
        AppMethodBeat.o(215880138);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the module
        // argument, then injects this activity.
        AppMethodBeat.i(4597765);
        OrderConfirmComponent.Builder builder = DaggerOrderConfirmComponent.builder();
        builder.appComponent(appComponent);
        builder.module(this);
        builder.build().inject(this);
        AppMethodBeat.o(4597765);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4599295);
        // The layout is bound here, before super.onCreate, and the steps below read binding's
        // containers.
        binding = DataBindingUtil.setContentView(this,LayoutIds.activity_order_confirm2nd);
        super.onCreate(savedInstanceState);
        Objects.requireNonNull(mPresenter);
        // Registered before the views and intent extras are set up, so bus events can reach this
        // page during the rest of onCreate. It is unregistered in onDestroy. The pickers' "mapStops"
        // comes on the other bus (EventBusUtils), to onEvent.
        EventBus.getDefault().register(this);
        EventBusUtils.register(this);
        // Order matters. initWork restores the saved form. readRationalIntent may overwrite its
        // addresses. initViews builds helpers that read the form, and initListener needs those
        // helpers. parseIntentExtras calls initAllUI, which needs both.
        initWork();
        readRationalIntent();
        initViews();
        initListener();
        parseIntentExtras();
        registerPayReceiver();

        // Pay kit events arrive in update() from here on; onDestroy deletes the observer.
        CheckCounterObservable.getInstance().addObserver(this);
        AppMethodBeat.o(4599295);
    }


    @Override
    public void onDestroy() {
        AppMethodBeat.i(4794036);
        // Undoes onCreate's registrations, dismisses the follow-car dialog, and removes the
        // per-visit follow-car and emergency-contact keys so the next visit starts without them.
        // The countdown timer is cancelled last.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        EventBusUtils.unregister(this);
        aviationServeHelper2.dismissFollowCarDialog();
        unRegisterLocalBroadcastReceiver();
        CheckCounterObservable.getInstance().deleteObserver(this);
        KVManager.getDefaultKV().remove("follow_car_by_myself");           //清除跟车人标记
        KVManager.getDefaultKV().remove("emergency_contact_phone_no");
        KVManager.getDefaultKV().remove(SharedContants.NOTIFY_EMERGENCY_CONTACT);
        KVManager.getDefaultKV().remove(SharedContants.FOLLOWER_TEL);
        KVManager.getDefaultKV().remove(SharedContants.NOTIFY_FOLLOW_CAR_CONTACT);
        binding.timerView.cancelTimer();
        AppMethodBeat.o(4794036);
    }

    /**
     * Unregisters the receiver object that registerPayReceiver created.
     */
    public final void unRegisterLocalBroadcastReceiver(){
        AppMethodBeat.i(1686283110);
        LocalBroadcastManager.getInstance(this).unregisterReceiver(payResultReceiver);
        AppMethodBeat.o(1686283110);
    }

    @Subscriber(tag = "event_refresh_city_info")
    public void refreshCityInfo(String placeType) {
        AppMethodBeat.i(4490262);
        if(mPresenter == null){
            AppMethodBeat.o(4490262);
            return;
        }
        mPresenter.orderForm = ESharedUtil.getOrderForm();
        //发单城市发生改变，需要重拉价格
        refreshPriceEstimate();
        mPresenter.queryCityInfo(ESharedUtil.findCityIdByStr(), null);
        KVManager.getDefaultKV().put("mature_car_driver_id", "");

        AppMethodBeat.o(4490262);
    }

    @Subscriber(tag = "event_contacts_orderconfirm_phone_num")
    public void phoneNumContactsEvent(Bundle bundle) {
        AppMethodBeat.i(4841709);
        // The picked number is formatted first; an empty result is ignored.
        String phoneNumber = ENeedAbandonedUtil.phoneNumberFormat(bundle.getString(BundleConstant.INTENT_RESULT_PHONE));
        if (!EStringUtil.isEmpty(phoneNumber)) {
            aviationServeHelper2.refreshPhoneNumber(phoneNumber);
        }
        AppMethodBeat.o(4841709);
    }

    @Subscriber
    public void receiveOrderComponentBottomEvent(OrderEvent event) {
        AppMethodBeat.i(1832903073);
        if ("event_show_default_open_city_ui".equals(event.getMsg())) {
            boolean showDefault = (Boolean) event.getObj();
            addressHelper.showDefaultOpenCity(showDefault);
        }
        AppMethodBeat.o(1832903073);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4456393);
        handleBackPressed();
        AppMethodBeat.o(4456393);
    }


    @Override
    public void update(Observable o, Object arg) {
        AppMethodBeat.i(1879931286);
        if(o instanceof CheckCounterObservable){
            CheckCounterObservable data = (CheckCounterObservable) o;
            HllPayInfo result = data.getData();
            HashMap<String, Object> map = new HashMap<>(8);
            if(result!=null && result.type == 8){
                String eventName = result.eventName;
                Map<String, String> eventDatas = result.eventDatas;
                JSONObject jsonObj = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventDatas.entrySet()){
                        jsonObj.put(entry.getKey(),entry.getValue());
                    }
                    jsonObj.put("order_uuid",mPresenter.orderUuid);
                } catch (JSONException e){
                    // A JSON error is only logged; the event is still reported with the fields put
                    // before it.
                    HllLog.e("update:"+e);
                }
                ESensorsDataUtil.reportSensorsData(eventName,jsonObj); //打点上报
            }else if(result!=null && result.type == 1){
                // the first selection is skipped and not reported
                if(PayHelper.INSTANCE.getFlagFirstSelect()){
                    PayHelper.INSTANCE.setFlagFirstSelect(false);
                }else {
                    String payType = getPayInfoText(result);
                    if(!EStringUtil.isEmpty(payType)) {
                        map.put("pay_type", payType);
                        map.put("order_uuid", mPresenter.orderUuid);
                        ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CONFIRM_ORDER_PAY_METHOD_SELECTION_PAGE_CLICK, map);
                    }
                }
            }else if(result!=null && result.type == 2){
                map.put("pay_type", getPayInfoText(result));
                map.put("order_uuid",mPresenter.orderUuid);
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CONFIRM_ORDER_PAY_METHOD_SELECTIONPAGE_CONFIRM_CLICK,map);
            }else if(result!=null && result.type == 5){
                String payType = getPayInfoText(result);
                map.put("order_uuid",PayHelper.INSTANCE.getOrderUuid());
                map.put("pay_type", payType);
                ESensorsDataUtil.reportSensorsData(SensorsDataAction.ORDER_PAID,map);
            }else if(result!=null && result.type == 9) {
                String eventName = result.eventName;
                Map<String, String> eventDatas = result.eventDatas;
                JSONObject jsonObj = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventDatas.entrySet()){
                        jsonObj.put(entry.getKey(),entry.getValue());
                    }
                    jsonObj.put("order_uuid",mPresenter.orderUuid);
                } catch (JSONException e){
                    e.printStackTrace();
                }
                ESensorsDataUtil.reportSensorsData(eventName,jsonObj); //打点上报
            }
        }
        AppMethodBeat.o(1879931286);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(1415447432);
        showLoadingDialog();//显示数据加载框
        AppMethodBeat.o(1415447432);
    }

    @Subscriber(tag = "action_update_confirm_extra_info")
    public void updateConfirmOrderExtraDemands(String result){
        AppMethodBeat.i(4589912);
        aviationHelper.receiptAddressView.refreshUi();
        AppMethodBeat.o(4589912);
    }

    @Subscriber(tag = "event_spec_req_item")
    public void setSpecReqItem(Map<String,Object> pras){
        AppMethodBeat.i(4798718);
        HllLog.iOnline("确认订单界面 选择了额外需求 pras=" + EGsonUtil.getGson().toJson(pras));
        aviationHelper.receiptAddressView.refreshUi();
        AppMethodBeat.o(4798718);
    }

    @Subscriber(tag = "event_set_cause")
    public void setCause(CauseVO causeVO){
        AppMethodBeat.i(4813173);
        if(mPresenter == null){
            AppMethodBeat.o(4813173);
            return;
        }
        mPresenter.orderForm.setOrder_reason(causeVO.getCause());
        mPresenter.orderForm.setOrder_label(EStringUtil.list2String(causeVO.getLabel(), "/"));
        mPresenter.cancelReasonText = causeVO.getCause();
        mPresenter.orderLabels = EStringUtil.string2List(EStringUtil.list2String(causeVO.getLabel(), "/"));
        ESharedUtil.setOrderForm(mPresenter.orderForm, "用车原由填写后显示");
        aviationHelper.updateRemarkText();
        AppMethodBeat.o(4813173);
    }

    @Subscriber(tag = "action_to_order_coupon_buy")
    public void orderCouponPopBuy(OrderCouponPackage ocp){
        AppMethodBeat.i(4864756);
        if(ocp != null){
            mPresenter.buyCouponPackage(ocp,ESharedUtil.findCityIdByStr());
            HashMap<String,Object> map = new HashMap<>();
            map.put("halfpage_name","券包规则半页");
            map.put("coupon_package_id",ocp.getId());
            map.put("button_name","详情页购买按钮");
            ESensorsDataUtil.reportSensorsData("coupon_package_halfpage_click",map);
        }
        AppMethodBeat.o(4864756);
    }

    @Subscriber(tag = "action_selece_coupon")
    public void selectCoupon(HashMap<String,Object> hashMap){
        AppMethodBeat.i(1830197968);
        if(hashMap == null || mPresenter == null){
            AppMethodBeat.o(1830197968);
            return;
        }
        String newCouponId  = (String) hashMap.get("coupon_id");

        HashMap<String, Object> map = new HashMap<>();
        map.put("coupon_id_modify_before", mPresenter.couponId == null ? "0" : mPresenter.couponId);
        map.put("coupon_id_modify_after",newCouponId);
        ESensorsDataUtil.reportSensorsData("ep_confirm_order_coupon_click",map);

        HllLog.iOnline("确认订单界面 优惠券选择 修改前="+ (mPresenter.couponId == null ? "0" : mPresenter.couponId) +"    修改后=" + newCouponId);

        // Reprices only when the coupon id changes or comes back empty; an empty id is stored as
        // "0". Example: "12" to "" stores "0" and reprices, while "12" to "12" does nothing. An
        // empty id reprices even when "0" is already stored.
        if (!EStringUtil.isEmpty(newCouponId) && !newCouponId.equals(mPresenter.couponId) || EStringUtil.isEmpty(newCouponId)) {
            if(EStringUtil.isEmpty(newCouponId)){
                mPresenter.couponId = "0";
            }else {
                mPresenter.couponId = newCouponId;
            }
            calculatePrice(getString(StringResourceIds.order_str_coupon), mPresenter.couponId);
        }
        AppMethodBeat.o(1830197968);
    }

    @Subscriber(tag = "action_mature_car_driver")
    public void matureCarDriver(JSONObject data) {
        AppMethodBeat.i(4601131);
        if (data != null) {
            try {
                DriverInfo info = EGsonUtil.getGson().fromJson(data.toString(), DriverInfo.class);
                mPresenter.orderForm.setMatureCarDriver(info);
                matureCarHelper.initData();
                //保存payload到sp
                ESharedUtil.setOrderForm(mPresenter.orderForm, "选择熟车司机");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4601131);
    }

    /**
     * Stores the index and returns it, so a caller can set and use the value in one expression.
     */
    public static int setPendingIndex(OrderConfirm2ndActivity activity, int index) {
        activity.pendingIndex = index;
        return index;
    }

    /**
     * Opens the order detail through submitOrder with the given price id, token and mature-car
     * flag.
     */
    public static void invokeHandleCreateResult(OrderConfirm2ndActivity activity, String priceId, String token, boolean check) {
        AppMethodBeat.i(1943654252);
        activity.submitOrder(priceId, token, check);

        AppMethodBeat.o(1943654252);
    }

    public void refreshAviation() {
        AppMethodBeat.i(4496005);
        aviationHelper.updateRemarkText();
        AppMethodBeat.o(4496005);
    }

    @Override
    public void showTipText(String orderUuid) {
        AppMethodBeat.i(938121435);
        // The order uuid is read when the delayed task runs, 2000 ms later, not when it is posted.
        // The same uuid is passed for both id arguments; a mature-car order (familiar.car.place.order) opens as one.
        binding.containerView.postDelayed(() -> {
            AppMethodBeat.i(1523778036);
            jumpToOrderDetail(orderUuid, orderUuid, !mPresenter.isAviationOrder, mPresenter.isAviationOrder);
            AppMethodBeat.o(1523778036);
        }, 2000L);
        AppMethodBeat.o(938121435);
    }

    @Override
    public void clearPhoto() {
        AppMethodBeat.i(264046103);
        maturePriceHelper.initData();

        if (mPresenter.orderForm.getMaturePriceBean() != null
                && mPresenter.orderForm.getMaturePriceBean().getGoods_detail() != null) {
            remarkHelper.binding.serveView2.setServe(mPresenter.orderForm.getMaturePriceBean().getGoods_detail().getGoods_detail_required() == 1 ? ETextUtil.setTextColorIndex("货物信息 *",
                    Color.parseColor("#F23041"), 5, 6) : "货物信息");
            remarkHelper.setCargoInfoVisible(true, mPresenter.orderForm.getMaturePriceBean().getGoods_detail().getGoods_detail_display() == 1);
        }
        AppMethodBeat.o(264046103);
    }

    /**
     * Reports a click on the coupon-used popup; the passed text becomes the button name.
     */
    public final void showCouponUsedPopup(String orderNo) {
        AppMethodBeat.i(209005987);
        HashMap<String, Object> con = new HashMap<>();
        con.put("popup_name", "优惠券已被使用");
        con.put("button_name", orderNo);
        ESensorsDataUtil.reportSensorsData("ep_coupon_invalid_popup_click", con);
        AppMethodBeat.o(209005987);
    }

    public final void showLimitPopup(String msg) {
        // The OK button reports its tap and opens the restriction page from meta with
        // "&from=confimrorder" appended. Cancel only reports and dismisses.
        AppMethodBeat.i(4514051);
        TwoButtonDialog dialog = new TwoButtonDialog(this, msg,
                getString(StringResourceIds.look_for_limit),
                getString(StringResourceIds.i_see));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void cancel() {
                AppMethodBeat.i(176696111);
                HashMap<String, Object> con = new HashMap<>();
                con.put("page_name", "确认订单页");
                con.put("button_name", "知道了");
                ESensorsDataUtil.reportSensorsData("ep_limit_popup_click", con);
                dialog.dismiss();
                AppMethodBeat.o(176696111);
            }

            @Override
            public void ok() {
                AppMethodBeat.i(1914861853);
                HashMap<String, Object> con = new HashMap<>();
                con.put("page_name", "确认订单页");
                con.put("button_name", "查看限制");
                ESensorsDataUtil.reportSensorsData("ep_limit_popup_click", con);
                //查看限制
                final String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(OrderConfirm2ndActivity.this,
                        ESharedUtil.getMeta().getH5_list().getRestrict()) + "&from=confimrorder";
                ESkipUtil.navigation(OrderConfirm2ndActivity.this, 1, url);
                dialog.dismiss();
                AppMethodBeat.o(1914861853);
            }
        });
        dialog.setOkColor(getResources().getColor(ColorResources.btn_confirm_blue));
        dialog.show();
        AppMethodBeat.o(4514051);
    }

    @Override
    public void showOptionError(int errorCode, String errorMsg, String data) {
        // Codes 70056 and 10077 get showMessageDialog's handling. Other codes toast the message,
        // and 210098 or 210099 also reprice, since the approval setup no longer matches the price.
        AppMethodBeat.i(246757301);
        if (!EStringUtil.isEmpty(errorMsg) && errorMsg.contains("价格校验有误")) {
            UniLog.radar("order_approve_price_error", "发起审批接口频繁报价格校验有误", "新流程");
        }
        if (errorCode == 70056 || errorCode==10077) {
            showMessageDialog(errorCode, errorMsg, data);
        } else {
            ToastHelper.show(this, errorMsg);
            if (errorCode == 210098 || errorCode == 210099) {
                if (mPresenter != null) {
                    mPresenter.calculatePrice("创建审批失败");
                }
            }
        }
        AppMethodBeat.o(246757301);
    }

    @Override
    public void showSuperiorPaths(List<SuperiorData.SuperiorPathData> list) {
        AppMethodBeat.i(313876873);
        if (list != null && list.size() > 0) {
            safeguardHelper.initContent(5);
        }
        AppMethodBeat.o(313876873);
    }

    @Override
    public void showTags(List<String> labels) {
        AppMethodBeat.i(4809389);
        if (labels != null && labels.size() > 0) {
            safeguardHelper.initContent(4);
        }
        AppMethodBeat.o(4809389);
    }

    public final void trackOrderCreate(String order_order_uuid, String order_uuid) {
        // Reports order creation. showPayResult passes the total price string as the first
        // argument, which goes under etp. The familiar-driver fields are added only when the
        // stored mature-car driver is the one saved as mature_car_driver_id. A new session id is
        // created after the report.
        AppMethodBeat.i(69704392);
        HashMap<String, Object> con = new HashMap<>();
        con.put("ep_business_type", "同城");
        con.put("city_id", ESharedUtil.findCityIdByStr(mPresenter.cityName));
        con.put("ep_client_type", "android");
        con.put("etp", order_order_uuid);
        con.put("order_uuid", order_uuid);
        con.put("session_id", ESharedUtil.getSessionId());
        if (KVManager.getDefaultKV().get("mature_car_open_project", false)) {
            con.put("scheduling_method", KVManager.getDefaultKV().get("mature_car_designate", false) ? "熟车下单" : "平台调车");
            if (KVManager.getDefaultKV().get("mature_car_designate", false)
                    && mPresenter.orderForm.getMatureCarDriver() != null
                    && mPresenter.orderForm.getMatureCarDriver().driverFid.equals(KVManager.getDefaultKV().get("mature_car_driver_id", ""))) {
                //这个司机是不是现在选的司机
                con.put("from_familiar_driver_list", "是");
                con.put("driver_id", mPresenter.orderForm.getMatureCarDriver().driverFid);
            }
        }

        ESensorsDataUtil.reportSensorsData("order_create", con);

        ESharedUtil.createSessionId();
        AppMethodBeat.o(69704392);
    }

    public final void initWork() {
        // Restores the saved form and then applies the React home's carpool extras. Both happen
        // before readRationalIntent and initViews read the form.
        AppMethodBeat.i(4856315);
        if (mPresenter != null) {
            mPresenter.vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The page starts from the order the home (or the last visit) saved: its addresses,
            // vehicle and city, before the helpers read the presenter's form.
            mPresenter.recoverOrderFormInfo();
            // The React home's cargo, vehicle length and carpool tab (ESkipUtil.rnJumpToOrderConfirm)
            // go into that order before the page is drawn from it.
            OrderConfirmPresenterUtil.handleRnCarpoolParams(mPresenter, getIntent().getExtras());
        }

        // A positive address limit from meta replaces the presenter's default; zero or less keeps
        // the default.
        int limit = ESharedUtil.getMeta().getIndex().getAddress().getLimit();
        if (limit > 0) {
            mPresenter.addressLimit = limit;
        }

        // at most once a day
        if (ENeedAbandonedUtil.getCurrentTimeStamp() - KVManager.getDefaultKV().get("into_order_confirm_time", 0L) > 24 * 60 * 60 * 1000) {
            KVManager.getDefaultKV().put("into_order_confirm_time", ENeedAbandonedUtil.getCurrentTimeStamp());
            mPresenter.fetchTaskCenterGuide();
        }
        String role = KVManager.getDefaultKV().get("role", "");
        if (!EStringUtil.isEmpty(role)) {
            try {
                // The stored role is a string; a non-numeric value is logged and role stays
                // unchanged.
                mPresenter.role = Integer.parseInt(role);
            } catch (Exception e) {
                HllLog.e("initWork:" + e);
            }
        }
        AppMethodBeat.o(4856315);
    }

    /**
     * 读取 从 H5 启动过来 的时候的 信息
     */
    public final void readRationalIntent() {
        // Runs only when the start city is given. It builds a two-stop address list from the start
        // and end city names and looks up any id passed as 0 by name.
        AppMethodBeat.i(4497483);
        if (getIntent() == null || getIntent().getExtras() == null) {
            AppMethodBeat.o(4497483);
            return;
        } else {
            final Bundle extras = getIntent().getExtras();
            String startCity = extras.getString("intent_rational_start_city", null);
            int startCityId = extras.getInt("intent_rational_start_city_id", 0);
            String endCity = extras.getString("intent_rational_end_city", null);
            int endCityId = extras.getInt("intent_rational_end_city_id", 0);
            String vehicle = extras.getString("intent_rational_vehicle", null);
            mPresenter.rationalVehicle = vehicle;

            if (!EStringUtil.isEmpty(startCity)) {
                final int h5SourceTypeInt = extras.getInt("intent_h5_source_type", 0);
                // Only source type 1 counts as from H5; that later sends refreshPriceEstimate to
                // the route request.
                mPresenter.fromH5 = (h5SourceTypeInt == 1);
                if (startCityId == 0) {
                    getActivity();
                    startCityId = ESharedUtil.findCityIdByStr(startCity);
                }
                if (endCityId == 0) {
                    getActivity();
                    endCityId = ESharedUtil.findCityIdByStr(endCity);
                }
                AddressInfo startAddress = new AddressInfo(startCity, startCityId + "", true, "");
                AddressInfo endAddress = new AddressInfo(endCity, endCityId + "", true, "");
                List<AddressInfo> addressInfos = new ArrayList<>();
                addressInfos.add(startAddress);
                addressInfos.add(endAddress);
                mPresenter.orderForm.setAddressInfos(addressInfos);
                // Both vehicle ids are set to -1 before the form is saved, so no earlier vehicle
                // stays selected for this route.
                mPresenter.orderForm.setOrder_vehicle_id(-1);
                mPresenter.orderForm.setStandard_order_vehicle_id(-1);
                getActivity();
                ESharedUtil.setOrderForm(mPresenter.orderForm, "H5RationalAddressInfo");

                mPresenter.cityName = startCity;
                refreshPriceEstimate();
            }
        }
        AppMethodBeat.o(4497483);
    }

    /**
     * H5 entries request the rational route; other entries query the city by the presenter's city
     * name.
     */
    public final void refreshPriceEstimate() {
        AppMethodBeat.i(4498509);
        if (mPresenter!=null && mPresenter.orderForm != null) {
            if (mPresenter.fromH5) {
                mPresenter.requestRationalRoute("refreshPriceEstimate");
            } else {
                mPresenter.queryCityInfo(ESharedUtil.findCityIdByStr(mPresenter.cityName), null);
            }
        }
        AppMethodBeat.o(4498509);
    }

    /**
     * Joins labels with "|" and prefixes a photo count. Example: labels A and B, remark "x", 2
     * photos give "含2张照片|A|B|x". With no photos, no labels and an empty remark it returns "". With
     * no photo list at all it returns the labels alone.
     */
    public final String buildRemarkText() {
        AppMethodBeat.i(4472558);
        if (mPresenter != null && mPresenter.remarkInfo != null) {
            HllLog.iOnline("确认订单界面 setRemark() remarkInfoBean=" + EGsonUtil.getGson().toJson(mPresenter.remarkInfo));
            String labels = "";
            if (mPresenter.remarkInfo.getLableList() != null) {
                for (RemarkLableInfo.LableInfo lableInfo : mPresenter.remarkInfo.getLableList()) {
                    if (TextUtils.isEmpty(labels)) {
                        labels = lableInfo.getName();
                    } else {
                        labels = labels + "|" + lableInfo.getName();
                    }
                }
            }//标签

            if (mPresenter.remarkInfo.getPhotoList() != null) {
                int totalImg = mPresenter.remarkInfo.getPhotoList().size();
                if (totalImg == 0 && EStringUtil.isEmpty(labels) && EStringUtil.isEmpty(mPresenter.remarkInfo.getRemark())) {
                    AppMethodBeat.o(4472558);
                    return "";
                }
                if (totalImg == 0) {
                    // The "|" between labels and remark is added only when both are non-empty:
                    // labels "A" and remark "x" give "A|x".
                    String remarkText = labels + ((!EStringUtil.isEmpty(labels) && !EStringUtil.isEmpty(mPresenter.remarkInfo.getRemark())) ? "|" : "")
                            + mPresenter.remarkInfo.getRemark();
                    AppMethodBeat.o(4472558);
                    return remarkText;
                } else {
                    String remarkText = "含" + totalImg + "张照片|" + labels + ((!EStringUtil.isEmpty(labels) && !EStringUtil.isEmpty(mPresenter.remarkInfo.getRemark()))
                            ? "|" : "") + mPresenter.remarkInfo.getRemark();

                    AppMethodBeat.o(4472558);
                    return remarkText;
                }
            } else {
                AppMethodBeat.o(4472558);
                return labels;
            }
        }
        AppMethodBeat.o(4472558);
        return "";
    }

    public String pageFrom;

    public final void initViews() {
        // Builds every section helper over the same presenter before bindHelperViews places their
        // views. initListener needs all of them.
        AppMethodBeat.i(4593594);
        if (mPresenter == null) {
            AppMethodBeat.o(4593594);
            return;
        }
        viewIndex = 0;
        safeguardHelper = new OrderConfirm2ndSafeguardHelper(this, mPresenter);

        // 下单模块初始化
        addressHelper = new AddressEntryHelper(OrderConfirm2ndActivity.this, mPresenter);
        vehicleSelectHelper = new VehicleSelectHelper(OrderConfirm2ndActivity.this, mPresenter);
        // 灰度发布，选择灰度按钮控制新老收发地
        grayAddressHelper = KVManager.getDefaultKV().get("is_gary_order_confirm_address", true) ?
                new GrayAddressHelper(OrderConfirm2ndActivity.this, mPresenter) :
                new RemarkLabelHelper(OrderConfirm2ndActivity.this, mPresenter);
        aviationServeHelper2 = new OrderConfirmHelper(OrderConfirm2ndActivity.this, mPresenter);
        matureCarHelper = new OrderConfirm2ndMatureCarHelper(OrderConfirm2ndActivity.this, mPresenter);
        aviationHelper = new OrderConfirmExtraInfoHelper(OrderConfirm2ndActivity.this, mPresenter);
        cargoPanel = new NewOtherNeedsHelper(this, mPresenter);
        favFleetHelper = new PriorityDriverHelper(OrderConfirm2ndActivity.this, mPresenter);

        // One amount section: the price and address events refresh it as mRemarkHelper.
        remarkHelper = mRemarkHelper = new RemarkHelper(OrderConfirm2ndActivity.this, mPresenter);
        aviationServeHelper = new OrderConfirm2ndAviationServeHelper(OrderConfirm2ndActivity.this, mPresenter);
        agreementHelper = new OrderConfirm2ndAgreementHelper(OrderConfirm2ndActivity.this, mPresenter);
        binding.couponView.setCouponClose(false);
        maturePriceHelper = new OrderConfirm2ndMaturePriceHelper(OrderConfirm2ndActivity.this, mPresenter);
        categoryPriceListHelper = new OrderConfirmCategoryPriceListHelper(OrderConfirm2ndActivity.this, mPresenter);
        // Only a real product switch reprices; onCommodityChange(false) does nothing.
        categoryPriceListHelper.setEventListener(new OrderConfirmCategoryPriceListHelper.EventListener() {
            @Override
            public void onCommodityChange(boolean isSwitch) {
                if (isSwitch) {
                    calculatePrice("品类变更", mPresenter.couponCode);
                }
            }

            @Override
            public void onLtlMoreNormalVehicleClicked() {
                // 查看【快车】等更多价格: back from the LTL carpool to the product rows, priced again.
                categoryPriceListHelper.cancelLtlCheckedRestoreMultiCategoryAction(null);
                onCommodityChange(true);
            }
        });

        aviationPriceHelper = new OrderConfirm2ndAviationPriceHelper(OrderConfirm2ndActivity.this, mPresenter);
        priceDetailHelper = new PriceDetailHelper(OrderConfirm2ndActivity.this, mPresenter);
        // The rows that the price and address events redraw, over the sections that draw them.
        bargainHelper = new BargainHelper(maturePriceHelper);
        arrivalHelper = new ArrivalHelper(aviationHelper);
        followCarHelper = new FollowCarHelper(mPresenter, aviationServeHelper2);
        priorityDriverHelper = favFleetHelper;
        bindHelperViews();
        getActivity();
        StatusBarFitUtil.fit(this, binding.titleBar);
        StatusBarUtil.transparencyBar(this);
        getActivity();
        StatusBarUtil.StatusBarLightMode(this);
        ///经济版样式
        if (KVManager.getDefaultKV().get("is_app_economic_version", false)) {
            // 底部icon
            ColorStateList colorStateList = AppCompatResources.getColorStateList(OrderConfirm2ndActivity.this, ColorResources.color_economic_main);
            binding.bottomIconText.setCompoundDrawableTintList(colorStateList);
            // icon字体颜色
            binding.bottomIconText.setTextColor(getColor(ColorResources.color_economic_main));
            // 底部按钮样式
            binding.submitButton.setBackgroundResource(DrawableIds.selector_economic_btn_new);
            // 领券样式
            binding.couponTag.setBackgroundResource(DrawableIds.shape_1a1fafcc_2dp_4dp_4dp_2dp);
            binding.couponTag.setTextColor(getColor(ColorResources.color_economic_main));
            // 底部背景
            binding.bottomLayout.setBackgroundResource(DrawableIds.ic_fragment_economic_top_bg);
            // 列表背景
            binding.listLayout.setBackgroundColor(Color.parseColor("#DAEFF6"));
            // 底部icon文件色
            binding.bottomLabelText.setTextColor(getColor(ColorResources.color_economic_main));
            // 选择框样式
            binding.checkBox.setBackground(getDrawable(DrawableIds.manager_checkbox_selection_economic));
        }

        AppMethodBeat.o(4593594);
    }

    public final void parseIntentExtras() {
        // Reads the entry extras, reports the entry source and draws every section without
        // repricing (initAllUI with false). It then loads one of: the reorder detail, the approval
        // order detail, or the aggregate config.
        AppMethodBeat.i(4794033);
        if (mPresenter == null || getIntent().getExtras() == null) {
            AppMethodBeat.o(4794033);
            return;
        }

        mPresenter.orderUuid = getIntent().getExtras().getString("order_uuid", null);
        ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId = getIntent().getExtras().getString("approval_order_id", null);
        mPresenter.cloneAndVerifyInfo = getIntent().getExtras().getInt("cloneAndVerifyInfo", 0);
        fromPage = getIntent().getExtras().getString("fromPage");
        orderDisplayId = getIntent().getStringExtra("original_order_number");
        String displayUuid;
        displayUuid = getIntent().getExtras().getString("display_uuid", null);
        // Only this entry page reports as the cancel-retention entry; every other source reports
        // false.
        if ("取消挽留【修改其他信息】入口".equals(fromPage)) {
            OrderTrackUtil.reportEntrySource(true, fromPage, displayUuid);
        } else {
            OrderTrackUtil.reportEntrySource(false, fromPage, displayUuid);
        }
        //页面加载信息
        HllLog.iOnline(EStringUtil.isEmpty(((OrderConfirm2ndPresenter) mPresenter).orderUuid) ? "首页进入" : "再来一单入口");
        initAllUI(false, null);
        if (!EStringUtil.isEmpty(mPresenter.orderUuid)) {
            HllLog.iOnline("确认订单页 再来一单，需要去获取订单详情orderUuid=" + mPresenter.orderUuid);
            // The designate flag is stored only when the mature-car project is also on.
            // setLoadingVisible then switches the layout to the cargo-panel form for a designated
            // order.
            boolean designate = getIntent().getExtras().getBoolean("intent_mature_car_order");
            //成熟车项目中展示，并且是专派单
            boolean isDesignate = designate && KVManager.getDefaultKV().get("mature_car_open_project", false);
            KVManager.getDefaultKV().put("mature_car_designate", isDesignate);
            //再来一单获取数据
            mPresenter.requestOrderDetail(this
                    , mPresenter.orderUuid, designate);
            EventBus.getDefault().post("", "action_order_again_enter_confirm");
            setLoadingVisible(designate);
        } else if (!EStringUtil.isEmpty(((OrderConfirm2ndPresenter) mPresenter).approvalOrderId)) {
            //下单首页 再来一单审批单，需要去获取订单详情
            HllLog.iOnline("下单首页 再来一单审批单，需要去获取订单详情approval_order_id=" + ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId);
            mPresenter.fetchApproveOrderDetail(this, ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId);
            EventBus.getDefault().post("", "action_order_again_enter_confirm");
        } else if (EStringUtil.isEmpty(((OrderConfirm2ndPresenter) mPresenter).reorderData)) {
            mPresenter.requestOrderConfirmAggregate(mPresenter.orderForm, "初始化");
        }
        mPresenter.fetchPolicyText();
        mPresenter.queryQualityServiceIncentive();
        mPresenter.loadFamiliarCarAggregate();
        mPresenter.fetchCouponPackages();
        mPresenter.recordVisitTime();
        mPresenter.loadExtendServiceConfig("" + ESharedUtil.findCityIdByStr(mPresenter.cityName));

        AppMethodBeat.o(4794033);
    }


    /// 绑定helper的view
    public final void bindHelperViews() {
        // Places the sections in slot order. Offline orders get a new GrayAddressHelper in place
        // of the one from initViews, the two serve sections, the agreement and the aviation price
        // bar, and hide the coupon and bottom extras. Other orders get address, vehicle, category
        // prices, gray address, serve, mature car, extra info, then the cargo panel or the
        // priority-driver section by remote switch, remark and agreement, then the price and
        // detail bars.
        AppMethodBeat.i(1666269129);
        if (mPresenter.isOfflineOrder) {
            //线下机场单独处理
            binding.safeguardContainer.addView(safeguardHelper.getView());
            grayAddressHelper = new GrayAddressHelper(OrderConfirm2ndActivity.this, mPresenter);
            binding.moduleContainer.setView(grayAddressHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationServeHelper2.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationServeHelper.getView(), viewIndex++);
            binding.moduleContainer.addView(agreementHelper.getView(), viewIndex++);
            binding.priceContainer.addView(aviationPriceHelper.getView());
            binding.couponView.setVisibility(View.GONE);
            binding.bottomExtraLayout.setVisibility(View.GONE);

        } else {
            binding.safeguardContainer.addView(safeguardHelper.getView());//兜底提示栏
            binding.moduleContainer.setView(addressHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(vehicleSelectHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(categoryPriceListHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(grayAddressHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationServeHelper2.getView(), viewIndex++);
            binding.moduleContainer.setView(matureCarHelper.getView(), viewIndex++);
            binding.moduleContainer.setView(aviationHelper.getView(), viewIndex++);
            if (EUpgradeManager.getBooleanValue("switch_show_new_other_needs_style", false)) {
                binding.moduleContainer.setView(cargoPanel.getView(), viewIndex++);
            } else {
                binding.moduleContainer.setView(favFleetHelper.getView(), viewIndex++);
            }
            binding.moduleContainer.setView(remarkHelper.getView(), viewIndex++);
            binding.moduleContainer.addView(agreementHelper.getView(), viewIndex++);
            binding.priceContainer.addView(maturePriceHelper.getView());//价格栏
            binding.priceDetailContainer.addView(priceDetailHelper.getView());//明细栏
        }
        AppMethodBeat.o(1666269129);
    }

    /**
     * Reports that the coupon-used popup was shown; nothing is drawn here.
     */
    public final void showCouponInvalidPopup() {
        AppMethodBeat.i(4478282);
        HashMap<String, Object> pointItem = new HashMap<>();
        pointItem.put("page_name", "优惠券已被使用");
        ESensorsDataUtil.reportSensorsData("ep_coupon_invalid_popup", pointItem);
        AppMethodBeat.o(4478282);
    }

    public void setSubmitText(String text) {
        AppMethodBeat.i(137389725);
        // An order that needs approval always shows the approval label, whatever text is passed.
        binding.submitButton.setText(mPresenter.needApproval ? "发起审批" : text);
        AppMethodBeat.o(137389725);
    }

    public final void resetOrderState() {
        // Clears the stored order (with true), reads a fresh form, empties the moving goods and
        // posts the reset events. placingOrder is cleared between the two posts.
        AppMethodBeat.i(4625076);
        if (mPresenter == null) {
            AppMethodBeat.o(4625076);
            return;
        }
        ESharedUtil.clearOrderInfo(true);
        mPresenter.orderForm = ESharedUtil.getOrderForm();
        if (mPresenter.movingGoodsList != null && mPresenter.movingGoodsList.size() > 0) {
            mPresenter.movingGoodsList.clear();
        }
        EventBus.getDefault().post(new OrderEvent("event_init_addr_view", null));
        mPresenter.placingOrder = false;
        EventBus.getDefault().post(new OrderEvent("event_place_order_fail", null));
        HllLog.iOnline("确认订单页 重置下单状态");
        AppMethodBeat.o(4625076);
    }

    public void onReorder() {
        // Drops the reorder and approval ids before initAllUI, so the redraw and its reprice treat
        // the page as a new order. The draft state and the selection are then reset, and the
        // aggregate is fetched again.
        AppMethodBeat.i(924312111);
        if (mPresenter == null) {
            AppMethodBeat.o(924312111);
            return;
        }
        mPresenter.orderUuid = null;
        ((OrderConfirm2ndPresenter) mPresenter).approvalOrderId = null;
        initAllUI(true, "再来一单");
        clearDraftState();
        mPresenter.resetSelection();
        mPresenter.requestOrderConfirmAggregate(mPresenter.orderForm, "再来一单刷新配置");
        AppMethodBeat.o(924312111);
    }

    public void refreshRemarkHint() {
        // An empty remark shows a hint: the truck hint when truckFlag is 1, the photo hint when
        // the aggregate marks risk-reliable as 1, otherwise the default hint.
        AppMethodBeat.i(4838492);
        if (mPresenter == null) {
            AppMethodBeat.o(4838492);
            return;
        }
        String remarkContent = buildRemarkText();
        if (EStringUtil.isEmpty(remarkContent)) {
            int hint;
            if (mPresenter.truckFlag == 1) {
                hint = StringResourceIds.order_remark_istruck;
            } else if (mPresenter.orderConfirmAggregate != null && mPresenter.orderConfirmAggregate.getIs_risk_reliable() == 1) {
                hint = StringResourceIds.order_remark_isnotruck_pic;
            } else {
                hint = StringResourceIds.order_remark_isnotruck;
            }
            getActivity();
            remarkHelper.setRemarkHint(getResources().getString(hint));
            getActivity();
            aviationServeHelper.setRemarkHint(getResources().getString(hint));
        } else {
            //当前所有有车司机都不是风评司机时，图片备注需要置为空，避免保存状态存在图片数据
            if (mPresenter.orderConfirmAggregate != null && mPresenter.orderConfirmAggregate.getIs_risk_reliable() == 0) {
                if (mPresenter.remarkInfo.getPhotoList() != null && mPresenter.remarkInfo.getPhotoList().size() > 0) {
                    mPresenter.remarkInfo.setPhotoList(new ArrayList<>());
                    mPresenter.orderForm.setRemarkInfoBean(mPresenter.remarkInfo);
                    //保存备注信息
                    ESharedUtil.setOrderForm(mPresenter.orderForm, "isRemarkEnable");

                    remarkContent = buildRemarkText();
                }
            }
            remarkHelper.setRemarkContent(remarkContent);
            aviationServeHelper.setRemarkContent(remarkContent);
        }
        AppMethodBeat.o(4838492);
    }

    public void setConfirmAddressFlag(boolean confirm) {
        // Sets the address-confirmed flag and asks for a price load on the next chance.
        if (mPresenter == null) {
            return;
        }
        mPresenter.confirmAddress = confirm;
        mPresenter.shouldLoadPrice = true;
    }

    public void refreshOrderUi() {
        AppMethodBeat.i(1944991911);
        // Runs on the UI thread only while the page is not finishing. It clears the invoice flag,
        // then redraws all sections and reprices with this source.
        if (!isFinishing() && mPresenter != null) {
            runOnUiThread(() -> {
                AppMethodBeat.i(1178464486);
                mPresenter.clearInvoice = 0;
                initAllUI(true, "event_refresh_order_ui");
                AppMethodBeat.o(1178464486);
            });
        }
        AppMethodBeat.o(1944991911);
    }

    public void showToast(String message) {
        AppMethodBeat.i(4807758);
        getActivity();
        ToastHelper.show(OrderConfirm2ndActivity.this, message);
        AppMethodBeat.o(4807758);
    }

    @Override
    public void showError(int errCode, final String message) {
        AppMethodBeat.i(792794179);
        ToastHelper.show(OrderConfirm2ndActivity.this, message);
        AppMethodBeat.o(792794179);
    }

    /**
     * 下单曝光
     */
    public final void trackOrderExpo(int choose_custom_car) {
        // Reports page exposure. sourceOrderId overwrites orderDisplayId when both are set,
        // because it is put second. process_type is put twice, and the flag-based value wins.
        HashMap<String, Object> param = new HashMap<>();
        param.put("page_name", "确认订单页面");
        param.put("is_native", true);
        param.put("process_type", "新流程");
        param.put("page_from", mPresenter.orderForm.isClone() ? "再来一单" : "正常下单");
        if (!EStringUtil.isEmpty(fromPage)) {
            param.put("order_source", fromPage);
        }
        if (!EStringUtil.isEmpty(orderDisplayId)) {
            param.put("order_display_id", orderDisplayId);
        }
        if (!EStringUtil.isEmpty(mPresenter.sourceOrderId)) {
            param.put("order_display_id", mPresenter.sourceOrderId);
        }
        String moduleName = "";
        // module_name comes from the pay choice: selectType 1 is arrival pay, and selectType 0
        // with payNow 0, 1, 2 or 3 picks one of four online labels. choose_custom_car 2 replaces
        // it with the pay-now label.
        if (mPresenter.arrivalPayBean.getSelectType() == 1) {
            moduleName = getString(StringResourceIds.order_str_arrivalpayment_new);
        }
        if (mPresenter.arrivalPayBean.getSelectType() == 0) {
            if (mPresenter.arrivalPayBean.getPayNowselectType() == 0) {
                moduleName = getString(StringResourceIds.order_str_private_month_account);
            }
        }
        if (mPresenter.arrivalPayBean.getSelectType() == 0) {
            if (mPresenter.arrivalPayBean.getPayNowselectType() == 1) {
                moduleName = getString(StringResourceIds.order_str_private_share_account);
            }
        }
        if (mPresenter.arrivalPayBean.getSelectType() == 0) {
            if (mPresenter.arrivalPayBean.getPayNowselectType() == 2) {
                moduleName = getString(StringResourceIds.order_str_wallet_pay);
            }
        }
        if (mPresenter.arrivalPayBean.getSelectType() == 0) {
            if (mPresenter.arrivalPayBean.getPayNowselectType() == 3) {
                moduleName = getString(StringResourceIds.order_str_wxzfb_pay);
            }
        }
        if (choose_custom_car == 2) {
            param.put("module_name", "现在支付");
        } else {
            param.put("module_name", moduleName);
        }
        param.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        param.put("channel", mPresenter.isMultimodal ? "多式联运" : "非计划");//是否是多式联运
        ESensorsDataUtil.reportSensorsData("new_epconfirm_order_expo", param);
    }

    public void showStep(int state) {
        // Sets the price bar for a state: 0 waits for an address, 1 is estimating, 2 failed with
        // the retry area, 3 shows the price, 4 failed without the retry area. Only 3 enables
        // submit. The detail icon is live in 0 (fee standard page) and 3 (cost breakdown); other
        // values only reach changPriceUi.
        priceDetailHelper.changPriceUi(state);
        switch (state) {
            case 0: //填写地址后看预估运费
                //显示预估运费文案
                binding.estimateTipLayout.setVisibility(View.VISIBLE);
                //隐藏价格数字和中划线价
                binding.priceLayout.setVisibility(View.GONE);
                binding.originPriceText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
                binding.crossCityText.setVisibility(View.GONE);
                binding.priceFailLayout.setVisibility(View.GONE);
                binding.priceNoticeText.setVisibility(View.GONE);
                //小文字
                binding.priceText.setTextSize(16F);
                binding.priceText.setText("填写地址后看预估运费");
                binding.feeStandardText.setText("收费标准");
                //设粗
                binding.priceText.setTypeface(null, Typeface.BOLD);
                //下单按钮不可点
                binding.submitButton.setEnabled(false);
                bindPriceClickListeners(null, true);
                break;
            case 1://预估运费中
                //显示预估运费文案
                binding.estimateTipLayout.setVisibility(View.VISIBLE);
                //隐藏价格数字和中划线价
                binding.priceLayout.setVisibility(View.GONE);
                binding.originPriceText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
                binding.crossCityText.setVisibility(View.GONE);
                binding.priceFailLayout.setVisibility(View.GONE);
                binding.priceNoticeText.setVisibility(View.GONE);
                //小文字
                binding.priceText.setTextSize(16F);
                binding.priceText.setText("费用预估中...");
                binding.feeStandardText.setText("收费标准");
                //设粗
                binding.priceText.setTypeface(null, Typeface.BOLD);
                //下单按钮不可点
                binding.submitButton.setEnabled(false);
                bindPriceClickListeners(null, false);
                break;
            case 2://费用预估失败
                binding.estimateTipLayout.setVisibility(View.GONE);
                //隐藏价格数字和中划线价
                binding.priceLayout.setVisibility(View.GONE);
                binding.originPriceText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
                binding.crossCityText.setVisibility(View.GONE);
                binding.priceFailLayout.setVisibility(View.VISIBLE);
                binding.priceNoticeText.setVisibility(View.GONE);
                //小文字
                binding.priceText.setTextSize(16F);
                binding.priceText.setText("费用预估失败");
                //设粗
                binding.priceText.setTypeface(null, Typeface.BOLD);
                //下单按钮不可点
                binding.submitButton.setEnabled(false);
                if (mPresenter != null) {
                    bindPriceClickListeners(mPresenter.priceEntity, false);
                }
                break;
            case 3://展示运费
                //隐藏预估运费文案
                binding.estimateTipLayout.setVisibility(View.GONE);
                //显示价格数字和中划线价
                binding.priceLayout.setVisibility(View.VISIBLE);
                binding.originPriceText.setVisibility(View.VISIBLE);
                binding.discountText.setVisibility(View.GONE);
                //放大
                binding.priceText.setTextSize(26F);
                binding.crossCityText.setVisibility(View.VISIBLE);
                binding.priceNoticeText.setVisibility(View.VISIBLE);
                binding.priceFailLayout.setVisibility(View.GONE);
                //下单按钮可点
                binding.submitButton.setEnabled(true);
                if (mPresenter != null) {
                    bindPriceClickListeners(mPresenter.priceEntity, true);
                }
                break;
            case 4://费用预估失败，不显示失败区域
                binding.estimateTipLayout.setVisibility(View.GONE);
                //隐藏价格数字和中划线价
                binding.priceLayout.setVisibility(View.GONE);
                binding.originPriceText.setVisibility(View.GONE);
                binding.discountText.setVisibility(View.GONE);
                binding.crossCityText.setVisibility(View.GONE);
                binding.priceFailLayout.setVisibility(View.GONE);
                binding.priceNoticeText.setVisibility(View.GONE);
                //小文字
                binding.priceText.setTextSize(16F);
                binding.priceText.setText("费用预估失败");
                //设粗
                binding.priceText.setTypeface(null, Typeface.BOLD);
                //下单按钮不可点
                binding.submitButton.setEnabled(false);
                if (mPresenter != null) {
                    bindPriceClickListeners(mPresenter.priceEntity, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void showInsurance(String message) {
        ToastHelper.show(this, message);
    }

    @Override
    public void showNotice(String message) {
        //更新上门服务信息
        aviationServeHelper2.updateEmergencyPhone(message);
    }

    @Override
    public void showMessageDialog(int code, String msg, String data) {
        // Handles a submission error by code. lastErrorMsg and orderId are cleared first. Each
        // branch but 70053, 70056 and 10077 reports an error number to PerfectOrderHelper, then
        // toasts, reprices, shows a popup or closes the page.
        hideLoadingDialog();
        if (mPresenter == null) {
            return;
        }
        mPresenter.lastErrorMsg = "";
        orderId = "";
        if (code == 31002 || code == 31003) {
            // 余额支付失败时切换到在线支付并重新计价
            if (mPresenter.arrivalPayBean.getSelectType() == 1 && code == 31002) {
                PerfectOrderHelper.getInstance().submitSubmitOrderError(90102);
                mPresenter.couponId = null;
                mPresenter.arrivalPayBean.setSelectType(0);
                if (mPresenter.onlinePayEnabled && mPresenter.onlinePayAvailable) {
                    aviationHelper.updateCurrentPaymentText();
                } else {
                    aviationHelper.updateCurrentPaymentText();
                }
                ToastHelper.show(this, msg + "，已为您切换至在线支付", 1);
                calculatePrice("下单失败，余额不足", mPresenter.couponId);
            } else {
                PerfectOrderHelper.getInstance().submitSubmitOrderError(90112);
                okMsgShow(msg);
            }
        } else if (code == 10012) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90113);
            ToastHelper.show(this, getString(R.string.order_str_272));
            EventBus.getDefault().post("", "event_refresh_city_info");
            finish();
        } else if (code == 100010) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90114);
            handleOrderError100010();
        } else if (code == 10005) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90115);
            ToastHelper.show(this, EStringUtil.isEmpty(msg) ? getString(R.string.order_str_273) : msg);
            finish();
        } else if (code == 20006) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90116);
            ToastHelper.show(this, msg);
            finish();
        } else if (code == 10013) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90117);
            ToastHelper.show(this, getString(R.string.order_str_274));
            EventBus.getDefault().post("", "event_refresh_city_info");
            finish();
        } else if (code == 30005 || code == 30006) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90118);
            ToastHelper.show(this, msg);
        } else if (code == 20011) {
            // The message fills the address-limit string with max_address, which defaults to 9.
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90119);
            ToastHelper.show(this, Html.fromHtml(getString(R.string.order_str_205,
                    KVManager.getDefaultKV().get("max_address", 9)
            )).toString());
            finish();
        } else if (code == 31010) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90120);
            ToastHelper.show(this, msg);
            mPresenter.couponId = null;
            calculatePrice("下单失败，余额不足", mPresenter.couponId);
        } else if (code == 100030) {
            ToastHelper.show(this, msg);
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90121);
            UniLog.radar("order_price_error", "下单接口频繁报价格校验有误", "新流程");
            finish();
        } else if (code == 20003) {
            // The positive button selects the order tab, closes the order home and this page; the
            // negative one only dismisses.
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90122);
            new PopButtonWindow.Builder(getActivity())
                    .tipsContent(msg)
                    .positiveContent(getString(R.string.order_str_pay))
                    .negativeContent(getString(R.string.i_see))
                    .location(Gravity.CENTER)
                    .tipsGravity(Gravity.LEFT)
                    .outSideDismiss(false)
                    .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                        @Override
                        public void onClick(BasePopupWindow basePopupWindow, View v) {
                            basePopupWindow.dismiss();
                        }
                    }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View v) {
                    basePopupWindow.dismiss();
                    EventBus.getDefault().post("", "action_order_tab_selected");
                    EventBus.getDefault().post("", "event_finish_order_home");
                    finish();
                }
            }).build().showPopupWindow();
        } else if (code == 210098 || code == 210099) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90123);
            ToastHelper.show(this, msg);
            calculatePrice("下单审批方式/或支付发生变化", mPresenter.couponId);
        } else if (code == 311310127) {
            PerfectOrderHelper.getInstance().submitSubmitOrderError(90124);
            ToastHelper.show(this, msg);
        } else if (code == 70053) {
            // 发票配置：新流程确认订单页，下单失败，退出
            HllLog.iOnline("发票配置：新流程确认订单页，下单失败，退出");
            mPresenter.orderForm.setInvoiceType(-1);
            KVManager.getDefaultKV().put("invoice_config_mm", "");
            ESharedUtil.setOrderForm(mPresenter.orderForm);
            ToastHelper.show(ZenverexUtils.getContext(), msg);
            finish();
        } else if (code == 70056) {// 企业身份校验拦截
            // The buttons depend on needVerifyEnterprise. The positive button opens the
            // verification page only in that case; otherwise both buttons just dismiss.
            new PopButtonWindow.Builder(getActivity())
                    .tipsContent(msg)
                    .positiveContent(ESharedUtil.needVerifyEnterprise(this) ? "去认证企业" : "我知道了")
                    .negativeContent(ESharedUtil.needVerifyEnterprise(this) ? "我知道了" : "")
                    .location(Gravity.CENTER)
                    .tipsGravity(Gravity.LEFT)
                    .outSideDismiss(false)
                    .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                        @Override
                        public void onClick(BasePopupWindow basePopupWindow, View v) {
                            basePopupWindow.dismiss();
                        }
                    }).setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                @Override
                public void onClick(BasePopupWindow basePopupWindow, View v) {
                    basePopupWindow.dismiss();
                    if (ESharedUtil.needVerifyEnterprise(OrderConfirm2ndActivity.this)) {
                        ESkipUtil.navigation(OrderConfirm2ndActivity.this, 1, ENeedAbandonedUtil.H5UrlReplaceBaseParams(OrderConfirm2ndActivity.this,
                                ESharedUtil.getMeta().getH5_list().getVerify_detail()));
                    }

                }
            }).build().showPopupWindow();
        } else if (code == 10077) {
            ToastHelper.show(this, msg);
        } else {
            // Unlisted codes: 10010 and -1 report their own numbers. Every code but 50001 toasts,
            // using the network-error text for an empty message.
            if (code == 10010) {
                PerfectOrderHelper.getInstance().submitSubmitOrderError(90127);
            } else if (code == -1) {
                PerfectOrderHelper.getInstance().submitSubmitOrderError(90103);
            } else {
                PerfectOrderHelper.getInstance().submitSubmitOrderError(90125);
            }

            if (code != 50001) {
                ToastHelper.show(this, EStringUtil.isEmpty(msg) ? getString(R.string.network_error) : msg);
            }
        }
    }

    //校验提交
    public final boolean checkSubmitAllowed() {
        // The click is reported before any check, so failed attempts are counted too.
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("button_name", "点击确认叫车");
        stringObjectHashMap.put("is_native", true);
        if (!EStringUtil.isEmpty(fromPage)) {
            stringObjectHashMap.put("order_source", fromPage);
        }
        if (!EStringUtil.isEmpty(orderDisplayId)) {
            stringObjectHashMap.put("order_display_id", orderDisplayId);
        }
        if (mPresenter == null) {
            return false;
        }
        stringObjectHashMap.put("vehicle_select_id", mPresenter.orderForm.getOrder_vehicle_id());
        stringObjectHashMap.put("vehicle_select_name", mPresenter.vehicleName);
        stringObjectHashMap.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        ESensorsDataUtil.reportSensorsData("new_epconfirm_order", stringObjectHashMap);
        OrderTracker.reportHomepageButtonClick("下单", "", "", "", "", "");
        OrderTracker.reportConfirmButtonClick("确认叫车");

        //有服务列表时，需要选择发票类型
        if (aviationHelper.binding.serveView2.getVisibility() == View.VISIBLE && mPresenter.serviceList.size() > 0) {
            if (mPresenter.invoiceType == -1 && mPresenter.isInvoiceRequired()) {
                ToastHelper.show(this, "请选择发票类型");
                //弹窗引导选择发票
                aviationHelper.showInvoicePopup();
                return false;
            }
        }
        //非熟车指定且非多式联运时，需校验输入和算价结果
        if (KVManager.getDefaultKV().get("mature_car_designate", false) || mPresenter.isMultimodal) {
        } else {
            if (!checkInput2() || !mPresenter.isPriceCal || mPresenter.priceEntity == null) {
                HllLog.iOnline("确认订单界面 点击确认按钮时，不满足下单条件 isPriceCal=" + mPresenter.isPriceCal + "    priceCalculate=" + (mPresenter.priceEntity == null));
                return false;
            }
        }
        // An unchecked agreement scrolls to the bottom and shows the tip 200 ms later, after the
        // scroll has started.
        if (agreementHelper != null && !agreementHelper.mBind.agreementIcon.isSelected()) {
            HllLog.iOnline("确认订单界面 点击确认按钮时，不满足下单条件 用户协议没勾选=" + agreementHelper.mBind.agreementIcon.isSelected());
            binding.scrollView.post(() -> {
                //滑动到底部后提示勾选协议
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                binding.scrollView.postDelayed(() -> {
                    TipPopupUtil.showTip(OrderConfirm2ndActivity.this,
                            agreementHelper.mBind.agreementIcon, "请阅读并勾选以下协议", 1);
                }, 200);
            });
            return false;
        }

        //提交日志上报
        HashMap<String, Object> param = new HashMap<>();
        // Passed checks report the submit event. car_type is put twice with the same value, and
        // process_type is put twice with the flag value winning.
        param.put("order_type", getString(mPresenter.orderForm.getIs_subscribe() == 1
                ? StringResourceIds.order_str_book_a_car : StringResourceIds.order_str_use_car_now));
        param.put("vehicle_select_name", mPresenter.vehicleName);
        param.put("national_standard_id", OrderParamUtil
                        .findVehicleItem(this, mPresenter.orderForm)
                .getStandard_order_vehicle_id());
        param.put("ep_business_type", mPresenter.bizType == 1 ? "大车" : "小车");
        param.put("button_name", mPresenter.needApproval ? "发起审批" : "提交订单");
        param.put("process_type", "新流程");
        if (mPresenter.priceEntity != null && mPresenter.priceEntity.getFreeway_type() != null && mPresenter.priceEntity.getFreeway_type() == 2) {
            param.put("freeway_type", !binding.freewayCheckBox.isChecked());
        }
        param.put("car_type", mPresenter.carType == 0 ? "快车" : "议价用车"); //兼容议价单
        if (KVManager.getDefaultKV().get("mature_car_open_project", false)) {
            param.put("scheduling_method", KVManager.getDefaultKV().get("mature_car_designate", false) ? "熟车下单" : "平台调车");
        }
        param.put("car_type", mPresenter.carType == 0 ? "快车" : "议价用车"); //兼容议价单
        param.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        param.put("channel", mPresenter.isMultimodal ? "多式联运" : "非计划");//是否是多式联运
        ESensorsDataUtil.reportSensorsData("epappconfirm_order_01", param);
        return true;
    }

    public boolean checkInput2() {
        // Checks in order: phone present, phone format, follower count, cargo info, then the
        // cause. The first failure toasts, opens the matching row and returns false. getTel() must
        // not return null here.
        AppMethodBeat.i(1149290829);
        if (aviationServeHelper2 == null) {
            AppMethodBeat.o(1149290829);
            return false;
        }
        if (this.mPresenter != null && EStringUtil.isEmpty(mPresenter.orderForm.getTel().trim())) {
            HllLog.iOnline("确认订单界面 checkInput() 请填写订单联系人电话");
            ToastHelper.showToast(this, getString(StringResourceIds.order_str_287));
            aviationServeHelper2.getPhoneText().performClick();
            AppMethodBeat.o(1149290829);
            return false;
        }

        if (this.mPresenter != null && !EStringUtil.isPhoneNum(mPresenter.orderForm.getTel().trim())) {
            HllLog.iOnline("确认订单界面 checkInput() 请填写正确格式的电话号码");
            ToastHelper.showToast(this, getString(StringResourceIds.order_str_288));
            aviationServeHelper2.getPhoneText().performClick();
            AppMethodBeat.o(1149290829);
            return false;
        }

        if (this.mPresenter != null && this.mPresenter.orderConfirmAggregate != null) {
            if (aviationServeHelper2 == null) {
                AppMethodBeat.o(1149290829);
                return false;
            }
            // The follower count is needed only when the aggregate has an insurance setting, the
            // follower list is not empty and is_follower_popup is 1. A count of -1 or an empty
            // count text fails.
            if (mPresenter.orderConfirmAggregate.getInsurance_setting() != null
                    && aviationServeHelper2.getFollowerNumList2() != null && aviationServeHelper2.getFollowerNumList2().size() > 0
                    && mPresenter.orderConfirmAggregate.getIs_follower_popup() == 1) {
                if (mPresenter.followCarCount == -1 || EStringUtil.isEmpty(aviationServeHelper2.getFollowerCountView().getText().toString())) {
                    HllLog.iOnline("确认订单界面 checkInput() 请选择跟车人数");
                    ToastHelper.showAlert(this, getString(StringResourceIds.order_following_empty));
                    aviationServeHelper2.getFollowerContainer().performClick();
                    AppMethodBeat.o(1149290829);
                    return false;
                }
            }
            // Cargo info is needed when the aggregate's goods detail is both displayed and
            // required (both 1).
            if (this.mPresenter != null && this.mPresenter.orderConfirmAggregate.getGoods_detail() != null) {
                if (this.mPresenter.orderConfirmAggregate.getGoods_detail().getGoods_detail_display() == 1
                        && this.mPresenter.orderConfirmAggregate.getGoods_detail().getGoods_detail_required() == 1
                        && EStringUtil.isEmpty(this.mPresenter.cargoInfo)) {
                    HllLog.iOnline("确认订单界面 checkInput() 请填写货物资料");
                    ToastHelper.showToast(this, getString(StringResourceIds.order_goods_detail_empty));
                    if (aviationHelper != null) {
                        remarkHelper.binding.serveView2.performClick();
                    }
                    AppMethodBeat.o(1149290829);
                    return false;
                }
            }
        }
        if (this.mPresenter != null && this.mPresenter.newCauseInfo != null) {
            // the reason for using the vehicle is only required when the cause type is not 100
            if (this.mPresenter.newCauseInfo.showMustLabel() && this.mPresenter.causeType != 100) {
                if (this.mPresenter.newCauseInfo.showNuc() && ObjectUtils.isEmpty(this.mPresenter.cancelReasonText)) {
                    HllLog.iOnline("确认订单界面 checkInput() 请填写用车原由");
                    ToastHelper.showToast(this, getString(StringResourceIds.order_str_289));
                    if (aviationHelper != null) {
                        aviationHelper.binding.serveView3.performClick();
                    }
                    AppMethodBeat.o(1149290829);
                    return false;
                } else if (this.mPresenter.newCauseInfo.showLabel() && ObjectUtils.isEmpty(this.mPresenter.orderLabels)) {
                    HllLog.iOnline("确认订单界面 checkInput() 请选择用车原由标签");
                    ToastHelper.showToast(this, getString(StringResourceIds.order_str_cause_label));
                    if (aviationHelper != null) {
                        aviationHelper.binding.serveView3.performClick();
                    }
                    AppMethodBeat.o(1149290829);
                    return false;
                }
            }
        }
        AppMethodBeat.o(1149290829);
        return true;
    }

    public final void openCouponPage() {
        // While isAddressChecked, the page opens recharge instead and returns.
        AppMethodBeat.i(4824465);
        if (this.mPresenter != null && this.mPresenter.isAddressChecked
) {
            ESkipUtil.jumpRecharge(this, "确认下单页");
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("bubble_name", mPresenter.orderTypeText);
            ESensorsDataUtil.reportSensorsData("ep_recharge_information_bubble_click", eventMap);
            AppMethodBeat.o(4824465);
            return;
        }
        OrderTracker.reportConfirmButtonClick("点击优惠券");
        // No coupon page when coupons are disabled, there is no price, arrival pay is chosen, or
        // the meta coupon url is empty.
        if (remarkHelper.isCouponDisabled() || mPresenter.priceEntity == null) {

            AppMethodBeat.o(4824465);
            return;
        }
        if (mPresenter.arrivalPayBean.getSelectType() == 1) {
            AppMethodBeat.o(4824465);
            return;
        }
        Context context = ZenverexUtils.getContext();
        String url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(ZenverexUtils.getContext(), ESharedUtil.getMeta().getH5_list().getDiscount_coupon());
        if (TextUtils.isEmpty(url)) {
            AppMethodBeat.o(4824465);
            return;
        }
        String couponParams;
        // The use time goes to the coupon params in seconds: 90,500 ms gives 90.
        long time = mPresenter.orderForm.getTimestamp() / 1000L;
        int orderVehicleId = mPresenter.orderForm.getOrder_vehicle_id();
        Map<Integer, String> priceFormulaType = new HashMap<>();
        // The formula map gets key 6 when waybills exist, then every selected extra requirement
        // from specReqMap; a requirement under 6 would replace the waybill entry.
        if (mPresenter.orderForm.getWayBillBean() != null && mPresenter.orderForm.getWayBillBean().getWayBillList() != null && mPresenter.orderForm.getWayBillBean().getWayBillList().size() > 0) {
            priceFormulaType.put(6, "6");
        }
        for (Map.Entry<Integer, String> entry : mPresenter.specReqMap.entrySet()) {
            HllLog.iOnline("获取额外需求选择的" + entry.getKey() + ":" + entry.getValue());
            priceFormulaType.put(entry.getKey(), entry.getValue());
        }
        couponParams = mPresenter.getCouponParams(context, mPresenter.priceEntity, mPresenter.couponId, orderVehicleId, priceFormulaType, time,
                aviationServeHelper2.getPhoneText().getText().toString().trim(), mPresenter.orderForm.getFleetSetting(), mPresenter.priceEntity.getDistanceTotal());
        HllLog.iOnline("跳转优惠券参数：" + couponParams);

        // The url is changed only when the params are not empty; the web view then gets the url,
        // the stored TOKEN and the params.
        if (!TextUtils.isEmpty(couponParams)) {
            url = ECouponUtil.decorateWebUrlOnWithCouponParams(couponParams, url);
            url = ECouponUtil.appendDynamicParams(ZenverexUtils.getContext(), url);
            HllLog.iOnline("couponUrl:" + url);
        }
        HllLog.iOnline("确认订单界面 优惠券选择跳转去h5的url=" + url);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("intent_coupon_params", couponParams);
        ESkipUtil.jumpToWebView(this, bundle);
        UniLog.radar("select_coupon", "频繁进入选择优惠券");
        AppMethodBeat.o(4824465);
    }

    public final void handleBackPressed() {
        // Ignored while backHandled. The detainment pop comes first when it is flagged, the app is
        // not the economic version and allowDetainment is false.
        AppMethodBeat.i(4486638);
        if (this.mPresenter != null && mPresenter.backHandled) {
            AppMethodBeat.o(4486638);
            return;
        }
        boolean popShown = KVManager.getDefaultKV().get("order_confirm_detainment_pop_show", false);
        boolean noPriceAdv = KVManager.getDefaultKV().get("is_app_economic_version", false);
        if (popShown && !noPriceAdv && !mPresenter.allowDetainment) {
            showDetainmentPop();
            AppMethodBeat.o(4486638);
            return;
        }
        trackBackConfirm();
        // The back popup shows only on the first back (backCount 0), when it was never answered
        // before and the bottom bar is overlaid; otherwise the page exits.
        if (mPresenter.backCount == 0 && !KVManager.getUserKV().get("is_order_confirm_back_pop", false) && binding.bottomBar.isSuperposition()) {
            showBackConfirmPopup();
            HashMap<String, Object> param = new HashMap<>();
            param.put("euid", KVManager.getDefaultKV().get("USER_ID", ""));
            param.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
            param.put("platform_type", "android");
            ESensorsDataUtil.reportSensorsData(SensorsDataAction.EP_CONFIRM_ORDER_RETURN_POPUP_VIEW, param);
            AppMethodBeat.o(4486638);
        } else {
            exitWithTracking();
            AppMethodBeat.o(4486638);
        }
    }

    @Override
    public void finishRefresh() {
        AppMethodBeat.i(1609756678);
        if (this.mPresenter != null && mPresenter.arrivalPayBean.getSelectType() == 0) {
            AppMethodBeat.o(1609756678);
            return;
        }
        int basePriceFinal = (int) mPresenter.orderForm.getTotalPrice();
        HllLog.iOnline("对比货到付款价格底部价格分：" + basePriceFinal);
        if (checkArrivalBalance(basePriceFinal)) {
            calculatePrice("对比货到付款价格，超过余额，重新计价", mPresenter.couponId);
        }
        AppMethodBeat.o(1609756678);
    }

    public final void refreshViews() {
        // Redraws in order: gift card state, service, expense tips. With needRecalc 1 the bottom
        // bar and the fleet sections hide. Otherwise the remark section and owner text show, and
        // the fleet sections show for fav fleet 1, vehicle type other than 1 and no designate.
        AppMethodBeat.i(330071977);

        if (this.mPresenter == null) {
            AppMethodBeat.o(330071977);
            return;
        }
        updateGiftCardUsable();
        refreshServiceHelper();
        refreshExpenseTips();
        this.remarkHelper.showRootView(false);
        if (mPresenter.needRecalc == 1) {
            binding.bottomBar.setVisibility(View.GONE);
            this.aviationHelper.showRootView(false);
            this.favFleetHelper.setVisible(false);
            // Extra requirements show when the commodity has spec or porterage config; the cargo
            // panel gets the same data.
            if (mPresenter.commodityData != null && ((mPresenter.commodityData.getSpecConfigList() != null && !mPresenter.commodityData.getSpecConfigList().isEmpty())
                    || (mPresenter.commodityData.getPorterageConfig() != null && !mPresenter.commodityData.getPorterageConfig().isEmpty()))) {
                this.aviationHelper.receiptAddressView.showRootView(true);
                this.aviationHelper.receiptAddressView.bindData(mPresenter.commodityData);
                cargoPanel.bindSpecConfig(mPresenter.commodityData, true, true);
                grayAddressHelper.refresh();
            } else {
                this.aviationHelper.receiptAddressView.showRootView(false);
                mPresenter.extraRequirementsEnabled = false;
                grayAddressHelper.refresh();
                cargoPanel.bindSpecConfig(null, false, true);
            }
        } else {
            this.remarkHelper.showRootView(true);
            // The owner text comes from the store under ownerKey, or from contactName when the key
            // is empty.
            mPresenter.setOwnerText(EStringUtil.isEmpty(mPresenter.ownerKey) ? mPresenter.contactName : KVManager.getDefaultKV().get(mPresenter.ownerKey, ""));

                if(mPresenter.orderConfirmAggregate != null){
                    this.aviationHelper.showRootView(mPresenter.orderConfirmAggregate.is_fav_fleet == 1
                            && mPresenter.selectedVehicle.getVehicle_type() != 1
                            && !KVManager.getDefaultKV().get("mature_car_designate",false));
                    this.favFleetHelper.setVisible(mPresenter.orderConfirmAggregate.is_fav_fleet == 1
                            && mPresenter.selectedVehicle.getVehicle_type() != 1
                            && !KVManager.getDefaultKV().get("mature_car_designate",false));
                }
            if (mPresenter.commodityData != null && ((mPresenter.commodityData.getSpecConfigList() != null && !mPresenter.commodityData.getSpecConfigList().isEmpty())
                    || (mPresenter.commodityData.getPorterageConfig() != null && !mPresenter.commodityData.getPorterageConfig().isEmpty()))) {
                this.aviationHelper.receiptAddressView.showRootView(true);
                this.aviationHelper.receiptAddressView.bindData(mPresenter.commodityData);
                cargoPanel.bindSpecConfig(mPresenter.commodityData, true, true);
                grayAddressHelper.refresh();
            } else {
                // In the normal case no requirements means the selected ids are cleared and saved.
                // The needRecalc case above only hides the row and keeps them.
                this.aviationHelper.receiptAddressView.showRootView(false);
                // no special requests available: clear the selected ones and persist the order info
                mPresenter.orderForm.setSprequestIds(new Integer[]{});
                ESharedUtil.setOrderForm(mPresenter.orderForm);
                mPresenter.extraRequirementsEnabled = false;
                grayAddressHelper.refresh();
                cargoPanel.bindSpecConfig(null, false, false);
            }
        }
        AppMethodBeat.o(330071977);
    }

    public final void exitWithTracking() {
        // Reports leaving with the evaluated price when one was computed; for example 12,345 fen
        // goes through fen2Yuan. Stay time is now minus createTime, turned to seconds. The home is
        // then asked to refresh, requests are cancelled and the page finishes.
        AppMethodBeat.i(4486615);
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_evaluate", mPresenter.hasPendingSubmit ? 1 : 0);
        map.put("vehicle_select_name", mPresenter.vehicleName);
        int evaluateAmount = 0;
        if (mPresenter.hasPendingSubmit && mPresenter.priceEntity != null && mPresenter.priceEntity.getPriceInfo() != null) {
            evaluateAmount = (int) mPresenter.getNegotiateLong(OrderConfirm2ndPresenter.finalPriceKey, mPresenter.priceEntity.getPriceInfo(), "backOption");
        }
        map.put("evaluate_amount", EConverterUtil.fen2Yuan(evaluateAmount));
        map.put("stay_time", EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - mPresenter.createTime));
        ESensorsDataUtil.reportSensorsData("ep_orderhomepage_back_click", map);
        HllLog.iOnline("点击退出");
        EventBus.getDefault().post("", "event_refresh_home_fragment");
        mPresenter.cancelRequests();
        finish();
        AppMethodBeat.o(4486615);
    }

    public final void trackBackConfirm() {
        // Reports the back tap with the same price and stay-time fields plus the user id and role,
        // then records the page duration.
        AppMethodBeat.i(4794750);
        // 埋点
        HashMap<String, Object> map = new HashMap<>();
        map.put("vehicle_select_name", mPresenter.vehicleName);
        int evaluateAmount = 0;
        if (mPresenter.hasPendingSubmit && mPresenter.priceEntity != null && mPresenter.priceEntity.getPriceInfo() != null) {
            evaluateAmount = (int) mPresenter.getNegotiateLong(OrderConfirm2ndPresenter.finalPriceKey, mPresenter.priceEntity.getPriceInfo(), "backSensors");
        }
        map.put("evaluate_amount", EConverterUtil.fen2Yuan(evaluateAmount));
        map.put("stay_time", EConverterUtil.millisecondToSecond(ENeedAbandonedUtil.getCurrentTimeStamp() - mPresenter.createTime));
        map.put("euid", KVManager.getDefaultKV().get("USER_ID", ""));
        map.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role","", String.class)));
        map.put("process_type", "新流程");
        ESensorsDataUtil.reportSensorsData("ep_orderconfirm_back_click", map);
        mPresenter.reportPageDuration("退出确认订单页");
        AppMethodBeat.o(4794750);
    }

    public void resetCargoPanel() {
        AppMethodBeat.i(4797545);
        remarkHelper.updateGiftCardView();
        AppMethodBeat.o(4797545);
    }

    /**
     * 滚动到页面顶部
     */
    public void scrollToTop() {
        AppMethodBeat.i(1184586554);
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
        AppMethodBeat.o(1184586554);
    }

    /**
     * 刷新车型列表
     */
    public void refreshCarList() {
        // Null-checked because this can run from showCity before the helpers exist.
        AppMethodBeat.i(989537319);
        if (addressHelper != null) {
            addressHelper.refreshList();
        }
        if (vehicleSelectHelper != null) {
            vehicleSelectHelper.updateVehicleList();
        }
        AppMethodBeat.o(989537319);
    }

    public static void forwardUpdate(final OrderConfirm2ndActivity confirmActivity, String message, String orderID, boolean isDelayUpdate) {
        // Forwards its arguments to showQueryPayResult: true starts the pay query at once, false
        // shows the result view without querying.
        AppMethodBeat.i(1977820030);
        confirmActivity.showQueryPayResult(message, orderID, isDelayUpdate);
        AppMethodBeat.o(1977820030);
    }

    /**
     * 重新初始化所有模块，需要时重新计算价格
     */
    public void initAllUI(boolean isFullDis, String from) {
        // Resets the selection unless refreshBlocked, redraws each section from the presenter and
        // loads cause info. It reprices only for isFullDis without the block: parseIntentExtras
        // passes false, while onReorder and refreshOrderUi pass true.
        AppMethodBeat.i(793485017);
        if (mPresenter != null && !mPresenter.refreshBlocked) {
            mPresenter.resetSelection();
        }
        HllLog.i("initAllUI:" + from);
        addressHelper.initData();
        grayAddressHelper.initData();
        // The vehicle of the kept order is chosen before the page prices it.
        vehicleSelectHelper.updateVehicleList();

        aviationServeHelper2.bindOrderPhone();
        remarkHelper.updateCouponView();
        remarkHelper.updateGiftCardView();

        // The extra-info rows were built with their helper (ViewHelper calls its initView, which
        // inflates them and the page holds them); inflating them again here left the page's rows
        // without their listeners, so only their state is set.
        aviationHelper.updateItemVisibility(false);
        favFleetHelper.initData();
        safeguardHelper.initData();
        mPresenter.loadNewCauseInfo();

        matureCarHelper.initData();
        maturePriceHelper.initData();
        if (isFullDis && !mPresenter.refreshBlocked) {
            calculatePrice(from, mPresenter.couponId);
        }
        AppMethodBeat.o(793485017);
    }

    public static void forwardTip(final OrderConfirm2ndActivity confirmActivity, String message) {
        // Reports the button text as a coupon-used popup click; the instance forwardTip(String,
        // int) reprices instead.
        AppMethodBeat.i(4339545);
        confirmActivity.showCouponUsedPopup(message);
        AppMethodBeat.o(4339545);
    }

    @Override
    public void showDetailTags(List<String> tags) {
        AppMethodBeat.i(4489330);
        if(tags != null && tags.size() > 0){
            safeguardHelper.initContent(5);
        }
        AppMethodBeat.o(4489330);
    }

    @Override
    public void showCauses(List<CauseInfo> causeInfoList) {
        AppMethodBeat.i(4505348);
        aviationHelper.showCauseDialog(causeInfoList);
        AppMethodBeat.o(4505348);
    }

    public void hideDialog() {
        // Checks and submits a familiar-car order. The goods value must be set when goods detail
        // is required. The city must have vehicles. A driver must be chosen with a shown name,
        // cargo info must be set, the weight must fit and the price must be entered. Then
        // checkSubmitAllowed runs and submitFamiliarCarOrder goes out.
        AppMethodBeat.i(4478404);
        if (mPresenter.orderForm.getMaturePriceBean() != null && mPresenter.orderForm.getMaturePriceBean().getGoods_detail() != null
                && mPresenter.orderForm.getMaturePriceBean().getGoods_detail().getGoods_detail_required() == 1
                && mPresenter.orderForm.getCargoInfo() != null && mPresenter.orderForm.getCargoInfo().contains("goods_value_fen")) {
            JsonObject cargoJson = EGsonUtil.getGson().fromJson(mPresenter.orderForm.getCargoInfo(), JsonObject.class);
            // An empty value or "0" counts as missing and reopens the cargo page.
            String goodsValue = cargoJson.get("goods_value_fen").getAsString();
            if (EStringUtil.isEmpty(goodsValue) || goodsValue.equals("0")) {
                ToastHelper.showWarn(this, "请输入货物价值");
                mPresenter.openCargoInfoPage("", "");
                AppMethodBeat.o(4478404);
                return;
            }
        }
        if (mPresenter.cityInfo == null
                || mPresenter.cityInfo.getVehicle_item() == null
                || mPresenter.cityInfo.getVehicle_item().size() == 0) {
            getActivity();
            getActivity();
            ToastHelper.show(this, getResources().getString(R.string.order_str_209));
            AppMethodBeat.o(4478404);
            return;
        }
        if (mPresenter.orderForm.getMatureCarDriver() != null && !EStringUtil.isEmpty(matureCarHelper.mBind.tvMatureCarDriverName.getText().toString())) {
            if(EStringUtil.isEmpty(mPresenter.orderForm.getCargoInfo())){//强校验货物信息是否为空信息
                ToastHelper.showWarn(this, "请输入货物信息");
                mPresenter.openCargoInfoPage("", "");
                AppMethodBeat.o(4478404);
                return;
            }
            //校验货物重量小于车辆载重
            if (Double.parseDouble(mPresenter.orderForm.getMatureCarDriver().getRatedMass()) > 0 && mPresenter.cargoWeightGram > Double.parseDouble(mPresenter.orderForm.getMatureCarDriver().getRatedMass())) {
                BigDecimal b2 = new BigDecimal(String.valueOf((Double.parseDouble(mPresenter.orderForm.getMatureCarDriver().getRatedMass()) / 1000.0D)));
                String nowZaiZhongStr = b2.setScale(2, RoundingMode.DOWN).toString();
                new PopButtonWindow
                        .Builder(this)
                        .location(Gravity.CENTER)
                        .tipsContent("货物重量超过车辆载重" + nowZaiZhongStr + "吨，请更换车辆或分批运输")
                        .tipsGravity(Gravity.LEFT)
                        .positiveContent("确定")
                        .setSureOnClickListener((kdialog, view) -> {
                            AppMethodBeat.i(2098560280);
                            kdialog.dismiss();
                            mPresenter.openCargoInfoPage("", "");
                            AppMethodBeat.o(2098560280);
                        })
                        .build()
                        .showPopupWindow();
                AppMethodBeat.o(4478404);
                return;
            }

            if (EStringUtil.isEmpty(maturePriceHelper.mBind.tvMaturePrice.getText().toString())) {
                ToastHelper.showWarn(this, "请在价格范围内出价");
                AppMethodBeat.o(4478404);
                return;
            }

            if (checkSubmitAllowed()) {
                mPresenter.submitFamiliarCarOrder();
            }
        } else {
            // Without a driver, users whose stored verify is not 3 get the unverified popup;
            // verified users are sent to pick a driver.
            if (KVManager.getDefaultKV().get("verify", 0) != 3) {
                matureCarHelper.unverifiedPop();
            } else {
                ToastHelper.showWarn(this, "请选择熟车司机");
                matureCarHelper.toMatureDriver();
            }

        }
        AppMethodBeat.o(4478404);
    }

    @Override
    public void dismissLoading() {
        AppMethodBeat.i(4853124);
        hideLoadingDialog();
        AppMethodBeat.o(4853124);
    }

    @Override
    public void setLoadingVisible(boolean visible) {
        // true switches to the cargo-panel form: the order form, extra info and notice hide and
        // the panel gets null data. false shows the order form and gives the panel the presenter's
        // data.
        AppMethodBeat.i(217714790);
        binding.cargoPanelContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        binding.extraLayout.setVisibility(View.GONE);
        binding.orderFormLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        grayAddressHelper.refreshView();
        aviationHelper.getView().setVisibility(visible ? View.GONE : View.VISIBLE);
        safeguardHelper.initContent(safeguardHelper.getMType());
        remarkHelper.updateCargoInfoView(visible, true);

        remarkHelper.binding.serveView2.setServe("货物信息");
        // The title's star turns red only when visible and the goods detail is required.
        if(mPresenter.orderForm.getMaturePriceBean() != null && mPresenter.orderForm.getMaturePriceBean().getGoods_detail() != null) {
            // 必填时标题后的星号标红
            remarkHelper.binding.serveView2.setServe(visible && mPresenter.orderForm.getMaturePriceBean().getGoods_detail().getGoods_detail_required() == 1 ?
                    ETextUtil.setTextColorIndex("货物信息 *", Color.parseColor("#F23041"), 5, 6): "货物信息");
            remarkHelper.updateCargoInfoView(visible, mPresenter.orderForm.getMaturePriceBean().getGoods_detail().getGoods_detail_display() == 1 ? true: false);
        }
        if(visible){
            binding.noticeLayout.setVisibility(View.GONE);
        }

        cargoPanel.update(visible ? null : mPresenter.cargoPanelData, !visible, true);
        AppMethodBeat.o(217714790);
    }

    public void onSubmitClick(View view) {
        // Submits by step with the chosen pay type only after all submit checks pass.
        if (checkSubmitAllowed()) {
            mPresenter.submitOrderByStep(mPresenter.payType);
        }
    }

    @Override
    public void showCoupons(List<OrderCouponPackage> couponPackages) {
        remarkHelper.setCouponPackages(couponPackages);
    }

    public final void showCityErrorDialog(int tipsId) {
        // Not cancellable; its refresh button shows the estimating state and queries the city
        // again.
        FreeStyleDialog tipsDialog = new FreeStyleDialog(this, R.layout.dialog_tips_one_btn);
        HllLog.iOnline("下单首页 计价时，城市信息有变更，showCityErrorDialog()");
        tipsDialog.setCancelable(false);
        tipsDialog.setText(R.id.tv_note_bold, R.string.order_str_cityinfo_changed);
        tipsDialog.setText(R.id.btn, R.string.order_str_refresh);
        tipsDialog.setText(R.id.tips, tipsId);
        tipsDialog.setDismissWhenOnClick(true);
        tipsDialog.setCancelable(false);
        tipsDialog.setDialogSingleItemListener(R.id.btn, () -> {
            tipsDialog.dismiss();
            showStep(1);
            mPresenter.queryCityInfo(ESharedUtil.findCityIdByStr(), null);
        });
        tipsDialog.show();
    }

    /**
     * 刷新底部价格与优惠展示
     */
    public void setOnePriceAndCoupon(int type) {
        // Prices the bottom bar. The selected one-price item is the last one with
        // new_confirm_price 1, and the appointment price is cleared under the new confirm price.
        // priceDetailReady is set for refreshPriceBar.
        AppMethodBeat.i(255354246);
        if (mPresenter == null) {
            AppMethodBeat.o(255354246);
            return;
        }
        if (mPresenter.priceEntity != null && mPresenter.priceEntity.getPriceInfo() != null) {
            binding.priceDetailView.setNewGuestPrice(mPresenter.priceEntity.getNewCrowdOneprice() == 1);
            binding.priceDetailView.initOrderExtendService(extendServiceConfig);
            binding.priceDetailView.setVehicleId(mPresenter.orderForm.getOrder_vehicle_id());
            PriceCalculateEntity entity = mPresenter.priceEntity;
            int selectedIndex = 0;
            if (entity.getNewConfirmPrice() == 1) {
                if (entity.getHitOnePrice() == 1 && entity.getOnePriceItem() != null && entity.getOnePriceItem().size() > 0) {
                    for (int i = 0; i < entity.getOnePriceItem().size(); i++) {
                        if (((OnePriceItem) entity.getOnePriceItem().get(i)).getNew_confirm_price() == 1) {
                            selectedIndex = i;
                        }
                    }
                }
                entity.setHitAppointmentPrice(0);
            }
            couponDiscount = PriceViewUtils.bindOnePrice(this, entity, binding.discountLayout, binding.discountLabel, selectedIndex, 1);
            mPresenter.priceDetailReady = true;
            int totalPriceFen = (int) mPresenter.getNegotiateLong(OrderConfirm2ndPresenter.finalPriceKey, entity.getPriceInfo(), "setOnePriceAndCoupon");
            // The form keeps the full price, and only the bar shows the gift card cut. Example:
            // final 15,000 fen and gift card use 3,000 save 15,000 and show 12,000 through
            // fen2Yuan.
            mPresenter.orderForm.setTotalPrice(totalPriceFen);
            if (entity != null && entity.getPriceInfo() != null && entity.getPriceInfo().getGift_card_info() != null
                    && entity.getPriceInfo().getGift_card_info().getGift_card_use_amount() > 0) {
                HllLog.iOnline("新版确认订单页当前底部礼品卡应该扣减：getGift_card_use_amount--"
                        + entity.getPriceInfo().getGift_card_info().getGift_card_use_amount());
                totalPriceFen -= entity.getPriceInfo().getGift_card_info().getGift_card_use_amount();
                HllLog.iOnline("新版确认订单页当前底部礼品卡扣减之后的金额：totalPriceFen--" + totalPriceFen);
            }
            applyTextWithFont(binding.totalPriceText, EConverterUtil.fen2Yuan(totalPriceFen), "TG-TYPE-Bold.otf");
            int originalPriceFen = (int) mPresenter.getNegotiateLong(OrderConfirm2ndPresenter.originalPriceKey, entity.getPriceInfo(), "setOnePriceAndCoupon");
            binding.originalPriceText.setText(MessageFormat.format("{0}{1}", getString(StringResourceIds.order_str_unit),
                    EConverterUtil.fen2Yuan(originalPriceFen)));
            binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The strike-through price text is filled but set hidden on every path here.
            binding.originalPriceText.setVisibility(View.GONE);
            binding.discountLabel.setBackground(getResources()
                    .getDrawable(PriceViewUtils.isAppointmentPrice(mPresenter.priceEntity)
                    ? DrawableIds.ic_order_appointment_label_bg : DrawableIds.ic_order_preference_bg));
            if (couponDiscount <= 0L) {
                binding.originalPriceText.setVisibility(View.GONE);
                binding.discountLayout.setVisibility(View.GONE);
            } else {
                binding.discountLayout.setVisibility(View.VISIBLE);
            }
            PriceViewUtils.bindCoupons(this, mPresenter, binding, selectedItems);
        }
        AppMethodBeat.o(255354246);
    }

    @Override
    public void showLifeCycle(OrderLifeCycle orderLifeCycle) {
        if(mPresenter != null){
            mPresenter.orderLifeCycle = orderLifeCycle;
        }
    }

    @Override
    public void showConfirmAggregate(OrderConfirmAggregate orderConfirmAggregate) {
        AppMethodBeat.i(4780929);
        // Stores the aggregate and car tag, updates the follower section unless isOpenSendDriver,
        // and refreshes the remark hint. Mature-car designate stops after that. getVehicle() must
        // not be null.
        if (mPresenter != null) {
            mPresenter.carTag = orderConfirmAggregate.getVehicle().getVehicle_attr();
            mPresenter.orderConfirmAggregate = orderConfirmAggregate;
            if (!mPresenter.isOpenSendDriver) {
                aviationServeHelper2.updateFollowerSection(orderConfirmAggregate);
            }
            refreshRemarkHint();

            boolean carMatureOnly = KVManager.getDefaultKV().get("mature_car_designate", false);
            if (carMatureOnly) {
                AppMethodBeat.o(4780929);
                return;
            }

            // With waybill numbers off, the row hides and any saved waybills are cleared from the
            // presenter and the form.
            if(orderConfirmAggregate.enable_waybill_number == 1){
                remarkHelper.showTrackingNum(true);
            }else{
                remarkHelper.showTrackingNum(false);
                if(mPresenter.orderForm.getWayBillBean() != null && mPresenter.orderForm.getWayBillBean().getWayBillList() != null
                        && mPresenter.orderForm.getWayBillBean().getWayBillList().size() > 0){
                    mPresenter.wayBillInfo.setWayBillList(new ArrayList<>());
                    mPresenter.orderForm.setWayBillBean(new WayBillInfoBean());
                }
            }

            if(orderConfirmAggregate.getGoods_detail() != null && orderConfirmAggregate.getGoods_detail().getGoods_detail_display() == 1){
                if(orderConfirmAggregate.getGoods_detail().getGoods_detail_required() == 1){
                    remarkHelper.setCargoInfoVisible(true, true);
                }else{
                    remarkHelper.setCargoInfoVisible(true, false);
                }
            }else{
                HllLog.iOnline("确认订单界面  orderConfirmAggregateSuccess 聚合接口回调成功，没有货物资料显示这一行，先清除掉货物资料的数据");
                remarkHelper.setCargoInfoVisible(false, false);
            }

            // The extra-requirements row is decided here only on the first load; calculatePrice
            // clears isFirstLoad, and loadCommodityUi decides afterwards.
            if(mPresenter.isFirstLoad){
                if(orderConfirmAggregate.getIs_other_requirements_open() == 1 && mPresenter.orderForm.getHit_one_price() != 1){
                    HllLog.iOnline("确认订单界面   展示额外需求");
                    aviationHelper.receiptAddressView.showRootView(true);
                }else{
                    HllLog.iOnline("确认订单界面  orderConfirmAggregateSuccess 聚合接口回调成功，没有其他需求显示这一行，先清除掉其他需求的数据");
                    aviationHelper.receiptAddressView.showRootView(false);
                }
            }
            HllLog.e("orderConfirm2ndSendDriverHelper1:"+orderConfirmAggregate.is_fav_fleet);
            aviationHelper.updateFleetEntry(orderConfirmAggregate.is_fav_fleet == 1 && mPresenter.selectedVehicle.getVehicle_type() != 1);
            favFleetHelper.setFavFleetEnabled(orderConfirmAggregate.is_fav_fleet == 1 && mPresenter.selectedVehicle.getVehicle_type() != 1);
            KVManager.getDefaultKV().put("pay_type_config_switch", orderConfirmAggregate.getPay_type_config_switch() == 1);

            // On the first load with the pay-type switch on and online pay, the approval pay type
            // is requested. With the switch off, exposure is reported here with 2, while
            // showApprovePay reports with 1.
            mPresenter.orderPayTypeConfigSwitch = orderConfirmAggregate.getPay_type_config_switch() == 1;
            if (mPresenter.isFirstLoad && mPresenter.orderPayTypeConfigSwitch && mPresenter.arrivalPayBean.getSelectType() == 0 && mPresenter.orderConfirmAggregate != null) {
                mPresenter.approvePayType(mPresenter.orderForm, mPresenter.arrivalPayBean, mPresenter.priceEntity, "初始化审批配置使用");
            }
            if (!mPresenter.orderPayTypeConfigSwitch) {
                trackOrderExpo(2);
            }
            //userFirstOrderFlag
            mPresenter.userFirstOrderFlag = orderConfirmAggregate.getUser_first_order_flag();
            if (mPresenter.isFirstLoad) {
                scrollToTop();
            }
        }
        AppMethodBeat.o(4780929);
    }

    @Override
    public void showPriceDetail(PriceCalculateEntity priceCalculateEntity, String extFlag) {
        AppMethodBeat.i(4821429);
        // Enables the buttons and shows state 3 before the presenter check. Then the breakdown is
        // stored and the order follows: labels, save, spec check, remark, price and coupon,
        // category prices, commodity UI. setOnePriceAndCoupon must come before loadCommodityUi,
        // because it sets the priceDetailReady that refreshPriceBar reads.
        binding.confirmButton.setEnabled(true);
        hasCoupon = true;
        hideLoadingDialog();
        showStep(3);
        if (mPresenter == null) {
            AppMethodBeat.o(4821429);
            return;
        }
        showPriceBreakdown(priceCalculateEntity, extFlag);

        // An evaluation report is sent only when the caller passes a flag; showApprovePay passes
        // null.
        if (extFlag != null) {
            OrderTracker.reportEvaluate(extFlag, mPresenter.orderForm, priceCalculateEntity,
                    (int) mPresenter.getNegotiateLong(OrderConfirm2ndPresenter.finalPriceKey, priceCalculateEntity.getPriceInfo(), "sensor_report"));
        }

        binding.priceDetailButton.setEnabled(true);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomDivider.setVisibility(View.VISIBLE);

        checkRemarkLabels();
        ESharedUtil.setOrderForm(mPresenter.orderForm);
        checkSpecConfig();
        refreshRemarkHint();
        scrollToTop();
        aviationHelper.updateRemarkText();
        aviationHelper.updatePayVisibility();
        addressHelper.refresh();
        setOnePriceAndCoupon(0);
        categoryPriceListHelper.valuationSuccess();
        loadCommodityUi();
        AppMethodBeat.o(4821429);
    }

    public void onPriceFailed(String errMsg) {
        AppMethodBeat.i(67064678);
        // Error 0 falls to showBanner's last branch: it reports, shows the failed state and toasts
        // the message.
        showBanner(0, errMsg, null);
        AppMethodBeat.o(67064678);
    }

    /**
     * 重新计价响应事件
     */
    public void retryPriceCalculate(View v) {
        AppMethodBeat.i(653493752);
        if(mPresenter == null){
            AppMethodBeat.o(653493752);
            return;
        }
        calculatePrice("确认订单界面，重试计价", mPresenter.couponId);
        AppMethodBeat.o(653493752);
    }

    /**
     * 重新计价
     */
    public void calculatePrice(String clickSource, String couponId) {
        // Clears isFirstLoad, so aggregate callbacks after this skip their first-load steps.
        // couponId goes only into the log line.
        AppMethodBeat.i(1613061);
        
        if (mPresenter == null) {
            AppMethodBeat.o(1613061);
            return;
        }

        HllLog.iOnline("确认订单界面 调用计价接口过度 evaluate_items=" + clickSource + "    coupon_id=" + couponId);
        mPresenter.isFirstLoad = false;
        mPresenter.calculatePrice(clickSource);
        AppMethodBeat.o(1613061);
    }

    /**
     * 更新所选城市信息
     */
    @Override
    public void showCity(CityInfoItem event, int from) {
        // A city result stores the city, redraws the vehicle lists and asks for the aggregate. A
        // null result stores an empty city, clears the addresses and the cached city map; from 1
        // it also shows the failed state and resets the address.
        AppMethodBeat.i(1419991506);

        if(mPresenter == null){
            AppMethodBeat.o(1419991506);
            return;
        }
        if(event != null){
            //更新城市信息
            mPresenter.cityInfo = event;
            refreshCarList();
            mPresenter.requestOrderConfirmAggregate(mPresenter.orderForm, "更新城市");
        }else {
            //更新城市信息
            mPresenter.cityInfo = new CityInfoItem();
            if (from == 1) {
                showStep(4);
                addressHelper.resetAddress(true);
            }
            mPresenter.orderForm.getAddressInfos().clear();
            KVManager.getDefaultKV().put("CITYINFO_MAP_2", "");
        }
        AppMethodBeat.o(1419991506);
    }

    @Override
    public void showRechargeResult(String handlerOrderRollId, String orderRollId, PayExtraData payExtraData) {
        // The roll id goes into driverId so that onPayResult2 can tell this package payment from
        // an order payment; then the cashier opens.
        AppMethodBeat.i(4786967);
        driverId = orderRollId;
        EHllPayUtil.go2CashierDesk(this, handlerOrderRollId, orderRollId, payExtraData);
        AppMethodBeat.o(4786967);
    }

    /**
     * 应用支付类型配置
     */
    @Override
    public void showApprovePay(ApprovePayRequestBean approvePayRequestBean) {
        // needApproval resets the report helper and marks a draft. The selected pay type then maps
        // to the bean: 1 to online 1, 2 to online 0, 3 to online 2, 4 to online 3, 5 to arrival.
        // Example: 3 gives selectType 0 and payNow 2. Other values leave the bean unchanged.
        AppMethodBeat.i(1207834369);

        if(mPresenter == null){
            AppMethodBeat.o(1207834369);
            return;
        }
        mPresenter.needApproval = approvePayRequestBean.isNeed_approval();
        if (mPresenter.needApproval) {
            PerfectOrderHelper.getInstance().reset();
            mPresenter.hasDraft = true;

        }
        switch (approvePayRequestBean.getUser_selected_pay_type()) {
            case 1:
                mPresenter.arrivalPayBean.setSelectType(0);
                mPresenter.arrivalPayBean.setPayNowselectType(1);
                break;
            case 2:
                mPresenter.arrivalPayBean.setSelectType( 0);
                mPresenter.arrivalPayBean.setPayNowselectType(0);
                break;
            case 3:
                mPresenter.arrivalPayBean.setSelectType( 0);
                mPresenter.arrivalPayBean.setPayNowselectType(2);
                break;
            case 4:
                mPresenter.arrivalPayBean.setSelectType(0);
                mPresenter.arrivalPayBean.setPayNowselectType(3);
                break;
            case 5:
                mPresenter.arrivalPayBean.setSelectType(1);
                break;
        }

        aviationHelper.updatePayTypeText();
        trackOrderExpo(1);
        // The price that asked for this answer shows, and enables the submit, as on the other path.
        if (mPresenter.priceEntity != null) {
            showPriceDetail(mPresenter.priceEntity, null);
        }

        AppMethodBeat.o(1207834369);
    }

    @Override
    public void showPolicy(PolicyText policyText) {
        AppMethodBeat.i(1159955586);
        if(mPresenter != null){
            mPresenter.policyText = policyText;

            if(policyText == null){
                mPresenter.clearPolicyData();
            }
        }
        aviationServeHelper2.applyPolicyText(policyText);
        safeguardHelper.initPolicyData(policyText);
        agreementHelper.initPolicyData(policyText);
        AppMethodBeat.o(1159955586);
    }

    @Override
    public void showNewCause(@NonNull NewCauseInfo causeInfo) {
        AppMethodBeat.i(1866254474);
        if (mPresenter == null) {
            AppMethodBeat.o(1866254474);
            return;
        }
        mPresenter.newCauseInfo = causeInfo;
        List<Label> newLabels = causeInfo.getLabelList();
        if (!causeInfo.isLabelOpen() && ObjectUtils.isNotEmpty(mPresenter.orderLabels)) {
            mPresenter.orderLabels.clear();
        } else {
            if (ObjectUtils.isNotEmpty(mPresenter.orderLabels)) {
                if (ObjectUtils.isEmpty(newLabels)) {
                    mPresenter.orderLabels.clear();
                } else {
                    // Example: saved [A, B, C] and new {A, C}. B at index 1 is removed, and i is
                    // stepped back, so C, now at index 1, is checked next.
                    for (int i = 0; i < mPresenter.orderLabels.size(); i++) {
                        boolean exists = false;
                        for (int j = 0; j < newLabels.size(); j++) {
                            if (TextUtils.equals(mPresenter.orderLabels.get(i), newLabels.get(j).getContent())) {
                                exists = true;
                                break;
                            }
                        }
                        if (!exists) {
                            //删除不存在的label
                            mPresenter.orderLabels.remove(i);
                            i--;
                        }
                    }
                }
            }
        }
        aviationHelper.updateRemarkText();
        aviationHelper.refreshMustLabel();
        AppMethodBeat.o(1866254474);
    }

    @Override
    public void showRoute(String token, String priceId) {
        AppMethodBeat.i(1259122830);
        if (mPresenter == null) {
            AppMethodBeat.o(1259122830);
            return;
        }
        mPresenter.currentPriceId = priceId;
        orderId = token;
        showLoadingDialog();
        EHandlerUtil.postDelayed(() -> {
            AppMethodBeat.i(908850912);
            if (mPresenter != null) {
                forwardUpdate(this, orderId,
                        ((OrderConfirm2ndPresenter) mPresenter).currentPriceId, true);
            }
            AppMethodBeat.o(908850912);
        }, 1500L);
        AppMethodBeat.o(1259122830);
    }

    @Override
    public void resetForm() {
        AppMethodBeat.i(4499303);
        aviationHelper.onVehicleChange();
        favFleetHelper.reset();
        AppMethodBeat.o(4499303);
    }

    public final void submitOrder(String priceId, String token, boolean check) {
        // Opens the order detail with check as the mature-car flag and no aviation.
        AppMethodBeat.i(4789466);
        jumpToOrderDetail(priceId, token, check, false);
        AppMethodBeat.o(4789466);
    }

    @Override
    public void showPriceBreakdown(PriceCalculateEntity response, String currentPrice) {
        AppMethodBeat.i(4818279);
        if (response == null) {
            AppMethodBeat.o(4818279);
            return;
        }
        mPresenter.hasPendingSubmit = true;
        mPresenter.setPriceCalculating(false);
        mPresenter.priceEntity = response;
        mPresenter.distanceText = String.valueOf(response.getDistanceBy());
        mPresenter.orderForm.setHit_one_price(response.getHitOnePrice());
        checkCommodityGray();
        checkFavDrivers();
        mPresenter.orderForm.setTotalPrice((int) mPresenter.getNegotiateLong(OrderConfirm2ndPresenter.finalPriceKey, response.getPriceInfo(), "placeOrderSuccess"));
        ESharedUtil.setOrderForm(mPresenter.orderForm);
        AppMethodBeat.o(4818279);
    }

    public final boolean checkArrivalBalance(long price) {
        // Applies only under arrival pay. It switches to online pay when the price (fen) exceeds
        // online_pay_max_amount × 100, or the account balance (type 0), or the wallet balance
        // (type 1). Example: max 3,000 and price 350,000 give 350,000 > 300,000, so the toast
        // fills the limit string with 3,000 / 10,000 = "0". Returns true only when it switched.
        AppMethodBeat.i(469107729);
        if (mPresenter.arrivalPayBean != null && mPresenter.arrivalPayBean.getSelectType() == 1) {
            if (price > mPresenter.cityInfo.getOnline_pay_max_amount() * 100
                    || mPresenter.arrivalPayBean.getArrivalType() == 0
                    && price > mPresenter.arrivalPayBean.getAccountAvlBalanceFen()
                    || mPresenter.arrivalPayBean.getArrivalType() == 1
                    && price > mPresenter.arrivalPayBean.getWalletAvlBalanceFen()) {
                if (price > mPresenter.cityInfo.getOnline_pay_max_amount() * 100) {
                    ToastHelper.show(this,
                            getString(StringResourceIds.order_str_arrival_over_3_billion, mPresenter.cityInfo.getOnline_pay_max_amount()/10000+""));
                } else if (mPresenter.arrivalPayBean.getArrivalType() == 0) {
                    ToastHelper.show(this,
                            getString(StringResourceIds.order_str_arrival_account_over_balance));
                } else if (mPresenter.arrivalPayBean.getArrivalType() == 1) {
                    ToastHelper.show(this,
                            getString(StringResourceIds.order_str_arrival_wallet_over_balance));
                }
                mPresenter.arrivalPayBean.setSelectType(0);
                if(mPresenter.hasGiftCard){
                    remarkHelper.updateGiftCardView();
                }
                else {
                    remarkHelper.updateGiftCardView();
                }
                mPresenter.orderForm.setCanGiftCartUsebale(1);
                ESharedUtil.setOrderForm(mPresenter.orderForm,"保存货到付款选择方式");
                AppMethodBeat.o(469107729);
                return true;
            }
        }
        AppMethodBeat.o(469107729);
        return false;
    }

    @Override
    public void showBanner(int error, String message, String requestId) {
        AppMethodBeat.i(4784806);
        // Re-enables submit and clears the price and the pending-submit flag before handling the
        // code.
        binding.submitButton.setEnabled(true);
        if (mPresenter == null) {
            AppMethodBeat.o(4784806);
            return;
        }
        hasCoupon = false;
        mPresenter.priceEntity = null;
        hideLoadingDialog();
        mPresenter.hasPendingSubmit = false;
        if (error == 10012 || error == 20001) {
            showCityErrorDialog(StringResourceIds.order_cityinfo_change);
            ToastHelper.show(this, getString(StringResourceIds.order_str_207));
            // The first address must exist. The city name is taken from it, or from its id when
            // the name is empty, and the city suffix string is removed before saving.
            if (EStringUtil.isEmpty(mPresenter.addressList.get(0).getCity())) {
                mPresenter.cityName = ESharedUtil.findCityStr(mPresenter.addressList.get(0).getCity_id())
                        .replaceAll(ZenverexUtils.getContext().getString(StringResourceIds.order_str_city), "");
            } else {
                mPresenter.cityName = mPresenter.addressList.get(0).getCity().replaceAll(ZenverexUtils.getContext().getString(StringResourceIds.order_str_city), "");
            }
            ESharedUtil.setOrderCity(mPresenter.cityName);
            PerfectOrderHelper.getInstance().submitErrorCode(90105);
            AppMethodBeat.o(4784806);
        } else if (error == 10013) {
            showStep(4);
            ToastHelper.show(this, getString(StringResourceIds.order_str_268));
            EventBus.getDefault().post("", "event_refresh_city_info");
            PerfectOrderHelper.getInstance().submitErrorCode(90106);
            finish();
            AppMethodBeat.o(4784806);
        } else if (error == 10022) {
            showStep(2);
            ToastHelper.show(ZenverexUtils.getContext(), message);
            resetOrderState();
            AppMethodBeat.o(4784806);
        } else if (error == 20003) {
            String lastMsg = Html.fromHtml(getString(StringResourceIds.order_str_205, KVManager.getDefaultKV().get("max_address", 9))).toString();
            getActivity();
            ToastHelper.show(this, lastMsg);
            PerfectOrderHelper.getInstance().submitErrorCode(90107);
            finish();
            AppMethodBeat.o(4784806);
        } else if (error == 70053) {
            HllLog.iOnline("发票配置：新流程确认订单页，计价失败，退出");
            mPresenter.orderForm.setInvoiceType(-1);
            KVManager.getDefaultKV().put("invoice_config_mm", "");
            ESharedUtil.setOrderForm(mPresenter.orderForm);
            ToastHelper.show(ZenverexUtils.getContext(), message);
            finish();
            AppMethodBeat.o(4784806);
        } else if (error == 70071) {
            mPresenter.calculatePrice("议价报价过期，重新计价");
            ToastHelper.show(ZenverexUtils.getContext(), message);
            AppMethodBeat.o(4784806);
        } else if (error == 70074) {
            showStep(2);
            // 70074 marks the price as calculating and drops pendingToken.
            mPresenter.setPriceCalculating(true);
            mPresenter.pendingToken = null;
            ToastHelper.show(ZenverexUtils.getContext(), message);
            AppMethodBeat.o(4784806);
        } else if (error == -1) {
            PerfectOrderHelper.getInstance().submitErrorCode(90104);
            showStep(2);
            FreeStyleDialog dialog = new FreeStyleDialog(this, R.layout.dialog_no_net);
            dialog.setCancelable(false);
            dialog.setImageResource(ViewIds.iv_icon, DrawableIds.img_popup_notnet);
            dialog.setImageResource(ViewIds.close, DrawableIds.ic_popup_close_gray);
            dialog.setText(ViewIds.btn, "刷新");
            dialog.setText(ViewIds.tips, "哎呀！网络刚刚开小差了,");
            dialog.setText(ViewIds.tips2, "请点击刷新再试一试");
            dialog.setDialogSingleItemListener(ViewIds.btn, new DialogSingleItemListener() {
                @Override
                public void onClick() {
                    AppMethodBeat.i(1361078487);
                    dialog.dismiss();
                    OrderConfirm2ndActivity activity = OrderConfirm2ndActivity.this;
                    // The refresh button reprices with requestId as the source; the city code in
                    // the coupon slot reaches only the log.
                    activity.calculatePrice(requestId, ((OrderConfirm2ndPresenter) activity.mPresenter).cityCode);
                    AppMethodBeat.o(1361078487);
                }
            });
            dialog.setDialogSingleItemListener(ViewIds.close, new DialogSingleItemListener() {
                @Override
                public void onClick() {
                    AppMethodBeat.i(4486704);
                    dialog.dismiss();
                    AppMethodBeat.o(4486704);
                }
            });
            dialog.show();
            AppMethodBeat.o(4784806);
        } else {
            if (error == 10010) {
                PerfectOrderHelper.getInstance().submitErrorCode(90126);
            } else {
                PerfectOrderHelper.getInstance().submitErrorCode(90111);
            }
            // 50001 is reported but shows no failed state or toast.
            if (error != 50001) {
                showStep(2);
                getActivity();
                ToastHelper.show(this, message);
            }
            AppMethodBeat.o(4784806);
        }
    }

    /**
     * 绑定明细图标点击事件
     */
    public void bindPriceClickListeners(PriceCalculateEntity priceInfo, boolean priceDetailBtnEnable) {
        // The detail listener carries the enable flag and the price object, so each showStep call
        // replaces it with the current values.
        AppMethodBeat.i(4834818);

        //明细
        View detailIconView = binding.priceDetailView;
        detailIconView.setOnClickListener(new PriceDetailClickListener(this, priceDetailBtnEnable, priceInfo));

        //刷新
        View refreshView = binding.reloadView;
        refreshView.setOnClickListener(new ReloadClickListener(this));

        AppMethodBeat.o(4834818);
    }

    public void onPriceDetailClick(boolean priceDetailBtnEnable,
                                   PriceCalculateEntity priceInfo, View v) {
        // The tap is reported even when disabled. A null price opens the fee standard page;
        // otherwise the cost breakdown opens with the commodity data.
        AppMethodBeat.i(4364856);
        OrderTracker.reportHomepageButtonSimple("明细", null, "", "");
        if (mPresenter == null || !priceDetailBtnEnable) {
            AppMethodBeat.o(4364856);
            return;
        }

        if (priceInfo == null) {
            ARouter.getInstance().build(EFeePathUtil.getFeePath())
                    .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                    .navigation();
        } else {
            mPresenter.jumpToCostBreakdown(mPresenter.commodityData);
        }

        OrderTracker.reportHomepageButtonSimple("进入下一级", null, "", "");
        AppMethodBeat.o(4364856);
    }

  public OrderConfirmPanelHelper panelHelper;

  public final void showQueryPayResult(String payUuid, String orderUuId, boolean year) {
    // Builds a new result view each call. true starts the query now; false shows the view without
    // querying. The callback gets payUuid and orderUuId in that order.
    AppMethodBeat.i(4532276)
    ;
    View view = LayoutInflater.from(this).inflate(R.layout.libpay_queryresultlayout, null);
    queryPayResultView =
            new QueryPayResultView2(this, view, orderUuId, new PayResultCallback(this, payUuid,orderUuId));
    if (year) {
      queryPayResultView.startQuery();
    } else {
      queryPayResultView.show(false);
    }
    AppMethodBeat.o(4532276);
  }

  @Override
  public Activity getActivity() {
    return this;
  }

  @Override
  public void initData(@Nullable Bundle bundle) {

  }

  @Override
  public int initView(@Nullable Bundle bundle) {
    return 0;
  }

  @Override
  public void showMessage(@NonNull String message) {

  }

  public void onPriceStatus(boolean isLoading, int price) {
    // Aviation orders react only to 5, which starts valuation. For other orders the value is
    // passed to showStep, where values outside 0 to 4 do nothing.
    AppMethodBeat.i(4824530);
    if (mPresenter.isAviationOrder) {
      if (price == 5) {
        aviationPriceHelper.valuating();
      }
    } else {
      showStep(price);
    }
    AppMethodBeat.o(4824530);
  }

  @Override
  public void showArrivalPay(ArrivalPayRequestBean response) {
    AppMethodBeat.i(4618395)
    ;
    hideLoadingDialog();
    aviationHelper.showArrivalPayWindow(response);
    AppMethodBeat.o(4618395)
    ;
  }

  @Override
  public void showRecharge(RechargeBean rechargeBeen) {
    AppMethodBeat.i(4755658);
    remarkHelper.updateRechargeTips(rechargeBeen);
    AppMethodBeat.o(4755658);
  }

  @Override
  public void showSwitchState(boolean success, String orderUuid) {
    AppMethodBeat.i(4461936);
    // Success reprices, fetches the packages again and shows the passed text.
    if (success) {
      hideLoadingDialog();
      calculatePrice("券包下发成功", null);
      if (mPresenter != null) {
        mPresenter.fetchCouponPackages();
      }
      ToastHelper.showSuccess(this, orderUuid);
    } else {
      // 券包未下发时延迟重新查询，最多 3 次
      if (pendingIndex < 3) {
        EHandlerUtil.postDelayed(new Runnable() {
          @Override
          public void run() {
            AppMethodBeat.i(4593493);
            OrderConfirm2ndActivity activity = OrderConfirm2ndActivity.this;
            OrderConfirm2ndActivity.setPendingIndex(activity, activity.pendingIndex + 1);
            if (mPresenter != null) {
              ((OrderConfirm2ndPresenter) mPresenter)
                      .sendCouponPackageResult(driverId);
            }
            AppMethodBeat.o(4593493);
          }
        }, 2 * 1000);
      } else {
        hideLoadingDialog();
        ToastHelper.show(this, orderUuid);
      }
    }
    AppMethodBeat.o(4461936);
  }

  @Override
  public void showApproveResult(ApprovePayRequestBean aprovePayRequestBean) {
    AppMethodBeat.i(4476916)
    ;
    binding.submitButton.setEnabled(true);
    aviationHelper.showApprovePayWindow(aprovePayRequestBean);
    AppMethodBeat.o(4476916);
  }


  @Override
  public void showTimer(String orderId, long code) {
    AppMethodBeat.i(4332400);
    // Approval sent: the last phone is saved under the user's id, along with the vehicle id. The
    // order info is cleared with false and the events are posted. The approval page opens with the
    // id and this page finishes.
    ToastHelper.showSuccess(this, "发起审批成功");
    OrderForm orderForm = ESharedUtil.getOrderForm();
    KVManager.getDefaultKV().put("last_order_phone" + (String) KVManager.getDefaultKV().get("USER_FID", ""), orderForm.getTel());
    EventBus.getDefault().post("", "action_updata_list");
    EventBus.getDefault().post("", "orderdetail_close");
    EventBus.getDefault().post("", "event_finish_order_home");
    KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", orderForm.getOrder_vehicle_id());
    ESharedUtil.clearOrderInfo(false);
    EventBus.getDefault().post("", "event_place_order_finish_h5");//关闭混合页面
    Log.i("orderStatusPaySucc", "======orderStatusPaySucc===1==");
    EventBus.getDefault().post("my", "action_approve_tab_selected");

    Bundle bundle = new Bundle();
    bundle.putString("approval_order_id", orderId);
    ARouter.getInstance().build("/order/OrderApprovalActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation();
    finish();
    AppMethodBeat.o(4332400);
  }

  @Override
  public void showPayResult(String payToken, String pendingOrderId,
          String pendingOrderUuid, PayExtraData extraData) {
    AppMethodBeat.i(595713614)
    ;
    HllLog.i("go2OrderRequestSuccess", "payToken=" + payToken + " order_id="
            + pendingOrderId + " order_uuid=" + pendingOrderUuid);
    if ((mPresenter == null)) {
      AppMethodBeat.o(595713614);
      return;
    }

    // Stores the new order ids and reports creation with the total price. Online pay opens the
    // cashier; arrival pay goes straight to the order detail.
    mPresenter.orderUuid = pendingOrderUuid;
    orderId = pendingOrderId;
    trackOrderCreate(String.valueOf(mPresenter.orderForm.getTotalPrice()), mPresenter.orderUuid);
    if (mPresenter.arrivalPayBean.getSelectType() == 0) {
      EHllPayUtil.go2CashierDesk(this, payToken, pendingOrderUuid, extraData);
    } else {
      submitOrder(pendingOrderId, pendingOrderUuid, false);
    }
    AppMethodBeat.o(595713614);
  }

  @Override
  public void showExtendService(OrderExtendServiceConfig orderExtendServiceConfig) {
    AppMethodBeat.i(1147577229);
    // Skipped under mature-car designate, so extendServiceConfig stays as it was.
    if (mPresenter == null || KVManager.getDefaultKV().get("mature_car_designate",
            false)) {
      AppMethodBeat.o(1147577229);
      return;
    }
    extendServiceConfig = orderExtendServiceConfig;
    binding.extendServiceView.setUiType(1);
    binding.extendServiceView.initOrderExtendService(extendServiceConfig);
    binding.extendServiceView.setVehicleId(mPresenter.orderForm.getOrder_vehicle_id());
    binding.extendServiceView.setOnTimerEnd(new ViewOrderPromotionInfo.OnTimerEnd() {
      @Override
      public void end() {
        AppMethodBeat.i(4593508);
        // When the new-customer countdown ends, the price is asked for again without the expired
        // offer.
        calculatePrice("新客专享价倒计时结束", null);
        AppMethodBeat.o(4593508);
      }

      @Override
      public void uiChange() {
      }
    });
    AppMethodBeat.o(1147577229);
  }

  @Override
  public void showLabelItems(RemarkLableInfo remarkLableInfo) {
    AppMethodBeat.i(4799891);
    remarkHelper.showRemarkDialog(remarkLableInfo);
    AppMethodBeat.o(4799891);
  }

  @Override
  public void showRemarkHistory(HistoryRemarkBean historyRemarkBean) {
    AppMethodBeat.i(875152362);
    remarkHelper.updateRemarkHistory(historyRemarkBean);
    AppMethodBeat.o(875152362);
  }

  @Override
  public void showPhotoPreview(PhotoInfo photoInfo, boolean regionChanged) {
    AppMethodBeat.i(4491888);
    remarkHelper.updateRemarkPhoto(photoInfo, regionChanged);
    AppMethodBeat.o(4491888);
  }

  @Override
  public void showAviationPrice(AviationCalculateEntity data) {
    AppMethodBeat.i(4478383);
    // No presenter null check; the result is stored before the helper reads it.
    mPresenter.aviationCalculateEntity = data;
    if (aviationPriceHelper != null) {
      aviationPriceHelper.valuationSuccess();
    }
    AppMethodBeat.o(4478383);
  }


  public final void applyTextWithFont(TextView textView, String text, String fontPath) {
    AppMethodBeat.i(1529931428)
    ;
    // The font is loaded from assets on each call.
    Typeface typeface = Typeface.createFromAsset(getAssets(), fontPath);
    textView.setTypeface(typeface);
    textView.setText(text);
    AppMethodBeat.o(1529931428);
  }

  public void onPayResult2(Object object) {
    AppMethodBeat.i(705292466)
    ;
    HllLog.iOnline("确认订单界面 统一收银台支付结果 onPayResult()");
    // Reads the result map made by PayResultReceiver. A null map or a missing presenter is
    // ignored.
    if (object == null) {
      AppMethodBeat.o(705292466);
      return;
    }
    if ((mPresenter == null)) {
      AppMethodBeat.o(705292466);
      return;
    }

    boolean payResult = false;
    String payOrderUuid = "";
    HashMap<String, Object> hashMap = (HashMap<String, Object>) object;
    if (hashMap.containsKey("payResult")) {
      payResult = (boolean) hashMap.get("payResult");
    }

    if (hashMap.containsKey("orderUuid")) {
      payOrderUuid = (String) hashMap.get("orderUuid");
    }

    HllLog.iOnline("确认订单界面 统一收银台支付结果 onPayResult()  payResult=" + payResult +
            "    payOrderId=" + payOrderUuid + "    orderUuid=" + mPresenter.orderUuid);

    // A match with driverId is a coupon-package payment: on success, 1,000 ms later the retry
    // count is set back to 1 and the package result is queried, and showSwitchState answers.
    if (!TextUtils.isEmpty(payOrderUuid) &&
            payOrderUuid.equals(driverId)) {
      if (payResult) {
        if (DebugHelper.shouldShowLoading()) {
          showLoadingDialog();
        }

        EHandlerUtil.postDelayed(new Runnable() {
          @Override
          public void run() {
            AppMethodBeat.i(4593515);
            if (mPresenter == null) {
              AppMethodBeat.o(4593515);
              return;
            }
            OrderConfirm2ndActivity.setPendingIndex(OrderConfirm2ndActivity.this, 1);
            ((OrderConfirm2ndPresenter) mPresenter)
                    .sendCouponPackageResult(driverId);
            AppMethodBeat.o(4593515);
          }
        }, 1000);

      }
    } else if (!TextUtils.isEmpty(payOrderUuid)
            && payOrderUuid.equals(mPresenter.orderUuid)) {
      if (payResult) {
        OrderForm orderForm = ESharedUtil.getOrderForm();
        if (orderForm != null) {
          String oneInfoText = orderForm.getHit_one_price() == 1 ? "是" : "否";
          HashMap<String, Object> paidProps = new HashMap<>();
          paidProps.put("is_one_price", oneInfoText);
          paidProps.put("order_uuid", mPresenter.orderUuid);
          paidProps.put("national_standard_id", OrderParamUtil.findVehicleItem(this, orderForm)

                          .getStandard_order_vehicle_id());
          paidProps.put("ep_business_type",
                  mPresenter.bizType == 1 ? "大车" : "小车");
          ESensorsDataUtil.reportSensorsData("new_order_paid", paidProps);
        }

        if (DebugHelper.shouldShowLoading()) {
          showLoadingDialog();
        }

        EHandlerUtil.postDelayed(new Runnable() {
          @Override
          public void run() {
            AppMethodBeat.i(4593524);
            if (mPresenter == null) {
              AppMethodBeat.o(4593524);
              return;
            }
            if (((OrderConfirm2ndPresenter) mPresenter).isAviationOrder) {
              showTipText(((OrderConfirm2ndPresenter) mPresenter).orderUuid);
            } else {
              OrderConfirm2ndActivity activity = OrderConfirm2ndActivity.this;
              OrderConfirm2ndActivity.forwardUpdate(activity, activity.orderId,
                      ((OrderConfirm2ndPresenter) mPresenter).orderUuid,
                      true);
            }
            AppMethodBeat.o(4593524);
          }
        }, 1000);
      } else {
        mPresenter.checkUnpaidOrder(mPresenter.orderUuid);
      }
    }

    // Any failure reprices, matched or not, and a failed package payment included.
    if (!payResult) {
      calculatePrice("支付失败，重新计价", mPresenter.couponId);
    }

    AppMethodBeat.o(705292466);
  }

  public final void jumpToOrderDetail(String orderId, String orderUuid, boolean type1,
          boolean newAviation) {
    AppMethodBeat.i(428215684)
    ;
    ToastHelper.showSuccess(this, "下单成功");
    Log.i("orderStatusPaySucc", "======orderStatusPaySucc===0==");
    HllLog.iOnline("确认订单界面 准备跳转到下一个订单详情界面 开始");
    OrderForm orderForm = ESharedUtil.getOrderForm();
    KVManager.getDefaultKV().put("last_order_phone" + (String) KVManager.getDefaultKV().get("USER_FID", ""), orderForm.getTel());
    EventBus.getDefault().post("", "orderdetail_close");
    EventBus.getDefault().post("", "event_finish_order_home");
    KVManager.getDefaultKV().put("LAST_ORDER_VEHICLE_ID", orderForm.getOrder_vehicle_id());
    ESharedUtil.clearOrderInfo(false);
    EventBus.getDefault().post("", "event_place_order_finish_h5");//关闭混合页面
    Log.i("orderStatusPaySucc", "======orderStatusPaySucc===1==");

    EventBus.getDefault().post(type1 ? "3" : newAviation ?
            "4" : "0", "action_order_tab_selected");
    Bundle bundle = new Bundle();
    bundle.putInt("intent_order_status", type1 ? 20 : 0);
    bundle.putString("intent_order_uuid", orderUuid);
    bundle.putBoolean("intent_mature_car_order", type1);
    bundle.putBoolean("intent_aviation_order", newAviation);
    if (newAviation) {
      bundle.putInt("intent_aviation_order_index", 0);
    }

    ARouter.getInstance().build("/order/OrderDetailActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation();
    finish();
    HllLog.iOnline("确认订单界面 跳转到下一个订单详情界面 完成");
    AppMethodBeat.o(428215684);
  }


  public final String getPayInfoText(HllPayInfo hllPayInfo) {
    // Combined pay prefixes the balance label: combinePay with 203 gives "余额+微信支付".
    AppMethodBeat.i(4488441);
    String payInfoText;
    if (hllPayInfo.combinePay) {
      payInfoText = "余额+" + getPayChannelName(hllPayInfo.payCode);
    } else {
      payInfoText = getPayChannelName(hllPayInfo.payCode);
    }
    AppMethodBeat.o(4488441);
    return payInfoText;
  }

  public final String getPayChannelName(int payCode) {
    // Codes not listed give "", which update() type 1 then skips; 421 and 444 share a name.
    String name = "";
    switch (payCode) {
      case 302:
        name = "余额";
        break;
      case 203:
        name = "微信支付";
        break;
      case 113:
        name = "支付宝";
        break;
      case 603:
        name = "一网通";
        break;
      case 9999:
        name = "微信好友代付";
        break;
      case 421:
        name = "云闪付";
        break;
      case 444:
        name = "云闪付";
        break;
      case 424:
        name = "androidpay";
        break;
    }
    return name;
  }

  public void onPayFlowFinish() {
  }

  /** The bottom bar's total, in yuan. */
  public final void updatePriceView(int totalPriceFen) {
    binding.totalPriceText.setText(EConverterUtil.fen2Yuan(totalPriceFen));
  }

  /** Drops the chosen coupon before the price is asked again without it. */
  public final void resetCouponState() {
    mPresenter.couponId = null;
    couponDiscount = 0L;
  }

  /** An order placed again starts without the draft it came from. */
  public final void clearDraftState() {
    mPresenter.hasDraft = false;
    mPresenter.draftSaved = false;
    mPresenter.draftId = null;
  }

  /** A refused order's message, with one button. */
  public final void okMsgShow(String msg) {
    new PopButtonWindow.Builder(this).tipsContent(msg).positiveContent(getString(StringResourceIds.i_see))
            .location(Gravity.CENTER).tipsGravity(Gravity.LEFT).outSideDismiss(false)
            .setSureOnClickListener((popup, v) -> popup.dismiss()).build().showPopupWindow();
  }

  /** The order was refused for its price: the price is asked again. */
  public final void handleOrderError100010() {
    calculatePrice("下单失败，重新计价", mPresenter.couponId);
  }

  /** The highway choice changed: the price is asked again with it. */
  public final void forwardTip(String reason, int tipType) {
    HllLog.iOnline("确认订单界面 " + reason + " tipType=" + tipType);
    calculatePrice(reason, mPresenter.couponId);
  }

  @Override
  public boolean checkVehicleModel(com.wellaria.zenverex.eclient.module_order.bean.VehicleModelData vehicleModelData) {
    // The page keeps its vehicle, so pricing goes on.
    return false;
  }

  @Override
  public void hideBanner() {
    binding.priceFailLayout.setVisibility(View.GONE);
  }

  @Override
  public void hideKeyboard() {
    app.map.keyboard.KeyboardUtil.hideSoftInput(this);
  }

  @Override
  public void showCancelSuccess() {
    hideLoadingDialog();
  }

  @Override
  public void showCountdownTime(long insuranceAmount) {
    if (mPresenter != null) {
      mPresenter.insuranceAmount = insuranceAmount;
    }
  }

  @Override
  public void showCoupon() {
    openCouponPage();
  }

  @Override
  public void showDealHistory(com.wellaria.zenverex.common.entity.HistoricalDealBean dealHistoryList) {
    categoryPriceListHelper.onHistoricalDealListSuccess(dealHistoryList);
  }

  @Override
  public void showEnableService() {
    binding.extendServiceView.setVisibility(View.VISIBLE);
  }

  @Override
  public void showDisableService() {
    binding.extendServiceView.setVisibility(View.GONE);
  }

  @Override
  public void showEmptyCoupon() {
    binding.couponView.setVisibility(View.GONE);
  }

  @Override
  public void showExpireTime(long totalAmountFen, String tip) {
    categoryPriceListHelper.bargainTaxSuccess(totalAmountFen, tip);
  }

  @Override
  public void showMessage2(int code, String msg) {
    ToastHelper.show(this, msg);
  }

  @Override
  public void showPrioritySupport() {
    binding.noticeLayout.setVisibility(View.VISIBLE);
  }

  @Override
  public void showServiceTip(String description) {
    HllLog.iOnline("确认订单界面 政府补贴标签 " + description);
  }

  @Override
  public void showSwitchStateTip(String switchStateTip) {
    ToastHelper.show(this, switchStateTip);
  }

  /** The price bar's notice line carries the subsidy tip; an empty tip hides it. */
  @Override
  public void updateGovtSubsidyTip(String tip) {
    binding.priceNoticeText.setText(tip);
    binding.priceNoticeText.setVisibility(EStringUtil.isEmpty(tip) ? View.GONE : View.VISIBLE);
  }

  /**
   * Links QueryPayResultView2's answers back to the activity. The constructor stores its ids in
   * argument order, so showQueryPayResult's payUuid lands in orderId and its orderUuid in payId.
   */
  public static class PayResultCallback implements QueryPayResultView2.OrderPayCallback {
    public final OrderConfirm2ndActivity activity;
    public final String orderId;
    public final String payId;

    public PayResultCallback(OrderConfirm2ndActivity activity, String orderId, String payId) {
      this.activity = activity;
      this.orderId = orderId;
      this.payId = payId;
    }

    @Override
    public void onOrderStatusPaid2() {
      AppMethodBeat.i(1998353150);
      Log.i("orderStatusPaySucc", "======orderStatusPaySucc===-1==");
      HllLog.iOnline("确认订单界面 请求支付结果成功 onOrderStatusPaid()");
      // The paid path defers opening the order's detail through the main thread's queue. The
      // no-result path below calls forwardUpdate immediately.
      EHandlerUtil.post(new PaySuccessRunnable(this));
      AppMethodBeat.o(1998353150);
    }

    @Override
    public void onShowNoResultPage2() {
      AppMethodBeat.i(4811144);
      Log.i("orderStatusPaySucc", "onShowNoResultPage========");
      HllLog.iOnline("确认订单界面 请求支付结果失败 onShowNoResultPage()");
      // Calls showQueryPayResult with false, so a new result view shows without querying.
      OrderConfirm2ndActivity.forwardUpdate(this.activity, this.orderId, this.payId, false);
      AppMethodBeat.o(4811144);
    }

    @Override
    public void hideLoading() {
      AppMethodBeat.i(4831640);
      // Loading calls go straight to the activity's dialog.
      this.activity.hideLoadingDialog();
      AppMethodBeat.o(4831640);
    }

    @Override
    public void showLoading() {
      AppMethodBeat.i(4831667);
      this.activity.showLoadingDialog();
      AppMethodBeat.o(4831667);
    }

    /**
     * Posted by the paid handler. It opens the order's detail from the callback's activity, as its
     * other paid paths do (submitOrder), with that callback's order and pay ids and a false flag.
     */
    public static class PaySuccessRunnable implements Runnable {
      public final PayResultCallback callback;

      public PaySuccessRunnable(PayResultCallback callback) {
        this.callback = callback;
      }

      @Override
      public void run() {
        AppMethodBeat.i(4856247);
        // Through submitOrder this reaches jumpToOrderDetail with payId as the order uuid in the
        // bundle.
        OrderConfirm2ndActivity.invokeHandleCreateResult(this.callback.activity, this.callback.orderId, this.callback.payId, false);
        AppMethodBeat.o(4856247);
      }
    }
  }
}
