package com.wellaria.zenverex.hllalipay;

/**
 * Told how one Alipay payment ended (see AliPay.pay): 9000 paid, 8000 waiting, else failed.
 */
public interface AliPayListener {
    void onPaySuccess(int code);

    void onPayWait(int code);

    void onPayFail(int code);
}
