/*
 * Looks up five views under a root view, stores them in CompileDivisionInfoActivity's fields and
 * clears the same fields in unbind; these writes need the fields to be non-private in this
 * package.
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
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

/**
 * Binds the five views of CompileDivisionInfoActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class CompileDivisionInfoActivity_ViewBinding implements Unbinder {
    /**
     * Non-null between construction and unbind; unbind sets it to null first, so a second call
     * finds null and throws.
     */
    public CompileDivisionInfoActivity target;

    @UiThread
    public CompileDivisionInfoActivity_ViewBinding(CompileDivisionInfoActivity target, View source) {
        this.target = target;
        target.mUpperDepartment = Utils.findRequiredViewAsType(source, R.id.tv_upper_department, "field 'mUpperDepartment'", TextView.class);
        target.mDepartmentManagement = Utils.findRequiredViewAsType(source, R.id.tv_department_management, "field 'mDepartmentManagement'", TextView.class);
        // The layout must hold a ContainsEmojiEditText under edt_department and a ViewLineOfLimit
        // under viewLimitDepart, or binding throws; the quoted field name goes into that error
        // message.
        target.mDepartment = Utils.findRequiredViewAsType(source, R.id.edt_department, "field 'mDepartment'", ContainsEmojiEditText.class);
        target.mSaveDivison = Utils.findRequiredViewAsType(source, R.id.btn_save_division, "field 'mSaveDivison'", Button.class);
        target.viewLimitDepart = Utils.findRequiredViewAsType(source, R.id.viewLimitDepart, "field 'viewLimitDepart'", ViewLineOfLimit.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Reading the field into a local before clearing it lets the views be nulled after the
        // binding has already let go of the activity.
        CompileDivisionInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mUpperDepartment = null;
        target.mDepartmentManagement = null;
        target.mDepartment = null;
        target.mSaveDivison = null;
        target.viewLimitDepart = null;
    }
}
