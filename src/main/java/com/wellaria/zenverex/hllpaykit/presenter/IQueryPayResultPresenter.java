package com.wellaria.zenverex.hllpaykit.presenter;

import com.wellaria.zenverex.hllpaykit.base.IBasePresenter;

/**
 * Queries the pay result of a pay token, once or repeatedly.
 */
public interface IQueryPayResultPresenter extends IBasePresenter<IQueryPayResultView> {
    void loopQueryResult(String tempToken, int interval, int times);

    void queryResult(String tempToken);
}
