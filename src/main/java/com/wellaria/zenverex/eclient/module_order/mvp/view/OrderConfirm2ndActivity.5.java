package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.base.lib.common.constants.ContactKeys;
import app.base.lib.common.constants.OrderEventKeys;
import app.base.lib.common.utils.AppStateUtil;
import app.timer.EventTracker;
import app.timer.GsonProvider;
import app.base.lib.common.utils.PhoneFormatUtil;
import app.base.lib.event.bus.BusEvent;
import app.base.lib.event.bus.core.EventBusManager;
import app.corporate.res.LayoutIds;
import app.base.lib.order.module.StringResources;
import app.base.lib.order.module.databinding.ActivityOrderConfirm2ndBinding;
import app.base.lib.order.module.di.component.DaggerOrderConfirm2ndComponent;
import app.base.lib.order.module.di.component.OrderConfirm2ndComponent;
import app.base.lib.order.module.mvp.PresenterGuard;
import app.corporate.order.mvp.contract.OrderConfirm2ndView;
import app.base.lib.order.module.mvp.ui.confirm.AddressCityHelper;
import app.corporate.order.mvp.listener.aviation.AddressHelper;
import app.corporate.order.mvp.listener.aviation.ArrivalHelper;
import app.corporate.order.mvp.listener.aviation.CargoInfoHelper;
import app.corporate.order.mvp.listener.aviation.FollowCarHelper;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import com.wellaria.zenverex.common.constant.SharedContants;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.DriverInfo;
import com.wellaria.zenverex.common.entity.WayBillBean;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.bean.OrderCouponPackage;
import com.wellaria.zenverex.eclient.module_order.bean.SaveSuccessBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.CauseVO;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderEvent;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirm2ndMatureCarHelper;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.PayHelper;
import com.wellaria.zenverex.euser.module_log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.kv.KVManager;
import com.wellaria.zenverex.hllpaykit.observer.CheckCounterObservable;
import com.wellaria.zenverex.hllpaykit.observer.HllPayInfo;
import com.wellaria.zenverex.lib_common.di.AppComponent;
import com.wp.apm.evilMethod.core.AppMethodBeat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Observable;
import java.util.Observer;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;

/**
 * Also observes CheckCounterObservable to report pay-kit selection, confirmation and result
 * events.
 */
public class OrderConfirm2ndActivity extends OrderMoudleBaseActivity<OrderConfirm2ndPresenter> implements OrderConfirm2ndView , Observer{


    public ActivityOrderConfirm2ndBinding binding;
    public boolean isRationalMode;

    public CargoInfoHelper remarkHelper;
    public AddressHelper grayAddressHelper;
    public FollowCarHelper aviationServeHelper2;
    public ArrivalHelper aviationHelper;
    public OrderConfirm2ndMatureCarHelper matureCarHelper;
    public AddressCityHelper addressHelper;
    public PayResultReceiver payResultReceiver;

    
    @Override
    public void onResume() {
        AppMethodBeat.i(4856293);
        super.onResume();
        // Each early return calls AppMethodBeat.o with the same id as the matching i, so every
        // entry is closed.
        if(mPresenter == null){
            AppMethodBeat.o(4856293);
            return;
        }
        // The payload is reloaded from shared prefs on every resume, so any change made in memory
        // but not saved with savePayload is lost here.
        mPresenter.orderPayload = ESharedUtil.getPayload(this);
        // A submit left pending when the page was left is reset, so the user can submit again
        // after returning.
        mPresenter.isSubmitting =  false;
        mPresenter.appState = AppStateUtil.getCurrentState();
        if(!mPresenter.skipResumeRefresh){
            if (ESharedUtil.getCachedAddress(this) != null) {
                // Price is only recalculated for a new order (no uuid), when not coming back from
                // the rational flow, and with at least two addresses whose first one has a
                // detailed address. A one-address payload never triggers a calculation here.
                if ( !mPresenter.skipResumeCalculate
                        && EStringUtil.isEmpty(mPresenter.orderUuid)
                        && !isRationalMode
                        && mPresenter.orderPayload.getAddressInfos()!= null
                        && mPresenter.orderPayload.getAddressInfos().size() > 1
                        && !((AddressInfo) mPresenter.orderPayload.getAddressInfos().get(0)).isNoDetailAddr()) {
                    mPresenter.requestPriceCalculate("onResume 确认订单页");
                }
            }
            // Cleared after the check, so the rational flow suppresses the price request for one
            // resume only.
            isRationalMode = false;

            // Vehicle info is requested again when it is missing or has an empty item list.
            if (mPresenter.vehicleInfo == null
                    || mPresenter.vehicleInfo.getVehicle_item() == null
                    || mPresenter.vehicleInfo.getVehicle_item().size() == 0) {
                mPresenter.requestVehicleInfo(ESharedUtil.getCityId(this, mPresenter.cityInfo), null);
            }
            // The form is only refreshed from local state for a new order, not for one that
            // already has a uuid.
            if(EStringUtil.isEmpty(mPresenter.orderUuid)){
                refreshOrderForm();
                refreshOrderFormViews();
            }
        }
        AppMethodBeat.o(4856293);
    }

    public void onEvent(BusEvent busEvent){
        AppMethodBeat.i(4512882);
        // Events that arrive after the activity is destroyed are dropped.
        if(!isDestroyed()){
            grayAddressHelper.onEvent(busEvent);
        }
        AppMethodBeat.o(4512882);
    }

    //收到修改运单号事件
    @Subscriber(tag = "event_save_receive_num_success")
    public void onSaveReceiptNumEvent(List<WayBillBean> waybillBeanList) {
        AppMethodBeat.i(4800974);
        HllLog.iOnline("确认订单界面 运单号设置成功 bean=" + GsonProvider.getGson().toJson(waybillBeanList));
        if(mPresenter == null){
            AppMethodBeat.o(4800974);
            return;
        }
        mPresenter.wayBillBean.setWayBillList(waybillBeanList);
        mPresenter.orderPayload.setWayBillBean(mPresenter.wayBillBean);
        //保存payload到sp
        ESharedUtil.savePayload(this, mPresenter.orderPayload, "保存运单号成功回调");
        remarkHelper.refreshWayBill();

        calculatePrice(getString(StringResources.str_order_add_waibill), null);
        AppMethodBeat.o(4800974);
    }

    //订单备注
    @Subscriber(tag = "event_save_remark_success")
    public void onSaveRemarkEvent(SaveSuccessBean bean) {
        AppMethodBeat.i(215880138);
        HllLog.iOnline("确认订单界面 订单备注设置成功 SaveSuccessBean=" + GsonProvider.getLogGson().toJson(bean));

        mPresenter.remarkInfoBean.setRemark(bean.getRemark());
        mPresenter.remarkInfoBean.setLableList(bean.getLableList());
        mPresenter.remarkInfoBean.setPhotoList(bean.getPhotoList());
        mPresenter.orderPayload.setRemarkInfoBean(mPresenter.remarkInfoBean);
        //保存payload到sp
        ESharedUtil.savePayload(this, mPresenter.orderPayload, "initRemarkBack");
        //备注修改刷新
        refreshRemarkHint();
        AppMethodBeat.o(215880138);
    }

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        AppMethodBeat.i(4597765);
        // The Dagger component needs both the app component and this view before it can inject.
        OrderConfirm2ndComponent.Builder builder = DaggerOrderConfirm2ndComponent.builder();
        builder.appComponent(appComponent);
        builder.view(this);
        builder.build().inject(this);
        AppMethodBeat.o(4597765);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4599295);
        // The content view is bound before super.onCreate, and the presenter check follows it.
        binding = DataBindingUtil.setContentView(this,LayoutIds.activity_order_confirm2nd);
        super.onCreate(savedInstanceState);
        PresenterGuard.check(mPresenter);
        // Registered before the views and intent extras are set up, so bus events can reach this
        // page during the rest of onCreate. It is unregistered in onDestroy.
        EventBusManager.register(this);
        initWork();
        readRationalIntent();
        initViews();
        initListener();
        parseIntentExtras();
        registerPayReceiver();

        // Paired with deleteObserver in onDestroy. Otherwise the shared observable would keep this
        // activity after it is gone.
        CheckCounterObservable.getInstance().addObserver(this);
        AppMethodBeat.o(4599295);
    }


    @Override
    public void onDestroy() {
        AppMethodBeat.i(4794036);
        super.onDestroy();
        EventBusManager.unregister(this);
        aviationServeHelper2.release();
        unRegisterLocalBroadcastReceiver();
        CheckCounterObservable.getInstance().deleteObserver(this);
        // Follow-car and emergency contact marks are cleared so the next confirm page starts
        // without them.
        KVManager.getDefaultKV().remove("follow_car_by_myself");           //清除跟车人标记
        KVManager.getDefaultKV().remove("emergency_contact_phone_no");
        KVManager.getDefaultKV().remove(SharedContants.NOTIFY_EMERGENCY_CONTACT);
        KVManager.getDefaultKV().remove(SharedContants.FOLLOWER_TEL);
        KVManager.getDefaultKV().remove(SharedContants.NOTIFY_FOLLOW_CAR_CONTACT);
        binding.timerView.cancelTimer();
        AppMethodBeat.o(4794036);
    }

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
        mPresenter.orderPayload = ESharedUtil.getPayload(this);
        //发单城市发生改变，需要重拉价格
        refreshPriceEstimate();
        mPresenter.requestCityConfig("" + ESharedUtil.getCityId(this, mPresenter.cityInfo));
        // The stored mature-car driver id is cleared whenever the city changes.
        KVManager.getDefaultKV().put("mature_car_driver_id", "");

        AppMethodBeat.o(4490262);
    }

    @Subscriber(tag = "event_contacts_orderconfirm_phone_num")
    public void phoneNumContactsEvent(Bundle bundle) {
        AppMethodBeat.i(4841709);
        String phoneNumber = PhoneFormatUtil.normalize(bundle.getString(ContactKeys.PHONE_NUMBER));
        // A number that is empty after normalizing is ignored, so the earlier follower phone
        // stays.
        if (!EStringUtil.isEmpty(phoneNumber)) {
            aviationServeHelper2.setFollowerPhone(phoneNumber);
        }
        AppMethodBeat.o(4841709);
    }

    @Subscriber
    public void receiveOrderComponentBottomEvent(OrderEvent event) {
        AppMethodBeat.i(1832903073);
        // Only this message is handled; other OrderEvents are ignored.
        if ("event_show_default_open_city_ui".equals(event.getMsg())) {
            boolean showDefault = (Boolean) event.getObj();
            addressHelper.showDefaultOpenCity(showDefault);
        }
        AppMethodBeat.o(1832903073);
    }

    @Override
    public void onBackPressed() {
        AppMethodBeat.i(4456393);
        // super.onBackPressed is not called, so closing the page depends on handleBackPressed.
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
            // Pay events are told apart by type: 8 and 9 forward the pay kit's own event name and
            // data, while 1, 2 and 5 map to selection, confirmation and result. A null result or
            // any other type is ignored.
            if(result!=null && result.type == 8){
                String eventName = result.eventName;
                Map<String, String> eventDatas = result.eventDatas;
                JSONObject jsonObj = new JSONObject();
                try {
                    for (Map.Entry<String, String> entry : eventDatas.entrySet()){
                        jsonObj.put(entry.getKey(),entry.getValue());
                    }
                    // Put after the loop, so this order_uuid replaces any order_uuid key in
                    // eventDatas.
                    jsonObj.put("order_uuid",mPresenter.orderUuid);
                } catch (JSONException e){
                    HllLog.e("update:"+e);
                }
                // Still reported if the JSON building failed part way, with whatever fields were
                // added before the failure.
                EventTracker.trackJson(eventName,jsonObj); //打点上报
            }else if(result!=null && result.type == 1){
                // the first selection is skipped and not reported
                if(PayHelper.INSTANCE.getFlagFirstSelect()){
                    // The flag is cleared here, so only the first selection is skipped and later
                    // ones are reported.
                    PayHelper.INSTANCE.setFlagFirstSelect(false);
                }else {
                    String payType = getPayInfoText(result);
                    // An empty pay type is not reported for a selection, whereas confirmation and
                    // result report it as it is.
                    if(!EStringUtil.isEmpty(payType)) {
                        map.put("pay_type", payType);
                        map.put("order_uuid", mPresenter.orderUuid);
                        EventTracker.track(OrderEventKeys.PAY_TYPE_SELECT, map);
                    }
                }
            }else if(result!=null && result.type == 2){
                map.put("pay_type", getPayInfoText(result));
                map.put("order_uuid",mPresenter.orderUuid);
                EventTracker.track(OrderEventKeys.PAY_TYPE_CONFIRM,map);
            }else if(result!=null && result.type == 5){
                String payType = getPayInfoText(result);
                // The result event takes its order uuid from PayHelper, not from the presenter.
                map.put("order_uuid",PayHelper.INSTANCE.getOrderUuid());
                map.put("pay_type", payType);
                EventTracker.track(OrderEventKeys.PAY_TYPE_RESULT,map);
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
                EventTracker.trackJson(eventName,jsonObj); //打点上报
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
        aviationHelper.updateExtraInfo(result);
        AppMethodBeat.o(4589912);
    }

    @Subscriber(tag = "event_spec_req_item")
    public void setSpecReqItem(Map<String,Object> pras){
        AppMethodBeat.i(4798718);
        HllLog.iOnline("确认订单界面 选择了额外需求 pras=" + GsonProvider.getGson().toJson(pras));
        aviationHelper.updateSpecReqItems(pras);
        AppMethodBeat.o(4798718);
    }

    @Subscriber(tag = "event_set_cause")
    public void setCause(CauseVO causeVO){
        AppMethodBeat.i(4813173);
        if(mPresenter == null){
            AppMethodBeat.o(4813173);
            return;
        }
        mPresenter.orderPayload.setOrder_reason(causeVO.getCause());
        mPresenter.orderPayload.setOrder_label(EStringUtil.list2String(causeVO.getLabel(), "/"));
        mPresenter.orderReason = causeVO.getCause();
        // Labels are joined with "/" and split back from that same string, so both the payload and
        // the presenter hold the same list. Example: ["a","b"] is stored as "a/b".
        mPresenter.orderLabels = EStringUtil.string2List(EStringUtil.list2String(causeVO.getLabel(), "/"));
        ESharedUtil.savePayload(this, mPresenter.orderPayload, "用车原由填写后显示");
        aviationHelper.refreshCause();
        AppMethodBeat.o(4813173);
    }

    @Subscriber(tag = "action_to_order_coupon_buy")
    public void orderCouponPopBuy(OrderCouponPackage ocp){
        AppMethodBeat.i(4864756);
        // A null package is ignored. The click is tracked only after the buy request is sent.
        if(ocp != null){
            mPresenter.buyCouponPackage(ocp,ESharedUtil.getCityId(this,mPresenter.cityInfo));
            HashMap<String,Object> map = new HashMap<>();
            map.put("halfpage_name","券包规则半页");
            map.put("coupon_package_id",ocp.getId());
            map.put("button_name","详情页购买按钮");
            EventTracker.track("coupon_package_halfpage_click",map);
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
        EventTracker.track("ep_confirm_order_coupon_click",map);

        HllLog.iOnline("确认订单界面 优惠券选择 修改前="+ (mPresenter.couponId == null ? "0" : mPresenter.couponId) +"    修改后=" + newCouponId);

        // The price is recalculated when the new id is non-empty and differs from the current one,
        // or whenever it is empty. An empty id becomes "0", the same value used for "no coupon" in
        // the tracking above. Example: current "A1", new "" gives "0" and a recalculation; new
        // "A1" changes nothing.
        if (!EStringUtil.isEmpty(newCouponId) && !newCouponId.equals(mPresenter.couponId) || EStringUtil.isEmpty(newCouponId)) {
            if(EStringUtil.isEmpty(newCouponId)){
                mPresenter.couponId = "0";
            }else {
                mPresenter.couponId = newCouponId;
            }
            calculatePrice(getString(StringResources.order_str_coupon), mPresenter.couponId);
        }
        AppMethodBeat.o(1830197968);
    }

    @Subscriber(tag = "action_mature_car_driver")
    public void matureCarDriver(JSONObject data) {
        AppMethodBeat.i(4601131);
        if (data != null) {
            try {
                DriverInfo info = GsonProvider.getGson().fromJson(data.toString(), DriverInfo.class);
                mPresenter.orderPayload.setMatureCarDriver(info);
                matureCarHelper.initData();
                //保存payload到sp
                ESharedUtil.savePayload(this, mPresenter.orderPayload, "选择熟车司机");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(4601131);
    }


}
