package com.wellaria.zenverex.mb.api.address;

import android.view.MotionEvent;

import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.api.IRequestPermissionsResult;
import com.wellaria.zenverex.mb.selectpoi.AddressListPage;

/**
 * The user's address book page (written for the build from the pages that implement it and the
 * screen that hosts it, AddressSdkActivity): MapBusinessFactory builds IMPLEMENT_CLASS, whose
 * layout LAYOUT_ID the host shows; the host forwards its lifecycle and touches to it.
 */
public interface IUserAddressList extends IBusinessLifecycle {

    Class IMPLEMENT_CLASS = AddressListPage.class;

    int LAYOUT_ID = AddressListPage.getLayoutId();

    void init(IUserAddressListDelegate delegate);

    void dispatchTouchEvent(MotionEvent event);

    void showTokenInvalidate(boolean connected);

    /** What the page asks of its host. */
    interface IUserAddressListDelegate {

        /** The route of the screen that shares an address with colleagues. */
        String getSharedPath();
    }
}
