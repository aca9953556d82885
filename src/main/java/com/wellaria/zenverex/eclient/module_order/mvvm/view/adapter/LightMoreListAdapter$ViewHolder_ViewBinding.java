/*
 * ButterKnife binding for the list row's view holder. The constructor looks up five required child
 * views in the row view and stores them in the holder's fields, keeping a reference to the holder.
 * `unbind` nulls those fields and the reference, and a second call fails. Each method is wrapped
 * in a matching `AppMethodBeat.i`/`o` pair with its own id.
 */
package com.wellaria.zenverex.eclient.module_order.mvvm.view.adapter;

import app.resources.ViewIds;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LightMoreListAdapter$ViewHolder_ViewBinding implements Unbinder {
  public LightMoreListAdapter.ViewHolder target;

  @UiThread
  public LightMoreListAdapter$ViewHolder_ViewBinding(LightMoreListAdapter.ViewHolder target,
      View source) {
    AppMethodBeat.i(4507485);
    this.target = target;

    // Each lookup is required, so if the row layout lacks the id, or the view has a different
    // type, binding fails with an exception naming the field.
    target.electron_receipt_cl = Utils.findRequiredViewAsType(source, ViewIds.electron_receipt_cl, "field 'electron_receipt_cl'", ConstraintLayout.class);
    target.light_more_cb = Utils.findRequiredViewAsType(source, ViewIds.light_more_cb, "field 'light_more_cb'", CheckBox.class);
    target.light_more_title = Utils.findRequiredViewAsType(source, ViewIds.light_more_title, "field 'light_more_title'", TextView.class);
    target.light_more_tips = Utils.findRequiredViewAsType(source, ViewIds.light_more_tips, "field 'light_more_tips'", TextView.class);
    target.placeholder = Utils.findRequiredViewAsType(source, ViewIds.placeholder, "field 'placeholder'", TextView.class);
    AppMethodBeat.o(4507485);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppMethodBeat.i(1899793922);
    LightMoreListAdapter.ViewHolder target = this.target;
    if (target == null) {
      // The closing `o` call comes before the throw so the timing pair stays balanced even on this
      // error path.
      AppMethodBeat.o(1899793922);
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The reference is cleared before the fields, so a repeated `unbind` hits the null check above
    // instead of running twice.
    this.target = null;

    target.electron_receipt_cl = null;
    target.light_more_cb = null;
    target.light_more_title = null;
    target.light_more_tips = null;
    target.placeholder = null;
    AppMethodBeat.o(1899793922);
  }
}
