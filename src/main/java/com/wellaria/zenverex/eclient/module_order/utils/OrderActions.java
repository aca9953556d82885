package com.wellaria.zenverex.eclient.module_order.utils;

import router.RouteNavigator;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.ellenia.wp.lib.unilog.UniLog;
import com.wellaria.zenverex.common.core.RouteService;
import com.wellaria.zenverex.common.entity.orderdetail.OrderDetailInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.module.im.EUserIMManager;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_order.customview.PrivacyNumberDialog;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Centralized order-detail actions: opening chat, calling drivers, privacy-number dialog.
 */
public final class OrderActions {

    /**
     * Launches IM chat with the specified driver/contact.
     *
     * @param callTo    Phone number for the chat session
     * @param bizType   Business type identifier
     * @param callback  Optional callback invoked after the chat is opened
     */
    public static void openChat(String callTo, String bizType, @Nullable ChatOpenCallback callback) {
        // An empty callTo logs, returns before the chat opens and skips the callback.
        AppMethodBeat.i(4470547);
        if (TextUtils.isEmpty(callTo)) {
            HllLog.d("im>>", "DIV:openChat fail");
            AppMethodBeat.o(4470547);
            return;
        }
        // If the route service is not found, the chat still opens. Only the set call is skipped.
        RouteService imService = (RouteService) RouteNavigator.getInstance().build("/im/chatrouteservice").navigation();
        if (imService != null) {
            HllLog.iOnline("im>>", "订单详情跳转进入im界面，先去进行im的登录");
            imService.set(new Integer[]{1});
        }

        // The callPage value passed to the chat is fixed for this screen.
        Map<String, String> context = new HashMap<>();
        context.put("callPage", "订单详情");

        HllLog.iOnline("im>>", "订单详情跳转进入im界面 司机电话：" + callTo + " bizType:" + bizType);
        EUserIMManager.INSTANCE.openChat(context, callTo, bizType);
        // The callback runs only after openChat has been called, with the same number and bizType.
        if (callback != null) {
            callback.onOpen(callTo, bizType);
        }
        AppMethodBeat.o(4470547);
    }

    /** The chat type of a driver: "p" for a C driver (driver type 5), "d" for any other. */
    public static String getBizType(int driverType) {
        return driverType == 5 ? "p" : "d";
    }

    /**
     * Initiates a driver call based on call type: customer service, direct call, privacy call, or fallback direct call.
     *
     * @param ctx           Activity context
     * @param orderInfo     Order detail info
     * @param callToType    Call type: 1=direct, 2=privacy, 3=customer service
     * @param callTo        Phone number to dial; the order's call-to number is used when empty
     * @param payType       When 1, the direct call is made with the context
     * @param privacyCallback Callback to execute privacy call
     */
    public static void callDriver(Context ctx, OrderDetailInfo orderInfo, int callToType, String callTo, int payType,
                                  PrivacyCallCallback privacyCallback) {
        // Every branch except type 2 reads orderInfo directly, so orderInfo must not be null. Type
        // 2 passes it to the callback, so privacyCallback must not be null.
        AppMethodBeat.i(4517892);
        if (callToType == 3) {
            HllLog.iOnline("点击客服");
            OrderDetailUtils.getInstance().openCustomerService(ctx, orderInfo.getOrderDisplayId(),
                    orderInfo.getOrderStatus());
        } else if (callToType == 1) {
            HllLog.iOnline("点击拨打真实号码");
            // Both calls use callTo when it is set and the order's call-to number otherwise.
            if (1 == payType) {
                OrderDetailUtils.getInstance().callDriverDialog(ctx, EStringUtil.isEmpty(callTo) ? orderInfo.getCallTo() : callTo);
            } else {
                OrderDetailUtils.getInstance().sendOrderMessage(EStringUtil.isEmpty(callTo) ? orderInfo.getCallTo() : callTo);
            }
        } else if (callToType == 2) {
            HllLog.iOnline("点击拨打隐私号码");
            privacyCallback.onPrivacyCall(orderInfo);
        } else {
            HllLog.iOnline("获取隐私号失败直接拨打电话");
            OrderDetailUtils.getInstance().sendOrderMessage(orderInfo.getCallTo());
        }
        // This is logged for every call type, including customer service.
        UniLog.radar("driver_privacy_number", "频繁点击拨打隐私号", "call_to_type=" + callToType);
        AppMethodBeat.o(4517892);
    }

    /**
     * Shows a privacy-number dialog when the user wants to call a masked phone number.
     *
     * @param activity    Activity context
     * @param orderInfo   Order detail info
     * @param callTo      Phone number or masked number
     * @return            The shown dialog instance
     */
    public static PrivacyNumberDialog showPrivacyPhoneDialog(Context activity, OrderDetailInfo orderInfo, String callTo) {
        AppMethodBeat.i(681364985);
        HllLog.iOnline("点击拨打隐私号码弹窗：local_phone_no" + orderInfo.getLocalPhoneNo());
        HllLog.iOnline("点击拨打隐私号码弹窗：Order_display_id" + orderInfo.getOrderDisplayId());
        HllLog.iOnline("点击拨打隐私号码弹窗：Order_uuid" + orderInfo.getOrderUuid());
        HllLog.iOnline("点击拨打隐私号码弹窗：Call_to" + orderInfo.getCallTo());
        // The group has exactly one entry, pairing the local phone with the chosen virtual number.
        List<OrderDetailInfo.VirtualPhoneInfoBean> privacyGroup = new ArrayList<>();
        OrderDetailInfo.VirtualPhoneInfoBean bean = new OrderDetailInfo.VirtualPhoneInfoBean();
        bean.setUser_phone_no(orderInfo.getLocalPhoneNo());
        // This uses callTo when it is not empty and orderInfo.getCallTo() otherwise, the same
        // fallback as the dialog argument below.
        bean.setVirtual_phone_no(!EStringUtil.isEmpty(callTo) ? callTo : orderInfo.getCallTo());
        privacyGroup.add(bean);

        PrivacyNumberDialog dialog = PrivacyNumberDialog.newInstance(activity, orderInfo.getOrderDisplayId(), orderInfo.getOrderStatus(),
                orderInfo.getOrderUuid(), orderInfo.getLocalPhoneNo(), EStringUtil.isEmpty(callTo) ? orderInfo.getCallTo() : callTo, privacyGroup);
        dialog.show();
        // Exposure is reported only after show() has been called.
        OrderSensorsReporter.reportPopupExpo("popup", "隐私号弹窗");
        AppMethodBeat.o(681364985);
        return dialog;
    }

    /**
     * Maps a type to its one-letter code: 5 gives "p", 8 gives "q", anything else "d".
     */
    public static String getTypeCode(int type) {
        return type == 5 ? "p" : type == 8 ? "q" : "d";
    }

    // region Functional Interfaces

    /** Callback fired after chat is launched, providing the phone and bizType */
    @FunctionalInterface
    public interface ChatOpenCallback {
        void onOpen(String phone, String bizType);
    }

    /** Callback fired when user initiates a privacy call */
    @FunctionalInterface
    public interface PrivacyCallCallback {
        void onPrivacyCall(OrderDetailInfo orderInfo);
    }
    // endregion
}
