/*
 * Drives the amount section of an order confirmation page: the gift card, cargo info,
 * pickup/receiving code, remark, waybill number and coupon rows, plus the coupon package list and
 * recharge tip. Each row's click handler opens a dialog, popup, web page or route. Every update
 * method reads order state from the shared OrderConfirm2ndPresenter (order form, price entity,
 * commodity data, arrival-pay choice) and writes the result into the binding, sometimes writing
 * flags or cleared values back to the presenter. The pickup and receiving code statuses live in
 * two fields and move through updatePickupStatus. initListener reads binding, so initView must
 * have assigned it before the constructor runs.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view.helper;

import order.confirm.tracking.OrderTracker;

import order.databinding.OrderConfirm2ndAmountBinding;

import app.resources.StringResourceIds;

import app.resources.LayoutRes2;

import app.resources.ColorResources;

import app.pop.listener.OrderRemarkDialog;

import router.RouteNavigator;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.constant.OrderConstKt;
import com.wellaria.zenverex.common.constant.VehicleTypeConstKt;
import com.wellaria.zenverex.common.entity.PickupReceivingCodeConfig;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.customview.OnPickupReceiveDialogListener;
import com.wellaria.zenverex.eclient.module_order.customview.PickupReceiveDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.RechargeBean;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.GiftCardPopWindow;
import com.wellaria.zenverex.eclient.module_order.utils.KCouponUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderConfirmSensorsUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Row roles as wired in initListener: serveView1 gift card, serveView2 cargo info, serveView3
 * pickup/receiving code, serveView4 remark, serveView5 waybill number, couponView coupons, coupon
 * packages and recharge tip.
 */
public class OrderConfirmAmountHelper extends ViewHelper {
    public final OrderConfirm2ndPresenter presenter;
    public OrderConfirm2ndAmountBinding binding;
    /**
     * Set by updateRechargeTips. While true, a tap on the coupon row goes to the recharge page
     * instead of coupon selection.
     */
    public boolean rechargeTipsShown = false;
    /**
     * Status values as read by updatePickupReceiveView: 1 is opened, -1 is unsupported (the row is
     * disabled), and any other value shows the not-opened hint. Starts at 0.
     */
    public int pickupCodeStatus = 0;
    public int receivingCodeStatus = 0;
    public final AppCompatActivity activity;
    /**
     * Stored by setPickupReceivingConfig. Besides its show flag and link, it supplies the starting
     * statuses through applyPickupReceivingStatus.
     */
    public PickupReceivingCodeConfig pickupReceivingCodeConfig;
    /**
     * Created anew by each showRemarkDialog call. It stays null until then, so the photo and
     * history updates are dropped before the dialog has been opened once.
     */
    public OrderRemarkDialog remarkHelper;

    public OrderConfirmAmountHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity);
        this.presenter = presenter;
        this.activity = activity;
        // initListener dereferences binding, which only initView assigns, so binding must already
        // be set at this point.
        initListener();
    }

    private void onRemarkClick(View view) {
        requestOrderRemark();
    }

    private void onPickupCodeClick(View view) {
        // The dialog gets a fresh snapshot of the current statuses. Choices made in it come back
        // through getPickupStatus and go through the same updatePickupStatus path as server and
        // address-driven changes.
        PickupReceivingCodeConfig config = buildPickupReceivingConfig();
        new PickupReceiveDialog(activity)
                .show(config, new OnPickupReceiveDialogListener() {
                    @Override
                    public void getPickupStatus(int pickupStatus, int receiveStatus) {
                        OrderConfirmAmountHelper.this.updatePickupStatus(pickupStatus, receiveStatus);
                    }

                    @Override
                    public void popupClickEvent(@NonNull String moduleName) {
                        OrderConfirmSensorsUtil.reportPopupClick(presenter, moduleName);
                    }

                    @Override
                    public void popupExpoEvent() {
                        OrderConfirmSensorsUtil.reportPopupExposure();
                    }
                });
        OrderTracker.reportConfirmButtonClick("点击取收件码");
    }

    private void onCouponClick(View view) {
        jumpToCouponSelect();
    }

    private void onCouponPackageClick(List list, com.chad.library.adapter.base.BaseQuickAdapter baseQuickAdapter, View view, int position) {
        // The package is looked up by position in the list captured in setCouponPackages, so
        // position must index that same list.
        presenter.buyCouponPackage(((OrderCouponPackage) list.get(position)), ESharedUtil.findCityIdByStr(presenter.cityName));
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("page_name", "确认订单页");
        hashMap.put("module_name", "券包购买");
        hashMap.put("coupon_package_id", ((OrderCouponPackage) list.get(position)).getId());
        hashMap.put("button_name", "购买按钮点击");
        com.wellaria.zenverex.common.utils.ESensorsDataUtil.reportSensorsData("coupon_package_click", hashMap);
    }

    private void onGoodsInfoClick(View view) {
        OrderTracker.reportConfirmButtonClick("点击货物信息");
        presenter.openCargoInfoPage("", "");
    }

    private void onGiftCardClick(View view) {
        showGiftCardPopup();
    }

    private void onTrackingNumClick(View view) {
        jumpToTrackingNum();
    }

    public final boolean isGiftCardVisible() {
        if (presenter == null) return false;

        // A stored flag equal to 1 hides the gift card row before any order state is checked. The
        // default 0 lets the checks continue.
        int requireClear = com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().get("user_is_clear_require", 0);
        if (requireClear == 1) return false;

        if (presenter.hasDraft) return false;
        if (presenter.arrivalPayBean != null && presenter.arrivalPayBean.getSelectType() == 1)
            return false;

        // canGiftCartUsebale 0 or 3 hides the row. updateGiftCardView and the popup treat 1 as
        // applied and 2 as declined.
        if (presenter.orderForm.getCanGiftCartUsebale() == 0 ||
                presenter.orderForm.getCanGiftCartUsebale() == 3) {
            return false;
        }

        // The product code only decides when commodity data is present. Without it the row counts
        // as visible once the earlier checks have passed.
        if (presenter.commodityData != null && presenter.commodityData.getCommodityInfo() != null) {
            String productCode = presenter.commodityData.getCommodityInfo().getProductCode();
            return com.wellaria.zenverex.common.constant.OrderConstKt.isShowGiftCard(productCode);
        }
        return true;
    }

    public void showTrackingNum(boolean show) {
        if (show) {
            // The exposure event is sent on every call with show true, so repeated calls report
            // repeated exposures.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("module_name", "运单号");
            com.wellaria.zenverex.common.utils.ESensorsDataUtil.reportSensorsData("ep_confirm_order_tracking_num_expo", hashMap);
        }
        binding.serveView5.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public final boolean isCouponListNotEmpty(List<OrderCouponPackage> list) {
        return com.wellaria.zenverex.common.utils.EKUtil.listNotEmpty(list);
    }

    public void updateWayBillNum() {
        if (presenter == null || presenter.wayBillInfo == null) return;

        // One waybill shows its number. Several show a count, e.g. three entries give "已添加3个". An
        // empty list clears the content.
        if (presenter.wayBillInfo.getWayBillList().size() == 1) {
            binding.serveView5.setContent(((WayBillBean) presenter.wayBillInfo.getWayBillList().get(0)).getBillNum());
        } else if (presenter.wayBillInfo.getWayBillList().size() > 1) {
            binding.serveView5.setContent("已添加" + presenter.wayBillInfo.getWayBillList().size() + "个");
        } else {
            binding.serveView5.setContent("");
        }
    }

    public void setCouponPackages(List<OrderCouponPackage> list) {
        if (presenter == null) return;

        if (isCouponListNotEmpty(list)) {
            binding.couponView.setData(list);
            // The listener captures this same list, so position indexes the packages passed to
            // setData.
            binding.couponView.orderCouponGroupAdapter.setOnItemClickListener((baseQuickAdapter, view, position) ->
                    onCouponPackageClick(list, baseQuickAdapter, view, position));

            // Joins the ids with a trailing comma, then cuts at the last comma: ids 12 and 34
            // build "12,34," and report "12,34". The list is non-empty here, so a comma always
            // exists.
            StringBuilder ids = new StringBuilder();
            for (OrderCouponPackage ocp : list) {
                ids.append(ocp.getId()).append(",");
            }

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("page_name", "确认订单页");
            hashMap.put("module_name", "券包购买");
            hashMap.put("coupon_package_id", ids.substring(0, ids.lastIndexOf(",")));
            com.wellaria.zenverex.common.utils.ESensorsDataUtil.reportSensorsData("coupon_package_expo", hashMap);
        } else {
            // An empty or null list clears the coupon package view by passing null.
            binding.couponView.setData(null);
        }
    }

    public void updateRechargeTips(RechargeBean rechargeBean) {
        // The tip counts as shown only when the flag is 1 and the text is non-empty. Any other
        // input resets rechargeTipsShown and the presenter's isAddressChecked.
        if (rechargeBean != null
                && rechargeBean.getShow_recharge_tips() == 1
                && !EStringUtil.isEmpty(rechargeBean.getRecharge_tips_text())) {
            rechargeTipsShown = true;
            // For a bid product the recharge layer stays hidden, but rechargeTipsShown is still
            // true, so coupon clicks still divert to recharge.
            binding.couponView.layer_recharge.setVisibility(
                    presenter.commodityData != null
                            && presenter.commodityData.getCommodityInfo() != null
                            && OrderConstKt.isBid(presenter.commodityData.getCommodityInfo().getProductCode()) ?
                            View.GONE : View.VISIBLE);
            binding.couponView.icon_recharge_tv.setText(rechargeBean.getRecharge_tips_text());
            presenter.orderTypeText = rechargeBean.getRecharge_tips_text();
            presenter.isAddressChecked = true;

            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("bubble_name", rechargeBean.getRecharge_tips_text());
            ESensorsDataUtil.reportSensorsData("ep_recharge_information_bubble_expo", hashMap);
        } else {
            rechargeTipsShown = false;
            presenter.isAddressChecked = false;
            binding.couponView.layer_recharge.setVisibility(View.GONE);
        }
    }

    public final boolean isPickupReceivingCodeShown() {
        return pickupReceivingCodeConfig != null
                && pickupReceivingCodeConfig.getPickupReceivingCodeShow() == 1;
    }

    public void setCargoInfoVisible(boolean show, boolean isForce) {
        if (presenter == null) return;

        // When the presenter shows a price detail, the cargo row is hidden whatever show and
        // isForce request, and no cargo data is cleared.
        if (presenter.shouldShowPriceDetail()) {
            setCargoInfoShown(false);
            return;
        }

        binding.serveView2.setVisibility(show ? View.VISIBLE : View.GONE);
        binding.serveView2.showMust(isForce);
        if (show) {
            // Passing false for isClearRequire also refreshes the gift card row, makes the coupon
            // row visible and trims the description.
            updateCargoInfoView(false, show);
        }

        // Hiding without force clears the cargo info in the presenter and the order form, and
        // stores the form under "isGoodsEnable". A forced hide keeps the data.
        if (!show && !isForce) {
            presenter.cargoInfo = null;
            presenter.orderForm.setCargoInfoDesc(null);
            presenter.orderForm.setCargoInfo(presenter.cargoInfo);
            ESharedUtil.setOrderForm(presenter.orderForm, "isGoodsEnable");
        }
    }

    public void updateCargoInfoView(boolean isClearRequire, boolean show) {
        String desc = presenter.orderForm.getCargoInfoDesc();

        // The clear-require branch hides the waybill, gift card and coupon rows. It writes the
        // description untrimmed.
        if (isClearRequire) {
            binding.serveView5.setVisibility(View.GONE);
            binding.serveView2.setVisibility(show ? View.VISIBLE : View.GONE);
            binding.serveView1.setVisibility(View.GONE);
            binding.couponView.setVisibility(View.GONE);
        } else {
            updateGiftCardView();
            binding.couponView.setVisibility(View.VISIBLE);
            // Drop the trailing price part ("，…元") from the description
            if (!EStringUtil.isEmpty(desc) && desc.charAt(desc.length() - 1) == '元'
                    && desc.contains("，")) {
                desc = desc.substring(0, desc.lastIndexOf("，"));
            }
        }

        binding.serveView2.setContent(desc);
        // Cargo weight is re-parsed after every view update, in both branches.
        presenter.parseCargoWeight();
    }

    public void updateCouponView() {
        if (presenter == null) return;

        // The recharge tip is refreshed first, so rechargeTipsShown is current for any coupon tap
        // that follows.
        updateRechargeTips(presenter.rechargeBean);

        if (isCouponDisabled()) {
            binding.couponView.tv_coupon.setText("");
            binding.couponView.tv_coupon.setHint(getCouponHint());
            binding.couponView.iv_coupon.setVisibility(View.GONE);
            // Whenever the arrow icon is hidden, the text gets a 14dp right padding. When the
            // arrow shows, the padding is reset to 0.
            binding.couponView.tv_coupon.setPadding(0, 0, EDisplayUtil.dp2px(mContext, 14.0F), 0);
            return;
        }

        binding.couponView.iv_coupon.setVisibility(View.VISIBLE);
        binding.couponView.tv_coupon.setPadding(0, 0, 0, 0);

        // An arrival-pay order (selectType 1) cannot use coupons. It gets the same hidden-arrow
        // layout as a disabled coupon row.
        if (presenter.arrivalPayBean.getSelectType() == 1) {
            binding.couponView.tv_coupon.setText("");
            binding.couponView.tv_coupon.setHint("货到付款单不可用券");
            binding.couponView.iv_coupon.setVisibility(View.GONE);
            binding.couponView.tv_coupon.setPadding(0, 0, EDisplayUtil.dp2px(mContext, 14.0F), 0);
            return;
        }

        String couponText = "";
        // couponId "0" marks the no-coupon choice. Its text is only shown when no subsidy below
        // returns first.
        if ("0".equals(presenter.couponId)) {
            binding.couponView.tv_coupon.setTextColor(mContext.getColor(ColorResources.color_0f1229));
            couponText = "不使用优惠券";
        }

        if (presenter.commodityData != null && presenter.commodityData.couponInfo != null) {
            int subsidy = presenter.commodityData.couponInfo.couponPrice;
            int govtSubsidy = presenter.commodityData.couponInfo.govtSubsidyCouponPrice;

            // Both amounts pass through EConverterUtil.fen2Yuan. A zero subsidy leaves its text
            // built but unused.
            String govtText = "政府补贴减" + EConverterUtil.fen2Yuan(govtSubsidy) + "元";
            String couponDeduct = "券减" + EConverterUtil.fen2Yuan(presenter.commodityData.couponInfo.couponPrice) + "元";

            if (govtSubsidy > 0 || subsidy > 0) {
                binding.couponView.tv_coupon.setTextColor(mContext.getColor(ColorResources.primary_orange));

                // With both subsidies the range 0 to govtText.length()+1 covers the government
                // part and the following "，" in green. The coupon part keeps the orange set above:
                // a 9-character govtText colors indices 0 to 10.
                if (govtSubsidy > 0 && subsidy > 0) {
                    binding.couponView.tv_coupon.setText(com.wellaria.zenverex.common.utils.ETextUtil.setTextColorIndex(
                            govtText + "，" + couponDeduct,
                            mContext.getColor(ColorResources.color_00B259),
                            0, govtText.length() + 1));
                } else if (govtSubsidy > 0) {
                    binding.couponView.tv_coupon.setTextColor(mContext.getColor(ColorResources.color_00B259));
                    binding.couponView.tv_coupon.setText(govtText);
                } else {
                    binding.couponView.tv_coupon.setText(couponDeduct);
                }
                return;
            }
        }

        HllLog.iOnline("确认订单界面 优惠券行的显示 couponText=" + couponText);
        // Reached only when no subsidy was shown. The no-coupon text wins, otherwise the row shows
        // the generic hint resource.
        if (!EStringUtil.isEmpty(couponText)) {
            binding.couponView.tv_coupon.setText(couponText);
        } else {
            binding.couponView.tv_coupon.setText("");
            binding.couponView.tv_coupon.setHint(mContext.getString(StringResourceIds.order_str_57));
        }
    }

    public final String getCouponHint() {
        // isCouponDisabled sends a page without commodity data (no price yet) here as well: it gets
        // the plain hint.
        String productCode = presenter.commodityData == null || presenter.commodityData.getCommodityInfo() == null
                ? null : presenter.commodityData.getCommodityInfo().getProductCode();
        // Bargain and carpool product codes get their own hint. Any other code, or none, gets
        // "暂无可用券".
        if ("ATTV_PRD_CATE_BARGAIN".equals(productCode)) {
            return "议价单不可使用";
        } else if ("ATTV_PRD_CATE_CARPOOL".equals(productCode)) {
            return "暂不可用券";
        }
        return "暂无可用券";
    }

    public final void updatePickupReceiveView(int pickupStatus, int receivingStatus) {
        // Hint and content are cleared first, so text from an earlier status combination never
        // lingers.
        binding.serveView3.setHint("");
        binding.serveView3.setContent("");

        // Either status at -1 disables the whole row with a grey hint. This is the state
        // refreshPickupReceiveCode sets for orders with more than two addresses.
        if (pickupStatus == -1 || receivingStatus == -1) {
            binding.serveView3.setHint(activity.getString(StringResourceIds.multiple_address_not_support_feature));
            binding.serveView3.setHintColorAndPadding(Color.parseColor("#8990A3"), 4F);
            binding.serveView3.setContent("");
            binding.serveView3.showArrow(false);
            binding.serveView3.setClickable(false);
            binding.serveView3.setEnabled(false);
            return;
        }

        // Re-enables the row, undoing an earlier -1 state before the open/closed text is chosen.
        binding.serveView3.showArrow(true);
        binding.serveView3.setClickable(true);
        binding.serveView3.setEnabled(true);

        // Both open, pickup only and receiving only each show their own content. With neither
        // open, only the hint is set.
        if (pickupStatus == 1 && receivingStatus == 1) {
            binding.serveView3.setContent(activity.getString(
                    StringResourceIds.order_pickup_receive_open));
        } else if (pickupStatus == 1) {
            binding.serveView3.setContent(activity.getString(
                    StringResourceIds.order_pickup_code_open));
        } else if (receivingStatus == 1) {
            binding.serveView3.setContent(activity.getString(
                    StringResourceIds.order_receive_code_open));
        } else {
            binding.serveView3.setHint(activity.getString(
                    StringResourceIds.order_pickup_receive_un_open));
        }
    }

    public final void jumpToCouponSelect() {
        if (isCouponDisabled()) return;

        // While the recharge tip is shown, the tap opens recharge instead and coupon selection is
        // skipped.
        if (rechargeTipsShown) {
            ESkipUtil.jumpRecharge(mContext, "确认下单页");
            OrderConfirmSensorsUtil.sensorRechargeInformationBubbleClick(presenter);
            return;
        }

        // Coupon selection needs the presenter's hasPendingSubmit flag and a price entity, and is
        // blocked for arrival-pay orders.
        if (!(presenter.hasPendingSubmit && presenter.priceEntity != null)
                || presenter.arrivalPayBean.getSelectType() == 1) {
            return;
        }

        OrderTracker.reportConfirmButtonClick("点击优惠券");

        Context context = ZenverexUtils.getContext();
        String couponUrl = ENeedAbandonedUtil.H5UrlReplaceBaseParams(
                context,
                ESharedUtil.getMeta().getH5_list().getDiscount_coupon());

        if (TextUtils.isEmpty(couponUrl)) return;

        // Integer division by 1000 drops the remainder: a timestamp of 1234567 is passed as 1234.
        long mTimestamp = presenter.orderForm.getTimestamp() / 1000;
        int mOrder_vehicle_id = presenter.orderForm.getOrder_vehicle_id();
        Map<Integer, String> mService = new HashMap<>();

        if (presenter.orderForm.getWayBillBean() != null
                && presenter.orderForm.getWayBillBean().getWayBillList() != null
                && presenter.orderForm.getWayBillBean().getWayBillList().size() > 0) {
            // Key 6 is added when waybills exist. A specReqMap entry with the same key
            // replaces it, since those are copied afterwards.
            mService.put(6, "6");
        }

        for (Map.Entry<Integer, String> entry : presenter.specReqMap.entrySet()) {
            HllLog.iOnline("获取额外需求选择的" + entry.getKey() + ":" + entry.getValue());
            mService.put(entry.getKey(), entry.getValue());
        }

        // Phone fallback: order form, then last order phone of this user, then the account phone
        String phone = presenter.orderForm.getTel();
        if (EStringUtil.isEmpty(phone)) {
            phone = com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV()
                    .get("last_order_phone" + (String) com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().get("USER_FID", ""), "");
        }
        if (EStringUtil.isEmpty(phone)) {
            phone = EStringUtil.isEmpty(presenter.orderForm.getTel())
                    ? com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().get("userTel", "")
                    : presenter.orderForm.getTel();
        }

        // The price entity is known non-null here because of the check above. Its total distance
        // is passed alongside the order data.
        String couponParams = presenter.getCouponParams(
                context,
                presenter.priceEntity,
                presenter.couponId,
                mOrder_vehicle_id,
                mService,
                mTimestamp,
                phone,
                presenter.orderForm.getFleetSetting(),
                presenter.priceEntity.getDistanceTotal());

        HllLog.iOnline("跳转优惠券参数：" + couponParams);

        // With empty coupon params the page still opens, on the undecorated base URL, and empty
        // params are put in the bundle.
        if (!TextUtils.isEmpty(couponParams)) {
            couponUrl = com.wellaria.zenverex.common.utils.ECouponUtil
                    .decorateWebUrlOnWithCouponParams(couponParams, couponUrl);
            couponUrl = com.wellaria.zenverex.common.utils.ECouponUtil.appendDynamicParams(
                    ZenverexUtils.getContext(), couponUrl);
            HllLog.iOnline("couponUrl:" + couponUrl);
        }
        HllLog.iOnline("确认订单界面 优惠券选择跳转去h5的url=" + couponUrl);

        // The web page receives the final URL, the stored token and the raw coupon params under
        // separate keys.
        Bundle bundle = new Bundle();
        bundle.putString("url", couponUrl);
        bundle.putString("token", com.wellaria.zenverex.common.kv.mmkv.KVManager.getDefaultKV().get("TOKEN", ""));
        bundle.putString("intent_coupon_params", couponParams);
        ESkipUtil.jumpToWebView(mContext, bundle);
        UniLog.radar("select_coupon", "频繁进入选择优惠券");
    }

    public void refreshPickupReceiveCode() {
        if (presenter == null || presenter.orderForm == null
                || presenter.orderForm.getAddressInfos() == null) return;

        if (!isPickupReceivingCodeShown()) return;

        // Pickup/receiving codes are not supported for orders with more than two addresses
        boolean multiAddress = presenter.orderForm.getAddressInfos().size() > 2;
        if (multiAddress) {
            // The toast only appears when a code was opened, so users learn their choice was
            // dropped. Both statuses then go to -1, which disables the row.
            if (pickupCodeStatus == 1 || receivingCodeStatus == 1) {
                HllToast.showShortToast(activity.getString(
                        StringResourceIds.multi_address_order_not_support_pickup_receive_code));
            }
            updatePickupStatus(-1, -1);
        } else {
            // Back to two or fewer addresses, a pair that is -1 on both sides is reset to 0/0, so
            // the row becomes usable with both codes closed. A pair with only one side at -1 is
            // passed on unchanged.
            if (pickupCodeStatus == -1 && receivingCodeStatus == -1) {
                pickupCodeStatus = 0;
                receivingCodeStatus = 0;
            }
            updatePickupStatus(pickupCodeStatus, receivingCodeStatus);
        }
    }

    public final PickupReceivingCodeConfig buildPickupReceivingConfig() {
        // Reads the stored config without a null check, so it expects setPickupReceivingConfig to
        // have stored a config first. The returned copy carries the current statuses, not the
        // config's original ones.
        int isShow = pickupReceivingCodeConfig.getPickupReceivingCodeShow();
        return new PickupReceivingCodeConfig(pickupCodeStatus, receivingCodeStatus, isShow,
                pickupReceivingCodeConfig.getPickupReceivingCodeLink());
    }

    public final void showGiftCardPopup() {
        // The guards match the gift card visibility rules except the stored flag and product code
        // checks, and coupon-disabled orders are excluded as well.
        if (presenter == null || presenter.hasDraft || isCouponDisabled()) return;
        if (presenter.arrivalPayBean != null && presenter.arrivalPayBean.getSelectType() == 1)
            return;
        if (presenter.orderForm.getCanGiftCartUsebale() == 0 ||
                presenter.orderForm.getCanGiftCartUsebale() == 3) return;

        // The click event is reported before the price check, so taps that end in the no-info
        // toast are counted too.
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", "企业礼品卡");
        com.wellaria.zenverex.common.utils.ESensorsDataUtil.reportSensorsData("ep_confirm_order_giftcard_click", hashMap);

        if (presenter.priceEntity == null
                || presenter.priceEntity.getPriceInfo() == null
                || presenter.priceEntity.getPriceInfo().getGift_card_info() == null) {
            com.wellaria.zenverex.common.ui.toast.HllToast.showShortToast("暂未查询到礼品卡信息");
            return;
        }

        int giftCardAvailable = presenter.priceEntity.getPriceInfo()
                .getGift_card_info().getGift_cards_balance();
        GiftCardPopWindow popWindow = new GiftCardPopWindow(
                mContext,
                presenter.orderForm.getCanGiftCartUsebale(),
                giftCardAvailable, 0);

        android.graphics.drawable.ColorDrawable mDrawable =
                new android.graphics.drawable.ColorDrawable(
                        mContext.getResources().getColor(ColorResources.color_BF0f1229));

        popWindow.setListener(new com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.GiftCardPopWindow.OnGiftCardSelectListener() {
            @Override
            public void onSelected(boolean isChecked) {
                // The choice is written back as 1 (applied) or 2 (declined) and the price is
                // recalculated. Only a decline refreshes the row here, showing the decline text
                // straight away.
                presenter.orderForm.setCanGiftCartUsebale(isChecked ? 1 : 2);
                if (!isChecked) updateGiftCardView();
                presenter.calculatePrice("礼品卡选择");
            }
        }).setBackground(mDrawable)
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    public final void jumpToTrackingNum() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("module_name", "运单号");
        com.wellaria.zenverex.common.utils.ESensorsDataUtil.reportSensorsData("ep_confirm_order_tracking_num_click", hashMap);

        Bundle bundle = new Bundle();
        // The waybill page receives the presenter's waybill info and the selected vehicle's type.
        // SINGLE_TOP reuses the page if it is already on top.
        bundle.putSerializable("intent_receipt_num_str", presenter.wayBillInfo);
        bundle.putInt("vehicle_type", presenter.selectedVehicle.getVehicle_type());

        RouteNavigator.getInstance()
                .build("/order/OrderWayBillActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(bundle)
                .navigation(mContext);
    }

    public final void initListener() {
        // The recharge layer opens the same recharge page and reports the same event as the coupon
        // row does while a tip is shown.
        binding.couponView.layer_recharge.setOnClickListener(new com.wellaria.zenverex.common.listener.FastListener() {
            @Override
            public void fastClick(View view) {
                ESkipUtil.jumpRecharge(mContext, "确认下单页");
                OrderConfirmSensorsUtil.sensorRechargeInformationBubbleClick(presenter);
            }
        });

        binding.couponView.click_coupon.setOnClickListener(view -> onCouponClick(view));

        binding.serveView1.setOnClickListener(view -> onGiftCardClick(view));
        binding.serveView5.setOnClickListener(view -> onTrackingNumClick(view));
        binding.serveView2.setOnClickListener(view -> onGoodsInfoClick(view));
        binding.serveView4.setOnClickListener(view -> onRemarkClick(view));
        binding.serveView3.setOnClickListener(view -> onPickupCodeClick(view));
    }

    @Override
    public void initView() {
        // Inflated without a parent. The binding wraps this root, and every row reference in the
        // class goes through it.
        mRootView = LayoutInflater.from(mContext).inflate(LayoutRes2.view_orderconfirm2nd_amount, null);
        binding = OrderConfirm2ndAmountBinding.bindDefault(mRootView);
    }

    public void updateGiftCardView() {
        if (presenter.orderForm == null) return;

        HllLog.iOnline("刷新礼品卡ui:canGiftCartUsebale--" + presenter.orderForm.getCanGiftCartUsebale()
                + " selectType--" + presenter.arrivalPayBean.getSelectType());

        // Visibility is recomputed on each call, so the row also hides again when the arrival-pay
        // choice or the flags change.
        boolean stackVisible = isGiftCardVisible();
        binding.serveView1.setVisibility(stackVisible ? View.VISIBLE : View.GONE);

        if (!stackVisible) return;

        // A canGiftCartUsebale value other than 1 or 2 leaves the row's earlier content in place.
        if (presenter.orderForm.getCanGiftCartUsebale() == 2) {
            binding.serveView1.setContent("不使用礼品卡抵扣");
        } else if (presenter.orderForm.getCanGiftCartUsebale() == 1) {
            // With no gift card info yet the row keeps its earlier content rather than being
            // cleared.
            if (presenter.priceEntity == null
                    || presenter.priceEntity.getPriceInfo() == null
                    || presenter.priceEntity.getPriceInfo().getGift_card_info() == null) {
                return;
            }

            int giftCardUsedAmount = presenter.priceEntity.getPriceInfo()
                    .getGift_card_info().getGift_card_use_amount();
            // A used amount of 0 hides the row even though the card is applied. A positive amount
            // is shown in orange, converted with fen2Yuan.
            if (giftCardUsedAmount > 0) {
                HllLog.iOnline("刷新了礼品卡ui：gift_card_use_amount--" + giftCardUsedAmount);
                binding.serveView1.setContent("抵扣" + EConverterUtil.fen2Yuan(giftCardUsedAmount) + "元");
                binding.serveView1.setContentColor(mContext.getResources().getColor(ColorResources.primary_orange));
            } else {
                binding.serveView1.setVisibility(View.GONE);
            }
        }
    }

    public final boolean isCouponDisabled() {
        // Missing commodity data counts as disabled, so coupon and gift card actions are blocked
        // until the product is known.
        if (presenter == null
                || presenter.commodityData == null
                || presenter.commodityData.getCommodityInfo() == null) return true;

        // Coupons are unavailable for bid products and for the four-wheel small-goods vehicle
        // type.
        boolean unavailable = OrderConstKt.isBid(presenter.commodityData.getCommodityInfo().getProductCode())
                || VehicleTypeConstKt.isFourWheelSmallGoods(presenter.selectedVehicle.getVehicle_type());

        return unavailable;
    }

    public final void updatePickupStatus(int pickupCode, int receivingCode) {
        // Every status change ends here: the pickup dialog callback, refreshPickupReceiveCode and
        // applyPickupReceivingStatus all call this method.
        pickupCodeStatus = pickupCode;
        receivingCodeStatus = receivingCode;

        // The presenter is only told about statuses once a config is stored. The view is updated
        // either way.
        if (pickupReceivingCodeConfig != null) {
            presenter.setVehicleIds(pickupReceivingCodeConfig.getPickupReceivingCodeShow(),
                    pickupCode, receivingCode);
        }
        updatePickupReceiveView(pickupCode, receivingCode);
    }

    public void updateRemarkPhoto(PhotoInfo photoInfo, boolean isRemove) {
        if (remarkHelper != null) {
            remarkHelper.onPhotoResult(photoInfo, isRemove);
        }
    }

    public void updateRemarkHistory(HistoryRemarkBean historyRemarkBean) {
        if (remarkHelper != null && historyRemarkBean != null) {
            remarkHelper.setHistory(historyRemarkBean.getHistory());
        }
    }

    public void setCargoInfoShown(boolean show) {
        if (presenter == null) return;
        binding.serveView2.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setPickupReceivingConfig(PickupReceivingCodeConfig config) {
        pickupReceivingCodeConfig = config;
        // The row is shown only when the config's show flag is 1. A null config hides it.
        if (isPickupReceivingCodeShown()) {
            binding.serveView3.setVisibility(View.VISIBLE);
        } else {
            binding.serveView3.setVisibility(View.GONE);
        }
        // Statuses are applied before the refresh, so the address check runs against the statuses
        // the config supplied. A null config first sets them to -1.
        applyPickupReceivingStatus(config);
        // The refresh returns early when the row is not shown. Otherwise it may override the
        // config statuses for orders with more than two addresses.
        refreshPickupReceiveCode();
    }

    public final void applyPickupReceivingStatus(PickupReceivingCodeConfig config) {
        if (config == null) {
            updatePickupStatus(-1, -1);
            return;
        }
        updatePickupStatus(config.getPickupCodeStatus(), config.getReceivingCodeStatus());
    }

    public void showRemarkDialog(RemarkLableInfo remarkLableInfo) {
        // Upload of pictures is offered only when the aggregate's showUploadPic is 1.
        remarkHelper = new OrderRemarkDialog(activity,
                presenter.remarkInfo,
                remarkLableInfo.getRemark(),
                presenter.isTruck,
                presenter.orderConfirmAggregate.showUploadPic == 1);

        remarkHelper.setListener(new OrderRemarkDialog.RemarkListener() {
            @Override
            public void onRemarkTextSaved(String remark) {
                presenter.updateRemark(remark);
            }

            @Override
            public void onPhotoUploaded(PhotoInfo photoInfo) {
                presenter.uploadPhoto(photoInfo);
            }

            @Override
            public void onRemarkConfirmed(RemarkInfoBean remarkInfo) {
            }
        });
        // remarkHelper is assigned before history is requested, so updateRemarkHistory has a
        // dialog to forward to when history arrives.
        remarkHelper.show2();
        presenter.loadRemarkHistory();
        presenter.autoSubmit = true;
    }

    public void requestOrderRemark() {
        if (presenter == null || presenter.orderForm == null) return;
        // Only requests remark labels for the city and vehicle. The dialog itself is built in
        // showRemarkDialog from a RemarkLableInfo.
        presenter.loadRemarkLabels(
                ESharedUtil.findCityIdByStr(presenter.cityName),
                presenter.orderForm.getOrder_vehicle_id(),
                "订单备注");
    }

    public void setCargoInfoDesc(String desc) {
        binding.serveView2.setContent(desc);
    }

    public void setRemarkContent(String remark) {
        binding.serveView4.setContent(remark);
    }

    public void setRemarkHint(String hint) {
        binding.serveView4.setHint(hint);
    }
}
