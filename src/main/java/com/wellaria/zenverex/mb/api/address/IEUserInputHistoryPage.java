package com.wellaria.zenverex.mb.api.address;

import com.wellaria.zenverex.mb.api.IBusinessLifecycle;
import com.wellaria.zenverex.mb.euselectpoi.EuserInputHistoryAddPage;

/**
 * The page that imports addresses of past orders into the address book (written for the build from
 * the page that implements it and its host, EuserInputHistoryActivity): MapBusinessFactory builds
 * IMPLEMENT_CLASS, whose layout LAYOUT_ID the host shows.
 */
public interface IEUserInputHistoryPage extends IBusinessLifecycle {

    Class IMPLEMENT_CLASS = EuserInputHistoryAddPage.class;

    int LAYOUT_ID = EuserInputHistoryAddPage.getLayoutId();
}
