/*
 * Binds the list layout by resolving six views from the root and passing five of them to
 * ListLayoutBinding. Changes are tracked in mDirtyFlags, with bit 0x1 for the adapter and bit 0x2
 * for a full invalidation. Setting a variable marks its bit and requests a rebind. executeBindings
 * then takes and clears the bits under the object's lock and sets the adapter on the list view
 * whenever either bit was set.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.view.View;
import android.widget.BaseAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class ListLayoutBindingImpl extends ListLayoutBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4810120);
        sIncludes = null;
        // Slots 2 to 5 hold the network-error view, the empty layout, the default image and the
        // default text; the constructor casts those same indices to their view types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.layout_network_error, 2);
        sViewsWithIds.put(ViewIds.ll_orderlist_empty, 3);
        sViewsWithIds.put(ViewIds.image_ic_default, 4);
        sViewsWithIds.put(ViewIds.tv_default, 5);
        AppMethodBeat.o(4810120);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public ListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4534193);
        AppMethodBeat.o(4534193);
    }
    public ListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.wellaria.zenverex.common.customview.LoadingListView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        AppMethodBeat.i(4798051);
        // -1L marks every bit dirty so the binding reports pending work from the start;
        // invalidateAll then replaces it with exactly 0x2.
        this.mDirtyFlags = -1L;
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4798051);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4829867);
        synchronized(this) {
                // Plain assignment drops any pending 0x1 bit, which changes nothing in the result
                // because 0x2 alone already triggers the adapter update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4829867);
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
        AppMethodBeat.i(4466607);
        if (ItemTypeIds.adapter == variableId) {
            setAdapter((BaseAdapter) variable);
        }
        else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        AppMethodBeat.o(4466607);
        return variableSet;
    }

    @Override
    public void setAdapter(@Nullable BaseAdapter Adapter) {
        AppMethodBeat.i(4483303);
        // The field is written before the bit is set inside the lock, so a pass that later takes
        // the lock and sees the bit also sees the new adapter.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.adapter);
        super.requestRebind();
        AppMethodBeat.o(4483303);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so no observable field is registered and this just returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        AppMethodBeat.i(1585980219);
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // adapter
        android.widget.BaseAdapter adapter = this.adapter;

        // Example: invalidateAll leaves 0x2, and 0x2 & 0x3 = 2 is nonzero, so the list view gets
        // the current adapter, possibly null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.listView.setAdapter(adapter);
        }
        AppMethodBeat.o(1585980219);
    }
    // dirty flag
    public  long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
