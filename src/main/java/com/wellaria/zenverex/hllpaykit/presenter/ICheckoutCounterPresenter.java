package com.wellaria.zenverex.hllpaykit.presenter;

import com.wellaria.zenverex.hllpaykit.base.IBasePresenter;

/**
 * Loads the cashier's pay list and applies to pay with the chosen channels.
 */
public interface ICheckoutCounterPresenter extends IBasePresenter<ICheckoutCounterView> {
    void fetchData(boolean newData, String token);

    void getPayInfo(String token, int payChannel, int payNewChannel, int accountChannel, String payName);
}
