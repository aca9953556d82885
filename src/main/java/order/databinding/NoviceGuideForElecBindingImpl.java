/*
 * Concrete data binding for the NoviceGuideForElec layout: a static table maps five child view ids
 * to slots 1 to 5 of the array that mapBindings fills, slot 0 holds the RelativeLayout root, and
 * the constructor passes the slots to the superclass. The one variable it accepts is the view
 * model, which setViewModel stores without setting a dirty flag or requesting a rebind.
 * executeBindings only clears mDirtyFlags, so a rebind updates no view.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodel.NoviceGuideForElecViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.BR;
import resources.ViewIds;

public class NoviceGuideForElecBindingImpl extends NoviceGuideForElecBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4625972);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is an index into the bindings array and must agree with the cast used for it
        // in the constructor; e.g. next_step maps to 3, which is read as the first TextView
        // argument.
        sViewsWithIds.put(ViewIds.bg_iv, 1);
        sViewsWithIds.put(ViewIds.tab, 2);
        sViewsWithIds.put(ViewIds.next_step, 3);
        sViewsWithIds.put(ViewIds.time_ll, 4);
        sViewsWithIds.put(ViewIds.second_tv, 5);
        AppMethodBeat.o(4625972);
    }
    @NonNull
    public final RelativeLayout mboundView0;

    public NoviceGuideForElecBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array length: the root in slot 0 plus the five mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4852301);
        AppMethodBeat.o(4852301);
    }
    public NoviceGuideForElecBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: slots 1, 3, 5, 2, 4;
        // the 0 is the count of observed fields.
        super(bindingComponent, root, 0, (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (ConstraintLayout) bindings[2]
            , (LinearLayout) bindings[4]
            );
        AppMethodBeat.i(4830626);
        // All bits are set briefly; invalidateAll below replaces this with 0x2.
        this.mDirtyFlags = -1L;
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4830626);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1516122);
        synchronized(this) {
                // 0x2 is the only flag used; hasPendingBindings reports true until executeBindings
                // resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(1516122);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(4610891);
        // Any other id returns false, telling the caller this layout has no such variable.
        if (BR.viewModel == variableId) {
            setViewModel((NoviceGuideForElecViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4610891);
            return variableSet;
    }

    public void setViewModel(@Nullable NoviceGuideForElecViewModel ViewModel) {
        this.mNoviceGuideViewModel = ViewModel;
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
    // Non-zero while a rebind is pending.
    public long mDirtyFlags;
}
