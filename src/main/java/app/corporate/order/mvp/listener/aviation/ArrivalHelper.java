package app.corporate.order.mvp.listener.aviation;

import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmExtraInfoHelper;

/**
 * The pay-on-arrival row of the order confirm screen, which OrderConfirmExtraInfoHelper draws
 * (its serveView1): after the stops change, the row shows the payment chosen now and whether
 * paying on arrival is offered.
 */
public class ArrivalHelper {

    public final OrderConfirmExtraInfoHelper payHelper;

    public ArrivalHelper(OrderConfirmExtraInfoHelper payHelper) {
        this.payHelper = payHelper;
    }

    /** Shows whether the order is paid now or on arrival. */
    public void reset() {
        payHelper.updateCurrentPaymentText();
    }

    /** Shows or hides the row as the pay-type config and the equity allow, with its pay type. */
    public void refresh() {
        payHelper.updatePayVisibility();
        payHelper.updatePayTypeText();
    }
}
