/*
 * Binds DriverDetailActivity's driver-info list to its view by id under a source view; unbind
 * clears it.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.ListView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class DriverDetailActivity_ViewBinding implements Unbinder {
  private DriverDetailActivity target;

  @UiThread
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target) {
    // The whole window is searched from its decor view, so the layout must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DriverDetailActivity_ViewBinding(DriverDetailActivity target, View source) {
    this.target = target;

    // Throws, naming the field, if list_driver_info is missing or is not a ListView.
    target.listDriverInfo = Utils.findRequiredViewAsType(source, R.id.list_driver_info, "field 'listDriverInfo'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DriverDetailActivity target = this.target;
    // Only one unbind is allowed; the second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listDriverInfo = null;
  }
}
