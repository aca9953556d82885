/*
 * Exposes the title bar's close icon, toolbar, title text and more text as final fields for
 * callers, and holds no bindable state.
 */
package app.web.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBarBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView moreText;
    @NonNull
    public final TextView titleText;

    /**
     * Takes views already cast by the subclass in the order it chose, so argument order must match
     * the slot mapping there.
     */
    public TitleBarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeButton, Toolbar toolbar, TextView moreText, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.toolbar = toolbar;
        this.moreText = moreText;
        this.titleText = titleText;
    }

}
