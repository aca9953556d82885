/*
 * Maps five views of an agreement layout, with the root at slot 0 and four ids at slots 1 to 4,
 * into the base class's fields. It tracks a single dirty flag. Because there are no variables or
 * observed fields, a rebind only clears that flag.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderHomeAgreementBinding extends OrderHomeAgreementBindingBase {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        AppMethodBeat.i(4590303);
        sIncludes = null;
        // The count of 5 passed to mapBindings is one more than the highest slot, 4; adding an id
        // means raising both.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.confirmAgreement, 1);
        sViewsWithIds.put(ViewIds.tvConfirmAgreement, 2);
        sViewsWithIds.put(ViewIds.clickConfirmAgreement, 3);
        sViewsWithIds.put(ViewIds.confirmAgreementTips, 4);
        AppMethodBeat.o(4590303);
    }

    public OrderHomeAgreementBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4819625);
        AppMethodBeat.o(4819625);
    }
    public OrderHomeAgreementBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to parameters by view, not by index. confirmAgreement at slot 1 is
        // cast to ImageView and becomes agreementIcon. clickConfirmAgreement at slot 3 stays a
        // plain View and is passed first, as agreementClickArea.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(4561385);
        // invalidateAll replaces this -1 with 1 two lines later, so the binding starts out
        // pending.
        this.mDirtyFlags = -1L;
        this.agreementContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4561385);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1147860561);
        synchronized(this) {
                mDirtyFlags = 1;
        }
        requestRebind();
        AppMethodBeat.o(1147860561);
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
        // Returns true for any id and value, and nothing is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets mDirtyFlags to 0, which makes hasPendingBindings false until invalidateAll
        // sets it again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
