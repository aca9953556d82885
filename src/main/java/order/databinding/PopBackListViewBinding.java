/*
 * Holds typed references to the pop_back_list_view layout's three TextViews, one ImageView and one
 * HllDesignButton for data binding. The constructor passes the binding component, root and
 * observable field count to ViewDataBinding and stores each view. bind supplies DataBindingUtil's
 * default component and forwards to bindWithComponent, which resolves the binding for the layout
 * id and casts it to this type.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.resources.LayoutRes2;

import hll.design.HllDesignButton;

public abstract class PopBackListViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final HllDesignButton designButton;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView3;

  /**
   * textView1 to textView3 share a type, so swapping their positions in a call would compile and
   * silently mislabel the views.
   */
  public PopBackListViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView1, TextView textView2, HllDesignButton designButton, ImageView imageView,
      TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.designButton = designButton;
    this.imageView = imageView;
    this.textView3 = textView3;
  }

  @NonNull
  @Deprecated
  public static PopBackListViewBinding bindWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PopBackListViewBinding)bind(bindingComponent, view, LayoutRes2.pop_back_list_view);
  }

  @NonNull
  public static PopBackListViewBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }
}
