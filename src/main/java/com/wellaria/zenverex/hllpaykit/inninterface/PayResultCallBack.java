package com.wellaria.zenverex.hllpaykit.inninterface;

/**
 * Answer of the pay result query (DataServer.getPayResultFromServer): the server's pay status.
 */
public interface PayResultCallBack {
    void payResult(int status);

    void getError(int code, String msg);
}
