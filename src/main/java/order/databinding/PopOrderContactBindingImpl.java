/*
 * Concrete binding for the contact pop-up layout, holding view references only, with no variables.
 * The static block gives the four child ids slots 1 to 4, and mapBindings fills a five-slot array
 * with the root in slot 0. The array constructor routes each slot to a superclass field. A dirty
 * flag, set on construction and by invalidateAll and cleared by executeBindings, is the only
 * state.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.LayoutRes2;
import app.resources.ViewIds;
import hll.design.HllDesignButton;

public class PopOrderContactBindingImpl extends PopOrderContactBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        synchronized (this) {
            // There is nothing to bind, so executing only clears the pending flag.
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
        // Any variable id is accepted and its value discarded.
        return true;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No observed fields exist, so a change is never handled.
        return false;
    }

    static {
        AppMethodBeat.i(4493856);
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // The view with id iv_back lands in slot 1, which the constructor passes as ivClose.
        sparseIntArray.put(ViewIds.iv_back, 1);
        sViewsWithIds.put(ViewIds.tvTitle, 2);
        sViewsWithIds.put(ViewIds.rvContact, 3);
        sViewsWithIds.put(ViewIds.btnConfirm, 4);
        AppMethodBeat.o(4493856);
    }

    public PopOrderContactBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 5 is the array size: the root in slot 0 plus the four mapped ids.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4789490);
        AppMethodBeat.o(4789490);
    }

    public PopOrderContactBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 4 (btnConfirm) is passed first. Slot 0 (the root) becomes clRoot, slot 1 ivClose,
        // slot 3 rvContact and slot 2 tvTitle.
        super(dataBindingComponent, view, 0, (HllDesignButton) objArr[4], (ConstraintLayout) objArr[0], (ImageView) objArr[1], (RecyclerView) objArr[3], (TextView) objArr[2]);
        AppMethodBeat.i(4814526);
        // -1 sets all bits until invalidateAll narrows the flag to 1.
        this.mDirtyFlags = -1;
        this.clRoot.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(view);
        // Marks the binding dirty and schedules the first rebind.
        invalidateAll();
        AppMethodBeat.o(4814526);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        AppMethodBeat.i(50508724);
        try {
            synchronized (this) {
                this.mDirtyFlags = 1;
            }
        } catch (Throwable e) {
            AppMethodBeat.o(50508724);
            throw e;
        }
        requestRebind();
        AppMethodBeat.o(50508724);
    }
}
