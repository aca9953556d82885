package com.wellaria.zenverex.hllpaykit.presenter;

import com.wellaria.zenverex.hllpaykit.base.IBaseView;

/**
 * Told the outcome of querying the pay result: the server's status, or an error code.
 */
public interface IQueryPayResultView extends IBaseView {
    void onResult(int result);

    void onError(int errorCode);
}
