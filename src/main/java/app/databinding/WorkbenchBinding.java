/*
 * Holds the workbench layout's view model and final references to its eighteen views, filled in
 * once by a concrete subclass. The model field is public and marked @Bindable, and the subclass's
 * setModel writes it. The constructor takes rootLayout first and then the other views in a fixed
 * order that the subclass's casts must follow. Reordering the parameters here needs the matching
 * change there.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class WorkbenchBinding extends ViewDataBinding {

    /**
     * Starts as null and holds whatever setModel or setVariable last supplied, including null.
     */
    @Bindable
    public com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel model;

    @NonNull
    public final android.widget.FrameLayout feedbackContainer;

    @NonNull
    public final android.widget.FrameLayout generalContainer;

    @NonNull
    public final android.widget.FrameLayout managementContainer;

    @NonNull
    public final android.widget.FrameLayout moreServicesContainer;

    /**
     * A ConstraintLayout Group, which changes the visibility of the views it references all
     * together.
     */
    @NonNull
    public final androidx.constraintlayout.widget.Group epTopGroup;

    @NonNull
    public final android.widget.ImageView epTopBgIcon;

    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView epVersionIcon;

    @NonNull
    public final android.widget.ImageView serviceUpgradeIcon;

    @NonNull
    public final android.widget.ImageView topBgIcon;

    @NonNull
    public final android.widget.ImageView trialArrowIcon;

    @NonNull
    public final com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout refreshLayout;

    @NonNull
    public final android.widget.TextView epNameText;

    @NonNull
    public final com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView epName1Text;

    @NonNull
    public final android.widget.TextView epVersionText;

    @NonNull
    public final android.widget.TextView epVersionSubText;

    /**
     * Filled from the table's viewPlaceholder id, slot 2.
     */
    @NonNull
    public final android.view.View placeholderView;

    @NonNull
    public final com.wellaria.zenverex.common.ui.view.CustomNestedScrollView scrollView;

    /**
     * This is not the binding's root: the subclass passes the view at slot 5 here and keeps the
     * real root, slot 0, in its own rootLayout4 field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * _localFieldCount is the number of observable fields for the base class to watch; the
     * subclass passes 0.
     */
    public WorkbenchBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.FrameLayout feedbackContainer
        , android.widget.FrameLayout generalContainer
        , android.widget.FrameLayout managementContainer
        , android.widget.FrameLayout moreServicesContainer
        , androidx.constraintlayout.widget.Group epTopGroup
        , android.widget.ImageView epTopBgIcon
        , androidx.constraintlayout.utils.widget.ImageFilterView epVersionIcon
        , android.widget.ImageView serviceUpgradeIcon
        , android.widget.ImageView topBgIcon
        , android.widget.ImageView trialArrowIcon
        , com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout refreshLayout
        , android.widget.TextView epNameText
        , com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView epName1Text
        , android.widget.TextView epVersionText
        , android.widget.TextView epVersionSubText
        , android.view.View placeholderView
        , com.wellaria.zenverex.common.ui.view.CustomNestedScrollView scrollView
        ) {
        // Fields are assigned directly from the arguments with no checks, so the @NonNull promise
        // depends on the subclass finding every view.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.feedbackContainer = feedbackContainer;
        this.generalContainer = generalContainer;
        this.managementContainer = managementContainer;
        this.moreServicesContainer = moreServicesContainer;
        this.epTopGroup = epTopGroup;
        this.epTopBgIcon = epTopBgIcon;
        this.epVersionIcon = epVersionIcon;
        this.serviceUpgradeIcon = serviceUpgradeIcon;
        this.topBgIcon = topBgIcon;
        this.trialArrowIcon = trialArrowIcon;
        this.refreshLayout = refreshLayout;
        this.epNameText = epNameText;
        this.epName1Text = epName1Text;
        this.epVersionText = epVersionText;
        this.epVersionSubText = epVersionSubText;
        this.placeholderView = placeholderView;
        this.scrollView = scrollView;
    }
}
