package com.wellaria.zenverex.eclient.module_address.mvp.view;

import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.eclient.module_setting.mvp.view.MineMoudleBaseActivity;

/**
 * Base of the address module's screens (the place picker): like the company screens' base, the
 * module base activity of the settings screens, with its status bar text colour and vendor dark
 * mode flag, toolbar, title and exit animation.
 */
public abstract class AddressMoudleBaseActivity<P extends IPresenter> extends MineMoudleBaseActivity<P> {
}
