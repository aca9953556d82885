package com.wellaria.zenverex.common.mvvm.view;

import android.content.Context;

/**
 * What an MVVM page (BaseActivity, BaseFragmentForMvvm) offers: its setup steps and the loading,
 * network-error and no-data states.
 */
public interface IBaseView {
    void initView();

    void initListener();

    void initData();

    void finishActivity();

    void showInitLoadView(boolean isShowInitLoad);

    void showNetWorkErrView(boolean isShowNetWorkErr);

    void showNoDataView(boolean isShowNoData);

    Context getContext();
}
