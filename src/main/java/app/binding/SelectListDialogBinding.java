/*
 * Binds a BaseAdapter to the dialog's list view. setAdapter stores it in mAdapter and raises bit
 * 0x1, and invalidateAll sets 0x2. executeBindings snapshots and clears those bits under the
 * binding's lock and hands the current adapter to listView. A null passed through setAdapter or
 * setVariable reaches listView as null. No other view of the dialog is bound.
 */
package app.binding;

import app.resources2.ViewIds;
import app.resources2.ItemTypeIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.common.customview.LoadingListView;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class SelectListDialogBinding extends SelectListDialogBinding2 {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
      AppMethodBeat.i(4484741);
      sIncludes = null;
      sViewsWithIds = new SparseIntArray();
      // Maps the ids of the dialog's unbound views, from the close icon to the select button, to
      // slots 2 to 8. Slot 0 is the root and slot 1 the list view.
      sViewsWithIds.put(ViewIds.iv_close, 2);
      sViewsWithIds.put(ViewIds.tv_select_title, 3);
      sViewsWithIds.put(ViewIds.ll_orderlist_empty, 4);
      sViewsWithIds.put(ViewIds.image_ic_default, 5);
      sViewsWithIds.put(ViewIds.tv_default, 6);
      sViewsWithIds.put(ViewIds.view_bottom, 7);
      sViewsWithIds.put(ViewIds.btn_select, 8);
      AppMethodBeat.o(4484741);
  }

  public long mDirtyFlags;

  /**
   * The root ConstraintLayout is kept here because slot 0 is not among the arguments passed to the
   * superclass constructor.
   */
  @NonNull
  public final ConstraintLayout mboundView0;

  public SelectListDialogBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Nine slots cover indexes 0 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    AppMethodBeat.i(4621172);
    AppMethodBeat.o(4621172);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    default:
      return false;
    }
  }

  @Override
  public void setAdapter(@Nullable BaseAdapter Adapter) {
      AppMethodBeat.i(4830461);
      // The adapter is stored before the dirty bit is raised, so the scheduled pass sees it.
      this.mAdapter = Adapter;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemTypeIds.adapter);
    super.requestRebind();
      AppMethodBeat.o(4830461);
  }

  @Override
  public void executeBindings() {
      AppMethodBeat.i(4790937);
    long dirtyFlags = 0;
    synchronized(this) {
      // Copies and clears the flags in one locked step, so a concurrent setAdapter re-marks 0x1
      // and is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    BaseAdapter dialogAdapter = null;
    BaseAdapter adapter = mAdapter;

    // A pass with no 0x3 bit leaves dialogAdapter null, but the check below then skips setAdapter,
    // so the list keeps its current adapter.
    if ((dirtyFlags & 0x3L) != 0) {
        dialogAdapter = adapter;
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.listView.setAdapter(dialogAdapter);
    }
      AppMethodBeat.o(4790937);
  }

  @Override
  public void invalidateAll() {
      AppMethodBeat.i(1127509058);
    synchronized(this) {
        // Replaces rather than ORs, and 0x2 still falls under the 0x3 mask, so the adapter is
        // reapplied.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
      AppMethodBeat.o(1127509058);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
      AppMethodBeat.i(4619153);
    boolean variableSet = true;
      // Only the adapter id is handled, and any other id returns false with nothing changed.
      if (ItemTypeIds.adapter == variableId) {
      setAdapter((BaseAdapter) variable);
    }
    else {
      variableSet = false;
    }
      AppMethodBeat.o(4619153);
      return variableSet;
  }

    public SelectListDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass constructor's parameter order rather than slot order. The
    // only LoadingListView passed comes from slot 1.
    super(bindingComponent, root, 0
        , (Button) bindings[8]
        , (ImageView) bindings[5]
        , (ImageView) bindings[2]
        , (Group) bindings[4]
        , (LoadingListView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (View) bindings[7]
        );
      AppMethodBeat.i(4825456);
      // The -1 is overwritten with 0x2 by invalidateAll below, so the first pass applies the
      // adapter, even a null one.
      this.mDirtyFlags = -1L;
    this.listView.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
      AppMethodBeat.o(4825456);
  }

}
