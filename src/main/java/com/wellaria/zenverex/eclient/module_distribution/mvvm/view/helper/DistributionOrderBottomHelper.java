/*
 * Runs the bottom bar of the distribution order screen: it shows the price area, a "calculating"
 * state and two actions, order now and reservation. showCalculatePriceUi and
 * jumpCalculatePriceDetail switch the price area and enable or disable both actions. Each action
 * first runs checkAddress, which sends the user to login or shows a toast when something is
 * missing. Order now stamps a time 10 minutes ahead, while reservation opens a time-pick dialog
 * whose choice sets the time; both then reach toOrderRequest, which opens the confirm screen.
 * Order state lives in the shared view model, and initView must run before any other method.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.helper;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.ITimePickItem;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.HllToast;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.utils.Converter;
import com.wellaria.zenverex.common.utils.GsonUtil;
import com.wellaria.zenverex.common.utils.SensorsDataUtils;
import com.wellaria.zenverex.common.utils.StringUtils;
import com.wellaria.zenverex.common.utils.Utils;
import com.wellaria.zenverex.eclient.module_distribution.R;
import com.wellaria.zenverex.eclient.module_distribution.customview.NewBaseTimePickDialog;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionEvent;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderHomeActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.euser.module_memdiskcache.DataHelper;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;

public class DistributionOrderBottomHelper extends ViewHelper {
    private TextView tv_final_price;
    private TextView tv_calculating;
    private LinearLayout ll_general_price;
    private View ll_order_reservation;
    private TextView btn_order_now;
    private DistributionOrderHomeActivityViewModel mViewModel;
    private DistributionOrderHomeActivity context;
    /**
     * Starts true. Order now sets it true, and the dialog sets it from the 10-minute threshold.
     * toOrderRequest copies it into priceCalcReq.
     */
    private boolean isUseRightNow = true;

    public DistributionOrderBottomHelper(DistributionOrderHomeActivity context, DistributionOrderHomeActivityViewModel viewModel) {
        super(context);
        mViewModel = viewModel;
        this.context = context;
    }

    @Override
    public void initHelperView() {

    }

    @Override
    public void initView() {
        //需确认车辆
        mRootView = LayoutInflater.from(mContext).inflate(
                R.layout.distribution_order_bottom_usercar_sure,null);
        // Every view field is null until these lookups run, and all other methods dereference
        // them.
        btn_order_now = mRootView.findViewById(R.id.btn_order_now);
        ll_order_reservation = mRootView.findViewById(R.id.ll_order_reservation);
        tv_calculating = mRootView.findViewById(R.id.tv_calculating);
        ll_general_price = mRootView.findViewById(R.id.ll_general_price);
        tv_final_price = mRootView.findViewById(R.id.tv_final_price);
    }

    /**
     * eventOpt is compared with equals, so a null eventOpt throws; options matching none of the
     * three branches change nothing.
     */
    public void showCalculatePriceUi(String eventOpt, DistributionEvent event) {
        if (eventOpt.equals(DistributionEvent.HIDE_CALCULATE_PRICE)) {
            ll_general_price.setVisibility(View.GONE);
            tv_calculating.setVisibility(View.GONE);
        } else if (eventOpt.equals(DistributionEvent.HIDE_CALCULATE_PRICE_PROGRESS)) {
            ll_general_price.setVisibility(View.GONE);
            tv_calculating.setVisibility(View.VISIBLE);
        } else if (eventOpt.equals(DistributionEvent.BOTTOM_BTN_CLICK)) {
            //--> 设置底部按钮是否可用
            Boolean isBtnEnable = (Boolean) event.getObj();
            // The event object is cast to Boolean and unboxed, so a null or non-Boolean object
            // throws instead of toggling the buttons.
            btn_order_now.setEnabled(isBtnEnable);
            ll_order_reservation.setEnabled(isBtnEnable);
        }
    }

    public void jumpCalculatePriceDetail(DistributionPriceCalc priceCalc) {
        ll_general_price.setVisibility(View.VISIBLE);
        tv_calculating.setVisibility(View.GONE);
        // Each call replaces the listener, so the detail screen always gets the latest priceCalc.
        ll_general_price.setOnClickListener((FastListener) v -> mViewModel.toPriceDetail(context,priceCalc));
        setBottomPrice();
    }

    public void setBottomPrice() {
        int nowMoney = mViewModel.orderForm.getTotalPrice();
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "TG-TYPE-Bold.otf");
        tv_final_price.setTypeface(typeface);
        // This view is found through the activity rather than mRootView, so it must already be in
        // the activity's hierarchy or the next line throws.
        TextView tv_final_price_symbol = context.findViewById(R.id.tv_final_price_symbol);
        tv_final_price_symbol.setTypeface(typeface);
        tv_final_price.setText(Converter.getInstance().fen2Yuan(nowMoney));
    }

    public void initPlaceOrderView() {
        btn_order_now.setOnClickListener((FastListener) v -> {
            // checkAddress returns true once it has already handled the blocking case with a login
            // redirect or a toast, so the click stops here.
            if (checkAddress("立即用车")) {
                return;
            }
            if (mViewModel.isCanPlaceOrder() && mViewModel.isPriceCal && mViewModel.orderForm != null) {
                // 600 * 1000 ms sets the use time 10 minutes after now; saveOrderInfo runs before
                // toOrderRequest so the stored form matches what is sent.
                mViewModel.orderForm.setTimestamp(Utils.getCurrentTimeStamp() + 600 * 1000);
                isUseRightNow = true;
                mViewModel.saveOrderInfo();
                toOrderRequest();
            }
        });

        ll_order_reservation.setOnClickListener((FastListener) v -> {
            if (checkAddress("预约")) {
                return;
            }
            if (mViewModel.isCanPlaceOrder() && mViewModel.isPriceCal && mViewModel.orderForm != null && mViewModel.distributionVehicleItems != null && mViewModel.distributionVehicleItems.size() != 0) {
                long startTime;
                // isTruck 0 gives 1800 seconds; any other value gives 600 seconds.
                if (mViewModel.isTruck == 0) {
                    startTime = 30 * 60L; //起始时间默认30分后
                } else {
                    startTime = 10 * 60L; //起始时间默认10分后
                }
                //设置默认时间
                long timestamp = 0;
                // For example, with isTruck 0, a stored time 45 minutes ahead (2,700,000 ms ≥
                // 1,800,000) becomes the dialog default; one 20 minutes ahead is cleared to 0 and
                // saved.
                if ((mViewModel.orderForm.getTimestamp() - Utils.getCurrentTimeStamp()) >= startTime * 1000) {
                    timestamp = mViewModel.orderForm.getTimestamp();
                } else {
                    mViewModel.orderForm.setTimestamp(0);
                    mViewModel.saveOrderInfo();
                }
                showStrucTimer(timestamp, 7, 30, 10);
            }
        });
    }

    /**
     * Checks run in this order: login, first stop filled, city and vehicles, at least two filled
     * stops, price calculated, stop count within the limit; the first failure returns true.
     */
    private boolean checkAddress(String type){
        LinkedHashMap<Integer, AddressInfo> tempAddressInfo = mViewModel.tempAddressInfo;
        int point_limit_number = mViewModel.getMaxAddress(context);
        if (!hasLogin()) {
            toLogin(type);
            return true;
        }
        // A stop counts as filled when its addr or name is non-empty. Key 0 is read directly, so
        // the map must hold an entry there.
        if (tempAddressInfo != null && (!StringUtils.isEmpty(tempAddressInfo.get(0).getAddr()) || !StringUtils.isEmpty(tempAddressInfo.get(0).getName()))) {
            // A first stop with city_id 0, or a city with no vehicle items, shows an alert and
            // stops.
            if ((tempAddressInfo.get(0) != null && tempAddressInfo.get(0).getCity_id() == 0) || mViewModel.cityInfoItem == null || mViewModel.cityInfoItem.getVehicleItems() == null || mViewModel.cityInfoItem.getVehicleItems().size() == 0) {
                HllToast.showAlertToast(context, context.getString(R.string.distribution_order_str_209));
                return true;
            }
            int validAddr = 0;
            // The loop reads keys 0 to size-1, so the map keys must be contiguous from 0.
            for (int i = 0; i < tempAddressInfo.size(); i++) {
                if (!StringUtils.isEmpty(tempAddressInfo.get(i).getAddr()) || !StringUtils.isEmpty(tempAddressInfo.get(i).getName())) {
                    validAddr++;
                }
            }
            // For example, a filled start plus one filled destination gives 2 and passes; a start
            // alone gives 1, which logs the map as JSON and stops.
            if (validAddr < 2) {
                HllLog.iOnline("下单界面 checkAddress tempAddressInfo = " + GsonUtil.getGson().toJson(tempAddressInfo));
                HllToast.showShortToast(context, context.getString(R.string.distribution_order_str_204));
                return true;
            }
            //必须试过价才能下单
            if (!mViewModel.isPriceCal) {
                HllToast.showShortToast(context, context.getString(R.string.distribution_order_str_pricecal_null));
                return true;
            }
            // size - 1 counts the entries after the first. With a limit of 3 and 5 entries, 4 > 3
            // shows the limit inside an HTML-formatted message converted to plain text.
            if (tempAddressInfo.size() - 1 > point_limit_number) {
                HllToast.showAlertToast(context, Html.fromHtml(context.getString(R.string.distribution_order_str_205, point_limit_number)).toString());
                return true;
            }
        } else {
            //地址填写不全
            HllToast.showShortToast(context, context.getString(R.string.distribution_order_str_204));
            return true;
        }
        return false;
    }

    public boolean hasLogin() {
        // Logged in means a non-empty TOKEN in stored preferences.
        String token = DataHelper.getStringSF(context, "TOKEN");
        return !StringUtils.isEmpty(token);
    }

    private void toOrderRequest() {
        // Without a connection only a long toast is shown, and nothing is sent.
        if (!NetworkInfoManager.getInstance().isConnected(context)) {
            Toast.makeText(context, context.getString(R.string.network_error), Toast.LENGTH_LONG).show();
        } else {
            Bundle bundle = new Bundle();

            int cityIdArg = mViewModel.getCityIdArg();
            // currentIndex must be a valid position in distributionVehicleItems.
            DistributionVehicleItem vehicleItem = mViewModel.distributionVehicleItems.get(mViewModel.currentIndex);

            bundle.putInt("orderCity", cityIdArg);
            bundle.putInt("isTruck", mViewModel.isTruck);
            bundle.putInt("currentIndex", mViewModel.currentIndex);
            // priceCalcReq is updated before it is serialized into the bundle; the use time is the
            // form's millisecond timestamp as a string.
            mViewModel.priceCalcReq.setUseRightNow(isUseRightNow);
            mViewModel.priceCalcReq.setUseTime(mViewModel.orderForm.getTimestamp()+"");

            bundle.putSerializable("priceCalcReq", mViewModel.priceCalcReq);
            bundle.putSerializable("vehicleItem", vehicleItem);
            bundle.putSerializable("priceInfo", mViewModel.priceInfo);
            bundle.putSerializable("title", mViewModel.itemName);
            bundle.putInt("invalidProjectNum", mViewModel.invalidProjectNum);
            bundle.putInt("onGoingProjectNum", mViewModel.onGoingProjectNum);

            if (mViewModel.priceCalcReq != null) {
                bundle.putBoolean("useRightNow", mViewModel.priceCalcReq.isUseRightNow());
            }

            // FLAG_ACTIVITY_SINGLE_TOP reuses the confirm activity if it is already on top instead
            // of stacking another.
            ARouter.getInstance().build("/distribution/DistributionOrderConfirmActivity").addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).with(bundle).navigation(context);
        }
    }

    //选择预约时间
    private void showStrucTimer(long currentTimestamp, int hitOnePriceType, int durationLimit, int minDuration) {
        // Orders with hit_one_price equal to 1 get no reservation dialog.
        if (mViewModel.orderForm.getHit_one_price() == 1) {
            return;
        }
        // The opening time lets both dialog callbacks report how many seconds the popup stayed
        // open.
        long currentTimestamp2 = Utils.getCurrentTimeStamp();
        int currentCondition = 0;
        // A default in the past, or 0, leaves the wheel condition at 0. Otherwise the millisecond
        // difference is cast to int and divided by 1000; for example, 45 minutes ahead gives 2700.
        if (currentTimestamp - Utils.getCurrentTimeStamp() >= 0) {
            //滚轮默认选择条件
            currentCondition = (int) (currentTimestamp - Utils.getCurrentTimeStamp()) / 1000;
        }
        NewBaseTimePickDialog dialog = new NewBaseTimePickDialog<>(context, Utils.genTruckTimeDatas(hitOnePriceType, durationLimit, minDuration), currentCondition);
        dialog.setTitle(context.getString(R.string.distribution_dialog_order_life_cycle_bigcar_title));
        dialog.setPriceShow(false);
        // Back and outside touches cannot dismiss the dialog, so it ends only through the confirm
        // or close callbacks.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        NewBaseTimePickDialog.OnDateSetListener listener = new NewBaseTimePickDialog.OnDateSetListener() {

            @Override
            public void onDateSet(ITimePickItem itemSelected) {
                // The selected item's time is in seconds and is stored in milliseconds.
                long timestamp = itemSelected.getCalc_time() * 1000L;
                mViewModel.orderForm.setTimestamp(timestamp);
                HllLog.iOnline("更新时间的时间戳: " + timestamp);
                // A choice at most 600,000 ms away counts as immediate use. For example, 8 minutes
                // ahead gives true and 25 minutes gives false.
                if (timestamp - Utils.getCurrentTimeStamp() <= (10 * 60 * 1000)) {
                    //预约时间和当前时间差值 <= 10分钟
                    isUseRightNow = true;
                } else {
                    isUseRightNow = false;
                }
                mViewModel.saveOrderInfo();
                toOrderRequest();

                SimpleDateFormat ft = new SimpleDateFormat(context.getString(R.string.distribution_order_str_210));
                HllLog.iOnline("下单首页 大车非一口价预约时间下单 time=" + ft.format(mViewModel.orderForm.getTimestamp()));
                long nowTimestamp = Utils.getCurrentTimeStamp();
                // Integer division truncates, so confirming after 42.7 seconds reports 42.
                long timeSpace = (nowTimestamp - currentTimestamp2) / 1000;
                getEpCustomizedProjectOrderHomepageReservedOrderTimePopupExit(timeSpace, "点击确定");
            }

            @Override
            public void closeLeftCallback(){
                long nowTimestamp = Utils.getCurrentTimeStamp();
                long timeSpace = (nowTimestamp - currentTimestamp2) / 1000;
                getEpCustomizedProjectOrderHomepageReservedOrderTimePopupExit(timeSpace, "点击关闭");
            }
        };
        dialog.setOnDateSetListener(listener);
        // The empty dismiss listener adds no behavior; exits are reported from the two callbacks
        // above.
        dialog.setOnDismissListener(dialog1 -> {});
        dialog.show();
    }

    public void getEpCustomizedProjectOrderHomepageReservedOrderTimePopupExit(long staytime, String exit_type){
        // The event carries ep_id from stored preferences, defaulting to an empty string, plus the
        // stay seconds and exit type.
        HashMap<String, Object> map = new HashMap<>();
        map.put("ep_id", DataHelper.getStringSF(mContext, "ep_id",""));
        map.put("stay_time", staytime);
        map.put("exit_type", exit_type);
        SensorsDataUtils.reportSensorsData("ep_customized_project_order_homepage_reserved_order_time_popup_exit", map);
    }

    private void toLogin(String type) {
        // The action label, such as the order-now or reservation text, is passed to login as
        // login_jump_type.
        Bundle bundle = new Bundle();
        //具体用车类型
        bundle.putString("login_jump_type", type);
        ARouter.getInstance().build("/login/LoginActivity").with(bundle).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP).navigation(context);
    }


}
