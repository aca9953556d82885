/*
 * Butterknife binding for the deduction-sorting setting: it stores the radio group and save button
 * in the activity's fields and nulls them in unbind, which may run only once.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SettingDeductionSortingActivity_ViewBinding implements Unbinder {
  private SettingDeductionSortingActivity target;

  @UiThread
  public SettingDeductionSortingActivity_ViewBinding(SettingDeductionSortingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingDeductionSortingActivity_ViewBinding(SettingDeductionSortingActivity target, View source) {
    this.target = target;

    // The radio group must exist under this id, or binding throws before the activity can read a
    // selection.
    target.radio_sort = Utils.findRequiredViewAsType(source, R.id.radio_sort, "field 'radio_sort'", RadioGroup.class);
    target.btn_save = Utils.findRequiredViewAsType(source, R.id.btn_save, "field 'btn_save'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingDeductionSortingActivity target = this.target;
    // A repeated unbind throws instead of nulling twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radio_sort = null;
    target.btn_save = null;
  }
}
