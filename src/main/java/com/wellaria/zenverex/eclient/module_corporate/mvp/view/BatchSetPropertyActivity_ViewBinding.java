/*
 * Copies four views from a root view into BatchSetPropertyActivity's fields at construction and
 * nulls them in unbind; this class writes those fields directly, so they must stay non-private in
 * the same package.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * Binds the four views of BatchSetPropertyActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class BatchSetPropertyActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; once it is null, a second unbind throws.
     */
    public BatchSetPropertyActivity target;

    @UiThread
    public BatchSetPropertyActivity_ViewBinding(BatchSetPropertyActivity target, View source) {
        this.target = target;
        // Each lookup throws at bind time if the id is missing or names a view of another type, so
        // the layout and this class must change together.
        target.mDepartment = Utils.findRequiredViewAsType(source, R.id.tv_select_department, "field 'mDepartment'", TextView.class);
        target.viewLimitMonthly = Utils.findRequiredViewAsType(source, R.id.viewLimitMonthly, "field 'viewLimitMonthly'", ViewLineOfLimit.class);
        target.viewLimitUnitPrice = Utils.findRequiredViewAsType(source, R.id.viewLimitUnitPrice, "field 'viewLimitUnitPrice'", ViewLineOfLimit.class);
        target.mSave = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'mSave'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BatchSetPropertyActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mDepartment = null;
        target.viewLimitMonthly = null;
        target.viewLimitUnitPrice = null;
        target.mSave = null;
    }
}
