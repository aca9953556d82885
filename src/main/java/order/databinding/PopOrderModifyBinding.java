/*
 * Declares the view fields for the data binding of layout pop_order_modify and leaves the binding
 * work to a subclass such as PopOrderModifyBindingImpl. Apart from ivClose and tvTitle, the fields
 * form two parallel sets suffixed Contact and Time. Each set has a Group, an icon, an arrow,
 * title, value and hint texts, a line view and a click view. The static bind methods find the
 * binding for an inflated view through the data binding runtime.
 */
package order.databinding;

import app.resources.LayoutRes2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class PopOrderModifyBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.view.View clickContact;
  @NonNull
  public final android.view.View clickTime;
  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references, so one
   * call can show or hide a whole set.
   */
  @NonNull
  public final androidx.constraintlayout.widget.Group groupContact;
  @NonNull
  public final androidx.constraintlayout.widget.Group groupTime;
  @NonNull
  public final android.widget.ImageView ivArrowContact;
  @NonNull
  public final android.widget.ImageView ivArrowTime;
  @NonNull
  public final android.widget.ImageView ivClose;
  @NonNull
  public final android.widget.ImageView ivContact;
  @NonNull
  public final android.widget.ImageView ivTime;
  @NonNull
  public final android.view.View lineContact;
  @NonNull
  public final android.view.View lineTime;
  @NonNull
  public final android.widget.TextView tvContact;
  @NonNull
  public final android.widget.TextView tvContactHint;
  @NonNull
  public final android.widget.TextView tvContactTitle;
  @NonNull
  public final android.widget.TextView tvTime;
  @NonNull
  public final android.widget.TextView tvTimeHint;
  @NonNull
  public final android.widget.TextView tvTimeTitle;
  @NonNull
  public final android.widget.TextView tvTitle;

  /**
   * Parameters are in field-name order, and the subclass maps each one to its slot, so reordering
   * them here means reordering the casts there too.
   */
  public PopOrderModifyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.view.View clickContact
      , android.view.View clickTime
      , androidx.constraintlayout.widget.Group groupContact
      , androidx.constraintlayout.widget.Group groupTime
      , android.widget.ImageView ivArrowContact
      , android.widget.ImageView ivArrowTime
      , android.widget.ImageView ivClose
      , android.widget.ImageView ivContact
      , android.widget.ImageView ivTime
      , android.view.View lineContact
      , android.view.View lineTime
      , android.widget.TextView tvContact
      , android.widget.TextView tvContactHint
      , android.widget.TextView tvContactTitle
      , android.widget.TextView tvTime
      , android.widget.TextView tvTimeHint
      , android.widget.TextView tvTimeTitle
      , android.widget.TextView tvTitle
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickContact = clickContact;
    this.clickTime = clickTime;
    this.groupContact = groupContact;
    this.groupTime = groupTime;
    this.ivArrowContact = ivArrowContact;
    this.ivArrowTime = ivArrowTime;
    this.ivClose = ivClose;
    this.ivContact = ivContact;
    this.ivTime = ivTime;
    this.lineContact = lineContact;
    this.lineTime = lineTime;
    this.tvContact = tvContact;
    this.tvContactHint = tvContactHint;
    this.tvContactTitle = tvContactTitle;
    this.tvTime = tvTime;
    this.tvTimeHint = tvTimeHint;
    this.tvTimeTitle = tvTimeTitle;
    this.tvTitle = tvTitle;
  }
  public static PopOrderModifyBinding bind(@NonNull android.view.View view) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static PopOrderModifyBinding bind(@NonNull android.view.View view,
                                           @Nullable Object bindingComponent) {
    // The cast throws ClassCastException if the binding returned for pop_order_modify is not a
    // PopOrderModifyBinding.
    return (PopOrderModifyBinding)bind(bindingComponent, view, LayoutRes2.pop_order_modify);
  }
}
