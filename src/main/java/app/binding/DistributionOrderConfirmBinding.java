/*
 * Declares the view references and the two bindable variables of the order-confirm screen layout.
 * Because the class is abstract, only a concrete subclass can be instantiated and do the binding.
 * The constructor passes the component, root and local field count to ViewDataBinding and stores
 * each received view in a final field of the same name. mOrderForm and mViewModel start null until
 * something assigns them. No binding logic lives here.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderConfirmActivityViewModel;

public abstract class DistributionOrderConfirmBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  /**
   * Layer is a ConstraintLayout helper that groups the views it references so they can be moved,
   * rotated or shown together.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final DrawableTextView drawableTextView1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final DrawableTextView drawableTextView2;

  @NonNull
  public final DrawableTextView drawableTextView3;

  @NonNull
  public final DrawableTextView drawableTextView4;

  @NonNull
  public final DrawableTextView drawableTextView5;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  @Bindable
  public OrderForm mOrderForm;

  @Bindable
  public DistributionOrderConfirmActivityViewModel mViewModel;

  /**
   * Views arrive as separate arguments and map one-to-one onto the fields of the same name.
   * _localFieldCount tells the base how many observable fields the binding tracks.
   */
  public DistributionOrderConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView imageView1, ImageView imageView2, ImageView imageView3,
      ImageView imageView4, ImageView imageView5, Layer layer, NestedScrollView scrollView,
      DrawableTextView drawableTextView1, TextView textView1, TextView textView2, TextView textView3,
      TextView textView4, TextView textView5, TextView textView6, TextView textView7,
      TextView textView8, TextView textView9, TextView textView10, DrawableTextView drawableTextView2,
      DrawableTextView drawableTextView3, DrawableTextView drawableTextView4,
      DrawableTextView drawableTextView5, TextView textView11, TextView textView12,
      TextView textView13, TextView textView14, View view1, View view2, View view3, View view4,
      View view5) {
    // The base must be initialised before any field is assigned, and the assignments that follow
    // only copy references.
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.layer = layer;
    this.scrollView = scrollView;
    this.drawableTextView1 = drawableTextView1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.drawableTextView2 = drawableTextView2;
    this.drawableTextView3 = drawableTextView3;
    this.drawableTextView4 = drawableTextView4;
    this.drawableTextView5 = drawableTextView5;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
  }
}
