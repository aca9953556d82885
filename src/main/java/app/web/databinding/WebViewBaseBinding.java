/*
 * Abstract data-binding base that exposes a web layout's included title-bar binding and its frame
 * container as final fields. WebViewToolbarBinding fills these fields from its mapped views.
 */
package app.web.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBaseBinding extends ViewDataBinding {

    @NonNull
    public final TitleBarBindingBase toolbarBinding;
    @NonNull
    public final FrameLayout containerLayout;

    /**
     * Passes the framework arguments to ViewDataBinding unchanged.
     */
    public WebViewBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TitleBarBindingBase ToolbarBinding, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbarBinding = ToolbarBinding;
        this.containerLayout = containerLayout;
    }

}
