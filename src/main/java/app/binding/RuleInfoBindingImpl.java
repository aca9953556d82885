/*
 * Binds a rule-info block: setAdapterData and setRuleInfo store their value, set a bit in
 * dirtyFlags under the object lock, and request a rebind. executeBindings consumes those bits. A
 * pending adapter or full rebind attaches the KeyValueAdapter to recyclerView. A pending rule info
 * or full rebind writes its title into titleView. The constructor maps the views and schedules a
 * full first pass.
 */
package app.binding;

import app.resources2.ViewIds;
import app.resources2.ItemTypeIds;

import app.model.KeyValueAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationDetailModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class RuleInfoBindingImpl extends RuleInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4480095);
        sIncludes = null;
        // Only the divider has an id entry, at slot 3. The root, title and list at slots 0 to 2
        // are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.line_vehicle, 3);
        AppMethodBeat.o(4480095);
    }

    @NonNull
    public final LinearLayout rootLayout;
    // bit 1: adapter, bit 2: ruleInfo, bit 4: full rebind
    public long dirtyFlags;

    public RuleInfoBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 4 is the array size, covering slots 0 to 3.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4796854);
        AppMethodBeat.o(4796854);
    }

    @Override
    public void setRuleInfo(@Nullable QuotationDetailModel.QuotationRuleInfo ruleInfo) {
        try {
            AppMethodBeat.i(4803742);
            this.ruleInfo = ruleInfo;
            synchronized (this) {
                try {
                    dirtyFlags |= 2;
                } catch (Throwable th) {
                    AppMethodBeat.o(4803742);
                    throw th;
                }
            }
            notifyPropertyChanged(ItemTypeIds.ruleInfo);
            super.requestRebind();
            AppMethodBeat.o(4803742);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override
    public void setAdapterData(@Nullable KeyValueAdapter adapter) {
        try {
            AppMethodBeat.i(1082318495);
            this.adapter = adapter;
            synchronized (this) {
                try {
                    dirtyFlags |= 1;
                } catch (Throwable th) {
                    AppMethodBeat.o(1082318495);
                    throw th;
                }
            }
            notifyPropertyChanged(ItemTypeIds.adapter);
            super.requestRebind();
            AppMethodBeat.o(1082318495);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        try {
            AppMethodBeat.i(4772249);
            long j = 0;
            // Reading and clearing in one locked step means a setter called during this pass
            // leaves its bit and triggers a further pass.
            synchronized (this) {
                try {
                    long j2 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                    j = j2;
                } catch (Throwable th) {
                    AppMethodBeat.o(4772249);
                    throw th;
                }
            }
            KeyValueAdapter keyValueAdapter = this.adapter;
            QuotationDetailModel.QuotationRuleInfo quotationRuleInfo = this.ruleInfo;
            // Example: after setRuleInfo alone, j is 2. Then j3 is 0, so the adapter is not reset,
            // while j4 is 2, so the title is bound.
            long j3 = j & 5;
            long j4 = j & 6;
            // Both an unmarked title bit and a null rule info give null. The null only reaches the
            // view when j4 is nonzero, where it clears the title.
            String str = (j4 == 0 || quotationRuleInfo == null) ? null : quotationRuleInfo.getTitle();
            if (j3 != 0) {
                this.recyclerView.setAdapter(keyValueAdapter);
            }
            if (j4 != 0) {
                TextViewBindingAdapter.setText(this.titleView, str);
            }
            AppMethodBeat.o(4772249);
        } catch (Throwable th2) {
            throw th2;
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
            AppMethodBeat.i(4527597);
            synchronized (this) {
                try {
                    // 4 passes both masks, so the next pass resets the adapter and the title.
                    this.dirtyFlags = 4;
                } catch (Throwable th) {
                    AppMethodBeat.o(4527597);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(4527597);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: no observable fields are tracked.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        AppMethodBeat.i(4792256);
        // Returns true for the adapter and ruleInfo ids and false otherwise. A value of the wrong
        // type for a matched id fails at the cast.
        if (ItemTypeIds.adapter == i) {
            setAdapterData((KeyValueAdapter) obj);
        } else if (ItemTypeIds.ruleInfo != i) {
            AppMethodBeat.o(4792256);
            return false;
        } else {
            setRuleInfo((QuotationDetailModel.QuotationRuleInfo) obj);
        }
        AppMethodBeat.o(4792256);
        return true;
    }

    public RuleInfoBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, 0, (View) objArr[3], (RecyclerView) objArr[2], (TextView) objArr[1]);
        AppMethodBeat.i(4568387);
        // invalidateAll below overwrites this with 4 before any pass runs.
        this.dirtyFlags = -1;
        this.rootLayout = (LinearLayout) objArr[0];
        // Clears the tags used to locate these views, then ties this binding to the root view.
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.titleView.setTag(null);
        setRootTag(view);
        invalidateAll();
        AppMethodBeat.o(4568387);
    }
}
