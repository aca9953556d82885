/*
 * Concrete payment binding. A 9-slot array from mapBindings supplies the root and the eight views
 * that have ids, and setVariable routes the BR.negotiateData id into setNegotiateData. A
 * dirty-flag word guarded by synchronized(this) marks a pending rebind. invalidateAll sets it, and
 * executeBindings clears it without touching any view.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.BR;
import resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;

public class MatureCarPaymentBindingImpl extends MatureCarPaymentBinding  {

  @Nullable
  public static final IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(4563254);
    includes = null;
    // Indices start at 1 because slot 0 holds the root. hdbPayment, for example, is slot 8, which
    // the constructor reads back as bindings[8].
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_back, 1);
    sViewsWithIds.put(ViewIds.tvMaturePrice, 2);
    sViewsWithIds.put(ViewIds.tvMaturePriceUnit, 3);
    sViewsWithIds.put(ViewIds.ivWallet, 4);
    sViewsWithIds.put(ViewIds.tvWallet, 5);
    sViewsWithIds.put(ViewIds.ivRecharge, 6);
    sViewsWithIds.put(ViewIds.tvWalletSub, 7);
    sViewsWithIds.put(ViewIds.hdbPayment, 8);
    AppMethodBeat.o(4563254);
  }
  public long mDirtyFlags;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public MatureCarPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 is the root plus the 8 entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes,
                                             sViewsWithIds));
    AppMethodBeat.i(4804122);
    AppMethodBeat.o(4804122);
  }
  public MatureCarPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
         ) {
    super(bindingComponent, root, 0
, (HllDesignButton) bindings[8]
, (android.widget.ImageView) bindings[1]
, (android.widget.ImageView) bindings[6]
, (android.widget.ImageView) bindings[4]
, (android.widget.TextView) bindings[2]
, (android.widget.TextView) bindings[3]
, (android.widget.TextView) bindings[5]
, (android.widget.TextView) bindings[7]
);
    AppMethodBeat.i(1015825977);
    // invalidateAll, two lines below, replaces this all-ones value with 0x2.
    this.mDirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(1015825977);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(4833582);
    try {
      synchronized(this) {
        // Any non-zero value, here 0x2, makes hasPendingBindings return true until executeBindings
        // resets it.
        mDirtyFlags = 0x2L;
      }
    } catch (Throwable e) {
      AppMethodBeat.o(4833582);
      throw e;
    }
    // Requested only after the lock is released.
    requestRebind();
    AppMethodBeat.o(4833582);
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
    AppMethodBeat.i(4572426);
    boolean variableSet = true;
    // Accepts only BR.negotiateData. For any other id it changes nothing and returns false.
    if (BR.negotiateData == variableId) {
      // The cast throws ClassCastException if a value passed under this id is not a NegotiateData;
      // null passes through.
      setNegotiateData((com.wellaria.zenverex.eclient.module_order.bean.NegotiateData) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(4572426);
    return variableSet;
  }

  /**
   * Only stores the reference; it sets no dirty bit and requests no rebind.
   */
  public void setNegotiateData(@Nullable com.wellaria.zenverex.eclient.module_order.bean.NegotiateData NegotiateData) {
    this.mNegotiateData = NegotiateData;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Clears the flags without reading mNegotiateData or writing to any view.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
