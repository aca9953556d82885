/*
 * Base view model that sends UI events through single-shot LiveData channels and hands RxJava
 * subscriptions to its model for teardown. Subclasses call the post and showRequestErrorEvent
 * methods. These write into the UIChangeLiveData returned by getUC(), whose getters lazily create
 * each channel for the view to observe. Request failures are turned into localized messages before
 * posting, and onCleared passes cleanup to the model that collected each Disposable through
 * accept.
 */
package com.wellaria.zenverex.common.mvvm.viewmodel;

import android.app.Application;
import android.content.Context;
import android.net.ParseException;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.wellaria.zenverex.common.R;
import com.wellaria.zenverex.common.event.SingleLiveEvent;
import com.wellaria.zenverex.common.log.HllLog;
import com.wellaria.zenverex.common.mvvm.model.BaseModel;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;

/**
 * Implementing Consumer<Disposable> lets the view model itself be passed where RxJava expects a
 * subscription callback, such as doOnSubscribe, so each subscription is handed to the model.
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements IBaseViewModel, Consumer<Disposable> {

    protected M mModel;
    /**
     * Created lazily by getUC(). Until then, the null-checked post methods drop their events
     * without posting.
     */
    protected UIChangeLiveData mUIChangeLiveData;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.mModel = model;
    }

    /**
     * 创建LiveData数据对象，传入为空时新建
     *
     * @return LiveData对象
     */
    public SingleLiveEvent createLiveData(SingleLiveEvent liveData) {
        // Callers assign the result back to their own field, so each channel is created once and
        // the same instance is returned on later calls.
        if (liveData == null) {
            liveData = new SingleLiveEvent<>();
        }
        return liveData;
    }

    /**
     * 获取 View 层 ui 改变数据的监听 liveData，这里主要有一些页面跳转通知、关闭页面通知以及基本 ui 元素变化监听
     */
    public UIChangeLiveData getUC() {
        if (mUIChangeLiveData == null) {
            mUIChangeLiveData = new UIChangeLiveData();
        }
        return mUIChangeLiveData;
    }

    /**
     * 将订阅交给 model 统一管理，实现 Consumer 接口
     */
    @Override
    public void accept(@NonNull Disposable disposable) throws Exception {
        // With a null model the disposable is not passed anywhere here.
        if (mModel != null) {
            mModel.addSubscribe(disposable);
        }
    }

    public void showRequestErrorEvent(Throwable throwable) {
        if (mUIChangeLiveData != null) {
            // The default text is the throwable's toString(). Only the types checked below are
            // replaced by localized strings; for example, an UnknownHostException becomes the
            // network-unavailable message.
            String errorStr = throwable.toString();
            if (throwable instanceof UnknownHostException) {
                errorStr = getApplication().getString(R.string.common_str_network_unavailable);
            } else if (throwable instanceof SocketTimeoutException) {
                errorStr = getApplication().getString(R.string.common_str_request_network_timeout);
            } else if (throwable instanceof retrofit2.HttpException) {
                retrofit2.HttpException httpException = (retrofit2.HttpException) throwable;
                // HTTP failures get a text chosen by status code in convertStatusCode.
                errorStr = convertStatusCode(getApplication(), httpException);
            } else if (throwable instanceof JsonParseException
                    || throwable instanceof ParseException
                    || throwable instanceof JSONException
                    || throwable instanceof JsonIOException) {
                errorStr = getApplication().getString(R.string.common_str_data_parsing_error);
            }
            // postValue allows calling from a background thread such as an Rx worker, and the
            // value is delivered to observers on the main thread.
            mUIChangeLiveData.showRequestErrorEvent.postValue(errorStr);
        }
    }

    public void showRequestErrorEvent(String errorStr) {
        if (mUIChangeLiveData != null) {
            mUIChangeLiveData.showRequestErrorEvent.postValue(errorStr);
        }
    }

    public void postStartActivityEvent(Class<?> aClass, Bundle bundle) {
        // The target class is stored under the CLASS key and the optional bundle under BUNDLE,
        // both from ParameterField.
        final Map<String, Object> params = new HashMap<>();
        params.put(ParameterField.CLASS, aClass);
        if (bundle != null) {
            params.put(ParameterField.BUNDLE, bundle);
        }
        // This method and the next two read mUIChangeLiveData and its channel fields without a
        // null check. So getUC() and the matching channel getter must have run before they are
        // called.
        mUIChangeLiveData.startActivityEvent.postValue(params);
    }

    public void postFinishActivityEvent() {
        mUIChangeLiveData.finishActivityEvent.call();
    }

    public void postOnBackPressedEvent() {
        mUIChangeLiveData.onBackPressedEvent.call();
    }

    public void postShowNoDataViewEvent(boolean show) {
        if (mUIChangeLiveData != null) {
            mUIChangeLiveData.showNoDataViewEvent.postValue(show);
        }
    }

    public void postShowNetWorkErrViewEvent(boolean show) {
        if (mUIChangeLiveData != null) {
            mUIChangeLiveData.showNetWorkErrViewEvent.postValue(show);
        }
    }

    public void postShowInitLoadViewEvent(boolean show) {
        if (mUIChangeLiveData != null) {
            mUIChangeLiveData.showInitLoadViewEvent.postValue(show);
        }
    }

    /**
     * 注意回收机制,防止内存泄漏
     */
    @CallSuper
    @Override
    public void onCleared() {
        // Calls super first, then the model's own cleanup; the model holds the subscriptions
        // collected through accept.
        super.onCleared();
        if (mModel != null) {
            HllLog.e("onCleared------");
            mModel.onCleared();
        }
    }

    /**
     * The lifecycle hooks are empty so that subclasses override only the ones they need.
     */
    @Override
    public void onAny(LifecycleOwner owner, Lifecycle.Event event) {
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onStop() {
    }

    /**
     * ui相关事件通知
     */
    public final class UIChangeLiveData extends SingleLiveEvent {
        /**
         * Each channel stays null until its getter runs.
         */
        private SingleLiveEvent<String> showRequestErrorEvent;//请求失败错误信息
        private SingleLiveEvent<Map<String, Object>> startActivityEvent;
        private SingleLiveEvent<Void> finishActivityEvent;
        private SingleLiveEvent<Void> onBackPressedEvent;
        private SingleLiveEvent<Boolean> showNoDataViewEvent;
        private SingleLiveEvent<Boolean> showNetWorkErrViewEvent;
        private SingleLiveEvent<Boolean> showInitLoadViewEvent;

        /**
         * 请求失败错误信息
         */
        public SingleLiveEvent<String> showRequestErrorEvent() {
            // As a non-static inner class, it can reuse the outer createLiveData. Each getter both
            // creates and stores its channel in one assignment.
            return showRequestErrorEvent = createLiveData(showRequestErrorEvent);
        }

        /**
         * 跳入新页面
         */
        public SingleLiveEvent<Map<String, Object>> getStartActivityEvent() {
            return startActivityEvent = createLiveData(startActivityEvent);
        }

        /**
         * 底部返回键
         */
        public SingleLiveEvent<Void> getOnBackPressedEvent() {
            return onBackPressedEvent = createLiveData(onBackPressedEvent);
        }

        /**
         * 关闭界面
         */
        public SingleLiveEvent<Void> getFinishActivityEvent() {
            return finishActivityEvent = createLiveData(finishActivityEvent);
        }

        //无数据视图显示状态
        public SingleLiveEvent<Boolean> getShowNoDataViewEvent() {
            return showNoDataViewEvent = createLiveData(showNoDataViewEvent);
        }

        //网络错误视图显示状态
        public SingleLiveEvent<Boolean> getShowNetWorkErrViewEvent() {
            return showNetWorkErrViewEvent = createLiveData(showNetWorkErrViewEvent);
        }

        //初始化加载视图显示状态
        public SingleLiveEvent<Boolean> getShowInitLoadViewEvent() {
            return showInitLoadViewEvent = createLiveData(showInitLoadViewEvent);
        }


    }

    private String convertStatusCode(Context context, retrofit2.HttpException httpException) {
        String msg;
        // Only 500, 404, 403 and 307 map to fixed strings. Any other code, for example 401,
        // returns the exception's own message().
        if (httpException.code() == 500) {
            msg = context.getString(R.string.common_str_server_error);
        } else if (httpException.code() == 404) {
            msg = context.getString(R.string.common_str_request_address_does_not_exist);
        } else if (httpException.code() == 403) {
            msg = context.getString(R.string.common_str_request_server_refuse);
        } else if (httpException.code() == 307) {
            msg = context.getString(R.string.common_str_request_redirect);
        } else {
            msg = httpException.message();
        }
        return msg;
    }

    public final static class ParameterField {
        /**
         * Map keys for the params that postStartActivityEvent builds.
         */
        public static String CLASS = "CLASS";
        public static String CANONICAL_NAME = "CANONICAL_NAME";
        public static String BUNDLE = "BUNDLE";
    }

}
