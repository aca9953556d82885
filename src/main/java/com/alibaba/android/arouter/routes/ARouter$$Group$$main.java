package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.main.mvp.view.HomeActivity;
import com.wellaria.zenverex.eclient.main.mvvm.view.New2ndHomeFragment;

import java.util.Map;

public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/HomeActivity", RouteMeta.build(RouteType.ACTIVITY, HomeActivity.class, "/main/homeactivity", "main", null, -1, Integer.MIN_VALUE));
    atlas.put("/main/New2ndHomeFragment", RouteMeta.build(RouteType.FRAGMENT, New2ndHomeFragment.class, "/main/new2ndhomefragment", "main", null, -1, Integer.MIN_VALUE));
  }
}
