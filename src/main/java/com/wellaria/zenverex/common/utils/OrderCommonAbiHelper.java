package com.wellaria.zenverex.common.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.managers.EActivityManager;

/**
 * Order questions that common code asks (PushHelper).
 */
public class OrderCommonAbiHelper {

    /**
     * Whether the top screen is the order detail (native or React) of this order, the one the
     * detail records under "in_whitch_order_detail".
     */
    public static boolean isShowTopOrderDetailActivityByOrderUuid(String orderUuid) {
        if (TextUtils.isEmpty(orderUuid)) {
            return false;
        }
        boolean onDetail = EActivityManager.isTopActivity("module_order.mvp.view.OrderDetailActivity")
                || EActivityManager.isTopActivity("module_order.mvp.view.ReactOrderDetailActivity");
        return onDetail && orderUuid.equals(KVManager.getDefaultKV().get("in_whitch_order_detail", ""));
    }
}
