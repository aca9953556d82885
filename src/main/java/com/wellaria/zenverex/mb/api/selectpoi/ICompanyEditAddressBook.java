package com.wellaria.zenverex.mb.api.selectpoi;

import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.api.IRequestPermissionsResult;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EuAddAddressBookPage;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EuAddAddressBookNewPage;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.IEuAddAddressDelegate;

/**
 * The company app's page that adds or edits an address-book entry, created by MapBusinessFactory
 * from IMPLEMENT_CLASS, with its layout LAYOUT_ID, or in its second generation from
 * IMPLEMENT_CLASS_NEW with LAYOUT_ID_NEW.
 */
public interface ICompanyEditAddressBook extends IBusinessLifecycle, IRequestPermissionsResult {

    Class IMPLEMENT_CLASS = EuAddAddressBookPage.class;

    int LAYOUT_ID = EuAddAddressBookPage.getLayoutId();

    Class IMPLEMENT_CLASS_NEW = EuAddAddressBookNewPage.class;

    int LAYOUT_ID_NEW = EuAddAddressBookNewPage.getLayoutId();

    void init(IEuAddAddressDelegate delegate);
}
