package com.wellaria.zenverex.mb.api.selectpoi;

import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.api.IRequestPermissionsResult;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EuAddAddressPage;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.EuAddAddressNewPage;
import com.wellaria.zenverex.mb.euselectpoi.addaddress.IEuAddAddressDelegate;

/**
 * The company app's add-address page (a stop's place, contact and floor), created by
 * MapBusinessFactory from IMPLEMENT_CLASS, with its layout LAYOUT_ID, or in its second generation
 * from IMPLEMENT_CLASS_NEW with LAYOUT_ID_NEW; its host hands the confirmed stop on through the
 * delegate.
 */
public interface ICompanyAddAddress extends IBusinessLifecycle, IRequestPermissionsResult {

    Class IMPLEMENT_CLASS = EuAddAddressPage.class;

    int LAYOUT_ID = EuAddAddressPage.getLayoutId();

    Class IMPLEMENT_CLASS_NEW = EuAddAddressNewPage.class;

    int LAYOUT_ID_NEW = EuAddAddressNewPage.getLayoutId();

    void init(IEuAddAddressDelegate delegate);
}
