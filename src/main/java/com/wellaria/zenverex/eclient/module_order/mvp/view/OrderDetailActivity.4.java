package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.pop.listener.OrderRemarkDialog;
import app.resources.ColorResources;
import app.resources.DrawableIds;
import app.resources.IdResources;
import app.resources.StringResourceIds;

import order.contract.OrderDetailView;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.GetuiPush;
import com.wellaria.zenverex.common.entity.GetuiPushData;
import com.wellaria.zenverex.common.entity.PopupWindowBean;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.common.entity.RemarkLableInfo;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.entity.orderdetail.RiskImageBean;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.EAppUtil;
import com.wellaria.zenverex.common.utils.EDisplayUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.bean.HistoryRemarkBean;
import com.wellaria.zenverex.eclient.module_order.bean.OrderContactInfo;
import com.wellaria.zenverex.eclient.module_order.bean.PhotoInfo;
import com.wellaria.zenverex.eclient.module_order.customview.DriverInfoView;
import com.wellaria.zenverex.eclient.module_order.customview.OrderInfoAndAddressView;
import com.wellaria.zenverex.eclient.module_order.customview.UnmannedVehicleBtnView;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderDetailPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.HighInsuranceWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderContactPopWindow;
import com.wellaria.zenverex.eclient.module_order.mvp.view.popwindow.OrderDetailRealNameAuthPopWindow;
import com.wellaria.zenverex.eclient.module_order.orderDetial.pair.UnifyPairView;
import com.wellaria.zenverex.eclient.module_order.utils.OrderPushManager;
import com.wellaria.zenverex.eclient.module_order.utils.OrderReportUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Observer;
import org.simple.eventbus.EventBus;

@Route(path = "/order/OrderDetailActivity")
public class OrderDetailActivity extends OrderMoudleBaseActivity<OrderDetailPresenter> implements View.OnClickListener,
        OrderDetailView, Observer, DriverInfoView.OrderEventListener {

    public ViewGroup container;
    public OrderDetailRealNameAuthPopWindow realNameAuthWindow;
    public OrderContactPopWindow contactPopWindow;
    public TextView statusTextView;
    public HighInsuranceWindow highInsuranceWindow;
    public OrderInfoAndAddressView orderInfoAddressView;
    public UnifyPairView unifyPairView;
    public OrderRemarkDialog remarkWindow;
    public int remarkMode; //备注修改模式
    public RiskImageBean riskImage;
    public DriverInfoView driverInfoView;
    @BindView(R2.id.bgMask)
    public View bgMask;
    @BindView(R2.id.ll_unmanned_tips)
    UnmannedVehicleBtnView mUnmannedVehicleBtnView;
    public boolean isFlagSet;
    public OrderDetailInfo orderDetailInfo;
    public String orderUuid;
    public int orderStatus;
    @BindView(R2.id.scrollView)
    NestedScrollView scrollView;
    public final String orderNo;
    public boolean needRefresh;
    public int loadState;
    public boolean hasLoaded;
    public List<OrderContactInfo> contactList;
    public boolean isCancelHandled;

    public final void handleAppealStatus(int appeal_status) {
        OrderReportUtil.reportOrderDetailButtonClick(orderDetailInfo, "费用有疑问");
        HllLog.iOnline("OrderDetailActivity", "费用有疑问点击 appeal_status=" + appeal_status);
        // This pay-type check is tested first, so it wins over every appeal_status value. Any
        // status other than 1 to 4 does nothing.
        if (orderDetailInfo.getOrderPayType() == 1 && orderDetailInfo.getPayInfo().getToPayType() == 3) {
            showAppealTipsPopup(appeal_status);
        } else if (appeal_status == 3 || appeal_status == 4) {
            callCustomerService();
        } else if (appeal_status == 2) {
            showAdjustCostDialog();
        } else if (appeal_status == 1) {
            openFeeAppealPage();
        }
    }

    @Override
    public void dismissDialog() {
        // Only the contact popup is closed here.
        if (contactPopWindow != null) {
            contactPopWindow.dismiss();
        }
    }

    public final void callCustomerService() {
        TwoButtonDialog dialog = new TwoButtonDialog(this,
                getString(StringResourceIds.order_str_contact_customer_service_tips),
                getString(StringResourceIds.order_str_contact_customer_service),
                getString(StringResourceIds.order_str_cancel));
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                HllLog.iOnline("OrderDetailActivity", "费用有疑问弹框点击联系客服按钮 orderDetailInfo.getServicePhoneNo()=" + orderDetailInfo.getServicePhoneNo());
                // ACTION_DIAL only fills in the dialer and does not place the call.
                Intent intent = new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + orderDetailInfo.getServicePhoneNo()));
                OrderDetailActivity.this.startActivity(intent);
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final void showCallConfirmDialog(String description, String title, String okText, String driverPhone, boolean needRecharge) {
        TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), title, description, okText, null, true);
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {
            @Override
            public void ok() {
                // The dialog closes first. Dialing is skipped for an empty phone, and the recharge
                // jump needs both needRecharge and the role flag, so both can happen.
                dialog.dismiss();
                if (!EStringUtil.isEmpty(driverPhone)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + driverPhone));
                    getActivity().startActivity(intent);
                }
                if (needRecharge && ESharedUtil.getRole()) {
                    ESkipUtil.jumpRecharge(getActivity(), "订单详情页");
                }
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    public final List<OrderContactInfo> buildContactList() {
        // The list is rebuilt from scratch on every call. The order contact always comes first,
        // and the payer comes next only when pay type is 1.
        contactList = new ArrayList<>();
        contactList.add(new OrderContactInfo("订单联系人", "", orderDetailInfo.getUserTel(), "", "请输入联系人号码", true));
        if (orderDetailInfo.getOrderPayType() == 1) {
            OrderContactInfo orderContactInfo = new OrderContactInfo("付款人", "", orderDetailInfo.getPayInfo().getTel(), "", "请输入付款人电话", true);
            orderContactInfo.setPayer(true);
            contactList.add(orderContactInfo);
        }
        for (int i = 0; i < orderDetailInfo.getAddrInfo().size(); i++) {
            AddressInfo addressInfo = orderDetailInfo.getAddrInfo().get(i);
            OrderContactInfo orderContactInfo = new OrderContactInfo("", addressInfo.getContact_name(), addressInfo.getContact_phone_no(), addressInfo.getAddr(), "建议补充联系电话", false);
            orderContactInfo.setPointRes(KVManager.getDefaultKV().get("is_app_economic_version", false) ? ColorResources.color_economic_main : ColorResources.color_main);
            // With a special requirement item, only the first address gets the combined
            // loading/return title. Later addresses fall through to the normal naming.
            if (orderInfoAddressView.hasSpecReqItem() && i == 0) {
                orderContactInfo.setTitle("装货地/返程地联系人");
                orderContactInfo.setReturnRes(KVManager.getDefaultKV().get("is_app_economic_version", false) ? DrawableIds.ic_order_return_schedule_economic : DrawableIds.ic_order_return_schedule);
            } else {
                if (i == 0) {
                    orderContactInfo.setTitle("装货地联系人");
                } else if (i == orderDetailInfo.getAddrInfo().size() - 1) {
                    orderContactInfo.setTitle("卸货地联系人");
                    orderContactInfo.setPointRes(ColorResources.color_ff6600);
                } else {
                    // A middle stop uses its zero-based index, so the second of three addresses
                    // shows as stop 1.
                    orderContactInfo.setTitle("途径" + i + "地联系人");
                    orderContactInfo.setPointRes(ColorResources.color_495387);
                }
            }
            // Node numbers are 1-based, while the loop index is 0-based.
            orderContactInfo.setNode(i + 1);
            contactList.add(orderContactInfo);
        }
        return contactList;
    }

    @Override
    public void showHistoryRemark(HistoryRemarkBean historyRemarkBean) {
        if (remarkWindow != null) {
            remarkWindow.setHistory(historyRemarkBean.getHistory());
        }
    }

    @Override
    public void showPopupWindow2(PopupWindowBean popupWindowBean) {
        // Once the order status is not 0, any showing window is closed and nothing new is shown.
        if (orderDetailInfo != null && orderDetailInfo.getOrderStatus() != 0) {
            if (realNameAuthWindow != null && realNameAuthWindow.isShowing()) {
                realNameAuthWindow.dismiss();
            }
            return;
        }
        if (realNameAuthWindow != null && realNameAuthWindow.isShowing()) {
            return;
        }
        // The window is built once, from the first bean received. Later calls only show it again
        // and do not pass the new bean.
        if (realNameAuthWindow == null) {
            realNameAuthWindow = new OrderDetailRealNameAuthPopWindow(this,
                    popupWindowBean,
                    () -> returnToOrderList(),
                    () -> clearLoadState());
        }
        realNameAuthWindow.setShowPriority(90).showPriorityPopupWindow();
    }

    @Override
    public void finishPage() {
        showLoadingDialog();
    }

    @Override
    public void showRemarkLabels(RemarkLableInfo remarkLableInfo) {
        List<String> memarks = new ArrayList<>();
        // Null labels leave an empty list, so the dialog still opens.
        if (remarkLableInfo != null) {
            memarks = remarkLableInfo.getRemark();
        }
        RemarkInfoBean remarkInfoBean = new RemarkInfoBean();
        // Existing remark content comes from the pair presenter when there is one; otherwise the
        // dialog starts from an empty bean.
        if (unifyPairView != null && unifyPairView.getPairPresenter() != null) {
            remarkInfoBean = unifyPairView.getPairPresenter().getRemarkInfo();
        }
        // A new dialog replaces the previous reference on each call. Remark mode 1 is passed as
        // the dialog's flag.
        remarkWindow = new OrderRemarkDialog(this, remarkInfoBean, memarks, orderDetailInfo.getVehicleAttr(), remarkMode == 1);
        remarkWindow.setOrderUuid(orderUuid);
        remarkWindow.setTitle("修改订单备注");
        if (riskImage != null) {
            remarkWindow.restorePhotos(riskImage.getImgSrc());
        }
        remarkWindow.setListener(new OrderRemarkDialog.RemarkListener() {
            @Override
            public void onRemarkConfirmed(RemarkInfoBean remarkInfo) {
                mPresenter.saveRemark(remarkInfo);
                OrderReportUtil.reportOrderNotes(false);
            }

            @Override
            public void onRemarkTextSaved(String text) {
                mPresenter.saveRemarkText(text);
            }

            @Override
            public void onPhotoUploaded(PhotoInfo photoInfo) {
                mPresenter.uploadRemarkPhoto(photoInfo);
            }
        });
        remarkWindow.show2();
        // This reports that the notes dialog was opened; confirming reports again with false.
        OrderReportUtil.reportOrderNotes(true);
    }

    /**
     * 设置遮罩透明度
     */
    public final void setMaskAlpha(float alpha) {
        // Alpha is clamped to 0..1 before scaling. For example, 0.5 becomes round(127.5) = 128.
        if (alpha > 1) {
            alpha = 1;
        }
        if (alpha < 0) {
            alpha = 0;
        }
        int alphaInt = Math.round(alpha * 255);
        int maskColor = Color.argb(alphaInt, Color.red(getResources().getColor(ColorResources.color_EBEFF5)),
                Color.green(getResources().getColor(ColorResources.color_EBEFF5)),
                Color.blue(getResources().getColor(ColorResources.color_EBEFF5)));
        if (bgMask != null) {
            bgMask.setBackgroundColor(maskColor);
        }
        if (scrollView != null) {
            scrollView.setBackgroundColor(maskColor);
        }
    }

    public final void setupMoreMenu() {
        statusTextView = new TextView(this);
        Toolbar.LayoutParams params = new Toolbar.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.RIGHT);
        params.setMargins(0, 0, EAppUtil.dp2px(this, 16), 0);
        statusTextView.setLayoutParams(params);
        statusTextView.setId(getResources().getInteger(IdResources.popup_menu_more));
        // Index 0 puts the view ahead of the toolbar's existing children.
        toolbar.addView(statusTextView, 0);
        statusTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                HllLog.iOnline("OrderDetailActivity", "配对中右上角取消按钮点击");
                if (orderDetailInfo == null) {
                    HllLog.iOnline("OrderDetailActivity", "配对中右上角取消按钮点击时orderDetailInfo为null");
                    HllToast.showLongToast(getString(StringResourceIds.order_str_please_refresh_again));
                    return;
                }
                // The pending state must be set from the current order status before getLoadState
                // is read below.
                setPendingState(orderDetailInfo.getOrderStatus());
                HllLog.iOnline("OrderDetailActivity", "配对中右上角取消按钮点击 orderStatus=" + getLoadState());
                // Cancelling is allowed when the load state is 0 or the presenter permits it.
                // isCancelFlow then picks the cancel flow or the cancel window.
                if ((getLoadState() == 0) || mPresenter.canCancel) {
                    if (mPresenter == null) {
                        return;
                    }
                    if (mPresenter.isCancelFlow) {
                        startCancelFlow();
                    } else {
                        showCancelOrderWindow();
                    }
                }
            }
        });
    }

    public final void updateScrollPadding() {
        int bottomPadding = 0;
        if (orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle()
                && orderDetailInfo.getDriverlessVehicleInfo() != null
                && orderDetailInfo.getDriverlessVehicleInfo().driverlessVehicleOperation != null) {
            // 确保按钮可见
            if (mUnmannedVehicleBtnView.getVisibility() == View.VISIBLE) {
                int viewHeight = 72;
                if (!EStringUtil.isEmpty(orderDetailInfo.getDriverlessVehicleInfo().driverlessVehicleOperation.tip)) {
                    viewHeight = 108;
                }
                // The button height is offset by 80dp before the 20dp margin is added: with no
                // tip, 72 - 80 + 20 gives 12dp of padding; with a tip, 108 - 80 + 20 gives 48dp.
                viewHeight -= 80;
                bottomPadding = EDisplayUtil.dp2px(this, viewHeight + 20);
            }
        }

        // Without clip-to-padding off, content would be cut at the padding edge instead of
        // scrolling under it. The padding is reset to 0 whenever the unmanned button conditions
        // fail.
        scrollView.setClipToPadding(false);
        scrollView.setPadding(0, 0, 0, bottomPadding);
    }

    @Override
    public void showEmpty() {
        hideLoadingDialog();
    }

    @Override
    public void showError() {
        // The order matters here. Popups are released and the reset event is posted with status 3,
        // so other listeners update before this page sets its own status, hides the cancel entry
        // and refreshes.
        releasePopupsAndPair();
        HashMap<String, Object> event = new HashMap<>();
        event.put("order_uuid", orderUuid);
        event.put("orderStatus", 3);
        EventBus.getDefault().post(event, "event_reset_order_status");
        orderStatus = 3;
        statusTextView.setVisibility(View.GONE);
        updateBottomSheetState();
        refreshDetail("");

        GetuiPush getuiPush = new GetuiPush();
        getuiPush.setTitle("原订单已取消");
        getuiPush.setContent("您的订单" + orderDetailInfo.getOrderDisplayId() + "已取消，系统将原路退回您支付的费用。");
        GetuiPushData getuiPushData = new GetuiPushData();
        getuiPushData.setOrderUuid(orderDetailInfo.getOrderUuid());
        getuiPushData.setAction("ACTION_CANCELFORVERIFYINFO");
        getuiPush.setData(getuiPushData);
        OrderPushManager.getInstance().showPushNotification(getuiPush);
        // Unmanned orders get only the toast. All other orders also start a reorder from the
        // cancelled order before the same toast.
        if (orderDetailInfo != null && orderDetailInfo.isUnmannedVehicle()) {
            HllToast.showAlertToast("原订单已取消");
        } else {
            OrderPushManager.getInstance().reorder(orderDetailInfo, "取消挽留【修改其他信息】入口", 1);
            HllToast.showAlertToast("原订单已取消");
        }
    }
}
