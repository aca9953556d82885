/*
 * Shows the user's inbox as a list loaded page by page by number, and lets the user delete single
 * messages after a confirmation dialog. Loading starts in lazyLoad once the view is set up and
 * visible. Scrolling to the bottom requests pageNo + 1, and pull-to-refresh restarts at page 1.
 * Deletion starts from an event-bus event carrying a row position. It passes through a
 * confirmation dialog and a delete request, and removes the row from the adapter once the server
 * reports success.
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
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.MessageAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.api.ApiUtils;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.customview.TwoButtonDialog;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.event.HashMapEvent;
import com.wellaria.zenverex.model.MessageItemModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.EventBusUtils;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.Observable;
import rx.functions.Action1;

/**
 * 消息中心页面
 */
public class MessageListFragment extends BaseLazyFragment {
    private LoadingListView listView;
    private MessageAdapter adapter;
    /**
     * The first page is number 1. pageNo is the last page loaded and rises only after a load-more
     * succeeds.
     */
    private int index = 0;
    private List<MessageItemModel> datas = new ArrayList<>();
    private int filter = 0;
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * True until the first request starts, so the loading dialog is shown only for the initial
     * fetch.
     */
    private boolean isFirst = true;
    private boolean isLoading = false;
    private boolean hasNextPage = true;

    private View networkView;
    private LinearLayout llEmpty;
    private boolean isPullToRefresh = false;

    private boolean isPrepared;
    private boolean hasLoadedOnce;
    /**
     * Loading dialog for delete requests, created on first use and reused afterwards. List
     * requests use their own local dialog.
     */
    private Dialog loadingDialog;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registration happens once the view exists, so delete events are handled only from this
        // point until onDestroy.
        EventBusUtils.register(this);

        setUpView(view);
        setUpData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusUtils.unregister(this);
    }

    private void setUpView(View view) {
        // Marks the views as ready; lazyLoad does nothing until this is set.
        isPrepared = true;
        listView = (LoadingListView) view.findViewById(R.id.list_message);
        networkView = view.findViewById(R.id.layout_network_error);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_list_empty);
        initList();
    }

    private void setUpData() {
        lazyLoad();
    }

    private void initList() {
        adapter = new MessageAdapter(getActivity(), datas);
        listView.setAdapter(adapter);
        // Pull-to-refresh goes back to page 1 and clears the end-of-list flag, so the response
        // replaces the current messages.
        listView.setOnRefresh(new LoadingListView.Refresh() {
            //下拉刷新
            public void onRefresh() {
                pageNo = 1;
                isPullToRefresh = true;
                hasNextPage = true;
                getMessageList(pageNo, false);
                listView.setLoadMoreEnable(false, false);
            }
        });
        listView.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) { //到底
                    // Runs when scrolling stops on the last row. It requests pageNo + 1 if more
                    // pages may exist and no request is running. If nothing is left and the list
                    // was scrolled past its second row, it sets the load-more state to (true,
                    // false).
                    if (absListView.getCount() > 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                        if (adapter != null && hasNextPage && !isLoading) {
                            getMessageList(pageNo + 1, true);
                        }
                        if (adapter != null && absListView.getFirstVisiblePosition() > 1 && !hasNextPage && !isLoading) { //当没有加载了的时候
                            listView.setLoadMoreEnable(true, false);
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

    private void setListEmpty() {
        // The empty view is attached only when the adapter has no rows.
        if (adapter != null && adapter.getCount() == 0) {
            listView.setEmptyView(llEmpty);
        }
    }

    /**
     * Shows the list again, since a failed connectivity check hides it, before giving the adapter
     * the new data.
     */
    public void updataList(List<MessageItemModel> orderList) {
        listView.setVisibility(View.VISIBLE);
        adapter.setData(orderList);
        setListEmpty();
    }

    public void onEvent(HashMapEvent hashMapEvent) {
        // The event map's "position" must be an Integer; the cast fails for any other type.
        if ("eventDelInbox".equals(hashMapEvent.getEvent())) {
            int position = (int) hashMapEvent.getHashMap().get("position");
            showRemoveDialog(position);
        }
    }

    /**
     * The dialog asks whether to delete this message, with Delete and Cancel buttons. It cannot be
     * dismissed by touching outside. Only the Delete button goes on to delInbox.
     */
    private void showRemoveDialog(final int position) {
        final TwoButtonDialog dialog = new TwoButtonDialog(getActivity(), "要删除此信息吗？", "删除", "取消");
        dialog.setDialogItemClickListener(new TwoButtonDialog.DialogItemListener() {

            @Override
            public void ok() {
                dialog.dismiss();
                delInbox(position);

            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
        dialog.setCanceledOnTouchOutside(false);
    }

    private void delInbox(int position) {
        // The item is looked up by adapter position at the moment the user confirms, not when the
        // event arrived.
        final MessageItemModel item = (MessageItemModel) adapter.getItem(position);
        vanDelInbox(item);
    }

    private void vanDelInbox(final MessageItemModel item) {
        if (loadingDialog == null) {
            loadingDialog = DialogManager.getInstance().createLoadingDialog(getActivity());
        }
        loadingDialog.show();
        // Sends the message's exmail_id. A thrown error and a non-success reply both end with the
        // same "delete failed, please retry" toast.
        Observable<JsonObject> observable = APIService.getInstance(true).vanDelInbox(getDelInboxPra(item.getExmail_id()));
        observable = APIService.attachErrorHandler(observable);
        observable.subscribe(new Action1<JsonObject>() {
            @Override
            public void call(JsonObject data) {
                loadingDialog.dismiss();
                hanldeDelInboxResult(item, data);
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                loadingDialog.dismiss();
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "删除失败,请重试", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    private void hanldeDelInboxResult(MessageItemModel item, JsonObject data) {
        // Only a success code removes the item from the adapter. After removal the empty view is
        // checked, so deleting the last message shows the empty state.
        if (ApiUtils.isSuccessCode(data)) {
            Toast.makeText(getActivity(), "删除成功", Toast.LENGTH_SHORT).show();
            adapter.remove(item);
            setListEmpty();
        } else {
            Toast.makeText(getActivity(), "删除失败,请重试", Toast.LENGTH_SHORT).show();
        }
    }

    private Map<String, Object> getDelInboxPra(int inboxId) {
        Map<String, Object> args = new HashMap<>();
        args.put("exmail_id", inboxId);
        Map<String, Object> map = new HashMap<>();
        map.put("args", new Gson().toJson(args));
        return map;
    }

    /**
     * page_size is sent as the literal 20. The end-of-list check in getMessageList compares
     * against the pageSize field, so the two must match.
     */
    private Map<String, Object> getMessagePra(int page_no) {
        Map<String, Object> args = new HashMap<>();
        args.put("page_no", page_no);
        args.put("page_size", 20);
        Map<String, Object> map = new HashMap<>();
        map.put("args", new Gson().toJson(args));
        return map;
    }

    /**
     * Requests one page of the inbox. Without a connection it shows the network-error view, hides
     * the list and returns. On success it either appends the page (load-more) or replaces the
     * list.
     */
    private void getMessageList(int page_no, final boolean isLoadMore) {
        if (!NetworkInfoManager.getInstance().isConnected()) {
            networkView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
            return;
        }
        final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(getActivity());
        if (isFirst) {
            loadingDialog.show();
            isFirst = false;
        }
        isLoading = true;
        APIService.attachErrorHandler(APIService.getInstance(true).getMessageList(getMessagePra(page_no)))
                .subscribe(new Action1<JsonObject>() {
                    @Override
                    public void call(JsonObject jsonObject) {
                        isLoading = false;
                        loadingDialog.dismiss();
                        if(isPullToRefresh) {
                            listView.setCompeteRefresh();
                        }
                        networkView.setVisibility(View.GONE);

                        Gson gson = new Gson();
                        JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                        // Only ret 0 is parsed. Any other code shows the server message, or a
                        // "failed to load inbox list" fallback when that message is empty.
                        if (result.getRet() == 0) {
                            JsonArray exmailListArray = result.getData().getAsJsonArray("exmail_list");
                            List<MessageItemModel> exmailList = gson.fromJson(exmailListArray, new TypeToken<List<MessageItemModel>>(){}.getType());

                            // A page with fewer than pageSize items ends paging. If a page returns
                            // 13 of 20, hasNextPage becomes false and the scroll listener stops
                            // requesting. A full page of 20 keeps load-more on.
                            if(exmailList != null && exmailList.size() >= pageSize){
                                listView.setLoadMoreEnable(true, true);
                            }else{
                                hasNextPage = false;
                                listView.setLoadMoreEnable(false, false);
                            }

                            if (isLoadMore) {
                                // pageNo is increased only here, after a successful load-more, so
                                // a failed page request is retried with the same number.
                                pageNo++;
                                if (exmailList != null)
                                    datas.addAll(exmailList);
                            } else {
                                datas.clear();
                                // A first load or refresh replaces datas with the parsed page,
                                // which may be null if the response has no entries.
                                datas = exmailList;
                            }

                            updataList(datas);
                            setListEmpty();
                            hasLoadedOnce = true;
                        }else{
                            if(getActivity() != null) {
                                Toast.makeText(getActivity(), StringUtils.isEmpty(result.getMsg()) ? "获取收件箱列表失败" : result.getMsg(),Toast.LENGTH_LONG).show();
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        isLoading = false;
                        if (null != loadingDialog) {
                            loadingDialog.dismiss();
                        }
                        if(isPullToRefresh) {
                            listView.setCompeteRefresh();
                        }
                        // On a request error the network-error view is shown but the list stays
                        // visible, together with a toast.
                        networkView.setVisibility(View.VISIBLE);
                        if(getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.network_error,Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    protected void lazyLoad() {
        // Because && binds tighter than ||, this returns when the view is not ready, when the
        // fragment is hidden, or when a load succeeded and left at least one message. If the last
        // successful load was empty, the next call fetches again.
        if (!isPrepared || !isVisible || hasLoadedOnce && datas != null && datas.size() > 0) {
            return;
        }
        getMessageList(pageNo, false);
    }
}
