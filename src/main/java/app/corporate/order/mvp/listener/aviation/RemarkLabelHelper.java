package app.corporate.order.mvp.listener.aviation;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

/**
 * The address bar that the order confirm screen shows when the gray release of the new address bar
 * (KV "is_gary_order_confirm_address") is off.
 */
public class RemarkLabelHelper extends AddressHelper {

    public RemarkLabelHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity, presenter);
    }
}
