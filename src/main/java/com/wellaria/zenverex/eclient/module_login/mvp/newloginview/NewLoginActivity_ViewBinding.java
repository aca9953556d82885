/*
 * Binds seven of NewLoginActivity's view fields by id and clears them again on unbind. The
 * one-argument constructor searches the window's decor view, so the layout must already be set.
 * Each lookup throws if its id is missing or the view is of another class. unbind works only once:
 * it nulls the stored target first, and a second call then throws IllegalStateException.
 */
package com.wellaria.zenverex.eclient.module_login.mvp.newloginview;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.R;

/**
 * ButterKnife's binding of NewLoginActivity's @BindView fields. findRequiredViewAsType fails at bind time if
 * the layout lacks a view or it has another type.
 */
public class NewLoginActivity_ViewBinding implements Unbinder {
  /**
   * This is the activity whose fields are filled. It becomes null after unbind, and that null is
   * how a repeated unbind is detected.
   */
  private NewLoginActivity target;

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NewLoginActivity_ViewBinding(NewLoginActivity target, View source) {
    this.target = target;
    // Each lookup casts the view to the named class. The quoted field name appears in the
    // exception message when the view cannot be found.
    target.bottomView = Utils.findRequiredViewAsType(source, R.id.bottomView, "field 'bottomView'", com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginBottomView.class);
    target.btn_confirm_login = Utils.findRequiredViewAsType(source, R.id.btn_confirm_login, "field 'btn_confirm_login'", android.widget.Button.class);
    target.tvOtherPhoneLogin = Utils.findRequiredViewAsType(source, R.id.tv_other_phone_login, "field 'tvOtherPhoneLogin'", android.widget.TextView.class);
    target.loginAgreementView = Utils.findRequiredViewAsType(source, R.id.loginAgreementView, "field 'loginAgreementView'", com.wellaria.zenverex.eclient.module_login.mvp.view.NewLoginAgreementView.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", android.widget.ProgressBar.class);
    target.tel_tv = Utils.findRequiredViewAsType(source, R.id.tel_tv, "field 'tel_tv'", android.widget.TextView.class);
    target.iv_login_top = Utils.findRequiredViewAsType(source, R.id.iv_login_top, "field 'iv_login_top'", android.widget.ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field means the activity keeps no reference to its old views after
    // unbinding.
    target.bottomView = null;
    target.btn_confirm_login = null;
    target.tvOtherPhoneLogin = null;
    target.loginAgreementView = null;
    target.progress = null;
    target.tel_tv = null;
    target.iv_login_top = null;
  }
}
