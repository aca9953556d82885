/*
 * Binds the batch order screen: it maps 31 views, then pushes a list adapter into the RecyclerView
 * and refresh and load-more settings from a view model into the refresh layout. setAdapter and
 * setViewModel store their value, set a dirty bit and schedule a rebind. executeBindings takes and
 * clears the bits under the object lock, then redoes only the parts those bits cover. Any other
 * view is only exposed as a field for code elsewhere to drive.
 */
package app.binding;

import app.adapter.RefreshBindingAdapter;
import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.binding.BindingCommand;
import com.wellaria.zenverex.common.customview.LabelsView;
import com.wellaria.zenverex.common.mvvm.viewmodel.BaseRefreshViewModel;
import com.wellaria.zenverex.common.refresh.HllRefreshLayout;
import com.wellaria.zenverex.eclient.module_distribution.adapter.DistributionOrderBatchAdapter;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderBatchActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.HllDesignCheckBox;
import hll.design.compose.HllDesignSearchEditText;

public class OrderBatchBinding extends DistributionOrderBatchActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(4816821);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 3 to 30 come from these ids; slots 0 to 2 are absent because the root, the refresh
    // layout and the list are found through their binding tags instead, which is why the
    // constructor clears those three tags.
    sViewsWithIds.put(ViewIds.hllSearchEdit, 3);
    sViewsWithIds.put(ViewIds.tvScreenHide, 4);
    sViewsWithIds.put(ViewIds.tvScreenHideLeft, 5);
    sViewsWithIds.put(ViewIds.groupBatch, 6);
    sViewsWithIds.put(ViewIds.tvScreen, 7);
    sViewsWithIds.put(ViewIds.tvBatchOption, 8);
    sViewsWithIds.put(ViewIds.tvTip, 9);
    sViewsWithIds.put(ViewIds.ll_orderlist_empty, 10);
    sViewsWithIds.put(ViewIds.image_ic_default, 11);
    sViewsWithIds.put(ViewIds.tv_default, 12);
    sViewsWithIds.put(ViewIds.groupAllSelect, 13);
    sViewsWithIds.put(ViewIds.hllCBAllSelect, 14);
    sViewsWithIds.put(ViewIds.tvAllSelect, 15);
    sViewsWithIds.put(ViewIds.clickAllSelect, 16);
    sViewsWithIds.put(ViewIds.btnReject, 17);
    sViewsWithIds.put(ViewIds.btnConfirm, 18);
    sViewsWithIds.put(ViewIds.viewShadow, 19);
    sViewsWithIds.put(ViewIds.cl_order_screen_layout, 20);
    sViewsWithIds.put(ViewIds.tv_order_time, 21);
    sViewsWithIds.put(ViewIds.ll_order_time, 22);
    sViewsWithIds.put(ViewIds.selectDateStart, 23);
    sViewsWithIds.put(ViewIds.iv_center, 24);
    sViewsWithIds.put(ViewIds.selectDateEnd, 25);
    sViewsWithIds.put(ViewIds.iv_calendar, 26);
    sViewsWithIds.put(ViewIds.tvOrderScreen, 27);
    sViewsWithIds.put(ViewIds.labelsOrderScreen, 28);
    sViewsWithIds.put(ViewIds.btn_reset, 29);
    sViewsWithIds.put(ViewIds.btn_screen, 30);
    AppMethodBeat.o(4816821);
  }

  @NonNull
  public final ConstraintLayout rootLayout2;

  // bit 0x1: adapter changed, bit 0x2: view model changed, bit 0x4: full rebind
  public long mDirtyFlags;

  public OrderBatchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 31 is the array size, one more than the highest slot, 30.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    AppMethodBeat.i(4619705);
    AppMethodBeat.o(4619705);
  }

  public OrderBatchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (HllDesignButton) bindings[18], (HllDesignButton) bindings[17], (HllDesignButton) bindings[29], (HllDesignButton) bindings[30], (ConstraintLayout) bindings[20], (View) bindings[16], (Group) bindings[13], (Group) bindings[6], (HllDesignCheckBox) bindings[14], (HllDesignSearchEditText) bindings[3], (ImageView) bindings[11], (ImageView) bindings[26], (ImageView) bindings[24], (LabelsView) bindings[28], (LinearLayout) bindings[22], (LinearLayout) bindings[10], (RecyclerView) bindings[2], (HllRefreshLayout) bindings[1], (TextView) bindings[25], (TextView) bindings[23], (TextView) bindings[15], (TextView) bindings[8], (TextView) bindings[12], (TextView) bindings[27], (TextView) bindings[21], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[9], (View) bindings[19]);
    AppMethodBeat.i(4587552);
    // The all-bits value is overwritten at once by invalidateAll, which leaves only the
    // full-rebind bit 0x4.
    this.mDirtyFlags = -1L;
    this.rootLayout2 = (ConstraintLayout) bindings[0];
    this.rootLayout2.setTag(null);
    this.listRecyclerView.setTag(null);
    this.refreshLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(4587552);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(4811038);
    synchronized(this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
    AppMethodBeat.o(4811038);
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    AppMethodBeat.i(1628713);
    boolean variableSet = true;
    // Any other id gives false, telling the caller that this binding has no such variable.
    if (ItemTypeIds.adapter == variableId) {
      setAdapter((DistributionOrderBatchAdapter) variable);
    }
    else if (ItemTypeIds.viewModel == variableId) {
      setViewModel((DistributionOrderBatchActivityViewModel) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(1628713);
    return variableSet;
  }

  @Override
  public void setAdapter(@Nullable DistributionOrderBatchAdapter Adapter) {
    AppMethodBeat.i(4483376);
    // The field is written before the flag, so the rebind that follows reads the new adapter; the
    // lock guards only the flag word, which executeBindings reads and clears under the same lock.
    this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemTypeIds.adapter);
    super.requestRebind();
    AppMethodBeat.o(4483376);
  }

  @Override
  public void setViewModel(@Nullable DistributionOrderBatchActivityViewModel ViewModel) {
    AppMethodBeat.i(757952278);
    // This follows the same sequence as setAdapter but marks bit 0x2, which executeBindings uses
    // to redo only the refresh-layout settings.
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(ItemTypeIds.viewModel);
    super.requestRebind();
    AppMethodBeat.o(757952278);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(4811616);
    long dirtyFlags = 0;
    // The snapshot and reset happen under the lock, so a setter that runs during the rebind adds
    // fresh bits and schedules another pass rather than having them wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelEnableLoadMore = false;
    boolean viewModelEnableRefresh = false;
    BindingCommand viewModelOnRefreshCommand = null;
    // The adapter and view model are each read from their fields once after the snapshot, so every
    // branch below uses the same pair even if a setter runs meanwhile.
    DistributionOrderBatchAdapter adapter = mAdapter;
    BindingCommand viewModelOnLoadMoreCommand = null;
    BaseRefreshViewModel viewModel = mViewModel;

    // 0x6 means the view model changed or a full rebind is due; with a null view model both
    // switches stay false and both commands null, and those defaults are still applied below.
    if ((dirtyFlags & 0x6L) != 0) {

        if (viewModel != null) {
          // read viewModel.onRefreshCommand
          viewModelOnRefreshCommand = viewModel.onRefreshCommand;
          // read viewModel.onLoadMoreCommand
          viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
          // read viewModel.enableRefresh()
          viewModelEnableRefresh = viewModel.enableRefresh();
          // read viewModel.enableLoadMore()
          viewModelEnableLoadMore = viewModel.enableLoadMore();
        }
    }
    // 0x5 means the adapter changed or a full rebind is due. Example: after setAdapter alone the
    // snapshot is 0x1, so only this branch runs and the refresh layout keeps its earlier settings.
    if ((dirtyFlags & 0x5L) != 0) {
      this.listRecyclerView.setAdapter(adapter);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.refreshLayout.setEnableLoadMore(viewModelEnableLoadMore);
      this.refreshLayout.setEnableRefresh(viewModelEnableRefresh);
      RefreshBindingAdapter.bindRefreshCommands(this.refreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand, null);
    }
    AppMethodBeat.o(4811616);
  }
}
