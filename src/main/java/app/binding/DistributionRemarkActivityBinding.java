/*
 * Declares the view references and two bindable values, a RemarkInfoBean and a
 * DistributionRemarkActivityViewModel, for the distribution remark screen. The constructor
 * forwards the binding component, root and local field count to ViewDataBinding and stores the
 * eleven views in parameter order. A subclass must implement setRemarkInfo.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.entity.RemarkInfoBean;
import com.wellaria.zenverex.eclient.module_order.customview.ContainsEmojiEditText;
import hll.design.picker.ListViewForScrollView;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionRemarkActivityViewModel;

public abstract class DistributionRemarkActivityBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final Button submitButton;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final LabelsView remarkLabels;

    @NonNull
    public final ContainsEmojiEditText remarkEditText;

    @NonNull
    public final TextView hintText;

    @NonNull
    public final RecyclerView remarkRecyclerView;

    @NonNull
    public final ListViewForScrollView remarkListView;

    @NonNull
    public final LinearLayout bottomLayout;

    @NonNull
    public final TextView confirmText;

    @NonNull
    public final LinearLayout footerLayout;

    @Bindable
    public RemarkInfoBean mRemarkInfo;

    /**
     * Several parameters share a type, such as three LinearLayouts and three TextViews, so the
     * compiler cannot catch arguments passed in the wrong order.
     */
    public DistributionRemarkActivityBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout rootLayout,
        Button submitButton,
        TextView titleText,
        LabelsView remarkLabels,
        ContainsEmojiEditText remarkEditText,
        TextView hintText,
        RecyclerView remarkRecyclerView,
        ListViewForScrollView remarkListView,
        LinearLayout bottomLayout,
        TextView confirmText,
        LinearLayout footerLayout ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.submitButton = submitButton;
        this.titleText = titleText;
        this.remarkLabels = remarkLabels;
        this.remarkEditText = remarkEditText;
        this.hintText = hintText;
        this.remarkRecyclerView = remarkRecyclerView;
        this.remarkListView = remarkListView;
        this.bottomLayout = bottomLayout;
        this.confirmText = confirmText;
        this.footerLayout = footerLayout;
    }

    /**
     * The method is abstract, so storing the bean and any rebind it triggers are left to the
     * subclass.
     */
    public abstract void setRemarkInfo(@Nullable RemarkInfoBean remarkInfo);

    /**
     * The field is public and has no setter in this class, so it stays null until something
     * assigns it directly.
     */
    @Bindable
    public DistributionRemarkActivityViewModel mViewModel;
}
