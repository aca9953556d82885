/*
 * Holds direct references to fourteen dialog views, received from a concrete binding's constructor
 * and fixed for the binding's lifetime. It has the same shape as CauseDialogBaseBinding, but
 * without title or history text views. It uses recyclerView, contentLayout, labelsView,
 * selectTitle, selectTips, switchTitle and scrollView where that class has causeList, the must-
 * fields and nestedScrollView. It declares no bindable variables.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

import hll.design.HllDesignButton;

public abstract class OrderDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final HllDesignButton btnConfirm;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ContainsEmojiEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final TextView selectTitle;

  @NonNull
  public final TextView selectTips;

  @NonNull
  public final TextView switchTitle;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView numMax;

  @NonNull
  public final TextView outNum;

  @NonNull
  public final TextView outNumTips;

  @NonNull
  public final View viewKeyboard;

  /**
   * Arguments are matched by position. Six of them are TextViews (selectTitle, selectTips,
   * switchTitle, numMax, outNum, outNumTips), so two swapped TextView arguments compile but wire
   * the wrong views.
   */
  public OrderDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HllDesignButton btnConfirm, RecyclerView recyclerView, ContainsEmojiEditText etInput,
      ImageView ivClose, LinearLayout contentLayout, LabelsView labelsView, TextView selectTitle,
      TextView selectTips, TextView switchTitle, NestedScrollView scrollView, TextView numMax,
      TextView outNum, TextView outNumTips, View viewKeyboard) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields, which the subclass
    // chooses.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.recyclerView = recyclerView;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.contentLayout = contentLayout;
    this.labelsView = labelsView;
    this.selectTitle = selectTitle;
    this.selectTips = selectTips;
    this.switchTitle = switchTitle;
    this.scrollView = scrollView;
    this.numMax = numMax;
    this.outNum = outNum;
    this.outNumTips = outNumTips;
    this.viewKeyboard = viewKeyboard;
  }
}
