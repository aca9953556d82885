/*
 * Connects AddExtraCostActivity's view fields to views found by id inside a source view, and
 * clears them again on unbind. The constructor fills eleven fields in one pass. unbind nulls the
 * same eleven fields and drops the target, so a binding can be unbound only once.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ViewIds;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.upload.HllDesignUpload;

public class AddExtraCostActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and a null value afterwards marks the binding as
   * cleared.
   */
  public AddExtraCostActivity target;

  @UiThread
  public AddExtraCostActivity_ViewBinding(AddExtraCostActivity target, View source) {
    AppMethodBeat.i(4580677);
    this.target = target;

    // Each lookup throws if no view with that id exists or if the view is not of the given class,
    // and the quoted text names the field in that error. A missing view therefore stops the
    // constructor part way, with the earlier fields already set.
    target.tv_unpaid_tax = Utils.findRequiredViewAsType(source, ViewIds.tv_unpaid_tax, "field 'tv_unpaid_tax'", TextView.class);
    target.tv_unpaid_total = Utils.findRequiredViewAsType(source, ViewIds.tv_unpaid_total, "field 'tv_unpaid_total'", TextView.class);
    target.ll_unpaid_addrs = Utils.findRequiredViewAsType(source, ViewIds.ll_unpaid_addrs, "field 'll_unpaid_addrs'", LinearLayout.class);
    target.ll_add_extra = Utils.findRequiredViewAsType(source, ViewIds.ll_add_extra, "field 'll_add_extra'", LinearLayout.class);
    target.ll_add_extra_cost = Utils.findRequiredViewAsType(source, ViewIds.ll_add_extra_cost, "field 'll_add_extra_cost'", LinearLayout.class);
    target.et_input_money = Utils.findRequiredViewAsType(source, ViewIds.et_input_money, "field 'et_input_money'", EditText.class);
    target.et_input_cause = Utils.findRequiredViewAsType(source, ViewIds.et_input_cause, "field 'et_input_cause'", EditText.class);
    target.out_num = Utils.findRequiredViewAsType(source, ViewIds.out_num, "field 'out_num'", TextView.class);
    target.out_num_tips = Utils.findRequiredViewAsType(source, ViewIds.out_num_tips, "field 'out_num_tips'", TextView.class);
    target.hll_upload_image = Utils.findRequiredViewAsType(source, ViewIds.hll_upload_image, "field 'hll_upload_image'", HllDesignUpload.class);
    target.hll_btn_extra_confirm = Utils.findRequiredViewAsType(source, ViewIds.hll_btn_extra_confirm, "field 'hll_btn_extra_confirm'", HllDesignButton.class);
    AppMethodBeat.o(4580677);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(4838886);
    AddExtraCostActivity target = this.target;
    if (target == null) {
      IllegalStateException exception = new IllegalStateException("Bindings already cleared.");
      // Closes the timing pair before throwing, which keeps i and o balanced on this exit path.
      AppMethodBeat.o(4838886);
      throw exception;
    }
    // The target is cleared before the fields, so a second unbind hits the check above and throws.
    this.target = null;

    // Nulling these fields lets the activity drop its references to the views after unbind.
    target.tv_unpaid_tax = null;
    target.tv_unpaid_total = null;
    target.ll_unpaid_addrs = null;
    target.ll_add_extra = null;
    target.ll_add_extra_cost = null;
    target.et_input_money = null;
    target.et_input_cause = null;
    target.out_num = null;
    target.out_num_tips = null;
    target.hll_upload_image = null;
    target.hll_btn_extra_confirm = null;
    AppMethodBeat.o(4838886);
  }
}
