package com.wellaria.zenverex.hllpaykit.monitor;

/**
 * Hands WeChat pay responses from BaseWXPayEntryActivity to the one registered listener.
 */
public class WxPayMonitor {

    public static IWXPayListener listener;

    /**
     * Only one listener is kept; registering replaces the previous one.
     */
    public static void registerWXPayListener(IWXPayListener l) {
        listener = l;
    }
}
