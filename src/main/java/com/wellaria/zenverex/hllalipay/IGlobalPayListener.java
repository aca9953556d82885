package com.wellaria.zenverex.hllalipay;

/**
 * Told how every Alipay payment ended, with the simple name of the page that started it.
 */
public interface IGlobalPayListener {
    void onPaySuccess(String from, int code);

    void onPayWait(String from, int code);

    void onPayFail(String from, int code);
}
