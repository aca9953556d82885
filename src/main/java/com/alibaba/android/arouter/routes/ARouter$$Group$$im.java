/*
 * Registers two chat-related screens and one provider under group "im".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.common.module.im.init.ChatRouteService;
import com.wellaria.zenverex.common.module.im.location.IMShowPositionActivity;
import com.wellaria.zenverex.common.module.im.permission.PermissionDialogActivity;

import java.util.Map;

public class ARouter$$Group$$im implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must match the key's capitals, "IMShowPositionActivity", because the lowercased form
    // appears only in the stored path.
    atlas.put("/im/IMShowPositionActivity", RouteMeta.build(RouteType.ACTIVITY, IMShowPositionActivity.class, "/im/imshowpositionactivity", "im", null, -1, Integer.MIN_VALUE));
    atlas.put("/im/PermissionDialogActivity", RouteMeta.build(RouteType.ACTIVITY, PermissionDialogActivity.class, "/im/permissiondialogactivity", "im", null, -1, Integer.MIN_VALUE));
    // Unlike the two activity keys above, this provider's key is already all lowercase and equals
    // its stored path, and a PROVIDER entry yields a service object instead of opening a screen.
    atlas.put("/im/chatrouteservice", RouteMeta.build(RouteType.PROVIDER, ChatRouteService.class, "/im/chatrouteservice", "im", null, -1, Integer.MIN_VALUE));
  }
}
