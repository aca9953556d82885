/*
 * Shows the order-detail banner for a change to the use-car time. setTime drives it: it reads the
 * UpdateUserCar status from the order and picks the background, the subtitle, whether the arrow
 * shows, and the exposure report. For status 1 it starts a one-second poll task whose callback
 * lowers remainingTime and sends message 1 to a main-looper Handler. The handler rewrites the
 * countdown subtitle; once the time runs out it stops polling and posts an order-detail refresh
 * event. Tapping the container opens a VerifyOrderTimeWindow for statuses 1, 3, 4 and 5, and a
 * revoke in that window is passed on to the TipsClickListener.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.ellenia.wp.poll.HDLXManager;
import com.ellenia.wp.poll.HDPollTask;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.UpdateUserCar;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.customview.VerifyOrderTimeWindow;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;
import app.click.FastClickDispatcher;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.simple.eventbus.EventBus;

/**
 * 订单详情修改用车时间提示栏
 */
public class OrderDetailTipsBar extends LinearLayout {
    /**
     * Inflated row that carries the background and the tap handling; setTime shows or hides it
     * together with the bar itself.
     */
    private ConstraintLayout container;
    //mainTitle副标题
    private TextView subtitleView;
    //更多
    private ImageView moreMenuView;

    /**
     * Bound to the main looper, so the countdown text and the refresh post run on the UI thread
     * whichever thread calls onPoll.
     */
    private Handler handler;
    /**
     * Current poll task, or null when no countdown runs; stopPolling unregisters and clears it.
     */
    private HDPollTask pollTask;
    /**
     * Countdown in milliseconds, set by setTime for status 1 and lowered by 1000 on each poll.
     */
    private long remainingTime;

    private Context context;
    /**
     * Set by setTime; the tap handler reads its status, so setTime must run before the first tap.
     */
    private UpdateUserCar updateUserCar;
    //订单详情信息
    private OrderDetailInfo orderDetailInfo;

    public OrderDetailTipsBar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        AppMethodBeat.i(4839405);
        this.context=context;
        initView();
        AppMethodBeat.o(4839405);
    }

    private void setContentView(@LayoutRes int id) {
        AppMethodBeat.i(4456900);
        LayoutInflater.from(getContext()).inflate(id, this, true);
        AppMethodBeat.o(4456900);
    }

    private void initView() {
        AppMethodBeat.i(954211106);
        setContentView(LayoutRes2.view_orderdetail_time_bar);
        handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                AppMethodBeat.i(4817793);
                // Only message 1 is handled. The zero check comes before the text update, so no
                // negative time is shown, and stopPolling clears queued ticks before the refresh
                // event goes out.
                if (msg.what == 1) {
                    if (remainingTime <= 0) {
                        HllLog.e("MyTask:handleMessage");
                        stopPolling();
                        EventBus.getDefault().post("", "action_order_detail_refresh");
                        AppMethodBeat.o(4817793);
                        return;
                    }

                    // Label plus mm:ss, e.g. 61000 ms left gives "01:01".
                    subtitleView.setText(context.getString(StringResourceIds.str_order_modifyed_time) + " " + formatTime(remainingTime));
                }
                AppMethodBeat.o(4817793);
            }
        };

        subtitleView = findViewById(ViewIds.subtitle);
        moreMenuView = findViewById(ViewIds.more);
        container = findViewById(ViewIds.user_car_time_cl);

        container.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View view) {
                AppMethodBeat.i(4493315);
                HllLog.iOnline("展示修改时间弹窗");
                // Statuses 5, 1, and 3 or 4 each report a labelled click and go on to the popup;
                // status 8 and any other status return without showing it.
                int status=updateUserCar.getStatus();
                if (status==5){
                    //司机同意
                    OrderSensorsReporter.reportOrderDetailClick(orderDetailInfo,"修改时间说明箭头","司机同意");
                }else if (status==1){
                    //待司机确认
                    OrderSensorsReporter.reportOrderDetailClick(orderDetailInfo,"修改时间说明箭头","待司机确认");
                }else if (status==3||status==4){
                    //修改失败
                    OrderSensorsReporter.reportOrderDetailClick(orderDetailInfo,"修改时间说明箭头","修改失败");
                }else if (status==8){
                    //修改成功
                    AppMethodBeat.o(4493315);
                    return;
                }else {
                    AppMethodBeat.o(4493315);
                    return;
                }

                //展示弹窗
                VerifyOrderTimeWindow[] windowAddressOvertime = {new VerifyOrderTimeWindow(context,orderDetailInfo)};

                windowAddressOvertime[0].setBackground(new ColorDrawable(getResources().getColor(ColorResources.color_BF0f1229)))
                        .setPopupGravity(Gravity.BOTTOM)
                        .showPopupWindow();
                windowAddressOvertime[0].setListener(new VerifyOrderTimeWindow.OnRevokeListener() {
                    @Override
                    public void onRevoke() {
                        AppMethodBeat.i(637409295);
                        // Needs setOnClickListener(TipsClickListener) to have been called before
                        // the user revokes.
                        clickListener.onTipsClick();
                        AppMethodBeat.o(637409295);
                    }
                });

                windowAddressOvertime[0].setOnDismissListener(new BasePopupWindow.OnDismissListener() {
                    @Override
                    public void onDismiss() {
                        AppMethodBeat.i(4861029);
                        // Destroyed on dismiss, so each tap builds and owns a fresh window.
                        windowAddressOvertime[0].onDestroy();
                        windowAddressOvertime[0] = null;
                        AppMethodBeat.o(4861029);
                    }
                });
                AppMethodBeat.o(4493315);
            }

            @Override
            public void onClick(View view) {
                FastClickDispatcher.dispatchClick(this, view);
            }
        });

        AppMethodBeat.o(954211106);
    }



    /**
     * stopPolling runs first and nulls any earlier task, so each call registers a newly built task
     * and repeated setTime calls never leave two countdowns from this bar running.
     */
    private void startPolling() {
        AppMethodBeat.i(4607794);
        stopPolling();
        if (null==pollTask){
            pollTask = new HDPollTask("order_detail_tips_bar", 1000) {
                @Override
                public void onPoll() {
                    AppMethodBeat.i(574939920);
                    // Each poll takes one second off and hands the UI work to the handler.
                    remainingTime=remainingTime-1000;
                    Message message = handler.obtainMessage(1);
                    handler.sendMessage(message);
                    AppMethodBeat.o(574939920);
                }
            };
        }
        HDLXManager.getInstance().registerPollTask(pollTask);
        AppMethodBeat.o(4607794);
    }


    /**
     * Removes queued countdown messages as well as the task, so a tick that was already posted
     * cannot update the text after stopping.
     */
    public void stopPolling(){
        AppMethodBeat.i(988195486);
        if(null!=handler){
            handler.removeMessages(1);
        }
        if(null!=pollTask){
            HDLXManager.getInstance().unregisterPollTask(pollTask);
            pollTask = null;
        }

        AppMethodBeat.o(988195486);
    }


    /**
     * Formats minutes and seconds in UTC so the default time-zone offset does not shift the value;
     * e.g. 103000 ms gives "01:43". Hours are not shown, so 3723000 ms gives "02:03".
     */
    private String formatTime(long millis) {
        AppMethodBeat.i(4570455);
        SimpleDateFormat sdf = new SimpleDateFormat("mm:ss");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        String time = sdf.format(new Date(millis));
        AppMethodBeat.o(4570455);
        return time;
    }
    /**
     * Picks the bar state from the status; a missing UpdateUserCar or an empty title hides
     * everything and stops the countdown.
     */
    public void setTime(OrderDetailInfo orderDetailInfo){
        AppMethodBeat.i(174998194);
        this.updateUserCar=orderDetailInfo.getUpdateUseCarTime();
        this.orderDetailInfo=orderDetailInfo;
        if (null==updateUserCar||EStringUtil.isEmpty(updateUserCar.getTitleMsg())){
            container.setVisibility(GONE);
            setVisibility(GONE);
            stopPolling();
            AppMethodBeat.o(174998194);
            return;
        }
        int status=this.updateUserCar.getStatus();
        HllLog.e("setTime:"+status);
        if (status==1){

            // getTime is multiplied by 1000, so it is read as seconds against the millisecond
            // timestamp, and 3000 ms are added. E.g. a time 100 s ahead gives 103000 ms, while a
            // time already past leaves the bar hidden. The countdown text first appears on the
            // handler's first tick.
            moreMenuView.setVisibility(VISIBLE);
            //待确认，倒计时
            remainingTime = updateUserCar.getTime() * 1000L - ENeedAbandonedUtil.getCurrentTimeStamp() + 3 * 1000;
            container.setBackgroundResource(DrawableIds.shape_3377ff_8dp_top);
            //修改时间开始与结束间隔进行处理
            if(remainingTime>0){
                container.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                startPolling();
            }else {
                container.setVisibility(GONE);
                setVisibility(GONE);
            }
            // Exposure is reported even when the countdown has already expired and the bar is
            // hidden.
            OrderSensorsReporter.reportModifyTimeInfoExpo("待司机确认");

        }else if (status==5){

            moreMenuView.setVisibility(VISIBLE);
            //司机同意，只展示提示通知
            stopPolling();
            if(!EStringUtil.isEmpty(updateUserCar.getTitleMsg())){
                container.setBackgroundResource(DrawableIds.shape_3377ff_8dp_top);
                container.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                subtitleView.setText(updateUserCar.getTitleMsg());
            }else {
                container.setVisibility(GONE);
                setVisibility(GONE);
            }
            OrderSensorsReporter.reportModifyTimeInfoExpo("司机同意");
        }else if (status==3||status==4){

            moreMenuView.setVisibility(VISIBLE);
            //修改失败
            stopPolling();
            if(!EStringUtil.isEmpty(updateUserCar.getTitleMsg())){
                // Failure uses the f16622 shape instead of the 3377ff one used for statuses 1 and
                // 5.
                container.setBackgroundResource(DrawableIds.shape_f16622_8dp_top);
                container.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                subtitleView.setText(updateUserCar.getTitleMsg());
            }else {
                container.setVisibility(GONE);
                setVisibility(GONE);
            }
            OrderSensorsReporter.reportModifyTimeInfoExpo("修改失败");
        }else if (status==8){

            //修改成功
            stopPolling();
            // Status 8 hides the arrow and sends no exposure report, and the tap handler ignores
            // taps in this state.
            moreMenuView.setVisibility(GONE);
            if(!EStringUtil.isEmpty(updateUserCar.getTitleMsg())){
                container.setBackgroundResource(DrawableIds.shape_f16622_8dp_top);
                container.setVisibility(VISIBLE);
                setVisibility(VISIBLE);
                subtitleView.setText(updateUserCar.getTitleMsg());
            }else {
                container.setVisibility(GONE);
                setVisibility(GONE);
            }
        }else {
            // Any other status stops the countdown but leaves the current visibility and text
            // unchanged.
            stopPolling();
        }
        AppMethodBeat.o(174998194);
    }

    /**
     * Receives revokes from the popup. This overload takes a TipsClickListener, so it does not
     * replace any View.OnClickListener on the bar.
     */
    private TipsClickListener clickListener;
    public void setOnClickListener(TipsClickListener clickListener){
        this.clickListener=clickListener;
    }
    /**
     * Implemented by the host; called when the popup's onRevoke fires.
     */
    public interface TipsClickListener{
        //撤销监听
        void onTipsClick();
    }
}
