package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.CooperativeRouteDetailActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.CustomProjectActivity;
// import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.CustomProjectDetailActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderBatchActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderConfirmActivity;
// import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderHomeActivity;
// import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionOrderProgressActivity;
// import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.DistributionRemarkActivity;
// import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.QuotationDetailActivity;
// import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.selectactivity.SelectCooperativeRouteActivity;
// import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.selectactivity.SelectCustomProjectActivity;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.view.selectactivity.SelectGoodsTypeActivity;
import com.wellaria.zenverex.eclient.module_distribution.orderdetail.DistributionOrderDetailActivity;

import java.util.Map;

/**
 * Routes for group "distribution". The classes come from mvvm.view, its selectactivity subpackage
 * and orderdetail, but each key uses only the class name.
 */
public class ARouter$$Group$$distribution implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The lines commented out wait for their screens (pending, or in no file); a line comes back
    // when its screen builds.
    // Every stored path is the key lowercased, e.g. "/distribution/CooperativeRouteDetailActivity"
    // is stored as "/distribution/cooperativeroutedetailactivity". Lookups go by the key.
    atlas.put("/distribution/CooperativeRouteDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CooperativeRouteDetailActivity.class, "/distribution/cooperativeroutedetailactivity", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/CustomProjectActivity", RouteMeta.build(RouteType.ACTIVITY, CustomProjectActivity.class, "/distribution/customprojectactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // atlas.put("/distribution/CustomProjectDetailActivity", RouteMeta.build(RouteType.ACTIVITY, CustomProjectDetailActivity.class, "/distribution/customprojectdetailactivity", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/DistributionOrderBatchActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionOrderBatchActivity.class, "/distribution/distributionorderbatchactivity", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/DistributionOrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionOrderConfirmActivity.class, "/distribution/distributionorderconfirmactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // DistributionOrderDetailActivity lives in the orderdetail package, not mvvm.view, yet shares
    // this group and key pattern.
    atlas.put("/distribution/DistributionOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionOrderDetailActivity.class, "/distribution/distributionorderdetailactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // atlas.put("/distribution/DistributionOrderHomeActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionOrderHomeActivity.class, "/distribution/distributionorderhomeactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // atlas.put("/distribution/DistributionOrderProgressActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionOrderProgressActivity.class, "/distribution/distributionorderprogressactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // atlas.put("/distribution/DistributionRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, DistributionRemarkActivity.class, "/distribution/distributionremarkactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // atlas.put("/distribution/QuotationDetailActivity", RouteMeta.build(RouteType.ACTIVITY, QuotationDetailActivity.class, "/distribution/quotationdetailactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // The three Select screens come from selectactivity. Their keys omit that subpackage, e.g.
    // "/distribution/SelectGoodsTypeActivity".
    // atlas.put("/distribution/SelectCooperativeRouteActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCooperativeRouteActivity.class, "/distribution/selectcooperativerouteactivity", "distribution", null, -1, Integer.MIN_VALUE));
    // atlas.put("/distribution/SelectCustomProjectActivity", RouteMeta.build(RouteType.ACTIVITY, SelectCustomProjectActivity.class, "/distribution/selectcustomprojectactivity", "distribution", null, -1, Integer.MIN_VALUE));
    atlas.put("/distribution/SelectGoodsTypeActivity", RouteMeta.build(RouteType.ACTIVITY, SelectGoodsTypeActivity.class, "/distribution/selectgoodstypeactivity", "distribution", null, -1, Integer.MIN_VALUE));
  }
}
