/*
 * Binds a layout whose root is a FrameLayout and whose eleven id-bearing children become fields of
 * OrderConfirm2ndAddressBinding. The static table gives each view id a slot, and mapBindings fills
 * a 12-slot array from the inflated tree. The three-argument constructor then hands slots 1 to 11
 * to the base class and keeps slot 0 as the root. mDirtyFlags, locked on this, is the only mutable
 * state: invalidateAll sets it, executeBindings clears it, and hasPendingBindings reads it.
 */
package order.databinding;

import app.resources.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AddAddressBindingImpl extends OrderConfirm2ndAddressBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root, so ids take slots 1 to 11; sIncludes is null because no
        // included layouts are mapped.
        AppMethodBeat.i(4554335);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.line, 1);
        sViewsWithIds.put(ViewIds.rvAddress, 2);
        sViewsWithIds.put(ViewIds.ivOrderSwitch, 3);
        sViewsWithIds.put(ViewIds.ivAddVia, 4);
        sViewsWithIds.put(ViewIds.ivOrderSwitchText, 5);
        sViewsWithIds.put(ViewIds.ViewSpaceBottom, 6);
        sViewsWithIds.put(ViewIds.layerAddVia, 7);
        sViewsWithIds.put(ViewIds.ivAddViaIcon, 8);
        sViewsWithIds.put(ViewIds.tvAddVia, 9);
        sViewsWithIds.put(ViewIds.viewAddViaClick, 10);
        sViewsWithIds.put(ViewIds.lineBottom, 11);
        AppMethodBeat.o(4554335);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public AddAddressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is asked for 12 slots, one more than the eleven ids in sViewsWithIds, so the
        // root can sit at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4611057);
        AppMethodBeat.o(4611057);
    }
    public AddAddressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Base parameters come in field-name order, not slot order, so each cast must pick its
        // slot from sViewsWithIds: rvAddress was put at 2, so bindings[2] goes to the rvAddress
        // parameter as a RecyclerView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.helper.widget.Layer) bindings[7]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            );
        AppMethodBeat.i(573724415);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag leaves the root tagged only with
        // this binding.
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(573724415);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4467926);
        try {
            // The write is locked on this so it cannot interleave with executeBindings clearing
            // the flags or hasPendingBindings reading them; the catch only makes the exit mark
            // before rethrowing.
            synchronized(this) {
                    mDirtyFlags = 0x1L;
            }
        } catch (Throwable th) {
            AppMethodBeat.o(4467926);
            throw th;
        }
        requestRebind();
        AppMethodBeat.o(4467926);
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
