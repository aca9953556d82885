/*
 * Connects CompileDivisionInfoActivity's mDepartment field to the edt_department view inside the
 * given source, failing if that view is missing or is not a ContainsEmojiEditText. unbind clears
 * the field and the target, and a second unbind throws IllegalStateException.
 */
package com.wellaria.zenverex.eclient;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

public class CompileDivisionInfoActivity_ViewBinding<T extends CompileDivisionInfoActivity> implements Unbinder {
  protected T target;

  @UiThread
  public CompileDivisionInfoActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.mDepartment = Utils.findRequiredViewAsType(source, R.id.edt_department, "field 'mDepartment'", ContainsEmojiEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.mDepartment = null;

    this.target = null;
  }
}
