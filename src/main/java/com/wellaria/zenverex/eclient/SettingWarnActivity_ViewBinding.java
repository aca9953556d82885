/*
 * Butterknife binding for the warning setting: it stores the amount, phone and mail inputs and the
 * confirm button in SettingWarnActivity's fields, and unbind nulls them. Each view is required and
 * type-checked.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingWarnActivity_ViewBinding implements Unbinder {
  private SettingWarnActivity target;

  @UiThread
  public SettingWarnActivity_ViewBinding(SettingWarnActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingWarnActivity_ViewBinding(SettingWarnActivity target, View source) {
    this.target = target;

    // The amount, phone and mail fields are all plain EditText, and each id matches its field
    // name.
    target.et_warn_money = Utils.findRequiredViewAsType(source, R.id.et_warn_money, "field 'et_warn_money'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_mail = Utils.findRequiredViewAsType(source, R.id.et_mail, "field 'et_mail'", EditText.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingWarnActivity target = this.target;
    // Once the target is cleared, any further unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_warn_money = null;
    target.et_phone = null;
    target.et_mail = null;
    target.btn_confirm = null;
  }
}
