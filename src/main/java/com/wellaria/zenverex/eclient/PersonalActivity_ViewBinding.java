/*
 * Butterknife binding for the personal-info screen: the constructor looks up the avatar and eight
 * text views by id and stores them in PersonalActivity's fields, and unbind sets every field back
 * to null. Lookups fail fast when a view is missing, and unbind may run only once.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellaria.zenverex.common.customview.CircleImageView;

public class PersonalActivity_ViewBinding implements Unbinder {
  private PersonalActivity target;

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target) {
    // Uses the window's decor view as the lookup root, which covers the whole content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalActivity_ViewBinding(PersonalActivity target, View source) {
    this.target = target;

    // The avatar field binds to R.id.headerView, whose name does not match the field name, and is
    // typed as the app's CircleImageView.
    target.circleImageView = Utils.findRequiredViewAsType(source, R.id.headerView, "field 'circleImageView'", CircleImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // Each line takes the text view that has the same id as its field, so an id renamed in the
    // layout breaks this binding at bind time.
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_role = Utils.findRequiredViewAsType(source, R.id.tv_role, "field 'tv_role'", TextView.class);
    target.tv_company = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tv_company'", TextView.class);
    target.tv_department = Utils.findRequiredViewAsType(source, R.id.tv_department, "field 'tv_department'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", TextView.class);
    target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PersonalActivity target = this.target;
    // The null target shows the bindings were already cleared, so a repeated unbind throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views once it unbinds.
    target.circleImageView = null;
    target.tv_phone = null;
    target.tv_name = null;
    target.tv_role = null;
    target.tv_company = null;
    target.tv_department = null;
    target.tv_number = null;
    target.tv_mail = null;
    target.tv_city = null;
  }
}
