package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MineMoudleBaseActivity;

/**
 * Base of the company-management screens (staff, departments, wallet): the module base activity of
 * the settings screens, with its toolbar, title, menu, status bar and exit animation.
 */
public abstract class CorporateMoudleBaseActivity<P extends IPresenter> extends MineMoudleBaseActivity<P> {
}
