/*
 * Binds the distribution order home screen, whose layout has no binding expressions. mapBindings
 * fills a six-slot array. The three-argument constructor casts slots 1–5 into the parent's view
 * fields, keeps slot 0 as the root ConstraintLayout and requests a first pass. executeBindings
 * only clears mDirtyFlags, so hasPendingBindings is true just between invalidateAll and the next
 * pass. setViewModel stores the view model without asking for a rebind.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderHomeActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionOrderHomeActivityBindingImpl extends DistributionOrderHomeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;
    @NonNull
    public final ConstraintLayout rootLayout;

    static {
        AppMethodBeat.i(4819689);
        sIncludes = null;
        // Each value is the slot the three-argument constructor reads: 3 becomes the content
        // container LinearLayout, 1 and 4 the two FrameLayouts, 5 the shade LinearLayout and 2 the
        // NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.content_title, 1);
        sViewsWithIds.put(ViewIds.scrollview, 2);
        sViewsWithIds.put(ViewIds.content_container, 3);
        sViewsWithIds.put(ViewIds.content_use_car, 4);
        sViewsWithIds.put(ViewIds.popwind_shade, 5);
        AppMethodBeat.o(4819689);
    }

    public DistributionOrderHomeActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 holds the root and slots 1–5 come from sViewsWithIds; sIncludes is null, so no
        // included layouts are resolved.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4500740);
        AppMethodBeat.o(4500740);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4474848);
        synchronized (this) {
            // This assigns instead of ORing, so any pending state collapses to 0x2, the only bit
            // this class sets after construction.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4474848);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        AppMethodBeat.i(4801804);
        // Any other id returns false and leaves the binding unchanged.
        if (ItemTypeIds.viewModel == variableId) {
            setViewModel((DistributionOrderHomeActivityViewModel) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(4801804);
        return variableSet;
    }

    public DistributionOrderHomeActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[3], (FrameLayout) bindings[1], (FrameLayout) bindings[4],
                (LinearLayout) bindings[5], (NestedScrollView) bindings[2]);
        AppMethodBeat.i(4490530);
        // Starts with every bit set; invalidateAll below replaces this with 0x2 and schedules the
        // first pass.
        mDirtyFlags = -1L;
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4490530);
    }

    // only stores the view model; no expression in this layout reads it
    public void setViewModel(@Nullable DistributionOrderHomeActivityViewModel viewModel) {
        mViewModel = viewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
