/*
 * Abstract data-binding base for a web screen that holds the included progress toolbar binding,
 * the fragment container and the bindable WebViewModel. WebViewCoordinatorBinding implements
 * setModel to store the model and schedule a rebind.
 */
package app.web.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.wellaria.zenverex.uniweb.web.WebViewModel;

public abstract class WebViewBindingBase extends ViewDataBinding {
  @NonNull
  public final ProgressToolbarBindingBase appBarBinding;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Written by setModel and read by executeBindings.
   */
  @Bindable
  public WebViewModel viewModel;

  public WebViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressToolbarBindingBase appBarBinding, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarBinding = appBarBinding;
    this.fragmentContainer = fragmentContainer;
  }

  public abstract void setModel(@Nullable WebViewModel model);

}
