/*
 * Binds nineteen LoginActivity fields to views found under a root view and clears them all again
 * in unbind. One constructor uses the window's decor view as that root. The other takes any root
 * view, which it searches for every id in the order written. Binding and unbinding happen once per
 * object: after unbind, the target reference is null and a second unbind throws.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.view;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife's binding of LoginActivity's @BindView fields. findRequiredViewAsType fails at bind time if
 * the layout lacks a view or it has another type.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from binding until unbind; null here means the bindings are already
   * cleared.
   */
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // The decor view is the window's root, so each id is searched in the whole content of the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    // Stored first so that unbind can reach the activity even if a later lookup throws.
    this.target = target;
    // The quoted "field '...'" text names the field in the lookup's error message, which helps
    // when a layout change breaks binding.
    target.bg_login_rl = Utils.findRequiredViewAsType(source, R.id.bg_login_rl, "field 'bg_login_rl'", android.widget.RelativeLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", android.widget.FrameLayout.class);
    target.login_verification_code = Utils.findRequiredViewAsType(source, R.id.login_verification_code, "field 'login_verification_code'", android.widget.TextView.class);
    // The field name differs from its id: iv_show_pass is bound to login_password_hidden.
    target.iv_show_pass = Utils.findRequiredViewAsType(source, R.id.login_password_hidden, "field 'iv_show_pass'", android.widget.ImageView.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", android.widget.ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", android.widget.ImageView.class);
    // tv_getcode is bound to the id login_get_verification_code.
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.login_get_verification_code, "field 'tv_getcode'", android.widget.TextView.class);
    // login_password is bound as a TextView, while the password input itself is et_pass, an
    // EditText.
    target.login_password = Utils.findRequiredViewAsType(source, R.id.login_password, "field 'login_password'", android.widget.TextView.class);
    // btn_login is bound to the id login_login.
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.login_login, "field 'btn_login'", android.widget.Button.class);
    target.tv_forget_pass = Utils.findRequiredViewAsType(source, R.id.tv_forget_pass, "field 'tv_forget_pass'", android.widget.TextView.class);
    target.tv_register_agreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tv_register_agreement'", android.widget.TextView.class);
    target.tv_learn_about = Utils.findRequiredViewAsType(source, R.id.tv_learn_about, "field 'tv_learn_about'", android.widget.TextView.class);
    target.login_input_verification_code = Utils.findRequiredViewAsType(source, R.id.login_input_verification_code, "field 'login_input_verification_code'", android.widget.EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", android.widget.EditText.class);
    target.login_telephone_input = Utils.findRequiredViewAsType(source, R.id.login_telephone_input, "field 'login_telephone_input'", android.widget.EditText.class);
    target.login_telephone_delete = Utils.findRequiredViewAsType(source, R.id.login_telephone_delete, "field 'login_telephone_delete'", android.widget.ImageView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", android.widget.LinearLayout.class);
    target.ll_pass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'll_pass'", android.widget.LinearLayout.class);
    // A new @BindView field needs a lookup here and a matching null in unbind, or its view stays
    // referenced after unbinding.
    target.checkbox_department = Utils.findRequiredViewAsType(source, R.id.checkbox_department, "field 'checkbox_department'", android.widget.CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer holds the activity.
    this.target = null;

    // Each view field is set to null so the activity does not keep its views after unbinding.
    target.bg_login_rl = null;
    target.close = null;
    target.login_verification_code = null;
    target.iv_show_pass = null;
    target.iv_left = null;
    target.iv_right = null;
    target.tv_getcode = null;
    target.login_password = null;
    target.btn_login = null;
    target.tv_forget_pass = null;
    target.tv_register_agreement = null;
    target.tv_learn_about = null;
    target.login_input_verification_code = null;
    target.et_pass = null;
    target.login_telephone_input = null;
    target.login_telephone_delete = null;
    target.ll_code = null;
    target.ll_pass = null;
    target.checkbox_department = null;
  }
}
