/*
 * Holds typed references to the views of an order home layout (two linear layouts, two frame
 * layouts and a nested scroll view) and a bindable view-model slot. A concrete subclass maps the
 * inflated layout and hands these views to the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;

public abstract class DistributionOrderHomeBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final FrameLayout frameBottom;
    @NonNull
    public final FrameLayout frameTop;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final LinearLayout topLayout;
    @Bindable
    public DistributionOrderHomeActivityViewModel mViewModel;

    /**
     * Views arrive by position, so callers must keep this parameter order, where topLayout comes
     * before scrollView unlike the field order.
     */
    public DistributionOrderHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bottomLayout
        , FrameLayout frameBottom
        , FrameLayout frameTop
        , LinearLayout topLayout
        , NestedScrollView scrollView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomLayout = bottomLayout;
        this.frameBottom = frameBottom;
        this.frameTop = frameTop;
        this.topLayout = topLayout;
        this.scrollView = scrollView;
    }
}
