package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.RechargeActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.AddressShareActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.BalanceStatementActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.BatchSetActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.BatchSetPropertyActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.ChooseDepartmentActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CompileDivisionInfoActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CompileStaffInfoActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.ContactsActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CorporateManagementActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CorporateWalletActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.grayrelease.CorporateWalletWithShareCreditActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CreateCorporateInfoFourActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CreateCorporateInfoOneActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CreateCorporateInfoThreeActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.CreateCorporateInfoTwoActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.DepartmentManagementLevelOneActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.DepartmentManagementLevelTwoActivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.DivisionManagementListActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.SafetyAlarmCenterH5Activity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.SelectManagerAcitivity;
// import com.wellaria.zenverex.eclient.module_corporate.mvp.view.SettingDeductionSortingActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.SettingWarnActivity;
import com.wellaria.zenverex.eclient.module_corporate.mvp.view.StaffManagementListActivity;

import java.util.Map;

/**
 * Twenty-one corporate screens, all under group "corporate". Each key must stay unique, because a
 * repeated key would make the later put replace the earlier entry.
 */
public class ARouter$$Group$$corporate implements IRouteGroup {
  /**
   * This only adds entries to the caller's atlas and leaves entries under other keys as they are.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Like every entry here, this passes a null parameter type map, priority -1 and extra
    // Integer.MIN_VALUE, which are the @Route defaults.
    // The lines commented out wait for their screens (pending, or in no file); a line comes back
    // when its screen builds.
    atlas.put("/corporate/AddressShareActivity", RouteMeta.build(RouteType.ACTIVITY, AddressShareActivity.class, "/corporate/addressshareactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/BalanceStatementActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceStatementActivity.class, "/corporate/balancestatementactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/BatchSetActivity", RouteMeta.build(RouteType.ACTIVITY, BatchSetActivity.class, "/corporate/batchsetactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/BatchSetPropertyActivity", RouteMeta.build(RouteType.ACTIVITY, BatchSetPropertyActivity.class, "/corporate/batchsetpropertyactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/ChooseDepartmentActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseDepartmentActivity.class, "/corporate/choosedepartmentactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/CompileDivisionInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CompileDivisionInfoActivity.class, "/corporate/compiledivisioninfoactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/CompileStaffInfoActivity", RouteMeta.build(RouteType.ACTIVITY, CompileStaffInfoActivity.class, "/corporate/compilestaffinfoactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/ContactsActivity", RouteMeta.build(RouteType.ACTIVITY, ContactsActivity.class, "/corporate/contactsactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/CorporateManagementActivity", RouteMeta.build(RouteType.ACTIVITY, CorporateManagementActivity.class, "/corporate/corporatemanagementactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/CorporateWalletActivity", RouteMeta.build(RouteType.ACTIVITY, CorporateWalletActivity.class, "/corporate/corporatewalletactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/CorporateWalletWithShareCreditActivity", RouteMeta.build(RouteType.ACTIVITY, CorporateWalletWithShareCreditActivity.class, "/corporate/corporatewalletwithsharecreditactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // The four CreateCorporateInfo steps are separate routes. Their keys sort alphabetically as
    // Four, One, Three, Two, so the order of the puts says nothing about step order.
    // atlas.put("/corporate/CreateCorporateInfoFourActivity", RouteMeta.build(RouteType.ACTIVITY, CreateCorporateInfoFourActivity.class, "/corporate/createcorporateinfofouractivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/CreateCorporateInfoOneActivity", RouteMeta.build(RouteType.ACTIVITY, CreateCorporateInfoOneActivity.class, "/corporate/createcorporateinfooneactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/CreateCorporateInfoThreeActivity", RouteMeta.build(RouteType.ACTIVITY, CreateCorporateInfoThreeActivity.class, "/corporate/createcorporateinfothreeactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/CreateCorporateInfoTwoActivity", RouteMeta.build(RouteType.ACTIVITY, CreateCorporateInfoTwoActivity.class, "/corporate/createcorporateinfotwoactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // The level-one and level-two department screens are distinct keys that differ only in one
    // word, so a typo here reaches the other screen.
    // atlas.put("/corporate/DepartmentManagementLevelOneActivity", RouteMeta.build(RouteType.ACTIVITY, DepartmentManagementLevelOneActivity.class, "/corporate/departmentmanagementleveloneactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/DepartmentManagementLevelTwoActivity", RouteMeta.build(RouteType.ACTIVITY, DepartmentManagementLevelTwoActivity.class, "/corporate/departmentmanagementleveltwoactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/DivisionManagementListActivity", RouteMeta.build(RouteType.ACTIVITY, DivisionManagementListActivity.class, "/corporate/divisionmanagementlistactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/corporate/rechargeactivity", "corporate", null, -1, Integer.MIN_VALUE));
    // The key and the lowercased path keep the class's spelling "Acitivity", so callers must use
    // that spelling as well.
    atlas.put("/corporate/SafetyAlarmCenterH5Activity", RouteMeta.build(RouteType.ACTIVITY, SafetyAlarmCenterH5Activity.class, "/corporate/safetyalarmcenterh5activity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/SelectManagerAcitivity", RouteMeta.build(RouteType.ACTIVITY, SelectManagerAcitivity.class, "/corporate/selectmanageracitivity", "corporate", null, -1, Integer.MIN_VALUE));
    // atlas.put("/corporate/SettingDeductionSortingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingDeductionSortingActivity.class, "/corporate/settingdeductionsortingactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/SettingWarnActivity", RouteMeta.build(RouteType.ACTIVITY, SettingWarnActivity.class, "/corporate/settingwarnactivity", "corporate", null, -1, Integer.MIN_VALUE));
    atlas.put("/corporate/StaffManagementListActivity", RouteMeta.build(RouteType.ACTIVITY, StaffManagementListActivity.class, "/corporate/staffmanagementlistactivity", "corporate", null, -1, Integer.MIN_VALUE));
  }
}
