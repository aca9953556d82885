package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.client.lib.common.manager.OrderPageManager;
import app.client.lib.common.utils.PayHelper;
import app.timer.PriceFormatter;
import app.client.lib.modules.order.view.OrderSensorReporter;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.client.lib.modules.order.view.helper.confirm.AddressHelper;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import app.client.lib.modules.order.OrderDrawable;
import app.client.lib.modules.order.OrderString;
import app.client.lib.modules.order.databinding.OrderConfirm2ndBinding;
import app.client.lib.modules.order.util.PriceViewUtils;
import android.graphics.Paint;
import android.view.View;
import com.wellaria.zenverex.common.entity.CityInfoItem;
import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.PolicyText;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.entity.WayBillInfoBean;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderConfirmAggregate;
import com.wellaria.zenverex.common.api.data.OrderExtendServiceConfig;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndSafeguardHelper;
import com.wellaria.zenverex.eclient.module_order.mvvm.model.bean.ApprovePayRequestBean;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Observer;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView, Observer {

    public OrderConfirm2ndBinding binding;

    public CargoInfoHelper remarkHelper;
    public FollowCarHelper aviationServeHelper2;
    public ArrivalHelper aviationHelper;
    public PriorityDriverHelper favFleetHelper;
    public OrderConfirm2ndAgreementHelper agreementHelper;
    public OrderConfirm2ndSafeguardHelper safeguardHelper;
    public String orderId;
    public OrderExtendServiceConfig extendServiceConfig;
    public AddressHelper addressHelper;
    public boolean hasCoupon = false;
    public long couponDiscount;

    public List<String> selectedItems;

    /**
     * 刷新底部价格与优惠展示
     */
    public void setOnePriceAndCoupon(int type) {
        // Every early return calls AppMethodBeat.o with the same id as the entry call, so each i/o
        // pair stays closed.
        AppMethodBeat.i(255354246);
        if (mPresenter == null) {
            AppMethodBeat.o(255354246);
            return;
        }
        if (mPresenter.priceCalculateEntity != null && mPresenter.priceCalculateEntity.getPriceInfo() != null) {
            binding.priceDetailView.setNewGuestPrice(mPresenter.priceCalculateEntity.new_crowd_oneprice == 1);
            binding.priceDetailView.initOrderExtendService(extendServiceConfig);
            binding.priceDetailView.setVehicleId(mPresenter.orderInfo.getOrder_vehicle_id());
            PriceCalculateEntity entity = mPresenter.priceCalculateEntity;
            int selectedIndex = 0;
            if (entity.getNewConfirmPrice() == 1) {
                // The loop does not break, so the last item flagged new_confirm_price wins. If no
                // item is flagged, index 0 is used.
                if (entity.getHitOnePrice() == 1 && entity.getOnePriceItem() != null && entity.getOnePriceItem().size() > 0) {
                    for (int i = 0; i < entity.getOnePriceItem().size(); i++) {
                        if (((OnePriceItem) entity.getOnePriceItem().get(i)).getNew_confirm_price() == 1) {
                            selectedIndex = i;
                        }
                    }
                }
                // The appointment flag is cleared before bindOnePrice and the label background
                // check, so both see it as 0.
                entity.setHitAppointmentPrice(0);
            }
            couponDiscount = PriceViewUtils.bindOnePrice(this, entity, binding.discountLayout, binding.discountLabel, selectedIndex, 1);
            applyPriceEntity(entity, true);
            // The order keeps the total before the gift card is taken off, while the bottom bar
            // shows it after. For example, 5000 fen with 1200 on the gift card stores 5000 and
            // displays 3800.
            int totalPriceFen = mPresenter.calculatePriceFen(OrderConfirm2ndPresenter.TOTAL_PRICE, entity.getPriceInfo(), "setOnePriceAndCoupon");
            mPresenter.orderInfo.setTotalPrice(totalPriceFen);
            if (entity != null && entity.getPriceInfo() != null && entity.getPriceInfo().getGift_card_info() != null
                    && entity.getPriceInfo().getGift_card_info().getGift_card_use_amount() > 0) {
                HllLog.iOnline("新版确认订单页当前底部礼品卡应该扣减：getGift_card_use_amount--"
                        + entity.getPriceInfo().getGift_card_info().getGift_card_use_amount());
                totalPriceFen -= entity.getPriceInfo().getGift_card_info().getGift_card_use_amount();
                HllLog.iOnline("新版确认订单页当前底部礼品卡扣减之后的金额：totalPriceFen--" + totalPriceFen);
            }
            setTextWithFont(binding.totalPriceText, PriceFormatter.formatFen(totalPriceFen), "TG-TYPE-Bold.otf");
            int originalPriceFen = mPresenter.calculatePriceFen(OrderConfirm2ndPresenter.ORIGINAL_PRICE, entity.getPriceInfo(), "setOnePriceAndCoupon");
            binding.originalPriceText.setText(MessageFormat.format("{0}{1}", getString(OrderString.order_str_unit),
                    PriceFormatter.formatFen(originalPriceFen)));
            binding.originalPriceText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            // The original price stays hidden on every path here; only its text and strike-through
            // style are prepared.
            binding.originalPriceText.setVisibility(View.GONE);
            binding.discountLabel.setBackground(getResources()
                    .getDrawable(PriceViewUtils.isAppointmentPrice(mPresenter.priceCalculateEntity)
                    ? OrderDrawable.ic_order_appointment_label_bg : OrderDrawable.ic_order_preference_bg));
            // The discount row shows only for a positive discount; zero or a negative value hides
            // it.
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
    public void setLifeCycle(OrderLifeCycle orderLifeCycle) {
        if(mPresenter != null){
            mPresenter.orderLifeCycle = orderLifeCycle;
        }
    }

    @Override
    public void onAggregateLoaded(OrderConfirmAggregate orderConfirmAggregate) {
        AppMethodBeat.i(4780929);
        if (mPresenter != null) {
            // getVehicle() is dereferenced without a check, so the aggregate must carry a vehicle.
            mPresenter.carTag = orderConfirmAggregate.getVehicle().getVehicle_attr();
            mPresenter.orderConfirmAggregate = orderConfirmAggregate;
            if (!mPresenter.isOpenSendDriver) {
                aviationServeHelper2.setAggregate(orderConfirmAggregate);
            }
            refreshAggregateViews();

            // With mature_car_designate set, only the aggregate views are refreshed. Waybill,
            // goods detail, fav fleet and pay type setup are all skipped.
            boolean carMatureOnly = KVManager.getDefaultKV().get("mature_car_designate", false);
            if (carMatureOnly) {
                AppMethodBeat.o(4780929);
                return;
            }

            if(orderConfirmAggregate.enable_waybill_number == 1){
                remarkHelper.setWayBillEnabled(true);
            }else{
                remarkHelper.setWayBillEnabled(false);
                // When waybills are disabled, any entered waybill list is dropped from both the
                // presenter and the order. This only happens if the list is non-empty.
                if(mPresenter.orderInfo.getWayBillBean() != null && mPresenter.orderInfo.getWayBillBean().getWayBillList() != null
                        && mPresenter.orderInfo.getWayBillBean().getWayBillList().size() > 0){
                    mPresenter.wayBillInfo.setWayBillList(new ArrayList<>());
                    mPresenter.orderInfo.setWayBillBean(new WayBillInfoBean());
                }
            }

            if(orderConfirmAggregate.getGoods_detail() != null && orderConfirmAggregate.getGoods_detail().getGoods_detail_display() == 1){
                if(orderConfirmAggregate.getGoods_detail().getGoods_detail_required() == 1){
                    remarkHelper.setGoodsDetailVisible(true, true);
                }else{
                    remarkHelper.setGoodsDetailVisible(true, false);
                }
            }else{
                HllLog.iOnline("确认订单界面  orderConfirmAggregateSuccess 聚合接口回调成功，没有货物资料显示这一行，先清除掉货物资料的数据");
                remarkHelper.setGoodsDetailVisible(false, false);
            }

            // Other requirements are decided on first load only, so later recalculations keep what
            // the user set. Orders hitting one price never show them.
            if(mPresenter.firstLoad){
                if(orderConfirmAggregate.getIs_other_requirements_open() == 1 && mPresenter.orderInfo.getHit_one_price() != 1){
                    HllLog.iOnline("确认订单界面   展示额外需求");
                    aviationHelper.showOtherRequirements(true);
                }else{
                    HllLog.iOnline("确认订单界面  orderConfirmAggregateSuccess 聚合接口回调成功，没有其他需求显示这一行，先清除掉其他需求的数据");
                    aviationHelper.showOtherRequirements(false);
                }
            }
            HllLog.e("orderConfirm2ndSendDriverHelper1:"+orderConfirmAggregate.is_fav_fleet);
            // Both helpers get the same flag: fav fleet is on only when the aggregate allows it
            // and the vehicle type is not 1.
            aviationHelper.setFavFleetEnabled(orderConfirmAggregate.is_fav_fleet == 1 && mPresenter.onePriceAndHourlyPrice.getVehicle_type() != 1);
            favFleetHelper.setFavFleetEnabled(orderConfirmAggregate.is_fav_fleet == 1 && mPresenter.onePriceAndHourlyPrice.getVehicle_type() != 1);
            KVManager.getDefaultKV().put("pay_type_config_switch", orderConfirmAggregate.getPay_type_config_switch() == 1);

            mPresenter.orderPayTypeConfigSwitch = orderConfirmAggregate.getPay_type_config_switch() == 1;
            // The approval pay rule is initialised once, and only while nothing has been chosen
            // yet (select type 0).
            if (mPresenter.firstLoad && mPresenter.orderPayTypeConfigSwitch && mPresenter.payType.getSelectType() == 0 && mPresenter.orderConfirmAggregate != null) {
                mPresenter.initPayTypeRule(mPresenter.orderInfo, mPresenter.payType, mPresenter.priceCalculateEntity, "初始化审批配置使用");
            }
            if (!mPresenter.orderPayTypeConfigSwitch) {
                // When the pay type config switch is off, the pay type view is updated with mode
                // 2; applyPayType uses mode 1.
                updatePayTypeView(2);
            }
            //userFirstOrderFlag
            mPresenter.userFirstOrderFlag = orderConfirmAggregate.getUser_first_order_flag();
            if (mPresenter.firstLoad) {
                onGoTopClick();
            }
        }
        AppMethodBeat.o(4780929);
    }

    @Override
    public void onPriceCalculated(PriceCalculateEntity priceCalculateEntity, String extFlag) {
        AppMethodBeat.i(4821429);
        // The button, the loading dialog and the page state are reset before the presenter check,
        // so the page leaves loading even without a presenter.
        binding.confirmButton.setEnabled(true);
        hasCoupon = true;
        hideLoadingDialog();
        showPageState(3);
        if (mPresenter == null) {
            AppMethodBeat.o(4821429);
            return;
        }
        onPlaceOrderSuccess(priceCalculateEntity, extFlag);

        // The sensor report is sent only for calls that carry an extFlag.
        if (extFlag != null) {
            OrderSensorReporter.reportPriceCalculated(extFlag, mPresenter.orderInfo, priceCalculateEntity,
                    mPresenter.calculatePriceFen(OrderConfirm2ndPresenter.TOTAL_PRICE, priceCalculateEntity.getPriceInfo(), "sensor_report"));
        }

        binding.priceDetailButton.setEnabled(true);
        binding.bottomLayout.setVisibility(View.VISIBLE);
        binding.bottomDivider.setVisibility(View.VISIBLE);

        onNoteButtonEnabled();
        // The order info is saved locally after every successful price calculation.
        ESharedUtil.saveOrderInfo(this, mPresenter.orderInfo);
        onExtendServiceDataUpdated();
        onExtendServiceRemarkDataUpdated();
        onGoTopClick();
        aviationHelper.refresh();
        addressHelper.refresh();
        refreshBottomViews();
        refreshOrderOptions();
        AppMethodBeat.o(4821429);
    }

    @Override
    public void onPriceFailed(String errMsg) {
        AppMethodBeat.i(67064678);
        showPriceFailure(errMsg, errMsg, true);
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
        // A retry reuses the presenter's current coupon id.
        calculatePrice("确认订单界面，重试计价", mPresenter.couponId);
        AppMethodBeat.o(653493752);
    }

    /**
     * 重新计价
     */
    public void calculatePrice(String clickSource, String couponId) {
        AppMethodBeat.i(1613061);
        
        if (mPresenter == null) {
            AppMethodBeat.o(1613061);
            return;
        }

        // firstLoad turns false before the request goes out, so every later aggregate or price
        // callback skips the steps guarded by firstLoad.
        HllLog.iOnline("确认订单界面 调用计价接口过度 evaluate_items=" + clickSource + "    coupon_id=" + couponId);
        mPresenter.firstLoad = false;
        mPresenter.requestPrice(clickSource);
        AppMethodBeat.o(1613061);
    }

    /**
     * 更新所选城市信息
     */
    @Override
    public void updateCity(CityInfoItem event, int from) {
        AppMethodBeat.i(1419991506);

        if(mPresenter == null){
            AppMethodBeat.o(1419991506);
            return;
        }
        // A null city resets the city to an empty item, clears the addresses and blanks the stored
        // CITYINFO_MAP_2. Only when from is 1 is page state 4 shown and the address view reset.
        if(event != null){
            //更新城市信息
            mPresenter.city = event;
            refreshForCity();
            mPresenter.updateOrderInfo(mPresenter.orderInfo, "更新城市");
        }else {
            //更新城市信息
            mPresenter.city = new CityInfoItem();
            if (from == 1) {
                showPageState(4);
                addressHelper.resetAddress(true);
            }
            mPresenter.orderInfo.getAddressInfos().clear();
            KVManager.getDefaultKV().put("CITYINFO_MAP_2", "");
        }
        AppMethodBeat.o(1419991506);
    }

    @Override
    public void startPay(String handlerOrderRollId, String orderRollId, PayExtraData payExtraData) {
        AppMethodBeat.i(4786967);
        // driverId holds the order roll id passed in here.
        driverId = orderRollId;
        PayHelper.startPay(this, handlerOrderRollId, orderRollId, payExtraData);
        AppMethodBeat.o(4786967);
    }

    public String driverId;

    /**
     * 应用支付类型配置
     */
    @Override
    public void applyPayType(ApprovePayRequestBean approvePayRequestBean) {
        AppMethodBeat.i(1207834369);

        if(mPresenter == null){
            AppMethodBeat.o(1207834369);
            return;
        }
        // The approval callback fires only when approval is needed; a false value does not undo an
        // earlier call.
        mPresenter.needApprove = approvePayRequestBean.isNeed_approval();
        if (mPresenter.needApprove) {
            OrderPageManager.getInstance().onNeedApproval();
        }
        // Codes 1 to 4 pick select type 0 with pay-now types 1, 0, 2 and 3. Code 5 picks select
        // type 1. Any other code leaves the pay type as it was, but the views are still refreshed.
        switch (approvePayRequestBean.getUser_selected_pay_type()) {
            case 1:
                mPresenter.payType.setSelectType(0);
                mPresenter.payType.setPayNowselectType(1);
                break;
            case 2:
                mPresenter.payType.setSelectType( 0);
                mPresenter.payType.setPayNowselectType(0);
                break;
            case 3:
                mPresenter.payType.setSelectType( 0);
                mPresenter.payType.setPayNowselectType(2);
                break;
            case 4:
                mPresenter.payType.setSelectType(0);
                mPresenter.payType.setPayNowselectType(3);
                break;
            case 5:
                mPresenter.payType.setSelectType(1);
                break;
        }

        aviationHelper.refreshPayType();
        updatePayTypeView(1);

        AppMethodBeat.o(1207834369);
    }

    @Override
    public void setPolicyText(PolicyText policyText) {
        AppMethodBeat.i(1159955586);
        if(mPresenter != null){
            mPresenter.policyText = policyText;

            // A null policy also clears the presenter's policy data. The helpers are called with
            // the null value even when there is no presenter.
            if(policyText == null){
                mPresenter.clearPolicyData();
            }
        }
        aviationServeHelper2.setPolicyText(policyText);
        safeguardHelper.initPolicyData(policyText);
        agreementHelper.initPolicyData(policyText);
        AppMethodBeat.o(1159955586);
    }
}
