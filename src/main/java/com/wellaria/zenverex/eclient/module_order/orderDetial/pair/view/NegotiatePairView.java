/*
 * Drives the pair section of an order detail page while drivers bid on the order: it builds the
 * section from a layout, shows the title and hint text, lists driver quotations and lets the user
 * raise the price. createPresenter creates the NormalOrderDetailController kept in negotiateModel,
 * and later calls read its quotation list, polling flags and countdowns, so it has to run first.
 * Quotation callbacks refresh the status text through OrderHintTextHelper and pass the data on to
 * the DriverQuotationSection. handlePairTitle either shows the hint text or starts a subtitle
 * countdown keyed by the title code, and a countdown that ends can reload the order. Raising the
 * price goes fastClick, showAddTipsDialog, an optional confirmation sheet, then submitAddPrice,
 * which sends the request and posts refresh events.
 */
package com.wellaria.zenverex.eclient.module_order.orderDetial.pair.view;

import app.order.bargain.DriverQuotationHost;
import app.order.bargain.DriverQuotationSection;

import detail.DetailActionListener;
import detail.QuotationListener;

import order.detail.pair.NormalOrderDetailController;
import order.detail.pair.UnifyPairPresenter;

import order.wait.display.OrderHintTextHelper;

import order.detail.callback.OrderDetailView;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.DrawableIds;
import app.resources.StringResourceIds;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.wellaria.zenverex.common.constant.SensorsDataAction;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.PairTitleInfo;
import com.wellaria.zenverex.common.entity.orderdetail.Unpaid;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.EHandlerUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.EStringHighlightShowUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.bean.CounterPriceResult;
import com.wellaria.zenverex.eclient.module_order.bean.DriverQuotationBean;
import com.wellaria.zenverex.eclient.module_order.bean.PairUserBargainBean;
import com.wellaria.zenverex.eclient.module_order.customview.AddTipsDialog;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.utils.CountdownManager;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.design.util.ThemeModeManager;

import app.dialog4.BottomSheetDialog;
import app.dialog4.DialogOptions;

import org.simple.eventbus.EventBus;

/**
 * 议价状态
 */
public class NegotiatePairView extends UnifyPairView implements QuotationListener, DriverQuotationHost {
    /**
     * The view fields below stay null until createPairContent has inflated the layout and looked
     * them up.
     */
    public TextView          titleText;
    public TextView          hintText;
    public View              dividerLine;
    public View              bargainSection;
    /**
     * Created in createPairContent with this view as its host and nulled in clearActivity, so
     * callbacks that forward to it check for null first.
     */
    public DriverQuotationSection  bargainAdapter;
    /**
     * Holds the dialog most recently built by showAddTipsDialog; it stops a second dialog from
     * opening and lets the follow-up sheets close it.
     */
    public AddTipsDialog     addTipsPopup;
    public ProgressBar       progressBar;
    public ImageView         centerIcon;
    /**
     * Root of the inflated content; setDifferentBackground swaps its background.
     */
    public View              rootView3;
    /**
     * Set in createPresenter and nulled in clearActivity; the host getters fall back to null or 0
     * once it is gone.
     */
    public NormalOrderDetailController      negotiateModel;

    /**
     * Tag of the running subtitle countdown, or -1 when none runs; startCountdown compares against
     * it so the same countdown is not restarted.
     */
    public int   countdownCode = -1;
    /**
     * A delayed refresh that is still pending; while it is non-null scheduleDelayedRefresh posts
     * nothing, and runRefreshTask clears it after it runs.
     */
    public Runnable refreshRunnable;


    /**
     * Counts last received in onItemAction; maxDriverCount also caps the seconds of the 20005
     * countdown.
     */
    public int driverCount = 0;
    public int maxDriverCount = 0;

    public NegotiatePairView(ViewGroup parent, Activity activity, OrderDetailInfo orderDetailInfo) {
        super(parent, activity, orderDetailInfo);
    }

    /**
     * The listener is cast to QuotationListener, so it has to implement that interface. The
     * controller is kept in negotiateModel so this view can read its fields directly, and it is
     * also returned as the presenter.
     */
    @Override
    public OrderDetailView createPresenter(DetailActionListener listener, OrderDetailInfo info, List<String> templateKeys, Map<String, Object> extraParams) {
        negotiateModel = new NormalOrderDetailController((QuotationListener) listener, info, templateKeys, extraParams);
        return negotiateModel;
    }

    /**
     * Loading maps onto finishDetailPage and hideLoading maps onto leaveDetailPage, the same pair
     * that submitAddPrice puts around its request.
     */
    @Override
    public void showLoading() {
        finishDetailPage();
    }

    @Override
    public void hideLoading() {
        leaveDetailPage();
    }
    /**
     * Clearing the field after the reload lets scheduleDelayedRefresh post the next delayed
     * refresh.
     */
    private void runRefreshTask() {
        reloadOrderDetail();
        refreshRunnable = null;
    }

    /**
     * Only an addPriceType that isTypeTwo accepts shows the section and refreshes its background,
     * counts and status text. Any other type hides it, and through the setVisibility override that
     * also releases the model.
     */
    @Override
    public void onItemAction(OrderDetailInfo orderDetail, View dividBottomView, int driverCount, int maxCount) {
        if (orderDetail == null) {
            return;
        }
        boolean visibility   = negotiateModel.driverQuotations != null && !negotiateModel.driverQuotations.isEmpty();
        if (UnifyPairPresenter.isTypeTwo(orderDetail.addPriceType)) {
            setVisibility(View.VISIBLE);
            setPairBackground(progressBar, centerIcon, orderDetail);
            if (driverCount != this.driverCount) {
                this.driverCount = driverCount;
            }
            if (maxCount != this.maxDriverCount) {
                this.maxDriverCount = maxCount;
            }
            updateStatusText(visibility);
        } else {
            setVisibility(View.GONE);
        }
        // When quotations exist the superclass gets null in place of dividerLine.
        super.onItemAction(orderDetail, visibility ? null : dividerLine, driverCount, maxCount);
    }

    /**
     * The two lambdas go to OrderHintTextHelper, which decides whether to run them. The second
     * leads back into handlePairTitle, which can start or stop the subtitle countdown.
     */
    public final void updateStatusText(boolean hasDrivers) {
        OrderDetailInfo orderDetailInfo = getPairPresenter().getOrderDetail();
        // Left null when the presenter has no order detail yet, and scheduleRefresh and
        // handlePairTitle both accept a null value.
        PairTitleInfo pairTitleInfo = orderDetailInfo != null ? orderDetailInfo.getPairTitleInfo() : null;
        OrderHintTextHelper.bindOrderHint(
                activity,
                titleText,
                hintText,
                hasDrivers,
                negotiateModel.quotationIndex,
                orderDetailInfo,
                getPairPresenter().getExtraParams(),
                driverCount,
                () -> scheduleRefresh(pairTitleInfo),
                () -> handlePairInfo(orderDetailInfo, pairTitleInfo)
        );
    }

    private boolean handlePairInfo(OrderDetailInfo orderDetailInfo, PairTitleInfo pairTitleInfo) {
        return handlePairTitle(orderDetailInfo, getPairPresenter().getExtraParams(), pairTitleInfo);
    }

    private void scheduleRefresh(PairTitleInfo pairTitleInfo) {
        scheduleDelayedRefresh(pairTitleInfo);
    }


    /**
     * The superclass runs first, then the quotation popup, the add-tips dialog and the controller
     * are torn down and nulled. After that the null checks in the callbacks and host getters turn
     * them into no-ops.
     */
    @Override
    public void clearActivity() {
        super.clearActivity();
        if (bargainAdapter != null) {
            bargainAdapter.dismissBargainPopup();
            bargainAdapter = null;
        }
        if (addTipsPopup != null) {
            if (addTipsPopup.isShowing()) {
                addTipsPopup.dismiss();
            }
            addTipsPopup.onDestroy();
            addTipsPopup = null;
        }
        if (negotiateModel != null) {
            negotiateModel.release();
            negotiateModel = null;
        }
    }

    /**
     * The superclass always receives the update, but the background and text are only redrawn
     * while an order is given and the model has not been released.
     */
    @Override
    public void refreshOrderInfo(OrderDetailInfo orderDetailInfo) {
        super.refreshOrderInfo(orderDetailInfo);
        if (orderDetailInfo == null || negotiateModel == null) {
            return;
        }
        setPairBackground(progressBar, centerIcon, orderDetailInfo);
        updateStatusText(negotiateModel.driverQuotations != null && !negotiateModel.driverQuotations.isEmpty());
    }

    /**
     * The layout is inflated without a parent and without attaching, and the returned view is
     * added by the caller. The nearby-driver hint fills the texts until status or quotation data
     * replaces them.
     */
    @Override
    public View createPairContent(Context ctx, OrderDetailInfo orderDetailInfo) {
        View view = LayoutInflater.from(ctx).inflate(LayoutRes2.view_negotiated_pair_layout, null, false);
        rootView3 = view;
        titleText = view.findViewById(ViewIds.tv_pair_title);
        hintText = view.findViewById(ViewIds.tv_pair_hint);
        dividerLine = view.findViewById(ViewIds.tv_line);
        bargainSection = view.findViewById(ViewIds.ll_driver_quotation_bargain_section);
        bargainAdapter = new DriverQuotationSection(this, view);
        progressBar = view.findViewById(ViewIds.progress_bar);
        centerIcon = view.findViewById(ViewIds.iv_center_icon);
        setPairBackground(progressBar, centerIcon, orderDetailInfo);
        OrderHintTextHelper.showNearbyDriverHint(ctx, titleText, hintText);
        // Default rounded background; setDifferentBackground may swap it for the top-rounded shape
        // when no quotations are listed.
        view.setBackground(ctx.getResources().getDrawable(DrawableIds.shape_rounded_white_nostroke_8dp));
        return view;
    }

    /**
     * If the same tag is already counting, only tag 20005 with a positive maxDriverCount and
     * pkMinTime re-arms the status countdown with maxDriverCount, and then it returns. Otherwise
     * the old countdown stops and a new start value is chosen. Example: timeDiff 40 and pollTicks
     * 5 under tag 0 count up from 45. Under tag 20005, pkMinTime 30 and maxDriverCount 12 count
     * down from 12.
     */
    public final void startCountdown(OrderDetailInfo orderDetailInfo, int countdownTag, String pairSubTitle) {
        if (countdownCode == countdownTag && negotiateModel.isCountdownActive("subtitle_count_down")) {
            if (countdownTag == 20005 && maxDriverCount > 0 && orderDetailInfo.getPairTitleInfo() != null && orderDetailInfo.getPairTitleInfo().getPkMinTime() > 0) {
                negotiateModel.startStatusCountdown("subtitle_count_down", maxDriverCount);
            }
            return;
        }
        stopCountdown();
        CountdownManager.CountdownType type = CountdownManager.CountdownType.INCREMENT;
        // A tag outside the switch keeps 0 as the start value and counts up.
        int fleetEndAt = 0;

        switch (countdownTag) {
            case 0:
            case 20004:
                // 情形0: 已等候%1$s
                fleetEndAt = negotiateModel.timeDiff + negotiateModel.pollTicks;
                break;
            case 20002:
                fleetEndAt = orderDetailInfo.getFleetEndAt();
                type = CountdownManager.CountdownType.DECREMENT;
                break;
            case 20005:
                fleetEndAt = Math.min(orderDetailInfo.getPairTitleInfo().getPkMinTime(), maxDriverCount);
                type = CountdownManager.CountdownType.DECREMENT;
                break;
        }

        // Each tick redraws the hint with the current seconds, and the end callback hands the tag
        // to handleWaitState. countdownCode is recorded only after the start call.
        negotiateModel.startCountdown(
                "subtitle_count_down",
                type,
                fleetEndAt,
                second -> showCountdownText(orderDetailInfo, countdownTag, pairSubTitle, second),
                () -> onCountdownEnd(countdownTag)
        );
        countdownCode = countdownTag;
    }

    /**
     * Resetting to -1 makes the next startCountdown call go down the full start path, even with
     * the same tag.
     */
    public final void stopCountdown() {
        negotiateModel.cancelCountdown("subtitle_count_down");
        countdownCode = -1;
    }

    private void showCountdownText(OrderDetailInfo orderDetailInfo, int countdownTag, String pairSubTitle, int second) {
        setCountdownText(orderDetailInfo, countdownTag, pairSubTitle, second);
    }

    /**
     * For tags 0 and 20004 the seconds become minutes and seconds, so 125 gives "2分5秒". That text
     * fills %1$s and is highlighted in the theme text color. Tags 20005 and 20002 insert the raw
     * seconds, and any other tag leaves hintText as it is.
     */
    public final void setCountdownText(OrderDetailInfo orderDetailInfo, int countdownTag, String pairSubTitle, int second) {
        int colorForText = EConomicUtil.getThemeTextColor(getContext());
        switch (countdownTag) {
            case 0:
            case 20004:
                String time = (second / 60) + "分" + (second % 60) + "秒";
                String subTitle = String.format(pairSubTitle, time);
                EStringHighlightShowUtil.setTextColor(hintText, subTitle, time, colorForText);
                break;
            case 20005:
                String temp = "" + second;
                String subTitle2 = String.format(pairSubTitle, temp);
                EStringHighlightShowUtil.setTextColor(hintText, subTitle2, temp, colorForText);
                break;
            case 20002:
                String temp1 = "" + second;
                String subTitle1 = String.format(pairSubTitle, temp1);
                EStringHighlightShowUtil.setTextColor(hintText, subTitle1, temp1, colorForText);
                break;
        }
    }

    /**
     * handleWaitState runs before the reset, and the reset lets a later call with the same tag
     * start a fresh countdown.
     */
    private void onCountdownEnd(int countdownTag) {
        handleWaitState(countdownTag);
        countdownCode = -1;
    }

    /**
     * addTipsLayout is inherited; this view becomes its click listener, and the add-tips click is
     * handled in fastClick.
     */
    @Override
    public void setupViews() {
        addTipsLayout.setOnClickListener(this);
    }

    /**
     * Whether polling runs follows isShown at the moment of attaching.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        boolean visibility = isShown();
        negotiateModel.togglePolling(visibility);
    }

    /**
     * A counter-price result is dropped once clearActivity has nulled the section.
     */
    @Override
    public void onCounterPrice(CounterPriceResult priceResult) {
        if (bargainAdapter != null) {
            bargainAdapter.onCounterPriceResult(priceResult);
        }
    }

    /**
     * Applies only to orders that isTypeTwo accepts. Quotations are read only when the presenter
     * is a NormalOrderDetailController. An empty or missing list gives the top-rounded shape, and
     * any other list gives the fully rounded one.
     */
    @Override
    public void setDifferentBackground(OrderDetailInfo orderDetailInfo) {
        super.setDifferentBackground(orderDetailInfo);
        if (orderDetailInfo == null || rootView3 == null) {
            return;
        }

        if (!UnifyPairPresenter.isTypeTwo(orderDetailInfo.addPriceType)) {
            return;
        }
        List<DriverQuotationBean> driverQuotations = null;
        if (getPairPresenter() instanceof NormalOrderDetailController) {
            driverQuotations = ((NormalOrderDetailController) getPairPresenter()).driverQuotations;
        }
        boolean isEmptyDriver = (driverQuotations == null || driverQuotations.isEmpty());
        if (isEmptyDriver) {
            rootView3.setBackground(activity.getResources().getDrawable(DrawableIds.shape_white_top_8dp));
        } else {
            rootView3.setBackground(activity.getResources().getDrawable(DrawableIds.shape_rounded_white_nostroke_8dp));
        }
    }

    /**
     * VISIBLE resumes polling; INVISIBLE or GONE releases the model.
     */
    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        boolean displayed = visibility == View.VISIBLE;
        if (displayed) {
            negotiateModel.togglePolling(true);
        } else {
            negotiateModel.release();
        }
    }

    /**
     * A missing or empty subtitle resolves from an empty string. With title info,
     * applyWaitReplyStatus decides the outcome: onShow stops the countdown, and onEmpty starts one
     * for the title code. Code 0 uses the wait template and any other code the resolved hint.
     * Without title info a code 0 countdown starts and the result is true.
     */
    public final boolean handlePairTitle(OrderDetailInfo orderDetailInfo, Map<String, Object> params, PairTitleInfo pairTitleInfo) {
        String originalSubTitle = "";
        if (pairTitleInfo != null && !TextUtils.isEmpty(pairTitleInfo.getPairSubTitle())) {
            originalSubTitle = pairTitleInfo.getPairSubTitle();
        }
        scheduleDelayedRefresh(pairTitleInfo);
        String resolvedHint = negotiateModel.resolveString(originalSubTitle);
        if (pairTitleInfo != null) {
            return OrderHintTextHelper.applyWaitReplyStatus(activity, hintText, orderDetailInfo, params, pairTitleInfo, resolvedHint, new OrderHintTextHelper.TitleCallback() {
                @Override
                public void onShow() {
                    stopCountdown();
                }

                @Override
                public void onEmpty() {
                    startCountdown(orderDetailInfo, pairTitleInfo.getCode(), pairTitleInfo.getCode() == 0 ? "已等候%1$s" : resolvedHint);
                }
            });
        } else {
            startCountdown(orderDetailInfo, 0, "已等候%1$s");
            return true;
        }
    }

    // 按服务端给出的秒数延迟刷新一次订单详情
    public final void scheduleDelayedRefresh(PairTitleInfo pairTitleInfo) {
        // The runnable is assigned inside the call, so the field is set before the post and blocks
        // duplicates. The delay is in seconds, so 3 becomes 3000 ms.
        if (pairTitleInfo != null && pairTitleInfo.getRefreshDelayed() > 0 && refreshRunnable == null) {
            EHandlerUtil.postDelayed(refreshRunnable = () -> runRefreshTask(), pairTitleInfo.getRefreshDelayed() * 1000);
        }
    }


    /**
     * The status text is updated first. With no quotations, replaceDriverWords then rewrites the
     * title and hint produced by the helper. With quotations the divider is hidden. The list goes
     * to the section even when it is null or empty.
     */
    @Override
    public void showQuotations(List<DriverQuotationBean> driverQuotationList) {
        HllLog.iOnline("UnifyPairView", "refreshDriverQuotationView()  driverQuotationList=" + EGsonUtil.getEmptyGson().toJson(driverQuotationList));
        boolean visibility = driverQuotationList != null && driverQuotationList.size() > 0;
        updateStatusText(visibility);
        if (!visibility) {
            OrderDetailUtils.getInstance().replaceDriverWords(titleText);
            OrderDetailUtils.getInstance().replaceDriverWords(hintText);
        }
        if (visibility && dividerLine != null) {
            dividerLine.setVisibility(View.GONE);
        }
        bargainSection.setVisibility(visibility ? View.VISIBLE:View.GONE);
        if (bargainAdapter != null) {
            bargainAdapter.updateQuotations(driverQuotationList);
        }
    }

    /**
     * Recomputes only the status text from the model's current list; bargainSection and the
     * adapter are left untouched, and clearQuotations below does the same.
     */
    @Override
    public void hideQuotations() {
        List<DriverQuotationBean> list = negotiateModel.driverQuotations;
        updateStatusText(list != null && !list.isEmpty());
    }

    @Override
    public void clearQuotations() {
        List<DriverQuotationBean> list = negotiateModel.driverQuotations;
        updateStatusText(list != null && !list.isEmpty());
    }

    /**
     * The tags become the section's deduct options.
     */
    @Override
    public void showTags(List<String> tags) {
        if (bargainAdapter != null) {
            bargainAdapter.setDeductOptions(tags);
        }
    }

    /**
     * Closing the popups means asking the presenter to finish the page.
     */
    @Override
    public void dismissPopups() {
        OrderDetailView pairPresenter = getPairPresenter();
        if (pairPresenter != null) {
            pairPresenter.finishPage();
        }
    }

    /**
     * Recomputes the background from the presenter's current order, so the shape follows whether
     * quotations are now listed.
     */
    @Override
    public void notifyQuotationsChanged() {
        if (getPairPresenter() != null) {
            setDifferentBackground(getPairPresenter().getOrderDetail());
        }
    }

    /**
     * Time, remark, cargo and carpool clicks go to the superclass. The add-tips click opens the
     * dialog for the order's city and tracks a waitACK_show event. Any other id is ignored.
     */
    @Override
    public void fastClick(View view) {
        if (view.getId() == ViewIds.clTime) {
            super.fastClick(view);
        } else if (view.getId() == ViewIds.clRemark) {
            super.fastClick(view);
        } else if (view.getId() == ViewIds.clAddTips) {
            HllLog.iOnline("UnifyPairView", "加价点击");

            showAddTipsDialog(getPairPresenter().getOrderDetail().getCityId());

            Map<String, Object> params = new HashMap<>();
            params.put("button_type", "加价入口");
            negotiateModel.trackEvent("waitACK_show", params);

        } else if (view.getId() == ViewIds.cl_modify_cargo) {
            super.fastClick(view);
        } else if (view.getId() == ViewIds.cl_carpool) {
            super.fastClick(view);
        }
    }

    /**
     * The host getters below return null or 0 when no presenter or model is left, so
     * DriverQuotationSection has to handle those values.
     */
    @Override
    public OrderDetailInfo getHostOrderDetailInfo() {
        return getPairPresenter() != null ? getPairPresenter().getOrderDetail() : null;
    }

    public OrderDetailView getHostPairPresenter() {
        return getPairPresenter();
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public List<DriverQuotationBean> getHostDriverQuotationList() {
        return negotiateModel != null ? negotiateModel.driverQuotations : null;
    }

    @Override
    public int getHostMarkupDriverCnt() {
        return negotiateModel != null ? negotiateModel.quotationIndex : 0;
    }


    /**
     * The bargain and its time cost in fen are passed unchanged to the presenter's showBargain.
     */
    @Override
    public void submitBargain(PairUserBargainBean pairUserBargainBean, long timeCostFen) {
        OrderDetailView pairPresenter = getPairPresenter();
        if (pairPresenter != null) {
            pairPresenter.showBargain(pairUserBargainBean, timeCostFen);
        }
    }

    /**
     * The hint is set before the null check, so it changes even after release. For tag 20002 the
     * pollingStarted flag limits the toast, the wait-page event and the reload to one run per
     * model, and exceptions are printed and swallowed. Tag 20005 reloads every time. Other tags
     * only change the text.
     */
    public final void handleWaitState(int countdownCode) {
        hintText.setText("请耐心等待");
        if (negotiateModel == null) {
            return;
        }
        switch (countdownCode) {
            case 20002:
                if (!negotiateModel.pollingStarted) {
                    try {
                        HllToast.showLongToast(ZenverexUtils.getContext().getString(StringResourceIds.order_str_377));
                        negotiateModel.pollingStarted = true;
                        //等待应答页刷新等待状态
                        EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                        reloadOrderDetail();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return;
            case 20005:
                reloadOrderDetail();
                break;
        }
    }


    /**
     * Returns without a dialog when price info is missing. The dialog gets the total, the unpaid
     * value and tax, the service tags, the order uuid and the city.
     */
    public void showAddTipsDialog(int cityId) {
        // 弹框已在显示时不再重复弹出
        if (addTipsPopup != null && addTipsPopup.isShowing()) {
            return;
        }
        if (getPairPresenter().getOrderDetail() == null || getPairPresenter().getOrderDetail().getPriceInfo() == null) {
            return;
        }

        Unpaid unpaid = OrderDetailUtils.getInstance().findUnpaidRefund(getPairPresenter().getOrderDetail().getPriceInfo());
        (addTipsPopup = AddTipsDialog
                .createDialog(activity, getPairPresenter().getOrderDetail().getPriceInfo().getTotal(), unpaid.valueFen, unpaid.getTaxFen(), negotiateModel.getServiceTags(), negotiateModel.getOrderDetail().getOrderUuid(), cityId, true, new AddTipsDialog.TipsConfirmListener() {
                    @Override
                    public void onTipsConfirm(long addPriceFen, int tipsTaxFen, int payType) {
                        HllLog.iOnline("UnifyPairView", "议价单加价弹框 addPriceFen:" + addPriceFen + "---" + "tipsTaxFen:" + tipsTaxFen);
                        // 已有低于加价后总价的司机报价时，先提示用户选择
                        if (negotiateModel.driverQuotations != null && negotiateModel.driverQuotations.size() > 0 && negotiateModel.driverQuotations.get(0).getOffer_price_fen() < getPairPresenter().getOrderDetail().getPriceInfo().getTotal() + addPriceFen) {

                            BottomSheetDialog.newBuilder(activity)
                                    .setThemeMode(ThemeModeManager.getThemeMode())
                                    .addTextAligned(
                                            activity.getString((getPairPresenter().getOrderDetail().getVehicleType() == 1 ? StringResourceIds.order_str_dialog_add_price_tips2 : StringResourceIds.order_str_dialog_add_price_tips), String.valueOf(addPriceFen / 100)),
                                            false
                                    )
                                    .addOption(new DialogOptions.Option(-2, "继续加价", (dialog, which, param) -> {
                                        submitAddPrice(addPriceFen, tipsTaxFen);
                                        dialog.dismiss();
                                    }))
                                    .addOption(new DialogOptions.Option(-2, "去选低报价", (dialog, which, param) -> {
                                        dialog.dismiss();
                                        // Choosing the low quote also closes the add-tips dialog
                                        // behind the sheet.
                                        if (addTipsPopup != null) {
                                            addTipsPopup.dismiss();
                                        }
                                    }))
                                    .build()
                                    .show();

                        } else {
                            submitAddPrice(addPriceFen, tipsTaxFen);
                        }
                        //等待应答页加价弹窗点击
                        Map<String, Object> messageMap = new HashMap<>();
                        messageMap.put("button_type", "加价确定按钮");
                        messageMap.put("tips", (int) addPriceFen);
                        negotiateModel.trackEvent("wait_show_click", messageMap);
                    }
                }

        ))
                .setTitleRes(StringResourceIds.order_str_big_add_tip)
                .setButtonRes(getPairPresenter().getOrderDetail().getVehicleType() == 1 ? StringResourceIds.order_str_dialog_add_tip3 : StringResourceIds.order_str_dialog_add_tip2)
                .setCountHintRes(StringResourceIds.order_str_confirm2)
                .showWithCalc(true);

        // Exposure event sent right after the dialog is shown, with fixed bounds of 9999 and 0.
        Map<String, Object> props = new HashMap<>();
        props.put("maximum_amount", 9999);
        props.put("lowest_amount", 0);
        props.put("vehicle_select_name", getPairPresenter().getOrderDetail().getVehicleTypeName());
        props.put("vehicle_select_id", getPairPresenter().getOrderDetail().getOrderVehicleId());
        props.put("national_standard_id", getPairPresenter().getOrderDetail().getStandardOrderVehicleId());
        props.put("frame_city", ESharedUtil.getOrderCity());
        props.put("page_name", "等待应答");
        ESensorsDataUtil.reportSensorsData(SensorsDataAction.PRICE_POPUP_EXPO, props);
    }

    /**
     * Returns before any loading state when the order is gone. Success and failure both end with
     * leaveDetailPage. The success sheet shows total plus added price plus tip tax, so 10000 +
     * 2000 + 120 fen is converted from 12120 fen.
     */
    public final void submitAddPrice(long addPriceFen, int tipsTaxFen) {
        if (negotiateModel.getOrderDetail() == null) {
            return;
        }
        finishDetailPage();
        String orderUuid = negotiateModel.getOrderDetail().getOrderUuid();
        OrderDetailUtils.getInstance().requestDriverAction(orderUuid, addPriceFen + "", new OrderDetailUtils.OrderActionCallback() {
            @Override
            public void onSuccess() {
                // The refresh events below still go out when the view is already released.
                if (negotiateModel != null) {
                BottomSheetDialog.newBuilder(activity)
                        .setThemeMode(ThemeModeManager.getThemeMode())
                        .addTextAligned(
                                activity.getString(
                                        (negotiateModel.getOrderDetail().getVehicleType() == 1 ? StringResourceIds.order_str_dialog_add_price_succ_tips2 : StringResourceIds.order_str_dialog_add_price_succ_tips),
                                        EConverterUtil.fen2Yuan(negotiateModel.getOrderDetail().getPriceInfo().getTotal() + addPriceFen + tipsTaxFen)
                                ),
                                false
                        )
                        .addOption(new DialogOptions.Option(-2, "我知道了", (dialog, which, param) -> {
                            dialog.dismiss();
                            // Confirming also closes the add-tips dialog, which may still be open.
                            if (addTipsPopup != null) {
                                addTipsPopup.dismiss();
                            }
                        }))
                        .build()
                        .show();
                }

                // Closes the loading opened by finishDetailPage above. onFail does the same after
                // its toast.
                leaveDetailPage();
                //等待应答页刷新
                EventBus.getDefault().post("", "refreshPageWaitReportStatus");
                // The three events carry an empty payload and differ only by tag.
                EventBus.getDefault().post("", "action_order_detail_refresh");
                EventBus.getDefault().post("", "action_updata_list");

            }

            @Override
            public void onFail(int code, String message) {
                // The server message is shown as is before the loading state is closed.
                HllToast.showAlertToast(message);
                leaveDetailPage();
            }
        });
    }
}
