/*
 * Drives the waiting-for-driver card on an order detail screen: it inflates the card, fills its
 * title and hint lines, runs a subtitle countdown, shows driver quotations, and offers the add-tip
 * dialog and a pushed add-tip popup. A BargainOrderDetailController created in createPresenter is
 * kept in pairModel and holds the shared state this view reads: the quotation list, quotation
 * index, timers and polling. Fresh order data enters through onItemAction or refreshOrderInfo,
 * goes to bindOrderInfo, and then to refreshPairInfo, which fills the title first and the hint
 * second. clearActivity tears everything down and nulls pairModel and activity, so methods that
 * dereference pairModel must not run after it.
 */
package com.wellaria.zenverex.eclient.module_order.orderDetial.pair.view;

import order.wait.display.OrderHintTextHelper;

import detail.DetailActionListener;
import detail.DriverQuotationListener;

import order.detail.callback.OrderDetailView;

import order.detail.pair.BargainOrderDetailController;
import order.detail.pair.UnifyPairPresenter;

import app.order.bargain.DriverQuotationHost;
import app.order.bargain.DriverQuotationSection;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import resources.LayoutIds;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfoMPaasHelperKt;
import com.wellaria.zenverex.common.entity.orderdetail.PairTitleInfo;
import com.wellaria.zenverex.common.entity.orderdetail.Unpaid;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mdap.EUpgradeManager;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import com.wellaria.zenverex.eclient.module_order.customview.AddTipsDialog;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.AddTipsPopPushWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.utils.CountdownManager;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.sharesdk.utils.AppUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;

public class NormalPairView extends UnifyPairView implements DriverQuotationListener, DriverQuotationHost {
    /**
     * Created in createPairContent and released and nulled in clearActivity, so every use is
     * null-checked.
     */
    public DriverQuotationSection driverQuotationSection;
    /**
     * The same controller returned from createPresenter; the countdown, quotation and polling
     * calls below all go through it.
     */
    public BargainOrderDetailController pairModel;
    public ProgressBar progressBar;
    public TextView titleView;
    public TextView hintView;
    public ImageView centerIconView;
    public View containerView;
    public View dividerView;
    public View bargainSectionView;
    public AddTipsDialog addTipsDialog;
    public AddTipsPopPushWindow addTipsPopWindow;
    /**
     * Set once the pair is attached; after that confirmQuotation never builds the add-tip popup
     * again.
     */
    public boolean tipsDismissed = false;
    public boolean popupShown = false;
    /**
     * Code of the countdown this view last started, or -1 when none is running; startCountdown
     * compares against it to avoid restarting the same countdown.
     */
    public int lastCountdownCode = -1;
    /**
     * Last status and duration passed to onItemAction; pairStatus feeds the title helper and
     * pairDuration caps the code 20005 countdown.
     */
    public int pairStatus = 0;
    public int pairDuration = 0;
    /**
     * Non-null only while a delayed reload is pending, which keeps scheduleRefresh from posting a
     * second one.
     */
    public Runnable refreshRunnable;

    public NormalPairView(ViewGroup viewGroup, Activity activity, OrderDetailInfo orderDetailInfo) {
        super(viewGroup, activity, orderDetailInfo);
    }

    @Override
    public OrderDetailView createPresenter(DetailActionListener detailActionListener, OrderDetailInfo orderDetailInfo, List<String> list, Map<String, Object> map) {
        AppMethodBeat.i(621720859);
        // The cast fails with ClassCastException unless the listener also implements
        // DriverQuotationListener.
        this.pairModel = new BargainOrderDetailController((DriverQuotationListener) detailActionListener, orderDetailInfo, list, map);
        BargainOrderDetailController bargainOrderDetailController = this.pairModel;
        AppMethodBeat.o(621720859);
        return bargainOrderDetailController;
    }

    @Override
    public void onPairAttached() {
        AppMethodBeat.i(4433093);
        // Marks the add-tip push as no longer wanted and withdraws any popup still queued or
        // showing.
        this.tipsDismissed = true;
        AddTipsPopPushWindow addTipsPopPushWindow = this.addTipsPopWindow;
        if (addTipsPopPushWindow != null) {
            addTipsPopPushWindow.cancelPriorityPopupWindow();
        }
        AppMethodBeat.o(4433093);
    }

    @Override
    public void showLoading() {
        AppMethodBeat.i(2055005992);
        finishDetailPage();
        AppMethodBeat.o(2055005992);
    }

    /** Closes the screen's loading dialog that showLoading opened. */
    @Override
    public void hideLoading() {
        leaveDetailPage();
    }

    public final void bindOrderInfo(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(1039411125);
        // 0 and 8 are View.VISIBLE and View.GONE; the overridden setVisibility also starts polling
        // or releases the controller, so this call runs before the card is refilled.
        if (UnifyPairPresenter.isNotTypeTwo(orderDetailInfo.addPriceType)) {
            setVisibility(0);
        } else {
            setVisibility(8);
        }
        showPaidAmount(orderDetailInfo);
        // Reads the order back from the controller rather than using the argument.
        setPairBackground(this.progressBar, this.centerIconView, this.pairModel.getOrderDetail());
        refreshPairInfo();
        AppMethodBeat.o(1039411125);
    }

    @Override
    public void onItemAction(OrderDetailInfo orderDetailInfo, View view, int status, int duration) {
        AppMethodBeat.i(4528554);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4528554);
            return;
        }
        // Both comparisons end up storing the new values; the net effect is plain assignment.
        int currentStatus = this.pairStatus;
        if (status != currentStatus) {
            this.pairStatus = status;
        }
        int currentDuration = this.pairDuration;
        if (duration != currentDuration) {
            this.pairDuration = duration;
        }
        bindOrderInfo(orderDetailInfo);
        List<DriverQuotationBean> list = this.pairModel.driverQuotations;
        boolean hasQuotations = list != null && list.size() > 0;
        View lineView = this.dividerView;
        // With quotations present the divider is not handed to the base class, so it has nothing
        // to show; with none it gets the divider view.
        if (hasQuotations) {
            lineView = null;
        }
        super.onItemAction(orderDetailInfo, lineView, status, duration);
        AppMethodBeat.o(4528554);
    }

    /**
     * Title and hint both rebuild from the controller's current order, extra params and pair title
     * info; the quotation, hide and clear callbacks all land here.
     */
    public final void refreshPairInfo() {
        AppMethodBeat.i(4470157);
        final OrderDetailInfo orderDetail = getPairPresenter().getOrderDetail();
        final Map<String, Object> extraParams = getPairPresenter().getExtraParams();
        final PairTitleInfo pairTitleInfo = orderDetail.getPairTitleInfo();
        bindPairTitle(orderDetail, extraParams, pairTitleInfo);
        List<DriverQuotationBean> list = this.pairModel.driverQuotations;
        boolean hasQuotations = list != null && list.size() > 0;
        // The helper receives the quotation state and a lambda that fills the hint from the pair
        // title info, and it decides whether to call that lambda; only a true result recolours the
        // numbers in the hint.
        if (OrderHintTextHelper.applyDriverDescText(this.activity, this.hintView, orderDetail, hasQuotations, this.pairModel.quotationIndex,
                () -> bindPairContentFromHint(orderDetail, extraParams, pairTitleInfo))) {
            ETextUtil.setNumberMainColor(this.hintView);
        }
        AppMethodBeat.o(4470157);
    }

    private boolean bindPairContentFromHint(OrderDetailInfo orderDetailInfo, Map<String, Object> map, PairTitleInfo pairTitleInfo) {
        AppMethodBeat.i(4780618);
        boolean shown = bindPairContent(orderDetailInfo, map, pairTitleInfo);
        AppMethodBeat.o(4780618);
        return shown;
    }

    @Override
    public void showQuotations(List<DriverQuotationBean> list) {
        AppMethodBeat.i(4601176);
        // A null list and an empty list are handled the same: no quotations.
        boolean hasQuotations = list != null && list.size() > 0;
        refreshPairInfo();
        if (hasQuotations) {
            // Hiding the divider only ever happens here; it is never made visible again in this
            // method.
            View view = this.dividerView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        this.bargainSectionView.setVisibility(hasQuotations ? 0 : 8);
        DriverQuotationSection driverQuotationSection = this.driverQuotationSection;
        if (driverQuotationSection != null) {
            // The section receives the list even when it is null or empty, so it can clear its own
            // rows.
            driverQuotationSection.updateQuotations(list);
        }
        AppMethodBeat.o(4601176);
    }

    @Override
    public void showTags(List<String> list) {
        AppMethodBeat.i(1905616383);
        DriverQuotationSection driverQuotationSection = this.driverQuotationSection;
        if (driverQuotationSection != null) {
            driverQuotationSection.setDeductOptions(list);
        }
        AppMethodBeat.o(1905616383);
    }

    @Override
    public void hideQuotations() {
        AppMethodBeat.i(4438650);
        refreshPairInfo();
        AppMethodBeat.o(4438650);
    }

    @Override
    public void clearQuotations() {
        AppMethodBeat.i(4789942);
        refreshPairInfo();
        AppMethodBeat.o(4789942);
    }

    public final void startCountdown(final OrderDetailInfo orderDetailInfo, final int code, final String format) {
        AppMethodBeat.i(4836264);
        // Same code with the controller's timer still running: the running countdown is kept
        // rather than restarted.
        if (this.lastCountdownCode == code && this.pairModel.isCountdownActive("subtitle_count_down")) {
            // The one exception in that case: for code 20005, with a positive pair duration and a
            // positive minimum time, the controller's status countdown is restarted with
            // pairDuration.
            if (code == 20005 && this.pairDuration > 0 && orderDetailInfo.getPairTitleInfo() != null && orderDetailInfo.getPairTitleInfo().getPkMinTime() > 0) {
                this.pairModel.startStatusCountdown("subtitle_count_down", this.pairDuration);
            }
            AppMethodBeat.o(4836264);
            return;
        }
        // Any earlier subtitle countdown is stopped, and lastCountdownCode reset, before a new one
        // begins.
        cancelCountdown();
        int total = 0;
        // Codes 0 and 20004 count up from timeDiff plus pollTicks, 20002 counts down from the
        // fleet end value, and 20005 counts down from the smaller of the minimum time and
        // pairDuration. Any other code starts an upward count from 0.
        CountdownManager.CountdownType countdownType = CountdownManager.CountdownType.INCREMENT;
        if (code == 0) {
            total = this.pairModel.timeDiff + this.pairModel.pollTicks;
        } else if (code != 20002) {
            if (code != 20004) {
                if (code == 20005) {
                    // For example, a minimum time of 30 and a pairDuration of 20 give a countdown
                    // of 20 ticks. This branch requires the order's pair title info to be
                    // non-null.
                    total = Math.min(orderDetailInfo.getPairTitleInfo().getPkMinTime(), this.pairDuration);
                    countdownType = CountdownManager.CountdownType.DECREMENT;
                }
            } else {
                total = this.pairModel.timeDiff + this.pairModel.pollTicks;
            }
        } else {
            total = orderDetailInfo.getFleetEndAt();
            countdownType = CountdownManager.CountdownType.DECREMENT;
        }
        // Each tick redraws the hint through showCountdownHint, and the end callback runs
        // onCountdownFinished with the same code.
        this.pairModel.startCountdown("subtitle_count_down", countdownType, total,
                count -> showCountdownHint(orderDetailInfo, code, format, count),
                () -> onCountdownFinished(code));
        // Stored only after the timer has been started, so the guard at the top sees the new code
        // from then on.
        this.lastCountdownCode = code;
        AppMethodBeat.o(4836264);
    }

    public final void cancelCountdown() {
        AppMethodBeat.i(4863516);
        this.pairModel.cancelCountdown("subtitle_count_down");
        // Resetting to -1 lets the next startCountdown call restart even for the code just
        // cancelled.
        this.lastCountdownCode = -1;
        AppMethodBeat.o(4863516);
    }

    private void onCountdownFinished(int code) {
        AppMethodBeat.i(4802989);
        showWaitError(code);
        // Cleared after the wait handling so a later bind with the same code starts a new
        // countdown rather than being skipped.
        this.lastCountdownCode = -1;
        AppMethodBeat.o(4802989);
    }

    private void showCountdownHint(OrderDetailInfo orderDetailInfo, int code, String format, int count) {
        AppMethodBeat.i(1315322827);
        showCountdownText(orderDetailInfo, code, format, count);
        AppMethodBeat.o(1315322827);
    }

    /**
     * The format must hold exactly one %1$s slot. The highlighted piece is drawn in the theme text
     * colour.
     */
    public final void showCountdownText(OrderDetailInfo orderDetailInfo, int code, String format, int count) {
        AppMethodBeat.i(4486891);
        int themeTextColor = EConomicUtil.getThemeTextColor(getContext());
        String highlight;
        if (code == 0 || code == 20004) {
            // elapsed waiting time is shown as minutes and seconds
            highlight = count / 60 + "分" + count % 60 + "秒";
        } else if (code == 20002 || code == 20005) {
            // For example, code 0 with count 125 gives "2分5秒", and the format "已等候%1$s" yields
            // "已等候2分5秒". Codes 20002 and 20005 insert the bare number, and any other code leaves
            // the hint unchanged.
            highlight = count + "";
        } else {
            AppMethodBeat.o(4486891);
            return;
        }
        String text = String.format(format, highlight);
        EStringHighlightShowUtil.setTextColor(this.hintView, text, highlight, themeTextColor);
        AppMethodBeat.o(4486891);
    }

    public final void showWaitError(int code) {
        AppMethodBeat.i(1131090106);
        // The hint text is replaced before the null check, so it changes even after clearActivity
        // has dropped the controller.
        this.hintView.setText("请耐心等待");
        BargainOrderDetailController bargainOrderDetailController = this.pairModel;
        if (bargainOrderDetailController == null) {
            AppMethodBeat.o(1131090106);
            return;
        }
        // Code 20005 reloads the order on every finish. Code 20002 acts only the first time per
        // controller, guarded by pollingStarted. Other codes only get the hint text.
        if (code != 20002) {
            if (code == 20005) {
                reloadOrderDetail();
            }
        } else if (!bargainOrderDetailController.pollingStarted) {
            try {
                // The flag is set after the toast, so if building the toast throws, the flag stays
                // false and the next 20002 finish tries again.
                HllToast.showLongToast(ZenverexUtils.getContext().getString(StringResourceIds.order_str_377));
                this.pairModel.pollingStarted = true;
                // Broadcasts on the EventBus tag "refreshPageWaitReportStatus" before reloading,
                // so subscribers hear about it first.
                EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                reloadOrderDetail();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        AppMethodBeat.o(1131090106);
    }

    public final boolean bindPairContent(final OrderDetailInfo orderDetailInfo, final Map<String, Object> map, final PairTitleInfo pairTitleInfo) {
        final String pairSubTitle;
        AppMethodBeat.i(4365759);
        // A missing pair title info or a blank subtitle both become an empty string before
        // resolving.
        if (pairTitleInfo == null || TextUtils.isEmpty(pairTitleInfo.getPairSubTitle())) {
            pairSubTitle = "";
        } else {
            pairSubTitle = pairTitleInfo.getPairSubTitle();
        }
        // The controller reports whether the guide tip applies, and that result chooses the
        // animated or the static tip icon.
        setTipsAnimation(this.pairModel.addGuideTipsIfNeeded(pairTitleInfo, orderDetailInfo.getOrderUuid(), map));
        // Safe to call again on every bind; scheduleRefresh posts nothing while a reload is
        // already pending or the delay is not positive.
        scheduleRefresh(pairTitleInfo);
        final String resolveString = this.pairModel.resolveString(pairSubTitle);
        if (pairTitleInfo != null) {
            // The helper picks between two outcomes: onEmpty starts the subtitle countdown, and
            // onShow cancels it. This method returns whatever the helper reports.
            boolean shown = OrderHintTextHelper.applyWaitReplyStatus(this.activity, this.hintView, orderDetailInfo, map, pairTitleInfo, resolveString, new OrderHintTextHelper.TitleCallback() {
                @Override
                public void onEmpty() {
                    AppMethodBeat.i(4622261);
                    NormalPairView.callStartCountdown(NormalPairView.this, orderDetailInfo, pairTitleInfo.getCode(),
                            pairTitleInfo.getCode() == 0 ? "已等候%1$s" : resolveString);
                    AppMethodBeat.o(4622261);
                }

                @Override
                public void onShow() {
                    AppMethodBeat.i(409354452);
                    NormalPairView.callCancelCountdown(NormalPairView.this);
                    AppMethodBeat.o(409354452);
                }
            });
            AppMethodBeat.o(4365759);
            return shown;
        }
        // Without pair title info the card falls back to counting elapsed waiting time, as for
        // code 0.
        startCountdown(orderDetailInfo, 0, "已等候%1$s");
        AppMethodBeat.o(4365759);
        return true;
    }

    public final boolean bindPairTitle(final OrderDetailInfo orderDetailInfo, final Map<String, Object> map, final PairTitleInfo pairTitleInfo) {
        AppMethodBeat.i(4806034);
        // A mature order hides the divider regardless of quotations.
        if (orderDetailInfo.isMature()) {
            View view = this.dividerView;
            if (view != null) {
                view.setVisibility(8);
            }
        }
        List<DriverQuotationBean> list = this.pairModel.driverQuotations;
        boolean hasQuotations = list != null && !list.isEmpty();
        // The title helper receives the quotation state and a lambda for the normal pair title; it
        // decides which one is shown.
        OrderHintTextHelper.applyQuotationText(this.activity, this.titleView, orderDetailInfo, hasQuotations, this.pairModel.quotationIndex,
                () -> bindPairProgress(orderDetailInfo, map, pairTitleInfo));
        AppMethodBeat.o(4806034);
        // Always returns true; refreshPairInfo ignores the value.
        return true;
    }

    private void bindPairProgress(OrderDetailInfo orderDetailInfo, Map<String, Object> map, PairTitleInfo pairTitleInfo) {
        AppMethodBeat.i(344748458);
        // Needs both order and extra params; otherwise the pair title text is left as the
        // quotation helper set it.
        if (orderDetailInfo != null && map != null) {
            OrderHintTextHelper.applyPairTitleText(this.activity, this.titleView, orderDetailInfo, map, this.pairStatus,
                    () -> onPairTitleBound(pairTitleInfo));
        }
        AppMethodBeat.o(344748458);
    }

    /**
     * Runs once the pair title is bound, so the delayed reload can also be armed from the title
     * path; the refreshRunnable guard stops a second post.
     */
    private void onPairTitleBound(PairTitleInfo pairTitleInfo) {
        AppMethodBeat.i(1743428157);
        scheduleRefresh(pairTitleInfo);
        AppMethodBeat.o(1743428157);
    }

    public final void showPaidAmount(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4829084);
        // Orders without price info keep whatever tip text is already shown.
        if (orderDetailInfo.getPriceInfo() != null) {
            Unpaid unpaid = OrderDetailUtils.getInstance().findUnpaidRefund(orderDetailInfo.getPriceInfo());
            // A zero unpaid amount clears the text so that the "去添加" hint set in createPairContent
            // shows through. Otherwise fen are converted to yuan, so 500 fen reads as "已加5元".
            addTipText.setText(unpaid.valueFen == 0 ? "" : "已加" + EConverterUtil.fen2YuanNo0(unpaid.valueFen) + "元");
            HllLog.iOnline("UnifyPairView", "已加小费 tip=" + addTipText.getText().toString());
        }
        AppMethodBeat.o(4829084);
    }

    private void submitAddTips(OrderDetailInfo orderDetailInfo, long tipsFen, int tipsTaxFen, int addType) {
        AppMethodBeat.i(4479157);
        HllLog.iOnline("UnifyPairView", "添加小费弹框 tips:" + tipsFen + "---tipsTaxFen:" + tipsTaxFen);
        HashMap hashMap = new HashMap();
        hashMap.put("button_type", "小费确定按钮");
        // The tip amount is narrowed to int only for the tracking payload; the submitted value
        // below keeps the long.
        hashMap.put("tips", (int) tipsFen);
        getPairPresenter().trackEvent("wait_show_click", hashMap);
        // The cap comes from remote config, defaulting to 99900 fen. The toast divides by 100, so
        // the default shows 999, and an amount over the cap is dropped without submitting.
        int maxTips = EUpgradeManager.getIntValue("add_tips_max", 99900);
        if (tipsFen > maxTips) {
            HllToast.showAlertToast(getContext().getString(StringResourceIds.tips_fee_no_above, String.valueOf(maxTips / 100)));
            AppMethodBeat.o(4479157);
            return;
        }
        // Guided tip additions are recorded in the shared extra params under the order id plus
        // "_is_add_tips_after_guided", for other code reading that map.
        if (getPairPresenter().getExtraParams() != null && OrderDetailInfoMPaasHelperKt.isGuidedAddTips(orderDetailInfo, getPairPresenter().getExtraParams())) {
            getPairPresenter().getExtraParams().put(orderDetailInfo.getOrderUuid() + "_is_add_tips_after_guided", true);
        }
        // Amounts are sent as decimal strings; refreshOrderList runs as the completion callback.
        OrderDetailUtils.getInstance().submitModifyTime(orderDetailInfo.getOrderUuid(), tipsFen + "", tipsTaxFen + "", addType, orderDetailInfo.getVehicleAttr(),
                () -> refreshOrderList());
        AppMethodBeat.o(4479157);
    }

    private void refreshOrderList() {
        AppMethodBeat.i(4799666);
        // Tells list subscribers on "action_updata_list" to refresh, then sets the controller's
        // wait-ack word to 8.
        EventBus.getDefault().post("", "action_updata_list");
        this.pairModel.waitAckWord = 8;
        AppMethodBeat.o(4799666);
    }

    private void setTipsAnimation(boolean animate) {
        AppMethodBeat.i(4772144);
        Activity activity = this.activity;
        // Glide refuses to load into a destroyed activity, so an OrderDetailActivity that is
        // already destroyed is skipped; any other activity type is only checked for null.
        if (activity != null && (!(activity instanceof OrderDetailActivity) || !((OrderDetailActivity) activity).isDestroyed())) {
            try {
                // Both branches fall back to the static tip drawable as placeholder and on error;
                // only the loaded image differs.
                if (animate) {
                    Glide.with(this.activity).load(Integer.valueOf(DrawableIds.icon_detail_gold)).apply(new RequestOptions().placeholder(DrawableIds.ic_tip).error(DrawableIds.ic_tip)).into(this.addTipIcon);
                } else {
                    Glide.with(this.activity).load(Integer.valueOf(DrawableIds.ic_tip)).apply(new RequestOptions().placeholder(DrawableIds.ic_tip).error(DrawableIds.ic_tip)).into(this.addTipIcon);
                }
            } catch (Exception e) {
                // A load failure is only logged, so the card keeps drawing without a tip icon.
                HllLog.e("setTipsAnimation", e.toString());
            }
        }
        AppMethodBeat.o(4772144);
    }

    public final void scheduleRefresh(PairTitleInfo pairTitleInfo) {
        AppMethodBeat.i(1234889292);
        // The delay is in seconds; for example, 5 posts a reload after 5000 ms.
        if (pairTitleInfo != null && pairTitleInfo.getRefreshDelayed() > 0 && this.refreshRunnable == null) {
            this.refreshRunnable = () -> clearRefreshRunnable();
            EHandlerUtil.postDelayed(this.refreshRunnable, pairTitleInfo.getRefreshDelayed() * 1000);
        }
        AppMethodBeat.o(1234889292);
    }

    private void clearRefreshRunnable() {
        AppMethodBeat.i(4772320);
        // Reloads first and only then clears the guard, so a new refresh can be scheduled by the
        // bind that follows.
        reloadOrderDetail();
        this.refreshRunnable = null;
        AppMethodBeat.o(4772320);
    }

    @SensorsDataInstrumented
    private void onTipsClick(View view) {
        AppMethodBeat.i(1776011954);
        // The dialog opens before tracking; vehicleAttr 1 sends a "waitACK_show" event for the
        // markup entry, and any other value sends "wait_show_click" with tips set to 0.
        showAddTipsDialog(getPairPresenter().getOrderDetail());
        if (getPairPresenter().getOrderDetail().getVehicleAttr() == 1) {
            HashMap hashMap = new HashMap();
            hashMap.put("button_type", "加价入口");
            getPairPresenter().trackEvent("waitACK_show", hashMap);
        } else {
            HashMap tipsParams = new HashMap();
            tipsParams.put("button_type", "加小费入口");
            tipsParams.put("tips", 0);
            getPairPresenter().trackEvent("wait_show_click", tipsParams);
        }
        // Reports the click to Sensors analytics, matching the @SensorsDataInstrumented marker on
        // this method.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
        AppMethodBeat.o(1776011954);
    }

    public final void showAddTipsDialog(final OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4441040);
        AddTipsDialog addTipsDialog = this.addTipsDialog;
        // Does nothing while a dialog is already showing. Otherwise a new dialog replaces the old
        // reference, and only when the order has price info.
        if (addTipsDialog == null || !addTipsDialog.isShowing()) {
            if (orderDetailInfo != null && orderDetailInfo.getPriceInfo() != null) {
                final Unpaid unpaid = OrderDetailUtils.getInstance().findUnpaidRefund(orderDetailInfo.getPriceInfo());
                this.addTipsDialog = AddTipsDialog.createDialog(this.activity, orderDetailInfo.getPriceInfo().getTotal(), unpaid.valueFen, unpaid.getTaxFen(), getPairPresenter().getServiceTags(), orderDetailInfo.getOrderUuid(), orderDetailInfo.getCityId(), false,
                        (tipsFen, tipsTaxFen, addType) -> submitAddTips(orderDetailInfo, tipsFen, tipsTaxFen, addType));
                // Button, count-hint and hint resources all depend on vehicleAttr, and the hint
                // also on the unpaid amount already added. showWithCalc(true) displays the dialog.
                this.addTipsDialog.setButtonRes(this.pairModel.getAddTipRes(orderDetailInfo.getVehicleAttr())).setCountHintRes(this.pairModel.getConfirmTipRes(orderDetailInfo.getVehicleAttr())).setHintRes(this.pairModel.getAddedVehicleTipRes(orderDetailInfo.getVehicleAttr(), unpaid.valueFen)).showWithCalc(true);
                this.addTipsDialog.setTitleHint(buildTipsHint(orderDetailInfo.getVehicleAttr(), orderDetailInfo.getVehicleType()));
            }
            AppMethodBeat.o(4441040);
            return;
        }
        AppMethodBeat.o(4441040);
    }

    public final String buildTipsHint(int vehicleAttr, int vehicleType) {
        String hint;
        AppMethodBeat.i(362776026);
        // vehicleAttr 1 uses the markup wording (加价) and other values use the tip wording (小费);
        // vehicleType 1 then replaces every "司机" (driver) with "骑手" (rider).
        if (vehicleAttr == 1) {
            hint = "您将在订单完成后向司机支付加价";
        } else {
            hint = "您将在订单完成后向司机支付小费";
        }
        if (vehicleType == 1) {
            hint = hint.replaceAll("司机", "骑手");
        }
        AppMethodBeat.o(362776026);
        return hint;
    }

    @Override
    public void dismissPopups() {
        AppMethodBeat.i(4482456);
        OrderDetailView pairPresenter = getPairPresenter();
        if (pairPresenter != null) {
            // Closing popups here is handed to the presenter's finishPage.
            pairPresenter.finishPage();
        }
        AppMethodBeat.o(4482456);
    }

    @Override
    public void showEmptyState() {
        AppMethodBeat.i(4780947);
        // Only an add-tip popup that is currently showing is dismissed; the reference is kept.
        if (this.addTipsPopWindow != null && this.addTipsPopWindow.isShowing()) {
            HllLog.i("超时取消，则关闭加小费也推送");
            this.addTipsPopWindow.dismiss();
        }
        AppMethodBeat.o(4780947);
    }

    @Override
    public boolean confirmQuotation(boolean show, String content) {
        AppMethodBeat.i(4467781);
        // The popup needs all of these: the caller asks for it, the pair has not been attached
        // yet, the add-tip dialog's confirm step is not open, and the content is not empty. It
        // returns true only when the popup was built.
        if (show && !this.tipsDismissed) {
            AddTipsDialog addTipsDialog = this.addTipsDialog;
            if (addTipsDialog != null && addTipsDialog.isShowing() && this.addTipsDialog.confirmDialog != null && this.addTipsDialog.confirmDialog.isShowing()) {
                AppMethodBeat.o(4467781);
                return false;
            } else if (TextUtils.isEmpty(content)) {
                AppMethodBeat.o(4467781);
                return false;
            } else {
                this.addTipsPopWindow = new AddTipsPopPushWindow(this.activity, content);
                // Gravity 17 is Gravity.CENTER; priority 60 ranks the popup in the priority popup
                // queue that onPairAttached cancels.
                this.addTipsPopWindow.setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229))).setPopupGravity(17).setShowPriority(60).showPriorityPopupWindow();
                this.addTipsPopWindow.setListener(new AddTipsPopPushWindow.OnTipsActionListener() {
                    @Override
                    public void onAddTipsClicked() {
                        AppMethodBeat.i(1076237569);
                        OrderSensorsReporter.reportTipHalfPageExpo();
                        NormalPairView normalPairView = NormalPairView.this;
                        // Tapping add in the popup reports the exposure and then opens the same
                        // add-tip dialog as the card's tip entry.
                        NormalPairView.callShowAddTipsDialog(normalPairView, normalPairView.getPairPresenter().getOrderDetail());
                        AppMethodBeat.o(1076237569);
                    }

                    @Override
                    public void cancel() {
                    }
                });
                AppMethodBeat.o(4467781);
                return true;
            }
        }
        AppMethodBeat.o(4467781);
        return false;
    }

    @Override
    public void onCounterPrice(CounterPriceResult counterPriceResult) {
        AppMethodBeat.i(4812598);
        DriverQuotationSection driverQuotationSection = this.driverQuotationSection;
        if (driverQuotationSection != null) {
            // Counter-price results go straight to the quotation section, if it still exists.
            driverQuotationSection.onCounterPriceResult(counterPriceResult);
        }
        AppMethodBeat.o(4812598);
    }

    @Override
    public void submitBargain(PairUserBargainBean pairUserBargainBean, long price) {
        AppMethodBeat.i(4815290);
        OrderDetailView pairPresenter = getPairPresenter();
        if (pairPresenter != null) {
            // The bargain choice is forwarded to the presenter, which is left alone when missing.
            pairPresenter.showBargain(pairUserBargainBean, price);
        }
        AppMethodBeat.o(4815290);
    }

    public void onCountdownCancel() {
        AppMethodBeat.i(4518421);
        finishDetailPage();
        AppMethodBeat.o(4518421);
    }

    @Override
    public void notifyQuotationsChanged() {
        AppMethodBeat.i(4532535);
        if (getPairPresenter() != null) {
            // Quotation changes only restyle the card background; the text is refilled through the
            // showQuotations and clearQuotations paths.
            setDifferentBackground(getPairPresenter().getOrderDetail());
        }
        AppMethodBeat.o(4532535);
    }

    @Override
    public void fastClick(View view) {
        AppMethodBeat.i(4851509);
        super.fastClick(view);
        AppMethodBeat.o(4851509);
    }

    @Override
    public Activity getActivity() {
        return this.activity;
    }

    @Override
    public OrderDetailInfo getHostOrderDetailInfo() {
        AppMethodBeat.i(4574040);
        // Null when the presenter is missing, so callers must handle a null order.
        OrderDetailInfo orderDetail = getPairPresenter() != null ? getPairPresenter().getOrderDetail() : null;
        AppMethodBeat.o(4574040);
        return orderDetail;
    }

    public OrderDetailView getHostPairPresenter() {
        AppMethodBeat.i(4341637);
        OrderDetailView pairPresenter = getPairPresenter();
        AppMethodBeat.o(4341637);
        return pairPresenter;
    }

    @Override
    public List<DriverQuotationBean> getHostDriverQuotationList() {
        BargainOrderDetailController bargainOrderDetailController = this.pairModel;
        if (bargainOrderDetailController != null) {
            // Returns the controller's live list, not a copy; null once clearActivity has run.
            return bargainOrderDetailController.driverQuotations;
        }
        return null;
    }

    @Override
    public int getHostMarkupDriverCnt() {
        BargainOrderDetailController bargainOrderDetailController = this.pairModel;
        if (bargainOrderDetailController != null) {
            // The markup driver count is read from quotationIndex and is 0 once the controller is
            // gone.
            return bargainOrderDetailController.quotationIndex;
        }
        return 0;
    }

    @Override
    public void reloadOrderDetail() {
        AppMethodBeat.i(4465305);
        super.reloadOrderDetail();
        AppMethodBeat.o(4465305);
    }

    @Override
    public void clearActivity() {
        AppMethodBeat.i(4613355);
        super.clearActivity();
        // Teardown order: base class first, then the section's bargain popup, the dialog
        // (dismissed and destroyed), the push popup, the controller release, and finally the
        // activity reference.
        DriverQuotationSection driverQuotationSection = this.driverQuotationSection;
        if (driverQuotationSection != null) {
            driverQuotationSection.dismissBargainPopup();
            this.driverQuotationSection = null;
        }
        AddTipsDialog addTipsDialog = this.addTipsDialog;
        if (addTipsDialog != null) {
            if (addTipsDialog.isShowing()) {
                this.addTipsDialog.dismiss();
            }
            this.addTipsDialog.onDestroy();
            this.addTipsDialog = null;
        }
        AddTipsPopPushWindow addTipsPopPushWindow = this.addTipsPopWindow;
        if (addTipsPopPushWindow != null) {
            if (addTipsPopPushWindow.isShowing()) {
                this.addTipsPopWindow.dismiss();
            }
            this.addTipsPopWindow = null;
        }
        BargainOrderDetailController bargainOrderDetailController = this.pairModel;
        if (bargainOrderDetailController != null) {
            bargainOrderDetailController.release();
            this.pairModel = null;
        }
        this.activity = null;
        AppMethodBeat.o(4613355);
    }

    @Override
    public void refreshOrderInfo(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4780143);
        super.refreshOrderInfo(orderDetailInfo);
        bindOrderInfo(orderDetailInfo);
        AppMethodBeat.o(4780143);
    }

    @Override
    public View createPairContent(Context context, OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4504062);
        // Inflated without a parent, so the base class decides where the card is attached.
        View inflate = LayoutInflater.from(context).inflate(LayoutIds.view_pair_layout, (ViewGroup) null, false);
        this.containerView = inflate;
        this.titleView = (TextView) inflate.findViewById(ViewIds.tv_pair_title);
        this.hintView = (TextView) inflate.findViewById(ViewIds.tv_pair_hint);
        this.progressBar = (ProgressBar) inflate.findViewById(ViewIds.progress_bar);
        this.centerIconView = (ImageView) inflate.findViewById(ViewIds.iv_center_icon);
        this.dividerView = inflate.findViewById(ViewIds.tv_line);
        this.bargainSectionView = inflate.findViewById(ViewIds.ll_driver_quotation_bargain_section);
        // The section receives this view as its host, so the host getters above must work from
        // this point on.
        this.driverQuotationSection = new DriverQuotationSection(this, inflate);
        // Starts with the static tip icon; bindPairContent switches to the animated one when a
        // guide tip applies.
        setTipsAnimation(false);
        setPairBackground(this.progressBar, this.centerIconView, orderDetailInfo);
        inflate.setBackground(context.getResources().getDrawable(DrawableIds.shape_white_top_8dp));
        TextView textView = this.addTipText;
        if (textView != null) {
            // Placeholder shown while showPaidAmount leaves the text empty.
            textView.setHint("去添加");
        }
        AppMethodBeat.o(4504062);
        return inflate;
    }

    @Override
    public void setupViews() {
        AppMethodBeat.i(4472265);
        this.addTipsLayout.setOnClickListener(clicked -> onTipsLayoutClick(clicked));
        AppMethodBeat.o(4472265);
    }

    public final void onTipsLayoutClick(View view) {
        // The Argus hook sees the click before it is handled.
        ArgusHookContractOwner.hookViewOnClickLambda(view);
        onTipsClick(view);
    }

    @Override
    public void onAttachedToWindow() {
        AppMethodBeat.i(4518835);
        super.onAttachedToWindow();
        // Polling follows whether the view is actually shown when it attaches. pairModel must
        // still exist here.
        this.pairModel.togglePolling(isShown());
        AppMethodBeat.o(4518835);
    }

    @Override
    public void setDifferentBackground(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4541521);
        super.setDifferentBackground(orderDetailInfo);
        if (orderDetailInfo != null && this.containerView != null) {
            boolean noQuotations = false;
            List<DriverQuotationBean> list = null;
            // Quotations are read only when the presenter is the bargain controller; any other
            // presenter counts as having none.
            if (getPairPresenter() instanceof BargainOrderDetailController) {
                list = ((BargainOrderDetailController) getPairPresenter()).driverQuotations;
            }
            if (list == null || list.isEmpty()) {
                noQuotations = true;
            }
            // With no quotations the card uses the top-rounded shape. If the order also has no
            // wait-reply operate items, it switches to a fully rounded shape with 12 dp of bottom
            // padding, since nothing sits beneath it.
            if (noQuotations) {
                this.containerView.setBackground(this.activity.getResources().getDrawable(DrawableIds.shape_white_top_8dp));
                if (orderDetailInfo.getWaitReplyOoperateItems() == null) {
                    this.containerView.setBackground(this.activity.getResources().getDrawable(DrawableIds.shape_rounded_white_nostroke_8dp));
                    View view = this.containerView;
                    view.setPadding(view.getPaddingLeft(), this.containerView.getPaddingTop(), this.containerView.getPaddingRight(), AppUtils.dp2px(this.activity, 12));
                }
            } else {
                this.containerView.setBackground(this.activity.getResources().getDrawable(DrawableIds.shape_rounded_white_nostroke_8dp));
            }
            AppMethodBeat.o(4541521);
            return;
        }
        AppMethodBeat.o(4541521);
    }

    @Override
    public void setVisibility(int visibility) {
        AppMethodBeat.i(4780989);
        super.setVisibility(visibility);
        // Visible starts polling; any other value releases the controller's resources. pairModel
        // must not be null, so this must not run after clearActivity.
        if (visibility == 0) {
            this.pairModel.togglePolling(true);
        } else {
            this.pairModel.release();
        }
        AppMethodBeat.o(4780989);
    }

    /**
     * Static entry points used by the anonymous callbacks above to reach this view's methods.
     */
    public static void callStartCountdown(NormalPairView normalPairView, OrderDetailInfo orderDetailInfo, int code, String format) {
        normalPairView.startCountdown(orderDetailInfo, code, format);
    }

    public static void callShowAddTipsDialog(NormalPairView normalPairView, OrderDetailInfo orderDetailInfo) {
        normalPairView.showAddTipsDialog(orderDetailInfo);
    }

    public static void callCancelCountdown(NormalPairView normalPairView) {
        normalPairView.cancelCountdown();
    }
}
