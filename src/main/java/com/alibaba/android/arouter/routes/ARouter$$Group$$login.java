/*
 * Registers the login flow's seven activities and one provider under group "login". Keys are mixed
 * case, and each stored path is the key lowercased. Since the puts fill a map, their order has no
 * effect as long as all eight keys stay distinct.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginInputCodeActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginOtherNumActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginPsdActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.NewLoginSetPsdActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.newloginview.PhoneBindActivity;
import com.wellaria.zenverex.eclient.module_login.mvp.view.LoginActivity;
import com.wellaria.zenverex.eclient.module_login.onelogin.LoginRouterServiceImpl;

import java.util.Map;

/**
 * Eight login routes. Only LoginRouterServiceImpl is a provider; the rest start activities.
 */
public class ARouter$$Group$$login implements IRouteGroup {
  /**
   * Fills the caller's atlas with this group's entries, and any key already present in the atlas
   * is overwritten by these puts.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The provider key keeps its mixed case, "LoginRouterServiceImpl", while the stored path is
    // lowercased to "/login/loginrouterserviceimpl".
    atlas.put("/login/LoginRouterServiceImpl", RouteMeta.build(RouteType.PROVIDER, LoginRouterServiceImpl.class, "/login/loginrouterserviceimpl", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/NewLoginActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginActivity.class, "/login/newloginactivity", "login", null, -1, Integer.MIN_VALUE));
    // The key ends in "Fragment", but the type is ACTIVITY and the class is
    // NewLoginInputCodeActivity, so navigating to this key starts an activity.
    atlas.put("/login/NewLoginInputCodeFragment", RouteMeta.build(RouteType.ACTIVITY, NewLoginInputCodeActivity.class, "/login/newlogininputcodefragment", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/NewLoginOtherNumActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginOtherNumActivity.class, "/login/newloginothernumactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/NewLoginPsdActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginPsdActivity.class, "/login/newloginpsdactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/NewLoginSetPsdActivity", RouteMeta.build(RouteType.ACTIVITY, NewLoginSetPsdActivity.class, "/login/newloginsetpsdactivity", "login", null, -1, Integer.MIN_VALUE));
    // LoginActivity comes from the mvp.view package, not newloginview like the NewLogin screens,
    // and its key carries no package segment, so the route string does not depend on where the
    // class lives.
    atlas.put("/login/LoginActivity", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/login/loginactivity", "login", null, -1, Integer.MIN_VALUE));
    atlas.put("/login/PhoneBindActivity", RouteMeta.build(RouteType.ACTIVITY, PhoneBindActivity.class, "/login/phonebindactivity", "login", null, -1, Integer.MIN_VALUE));
  }
}
