/*
 * Shows one filtered page-by-page list of past orders in a list view, with pull-to-refresh,
 * load-more on scroll and tap-through to an order detail screen. initData reads the filter, wires
 * the list in initList and calls lazyLoad, which starts the first reloadHistoryList request. Each
 * request sends a cursor (lastOrderUuid plus recursion) that the previous response returned, and
 * the response either replaces or extends orderList before showOrders redraws it. Event-bus
 * subscribers patch, remove or refetch entries when order status, tips or the list change
 * elsewhere. The flags requesting, hasMore, refreshing and needLoadingDialog are shared by the
 * scroll listener, refresh and the response observer.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import com.wellaria.zenverex.common.base.BaseLazyFragment;
import com.alibaba.android.arouter.launcher.ARouter;
import toastlib.ToastHelper;
import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ZenverexUtils;
import com.wellaria.zenverex.eclient.module_order.R;
import com.wellaria.zenverex.eclient.module_order.R2;
import com.wellaria.zenverex.eclient.module_order.mvp.model.api.OrderApiService;
import com.wellaria.zenverex.adapter.HistoryListAdapter;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.asm.HllPrivacyManager;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderBaseInfo;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.Subscriber;

/**
 * Lazy fragment that also serves as the list's item click listener, so taps reach onItemClick
 * below.
 */
public class HistoryListFragment extends BaseLazyFragment implements AdapterView.OnItemClickListener{
    @BindView(R2.id.listview_history)
    public LoadingListView listViewHistory;
    @BindView(R2.id.ll_orderlist_empty)
    public LinearLayout llOrderlistEmpty;
    @BindView(R2.id.network_error)
    public View networkView;

    /**
     * Built in initList over orderList; showOrders hands it the current list each time the data
     * changes.
     */
    public HistoryListAdapter adapter;
    public List<OrderBaseInfo> orderList = new ArrayList<>();
    /**
     * Status filter sent as status_filter; replaced in initData by the "filter" argument, which
     * reads as 0 when the key is absent.
     */
    public int filter=1;
    /**
     * Sent as page_size with every request, so each page asks for up to 20 orders.
     */
    public int pageSize = 20;
    public boolean dataInitialized;    //数据是否已初始化
    public boolean loaded;             //数据是否已获取
    public boolean needLoadingDialog = true;
    /**
     * True while a request is in flight; the scroll listener will not start a load-more while it
     * is set, and the delayed loading dialog only shows if it is still true after one second.
     */
    public boolean requesting = false;
    /**
     * Mirrors the server's has_more_info flag; a value other than 0 or 1 leaves it unchanged.
     */
    public boolean hasMore = true;
    /**
     * Set by refresh so response handlers call setCompeteRefresh to end the pull-to-refresh
     * indicator.
     */
    public boolean refreshing = false;
    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Inflates without a parent, so the layout root's own layout params are not applied.
     */
    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        AppMethodBeat.i(170669266);
        View view = layoutInflater.inflate(R.layout.fragment_history_list4, null);
        AppMethodBeat.o(170669266);
        return view;
    }

    @Override
    public void setData(@Nullable Object o) {

    }

    @Override
    public void initData(@Nullable Bundle bundle) {
        AppMethodBeat.i(1591140786);
        // Arguments are optional; without them the default filter of 1 stays in place.
        Bundle arguments = getArguments();
        if (arguments != null) {
            needLoadingDialog = true;
            filter = arguments.getInt("filter");
        }
        // Must be set before lazyLoad, which does nothing until the list is initialised.
        dataInitialized = true;
        initList();
        lazyLoad();
        // API level 28 and above only.
        if (Build.VERSION.SDK_INT >= 28) {
            disableHiddenApiWarning();
        }
        AppMethodBeat.o(1591140786);
    }

    public final void initList() {
        AppMethodBeat.i(533800696);
        adapter = new HistoryListAdapter(getActivity(), orderList);
        listViewHistory.setAdapter(adapter);
        listViewHistory.setOnItemClickListener(this);
        // Pull-to-refresh goes through refresh, which resets the paging cursor before reloading.
        listViewHistory.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                AppMethodBeat.i(1147024299);
                HistoryListFragment.this.refresh();
                AppMethodBeat.o(1147024299);
            }
        });
        //上拉加载
        listViewHistory.setScrollLinster(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                AppMethodBeat.i(4472354);
                // Load-more triggers only when scrolling stops with the last row visible; a zero
                // count is excluded so an empty list never fires it.
                if (scrollState == SCROLL_STATE_IDLE
                        && view.getCount() > 0
                        && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (adapter != null) {
                        // Skipped while a request is running, so repeated scroll stops at the
                        // bottom do not send duplicate page requests.
                        if (hasMore && !HistoryListFragment.this.requesting) {
                            reloadHistoryList(true);
                        }
                    }
                    if (adapter != null) {
                        // Once no pages remain and the user has scrolled past the first rows,
                        // load-more is switched to the (true, false) state instead of (true, true)
                        // used when more pages exist.
                        if (view.getFirstVisiblePosition() > 1 && !hasMore && !HistoryListFragment.this.requesting) {
                            listViewHistory.setLoadMoreEnable(true, false);
                        }
                    }
                }
                AppMethodBeat.o(4472354);
            }

            @Override
            public void onScroll(AbsListView paramAbsListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
        AppMethodBeat.o(533800696);
    }

    @Override
    public void lazyLoad() {
        AppMethodBeat.i(4818291);
        // Loads only once: after a successful response sets loaded, later calls do nothing unless
        // refresh is used.
        if (dataInitialized && isVisible && !loaded) {
            reloadHistoryList(false);
        }
        AppMethodBeat.o(4818291);
    }

    public Disposable requestDisposable;
    public Disposable listDisposable;
    /**
     * Paging cursor from the last response; 0 together with lastOrderUuid "0" asks for the first
     * page.
     */
    public int recursion = 0;
    /**
     * Order id returned by the last response and sent back to fetch the next page.
     */
    public String lastOrderUuid = "0";


    public Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
            }
        }
    };
    /**
     * Time of the last accepted item tap, used to ignore taps that follow within one second.
     */
    public long lastClickTime = 0;


    @Override
    public void onDestroy() {
        AppMethodBeat.i(4335245);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        super.onDestroy();
        // Disposing the request makes the observer drop any late response, since it checks
        // requestDisposable before touching views.
        if (requestDisposable != null) {
            requestDisposable.dispose();
        }
        if (listDisposable!=null)listDisposable.dispose();
        AppMethodBeat.o(4335245);
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        AppMethodBeat.i(4826927);
        SensorsDataAPI.sharedInstance().setViewID(view,"order_cards");
        // Position 0 and position count + 1 are treated as the rows around the orders and open
        // nothing; they are still reported to the analytics helper like every other path.
        if (i == 0 || i == adapter.getCount() + 1) {
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            AppMethodBeat.o(4826927);
            return;
        }

        if (!NetworkInfoManager.getInstance().isConnected(getActivity())) {
            ToastHelper.showAlert(getActivity(), getActivity().getString(R.string.network_error));
            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            AppMethodBeat.o(4826927);
            return;
        }
        // Only gaps strictly between 0 and 1000 ms are ignored, so a first tap (lastClickTime 0)
        // or a clock that moved backwards still goes through.
        if (System.currentTimeMillis() - lastClickTime < 1000 && System.currentTimeMillis() - lastClickTime > 0) {

            SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
            AppMethodBeat.o(4826927);
            return;
        }
        lastClickTime = System.currentTimeMillis();
        // The row's order is read from the tag stored on its orderTimeV view, not from the list by
        // position.
        OrderBaseInfo orderBaseInfo = (OrderBaseInfo) view.findViewById(R.id.orderTimeV).getTag();
        openOrderDetail(orderBaseInfo, orderBaseInfo.getOrder_status(), view);
        SensorsDataAutoTrackHelper.trackListView(adapterView, view, i);
        AppMethodBeat.o(4826927);
    }

    /**
     * Restarts paging from the first page; it does nothing once the activity is gone or finishing.
     */
    public final void refresh() {
        AppMethodBeat.i(4600721);
        if (getActivity() != null && !getActivity().isFinishing()) {
            HllLog.iOnline("===refresh===filter===" + filter);
            // Resetting both cursor values makes the next request ask for the first page, and
            // isLoadMore false makes its result replace orderList.
            recursion = 0;
            lastOrderUuid = "0";
            refreshing = true;
            needLoadingDialog = true;
            // Disposes any running request so its response is not applied on top of the fresh one,
            // then clears requesting so the new load is not blocked.
            if (requestDisposable != null) {
                requestDisposable.dispose();
            }
            requesting = false;
            // Load-more stays off until the fresh response reports whether more pages exist.
            listViewHistory.setLoadMoreEnable(false, false);
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            reloadHistoryList(false);
        }
        AppMethodBeat.o(4600721);
    }

    /**
     * 重新加载历史列表单，初始加载、下拉刷新、上拉加载更多都到这里
     *
     * @param isLoadMore 是否加载更多，反之为刷新或初始加载
     */
    public void reloadHistoryList(boolean isLoadMore) {
        AppMethodBeat.i(4839237);
        // Offline: shows the network error view, ends the refresh indicator if needed and sends
        // nothing, leaving requesting unchanged.
        if (!NetworkInfoManager.getInstance().isConnected(getActivity())) {
            networkView.setVisibility(View.VISIBLE);
            if (refreshing) {
                listViewHistory.setCompeteRefresh();
            }
            AppMethodBeat.o(4839237);
            return;
        }
        // The dialog is scheduled only once per refresh cycle and appears only if the request is
        // still running after one second, so fast responses never flash it.
        if (needLoadingDialog) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    AppMethodBeat.i(4596297);
                    if (requesting && getActivity() != null && !getActivity().isFinishing()) {
                        showLoadingDialog();
                    }
                    AppMethodBeat.o(4596297);
                }
            }, 1000);

            needLoadingDialog = false;
        }
        // Set before subscribing so the delayed dialog and the scroll listener both see the
        // request as running.
        requesting = true;


        // Handles one page response on the main thread; the result is merged or replaced according
        // to isLoadMore captured from the call.
        Observer<HttpResult<JsonObject>> observer = new Observer<HttpResult<JsonObject>>() {


            @Override
            public void onSubscribe(Disposable d) {
                AppMethodBeat.i(429599682);
                // Stored so refresh and onDestroy can cancel this request and so results can check
                // whether they are still wanted.
                requestDisposable = d;
                AppMethodBeat.o(429599682);
            }

            @Override
            public void onNext(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(1651899);
                onResult(httpResult);
                AppMethodBeat.o(1651899);
            }

            public void onResult(HttpResult<JsonObject> httpResult) {
                AppMethodBeat.i(4391980);
                // Results arriving after the stored disposable was cleared or disposed are
                // ignored, leaving views untouched.
                if (requestDisposable == null || requestDisposable.isDisposed()) {
                    AppMethodBeat.o(4391980);
                    return;
                }
                requesting = false;
                hideLoadingDialog();
                if (refreshing) {
                    if (listViewHistory != null) {
                        listViewHistory.setCompeteRefresh();
                    }
                }
                if (networkView != null) {
                    networkView.setVisibility(View.GONE);
                }
                // A non-zero ret skips the list update below; ret 10003 finishes the host
                // activity, other codes show the server message or the generic network error text
                // when it is empty.
                if (httpResult.getRet() != 0) {
                    if (httpResult.getRet() == 10003) {
                        getActivity().finish();
                        AppMethodBeat.o(4391980);
                        return;
                    } else {
                        ToastHelper.showMessage(getActivity(), TextUtils.isEmpty(httpResult.getMsg()) ? getActivity().getString(R.string.network_error) : httpResult.getMsg());
                    }
                }

                if (httpResult.getRet() == 0) {
                    JsonObject httpResultData = httpResult.getData();
                    // Expects order_base_info, has_more_info, order_uuid and recursion in data;
                    // the cursor fields are kept for the next page request.
                    List<OrderBaseInfo> orderBaseInfoList = EGsonUtil.getGson().fromJson(httpResult.getData().getAsJsonArray("order_base_info"), new TypeToken<List<OrderBaseInfo>>() {
                    }.getType());
                    int hasMoreInfo = httpResultData.getAsJsonPrimitive("has_more_info").getAsInt();
                    lastOrderUuid = httpResultData.getAsJsonPrimitive("order_uuid").getAsString();
                    recursion = httpResultData.getAsJsonPrimitive("recursion").getAsInt();

                    // For example, has_more_info 0 disables load-more and stops the scroll
                    // listener from asking again; 1 turns it back on.
                    if (hasMoreInfo == 0) {
                        hasMore = false;
                        if (listViewHistory != null) {
                            listViewHistory.setLoadMoreEnable(false, false);
                        }
                    } else if (hasMoreInfo == 1) {
                        hasMore = true;
                        if (listViewHistory != null) {
                            listViewHistory.setLoadMoreEnable(true, true);
                        }
                    }
                    // Load-more appends the page to the existing list; initial load and refresh
                    // replace orderList with the new page.
                    if (isLoadMore) {
                        orderList.addAll(orderBaseInfoList);
                    } else {
                        orderList.clear();
                        orderList = orderBaseInfoList;
                    }
                    showOrders(orderList);

                    loaded = true;
                }
                AppMethodBeat.o(4391980);
            }

            @Override
            public void onError(Throwable e) {
                AppMethodBeat.i(4575889);
                // Same stale-result check as onResult; on a live error the list is hidden and the
                // network error view shown.
                if (requestDisposable == null || requestDisposable.isDisposed()) {
                    AppMethodBeat.o(4575889);
                    return;
                }
                hideLoadingDialog();
                requesting = false;
                if (refreshing) {
                    listViewHistory.setCompeteRefresh();
                }
                listViewHistory.setVisibility(View.GONE);
                networkView.setVisibility(View.VISIBLE);
                AppMethodBeat.o(4575889);
            }

            @Override
            public void onComplete() {

            }
        };
        // Builds the request from the current filter and cursor, runs it on the io scheduler and
        // delivers on the main thread, with the retry rule from RxUtil.retry2 applied.
        Observable<HttpResult<JsonObject>> observable = ZenverexUtils.obtainAppComponentFromContext(getActivity()).repositoryManager().obtainRetrofitService(OrderApiService.class)
                .vanOrderList(buildRequestParams(filter, lastOrderUuid, recursion)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).compose(RxUtil.retry2());
        observable.subscribe(observer);
        AppMethodBeat.o(4839237);
    }

    @Subscriber(tag = "event_update_order_status")
    public void updateOrderStatus(Map<String, Object> map) {
        AppMethodBeat.i(643601315);
        String order_uuid = (String) map.get("order_uuid");
        int orderStatus = (Integer) map.get("orderStatus");
        // Updates only the first order with a matching uuid; if none matches, the list is just
        // redrawn.
        for (int i = 0; i < orderList.size(); i++) {
            if (order_uuid.equals(orderList.get(i).getOrder_uuid())) {
                orderList.get(i).setOrder_status(orderStatus);
                break;
            }
        }
        showOrders(orderList);
        HllLog.iOnline("===updateOrderStatus===filter===" + filter);
        AppMethodBeat.o(643601315);
    }

    @Subscriber(tag = "event_update_tips")
    public void updateTips(Map<String, Object> map) {
        AppMethodBeat.i(4830743);
        String order_uuid = (String) map.get("order_uuid");
        // The map value must be a Double, since casting another boxed number to double throws
        // ClassCastException.
        double tips = (double) map.get("tips");
        for (int i = 0; i < orderList.size(); i++) {
            if (order_uuid.equals(orderList.get(i).getOrder_uuid())) {
                // Stores the tips amount, converted from yuan to fen, as the order's price.
                orderList.get(i).setPrice_fen(EConverterUtil.yuan2fen(tips));
                break;
            }
        }
        showOrders(orderList);
        AppMethodBeat.o(4830743);
    }

    public final void setListEmpty() {
        AppMethodBeat.i(1880648997);
        // The empty view shows only when an adapter exists and holds no rows.
        if (adapter != null && adapter.getCount() == 0 && listViewHistory != null) {
            llOrderlistEmpty.setVisibility(View.VISIBLE);
        } else {
            llOrderlistEmpty.setVisibility(View.GONE);

        }
        AppMethodBeat.o(1880648997);
    }

    @Subscriber(tag = "action_updata_list")
    public void updateList(String s) {
        AppMethodBeat.i(4603603);
        // The refresh runs one second after the event rather than immediately.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                AppMethodBeat.i(4596316);
                refresh();
                AppMethodBeat.o(4596316);
            }
        }, 1000);
        HllLog.iOnline("===updateList===filter===" + filter);
        AppMethodBeat.o(4603603);
    }

    @Subscriber(tag = "event_reset_order_status")
    public void resetOrderStatus(Map<String, Object> map) {
        AppMethodBeat.i(4581697);
        String order_uuid = (String) map.get("order_uuid");
        int orderStatus = (Integer) map.get("orderStatus");
        // Status 3 refetches the whole list from the first page instead of patching it.
        if (orderStatus == 3) {
            HllLog.iOnline("===resetOrderStatus==refresh===filter===" + filter);
            refresh();
            AppMethodBeat.o(4581697);
            return;
        }
        // For other statuses the first matching order is dropped from the list, so it disappears
        // on the next redraw.
        for (int i = 0; i < orderList.size(); i++) {
            if (order_uuid.equals(orderList.get(i).getOrder_uuid())) {
                orderList.get(i).setOrder_status(orderStatus);
                orderList.remove(i);
                break;
            }
        }
        showOrders(orderList);
        HllLog.iOnline("===resetOrderStatus===filter===" + filter);
        AppMethodBeat.o(4581697);
    }

    public final void openOrderDetail(OrderBaseInfo item, int orderStatus, View view) {
        AppMethodBeat.i(4763816);
        Bundle mBundle = new Bundle();
        mBundle.putInt("intent_order_status", orderStatus);
        mBundle.putString("intent_order_uuid", item.getOrder_uuid());

        // SINGLE_TOP keeps a second open of the detail screen from stacking on top of one already
        // showing.
        ARouter.getInstance().build("/order/OrderDetailActivity")
                .addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                .with(mBundle)
                .navigation();
        AppMethodBeat.o(4763816);
    }

    /**
     * 将数据显示到订单列表
     */
    public void showOrders(List<OrderBaseInfo> orderList) {
        AppMethodBeat.i(1651962);
        // Makes the list visible again after onError hid it.
        if (listViewHistory != null) {
            listViewHistory.setVisibility(View.VISIBLE);
        }
        // The adapter receives the list itself, so later changes to orderList show after the next
        // notify.
        if (adapter != null) {
            adapter.setData(orderList);
            adapter.notifyDataSetChanged();
        }
        // Runs after the adapter update so the empty view reflects the new count.
        setListEmpty();
        AppMethodBeat.o(1651962);
    }

    /**
     * For example, filter 1, cursor "0" and recursion 0 give a map whose only key "args" holds the
     * JSON of status_filter 1, recursion 0, page_size 20 and order_uuid "0".
     */
    public Map<String, Object> buildRequestParams(int type, String order_uuid, int recursion) {
        AppMethodBeat.i(917266566);
        Map<String, Object> indentity = new HashMap<>();
        Map<String, Object> args = new HashMap<>();
        args.put("status_filter", type);
        args.put("recursion", recursion);
        args.put("page_size", pageSize);
        args.put("order_uuid", order_uuid);
        indentity.put("args", EGsonUtil.getGson().toJson(args));
        AppMethodBeat.o(917266566);
        return indentity;
    }

    //去除hidden api弹窗
    public final void disableHiddenApiWarning() {
        AppMethodBeat.i(895750663);
        // Each reflective step has its own try block, so a failure in the first does not stop the
        // second.
        try {
            Class cls = Class.forName("android.content.pm.PackageParser$Package");
            Constructor declaredConstructor = cls.getDeclaredConstructor(new Class[]{String.class});
            declaredConstructor.setAccessible(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Class forName = Class.forName("android.app.ActivityThread");
            Method declaredMethod = forName.getDeclaredMethod("currentActivityThread", new Class[0]);
            declaredMethod.setAccessible(true);
            // Gets the current ActivityThread through HllPrivacyManager and sets its
            // mHiddenApiWarningShown field to true, so the platform treats its hidden-API warning
            // as already shown.
            Object invoke = HllPrivacyManager.invoke(declaredMethod, null);
            Field declaredField = forName.getDeclaredField("mHiddenApiWarningShown");
            declaredField.setAccessible(true);
            declaredField.setBoolean(invoke, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AppMethodBeat.o(895750663);
    }

    /**
     * Lifecycle overrides from here on call the framework method first and then report the
     * callback name to ArgusHookContractOwner; onDestroy reports before calling super.
     */
    @Override
    public void onCreate(Bundle bundle) {
        AppMethodBeat.i(4350685);
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
        AppMethodBeat.o(4350685);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        AppMethodBeat.i(4467075);
        View view = super.onCreateView(inflater, container, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.o(4467075);
        return view;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(1821034342);
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
        AppMethodBeat.o(1821034342);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(4580932);
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.o(4580932);
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4600798);
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.o(4600798);
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(1942649172);
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.o(1942649172);
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        AppMethodBeat.i(4826469);
        super.onSaveInstanceState(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
        AppMethodBeat.o(4826469);
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(4600672);
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
        AppMethodBeat.o(4600672);
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(4489702);
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
        AppMethodBeat.o(4489702);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        AppMethodBeat.i(4477500);
        super.onViewCreated(view, bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.o(4477500);
    }

    @Override
    public void onViewStateRestored(Bundle bundle) {
        AppMethodBeat.i(464379275);
        super.onViewStateRestored(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
        AppMethodBeat.o(464379275);
    }
}
