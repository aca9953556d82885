/*
 * Abstract binding for the LayoutRes2.pop_mature_car_payment layout. It holds one final reference
 * for each view that has an id and a bindable NegotiateData slot, and offers static methods that
 * attach an already inflated view to its binding. A subclass supplies the views through the
 * constructor and fills mNegotiateData through its own setter.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

import com.wellaria.zenverex.eclient.module_order.bean.NegotiateData;

import hll.design.HllDesignButton;

public abstract class MatureCarPaymentBinding extends ViewDataBinding {

  @NonNull
  public final HllDesignButton hdbPayment;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRecharge;

  @NonNull
  public final ImageView ivWallet;

  @NonNull
  public final TextView tvMaturePrice;

  @NonNull
  public final TextView tvMaturePriceUnit;

  @NonNull
  public final TextView tvWallet;

  @NonNull
  public final TextView tvWalletSub;

  /**
   * Starts null and is not final; it holds whatever value was last given to the binding's
   * variable.
   */
  @Bindable
  public NegotiateData mNegotiateData;

  public MatureCarPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HllDesignButton hdbPayment, ImageView ivBack, ImageView ivRecharge, ImageView ivWallet,
      TextView tvMaturePrice, TextView tvMaturePriceUnit, TextView tvWallet, TextView tvWalletSub) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hdbPayment = hdbPayment;
    this.ivBack = ivBack;
    this.ivRecharge = ivRecharge;
    this.ivWallet = ivWallet;
    this.tvMaturePrice = tvMaturePrice;
    this.tvMaturePriceUnit = tvMaturePriceUnit;
    this.tvWallet = tvWallet;
    this.tvWalletSub = tvWalletSub;
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout, so a binding of any other type
   * makes the cast throw ClassCastException.
   */
  @Deprecated
  public static MatureCarPaymentBinding bindMatureCarPayment(@NonNull View view,
      @Nullable Object component) {
    return (MatureCarPaymentBinding)ViewDataBinding.bind(component, view, LayoutRes2.pop_mature_car_payment);
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app has set one.
   */
  public static MatureCarPaymentBinding bindMatureCarPayment(@NonNull View view) {
    return bindMatureCarPayment(view, DataBindingUtil.getDefaultComponent());
  }
}
