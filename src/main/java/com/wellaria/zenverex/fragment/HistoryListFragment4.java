/*
 * Shows a paged list of orders for one status filter and opens an order's detail screen when a row
 * is tapped. The first load runs from lazyLoad once the view exists and the fragment is visible.
 * reloadHistoryList then fetches pages using a cursor (order_uuid plus recursion) that the server
 * returns. Pull-to-refresh and the "action_updata_list" event reset that cursor, and scrolling to
 * the bottom fetches the next page. Other event-bus events change single orders in the shared
 * orders list in place and then push the list back into the adapter.
 */
package com.wellaria.zenverex.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.adapter.HistoryListAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ParseUtil;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.eclient.OrderDetailActivity;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.eclient.module_order.mvp.model.entity.OrderBaseInfo;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.DisplayUtils;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class HistoryListFragment4 extends BaseLazyFragment implements AdapterView.OnItemClickListener {
    private LoadingListView listViewHistory;
    private HistoryListAdapter adapter;
    private List<OrderBaseInfo> orders = new ArrayList<>();

    /**
     * Sent to the server as status_filter; it is replaced by the "filter" argument when one was
     * supplied through newInstance.
     */
    private int filter = 1;
    private int pageSize = 20;
    /**
     * True until the first request starts, so the loading dialog is shown for the first fetch
     * only.
     */
    private boolean isFirst = true;
    /**
     * Set while a request is in flight so the scroll listener does not start a second page
     * request.
     */
    private boolean isLoading = false;
    private boolean hasNextPage = true;

    private View networkView;
    private LinearLayout llOrderlistEmpty;
    private boolean isPullToRefresh = false;

    /**
     * recursion and order_uuid together form the paging cursor. They start at 0 and "0" and after
     * each successful page are overwritten with the values the server returned.
     */
    private int recursion = 0;
    private String order_uuid = "0";
    /**
     * isPrepared becomes true in onCreateView and hasLoadedOnce after the first successful page;
     * lazyLoad needs both to decide whether to fetch.
     */
    private boolean isPrepared;
    private boolean hasLoadedOnce;
    /**
     * Time of the last accepted row tap, used to ignore repeat taps within one second.
     */
    private long lastClickItem = 0L;
    private CompositeSubscription subscriptions = new CompositeSubscription();


    /**
     * Stores the filter in the arguments bundle so onCreate can read it back when the fragment is
     * created.
     */
    public static HistoryListFragment4 newInstance(int filter) {
        HistoryListFragment4 newFragment = new HistoryListFragment4();
        Bundle bundle = new Bundle();
        bundle.putInt("filter", filter);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBusUtils.register(this, false, false);

        Bundle bundle = getArguments();
        if (bundle != null) {
            isFirst = true;
            filter = bundle.getInt("filter");
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Position 0 and position adapter.getCount()+1 are treated as non-order rows. With 5
        // orders, only positions 1 to 5 open a detail screen.
        if (position != 0 && position != adapter.getCount() + 1) {
            // Ignores a tap that comes less than 1000 ms after the last accepted one, so a double
            // tap opens the detail screen only once.
            if (System.currentTimeMillis() - lastClickItem < 1000) {
                return;
            }
            lastClickItem = System.currentTimeMillis();
            View v = view.findViewById(R.id.orderTimeV);
            // The order object is read from the tag on the row's orderTimeV view rather than from
            // the adapter position.
            OrderBaseInfo orderComment = (OrderBaseInfo) v.getTag();
            int orderStatus = orderComment.getOrder_status();
            Intent intent = new Intent(getActivity(), OrderDetailActivity.class);
            intent.putExtra("intent_order_uuid", orderComment.getOrder_uuid());
            intent.putExtra("intent_order_status", orderStatus);
            int h1 = view.getMeasuredHeight();
            // The row's top edge plus the pixel value of 98 dp is passed along with the row
            // height. This lets the detail screen know where the tapped row sat; the enter
            // animation is disabled below.
            int y2 = view.getTop() + DisplayUtils.dp2px(getActivity(), 98);
            intent.putExtra("viewMarginTop", y2);
            intent.putExtra("measuredHeight", h1);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP |
                    Intent.FLAG_ACTIVITY_SINGLE_TOP);
            getActivity().startActivity(intent);
            getActivity().overridePendingTransition(0, 0);
        }
    }

    private void goToRequestProcess(String orderUuid, int orderStatus) {
        validationNetworkInfo(orderUuid, orderStatus);
    }

    public void goToDriverLocation(String orderUuid, int orderStatus) {
        validationNetworkInfo(orderUuid, orderStatus);
    }

    public void goToHistoryDetail(String orderUuid, int intFlage, int orderStatus) {
        validationNetworkInfo(orderUuid, orderStatus);
    }

    /**
     * Shared by all three goTo methods: when there is no connection it only shows a toast,
     * otherwise it opens the detail screen with the uuid and status.
     */
    private void validationNetworkInfo(String orderUuid, int orderStatus) {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            Toast.makeText(getActivity(), getActivity().getString(R.string.network_error), Toast.LENGTH_LONG).show();
            return;
        }
        OrderDetailActivity.actionActivity(getActivity(), orderUuid, orderStatus);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_list4, null);
        listViewHistory = (LoadingListView) view.findViewById(R.id.loadingList);
        networkView = view.findViewById(R.id.layout_network_error);
        llOrderlistEmpty = (LinearLayout) view.findViewById(R.id.ll_orderlist_empty);

        // Marks the views as ready; lazyLoad returns early until this is set.
        isPrepared = true;

        initList();
        lazyLoad();
        return view;
    }

    private void initList() {
        adapter = new HistoryListAdapter(getActivity(), orders);
        listViewHistory.setAdapter(adapter);
        listViewHistory.setOnItemClickListener(this);

        // Pull-to-refresh restarts from the first page through refresh().
        listViewHistory.setOnRefresh(new LoadingListView.Refresh() {
            //下拉刷新
            public void onRefresh() {
                refresh();
            }
        });
        listViewHistory.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                    // Fires only when scrolling stops with the last row visible. It loads the next
                    // page if one exists and none is loading. If no page is left and the list was
                    // scrolled past its second row, it sets the load-more state with the arguments
                    // (true, false).
                    if (absListView.getCount() > 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        if (adapter != null && hasNextPage && !isLoading) {
                            reloadHistoryList(true);
                        }
                        if (adapter != null && absListView.getFirstVisiblePosition() > 1 && !hasNextPage && !isLoading) { //当没有加载了的时候
                            listViewHistory.setLoadMoreEnable(true, false);
                        }
                        return;
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * Event-bus handler that dispatches on the event name. The three update events change the
     * local list without a request, and "action_updata_list" reloads from the first page.
     */
    public void onEvent(HashMapEvent hashMapEvent) {
        if ("updateOrderStatus".equals(hashMapEvent.event)) {
            Map<String, Object> map = hashMapEvent.getHashMap();
            updateOrderStatus(map);

        }

        if ("resetOrderStatus".equals(hashMapEvent.event)) {
            Map<String, Object> map = hashMapEvent.getHashMap();
            resetOrderStatus(map);
        }

        if ("updateTips".equals(hashMapEvent.event)) {
            Map<String, Object> map = hashMapEvent.getHashMap();
            updateTips(map);
        }

        if ("action_updata_list".equals(hashMapEvent.event)) {
            refresh();
        }
    }

    /**
     * 加载订单列表
     */
    private void refresh() {
        // Skips the reload while the activity is finishing. Otherwise it resets the cursor and
        // hasNextPage, so the next response replaces the list instead of being appended.
        if (!getActivity().isFinishing()) {
            recursion = 0;
            order_uuid = "0";
            isPullToRefresh = true;
            hasNextPage = true;
            reloadHistoryList(false);
            listViewHistory.setLoadMoreEnable(false, false);
        }
    }

    /**
     * Changes only the first order whose uuid matches. The adapter is refreshed even when no order
     * matched.
     */
    public void updateOrderStatus(Map<String, Object> map) {
        String orderUuid = (String) map.get("order_uuid");
        int orderStatus = (int) map.get("orderStatus");
        for (int i = 0; i < orders.size(); i++) {
            if (orderUuid.equals(orders.get(i).getOrder_uuid())) {
                orders.get(i).setOrder_status(orderStatus);
                break;
            }
        }
        updataList(orders);
    }

    /**
     * 重置订单状态, 需要删除重置
     *
     * @param map
     */
    public void resetOrderStatus(Map<String, Object> map) {
        String orderUuid = (String) map.get("order_uuid");
        int orderStatus = (int) map.get("orderStatus");
        for (int i = 0; i < orders.size(); i++) {
            if (orderUuid.equals(orders.get(i).getOrder_uuid())) {
                orders.get(i).setOrder_status(orderStatus);
                // The matched order is taken out of the list. The loop stops right away, because
                // removing shifts the later indices.
                orders.remove(i);
                break;
            }
        }
        updataList(orders);
    }

    private void updateTips(Map<String, Object> map) {
        String orderUuid = (String) map.get("order_uuid");
        double tips = (double) map.get("tips");
        for (int i = 0; i < orders.size(); i++) {
            if (orderUuid.equals(orders.get(i).getOrder_uuid())) {
                // Converts the tip amount to an integer number of fen by multiplying by 100 and
                // truncating, so 2.5 becomes 250.
                int fen = (int) (tips * 100);
                orders.get(i).setPrice_fen(fen);
                break;
            }
        }
        updataList(orders);
    }

    /**
     * Makes the list visible again, because the error path hides it, and then checks whether the
     * empty view should be attached.
     */
    public void updataList(List<OrderBaseInfo> orderList) {
        listViewHistory.setVisibility(View.VISIBLE);
        adapter.setData(orderList);
        setListEmpty();
    }

    /**
     * Without a connection it only shows the network-error view, and isLoading is left unchanged.
     * Otherwise it requests the page selected by the current cursor. With isLoadMore true the
     * results are appended; with false they replace the list.
     */
    public void reloadHistoryList(final boolean isLoadMore) {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            networkView.setVisibility(View.VISIBLE);
            return;
        }
        // A dialog is created on every call but shown only for the first request. Both callbacks
        // dismiss it.
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(getActivity());
        if (isFirst) {
            loadingDialog.show();
            isFirst = false;
        }
        isLoading = true;
        // The subscription is kept in subscriptions so onDestroy can cancel it.
        Observable<JsonObject> observable = APIService.getInstance(true).vanOrderList(getOrderListArgs(filter, order_uuid, recursion));
        subscriptions.add(APIService.attachErrorHandler(observable).subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject jsonObject) {
                isLoading = false;
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                if (isPullToRefresh) {
                    listViewHistory.setCompeteRefresh();
                }
                networkView.setVisibility(View.GONE);
                Gson gson = new Gson();
                JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                // A non-zero ret means failure. Code 10003 finishes the host activity; any other
                // code shows the server's message, or the generic network error when that message
                // is empty.
                if (result.getRet() != 0) {
                    if (result.getRet() == 10003) {
                        getActivity().finish();
                        return;
                    } else {
                        String msg = TextUtils.isEmpty(result.getMsg()) ? getActivity().getString(R.string.network_error) : result.getMsg();
                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                    }
                }
                if (result.getRet() == 0) {
                    JsonObject data = result.getData();

                    List<OrderBaseInfo> orderBaseInfoList = ParseUtil.vanOrderList(data.getAsJsonArray("order_base_info"));
                    int has_more_info = data.getAsJsonPrimitive("has_more_info").getAsInt();

                    // The returned order_uuid and recursion become the cursor for the next
                    // load-more request.
                    order_uuid = data.getAsJsonPrimitive("order_uuid").getAsString();
                    recursion = data.getAsJsonPrimitive("recursion").getAsInt();
                    // 有更多数据标志, 0 数据没了，1有更多数据
                    if (has_more_info == 0) {
                        hasNextPage = false;
                        listViewHistory.setLoadMoreEnable(false, false);
                    } else if (has_more_info == 1) {
                        listViewHistory.setLoadMoreEnable(true, true);
                    }

                    // On load-more the new page is appended. On a first load or refresh, orders is
                    // replaced by the parsed list, and later event updates then act on that list.
                    if (isLoadMore) {
                        orders.addAll(orderBaseInfoList);
                    } else {
                        orders.clear();
                        orders = orderBaseInfoList;
                    }

                    updataList(orders);
                    setListEmpty();
                    hasLoadedOnce = true;
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                isLoading = false;
                if (null != loadingDialog) {
                    loadingDialog.dismiss();
                }
                if (isPullToRefresh) {
                    listViewHistory.setCompeteRefresh();
                }
                // On a request error the list is hidden and the network-error view is shown until
                // a later successful response hides it.
                listViewHistory.setVisibility(View.GONE);
                networkView.setVisibility(View.VISIBLE);
            }
        }));
    }

    /**
     * Attaches the empty view only when the adapter has no rows; it never detaches it.
     */
    private void setListEmpty() {
        if (adapter != null) {
            if (adapter.getCount() == 0) {
                listViewHistory.setEmptyView(llOrderlistEmpty);
            }
        }
    }

    /**
     * Packs the query into a single "args" entry whose value is a JSON string. For filter 1 on the
     * first page this holds status_filter 1, recursion 0, page_size 20 and order_uuid "0".
     */
    public Map<String, Object> getOrderListArgs(int filter, String order_uuid, int recursion) {
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> args = new HashMap<>();
        args.put("status_filter", filter);
        args.put("recursion", recursion);
        args.put("page_size", pageSize);
        args.put("order_uuid", order_uuid);
        map.put("args", new Gson().toJson(args));
        return map;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
        // Cancels any pending order-list request so its callbacks do not touch views after the
        // fragment is destroyed.
        subscriptions.unsubscribe();
    }

    @Override
    protected void lazyLoad() {
        // Fetches only after the views exist, while the fragment is visible, and only until one
        // page has loaded successfully. After a failure it tries again on the next call.
        if (!isPrepared || !isVisible || hasLoadedOnce) {
            return;
        }

        reloadHistoryList(false);
    }


    /**
     * Posts the message under the "showTip" event name for another event-bus subscriber to
     * display.
     */
    public void toshowMsg(String msg) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("msg", msg);
        EventBusUtils.post("showTip", map);
    }

}
