/*
 * Declares the abstract binding for an order progress view: nine final view references, set once
 * by the constructor, and four bindable values, a progress bean and three Boolean switches.
 * Subclasses implement the four setters. The Boolean values are boxed, so each may be null as well
 * as true or false.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;

public abstract class OrderProgressBinding extends ViewDataBinding {


    @NonNull
    public final Barrier statusBarrier;
    @NonNull
    public final ImageView stepOneIcon;
    @NonNull
    public final ImageView stepTwoIcon;
    @NonNull
    public final View stepOneLine;
    @NonNull
    public final TextView statusTitle;
    @NonNull
    public final TextView statusSubtitle;
    @NonNull
    public final TextView statusTime;
    @NonNull
    public final TextView statusDesc;
    @NonNull
    public final View stepDivider;

    /**
     * Public bindable fields that the subclass setters store into. None has a default, so all four
     * start null.
     */
    @Bindable
    public OrderProgressBean progressBean;
    @Bindable
    public Boolean showProgress;
    @Bindable
    public Boolean showCancel;
    @Bindable
    public Boolean showComplete;

    /**
     * Each field is stored from the parameter of the same name. A subclass must pass views in this
     * parameter order, and _localFieldCount goes straight to ViewDataBinding.
     */
    public OrderProgressBinding(Object _bindingComponent, View _root,
                                   int _localFieldCount, Barrier statusBarrier, ImageView stepOneIcon, ImageView stepTwoIcon,
                                   View stepOneLine, TextView statusTitle, TextView statusSubtitle, TextView statusTime,
                                   TextView statusDesc, View stepDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.statusBarrier = statusBarrier;
        this.stepOneIcon = stepOneIcon;
        this.stepTwoIcon = stepTwoIcon;
        this.stepOneLine = stepOneLine;
        this.statusTitle = statusTitle;
        this.statusSubtitle = statusSubtitle;
        this.statusTime = statusTime;
        this.statusDesc = statusDesc;
        this.stepDivider = stepDivider;
    }

    /**
     * A nullable Boolean lets a caller pass null; how null is treated is up to the implementing
     * class.
     */
    public abstract void setShowProgress(@Nullable Boolean showProgress);
    public abstract void setShowCancel(@Nullable Boolean showCancel);
    public abstract void setShowComplete(@Nullable Boolean showComplete);
    public abstract void setProgressBean(@Nullable OrderProgressBean progressBean);

}
