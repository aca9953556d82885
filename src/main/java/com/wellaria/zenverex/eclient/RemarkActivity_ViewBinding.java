/*
 * Butterknife binding for the remark screen: it stores the remark list, input box, confirm button,
 * clear label and remaining-count label in RemarkActivity's fields, and unbind clears them. A
 * missing view fails at bind time.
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

public class RemarkActivity_ViewBinding implements Unbinder {
  private RemarkActivity target;

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RemarkActivity_ViewBinding(RemarkActivity target, View source) {
    this.target = target;

    target.remarkList = Utils.findRequiredViewAsType(source, R.id.remark_list, "field 'remarkList'", ListView.class);
    // The input is typed as the order module's ContainsEmojiEditText, so the layout must use that
    // class or binding throws.
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", ContainsEmojiEditText.class);
    target.btnConfirm = Utils.findRequiredViewAsType(source, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    target.tvRemain = Utils.findRequiredViewAsType(source, R.id.tv_remain, "field 'tvRemain'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RemarkActivity target = this.target;
    // Only the first unbind passes this check; any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkList = null;
    target.etInput = null;
    target.btnConfirm = null;
    target.tvClear = null;
    target.tvRemain = null;
  }
}
