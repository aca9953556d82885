/*
 * Finds the workbench layout's nineteen views, slots 0 to 18, and passes eighteen of them to
 * WorkbenchBinding while keeping the root itself. It binds one variable, the model, which setModel
 * only stores. The static table supplies slots 1 to 18. The public constructor fills the array,
 * and the second casts each slot and then schedules a full rebind, whose executeBindings only
 * clears the dirty flags.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources4.IntConstants;
import app.resources4.ViewIds;

public class WorkbenchBindingImpl extends WorkbenchBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(673231398);
        sIncludes = null;
        // View ids differ from the superclass field names, so the slot number is the link. For
        // example, ViewIds.clRoot maps to 5 and bindings[5] becomes the rootLayout argument, while
        // ivTopBg maps to 1 and becomes topBgIcon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.ivTopBg, 1);
        sViewsWithIds.put(ViewIds.viewPlaceholder, 2);
        sViewsWithIds.put(ViewIds.refresh_layout, 3);
        sViewsWithIds.put(ViewIds.workbenchScrollview, 4);
        sViewsWithIds.put(ViewIds.clRoot, 5);
        sViewsWithIds.put(ViewIds.ivEpVersion, 6);
        sViewsWithIds.put(ViewIds.tvEpName1, 7);
        sViewsWithIds.put(ViewIds.tvEpVersion, 8);
        sViewsWithIds.put(ViewIds.ivTrialArrow, 9);
        sViewsWithIds.put(ViewIds.tvEpVersionSub, 10);
        sViewsWithIds.put(ViewIds.flGeneralContainer, 11);
        sViewsWithIds.put(ViewIds.flManagementContainer, 12);
        sViewsWithIds.put(ViewIds.flMoreServicesContainer, 13);
        sViewsWithIds.put(ViewIds.flFeedbackContainer, 14);
        sViewsWithIds.put(ViewIds.groupEpTop, 15);
        sViewsWithIds.put(ViewIds.ivEpTopBg, 16);
        sViewsWithIds.put(ViewIds.tvEpName, 17);
        sViewsWithIds.put(ViewIds.ivServiceUpgrade, 18);
        AppMethodBeat.o(673231398);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout4;

    public WorkbenchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 19 sets the array size and must be larger than the largest slot in the table,
        // 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4590094);
        AppMethodBeat.o(4590094);
    }
    public WorkbenchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments run in superclass parameter order, so the slot numbers are out of sequence. A
        // cast that does not match the view in its slot throws ClassCastException here.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (android.widget.FrameLayout) bindings[14]
                , (android.widget.FrameLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[12]
                , (android.widget.FrameLayout) bindings[13]
                , (androidx.constraintlayout.widget.Group) bindings[15]
                , (android.widget.ImageView) bindings[16]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
                , (android.widget.ImageView) bindings[18]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[9]
                , (com.wellaria.zenverex.common.ui.swipe_refresh.VpSwipeRefreshLayout) bindings[3]
                , (android.widget.TextView) bindings[17]
                , (com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.view.View) bindings[2]
                , (com.wellaria.zenverex.common.ui.view.CustomNestedScrollView) bindings[4]
                );
        AppMethodBeat.i(4472767);
        // Every bit is set until invalidateAll below narrows the value to 0x2.
        this.mDirtyFlags = -1L;
        // Slot 0 is the layout's real root and goes to rootLayout4, separate from the superclass's
        // rootLayout, which is slot 5.
        this.rootLayout4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout4.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4472767);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4813455);
            synchronized(this) {
                    // Here 0x2 is the full-rebind bit. Because the value is assigned, any other
                    // pending bits are dropped.
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(4813455);
        } catch (Throwable all) {
            throw rethrow(all);
        }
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
        AppMethodBeat.i(4826811);
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that the variable does not belong to
        // this layout.
        if (IntConstants.model == variableId) {
            setModel((com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            AppMethodBeat.o(4826811);
            return variableSet;
    }

    public void setModel(@Nullable com.wellaria.zenverex.eclient.main.mvvm.viewmodel.WorkbenchFragmentViewModel Model) {
        this.model = Model;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

        /**
         * Rethrows the caught Throwable unchanged. Erasure of T lets a checked one escape without
         * a throws clause, and the method never returns.
         */
        private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

            @Override
            public void executeBindings() {
                // Nothing in this layout is bound to the model, so a rebind only resets the flags,
                // and hasPendingBindings then returns false.
                synchronized(this) {
                    mDirtyFlags = 0;
                }
        }
    // dirty flag
    public long mDirtyFlags;
}
