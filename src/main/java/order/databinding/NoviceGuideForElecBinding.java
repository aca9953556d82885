/*
 * Stores references to an image, two text views, a constraint layout and a linear layout, plus a
 * bindable view-model slot, for a concrete subclass that supplies the views through the
 * constructor.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.NoviceGuideForElecViewModel;

public abstract class NoviceGuideForElecBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final LinearLayout linearLayout;

  /**
   * Null until assigned elsewhere; the constructor does not set it.
   */
  @Bindable
  public NoviceGuideForElecViewModel mNoviceGuideViewModel;

  /**
   * The five views are positional; the two TextViews share a type, so swapping them would compile
   * silently and fill the wrong fields.
   */
  public NoviceGuideForElecBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView1, TextView textView2,
      ConstraintLayout constraintLayout, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
  }
}
