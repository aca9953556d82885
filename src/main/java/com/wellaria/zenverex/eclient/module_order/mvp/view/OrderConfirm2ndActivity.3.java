package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.corporate.order.mvp.listener.aviation.AddressHelper;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import app.corporate.order.mvp.listener.aviation.PriorityDriverHelper;
import lib.core.base.util.event.PageEvents;
import lib.core.base.util.page.OrderPageManager;
import lib.core.base.util.toast.ToastUtil;
import lib.core.base.util.tool.EventReporter;
import app.timer.GsonProvider;
import android.os.Bundle;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.module_order.bean.ArrivalPayBean;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndAviationServeHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndSafeguardHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderDetainmentPop;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.Observer;
import org.simple.eventbus.Subscriber;

public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView, Observer {
    public AddressHelper grayAddressHelper;
    public OrderConfirm2ndSafeguardHelper safeguardHelper; //保障服务
    public ArrivalHelper aviationHelper;
    public OrderConfirm2ndAviationServeHelper aviationServeHelper;
    public FollowCarHelper aviationServeHelper2;
    public PriorityDriverHelper favFleetHelper; //优先发送车队
    public CargoInfoHelper remarkHelper;

    public boolean isRationalMode = false;

    public final void showDetainmentPop() {
        AppMethodBeat.i(4624862);
        // The flag is cleared on every call, on both the popup path and the direct back-press path
        // below.
        KVManager.getDefaultKV().put("order_confirm_detainment_pop_show", false);
        OrderDetainmentPop detainmentPop = new OrderDetainmentPop(this);

        // true for every vehicle type except 1, 2 and 4, so type 3 or any new type counts here.
        boolean isCar = mPresenter.vehicleInfo.getVehicle_type() == 1 || mPresenter.vehicleInfo.getVehicle_type() == 2 || mPresenter.vehicleInfo.getVehicle_type() == 4 ? false : true;
        boolean isSaleService = safeguardHelper.isSaleCargo();
        boolean isInsure = isCar && mPresenter.insuranceAmount > 0 ? true : false;
        boolean isServiceButler = mPresenter.vehicleInfo.getVehicle_type() == 1;

        boolean isDetainment = false;
        if (mPresenter.confirmPageConfig != null && null != mPresenter.confirmPageConfig.getContent()
                && mPresenter.confirmPageConfig.getContent().getNew_confirm_page() != null) {
            isDetainment = mPresenter.confirmPageConfig.getContent().getNew_confirm_page().getCargo() != null
                    && isCar && mPresenter.confirmPageConfig.getContent().getNew_confirm_page().getCargo().getGift() == 1;
            // 有保险配置时以保险挽留为准
            if (mPresenter.confirmPageConfig.getContent().getNew_confirm_page().getAccident() != null) {
                // When an accident entry exists it replaces the cargo result entirely: with
                // isInsure false the result is false even if the cargo gift is 1.
                isDetainment = isInsure && mPresenter.confirmPageConfig.getContent().getNew_confirm_page().getAccident().getGift() == 1;
            }
        }

        // The second flag is always passed as false from here.
        detainmentPop.setData(isCar, false, isSaleService, isInsure, isDetainment, isServiceButler);
        detainmentPop.setOnConfirmListener(() -> {
            AppMethodBeat.i(4805316);
            handleBackPressed();
            AppMethodBeat.o(4805316);
        });
        // When this key is true the popup built above is never shown, back is handled at once and
        // no show event is reported.
        if (KVManager.getDefaultKV().get("mature_car_designate", false)) {
            handleBackPressed();
        } else {
            detainmentPop.showPopupWindow();
            EventReporter.report(PageEvents.DETAINMENT_POP_SHOW);
        }
        AppMethodBeat.o(4624862);
    }

    /**
     * 已选商品项变更 提示
     */
    public final void checkSpecConfig() {
        AppMethodBeat.i(4498652);
        // Reset first so an empty id array leaves it false and shows no toast.
        mPresenter.specConfigChanged = false;
        if (mPresenter.orderForm.getSprequestIds().length > 0) {
            if (mPresenter.commodityData != null && mPresenter.commodityData.getSpecConfigList() != null && mPresenter.commodityData.getSpecConfigList().size() > 0) {
                for (int i = 0; i < mPresenter.orderForm.getSprequestIds().length; i++) {
                    int type = mPresenter.orderForm.getSprequestIds()[i];
                    mPresenter.specConfigChanged = true;
                    for (PriceCalculateEntity.CommodityData.SpecConfigList v : mPresenter.commodityData.getSpecConfigList()) {
                        if (type == v.getType()) {
                            mPresenter.specConfigChanged = false;
                            break;
                        }
                    }
                }
            } else {
                // Ids are present but the spec list is null or empty, so the selection counts as
                // changed.
                mPresenter.specConfigChanged = true;
            }
        }
        // The toast only appears when sourceType is 0; other sources keep the flag silently.
        if (mPresenter.specConfigChanged && mPresenter.sourceType == 0) {
            getActivity();
            ToastUtil.show(this, "当前页面信息发生变动，请重新核对");
        }
        AppMethodBeat.o(4498652);
    }

    public final void checkFavDrivers() {
        AppMethodBeat.i(4797984);
        if (mPresenter == null) {
            // Each AppMethodBeat.o must match the i id above on every exit, including early
            // returns.
            AppMethodBeat.o(4797984);
            return;
        }
        if (mPresenter.orderForm.getFav_drivers() != null && mPresenter.orderForm.getFav_drivers().size() > 0) {
            HllLog.iOnline("存在司机数据");
            mPresenter.requestFavDrivers(this);
        }
        AppMethodBeat.o(4797984);
    }

    public final void checkRemarkLabels() {
        AppMethodBeat.i(1255911330);
        if (mPresenter == null) {
            AppMethodBeat.o(1255911330);
            return;
        }
        if (mPresenter.orderForm.getRemarkInfoBean().getLableList() != null && mPresenter.orderForm.getRemarkInfoBean().getLableList().size() > 0) {
            HllLog.iOnline("存在订单备注标签数据");
            mPresenter.requestRemarkLabels(ESharedUtil.getCityId(this, mPresenter.cityName), mPresenter.orderForm.getOrder_vehicle_id(), "");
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
        aviationServeHelper2.onFollowCarContacts(bundle);
        AppMethodBeat.o(4806315);
    }

    @Subscriber(tag = "event_contacts_arrival_phonenum")
    public void arrivalPhoneNumContacts(Bundle bundle) {
        AppMethodBeat.i(4482593);
        // Set before delegating, and nothing in this class sets it back to false.
        isRationalMode = true;
        aviationHelper.onEventArrivalPhoneNumContacts(bundle);
        AppMethodBeat.o(4482593);
    }

    @Subscriber(tag = "action_order_arrival_submit")
    public void arrivalEvent(ArrivalPayBean arrivalPayBean) {
        AppMethodBeat.i(4455964);
        if (mPresenter == null) {
            AppMethodBeat.o(4455964);
            return;
        }
        mPresenter.arrivalPayBean = arrivalPayBean;
        // Cleared so the recalculation at the end of this method runs with a null parameter
        // instead of the previous one.
        mPresenter.priceCalculateParam = null;
        if (mPresenter.arrivalPaySelected) {
            aviationHelper.onArrivalPaySelected();
            // Marked stale before showTotalPrice so the total is not taken from the cached price.
            mPresenter.priceCached = false;
            showTotalPrice();
        } else {
            aviationHelper.onArrivalPayUnselected();
        }
        checkArrivalBalance(arrivalPayBean.getPayCountFenArrival());
        // Value 1 while the page is open; finish writes 2 to the stored form.
        mPresenter.orderForm.setCanGiftCartUsebale(1);
        remarkHelper.refresh();
        calculatePrice("货到付款回调重新计价", mPresenter.priceCalculateParam);
        AppMethodBeat.o(4455964);
    }

    @Override
    public void finish() {
        AppMethodBeat.i(712009736);
        if (mPresenter == null) {
            AppMethodBeat.o(712009736);
            return;
        }
        // The stored form replaces the in-memory one before saving, so in-memory changes not
        // already saved are not written here.
        mPresenter.orderForm = ESharedUtil.getOrderForm(this);
        mPresenter.orderForm.setCanGiftCartUsebale(2);
        ESharedUtil.saveOrderForm(this, mPresenter.orderForm);
        super.finish();
        // Released only after super.finish has run.
        OrderPageManager.getInstance().release();
        AppMethodBeat.o(712009736);
    }

    @Subscriber(tag = "event_cargo_info")
    public void cargoInfo(HashMap<String, Object> hashMap) {
        AppMethodBeat.i(610029728);
        HllLog.iOnline("确认订单界面 选择了货物资料 hashMap=" + GsonProvider.getCommonGson().toJson(hashMap));
        // Both "cargoInfo" and "cargoInfoDesc" must be present and non-null, or toString throws.
        mPresenter.cargoInfo = hashMap.get("cargoInfo").toString();
        String cargoInfoDesc = hashMap.get("cargoInfoDesc").toString();
        mPresenter.orderForm.setCargoInfoDesc(cargoInfoDesc);
        mPresenter.orderForm.setCargoInfo(mPresenter.cargoInfo);
        // The form is saved before the presenter and helpers are notified, so they see the updated
        // stored form.
        ESharedUtil.saveOrderFormWithTag(this, mPresenter.orderForm, "initCargoInfoBack");
        mPresenter.onCargoInfoChanged();
        remarkHelper.setCargoInfoDesc(cargoInfoDesc);
        aviationServeHelper.setCargoInfoDesc(cargoInfoDesc);
        AppMethodBeat.o(610029728);
    }

    @Subscriber(tag = "event_priority_drivers")
    public void drivers(HashMap<String, Object> hashMap) {
        AppMethodBeat.i(4791890);
        HllLog.iOnline("确认订单界面 选择了优先发送我的司机 hashMap=" + GsonProvider.getDefaultGson().toJson(hashMap));
        // The same map goes to both helpers, so neither should alter it.
        aviationHelper.onPriorityDrivers(hashMap);
        favFleetHelper.onPriorityDrivers(hashMap);
        AppMethodBeat.o(4791890);
    }

}
