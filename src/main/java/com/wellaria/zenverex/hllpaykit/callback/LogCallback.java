package com.wellaria.zenverex.hllpaykit.callback;

/**
 * Receives the pay kit's log lines (see LogUtil), so the host can route them to its own logger.
 */
public interface LogCallback {
    void i(String tag, String message);

    void e(String tag, String message);
}
