package app.corporate.client.order.module.confirm.view.helper;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import app.client.modules.order.main.confirm.listener.helper.AddressInputHelper;

/**
 * The new address bar of the order confirm screen, shown under the gray release flag
 * "is_gary_order_confirm_address" and always for offline airport orders.
 */
public class GrayAddressHelper extends AddressInputHelper {

    public GrayAddressHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity, presenter);
    }
}
