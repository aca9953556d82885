/*
 * Generic base for select screens that fetch a list from a server observable, parse the JSON array
 * stored under a subclass key into model objects, and show them with pull-to-refresh and
 * scroll-triggered paging. Subclasses supply the request, key, model class and item callback; the
 * base owns the list, the paging flags and the click handling. The scroll listener and the request
 * callbacks share loading, hasMore and page: a scroll increments page and starts a load-more, and
 * a failed load-more undoes that increment. loadData touches binding.listView and adapter, so
 * subclasses call it after super.initView, as SelectGoodsTypeActivity does.
 */
package com.wellaria.zenverex.eclient.module_distribution.mvvm.view.selectactivity;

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
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * @className SimpleRefreshSelectActivity
 * @description 支持下拉刷新/分页加载的通用选择器Base
 */
public abstract class SimpleRefreshSelectActivity<T extends BaseSelectModel> extends BaseSelectActivity<T> implements AdapterView.OnItemClickListener{

    /**
     * True while a request is in flight; blocks the scroll listener from starting another page.
     */
    public boolean loading = false;
    /**
     * Cleared when a response returns fewer than pageSize items, which stops further
     * scroll-triggered loads.
     */
    public boolean hasMore = true;
    public boolean refreshing = false;
    public int page = 1;
    /**
     * Threshold for deciding whether more pages exist: 15 items means no more, exactly 20 keeps
     * paging on.
     */
    public int pageSize = 20;
    /**
     * Time of the last accepted item click, used for the one-second click debounce.
     */
    public long lastClickTime = 0;
    /**
     * Subscription of the newest request; disposed before a new load and in onDestroy.
     */
    public Disposable requestDisposable;
    public List<T> dataList = new ArrayList<>();

    /**
     * description 选择item的回调
     */
    public abstract void onItemSelected(T entity);

    /**
     * description 泛型类型的Class对象，可借此生成对象的实例以获得Gson解析
     */
    public abstract Class<T> getModelClass();

    /**
     * description 获取数据的接口
     */
    public abstract Observable<HttpResult<JsonObject>> fetchListData();

    /**
     * description 获取数据列表的key
     */
    public abstract String getListKey();

    /**
     * description 加载数据/加载更多
     */
    public void loadData(boolean loadMore) {
        loading = true;
        // Disposing the previous subscription makes its onNext and onError return early, so a slow
        // earlier response cannot overwrite or append to the list after a newer request starts.
        if(requestDisposable != null) {
            requestDisposable.dispose();
        }
        Observable<HttpResult<JsonObject>> observable = fetchListData();
        // A subclass may return null to skip loading; loading is reset so scrolling is not blocked
        // forever.
        if(observable == null) {
            loading = false;
            return;
        }
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxUtil.retry2())
                .subscribe(new Observer<HttpResult<JsonObject>>(){
                    private Disposable ownDisposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        ownDisposable = d;
                        requestDisposable = d;
                    }

                    @Override
                    public void onNext(HttpResult<JsonObject> jsonObjectHttpResult) {
                        // Each observer keeps its own disposable because requestDisposable may
                        // already point at a newer request.
                        if(ownDisposable == null || ownDisposable.isDisposed()) return;

                        loading = false;
                        if(refreshing) binding.listView.setCompeteRefresh();
                        Gson gson = new Gson();

                        HttpResult<JsonObject> result = jsonObjectHttpResult;
                        // Only ret 0 updates the list; any other ret leaves the list as it is,
                        // with just loading and the refresh indicator reset.
                        if(result.getRet() == 0) {
                            JsonObject jsonResult = result.getData();
                            ArrayList<T> list = new ArrayList<>();

                            // A JSON null under the key gives an empty list, which then counts as
                            // the last page.
                            if(!jsonResult.get(getListKey()).isJsonNull()) {
                                JsonArray array = jsonResult.getAsJsonArray(getListKey());
                                if(array != null) {
                                    for (JsonElement element : array) {
                                        list.add(gson.fromJson(element, getModelClass()));
                                    }
                                }
                            }

                            //判断是否还有更多数据
                            if(list.size() < pageSize) {
                                hasMore = false;
                                binding.listView.setLoadMoreEnable(false, false);
                            } else {
                                hasMore = true;
                                binding.listView.setLoadMoreEnable(true, true);
                            }
                            // Load-more appends to the current data; a first load or refresh
                            // replaces dataList with the newly parsed list.
                            if(loadMore){
                                //加载更多，则追加数据
                                dataList.addAll(list);
                            }else{
                                //刷新，或者下拉刷新，则重置列表
                                dataList.clear();
                                dataList = list;
                            }
                            showList(dataList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if(ownDisposable == null || ownDisposable.isDisposed()) return;

                        loading = false;
                        if(refreshing) binding.listView.setCompeteRefresh();
                        // A failed load-more undoes the page increment made by the scroll
                        // listener, so the next scroll asks for the same page again; a failed full
                        // load hides the list.
                        if(loadMore) {
                            page--;
                        } else {
                            binding.listView.setVisibility(View.GONE);
                        }
                        HllToast.showAlertToast(e.toString());
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    public void showList(List<T> list) {
        binding.listView.setVisibility(View.VISIBLE);
        // selectList is switched to the new list before selectCurrentType runs, so the
        // pre-selection is applied to the items the adapter is about to show.
        selectList = list;

        selectCurrentType();
        adapter.setItems(list);

        setListEmpty();
    }

    @Override
    public void initView() {
        super.initView();
        binding.listView.setOnItemClickListener(this);
        binding.listView.setOnRefresh(new LoadingListView.Refresh() {
            @Override
            public void onRefresh() {

                // Refresh restarts paging from page 1 and loads without appending. loadData only
                // starts the request, so the re-enable below runs at once; onNext later sets
                // load-more from the page size.
                page = 1;
                refreshing = true;
                binding.listView.setLoadMoreEnable(false,false);
                loadData(false);
                binding.listView.setLoadMoreEnable(true,true);

            }
        });

        binding.listView.setScrollLinster(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

                // Triggers only when scrolling stops with the last row visible and the list is not
                // empty.
                if (scrollState == SCROLL_STATE_IDLE && view.getCount() > 0 && view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (adapter != null && hasMore && !loading) {
                        page++;
                        loadData(true);
                    }

                    // When no pages remain and the user has scrolled past the first rows,
                    // load-more is switched to (true, false).
                    if (adapter != null && view.getFirstVisiblePosition() > 1 && !hasMore && !loading) {
                        binding.listView.setLoadMoreEnable(true, false);
                    }
                }

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

            }
        });
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        if(requestDisposable != null) {
            requestDisposable.dispose();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Row positions are offset by one from adapter indices; position 0 and adapter.getCount()
        // + 1 are skipped. For example, position 3 maps to adapter item 2.
        if (position != 0 && position != adapter.getCount() + 1 && position - 1>=0 ) {
            // Each early return still calls trackListView, so every click is tracked whether or
            // not it is handled.
            if (!NetworkInfoManager.getInstance().isConnected()) {
                HllToast.showShortToast(getString(StringResIds.network_error));
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                return;
            }

            //防重复提交
            if (System.currentTimeMillis() - lastClickTime < 1000L && System.currentTimeMillis() - lastClickTime > 0) {
                SensorsDataAutoTrackHelper.trackListView(parent,view,position);
                return;
            }

            lastClickTime = System.currentTimeMillis();
            T model = (T) adapter.getItem(position - 1);
            onItemSelected(model);
        }
        SensorsDataAutoTrackHelper.trackListView(parent,view,position);
    }


    /**
     * Shows the empty placeholder only when an adapter exists and holds no items; with a null
     * adapter the placeholder stays hidden.
     */
    public void setListEmpty() {
        if (adapter != null && adapter.getCount() == 0) {
            binding.emptyImage.setBackground(getResources().getDrawable(DrawableIds.ic_default_record));
            binding.emptyView.setVisibility(View.VISIBLE);
        } else {
            binding.emptyView.setVisibility(View.GONE);
        }
    }


}
