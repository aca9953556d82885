/*
 * Registers the single route of the "paladin" group with ARouter, under the key that the root
 * table uses. The path "/paladin/PaladinActivity" opens PaladinBoxActivity, whose name differs
 * from the path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_paladin.view.PaladinBoxActivity;

import java.util.Map;

public class ARouter$$Group$$paladin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/paladin/PaladinActivity", RouteMeta.build(RouteType.ACTIVITY, PaladinBoxActivity.class, "/paladin/paladinactivity", "paladin", null, -1, Integer.MIN_VALUE));
  }
}
