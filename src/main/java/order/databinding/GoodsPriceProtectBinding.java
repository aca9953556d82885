/*
 * Holds typed references to the views of the LayoutRes2.view_goods_price_protect_window layout,
 * with one final field for each view that has an id, and offers two static methods that attach an
 * already inflated view to its binding. A concrete subclass finds the views and hands them to the
 * constructor in the parameter order shown, and the fields never change after that. Callers
 * normally use the one-argument bind method, which forwards to the two-argument form with the
 * library's default component.
 */
package order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;

import hll.design.HllDesignButton;
import hll.design.keyboard.HllDesignKeyboard;

public abstract class GoodsPriceProtectBinding extends ViewDataBinding {

  @NonNull
  public final HllDesignButton btnConfirmPriceProtect;

  @NonNull
  public final HllDesignButton btnNotPriceProtect;

  @NonNull
  public final ConstraintLayout clAction;

  @NonNull
  public final ConstraintLayout clAgreementRow;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed only as View, so anything beyond View's own methods needs a cast by the caller.
   */
  @NonNull
  public final View clickConfirmAgreement;

  @NonNull
  public final ImageView confirmAgreement;

  @NonNull
  public final DrawableTextView dtInputTip;

  @NonNull
  public final EditText etNegotiate;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final ImageView ivOrderPriceProtect;

  @NonNull
  public final HllDesignKeyboard keyBoard;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llInputTip;

  @NonNull
  public final LinearLayout llShowPriceProtect;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final TextView tvConfirmAgreement;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvPriceProtect;

  @NonNull
  public final TextView tvPriceProtectUnit;

  @NonNull
  public final TextView tvTitle;

  /**
   * _localFieldCount goes straight to the base class and sets how many observable fields the
   * binding can track; the concrete subclass passes 0. Each view argument is stored unchanged in
   * the field of the same name.
   */
  public GoodsPriceProtectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HllDesignButton btnConfirmPriceProtect, HllDesignButton btnNotPriceProtect,
      ConstraintLayout clAction, ConstraintLayout clAgreementRow, ConstraintLayout clContent,
      View clickConfirmAgreement, ImageView confirmAgreement, DrawableTextView dtInputTip,
      EditText etNegotiate, ImageView ivBack, ImageView ivDelete, ImageView ivHelp,
      ImageView ivOrderPriceProtect, HllDesignKeyboard keyBoard, LinearLayout llInput,
      LinearLayout llInputTip, LinearLayout llShowPriceProtect, LinearLayout llTip,
      TextView tvConfirmAgreement, TextView tvInputTip, TextView tvPriceProtect,
      TextView tvPriceProtectUnit, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmPriceProtect = btnConfirmPriceProtect;
    this.btnNotPriceProtect = btnNotPriceProtect;
    this.clAction = clAction;
    this.clAgreementRow = clAgreementRow;
    this.clContent = clContent;
    this.clickConfirmAgreement = clickConfirmAgreement;
    this.confirmAgreement = confirmAgreement;
    this.dtInputTip = dtInputTip;
    this.etNegotiate = etNegotiate;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivHelp = ivHelp;
    this.ivOrderPriceProtect = ivOrderPriceProtect;
    this.keyBoard = keyBoard;
    this.llInput = llInput;
    this.llInputTip = llInputTip;
    this.llShowPriceProtect = llShowPriceProtect;
    this.llTip = llTip;
    this.tvConfirmAgreement = tvConfirmAgreement;
    this.tvInputTip = tvInputTip;
    this.tvPriceProtect = tvPriceProtect;
    this.tvPriceProtectUnit = tvPriceProtectUnit;
    this.tvTitle = tvTitle;
  }

  /**
   * Asks ViewDataBinding.bind for the binding that belongs to this layout resource and casts the
   * result, so a binding of any other type makes the cast throw ClassCastException. The component
   * is passed through untyped, as Object.
   */
  @Deprecated
  public static GoodsPriceProtectBinding bindGoodsPriceProtect(@NonNull View view,
      @Nullable Object component) {
    return (GoodsPriceProtectBinding)ViewDataBinding.bind(component, view, LayoutRes2.view_goods_price_protect_window);
  }

  /**
   * Supplies DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static GoodsPriceProtectBinding bindGoodsPriceProtect(@NonNull View view) {
    return bindGoodsPriceProtect(view, DataBindingUtil.getDefaultComponent());
  }
}
