// Stand-in for the UnionPay payment SDK (com.unionpay, a payment service that can't be had here).
// Told what phone wallet (SE pay) the device offers.
package com.unionpay;

import android.os.Bundle;

public interface UPQuerySEPayInfoCallback {
    void onResult(String seName, String seType, int cardNumbers, Bundle extra);

    void onError(String seName, String seType, String errorCode, String errorDesc);
}
