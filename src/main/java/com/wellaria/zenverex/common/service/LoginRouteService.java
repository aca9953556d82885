/*
 * ARouter provider interface for starting a login flow from a context and a bundle, using a
 * progress dialog that the caller supplies.
 */
package com.wellaria.zenverex.common.service;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.wellaria.zenverex.common.ui.dialog.HllLibProgressDialog;

@SuppressWarnings("unused")
public interface LoginRouteService extends IProvider {

    //一键登录
    void oneKeyLogin(Context context, Bundle bundle, HllLibProgressDialog loadingDialog);

}
