/*
 * Holds final references to the views of a form-style screen with six text inputs, a submit
 * button, a scroll view and several labels, plus a bindable view-model slot, so callers use typed
 * fields instead of id lookups. A concrete subclass finds the views and passes them to the one
 * constructor. That constructor hands the binding component, root view and local field count to
 * ViewDataBinding, then stores each view unchanged. The class is abstract, so it is only used
 * through such a subclass.
 */
package order.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.ElectronicAddGoodsViewModel;

/**
 * Subclasses must build it with views from the same layout; every view field is final, so a
 * reference cannot be swapped after construction.
 */
public abstract class ElectronicAddGoodsBinding2 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final DropShadowLinearLayout dropShadowLayout;

  @NonNull
  public final ConstraintLayout constraintLayout1;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final ConstraintLayout constraintLayout5;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  @NonNull
  public final EditText editText1;

  @NonNull
  public final EditText editText2;

  @NonNull
  public final EditText editText3;

  @NonNull
  public final EditText editText4;

  @NonNull
  public final EditText editText5;

  @NonNull
  public final RelativeLayout relativeLayout1;

  @NonNull
  public final EditText editText6;

  @NonNull
  public final RelativeLayout relativeLayout2;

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
  public final ImageView imageView2;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final NestedScrollView nestedScrollView;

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

  @Bindable
  public ElectronicAddGoodsViewModel mViewModel;

  /**
   * Arguments are positional: a subclass must pass views in exactly this order, because neighbours
   * share a type (seven ConstraintLayouts in a row, then five EditTexts), and a swap would still
   * compile but wire the wrong view to a field.
   */
  public ElectronicAddGoodsBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, DropShadowLinearLayout dropShadowLayout,
      ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
      ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
      ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
      ConstraintLayout constraintLayout7, EditText editText1, EditText editText2, EditText editText3,
      EditText editText4, EditText editText5, RelativeLayout relativeLayout1, EditText editText6,
      RelativeLayout relativeLayout2, TextView textView3, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8, ImageView imageView2,
      ConstraintLayout constraintLayout8, NestedScrollView nestedScrollView, TextView textView9,
      TextView textView10, TextView textView11, TextView textView12, TextView textView13,
      TextView textView14, TextView textView15) {
    // Java requires the superclass call first; ViewDataBinding keeps the root and component and
    // uses the local field count to size its set of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field refers to the same view object the layout holds, so changes made through these
    // fields show on screen.
    this.submitButton = submitButton;
    this.dropShadowLayout = dropShadowLayout;
    this.constraintLayout1 = constraintLayout1;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout4 = constraintLayout4;
    this.constraintLayout5 = constraintLayout5;
    this.constraintLayout6 = constraintLayout6;
    this.constraintLayout7 = constraintLayout7;
    this.editText1 = editText1;
    this.editText2 = editText2;
    this.editText3 = editText3;
    this.editText4 = editText4;
    this.editText5 = editText5;
    this.relativeLayout1 = relativeLayout1;
    this.editText6 = editText6;
    this.relativeLayout2 = relativeLayout2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.imageView2 = imageView2;
    this.constraintLayout8 = constraintLayout8;
    this.nestedScrollView = nestedScrollView;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
  }
}
