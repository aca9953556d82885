/*
 * Shows a paged list of activities that loads lazily, once the view is set up and the fragment is
 * visible. Pull-to-refresh reloads page 1 and replaces the list, while stopping the scroll at the
 * last row requests the next page and appends it. pageNo, hasNextPage, isLoading and
 * isPullToRefresh are shared between the refresh listener, the scroll listener and the response
 * callbacks, and together they decide which page is requested and whether paging goes on. Each
 * request sends page_no and page_size as a JSON string under "args".
 */
package com.wellaria.zenverex.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.wellaria.zenverex.adapter.ActivitysAdapter;
import com.wellaria.zenverex.api.APIService;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.model.ActivitysItemModel;
import com.wellaria.zenverex.map.common.model.JsonResult;
import com.wellaria.zenverex.mb.commom.widget.DialogManager;
import com.wellaria.zenverex.utils.NetworkInfoManager;
import com.wellaria.zenverex.utils.extral.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

/**
 * 活动列表
 */

public class ActivitysListFragment extends BaseLazyFragment {
    private int index = 0;
    /**
     * Backs the adapter; a load-more appends to it, while a first load or a refresh replaces it
     * with the response list.
     */
    private List<ActivitysItemModel> datas = new ArrayList<>();
    private ActivitysAdapter adapter;
    private View networkView;
    private boolean hasLoadedOnce;//是否已经加载过列表
    private boolean isPrepared;//判断fragment是否初始化完成

    private LinearLayout llEmpty;
    private ImageView image_no_data;
    private TextView tv_no_data;
    private LoadingListView listView;
    private int filter = 0;
    /**
     * Last page loaded; only a successful load-more advances it, and a refresh resets it to 1.
     */
    private int pageNo = 1;
    /**
     * A reply with fewer items than this ends paging.
     */
    private int pageSize = 20;
    /**
     * Only the first request shows the loading dialog; later loads rely on the list's own
     * indicators.
     */
    private boolean isFirst = true;
    private Dialog loadingDialog;
    /**
     * Set while a request is running so that reaching the bottom again does not start a second
     * load-more.
     */
    private boolean isLoading = false;
    private boolean hasNextPage = true;
    /**
     * Set true by a refresh; after that, the callbacks end the refresh indicator.
     */
    private boolean isPullToRefresh = false;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_message_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setUpView sets isPrepared, so it must run before lazyLoad or the first load is skipped.
        setUpView(view);
        setUpData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void setUpView(View view) {
        isPrepared = true;
        listView = (LoadingListView) view.findViewById(R.id.list_message);
        networkView = view.findViewById(R.id.layout_network_error);
        llEmpty = (LinearLayout) view.findViewById(R.id.ll_list_empty);
        image_no_data = (ImageView) view.findViewById(R.id.image_no_data);
        tv_no_data = (TextView) view.findViewById(R.id.tv_no_data);

        image_no_data.setImageResource(R.drawable.ic_blank_event);
        tv_no_data.setText("暂无活动");
        initList();
    }

    private void setUpData() {
        lazyLoad();
    }

    private void initList() {
        adapter = new ActivitysAdapter(getActivity(), datas);
        listView.setAdapter(adapter);
        // A refresh starts over at page 1 with paging allowed again, and turns load-more off until
        // the reply decides.
        listView.setOnRefresh(new LoadingListView.Refresh() {
            @Override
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
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                // 滚动到底部显示加载更多
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (adapter != null && hasNextPage && !isLoading) {
                        // Asks for the page after the last loaded one, for example page 2 after
                        // page 1; a failed request leaves pageNo unchanged, so the next attempt
                        // asks for the same page.
                        getMessageList(pageNo + 1, true);
                    }
                    if (adapter != null && view.getFirstVisiblePosition() > 1 && !hasNextPage && !isLoading) {
                        listView.setLoadMoreEnable(true, false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
            }
        });
    }

    /**
     * 数据为空时，设置listView.setEmptyView(llEmpty)
     */
    private void setListEmpty() {
        // The empty view is attached only when the adapter holds no rows.
        if (adapter != null && adapter.getCount() == 0) {
            listView.setEmptyView(llEmpty);
        }
    }

    //更新列表
    public void updataList(List<ActivitysItemModel> orderList) {
        // Makes the list visible again, since the offline branch hides it.
        listView.setVisibility(View.VISIBLE);
        adapter.setData(orderList);
        setListEmpty();

    }

    /**
     * For page 2 this yields one entry, "args", holding a JSON object with page_no 2 and page_size
     * 20.
     */
    private Map<String, Object> getMessagePra(int page_no) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("page_no", page_no);
        map.put("page_size", pageSize);
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("args", new Gson().toJson(map));
        return hashMap;
    }
    //获取活动列表
    private void getMessageList(final int pageNo,final boolean isLoadMore) {
        // Offline, no request is sent; the error view replaces the list and isLoading stays
        // unchanged.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            networkView.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            final Dialog loadingDialog = DialogManager.getInstance().createLoadingDialog(getActivity());
            if (isFirst){
                loadingDialog.show();
                isFirst=false;
            }
            // Set before subscribing and cleared in both callbacks.
            isLoading = true;
            APIService.attachErrorHandler(APIService.getInstance(true).
                    getActivitysList(getMessagePra(pageNo))).subscribe(new Action1<JsonObject>() {
                @Override
                public void call(JsonObject jsonObject) {
                    isLoading = false;
                    loadingDialog.dismiss();
                    if (isPullToRefresh)
                        listView.setCompeteRefresh();
                    networkView.setVisibility(View.GONE);
                    Gson gson = new Gson();
                    JsonResult result = gson.fromJson(jsonObject, JsonResult.class);
                    if (result.getRet() == 0) {
                        List<ActivitysItemModel> exmailList = gson.fromJson(result.getData().getAsJsonArray("list"),
                                new TypeToken<List<ActivitysItemModel>>() {
                                }.getType());
                        // A null list or a short page ends paging: 20 items keep load-more on,
                        // while 12 items set hasNextPage to false.
                        if (exmailList == null || exmailList.size() < pageSize) {
                            hasNextPage = false;
                            listView.setLoadMoreEnable(false, false);
                        } else {
                            listView.setLoadMoreEnable(true, true);
                        }
                        if (isLoadMore) {
                            if (exmailList != null)
                                datas.addAll(exmailList);
                            // Qualified because the parameter pageNo hides the field of the same
                            // name.
                            ActivitysListFragment.this.pageNo = pageNo;
                        } else {
                            datas.clear();
                            // The cleared list is replaced by the response list itself.
                            datas = exmailList;
                        }
                        updataList(datas);
                        setListEmpty();
                        // Together with a non-empty datas, this stops lazyLoad from fetching
                        // again.
                        hasLoadedOnce = true;
                    } else if (getActivity() != null)
                        Toast.makeText(getActivity(), StringUtils.isEmpty(result.getMsg())
                                ? "获取活动列表失败" : result.getMsg(), Toast.LENGTH_LONG).show();
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    isLoading = false;
                    if (loadingDialog != null) {
                        loadingDialog.dismiss();
                    }
                    if (isPullToRefresh)
                        listView.setCompeteRefresh();
                    // After an error the network view is shown, but the list is not hidden.
                    networkView.setVisibility(View.VISIBLE);
                    if (getActivity() != null)
                        Toast.makeText(getActivity(), R.string.network_error, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * view已经初始化完成并且fragment可见，且还没有加载过数据或数据为空时，进行加载
     */
    @Override
    protected void lazyLoad() {
        // Returns unless the view is prepared and visible; it also returns once a load succeeded
        // with rows, so an empty result lets a later visibility change fetch again.
        if (!isPrepared || !isVisible || (hasLoadedOnce && datas != null && datas.size() > 0)) {
            return;
        }
        // Loads the current page as a replacement, not as a load-more.
        getMessageList(pageNo, false);

    }

}
