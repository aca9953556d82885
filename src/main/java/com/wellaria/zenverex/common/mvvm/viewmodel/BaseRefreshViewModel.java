package com.wellaria.zenverex.common.mvvm.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;

import com.wellaria.zenverex.common.binding.BindingCommand;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;

/**
 * Written for the build from its callers: the view model of a list page in a refresh layout
 * (BaseMvvmRefreshActivity). The layout binds its pull and push gestures to onRefreshCommand and
 * onLoadMoreCommand, which run the subclass's refreshData and loadMore; the subclass fills mList
 * and posts the stop events when its request ends, which end the layout's refresh or loading.
 */
public abstract class BaseRefreshViewModel<T, M extends BaseModel> extends BaseViewModel<M> {

    protected ObservableArrayList<T> mList = new ObservableArrayList<>();

    public ObservableField<Boolean> enableRefresh = new ObservableField<>(true);

    public ObservableField<Boolean> enableLoadMore = new ObservableField<>(true);

    public BindingCommand onRefreshCommand = new BindingCommand(this::refreshData);

    public BindingCommand onLoadMoreCommand = new BindingCommand(this::loadMore);

    private final SingleLiveEvent<Void> stopRefreshEvent = new SingleLiveEvent<>();

    private final SingleLiveEvent<Void> stopLoadMoreEvent = new SingleLiveEvent<>();

    public BaseRefreshViewModel(@NonNull Application application, M model) {
        super(application, model);
    }

    public ObservableArrayList<T> getList() {
        return mList;
    }

    public boolean enableRefresh() {
        return Boolean.TRUE.equals(enableRefresh.get());
    }

    public boolean enableLoadMore() {
        return Boolean.TRUE.equals(enableLoadMore.get());
    }

    public abstract void refreshData();

    public abstract void loadMore();

    public SingleLiveEvent<Void> getStopRefreshEvent() {
        return stopRefreshEvent;
    }

    public SingleLiveEvent<Void> getStopLoadMoreEvent() {
        return stopLoadMoreEvent;
    }

    /** Ends the layout's refresh; callable from any thread. */
    public void postStopRefreshEvent() {
        stopRefreshEvent.postValue(null);
    }

    /** Ends the layout's loading more; callable from any thread. */
    public void postStopLoadMoreEvent() {
        stopLoadMoreEvent.postValue(null);
    }
}
