package com.wellaria.zenverex.mb.api.address;

import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.selectpoi.AddressAddPage;

/**
 * The page that adds or edits one address-book entry (written for the build from the page that
 * implements it and its host, AddressSdkEditActivity): MapBusinessFactory builds IMPLEMENT_CLASS,
 * whose layout LAYOUT_ID the host shows, and the host answers the page through its Delegate.
 */
public interface IUserAddressAdd extends IBusinessLifecycle {

    Class IMPLEMENT_CLASS = AddressAddPage.class;

    int LAYOUT_ID = AddressAddPage.getLayoutId();

    void initDelegate(Delegate delegate);

    /** A picked place delivered as an event map (FROM_PAGE, mapStop), as onActivityResult takes it from an Intent. */
    void onEvent(java.util.HashMap<String, Object> eventData);

    /** What the page asks of its host. */
    interface Delegate {
        int findCityIdByStr(String city);

        String findCityStr(int cityId);

        void showProgressDialog();

        void hideProgressDialog();
    }
}
