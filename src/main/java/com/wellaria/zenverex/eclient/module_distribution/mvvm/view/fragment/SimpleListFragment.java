/*
 * Base fragment for a paged list fed by a JSON HTTP request, where subclasses supply the adapter,
 * the request, the item class and the click action. initData wires the list's pull-to-refresh and
 * bottom-of-list scroll listeners, then calls loadData for page 1, and every later load also goes
 * through loadData. The fields page, loading, hasMore and refreshing are shared between these
 * listeners and the request callbacks, so a page is fetched only when none is in flight and more
 * are expected. Each successful response is parsed with Gson into T items, which either replace or
 * extend items before showData hands them to the adapter.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.fragment;

import app.binding.FragmentSimpleListBinding;

import app.resources2.StringResIds;
import app.resources2.DrawableIds;

import app.model.BindingListAdapter;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.wellaria.zenverex.common.base.BaseFragement;
import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wellaria.zenverex.common.di.AppComponent;
import com.wellaria.zenverex.common.entity.HttpResult;
import com.wellaria.zenverex.common.ui.toast.HllToast;
import com.wellaria.zenverex.common.utils.NetworkInfoManager;
import com.wellaria.zenverex.common.utils.RxUtil;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleListFragment<T> extends BaseFragement implements AdapterView.OnItemClickListener {
    /**
     * Created in initView; initData and every later method read it, so initView must run before
     * them.
     */
    public FragmentSimpleListBinding binding;

    public BindingListAdapter<T> adapter;

    /**
     * Subscription of the most recent request; refresh and onDestroy dispose it, and the callbacks
     * drop results once it is disposed.
     */
    public Disposable requestDisposable;

    /**
     * True until the first loadData call that passes the network check; only that call schedules
     * the delayed loading dialog.
     */
    public boolean firstLoad = true;
    /**
     * Set while a request is in flight; it blocks scroll-triggered loads and decides whether the
     * delayed dialog still appears.
     */
    public boolean loading = false;
    /**
     * Becomes false once a page returns fewer than pageSize items, which stops further scroll
     * loads.
     */
    public boolean hasMore = true;
    /**
     * Set by pull-to-refresh; while it is true, each response or error also ends the refresh
     * indicator.
     */
    public boolean refreshing = false;

    /**
     * One-based page number; raised before a load-more request and lowered again if that request
     * fails.
     */
    public int page = 1;
    /**
     * A page with fewer items than this is taken as the last one.
     */
    public int pageSize = 20;
    /**
     * Count reported in the "total" field of the last successful response.
     */
    public int total = 0;
    /**
     * Time of the last accepted item click in milliseconds; the starting 0 lets the first click
     * through.
     */
    public long lastClickTime = 0;

    /**
     * All items shown so far; replaced on a fresh load and extended on load-more.
     */
    public List<T> items = new ArrayList<>();

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.binding = FragmentSimpleListBinding.inflate(layoutInflater);
        return this.binding.getRoot();
    }

    @Override
    public void initData(@Nullable final Bundle savedInstanceState) {
        // The adapter must exist before the binding and the listeners use it; createAdapter is
        // called only here.
        adapter = createAdapter();
        binding.setAdapter(adapter);
        binding.listView.setOnItemClickListener(this);
        binding.listView.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {
                // Refresh restarts from page 1, cancels any running request and loads without
                // appending.
                page = 1;
                refreshing = true;
                binding.listView.setLoadMoreEnable(false, false);
                if (requestDisposable != null)
                    requestDisposable.dispose();
                loadData(false);
                binding.listView.setLoadMoreEnable(true, true);
            }
        });
        binding.listView.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                // Scroll state 0 is idle; the list is at its end when the last visible position is
                // the final row.
                if (scrollState == 0 && absListView.getCount() > 0 && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // Example: with hasMore true and page 2 loaded, page becomes 3 and that page
                    // is appended.
                    if (adapter != null && hasMore && !loading) {
                        page++;
                        loadData(true);
                    }
                    // When the list is scrolled past its first rows and no pages remain, load-more
                    // is set with (true, false).
                    if (adapter != null && absListView.getFirstVisiblePosition() > 1 && !hasMore && !loading) {
                        binding.listView.setLoadMoreEnable(true, false);
                    }
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });

        // Initial load of page 1, replacing items.
        loadData(false);
    }

    public abstract BindingListAdapter<T> createAdapter();

    /**
     * Receives the adapter item for a click that onItemClick accepts.
     */
    public abstract void onItemSelected(T itemAt);

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void setupFragmentComponent(@NonNull AppComponent appComponent) {

    }

    /**
     * Makes the list visible again, since a failed load hides it, then refreshes the empty-state
     * view.
     */
    public void showData(List<T> data){
        binding.listView.setVisibility(View.VISIBLE);
        this.adapter.setItems(data);
        setListEmpty();
    }

    /**
     * Called on every loadData after page has been updated, so the request can use the current
     * page; returning null cancels the load and clears loading.
     */
    public abstract Observable<HttpResult<JsonObject>> createRequest();

    /**
     * Class that Gson maps each element of the response's data array to.
     */
    public abstract Class<T> getItemClass();

    public void loadData(final boolean loadMore) {
        // Without a connection the error view replaces the list and no request is made.
        if (!NetworkInfoManager.getInstance().isConnected()) {
            binding.networkErrorView.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.GONE);
            return;
        }
        if (firstLoad) {
            // Show the loading dialog only if the first request is still running after a second
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // By this point loading is already false if the response came back, so fast
                    // responses never show the dialog.
                    if (loading && getActivity() != null && !getActivity().isFinishing()) {
                        showLoadingDialog();
                    }
                }
            }, 1000);
            // Cleared so that later loads, refreshes included, never schedule the dialog.
            firstLoad = false;
        }
        // Marked in flight before the request is built; the null branch below clears it again.
        loading = true;
        Observable<HttpResult<JsonObject>> request = createRequest();
        if (request == null) {
            loading = false;
            return;
        }

        // Work runs on an io thread and callbacks on the main thread, where the views are touched;
        // RxUtil.retry2 is applied before subscribing.
        request.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.<HttpResult<JsonObject>>retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Stored so that refresh and onDestroy can cancel this request.
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> response) {
                        handleResult(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors of a request that has been disposed are ignored.
                        if (requestDisposable == null || requestDisposable.isDisposed())
                            return;
                        hideLoadingDialog();
                        loading = false;
                        if (refreshing) {
                            binding.listView.setCompeteRefresh();
                        }
                        // Undo the page++ of a failed load-more so that the next scroll asks for
                        // the same page again.
                        if (loadMore)
                            page--;
                        binding.listView.setVisibility(View.GONE);
                        binding.networkErrorView.setVisibility(View.VISIBLE);
                    }

                    void handleResult(HttpResult<JsonObject> response) {
                        if (requestDisposable == null || requestDisposable.isDisposed())
                            return;
                        hideLoadingDialog();
                        loading = false;

                        if (refreshing) {
                            binding.listView.setCompeteRefresh();
                        }

                        binding.networkErrorView.setVisibility(View.GONE);

                        Gson gson = new Gson();
                        // ret 0 marks success; any other value leaves items as they are.
                        if (response.getRet() == 0) {
                            JsonObject body = response.getData();
                            List<T> pageData = new ArrayList<>();
                            // "total" and "data" are read from the data object; a JSON null data
                            // array gives an empty page.
                            total = body.getAsJsonPrimitive("total").getAsInt();
                            if (!body.get("data").isJsonNull()) {
                                JsonArray array = body.getAsJsonArray("data");
                                for (JsonElement obj : array) {
                                    pageData.add(gson.fromJson(obj, getItemClass()));
                                }
                            }
                            // Example: with pageSize 20, a page of 20 keeps hasMore true, while a
                            // page of 7 sets it false and turns load-more off.
                            if (pageData.size() < pageSize) {
                                hasMore = false;
                                binding.listView.setLoadMoreEnable(false, false);
                            } else {
                                hasMore = true;
                                binding.listView.setLoadMoreEnable(true, true);
                            }
                            // Load-more appends to the shown items; a fresh load or refresh swaps
                            // in the new page.
                            if (loadMore) {
                                items.addAll(pageData);
                            } else {
                                items.clear();
                                items = pageData;
                            }
                            showData(items);
                        } else if (loadMore) {
                            // A load-more that fails this way rolls page back, as in onError.
                            page--;
                        }

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dispose the running request so that no callback touches the views after destroy.
        if (requestDisposable != null)
            requestDisposable.dispose();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Rows are offset by one: position 0 and position count + 1 are not items, so with 5
        // items, positions 1 to 5 map to indexes 0 to 4.
        int index = position - 1;
        if (position != 0 && position != adapter.getCount() + 1 && index >= 0) {
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllToast.showShortToast(getActivity().getString(StringResIds.network_error));
                // Each exit path reports the click to the analytics tracker exactly once.
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                return;
            }
            // Ignore clicks repeated within one second
            if (System.currentTimeMillis() - lastClickTime < 1000 && System.currentTimeMillis() - lastClickTime > 0) {
                // Example: a last accepted click at 5000 ms and this one at 5600 give 600, so it
                // is dropped here; at 6200 it would pass, and so would a difference of 0 or less.
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                return;
            }
            lastClickTime = System.currentTimeMillis();
            onItemSelected(adapter.getItem(index));
        }
        SensorsDataAutoTrackHelper.trackListView(parent,view,position);
    }

    public void setListEmpty() {
        // The empty layout appears only when the adapter holds no rows; otherwise it is hidden.
        if (this.adapter != null && this.adapter.getCount() == 0) {
            binding.defaultImage.setBackground(getActivity().getResources().getDrawable(DrawableIds.ic_default_record));
            binding.emptyLayout.setVisibility(View.VISIBLE);
        } else {
            binding.emptyLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Used only for the delayed loading-dialog task; handleMessage acts on no message.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                default:
                    break;
            }
        }
    };
}
