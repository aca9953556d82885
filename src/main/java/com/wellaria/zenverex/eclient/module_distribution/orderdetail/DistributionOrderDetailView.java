/*
 * Declares what the distribution order detail presenter can tell its screen. It reports the loaded
 * detail, shows and hides a loading overlay, and passes on failures with a code and a message. It
 * also hands over the payment methods to offer and the data for paying a confirmed order.
 */
package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import android.app.Activity;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wellaria.zenverex.common.mvp.IView;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionPaymentFilter;
import com.wellaria.zenverex.hllpaykit.entity.PayExtraData;

import java.util.List;

/**
 * Written for the build from its callers: the view contract of the distribution order detail, the
 * calls that DistributionOrderDetailPresenter makes on DistributionOrderDetailActivity.
 */
public interface DistributionOrderDetailView extends IView {

    Activity getActivity();

    void onOrderDetailLoaded(DistributionOrderDetail orderDetail);

    void showLoadingOverlay();

    void hideLoadingOverlay();

    void onOrderActionFailed(int code, String msg);

    void enableSendAllButton();

    void showErrorToast(int errorCode, String msg);

    void refreshPairDriver();

    void onOrderDone();

    void onOrderRejectFailed(int code, String msg);

    void showPaymentMethods(List<DistributionPaymentFilter> list);

    /**
     * Gets the three values a confirmed payment needs, all in one call: a URL, the base pay order
     * id and the pay kit's extra data.
     */
    void onConfirmSucceeded(String url, String basePayOrderId, PayExtraData payExtraData);
}
