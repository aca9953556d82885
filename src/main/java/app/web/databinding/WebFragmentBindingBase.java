/*
 * Declares the views and the bindable view model of the web fragment layout, and offers static
 * inflate helpers that build the binding from that layout. Subclasses supply setViewModel so that
 * a new model marks the binding dirty.
 */
package app.web.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.uniweb.web.Layouts;
import com.wellaria.zenverex.uniweb.web.WebViewModel;

public abstract class WebFragmentBindingBase extends ViewDataBinding {
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final TextView errorCodeText;
    @NonNull
    public final WebView webView;
    /**
     * Assigning this field directly skips the dirty bit that setViewModel sets, so neither the
     * views nor the LiveData registrations are refreshed by it.
     */
    @Bindable
    public WebViewModel viewModel;

    public WebFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount, Guideline endGuideline, ScrollView scrollView, ImageView icon, Guideline startGuideline, TextView errorCodeText, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.endGuideline = endGuideline;
        this.scrollView = scrollView;
        this.icon = icon;
        this.startGuideline = startGuideline;
        this.errorCodeText = errorCodeText;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable WebViewModel viewModel);
    @NonNull
    public static WebFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default DataBindingComponent; attachToRoot has the usual
        // LayoutInflater meaning for the given parent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static WebFragmentBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the uni_web_fragment layout, and the result is cast to this
        // base type, which is what callers hold.
        return (WebFragmentBindingBase)ViewDataBinding.inflateInternal(inflater, Layouts.uni_web_fragment, root, attachToRoot, component);
    }
}
