/*
 * Binds a layout with a FrameLayout root and eight id-tagged child views into the
 * OrderAddViaBinding fields, with no variables or expressions. The static block maps each view id
 * to a slot, and the two-argument constructor lets mapBindings fill a nine-slot array from the
 * view tree. The array constructor then hands the slots to the superclass in its parameter order.
 * A single dirty flag tracks whether a rebind is pending: construction and invalidateAll set it,
 * and executeBindings clears it.
 */
package order.databinding;

import app.resources.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;


public class OrderAddViaBindingImpl extends OrderAddViaBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout mboundView0;
    /**
     * Nonzero while a rebind is pending. invalidateAll sets it to 1, and the constructor first
     * sets -1, which marks the state before the first invalidation.
     */
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // No views depend on variables, so executing bindings only clears the pending state.
            this.mDirtyFlags = 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        // Accepts any variable id and ignores the value, returning true.
        return true;
    }

    static {
        AppMethodBeat.i(1614082);
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. The mapBindings size of 9 covers slots 0
        // to 8.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(ViewIds.line, 1);
        sViewsWithIds.put(ViewIds.rvAddress, 2);
        sViewsWithIds.put(ViewIds.tvOrder, 3);
        sViewsWithIds.put(ViewIds.tvAddVia, 4);
        sViewsWithIds.put(ViewIds.lineBottomArrowLeft, 5);
        sViewsWithIds.put(ViewIds.ivBottomArrow, 6);
        sViewsWithIds.put(ViewIds.clickBottomArrow, 7);
        sViewsWithIds.put(ViewIds.lineBottomArrowRight, 8);
        AppMethodBeat.o(1614082);
    }

    public OrderAddViaBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1193429360);
        AppMethodBeat.o(1193429360);
    }

    public OrderAddViaBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slots go in superclass parameter order, not slot order. For example, slot 7
        // (clickBottomArrow) is passed first and slot 1 (line) third.
        super(dataBindingComponent, view, 0, (View) objArr[7], (ImageView) objArr[6], (View) objArr[1], (View) objArr[5], (View) objArr[8], (RecyclerView) objArr[2], (TextView) objArr[4], (TextView) objArr[3]);
        AppMethodBeat.i(4809173);
        this.mDirtyFlags = -1;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.mboundView0 = frameLayout;
        // Drops the tag on the root FrameLayout now that mapBindings has read the view tree.
        frameLayout.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(4809173);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(4830007);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(4830007);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(4830007);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observable fields are registered (local field count 0), so a change is never handled.
        return false;
    }
}
