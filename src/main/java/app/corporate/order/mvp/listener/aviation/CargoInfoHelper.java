package app.corporate.order.mvp.listener.aviation;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.OrderConfirmAmountHelper;

/**
 * The goods-info row of the order confirm screen, part of OrderConfirmAmountHelper's section.
 */
public class CargoInfoHelper extends OrderConfirmAmountHelper {

    public CargoInfoHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity, presenter);
    }
}
