/*
 * Holds direct references to the cause dialog's views, so callers reach them as fields instead of
 * looking them up by id. The abstract class only stores what its constructor receives. A concrete
 * subclass such as CauseDialogBinding resolves each view from the inflated layout and passes it
 * in. After that, every field stays fixed for the binding's lifetime.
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

public abstract class CauseDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final HllDesignButton btnConfirm;

  @NonNull
  public final RecyclerView causeList;

  @NonNull
  public final ContainsEmojiEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout mustContent;

  @NonNull
  public final LabelsView mustLabels;

  @NonNull
  public final TextView mustSelect;

  @NonNull
  public final TextView mustSelectTips;

  @NonNull
  public final TextView mustSwitch;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView numMax;

  @NonNull
  public final TextView outNum;

  @NonNull
  public final TextView outNumTips;

  @NonNull
  public final TextView tvHistoryRecorde;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewKeyboard;

  /**
   * Arguments are matched by position, not by name. Eight of them are TextViews, so two swapped
   * TextView arguments still compile but wire the wrong views. CauseDialogBinding supplies them
   * from bindings slots 16, 15, 9, 1, 4 and so on, in exactly this order.
   */
  public CauseDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HllDesignButton btnConfirm, RecyclerView causeList, ContainsEmojiEditText etInput,
      ImageView ivClose, LinearLayout mustContent, LabelsView mustLabels, TextView mustSelect,
      TextView mustSelectTips, TextView mustSwitch, NestedScrollView nestedScrollView,
      TextView numMax, TextView outNum, TextView outNumTips, TextView tvHistoryRecorde,
      TextView tvTitle, View viewKeyboard) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; CauseDialogBinding passes
    // 0, so this binding observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.causeList = causeList;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.mustContent = mustContent;
    this.mustLabels = mustLabels;
    this.mustSelect = mustSelect;
    this.mustSelectTips = mustSelectTips;
    this.mustSwitch = mustSwitch;
    this.nestedScrollView = nestedScrollView;
    this.numMax = numMax;
    this.outNum = outNum;
    this.outNumTips = outNumTips;
    this.tvHistoryRecorde = tvHistoryRecorde;
    this.tvTitle = tvTitle;
    this.viewKeyboard = viewKeyboard;
  }
}
