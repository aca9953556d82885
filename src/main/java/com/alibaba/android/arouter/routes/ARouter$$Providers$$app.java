/*
 * Fills ARouter's provider table, keyed by the full name of each service interface, so a lookup by
 * interface type finds the implementing class without knowing its path. Each entry also records
 * the path and group of that service.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.wellaria.zenverex.common.module.im.init.ChatRouteService;
import com.wellaria.zenverex.eclient.module_login.onelogin.LoginRouterServiceImpl;
import com.wellaria.zenverex.eclient.module_order.service.HomeLtlRouteServiceImpl;

import java.util.Map;

/**
 * The @Route'd IProvider implementations of this module that are in the build, by the IProvider
 * interface that each implements.
 */
public class ARouter$$Providers$$app implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // The key is the RouteService interface, while the implementation is ChatRouteService with the
    // "im" group; a lookup by that type returns this class.
    providers.put("com.wellaria.zenverex.common.core.RouteService", RouteMeta.build(RouteType.PROVIDER, ChatRouteService.class, "/im/chatrouteservice", "im", null, -1, Integer.MIN_VALUE));
    // The same implementation is also in the "order" group as a path route, where its path is
    // spelled in lower case.
    providers.put("com.wellaria.zenverex.common.service.HomeLtlRouteService", RouteMeta.build(RouteType.PROVIDER, HomeLtlRouteServiceImpl.class, "/order/HomeLtlRouteService", "order", null, -1, Integer.MIN_VALUE));
    providers.put("com.wellaria.zenverex.common.service.LoginRouteService", RouteMeta.build(RouteType.PROVIDER, LoginRouterServiceImpl.class, "/login/LoginRouterServiceImpl", "login", null, -1, Integer.MIN_VALUE));
  }
}
