/*
 * Holds final, typed references to the six child views that a subclass pulls from the mapped
 * bindings array, so callers reach them as fields. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and assigns each view once. The subclass has
 * already cast each view to these declared types.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView;

public abstract class EpVersionBindingBase extends ViewDataBinding {
  @NonNull
  public final Group groupEpVersion;

  @NonNull
  public final ImageFilterView ivEpVersion;

  @NonNull
  public final ImageView ivTrialArrow;

  @NonNull
  public final EllipsizeTextView tvEpName1;

  @NonNull
  public final TextView tvEpVersion;

  @NonNull
  public final TextView tvEpVersionSub;

  public EpVersionBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupEpVersion, ImageFilterView ivEpVersion, ImageView ivTrialArrow,
      EllipsizeTextView tvEpName1, TextView tvEpVersion, TextView tvEpVersionSub) {
    // Java requires the ViewDataBinding call first; each final field is then assigned exactly
    // once.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupEpVersion = groupEpVersion;
    this.ivEpVersion = ivEpVersion;
    this.ivTrialArrow = ivTrialArrow;
    this.tvEpName1 = tvEpName1;
    this.tvEpVersion = tvEpVersion;
    this.tvEpVersionSub = tvEpVersionSub;
  }
}
