/*
 * Applies a NewHomePublicServiceAdapter to the layout's only view, a RecyclerView that is also the
 * root. setAdapter stores the adapter, sets bit 0, notifies observers and requests a rebind, while
 * invalidateAll sets bit 1. executeBindings takes and clears the flags under the lock and, if
 * either bit was set, hands the current adapter to the RecyclerView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.main.adapter.NewHomePublicServiceAdapter;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.BR;

public class PublicServiceBindingImpl extends PublicServiceBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        includedLayouts = null;
        // No id table: the only view is the root, which mapBindings places in slot 0.
        viewsWithIds = null;
    }

    // bit 0: adapter changed, bit 1: full rebind requested
    public long dirtyFlags;

    public PublicServiceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, includedLayouts, viewsWithIds));
        AppMethodBeat.i(4802819);
        AppMethodBeat.o(4802819);
    }

    public PublicServiceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[0]
        );
        AppMethodBeat.i(4842085);
        this.dirtyFlags = -1L;
        // recyclerView was already assigned by the super call from slot 0.
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4842085);
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(953807555);
        long dirtyFlags;
        NewHomePublicServiceAdapter adapter;
        synchronized (this) {
            // Snapshot and clear under the lock, so a setAdapter call made during this pass sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        adapter = this.adapter;

        // Mask 3 covers both bits. For example, right after construction the flags are 0x2, so 0x2
        // & 3 = 2; if no adapter has been set by then, the RecyclerView receives null. After
        // setAdapter alone the flags are 0x1 and the new adapter is applied.
        if ((dirtyFlags & 3) != 0) {
            this.recyclerView.setAdapter(adapter);
        }
        AppMethodBeat.o(953807555);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        AppMethodBeat.i(4852250);
        boolean variableSet = true;
        if (BR.adapter == variableId) {
            setAdapter((NewHomePublicServiceAdapter) variable);
        } else {
            variableSet = false;
        }
        AppMethodBeat.o(4852250);
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable NewHomePublicServiceAdapter Adapter) {
        AppMethodBeat.i(4860711);
        this.adapter = Adapter;
        synchronized(this) {
            // ORed so that a pending bit 1 is kept.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.adapter);
        super.requestRebind();
        AppMethodBeat.o(4860711);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4791529);
        synchronized(this) {
                // Assigned, not ORed, which drops a pending bit 0; the adapter is still applied
                // because executeBindings tests both bits.
                dirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4791529);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
