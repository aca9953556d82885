package app.client.modules.order.main.confirm.listener.helper;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import app.corporate.order.mvp.listener.aviation.AddressHelper;
import app.shared.core.order.confirm.ui.helper.section.OrderAddressHelper;

/**
 * The order confirm screen's entry of stops: the address bar that tells the screen when a stop was
 * picked (OnAddressListener.onAddressChanged), and that is dimmed while the start city is not open.
 */
public class AddressInputHelper extends AddressHelper {

    public OrderAddressHelper.OnAddressListener onAddressListener;

    public AddressInputHelper(AppCompatActivity activity, OrderConfirm2ndPresenter presenter) {
        super(activity, presenter);
    }

    public void setOnAddressListener(OrderAddressHelper.OnAddressListener listener) {
        this.onAddressListener = listener;
    }

    @Override
    public void onAddressSelected(int index, AddressInfo addressInfo) {
        super.onAddressSelected(index, addressInfo);
        if (onAddressListener != null) {
            onAddressListener.onAddressChanged();
        }
    }

    /**
     * The start city has no vehicles (event_show_default_open_city_ui): the stops are dimmed until
     * a stop in an open city is picked.
     */
    public void showDefaultOpenCity(boolean showDefault) {
        View view = getView();
        if (view != null) {
            view.setAlpha(showDefault ? 0.5f : 1f);
        }
    }

    public void refreshList() {
        refreshAddressList();
    }

    /** Clears the price of the current stops and prices them again, with the route if asked. */
    public void resetAddress(boolean isRerouteNeeded) {
        resetAddressSelection(isRerouteNeeded);
    }
}
