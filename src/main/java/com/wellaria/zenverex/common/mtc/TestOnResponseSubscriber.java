/*
 * Base RxJava observer for report-endpoint replies that turns both transport failures and non-zero
 * ret codes into onError(code, msg). A reply with ret 0 goes to the abstract onSuccess. The
 * subscription is registered in an optional CompositeDisposable so the owner can cancel it.
 * Subclasses implement onSuccess and may override onError(int, String), which by default only
 * logs.
 */
package com.wellaria.zenverex.common.mtc;

import android.util.Log;

import com.wellaria.zenverex.common.utils.NetworkInfoManager;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.io.IOException;

public abstract class TestOnResponseSubscriber implements Observer<TestReportResponse> {

    private static final String TAG = "TestOnResponseSubscriber";

    /**
     * Null when the no-argument constructor is used; subscriptions are then not tracked.
     */
    CompositeDisposable mCompositeDisposable;

    public TestOnResponseSubscriber() {

    }

    public TestOnResponseSubscriber(CompositeDisposable mCompositeDisposable) {
        this.mCompositeDisposable = mCompositeDisposable;
    }

    /**
     * Final so every failure is classified the same way. Offline gives 404 and an IOException
     * gives 406, both with the network message. Anything else gives 405 with the exception's own
     * message.
     */
    @Override
    public final void onError(Throwable t) {
        if(!NetworkInfoManager.getInstance().isConnected()){
            onError(404,"网络连接不可用，请稍后重试");
        }else if (t instanceof IOException) {
            onError(406,"网络连接不可用，请稍后重试");
        } else {
            onError(405,t.getMessage());
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // A composite that is already disposed is skipped, so the subscription is not added to it.
        if (disposable != null && mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.add(disposable);
        }
    }

    /**
     * The last reply seen by onNext, kept even when it led to an error.
     */
    TestReportResponse resultX;

    @Override
    public void onNext(TestReportResponse result) {
        resultX = result;

        try {
            // Only ret 0 counts as success; any other value is passed to onError with the server's
            // message.
            if (result.ret == 0) {
                onSuccess(result);
                return;
            }
            onError(result.ret,result.message);
        } catch (Exception e) {
            onError(e);
            Log.e(TAG,Log.getStackTraceString(e));
        }
    }

    /**
     * Default only logs; override to react to classified failures.
     */
    public void onError(int code,String msg) {
        Log.e(TAG,"onError ret:" + code + "msg:" + msg);
    }

    @Override
    public void onComplete() {

    }

    public abstract void onSuccess(TestReportResponse result);

}
