/*
 * Receives the cashier's loaded pay list together with the extra cashier entries, skin config and
 * channel exception details, or the server's error code and message.
 */
package com.wellaria.zenverex.hllpaykit.inninterface;

import com.wellaria.zenverex.hllpaykit.entity.PayMultipleEntity;
import com.wellaria.zenverex.hllpaykit.entity.PayOptions;

import java.util.List;

/**
 * Answer of the cashier's pay list (DataServer.getNewMultipleItemData).
 */
public interface DataCallBack {
    void success(List<PayMultipleEntity> entities, List<PayOptions.DataBean.HoneyPayCashierBean> honeyPayCashierBeans,
                 PayOptions.PayCashierSkinConfig skinConfig, PayOptions.DataBean.ChannelExceptionDTO channelExceptionDTO);

    void fail(int ret, String msg);
}
