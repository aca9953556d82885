/*
 * Abstract binding for the LayoutRes2.view_negotiate_window layout. It keeps a final reference to
 * each view that has an id, among them two RecyclerViews, the constraint Layer and Group helpers
 * and a keyboard view, plus a bindable NegotiateData slot. Unlike the payment binding, it leaves
 * setNegotiateData abstract, so each concrete subclass decides how the value is stored and used.
 * The static bind methods attach an already inflated view of this layout and cast the result to
 * this type.
 */
package order.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.resources.LayoutRes2;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.eclient.module_order.bean.NegotiateData;

import hll.design.HllDesignButton;
import hll.design.keyboard.HllDesignKeyboard;

public abstract class NegotiateWindowBinding extends ViewDataBinding {

  @NonNull
  public final HllDesignButton btnConfirm;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etNegotiate;

  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final HllDesignKeyboard keyBoard;

  @NonNull
  public final Layer layerBottom;

  @NonNull
  public final Layer layerTop;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llShowPriceProtect;

  @NonNull
  public final LinearLayout llTip;

  @NonNull
  public final RecyclerView rvPrices;

  @NonNull
  public final RecyclerView rvUnits;

  @NonNull
  public final DrawableTextView dtInputTip;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvInputTip;

  @NonNull
  public final TextView tvPriceProtect;

  @NonNull
  public final TextView tvPriceProtectUnit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDivider;

  /**
   * Starts null; this class never assigns it, so only a subclass can fill it.
   */
  @Bindable
  public NegotiateData mNegotiateData;

  /**
   * The parameter order differs from the field order: viewDivider follows layerTop, tvConfirm sits
   * between llTip and rvPrices, and dtInputTip follows the two RecyclerViews. A subclass must pass
   * its views in exactly this order, or two fields of the same type would be swapped with no
   * error.
   */
  public NegotiateWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HllDesignButton btnConfirm, ConstraintLayout clContent, EditText etNegotiate, Group groupTip,
      ImageView ivBack, ImageView ivHelp, HllDesignKeyboard keyBoard, Layer layerBottom,
      Layer layerTop, View viewDivider, LinearLayout llInput, LinearLayout llShowPriceProtect,
      LinearLayout llTip, TextView tvConfirm, RecyclerView rvPrices, RecyclerView rvUnits,
      DrawableTextView dtInputTip, TextView tvInputTip, TextView tvPriceProtect,
      TextView tvPriceProtectUnit, TextView tvTip, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.clContent = clContent;
    this.etNegotiate = etNegotiate;
    this.groupTip = groupTip;
    this.ivBack = ivBack;
    this.ivHelp = ivHelp;
    this.keyBoard = keyBoard;
    this.layerBottom = layerBottom;
    this.layerTop = layerTop;
    this.viewDivider = viewDivider;
    this.llInput = llInput;
    this.llShowPriceProtect = llShowPriceProtect;
    this.llTip = llTip;
    this.tvConfirm = tvConfirm;
    this.rvPrices = rvPrices;
    this.rvUnits = rvUnits;
    this.dtInputTip = dtInputTip;
    this.tvInputTip = tvInputTip;
    this.tvPriceProtect = tvPriceProtect;
    this.tvPriceProtectUnit = tvPriceProtectUnit;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  /**
   * Every concrete binding has to provide this; it accepts null.
   */
  public abstract void setNegotiateData(@Nullable NegotiateData negotiateData);

  @Deprecated
  public static NegotiateWindowBinding bindNegotiateWindow(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout, so a binding of any
    // other type fails the cast with ClassCastException.
    return (NegotiateWindowBinding)ViewDataBinding.bind(component, view, LayoutRes2.view_negotiate_window);
  }

  public static NegotiateWindowBinding bindNegotiateWindow(@NonNull View view) {
    // Passes DataBindingUtil's default component, which stays null until the app sets one.
    return bindNegotiateWindow(view, DataBindingUtil.getDefaultComponent());
  }
}
