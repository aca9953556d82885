package app.corporate.order.mvp.listener.aviation;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;
import com.wellaria.zenverex.eclient.module_order.mvp.view.helper.AddressBarHelper;

/**
 * The order confirm screen's address bar (AddressBarHelper) as the screen drives it: the stops are
 * loaded from the saved order form and the bar is redrawn from the presenter's address map.
 */
public class AddressHelper extends AddressBarHelper {

    public AddressHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity, presenter);
    }

    /** Loads the stops of the saved order form into the bar. */
    public void initData() {
        loadAddresses();
    }

    /** The saved stops changed elsewhere (ACTION_UPDATE_ADDRESS): loads them again. */
    public void refreshAddress() {
        presenter.orderForm = com.wellaria.zenverex.common.utils.ESharedUtil.getOrderForm();
        loadAddresses();
    }

    /** Redraws the bar from the presenter's address map. */
    public void refresh() {
        refreshAddressList();
    }

    /** Redraws the bar and its background after the panels around it were shown or hidden. */
    public void refreshView() {
        setBackgroundVisible(true);
        refreshAddressList();
    }
}
