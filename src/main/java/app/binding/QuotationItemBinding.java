/*
 * Binds one quotation row: from a QuotationModel it fills name, status name, fee and a "start-end"
 * time range, and colours the name, status and fee by the effective status code. setQuotation
 * stores the model, marks bit 0x1 and schedules a rebind; invalidateAll marks 0x2. executeBindings
 * copies and clears the flags, reads the model once, then picks the colours in two steps. The
 * first step sets the fee and name colours and chooses a local branch; the second sets the status
 * colour.
 */
package app.binding;

import app.resources2.ColorResources;
import app.resources2.ItemTypeIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.eclient.module_distribution.entity.QuotationModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class QuotationItemBinding extends QuotationItemBindingBase {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both are null because all five views are found through their binding tags, so mapBindings in
    // the constructor needs no id table.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // bit 0x1: quotation changed, bit 0x2: full rebind
  public long mDirtyFlags;

  public QuotationItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    AppMethodBeat.i(4568679);
    AppMethodBeat.o(4568679);
  }

  public QuotationItemBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0 is the root; slots 1 to 4 become name, status, fee and time range, passed in the
    // base-class order: root, time range, name, status, fee.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[4], (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
    AppMethodBeat.i(4474102);
    this.mDirtyFlags = -1L;
    this.rootLayout.setTag(null);
    this.timeRangeText.setTag(null);
    this.nameText.setTag(null);
    this.statusText.setTag(null);
    this.feeText.setTag(null);
    setRootTag(root);
    invalidateAll();
    AppMethodBeat.o(4474102);
  }

  @Override
  public void invalidateAll() {
    AppMethodBeat.i(4370433);
    synchronized(this) {
      // 0x2 is the full-rebind bit; executeBindings treats it like 0x1, so either one rereads
      // every value from the current quotation.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
    AppMethodBeat.o(4370433);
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
    AppMethodBeat.i(685150028);
    boolean variableSet = true;
    if (ItemTypeIds.quotation == variableId) {
      setQuotation((QuotationModel) variable);
    }
    else {
      variableSet = false;
    }
    AppMethodBeat.o(685150028);
    return variableSet;
  }

  /**
   * The field is set before 0x1 is marked, so the scheduled rebind reads the new model; null is
   * accepted and yields the default values traced in executeBindings.
   */
  public void setQuotation(@Nullable QuotationModel Quotation) {
    AppMethodBeat.i(4843226);
    this.mQuotation = Quotation;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(ItemTypeIds.quotation);
    super.requestRebind();
    AppMethodBeat.o(4843226);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    AppMethodBeat.i(769537809);
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Locals start at defaults, so a null quotation gives status 0, null texts and the time range
    // "null-null", because Java string concatenation writes a null reference as that word.
    boolean quotationIsCancel = false;
    int nameTextViewTextColor = 0;
    java.lang.String stringValueOfQuotationStartTime = null;
    int statusTextViewTextColor = 0;
    java.lang.String timeRangeTextAndroidStringQuotationEndTime = null;
    java.lang.String quotationGetEffectiveStatusName = null;
    int quotationEffectiveStatus = 0;
    java.lang.String quotationGetUserFeeStr = null;
    boolean quotationIsEffective = false;
    int feeTextViewTextColor = 0;
    java.lang.String quotationQuotationName = null;
    java.lang.String quotationEndTime = null;
    java.lang.String quotationStartTime = null;
    QuotationModel quotation = mQuotation;

    if ((dirtyFlags & 0x3L) != 0) {

        if (quotation != null) {
          // read quotation.effectiveStatusName
          quotationGetEffectiveStatusName = quotation.getEffectiveStatusName();
          // read quotation.userFeeStr
          quotationGetUserFeeStr = quotation.getUserFeeStr();
          // read quotation.effectiveStatus
          quotationEffectiveStatus = quotation.getEffectiveStatus();
          // read quotation.startTime
          quotationStartTime = quotation.getStartTime();
          // read quotation.endTime
          quotationEndTime = quotation.getEndTime();
          // read quotation.quotationName
          quotationQuotationName = quotation.getQuotationName();
        }

      // read quotation.effectiveStatus == 3
      quotationIsCancel = quotationEffectiveStatus == 3;
      // read quotation.effectiveStatus == 1
      quotationIsEffective = quotationEffectiveStatus == 1;
      // read quotation.startTime + "-"
      stringValueOfQuotationStartTime = quotationStartTime + "-";
      if((dirtyFlags & 0x3L) != 0) {
        if(quotationIsCancel) {
            dirtyFlags |= 0x8L;
            dirtyFlags |= 0x200L;
        }
        else {
            dirtyFlags |= 0x4L;
            dirtyFlags |= 0x100L;
        }
      }
      // Exactly one of 0x40 and 0x80 is added to the local copy of the flags, choosing below
      // whether the status colour comes from the check for 2 or the check for 1; these bits never
      // reach mDirtyFlags.
      if((dirtyFlags & 0x3L) != 0) {
        if(quotationIsEffective) {
            dirtyFlags |= 0x80L;
        }
        else {
            dirtyFlags |= 0x40L;
        }
      }
      // read quotation.effectiveStatus == 3 ? @color/color_8990A3 : @color/black
      feeTextViewTextColor = quotationIsCancel ? getColorFromResource(feeText, ColorResources.color_8990A3) : getColorFromResource(feeText, ColorResources.black);
      // read quotation.effectiveStatus == 3 ? @color/color_8990A3 : @color/color_0f1229
      nameTextViewTextColor = quotationIsCancel ? getColorFromResource(nameText, ColorResources.color_8990A3) : getColorFromResource(nameText, ColorResources.color_0f1229);
      // read quotation.startTime + "-" + quotation.endTime
      timeRangeTextAndroidStringQuotationEndTime = stringValueOfQuotationStartTime + quotationEndTime;
    }
    // This runs when the status is not 1. quotationIsCancel is reused to hold status == 2, which
    // leaves the fee and name colours alone only because they were already computed above from
    // status == 3.
    if ((dirtyFlags & 0x40L) != 0) {

      // read quotation.effectiveStatus == 2
      quotationIsCancel = quotationEffectiveStatus == 2;
      if((dirtyFlags & 0x40L) != 0) {
        if(quotationIsCancel) {
            dirtyFlags |= 0x20L;
        }
        else {
            dirtyFlags |= 0x10L;
        }
      }
      // read quotation.effectiveStatus == 2 ? @color/color_2db286 : @color/color_8990A3
      statusTextViewTextColor = quotationIsCancel ? getColorFromResource(statusText, ColorResources.color_2db286) : getColorFromResource(statusText, ColorResources.color_8990A3);
    }

    // This runs when the status is 1. Worked cases: 1 gives color_FFB219; 2 gives color_2db286; 3
    // gives color_8990A3 for status, fee and name; 0 or any other value gives a color_8990A3
    // status, a black fee and a color_0f1229 name.
    if ((dirtyFlags & 0x80L) != 0) {
      // read quotation.effectiveStatus == 1 ? @color/color_FFB219 : the status color read above
      statusTextViewTextColor = quotationIsEffective ? getColorFromResource(statusText, ColorResources.color_FFB219) : statusTextViewTextColor;
    }
    // Views are written only when 0x1 or 0x2 was set, which is also the only case in which 0x40 or
    // 0x80 gets set, so the status colour here always comes from one of the two branches above.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.timeRangeText, timeRangeTextAndroidStringQuotationEndTime);
      TextViewBindingAdapter.setText(this.nameText, quotationQuotationName);
      this.nameText.setTextColor(nameTextViewTextColor);
      TextViewBindingAdapter.setText(this.statusText, quotationGetEffectiveStatusName);
      this.statusText.setTextColor(statusTextViewTextColor);
      TextViewBindingAdapter.setText(this.feeText, quotationGetUserFeeStr);
      this.feeText.setTextColor(feeTextViewTextColor);
    }
    AppMethodBeat.o(769537809);
  }
}
