package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_address.mvp.view.AddAddressSdkActivity;

import java.util.Map;

public class ARouter$$Group$$eMapSelect implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key "PickAddAddressSdkActivity" targets AddAddressSdkActivity. Callers use the key name,
    // not the class name.
    atlas.put("/eMapSelect/PickAddAddressSdkActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressSdkActivity.class, "/emapselect/pickaddaddresssdkactivity", "emapselect", null, -1, Integer.MIN_VALUE));
    // "/eMapSelect/PickLocationSdkActivity" joins when its screen, PickLocationSdkActivity (in no file), is built.
  }
}
