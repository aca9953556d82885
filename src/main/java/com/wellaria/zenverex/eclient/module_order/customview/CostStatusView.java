/*
 * Renders the cost and payment status block of an order detail screen. setOrderData is the entry
 * point: it stops any running countdown, sends consignee and aviation orders to their own binders,
 * and otherwise picks texts from order status, pay type and pay info, ending with driver-word
 * replacement. For status 13 orders with pay type 1 and toPayType 3, startPolling registers a poll
 * task that decrements countdownMillis and messages a main-looper handler. The handler redraws the
 * label through showArrivalCountdown and formatCountdown. When the countdown reaches zero, the
 * task stops itself and posts an order-detail refresh event on EventBus.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.LayoutRes2;
import app.resources.ColorResources;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.ellenia.wp.poll.HDLXManager;
import com.ellenia.wp.poll.HDPollTask;
import com.wellaria.zenverex.common.customview.timepicker.TimeUtils;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.utils.EKUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.ETextUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;

import org.simple.eventbus.EventBus;

public class CostStatusView extends LinearLayout {

    public LinearLayout costStatusLayout;
    public TextView orderStateText, orderStateDesc, tipsText;
    public Context context;

    //应用是否为经济版
    public boolean economicVersion;

    /**
     * Non-null only between startPolling and stopPolling; stopPolling unregisters it and sets it
     * back to null.
     */
    public HDPollTask pollTask;
    /**
     * Remaining time in milliseconds, set by startPolling, reduced by onPoll and read by
     * showArrivalCountdown.
     */
    public long countdownMillis;
    /**
     * Bound to the main looper, so showArrivalCountdown updates the views on the UI thread
     * whichever thread onPoll runs on.
     */
    public Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            AppMethodBeat.i(4460388);
            // What value 1 is the only message handled; stopPolling removes pending ones with the
            // same code.
            if (msg.what == 1) {
                showArrivalCountdown();
            }
            AppMethodBeat.o(4460388);
        }
    };

    public CostStatusView(Context context) {
        this(context, null);
    }

    public CostStatusView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CostStatusView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        AppMethodBeat.i(4473925);

        this.context = context;

        bindViews(LayoutInflater.from(context).inflate(LayoutRes2.view_cost_status_layout, this));

        AppMethodBeat.o(4473925);
    }

    /**
     * 绑定view
     *
     * @param view
     */
    public final void bindViews(View view) {
        AppMethodBeat.i(4604412);

        costStatusLayout = view.findViewById(ViewIds.cost_status_layout);
        orderStateText = view.findViewById(ViewIds.tv_order_state);
        orderStateDesc = view.findViewById(ViewIds.tv_order_state_desc);
        tipsText = view.findViewById(ViewIds.tips);
        // Read once per view, so later calls keep using the value cached at inflation.
        economicVersion = KVManager.getDefaultKV().get("is_app_economic_version", Boolean.FALSE);

        AppMethodBeat.o(4604412);
    }

    /**
     * 根据订单状态展示费用状态
     *
     * @param orderDetailInfo
     */
    public void setOrderData(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4469680);
        if (orderDetailInfo == null) {
            AppMethodBeat.o(4469680);
            return;
        }
        // Stops a countdown started for earlier data before rebinding; only the branch that calls
        // startPolling restarts it.
        stopPolling();
        if (orderDetailInfo.isConsignee) {
            //收货人视角
            bindConsigneeStatus(orderDetailInfo);
            AppMethodBeat.o(4469680);
            return;
        }

        if (orderDetailInfo.isAviationMainB()) {
            //航空业务
            bindAviationStatus(orderDetailInfo);
            AppMethodBeat.o(4469680);
            return;
        }

        // Default accent color for the description; the status 10 branches below switch it to
        // gray.
        orderStateDesc.setTextColor(context.getColor(economicVersion ? ColorResources.color_economic_main : ColorResources.color_main));

        // Taken only for status 13 or 10 with pay type 1, pay info present and toPayType 3; other
        // combinations fall through to the status checks below.
        if ((orderDetailInfo.getOrderStatus() == 13 || orderDetailInfo.getOrderStatus() == 10)
                && orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getPayInfo() != null && orderDetailInfo.getPayInfo().getToPayType() == 3) {
            setVisibility(VISIBLE);
            tipsText.setVisibility(GONE);
            orderStateDesc.setVisibility(GONE);
            if (orderDetailInfo.getOrderStatus() == 13) {
                // A non-empty appeal description hides the whole view and returns before
                // driver-word replacement.
                if (orderDetailInfo.getAppealHandleInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getAppealHandleInfo().getDesc())) {
                    setVisibility(GONE);
                    AppMethodBeat.o(4469680);
                    return;
                } else if (orderDetailInfo.isOverWithholdTime()) {
                    orderStateText.setText("待支付费用");
                    // The overdue message depends on getEpCashPaymentMethod(): value 3 uses the
                    // balance string and any other value uses the month string.
                    orderStateDesc.setText(orderDetailInfo.getEpCashPaymentMethod()== 3 ? context.getString(StringResourceIds.order_str_arrival_order_pay_fail_over48_balance):context.getString(StringResourceIds.order_str_arrival_order_pay_fail_over48_month));
                    tipsText.setVisibility(GONE);
                } else {
                    // This path sets no label of its own; the countdown writes orderStateText on
                    // each handled poll message.
                    long autoConfirmBillTime = orderDetailInfo.getAutoConfirmBillTime();
                    String tel = orderDetailInfo.getPayInfo().getTel();
                    tipsText.setVisibility(VISIBLE);
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                            context.getString(StringResourceIds.order_str_time_format));
                    tipsText.setText(context.getString(StringResourceIds.str_orderdetail_arrival_time_tips, simpleDateFormat.format(autoConfirmBillTime), tel+""));
                    orderStateDesc.setText("该订单司机已发送账单，请通知付款人付款");
                    // The auto-confirm bill time is the end point the countdown counts toward.
                    startPolling(autoConfirmBillTime);
                }
            } else if (orderDetailInfo.getOrderStatus() == 10) {
                if (orderDetailInfo.getHitOnePriceAndRearPayEnable() == 1) {
                    // Here the fen totals of unpaid and appeal charges decide the label.
                    if (orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0 || orderDetailInfo.getPriceInfo().getAppeal_total_fen() > 0) {
                        orderStateText.setText("待支付");
                        orderStateDesc.setText("如有其他费用请及时支付");
                    } else {
                        orderStateText.setText("司机已完成");
                        orderStateDesc.setText("该订单已完成，请尽快支付");
                    }
                } else {
                    orderStateText.setText("待司机确认费用");
                    orderStateDesc.setTextColor(Color.parseColor("#8990A3"));
                    orderStateDesc.setText(ETextUtil.setTextColorIndex("司机最晚于12小时内确认",
                            Color.parseColor(!economicVersion ? "#2257D4" : "#009BCB"),
                            5, 10));
                }
            } else {
                setVisibility(GONE);
            }
            // Visibility is recomputed from the text, overriding the GONE set above, so an empty
            // description stays hidden.
            orderStateDesc.setVisibility(!EStringUtil.isEmpty(orderStateDesc.getText().toString()) ? VISIBLE : GONE);
        } else if (orderDetailInfo.getOrderStatus() == 2) {
            setVisibility(VISIBLE);
            orderStateText.setText("已完成");
            orderStateDesc.setVisibility(GONE);
            // The receipt-confirmation label takes precedence over the payment-text case below.
            if (OrderDetailUtils.needConfirmReceipt(orderDetailInfo)) {
                orderStateText.setText("待确认回单");
            } else if(orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getFinalPayer() == 0 && orderDetailInfo.getPayInfo() != null && orderDetailInfo.getPayInfo().getToPayType() == 3){
                if (!EStringUtil.isEmpty(orderDetailInfo.getPayInfo().getToPayShowText())) {
                    orderStateDesc.setText(orderDetailInfo.getPayInfo().getToPayShowText());
                    orderStateDesc.setVisibility(VISIBLE);
                }else {
                    orderStateDesc.setVisibility(GONE);
                }
                tipsText.setVisibility(GONE);
            }
        } else if (orderDetailInfo.getOrderStatus() == 3 || orderDetailInfo.getOrderStatus() == 8 || orderDetailInfo.getOrderStatus() == 9 || orderDetailInfo.getOrderStatus() == 4|| orderDetailInfo.getOrderStatus() == 5) {
            setVisibility(VISIBLE);
            orderStateText.setText("已取消");
            orderStateDesc.setVisibility(GONE);
        } else if (orderDetailInfo.getOrderStatus() == 11) {
            setVisibility(VISIBLE);
            orderStateText.setText("异常订单");
            orderStateDesc.setVisibility(GONE);
        } else {
            // Reached only for statuses not handled above; an order needing approval hides the
            // block and returns early.
            if (orderDetailInfo.getApprovalInfo() != null && orderDetailInfo.getApprovalInfo().getNeedApproval() == 1) {
                //待审批
                setVisibility(GONE);
                AppMethodBeat.o(4469680);
                return;
            } else if (orderDetailInfo.getOrderStatus() == 13 || orderDetailInfo.getOrderStatus() == 10) {
                setVisibility(VISIBLE);
                if (orderDetailInfo.getOrderStatus() == 13) {//未付
                    if (orderDetailInfo.getAppealHandleInfo() != null && !EStringUtil.isEmpty(orderDetailInfo.getAppealHandleInfo().getDesc())) {
                        setVisibility(GONE);
                    } else {
                        // The overdue withholding strings are used only for pay type 1 with
                        // toPayType 1; every other status 13 case gets the generic bill-sent text.
                        if (orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getPayInfo() != null && orderDetailInfo.getPayInfo().getToPayType() == 1) {
                            if (orderDetailInfo.isOverWithholdTime()) {
                                orderStateDesc.setText(orderDetailInfo.getEpCashPaymentMethod() == 3 ?
                                        context.getString(StringResourceIds.order_str_arrival_order_pay_fail_over48_balance) :
                                        context.getString(StringResourceIds.order_str_arrival_order_pay_fail_over48_month));
                            } else {
                                orderStateDesc.setText("该订单司机已发送账单，请尽快支付");
                            }
                        } else {
                            orderStateDesc.setText("该订单司机已发送账单，请尽快支付");
                        }
                        orderStateText.setText("待支付费用");
                    }
                } else if (orderDetailInfo.getOrderStatus() == 10) {
                    if (orderDetailInfo.getHitOnePriceAndRearPayEnable() == 1) {
                        // Unlike the first branch, this one tests whether the unpaid and appeal
                        // lists are empty rather than comparing fen totals.
                        if (!EKUtil.listNotEmpty(orderDetailInfo.getPriceInfo().getUnpaid()) && !EKUtil.listNotEmpty(orderDetailInfo.getPriceInfo().getAppeal())) {
                            orderStateText.setText("司机已完成");
                            orderStateDesc.setText("该订单已完成，请尽快支付");
                        } else {
                            // This sub-branch changes only the description; orderStateText keeps
                            // whatever it already showed.
                            orderStateDesc.setText("如有其他费用请及时支付");
                        }
                    } else {
                        orderStateText.setText("待司机确认费用");
                        orderStateDesc.setTextColor(Color.parseColor("#8990A3"));
                        orderStateDesc.setText(ETextUtil.setTextColorIndex("司机最晚于12小时内确认",
                                Color.parseColor(!economicVersion ? "#2257D4" : "#009BCB"),
                                5, 10));
                    }
                }

                // Logs the final label and description chosen for statuses 13 and 10.
                HllLog.iOnline("CostStatusView", "待支付费用状态提示    tv_order_state=" + orderStateText.getText().toString()
                        + "    tv_order_state_desc=" + orderStateDesc.getText().toString());
            } else {
                setVisibility(GONE);
                AppMethodBeat.o(4469680);
                return;
            }
        }
        // Runs only on paths that reach the end; every early return above skips it.
        OrderDetailUtils.getInstance().replaceDriverWords(orderStateText);
        OrderDetailUtils.getInstance().replaceDriverWords(orderStateDesc);
        AppMethodBeat.o(4469680);
    }

    /**
     * 绑定航空业务
     *
     * @param orderDetailInfo
     */
    public final void bindAviationStatus(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(1660244);
        // The label comes straight from the server's status text; orderIndex 0 adds delivery
        // details, 2 adds payment tips, and any other value shows the label alone.
        setVisibility(VISIBLE);
        orderStateText.setText(orderDetailInfo.orderStatusDesc);
        orderStateDesc.setVisibility(GONE);
        tipsText.setVisibility(GONE);

        if (orderDetailInfo.orderIndex == 0) {
            bindDeliveryStatus(orderDetailInfo);
        } else if (orderDetailInfo.orderIndex == 2) {
            bindPayTipsStatus(orderDetailInfo);
        }
        AppMethodBeat.o(1660244);
    }

    /**
     * Shows the consignee label, plus a red description only when scenesTip is non-empty; tipsText
     * visibility is not touched here.
     */
    public final void bindConsigneeStatus(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(85782684);
        setVisibility(VISIBLE);
        orderStateText.setText(orderDetailInfo.logisticsTipsShow);
        if (EStringUtil.isEmpty(orderDetailInfo.scenesTip)) {
            orderStateDesc.setVisibility(GONE);
        } else {
            orderStateDesc.setVisibility(VISIBLE);
            orderStateDesc.setTextColor(context.getColor(ColorResources.color_F23041));
            orderStateDesc.setText(orderDetailInfo.scenesTip);
        }
        AppMethodBeat.o(85782684);
    }

    /**
     * 运输中的提示
     *
     * @param orderDetailInfo
     */
    public final void bindDeliveryStatus(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4513990);
        // Only status 1 and status 3 with a cancel reason change the description; other statuses
        // keep it hidden as bindAviationStatus left it.
        if (orderDetailInfo.getOrderStatus() == 1) {
            orderStateDesc.setVisibility(VISIBLE);

            // estimateArrivalTime is scaled by 1000 before formatting, and the year is omitted
            // when the time falls in the current year.
            long arrivalTimeLong = orderDetailInfo.estimateArrivalTime * 1000L;
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
                    TimeUtils.isCurrentYear(arrivalTimeLong) ? "M月d日 HH:mm" :
                            "yyyy年M月d日 HH:mm");
            orderStateDesc.setText(context.getString(StringResourceIds.order_str_expected_delivery, simpleDateFormat.format(arrivalTimeLong)));

            // The loop stops at the first child item with stageType 3.
            if (orderDetailInfo.childOrderList != null && orderDetailInfo.childOrderList.size() > 0) {
                for (OrderDetailInfo.OrderAviationItem item : orderDetailInfo.childOrderList) {
                    if (item.stageType == 3) {
                        if (orderDetailInfo.getOrderStatus() == 2 || orderDetailInfo.getOrderStatus() == 11) {
                            orderStateDesc.setText("已送达");
                        }
                        break;
                    }
                }
            }

            // A null price info or a zero unpaid total hides the extra-fee tip.
            if (orderDetailInfo.getPriceInfo() != null && orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0){
                tipsText.setVisibility(VISIBLE);
                tipsText.setText("产生额外费用，请前往对应订单支付");
                tipsText.setTextColor(context.getColor(economicVersion ? ColorResources.color_economic_main : ColorResources.color_main));
            } else {
                tipsText.setVisibility(GONE);
            }
        } else if (orderDetailInfo.getOrderStatus() == 3 && !EStringUtil.isEmpty(orderDetailInfo.cancelReason)) {
            orderStateDesc.setVisibility(VISIBLE);
            orderStateDesc.setText(orderDetailInfo.cancelReason);
        }
        AppMethodBeat.o(4513990);
    }

    /**
     * 提示
     *
     * @param orderDetailInfo
     */
    public final void bindPayTipsStatus(OrderDetailInfo orderDetailInfo) {
        AppMethodBeat.i(4463883);
        // The tip depends only on the unpaid total, while the description depends only on
        // cancelReason.
        if (orderDetailInfo.getPriceInfo() != null && orderDetailInfo.getPriceInfo().getUnpaid_total_fen() > 0){
            tipsText.setVisibility(VISIBLE);
            tipsText.setText("有待支付费用，请尽快支付");
            tipsText.setTextColor(context.getColor(economicVersion ? ColorResources.color_economic_main : ColorResources.color_main));
        } else {
            tipsText.setVisibility(GONE);
        }

        if (!EStringUtil.isEmpty(orderDetailInfo.cancelReason)) {
            orderStateDesc.setVisibility(VISIBLE);
            orderStateDesc.setText(orderDetailInfo.cancelReason);
        } else {
            orderStateDesc.setVisibility(GONE);
        }
        AppMethodBeat.o(4463883);
    }

    /**
     * Splits milliseconds into days, hours, minutes and seconds. For example, 90061000 ms gives dd
     * 1, hh 25−24=1, mm 1501−1440−60=1 and ss 90061−86400−3600−60=1, producing "1天 01:01:01".
     */
    public final String formatCountdown(long time){
        AppMethodBeat.i(4822914);
        long dd = time / 1000 / 60 / 60 / 24;
        long hh = time / 1000 / 60 / 60 - 24 * dd;
        long mm = time / 1000 / 60 - 24 * 60 * dd - 60 * hh;
        long ss = time / 1000 - 24 * 60 * 60 * dd - 60 * 60 * hh - 60 * mm;
        StringBuilder result = new StringBuilder();
        // The day part appears only when at least one full day remains; hours and minutes are
        // always padded to two digits.
        if (dd > 0) {
            result.append(dd + "天" + " ");
        }
        if (hh > 0){
            if (hh > 9){
                result.append(hh + ":");
            } else {
                result.append("0" + hh + ":");
            }
        } else {
            result.append("00:");
        }
        if (mm > 0){
            if (mm > 9){
                result.append(mm + ":");
            } else {
                result.append("0" + mm + ":");
            }
        } else {
            result.append("00:");
        }

        // A negative seconds value adds nothing, so only the day, hour and minute parts remain.
        if (ss >= 0){
            if (ss > 9){
                result.append(ss + "");
            } else {
                result.append("0" + ss + "");
            }
        }
        String resultStr = result.toString();
        if (EStringUtil.isEmpty(resultStr)){
            resultStr = "0";
        }
        AppMethodBeat.o(4822914);
        return resultStr;
    }

    public final void showArrivalCountdown(){
        AppMethodBeat.i(4534361);
        String timeText = formatCountdown(countdownMillis);
        // The title and the formatted time are joined by a single space.
        String tvOrderState =
            context.getString(StringResourceIds.str_orderdetail_arrival_time_title) + " " + timeText;
        SpannableStringBuilder builder = new SpannableStringBuilder(tvOrderState);
        // The span starts at the title's length, so the space and the time are colored orange
        // while the title keeps the default color.
        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#F16622")),
            context.getString(StringResourceIds.str_orderdetail_arrival_time_title).length(),
            tvOrderState.length(),
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        orderStateText.setText(builder);
        AppMethodBeat.o(4534361);
    }

    /**
     * Reuses an existing task, so repeated calls reset countdownMillis without creating a second
     * task.
     */
    public final void startPolling(long endTime){
        AppMethodBeat.i(777390957);
        if (pollTask == null){
            // The task is created with a fixed tag and 1000L, and each onPoll takes 1000 ms off
            // the countdown.
            pollTask = new HDPollTask("cost_status_view",1000L) {
                @Override
                public void onPoll() {
                    AppMethodBeat.i(4534568);
                    countdownMillis -= 1000L;
                    // Reaching zero stops polling and asks the detail screen to refresh instead of
                    // drawing 00:00:00.
                    if (countdownMillis <= 0){
                        //倒计时结束，刷新订单详情
                        stopPolling();
                        EventBus.getDefault().post("", "action_order_detail_refresh");
                        AppMethodBeat.o(4534568);
                        return;
                    }
                    // Hands the redraw to the main-looper handler rather than touching views from
                    // onPoll.
                    Message message = handler.obtainMessage(1);
                    handler.sendMessage(message);
                    AppMethodBeat.o(4534568);
                }
            };
        }
        // Adds 8000 ms to the time left. For example, an end time 120000 ms ahead gives 128000, so
        // the 128th poll ends the countdown. An end time more than 8000 ms in the past ends it on
        // the first poll.
        countdownMillis = endTime - ENeedAbandonedUtil.getCurrentTimeStamp() + 8000L;
        HDLXManager.getInstance().registerPollTask(pollTask);
        AppMethodBeat.o(777390957);
    }

    /**
     * Removing pending what-1 messages first keeps a queued redraw from firing after the task is
     * gone. Calling this with no task registered is harmless.
     */
    public void stopPolling(){
        AppMethodBeat.i(610566915);
        handler.removeMessages(1);
        if (pollTask != null){
            HDLXManager.getInstance().unregisterPollTask(pollTask);
            pollTask = null;
        }
        AppMethodBeat.o(610566915);
    }
}
