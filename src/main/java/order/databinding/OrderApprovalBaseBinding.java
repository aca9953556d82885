/*
 * Gives typed, direct access to the views of an order approval screen, plus two data-binding
 * variables: a view model and a shown flag. All 54 view fields are final and @NonNull, and only
 * the constructor sets them, once a concrete binding has resolved each view from the inflated
 * layout. The two @Bindable fields are mutable instead and start out null. Many views share a type
 * and differ only by an ordinal suffix, so correct wiring depends entirely on argument position.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout;
import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderApprovalActivityViewModel;

import hll.design.HllDesignButton;

public abstract class OrderApprovalBaseBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final HllDesignButton btnApprove;

  /**
   * layoutItemOne to layoutItemFour pair with ivArrowOne to ivArrowFour by suffix, while only
   * three tvLabel views exist. Each of these groups shares one type, so any member of a group can
   * be passed where another is expected.
   */
  @NonNull
  public final ConstraintLayout layoutItemOne;

  @NonNull
  public final ConstraintLayout layoutItemTwo;

  @NonNull
  public final ConstraintLayout layoutItemThree;

  @NonNull
  public final ConstraintLayout layoutItemFour;

  @NonNull
  public final TextView tvLabelOne;

  @NonNull
  public final TextView tvLabelTwo;

  @NonNull
  public final TextView tvLabelThree;

  @NonNull
  public final ImageView ivArrowOne;

  @NonNull
  public final ImageView ivArrowTwo;

  @NonNull
  public final ImageView ivArrowThree;

  @NonNull
  public final ImageView ivArrowFour;

  @NonNull
  public final DropShadowLinearLayout shadowLayout;

  /**
   * Seven plain View dividers. Because their type is View, any view at all type-checks in these
   * positions.
   */
  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final View dividerThree;

  @NonNull
  public final View dividerFour;

  @NonNull
  public final View dividerFive;

  @NonNull
  public final View dividerSix;

  @NonNull
  public final View dividerSeven;

  @NonNull
  public final TextView tvValueOne;

  @NonNull
  public final TextView tvValueTwo;

  /**
   * rowOne to rowThree are ConstraintLayouts like the layoutItem views. A view handed to the wrong
   * one of these parameters is not caught at compile time.
   */
  @NonNull
  public final ConstraintLayout rowOne;

  @NonNull
  public final ConstraintLayout rowTwo;

  @NonNull
  public final ConstraintLayout rowThree;

  /**
   * tvText, tvDetail and tvNote come in three runs of nine TextViews each. In the constructor they
   * form 27 consecutive TextView parameters, where an off-by-one shift still compiles.
   */
  @NonNull
  public final TextView tvTextOne;

  @NonNull
  public final TextView tvTextTwo;

  @NonNull
  public final TextView tvTextThree;

  @NonNull
  public final TextView tvTextFour;

  @NonNull
  public final TextView tvTextFive;

  @NonNull
  public final TextView tvTextSix;

  @NonNull
  public final TextView tvTextSeven;

  @NonNull
  public final TextView tvTextEight;

  @NonNull
  public final TextView tvTextNine;

  @NonNull
  public final TextView tvDetailOne;

  @NonNull
  public final TextView tvDetailTwo;

  @NonNull
  public final TextView tvDetailThree;

  @NonNull
  public final TextView tvDetailFour;

  @NonNull
  public final TextView tvDetailFive;

  @NonNull
  public final TextView tvDetailSix;

  @NonNull
  public final TextView tvDetailSeven;

  @NonNull
  public final TextView tvDetailEight;

  @NonNull
  public final TextView tvDetailNine;

  @NonNull
  public final TextView tvNoteOne;

  @NonNull
  public final TextView tvNoteTwo;

  @NonNull
  public final TextView tvNoteThree;

  @NonNull
  public final TextView tvNoteFour;

  @NonNull
  public final TextView tvNoteFive;

  @NonNull
  public final TextView tvNoteSix;

  @NonNull
  public final TextView tvNoteSeven;

  @NonNull
  public final TextView tvNoteEight;

  @NonNull
  public final TextView tvNoteNine;

  @Bindable
  public OrderApprovalActivityViewModel mViewModel;

  /**
   * Boxed Boolean, so besides true and false it can be null, which is its value until assigned.
   * Code that unboxes it, for example in an if condition, throws NullPointerException while it is
   * still null.
   */
  @Bindable
  public Boolean mIsShown;

  /**
   * Parameter order is 3 controls, 4 layoutItems, 3 labels, 4 arrows, the shadow layout, 7
   * dividers, 2 values, 3 rows, then the text, detail and note runs of nine each. A concrete
   * binding must pass its views in exactly this sequence.
   */
  public OrderApprovalBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel, TextView tvSubmit, HllDesignButton btnApprove,
      ConstraintLayout layoutItemOne, ConstraintLayout layoutItemTwo,
      ConstraintLayout layoutItemThree, ConstraintLayout layoutItemFour, TextView tvLabelOne,
      TextView tvLabelTwo, TextView tvLabelThree, ImageView ivArrowOne, ImageView ivArrowTwo,
      ImageView ivArrowThree, ImageView ivArrowFour, DropShadowLinearLayout shadowLayout,
      View dividerOne, View dividerTwo, View dividerThree, View dividerFour, View dividerFive,
      View dividerSix, View dividerSeven, TextView tvValueOne, TextView tvValueTwo,
      ConstraintLayout rowOne, ConstraintLayout rowTwo, ConstraintLayout rowThree,
      TextView tvTextOne, TextView tvTextTwo, TextView tvTextThree, TextView tvTextFour,
      TextView tvTextFive, TextView tvTextSix, TextView tvTextSeven, TextView tvTextEight,
      TextView tvTextNine, TextView tvDetailOne, TextView tvDetailTwo, TextView tvDetailThree,
      TextView tvDetailFour, TextView tvDetailFive, TextView tvDetailSix, TextView tvDetailSeven,
      TextView tvDetailEight, TextView tvDetailNine, TextView tvNoteOne, TextView tvNoteTwo,
      TextView tvNoteThree, TextView tvNoteFour, TextView tvNoteFive, TextView tvNoteSix,
      TextView tvNoteSeven, TextView tvNoteEight, TextView tvNoteNine) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, which the subclass
    // chooses.
    super(_bindingComponent, _root, _localFieldCount);
    // Every view field is final, so this run of assignments is the only place it gets its value;
    // mViewModel and mIsShown are left at null.
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
    this.btnApprove = btnApprove;
    this.layoutItemOne = layoutItemOne;
    this.layoutItemTwo = layoutItemTwo;
    this.layoutItemThree = layoutItemThree;
    this.layoutItemFour = layoutItemFour;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelTwo = tvLabelTwo;
    this.tvLabelThree = tvLabelThree;
    this.ivArrowOne = ivArrowOne;
    this.ivArrowTwo = ivArrowTwo;
    this.ivArrowThree = ivArrowThree;
    this.ivArrowFour = ivArrowFour;
    this.shadowLayout = shadowLayout;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.dividerThree = dividerThree;
    this.dividerFour = dividerFour;
    this.dividerFive = dividerFive;
    this.dividerSix = dividerSix;
    this.dividerSeven = dividerSeven;
    this.tvValueOne = tvValueOne;
    this.tvValueTwo = tvValueTwo;
    this.rowOne = rowOne;
    this.rowTwo = rowTwo;
    this.rowThree = rowThree;
    this.tvTextOne = tvTextOne;
    this.tvTextTwo = tvTextTwo;
    this.tvTextThree = tvTextThree;
    this.tvTextFour = tvTextFour;
    this.tvTextFive = tvTextFive;
    this.tvTextSix = tvTextSix;
    this.tvTextSeven = tvTextSeven;
    this.tvTextEight = tvTextEight;
    this.tvTextNine = tvTextNine;
    this.tvDetailOne = tvDetailOne;
    this.tvDetailTwo = tvDetailTwo;
    this.tvDetailThree = tvDetailThree;
    this.tvDetailFour = tvDetailFour;
    this.tvDetailFive = tvDetailFive;
    this.tvDetailSix = tvDetailSix;
    this.tvDetailSeven = tvDetailSeven;
    this.tvDetailEight = tvDetailEight;
    this.tvDetailNine = tvDetailNine;
    this.tvNoteOne = tvNoteOne;
    this.tvNoteTwo = tvNoteTwo;
    this.tvNoteThree = tvNoteThree;
    this.tvNoteFour = tvNoteFour;
    this.tvNoteFive = tvNoteFive;
    this.tvNoteSix = tvNoteSix;
    this.tvNoteSeven = tvNoteSeven;
    this.tvNoteEight = tvNoteEight;
    this.tvNoteNine = tvNoteNine;
  }
}
