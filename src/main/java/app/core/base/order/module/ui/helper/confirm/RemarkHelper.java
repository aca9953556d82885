package app.core.base.order.module.ui.helper.confirm;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmAmountHelper;

/**
 * The order confirm screen's section of remarks, coupons and gift card (OrderConfirmAmountHelper)
 * as the screen refreshes it after a price.
 */
public class RemarkHelper extends OrderConfirmAmountHelper {

    public RemarkHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity, presenter);
    }

    /** Draws the coupon row again for the new price. */
    public void refresh() {
        updateCouponView();
    }

    /** Draws the gift card row again after its usable state (orderForm canGiftCartUsebale) changed. */
    public void refreshState() {
        updateGiftCardView();
    }
}
