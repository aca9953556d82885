package com.wellaria.zenverex.eclient.module_order.mvp.view;

import shared.app.client.common.event.OrderEventKeys;
import shared.app.client.common.toast.ToastHelper;
import app.timer.EventTracker;
import app.timer.H5UrlHelper;
import shared.app.client.common.util.OrderConfirmRouteService;
import shared.app.client.order.module.StringResources;
import shared.app.client.order.module.confirm.ClickTracker;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.order.mvp.listener.aviation.AddressHelper;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import shared.app.client.order.module.confirm.helper.section.CargoPanelHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import app.order.vehicle.binding.OrderConfirmConstants;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.utils.ECouponUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.im.utils.ObjectUtils;
import com.wellaria.zenverex.lib_common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView,
        Observer {

    public CargoPanelHelper cargoPanel;
    public CargoInfoHelper remarkHelper;
    public ArrivalHelper aviationHelper;
    public PriorityDriverHelper favFleetHelper;
    public OrderConfirmConstants binding;
    public AddressHelper grayAddressHelper;
    public FollowCarHelper aviationServeHelper2;

    /**
     * Runs the checks in a fixed order and stops at the first failure. It shows a toast or alert
     * and clicks the related view so the user lands on the missing field. Returns false when
     * aviationServeHelper2 is null. When mPresenter is null every check is skipped and it returns
     * true.
     */
    public boolean checkInput2() {
        // Every exit path calls AppMethodBeat.o with the same id passed to i, so any new return
        // must do the same.
        AppMethodBeat.i(1149290829);
        if (aviationServeHelper2 == null) {
            AppMethodBeat.o(1149290829);
            return false;
        }
        // The empty check must stay before the format check so a blank phone gets the "fill in"
        // message rather than the format message.
        if (this.mPresenter != null && EStringUtil.isEmpty(mPresenter.orderInfo.getTel().trim())) {
            HllLog.iOnline("确认订单界面 checkInput() 请填写订单联系人电话");
            ToastHelper.showToast(this, getString(StringResources.order_str_287));
            aviationServeHelper2.getPhoneView().performClick();
            AppMethodBeat.o(1149290829);
            return false;
        }

        if (this.mPresenter != null && !EStringUtil.isPhoneNum(mPresenter.orderInfo.getTel().trim())) {
            HllLog.iOnline("确认订单界面 checkInput() 请填写正确格式的电话号码");
            ToastHelper.showToast(this, getString(StringResources.order_str_288));
            aviationServeHelper2.getPhoneView().performClick();
            AppMethodBeat.o(1149290829);
            return false;
        }

        if (this.mPresenter != null && this.mPresenter.orderConfig != null) {
            if (aviationServeHelper2 == null) {
                AppMethodBeat.o(1149290829);
                return false;
            }
            if (mPresenter.orderConfig.getInsurance_setting() != null
                    && aviationServeHelper2.getInsuranceList() != null && aviationServeHelper2.getInsuranceList().size() > 0
                    && mPresenter.orderConfig.getIs_follower_popup() == 1) {
                // A followerCount of -1 and an empty follower input both count as no choice made.
                if (mPresenter.followerCount == -1 || EStringUtil.isEmpty(aviationServeHelper2.getFollowerInput().getText().toString())) {
                    HllLog.iOnline("确认订单界面 checkInput() 请选择跟车人数");
                    ToastHelper.showAlert(this, getString(StringResources.order_following_empty));
                    aviationServeHelper2.getFollowerView().performClick();
                    AppMethodBeat.o(1149290829);
                    return false;
                }
            }
            // Goods detail is only enforced when it is both displayed and required, each flag
            // equal to 1.
            if (this.mPresenter != null && this.mPresenter.orderConfig.getGoods_detail() != null) {
                if (this.mPresenter.orderConfig.getGoods_detail().getGoods_detail_display() == 1
                        && this.mPresenter.orderConfig.getGoods_detail().getGoods_detail_required() == 1
                        && EStringUtil.isEmpty(this.mPresenter.goodsInfo)) {
                    HllLog.iOnline("确认订单界面 checkInput() 请填写货物资料");
                    ToastHelper.showToast(this, getString(StringResources.order_goods_detail_empty));
                    if (aviationHelper != null) {
                        remarkHelper.getCargoView().performClick();
                    }
                    AppMethodBeat.o(1149290829);
                    return false;
                }
            }
        }
        if (this.mPresenter != null && this.mPresenter.labelConfig != null) {
            // the reason for using the vehicle is only required when the cause type is not 100
            if (this.mPresenter.labelConfig.showMustLabel() && this.mPresenter.causeType != 100) {
                // The reason text is checked before the cause label, so when both are missing only
                // the reason message appears.
                if (this.mPresenter.labelConfig.showNuc() && ObjectUtils.isEmpty(this.mPresenter.userReason)) {
                    HllLog.iOnline("确认订单界面 checkInput() 请填写用车原由");
                    ToastHelper.showToast(this, getString(StringResources.order_str_289));
                    if (aviationHelper != null) {
                        aviationHelper.getReasonView().performClick();
                    }
                    AppMethodBeat.o(1149290829);
                    return false;
                } else if (this.mPresenter.labelConfig.showLabel() && ObjectUtils.isEmpty(this.mPresenter.causeLabel)) {
                    HllLog.iOnline("确认订单界面 checkInput() 请选择用车原由标签");
                    ToastHelper.showToast(this, getString(StringResources.order_str_cause_label));
                    if (aviationHelper != null) {
                        aviationHelper.getReasonView().performClick();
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
        AppMethodBeat.i(4824465);
        // While the bubble is shown, a tap opens the recharge page instead of the coupon page and
        // skips the coupon click tracking.
        if (this.mPresenter != null && this.mPresenter.showBubble) {
            OrderConfirmRouteService.openRechargePage(this, "确认下单页");
            HashMap<String, Object> eventMap = new HashMap<>();
            eventMap.put("bubble_name", mPresenter.bubbleName);
            EventTracker.trackEvent("ep_recharge_information_bubble_click", eventMap);
            AppMethodBeat.o(4824465);
            return;
        }
        ClickTracker.trackClick("点击优惠券");
        if (!mPresenter.couponEnabled || mPresenter.routeInfo == null) {
            AppMethodBeat.o(4824465);
            return;
        }
        // A select type of 1 leaves the coupon page closed.
        if (mPresenter.priceOption.getSelectType() == 1) {
            AppMethodBeat.o(4824465);
            return;
        }
        Context context = ZenverexUtils.getContext();
        String url = H5UrlHelper.buildUrl(ZenverexUtils.getContext(), ESharedUtil.getAppConfig(context).getH5_list().getDiscount_coupon());
        if (TextUtils.isEmpty(url)) {
            AppMethodBeat.o(4824465);
            return;
        }
        String couponParams;
        // Integer division drops the remainder, e.g. 90500 / 1000 = 90.
        long time = mPresenter.orderInfo.getTimestamp() / 1000L;
        int orderVehicleId = mPresenter.orderInfo.getOrder_vehicle_id();
        Map<Integer, String> priceFormulaType = new HashMap<>();
        if (mPresenter.orderInfo.getWayBillBean() != null && mPresenter.orderInfo.getWayBillBean().getWayBillList() != null && mPresenter.orderInfo.getWayBillBean().getWayBillList().size() > 0) {
            // Key 6 is added when a waybill list exists. extraDemands is copied afterwards, so its
            // own key 6 would replace this value.
            priceFormulaType.put(6, "6");
        }
        for (Map.Entry<Integer, String> entry : mPresenter.extraDemands.entrySet()) {
            HllLog.iOnline("获取额外需求选择的" + entry.getKey() + ":" + entry.getValue());
            priceFormulaType.put(entry.getKey(), entry.getValue());
        }
        couponParams = mPresenter.buildCouponParams(context, mPresenter.routeInfo, mPresenter.orderType, orderVehicleId, priceFormulaType, time,
                aviationServeHelper2.getPhoneView().getText().toString().trim(), mPresenter.orderInfo.getFleetSetting(), mPresenter.routeInfo.getDistanceTotal());
        HllLog.iOnline("跳转优惠券参数：" + couponParams);

        // With empty coupon params the page still opens, with the undecorated url and the empty
        // params in the bundle.
        if (!TextUtils.isEmpty(couponParams)) {
            url = ECouponUtil.decorateWebUrlOnWithCouponParams(couponParams, url);
            url = ECouponUtil.appendDynamicParams(ZenverexUtils.getContext(), url);
            HllLog.iOnline("couponUrl:" + url);
        }
        HllLog.iOnline("确认订单界面 优惠券选择跳转去h5的url=" + url);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        // Falls back to an empty token when none is stored.
        bundle.putString("token", KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("intent_coupon_params", couponParams);
        OrderConfirmRouteService.openPage(this, bundle);
        UniLog.radar("select_coupon", "频繁进入选择优惠券");
        AppMethodBeat.o(4824465);
    }

    public final void handleBackPressed() {
        AppMethodBeat.i(4486638);
        // Once the presenter has handled back, nothing else runs.
        if (this.mPresenter != null && mPresenter.backHandled) {
            AppMethodBeat.o(4486638);
            return;
        }
        boolean popShown = KVManager.getDefaultKV().get("order_confirm_detainment_pop_show", false);
        boolean noPriceAdv = KVManager.getDefaultKV().get("is_app_economic_version", false);
        // The detainment popup takes priority over the back-confirm popup and ends the back press
        // without tracking the confirmation.
        if (popShown && !noPriceAdv && !mPresenter.allowDetainment) {
            showDetainmentPopup();
            AppMethodBeat.o(4486638);
            return;
        }
        trackBackConfirm();
        // The confirm popup appears only on the first back press, only if the user-level flag is
        // unset, and only while the bottom bar is superposed. Otherwise the screen exits directly.
        if (mPresenter.backCount == 0 && !KVManager.getUserKV().get("is_order_confirm_back_pop", false) && binding.bottomBar.isSuperposition()) {
            showBackConfirmPopup();
            HashMap<String, Object> param = new HashMap<>();
            param.put("euid", KVManager.getDefaultKV().get("USER_ID", ""));
            param.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role", "", String.class)));
            param.put("platform_type", "android");
            EventTracker.trackEvent(OrderEventKeys.ORDER_CONFIRM_BACK_POP, param);
            AppMethodBeat.o(4486638);
        } else {
            exitWithTracking();
            AppMethodBeat.o(4486638);
        }
    }

    @Override
    public void checkPriceChange() {
        AppMethodBeat.i(1609756678);
        // A select type of 0 needs no comparison. Any other type recalculates when the total price
        // exceeds the balance.
        if (this.mPresenter != null && mPresenter.priceOption.getSelectType() == 0) {
            AppMethodBeat.o(1609756678);
            return;
        }
        int basePriceFinal = mPresenter.orderInfo.getTotalPrice();
        HllLog.iOnline("对比货到付款价格底部价格分：" + basePriceFinal);
        if (checkOverBalance(basePriceFinal)) {
            calculatePrice("对比货到付款价格，超过余额，重新计价", mPresenter.orderType);
        }
        AppMethodBeat.o(1609756678);
    }

    public final void refreshViews() {
        AppMethodBeat.i(330071977);

        if (this.mPresenter == null) {
            AppMethodBeat.o(330071977);
            return;
        }
        updateGiftCardUsable();
        refreshServiceHelper();
        refreshExpenseTips();
        this.remarkHelper.setVisible(false);
        // In recalculation mode the bottom bar and both fleet helpers stay hidden whatever the
        // order config says.
        if (mPresenter.needRecalc == 1) {
            binding.bottomBar.setVisibility(View.GONE);
            this.aviationHelper.setVisible(false);
            this.favFleetHelper.setVisible(false);
            // Spec config counts as present when either the spec list or the porterage config is
            // non-empty. The other branch uses the same test.
            if (mPresenter.specConfig != null && ((mPresenter.specConfig.getSpecConfigList() != null && !mPresenter.specConfig.getSpecConfigList().isEmpty())
                    || (mPresenter.specConfig.getPorterageConfig() != null && !mPresenter.specConfig.getPorterageConfig().isEmpty()))) {
                this.aviationHelper.setExpenseVisible(true, true);
                this.aviationHelper.refreshItems();
                cargoPanel.bindSpecConfig(mPresenter.specConfig, true, true);
                grayAddressHelper.refresh();
            } else {
                this.aviationHelper.setExpenseVisible(false, true);
                mPresenter.specRequestEnabled = false;
                grayAddressHelper.refresh();
                cargoPanel.bindSpecConfig(null, false, true);
            }
        } else {
            this.remarkHelper.setVisible(true);
            mPresenter.setOwnerText("" + ESharedUtil.getValue(this, mPresenter.ownerKey));

                if(mPresenter.orderConfig != null){
                    // Both helpers share one visibility rule. When orderConfig is null their
                    // visibility is left unchanged.
                    this.aviationHelper.setVisible(mPresenter.orderConfig.is_fav_fleet == 1
                            && mPresenter.vehicleInfo.getVehicle_type() != 1
                            && !KVManager.getDefaultKV().get("mature_car_designate",false));
                    this.favFleetHelper.setVisible(mPresenter.orderConfig.is_fav_fleet == 1
                            && mPresenter.vehicleInfo.getVehicle_type() != 1
                            && !KVManager.getDefaultKV().get("mature_car_designate",false));
                }
            if (mPresenter.specConfig != null && ((mPresenter.specConfig.getSpecConfigList() != null && !mPresenter.specConfig.getSpecConfigList().isEmpty())
                    || (mPresenter.specConfig.getPorterageConfig() != null && !mPresenter.specConfig.getPorterageConfig().isEmpty()))) {
                this.aviationHelper.setPanelVisible(true);
                this.aviationHelper.refreshItems();
                cargoPanel.bindSpecConfig(mPresenter.specConfig, true, true);
                grayAddressHelper.refresh();
            } else {
                this.aviationHelper.setPanelVisible(false);
                // no special requests available: clear the selected ones and persist the order info
                mPresenter.orderInfo.setSprequestIds(new Integer[]{});
                ESharedUtil.saveOrderInfo(this, mPresenter.orderInfo);
                mPresenter.specRequestEnabled = false;
                grayAddressHelper.refresh();
                // Unlike the recalculation branch, the last flag here is false.
                cargoPanel.bindSpecConfig(null, false, false);
            }
        }
        AppMethodBeat.o(330071977);
    }

}
