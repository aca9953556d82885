/*
 * Binds fourteen of NewLoginSetPsdActivity's view fields by id and clears them again on unbind.
 * The binding holds the activity only between these two steps. The one-argument constructor looks
 * views up in the window's decor view, so the layout must already be set. Each lookup throws if
 * its id is missing or the view is of another class. unbind works only once, and a second call
 * throws IllegalStateException.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife's binding of NewLoginSetPsdActivity's @BindView fields. findRequiredViewAsType fails at bind time if
 * the layout lacks a view or it has another type.
 */
public class NewLoginSetPsdActivity_ViewBinding implements Unbinder {
  /**
   * Null once unbound. This null is the check that rejects a second unbind.
   */
  private NewLoginSetPsdActivity target;

  @UiThread
  public NewLoginSetPsdActivity_ViewBinding(NewLoginSetPsdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginSetPsdActivity_ViewBinding(NewLoginSetPsdActivity target, View source) {
    // Stored before the lookups so that unbind can reach the activity later.
    this.target = target;
    target.iv_show1 = Utils.findRequiredViewAsType(source, R.id.iv_show1, "field 'iv_show1'", android.widget.ImageView.class);
    target.iv_show2 = Utils.findRequiredViewAsType(source, R.id.iv_show2, "field 'iv_show2'", android.widget.ImageView.class);
    // The field name tv_getcode differs from the id tv_get_code, and the id decides the lookup.
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_getcode'", android.widget.TextView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", android.widget.EditText.class);
    target.et_pass1 = Utils.findRequiredViewAsType(source, R.id.et_pass1, "field 'et_pass1'", android.widget.EditText.class);
    target.et_pass2 = Utils.findRequiredViewAsType(source, R.id.et_pass2, "field 'et_pass2'", android.widget.EditText.class);
    target.btn_commit = Utils.findRequiredViewAsType(source, R.id.btn_commit, "field 'btn_commit'", android.widget.Button.class);
    // clickBack is cast to FrameLayout, so its view in the layout must be a FrameLayout or a
    // subclass of one.
    target.clickBack = Utils.findRequiredViewAsType(source, R.id.clickBack, "field 'clickBack'", android.widget.FrameLayout.class);
    target.btn_ll_othernum = Utils.findRequiredViewAsType(source, R.id.btn_ll_othernum, "field 'btn_ll_othernum'", android.widget.LinearLayout.class);
    target.iv_clear1 = Utils.findRequiredViewAsType(source, R.id.iv_clear1, "field 'iv_clear1'", android.widget.ImageView.class);
    target.iv_clear2 = Utils.findRequiredViewAsType(source, R.id.iv_clear2, "field 'iv_clear2'", android.widget.ImageView.class);
    target.ll_learn_about = Utils.findRequiredViewAsType(source, R.id.ll_learn_about, "field 'll_learn_about'", android.widget.LinearLayout.class);
    target.telephone_delete = Utils.findRequiredViewAsType(source, R.id.telephone_delete, "field 'telephone_delete'", android.widget.ImageView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", android.widget.EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginSetPsdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call to unbind throws.
    this.target = null;

    // Every bound field is nulled so the activity keeps no references to its views after
    // unbinding.
    target.iv_show1 = null;
    target.iv_show2 = null;
    target.tv_getcode = null;
    target.et_code = null;
    target.et_pass1 = null;
    target.et_pass2 = null;
    target.btn_commit = null;
    target.clickBack = null;
    target.btn_ll_othernum = null;
    target.iv_clear1 = null;
    target.iv_clear2 = null;
    target.ll_learn_about = null;
    target.telephone_delete = null;
    target.et_phone = null;
  }
}
