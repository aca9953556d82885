/*
 * Data-binding implementation for a layout with a root and three views found by id, built on
 * OrderDualRowBinding with no bound variables to apply. The two-argument constructor uses the
 * static id table to map the view tree into four slots. It hands them to the array constructor,
 * which passes them to the superclass and triggers the first rebind. The dirty flag is the only
 * state, and it is read and written under the instance lock.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.order.res.IdResources;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class MyDriverBinding extends OrderDualRowBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(4544028);
        sIncludes = null;
        SparseIntArray sparseintarray = new SparseIntArray();
        sViewsWithIds = sparseintarray;
        // Slots 1 to 3 receive these views and slot 0 is left for the root, which is why
        // mapBindings is asked for 4 slots.
        sparseintarray.put(IdResources.ll_my_driver, 1);
        sparseintarray.put(IdResources.tv_my_driver_title, 2);
        sparseintarray.put(IdResources.tv_my_drivers, 3);
        AppMethodBeat.o(4544028);
    }

    public MyDriverBinding(@Nullable DataBindingComponent databindingcomponent, @NonNull View view) {
        // mapBindings runs before either constructor body, so the array already holds the found
        // views, or null for any id not present, when the array constructor casts them.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4493392);
        AppMethodBeat.o(4493392);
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
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4828155);
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
        AppMethodBeat.o(4828155);
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int j) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and reports it as handled, without storing the value.
        return true;
    }

    public MyDriverBinding(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        super(dataBindingComponent, view, 0, (LinearLayout) objects[0], (LinearLayout) objects[1], (TextView) objects[2], (TextView) objects[3]);
        AppMethodBeat.i(1643771788);
        // -1 marks everything dirty during construction. invalidateAll then sets the flag to 1 and
        // requests a rebind, and executeBindings clears it to 0 with nothing else to apply.
        mDirtyFlags = -1L;
        layoutFirst.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(1643771788);
    }
}
