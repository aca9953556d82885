/*
 * Butterknife binding for the password screen: the constructor finds each required view by id
 * under the root view and assigns it to PassWordActivity's field, and unbind later nulls those
 * fields. The fields are usable only between the two calls, and unbind works once.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PassWordActivity_ViewBinding implements Unbinder {
  private PassWordActivity target;

  @UiThread
  public PassWordActivity_ViewBinding(PassWordActivity target) {
    // With no root given, views are looked up from the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PassWordActivity_ViewBinding(PassWordActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // quoted field name is used in that error.
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", Button.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'et_pass1'", EditText.class);
    target.et_pass2 = Utils.findRequiredViewAsType(source, R.id.et_pass2, "field 'et_pass2'", EditText.class);
    // The id is tv_get_code even though the field is tv_getcode.
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_getcode'", TextView.class);
    target.iv_show = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PassWordActivity target = this.target;
    // A second unbind throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes any later unbind fail the check above.
    this.target = null;

    target.btn_commit = null;
    target.et_phone = null;
    target.et_code = null;
    target.et_pass1 = null;
    target.et_pass2 = null;
    target.tv_getcode = null;
    target.iv_show = null;
  }
}
