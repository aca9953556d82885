package app.corporate.client.order.module.confirm.view.helper;

import android.content.Context;

import com.wellaria.zenverex.eclient.module_order.mvp.persenter.OrderConfirm2ndPresenter;

import app.client.modules.order.main.confirm.listener.helper.CargoPanelView;

/**
 * The new style of the other-needs panel, which the order confirm screen shows when the upgrade
 * switch "switch_show_new_other_needs_style" is on.
 */
public class NewOtherNeedsHelper extends CargoPanelView {

    public NewOtherNeedsHelper(Context context, OrderConfirm2ndPresenter presenter) {
        super(context, presenter);
    }
}
