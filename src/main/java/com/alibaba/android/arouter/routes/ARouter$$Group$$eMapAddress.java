/*
 * Registers four address-SDK screens. The key's group segment is "eMapAddress" in mixed case,
 * while both the stored path and the group name are lowercased to "emapaddress".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_address.mvp.view.AddAddressBookSdkActivity;
import com.wellaria.zenverex.eclient.module_address.mvp.view.AddressSdkActivity;
import com.wellaria.zenverex.eclient.module_address.mvp.view.AddressSdkEditActivity;
import com.wellaria.zenverex.eclient.module_address.mvp.view.EuserInputHistoryActivity;

import java.util.Map;

public class ARouter$$Group$$eMapAddress implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // For example, "/eMapAddress/AddAddressBookSdkActivity" stores the path
    // "/emapaddress/addaddressbooksdkactivity" with group "emapaddress", and callers look it up by
    // the mixed-case key.
    atlas.put("/eMapAddress/AddAddressBookSdkActivity", RouteMeta.build(RouteType.ACTIVITY, AddAddressBookSdkActivity.class, "/emapaddress/addaddressbooksdkactivity", "emapaddress", null, -1, Integer.MIN_VALUE));
    atlas.put("/eMapAddress/AddressSdkActivity", RouteMeta.build(RouteType.ACTIVITY, AddressSdkActivity.class, "/emapaddress/addresssdkactivity", "emapaddress", null, -1, Integer.MIN_VALUE));
    atlas.put("/eMapAddress/AddressSdkEditActivity", RouteMeta.build(RouteType.ACTIVITY, AddressSdkEditActivity.class, "/emapaddress/addresssdkeditactivity", "emapaddress", null, -1, Integer.MIN_VALUE));
    // The key says HistoryAddressActivity, but the class is EuserInputHistoryActivity, so
    // searching for the class name will not find this route.
    atlas.put("/eMapAddress/HistoryAddressActivity", RouteMeta.build(RouteType.ACTIVITY, EuserInputHistoryActivity.class, "/emapaddress/historyaddressactivity", "emapaddress", null, -1, Integer.MIN_VALUE));
  }
}
