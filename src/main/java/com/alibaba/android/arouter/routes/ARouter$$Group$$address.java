package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeOldActivity;
// import com.wellaria.zenverex.eclient.module_address.mvp.view.AddressActivity;
// import com.wellaria.zenverex.eclient.module_address.mvp.view.ConsignDetailActivity;

import java.util.Map;

/**
 * Registers the screens of group "address". Callers navigate with the exact-case key, not the
 * lowercased path. The module's address screens (AddressActivity, ConsignDetailActivity) are in no
 * file, so their lines wait as comments; the older home screen, HomeOldActivity, is here.
 */
public class ARouter$$Group$$address implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key keeps its case while the stored path is lowercased, e.g. "/address/AddressActivity"
    // is stored as "/address/addressactivity".
    // atlas.put("/address/AddressActivity", RouteMeta.build(RouteType.ACTIVITY, AddressActivity.class, "/address/addressactivity", "address", null, -1, Integer.MIN_VALUE));
    // atlas.put("/address/ConsignDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ConsignDetailActivity.class, "/address/consigndetailactivity", "address", null, -1, Integer.MIN_VALUE));
    atlas.put("/address/HomeOldActivity", RouteMeta.build(RouteType.ACTIVITY, HomeOldActivity.class, "/address/homeoldactivity", "address", null, -1, Integer.MIN_VALUE));
  }
}
