/*
 * Binds eight ConsignDetailActivity fields, namely the confirm button, contact and address rows,
 * name, phone and floor inputs, the place text and the address icon, to views by id under a source
 * view. unbind nulls them all and may be called only once.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ConsignDetailActivity_ViewBinding implements Unbinder {
  private ConsignDetailActivity target;

  @UiThread
  public ConsignDetailActivity_ViewBinding(ConsignDetailActivity target) {
    // Starts the search at the window's decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ConsignDetailActivity_ViewBinding(ConsignDetailActivity target, View source) {
    this.target = target;

    // The field is spelled btnConfrim but binds the id btn_confirm.
    target.btnConfrim = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfrim'", Button.class);
    // layoutContact binds the id contact_layout; the names differ, so renaming either one means
    // changing this lookup.
    target.layoutContact = Utils.findRequiredViewAsType(source, R.id.contact_layout, "field 'layoutContact'", LinearLayout.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.edtFloor = Utils.findRequiredViewAsType(source, R.id.edt_floor, "field 'edtFloor'", EditText.class);
    target.tvPlace = Utils.findRequiredViewAsType(source, R.id.tv_place, "field 'tvPlace'", TextView.class);
    target.llayout_address = Utils.findRequiredViewAsType(source, R.id.llayout_address, "field 'llayout_address'", LinearLayout.class);
    // Any missing id or wrong view type among the eight views throws before the constructor
    // returns.
    target.ivAddress = Utils.findRequiredViewAsType(source, R.id.iv_address, "field 'ivAddress'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConsignDetailActivity target = this.target;
    // The second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All eight fields are nulled, so none of them keeps a view after unbinding.
    target.btnConfrim = null;
    target.layoutContact = null;
    target.edtName = null;
    target.edtPhone = null;
    target.edtFloor = null;
    target.tvPlace = null;
    target.llayout_address = null;
    target.ivAddress = null;
  }
}
