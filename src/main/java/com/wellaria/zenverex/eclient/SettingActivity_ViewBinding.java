/*
 * Butterknife binding for the settings screen: it looks up the switch, the clickable rows, the
 * logout button and the version label, stores them in SettingActivity's fields, and unbind nulls
 * them again. The activity's listeners can rely on these fields only after binding and before
 * unbinding.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellaria.zenverex.customview.SwitchView;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Bound as the app's own SwitchView, so the layout must declare that class at this id.
    target.switchView = Utils.findRequiredViewAsType(source, R.id.switchView, "field 'switchView'", SwitchView.class);
    // The rows are bound as RelativeLayout; changing their layout type breaks the type check when
    // binding.
    target.rl_change_pass = Utils.findRequiredViewAsType(source, R.id.rl_change_pass, "field 'rl_change_pass'", RelativeLayout.class);
    target.rl_rules = Utils.findRequiredViewAsType(source, R.id.rl_rules, "field 'rl_rules'", RelativeLayout.class);
    target.btn_logout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btn_logout'", Button.class);
    target.rl_about = Utils.findRequiredViewAsType(source, R.id.rl_about, "field 'rl_about'", RelativeLayout.class);
    // tv_version is the only text view in this binding.
    target.tv_version = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tv_version'", TextView.class);
    target.rl_standard = Utils.findRequiredViewAsType(source, R.id.rl_standard, "field 'rl_standard'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target makes the next unbind call throw, which guards against double release.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.switchView = null;
    target.rl_change_pass = null;
    target.rl_rules = null;
    target.btn_logout = null;
    target.rl_about = null;
    target.tv_version = null;
    target.rl_standard = null;
  }
}
