/*
 * Base dialog fragment that shows a paged, selectable list of BaseSelectModel items loaded through
 * a JSON HTTP request. initView adds refresh and bottom-of-list scroll listeners to the list built
 * by the base class, and each listener calls loadData, which subscribes to createRequest and
 * parses the data array with Gson into T items. The fields page, loading, hasMore and refreshing
 * are shared between the listeners and the request callbacks, so a page is fetched only when none
 * is in flight and more are expected. No connection check or loading dialog precedes a request,
 * and errors appear as a toast.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.fragment;

import app.resources2.StringResIds;
import app.resources2.DrawableIds;

import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.BaseSelectModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleSelectDialogFragment<T extends BaseSelectModel> extends BaseSelectDialogFragment<T> implements AdapterView.OnItemClickListener {
    /**
     * Subscription of the latest request; it is disposed on refresh and in onDestroy.
     */
    public Disposable requestDisposable;

    public boolean firstLoad = true;
    /**
     * True while a request is in flight; scroll loads wait until it clears.
     */
    public boolean loading = false;
    /**
     * Cleared when a page comes back shorter than pageSize.
     */
    public boolean hasMore = true;
    /**
     * Set by pull-to-refresh so that responses and errors end the refresh indicator.
     */
    public boolean refreshing = false;

    /**
     * One-based; incremented before a load-more and decremented when that load fails.
     */
    public int page = 1;
    public int pageSize = 20;
    public long lastClickTime = 0;

    /**
     * Items shown so far: replaced by a fresh load, extended by load-more.
     */
    public List<T> items = new ArrayList<>();

    @Override
    public void initView(View view) {
        // The base setup runs first, and the listeners are then attached to its list.
        super.initView(view);
        binding.listView.setOnItemClickListener(this);
        binding.listView.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                // The running request is cancelled before page resets to 1 and a non-appending
                // load starts.
                if (requestDisposable != null)
                    requestDisposable.dispose();
                page = 1;
                refreshing = true;
                binding.listView.setLoadMoreEnable(false, false);
                loadData(false);
                binding.listView.setLoadMoreEnable(true, true);
            }
        });
        binding.listView.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Idle state (0) with the last row visible triggers the next page; for example,
                // page 2 becomes 3 and that page is appended.
                if (scrollState == 0 && absListView.getCount() > 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (adapter != null && hasMore && !loading) {
                        page++;
                        loadData(true);
                    }
                    // When the list is scrolled past its first rows and no pages are left,
                    // load-more is set with (true, false).
                    if (adapter != null && absListView.getFirstVisiblePosition() > 1 && !hasMore && !loading) {
                        binding.listView.setLoadMoreEnable(true, false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }

    public void loadData(final boolean loadMore) {
        // Marked in flight before the request is built; a null request clears it and nothing is
        // sent.
        loading = true;
        Observable<HttpResult<JsonObject>> request = createRequest();
        if (request == null) {
            loading = false;
            return;
        }

        // Subscribed on an io thread and observed on the main thread, where views change, with
        // RxUtil.retry2 applied.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        handleResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors of a disposed request are ignored.
                        if (requestDisposable == null || requestDisposable.isDisposed())
                            return;
                        loading = false;
                        if (refreshing) {
                            binding.listView.setCompeteRefresh();
                        }
                        // A failed first load or refresh hides the list, and the exception text is
                        // shown as a toast; no error view is shown here.
                        if (loadMore)
                            page--;
                        else
                            binding.listView.setVisibility(View.GONE);
                        HllToast.showAlertToast(e.toString());
                    }

                    void handleResult(HttpResult<JsonObject> response) {
                        if (requestDisposable == null || requestDisposable.isDisposed())
                            return;
                        loading = false;

                        if (refreshing) {
                            binding.listView.setCompeteRefresh();
                        }

                        Gson gson = new Gson();
                        // Only ret 0 is handled as success; a null data array gives an empty page,
                        // and no total is read.
                        if (response.getRet() == 0) {
                            JsonObject body = response.getData();
                            List<T> pageData = new ArrayList<>();
                            if (!body.get("data").isJsonNull()) {
                                JsonArray array = body.getAsJsonArray("data");
                                for (JsonElement obj : array) {
                                    pageData.add(gson.fromJson(obj, getItemClass()));
                                }
                            }
                            // Example: with pageSize 20, a page of 20 items keeps hasMore true and
                            // load-more on, while a page of 12 ends paging.
                            if (pageData.size() < pageSize) {
                                hasMore = false;
                                binding.listView.setLoadMoreEnable(false, false);
                            } else {
                                hasMore = true;
                                binding.listView.setLoadMoreEnable(true, true);
                            }
                            // Load-more appends; otherwise the new page replaces items.
                            if (loadMore) {
                                items.addAll(pageData);
                            } else {
                                items.clear();
                                items = pageData;
                            }
                            showData(items);
                        } else if (loadMore) {
                            // A failed load-more steps page back so that the same page is
                            // requested again.
                            page--;
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Shows the list, hands the items to the adapter, calls onListUpdated, then updates the empty
     * view.
     */
    public void showData(List<T> data){
        binding.listView.setVisibility(View.VISIBLE);
        this.adapter.setItems(data);
        onListUpdated();
        setListEmpty();
    }

    /**
     * Called on each loadData after page is updated; returning null skips the load.
     */
    public abstract Observable<HttpResult<JsonObject>> createRequest();

    /**
     * Target class for Gson when mapping each data element.
     */
    public abstract Class<T> getItemClass();

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancel the request so that no callback reaches the views after destroy.
        if (requestDisposable != null)
            requestDisposable.dispose();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions 0 and count + 1 are not items; with 3 items, positions 1 to 3 map to indexes 0
        // to 2.
        int index = position - 1;
        if (position != 0 && position != adapter.getCount() + 1 && index >= 0) {
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllToast.showShortToast(getActivity().getString(StringResIds.network_error));
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                return;
            }
            // Ignore clicks repeated within one second
            if (System.currentTimeMillis() - lastClickTime < 1000 && System.currentTimeMillis() - lastClickTime > 0) {
                // Example: a last click at 2000 ms and this one at 2400 give 400, so it is
                // dropped; a difference of 0 or less passes.
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            onItemSelected(adapter.getItem(index));
        }
        // Every path reports the click to the analytics tracker exactly once.
        SensorsDataAutoTrackHelper.trackListView(parent,view,position);
    }

    public void setListEmpty() {
        // The default image and the empty layout show only when the adapter has no rows.
        if (this.adapter != null && this.adapter.getCount() == 0) {
            binding.defaultImage.setBackground(getActivity().getResources().getDrawable(DrawableIds.ic_default_record));
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Receives the model of an accepted click.
     */
    public abstract void onItemSelected(T selectModel);
}
