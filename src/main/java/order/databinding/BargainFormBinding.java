/*
 * Gives typed access to the views of a bargain form: text labels, a remark input, an upload view,
 * a label list, a recycler list, and a submit button. A concrete subclass finds these views and
 * passes them to the constructor. The final fields then keep those references for the life of the
 * binding. Every field is marked non-null, so each argument must be a real view when the binding
 * is built.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

import hll.design.HllDesignButton;
import hll.design.upload.HllDesignUpload;

public abstract class BargainFormBinding extends ViewDataBinding {
  @NonNull
  public final View spaceView;

  @NonNull
  public final HllDesignButton submitButton;

  @NonNull
  public final ContainsEmojiEditText remarkInput;

  @NonNull
  public final HllDesignUpload uploadView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView unitText;

  @NonNull
  public final View bottomView;

  /**
   * The first three arguments set up the data binding base class. The rest arrive in field
   * declaration order and are stored exactly as given, with no check.
   */
  public BargainFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View spaceView, HllDesignButton submitButton, ContainsEmojiEditText remarkInput,
      HllDesignUpload uploadView, ImageView iconImage, LabelsView labelsView,
      NestedScrollView scrollContainer, TextView titleText, TextView subtitleText,
      RecyclerView listView, TextView priceText, TextView unitText, View bottomView) {
    // Java requires the base constructor to run before any field is assigned. It records the
    // component, the root view and how many observable fields the binding may track.
    super(_bindingComponent, _root, _localFieldCount);
    this.spaceView = spaceView;
    this.submitButton = submitButton;
    this.remarkInput = remarkInput;
    this.uploadView = uploadView;
    this.iconImage = iconImage;
    this.labelsView = labelsView;
    this.scrollContainer = scrollContainer;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.listView = listView;
    this.priceText = priceText;
    this.unitText = unitText;
    this.bottomView = bottomView;
  }
}
