/*
 * Declares the abstract binding for a quotation row: five views fixed at construction and a
 * bindable QuotationModel field. A subclass fills the field and copies its values into the views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationModel;

public abstract class QuotationItemBindingBase extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView timeRangeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView feeText;

  /**
   * This field is written by setQuotation in the subclass and read once per executeBindings pass;
   * it may be null, and the views then show the default values.
   */
  @Bindable
  public QuotationModel mQuotation;

  public QuotationItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView timeRangeText, TextView nameText, TextView statusText,
      TextView feeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.timeRangeText = timeRangeText;
    this.nameText = nameText;
    this.statusText = statusText;
    this.feeText = feeText;
  }
}
