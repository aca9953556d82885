/*
 * Binds one order-progress entry from four variables: an OrderProgressBean and three Boolean
 * switches, showComplete, showProgress and showCancel. Each variable owns a dirty bit (0x1, 0x2,
 * 0x4, 0x8), and invalidateAll sets 0x10. Setters store their value, set their bit and request a
 * rebind. executeBindings snapshots the bits, computes text, colors, a drawable and visibilities
 * only for the groups whose mask matches, then writes those values to the views.
 */
package app.binding;

import app.resources2.ColorResources;
import app.resources2.DrawableIds;
import app.resources2.ViewIds;
import app.resources2.ItemTypeIds;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.OrderProgressBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderProgressBindingImpl extends OrderProgressBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4787790);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the arrow image and the barrier are mapped by id, to slots 9 and 10; the
        // constructor still casts both and passes them to the base class.
        sViewsWithIds.put(ViewIds.iv_arrow_right, 9);
        sViewsWithIds.put(ViewIds.barrier, 10);
        AppMethodBeat.o(4787790);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @NonNull
    public final androidx.constraintlayout.widget.Group mboundView5;

    public OrderProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots span indices 0 through 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(207265452);
        AppMethodBeat.o(207265452);
    }
    public OrderProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[8]
            );
        AppMethodBeat.i(4501962);
        this.mDirtyFlags = -1L;
        this.stepOneIcon.setTag(null);
        this.stepOneLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 5 is a ConstraintLayout Group, so the visibility set on it from showCancel applies
        // to each view the group references.
        this.mboundView5 = (androidx.constraintlayout.widget.Group) bindings[5];
        this.mboundView5.setTag(null);
        this.statusTitle.setTag(null);
        this.statusSubtitle.setTag(null);
        this.statusTime.setTag(null);
        this.statusDesc.setTag(null);
        this.stepDivider.setTag(null);
        setRootTag(root);
        // With the flags at 0x10 after this call, the first pass runs all four groups, and any
        // Boolean still null is treated as false.
        invalidateAll();
        AppMethodBeat.o(4501962);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2006099149);
        synchronized(this) {
                // 0x10 belongs to no variable and is included in every mask in executeBindings
                // (0x11, 0x12, 0x14, 0x18), so this one call recomputes all groups.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
        AppMethodBeat.o(2006099149);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(1016885517);
        if (ItemTypeIds.progressBean == variableId) {
            // The Boolean casts accept null, which executeBindings later unboxes as false; a value
            // of another type throws ClassCastException.
            setProgressBean((OrderProgressBean) variable);
        }
        else if (ItemTypeIds.showComplete == variableId) {
            setShowComplete((Boolean) variable);
        }
        else if (ItemTypeIds.showProgress == variableId) {
            setShowProgress((Boolean) variable);
        }
        else if (ItemTypeIds.showCancel == variableId) {
            setShowCancel((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(1016885517);
        return variableSet;
    }

    @Override
    public void setProgressBean(@Nullable OrderProgressBean ProgressBean) {
        AppMethodBeat.i(4504981);
        this.progressBean = ProgressBean;
        synchronized(this) {
            // Each setter ORs in its own bit, so several setters called before one pass are
            // combined into a single executeBindings run.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.progressBean);
        super.requestRebind();
        AppMethodBeat.o(4504981);
    }
    @Override
    public void setShowComplete(@Nullable Boolean ShowComplete) {
        AppMethodBeat.i(4527674);
        this.showComplete = ShowComplete;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemTypeIds.showComplete);
        super.requestRebind();
        AppMethodBeat.o(4527674);
    }
    @Override
    public void setShowProgress(@Nullable Boolean ShowProgress) {
        AppMethodBeat.i(4441091);
        this.showProgress = ShowProgress;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ItemTypeIds.showProgress);
        super.requestRebind();
        AppMethodBeat.o(4441091);
    }
    @Override
    public void setShowCancel(@Nullable Boolean ShowCancel) {
        AppMethodBeat.i(4624416);
        this.showCancel = ShowCancel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ItemTypeIds.showCancel);
        super.requestRebind();
        AppMethodBeat.o(4624416);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(4581557);
        synchronized (this) {
            // Snapshot and reset under the lock; setters called during the pass set bits for the
            // next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OrderProgressBean progressBean = this.progressBean;
        java.lang.Boolean showComplete = this.showComplete;
        java.lang.Boolean showProgress = this.showProgress;
        java.lang.Boolean showCancel = this.showCancel;
        java.lang.String progressBeanOrderProgress = null;
        java.lang.String oldCarNumberText = null;
        java.lang.String newCarNumberText = null;
        java.lang.String progressBeanOperateTime = null;
        // These defaults are written to views only inside the same mask check that computed them,
        // so an untouched group never receives a 0 or null.
        int stepOneLineVisibility = 0;
        int statusDescTextColor = 0;
        int stepDividerVisibility = 0;
        int statusTimeTextColor = 0;
        Drawable stepOneIconDrawable = null;
        int mboundView5Visibility = 0;

        // Example: newCarNumber A12 and oldCarNumber B34 give a title of A12 followed by a
        // fullwidth closing parenthesis, and a subtitle of a fullwidth opening parenthesis
        // followed by B34.
        if ((dirtyFlags & 0x11L) != 0) {
            java.lang.String progressBeanNewCarNumber = null;
            java.lang.String progressBeanOldCarNumber = null;
            // With a null bean all four strings stay null; the concatenations then place the text
            // null beside the parentheses, while time and description get null text.
            if (progressBean != null) {
                // read progressBean.newCarNumber
                progressBeanNewCarNumber = progressBean.getNewCarNumber();
                // read progressBean.oldCarNumber
                progressBeanOldCarNumber = progressBean.getOldCarNumber();
                // read progressBean.operateTime
                progressBeanOperateTime = progressBean.getOperateTime();
                // read progressBean.orderProgress
                progressBeanOrderProgress = progressBean.getOrderProgress();
            }
            // read progressBean.newCarNumber + "）"
            newCarNumberText = (progressBeanNewCarNumber) + ("）");
            // read "（" + progressBean.oldCarNumber
            oldCarNumberText = ("（") + (progressBeanOldCarNumber);
        }
        // safeUnbox turns a null showComplete into false; true hides the step-one line (GONE),
        // while false or null shows it.
        if ((dirtyFlags & 0x12L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showComplete)
            boolean safeUnboxShowComplete = ViewDataBinding.safeUnbox(showComplete);
            if((dirtyFlags & 0x12L) != 0) {
                if(safeUnboxShowComplete) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showComplete) ? View.GONE : View.VISIBLE
            stepOneLineVisibility = safeUnboxShowComplete ? View.GONE : View.VISIBLE;
        }
        // showProgress true selects shape_circle_3377ff_d3e2ff, color_252b47 for the time and
        // color_0F1229 for the description, and hides the divider; false or null selects
        // shape_circle_d8deeb_white and color_8990A3 for both texts, and shows the divider.
        if ((dirtyFlags & 0x14L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showProgress)
            boolean safeUnboxShowProgress = ViewDataBinding.safeUnbox(showProgress);
            if((dirtyFlags & 0x14L) != 0) {
                if(safeUnboxShowProgress) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
            }

            // AppCompatResources.getDrawable resolves the drawable against the icon's context, and
            // getColorFromResource reads each color through the view it is given.
            stepOneIconDrawable = AppCompatResources.getDrawable(stepOneIcon.getContext(), safeUnboxShowProgress ? DrawableIds.shape_circle_3377ff_d3e2ff : DrawableIds.shape_circle_d8deeb_white);
            statusTimeTextColor = getColorFromResource(statusTime, safeUnboxShowProgress ? ColorResources.color_252b47 : ColorResources.color_8990A3);
            stepDividerVisibility = safeUnboxShowProgress ? View.GONE : View.VISIBLE;
            statusDescTextColor = getColorFromResource(statusDesc, safeUnboxShowProgress ? ColorResources.color_0F1229 : ColorResources.color_8990A3);
        }
        // Unlike showComplete, the default here hides: showCancel true makes the group VISIBLE,
        // while false or null makes it GONE.
        if ((dirtyFlags & 0x18L) != 0) {
            // read androidx.databinding.ViewDataBinding.safeUnbox(showCancel)
            boolean safeUnboxShowCancel = ViewDataBinding.safeUnbox(showCancel);
            if((dirtyFlags & 0x18L) != 0) {
                if(safeUnboxShowCancel) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

            // read androidx.databinding.ViewDataBinding.safeUnbox(showCancel) ? View.VISIBLE : View.GONE
            mboundView5Visibility = safeUnboxShowCancel ? View.VISIBLE : View.GONE;
        }

        // statusTime and statusDesc receive their colors here and their text in the 0x11 block
        // below; the two writes are independent, so a showProgress change alone recolors them
        // without resetting their text.
        if ((dirtyFlags & 0x14L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.stepOneIcon, stepOneIconDrawable);
            this.statusTime.setTextColor(statusTimeTextColor);
            this.statusDesc.setTextColor(statusDescTextColor);
            this.stepDivider.setVisibility(stepDividerVisibility);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            this.stepOneLine.setVisibility(stepOneLineVisibility);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView5.setVisibility(mboundView5Visibility);
        }
        // Runs after a bean change or a full invalidation; passing the same bean object again
        // still rewrites all four texts because the setter sets the bit without comparing values.
        if ((dirtyFlags & 0x11L) != 0) {
            TextViewBindingAdapter.setText(this.statusTitle, newCarNumberText);
            TextViewBindingAdapter.setText(this.statusSubtitle, oldCarNumberText);
            TextViewBindingAdapter.setText(this.statusTime, progressBeanOperateTime);
            TextViewBindingAdapter.setText(this.statusDesc, progressBeanOrderProgress);
        }
        AppMethodBeat.o(4581557);
    }
    // dirty flag
    public  long mDirtyFlags;
}
