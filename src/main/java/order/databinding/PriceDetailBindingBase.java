/*
 * Data-binding base for the order confirm screen that stores twenty views as final fields
 * annotated non-null. Each one is assigned once from the constructor argument of the same name.
 */
package order.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The views of activity_order_confirm that PriceDetailBinding binds, in its constructor's order.
 */
public abstract class PriceDetailBindingBase extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView blueTipsIv;

    @NonNull
    public final android.widget.CheckBox ckSelectHighSpeed;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMore;

    /**
     * Kept with its concrete AddViewLinearLayout type, so callers can use that class's own methods
     * without a cast.
     */
    @NonNull
    public final com.wellaria.zenverex.common.ui.viewgroup.AddViewLinearLayout container;

    @NonNull
    public final android.widget.FrameLayout flAgreement;

    @NonNull
    public final android.widget.FrameLayout flPrice;

    /**
     * Typed as the concrete FloatingMagnetView, so its own methods can be called without a cast.
     */
    @NonNull
    public final com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView fmvGovermentSubsidies;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout groupHighSpeed;

    /**
     * Typed TextView despite its img prefix, so code that treats it as an ImageView will not
     * compile.
     */
    @NonNull
    public final android.widget.TextView imgOtherExpenseTips;

    @NonNull
    public final android.widget.ImageView ivBack;

    @NonNull
    public final android.widget.ImageView ivGovermentSubsidies;

    /**
     * ivBack, ivGovermentSubsidies, ivTopBg and ivVehicle are all ImageViews, so only their
     * position tells them apart in the constructor.
     */
    @NonNull
    public final android.widget.ImageView ivTopBg;

    @NonNull
    public final android.widget.ImageView ivVehicle;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llOtherExpenseTips;

    @NonNull
    public final androidx.core.widget.NestedScrollView nestedScrollView;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * tvNoHighSpeed and ckSelectHighSpeed are separate views; nothing in this class ties the state
     * of one to the other.
     */
    @NonNull
    public final android.widget.TextView tvNoHighSpeed;

    @NonNull
    public final android.widget.TextView tvOtherExpenseTips;

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.view.View viewPlaceholder;

    /**
     * Twenty views follow in the same order as the fields. Many share a type (ImageView, TextView,
     * ConstraintLayout), so a swapped pair still compiles and binds the wrong view.
     */
    public PriceDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount
            , android.widget.ImageView blueTipsIv
            , android.widget.CheckBox ckSelectHighSpeed
            , androidx.constraintlayout.widget.ConstraintLayout clMore
            , com.wellaria.zenverex.common.ui.viewgroup.AddViewLinearLayout container
            , android.widget.FrameLayout flAgreement
            , android.widget.FrameLayout flPrice
            , com.wellaria.zenverex.common.customview.floatingview.FloatingMagnetView fmvGovermentSubsidies
            , androidx.constraintlayout.widget.ConstraintLayout groupHighSpeed
            , android.widget.TextView imgOtherExpenseTips
            , android.widget.ImageView ivBack
            , android.widget.ImageView ivGovermentSubsidies
            , android.widget.ImageView ivTopBg
            , android.widget.ImageView ivVehicle
            , androidx.constraintlayout.widget.ConstraintLayout llOtherExpenseTips
            , androidx.core.widget.NestedScrollView nestedScrollView
            , androidx.constraintlayout.widget.ConstraintLayout rootLayout
            , android.widget.TextView tvNoHighSpeed
            , android.widget.TextView tvOtherExpenseTips
            , android.widget.TextView tvTitle
            , android.view.View viewPlaceholder
            ) {
        // _localFieldCount is handed unchanged to ViewDataBinding, which sizes its tracking of
        // observed variables from it; the fields can be set only after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.blueTipsIv = blueTipsIv;
        this.ckSelectHighSpeed = ckSelectHighSpeed;
        this.clMore = clMore;
        this.container = container;
        this.flAgreement = flAgreement;
        this.flPrice = flPrice;
        this.fmvGovermentSubsidies = fmvGovermentSubsidies;
        this.groupHighSpeed = groupHighSpeed;
        this.imgOtherExpenseTips = imgOtherExpenseTips;
        this.ivBack = ivBack;
        this.ivGovermentSubsidies = ivGovermentSubsidies;
        this.ivTopBg = ivTopBg;
        this.ivVehicle = ivVehicle;
        this.llOtherExpenseTips = llOtherExpenseTips;
        this.nestedScrollView = nestedScrollView;
        this.rootLayout = rootLayout;
        this.tvNoHighSpeed = tvNoHighSpeed;
        this.tvOtherExpenseTips = tvOtherExpenseTips;
        this.tvTitle = tvTitle;
        // Last assignment; as every field is final, the views stay fixed for the life of the
        // binding.
        this.viewPlaceholder = viewPlaceholder;
    }
}
