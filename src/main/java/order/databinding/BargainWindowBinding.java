/*
 * Gives typed access to the twenty-two views of the bargain window as final fields set once by the
 * constructor. They include the back icon and title, the deduction input and delete icon, the hero
 * price row, the offer, deduct and final formula rows, a price list, and the keyboard. The static
 * bind methods attach a binding to a view that is already inflated. They resolve it through the
 * bargain window layout id and use the default component unless one is given.
 */
package order.databinding;

import app.resources.LayoutRes2;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import hll.design.HllDesignButton;
import hll.design.keyboard.HllDesignKeyboard;

/**
 * A subclass maps the layout's views and supplies them here. BargainKeyboardBinding does this from
 * slots 1 to 22 of its own id table.
 */
public abstract class BargainWindowBinding extends ViewDataBinding {
  @NonNull
  public final HllDesignButton confirmButton;

  @NonNull
  public final EditText deductInput;

  @NonNull
  public final FrameLayout formulaContainer;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final HllDesignKeyboard keyboard;

  @NonNull
  public final LinearLayout formulaLayout;

  @NonNull
  public final LinearLayout heroLayout;

  @NonNull
  public final LinearLayout inputLayout;

  @NonNull
  public final RecyclerView bargainPriceList;

  @NonNull
  public final TextView deductAmount;

  @NonNull
  public final TextView deductUnit;

  @NonNull
  public final TextView finalAmount;

  @NonNull
  public final TextView finalUnit;

  @NonNull
  public final TextView offerAmount;

  @NonNull
  public final TextView offerUnit;

  @NonNull
  public final TextView heroAmount;

  @NonNull
  public final TextView heroPrefix;

  @NonNull
  public final TextView heroSuffix;

  @NonNull
  public final TextView inputYuanSuffix;

  @NonNull
  public final TextView myPriceLabel;

  @NonNull
  public final TextView titleText;

  /**
   * The three leading values go to the data binding base class. The views arrive in field order
   * and are stored unchanged.
   */
  public BargainWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HllDesignButton confirmButton, EditText deductInput, FrameLayout formulaContainer,
      ImageView backIcon, ImageView deleteIcon, HllDesignKeyboard keyboard,
      LinearLayout formulaLayout, LinearLayout heroLayout, LinearLayout inputLayout,
      RecyclerView bargainPriceList, TextView deductAmount, TextView deductUnit, TextView finalAmount,
      TextView finalUnit, TextView offerAmount, TextView offerUnit, TextView heroAmount,
      TextView heroPrefix, TextView heroSuffix, TextView inputYuanSuffix, TextView myPriceLabel,
      TextView titleText) {
    // Java requires the base constructor to run before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.deductInput = deductInput;
    this.formulaContainer = formulaContainer;
    this.backIcon = backIcon;
    this.deleteIcon = deleteIcon;
    this.keyboard = keyboard;
    this.formulaLayout = formulaLayout;
    this.heroLayout = heroLayout;
    this.inputLayout = inputLayout;
    this.bargainPriceList = bargainPriceList;
    this.deductAmount = deductAmount;
    this.deductUnit = deductUnit;
    this.finalAmount = finalAmount;
    this.finalUnit = finalUnit;
    this.offerAmount = offerAmount;
    this.offerUnit = offerUnit;
    this.heroAmount = heroAmount;
    this.heroPrefix = heroPrefix;
    this.heroSuffix = heroSuffix;
    this.inputYuanSuffix = inputYuanSuffix;
    this.myPriceLabel = myPriceLabel;
    this.titleText = titleText;
  }

  /**
   * Uses the default component held by DataBindingUtil, which stays null unless the application
   * set one.
   */
  public static BargainWindowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BargainWindowBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a binding for the view built from the bargain window layout id. The cast
    // holds for BargainWindowBinding and its subclasses, such as BargainKeyboardBinding.
    return (BargainWindowBinding)bind(component, view, LayoutRes2.view_pair_driver_bargain_window);
  }
}
