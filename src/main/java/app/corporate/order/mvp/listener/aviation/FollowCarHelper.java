package app.corporate.order.mvp.listener.aviation;

import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmHelper;

/**
 * The follow-car row of the order confirm screen, which OrderConfirmHelper draws: when the stops
 * change, the chosen number of followers is dropped and the row is drawn again from the order
 * config.
 */
public class FollowCarHelper {

    public final OrderConfirm2ndPresenter presenter;
    public final OrderConfirmHelper timeHelper;

    public FollowCarHelper(OrderConfirm2ndPresenter presenter, OrderConfirmHelper timeHelper) {
        this.presenter = presenter;
        this.timeHelper = timeHelper;
    }

    /** Closes the follower dialog if it is open. */
    public void reset() {
        timeHelper.dismissFollowCarDialog();
    }

    /** Drops the chosen followers (-1: none chosen) from the presenter and the saved form. */
    public void clearFollower() {
        presenter.entryType = -1;
        presenter.followCarCount = 0;
        presenter.orderForm.setFollowerNum(-1);
        ESharedUtil.setOrderForm(presenter.orderForm);
    }

    /** Draws the row again from the order config, when there is one. */
    public void refresh() {
        if (presenter.orderConfirmAggregate != null) {
            timeHelper.updateFollowerSection(presenter.orderConfirmAggregate);
        }
    }
}
