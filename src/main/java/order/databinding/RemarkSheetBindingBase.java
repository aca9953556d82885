/*
 * Holds the view references of the remark sheet and provides static entry points that turn an
 * inflated view into a binding. Each field is final and set once in the constructor, which passes
 * the component, root and local field count on to ViewDataBinding. A subclass such as
 * RemarkSheetBinding supplies the views. bind(View) takes the default DataBindingComponent and
 * delegates to the two-argument form, which asks ViewDataBinding for a binding for
 * sheet_remark_view and casts the result.
 */
package order.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;

import app.resources.LayoutRes2;

import hll.design.upload.HllDesignUpload;

public abstract class RemarkSheetBindingBase extends ViewDataBinding {
  @NonNull
  public final View bgRemark;

  @NonNull
  public final ContainsEmojiEditText etInput;

  @NonNull
  public final HllDesignUpload hllUploadImage;

  @NonNull
  public final LabelsView mustLabels;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView numMax;

  @NonNull
  public final TextView outNum;

  @NonNull
  public final TextView outNumTips;

  @NonNull
  public final RecyclerView remarkList;

  @NonNull
  public final TextView tvHistoryRemark;

  @NonNull
  public final View viewKeyboard;

  @NonNull
  public final View viewSpace;

  public RemarkSheetBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      View bgRemark, ContainsEmojiEditText etInput, HllDesignUpload hllUploadImage,
      LabelsView mustLabels, NestedScrollView nestedScrollView, TextView numMax, TextView outNum,
      TextView outNumTips, RecyclerView remarkList, TextView tvHistoryRemark, View viewKeyboard,
      View viewSpace) {
    // The super call must come first. The fields are then assigned as given, with no null check
    // despite the @NonNull annotations.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRemark = bgRemark;
    this.etInput = etInput;
    this.hllUploadImage = hllUploadImage;
    this.mustLabels = mustLabels;
    this.nestedScrollView = nestedScrollView;
    this.numMax = numMax;
    this.outNum = outNum;
    this.outNumTips = outNumTips;
    this.remarkList = remarkList;
    this.tvHistoryRemark = tvHistoryRemark;
    this.viewKeyboard = viewKeyboard;
    this.viewSpace = viewSpace;
  }

  public static RemarkSheetBindingBase bind(@NonNull View view) {
    // Passes whatever default component DataBindingUtil holds, which is null when none has been
    // set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemarkSheetBindingBase bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from. The cast narrows its
    // generic result to this type.
    return (RemarkSheetBindingBase)bind(component, view, LayoutRes2.sheet_remark_view);
  }
}
