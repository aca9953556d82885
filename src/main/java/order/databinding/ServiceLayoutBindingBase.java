/*
 * Abstract holder for four child views; a subclass resolves them from the inflated view and passes
 * them up once, after which the final fields never change.
 */
package order.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.customview.MyGridView;

public abstract class ServiceLayoutBindingBase extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout contentLl;
    @NonNull
    public final ImageView serviceDriver;
    @NonNull
    public final MyGridView serviceGv;
    @NonNull
    public final ImageView serviceTitle;

    /**
     * Parameter order is contentLl, serviceDriver, serviceGv, serviceTitle, which differs from the
     * subclass's slot order, so callers must follow this signature rather than slot indices.
     */
    public ServiceLayoutBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout contentLl,
            ImageView serviceDriver,
            MyGridView serviceGv,
            ImageView serviceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLl = contentLl;
        this.serviceDriver = serviceDriver;
        this.serviceGv = serviceGv;
        this.serviceTitle = serviceTitle;
    }
}
