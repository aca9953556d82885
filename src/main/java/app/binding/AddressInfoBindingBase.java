/*
 * Holds the four text views of the address layout as final public fields, set once by the
 * constructor, on top of the data-binding base class.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AddressInfoBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView addressText;

  @NonNull
  public final TextView addressRemarkText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameAndPhoneText;

  /**
   * The argument order is address, address remark, name, then name-and-phone; the subclass passes
   * binding slots 2, 3, 1 and 4 in that order.
   */
  public AddressInfoBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addressText, TextView addressRemarkText, TextView nameText,
      TextView nameAndPhoneText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.addressRemarkText = addressRemarkText;
    this.nameText = nameText;
    this.nameAndPhoneText = nameAndPhoneText;
  }
}
