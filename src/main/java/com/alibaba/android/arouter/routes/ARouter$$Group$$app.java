/*
 * Registers one provider under group "app", so the router can hand out AppProvider by path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.AppProvider;

import java.util.Map;

public class ARouter$$Group$$app implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key and the stored path are both "/app/service", already lowercase, and a PROVIDER entry
    // yields a service object rather than opening a screen.
    atlas.put("/app/service", RouteMeta.build(RouteType.PROVIDER, AppProvider.class, "/app/service", "app", null, -1, Integer.MIN_VALUE));
  }
}
