/*
 * Binds ComplainCostAcaptivity's input box, cost text and confirm button to views by id under a
 * source view; unbind nulls all three fields.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ComplainCostAcaptivity_ViewBinding implements Unbinder {
  private ComplainCostAcaptivity target;

  @UiThread
  public ComplainCostAcaptivity_ViewBinding(ComplainCostAcaptivity target) {
    // Searches the whole window, starting from the decor view, so it only works once the layout is
    // in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComplainCostAcaptivity_ViewBinding(ComplainCostAcaptivity target, View source) {
    this.target = target;

    // Each lookup throws, naming its field, if its id is missing or has the wrong view type.
    target.et_input = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'et_input'", EditText.class);
    target.tv_cost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tv_cost'", TextView.class);
    target.btn_confirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btn_confirm'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComplainCostAcaptivity target = this.target;
    // Only the first unbind succeeds; after it target is null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_input = null;
    target.tv_cost = null;
    target.btn_confirm = null;
  }
}
