/*
 * Binds a QuotationModel and a QuotationRuleAdapter to the quotation detail screen. setAdapter ORs
 * bit 0x1 and setModel ORs bit 0x2, and each requests a rebind; invalidateAll sets 0x8.
 * executeBindings snapshots the bits and sets the list adapter when 0x1 or 0x8 is present. When
 * 0x2 or 0x8 is present, it writes the number, name, status name, fee and date range, and derives
 * the date range visibility and the status text colour from the model. The view model is accepted
 * through setVariable but is only stored.
 */
package app.binding;

import app.resources2.ColorResources;
import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import app.model.QuotationRuleAdapter;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationModel;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.QuotationDetailActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class QuotationDetailBindingImpl extends QuotationDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4800044);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expressions, so mapBindings finds them by id and places
        // them in slots 7 to 10.
        sViewsWithIds.put(ViewIds.layer_quotation, 7);
        sViewsWithIds.put(ViewIds.group_quotation_empty, 8);
        sViewsWithIds.put(ViewIds.iv_empty, 9);
        sViewsWithIds.put(ViewIds.tv_empty, 10);
        AppMethodBeat.o(4800044);
    }

    // 0x1: adapter, 0x2: model, 0x8: rebind all; higher bits record the evaluated branches
    public long mDirtyFlags;

    public QuotationDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: 0 is the scroll view root, 1 the number, 2 the status, 3 the name, 4 the
        // fee, 5 the date range, 6 the rule list, 7 the layer, 8 the group, 9 the empty icon and
        // 10 the empty text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4842645);
        AppMethodBeat.o(4842645);
    }

    public QuotationDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (Group) bindings[8]
                , (ImageView) bindings[9]
                , (Layer) bindings[7]
                , (NestedScrollView) bindings[0]
                , (RecyclerView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
        );
        AppMethodBeat.i(4870499);
        this.mDirtyFlags = -1L;
        // Clears the lookup tags of the views that the binding pass writes; setRootTag then
        // attaches this binding to the root.
        this.scrollView.setTag(null);
        this.itemList.setTag(null);
        this.dateRangeText.setTag(null);
        this.quotationNameText.setTag(null);
        this.quotationNoText.setTag(null);
        this.statusText.setTag(null);
        this.feeText.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4870499);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4784867);
        synchronized(this) {
            // 0x8 lies inside both masks used later, 0x9 for the adapter and 0xa for the texts, so
            // one rebind-all refreshes everything.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
        AppMethodBeat.o(4784867);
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
        AppMethodBeat.i(4871343);
        boolean variableSet = true;
        if (ItemTypeIds.adapter == variableId) {
            setAdapter((QuotationRuleAdapter) variable);
        }
        else if (ItemTypeIds.model == variableId) {
            setModel((QuotationModel) variable);
        }
        else if (ItemTypeIds.viewModel == variableId) {
            setViewModel((QuotationDetailActivityViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4871343);
        return variableSet;
    }

    @Override
    public void setModel(@Nullable QuotationModel model) {
        AppMethodBeat.i(4831507);
        this.mModel = model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemTypeIds.model);
        super.requestRebind();
        AppMethodBeat.o(4831507);
    }

    public void setViewModel(@Nullable QuotationDetailActivityViewModel viewModel) {
        // Stores the view model only; no dirty bit or rebind follows, unlike setModel and
        // setAdapter.
        this.mViewModel = viewModel;
    }

    @Override
    public void setAdapter(@Nullable QuotationRuleAdapter adapter) {
        AppMethodBeat.i(4792731);
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.adapter);
        super.requestRebind();
        AppMethodBeat.o(4792731);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4450634);
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        QuotationRuleAdapter adapter = this.mAdapter;
        QuotationModel model = this.mModel;
        // 0xa combines the model bit 0x2 and the rebind-all bit 0x8; every text value below is
        // derived only when one of them is set.
        long modelDirtyFlags = dirtyFlags & 0xaL;
        String quotationNo = null;
        String dateRange;
        String quotationName;
        String effectiveStatusName;
        String userFeeStr;
        int effectiveStatus;
        int dateRangeVisibility;
        boolean statusActive;
        if (modelDirtyFlags != 0) {
            String startTime;
            String endTime;
            if (model != null) {
                effectiveStatusName = model.getEffectiveStatusName();
                userFeeStr = model.getUserFeeStr();
                effectiveStatus = model.getEffectiveStatus();
                startTime = model.getStartTime();
                endTime = model.getEndTime();
                quotationNo = model.getQuotationNo();
                quotationName = model.getQuotationName();
            } else {
                startTime = null;
                endTime = null;
                effectiveStatusName = null;
                userFeeStr = null;
                quotationName = null;
                effectiveStatus = 0;
            }
            statusActive = effectiveStatus == 1;
            boolean startTimeMissing = startTime == null;
            if (modelDirtyFlags != 0) {
                // Bits from 0x10 upward record which branch was taken, in the local copy only;
                // mDirtyFlags never receives them. 0x40 means not active and drives the colour
                // choice below.
                dirtyFlags |= statusActive ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                dirtyFlags |= startTimeMissing ? 0x200L : 0x100L;
            }
            // A start of "A" and an end of "B" give "A-B" and VISIBLE; a null start hides the view
            // whatever the text is.
            dateRangeVisibility = startTimeMissing ? View.GONE : View.VISIBLE;
            dateRange = startTime + "-" + endTime;
        } else {
            dateRange = null;
            quotationName = null;
            effectiveStatusName = null;
            userFeeStr = null;
            effectiveStatus = 0;
            dateRangeVisibility = 0;
            statusActive = false;
        }
        long inactiveStatusFlags = 0x40L & dirtyFlags;
        int statusColor;
        // This branch runs only for a non-active status: 2 takes color_2db286, and anything else,
        // including the 0 from a null model, takes color_8990A3.
        if (inactiveStatusFlags != 0) {
            boolean statusDone = effectiveStatus == 2;
            if (inactiveStatusFlags != 0) {
                dirtyFlags |= statusDone ? 0x20L : 0x10L;
            }
            statusColor = ViewDataBinding.getColorFromResource(this.statusText,
                    statusDone ? ColorResources.color_2db286 : ColorResources.color_8990A3);
        } else {
            statusColor = 0;
        }
        long textDirtyFlags = 0xaL & dirtyFlags;
        if (textDirtyFlags != 0) {
            // An active status (1) never set 0x40, so statusColor is still 0 here and is replaced
            // by color_FFB219; effectiveStatus 2 keeps color_2db286 from above.
            if (statusActive) {
                statusColor = ViewDataBinding.getColorFromResource(this.statusText, ColorResources.color_FFB219);
            }
        } else {
            // Without a model change the colour is 0, but statusText is not written in that case.
            statusColor = 0;
        }
        // The adapter is set again on a rebind-all even if it did not change; a null adapter goes
        // straight to RecyclerView.setAdapter and detaches the list's adapter.
        if ((dirtyFlags & 0x9L) != 0) {
            this.itemList.setAdapter(adapter);
        }
        // The texts, the date range visibility and the status colour are written together, so a
        // null model clears every text.
        if (textDirtyFlags != 0) {
            TextViewBindingAdapter.setText(this.dateRangeText, dateRange);
            this.dateRangeText.setVisibility(dateRangeVisibility);
            TextViewBindingAdapter.setText(this.quotationNameText, quotationName);
            TextViewBindingAdapter.setText(this.quotationNoText, quotationNo);
            TextViewBindingAdapter.setText(this.statusText, effectiveStatusName);
            this.statusText.setTextColor(statusColor);
            TextViewBindingAdapter.setText(this.feeText, userFeeStr);
        }
        AppMethodBeat.o(4450634);
    }
}
