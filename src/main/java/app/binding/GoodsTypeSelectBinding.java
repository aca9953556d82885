/*
 * Holds the four views of the goods-type row layout and a GoodsTypeModel variable. The two inflate
 * helpers create a binding from item_list_select_goods_type with no parent, so the returned root
 * is not attached to anything.
 */
package app.binding;

import app.resources2.LayoutRes2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.entity.GoodsTypeModel;

public abstract class GoodsTypeSelectBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView labelView;

  @NonNull
  public final View dividerView;

  @Bindable
  public GoodsTypeModel mModel;

  public GoodsTypeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView iconView, TextView labelView, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.labelView = labelView;
    this.dividerView = dividerView;
  }

  /**
   * Deprecated form that takes an explicit binding component. It passes a null parent and
   * attachToParent false, so the caller must add the returned root view to a container itself.
   */
  @NonNull
  @Deprecated
  public static GoodsTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
      return ViewDataBinding.<GoodsTypeSelectBinding>inflateInternal(inflater, LayoutRes2.item_list_select_goods_type, null, false, component);
  }

  @NonNull
  public static GoodsTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
      // Delegates to the deprecated form using the process-wide default component from
      // DataBindingUtil.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

}
