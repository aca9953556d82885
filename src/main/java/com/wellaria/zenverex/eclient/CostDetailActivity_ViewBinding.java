/*
 * Binds CostDetailActivity's price text field to its view by id under a source view, and clears it
 * on unbind.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CostDetailActivity_ViewBinding implements Unbinder {
  private CostDetailActivity target;

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target) {
    // Searches from the window's decor view, which needs the layout to be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CostDetailActivity_ViewBinding(CostDetailActivity target, View source) {
    this.target = target;

    // priceTip binds the id tv_cost_detail, which must be a TextView.
    target.priceTip = Utils.findRequiredViewAsType(source, R.id.tv_cost_detail, "field 'priceTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CostDetailActivity target = this.target;
    // Throws if the binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.priceTip = null;
  }
}
