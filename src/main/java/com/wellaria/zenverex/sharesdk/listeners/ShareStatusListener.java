package com.wellaria.zenverex.sharesdk.listeners;

/**
 * Told when the share panel shows and goes, and how a share ended. A result method that returns
 * true consumes the result, so the panel's own message is not shown.
 */
public interface ShareStatusListener {

    boolean shareSuccess(Object response);

    boolean shareCancel();

    boolean shareError(int errorCode, String errorMessage, String errorDetail);

    void show();

    void dismiss();
}
