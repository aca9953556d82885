package com.wellaria.zenverex.eclient.main.mvp.view.second;

import com.wellaria.zenverex.common.base.BaseActivity;
import com.wellaria.zenverex.common.mvp.IPresenter;

/**
 * The launch screen's base. It is the common BaseActivity under a second name: the presenter that
 * Base2ActivityInjector hands in is BaseActivity's mPresenter.
 */
public abstract class Base2Activity<P extends IPresenter> extends BaseActivity<P> {
}
