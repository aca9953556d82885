/*
 * Registers the routes of the "main" group with ARouter, mapping each path to its destination:
 * four activities and two fragments. The group name inside every entry matches the "main" key that
 * the root table uses for this class. When the router needs this group it calls loadInto to fill
 * its route map.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.MessageActivity;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wellaria.zenverex.eclient.main.mvp.view.SelectCityActivity;
import com.wellaria.zenverex.eclient.main.mvvm.view.New2ndHomeFragment;
import com.wellaria.zenverex.eclient.main.mvvm.view.NoviceGuideWorkbenchActivity;
import com.wellaria.zenverex.eclient.main.mvvm.view.WorkbenchFragment;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the path callers navigate to; the RouteMeta holds a lower-cased copy as its own
    // path, the group name, no typed parameters and the same -1 and Integer.MIN_VALUE values as
    // every entry here.
    atlas.put("/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/main/homeactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/MessageActivity", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/main/messageactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/New2ndHomeFragment", RouteMeta.build(RouteType.FRAGMENT, New2ndHomeFragment.class, "/main/new2ndhomefragment", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/NoviceGuideWorkbenchActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceGuideWorkbenchActivity.class, "/main/noviceguideworkbenchactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/SelectCityActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCityActivity.class, "/main/selectcityactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/WorkbenchFragment", RouteMeta.build(RouteType.FRAGMENT, WorkbenchFragment.class, "/main/workbenchfragment", "main", null, -1, Integer.MIN_VALUE));
  }
}
