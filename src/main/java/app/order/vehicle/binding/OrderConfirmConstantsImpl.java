/*
 * Fills the order confirm binding from an inflated layout. ViewDataBinding.mapBindings walks the
 * root and puts each view whose id is in sViewsWithIds into the slot that table gives, with the
 * root at slot 0. The second constructor casts the slots into the superclass's fields, several of
 * them from the same slot. mDirtyFlags tracks whether a rebind is pending: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package app.order.vehicle.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.R;

/**
 * Binds activity_order_confirm2nd: the root at slot 0 and each view with an id at its own slot.
 */
public class OrderConfirmConstantsImpl extends OrderConfirmConstants {
  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps each R.id to its slot, 1 through 52; slot 0 is left for the root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  @NonNull
  public final LinearLayout mboundView0;
  /**
   * Starts at -1, which is nonzero, so the binding counts as pending until executeBindings runs;
   * the constructor then sets it to 1 through invalidateAll.
   */
  public long mDirtyFlags = -1;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.titleBar, 1);
    sViewsWithIds.put(R.id.safeguardContainer, 2);
    sViewsWithIds.put(R.id.scrollView, 3);
    sViewsWithIds.put(R.id.listLayout, 4);
    sViewsWithIds.put(R.id.moduleContainer, 5);
    sViewsWithIds.put(R.id.cargoPanelContainer, 6);
    sViewsWithIds.put(R.id.orderFormLayout, 7);
    sViewsWithIds.put(R.id.extraLayout, 8);
    sViewsWithIds.put(R.id.extraInfoLayout, 9);
    sViewsWithIds.put(R.id.optionLayout, 10);
    sViewsWithIds.put(R.id.noticeLayout, 11);
    sViewsWithIds.put(R.id.layoutHighSpeed, 12);
    sViewsWithIds.put(R.id.cbHighSpeed, 13);
    sViewsWithIds.put(R.id.tvOtherExpenseTips, 14);
    sViewsWithIds.put(R.id.ivOtherExpenseTips, 15);
    sViewsWithIds.put(R.id.freewayCheckBox, 16);
    sViewsWithIds.put(R.id.estimateTipLayout, 17);
    sViewsWithIds.put(R.id.feeStandardText, 18);
    sViewsWithIds.put(R.id.bottomLayout, 19);
    // Slot 20 feeds five superclass fields: couponView, bottomBar, extendServiceView,
    // priceDetailView and timerView.
    sViewsWithIds.put(R.id.couponView, 20);
    sViewsWithIds.put(R.id.expenseTipLayout, 21);
    sViewsWithIds.put(R.id.expenseTipText, 22);
    sViewsWithIds.put(R.id.tipDetailView, 23);
    sViewsWithIds.put(R.id.expenseCheckLayout, 24);
    sViewsWithIds.put(R.id.expenseCheckBox, 25);
    sViewsWithIds.put(R.id.priceContainer, 26);
    sViewsWithIds.put(R.id.priceDetailLayout, 27);
    sViewsWithIds.put(R.id.priceDetailContainer, 28);
    sViewsWithIds.put(R.id.priceBarLayout, 29);
    sViewsWithIds.put(R.id.priceLayout, 30);
    sViewsWithIds.put(R.id.priceText, 31);
    sViewsWithIds.put(R.id.totalPriceText, 32);
    sViewsWithIds.put(R.id.originPriceText, 33);
    sViewsWithIds.put(R.id.originalPriceText, 34);
    sViewsWithIds.put(R.id.discountLayout, 35);
    sViewsWithIds.put(R.id.discountLabel, 36);
    sViewsWithIds.put(R.id.discountText, 37);
    sViewsWithIds.put(R.id.crossCityText, 38);
    sViewsWithIds.put(R.id.priceNoticeText, 39);
    sViewsWithIds.put(R.id.priceFailLayout, 40);
    sViewsWithIds.put(R.id.reloadView, 41);
    sViewsWithIds.put(R.id.priceDetailButton, 42);
    sViewsWithIds.put(R.id.bottomExtraLayout, 43);
    sViewsWithIds.put(R.id.checkBox, 44);
    sViewsWithIds.put(R.id.bottomIconText, 45);
    sViewsWithIds.put(R.id.bottomLabelText, 46);
    sViewsWithIds.put(R.id.couponTag, 47);
    sViewsWithIds.put(R.id.bottomDivider, 48);
    sViewsWithIds.put(R.id.ivVehicle, 49);
    sViewsWithIds.put(R.id.containerView, 50);
    // Slot 51 feeds submitButton, btnConfirm and confirmButton.
    sViewsWithIds.put(R.id.submitButton, 51);
    // The highest slot is 52, which is why the array size passed to mapBindings is 53.
    sViewsWithIds.put(R.id.btnAviationSubmit, 52);
  }

  public OrderConfirmConstantsImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 53 is the slot count: the root plus 52 ids. A new id needs a new slot in the table and a
    // larger count here, or mapBindings has no room for it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
  }

  public OrderConfirmConstantsImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 observed local fields. The casts follow the superclass parameter order, so each
    // cast type must match the view the layout holds at that slot, or construction throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo) bindings[20]
        , (android.view.View) bindings[48]
        , (android.widget.LinearLayout) bindings[43]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[46]
        , (android.widget.LinearLayout) bindings[19]
        , (android.widget.TextView) bindings[52]
        , (android.widget.TextView) bindings[51]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.CheckBox) bindings[13]
        , (android.widget.CheckBox) bindings[44]
        , (android.widget.TextView) bindings[51]
        , (android.widget.LinearLayout) bindings[50]
        , (android.widget.TextView) bindings[47]
        , (com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo) bindings[20]
        , (android.widget.TextView) bindings[38]
        , (android.widget.TextView) bindings[36]
        , (android.widget.LinearLayout) bindings[35]
        , (android.widget.TextView) bindings[37]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.CheckBox) bindings[25]
        , (android.widget.LinearLayout) bindings[24]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo) bindings[20]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[18]
        , (android.widget.CheckBox) bindings[16]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[49]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[4]
        , (com.wellaria.zenverex.common.ui.viewgroup.AddViewLinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[11]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[33]
        , (android.widget.TextView) bindings[34]
        , (android.widget.LinearLayout) bindings[29]
        , (android.widget.FrameLayout) bindings[26]
        , (android.widget.TextView) bindings[42]
        , (android.widget.FrameLayout) bindings[28]
        , (android.widget.LinearLayout) bindings[27]
        , (com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo) bindings[20]
        , (android.widget.LinearLayout) bindings[40]
        , (android.widget.LinearLayout) bindings[30]
        , (android.widget.TextView) bindings[39]
        , (android.widget.TextView) bindings[31]
        , (android.widget.TextView) bindings[41]
        , (android.widget.FrameLayout) bindings[2]
        , (android.widget.ScrollView) bindings[3]
        , (android.widget.TextView) bindings[51]
        , (com.wellaria.zenverex.eclient.module_order.mvp.view.ViewOrderPromotionInfo) bindings[20]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[32]
        , (android.widget.TextView) bindings[14]);
    // Slot 0 holds the root, which must be a LinearLayout for this cast.
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Tags the root with this binding so the binding can be found from the view later.
    setRootTag(root);
    // Marks everything dirty and asks for a rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts every variable id without storing the value; executeBindings reads no variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observed local fields, no field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // Only clears the dirty flags; no view values are set from data here.
      mDirtyFlags = 0;
    }
  }
}
