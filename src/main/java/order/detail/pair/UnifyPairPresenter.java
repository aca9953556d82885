/*
 * Presenter base for the order pairing screen: it keeps the current order detail, life-cycle
 * config, remarks and tags, and answers the OrderDetailView callbacks by forwarding them to the
 * DetailActionListener, the EventBus, the sensor reporters and the order presenter. setCallback
 * opens a big-vehicle or small-vehicle time picker and sends the chosen time through
 * OrderDetailUtils. Named countdowns live in one CountdownManager. After togglePolling(true), a
 * poll task posts a CountdownTask to the main handler once per second, and that task ticks the
 * manager. release() must be called to unregister the poll task and drop the queued ticks.
 */
package order.detail.pair;

import detail.DetailActionListener;

import order.wait.display.WaitSensorsReporter;

import order.detail.callback.OrderDetailView;

import app.resources.StringResourceIds;

import android.app.Activity;

import com.ellenia.wp.poll.HDLXManager;
import com.ellenia.wp.poll.HDPollTask;
import com.wellaria.zenverex.common.constant.EventBusAction;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderLifeCycle;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.utils.CountdownManager;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.utils.TimeUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.EventBus;

public abstract class UnifyPairPresenter implements OrderDetailView {

    public boolean pollingStarted;
    /**
     * Incremented by each onPoll call of the registered poll task. It is volatile so that a thread
     * other than the one polling reads the latest count.
     */
    public volatile int pollTicks;
    public OrderDetailPresenter presenter;
    public CountdownManager countdownManager;
    public DetailActionListener listener;
    public List<String> pendingTags;
    public Map<String, Object> extraParams;
    public OrderDetailInfo orderInfo;
    public RemarkInfoBean remarkInfo;
    /**
     * Taken from the order only at construction, and 0 when the order is null; setOrderDetail and
     * showOrderPage do not refresh it.
     */
    public int timeDiff;
    public OrderLifeCycle lifeCycle;
    /**
     * Non-null only between togglePolling(true) and release(); the poll task posts it only while
     * it is non-null, so clearing it here stops further ticks.
     */
    public CountdownTask countdownTask;

    /**
     * info may be null, in which case timeDiff starts at 0; the countdown manager and the remark
     * bean are created here, so neither is null until setRemark replaces the remark.
     */
    public UnifyPairPresenter(DetailActionListener actionListener,
                              OrderDetailInfo info,
                              List<String> list,
                              Map<String, Object> map) {
        AppMethodBeat.i(4501667);
        this.pollingStarted = false;
        this.pollTicks = 0;
        this.countdownManager = new CountdownManager();
        this.remarkInfo = new RemarkInfoBean();
        this.listener = actionListener;
        this.orderInfo = info;
        this.pendingTags = list;
        this.extraParams = map;
        this.timeDiff = info != null ? info.getTimeDiff() : 0;
        AppMethodBeat.o(4501667);
    }

    public String resolveString(String text) {
        AppMethodBeat.i(334377674);
        String replaceDriverText = OrderDetailUtils.getInstance().replaceDriverText(text);
        AppMethodBeat.o(334377674);
        return replaceDriverText;
    }

    /**
     * The order matters: unregistering first stops new posts, then all countdowns are cancelled,
     * then any ticks already queued on the handler are removed, and clearRef makes a tick that
     * still runs find no manager. A second call finds countdownTask null and only repeats the
     * unregister and the cancel.
     */
    public void release() {
        AppMethodBeat.i(4476049);
        HDLXManager.getInstance().unregisterPollTask("pair_one_second_count");
        countdownManager.cancelAll();
        if (this.countdownTask != null) {
            EHandlerUtil.getHandler().removeCallbacks(this.countdownTask);
            this.countdownTask.clearRef();
            this.countdownTask = null;
        }
        AppMethodBeat.o(4476049);
    }

    @Override
    public void showDriverQuotations(List<DriverQuotationBean> quotations, int curQuoteSec) {
        AppMethodBeat.i(305152587);
        if (listener != null) {
            listener.onDetailRefresh();
        }
        AppMethodBeat.o(305152587);
    }

    @Override
    public void showError() {
        AppMethodBeat.i(4765404);
        EventBusAction.OrderDetailRefreshEventType orderDetailRefreshEventType = new EventBusAction.OrderDetailRefreshEventType();
        orderDetailRefreshEventType.orderUuid = getOrderDetail().getOrderUuid();
        orderDetailRefreshEventType.eventType = "eventtype_update_pair_title";
        orderDetailRefreshEventType.showLoading = false;
        String json = EGsonUtil.getEmptyGson().toJson(orderDetailRefreshEventType);
        EventBus.getDefault().post(json, "action_order_detail_refresh");
        AppMethodBeat.o(4765404);
    }

    @Override
    public void trackEvent(String event, Map<String, Object> map) {
        AppMethodBeat.i(4468646);
        if ("waitACK_show".equals(event)) {
            WaitSensorsReporter.reportWaitAckShow(map);
        } else if ("wait_show_click".equals(event)) {
            WaitSensorsReporter.reportWaitShowClick(map, orderInfo, extraParams);
        } else if ("page_wait".equals(event)) {
            WaitSensorsReporter.reportPageWait(map, orderInfo, extraParams);
        }
        AppMethodBeat.o(4468646);
    }

    /**
     * True for every addPriceType except 2, so for example 0 and 3 both give true.
     */
    public static boolean isNotTypeTwo(int addPriceType) {
        AppMethodBeat.i(1042468391);
        boolean notTypeTwo = !isTypeTwo(addPriceType);
        AppMethodBeat.o(1042468391);
        return notTypeTwo;
    }

    @Override
    public void setCallback(final Callback2 callback) {
        AppMethodBeat.i(4463776);
        if (orderInfo == null) {
            AppMethodBeat.o(4463776);
            return;
        }
        int predictLimit = 4;
        if (orderInfo.vehicleBig()) {
            OrderLifeCycle.BigCarConfig bigCarConfig = lifeCycle != null ? lifeCycle.getBigCarConfig() : null;
            // Day limit handed to the picker: config limit + 1, minus TimeUtils.dayDiff of the
            // order time for users where isGaryUserCar() is false, and 4 whenever there is no
            // config. Example: limit 3 and a dayDiff of 1 give 3 for those users, and 4 for the
            // others.
            int predictLimitNow = !OrderDetailActivity.isGaryUserCar() ? (bigCarConfig != null ? bigCarConfig.getPredictLimit() + 1 - TimeUtils.dayDiff(orderInfo.getOrderTime() * 1000L) : 4) : bigCarConfig != null ? bigCarConfig.getPredictLimit() + 1 : 4;
            if (bigCarConfig != null) {
                predictLimit = bigCarConfig.getPredictLimit();
            }
            predictLimit++;
            // This is the day count left after moving the order time forward: timeStep minutes
            // with a config (a step of 10 adds 600000 ms), or 30 minutes without one. The base is
            // getPredictLimit() + 1, or 5 with no config. A result of 0 shows the can_not_verify_time
            // toast and returns before the picker opens.
            int dayDiff = predictLimit - TimeUtils.dayDiff(orderInfo.getOrderTime() * 1000L + (bigCarConfig == null ? 30 * 60 * 1000 : bigCarConfig.getTimeStep() * 60 * 1000));
            // getOrderTime() is in seconds: it is scaled to milliseconds and back, so
            // formatOrderTime receives seconds; the label is the str_now_use_car text followed by
            // that formatted time.
            String string = ZenverexUtils.getContext().getString(StringResourceIds.str_now_use_car) + OrderDetailUtils.getInstance().formatOrderTime(ZenverexUtils.getContext(), TimeUnit.MILLISECONDS.toSeconds(orderInfo.getOrderTime() * 1000L));
            HllLog.iOnline("UnifyPairPresenter", "大车修改用车时间点击 predictLimit=" + predictLimitNow + "   predictLimitFuture=" + dayDiff);
            if (bigCarConfig == null) {
                if (dayDiff == 0) {
                    HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.can_not_verify_time));
                    AppMethodBeat.o(4463776);
                    return;
                }
                // The base time is 0 for users where isGaryUserCar() is true and the order time in
                // milliseconds otherwise; with no config, the step is 30 and the start is 10,
                // matching the timeStep and timeStart arguments of the config branch.
                long baseTime = 0;
                if (!OrderDetailActivity.isGaryUserCar()) {
                    baseTime = orderInfo.getOrderTime() * 1000L;
                }
                OrderDetailUtils.getInstance().showTruckTimePicker(orderInfo, baseTime, predictLimitNow, 30, 10, string, 0);
            } else if (dayDiff == 0) {
                HllToast.showAlertToast(ZenverexUtils.getContext().getString(StringResourceIds.can_not_verify_time));
                AppMethodBeat.o(4463776);
                return;
            } else {
                OrderDetailUtils.getInstance().showTruckTimePicker(orderInfo, !OrderDetailActivity.isGaryUserCar() ? orderInfo.getOrderTime() * 1000L : 0L, predictLimitNow, bigCarConfig.getTimeStep(), bigCarConfig.getTimeStart(), string, 0);
            }
            // Reached only after a big-vehicle picker has opened; the two early returns skip this
            // report and everything after the branch.
            Map<String, Object> hashMap = new HashMap<>();
            hashMap.put("button_type", "修改用车时间入口");
            trackEvent("waitACK_show", hashMap);
        } else {
            HllLog.iOnline("UnifyPairPresenter", "小车修改用车时间点击");
            // The small-vehicle picker always gets base time 0; with a config its limit is
            // getPredictLimit() + 1, otherwise limit 4, step 10 and start 10.
            OrderLifeCycle.SmallCarConfig smallCarConfig = lifeCycle != null ? lifeCycle.getSmallCarConfig() : null;
            if (smallCarConfig != null) {
                OrderDetailUtils.getInstance().showSmallCarTimePicker(0L, smallCarConfig.getPredictLimit() + 1, smallCarConfig.getTimeStep(), smallCarConfig.getTimeStart(), false, 0);
            } else {
                OrderDetailUtils.getInstance().showSmallCarTimePicker(0L, 4, 10, 10, false, 0);
            }
        }
        // The callback is set after the picker opens, so a call that returned early never links
        // its Callback2 to a picker.
        OrderDetailUtils.getInstance().setTimeCallback(time -> onTimeSelected(callback, time));
        OrderSensorsReporter.reportWaitPageClick(orderInfo, "修改用车时间");
        OrderSensorsReporter.reportModifyTimeSelectExpo(orderInfo);
        AppMethodBeat.o(4463776);
    }

    /**
     * Completes the caller's callback first and then requests the new time; it reads orderInfo
     * when the time is chosen, so a detail replaced after setCallback supplies the uuid.
     */
    private void onTimeSelected(Callback2 callback, long time) {
        AppMethodBeat.i(4511667);
        if (callback != null) {
            callback.onComplete();
        }
        HllLog.iOnline("UnifyPairPresenter", "修改用车时间选择后回调 time=" + time);
        OrderDetailUtils.getInstance().requestOrderTime(orderInfo.getOrderUuid(), time);
        AppMethodBeat.o(4511667);
    }

    @Override
    public void showOrderPage(OrderDetailInfo orderDetailInfo, Activity activity, int lookedDriverNum, int i2) {
        AppMethodBeat.i(4843201);
        this.orderInfo = orderDetailInfo;
        OrderDetailUtils.getInstance().bind(activity, this.orderInfo);
        if (this.listener != null) {
            if (shouldRefreshTitle(lookedDriverNum, i2)) {
                showError();
            }
            this.listener.onItemAction(orderInfo, null, lookedDriverNum, i2);
        }
        AppMethodBeat.o(4843201);
    }

    /**
     * True when i2 > 0 and the pk min time is missing or <= 0. Otherwise the looked-driver count lookedDriverNum
     * must be positive and differ from the title's count. Even then the result is false when the
     * title code is 10002, unless the send type is 4 or 8.
     */
    public final boolean shouldRefreshTitle(int lookedDriverNum, int i2) {
        AppMethodBeat.i(4795297);
        if (isPkMinTimeZero(i2)) {
            AppMethodBeat.o(4795297);
            return true;
        } else if (!isLookedDriverNumChanged(lookedDriverNum)) {
            AppMethodBeat.o(4795297);
            return false;
        } else if (orderInfo.getSendType() == 4 || orderInfo.getSendType() == 8) {
            AppMethodBeat.o(4795297);
            return true;
        } else if (orderInfo.getPairTitleInfo() == null || orderInfo.getPairTitleInfo().getCode() != 10002) {
            AppMethodBeat.o(4795297);
            return true;
        } else {
            AppMethodBeat.o(4795297);
            return false;
        }
    }

    /**
     * A non-positive i always gives false; with a positive i, a missing order or title info counts
     * the same as a pk min time of 0 or less.
     */
    public final boolean isPkMinTimeZero(int i) {
        AppMethodBeat.i(1245005138);
        if (i > 0) {
            if (orderInfo == null || orderInfo.getPairTitleInfo() == null) {
                AppMethodBeat.o(1245005138);
                return true;
            } else if (orderInfo.getPairTitleInfo().getPkMinTime() <= 0) {
                AppMethodBeat.o(1245005138);
                return true;
            } else {
                AppMethodBeat.o(1245005138);
                return false;
            }
        } else {
            AppMethodBeat.o(1245005138);
            return false;
        }
    }

    /**
     * A non-positive count always gives false; a missing order or title info counts as changed.
     * Example: 5 against a title count of 5 gives false, and 6 gives true.
     */
    public final boolean isLookedDriverNumChanged(int lookedDriverNum) {
        AppMethodBeat.i(4478941);
        if (lookedDriverNum > 0) {
            if (orderInfo == null || orderInfo.getPairTitleInfo() == null) {
                AppMethodBeat.o(4478941);
                return true;
            } else if (orderInfo.getPairTitleInfo().getOrderLookedDriverNum() == lookedDriverNum) {
                AppMethodBeat.o(4478941);
                return false;
            } else {
                AppMethodBeat.o(4478941);
                return true;
            }
        } else {
            AppMethodBeat.o(4478941);
            return false;
        }
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public RemarkInfoBean getRemark() {
        return this.remarkInfo;
    }

    @Override
    public Map<String, Object> getExtraParams() {
        return this.extraParams;
    }

    @Override
    public void setRemark(RemarkInfoBean remarkInfoBean) {
        this.remarkInfo = remarkInfoBean;
    }

    @Override
    public List<String> getServiceTags() {
        return this.pendingTags;
    }

    /**
     * The list is ignored; tags change only through setPendingTags or bindPairInfo.
     */
    @Override
    public void setServiceTags(List<String> list) {
    }

    @Override
    public void setPresenter(OrderDetailPresenter orderDetailPresenter) {
        this.presenter = orderDetailPresenter;
    }

    @Override
    public void setOrderDetail(OrderDetailInfo orderDetailInfo) {
        this.orderInfo = orderDetailInfo;
    }

    @Override
    public OrderDetailInfo getOrderDetail() {
        return this.orderInfo;
    }

    @Override
    public OrderLifeCycle getOrderLifeCycle() {
        return this.lifeCycle;
    }

    /**
     * Goes through setLifeCycle, whose value setCallback reads for the vehicle configs.
     */
    @Override
    public void setOrderLifeCycle(OrderLifeCycle orderLifeCycle) {
        AppMethodBeat.i(4815267);
        setLifeCycle(orderLifeCycle);
        AppMethodBeat.o(4815267);
    }

    @Override
    public void clearBargain() {
    }

    /** Whether the order's quotations are being polled again; the controllers set it when a bargain is cleared. */
    public boolean isPolling;

    /** The plain pair view shows no bargain; the controllers hand it to the presenter. */
    @Override
    public void showBargain(PairUserBargainBean pairUserBargainBean, long orderId) {
    }

    /** Drops the order presenter, so nothing more is requested through it. */
    public void detachView() {
        // After this, runOnUi stops requesting details until setPresenter is called again.
        this.presenter = null;
    }

    @Override
    public void setLoading(boolean loading) {
    }

    @Override
    public void runOnUi(Runnable runnable) {
        AppMethodBeat.i(851243115);
        if (orderInfo == null || EStringUtil.isEmpty(orderInfo.getOrderUuid())) {
            AppMethodBeat.o(851243115);
            return;
        }
        if (presenter != null) {
            presenter.requestOrderDetail(orderInfo.getOrderUuid(), runnable);
        }
        AppMethodBeat.o(851243115);
    }

    public void setPendingTags(List<String> list) {
        this.pendingTags = list;
    }

    /** Keeps the pictures; the no-driver tip shows while a pending tip meets an order still pairing (status 0). */
    @Override
    public boolean bindPairInfo(List<String> images, int orderStatus, boolean tipPending, String tipMessage) {
        setPendingTags(images);
        // Example: a pending tip with status 1, or with an empty message, gives false; the images
        // are stored in either case.
        return tipPending && orderStatus == 0 && !EStringUtil.isEmpty(tipMessage);
    }

    public void setLifeCycle(OrderLifeCycle orderLifeCycle) {
        this.lifeCycle = orderLifeCycle;
    }

    /**
     * Starts the keyed countdown with value and an interval derived from the order's status time
     * in milliseconds; there is no effect when orderInfo is null.
     */
    public void startStatusCountdown(String key, int value) {
        AppMethodBeat.i(4835049);
        if (orderInfo == null) {
            AppMethodBeat.o(4835049);
            return;
        }
        // Status interval is at least 5 seconds
        int getStatusTime = orderInfo.getGetStatusTime();
        if (getStatusTime <= 5000) {
            getStatusTime = 5000;
        }
        // Whole seconds plus one: 8000 ms gives 9, and 3000 ms is first raised to 5000, giving 6.
        countdownManager.startWithInterval(key, value, (getStatusTime / 1000) + 1);
        AppMethodBeat.o(4835049);
    }

    /**
     * Cancels only the countdown under key; the others keep running.
     */
    public void cancelCountdown(String key) {
        AppMethodBeat.i(4442231);
        countdownManager.cancel(key);
        AppMethodBeat.o(4442231);
    }

    /**
     * Reports whether the countdown under key is running in this presenter's manager.
     */
    public boolean isCountdownActive(String key) {
        AppMethodBeat.i(4512460);
        boolean running = countdownManager.isRunning(key);
        AppMethodBeat.o(4512460);
        return running;
    }

    /**
     * Ticks reach this countdown only while the poll task from togglePolling(true) is registered.
     */
    public void startCountdown(String key, CountdownManager.CountdownType countdownType, int total, CountdownManager.OnTickListener onTickListener, CountdownManager.OnFinishListener onFinishListener) {
        AppMethodBeat.i(4811159);
        countdownManager.startCountdown(key, countdownType, total, onTickListener, onFinishListener);
        AppMethodBeat.o(4811159);
    }

    /**
     * The anonymous poll task reads the field through this accessor on every poll, so it sees the
     * value that release() sets to null.
     */
    public static CountdownTask getCountdownTask(UnifyPairPresenter unifyPairPresenter) {
        return unifyPairPresenter.countdownTask;
    }

    /**
     * false does nothing; the only way to stop the ticks is release(). Each true call creates a
     * new CountdownTask over the same manager and registers a task under the same key.
     */
    public void togglePolling(boolean enabled) {
        AppMethodBeat.i(1229774513);
        if (enabled) {
            this.countdownTask = new CountdownTask(this.countdownManager);
            // Ticks the countdowns once per second on the main handler
            HDLXManager.getInstance().registerPollTask(new HDPollTask("pair_one_second_count", 1000L) {
                @Override
                public void onPoll() {
                    AppMethodBeat.i(4794077);
                    // Counted on every poll, even when no task is left to post.
                    UnifyPairPresenter.this.pollTicks++;
                    if (UnifyPairPresenter.getCountdownTask(UnifyPairPresenter.this) != null) {
                        EHandlerUtil.getHandler().post(UnifyPairPresenter.getCountdownTask(UnifyPairPresenter.this));
                    }
                    AppMethodBeat.o(4794077);
                }
            });
        }
        AppMethodBeat.o(1229774513);
    }

    /**
     * Holds the manager weakly, so a tick still queued on the handler does not keep the manager
     * reachable; run does nothing once the reference is cleared or collected.
     */
    public static class CountdownTask implements Runnable {

        public WeakReference<CountdownManager> managerRef;

        public CountdownTask(CountdownManager manager) {
            AppMethodBeat.i(4553014);
            this.managerRef = new WeakReference<>(manager);
            AppMethodBeat.o(4553014);
        }

        @Override
        public void run() {
            AppMethodBeat.i(4520037);
            CountdownManager countdownManager = managerRef != null ? (CountdownManager) managerRef.get() : null;
            if (countdownManager != null) {
                countdownManager.tick();
            }
            AppMethodBeat.o(4520037);
        }

        /**
         * Makes later run calls no-ops; release() calls it after removing the queued copies.
         */
        public void clearRef() {
            AppMethodBeat.i(1254093595);
            if (managerRef != null) {
                managerRef.clear();
                managerRef = null;
            }
            AppMethodBeat.o(1254093595);
        }
    }

    /**
     * Only the value 2 matches; isNotTypeTwo is its negation.
     */
    public static boolean isTypeTwo(int addPriceType) {
        return addPriceType == 2;
    }

}
