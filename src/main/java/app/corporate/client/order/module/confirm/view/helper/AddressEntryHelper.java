package app.corporate.client.order.module.confirm.view.helper;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import app.client.modules.order.main.confirm.listener.helper.AddressInputHelper;

/**
 * The entry of stops that the order confirm screen places first in its module list.
 */
public class AddressEntryHelper extends AddressInputHelper {

    public AddressEntryHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity, presenter);
    }
}
