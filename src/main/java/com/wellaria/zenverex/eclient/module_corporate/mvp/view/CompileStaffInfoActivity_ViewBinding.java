/*
 * Resolves views under a given root, writes them into CompileStaffInfoActivity's fields, and
 * unbind writes null into the same fields. The two lists must stay in step, or a view left out of
 * unbind stays referenced after the screen is done.
 */
package com.wellaria.zenverex.eclient.module_corporate.mvp.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

/**
 * Binds the fourteen views of CompileStaffInfoActivity (its @BindView fields). unbind releases them and may run only once.
 */
public class CompileStaffInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; once it is null, the binding is spent.
     */
    public CompileStaffInfoActivity target;

    /**
     * Annotated for the UI thread because it reads the view hierarchy; source is the root under
     * which every id is looked up.
     */
    @UiThread
    public CompileStaffInfoActivity_ViewBinding(CompileStaffInfoActivity target, View source) {
        this.target = target;
        // Each call throws if its id is absent from source or the view is not of the listed class;
        // for example, edt_compile_staff_name must be a ContainsEmojiEditText.
        target.mCity = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_city, "field 'mCity'", EditText.class);
        target.mDepartment = Utils.findRequiredViewAsType(source, R.id.tv_compile_staff_department, "field 'mDepartment'", TextView.class);
        target.mEmall = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_emall, "field 'mEmall'", EditText.class);
        target.mEmptyPhoneHint = Utils.findRequiredViewAsType(source, R.id.tv_empty_staff_phone_hint, "field 'mEmptyPhoneHint'", TextView.class);
        target.mJobNumber = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_job_number, "field 'mJobNumber'", ContainsEmojiEditText.class);
        target.mName = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_name, "field 'mName'", ContainsEmojiEditText.class);
        target.mPhone = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_phone, "field 'mPhone'", EditText.class);
        target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
        target.ll_department = Utils.findRequiredViewAsType(source, R.id.ll_department, "field 'll_department'", LinearLayout.class);
        // viewLimitUnitPrice and viewLimitMonthly use the custom ViewLineOfLimit type from this
        // package, so those ids must name that view in the layout.
        target.viewLimitUnitPrice = Utils.findRequiredViewAsType(source, R.id.viewLimitUnitPrice, "field 'viewLimitUnitPrice'", ViewLineOfLimit.class);
        target.viewLimitMonthly = Utils.findRequiredViewAsType(source, R.id.viewLimitMonthly, "field 'viewLimitMonthly'", ViewLineOfLimit.class);
        target.mSaveStaff = Utils.findRequiredViewAsType(source, R.id.btn_save_staff, "field 'mSaveStaff'", Button.class);
        target.tv_limit_prompt = Utils.findRequiredViewAsType(source, R.id.tv_limit_prompt, "field 'tv_limit_prompt'", TextView.class);
        target.ll_staff_setting = Utils.findRequiredViewAsType(source, R.id.ll_staff_setting, "field 'll_staff_setting'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CompileStaffInfoActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the fields, so a second unbind throws IllegalStateException instead of
        // running again.
        this.target = null;

        target.mCity = null;
        target.mDepartment = null;
        target.mEmall = null;
        target.mEmptyPhoneHint = null;
        target.mJobNumber = null;
        target.mName = null;
        target.mPhone = null;
        target.contact_layout = null;
        target.ll_department = null;
        target.viewLimitUnitPrice = null;
        target.viewLimitMonthly = null;
        target.mSaveStaff = null;
        target.tv_limit_prompt = null;
        target.ll_staff_setting = null;
    }
}
