/*
 * Declares the typed handle for the second home fragment's layout. It holds five named views as
 * final fields plus one bindable view model, while locating the views and applying any binding
 * belong to the subclass that passes them in.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout;
import com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel;

public abstract class New2ndHomeFragmentBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final NestedScrollView homeScrollview;
    @NonNull
    public final ImageView ivTopBg;
    @NonNull
    public final VpSwipeRefreshLayout refreshLayout;
    @NonNull
    public final FrameLayout topContainer;
    /**
     * The implementation's setViewModel only assigns this field.
     */
    @Bindable
    public New2ndHomeFragmentViewModel mViewModel;

    /**
     * No static bind helper is declared here, so instances come only from a subclass constructor,
     * which must pass the five views in this order.
     */
    public New2ndHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        LinearLayout contentContainer, NestedScrollView homeScrollview, ImageView ivTopBg,
                                        VpSwipeRefreshLayout refreshLayout, FrameLayout topContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.homeScrollview = homeScrollview;
        this.ivTopBg = ivTopBg;
        this.refreshLayout = refreshLayout;
        this.topContainer = topContainer;
    }
}
