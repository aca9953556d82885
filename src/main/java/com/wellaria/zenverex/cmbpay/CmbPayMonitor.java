/*
 * Holds the intent extra key for a payment's source tag and one static listener that receives
 * payment results.
 */
package com.wellaria.zenverex.cmbpay;

public class CmbPayMonitor {

    public static final String PayFromKey = "payFrom";

    public static PayListener listener;

    public interface PayListener {
        void onPayResp(String payFrom, int respCode, String respMsg);
    }

    public static void registerPayListener(PayListener l) {
        listener = l;
    }
}
