/*
 * Registers the one city-selection screen under group "city".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_address.mvp.view.SelectCityNewActivity;

import java.util.Map;

public class ARouter$$Group$$city implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key spells "Selectcity" with a lowercase c, unlike the class SelectCityNewActivity, so
    // callers must pass the key exactly as written here.
    atlas.put("/city/SelectcityNewActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCityNewActivity.class, "/city/selectcitynewactivity", "city", null, -1, Integer.MIN_VALUE));
  }
}
