/*
 * Declares the typed handle for the new home fragment layout. It stores six named views once as
 * final fields, from the scroll view and content layout to the bottom action button, plus two
 * bindable variables: an enabled flag and a view model. A subclass locates the views and applies
 * the variables, calling the constructor with the views in its parameter order.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.RecyclerScrollView;
import com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.NewHomeFragmentViewModel;

public abstract class NewHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final Button actionButton;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerScrollView scrollView;
    /**
     * Boxed Boolean, so besides true and false it can hold null, which any reader must handle.
     */
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public NewHomeFragmentViewModel mViewModel;

    /**
     * Parameter order differs from field declaration order. A subclass must pass the views in this
     * order, where contentLayout and bottomLayout share a type and could be swapped without any
     * error.
     */
    public NewHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     LinearLayout contentLayout, RecyclerScrollView scrollView,
                                     Button actionButton, VpSwipeRefreshLayout refreshLayout,
                                     LinearLayout bottomLayout, FrameLayout containerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.scrollView = scrollView;
        this.actionButton = actionButton;
        this.refreshLayout = refreshLayout;
        this.bottomLayout = bottomLayout;
        this.containerLayout = containerLayout;
    }

}
