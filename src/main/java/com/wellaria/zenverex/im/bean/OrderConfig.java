package com.wellaria.zenverex.im.bean;

import com.wellaria.zenverex.im.bean.remotebean.response.OrderDetail;

import java.io.Serializable;

/**
 * The order a chat is about, as the host hands it in: its uuid, the driver's fid, the order text
 * and whether "order now" shows, and the listener of order clicks and data.
 */
public class OrderConfig {
    public String orderUuid;
    public String driverFid;
    public String orderContent;
    public boolean showOrderNow;
    public IOrderListener orderListener;

    /**
     * The host's handler of the chat's order; it travels to the chat screen in its arguments.
     */
    public interface IOrderListener extends Serializable {

        void onOrderClick();

        /**
         * The order the chat loaded, or null when there is none.
         */
        void onOrderDataCallBack(OrderDetail orderDetail);
    }
}
