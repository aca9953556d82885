/*
 * Looks up MyAccountActivity's views by their ViewIds ids under a root view, casts each to its
 * declared type and writes it into the activity's field; unbind reverses this. Construction must
 * come first, because unbind works only through the target reference that the constructor stores,
 * and unbind leaves it null.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import app.resource3.ViewIds;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the five views of MyAccountActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class MyAccountActivity_ViewBinding implements Unbinder {
    public MyAccountActivity target;

    @UiThread
    public MyAccountActivity_ViewBinding(MyAccountActivity target, View source) {
        this.target = target;
        // Each lookup throws IllegalStateException, whose message names the quoted field, if the
        // id is absent or the view has another class; fields set on earlier lines stay assigned
        // when a later lookup fails.
        target.ll_my_phone = Utils.findRequiredViewAsType(source, ViewIds.ll_my_phone, "field 'll_my_phone'", LinearLayout.class);
        target.ll_change_password = Utils.findRequiredViewAsType(source, ViewIds.ll_change_password, "field 'll_change_password'", LinearLayout.class);
        target.ll_account_bind_manager = Utils.findRequiredViewAsType(source, ViewIds.ll_account_bind_manager, "field 'll_account_bind_manager'", LinearLayout.class);
        target.ll_close_an_account = Utils.findRequiredViewAsType(source, ViewIds.ll_close_an_account, "field 'll_close_an_account'", LinearLayout.class);
        target.tv_phone = Utils.findRequiredViewAsType(source, ViewIds.tv_phone, "field 'tv_phone'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MyAccountActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ll_my_phone = null;
        target.ll_change_password = null;
        target.ll_account_bind_manager = null;
        target.ll_close_an_account = null;
        target.tv_phone = null;
    }
}
