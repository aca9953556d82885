/*
 * Declares the abstract binding for an order-detail layout as twenty final view references:
 * containers, a scroll view, a floating magnet view, a checkbox, images and text. The constructor
 * only forwards the component, root and local field count to ViewDataBinding and then assigns each
 * view. All lookup and casting is left to a subclass that calls it. No bind or inflate helpers are
 * declared here.
 */
package order.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView;
import com.wellaria.zenverex.common.ui.viewgroup.AddViewLinearLayout;

public abstract class OrderDetailBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox cbSelect;
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final FrameLayout flBottom;
    @NonNull
    public final AddViewLinearLayout llAddView;
    @NonNull
    public final FloatingMagnetView magnetView;
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout layoutBottom;
    @NonNull
    public final ConstraintLayout layoutContent;
    @NonNull
    public final ConstraintLayout layoutFooter;
    @NonNull
    public final ConstraintLayout layoutMiddle;
    @NonNull
    public final ImageView ivCenter;
    @NonNull
    public final ImageView ivExtra;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ImageView ivLeft;
    @NonNull
    public final ImageView ivRight;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tvFooter;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvSubtitle;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order differs from field order, and a subclass relies on it when passing views by
     * position. There are five ImageView, four ConstraintLayout and four TextView parameters, so
     * swapping two of the same type compiles and silently wires the wrong view.
     */
    public OrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivIcon, CheckBox cbSelect, ConstraintLayout layoutContent
        , AddViewLinearLayout llAddView, FrameLayout flTop, FrameLayout flBottom
        , FloatingMagnetView magnetView, ConstraintLayout layoutBottom, TextView tvTitle
        , ImageView ivLeft, ImageView ivRight, ImageView ivCenter, ImageView ivExtra
        , ConstraintLayout layoutMiddle, NestedScrollView scrollView, ConstraintLayout layoutFooter
        , TextView tvFooter, TextView tvSubtitle, TextView tvHint, View divider) {
        // The base class receives the component, root and local field count before any view field
        // is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.cbSelect = cbSelect;
        this.layoutContent = layoutContent;
        this.llAddView = llAddView;
        this.flTop = flTop;
        this.flBottom = flBottom;
        this.magnetView = magnetView;
        this.layoutBottom = layoutBottom;
        this.tvTitle = tvTitle;
        this.ivLeft = ivLeft;
        this.ivRight = ivRight;
        this.ivCenter = ivCenter;
        this.ivExtra = ivExtra;
        this.layoutMiddle = layoutMiddle;
        this.scrollView = scrollView;
        this.layoutFooter = layoutFooter;
        this.tvFooter = tvFooter;
        this.tvSubtitle = tvSubtitle;
        this.tvHint = tvHint;
        // divider is typed as plain View, so any view type is accepted in that position.
        this.divider = divider;
    }
}
