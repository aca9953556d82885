/*
 * Binds the seventeen view fields of LoginActivity to views with matching ids under a source view.
 * These cover the code and password login tabs and their panels, the phone, code and password
 * inputs, the get-code, forgot-password, learn-about and agreement texts, the show-password, left,
 * right and back icons, the login button and the background layout. unbind nulls each field and
 * may be called only once.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellaria.zenverex.keywordsearch.view.ClearEditText;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Uses the activity window's decor view as the root, so the login layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // Each required lookup throws, naming its field, when its id is absent or the view is not of
    // the given type, so one missing view stops the whole binding.
    target.tv_code_login = Utils.findRequiredViewAsType(source, R.id.tv_code_login, "field 'tv_code_login'", TextView.class);
    target.tv_pass_login = Utils.findRequiredViewAsType(source, R.id.tv_pass_login, "field 'tv_pass_login'", TextView.class);
    target.tv_forget_pass = Utils.findRequiredViewAsType(source, R.id.tv_forget_pass, "field 'tv_forget_pass'", TextView.class);
    target.ll_code = Utils.findRequiredViewAsType(source, R.id.ll_code, "field 'll_code'", LinearLayout.class);
    target.ll_pass = Utils.findRequiredViewAsType(source, R.id.ll_pass, "field 'll_pass'", LinearLayout.class);
    target.tv_learn_about = Utils.findRequiredViewAsType(source, R.id.tv_learn_about, "field 'tv_learn_about'", TextView.class);
    // The field tv_getcode binds the id tv_get_code.
    target.tv_getcode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tv_getcode'", TextView.class);
    // The field iv_show_pass binds the id iv_show; the names differ, so the layout must keep
    // iv_show.
    target.iv_show_pass = Utils.findRequiredViewAsType(source, R.id.iv_show, "field 'iv_show_pass'", ImageView.class);
    target.btn_login = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btn_login'", Button.class);
    target.tv_register_agreement = Utils.findRequiredViewAsType(source, R.id.tv_register_agreement, "field 'tv_register_agreement'", TextView.class);
    // et_phone must be a ClearEditText or a subclass of it; a plain EditText fails the type check.
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", ClearEditText.class);
    target.iv_left = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'iv_left'", ImageView.class);
    target.iv_right = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'iv_right'", ImageView.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.et_pass = Utils.findRequiredViewAsType(source, R.id.et_pass, "field 'et_pass'", EditText.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    // The last lookup finds the root RelativeLayout with id bg_login_rl.
    target.bg_login_rl = Utils.findRequiredViewAsType(source, R.id.bg_login_rl, "field 'bg_login_rl'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every one of the seventeen fields is nulled, so the activity keeps no bound view after
    // unbinding.
    target.tv_code_login = null;
    target.tv_pass_login = null;
    target.tv_forget_pass = null;
    target.ll_code = null;
    target.ll_pass = null;
    target.tv_learn_about = null;
    target.tv_getcode = null;
    target.iv_show_pass = null;
    target.btn_login = null;
    target.tv_register_agreement = null;
    target.et_phone = null;
    target.iv_left = null;
    target.iv_right = null;
    target.et_code = null;
    target.et_pass = null;
    target.iv_back = null;
    target.bg_login_rl = null;
  }
}
