package com.wellaria.zenverex.liteselectpoi.edapp;

import com.wellaria.zenverex.map.common.model.MapType;
import com.wellaria.zenverex.mb.api.IBusinessLifecycle;

/**
 * The region-navigation pick page, created through MapBusinessFactory (written for the build from
 * its implementation, {@link EDPickLocationPage}).
 */
public interface IEDPickLocation extends IBusinessLifecycle {

    Class IMPLEMENT_CLASS = EDPickLocationPage.class;

    int LAYOUT_ID = EDPickLocationPage.getLayoutId();

    void init(MapType mapType, IEDDataDelegate delegate);

    /** The city picked for the search (a name such as "北京市"); an empty one is ignored. */
    void cityChanged(String cityName);
}
