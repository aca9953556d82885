/*
 * Shows one tab of paged account-flow records and loads them from CorporateApiService as the user
 * pulls to refresh, scrolls to the bottom or switches the inner account-type tab. The "filter"
 * argument fixes the mode: 1 reads the credit-flow list ("credit_list") and sends
 * account_product_type, and any other value reads the wallet-flow list ("flow_list") and omits
 * that parameter. Every load goes through reloadBalanceList, which builds its request with
 * getBalanceListArgs and hands the parsed page to updataList and setListEmpty. Paging state is
 * shared by the list callbacks and the response observers: pageNo, hasMore, isLoading,
 * isRefreshing and the two Disposable fields. initData must run initList before lazyLoad, because
 * the callbacks of the first request touch the adapter and the list view.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment;

import app.client.base.corporate.module.adapter.BalanceStatementAdapter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;

import com.ellenia.wp.argus.android.hook.ArgusHookContractOwner;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.common.base.BaseLazyFragment;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.eclient.module_corporate.R;
import com.wellaria.zenverex.eclient.module_corporate.R2;
import com.wellaria.zenverex.eclient.module_corporate.mvp.model.entity.CreditFlowModel;
import com.wellaria.zenverex.model.WalletFlowModel;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.utils.EGNetUtil;
import com.wellaria.zenverex.common.utils.EGsonUtil;
import com.wellaria.zenverex.common.utils.ESensorsDataUtil;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import corporate.api.CorporateApiService;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * 月结流水tab内流水条目
 */

public class BalanceStatementFragment extends BaseLazyFragment {

    /**
     * Subscription of the latest wallet-flow request. onSubscribe disposes the one it replaces,
     * response callbacks act only while it is not disposed, and onDestroy disposes it.
     */
    public Disposable walletDisposable;
    /**
     * Subscription of the latest credit-flow request, handled the same way as walletDisposable but
     * by the credit branch of reloadBalanceList.
     */
    public Disposable creditDisposable;
    /**
     * Bound by ButterKnife. Its Refresh callback and scroll listener, both set in initList, drive
     * refresh and load-more.
     */
    @BindView(R2.id.listView)
    public LoadingListView listView;
    /**
     * Made visible when the device is offline or a request fails, and hidden again by any response
     * that reaches onNext.
     */
    @BindView(R2.id.networkView)
    public View networkView;
    @BindView(R2.id.tv_empty)
    public TextView tv_empty;
    /**
     * Registered as the list's empty view by setListEmpty once the adapter has no rows.
     */
    @BindView(R2.id.ll_list_empty)
    public LinearLayout llListEmpty;
    /**
     * Wallet rows shown in unfiltered mode. Load-more appends to this list, while refresh replaces
     * the field with the newly parsed list.
     */
    public List<WalletFlowModel> walletFlowList = new ArrayList<>();
    /**
     * Credit rows shown in filtered mode, appended or replaced by the same rules as
     * walletFlowList.
     */
    public List<CreditFlowModel> creditFlowList = new ArrayList<>();
    /**
     * Created in initList and null until then, which is why setListEmpty and the scroll listener
     * test it.
     */
    public BalanceStatementAdapter adapter;
    /**
     * True when filterType is 1. It picks the credit endpoint over the wallet one and chooses the
     * empty-list text.
     */
    public boolean isFiltered;
    // -1 不传该参数；0 代表全部，1 代表自有，2 代表共享
    public int accountProductType = -1;
    // 0代表不过滤，1代表过滤 account_product_type 类型的
    public int filterType = 0;
    /**
     * Set by initData just before it calls lazyLoad, so lazyLoad cannot start a request before the
     * list and adapter exist.
     */
    public boolean isInitialized;
    /**
     * Pages start at 1. Refresh and a tab switch reset this to 1, and load-more increments it
     * once its page has arrived.
     */
    public int pageNo = 1;
    /**
     * Sent as page_size. A page with fewer rows than this ends paging: 20 rows keep load-more on,
     * while 13 rows, or a missing list, set hasMore to false.
     */
    public int pageSize = 20;
    //是否需要显示loading弹窗
    public boolean needsLoadingDialog = true;
    //是否是正在加载中的状态
    public boolean isLoading = false;
    //是否还有更多数据
    public boolean hasMore = true;
    //是否正在刷新
    public boolean isRefreshing = false;
    /**
     * Set after the first page is shown, so later lazyLoad calls do not fetch it again.
     */
    public boolean isDataLoaded;

    /**
     * Each method brackets its body with AppMethodBeat.i and AppMethodBeat.o calls that share one
     * id, and every early return calls AppMethodBeat.o before it returns.
     */
    public BalanceStatementFragment() {
        AppMethodBeat.i(4511151, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.<init>");
        AppMethodBeat.o(4511151, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.<init> ()V");
    }

    /**
     * Stores the mode under the "filter" key, which initData reads back. Passing 1 gives the
     * credit view, and any other value gives the wallet view.
     */
    public static BalanceStatementFragment newInstance(int filter) {
        AppMethodBeat.i(782325936, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.newInstance");
        // 0代表不过滤，1代表过滤
        BalanceStatementFragment fragment = new BalanceStatementFragment();
        Bundle args = new Bundle();
        args.putInt("filter", filter);
        fragment.setArguments(args);
        AppMethodBeat.o(782325936, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.newInstance (I)Lcom.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment;");
        return fragment;
    }

    /**
     * Acts only when the adapter exists and holds zero rows. It picks the wallet or credit "no
     * records" text and makes llListEmpty the empty view. A list with rows leaves the text and the
     * empty view as they were.
     */
    public final void setListEmpty() {
        AppMethodBeat.i(4834725, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.setListEmpty");
        if (adapter != null && adapter.getCount() == 0) {
            if (!isFiltered) {
                tv_empty.setText(R.string.corporate_str_no_running_record);
            } else {
                tv_empty.setText(R.string.corporate_str_no_monthly_account_settlement_records);
            }
            listView.setEmptyView(llListEmpty);
        }
        AppMethodBeat.o(4834725, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.setListEmpty ()V");
    }

    /**
     * Wraps both row lists in one adapter and installs the pull-to-refresh and scroll callbacks.
     * Both callbacks call reloadBalanceList, so this must run after view binding and before the
     * first request.
     */
    public final void initList() {
        AppMethodBeat.i(4513972, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.initList");
        adapter = new BalanceStatementAdapter(getHostActivity(), isFiltered, walletFlowList, creditFlowList);
        listView.setAdapter(adapter);
        listView.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                // A pull-to-refresh resets paging to page 1 and reloads in replace mode, dropping
                // every page loaded so far.
                AppMethodBeat.i(4445970, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$1.onRefresh");
                //下拉刷新时 主动调用此回调
                pageNo = 1;
                // While this is true, the offline exit and each response call setCompeteRefresh to
                // end the pull indicator.
                isRefreshing = true;
                hasMore = true;
                reloadBalanceList(pageNo, false);
                // The footer stays disabled until the response decides, from the page size,
                // whether more pages exist.
                listView.setLoadMoreEnable(false, false);
                AppMethodBeat.o(4445970, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$1.onRefresh ()V");
            }
        });
        listView.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Load-more is checked only when scrolling comes to rest, not on every scroll
                // frame.
                AppMethodBeat.i(4502526, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$2.onScrollStateChanged");
                HllLog.i("listView.setScrollLinster", "absListView.getFirstVisiblePosition()=" + absListView.getFirstVisiblePosition() + "    absListView.getLastVisiblePosition()=" + absListView.getLastVisiblePosition() + "     absListView.getCount()=" + absListView.getCount() + "    " + (absListView.getLastVisiblePosition() == absListView.getCount() - 1));
                //滚动状态改变时（也可以是slide状态稳定下来）
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Only a list that has rows can have its last row on screen. For example, with
                    // 20 rows the bottom is reached when the last visible position is 19.
                    if (absListView.getCount() > 0) {
                        // 判断是否滚动到底部
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                            //加载更多功能的代码
                            if (adapter != null && hasMore && !isLoading) {
                                // The page number is advanced once the page arrives. isLoading, set
                                // inside reloadBalanceList, blocks a second request while this one
                                // runs.
                                reloadBalanceList(pageNo + 1, true);
                            }

                            // Once there are no more pages and nothing is loading, reaching the
                            // bottom of a list scrolled past its second row turns the footer on
                            // with its second flag false. The code sets this (true, false) pair
                            // only here.
                            if (adapter != null && absListView.getFirstVisiblePosition() > 1 && !hasMore && !isLoading) {
                                listView.setLoadMoreEnable(true, false);
                            }
                        }
                    }
                }
                AppMethodBeat.o(4502526, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$2.onScrollStateChanged (Landroid.widget.AbsListView;I)V");
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
        AppMethodBeat.o(4513972, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.initList ()V");
    }

    /**
     * 切换账户类型tab
     */
    @Subscriber(tag = "event_change_inside_tab_item")
    public void balanceListChangeInsideTabItem(int type) {
        // Receives the inner tab selection from EventBus and acts only in filtered mode. Selecting
        // the type already shown does nothing. A new type resets paging, reloads page 1 in replace
        // mode with the new account_product_type, and reports a flow-page exposure event whose
        // page name depends on the type. Types 0, 1 and 2 each have a page name; any other type
        // still reloads but reports nothing.
        AppMethodBeat.i(2091113624, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.balanceListChangeInsideTabItem");
        if (filterType == 1) {
            HllLog.iOnline("Balance>>", "accountProductType:" + type);
            if (type != this.accountProductType) {
                this.accountProductType = type;
                // The reset mirrors pull-to-refresh, so the old type's rows are replaced and not
                // mixed with the new type's rows.
                pageNo = 1;
                isRefreshing = true;
                hasMore = true; //重置状态
                reloadBalanceList(1, false);
                listView.setLoadMoreEnable(false, false);
                // The exposure event is sent when the request is issued, not when its data
                // arrives.
                if (accountProductType == 0) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("page_name", "全部月结流水页");
                    ESensorsDataUtil.reportSensorsData("ep_flow_record_flowpage_expo", hashMap);

                } else if (accountProductType == 1) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("page_name", "自有月结流水页");
                    ESensorsDataUtil.reportSensorsData("ep_flow_record_flowpage_expo", hashMap);

                } else if (accountProductType == 2) {
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("page_name", "共享月结流水页");
                    ESensorsDataUtil.reportSensorsData("ep_flow_record_flowpage_expo", hashMap);
                }
            }
        }
        AppMethodBeat.o(2091113624, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.balanceListChangeInsideTabItem (I)V");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the mode from the arguments. Filtered mode starts accountProductType at 0, so its
        // first request sends account_product_type 0. Unfiltered mode keeps -1, so the parameter
        // is left out.
        AppMethodBeat.i(4474706, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.initData");
        Bundle args = getArguments();
        // Without arguments, filterType stays 0 and the fragment shows wallet flow.
        if (args != null) {
            needsLoadingDialog = true;
            filterType = args.getInt("filter");
            isFiltered = (filterType == 1);
            if (isFiltered) {
                accountProductType = 0;
            }
        }
        // The order matters: the flag lets lazyLoad run, and initList has already created the
        // adapter that the response callbacks use.
        isInitialized = true;
        initList();
        lazyLoad();
        AppMethodBeat.o(4474706, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.initData (Landroid.os.Bundle;)V");
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        AppMethodBeat.i(4803962, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.initView");
        // Inflates the statement layout without a parent.
        View view = inflater.inflate(R.layout.fragment_balance_statement, null);
        AppMethodBeat.o(4803962, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.initView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
        return view;
    }

    @Override
    public void onDestroy() {
        // Disposes both subscriptions so late responses skip their view updates, then unregisters
        // from EventBus to pair with the register call in setupFragmentComponent.
        AppMethodBeat.i(4599439, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onDestroy");
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroy");
        super.onDestroy();
        if (walletDisposable != null) {
            walletDisposable.dispose();
        }
        if (creditDisposable != null) {
            creditDisposable.dispose();
        }
        EventBus.getDefault().unregister(this);
        AppMethodBeat.o(4599439, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onDestroy ()V");
    }

    /**
     * Empty override; the list gets its data from the requests in reloadBalanceList.
     */
    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {
        // Registers for the inner-tab event handled by balanceListChangeInsideTabItem. onDestroy
        // undoes this.
        AppMethodBeat.i(4473926, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.setupFragmentComponent");
        EventBus.getDefault().register(this);
        AppMethodBeat.o(4473926, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.setupFragmentComponent (Lcom.wellaria.zenverex.lib_common.di.AppComponent;)V");
    }


    /**
     * 将数据设置适配器
     */
    public void updataList(List<WalletFlowModel> walletFlowModels, List<CreditFlowModel> creditFlowModels) {
        // Each mode passes its own list and null for the other. The empty check runs after
        // updateData because setListEmpty reads the adapter's new row count.
        AppMethodBeat.i(4459500, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.updataList");
        listView.setVisibility(View.VISIBLE);
        adapter.updateData(walletFlowModels, creditFlowModels);
        setListEmpty();
        AppMethodBeat.o(4459500, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.updataList (Ljava.util.List;Ljava.util.List;)V");
    }

    /**
     * @param pageNo   发起加载的当前页数
     * @param isRESFul true 将结果追加到已有数据（加载更多），false 用结果替换已有数据
     */
    public void reloadBalanceList(final int pageNo, final boolean isRESFul) {
        // Fetches one page from the wallet or credit endpoint, chosen by isFiltered. Append mode
        // (isRESFul true) adds rows and commits the page number; replace mode swaps in the page as
        // the whole list. Callbacks run on the main thread, and all of them check the current
        // Disposable before touching state.
        AppMethodBeat.i(4602195, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.reloadBalanceList");
        // When offline it shows networkView, ends any pull indicator and returns without a
        // request. isLoading is left unchanged, so a later scroll can try again.
        if (!NetworkInfoManager.getInstance().isConnected(getHostActivity())) {
            networkView.setVisibility(View.VISIBLE);
            if (isRefreshing) {
                listView.setCompeteRefresh();
            }
            AppMethodBeat.o(4602195, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.reloadBalanceList (IZ)V");
            return;
        }
        // The loading dialog appears for one request only, because the flag is cleared right
        // after.
        if (needsLoadingDialog) {
            showLoadingDialog();
            needsLoadingDialog = false;
        }
        // Stops the scroll listener from starting a second load-more. It is cleared in onNext or
        // onError, but only while the request's subscription is still current.
        isLoading = true;
        if (!isFiltered) {//流水
            // Runs the request on the io scheduler, delivers results on the Android main thread
            // and applies the RxUtil.retry2 transformer to the stream.
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                    .getWalletFlow(getBalanceListArgs(pageNo, accountProductType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.retry2())
                    .subscribe(new Observer<HttpResult<JsonObject>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // A new request disposes the one still in flight, so a refresh or tab
                            // switch replaces an unfinished load.
                            AppMethodBeat.i(1314047559, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onSubscribe");
                            if (walletDisposable != null) {
                                walletDisposable.dispose();
                            }
                            walletDisposable = d;
                            AppMethodBeat.o(1314047559, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onSubscribe (Lio.reactivex.disposables.Disposable;)V");
                        }

                        @Override
                        public void onNext(HttpResult<JsonObject> results) {
                            AppMethodBeat.i(1838055209, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onNext");
                            // Once onDestroy has disposed the subscription, the response changes
                            // no state or views.
                            if (walletDisposable != null && !walletDisposable.isDisposed()) {
                                isLoading = false;
                                hideLoadingDialog();
                                if (isRefreshing) {
                                    listView.setCompeteRefresh();
                                }
                                networkView.setVisibility(View.GONE);
                                //拉取数据失败
                                if (results.getRet() != 0) {
                                    // This ret value finishes the host activity instead of showing
                                    // data.
                                    if (results.getRet() == 10003) {
                                        getHostActivity().finish();
                                        AppMethodBeat.o(1838055209, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                                        return;
                                    }
                                }

                                //拉取数据成功
                                if (results.getRet() == 0 && results.getData() != null) {
                                    // Parses the "flow_list" element of the data object into
                                    // wallet rows. A missing element gives null, which the null
                                    // checks below handle.
                                    List<WalletFlowModel> beanList = EGsonUtil.getGson().fromJson(results.getData().get("flow_list"), new TypeToken<List<WalletFlowModel>>() {
                                    }.getType());
                                    // A short page means the last page: 20 rows with pageSize 20
                                    // enable the footer, while 7 rows end paging.
                                    if (beanList == null || beanList.size() < pageSize) {
                                        //无更多数据
                                        hasMore = false;
                                        listView.setLoadMoreEnable(false, false);
                                    } else {
                                        //继续加载更多
                                        listView.setLoadMoreEnable(true, true);
                                    }
                                    // The page number is committed only on success. If page 2 is
                                    // shown and load-more asks for 3, the field becomes 3 when it
                                    // arrives; a failure keeps 2, so the next scroll asks for 3
                                    // again.
                                    if (isRESFul) {//添加新增结果
                                        BalanceStatementFragment.this.pageNo = pageNo;
                                        if (beanList != null) {
                                            walletFlowList.addAll(beanList);
                                        }
                                    } else {//替换原始数据
                                        // Replace mode swaps the field for the parsed list, or for
                                        // a new empty list when parsing gave null.
                                        walletFlowList.clear();
                                        if (beanList == null) {
                                            walletFlowList = new ArrayList<>();
                                        } else {
                                            walletFlowList = beanList;
                                        }
                                    }
                                    //重新设置数据
                                    updataList(walletFlowList, null);
                                    // From now on lazyLoad skips the initial fetch.
                                    isDataLoaded = true;
                                    AppMethodBeat.o(1838055209, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                                    return;
                                }
                            }
                            AppMethodBeat.o(1838055209, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // On failure it ends the loading state and shows networkView. Rows,
                            // pageNo and hasMore stay unchanged.
                            AppMethodBeat.i(4800112, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onError");
                            e.printStackTrace();
                            if (walletDisposable != null && !walletDisposable.isDisposed()) {
                                hideLoadingDialog();
                                isLoading = false;
                                if (isRefreshing) {
                                    listView.setCompeteRefresh();
                                }
                                networkView.setVisibility(View.VISIBLE);
                            }
                            AppMethodBeat.o(4800112, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$3.onError (Ljava.lang.Throwable;)V");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        } else {//账期
            // The credit branch works like the wallet branch, but it reads "credit_list", tracks
            // creditDisposable and fills creditFlowList.
            EGNetUtil.gNetOrOkHttpObtainRetrofitService(CorporateApiService.class)
                    .getCreditFlowList(getBalanceListArgs(pageNo, accountProductType))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(RxUtil.retry2())
                    .subscribe(new Observer<HttpResult<JsonObject>>() {

                        @Override
                        public void onSubscribe(Disposable d) {
                            // A new credit request disposes the one still in flight, just as the
                            // wallet branch does.
                            AppMethodBeat.i(4443331, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onSubscribe");
                            if (creditDisposable != null) {
                                creditDisposable.dispose();
                            }
                            creditDisposable = d;
                            AppMethodBeat.o(4443331, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onSubscribe (Lio.reactivex.disposables.Disposable;)V");
                        }

                        @Override
                        public void onNext(HttpResult<JsonObject> results) {
                            AppMethodBeat.i(4846438, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onNext");
                            // Once the subscription is disposed, the response is ignored.
                            if (creditDisposable != null && !creditDisposable.isDisposed()) {
                                isLoading = false;
                                hideLoadingDialog();
                                if (isRefreshing) {
                                    listView.setCompeteRefresh();
                                }
                                networkView.setVisibility(View.GONE);
                                //拉取数据失败
                                if (results.getRet() != 0) {
                                    // Like the wallet branch, this ret finishes the host activity,
                                    // and other non-zero values change nothing.
                                    if (results.getRet() == 10003) {
                                        getHostActivity().finish();
                                        AppMethodBeat.o(4846438, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                                        return;
                                    }
                                }
                                //拉取数据成功
                                if (results.getRet() == 0 && results.getData() != null) {
                                    // Parses "credit_list" into credit rows. A missing element
                                    // gives null.
                                    List<CreditFlowModel> beanList = EGsonUtil.getGson().fromJson(results.getData().get("credit_list"), new TypeToken<List<CreditFlowModel>>() {
                                    }.getType());
                                    // Fewer rows than pageSize, or null, marks the last page.
                                    if (beanList == null || beanList.size() < pageSize) {
                                        //无更多数据
                                        hasMore = false;
                                        listView.setLoadMoreEnable(false, false);
                                    } else {
                                        //继续加载更多
                                        listView.setLoadMoreEnable(true, true);
                                    }

                                    // pageNo advances only when an appended page arrives.
                                    if (isRESFul) {//添加新增结果
                                        BalanceStatementFragment.this.pageNo = pageNo;
                                        if (beanList != null) {
                                            creditFlowList.addAll(beanList);
                                        }
                                    } else {
                                        // Replace mode swaps in the parsed list, or an empty list
                                        // when it is null.
                                        creditFlowList.clear();
                                        if (beanList == null) {
                                            creditFlowList = new ArrayList<>();
                                        } else {
                                            creditFlowList = beanList;
                                        }
                                    }

                                    //重新设置数据
                                    updataList(null, creditFlowList);
                                    // Marks data as loaded so lazyLoad does not repeat the first
                                    // fetch.
                                    isDataLoaded = true;
                                    AppMethodBeat.o(4846438, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                                    return;
                                }
                            }
                            AppMethodBeat.o(4846438, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onNext (Lcom.wellaria.zenverex.common.entity.HttpResult;)V");
                        }

                        @Override
                        public void onError(Throwable e) {
                            // A failed credit request is handled the same way as a failed wallet
                            // request: rows and paging stay, and networkView is shown.
                            AppMethodBeat.i(4798629, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onError");
                            e.printStackTrace();
                            if (creditDisposable != null && !creditDisposable.isDisposed()) {
                                hideLoadingDialog();
                                isLoading = false;
                                if (isRefreshing) {
                                    listView.setCompeteRefresh();
                                }
                                networkView.setVisibility(View.VISIBLE);
                            }
                            AppMethodBeat.o(4798629, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment$4.onError (Ljava.lang.Throwable;)V");
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
        AppMethodBeat.o(4602195, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.reloadBalanceList (IZ)V");
    }

    /**
     * 获取帐户账单接口参数
     */
    public Map<String, Object> getBalanceListArgs(int pageNo, int accountProductType) {
        // Builds a map holding one key, "args", whose value is a JSON string of the paging fields.
        // For pageNo 2 in wallet mode the string holds page_no 2 and page_size 20. In filtered
        // mode with type 1 it also holds account_product_type 1. The parameters shadow the fields
        // of the same names.
        AppMethodBeat.i(4775767, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.getBalanceListArgs");
        Map<String, Object> params = new HashMap<>();
        Map<String, Object> argsMap = new HashMap<String, Object>();
        argsMap.put("page_no", pageNo);
        argsMap.put("page_size", pageSize);
        if (accountProductType != -1) {
            argsMap.put("account_product_type", accountProductType);
        }
        params.put("args", EGsonUtil.getGson().toJson(argsMap));
        AppMethodBeat.o(4775767, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.getBalanceListArgs (II)Ljava.util.Map;");
        return params;
    }

    @Override
    public void lazyLoad() {
        // Fetches only when the fragment is initialized, visible and not yet loaded. It uses the
        // current pageNo in replace mode, which is 1 unless a page has already been appended.
        AppMethodBeat.i(4513787, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.lazyLoad");
        if (isInitialized && isVisible && !isDataLoaded) {
            reloadBalanceList(pageNo, false);
        }
        AppMethodBeat.o(4513787, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.lazyLoad ()V");
    }

    @Override
    public void onCreate(Bundle bundle) {
        // Each lifecycle override below calls its super method and reports the callback name to
        // ArgusHookContractOwner.hookAndroidXFragment.
        AppMethodBeat.i(1942190894, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onCreate");
        super.onCreate(bundle);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreate");
        AppMethodBeat.o(1942190894, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onCreate (Landroid.os.Bundle;)V");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AppMethodBeat.i(4813615, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onCreateView");
        // Returns whatever view the base class builds; the hook call runs after that view exists.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onCreateView");
        AppMethodBeat.o(4813615, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onCreateView (Landroid.view.LayoutInflater;Landroid.view.ViewGroup;Landroid.os.Bundle;)Landroid.view.View;");
        return view;
    }

    @Override
    public void onDestroyView() {
        AppMethodBeat.i(4816053, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onDestroyView");
        // Here super runs first and the hook second, unlike onDestroy, which reports before
        // calling super.
        super.onDestroyView();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onDestroyView");
        AppMethodBeat.o(4816053, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onDestroyView ()V");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        AppMethodBeat.i(883378011, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onHiddenChanged");
        // Hidden state changes are forwarded and reported; this override does not start a load.
        super.onHiddenChanged(hidden);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onHiddenChanged");
        AppMethodBeat.o(883378011, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onHiddenChanged (Z)V");
    }

    @Override
    public void onPause() {
        AppMethodBeat.i(4519583, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onPause");
        // Pausing does not dispose the requests; only onDestroy does that.
        super.onPause();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onPause");
        AppMethodBeat.o(4519583, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onPause ()V");
    }

    @Override
    public void onResume() {
        AppMethodBeat.i(4513803, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onResume");
        // Resuming does not reload; loads come from lazyLoad, refresh, scrolling and tab events.
        super.onResume();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onResume");
        AppMethodBeat.o(4513803, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onResume ()V");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        AppMethodBeat.i(4464311, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onSaveInstanceState");
        // None of the paging fields are written to outState.
        super.onSaveInstanceState(outState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onSaveInstanceState");
        AppMethodBeat.o(4464311, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onSaveInstanceState (Landroid.os.Bundle;)V");
    }

    @Override
    public void onStart() {
        AppMethodBeat.i(1547572921, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onStart");
        // Forwards to super and reports "onStart".
        super.onStart();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStart");
        AppMethodBeat.o(1547572921, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onStart ()V");
    }

    @Override
    public void onStop() {
        AppMethodBeat.i(501248289, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onStop");
        // Forwards to super and reports "onStop".
        super.onStop();
        ArgusHookContractOwner.hookAndroidXFragment(this, "onStop");
        AppMethodBeat.o(501248289, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onStop ()V");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        AppMethodBeat.i(4551895, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onViewCreated");
        // Forwards to super and reports "onViewCreated".
        super.onViewCreated(view, savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewCreated");
        AppMethodBeat.o(4551895, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onViewCreated (Landroid.view.View;Landroid.os.Bundle;)V");
    }

    @Override
    public void onViewStateRestored(Bundle savedInstanceState) {
        AppMethodBeat.i(4451539, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onViewStateRestored");
        // Forwards to super and reports "onViewStateRestored".
        super.onViewStateRestored(savedInstanceState);
        ArgusHookContractOwner.hookAndroidXFragment(this, "onViewStateRestored");
        AppMethodBeat.o(4451539, "com.wellaria.zenverex.eclient.module_corporate.mvp.view.fragment.BalanceStatementFragment.onViewStateRestored (Landroid.os.Bundle;)V");
    }
}
