/*
 * Shows a paged list of either wallet flow records or recharge records, picked by the "filter"
 * argument, where 1 means recharge. Loading starts lazily: lazyLoad runs once the view exists and
 * the fragment is visible, then reloadBalanceList fetches one page through APIService. The
 * response is parsed with Gson into JsonResult and then into model lists, which updataList hands
 * to the adapter. Pull-to-refresh starts again from page 1, and scrolling to the last row while
 * idle asks for the next page. The fields pageNo, hasNextPage, isLoading and isPullToRefresh are
 * shared between these two triggers and the response callbacks.
 */
package com.wellaria.zenverex.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.BalanceListAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.RechargeFlowModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.model.WalletFlowModel;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.HllLog;
import com.wellaria.zenverex.utils.NetworkInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Subscription;
import rx.functions.Action1;

public class BalanceStatementFragment extends BaseLazyFragment {

    private BalanceListAdapter adapter;
    /**
     * Both lists are handed to the adapter when it is built, but a refresh then points the field
     * at the newly parsed list, so the adapter gets the current reference only through updataList.
     */
    private List<WalletFlowModel> walletFlows = new ArrayList<>();
    private List<RechargeFlowModel> rechargeFlows = new ArrayList<>();
    /**
     * A value of 1 selects recharge mode in onCreate; any other value selects wallet flows.
     */
    private int filter = 0;
    /**
     * This is the last page that loaded into the list. Load-more responses update it and
     * pull-to-refresh resets it to 1, so a failed page request does not move it forward.
     */
    private int pageNo = 1;
    /**
     * A response holding at least this many rows is taken to mean another page may follow.
     */
    private int pageSize = 20;
    private LoadingListView listView;
    private View networkView;
    /**
     * Set after the first response with ret 0, so that lazyLoad does not fetch again when the
     * fragment becomes visible a second time.
     */
    private boolean hasLoadedOnce;
    /**
     * Set in onCreateView, because lazyLoad must not touch the list before the views exist.
     */
    private boolean isPrepared;
    /**
     * The loading dialog is shown only for the first request; later loads rely on the list's own
     * indicators.
     */
    private boolean isFirst = true;
    /**
     * Stops the scroll listener from starting a second load-more while one is pending. Both the
     * success and error callbacks clear it.
     */
    private boolean isLoading = false;
    private boolean hasNextPage = true;
    private boolean isRecharge;
    /**
     * Set by the pull-to-refresh callback. The response and offline paths check it to end the
     * refresh indicator.
     */
    private boolean isPullToRefresh = false;
    /**
     * Kept so that a new request can unsubscribe the previous one first, which stops a late
     * response from overwriting newer data.
     */
    private Subscription loadSubscription;
    private LinearLayout llListEmpty;
    private TextView tv_empty;

    /**
     * Stores the filter in the fragment arguments, which onCreate reads back when the fragment is
     * created again.
     */
    public static BalanceStatementFragment newInstance(int filter) {

        BalanceStatementFragment myFragment = new BalanceStatementFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("filter", filter);
        myFragment.setArguments(bundle);

        return myFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with the unregister call in onDestroy.
        EventBusUtils.register(this, false, false);
        Bundle bundle = getArguments();
        if (bundle != null) {
            isFirst = true;
            filter = bundle.getInt("filter");
            // For example, filter 1 makes isRecharge true, which picks getWalletRechargeFlow and
            // the "recharge_list" key.
            isRecharge = filter == 1 ? true : false;
        }
    }

    public void onEvent(HashMapEvent hashMapEvent) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_balance_statement, null);
        listView = (LoadingListView) view.findViewById(R.id.loadingList);
        networkView = view.findViewById(R.id.layout_network_error);
        llListEmpty = (LinearLayout) view.findViewById(R.id.ll_empty);
        tv_empty = (TextView) view.findViewById(R.id.tv_empty);
        // Must be set before lazyLoad on the next line, or the first load would be skipped even
        // when the fragment is already visible.
        isPrepared = true;
        initList();
        lazyLoad();
        return view;
    }

    private void initList() {
        adapter = new BalanceListAdapter(getActivity(), isRecharge, walletFlows, rechargeFlows);
        listView.setAdapter(adapter);
        listView.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                // A refresh starts over: page 1, more pages assumed, and isLoadMore false so the
                // response replaces the list instead of adding to it.
                pageNo = 1;
                isPullToRefresh = true;
                hasNextPage = true;
                reloadBalanceList(pageNo, false);
                // The load-more footer stays off until the response checks the page size and turns
                // it back on.
                listView.setLoadMoreEnable(false, false);
            }
        });

        listView.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                HllLog.i("listView.setScrollLinster", "absListView.getFirstVisiblePosition()=" + absListView.getFirstVisiblePosition() +
                        "    absListView.getLastVisiblePosition()=" + absListView.getLastVisiblePosition() + "     absListView.getCount()=" + absListView.getCount() + "    "
                        + (absListView.getLastVisiblePosition() == absListView.getCount() - 1));
                // Fires only when scrolling stops with the last row showing. For example, with a
                // count of 20 the last visible position must be 19, and the count > 0 check skips
                // an empty list.
                if (scrollState == SCROLL_STATE_IDLE && absListView.getCount() > 0
                        && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    //当前为最后一条
                    if (adapter != null && hasNextPage && !isLoading) {
                        //还没有加载完所有数据,且没有在加载中,加载下一页
                        reloadBalanceList(pageNo + 1, true);
                    }

                    //已没有下一页时改变提示状态
                    if (adapter != null && absListView.getFirstVisiblePosition() > 1 && !hasNextPage && !isLoading) {
                        listView.setLoadMoreEnable(true, false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    /**
     * Called with the list for the current mode and null for the other. setListEmpty runs
     * afterwards so it sees the adapter's new count.
     */
    public void updataList(List<WalletFlowModel> walletFlowList, List<RechargeFlowModel> rechargeFlowlList) {
        listView.setVisibility(View.VISIBLE);
        adapter.setData(walletFlowList, rechargeFlowlList);
        setListEmpty();
    }

    /**
     * The pageNo parameter hides the field, which changes only when a load-more succeeds. Example:
     * page 2 is loaded and a scroll asks for 3; if that request fails, the field stays 2 and the
     * next scroll asks for 3 again.
     */
    public void reloadBalanceList(int pageNo, final boolean isLoadMore) {
        // When offline, no request is made and isLoading is left unchanged. The error view is
        // shown and any pull-to-refresh spinner is stopped.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            networkView.setVisibility(View.VISIBLE);
            if (isPullToRefresh) {
                listView.setCompeteRefresh();
            }
            return;
        }

        // A dialog is created on every call, but only the first call shows it.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(getActivity());
        if (isFirst) {
            loadingDialog.show();
            isFirst = false;
        }
        isLoading = true;
        // Cancels any request still pending, so that only the newest request can deliver its
        // result.
        if (loadSubscription != null) {
            loadSubscription.unsubscribe();
        }
        if (!isRecharge) {
            loadSubscription = APIService.attachErrorHandler(
                    APIService.getInstance(true).getWalletFlow(
                            getBalanceListArgs(pageNo)))
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            isLoading = false;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (isPullToRefresh) {
                                listView.setCompeteRefresh();
                            }
                            networkView.setVisibility(View.GONE);
                            Gson g = new Gson();
                            JsonResult result = g.fromJson(jsonObject, JsonResult.class);
                            // The first condition adds nothing, so this branch runs only when ret
                            // is 10003, and it closes the host activity. Any other non-zero ret
                            // leaves the list as it was.
                            if (result.getRet() != 0 && result.getRet() == 10003) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (result.getRet() == 0) {
                                // The "flow_list" element of data is read as a typed list through
                                // a TypeToken. It may be null if the key is absent.
                                List<WalletFlowModel> walletFlowModelList = g.fromJson(result.getData().get("flow_list"), new TypeToken<List<WalletFlowModel>>() {
                                }.getType());
                                // With a page size of 20, a response of 20 rows keeps load-more
                                // on, while 7 rows or null marks the last page.
                                if (walletFlowModelList != null && walletFlowModelList.size() >= pageSize) {
                                    listView.setLoadMoreEnable(true, true);
                                } else {
                                    hasNextPage = false;
                                    listView.setLoadMoreEnable(false, false);
                                }
                                // Load-more adds the rows and commits the page number; a refresh
                                // replaces the whole list with the parsed one.
                                if (isLoadMore) {
                                    BalanceStatementFragment.this.pageNo = pageNo;
                                    if (walletFlowModelList != null) {
                                        walletFlows.addAll(walletFlowModelList);
                                    }
                                } else {
                                    walletFlows.clear();
                                    walletFlows = walletFlowModelList;
                                }
                                updataList(walletFlows, null);
                                // Marks the data as loaded so that later visibility changes do not
                                // fetch again.
                                hasLoadedOnce = true;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            isLoading = false;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (isPullToRefresh) {
                                listView.setCompeteRefresh();
                            }
                            // Any failure resets the same flags as a success, but shows the
                            // network error view instead of data.
                            networkView.setVisibility(View.VISIBLE);
                        }
                    });
        } else {
            // Works like the wallet branch, using the recharge endpoint, the "recharge_list" key
            // and the rechargeFlows list.
            loadSubscription = APIService.attachErrorHandler(
                    APIService.getInstance(true).getWalletRechargeFlow(
                            getBalanceListArgs(pageNo)))
                    .subscribe(new Action1<JsonObject>() {
                        @Override
                        public void call(JsonObject jsonObject) {
                            isLoading = false;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (isPullToRefresh) {
                                listView.setCompeteRefresh();
                            }
                            networkView.setVisibility(View.GONE);
                            Gson g = new Gson();
                            JsonResult result = g.fromJson(jsonObject, JsonResult.class);
                            if (result.getRet() != 0 && result.getRet() == 10003) {
                                if (getActivity() != null) {
                                    getActivity().finish();
                                }
                            } else if (result.getRet() == 0) {
                                List<RechargeFlowModel> rechargeFlowModelList = g.fromJson(result.getData().get("recharge_list"), new TypeToken<List<RechargeFlowModel>>() {
                                }.getType());
                                if (rechargeFlowModelList != null && rechargeFlowModelList.size() >= pageSize) {
                                    listView.setLoadMoreEnable(true, true);
                                } else {
                                    hasNextPage = false;
                                    listView.setLoadMoreEnable(false, false);
                                }
                                if (isLoadMore) {
                                    BalanceStatementFragment.this.pageNo = pageNo;
                                    if (rechargeFlowModelList != null) {
                                        rechargeFlows.addAll(rechargeFlowModelList);
                                    }
                                } else {
                                    rechargeFlows.clear();
                                    rechargeFlows = rechargeFlowModelList;
                                }
                                updataList(null, rechargeFlows);
                                hasLoadedOnce = true;
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            isLoading = false;
                            if (loadingDialog != null) {
                                loadingDialog.dismiss();
                            }
                            if (isPullToRefresh) {
                                listView.setCompeteRefresh();
                            }
                            networkView.setVisibility(View.VISIBLE);
                        }
                    });
        }
    }

    /**
     * Runs only when the adapter holds no rows. It sets a message for the current mode and
     * attaches the empty layout as the list's empty view.
     */
    private void setListEmpty(){
        if (adapter != null && adapter.getCount() == 0) {
            if (!isRecharge) {
                tv_empty.setText("暂无流水记录");
            } else {
                tv_empty.setText("暂无充值明细");
            }
            listView.setEmptyView(llListEmpty);
        }
    }


    /**
     * Puts page_no and page_size into a map, turns that map into a JSON string, and stores the
     * string under the single key "args". For page 2 the inner JSON holds page_no 2 and page_size
     * 20.
     */
    public Map<String, Object> getBalanceListArgs(int page) {
        HashMap<String, Object> hashMap = new HashMap<String, Object>();
        HashMap<String, Object> result_map = new HashMap<>();
        hashMap.put("page_no", page);
        hashMap.put("page_size", pageSize);
        String args = new Gson().toJson(hashMap);
        result_map.put("args", args);
        return result_map;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate.
        EventBusUtils.unregister(this);
    }

    @Override
    protected void lazyLoad() {
        // All three gates must pass: the views are built, the fragment is visible, and no page has
        // loaded yet.
        if (!isPrepared || !isVisible || hasLoadedOnce) {//已加载过则不进行懒加载
            return;
        }
        // Passes false so the result replaces the list, starting from the current pageNo, which is
        // 1 on the first load.
        reloadBalanceList(pageNo, false);
    }

    /**
     * Posts a "showTip" event whose map carries the text under the key "msg".
     */
    public void toshowMsg(String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        EventBusUtils.post("showTip", map);
    }
}
