package com.wellaria.zenverex.common.mvvm.model;

import android.app.Application;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/** Base of the MVVM models: holds the Application and the model's running requests. */
public class BaseModel {

    protected Application mApplication;
    private CompositeDisposable mCompositeDisposable;

    public BaseModel(Application application) {
        this.mApplication = application;
    }

    public BaseModel() {
    }

    /** Keeps a request so that onCleared() can cancel it. */
    public void addSubscribe(Disposable disposable) {
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    /** Cancels every request still running; called when the ViewModel is cleared. */
    public void onCleared() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
