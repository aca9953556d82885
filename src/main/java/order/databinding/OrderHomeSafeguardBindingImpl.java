/*
 * Maps the safeguard layout's views into one array and passes them to the parent constructor.
 * Pending work is tracked in a dirty-flag word guarded by synchronized(this). The layout binds no
 * expressions or variables, so invalidateAll only sets one bit and requests a rebind, and
 * executeBindings just clears the flags.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderHomeSafeguardBindingImpl extends OrderHomeSafeguardBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 16 come from this table.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        AppMethodBeat.i(920798274);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.layerSafeguard, 1);
        sViewsWithIds.put(ViewIds.ivSafeguardRight, 2);
        sViewsWithIds.put(ViewIds.ViewSpace, 3);
        sViewsWithIds.put(ViewIds.tvSafeguard, 4);
        sViewsWithIds.put(ViewIds.ivArrowRight, 5);
        sViewsWithIds.put(ViewIds.tvSafeguardSub1, 6);
        sViewsWithIds.put(ViewIds.tvSafeguardSub1Icon, 7);
        sViewsWithIds.put(ViewIds.line1, 8);
        sViewsWithIds.put(ViewIds.tvSafeguardSub2, 9);
        sViewsWithIds.put(ViewIds.tvSafeguardSub2Icon, 10);
        sViewsWithIds.put(ViewIds.line2, 11);
        sViewsWithIds.put(ViewIds.tvSafeguardSub3, 12);
        sViewsWithIds.put(ViewIds.tvSafeguardSub3Icon, 13);
        sViewsWithIds.put(ViewIds.line3, 14);
        sViewsWithIds.put(ViewIds.tvSafeguardSub4, 15);
        sViewsWithIds.put(ViewIds.clickSafeguard, 16);
        AppMethodBeat.o(920798274);
    }

    public OrderHomeSafeguardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns 17 slots; slot 0, absent from the id table,
        // is cast to rootLayout in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
        AppMethodBeat.i(2046724386);
        AppMethodBeat.o(2046724386);
    }
    public OrderHomeSafeguardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the binding observes no fields, which is why
        // onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (com.wellaria.zenverex.common.customview.rclayout.RCImageView) bindings[2]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[1]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        AppMethodBeat.i(4451441);
        // -1 sets every bit; invalidateAll then overwrites it with 1, so hasPendingBindings is
        // true right after construction.
        this.mDirtyFlags = -1L;
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so later binding lookups on that view return this
        // instance.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4451441);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4820019);
        try {
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(4820019);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(4820019);
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock writers use; any nonzero value, such as the 1 left
        // by invalidateAll, counts as pending.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With nothing to apply, running the bindings only resets the flags to 0, after which
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
