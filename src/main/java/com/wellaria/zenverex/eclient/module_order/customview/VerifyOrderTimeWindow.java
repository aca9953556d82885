/*
 * Bottom-sliding popup that lists an order's pickup-time change requests and lets the user undo or
 * redo the change. The constructor reads the UpdateUserCar record from the order details and
 * registers on EventBus. It then calls initViews, which binds the views and ends in refreshStatus;
 * that method fills the list adapter and picks which buttons to show from the record's status. The
 * undo button either opens a confirm dialog that calls OrderActionHelper.cancelModifyTime, or
 * hands control to the OnRevokeListener. onDestroy stops the adapter's polling and unregisters
 * from EventBus, and a tagged event can close the window from elsewhere.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.ColorResources;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.UpdateUserCar;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.PopButtonWindow;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.ui.shadow.DropShadowRelativeLayout;
import com.wellaria.zenverex.eclient.module_order.adapter.VerifyTimeAdapter;
import com.wellaria.zenverex.eclient.module_order.utils.OrderActionHelper;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class VerifyOrderTimeWindow extends BasePopupWindow {
    public final Context context;
    public final String orderUuid;
    public final OrderDetailInfo orderInfo;
    public DropShadowRelativeLayout undoModificationLayout;
    public TextView undoModificationText;
    public DropShadowRelativeLayout ellapseLayout;
    public TextView ellapseText;
    public VerifyTimeAdapter timeAdapter;
    /**
     * Holds the status code, time and change entries that refreshStatus and the undo click both
     * read, so the window's behaviour follows whatever this object holds.
     */
    public UpdateUserCar updateUserCar;
    /**
     * The same list object is cleared and refilled on each refresh and handed to the adapter each
     * time, rather than a new list being made.
     */
    public List<UpdateUserCar.UpdateUserCarPopup> popups = new ArrayList<>();
    /**
     * Set through setListener and called directly when the undo button is tapped in status 3 or 4,
     * so it has to be set before the user can reach that state.
     */
    public OnRevokeListener listener;

    public VerifyOrderTimeWindow(Context context, OrderDetailInfo orderDetailInfo) {
        super(context);
        AppMethodBeat.i(1729106855);
        // The content view must be set before initViews runs, because initViews looks up every
        // child view with findViewById.
        this.setContentView(LayoutRes2.view_verify_time_window);
        updateUserCar = orderDetailInfo.getUpdateUseCarTime();
        // context, orderUuid and orderInfo are assigned before initViews because initViews ends in
        // refreshStatus, which reads context and orderInfo straight away.
        this.context = context;
        orderUuid = orderDetailInfo.getOrderUuid();
        this.orderInfo = orderDetailInfo;
        // Registration pairs with the unregister in onDestroy and lets refreshDetail receive the
        // close event.
        EventBus.getDefault().register(this);
        initViews(context);
        AppMethodBeat.o(1729106855);
    }

    public final void refreshStatus() {
        AppMethodBeat.i(4480704);
        List<UpdateUserCar.UpdateUserCarPopup> _popups = updateUserCar.getUpdateUserCarPopup();
        HllLog.e("updateUserCarPopup:" + _popups.size());
        // An empty list leaves the rows from the last refresh in place, and the adapter is not
        // updated.
        if (_popups.size() > 0) {
            popups.clear();
            popups.addAll(_popups);
            timeAdapter.updateData(popups, updateUserCar.getStatus(), updateUserCar.getTime());
        }
        // 5 司机同意，1 等待司机确认，3 超时司机未反馈，4 司机取消订单
        if (updateUserCar.getStatus() == 5) {
            // With status 5 only the collapse button remains, since nothing can be undone.
            undoModificationLayout.setVisibility(View.GONE);
            ellapseLayout.setVisibility(View.VISIBLE);
            OrderSensorsReporter.reportModifyTimePopupExpo(orderInfo, "司机同意修改时间");
        } else if (updateUserCar.getStatus() == 1) {
            undoModificationLayout.setVisibility(View.VISIBLE);
            undoModificationText.setText(context.getString(StringResourceIds.undo_modification));
            ellapseLayout.setVisibility(View.VISIBLE);
            OrderSensorsReporter.reportModifyTimePopupExpo(orderInfo, "等待司机确认");
        } else if (updateUserCar.getStatus() == 3 || updateUserCar.getStatus() == 4) {
            undoModificationLayout.setVisibility(View.VISIBLE);
            // Statuses 3 and 4 share one layout and differ only in the label passed to the report.
            undoModificationText.setText(context.getString(StringResourceIds.undo_modification_again));
            ellapseLayout.setVisibility(View.VISIBLE);
            OrderSensorsReporter.reportModifyTimePopupExpo(orderInfo, updateUserCar.getStatus() == 3
                    ? "超时司机未反馈" : "a司机取消订单");
        }
        AppMethodBeat.o(4480704);
    }

    public final void initViews(Context context) {
        AppMethodBeat.i(1740612597);
        RecyclerView recyclerView = (RecyclerView) findViewById(ViewIds.recyclerview);
        undoModificationText = (TextView) findViewById(ViewIds.undo_modification);
        undoModificationLayout = (DropShadowRelativeLayout) findViewById(ViewIds.undo_modification_rl);
        ellapseText = (TextView) findViewById(ViewIds.ellapse);
        ellapseLayout = (DropShadowRelativeLayout) findViewById(ViewIds.ellapse_rl);
        ImageView close = (ImageView) findViewById(ViewIds.close);

        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        timeAdapter = new VerifyTimeAdapter(context);
        recyclerView.setAdapter(timeAdapter);

        // Each click handler runs the click hook first and the auto-track call last, with its own
        // logic in between.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4621178);
                dismiss();
                OrderSensorsReporter.reportModifyTimeClick(orderInfo, "左上角叉号", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4621178);
            }
        });
        undoModificationText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4618360);
                // The branch is picked from the status at click time, not at build time, so a
                // later refreshStatus changes what the same button does.
                if (updateUserCar.getStatus() == 5) {
                    // 司机已同意，无需操作
                } else if (updateUserCar.getStatus() == 1) {
                    showRevokeConfirm();
                    OrderSensorsReporter.reportModifyTimeClick(orderInfo, "撤销修改", "");
                } else if (updateUserCar.getStatus() == 3 || updateUserCar.getStatus() == 4) {
                    // In statuses 3 and 4 the user makes a new change request instead of undoing
                    // the old one, so the caller's listener takes over.
                    listener.onRevoke();
                    OrderSensorsReporter.reportModifyTimeClick(orderInfo, "重新修改", updateUserCar.getStatus() == 3
                            ? "超时司机未反馈" : "a司机取消订单");
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4618360);
            }
        });

        ellapseText.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                ArgusHookContractOwner.hookViewOnClick(v);
                AppMethodBeat.i(4628002);
                dismiss();
                OrderSensorsReporter.reportModifyTimeClick(orderInfo, "收起", "");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                AppMethodBeat.o(4628002);
            }
        });
        // The first refresh runs only after the adapter and all views exist, because it writes to
        // both.
        refreshStatus();
        AppMethodBeat.o(1740612597);
    }

    /**
     * Overwrites any earlier listener; only one is held.
     */
    public void setListener(VerifyOrderTimeWindow.OnRevokeListener listener) {
        this.listener = listener;
    }

    public interface OnRevokeListener{
        void onRevoke();
    }

    public final void showRevokeConfirm() {
        AppMethodBeat.i(4471380);
        OrderSensorsReporter.reportPopupClick("撤销修改时间确认", "ep_revoke_modify_order_time_confirm_popup_expo");
        String beforeContent = context.getString(StringResourceIds.order_str_undo_modification_tips1);
        // The date pattern comes from a string resource, and the fixed GMT+8 zone means the shown
        // time does not follow the device's own time zone.
        SimpleDateFormat sdf = new SimpleDateFormat(context.getString(StringResourceIds.order_str_327));
        sdf.setTimeZone(TimeZone.getTimeZone("GMT+8"));

        // The order time is held in seconds and Date expects milliseconds; for example, 1700000000
        // becomes 1700000000000 ms.
        String time = sdf.format(new Date(orderInfo.getOrderTime() * 1000l));
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(beforeContent + time);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F16622"));
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        //设置字体颜色合文字风格
        spannableStringBuilder.setSpan(foregroundColorSpan, beforeContent.length(), (beforeContent.length() + time.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(styleSpan, beforeContent.length(), (beforeContent.length() + time.length()), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // Opens a second, centred dialog on top of this window; tapping outside it dismisses it,
        // as set by outSideDismiss.
        new PopButtonWindow.Builder(context)
                .title(context.getString(StringResourceIds.order_str_undo_modification_time))
                .titleGravity(Gravity.START)
                .tipsGravity(Gravity.START)
                .tipsContentBuilder(spannableStringBuilder)
                .contenTVColor(ColorResources.color_454c66)
                .positiveContent(context.getString(StringResourceIds.undo_modification))
                .positiveContentColor(ColorResources.white)
                .negativeContent(context.getString(StringResourceIds.cancle))
                .negativeContentColor(ColorResources.color_454C66)
                .location(Gravity.CENTER)
                .outSideDismiss(true)
                .setCancelOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        AppMethodBeat.i(4848294);
                        // Cancel closes only the confirm dialog; this window stays open.
                        popupWindow.dismiss();
                        OrderSensorsReporter.reportButtonClick("取消", "ep_revoke_modify_order_time_confirm_popup_click");

                        AppMethodBeat.o(4848294);
                    }
                })
                .setSureOnClickListener(new PopButtonWindow.Builder.OnClickListener() {
                    @Override
                    public void onClick(BasePopupWindow popupWindow, View view) {
                        AppMethodBeat.i(4457492);
                        OrderSensorsReporter.reportButtonClick("撤销修改", "ep_revoke_modify_order_time_confirm_popup_click");
                        OrderActionHelper actionHelper = new OrderActionHelper(context);
                        // The cancel request goes out before the dialog closes; this window itself
                        // is not dismissed here.
                        actionHelper.cancelModifyTime(orderUuid);
                        popupWindow.dismiss();
                        AppMethodBeat.o(4457492);
                    }
                })
                .build()
                .showPopupWindow();
        AppMethodBeat.o(4471380);

    }

    @Override
    public Animation onCreateDismissAnimation() {
        AppMethodBeat.i(4486220);
        // Dismissing slides the window down to the bottom, mirroring the show animation below.
        Animation animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
        AppMethodBeat.o(4486220);
        return animation;
    }

    @Override
    public Animation onCreateShowAnimation() {
        AppMethodBeat.i(4808880);
        // Showing slides the window up from the bottom.
        Animation animation = AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
        AppMethodBeat.o(4808880);
        return animation;
    }

    @Override
    public void onDestroy() {
        AppMethodBeat.i(1138534459);
        HllLog.iOnline("销毁修改时间弹窗");
        super.onDestroy();
        // Stops the adapter's polling once the window is destroyed, so the adapter does not keep
        // running after the window is gone.
        timeAdapter.stopPolling();
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(1138534459);
    }

    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean isInPopupWindow, boolean isInDecorView) {
        AppMethodBeat.i(4543388);
        // Only touches on the dim area around the window are reported; whether the touch dismisses
        // the window is still left to the base class.
        if (isInDecorView) {
            OrderSensorsReporter.reportModifyTimeClick(orderInfo, "弹窗外蒙层区域", "");
        }
        boolean onOutSideTouch = super.onOutSideTouch(event, isInPopupWindow, isInDecorView);
        AppMethodBeat.o(4543388);
        return onOutSideTouch;
    }

    @Subscriber(tag = "action_close_time_window")
    public void refreshDetail(String code) {
        AppMethodBeat.i(4478900);
        // Checking isShowing means a window that is already hidden is not dismissed a second time.
        if (isShowing()) {
            dismiss();
        }
        AppMethodBeat.o(4478900);
    }

}
