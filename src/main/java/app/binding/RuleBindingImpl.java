/*
 * Binds a quotation rule row: setRule and setAdapterData store a value, set their bit in
 * dirtyFlags under the object lock, and request a rebind. executeBindings later consumes those
 * bits. A pending rule or full rebind writes the delivery city, receiving city and vehicle type
 * names into three text views. A pending adapter or full rebind attaches the adapter to pathList.
 * The constructor fills the view fields from the mapBindings array and schedules a full first
 * pass.
 */
package app.binding;

import app.resources2.ViewIds;
import app.resources2.ItemTypeIds;

import app.model.QuotationRuleInfoAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RuleBindingImpl extends RuleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4842973);
        sIncludes = null;
        // Only the three unbound views with ids are listed, at slots 5 to 7. Slots 1 to 4 hold the
        // bound views, found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.iv_value_point_arrow, 5);
        sViewsWithIds.put(ViewIds.line_path, 6);
        sViewsWithIds.put(ViewIds.tv_value_point_vehicle, 7);
        AppMethodBeat.o(4842973);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    // bit 1: rule, bit 2: adapter, bit 4: full rebind
    public long dirtyFlags;

    public RuleBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 8 is the array size, covering slots 0 to 7.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 8, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4807230);
        AppMethodBeat.o(4807230);
    }

    @Override
    public void setRule(@Nullable QuotationDetailModel.QuotationRule rule) {
        try {
            AppMethodBeat.i(4852989);
            this.rule = rule;
            synchronized (this) {
                try {
                    dirtyFlags |= 1;
                } catch (Throwable th) {
                    AppMethodBeat.o(4852989);
                    throw th;
                }
            }
            notifyPropertyChanged(ItemTypeIds.rule);
            super.requestRebind();
            AppMethodBeat.o(4852989);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public void setAdapterData(@Nullable QuotationRuleInfoAdapter adapter) {
        try {
            AppMethodBeat.i(4511895);
            this.adapter = adapter;
            synchronized (this) {
                try {
                    dirtyFlags |= 2;
                } catch (Throwable th) {
                    AppMethodBeat.o(4511895);
                    throw th;
                }
            }
            notifyPropertyChanged(ItemTypeIds.adapter);
            super.requestRebind();
            AppMethodBeat.o(4511895);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        try {
            AppMethodBeat.i(4781388);
            String str = null;
            long j = 0;
            // Taking and clearing the flags together means a setter called during this pass leaves
            // its bit for the next pass.
            synchronized (this) {
                try {
                    j = this.dirtyFlags;
                    this.dirtyFlags = 0;
                } catch (Throwable th) {
                    AppMethodBeat.o(4781388);
                    throw th;
                }
            }
            QuotationDetailModel.QuotationRule rule2 = this.rule;
            QuotationRuleInfoAdapter quotationRuleInfoAdapter = this.adapter;
            // Mask 5 means rule or full rebind. Example: after only setAdapterData, j is 2, and 2
            // & 5 is 0, so the texts are left untouched.
            long j2 = j & 5;
            String str2 = null;
            String str3 = null;
            if (j2 != 0) {
                // A null rule leaves all three strings null, so the texts are cleared rather than
                // left stale.
                if (rule2 != null) {
                    str = rule2.getDeliveryCityName();
                    str3 = rule2.getVehicleTypeName();
                    str2 = rule2.getReceivingCityName();
                }
            } else {
                str2 = null;
                str3 = null;
            }
            // Mask 6 means adapter or full rebind. A null adapter is passed on as well, which
            // removes any adapter from the list.
            if ((j & 6) != 0) {
                this.pathList.setAdapter(quotationRuleInfoAdapter);
            }
            if (j2 != 0) {
                TextViewBindingAdapter.setText(this.deliveryCityText, str);
                TextViewBindingAdapter.setText(this.receivingCityText, str2);
                TextViewBindingAdapter.setText(this.vehicleTypeText, str3);
            }
            AppMethodBeat.o(4781388);
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        try {
            AppMethodBeat.i(4461095);
            synchronized (this) {
                try {
                    // Overwrites the flags with 4, which passes both mask 5 and mask 6, so the
                    // next pass rewrites every bound view.
                    this.dirtyFlags = 4;
                } catch (Throwable th) {
                    AppMethodBeat.o(4461095);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(4461095);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        AppMethodBeat.i(1798672438);
        // Returns false for any id other than rule and adapter, so the caller knows the variable
        // is not part of this layout; a value of the wrong type fails at the cast.
        if (ItemTypeIds.rule == i) {
            setRule((QuotationDetailModel.QuotationRule) obj);
        } else if (ItemTypeIds.adapter != i) {
            AppMethodBeat.o(1798672438);
            return false;
        } else {
            setAdapterData((QuotationRuleInfoAdapter) obj);
        }
        AppMethodBeat.o(1798672438);
        return true;
    }

    public RuleBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // rightCityText comes from slot 7 and is never written by executeBindings.
        super(dataBindingComponent, view, 0, (ImageView) objArr[5], (View) objArr[6], (RecyclerView) objArr[4], (TextView) objArr[1], (TextView) objArr[2], (TextView) objArr[7], (TextView) objArr[3]);
        AppMethodBeat.i(4784336);
        // invalidateAll below replaces this with 4, so the first pass runs on the full-rebind bit
        // alone.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the binding tags on the root and the bound views, then attaches this binding to
        // the root view before the first pass is scheduled.
        this.rootLayout.setTag(null);
        this.pathList.setTag(null);
        this.deliveryCityText.setTag(null);
        this.receivingCityText.setTag(null);
        this.vehicleTypeText.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(4784336);
    }
}
