/*
 * Declares final, typed references to 31 child views and assigns each once in the constructor,
 * after the ViewDataBinding constructor has received the binding component, root and local field
 * count. A subclass finds the views by id and casts them before calling in, so no view is looked
 * up at use time. The field types range from plain TextView and View to ConstraintLayout helpers,
 * a RecyclerView and custom button, line and text view classes.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;

import hll.design.HllDesignButton;
import hll.design.HllDesignLineView;

public abstract class ManageApprovalBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView endAddr;

  @NonNull
  public final TextView endPoint;

  /**
   * Group and Layer are ConstraintLayout helpers that act on a set of referenced views rather than
   * drawing content of their own. Changing a Group's visibility, for example, applies to every
   * view it references.
   */
  @NonNull
  public final Group groupApproval;

  @NonNull
  public final Group groupMyApproval;

  @NonNull
  public final ImageView ivLongArrow;

  @NonNull
  public final ImageView ivManageNoData;

  @NonNull
  public final Layer layerApproval;

  @NonNull
  public final Layer layerManageNoData;

  @NonNull
  public final HllDesignButton ldbtnAgree;

  @NonNull
  public final HllDesignButton ldbtnDisagree;

  @NonNull
  public final HllDesignLineView lineApproval;

  /**
   * This binding attaches no adapter, so the list shows no items until a caller sets one.
   */
  @NonNull
  public final RecyclerView rvManage;

  @NonNull
  public final TextView startAddr;

  @NonNull
  public final TextView startPoint;

  @NonNull
  public final TextView tvApprovalName;

  @NonNull
  public final TextView tvApprovalPrice;

  @NonNull
  public final TextView tvApprovalPriceType;

  @NonNull
  public final TextView tvApprovalStatus;

  @NonNull
  public final TextView tvApprovalTag;

  @NonNull
  public final TextView tvApprovalTime;

  @NonNull
  public final TextView tvEndAddr;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvManageNoData;

  @NonNull
  public final TextView tvNoApproval;

  @NonNull
  public final TextView tvOrderApproval;

  /**
   * Declared as DrawableTextView, so the subclass cast on slot 4 must keep that type.
   */
  @NonNull
  public final DrawableTextView tvOrderApprovalNum;

  @NonNull
  public final TextView tvStartAddr;

  @NonNull
  public final TextView tvVehicle;

  /**
   * Typed only as View, so the binding exposes nothing for these beyond the View API.
   */
  @NonNull
  public final View viewApprovalClick;

  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewSpace;

  /**
   * Parameters are in alphabetical order of field name, and the subclass passes its slot casts by
   * position in that same order. Reordering only here swaps same-typed views, such as two
   * TextViews, without any error. Swapping views of different declared types fails to compile.
   */
  public ManageApprovalBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView endAddr, TextView endPoint, Group groupApproval, Group groupMyApproval,
      ImageView ivLongArrow, ImageView ivManageNoData, Layer layerApproval,
      Layer layerManageNoData, HllDesignButton ldbtnAgree, HllDesignButton ldbtnDisagree,
      HllDesignLineView lineApproval, RecyclerView rvManage, TextView startAddr,
      TextView startPoint, TextView tvApprovalName, TextView tvApprovalPrice,
      TextView tvApprovalPriceType, TextView tvApprovalStatus, TextView tvApprovalTag,
      TextView tvApprovalTime, TextView tvEndAddr, TextView tvManage, TextView tvManageNoData,
      TextView tvNoApproval, TextView tvOrderApproval, DrawableTextView tvOrderApprovalNum,
      TextView tvStartAddr, TextView tvVehicle, View viewApprovalClick, View viewLine,
      View viewSpace) {
    // Java requires the super call first; each final field below is then set exactly once and
    // cannot be reassigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.endAddr = endAddr;
    this.endPoint = endPoint;
    this.groupApproval = groupApproval;
    this.groupMyApproval = groupMyApproval;
    this.ivLongArrow = ivLongArrow;
    this.ivManageNoData = ivManageNoData;
    this.layerApproval = layerApproval;
    this.layerManageNoData = layerManageNoData;
    this.ldbtnAgree = ldbtnAgree;
    this.ldbtnDisagree = ldbtnDisagree;
    this.lineApproval = lineApproval;
    this.rvManage = rvManage;
    this.startAddr = startAddr;
    this.startPoint = startPoint;
    this.tvApprovalName = tvApprovalName;
    this.tvApprovalPrice = tvApprovalPrice;
    this.tvApprovalPriceType = tvApprovalPriceType;
    this.tvApprovalStatus = tvApprovalStatus;
    this.tvApprovalTag = tvApprovalTag;
    this.tvApprovalTime = tvApprovalTime;
    this.tvEndAddr = tvEndAddr;
    this.tvManage = tvManage;
    this.tvManageNoData = tvManageNoData;
    this.tvNoApproval = tvNoApproval;
    this.tvOrderApproval = tvOrderApproval;
    this.tvOrderApprovalNum = tvOrderApprovalNum;
    this.tvStartAddr = tvStartAddr;
    this.tvVehicle = tvVehicle;
    this.viewApprovalClick = viewApprovalClick;
    this.viewLine = viewLine;
    this.viewSpace = viewSpace;
  }
}
