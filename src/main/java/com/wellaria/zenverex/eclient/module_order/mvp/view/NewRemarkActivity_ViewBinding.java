/*
 * Attaches NewRemarkActivity's eight view fields to views found under a given root and releases
 * them on unbind. Ids come from ViewIds rather than an R class. The constructor must run before
 * the activity reads these fields, and unbind leaves every one of them null.
 */
package com.wellaria.zenverex.eclient.module_order.mvp.view;

import app.resources.ViewIds;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

import hll.design.picker.ListViewForScrollView;

/**
 * ButterKnife's binding for NewRemarkActivity's @BindView fields (its numbers are the ids
 * remark_list, out_num, other_tips, btn_confirm, table_lable, selec_pic_ll, recyclerView and
 * must_labels of the order module).
 */
public class NewRemarkActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind tests it to refuse a repeated call.
   */
  public NewRemarkActivity target;

  @UiThread
  public NewRemarkActivity_ViewBinding(NewRemarkActivity target, View source) {
    this.target = target;
    // Throws IllegalStateException naming the field if ViewIds.remark_list is missing under source
    // or is not a ListViewForScrollView.
    target.remarkList = Utils.findRequiredViewAsType(source, ViewIds.remark_list, "field 'remarkList'", ListViewForScrollView.class);
    target.out_num = Utils.findRequiredViewAsType(source, ViewIds.out_num, "field 'out_num'", TextView.class);
    target.other_tips = Utils.findRequiredViewAsType(source, ViewIds.other_tips, "field 'other_tips'", ContainsEmojiEditText.class);
    // The field is mConfirm but the id is btn_confirm, and the view must be a Button or a
    // subclass.
    target.mConfirm = Utils.findRequiredViewAsType(source, ViewIds.btn_confirm, "field 'mConfirm'", Button.class);
    target.tableLable = Utils.findRequiredViewAsType(source, ViewIds.table_lable, "field 'tableLable'", LinearLayout.class);
    target.selectPicLl = Utils.findRequiredViewAsType(source, ViewIds.selec_pic_ll, "field 'selectPicLl'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, ViewIds.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.must_labels = Utils.findRequiredViewAsType(source, ViewIds.must_labels, "field 'must_labels'", LabelsView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewRemarkActivity target = this.target;
    // Guards against a double unbind: target is cleared just after this check, so a second call
    // lands here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remarkList = null;
    target.out_num = null;
    target.other_tips = null;
    target.mConfirm = null;
    target.tableLable = null;
    target.selectPicLl = null;
    target.recyclerView = null;
    target.must_labels = null;
  }
}
