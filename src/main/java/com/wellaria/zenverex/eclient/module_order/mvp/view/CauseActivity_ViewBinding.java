/*
 * Wires CauseActivity's view fields from the inflated layout and clears them again. The
 * constructor finds each id under source and casts it to the field's type. If a view is missing or
 * has another type, it throws an IllegalStateException that names the field. unbind then nulls
 * every field, once only.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.eclient.module_order.R;

/**
 * ButterKnife's binding for CauseActivity's @BindView fields (its numbers are the ids btn_confirm,
 * et_input, remark_list, must_content, must_labels, must_select, must_switch, must_title,
 * option_title and out_num of the order module).
 */
public class CauseActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while the views are bound; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  public CauseActivity target;

  @UiThread
  public CauseActivity_ViewBinding(CauseActivity target, View source) {
    this.target = target;
    target.btnConfirm = Utils.findRequiredViewAsType(source, ViewIds.btn_confirm, "field 'btnConfirm'", Button.class);
    target.etInput = Utils.findRequiredViewAsType(source, ViewIds.et_input, "field 'etInput'", EditText.class);
    target.causeList = Utils.findRequiredViewAsType(source, ViewIds.remark_list, "field 'causeList'", ListView.class);
    target.mustLabels = Utils.findRequiredViewAsType(source, ViewIds.must_labels, "field 'mustLabels'", LabelsView.class);
    target.mustSelect = Utils.findRequiredViewAsType(source, ViewIds.must_select, "field 'mustSelect'", TextView.class);
    // mustContent is looked up without a cast, so any View type in the layout satisfies it.
    target.mustContent = Utils.findRequiredView(source, ViewIds.must_content, "field 'mustContent'");
    target.mustTitle = Utils.findRequiredViewAsType(source, ViewIds.must_title, "field 'mustTitle'", TextView.class);
    target.mustSwitch = Utils.findRequiredViewAsType(source, ViewIds.must_switch, "field 'mustSwitch'", TextView.class);
    // This id alone comes from the module's R.id rather than ViewIds, so renaming it there affects
    // only this field.
    target.optionTitle = Utils.findRequiredViewAsType(source, R.id.option_title, "field 'optionTitle'", TextView.class);
    target.out_num = Utils.findRequiredViewAsType(source, ViewIds.out_num, "field 'out_num'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CauseActivity target = this.target;
    // A second call throws here instead of doing nothing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even an unbind that stops partway marks the binding as used.
    this.target = null;

    // Dropping these references means the activity no longer holds its views after unbinding.
    target.btnConfirm = null;
    target.etInput = null;
    target.causeList = null;
    target.mustLabels = null;
    target.mustSelect = null;
    target.mustContent = null;
    target.mustTitle = null;
    target.mustSwitch = null;
    target.optionTitle = null;
    target.out_num = null;
  }
}
