/*
 * Holds typed references to the views of the pop_receipt_list_view layout for data binding, among
 * them two HllDesignRadioButtons, a ConstraintLayout Layer helper, an HllDesignButton and
 * seventeen TextViews. The constructor forwards the binding component, root and observable field
 * count to ViewDataBinding, then stores each view in a final field in parameter order. bind
 * supplies DataBindingUtil's default component and delegates to bindWithComponent, which asks
 * ViewDataBinding for the binding registered for the layout id and casts it to this type.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

import hll.design.HllDesignButton;
import hll.design.HllDesignRadioButton;

public abstract class PopReceiptListViewBinding extends ViewDataBinding {
  @NonNull
  public final HllDesignButton designButton;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final View view1;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final HllDesignRadioButton radioButton1;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * Layer is a ConstraintLayout helper that transforms the views it references as one unit; here
   * it is held like any other view.
   */
  @NonNull
  public final Layer layer;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final HllDesignRadioButton radioButton2;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view2;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  /**
   * Parameters bind to fields purely by position; with seventeen TextViews, three
   * ConstraintLayouts and two radio buttons in the list, two swapped arguments of one type would
   * compile and leave fields pointing at the wrong views.
   */
  public PopReceiptListViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, HllDesignButton designButton, ConstraintLayout constraintLayout1,
      View view1, LinearLayout linearLayout, ConstraintLayout constraintLayout2,
      HllDesignRadioButton radioButton1, TextView textView1, TextView textView2, TextView textView3,
      ImageView imageView1, ImageView imageView2, Layer layer, ConstraintLayout constraintLayout3,
      HllDesignRadioButton radioButton2, TextView textView4, TextView textView5, TextView textView6,
      View view2, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
      TextView textView11, TextView textView12, TextView textView13, TextView textView14,
      TextView textView15, TextView textView16, TextView textView17) {
    super(_bindingComponent, _root, _localFieldCount);
    this.designButton = designButton;
    this.constraintLayout1 = constraintLayout1;
    this.view1 = view1;
    this.linearLayout = linearLayout;
    this.constraintLayout2 = constraintLayout2;
    this.radioButton1 = radioButton1;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layer = layer;
    this.constraintLayout3 = constraintLayout3;
    this.radioButton2 = radioButton2;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.view2 = view2;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
  }

  @NonNull
  @Deprecated
  public static PopReceiptListViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells ViewDataBinding which binding to build for the view; the cast fails with
    // a ClassCastException if that binding is not a PopReceiptListViewBinding.
    return (PopReceiptListViewBinding)bind(bindingComponent, view, LayoutRes2.pop_receipt_list_view);
  }

  @NonNull
  public static PopReceiptListViewBinding bind(@NonNull View view) {
    // Passes the process-wide default component, which can be null, so both entry points share one
    // lookup path.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
