/*
 * Binds an address layout whose root is a LinearLayout and whose four text views are located
 * through a view-id table, with no variables to bind. The constructor maps the views, stores the
 * root and marks the binding dirty. executeBindings then only clears that flag and writes nothing
 * to the views, so the text views are filled by whatever code holds this binding.
 */
package app.binding;

import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wp.apm.evilMethod.core.AppMethodBeat;

public class AddressInfoBinding extends AddressInfoBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    AppMethodBeat.i(4528506);
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id is mapped to its slot in the array that mapBindings fills; slot 0 is the root, and
    // the constructor below reads slots 1 to 4 by these numbers, so a change here must be matched
    // there.
    sViewsWithIds.put(ViewIds.tv_name, 1);
    sViewsWithIds.put(ViewIds.tv_address, 2);
    sViewsWithIds.put(ViewIds.tv_address_remark, 3);
    sViewsWithIds.put(ViewIds.tv_name_and_phone, 4);
    AppMethodBeat.o(4528506);
  }

  @NonNull
  public final LinearLayout rootLayout;

  public long mDirtyFlags;

  public AddressInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(4551905);
    AppMethodBeat.o(4551905);
  }

  public AddressInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[4]);
    AppMethodBeat.i(270809795);
    // The all-bits value is overwritten at once by invalidateAll, which leaves 0x1;
    // hasPendingBindings reports that as pending until executeBindings resets it to 0.
    this.mDirtyFlags = -1L;
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(270809795);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(314913265);
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
    AppMethodBeat.o(314913265);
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
    boolean variableSet = true;
    return variableSet;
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
}
