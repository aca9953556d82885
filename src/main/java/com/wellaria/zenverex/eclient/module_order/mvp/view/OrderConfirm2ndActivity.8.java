package com.wellaria.zenverex.eclient.module_order.mvp.view;

import android.graphics.Typeface;
import android.view.View;
import android.widget.ScrollView;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import java.util.HashMap;
import java.util.Observer;
import lib.client.core.common.page.OrderPageManager;
import lib.client.core.common.toast.ToastUtil;
import app.timer.EventTracker;
import lib.client.core.common.util.TipPopupUtil;
import lib.client.core.order.module.StringResources;
import lib.client.core.order.module.confirm.OrderActionReporter;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import lib.client.core.order.module.confirm.helper.aviation.AviationHelper;
import lib.client.core.order.module.confirm.helper.aviation.AviationServeHelper;
import lib.client.core.order.module.confirm.helper.aviation.PriceDetailHelper;
import lib.client.core.order.module.databinding.OrderConfirm2ndBinding;
import lib.client.core.order.module.vehicle.VehicleSelectUtil;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView, Observer {

    public String fromPage, orderDisplayId, orderId;
    public OrderConfirm2ndBinding binding;
    public PriceDetailHelper priceDetailHelper;
    /**
     * 处理协议弹框协议相关逻辑
     */
    public OrderConfirm2ndAgreementHelper agreementHelper;
    public AviationHelper aviationHelper;
    public AviationServeHelper aviationServeHelper2;

    /**
     * 下单曝光
     */
    public final void trackOrderExpo(int choose_custom_car) {
        // This builds the exposure event for the confirm page. module_name comes from the pay type
        // unless choose_custom_car overrides it.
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
            param.put("order_display_id", orderDisplayId);
        }
        // This stays empty when no pay-type combination below matches, for example selectType 0
        // with payNowselectType 5.
        String moduleName = "";
        // selectType 1 picks the arrival-payment text. selectType 0 picks by payNowselectType: 0
        // month account, 1 share account, 2 wallet, 3 the last text. For example, 0 and 2 give the
        // wallet text.
        if (mPresenter.payTypeInfo.getSelectType() == 1) {
            moduleName = getString(StringResources.order_str_arrivalpayment_new);
        }
        if (mPresenter.payTypeInfo.getSelectType() == 0) {
            if (mPresenter.payTypeInfo.getPayNowselectType() == 0) {
                moduleName = getString(StringResources.order_str_private_month_account);
            }
        }
        if (mPresenter.payTypeInfo.getSelectType() == 0) {
            if (mPresenter.payTypeInfo.getPayNowselectType() == 1) {
                moduleName = getString(StringResources.order_str_private_share_account);
            }
        }
        if (mPresenter.payTypeInfo.getSelectType() == 0) {
            if (mPresenter.payTypeInfo.getPayNowselectType() == 2) {
                moduleName = getString(StringResources.order_str_wallet_pay);
            }
        }
        if (mPresenter.payTypeInfo.getSelectType() == 0) {
            if (mPresenter.payTypeInfo.getPayNowselectType() == 3) {
                moduleName = getString(StringResources.order_str_wxzfb_pay);
            }
        }
        // A value of 2 sends a fixed label whatever pay type is selected.
        if (choose_custom_car == 2) {
            param.put("module_name", "现在支付");
        } else {
            param.put("module_name", moduleName);
        }
        // This replaces the process_type put above. With the KV flag unset it defaults to false,
        // giving "3468".
        param.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        param.put("channel", mPresenter.isMultimodal ? "多式联运" : "非计划");//是否是多式联运
        EventTracker.track("new_epconfirm_order_expo", param);
    }

    /**
     * Each state resets every price widget. State 3 is the only one that enables the submit
     * button, and any other value only reaches priceDetailHelper.changPriceUi.
     */
    public void updatePriceUi(int state) {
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
                // No price result exists yet, so no price object is bound.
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
            // feeStandardText is not reset here, unlike states 0 and 1.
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
                // With no presenter the listeners are not rebound and the previous ones stay
                // attached.
                if (mPresenter != null) {
                    bindPriceClickListeners(mPresenter.priceCalculate, false);
                }
                break;
            // This branch does not set the text or typeface of priceText, or feeStandardText; they
            // keep their last values.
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
                    bindPriceClickListeners(mPresenter.priceCalculate, true);
                }
                break;
            // This matches state 2 except that priceFailLayout stays hidden.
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
                    bindPriceClickListeners(mPresenter.priceCalculate, false);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onTipMessage(String message) {
        ToastUtil.show(this, message);
    }

    @Override
    public void onServiceMessage(String message) {
        //更新上门服务信息
        aviationServeHelper2.updateServeMessage(message);
    }

    @Override
    public void onOrderFailed(int orderType, String message) {
        getActivity();
        ToastUtil.show(this, message);
        OrderPageManager.getInstance().dispatch(90101);
    }

    //校验提交
    public final boolean checkSubmitAllowed() {
        HashMap<String, Object> stringObjectHashMap = new HashMap<>();
        stringObjectHashMap.put("button_name", "点击确认叫车");
        stringObjectHashMap.put("is_native", true);
        if (!EStringUtil.isEmpty(fromPage)) {
            stringObjectHashMap.put("order_source", fromPage);
        }
        if (!EStringUtil.isEmpty(orderDisplayId)) {
            stringObjectHashMap.put("order_display_id", orderDisplayId);
        }
        // With no presenter this returns false before the click event or the button report is
        // sent.
        if (mPresenter == null) {
            return false;
        }
        stringObjectHashMap.put("vehicle_select_id", mPresenter.orderForm.getOrder_vehicle_id());
        stringObjectHashMap.put("vehicle_select_name", mPresenter.vehicleSelectName);
        stringObjectHashMap.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        EventTracker.track("new_epconfirm_order", stringObjectHashMap);
        OrderActionReporter.report("下单", "", "", "", "", "");
        mPresenter.reportButtonClick("确认叫车");

        //有服务列表时，需要选择发票类型
        if (aviationHelper.isServiceEnabled() && mPresenter.serviceList.size() > 0) {
            if (mPresenter.invoiceType == -1 && mPresenter.invoiceRequired) {
                ToastUtil.show(this, "请选择发票类型");
                //弹窗引导选择发票
                aviationHelper.showInvoiceGuide();
                return false;
            }
        }
        //非熟车指定且非多式联运时，需校验输入和算价结果
        if (KVManager.getDefaultKV().get("mature_car_designate", false) || mPresenter.isMultimodal) {
        } else {
            // checkInput2 runs first, and the price flags are read only if it passes.
            if (!checkInput2() || !mPresenter.isPriceCal || mPresenter.priceCalculate == null) {
                HllLog.iOnline("确认订单界面 点击确认按钮时，不满足下单条件 isPriceCal=" + mPresenter.isPriceCal + "    priceCalculate=" + (mPresenter.priceCalculate == null));
                return false;
            }
        }
        // With no agreementHelper the agreement check is skipped and submission can proceed.
        if (agreementHelper != null && !agreementHelper.mBind.agreementCheck.isSelected()) {
            HllLog.iOnline("确认订单界面 点击确认按钮时，不满足下单条件 用户协议没勾选=" + agreementHelper.mBind.agreementCheck.isSelected());
            // The scroll is posted so it runs after the pending layout. The tip waits a further
            // 200 ms so it is anchored to the checkbox after scrolling.
            binding.scrollView.post(() -> {
                //滑动到底部后提示勾选协议
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
                binding.scrollView.postDelayed(() -> {
                    TipPopupUtil.showTip(OrderConfirm2ndActivity.this,
                            agreementHelper.mBind.agreementCheck, "请阅读并勾选以下协议", 1);
                }, 200);
            });
            return false;
        }

        //提交日志上报
        HashMap<String, Object> param = new HashMap<>();
        // is_subscribe 1 logs the booking text; any other value logs the use-now text.
        param.put("order_type", getString(mPresenter.orderForm.getIs_subscribe() == 1
                ? StringResources.order_str_book_a_car : StringResources.order_str_use_car_now));
        param.put("vehicle_select_name", mPresenter.vehicleSelectName);
        param.put("national_standard_id", VehicleSelectUtil
                        .findSelectedCar(this, mPresenter.orderForm)
                .getStandard_order_vehicle_id());
        // businessType 1 is logged as the large-vehicle label; every other value is logged as the
        // small-vehicle label.
        param.put("ep_business_type", mPresenter.businessType == 1 ? "大车" : "小车");
        param.put("button_name", mPresenter.needApproval ? "发起审批" : "提交订单");
        param.put("process_type", "新流程");
        // getFreeway_type is null-checked before the comparison to 2 so the Integer is never
        // unboxed from null. The value logged is the inverse of the checkbox state.
        if (mPresenter.priceCalculate != null && mPresenter.priceCalculate.getFreeway_type() != null && mPresenter.priceCalculate.getFreeway_type() == 2) {
            param.put("freeway_type", !binding.freewayCheckBox.isChecked());
        }
        param.put("car_type", mPresenter.carType == 0 ? "快车" : "议价用车"); //兼容议价单
        // scheduling_method is added only when the mature_car_open_project flag is on.
        if (KVManager.getDefaultKV().get("mature_car_open_project", false)) {
            param.put("scheduling_method", KVManager.getDefaultKV().get("mature_car_designate", false) ? "熟车下单" : "平台调车");
        }
        param.put("car_type", mPresenter.carType == 0 ? "快车" : "议价用车"); //兼容议价单
        param.put("process_type", KVManager.getDefaultKV().get("is_gary_order_confirm_address", false) ? "3472" : "3468");
        param.put("channel", mPresenter.isMultimodal ? "多式联运" : "非计划");//是否是多式联运
        EventTracker.track("epappconfirm_order_01", param);
        return true;
    }
}
