/*
 * Forwards taps on the add-address row to its AddressEditHelper: onClick passes the view to
 * FastClickDispatcher, and fastClick calls the helper's onAddAddressClick with that view.
 */
package app.order.home;

import android.view.View;

import app.click.FastClickDispatcher;

import com.wellaria.zenverex.common.listener.FastListener;

public final class AddressClickListener implements FastListener {
    public final AddressEditHelper owner;

    public AddressClickListener(AddressEditHelper owner) {
        this.owner = owner;
    }

    @Override
    public final void fastClick(View v) {
        owner.onAddAddressClick(v);
    }

    @Override
    public void onClick(View view) {
        FastClickDispatcher.dispatchClick(this, view);
    }
}
