package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The route groups of this module that are in the build. A group joins with one line here when its
 * ARouter$$Group$$ class builds.
 */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("address", ARouter$$Group$$address.class);
    routes.put("city", ARouter$$Group$$city.class);
    routes.put("eMapSelect", ARouter$$Group$$eMapSelect.class);
    routes.put("eMapAddress", ARouter$$Group$$eMapAddress.class);
    routes.put("common", ARouter$$Group$$common.class);
    routes.put("corporate", ARouter$$Group$$corporate.class);
    routes.put("distribution", ARouter$$Group$$distribution.class);
    routes.put("im", ARouter$$Group$$im.class);
    routes.put("login", ARouter$$Group$$login.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("mine", ARouter$$Group$$mine.class);
    routes.put("order", ARouter$$Group$$order.class);
    routes.put("paladin", ARouter$$Group$$paladin.class);
  }
}
