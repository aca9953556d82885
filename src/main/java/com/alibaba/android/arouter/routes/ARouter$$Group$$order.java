/*
 * Registers the "order" group's routes with ARouter. Most entries map a path to an order screen,
 * either an activity or a fragment. One PROVIDER entry registers HomeLtlRouteServiceImpl under a
 * path. Two different paths lead to the same confirm activity. The root table maps "order" to this
 * class, and each RouteMeta carries that group name, so the router fills these entries into its
 * map via loadInto the first time it needs this group. Keys are matched exactly as written, so a
 * caller's path must match the case and spelling shown here.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.wellaria.zenverex.eclient.module_order.mvp.view.AddExtraCostActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.CalendarActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.CauseActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.ExtraPayActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.NewRemarkActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderApprovalListActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderApproveFragment;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderFragment;
import com.wellaria.zenverex.eclient.module_order.mvp.view.PreferredDriversActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderHomeActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.SelectSpReqItemActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.ViewPagerActivity;
import com.wellaria.zenverex.eclient.module_order.react.ReactOrderListFragment;

import java.util.Map;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.ElectronicReceiptActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderConfirm2ndActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderApprovalActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.DriverQuotationActivity;
import com.wellaria.zenverex.eclient.module_order.service.HomeLtlRouteServiceImpl;
import com.wellaria.zenverex.eclient.module_order.mvp.view.ReactOrderDetailActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.ElectronicAddGoodsActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.NoviceGuideForElecActivity;
import com.wellaria.zenverex.eclient.module_order.mvvm.view.OrderArrivalPayActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderWayBillActivity;
import com.wellaria.zenverex.eclient.CancelOrderActivity;

public class ARouter$$Group$$order implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each entry follows one pattern: the path key, the route type, the destination class, the
    // lower-cased path, the group name, no typed parameters and the fixed -1 and Integer.MIN_VALUE
    // values.
    atlas.put("/order/AddExtraCostActivity", RouteMeta.build(RouteType.ACTIVITY, AddExtraCostActivity.class, "/order/addextracostactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/CalendarActivity", RouteMeta.build(RouteType.ACTIVITY, CalendarActivity.class, "/order/calendaractivity", "order", null, -1, Integer.MIN_VALUE));
    // CancelOrderActivity comes from a different package from the other order screens, but it is
    // routed in this group because its path begins with "/order".
    atlas.put("/order/CancelOrderActivity", RouteMeta.build(RouteType.ACTIVITY, CancelOrderActivity.class, "/order/cancelorderactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/CauseActivity", RouteMeta.build(RouteType.ACTIVITY, CauseActivity.class, "/order/causeactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/DriverQuotationActivity", RouteMeta.build(RouteType.ACTIVITY, DriverQuotationActivity.class, "/order/driverquotationactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/ElectronicAddGoodsActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicAddGoodsActivity.class, "/order/electronicaddgoodsactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/ElectronicReceiptActivity", RouteMeta.build(RouteType.ACTIVITY, ElectronicReceiptActivity.class, "/order/electronicreceiptactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/NoviceGuideForElecActivity", RouteMeta.build(RouteType.ACTIVITY, NoviceGuideForElecActivity.class, "/order/noviceguideforelecactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderArrivalPayActivity", RouteMeta.build(RouteType.ACTIVITY, OrderArrivalPayActivity.class, "/order/orderarrivalpayactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/ExtraPayActivity", RouteMeta.build(RouteType.ACTIVITY, ExtraPayActivity.class, "/order/extrapayactivity", "order", null, -1, Integer.MIN_VALUE));
    // A PROVIDER route: looking up this path yields the service implementation rather than a
    // screen; the same class is also listed in the providers table under its interface name.
    atlas.put("/order/HomeLtlRouteService", RouteMeta.build(RouteType.PROVIDER, HomeLtlRouteServiceImpl.class, "/order/homeltlrouteservice", "order", null, -1, Integer.MIN_VALUE));
    // This path and the OrderConfirmActivity path below both open OrderConfirm2ndActivity, so
    // navigation to either key reaches the same screen.
    atlas.put("/order/NewOrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirm2ndActivity.class, "/order/neworderconfirmactivity", "order", null, -1, Integer.MIN_VALUE));
    // No file holds the old place-order home's OrderConfirmActivity: the confirm page takes the order form that the home keeps (ORDERFORM_CACHE).
    atlas.put("/order/OrderConfirmActivity", RouteMeta.build(RouteType.ACTIVITY, OrderConfirm2ndActivity.class, "/order/orderconfirmactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/NewRemarkActivity", RouteMeta.build(RouteType.ACTIVITY, NewRemarkActivity.class, "/order/newremarkactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderApprovalActivity", RouteMeta.build(RouteType.ACTIVITY, OrderApprovalActivity.class, "/order/orderapprovalactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderApprovalListActivity", RouteMeta.build(RouteType.ACTIVITY, OrderApprovalListActivity.class, "/order/orderapprovallistactivity", "order", null, -1, Integer.MIN_VALUE));
    // FRAGMENT routes such as this one return a fragment instance to the caller instead of
    // launching anything.
    atlas.put("/order/OrderApproveFragment", RouteMeta.build(RouteType.FRAGMENT, OrderApproveFragment.class, "/order/orderapprovefragment", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailActivity.class, "/order/orderdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderWayBillActivity", RouteMeta.build(RouteType.ACTIVITY, OrderWayBillActivity.class, "/order/orderwaybillactivity", "order", null, -1, Integer.MIN_VALUE));
    // Another fragment route; like OrderApproveFragment, it is built for the caller to place.
    atlas.put("/order/OrderFragment", RouteMeta.build(RouteType.FRAGMENT, OrderFragment.class, "/order/orderfragment", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/PreferredDriversActivity", RouteMeta.build(RouteType.ACTIVITY, PreferredDriversActivity.class, "/order/preferreddriversactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/OrderHomeActivity", RouteMeta.build(RouteType.ACTIVITY, OrderHomeActivity.class, "/order/orderhomeactivity", "order", null, -1, Integer.MIN_VALUE));
    atlas.put("/order/SelectSpReqItemActivity", RouteMeta.build(RouteType.ACTIVITY, SelectSpReqItemActivity.class, "/order/selectspreqitemactivity", "order", null, -1, Integer.MIN_VALUE));
    // An activity route whose class name differs from the fragment route below only by screen
    // kind; each has its own key.
    atlas.put("/order/ReactOrderDetailActivity", RouteMeta.build(RouteType.ACTIVITY, ReactOrderDetailActivity.class, "/order/reactorderdetailactivity", "order", null, -1, Integer.MIN_VALUE));
    // The React-based order list is routed as a fragment, unlike the React order detail above.
    atlas.put("/order/ReactOrderListFragment", RouteMeta.build(RouteType.FRAGMENT, ReactOrderListFragment.class, "/order/reactorderlistfragment", "order", null, -1, Integer.MIN_VALUE));
    // The last entry in the group; adding a route means one more put of the same shape with
    // "order" as its group.
    atlas.put("/order/ViewPagerActivity", RouteMeta.build(RouteType.ACTIVITY, ViewPagerActivity.class, "/order/viewpageractivity", "order", null, -1, Integer.MIN_VALUE));
  }
}
