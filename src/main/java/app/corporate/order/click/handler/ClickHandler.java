/*
 * Builds the order home's service panel from its own layout and acts as the bridge between those
 * views and the view model, whose fields hold the shared state: the order form, the two prices,
 * the chosen option index, the reserve hours and the address map. init must run after
 * construction, because the taps are wired only there. setPrice and then setSecondPrice fill the
 * two price options, and showSelected records which one is chosen. Every tap first passes canGoOn.
 * It then either asks the view model for one-price times, which come back through
 * setOnePriceTimes, or opens a time picker. Both paths end in setTimeAndGo, which saves the form
 * and moves on to confirm.
 */
package app.corporate.order.click.handler;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.ITimePickItem;
import com.wellaria.zenverex.common.entity.OnePriceItem;
import com.wellaria.zenverex.common.entity.PriceCalculateEntity;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.helper.ViewHelper;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EOrderFlowUtil;
import com.wellaria.zenverex.common.utils.ESdkModelConverterUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.customview.BaseTimePickDialog;
import com.wellaria.zenverex.eclient.module_order.customview.NewChooseTime;
import com.wellaria.zenverex.eclient.module_order.customview.TimePickDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.TimeAndPrices;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderHomeActivityViewModel;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.common.ui.HllToast;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The order home's service part: the use time, the extend services of the city's config, the
 * additional-service row and the bottom (use now, reservation, the two price options, pricing
 * again). Its taps call the view model as the MVP home's do; a chosen order goes on to the confirm
 * page, /order/NewOrderConfirmActivity. It also takes the place picker's answer (onEvent) and
 * refills the address list from the stored form.
 */
public class ClickHandler extends ViewHelper {
    /** Bottom modes: 1 one price, 2 pricing, 3 pricing failed (price again), 4 two prices. */
    public int mode = 1;
    public final Activity activity;
    public final OrderHomeActivityViewModel viewModel;
    /**
     * The last entity given to setPrice, kept even when null. selectPrice needs it to open the fee
     * detail, and useNow uses it to count the one-price items.
     */
    public PriceCalculateEntity priceEntity;

    public final TextView useTimeView;
    public final TextView extendServicesView;
    public final TextView additionalView;
    public final View bottomLayout;
    public final View twoPriceLayout;
    public final TextView leftPriceView;
    public final TextView rightPriceView;
    public final TextView recalculateView;
    public final Button nowButton;
    public final Button reservationButton;

    /**
     * The layout is inflated with no parent, so nothing here attaches it. The host takes it from
     * getServiceLayout and adds it itself. No listener is set until init runs.
     */
    public ClickHandler(Activity activity, OrderHomeActivityViewModel viewModel) {
        super(activity);
        this.activity = activity;
        this.viewModel = viewModel;
        mRootView = LayoutInflater.from(activity).inflate(R.layout.order_home_part_service, null);
        useTimeView = mRootView.findViewById(R.id.tv_order_home_use_time);
        extendServicesView = mRootView.findViewById(R.id.tv_order_home_extend_services);
        additionalView = mRootView.findViewById(R.id.tv_order_home_additional);
        bottomLayout = mRootView.findViewById(R.id.ll_order_home_bottom);
        twoPriceLayout = mRootView.findViewById(R.id.ll_order_home_two_price);
        leftPriceView = mRootView.findViewById(R.id.tv_order_home_price_left);
        rightPriceView = mRootView.findViewById(R.id.tv_order_home_price_right);
        recalculateView = mRootView.findViewById(R.id.tv_order_home_recalculate);
        nowButton = mRootView.findViewById(R.id.btn_order_home_now);
        reservationButton = mRootView.findViewById(R.id.btn_order_home_reservation);
    }

    /** Wires the taps and shows the stored use time. */
    public void init() {
        // The reservation button and the use time row share one handler. Use now can also fall
        // into it when the right price option is chosen in mode 4.
        nowButton.setOnClickListener(v -> useNow());
        reservationButton.setOnClickListener(v -> chooseTime());
        useTimeView.setOnClickListener(v -> chooseTime());
        leftPriceView.setOnClickListener(v -> selectPrice(1));
        rightPriceView.setOnClickListener(v -> selectPrice(2));
        // Pricing again goes through the same placeOrder call as the rest of the page, with its
        // own reason label.
        recalculateView.setOnClickListener(v -> viewModel.placeOrder("重新计价"));
        refreshUseTime();
    }

    /**
     * The inherited root view, which the host adds to its own layout.
     */
    public View getServiceLayout() {
        return mRootView;
    }

    public void setVisibility(int visibility) {
        mRootView.setVisibility(visibility);
    }

    public void setBottomVisible(boolean visible) {
        bottomLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setAdditionalVisible(boolean visible) {
        additionalView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setExtendServices(ArrayList<String> services) {
        // A null or empty list hides the row rather than showing an empty label.
        if (services == null || services.isEmpty()) {
            extendServicesView.setVisibility(View.GONE);
            return;
        }
        // Names are joined with the ideographic comma, so ["A", "B"] fills the format argument as
        // "A、B".
        extendServicesView.setText(activity.getString(R.string.order_home_part_extend_services, TextUtils.join("、", services)));
        extendServicesView.setVisibility(View.VISIBLE);
    }

    /** A reserved time still ahead shows as a date; anything else is "use now". */
    public void refreshUseTime() {
        // A missing form counts as time 0. The date is shown only when the form is marked reserved
        // (1) and the time is still in the future, so a reservation that has passed reads "use
        // now" again.
        long time = viewModel.orderForm == null ? 0 : viewModel.orderForm.getTimestamp();
        if (viewModel.orderForm != null && viewModel.orderForm.getIs_subscribe() == 1 && time > System.currentTimeMillis()) {
            useTimeView.setText(new SimpleDateFormat(activity.getString(R.string.order_str_time_format), Locale.CHINA).format(time));
        } else {
            useTimeView.setText(R.string.order_str_use_car_now);
        }
    }

    public void setMode(int mode) {
        this.mode = mode;
        // Modes 2 and 3 leave the two-price row as it was. Only mode 3 shows pricing again, and
        // both buttons are enabled only in modes 1 and 4, so mode 2 disables them both.
        if (mode == 1) {
            twoPriceLayout.setVisibility(View.GONE);
        } else if (mode == 4) {
            twoPriceLayout.setVisibility(View.VISIBLE);
        }
        recalculateView.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        boolean enabled = mode == 1 || mode == 4;
        nowButton.setEnabled(enabled);
        reservationButton.setEnabled(enabled);
    }

    /**
     * Two prices: the first two one-price items (use within / after their reserve hours), or the
     * price now and, once setSecondPrice has it, the appointment price. The cheaper is chosen.
     */
    public void setPrice(PriceCalculateEntity entity) {
        // This is stored before the null check, so a null entity also clears the entity that
        // selectPrice and useNow read.
        priceEntity = entity;
        if (entity == null) {
            return;
        }
        List<OnePriceItem> items = entity.getOnePriceItem();
        // Reserve values are in seconds and are turned into whole hours by integer division, so
        // 7200 gives 2 and 5400 gives 1. mReverse keeps the right item's hours for
        // setOnePriceTimes. Prices stay in fen in the view model and are shown in yuan.
        if (items != null && items.size() >= 2) {
            OnePriceItem left = items.get(0);
            OnePriceItem right = items.get(1);
            viewModel.firstPrice = left.getPriceInfo() == null ? 0 : left.getPriceInfo().getFinal_price();
            viewModel.secondPrice = right.getPriceInfo() == null ? 0 : right.getPriceInfo().getFinal_price();
            viewModel.mReverse = right.getReserve() / 3600;
            leftPriceView.setText(activity.getString(R.string.order_home_part_one_price, EConverterUtil.fen2Yuan(viewModel.firstPrice),
                    left.getReserve() / 3600 + activity.getString(R.string.usercar_intime)));
            rightPriceView.setText(activity.getString(R.string.order_home_part_one_price, EConverterUtil.fen2Yuan(viewModel.secondPrice),
                    (int) viewModel.mReverse + activity.getString(R.string.usercar_intime_extral)));
        } else {
            // With fewer than two one-price items, the left option is the price for using now and
            // the right is a reservation placeholder.
            viewModel.firstPrice = entity.getPriceInfo() == null ? 0 : entity.getPriceInfo().getFinal_price();
            // The appointment price is not known yet (setSecondPrice brings it).
            viewModel.secondPrice = 0;
            viewModel.doublePriceIsTimeNow = true;
            leftPriceView.setText(activity.getString(R.string.order_home_part_one_price, EConverterUtil.fen2Yuan(viewModel.firstPrice),
                    activity.getString(R.string.order_str_use_car_now)));
            rightPriceView.setText(R.string.order_home_part_reservation);
        }
        twoPriceLayout.setVisibility(View.VISIBLE);
        // The right option is chosen only when a positive second price is lower. First 5000 and
        // second 4500 picks 2, while a second price of 0 keeps 1.
        showSelected(viewModel.secondPrice > 0 && viewModel.secondPrice < viewModel.firstPrice ? 2 : 1);
    }

    /** The appointment price (index 1 of the two options is the right one). */
    public void setSecondPrice(PriceCalculateEntity entity, int index) {
        if (entity == null || entity.getPriceInfo() == null) {
            return;
        }
        // secondHour is the whole number of hours between the form's stored time and now, so a
        // time 2.5 hours ahead gives 2.
        viewModel.secondPrice = entity.getPriceInfo().getFinal_price();
        viewModel.secondHour = (int) ((viewModel.orderForm.getTimestamp() - System.currentTimeMillis()) / 3600000);
        // An index of 1 writes the right option; any other value writes the left.
        TextView target = index == 1 ? rightPriceView : leftPriceView;
        target.setText(activity.getString(R.string.order_home_part_one_price, EConverterUtil.fen2Yuan(viewModel.secondPrice),
                activity.getString(R.string.order_str_book_a_car)));
        twoPriceLayout.setVisibility(View.VISIBLE);
        // No positive check is needed here, since the price has just arrived. A tie keeps the left
        // option.
        showSelected(viewModel.secondPrice < viewModel.firstPrice ? 2 : 1);
    }

    /** Tapping the chosen option opens its fee detail; the other option is chosen instead. */
    private void selectPrice(int index) {
        // The detail opens only for the option already chosen, and only when an entity is held.
        // Any other tap just moves the selection.
        if (index == viewModel.doublePriceBtnIndex && priceEntity != null) {
            viewModel.toPriceDetail(priceEntity);
        } else {
            showSelected(index);
        }
    }

    /**
     * The view model's index must follow the views, because useNow and setOnePriceTimes read that
     * index and not the selected state.
     */
    private void showSelected(int index) {
        viewModel.doublePriceBtnIndex = index;
        leftPriceView.setSelected(index == 1);
        rightPriceView.setSelected(index == 2);
    }

    private boolean canGoOn(String from) {
        // checkAddress returning true stops the tap. The order must also be placeable and priced,
        // with a form present.
        if (viewModel.checkAddress(activity, from)) {
            return false;
        }
        return viewModel.isCanPlaceOrder() && viewModel.isPriceCal && viewModel.orderForm != null;
    }

    /** Use now: ten minutes ahead, not reserved. Two one-prices first ask for the time. */
    private void useNow() {
        if (!canGoOn("立即用车")) {
            return;
        }
        // In two-price mode the right option means a later time, so use now opens the picker
        // instead.
        if (mode == 4 && viewModel.doublePriceBtnIndex == 2) {
            chooseTime();
            return;
        }
        // Setting showTimeDialog before the request marks that the answer should open the picker.
        // setOnePriceTimes clears the flag again.
        if (viewModel.orderForm.getHit_one_price() == 1 && priceEntity != null
                && priceEntity.getOnePriceItem() != null && priceEntity.getOnePriceItem().size() >= 2) {
            viewModel.showTimeDialog = true;
            viewModel.getOnePriceList();
            return;
        }
        viewModel.orderForm.setIs_subscribe(0);
        // Use now is stored as ten minutes from now (600000 ms) with the reserved flag 0, and it
        // is saved before leaving for confirm.
        viewModel.orderForm.setTimestamp(System.currentTimeMillis() + 10 * 60 * 1000);
        viewModel.saveOrderInfo();
        toConfirm();
    }

    /**
     * Reservation: a one-price order picks from the one-price times (setOnePriceTimes); otherwise
     * the truck or small-car time picker of the city's life-cycle config (asked for first if not
     * there yet).
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private void chooseTime() {
        if (!canGoOn("预约")) {
            return;
        }
        if (viewModel.orderForm.getHit_one_price() == 1) {
            viewModel.showTimeDialog = true;
            viewModel.getOnePriceList();
            return;
        }
        OrderLifeCycle lifeCycle = viewModel.mOrderLifeCycle;
        // Without the city's life-cycle config, this tap only requests it and opens no picker.
        if (lifeCycle == null) {
            viewModel.getReservationsLifeCycleConfig();
            return;
        }
        // Small cars (isTruck 0) need 30 minutes of lead and trucks need 10. A stored time closer
        // than that, or already past, resets to 0 so the picker starts from its default: a truck
        // time 5 minutes away becomes 0.
        long minuteLimit = viewModel.isTruck == 0 ? 30 : 10;
        long selectDate = viewModel.orderForm.getTimestamp();
        if (selectDate - System.currentTimeMillis() < minuteLimit * 60 * 1000) {
            selectDate = 0;
        }
        if (viewModel.isTruck == 0) {
            OrderLifeCycle.SmallCarConfig config = lifeCycle.getSmallCarConfig();
            NewChooseTime chooseTime = new NewChooseTime(activity, selectDate, new NewChooseTime.OnConfirmListener() {
                @Override
                public void onConfirm(datetime.DateTime time, boolean isNowUse) {
                    // Choosing now in the picker stores the same ten-minute-ahead, unreserved time
                    // as the use now button.
                    if (isNowUse) {
                        setTimeAndGo(System.currentTimeMillis() + 10 * 60 * 1000, 0);
                        return;
                    }
                    if (time == null) {
                        return;
                    }
                    setTimeAndGo(time.getTimeInMillis(), 1);
                }

                @Override
                public void onChangeTime(datetime.DateTime time) {
                }
            }, config == null ? 3 : config.getPredictLimit() + 1, config == null ? 10 : config.getTimeStep(),
                    config == null ? 30 : config.getTimeStart());
            chooseTime.setShowNow(true);
            chooseTime.show(true);
        } else {
            OrderLifeCycle.BigCarConfig config = lifeCycle.getBigCarConfig();
            // The truck picker's start position is the number of seconds from now to the stored
            // time, or 0 when there is none.
            int position = selectDate == 0 ? 0 : (int) ((selectDate - System.currentTimeMillis()) / 1000);
            BaseTimePickDialog dialog = new BaseTimePickDialog(activity, (List) ENeedAbandonedUtil.genTruckTimeDatas(
                    config == null ? 3 : config.getPredictLimit() + 1, config == null ? 30 : config.getTimeStep(),
                    config == null ? 10 : config.getTimeStart()), position);
            dialog.setTitle(activity.getString(R.string.dialog_order_life_cycle_bigcar_title));
            dialog.setPriceShow(false);
            dialog.setNowUseShow(true);
            dialog.setOnDateSetListener(item -> {
                // The item's time is in seconds. It counts as reserved only when more than ten
                // minutes ahead, so a pick 8 minutes out is stored as unreserved.
                long time = ((ITimePickItem) item).getCalc_time() * 1000L;
                setTimeAndGo(time, time - System.currentTimeMillis() > 10 * 60 * 1000 ? 1 : 0);
            });
            dialog.show();
        }
    }

    private void setTimeAndGo(long time, int subscribe) {
        // The form is changed and saved before the row is redrawn and the confirm page opens, so
        // both read the new time.
        viewModel.orderForm.setTimestamp(time);
        viewModel.orderForm.setIs_subscribe(subscribe);
        viewModel.saveOrderInfo();
        refreshUseTime();
        toConfirm();
    }

    /** The one-price times asked for by a tap: the chosen time and its price go on to confirm. */
    public void setOnePriceTimes(TimeAndPrices prices) {
        // The flag is cleared first, so it is also cleared when the answer is empty and only a
        // toast is shown.
        viewModel.showTimeDialog = false;
        if (prices == null || prices.getOnePriceItem() == null || prices.getOnePriceItem().isEmpty()) {
            HllToast.showAlertToast(activity, activity.getString(R.string.order_one_price_time_error));
            return;
        }
        // The right option starts the picker past its reserve, converted back to seconds (2 hours
        // gives 7200). The left option starts at 0 and is the only one that offers using now.
        int reserve = viewModel.doublePriceBtnIndex == 2 ? (int) (viewModel.mReverse * 60 * 60) : 0;
        TimePickDialog dialog = new TimePickDialog(activity, prices.getOnePriceItem(), reserve);
        dialog.setPriceShow(true);
        dialog.setNowUseShow(viewModel.doublePriceBtnIndex == 1);
        dialog.setOnDateSetListener(item -> {
            // The order can change while the dialog is open, so the placing gates are checked
            // again. The address check is not repeated here.
            if (item == null || !viewModel.isCanPlaceOrder() || !viewModel.isPriceCal || viewModel.orderForm == null) {
                return;
            }
            viewModel.orderForm.setHit_one_price(1);
            viewModel.orderForm.setOnePriceItem(item);
            // The calculation id is copied only when one exists, so an empty id never replaces the
            // form's own.
            if (viewModel.priceInfo != null && !EStringUtil.isEmpty(viewModel.priceInfo.getPrice_calculate_id())) {
                viewModel.orderForm.setPrice_calculate_id(viewModel.priceInfo.getPrice_calculate_id());
            }
            setTimeAndGo(item.getCalc_time() * 1000L, 1);
        });
        dialog.show();
    }

    /** The view model keeps the form; then the confirm page, as the MVP home goes on. */
    private void toConfirm() {
        // The form is handed to the view model even when offline. Only the move to the confirm
        // page waits for a connection.
        viewModel.toOrderRequest();
        if (NetworkInfoManager.getInstance().isConnected(activity)) {
            ARouter.getInstance().build("/order/NewOrderConfirmActivity").navigation(activity);
        }
    }

    /** The stored form's addresses: the first two fill the start and first stop, the rest follow. */
    public void refreshAddressList() {
        viewModel.tempAddressInfo.clear();
        // Keys 0 and 1 are seeded with empty entries, so the start and first stop rows exist even
        // without a stored form.
        viewModel.tempAddressInfo.put(0, new AddressInfo());
        viewModel.tempAddressInfo.put(1, new AddressInfo());
        List<AddressInfo> infos = viewModel.orderForm == null ? null : viewModel.orderForm.getAddressInfos();
        if (infos != null) {
            for (int i = 0; i < infos.size(); i++) {
                AddressInfo item = infos.get(i);
                // A stored address with a city id but no name gets its name looked up from the id.
                if (TextUtils.isEmpty(item.getCity()) && item.getCity_id() != 0) {
                    item.setCity(ESharedUtil.getCityNameById(activity, item.getCity_id()));
                }
                // The first two items replace the seeds at keys 0 and 1. Later items are appended
                // at the map's current size, so four items land at keys 0, 1, 2 and 3.
                viewModel.tempAddressInfo.put(i <= 1 ? i : viewModel.tempAddressInfo.size(), item);
            }
        }
        if (viewModel.addressSelectAdapter != null) {
            viewModel.addressSelectAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The place picker's answer for this page (FROM_PAGE 0): the place goes into its row and the
     * order is priced again; a start in another city first loads that city.
     */
    public void onEvent(HashMapEvent event) {
        if (event == null || !"mapStops".equals(event.event)) {
            return;
        }
        Object fromPage = event.hashMap.get("FROM_PAGE");
        Object mapStop = event.hashMap.get("mapStop");
        // Only answers for this page (FROM_PAGE as the Integer 0) that carry a place are taken.
        if (!(fromPage instanceof Integer) || (Integer) fromPage != 0 || mapStop == null) {
            return;
        }
        int index = (Integer) event.hashMap.get("mapIndex");
        // Whatever object the event holds is turned into a Stop by writing it to JSON and reading
        // it back.
        Stop stop = EGsonUtil.getGson().fromJson(EGsonUtil.getGson().toJson(mapStop), Stop.class);
        AddressInfo addressInfo = ESdkModelConverterUtil.convertStopToAddressInfo(stop);
        addressInfo.setCity_id(EOrderFlowUtil.findCityIdByStr(activity, stop.getCity()));
        HllLog.iOnline("下单首页 选择完地址后的回调 index=" + index);
        viewModel.tempAddressInfo.put(index, addressInfo);
        viewModel.addressSelectAdapter.notifyDataSetChanged();
        viewModel.judgeClearConfrimData(viewModel.tempAddressInfo, viewModel.orderForm);
        // After the clearing check, the form is read again from storage and saved, so the steps
        // that follow use the stored copy.
        viewModel.orderForm = ESharedUtil.getOrderForm();
        viewModel.saveOrderInfo();
        if (index == 0) {
            // A start whose city name does not contain the current order city switches the city.
            // The city suffix is stripped and the name saved, then that city's info is loaded, and
            // this event does no pricing.
            if (addressInfo.getCity() != null && !addressInfo.getCity().contains(viewModel.orderCity)) {
                viewModel.orderCity = addressInfo.getCity().replaceAll(activity.getString(R.string.order_str_city), "");
                ESharedUtil.saveOrderCity(activity, viewModel.orderCity);
                viewModel.getCityInfoItem(addressInfo.getCity_id(), null);
                return;
            }
            // When the names match but both city ids are known and differ, that city's info is
            // loaded instead.
            if (addressInfo.getCity_id() != 0 && viewModel.cityInfoItem != null
                    && viewModel.cityInfoItem.getCity_id() != 0 && addressInfo.getCity_id() != viewModel.cityInfoItem.getCity_id()) {
                viewModel.getCityInfoItem(addressInfo.getCity_id(), null);
                return;
            }
        }
        // Any other row, or a start in the same city, has the order priced again.
        viewModel.placeOrder(activity.getString(R.string.order_str_set_address));
    }
}
