package com.wellaria.zenverex.eclient.module_distribution.orderdetail;

import android.app.Activity;

import com.wellaria.zenverex.common.mvp.IPresenter;
import com.wellaria.zenverex.common.mvvm.BaseMvvmActivity;
import com.wellaria.zenverex.eclient.module_order.mvp.view.OrderMoudleBaseActivity;

/**
 * Written for the build from its caller (DistributionOrderDetailActivity): the base of the
 * distribution order screens, the order module's base activity (its toolbar, title, transparent
 * status bar, exit animation and the map's order reports), with the status bar colour that the
 * detail sets while its dialogs cover the page.
 */
public abstract class DistributionOrderModuleBaseActivity<P extends IPresenter> extends OrderMoudleBaseActivity<P> {

    public static void setWindowStatusBarColor(Activity activity, int colorResId) {
        BaseMvvmActivity.setWindowStatusBarColor(activity, colorResId);
    }
}
