/*
 * Holds the one view reference for a layout whose only bound view is a FloatingMagnetView. A
 * concrete subclass finds that view and passes it in, and the constructor stores it once.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FloatingMagnetBinding extends ViewDataBinding {

    // views
    @NonNull
    public final com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView floatingMagnetView;

    public FloatingMagnetBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView floatingMagnetView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.floatingMagnetView = floatingMagnetView;
    }
}
