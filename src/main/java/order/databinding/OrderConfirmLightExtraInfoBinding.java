/*
 * Holds typed references to the views of the view_orderconfirm_light_extra_info layout for data
 * binding: four ConstraintLayouts, six ImageViews, seven TextViews and two plain Views. The
 * constructor hands the binding component, root and observable field count to ViewDataBinding,
 * then stores each view once in a final field. Callers holding an already inflated view use bind,
 * which supplies the default component and goes through bindWithComponent. There ViewDataBinding
 * resolves the binding for the layout id, and the result is cast to this type.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.R;

/**
 * Abstract, so instances exist only as a subclass, and this class fixes the set of fields that
 * subclass must fill.
 */
public abstract class OrderConfirmLightExtraInfoBinding extends ViewDataBinding {
  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  @NonNull
  public final ConstraintLayout firstLayout;

  @NonNull
  public final TextView firstText;

  @NonNull
  public final ImageView fourthImage;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final TextView secondText;

  @NonNull
  public final TextView thirdText;

  @NonNull
  public final ImageView fifthImage;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final TextView fourthText;

  @NonNull
  public final TextView fifthText;

  @NonNull
  public final ImageView sixthImage;

  @NonNull
  public final ConstraintLayout fourthLayout;

  @NonNull
  public final TextView sixthText;

  @NonNull
  public final TextView seventhText;

  /**
   * Arguments map to fields purely by position: seven TextViews and six ImageViews share types, so
   * swapping two of them in a call would compile and leave fields naming the wrong views.
   * _localFieldCount goes to ViewDataBinding, which sizes its observable-field listener slots with
   * it.
   */
  public OrderConfirmLightExtraInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View firstView, View secondView, ImageView firstImage,
      ImageView secondImage, ImageView thirdImage, ConstraintLayout firstLayout, TextView firstText,
      ImageView fourthImage, ConstraintLayout secondLayout, TextView secondText,
      TextView thirdText, ImageView fifthImage, ConstraintLayout thirdLayout, TextView fourthText,
      TextView fifthText, ImageView sixthImage, ConstraintLayout fourthLayout, TextView sixthText,
      TextView seventhText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstView = firstView;
    this.secondView = secondView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.firstLayout = firstLayout;
    this.firstText = firstText;
    this.fourthImage = fourthImage;
    this.secondLayout = secondLayout;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fifthImage = fifthImage;
    this.thirdLayout = thirdLayout;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
    this.sixthImage = sixthImage;
    this.fourthLayout = fourthLayout;
    this.sixthText = sixthText;
    this.seventhText = seventhText;
  }

  @NonNull
  @Deprecated
  public static OrderConfirmLightExtraInfoBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind looks up the binding for this layout id on the given view; the cast
    // assumes that lookup yields this class's subclass, otherwise a ClassCastException is thrown
    // here.
    return (OrderConfirmLightExtraInfoBinding)bind(bindingComponent, view, R.layout.view_orderconfirm_light_extra_info);
  }

  @NonNull
  public static OrderConfirmLightExtraInfoBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil currently holds, which may be null, so a
    // binding that needs a specific component must call bindWithComponent instead.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
