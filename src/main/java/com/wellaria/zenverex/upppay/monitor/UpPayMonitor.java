package com.wellaria.zenverex.upppay.monitor;

/**
 * Hands UnionPay results from UppayActivity to the one registered listener.
 */
public class UpPayMonitor {

    public static PayListener listener;

    public interface PayListener {
        void onPayResp(String payFrom, int resultCode, String msg);
    }

    /**
     * Only one listener is kept; registering replaces the previous one, and null clears it.
     */
    public static void registerPayListener(PayListener l) {
        listener = l;
    }
}
