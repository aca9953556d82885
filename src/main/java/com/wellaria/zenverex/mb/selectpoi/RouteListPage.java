/*
 * Shows the user's saved common routes as a list page whose lifecycle is driven by the host
 * through the IUserRouteList callbacks. onCreate binds the views and builds the toolbar; each
 * onResume fetches the list from the server and rebuilds the adapter and the visibility of the
 * buttons. Tapping a route turns its addresses into stops and checks that the city is open. If the
 * city matches the current location it confirms at once; otherwise it first fetches city info,
 * sometimes with a big-vehicle check, and hands the stops to the route delegate. The shared
 * commonRoutes list and the edit flag event decide which controls show and whether a tap places an
 * order.
 */
package com.wellaria.zenverex.mb.selectpoi;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.businesss.a.b0;
import com.wellaria.zenverex.map.common.HllMapInitializer;
import com.wellaria.zenverex.map.common.interfaces.IBaseDelegate;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.map.common.net.ServiceApi;
import com.wellaria.zenverex.map.common.net.ServiceCallback;
import com.wellaria.zenverex.map.common.util.DisplayUtils;
import com.wellaria.zenverex.map.common.util.LogUtils;
import com.wellaria.zenverex.map.common.util.ReportAnalyses;
import com.wellaria.zenverex.mapbusiness.R;
import com.wellaria.zenverex.mapbusiness.utils.ParseUtil;
import com.wellaria.zenverex.mb.api.route.IUserRouteList;
import com.wellaria.zenverex.mb.commom.consts.DefineAction;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.mb.commom.widget.TipDialog;
import com.wellaria.zenverex.mb.selectpoi.ioc.IRouteDelegate;
import com.wellaria.zenverex.mb.selectpoi.utils.Convert2;
import com.wellaria.zenverex.mb.selectpoi.utils.SpUtils;
import com.wellaria.zenverex.keywordsearch.model.AddrInfo;
import com.wellaria.zenverex.mb.uselectpoi.model.CityInfoItem;
import com.wellaria.zenverex.mb.uselectpoi.model.CommonRoute;
import com.wellaria.zenverex.mb.uselectpoi.model.Stop;
import com.wellaria.zenverex.mb.uselectpoi.model.VehicleItem;
import com.wellaria.zenverex.module.event.HashMapEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Every network call here goes through ServiceApi with the base delegate's URL, token and user
 * MD5. The "_m" key selects the server method, and "args" carries the parameters as a JSON string.
 */
public class RouteListPage implements IUserRouteList {

    public static final String TAG = "RouteListPage";
    public final Context mContext;
    public final Activity mActivity;

    /**
     * 常用路线最大保存数
     */
    public static final int ROUTE_LIST_MAX_COUNT = 30;

    /**
     * Replaced wholesale on each successful fetch rather than mutated, so the adapter is rebuilt
     * in initData to point at the new list.
     */
    public ArrayList<CommonRoute> commonRoutes = new ArrayList<>();
    // 编辑状态
    public boolean event;

    /**
     * Holds only the most recent city-info loading dialog; each call to getCityInfoItems
     * overwrites it.
     */
    public Dialog pd;
    /**
     * Loading dialogs from list fetches and deletes are appended here so onDestroy can dismiss any
     * that are still showing.
     */
    private final List<Dialog> mLoadingDialogs = new ArrayList<>();
    public IRouteDelegate mRouteDelegate;
    public b0 adapter;
    public final IBaseDelegate mAppIoc;
    public TipDialog bigCarTipDialog;
    public TextView mangeV;
    public ListView routeList;
    public LinearLayout noRouteV;
    public TextView add_route_tv;
    public Button addRoute;
    public Toolbar mToolbar;

    /**
     * The application context is kept for toasts and resources. The Activity itself is used for
     * dialogs, intents and finishing.
     */
    public RouteListPage(Activity activity, int fromIndex) {
        this.mActivity = activity;
        mContext = mActivity.getApplicationContext();
        mAppIoc = HllMapInitializer.getInstance().getBaseDelegate();
    }

    public static int getLayoutId() {
        return R.layout.mbsp_route_manage_route_list;
    }

    /**
     * Runs after each successful fetch. It binds a fresh adapter to the freshly parsed list, then
     * updates visibility and leaves edit mode.
     */
    private void initData() {
        adapter = new b0(this, commonRoutes);
        routeList.setAdapter(adapter);
        refreshList();
        resetToolbar();
    }

    /**
     * Both the bottom button and the empty-state text open the same add-route screen. They share
     * the same cap on saved routes.
     */
    private void initView() {
        addRoute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With exactly 30 saved routes, 30 >= 30 shows the toast and nothing opens; at 29
                // the add screen starts.
                if (commonRoutes.size() >= ROUTE_LIST_MAX_COUNT) {
                    Toast.makeText(mContext, "已保存30条常用路线，无法添加更多路线！", Toast.LENGTH_SHORT).show();
                    return;
                }
                ReportAnalyses.onMobClickEvent(mContext, "addRoteTemplte");
                Intent intent = new Intent();
                // An implicit intent, so whichever activity declares this action with the default
                // category handles it.
                intent.setAction("com.mapsdk.mapbusiness.route.add");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                mActivity.startActivity(intent);
            }
        });
        add_route_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (commonRoutes.size() >= ROUTE_LIST_MAX_COUNT) { // 可保存30条
                    Toast.makeText(mContext, "已保存30条常用路线，无法添加更多路线！", Toast.LENGTH_SHORT).show();
                    return;
                }
                ReportAnalyses.onMobClickEvent(mContext, "addRoteTemplte");
                Intent intent = new Intent();
                intent.setAction("com.mapsdk.mapbusiness.route.add");
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                mActivity.startActivity(intent);
            }
        });
    }

    /**
     * 点击常用路线，调用计价接口
     *
     * @param commonRoute
     */
    private void onRouteItemClick(final CommonRoute commonRoute) {
        // While in edit mode a tap must not start an order, so it is ignored here.
        if (event) {
            return;
        }

        List<Stop> stops = new ArrayList<>();

        // 保存StopList, 在计价页面使用
        for (AddrInfo addrInfo : commonRoute.getAddr_info()) {
            // The delegate resolves each address's city_id to a city name, and every stop is
            // tagged as coming from a frequent route.
            Stop stop = Convert2.addrInfo2Stop(addrInfo, mRouteDelegate.findCityStr(addrInfo.getCity_id()));
            stop.setPlace_type("2");
            stop.setSrc_tag("frequent_rp");
            stops.add(stop);
        }
        // The first stop's city decides both the open-city check and the same-city test below. The
        // route's stop order therefore matters.
        String cityStr = stops.get(0).getCity();
        // 判断城市是否开通
        if (TextUtils.isEmpty(cityStr) || Convert2.findVanOpenCity(cityStr, mRouteDelegate.findVanOpenCity2()) == null) {
            Toast.makeText(mContext, "当前城市未开通", Toast.LENGTH_SHORT).show();
            return;
        }

        // 判断当前城市和切换的城市是否相同
        String nowLocationCityName = mAppIoc.getCityName();
        // A substring test: a stop city such as "Shenzhen City" counts as matching a location name
        // of "Shenzhen".
        if (stops.get(0).getCity().contains(nowLocationCityName)) {
            confirm(stops, true);
            HashMapEvent event = new HashMapEvent("refreshPrice");
            event.hashMap.put("from", "commonn_route");
            HllMapInitializer.getInstance().getEventBus().post(event);
        } else {
            // The same lookup succeeded in the check above, so it returns a city here. Revision 0
            // is sent to the city-info request.
            getCityInfoItems(Convert2.findVanOpenCity(stops.get(0).getCity(), mRouteDelegate.findVanOpenCity2()).getIdvanLocality(), 0, stops);
        }
    }

    /**
     * 获取常用路线列表数据
     */
    private void getCommonRouteList() {
        // The dialog is registered before it is shown, so it is tracked even if the page is
        // destroyed before the response arrives.
        final Dialog dialog = DialogManager.getInstance().createLoadingDialog(mActivity);
        mLoadingDialogs.add(dialog);
        dialog.show();
        new ServiceApi.Builder()
                .setHostUrl(mAppIoc.getApiUrl())
                .addHostKv("_m", "common_route_list")
                .setAppSource(mAppIoc.getAppSource())
                .setToken(mAppIoc.getToken())
                .setUserMd5(mAppIoc.getUserMd5())
                .addHostKv("args", "{}")
                .build()
                .makeGetRequest(new ServiceCallback<Object>() {
                    @Override
                    public void onServiceCallback(int i, int errorno, JsonResult jsonResult, Object o) {
                        LogUtils.i(TAG, "jsonResult = " + jsonResult);
                        if (errorno == 0) {
                            dialog.dismiss();
                            try {
                                // A parse failure leaves the previous list and the UI as they
                                // were. Only a successful parse reaches initData.
                                commonRoutes = new Gson().fromJson(jsonResult.getData().getAsJsonArray("common_route"), new TypeToken<List<CommonRoute>>() {
                                }.getType());
                                initData();
                            } catch (JsonSyntaxException e) {
                                e.printStackTrace();
                            }
                        } else {
                            dialog.dismiss();
                            LogUtils.e(TAG, "获取常用路线列表失败");
                            Toast.makeText(mContext, "获取常用路线列表失败", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Toggles between the empty and filled states. With 0 routes the empty view and the text link
     * show while the list and the bottom button hide; with 1 or more it is the reverse.
     */
    private void refreshList() {
        //没有路线的时候显示数据
        noRouteV.setVisibility(commonRoutes.size() == 0 ? View.VISIBLE : View.GONE);
        routeList.setVisibility(commonRoutes.size() == 0 ? View.GONE : View.VISIBLE);
        add_route_tv.setVisibility(commonRoutes.size() == 0 ? View.VISIBLE : View.GONE);
        addRoute.setVisibility(commonRoutes.size() == 0 ? View.GONE : View.VISIBLE);

        adapter.notifyDataSetChanged();
        setAddBtn(commonRoutes);
    }

    /**
     * Leaves edit mode and restores the manage label. With no routes there is nothing to manage,
     * so the manage label and the add button are hidden.
     */
    private void resetToolbar() {
        // 没有路线的时候 - 管理 - 不显示
        event = false;
        mangeV.setText(R.string.manager);
        mangeV.setVisibility(commonRoutes.size() == 0 ? View.GONE : View.VISIBLE);
        addRoute.setVisibility(commonRoutes.size() == 0 ? View.GONE : View.VISIBLE);
    }

    private void setAddBtn(List<CommonRoute> commonRouteIgs) {
        addRoute.setBackgroundColor(mContext.getResources().getColor(R.color.primary_orange));
    }

    /**
     * Builds the right-aligned manage label by code and adds it to the host toolbar at 56dp
     * height. It must run before resetToolbar, which dereferences mangeV; onCreate calls it before
     * any fetch can complete.
     */
    private void setToolBar() {
        mToolbar.setNavigationIcon(mContext.getResources().getDrawable(R.drawable.mbsp_ic_close));
        mangeV = new TextView(mContext);
        mangeV.setText(R.string.manager);
        mangeV.setPadding(DisplayUtils.dp2px(mContext, 8), 0, DisplayUtils.dp2px(mContext, 16), 0);
        mangeV.setGravity(Gravity.CENTER);
        mangeV.setTextColor(Color.parseColor("#666666"));
        Toolbar.LayoutParams layoutParams = new Toolbar.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.RIGHT);
        layoutParams.height = DisplayUtils.dp2px(mContext, 56);
        mangeV.setLayoutParams(layoutParams);
        mToolbar.addView(mangeV);
        mangeV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each tap flips between edit mode and normal mode. The label shows the action
                // that will leave the current mode.
                event = !event;
                mangeV.setText(event ? R.string.finish : R.string.manager);

                if (event) {
                    addRoute.setVisibility(View.GONE);
                } else {
                    addRoute.setVisibility(View.VISIBLE);
                }
                int size = commonRoutes.size();
                // Sets the same show-bottom flag on every route, then redraws the list through the
                // adapter.
                if (event) {
                    for (int i = 0; i < size; i++) {
                        commonRoutes.get(i).setShowBottom(true);
                    }
                } else {
                    for (int i = 0; i < size; i++) {
                        commonRoutes.get(i).setShowBottom(false);
                    }
                }
                // The adapter exists only after the first successful fetch, so toggling before
                // that just changes the flags.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 查询城市信息
     *
     * @param cityId
     * @param cityRevision
     * @param stops
     */
    private void getCityInfoItems(int cityId, int cityRevision, final List<Stop> stops) {
        // Showing a dialog on a finishing activity can fail, so the lookup is skipped entirely in
        // that case.
        if (mActivity.isFinishing()) {
            return;
        }
        pd = DialogManager.getInstance().createLoadingDialog(mActivity);
        pd.show();
        Map<String, Object> params = new HashMap<>();
        params.put("city_id", cityId);
        params.put("revision", cityRevision);
        // These flags ask the server to include vehicle prices, special requests and vehicle
        // standards in the city info.
        params.put("fetch_vehicle_price", 1);//获取车型价格信息
        params.put("fetch_spec_req", 1);
        params.put("fetch_vehicle_std", 1);//是否获取车辆标准信息
        new ServiceApi.Builder()
                .setHostUrl(mAppIoc.getApiUrl())
                .addHostKv("_m", "city_info")
                .setAppSource(HllMapInitializer.getInstance().getBaseDelegate().getAppSource())
                .setToken(mAppIoc.getToken())
                .setUserMd5(mAppIoc.getUserMd5())
                .addHostKv("args", new Gson().toJson(params))
                .build()
                .makeGetRequest(new ServiceCallback<Object>() {
                    @Override
                    public void onServiceCallback(int code, int errorno, JsonResult jsonResult, Object o) {
                        // The dialog is dismissed before the error check, so it closes on failure
                        // as well. A failed response is otherwise ignored silently.
                        if (pd != null) {
                            pd.dismiss();
                        }
                        if (errorno == 0) {
                            List<CityInfoItem> cityInfoItems = ParseUtil.cityInfoItems(jsonResult.getData().getAsJsonArray("city_info_item"));
                            // An empty city-info array ends the flow with no message. Only the
                            // first item is checked for vehicles, but the whole list is passed on.
                            if (cityInfoItems.size() > 0) {
                                CityInfoItem city = cityInfoItems.get(0);
                                // When the delegate reports last select type 5, the big-vehicle
                                // check must pass before the route is used.
                                if (mRouteDelegate.getLastSelectType() == 5) {
                                    tipTruck(city, cityInfoItems, stops);
                                } else {
                                    executeDifferentCity(stops, cityInfoItems);
                                }
                            }
                        }
                    }
                });
    }

    // 不同城市执行
    private void executeDifferentCity(List<Stop> stops, List<CityInfoItem> cityInfoItems) {

        // The delegate receives stops and city info as JSON strings, so both must stay
        // serialisable by Gson.
        mRouteDelegate.executeDifferentCity(new Gson().toJson(stops),
                new Gson().toJson(cityInfoItems));

        HllMapInitializer.getInstance().getEventBus().post(new HashMapEvent("refreshPriceFromRoute"));
        // Passing false skips saveOrderInfo, since the delegate has already been given the stops
        // for the other city.
        confirm(stops, false);
    }

    /**
     * Blocks the route when the city offers no big vehicle. A null or empty vehicle list returns
     * without any dialog and without proceeding. For example, flags [0, 0] show the tip, while [0,
     * 1] stops at the second item and continues.
     */
    private void tipTruck(CityInfoItem city, List<CityInfoItem> cityInfoItems, List<Stop> stops) {
        List<VehicleItem> vehicleItems = city.getVehicleItems();
        if (vehicleItems == null || vehicleItems.size() == 0) {
            return;
        }
        boolean isAllNotPass = true;
        for (int i = 0; i < vehicleItems.size(); i++) {
            if (vehicleItems.get(i).getIs_big_vehicle() == 1) {// 是大车
                isAllNotPass = false;
                break;
            }
        }
        if (isAllNotPass) { // 大车不可达
            // Kept in a field so the dismiss button and onDestroy can both close it.
            bigCarTipDialog = new TipDialog(mContext, mContext.getResources().getString(R.string.commonroute_bigcar_nopass_tips), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bigCarTipDialog.dismiss();
                }
            });
            bigCarTipDialog.show();
            return;
        }

        executeDifferentCity(stops, cityInfoItems);
    }

    // 常用路线发单
    private void confirm(List<Stop> stops, boolean finish) {
        // Only the same-city path saves order info here, using the first stop's city.
        if (finish) {
            mRouteDelegate.saveOrderInfo(new Gson().toJson(stops), stops.get(0).getCity());
        }
        // Tells listeners on the shared event bus that location picking is over, before the page
        // leaves.
        HllMapInitializer.getInstance().getEventBus().post("finishPickLocation");

        ReportAnalyses.onMobClickEvent(mContext, "clickRoteTemplteOrder");
        HashMap<String, Object> sensorsMap = new HashMap<>(8);
        sensorsMap.put("search_behavior", "在常用路线列表点击某一条路线");//搜索行为
        // Both values come from the extras of the intent that launched the host activity. A
        // missing fromIndex defaults to 0, which reports the first label.
        sensorsMap.put("address_is_empty", mActivity.getIntent().getBooleanExtra("address_is_empty", false));//地址列表是否为空
        sensorsMap.put("apporder_09", mActivity.getIntent().getIntExtra("fromIndex", 0) == 0 ? "发货地" : "收货地");//位置选择来源页面
        ReportAnalyses.reportSensorsData("set_poi", sensorsMap);
        // When the stored flag equals 1, closing is signalled through bus events and the activity
        // finishes itself. Otherwise the delegate navigates to the main page.
        if (SpUtils.getIntValue(mContext, DefineAction.IS_FLUTTER, 0) == 1) {
            HllMapInitializer.getInstance().getEventBus().post("closeActivity");
            HllMapInitializer.getInstance().getEventBus().post("commonn_route_selected");
            mActivity.finish();
        } else {
            mRouteDelegate.naviToMainPage();
        }
    }

    /**
     * 删除常用路线
     *
     * @param item 删除的路线
     */
    public void delRoute(final CommonRoute item) {
        // The route is removed locally only after the server reports success. A failure leaves the
        // list unchanged and shows a toast.
        final Dialog dialog = DialogManager.getInstance().createLoadingDialog(mActivity);
        mLoadingDialogs.add(dialog);
        dialog.show();
        Map<String, String> params = new HashMap<>(8);
        params.put("id", String.valueOf(item.getId()));
        new ServiceApi.Builder()
                .setHostUrl(mAppIoc.getApiUrl())
                .addHostKv("_m", "del_common_route")
                .setAppSource(HllMapInitializer.getInstance().getBaseDelegate().getAppSource())
                .setToken(mAppIoc.getToken())
                .setUserMd5(mAppIoc.getUserMd5())
                .addHostKv("args", new Gson().toJson(params))
                .build().makeGetRequest(new ServiceCallback() {
            @Override
            public void onServiceCallback(int type, int errorno, JsonResult jsonResult, Object extra) {
                LogUtils.i(TAG, "jsonResult = " + jsonResult);
                if (errorno == 0) {
                    dialog.dismiss();
                    Toast.makeText(mContext, "删除常用路线成功", Toast.LENGTH_LONG).show();
                    // Removal relies on CommonRoute equality to find the item in the current list.
                    commonRoutes.remove(item);
                    refreshList();
                    // Deleting the last route leaves edit mode. Otherwise, in edit mode,
                    // refreshList has just made the add button visible, so it is hidden again.
                    if (commonRoutes.size() == 0) {
                        resetToolbar();
                    } else if (event) {
                        addRoute.setVisibility(View.GONE);
                    }
                } else {
                    dialog.dismiss();
                    LogUtils.e(TAG, "删除常用路线失败");
                    Toast.makeText(mContext, "删除常用路线失败", Toast.LENGTH_LONG).show();
                }
            }
        });
    }


    public Activity getActivity() {
        return mActivity;
    }

    public Context getContext() {
        return mContext;
    }

    @Override
    public void onCreate(ViewGroup parentView, Toolbar toolbar, Bundle savedInstanceState) {
        LogUtils.d(TAG, "onCreate viewGroup = " + parentView + ",toolbar = " + toolbar + ",bundle = " + savedInstanceState);
        mToolbar = toolbar;
        routeList = parentView.findViewById(R.id.routeList);
        routeList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Lookup is by position in the current commonRoutes, which matches the list that
                // the latest adapter was built from.
                CommonRoute route = commonRoutes.get(position);
                if (route != null) {
                    onRouteItemClick(route);
                }
            }
        });
        noRouteV = parentView.findViewById(R.id.noRouteV);
        addRoute = parentView.findViewById(R.id.add_route);
        add_route_tv = parentView.findViewById(R.id.add_route_tv);
        setToolBar();
        initView();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {
        LogUtils.d(TAG, "onResume this = " + this);
        // Refetching on every resume picks up routes added in the add-route screen when the user
        // returns.
        getCommonRouteList();
    }

    @Override
    public void onDestroy() {
        LogUtils.d(TAG, "onDestroy this = " + this);

        // The dialogs kept in fields are closed here.
        if (pd != null && pd.isShowing()) {
            pd.dismiss();
        }
        for (Dialog loadingDialog : mLoadingDialogs) {
            if (loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }

        if (bigCarTipDialog != null) {
            bigCarTipDialog.dismiss();
        }
    }

    @Override
    public void setRouteDelegate(IRouteDelegate routeDelegate) {
        LogUtils.d(TAG, "setRouteDelegate routeDelegate = " + routeDelegate);
        mRouteDelegate = routeDelegate;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {

    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }
}
