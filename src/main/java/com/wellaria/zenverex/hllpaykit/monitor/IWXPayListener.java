package com.wellaria.zenverex.hllpaykit.monitor;

/**
 * Told of a WeChat pay response: from is the page that started the payment.
 */
public interface IWXPayListener {
    void onPayResp(String from, int code, String msg);
}
