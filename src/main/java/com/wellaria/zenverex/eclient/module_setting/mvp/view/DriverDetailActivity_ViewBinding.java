/*
 * Attaches DriverDetailActivity's ListView field to the view with id list_driver_info under a root
 * view the caller passes, and clears it in unbind; the two methods share only the target
 * reference, which also tells unbind whether the binding is still live.
 */
package com.wellaria.zenverex.eclient.module_setting.mvp.view;

import android.view.View;
import android.widget.ListView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * Binds the list of DriverDetailActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class DriverDetailActivity_ViewBinding implements Unbinder {
    public DriverDetailActivity target;

    @UiThread
    public DriverDetailActivity_ViewBinding(DriverDetailActivity target, View source) {
        this.target = target;
        // Throws IllegalStateException naming listDriverInfo if the id is missing under source or
        // the view found there is not a ListView.
        target.listDriverInfo = Utils.findRequiredViewAsType(source, R.id.list_driver_info, "field 'listDriverInfo'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DriverDetailActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.listDriverInfo = null;
    }
}
