/*
 * Every constructor calls onStart, so useEventBus is read before a subclass's own fields are set,
 * and an override has to answer without them.
 */
package com.wellaria.zenverex.common.mvp;

import org.simple.eventbus.EventBus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the model and the view, the subscriptions made through addDispose, and the EventBus
 * registration that useEventBus asks for. onDestroy undoes all three.
 */
public class BasePresenter<M extends IModel, V extends IView> implements IPresenter {
    protected final String TAG = this.getClass().getSimpleName();
    protected CompositeDisposable mCompositeDisposable;
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter(V rootView) {
        this.mRootView = rootView;
        onStart();
    }

    public BasePresenter() {
        onStart();
    }

    @Override
    public void onStart() {
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Unregisters under the same test as onStart, so useEventBus must give the same answer
        // both times.
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        // Subscriptions are cleared before the model is destroyed and the references dropped; a
        // later addDispose would start a new container, because the field is null afterwards.
        unDispose();
        if (mModel != null) {
            mModel.onDestroy();
        }
        this.mModel = null;
        this.mRootView = null;
        this.mCompositeDisposable = null;
    }

    public boolean useEventBus() {
        return true;
    }

    public void addDispose(Disposable disposable) {
        // Made on first use, so a presenter that never subscribes holds no container.
        if (mCompositeDisposable == null) {
            mCompositeDisposable = new CompositeDisposable();
        }
        mCompositeDisposable.add(disposable);
    }

    public void unDispose() {
        if (mCompositeDisposable != null) {
            // clear disposes each held subscription but leaves the container usable for new ones.
            mCompositeDisposable.clear();
        }
    }
}
