/*
 * Observer for raw results with no ret envelope: each value is stored and passed straight to
 * onSuccess, and onError(Throwable) turns stream errors into codes 404, 405 or 406. The
 * subscription is tracked in a shared CompositeDisposable when one is given and still open.
 */
package com.wellaria.zenverex.im.base.mvp;

import android.text.TextUtils;

import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public abstract class OnChatSubscriber<T> implements Observer<T> {
    private static final String TAG = "OnChatObjectSubscriber";
    private String originalErrorMsg;
    private CompositeDisposable mCompositeDisposable;
    private T resultX;

    /**
     * Here originalErrorMsg is set only from a Throwable, so this returns the last error's
     * message, or the default text when that message is null or empty.
     */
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

    public OnChatSubscriber(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    /**
     * The value is not checked, and an exception thrown by onSuccess is not caught here.
     */
    @Override
    public void onNext(T result) {
        this.resultX = result;
        onSuccess(result);
    }

    public abstract void onSuccess(T data);

    public void onNetWorkError() {
    }

    public T getResult() {
        return this.resultX;
    }

    @Override
    public void onComplete() {
    }
}
