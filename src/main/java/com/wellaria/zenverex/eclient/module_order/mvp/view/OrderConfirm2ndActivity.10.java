package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.client.base.common.toast.ToastHelper;
import app.client.base.common.utils.FormatUtil;
import app.client.base.common.utils.GsonUtil;
import app.client.base.common.utils.SensorsUtil;
import app.client.base.common.utils.SpanUtil;
import app.client.base.common.utils.TimeUtil;
import app.client.base.modules.order.R;
import app.client.base.modules.order.databinding.OrderConfirm2ndBinding;
import app.client.base.modules.order.mvp.OrderLogger;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.order.mvp.listener.aviation.AddressHelper;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.client.base.modules.order.mvp.view.helper.CarListHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import app.client.base.modules.order.mvp.view.helper.CargoPanel;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ScrollView;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAgreementHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMaturePriceHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndSafeguardHelper;
import com.wellaria.zenverex.eclient.uitoolkit.widgets.popup.PopButtonWindow;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.lib_common.utils.ZenverexUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;
import org.simple.eventbus.EventBus;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView, Observer {
    public CargoPanel cargoPanel;
    public CargoInfoHelper remarkHelper;
    public ArrivalHelper aviationHelper;
    public PriorityDriverHelper favFleetHelper;
    public OrderConfirm2ndBinding binding;
    public CarListHelper addressHelper;
    public OrderConfirm2ndMatureCarHelper matureCarHelper;
    public AddressHelper grayAddressHelper;
    public FollowCarHelper aviationServeHelper2;
    public OrderConfirm2ndMaturePriceHelper maturePriceHelper;
    public OrderConfirm2ndSafeguardHelper safeguardHelper;
    public OrderConfirm2ndAgreementHelper agreementHelper;

    public final void exitWithTracking() {
        AppMethodBeat.i(4486615);
        HashMap<String, Object> map = new HashMap<>();
        map.put("is_evaluate", mPresenter.isEvaluate ? 1 : 0);
        map.put("vehicle_select_name", mPresenter.vehicleSelectName);
        int evaluateAmount = 0;
        // The amount stays 0 unless an evaluated price exists, so the report always carries a
        // value.
        if (mPresenter.isEvaluate && mPresenter.priceResult != null && mPresenter.priceResult.getPriceInfo() != null) {
            evaluateAmount = mPresenter.getPriceAmount(OrderConfirm2ndPresenter.PRICE_TYPE_EVALUATE, mPresenter.priceResult.getPriceInfo(), "backOption");
        }
        map.put("evaluate_amount", FormatUtil.formatAmount(evaluateAmount));
        map.put("stay_time", FormatUtil.formatDuration((TimeUtil.now() - mPresenter.pageEnterTime)));
        SensorsUtil.report("ep_orderhomepage_back_click", map);
        OrderLogger.log("点击退出");
        // The home list is told to refresh and the presenter is told the page is closing before
        // the activity finishes.
        EventBus.getDefault().post("", "event_refresh_home_fragment");
        mPresenter.onPageExit();
        finish();
        AppMethodBeat.o(4486615);
    }

    public final void trackBackConfirm() {
        AppMethodBeat.i(4794750);
        // 埋点
        HashMap<String, Object> map = new HashMap<>();
        map.put("vehicle_select_name", mPresenter.vehicleSelectName);
        int evaluateAmount = 0;
        if (mPresenter.isEvaluate && mPresenter.priceResult != null && mPresenter.priceResult.getPriceInfo() != null) {
            evaluateAmount = mPresenter.getPriceAmount(OrderConfirm2ndPresenter.PRICE_TYPE_EVALUATE, mPresenter.priceResult.getPriceInfo(), "backSensors");
        }
        map.put("evaluate_amount", FormatUtil.formatAmount(evaluateAmount));
        map.put("stay_time", FormatUtil.formatDuration((TimeUtil.now() - mPresenter.pageEnterTime)));
        // A missing user id or role is read back as an empty string.
        map.put("euid", KVManager.getDefaultKV().get("USER_ID", ""));
        map.put("user_role", ZenverexUtils.getUserRole(KVManager.getDefaultKV().get("role","", String.class)));
        map.put("process_type", "新流程");
        SensorsUtil.report("ep_orderconfirm_back_click", map);
        mPresenter.recordOperation("退出确认订单页");
        AppMethodBeat.o(4794750);
    }

    @Override
    public void resetCargoPanel() {
        AppMethodBeat.i(4797545);
        remarkHelper.refresh();
        AppMethodBeat.o(4797545);
    }

    /**
     * 滚动到页面顶部
     */
    @Override
    public void scrollToTop() {
        AppMethodBeat.i(1184586554);
        binding.scrollView.fullScroll(ScrollView.FOCUS_UP);
        AppMethodBeat.o(1184586554);
    }

    /**
     * 刷新车型列表
     */
    @Override
    public void refreshCarList() {
        AppMethodBeat.i(989537319);
        // Guarded because the car list helper can be null when this is called.
        if (addressHelper != null) {
            addressHelper.refreshList();
        }
        AppMethodBeat.o(989537319);
    }

    /**
     * Static forwarder that passes the pay query result straight to the given activity.
     */
    public static void forwardUpdate(final OrderConfirm2ndActivity confirmActivity, String message, String orderID, boolean isDelayUpdate) {
        AppMethodBeat.i(1977820030);
        confirmActivity.showQueryPayResult(message, orderID, isDelayUpdate);
        AppMethodBeat.o(1977820030);
    }

    /**
     * 重新初始化所有模块，需要时重新计算价格
     */
    public void initAllUI(boolean isFullDis, String from) {
        AppMethodBeat.i(793485017);
        // State is reset only while refresh is not blocked, and the same flag also holds back the
        // price recalculation below.
        if (mPresenter != null && !mPresenter.refreshBlocked) {
            mPresenter.resetState();
        }
        HllLog.i("initAllUI:" + from);
        addressHelper.initData();
        grayAddressHelper.initData();

        aviationServeHelper2.initData();
        remarkHelper.loadData();
        remarkHelper.refresh();

        // The aviation view is built before its data is loaded, and the cause list is requested
        // last, so onCauseListLoaded finds a ready view.
        aviationHelper.initView();
        aviationHelper.initData();
        favFleetHelper.initData();
        safeguardHelper.initData();
        aviationHelper.loadCauseList();

        matureCarHelper.initData();
        maturePriceHelper.initData();
        // Price is recalculated only for a full redisplay, tagged with the caller's from value.
        if (isFullDis && !mPresenter.refreshBlocked) {
            calculatePrice(from, mPresenter.priceCalcTag);
        }
        AppMethodBeat.o(793485017);
    }

    /**
     * Static forwarder that shows the coupon used popup on the given activity.
     */
    public static void forwardTip(final OrderConfirm2ndActivity confirmActivity, String message) {
        AppMethodBeat.i(4339545);
        confirmActivity.showCouponUsedPopup(message);
        AppMethodBeat.o(4339545);
    }

    @Override
    public void onAgreementTagsLoaded(List<String> tags) {
        AppMethodBeat.i(4489330);
        // Null or empty tags leave the safeguard content as it is; any tag switches it to type 5.
        if(tags != null && tags.size() > 0){
            safeguardHelper.initContent(5);
        }
        AppMethodBeat.o(4489330);
    }

    @Override
    public void onCauseListLoaded(List<CauseInfo> causeInfoList) {
        AppMethodBeat.i(4505348);
        aviationHelper.setCauseList(causeInfoList);
        AppMethodBeat.o(4505348);
    }

    @Override
    public void submitOrder() {
        AppMethodBeat.i(4478404);
        // Goods value is checked only when the mature price marks goods detail as required and the
        // raw cargo text mentions goods_value_fen; an empty value or "0" counts as not entered.
        if (mPresenter.confirmData.getMaturePriceBean() != null && mPresenter.confirmData.getMaturePriceBean().getGoods_detail() != null
                && mPresenter.confirmData.getMaturePriceBean().getGoods_detail().getGoods_detail_required() == 1
                && mPresenter.confirmData.getCargoInfo() != null && mPresenter.confirmData.getCargoInfo().contains("goods_value_fen")) {
            JsonObject cargoJson = GsonUtil.getGson().fromJson(mPresenter.confirmData.getCargoInfo(), JsonObject.class);
            String goodsValue = cargoJson.get("goods_value_fen").getAsString();
            if (EStringUtil.isEmpty(goodsValue) || goodsValue.equals("0")) {
                ToastHelper.showWarn(this, "请输入货物价值");
                mPresenter.showCargoEditor();
                // Every early return closes the AppMethodBeat.i(4478404) trace first, so the i/o
                // calls stay paired on each exit path.
                AppMethodBeat.o(4478404);
                return;
            }
        }
        // A null vehicle, a null item list or an empty item list all stop submission before any
        // driver checks.
        if (mPresenter.vehicleInfo == null
                || mPresenter.vehicleInfo.getVehicle_item() == null
                || mPresenter.vehicleInfo.getVehicle_item().size() == 0) {
            getActivity();
            getActivity();
            ToastHelper.show(this, getResources().getString(R.string.order_str_209));
            AppMethodBeat.o(4478404);
            return;
        }
        // The driver checks run only when a mature driver is set and its phone field shows text;
        // otherwise the user is sent to verify or pick a driver.
        if (mPresenter.confirmData.getMatureCarDriver() != null && !EStringUtil.isEmpty(matureCarHelper.mBind.tvDriverPhone.getText().toString())) {
            if(EStringUtil.isEmpty(mPresenter.confirmData.getCargoInfo())){//强校验货物信息是否为空信息
                ToastHelper.showWarn(this, "请输入货物信息");
                mPresenter.showCargoEditor();
                AppMethodBeat.o(4478404);
                return;
            }
            //校验货物重量小于车辆载重
            if (mPresenter.confirmData.getMatureCarDriver().getRatedMass() > 0 && mPresenter.cargoWeight > mPresenter.confirmData.getMatureCarDriver().getRatedMass()) {
                // Rated mass is divided by 1000 and truncated to two places, e.g. 1999 gives 1.999
                // and then "1.99", so the capacity shown is never rounded up.
                BigDecimal b2 = new BigDecimal(String.valueOf((mPresenter.confirmData.getMatureCarDriver().getRatedMass() / 1000.0D)));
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
                            mPresenter.showCargoEditor();
                            AppMethodBeat.o(2098560280);
                        })
                        .build()
                        .showPopupWindow();
                AppMethodBeat.o(4478404);
                return;
            }

            if (EStringUtil.isEmpty(maturePriceHelper.mBind.etPrice.getText().toString())) {
                ToastHelper.showWarn(this, "请在价格范围内出价");
                AppMethodBeat.o(4478404);
                return;
            }

            // placeOrder runs only after every check above has passed and checkSubmitAllowed
            // agrees.
            if (checkSubmitAllowed()) {
                mPresenter.placeOrder();
            }
        } else {
            // A stored verify value other than 3, including the default 0, shows the unverified
            // popup instead of the driver picker.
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
    public void setCargoPanelVisible(boolean visible) {
        AppMethodBeat.i(217714790);
        binding.cargoPanelContainer.setVisibility(visible ? View.VISIBLE : View.GONE);
        // The extra layout is hidden whether or not the cargo panel is shown.
        binding.extraLayout.setVisibility(View.GONE);
        binding.orderFormLayout.setVisibility(visible ? View.GONE : View.VISIBLE);
        grayAddressHelper.refreshView();
        aviationHelper.getView().setVisibility(visible ? View.GONE : View.VISIBLE);
        safeguardHelper.initContent(safeguardHelper.getMType());
        remarkHelper.setDetailVisible(visible, true);

        // The plain title is set first so it stays in place when there is no mature price or goods
        // detail.
        remarkHelper.getTitleView().setText("货物信息");
        if(mPresenter.confirmData.getMaturePriceBean() != null && mPresenter.confirmData.getMaturePriceBean().getGoods_detail() != null) {
            // 必填时标题后的星号标红
            remarkHelper.getTitleView().setText(visible && mPresenter.confirmData.getMaturePriceBean().getGoods_detail().getGoods_detail_required() == 1 ?
                    SpanUtil.setColor("货物信息 *", Color.parseColor("#F23041"), 5, 6): "货物信息");
            remarkHelper.setDetailVisible(visible, mPresenter.confirmData.getMaturePriceBean().getGoods_detail().getGoods_detail_display() == 1 ? true: false);
        }
        if(visible){
            binding.noticeLayout.setVisibility(View.GONE);
        }

        // The panel gets null data while the cargo editor is shown and the presenter's data once
        // it is hidden.
        cargoPanel.update(visible ? null : mPresenter.cargoPanelData, !visible, true);
        AppMethodBeat.o(217714790);
    }
}
