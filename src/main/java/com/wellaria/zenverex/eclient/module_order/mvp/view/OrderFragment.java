/*
 * Shows the order screen as a pager of one or two OrderListFragment pages, with the tab count and
 * titles chosen from the stored user role. initData runs initTitle before initView, because the
 * adapter's page count and the tab strip's visibility read tabTitleKeys and singleTab. It then
 * starts two requests: order status filters, which are cached in key-value storage and pushed into
 * existing pages, and permissions, which can reveal the invoice view. Event-bus subscribers switch
 * pages, show or hide the tab strip and recolour its indicator. Request disposables are kept in
 * fields so onDestroy can cancel them.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import app.resources.ColorResources;

import order.api.OrderApi;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.api.UserCommonApi;
import com.wellaria.zenverex.common.base.BaseFragement;
import com.wellaria.zenverex.common.customview.PagerSlidingTabStrip;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.kv.mmkv.KVManager;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;
import com.wellaria.zenverex.common.utils.EConomicUtil;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.ENeedAbandonedUtil;
import com.wellaria.zenverex.common.utils.ESharedUtil;
import com.wellaria.zenverex.common.utils.ESkipUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderStatusFilter;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * 订单tab页
 */
@Route(path = "/order/OrderFragment")
public class OrderFragment extends BaseFragement {

    /**
     * Assigned true only by initTitle, for roles "2" and "100"; initView and onEventTitleShow read
     * it to keep the tab strip GONE whatever visibility an event asks for.
     */
    public boolean                                   singleTab         = false;
    /**
     * Shared by every instance because it is static. initTitle reassigns it for every role, and
     * roles other than "2", "3" and "100" get the two-tab default.
     */
    public static String[]                           tabTitleKeys      = new String[] { "order_str_my_order",
                                                                                          "order_str_business_order" };
    /**
     * Read from the default key-value store under "role"; a missing value comes back as an empty
     * string, which falls to the two-tab default.
     */
    public String                                    role;

    /**
     * Captured in onSubscribe so onDestroy can cancel a pending permission request.
     */
    public Disposable                                permissionDisposable;

    /**
     * Stays null until the pager creates page 1 through getItem or instantiateItem, which is why
     * applyFilterToLists checks it before use.
     */
    public OrderListFragment                         businessOrderFragment;
    public OrderListFragment                         myOrderFragment;

    /**
     * A NoScrollViewPager, so onEventTitleShow can turn swiping off while the tab strip is hidden.
     */
    public NoScrollViewPager                         viewPager;

    public OrderPagerAdapter                         pagerAdapter;

    public PagerSlidingTabStrip                      tabStrip;

    /**
     * Starts GONE in initView and only handlePermissionResult makes it visible.
     */
    public TextView                                  invoiceView;

    /**
     * Non-null only between onSubscribe and onComplete or onDestroy; handleResponse and onError
     * act only while it is set and not disposed.
     */
    public Disposable                                orderStatusDisposable;

    /**
     * The activity's support FragmentManager, not the child manager, so the pages are attached
     * through the activity.
     */
    public FragmentManager                           fragmentManager;

    /**
     * Order matters: the title arrays and singleTab must be set before initView builds the
     * adapter, and both requests start only after the views and adapter exist, since their
     * callbacks touch invoiceView and the page fragments.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4807736);
        ENeedAbandonedUtil.addStatusBarHeight(getActivity(),
                getActivity().findViewById(ViewIds.view_order_placeholder));
        initTitle();
        initView();

        loadStatusFilter();
        loadPermissions();
        AppMethodBeat.o(4807736);
    }

    /**
     * Example: role "3" gives two tabs, "order_str_my_order" and "order_str_310"; role "2" gives
     * the single "order_str_my_order" tab and sets singleTab; role "1", "" or "5" gives the
     * my-order and business-order pair.
     */
    public void initTitle() {
        AppMethodBeat.i(4837312);
        role = KVManager.getDefaultKV().get("role", "");
        if ("1".equals(role) || "3".equals(role)) {
            if ("1".equals(role)) {
                tabTitleKeys = new String[]{"order_str_my_order", "order_str_business_order"};
            } else if ("3".equals(role)) {
                tabTitleKeys = new String[]{"order_str_my_order", "order_str_310"};
            }
        } else {
            if ("2".equals(role) || "100".equals(role)) {
                tabTitleKeys = new String[]{"order_str_my_order"};
                singleTab = true;
            } else {
                tabTitleKeys = new String[]{"order_str_my_order", "order_str_business_order"};
            }
        }
        AppMethodBeat.o(4837312);
    }

    /**
     * The layout is inflated with a null parent, so layout parameters on its root are not applied;
     * the other initView looks its widgets up through getActivity().findViewById rather than
     * through this returned view.
     */
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                            @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(499695894);
        View view = inflater.inflate(LayoutRes2.fragment_order, null);
        AppMethodBeat.o(499695894);
        return view;
    }

    /**
     * 执行加载状态筛选数据的网络请求
     */
    public final void loadStatusFilter() {
        AppMethodBeat.i(4488605);
        Dialog progressDialog = new HllLibProgressDialog(getContext());
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(OrderApi.class)
                .orderStatusFilter()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<OrderStatusFilter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Kept so the response handlers can tell whether the subscription is still
                        // live.
                        orderStatusDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<OrderStatusFilter> response) {
                        AppMethodBeat.i(1402719436);
                        handleResponse(response);
                        AppMethodBeat.o(1402719436);
                    }

                    // A ret of 0 counts as success; the filter is cached first and then pushed
                    // into the pages. A null data body does nothing, and any other ret only logs
                    // the server message.
                    private void handleResponse(HttpResult<OrderStatusFilter> response) {
                        AppMethodBeat.i(555581468);
                        if (orderStatusDisposable != null
                                && !orderStatusDisposable.isDisposed()) {
                            if (response.getRet() == 0) {
                                OrderStatusFilter filter = response.getData();
                                if (filter != null) {
                                    // 缓存订单状态筛选数据
                                    cacheStatusFilter(filter);
                                    // 应用筛选条件到现有的OrderListFragment
                                    applyFilterToLists(filter);
                                }
                            } else {
                                HllLog.e("获取订单状态筛选", response.getMsg());
                            }
                        }
                        AppMethodBeat.o(555581468);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(1706770940);
                        if (orderStatusDisposable != null
                                && !orderStatusDisposable.isDisposed()) {
                            progressDialog.dismiss();
                        }
                        AppMethodBeat.o(1706770940);
                    }

                    @Override
                    public void onComplete() {
                        // Clearing the field on completion leaves onDestroy nothing to dispose.
                        orderStatusDisposable = null;
                    }
                });
        AppMethodBeat.o(4488605);
    }

    /**
     * Errors are only logged, so after a failed request the invoice view keeps whatever visibility
     * it had.
     */
    public final void loadPermissions() {
        AppMethodBeat.i(1873382860);
        EGNetUtil.gNetOrOkHttpObtainRetrofitService(UserCommonApi.class)
                .getPermission()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonArray>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        permissionDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonArray> response) {
                        AppMethodBeat.i(4827011);
                        handlePermissionResult(response);
                        AppMethodBeat.o(4827011);
                    }

                    @Override
                    public void onError(Throwable e) {
                        AppMethodBeat.i(4812282);
                        HllLog.i("getPermission", e.toString());
                        AppMethodBeat.o(4812282);
                    }

                    @Override
                    public void onComplete() {

                    }
                });
        AppMethodBeat.o(1873382860);
    }

    /**
     * Each array element is read as a JSON object; elements without "permissionCode" are skipped.
     * A non-object element or a code that is not an integer throws, and the catch logs it and ends
     * the loop. Example: codes 12 then 1 give "12,1,", which becomes ",12,1," with the leading
     * comma and matches ",1,". The activity is checked to be alive before the view is touched.
     */
    private void handlePermissionResult(HttpResult<JsonArray> result) {
        AppMethodBeat.i(4531240);
        if (result.getRet() == 0) {
            try {
                JsonArray jsonArray = result.getData().getAsJsonArray();
                StringBuilder permissionsBuffer = new StringBuilder();
                if (jsonArray != null && jsonArray.size() > 0) {
                    for (int i = 0; i < jsonArray.size(); i++) {
                        JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                        if (jsonObject.has("permissionCode")) {
                            permissionsBuffer
                                    .append(jsonObject.getAsJsonPrimitive("permissionCode").getAsInt());
                            permissionsBuffer.append(",");
                            String permissionsStr = permissionsBuffer.toString();
                            // This tests the accumulated text for the whole code 1, so codes 5
                            // then 12 give "5,12," and it stays hidden. Nothing here ever hides it
                            // again.
                            if (("," + permissionsStr).contains(",1,")) {
                                if (getActivity() != null && !getActivity().isFinishing()
                                        && !getActivity().isDestroyed()) {
                                    invoiceView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                HllLog.e("getPermission:" + e);
            }
        }
        AppMethodBeat.o(4531240);
    }

    /**
     * 缓存订单状态筛选数据到本地
     */
    public final void cacheStatusFilter(OrderStatusFilter filter) {
        AppMethodBeat.i(4833851);
        Gson gson = new Gson();
        Map<String, List<OrderStatusFilter.StatusFilter>> allStatuses = new HashMap<>();

        if (hasItems(filter.getList())) {
            allStatuses.put("send", filter.getList());
            // 单独缓存发货人数据
            KVManager.getDefaultKV().put("order_status_filter_list", gson.toJson(filter.getList()));
        }

        if (hasItems(filter.getConsigneeList())) {
            allStatuses.put("receive", filter.getConsigneeList());
        }

        if (hasItems(filter.getCgbList())) {
            allStatuses.put("customized", filter.getCgbList());
        }

        if (hasItems(filter.getMmtList())) {
            allStatuses.put("urgent_city_collapse", filter.getMmtList());
        }

        if (hasItems(filter.getQybList())) {
            allStatuses.put("ep_transport", filter.getQybList());
        }

        // 缓存所有身份数据
        if (!allStatuses.isEmpty()) {
            KVManager.getDefaultKV().put("order_status_filter_data", gson.toJson(allStatuses));
            HllLog.iOnline("OrderFragment", "订单状态筛选数据已缓存，包含类型: " + allStatuses.keySet());
        }
        AppMethodBeat.o(4833851);
    }

    /**
     * 应用筛选条件到OrderListFragment
     */
    public final void applyFilterToLists(OrderStatusFilter filter) {
        AppMethodBeat.i(4578464);
        if (myOrderFragment != null) {
            myOrderFragment.setOrderStatusFilter(filter);
        }
        if (businessOrderFragment != null) {
            businessOrderFragment.setOrderStatusFilter(filter);
        }
        AppMethodBeat.o(4578464);
    }

    /**
     * Null and empty lists both count as having no items.
     */
    public final boolean hasItems(List<OrderStatusFilter.StatusFilter> list) {
        AppMethodBeat.i(2140274196);
        boolean hasItems = list != null && !list.isEmpty();
        AppMethodBeat.o(2140274196);
        return hasItems;
    }

    /**
     * Each lifecycle override below calls its superclass method and passes its own name to
     * ArgusHookContractOwner.hookAndroidXFragment; onResume, onHiddenChanged and onDestroy report
     * before the super call, the others after.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
    }

    @Override
    public void onStart() {
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
    }

    @Override
    public void onResume() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.i(4853968);
        super.onResume();
        AppMethodBeat.o(4853968);
    }

    @Override
    public void onPause() {
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
    }

    @Override
    public void onStop() {
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.i(4591736);
        super.onHiddenChanged(hidden);
        AppMethodBeat.o(4591736);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
    }

    /**
     * Disposing and nulling both fields makes the live-subscription checks in the status-filter
     * callbacks fail for anything still in flight.
     */
    @Override
    public void onDestroy() {
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        AppMethodBeat.i(4837300);
        super.onDestroy();
        if (permissionDisposable != null) {
            permissionDisposable.dispose();
            permissionDisposable = null;
        }
        if (orderStatusDisposable != null) {
            orderStatusDisposable.dispose();
            orderStatusDisposable = null;
        }
        AppMethodBeat.o(4837300);
    }

    /**
     * Both overrides are empty, so data passed through setData is ignored.
     */
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void setData(@Nullable Object data) {

    }

    /**
     * The status argument is unused; the pager always moves to page 1. With a single tab the
     * adapter count is 1, and ViewPager clamps the index, so the pager stays on page 0.
     */
    @Subscriber(tag = "action_order_ongoing_tab_selected")
    public void orderRadioOngoingBtnSelected(String status) {
        AppMethodBeat.i(1365618062);
        if (tabTitleKeys.length > 0) {
            viewPager.setCurrentItem(1);
        }
        AppMethodBeat.o(1365618062);
    }

    /**
     * Calling getItem(0) creates myOrderFragment if it is still null, before the numeric status is
     * applied. Example: "3" switches to page 0 and calls setOrderStatusIndex(3); a non-numeric
     * status only switches the page.
     */
    @Subscriber(tag = "action_order_tab_selected")
    public void orderRadioBtnSelected(String status) {
        AppMethodBeat.i(46978934);
        pagerAdapter.getItem(0);
        viewPager.setCurrentItem(0);
        if (EStringUtil.isNumeric(status) && myOrderFragment != null) {
            myOrderFragment.setOrderStatusIndex(Integer.parseInt(status));
        }
        AppMethodBeat.o(46978934);
    }

    /**
     * Called from onPageSelected and once from initView with 0. Selecting page 1 notifies the
     * business page and also marks the my-order page as not selected.
     */
    public final void tabChange(int position) {
        AppMethodBeat.i(1013491187);
        if (position == 0) {
            if (myOrderFragment != null) {
                myOrderFragment.tabChange();
            }
        } else if (1 == position) {
            if (null != businessOrderFragment) {
                businessOrderFragment.tabChange();
                myOrderFragment.setTabSelected(false);
            }
        }
        AppMethodBeat.o(1013491187);
    }

    /**
     * FragmentPagerAdapter first looks for a fragment already held by the FragmentManager and
     * calls getItem only when none is found. instantiateItem therefore reassigns the outer fields,
     * so they point at the fragments actually shown, including ones restored by the manager.
     */
    public class OrderPagerAdapter extends FragmentPagerAdapter {

        public Context context;

        public OrderPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        /**
         * Page 0 is created with newInstance(1) and page 1 with newInstance(2); any other position
         * returns null.
         */
        @Override
        public Fragment getItem(int position) {
            AppMethodBeat.i(195843913);
            switch (position) {
                case 0:
                    if (myOrderFragment == null) {
                        myOrderFragment = OrderListFragment.newInstance(1);
                    }
                    AppMethodBeat.o(195843913);
                    return myOrderFragment;
                case 1:
                    if (businessOrderFragment == null) {
                        businessOrderFragment = OrderListFragment.newInstance(2);
                    }
                    AppMethodBeat.o(195843913);
                    return businessOrderFragment;
                default:
                    AppMethodBeat.o(195843913);
                    return null;
            }
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            if (position == 0) {
                myOrderFragment = (OrderListFragment) item;
            } else if (position == 1) {
                businessOrderFragment = (OrderListFragment) item;
            }
            return item;
        }

        /**
         * The key name is turned into a string resource id at call time; the modulo keeps the
         * index within the array even if it has shrunk.
         */
        @Override
        public CharSequence getPageTitle(int position) {
            AppMethodBeat.i(4772992);
            String title = context.getString(EStringUtil.res2ResId(context, "string", tabTitleKeys[position % tabTitleKeys.length]));
            AppMethodBeat.o(4772992);
            return title;
        }

        /**
         * Reads the static array each time, so the count is 1 or 2 depending on the latest
         * initTitle.
         */
        @Override
        public int getCount() {
            return tabTitleKeys.length;
        }
    }

    /**
     * 初始化控件
     */
    public final void initView() {
        AppMethodBeat.i(4854009);
        fragmentManager = getActivity().getSupportFragmentManager();
        pagerAdapter = new OrderPagerAdapter(fragmentManager, getActivity());
        viewPager = getActivity().findViewById(ViewIds.order_list_pager);
        tabStrip = getActivity().findViewById(ViewIds.order_list_indicator);
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(pagerAdapter);
        tabStrip.setViewPager(viewPager);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                AppMethodBeat.i(4429273);
                tabChange(position);
                AppMethodBeat.o(4429273);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        tabStrip.setVisibility(singleTab ? View.GONE : View.VISIBLE);
        invoiceView = getActivity().findViewById(ViewIds.tv_invoice);
        invoiceView.setVisibility(View.GONE);
        invoiceView.setTextColor(EConomicUtil.getThemeTextColor());
        invoiceView.setOnClickListener(v -> {
            ArgusHookContractOwner.hookViewOnClickLambda(v);
            onInvoiceClick(v);
        });
        updateIndicatorColor();
        tabChange(0);
        AppMethodBeat.o(4854009);
    }

    /**
     * 打开发票页面
     */
    @SensorsDataInstrumented
    private void onInvoiceClick(View v) {
        AppMethodBeat.i(4376519);
        int isMatchmaking = KVManager.getDefaultKV().get("user_is_matchmaking", 0);
        String url = isMatchmaking == 1 ? ESharedUtil.getMeta().getH5_list().getInvoice_index_clear_account()
                : ESharedUtil.getMeta().getH5_list().getInvoice_index();
        url = ENeedAbandonedUtil.H5UrlReplaceBaseParams(mContext, url);
        if (!TextUtils.isEmpty(url)) {
            ESkipUtil.navigation(mContext, 1, url);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
        AppMethodBeat.o(4376519);
    }

    /**
     * The argument is a View visibility constant. Example: View.GONE hides the strip and stops
     * swiping, while View.VISIBLE shows it and allows swiping. When singleTab is set the strip
     * stays GONE, but swiping is still toggled.
     */
    @Subscriber(tag = "event_order_list_title_show")
    public void onEventTitleShow(int pager) {
        AppMethodBeat.i(4430744);
        tabStrip.setVisibility(singleTab ? View.GONE : pager);
        viewPager.setNoScroll(pager == View.GONE);
        AppMethodBeat.o(4430744);
    }


    /**
     * Re-reads the version flag so the indicator colour follows a version switch while the screen
     * is open.
     */
    @Subscriber(tag = "action_app_version_change")
    public void appVersionChange(String tag) {
        AppMethodBeat.i(4558873);
        updateIndicatorColor();
        AppMethodBeat.o(4558873);
    }

    /**
     * When "is_app_economic_version" is true the indicator uses color_economic_main, otherwise
     * color_main; the flag defaults to false.
     */
    public final void updateIndicatorColor() {
        AppMethodBeat.i(4476931);
        tabStrip.setIndicatorColor(getContext().getColor(KVManager.getDefaultKV().get("is_app_economic_version", false) ? ColorResources.color_economic_main : ColorResources.color_main));
        AppMethodBeat.o(4476931);
    }
}
