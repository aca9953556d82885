/*
 * Shows a bottom-sliding popup that asks the user to reconsider cancelling an order. It offers
 * options to change the time, edit order info, edit the remark, wait, or cancel anyway. Each tap
 * reports an analytics event labelled in Chinese through OrderSensorsReporter. Close and wait only
 * dismiss the popup. Cancel, change time and verify info are delegated to the OrderCancelListener,
 * and the remark option posts a tagged EventBus message. Which sections are visible is decided in
 * initView from KV flags and the order's wait-reply items. updateCancelHint or updateStatusTips
 * can then override that, and whichever of them runs last determines the final state.
 */
package com.wellaria.zenverex.eclient.module_order.customview;

import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.LayoutRes2;
import app.resources.StringResourceIds;
import app.resources.ViewIds;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;

import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.WaitReplyOperateInfo;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.listener.FastListener;
import com.wellaria.zenverex.common.ui.popup.basepopup.BasePopupWindow;
import com.wellaria.zenverex.common.ui.popup.util.animation.AnimationHelper;
import com.wellaria.zenverex.common.ui.popup.util.animation.TranslationConfig;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.utils.OrderDetailUtils;
import com.wellaria.zenverex.eclient.module_order.utils.OrderSensorsReporter;

import org.simple.eventbus.EventBus;

public class CancelOrderWindow extends BasePopupWindow {
    /**
     * Callbacks for the actions the popup cannot handle itself; it does not dismiss itself before
     * calling them.
     */
    public interface OrderCancelListener {
        void onChangeTimeClick();

        void cancel();

        void onVerifyInfoClick();
    }


    /**
     * This order supplies both the data for the remark and stage checks and the payload of every
     * analytics report.
     */
    public final OrderDetailInfo orderDetail;
    public LinearLayout timeLayout;
    public LinearLayout verifyInfoLayout;
    public TextView tipsText;

    public TextView verifyInfoHint;
    public TextView remarkText;
    public TextView remarkHint;
    public ViewGroup remarkContainer;
    /**
     * This must be set through setCancelListener before the user taps cancel, change time or
     * verify info, because those handlers call it without a null check.
     */
    public OrderCancelListener cancelListener;

    public CancelOrderWindow(Context context,String cancelTimeLimit, OrderDetailInfo orderDetailInfo) {
        super(context);
        // The content view has to be inflated before initView, which looks up every child by ID.
        setContentView(LayoutRes2.view_cancel_window);
        this.orderDetail = orderDetailInfo;
        initView(context,cancelTimeLimit);
    }

    public final void initView(Context context,String cancelTimeLimit) {
        TextView cancelButton = findViewById(ViewIds.cancel);
        ImageView close = findViewById(ViewIds.close);
        TextView wait = findViewById(ViewIds.wait);
        tipsText = findViewById(ViewIds.tips);
        timeLayout = findViewById(ViewIds.ll_time);
        verifyInfoLayout = findViewById(ViewIds.ll_verify_info);
        // The verify-info row starts out visible and the remark row hidden; updateStatusTips can
        // later hide both.
        verifyInfoLayout.setVisibility(View.VISIBLE);
        TextView cancelTime = findViewById(ViewIds.tv_time);
        cancelTime.setText(cancelTimeLimit);
        verifyInfoHint = findViewById(ViewIds.tv_verify_info_hint);
        remarkContainer = findViewById(ViewIds.clRemark);
        remarkContainer.setVisibility(View.GONE);
        remarkText = findViewById(ViewIds.tv_remark);
        remarkHint = findViewById(ViewIds.tv_remark_hint);
        // A boolean KV flag, defaulting to false, chooses between two hint texts for which fields
        // can be modified.
        verifyInfoHint.setText(KVManager.getDefaultKV().get("is_order_detail_show_contact_modify", false)?"可修改车型、地址、货物信息等":"可修改车型、地址、其他需求、备注等信息");

        // The close and wait listeners only dismiss the popup; the cancel listener goes through
        // onConfirmCancel so the event is reported first.
        cancelButton.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                onConfirmCancel(v);
            }
        });
        close.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                OrderSensorsReporter.reportCancelRetainClick(orderDetail,"左上角叉号");
                dismiss();
            }
        });
        wait.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                OrderSensorsReporter.reportCancelRetainClick(orderDetail,"再等等");
                dismiss();
            }
        });
        timeLayout.setOnClickListener(new FastListener() {
            @Override
            public void fastClick(View v) {
                OrderSensorsReporter.reportCancelRetainClick(orderDetail,"修改用车时间");
                cancelListener.onChangeTimeClick();
            }
        });
        // Unlike the other rows, this one uses a plain click listener.
        verifyInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                OrderSensorsReporter.reportModifyOtherInfoClick();
                cancelListener.onVerifyInfoClick();
            }
        });
        // The remark row appears only if a wait-reply item has type 3. If there are several, the
        // last one's description wins, and an empty description falls back to the default hint
        // string.
        if(orderDetail.getWaitReplyOoperateItems() != null&& orderDetail.getWaitReplyOoperateItems().size()>0){
            for(WaitReplyOperateInfo operateInfo : orderDetail.getWaitReplyOoperateItems()){
                if(operateInfo.getType() ==3){//备注
                    remarkContainer.setVisibility(View.VISIBLE);
                    remarkHint.setText(EStringUtil.isEmpty(operateInfo.getDesc())?
                            context.getString(StringResourceIds.order_str_remark_hint):
                            operateInfo.getDesc());
                    remarkContainer.setOnClickListener(new FastListener() {
                        @Override
                        public void fastClick(View v) {
                            onRemarkClick(v);
                        }
                    });
                }
            }
        }
        // In the economic app version, the wait button gets the economic main colour and an
        // outlined background.
        if(KVManager.getDefaultKV().get("is_app_economic_version", false)){
           wait.setTextColor(AppCompatResources.getColorStateList(getContext(),ColorResources.color_economic_main));
           wait.setBackgroundResource(DrawableIds.bg_shape_1fafcc_stroke_8);
        }
    }

    /**
     * When aviation cancel tips apply, the change-time row is hidden and the tip switches to the
     * variant string; the driver wording in the result is then post-processed.
     */
    public void updateCancelHint(boolean hasAviationCancelTips) {
        timeLayout.setVisibility(hasAviationCancelTips ?View.GONE:View.VISIBLE);
        tipsText.setText(hasAviationCancelTips? getContext().getString(StringResourceIds.order_str_cancle_no_or) : getContext().getString(StringResourceIds.order_str_cancle_or));
        OrderDetailUtils.getInstance().replaceDriverWords(tipsText);
    }

    /**
     * Returns the status of the first child order whose stageType is 1, or -1 if there are no
     * child orders or none matches.
     */
    public final int getStageStatus() {
        if (orderDetail.childOrderList != null) {
            for (OrderDetailInfo.OrderAviationItem c : orderDetail.childOrderList) {
                if (c.stageType == 1) {
                    return c.status;
                }
            }
        }
        return -1;
    }

    /**
     * Collapses the popup to just the tip: the time, remark and verify rows are always hidden
     * here. The tip is shown only for stage status 0 or 1; for any other status, including -1, it
     * stays empty and gone.
     */
    public void updateStatusTips() {
        if (orderDetail == null) {
            return;
        }
        // The text is reset first so that a status without a tip leaves no stale text from an
        // earlier call.
        tipsText.setText("");
        tipsText.setVisibility(View.GONE);
        int stageStatus = getStageStatus();
        if (stageStatus == 0) {
            tipsText.setText(getContext().getString(StringResourceIds.order_str_cancle_no_or));
            tipsText.setVisibility(View.VISIBLE);
        }else if(stageStatus ==1){
            tipsText.setText(getContext().getString(StringResourceIds.order_str_cancle_driver_coming));
            tipsText.setVisibility(View.VISIBLE);
        }
        timeLayout.setVisibility(View.GONE);
        remarkContainer.setVisibility(View.GONE);
        verifyInfoLayout.setVisibility(View.GONE);
    }
    @Override
    public Animation onCreateShowAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.FROM_BOTTOM)
                .toShow();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationHelper.asAnimation()
                .withTranslation(TranslationConfig.TO_BOTTOM)
                .toDismiss();
    }

    @Override
    public boolean onOutSideTouch(MotionEvent event, boolean toDismiss, boolean outSide) {
        // A tap on the dim area outside the popup is reported, and the base class still decides
        // whether to dismiss.
        if (outSide){
            OrderSensorsReporter.reportCancelRetainClick(orderDetail,"弹窗外蒙层区域");
        }
        return super.onOutSideTouch(event, toDismiss, outSide);
    }

    public void setCancelListener(OrderCancelListener listener) {
        cancelListener = listener;
    }

    void onRemarkClick(View view) {
        // Posts an empty payload under this tag, and any subscriber on that tag opens the remark
        // editor; the popup itself stays open.
        EventBus.getDefault().post("", "action_to_order_remark_popupwindow");
        OrderSensorsReporter.reportCancelRetainClick(orderDetail,"订单备注");
    }

    void onConfirmCancel(View view){
        OrderSensorsReporter.reportCancelRetainClick(orderDetail,"仍要取消");
        // The event is reported before the listener runs, so the report is sent even if the
        // listener dismisses the popup or leaves the screen.
        cancelListener.cancel();
    }
}
