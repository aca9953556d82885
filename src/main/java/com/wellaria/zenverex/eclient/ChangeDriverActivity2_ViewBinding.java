/*
 * Binds ChangeDriverActivity2's radio group and confirm button to the views with those ids under a
 * source view; unbind nulls both fields.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ChangeDriverActivity2_ViewBinding implements Unbinder {
  private ChangeDriverActivity2 target;

  @UiThread
  public ChangeDriverActivity2_ViewBinding(ChangeDriverActivity2 target) {
    // Defaults the source to the window's decor view, which covers the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeDriverActivity2_ViewBinding(ChangeDriverActivity2 target, View source) {
    this.target = target;

    // Throws, naming the field, when radioGroup is absent or is not a RadioGroup.
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeDriverActivity2 target = this.target;
    // Unbinding twice throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioGroup = null;
    target.btnConfirm = null;
  }
}
