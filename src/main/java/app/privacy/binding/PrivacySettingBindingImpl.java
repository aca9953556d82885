/*
 * Implements the privacy setting binding. A static map gives four layout view ids fixed slots in
 * the bindings array, and slot 0 holds the root ConstraintLayout. mDirtyFlags records pending
 * work. invalidateAll sets it and requests a rebind, and executeBindings only clears it again.
 * setViewModel stores the model without touching mDirtyFlags or requesting a rebind.
 */
package app.privacy.binding;

import app.resource3.BindingBr;
import app.resource3.ViewIds;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellaria.zenverex.eclient.module_setting.mvvm.viewmodel.PrivacyViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class PrivacySettingBindingImpl extends PrivacySettingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewIdMap;

    static {
        AppMethodBeat.i(4496640);
        sIncludes = null;
        sViewIdMap = new android.util.SparseIntArray();
        // Slot numbers must match the indices cast in the second constructor. Slot 1 is the back
        // icon, 2 the title, 3 the tips and 4 the switch.
        sViewIdMap.put(ViewIds.iv_back, 1);
        sViewIdMap.put(ViewIds.tv_select_title, 2);
        sViewIdMap.put(ViewIds.tv_privacy_tips, 3);
        sViewIdMap.put(ViewIds.sb_privacy, 4);
        AppMethodBeat.o(4496640);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags;

    public PrivacySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root in slot 0 plus the four mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdMap));
        AppMethodBeat.i(4610259);
        AppMethodBeat.o(4610259);
    }
    public PrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so there is no observable field for onFieldChange to receive.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (hll.design.HllDesignSwitch) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        AppMethodBeat.i(4493536);
        // Sets every bit. invalidateAll then replaces this with 0x2 straight away.
        this.mDirtyFlags = -1;
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4493536);
    }

    @Override
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4591944);
            synchronized(this) {
                    mDirtyFlags = 0x2L;
            }
            requestRebind();
            AppMethodBeat.o(4591944);
        } catch (Throwable throwable) {
            throw throwable;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from invalidateAll until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(626074754);
        // The viewModel id stores the model and returns true. Any other id returns false and
        // changes nothing.
        if (BindingBr.viewModel == variableId) {
            setViewModel((PrivacyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(626074754);
            return variableSet;
    }

    public void setViewModel(@Nullable PrivacyViewModel ViewModel) {
        this.viewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flags are reset here, and no view is written from the view model.
            mDirtyFlags = 0;
        }
    }
}
