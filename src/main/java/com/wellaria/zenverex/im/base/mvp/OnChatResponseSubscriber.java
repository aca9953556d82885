/*
 * Observer for responses that wrap a single-object payload: onNext parses ret, calls onSuccess
 * only when ret is 0 and data is non-null, and otherwise stores msg and reports onError(ret, msg).
 * Throwables from the stream and unparseable ret values go to onError(Throwable), which turns them
 * into 404, 405 or 406. The subscription is added to a shared CompositeDisposable when one is
 * given and still open.
 */
package com.wellaria.zenverex.im.base.mvp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.wellaria.zenverex.im.bean.remotebean.BaseObjectResponse;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public abstract class OnChatResponseSubscriber<T> implements Observer<BaseObjectResponse<T>> {
    private static final String TAG = "OnChatResponseSubscriber";
    private String originalErrorMsg;
    private CompositeDisposable mCompositeDisposable;
    private BaseObjectResponse<T> resultX;

    public final String getOriginalErrorMsg() {
        return TextUtils.isEmpty(this.originalErrorMsg) ? "网络异常" : this.originalErrorMsg;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        if (disposable != null) {
            CompositeDisposable compositeDisposable = this.mCompositeDisposable;
            if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
                this.mCompositeDisposable.add(disposable);
            }
        }
    }

    public abstract void onError(int code, String msg);

    /**
     * Being offline takes precedence over the exception type: with no network the call reports 404
     * whatever e is. Online, an IOException gives 406 and anything else gives 405 with e's
     * message. onNetWorkError runs after 404 and 406 only.
     */
    @Override
    public final void onError(Throwable e) {
        this.originalErrorMsg = e.getMessage();
        if (!NetWorkUtils.IsNetWorkEnable(TUIKit.getAppContext())) {
            onError(404, "网络连接不可用，请稍后重试~");
            onNetWorkError();
        } else if (e instanceof IOException) {
            onError(406, "网络连接不可用，请稍后重试");
            onNetWorkError();
        } else {
            onError(405, e.getMessage());
        }
    }

    public OnChatResponseSubscriber(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    @SuppressLint({"LongLogTag"})
    public void onNext(BaseObjectResponse<T> baseObjectResponse) {
        this.resultX = baseObjectResponse;
        int parseInt;
        try {
            // A non-numeric ret throws here and is reported through onError(Throwable).
            parseInt = Integer.parseInt(baseObjectResponse.getRet());
        } catch (NumberFormatException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            onError(e);
            return;
        }
        try {
            // Reset so that a success leaves getOriginalErrorMsg on its default text. Examples:
            // ret "0" with data calls onSuccess; ret "0" with null data calls onError(0, msg); ret
            // "1001" calls onError(1001, msg).
            this.originalErrorMsg = "";
            if (parseInt == 0) {
                if (baseObjectResponse.getData() != null) {
                    onSuccess(baseObjectResponse.getData());
                } else {
                    this.originalErrorMsg = baseObjectResponse.getMsg();
                    onError(parseInt, baseObjectResponse.getMsg());
                }
            } else {
                this.originalErrorMsg = baseObjectResponse.getMsg();
                onError(parseInt, baseObjectResponse.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    public abstract void onSuccess(T data);

    public void onNetWorkError() {
    }

    public BaseObjectResponse<T> getResult() {
        return this.resultX;
    }

    @Override
    public void onComplete() {
    }
}
