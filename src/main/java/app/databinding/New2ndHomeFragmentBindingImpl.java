/*
 * Concrete binding for the second home fragment layout. A static map assigns five view ids to
 * slots 1 to 5, the root occupies slot 0, and the constructor casts the slots into the superclass
 * fields. The layout has no expressions to evaluate, so the dirty mask only records whether a pass
 * is pending and executeBindings just clears it. The view model is stored but drives no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.databinding.BindingVariables;
import resources.ViewIds;

public class New2ndHomeFragmentBindingImpl extends New2ndHomeFragmentBinding {

     @Nullable
     public static final ViewDataBinding.IncludedLayouts sIncludes;
     @Nullable
     public static final SparseIntArray sViewsWithIds;

     static {
        AppMethodBeat.i(4474227);
         sIncludes = null;
         sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the casts in the array constructor. For example, slot 1 is
        // cast to ImageView and slot 5 to LinearLayout.
        sViewsWithIds.put(ViewIds.ivTopBg, 1);
        sViewsWithIds.put(ViewIds.top_container, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.home_scrollview, 4);
        sViewsWithIds.put(ViewIds.content_container, 5);
        AppMethodBeat.o(4474227);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * invalidateAll sets this to 2L. Any nonzero value makes hasPendingBindings return true until
     * executeBindings zeroes it.
     */
    public long mDirtyFlags;

    public New2ndHomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root in slot 0 and the five mapped views in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(789108710);
        AppMethodBeat.o(789108710);
    }

    public New2ndHomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            );
        AppMethodBeat.i(4449456);
        // initialize mDirtyFlags
        this.mDirtyFlags = -1L;
        // initialize components
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // End component initialization
        setRootTag(root);
        // Replaces the -1 mask with 2L and schedules a pass, which only zeroes the mask.
        invalidateAll();
        AppMethodBeat.o(4449456);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(2091711499);
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
        AppMethodBeat.o(2091711499);
    }
    // for rebinding
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(4542063);
        // Only the view model id is recognised, so any other id makes this return false.
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(4542063);
        return variableSet;
    }

    /**
     * Assigns the field only, with no dirty bit, property notification or rebind request, and
     * executeBindings reads no variable either.
     */
    public void setViewModel(@Nullable com.wellaria.zenverex.eclient.main.mvvm.viewmodel.New2ndHomeFragmentViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock makes hasPendingBindings report false once a pass has run.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
