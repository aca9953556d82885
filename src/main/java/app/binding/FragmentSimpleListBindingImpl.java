/*
 * Concrete binding for the simple list layout: the constructor resolves six views from the
 * inflated root, hands five of them to the base class and then forces a first binding pass.
 * Changes are tracked in mDirtyFlags, where bit 0x1 marks a new adapter and bit 0x2 marks a full
 * invalidation. setAdapter and invalidateAll set a bit and request a rebind, and executeBindings
 * later consumes the bits and pushes the adapter into the list view.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class FragmentSimpleListBindingImpl extends FragmentSimpleListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array; slots 0 and 1, the root layout and the list
     * view, are not listed here and are located by mapBindings separately.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(501987721);
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_network_error, 2);
        sViewsWithIds.put(ViewIds.ll_orderlist_empty, 3);
        sViewsWithIds.put(ViewIds.image_ic_default, 4);
        sViewsWithIds.put(ViewIds.tv_default, 5);
        AppMethodBeat.o(501987721);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public FragmentSimpleListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover indices 0 through 5, the highest index in sViewsWithIds plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4769709);
        AppMethodBeat.o(4769709);
    }
    public FragmentSimpleListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.wellaria.zenverex.common.customview.LoadingListView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(4345599);
        // Starting from all bits set keeps hasPendingBindings true until invalidateAll narrows the
        // flags to 0x2 below.
        this.mDirtyFlags = -1L;
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first executeBindings applies the adapter even if setAdapter is never
        // called, in which case the list view receives null.
        invalidateAll();
        AppMethodBeat.o(4345599);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4505249);
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4505249);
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
        AppMethodBeat.i(183321600);
        if (ItemTypeIds.adapter == variableId) {
            // A non-null value that is not a BaseAdapter makes this cast throw ClassCastException;
            // any other variable id is rejected by returning false.
            setAdapter((BaseAdapter) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(183321600);
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        AppMethodBeat.i(4593091);
        this.adapter = Adapter;
        synchronized(this) {
            // OR keeps a pending 0x2 bit, so a setter called after invalidateAll does not cancel
            // the full rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.adapter);
        super.requestRebind();
        AppMethodBeat.o(4593091);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is nothing to react
        // to and it returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(4609347);
        synchronized (this) {
            // Reading and clearing under the same lock means a setter running concurrently either
            // lands in this pass or leaves its bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        android.widget.BaseAdapter adapter = this.adapter;

        // Mask 0x3 covers both bits: after setAdapter alone the flags are 0x1, 0x1 & 0x3 = 1 is
        // nonzero, and the adapter is applied.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listView.setAdapter(adapter);
        }
        AppMethodBeat.o(4609347);
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
