package com.wellaria.zenverex.keywordsearch;

import com.wellaria.zenverex.keywordsearch.core.SelectCityPage;
import com.wellaria.zenverex.mb.api.IBusinessLifecycle;

/**
 * The driver's city choice page, created through MapBusinessFactory.
 */
public interface IDriverCity extends IBusinessLifecycle {

    Class IMPLEMENT_CLASS = SelectCityPage.class;

    int LAYOUT_ID = SelectCityPage.getLayoutId();

    void initDelegate(Delegate delegate);

    /** What the page asks of its host while the city list loads. */
    interface Delegate {
        void showProgressDialog();

        void hideProgressDialog();
    }
}
