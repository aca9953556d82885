/*
 * Registers two location-picking screens under group "emapselect", whose keys start with the
 * mixed-case prefix "/eMapSelect/".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_address.mvp.view.AddAddressSdkActivity;
import com.wellaria.zenverex.eclient.module_address.mvp.view.PickLocationSdkActivity;

import java.util.Map;

public class ARouter$$Group$$eMapSelect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key adds a "Pick" prefix that the class AddAddressSdkActivity lacks, and the stored path
    // follows the key, lowercased to "/emapselect/pickaddaddresssdkactivity".
    atlas.put("/eMapSelect/PickAddAddressSdkActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressSdkActivity.class, "/emapselect/pickaddaddresssdkactivity", "emapselect", null, -1, Integer.MIN_VALUE));
    atlas.put("/eMapSelect/PickLocationSdkActivity", RouteMeta.build(RouteType.ACTIVITY, PickLocationSdkActivity.class, "/emapselect/picklocationsdkactivity", "emapselect", null, -1, Integer.MIN_VALUE));
  }
}
