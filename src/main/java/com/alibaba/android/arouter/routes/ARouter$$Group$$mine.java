/*
 * Registers the fourteen routes of the "mine" group with ARouter: a path key for each account and
 * settings screen, pointing at its activity or fragment class. The root table maps "mine" to this
 * class, and each RouteMeta repeats that group name, so a path is found only after the router has
 * loaded this group through loadInto. Map.put replaces an earlier value for the same key, so a
 * duplicated path would keep only its last destination; every key here is distinct.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.AccountBindManagerActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.CallCenterActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.FeeActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MineRoleActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MyAccountActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.DriverDetailActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MyDriversActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.EditNickNameActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.PersonalActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.SettingActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.WebFeeUniActivity;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.fragment.NewMineFragment;
import com.wellaria.zenverex.eclient.module_setting.mvvm.PrivacyActivity;
import com.wellaria.zenverex.eclient.module_setting.react.MineReactFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/mine/AccountBindManagerActivity", RouteMeta.build(RouteType.ACTIVITY, AccountBindManagerActivity.class, "/mine/accountbindmanageractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/CallCenterActivity", RouteMeta.build(RouteType.ACTIVITY, CallCenterActivity.class, "/mine/callcenteractivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/FeeActivity", RouteMeta.build(RouteType.ACTIVITY, FeeActivity.class, "/mine/feeactivity", "mine", null, -1, Integer.MIN_VALUE));
    // A FRAGMENT route: the router gives back an instance of the class for the caller to place,
    // rather than starting an activity.
    atlas.put("/mine/MineReactFragment", RouteMeta.build(RouteType.FRAGMENT, MineReactFragment.class, "/mine/minereactfragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MineRoleActivity", RouteMeta.build(RouteType.ACTIVITY, MineRoleActivity.class, "/mine/mineroleactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyAccountActivity", RouteMeta.build(RouteType.ACTIVITY, MyAccountActivity.class, "/mine/myaccountactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/DriverDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DriverDetailActivity.class, "/mine/driverdetailactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/MyDriversActivity", RouteMeta.build(RouteType.ACTIVITY, MyDriversActivity.class, "/mine/mydriversactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The second fragment route in this group, registered the same way as MineReactFragment.
    atlas.put("/mine/NewMineFragment", RouteMeta.build(RouteType.FRAGMENT, NewMineFragment.class, "/mine/newminefragment", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/EditNickNameActivity", RouteMeta.build(RouteType.ACTIVITY, EditNickNameActivity.class, "/mine/editnicknameactivity", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/PersonalActivity", RouteMeta.build(RouteType.ACTIVITY, PersonalActivity.class, "/mine/personalactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The key ends in "1" while the class is PrivacyActivity, so callers must use this exact path;
    // the lower-cased path in the RouteMeta keeps the same suffix.
    atlas.put("/mine/PrivacyActivity1", RouteMeta.build(RouteType.ACTIVITY, PrivacyActivity.class, "/mine/privacyactivity1", "mine", null, -1, Integer.MIN_VALUE));
    atlas.put("/mine/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mine/settingactivity", "mine", null, -1, Integer.MIN_VALUE));
    // The last entry; its group name, like every other one in this method, is "mine", the key the
    // root table uses for this class.
    atlas.put("/mine/WebFeeUniActivity", RouteMeta.build(RouteType.ACTIVITY, WebFeeUniActivity.class, "/mine/webfeeuniactivity", "mine", null, -1, Integer.MIN_VALUE));
  }
}
