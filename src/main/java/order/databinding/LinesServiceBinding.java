/*
 * Binds an inflated layout of eight views to typed fields, with no variables or observed fields. A
 * static table maps seven view ids to slots. mapBindings fills an array with the root at slot 0
 * and each id's view at its slot, and the constructor passes those slots to the base class. The
 * single field mDirtyFlags links the rest: construction and invalidateAll set it,
 * hasPendingBindings reads it, and executeBindings clears it.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class LinesServiceBinding extends LinesServiceBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending. Apart from the constructor's first write, it is read and
     * written only inside synchronized(this).
     */
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(594674571);
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. The highest slot is 7,
        // which is why mapBindings is asked for 8 entries; a new id needs a new slot and a larger
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.lines_ll, 1);
        sViewsWithIds.put(ViewIds.block1, 2);
        sViewsWithIds.put(ViewIds.lines_content, 3);
        sViewsWithIds.put(ViewIds.more_tv, 4);
        sViewsWithIds.put(ViewIds.service_ll, 5);
        sViewsWithIds.put(ViewIds.service_title, 6);
        sViewsWithIds.put(ViewIds.service_gv, 7);
        AppMethodBeat.o(594674571);
    }

    public LinesServiceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        // These paired calls run only after the three-argument constructor has returned, so they
        // enclose no work of their own.
        AppMethodBeat.i(1025459811);
        AppMethodBeat.o(1025459811);
    }
    public LinesServiceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order. For
        // example, service_gv was put at slot 7, so bindings[7] is cast to the grid view and
        // passed sixth as serviceGv. The 0 means no fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (com.wellaria.zenverex.eclient.module_order.customview.MyGridView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        AppMethodBeat.i(4514643);
        this.mDirtyFlags = -1L;
        // The root's tag is cleared first, then setRootTag(root) links the root view to this
        // binding.
        this.clRoot.setTag(null);
        setRootTag(root);
        // Overwrites the -1 set above with 1 and requests a rebind, so a new binding starts out
        // pending.
        invalidateAll();
        AppMethodBeat.o(4514643);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4811619);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(4811619);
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
        // Reports every variable as set, whatever its id or value, and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate, so the only work is clearing mDirtyFlags.
        // hasPendingBindings then returns false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
