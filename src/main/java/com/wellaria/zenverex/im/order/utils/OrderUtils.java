/*
 * Static helpers over an OrderDetail. They build a short "[start-end]" title from the first and
 * last address of the order path. Three yes/no checks treat a null order as false. The title
 * builder is the only one that dereferences the order without a null check.
 */
package com.wellaria.zenverex.im.order.utils;

import android.text.TextUtils;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;
import com.wellaria.zenverex.im.ui.fragment.orderpath.OrderPathInfo;

import java.util.List;

public class OrderUtils {

    /**
     * 创建订单起终点title
     * @param orderDetail
     * @return
     */
    public static String createBeforeOrderTitle(OrderDetail orderDetail) {
        // The order must not be null here. A null path or an empty address list makes the method
        // return null.
        OrderPathInfo orderPathInfo = orderDetail.createOrderPath();
        if (orderPathInfo != null) {
            List<OrderPathInfo.AddrInfo> addrInfoList = orderPathInfo.getAddrInfo();
            if (addrInfoList != null && addrInfoList.size() > 0) {
                OrderPathInfo.AddrInfo startAddrInfo = addrInfoList.get(0);
                // With a single address, start and end are the same entry, giving a title like
                // "[X-X]".
                OrderPathInfo.AddrInfo endAddrInfo = addrInfoList.get(addrInfoList.size() - 1);

                String title;
                String startTitle;
                String endTitle;
                // Districts are appended only when both ends have one, so both halves always use
                // the same level of detail.
                if (!TextUtils.isEmpty(startAddrInfo.getDistrict()) && !TextUtils.isEmpty(endAddrInfo.getDistrict())) {
                    startTitle = startAddrInfo.getCityName() + startAddrInfo.getDistrict();
                    endTitle = endAddrInfo.getCityName() + endAddrInfo.getDistrict();
                } else {
                    startTitle = startAddrInfo.getCityName();
                    endTitle = endAddrInfo.getCityName();
                }
                // A name longer than five characters keeps its first four characters plus "...".
                // For example, a 7-character name becomes 4 characters and "...", while a
                // 5-character name is kept whole.
                if (startTitle.length() > 5) {
                    startTitle = startTitle.substring(0, 4) + "...";
                }
                if (endTitle.length() > 5) {
                    endTitle = endTitle.substring(0, 4) + "...";
                }
                title = "[" + startTitle + "-" + endTitle + "]";
                return title;
            }
        }
        return null;
    }


    /**
     * 是否是进行中的订单
     * @param orderDetail
     * @return
     */
    public static boolean isProcessOrder(OrderDetail orderDetail) {
        // The two shared sentinel orders are matched by identity and count as not in progress
        // before the order's own flag is consulted.
        if (orderDetail == null || orderDetail == OrderDetail.FINISHED_ORDER || orderDetail == OrderDetail.NO_ORDER || !orderDetail.isProcessOrder()) {
            return false;
        } else {
            return true;
        }
    }


    /**
     * 是否显示聊天框
     * @param orderDetail
     * @return
     */
    public static boolean isChatEnable(OrderDetail orderDetail) {
        if (orderDetail != null) {
            // Only the value 1 enables chat; 0 or any other value disables it.
            return orderDetail.getSendMsgEnable() == 1;
        } else {
            return false;
        }
    }

    /**
     * 是否显示订单头部
     * @param orderDetail
     * @return
     */
    public static boolean isShowOrderInfo(OrderDetail orderDetail) {
        if (orderDetail != null) {
            // As with chat, only the value 1 shows the header card.
            return orderDetail.getShowCard() == 1;
        } else {
            return false;
        }
    }

}
