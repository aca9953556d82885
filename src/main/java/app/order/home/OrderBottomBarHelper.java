/*
 * Drives the bottom bar of the distribution order home screen: the price display and the order-now
 * and reservation buttons. initView inflates and finds the views, setupListeners binds the button
 * listeners, and the listener classes route clicks back through the static dispatch methods to
 * private handlers. Both order paths first run validateOrder, then check the view model, set the
 * order timestamp, save the order and call openConfirmPage. That method packs the view model's
 * request, vehicle and price into a Bundle for the confirm screen. The useRightNow field is shared
 * state between the click paths and openConfirmPage.
 */
package app.order.home;

import app.resources2.StringResIds;
import app.resources2.LayoutRes2;
import app.resources2.ViewIds;
import app.resources2.ColorResources;

import router.RouteNavigator;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.ITimePickItem;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOneKeyLoginUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.module_distribution.customview.NewBaseTimePickDialog;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionEvent;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalc;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPriceCalcReq;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionVehicleItem;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderHomeActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.jetbrains.annotations.Nullable;

public class OrderBottomBarHelper extends ViewHelper {
    public TextView calculatingView;
    public TextView finalPriceView;
    public LinearLayout generalPriceLayout;
    public TextView orderNowButton;
    public TextView reservationButton;
    public DistributionOrderHomeActivity activity;
    public DistributionOrderHomeActivityViewModel viewModel;
    /**
     * Written by the use-now click and the reservation date pick. openConfirmPage copies it into
     * the price request.
     */
    public boolean useRightNow = true;

    @Override
    public void initHelperView() {
    }

    public OrderBottomBarHelper(DistributionOrderHomeActivity activity, DistributionOrderHomeActivityViewModel viewModel) {
        super(activity);
        this.viewModel = viewModel;
        this.activity = activity;
    }

    @Override
    public void initView() {
        AppMethodBeat.i(4556629);
        // The layout is inflated without a parent, so whoever owns this helper must attach
        // mRootView. Every view field is null until this runs.
        this.mRootView = LayoutInflater.from(this.mContext).inflate(LayoutRes2.distribution_order_bottom_usercar_sure, null);
        this.orderNowButton = (TextView) this.mRootView.findViewById(ViewIds.btn_order_now);
        this.reservationButton = (TextView) this.mRootView.findViewById(ViewIds.ll_order_reservation);
        this.calculatingView = (TextView) this.mRootView.findViewById(ViewIds.tv_calculating);
        this.generalPriceLayout = (LinearLayout) this.mRootView.findViewById(ViewIds.ll_general_price);
        this.finalPriceView = (TextView) this.mRootView.findViewById(ViewIds.tv_final_price);
        AppMethodBeat.o(4556629);
    }

    /**
     * These static entry points let the listener classes reach the private click handlers.
     */
    public static void dispatchPriceClick(OrderBottomBarHelper viewHelper, DistributionPriceCalc priceCalc, View view) {
        viewHelper.onPriceClick(priceCalc, view);
    }

    public static void dispatchUseNowClick(OrderBottomBarHelper viewHelper, View view) {
        viewHelper.onUseNowClick(view);
    }

    public static void dispatchReservationClick(OrderBottomBarHelper viewHelper, View view) {
        viewHelper.onReservationClick(view);
    }

    /**
     * This must run after initView, because the button fields are assigned there.
     */
    public void setupListeners() {
        AppMethodBeat.i(4854538);
        this.orderNowButton.setOnClickListener(new UseNowClickListener(this));
        this.reservationButton.setOnClickListener(new ReservationClickListener(this));
        // The flag defaults to false when the key is absent, and then the layout's own colors are
        // kept.
        if (KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE).booleanValue()) {
            this.orderNowButton.setBackgroundTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_economic_main));
            this.reservationButton.setBackgroundTintList(AppCompatResources.getColorStateList(this.activity, ColorResources.color_economic_main));
            this.reservationButton.setTextColor(AppCompatResources.getColorStateList(this.activity, ColorResources.color_economic_main));
        }
        AppMethodBeat.o(4854538);
    }

    private void onUseNowClick(View view) {
        AppMethodBeat.i(4790948);
        // A true result means the order is blocked: a toast has been shown or the login screen has
        // been opened.
        if (validateOrder("立即用车")) {
            AppMethodBeat.o(4790948);
        } else if (this.viewModel.canPlaceOrder() && this.viewModel.priceCalculated && this.viewModel.orderForm != null) {
            // The timestamp is in milliseconds, so this sets the use time to 10 minutes from now.
            this.viewModel.orderForm.setTimestamp(ENeedAbandonedUtil.getCurrentTimeStamp() + 600000);
            this.useRightNow = true;
            // The order is saved before openConfirmPage, which reads the timestamp back from
            // orderForm into the request's use time.
            this.viewModel.saveOrderInfo();
            openConfirmPage();
            AppMethodBeat.o(4790948);
        } else {
            AppMethodBeat.o(4790948);
        }
    }

    /**
     * A user counts as logged in only when the stored TOKEN value is non-empty.
     */
    public boolean isLoggedIn() {
        AppMethodBeat.i(4556666);
        if (EStringUtil.isEmpty(KVManager.getDefaultKV().get("TOKEN", ""))) {
            AppMethodBeat.o(4556666);
            return false;
        }
        AppMethodBeat.o(4556666);
        return true;
    }

    public final void jumpToLogin2(String jumpType) {
        AppMethodBeat.i(4814510);
        Bundle bundle = new Bundle();
        bundle.putString("login_jump_type", jumpType);
        EOneKeyLoginUtil.getInstance(this.activity).jumpToLogin(bundle);
        AppMethodBeat.o(4814510);
    }

    /**
     * Returns true when the order must not proceed. Checks run in a fixed order and the first
     * failure wins: login, first address filled, city id and vehicle list present, at least two
     * filled addresses, price calculated, and the address count. Entries are read with integer
     * keys 0 to size-1.
     */
    public final boolean validateOrder(String loginJumpType) {
        AppMethodBeat.i(4821548);
        LinkedHashMap linkedHashMap = this.viewModel.addressInfos;
        int maxAddressCount = this.viewModel.getMaxAddressCount(this.activity);
        int i = 0;
        if (!isLoggedIn()) {
            jumpToLogin2(loginJumpType);
            AppMethodBeat.o(4821548);
            return true;
        } else if (linkedHashMap == null || (EStringUtil.isEmpty(((AddressInfo) linkedHashMap.get(0)).getAddr()) && EStringUtil.isEmpty(((AddressInfo) linkedHashMap.get(0)).getName()))) {
            HllToast.showShortToast(this.activity.getString(StringResIds.distribution_order_str_204));
            AppMethodBeat.o(4821548);
            return true;
        } else if ((linkedHashMap.get(0) != null && ((AddressInfo) linkedHashMap.get(0)).getCity_id() == 0) || this.viewModel.vehicleTypeList == null || this.viewModel.vehicleTypeList.getVehicleItems() == null || this.viewModel.vehicleTypeList.getVehicleItems().size() == 0) {
            HllToast.showAlertToast(this.activity.getString(StringResIds.distribution_order_str_209));
            AppMethodBeat.o(4821548);
            return true;
        } else {
            // count the addresses that have either an address or a name filled in
            int filledCount = 0;
            // Example: entries 0 and 2 filled and entry 1 blank gives filledCount 2, which passes
            // the next check.
            while (i < linkedHashMap.size()) {
                if (!(EStringUtil.isEmpty(((AddressInfo) linkedHashMap.get(i)).getAddr()) && EStringUtil.isEmpty(((AddressInfo) linkedHashMap.get(i)).getName()))) {
                    filledCount++;
                }
                i++;
            }
            if (filledCount < 2) {
                HllLog.iOnline("下单界面 checkAddress tempAddressInfo = " + EGsonUtil.getEmptyGson().toJson(linkedHashMap));
                HllToast.showShortToast(this.activity.getString(StringResIds.distribution_order_str_204));
                AppMethodBeat.o(4821548);
                return true;
            } else if (!this.viewModel.priceCalculated) {
                HllToast.showShortToast(this.activity.getString(StringResIds.distribution_order_str_pricecal_null));
                AppMethodBeat.o(4821548);
                return true;
            } else if (linkedHashMap.size() - 1 > maxAddressCount) {
                HllToast.showAlertToast(Html.fromHtml(this.activity.getString(StringResIds.distribution_order_str_205, new Object[]{Integer.valueOf(maxAddressCount)})).toString());
                AppMethodBeat.o(4821548);
                return true;
            } else {
                AppMethodBeat.o(4821548);
                return false;
            }
        }
    }

    private void onReservationClick(View view) {
        AppMethodBeat.i(4790684);
        if (validateOrder("预约")) {
            AppMethodBeat.o(4790684);
        } else if (!this.viewModel.canPlaceOrder() || !this.viewModel.priceCalculated || this.viewModel.orderForm == null) {
            AppMethodBeat.o(4790684);
        } else if (this.viewModel.vehicleItems == null || this.viewModel.vehicleItems.size() == 0) {
            AppMethodBeat.o(4790684);
        } else {
            // The minimum lead time in seconds: 1800 when vehicleAttr is 0, otherwise 600.
            long leadSeconds = this.viewModel.vehicleAttr == 0 ? 1800 : 600;
            long timestamp = this.viewModel.orderForm.getTimestamp() - ENeedAbandonedUtil.getCurrentTimeStamp();
            // Example: vehicleAttr is 0 and the stored time is 20 minutes ahead. Then 1,200,000 ms
            // is less than 1,800,000 ms, so the stored time is cleared and saved, and the picker
            // opens with 0.
            if (timestamp < leadSeconds * 1000) {
                this.viewModel.orderForm.setTimestamp(0);
                this.viewModel.saveOrderInfo();
                timestamp = 0;
            } else {
                timestamp = this.viewModel.orderForm.getTimestamp();
            }
            // The three numbers are passed unchanged as the day count and the two minute values
            // for genTruckTimeDatas.
            showReservationPicker(timestamp, 7, 30, 10);
            AppMethodBeat.o(4790684);
        }
    }

    /**
     * Opens the time picker only when the order's hit_one_price is not 1. Confirming a slot stores
     * the time, saves it and opens the confirm page. Both confirming and closing report how many
     * seconds the picker was open.
     */
    public final void showReservationPicker(long timestamp, int dayCount, int firstMinutes, int secondMinutes) {
        AppMethodBeat.i(4854213);
        if (this.viewModel.orderForm.getHit_one_price() != 1) {
            final long openTime = ENeedAbandonedUtil.getCurrentTimeStamp();
            // A timestamp in the past, or 0, gives 0. A time 90,000 ms ahead gives 90 seconds as
            // the dialog's initial offset.
            int secondsFromNow = timestamp - ENeedAbandonedUtil.getCurrentTimeStamp() < 0 ? 0
                    : (int) (timestamp - ENeedAbandonedUtil.getCurrentTimeStamp()) / 1000;
            NewBaseTimePickDialog newBaseTimePickDialog = new NewBaseTimePickDialog(this.activity, ENeedAbandonedUtil.genTruckTimeDatas(dayCount, firstMinutes, secondMinutes), secondsFromNow);
            newBaseTimePickDialog.setTitle(this.activity.getString(StringResIds.distribution_dialog_order_life_cycle_bigcar_title));
            newBaseTimePickDialog.setPriceShow(false);
            newBaseTimePickDialog.setCancelable(false);
            newBaseTimePickDialog.setCanceledOnTouchOutside(false);
            newBaseTimePickDialog.setOnDateSetListener(new NewBaseTimePickDialog.OnDateSetListener() {
                @Override
                public void closeLeftCallback() {
                    AppMethodBeat.i(183789541);
                    // The dialog's open time was captured when it was built, so this is the whole
                    // seconds the dialog stayed open.
                    long currentTimeStamp = (ENeedAbandonedUtil.getCurrentTimeStamp() - openTime) / 1000;
                    OrderBottomBarHelper.this.reportReservationExit(currentTimeStamp, "点击关闭");
                    AppMethodBeat.o(183789541);
                }

                @Override
                public void onDateSet(@Nullable ITimePickItem item) {
                    AppMethodBeat.i(4803911);
                    // getCalc_time is in seconds and is scaled to milliseconds before it is
                    // stored.
                    long calc_time = item.getCalc_time() * 1000;
                    OrderBottomBarHelper.this.viewModel.orderForm.setTimestamp(calc_time);
                    HllLog.iOnline("更新时间的时间戳: " + calc_time);
                    // A picked time at most 600,000 ms (10 minutes) away still counts as use-now.
                    // For example, 8 minutes ahead gives true and 30 minutes ahead gives false.
                    OrderBottomBarHelper.this.useRightNow = calc_time - ENeedAbandonedUtil.getCurrentTimeStamp() <= 600000;
                    OrderBottomBarHelper.this.viewModel.saveOrderInfo();
                    OrderBottomBarHelper.this.openConfirmPage();
                    HllLog.iOnline("下单首页 大车非一口价预约时间下单 time=" + new SimpleDateFormat(OrderBottomBarHelper.this.activity.getString(StringResIds.distribution_order_str_210)).format(Long.valueOf(OrderBottomBarHelper.this.viewModel.orderForm.getTimestamp())));
                    long currentTimeStamp = (ENeedAbandonedUtil.getCurrentTimeStamp() - openTime) / 1000;
                    OrderBottomBarHelper.this.reportReservationExit(currentTimeStamp, "点击确定");
                    AppMethodBeat.o(4803911);
                }
            });
            newBaseTimePickDialog.setOnDismissListener(dialogInterface -> {
            });
            newBaseTimePickDialog.show();
        }
        AppMethodBeat.o(4854213);
    }

    /**
     * Sends one analytics event with the stored ep_id, the stay time in seconds and the exit type
     * label.
     */
    public void reportReservationExit(long stayTime, String exitType) {
        AppMethodBeat.i(4528092);
        HashMap hashMap = new HashMap();
        hashMap.put("ep_id", KVManager.getDefaultKV().get("ep_id", ""));
        hashMap.put("stay_time", Long.valueOf(stayTime));
        hashMap.put("exit_type", exitType);
        ESensorsDataUtil.reportSensorsData("ep_customized_project_order_homepage_reserved_order_time_popup_exit", hashMap);
        AppMethodBeat.o(4528092);
    }

    public void updateTotalPrice() {
        AppMethodBeat.i(4480797);
        // The total is taken from orderForm, so the price must already be set there.
        long totalPrice = this.viewModel.orderForm.getTotalPrice();
        Typeface typeface = Typeface.createFromAsset(this.activity.getAssets(), "TG-TYPE-Bold.otf");
        this.finalPriceView.setTypeface(typeface);
        ((TextView) this.activity.findViewById(ViewIds.tv_final_price_symbol)).setTypeface(typeface);
        // getTotalPrice is passed through EConverterUtil.fen2Yuan before display.
        this.finalPriceView.setText(EConverterUtil.fen2Yuan(totalPrice));
        AppMethodBeat.o(4480797);
    }

    public void showGeneralPrice(DistributionPriceCalc distributionPriceCalc) {
        AppMethodBeat.i(4517610);
        // The value 0 makes the layout visible and 8 removes it, which swaps the calculating text
        // for the price.
        this.generalPriceLayout.setVisibility(0);
        this.calculatingView.setVisibility(8);
        // A new listener is bound on each call, so the quotation detail always opens with the
        // latest calculation.
        this.generalPriceLayout.setOnClickListener(new PriceClickListener(this, distributionPriceCalc));
        updateTotalPrice();
        AppMethodBeat.o(4517610);
    }

    private void onPriceClick(DistributionPriceCalc distributionPriceCalc, View view) {
        AppMethodBeat.i(2033615818);
        this.viewModel.openQuotationDetail(this.activity, distributionPriceCalc);
        AppMethodBeat.o(2033615818);
    }

    /**
     * Stops with a toast when offline. Otherwise it builds the Bundle for the confirm screen and
     * navigates there. The route path string must match the target screen's registration.
     */
    public final void openConfirmPage() {
        AppMethodBeat.i(4480971);
        if (!NetworkInfoManager.getInstance().isConnected()) {
            HllToast.showLongToast(this.activity.getString(StringResIds.network_error));
            AppMethodBeat.o(4480971);
            return;
        }
        Bundle bundle = new Bundle();
        int currentCityId = this.viewModel.getCurrentCityId();
        // selectedVehicleIndex must be a valid index into vehicleItems.
        DistributionVehicleItem distributionVehicleItem = this.viewModel.vehicleItems.get(this.viewModel.selectedVehicleIndex);
        bundle.putInt("orderCity", currentCityId);
        bundle.putInt("isTruck", this.viewModel.vehicleAttr);
        bundle.putInt("currentIndex", this.viewModel.selectedVehicleIndex);
        // The shared request is updated in place before it goes into the Bundle, so it carries the
        // current useRightNow and timestamp.
        this.viewModel.priceCalcReq.setUseRightNow(this.useRightNow);
        this.viewModel.priceCalcReq.setUseTime(this.viewModel.orderForm.getTimestamp() + "");
        bundle.putSerializable("priceCalcReq", this.viewModel.priceCalcReq);
        bundle.putSerializable("vehicleItem", distributionVehicleItem);
        bundle.putSerializable("priceInfo", this.viewModel.priceCalc);
        bundle.putSerializable("title", this.viewModel.remarkText);
        bundle.putInt("invalidProjectNum", this.viewModel.invalidProjectNum);
        bundle.putInt("onGoingProjectNum", this.viewModel.ongoingProjectNum);
        DistributionPriceCalcReq distributionPriceCalcReq = this.viewModel.priceCalcReq;
        if (distributionPriceCalcReq != null) {
            bundle.putBoolean("useRightNow", distributionPriceCalcReq.isUseRightNow());
        }
        RouteNavigator.getInstance().build("/distribution/DistributionOrderConfirmActivity").addFlags(536870912).with(bundle).navigation(this.activity);
        AppMethodBeat.o(4480971);
    }

    public void onEvent(String eventType, DistributionEvent distributionEvent) {
        AppMethodBeat.i(4802584);
        // HIDE_CALCULATE_PRICE hides both the price and the calculating text. The progress event
        // shows only the calculating text.
        if (eventType.equals(DistributionEvent.HIDE_CALCULATE_PRICE)) {
            this.generalPriceLayout.setVisibility(8);
            this.calculatingView.setVisibility(8);
        } else if (eventType.equals(DistributionEvent.HIDE_CALCULATE_PRICE_PROGRESS)) {
            this.generalPriceLayout.setVisibility(8);
            this.calculatingView.setVisibility(0);
        } else if (eventType.equals(DistributionEvent.BOTTOM_BTN_CLICK)) {
            // For this event getObj must hold a non-null Boolean, which enables or disables both
            // order buttons together.
            Boolean bool = (Boolean) distributionEvent.getObj();
            this.orderNowButton.setEnabled(bool.booleanValue());
            this.reservationButton.setEnabled(bool.booleanValue());
        }
        AppMethodBeat.o(4802584);
    }
}
