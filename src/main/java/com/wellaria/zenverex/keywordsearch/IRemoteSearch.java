package com.wellaria.zenverex.keywordsearch;

import com.wellaria.zenverex.keywordsearch.core.KwPoiSearchPage;
import com.wellaria.zenverex.location.HLLLocation;
import com.wellaria.zenverex.mb.api.IBusinessLifecycle;

/**
 * The keyword place search page, created through MapBusinessFactory.
 */
public interface IRemoteSearch extends IBusinessLifecycle {

    Class IMPLEMENT_CLASS = KwPoiSearchPage.class;

    int LAYOUT_ID = KwPoiSearchPage.getLayoutId();

    void init(HLLLocation hllLocation, String pageFrom, KwSearchOption option);

    void init(HLLLocation hllLocation, String pageFrom, KwSearchOption option, KwPoiSearchPage.SelectCityListener selectCityListener);

    /** The page's city changed to this one (a name such as "北京市"); an empty one is ignored. */
    void cityChanged(String cityCode);
}
