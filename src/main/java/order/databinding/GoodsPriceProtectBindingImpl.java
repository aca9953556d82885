/*
 * Concrete binding for the price-protection layout. mapBindings turns the inflated tree into a
 * 24-slot array, and each slot is cast into one of the base class's view fields. A dirty-flag word
 * records whether a rebind is pending. Construction maps the views, tags the root and then calls
 * invalidateAll, which sets the flag and requests the first rebind. executeBindings writes nothing
 * to any view and only clears the flag, and no field or variable is observed.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import resources.ViewIds;

import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.keyboard.HllDesignKeyboard;

public class GoodsPriceProtectBindingImpl extends GoodsPriceProtectBinding  {

  /**
   * No included layouts, so mapBindings receives null for them.
   */
  @Nullable
  public static final IncludedLayouts includes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    AppMethodBeat.i(1517733);
    includes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, which is
    // why the indices start at 1. For example ViewIds.btn_confirm_price_protect maps to 22, and
    // the constructor reads bindings[22] into btnConfirmPriceProtect, so changing an index here
    // means changing the matching cast below.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.cl_content, 1);
    sViewsWithIds.put(ViewIds.iv_order_price_protect, 2);
    sViewsWithIds.put(ViewIds.tv_title, 3);
    sViewsWithIds.put(ViewIds.iv_help, 4);
    sViewsWithIds.put(ViewIds.ll_tip, 5);
    sViewsWithIds.put(ViewIds.iv_back, 6);
    sViewsWithIds.put(ViewIds.ll_input, 7);
    sViewsWithIds.put(ViewIds.et_negotiate, 8);
    sViewsWithIds.put(ViewIds.iv_delete, 9);
    sViewsWithIds.put(ViewIds.ll_input_tip, 10);
    sViewsWithIds.put(ViewIds.tv_input_tip, 11);
    sViewsWithIds.put(ViewIds.dt_input_tip, 12);
    sViewsWithIds.put(ViewIds.ll_show_price_protect, 13);
    sViewsWithIds.put(ViewIds.tv_price_protect, 14);
    sViewsWithIds.put(ViewIds.tv_price_protect_unit, 15);
    sViewsWithIds.put(ViewIds.cl_agreement_row, 16);
    sViewsWithIds.put(ViewIds.confirmAgreement, 17);
    sViewsWithIds.put(ViewIds.tvConfirmAgreement, 18);
    sViewsWithIds.put(ViewIds.clickConfirmAgreement, 19);
    sViewsWithIds.put(ViewIds.cl_action, 20);
    sViewsWithIds.put(ViewIds.btn_not_price_protect, 21);
    sViewsWithIds.put(ViewIds.btn_confirm_price_protect, 22);
    sViewsWithIds.put(ViewIds.key_board, 23);
    AppMethodBeat.o(1517733);
  }
  /**
   * Non-zero means a rebind is pending; the overridden methods below read and write it only under
   * synchronized(this).
   */
  public long mDirtyFlags;
  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  public GoodsPriceProtectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 is the slot count: the root at index 0 plus the 23 entries in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, includes,
                                             sViewsWithIds));
    AppMethodBeat.i(4461792);
    AppMethodBeat.o(4461792);
  }
  public GoodsPriceProtectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
         ) {
    // Passing 0 local fields means the base class tracks no observables. Each cast must match the
    // type of the view in that slot, or construction fails with ClassCastException.
    super(bindingComponent, root, 0
, (HllDesignButton) bindings[22]
, (HllDesignButton) bindings[21]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
, (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
, (android.view.View) bindings[19]
, (android.widget.ImageView) bindings[17]
, (com.wellaria.zenverex.common.customview.drawableText.DrawableTextView) bindings[12]
, (android.widget.EditText) bindings[8]
, (android.widget.ImageView) bindings[6]
, (android.widget.ImageView) bindings[9]
, (android.widget.ImageView) bindings[4]
, (android.widget.ImageView) bindings[2]
, (HllDesignKeyboard) bindings[23]
, (android.widget.LinearLayout) bindings[7]
, (android.widget.LinearLayout) bindings[10]
, (android.widget.LinearLayout) bindings[13]
, (android.widget.LinearLayout) bindings[5]
, (android.widget.TextView) bindings[18]
, (android.widget.TextView) bindings[11]
, (android.widget.TextView) bindings[14]
, (android.widget.TextView) bindings[15]
, (android.widget.TextView) bindings[3]
);
    AppMethodBeat.i(1917253245);
    // The all-ones value is short-lived, because invalidateAll a few lines below overwrites it
    // with 0x1.
    this.mDirtyFlags = -1L;
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag on the root ConstraintLayout, which mapBindings has already read.
    this.rootLayout.setTag(null);
    // Records this binding on the root view before the first rebind is requested.
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(1917253245);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(4801764);
    try {
      synchronized(this) {
        mDirtyFlags = 0x1L;
      }
    } catch (Throwable e) {
      AppMethodBeat.o(4801764);
      throw e;
    }
    // Runs only after the lock is released, so the flag is already set by the time the rebind
    // happens.
    requestRebind();
    AppMethodBeat.o(4801764);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until executeBindings has run, because only executeBindings
      // resets the flags to 0.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  /**
   * No local fields are registered, so there is nothing to react to and it reports no change.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // Only clears the pending flag. No view is touched here, so any view state has to be set by
    // the code that holds this binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
