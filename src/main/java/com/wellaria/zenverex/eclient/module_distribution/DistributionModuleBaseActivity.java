package com.wellaria.zenverex.eclient.module_distribution;

import com.wellaria.zenverex.common.mvvm.BaseActivity;

/**
 * Written for the build from its callers (CooperativeRouteDetailActivity): the base of the
 * distribution screens without a presenter, the common BaseActivity with its toolbar, content,
 * loading and no-data views; such a screen sets its title through getTootBarTitle and loads in
 * initData, so the title and view hooks are empty here.
 */
public abstract class DistributionModuleBaseActivity extends BaseActivity {

    @Override
    public void setTitleView() {
    }

    @Override
    public void initView() {
    }
}
