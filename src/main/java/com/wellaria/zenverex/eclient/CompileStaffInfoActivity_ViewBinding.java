/*
 * Binds the staff-editing activity's views from a source View into the target's fields, and clears
 * those fields again on unbind. The constructor must run before any bound field is read. After the
 * first unbind, a second call throws.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

public class CompileStaffInfoActivity_ViewBinding<T extends CompileStaffInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompileStaffInfoActivity_ViewBinding(T target, View source) {
    // The target is kept so that unbind can null the fields of this same instance later.
    this.target = target;

    // ButterKnife's findRequiredViewAsType throws if the id is missing from the layout or the view
    // has another type. The quoted field name appears in that error message.
    target.contact_layout = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'contact_layout'", LinearLayout.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_name, "field 'mName'", ContainsEmojiEditText.class);
    target.mPhone = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_phone, "field 'mPhone'", EditText.class);
    target.mJobNumber = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_job_number, "field 'mJobNumber'", ContainsEmojiEditText.class);
    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.tv_compile_staff_department, "field 'mDepartment'", TextView.class);
    target.mEmall = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_emall, "field 'mEmall'", EditText.class);
    target.mCity = Utils.findRequiredViewAsType(source, R.id.edt_compile_staff_city, "field 'mCity'", EditText.class);
    target.mDelStaff = Utils.findRequiredViewAsType(source, R.id.tv_del_staff, "field 'mDelStaff'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind has already run, so repeating the call fails loudly instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.contact_layout = null;
    target.mName = null;
    target.mPhone = null;
    target.mJobNumber = null;
    target.mDepartment = null;
    target.mEmall = null;
    target.mCity = null;
    target.mDelStaff = null;

    // Dropping the reference marks the binding as cleared and stops it from holding on to the
    // activity.
    this.target = null;
  }
}
