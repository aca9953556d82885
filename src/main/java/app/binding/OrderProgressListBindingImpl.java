/*
 * Binds an order progress screen's list and its refresh layout. setItem supplies the RecyclerView
 * adapter, and setViewModel supplies the refresh and load-more switches and commands. Each setter
 * marks its own dirty bit and requests a rebind. executeBindings then updates only the views whose
 * inputs changed, using bit 0x1 for the item, 0x2 for the view model and 0x4 for a full
 * invalidation.
 */
package app.binding;

import app.resources2.ItemTypeIds;

import app.model.OrderProgressAdapter;

import app.adapter.RefreshBindingAdapter;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.binding.BindingCommand;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.OrderProgressViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class OrderProgressListBindingImpl extends OrderProgressListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1 in the constructor and is then replaced with 0x4 by invalidateAll.
     */
    public long mDirtyFlags;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public OrderProgressListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots hold the root LinearLayout at 0, the refresh layout at 1 and the
        // RecyclerView at 2; with no id map, none of them is looked up by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1756173998);
        AppMethodBeat.o(1756173998);
    }
    public OrderProgressListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.wellaria.zenverex.common.refresh.HllRefreshLayout) bindings[1]
            );
        AppMethodBeat.i(4796436);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4796436);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4490414);
        synchronized(this) {
            // Bit 0x4 lies inside both the 0x5 and 0x6 masks, so the next pass rebinds both the
            // adapter and the refresh settings.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
        AppMethodBeat.o(4490414);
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
        AppMethodBeat.i(1702745419);
        boolean variableSet = true;
        // Unknown ids return false, so the caller knows that neither variable matched.
        if (ItemTypeIds.item == variableId) {
            setItem((OrderProgressAdapter) variable);
        }
        else if (ItemTypeIds.viewModel == variableId) {
            setViewModel((com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.OrderProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(1702745419);
            return variableSet;
    }

    public void setViewModel(@Nullable com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.OrderProgressViewModel viewModel) {
        AppMethodBeat.i(4800084);
        this.mViewModel = viewModel;
        synchronized(this) {
            // The OR keeps any bits already pending from setItem or invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ItemTypeIds.viewModel);
        super.requestRebind();
        AppMethodBeat.o(4800084);
    }
    @Override
    public void setItem(@Nullable OrderProgressAdapter Item) {
        AppMethodBeat.i(210644467);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.item);
        super.requestRebind();
        AppMethodBeat.o(210644467);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4846692);
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so setter calls made during
            // the pass schedule another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        OrderProgressAdapter item = mItem;
        OrderProgressViewModel viewModel = mViewModel;
        boolean viewModelEnableRefresh = false;
        boolean viewModelEnableLoadMore = false;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;

        // A null view model leaves both switches false and both commands null, so refresh and
        // load-more end up disabled.
        if ((dirtyFlags & 0x6L) != 0 && viewModel != null) {
            // read viewModel.onRefreshCommand
            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            // read viewModel.enableLoadMore()
            viewModelEnableLoadMore = viewModel.enableLoadMore();
            // read viewModel.onLoadMoreCommand
            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            // read viewModel.enableRefresh()
            viewModelEnableRefresh = viewModel.enableRefresh();
        }
        // For example, setItem alone sets 0x1, which matches 0x5 but not 0x6, so only the adapter
        // is replaced and the refresh settings stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null item leaves the RecyclerView with no adapter.
            this.recyclerView.setAdapter(item);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.refreshLayout.setEnableLoadMore(viewModelEnableLoadMore);
            this.refreshLayout.setEnableRefresh(viewModelEnableRefresh);
            // The commands are bound in the same pass as the switches, so both always come from
            // the same view model snapshot.
            RefreshBindingAdapter.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, null);
        }
        AppMethodBeat.o(4846692);
    }

}
