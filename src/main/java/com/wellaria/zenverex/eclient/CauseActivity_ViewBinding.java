/*
 * Binds CauseActivity's input box, confirm button, clear text, cause list and remaining-count text
 * to views under a source view by id; unbind releases them, and it may only be called once.
 */
package com.wellaria.zenverex.eclient;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

public class CauseActivity_ViewBinding implements Unbinder {
  private CauseActivity target;

  @UiThread
  public CauseActivity_ViewBinding(CauseActivity target) {
    // Looks the views up in the activity's window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CauseActivity_ViewBinding(CauseActivity target, View source) {
    this.target = target;

    // The et_input view must be a ContainsEmojiEditText or a subclass of it; a plain EditText
    // fails the type check and throws.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", ContainsEmojiEditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    // The field causeList is bound to the id remark_list; the names differ, so the layout must
    // keep the remark_list id.
    target.causeList = Utils.findRequiredViewAsType(source, R.id.remark_list, "field 'causeList'", ListView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CauseActivity target = this.target;
    // target is cleared before the fields, so any later unbind fails at once instead of nulling
    // the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled, so the activity no longer holds these views after unbinding.
    target.etInput = null;
    target.btnConfirm = null;
    target.tvClear = null;
    target.causeList = null;
    target.tvRemain = null;
  }
}
