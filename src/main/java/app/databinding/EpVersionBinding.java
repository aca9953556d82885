/*
 * Binds a view tree whose root is a ConstraintLayout to the six child views held by
 * EpVersionBindingBase, with no data variables or observed fields. The two-argument constructor
 * has ViewDataBinding.mapBindings collect the views by id into an array. The array constructor
 * then keeps slot 0 as the root and passes slots 1 to 6 to the base. A single dirty flag, guarded
 * by this object's lock, is set by invalidateAll, reported by hasPendingBindings and cleared by
 * executeBindings, which changes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class EpVersionBinding extends EpVersionBindingBase  {

    @Nullable
        public static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        public static final SparseIntArray sViewsWithIds;
        static {
            AppMethodBeat.i(2001848292);
            // Gives each view id a slot in the bindings array. Each number must equal the index
            // the array constructor casts for that view: ivTrialArrow gets slot 5 and is read from
            // bindings[5] as the third view argument.
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.groupEpVersion, 1);
            sViewsWithIds.put(ViewIds.ivEpVersion, 2);
            sViewsWithIds.put(ViewIds.tvEpName1, 3);
            sViewsWithIds.put(ViewIds.tvEpVersion, 4);
            sViewsWithIds.put(ViewIds.ivTrialArrow, 5);
            sViewsWithIds.put(ViewIds.tvEpVersionSub, 6);
            AppMethodBeat.o(2001848292);
        }
        @NonNull
        public final ConstraintLayout rootLayout;

        public EpVersionBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
            // The array length of 7 covers slot 0 for the root plus the six mapped slots 1 to 6.
            this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
            AppMethodBeat.i(4567389);
            AppMethodBeat.o(4567389);
        }
        public EpVersionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Group) bindings[1]
                , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (com.wellaria.zenverex.common.customview.drawableText.EllipsizeTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                );
            AppMethodBeat.i(4622913);
            // Starts with all bits set, then invalidateAll below narrows it to 1. The binding
            // therefore counts as pending from construction until executeBindings runs.
            this.dirtyFlags = -1L;
            this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
            // Clears the tag that mapBindings read from the root, then setRootTag stores this
            // binding on the root view.
            this.rootLayout.setTag(null);
            setRootTag(root);
            invalidateAll();
            AppMethodBeat.o(4622913);
        }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4448143);
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
        AppMethodBeat.o(4448143);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports true for every variable id.
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags;
}
