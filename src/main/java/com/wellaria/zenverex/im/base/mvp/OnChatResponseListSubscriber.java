/*
 * Observer for responses that wrap a list payload: it parses the ret code, routes success to
 * onSuccess and failures to onError(int, String), and tracks its subscription in a shared
 * CompositeDisposable. Transport errors from RxJava and malformed ret codes both pass through
 * onError(Throwable), which maps them to codes 404, 405 or 406. The message from the last failure
 * is kept for getOriginalErrorMsg, and the last raw response is kept for getResult.
 */
package com.wellaria.zenverex.im.base.mvp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Log;

import com.wellaria.zenverex.im.bean.remotebean.BaseArrayResponse;
import com.wellaria.zenverex.im.tuikit.TUIKit;
import com.wellaria.zenverex.im.utils.NetWorkUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;
import java.util.List;

public abstract class OnChatResponseListSubscriber<T> implements Observer<BaseArrayResponse<T>> {
    private static final String TAG = "OnChatResponseListSubscriber";
    private String originalErrorMsg;
    private CompositeDisposable mCompositeDisposable;
    private BaseArrayResponse<T> resultX;

    public OnChatResponseListSubscriber(CompositeDisposable compositeDisposable) {
        this.mCompositeDisposable = compositeDisposable;
    }

    /**
     * Returns a fixed default text when no message is stored. That includes the state after a
     * success, because onNext resets the message to empty.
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

    /**
     * The network check comes first, so any error while offline is reported as 404 even if it is
     * not an IOException; onNetWorkError follows only the 404 and 406 cases. Example: online with
     * a ret parse failure gives 405 with the exception's own message.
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

    @Override
    @SuppressLint({"LongLogTag"})
    public void onNext(BaseArrayResponse<T> baseArrayResponse) {
        this.resultX = baseArrayResponse;
        int parseInt;
        try {
            // ret must be a numeric string. Anything else throws and is reported through
            // onError(Throwable).
            parseInt = Integer.parseInt(baseArrayResponse.getRet());
        } catch (NumberFormatException e) {
            Log.e(TAG, Log.getStackTraceString(e));
            onError(e);
            return;
        }
        // This try also wraps the subclass callbacks, so an exception from onSuccess or
        // onError(int, String) is logged here and does not reach RxJava.
        try {
            this.originalErrorMsg = "";
            if (parseInt == 0) {
                if (baseArrayResponse.getData() != null) {
                    onSuccess(baseArrayResponse.getData());
                } else {
                    this.originalErrorMsg = baseArrayResponse.getMsg();
                    onError(parseInt, baseArrayResponse.getMsg());
                }
            } else {
                this.originalErrorMsg = baseArrayResponse.getMsg();
                onError(parseInt, baseArrayResponse.getMsg());
            }
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
        }
    }

    public abstract void onSuccess(List<T> data);

    public void onNetWorkError() {
    }

    public BaseArrayResponse<T> getResult() {
        return this.resultX;
    }

    @Override
    public void onComplete() {
    }
}
