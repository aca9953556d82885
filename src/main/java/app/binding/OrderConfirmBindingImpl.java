/*
 * Binds the order-confirmation layout to an OrderForm. The view table and the three-argument
 * constructor fill the base class's view fields. setOrderForm records the change in dirtyFlags
 * before asking for a rebind. executeBindings then takes and clears those bits under the object's
 * lock. When the order form or a full rebind is pending, it writes the names of the first and last
 * AddressInfo into two DrawableTextViews. The view model is stored but never read during binding.
 */
package app.binding;

import app.resources2.ViewIds;
import app.resources2.ItemTypeIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.common.entity.AddressInfo;
import com.wellaria.zenverex.common.entity.OrderForm;
import com.wellaria.zenverex.eclient.module_distribution.mvvm.viewmodel.DistributionOrderConfirmActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import java.util.List;

public class OrderConfirmBindingImpl extends DistributionOrderConfirmBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(4435995);
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings returns. Slots 0 to 2 have
        // no entry here, so those views are located through their layout tags rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.scrollview, 3);
        sViewsWithIds.put(ViewIds.tv_vehicle_name, 4);
        sViewsWithIds.put(ViewIds.tv_vehicle_name_tab, 5);
        sViewsWithIds.put(ViewIds.iv_vehicle, 6);
        sViewsWithIds.put(ViewIds.view_line_top, 7);
        sViewsWithIds.put(ViewIds.tv_point_middle, 8);
        sViewsWithIds.put(ViewIds.iv_arrow_right, 9);
        sViewsWithIds.put(ViewIds.view_click_address, 10);
        sViewsWithIds.put(ViewIds.view_line_bottom, 11);
        sViewsWithIds.put(ViewIds.tv_departure_time, 12);
        sViewsWithIds.put(ViewIds.tv_phone, 13);
        sViewsWithIds.put(ViewIds.layer_type_and_note, 14);
        sViewsWithIds.put(ViewIds.tv_goods_type, 15);
        sViewsWithIds.put(ViewIds.tv_goods_type_content, 16);
        sViewsWithIds.put(ViewIds.view_line_other, 17);
        sViewsWithIds.put(ViewIds.tv_order_note, 18);
        sViewsWithIds.put(ViewIds.tv_order_note_content, 19);
        sViewsWithIds.put(ViewIds.view_line_other_2, 20);
        sViewsWithIds.put(ViewIds.tv_order_with_company, 21);
        sViewsWithIds.put(ViewIds.tv_order_with_company_content, 22);
        sViewsWithIds.put(ViewIds.tv_payment, 23);
        sViewsWithIds.put(ViewIds.tv_payment_content, 24);
        sViewsWithIds.put(ViewIds.iv_insurance, 25);
        sViewsWithIds.put(ViewIds.tv_insurance, 26);
        sViewsWithIds.put(ViewIds.iv_privacy_phone, 27);
        sViewsWithIds.put(ViewIds.tv_privacy_phone, 28);
        sViewsWithIds.put(ViewIds.iv_user_agreement, 29);
        sViewsWithIds.put(ViewIds.tv_user_agreement, 30);
        sViewsWithIds.put(ViewIds.tv_user_agreement_tips, 31);
        sViewsWithIds.put(ViewIds.content_price, 32);
        AppMethodBeat.o(4435995);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit 1 means the order form changed and bit 4 requests a full rebind; executeBindings masks
     * with 5 to catch either one.
     */
    public long dirtyFlags;

    public OrderConfirmBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 33 is the array length, one more than the highest slot, 32, used for content_price.
        this(component, view,
                ViewDataBinding.mapBindings(component, view, 33, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4767180);
        AppMethodBeat.o(4767180);
    }

    /**
     * Stores the form and sets bit 1 under the lock, so a concurrent executeBindings cannot clear
     * it unseen. It then notifies property listeners and schedules a rebind; the text views change
     * only when executeBindings runs.
     */
    public void setOrderForm(@Nullable OrderForm orderForm) {
        try {
            AppMethodBeat.i(4605200);
            this.mOrderForm = orderForm;
            synchronized (this) {
                try {
                    dirtyFlags |= 1;
                } catch (Throwable th) {
                    AppMethodBeat.o(4605200);
                    throw th;
                }
            }
            notifyPropertyChanged(ItemTypeIds.orderForm);
            super.requestRebind();
            AppMethodBeat.o(4605200);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    /**
     * Only keeps the reference: no dirty bit is set, no rebind is scheduled, and executeBindings
     * never reads mViewModel.
     */
    public void setViewModel(@Nullable DistributionOrderConfirmActivityViewModel viewmodel) {
        this.mViewModel = viewmodel;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        try {
            AppMethodBeat.i(4580197);
            long j = 0;
            // Copying and clearing the flags in one locked step means a setter that runs during
            // this pass leaves its bit for the next pass instead of losing it.
            synchronized (this) {
                try {
                    long j2 = this.dirtyFlags;
                    this.dirtyFlags = 0;
                    j = j2;
                } catch (Throwable th) {
                    AppMethodBeat.o(4580197);
                    throw th;
                }
            }
            OrderForm orderForm = this.mOrderForm;
            // Nonzero when bit 1 (order form) or bit 4 (full rebind) was set; with neither, both
            // text views keep their current text.
            long j3 = j & 5;
            String name = null;
            String name2 = null;
            if (j3 != 0) {
                // names of the first and the last address
                List<AddressInfo> addressInfos = orderForm != null ? orderForm.getAddressInfos() : null;
                AddressInfo addressInfo = null;
                int size = 0;
                // Example: addresses [A, B, C] give name = A's name here and name2 = C's name
                // below, and a single address gives the same name twice. A null form or a null or
                // empty list leaves size 0, so both names stay null and both views are cleared.
                if (addressInfos != null && !addressInfos.isEmpty()) {
                    addressInfo = addressInfos.get(0);
                    size = addressInfos.size();
                }
                name = addressInfo != null ? addressInfo.getName() : null;
                // size is only set inside the null and empty check above, so size > 0 guarantees
                // addressInfos is non-null here.
                AddressInfo addressInfo2 = size > 0 ? addressInfos.get(size - 1) : null;
                if (addressInfo2 != null) {
                    name2 = addressInfo2.getName();
                }
            }
            if (j3 != 0) {
                // The last address goes to drawableTextView2 and the first to drawableTextView4.
                TextViewBindingAdapter.setText(this.drawableTextView2, name2);
                TextViewBindingAdapter.setText(this.drawableTextView4, name);
            }
            AppMethodBeat.o(4580197);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        // Reads under the same lock the setters use, so a bit set by a concurrent setter is seen.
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
            AppMethodBeat.i(4807520);
            synchronized (this) {
                try {
                    // Replaces the flags rather than ORing them. 4 passes the mask 5 in
                    // executeBindings, so the next pass rewrites both names.
                    this.dirtyFlags = 4;
                } catch (Throwable th) {
                    AppMethodBeat.o(4807520);
                    throw th;
                }
            }
            requestRebind();
            AppMethodBeat.o(4807520);
        } catch (Throwable th2) {
            throw th2;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean onFieldChange(int i, Object obj, int i2) {
        // Always false: the binding tracks no observable fields, matching the 0 field count passed
        // to the base constructor.
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int i, @Nullable Object obj) {
        AppMethodBeat.i(4570376);
        // Returns true only for the orderForm and viewModel ids and false for any other id. A
        // value of the wrong type for a matched id throws ClassCastException at the cast.
        if (ItemTypeIds.orderForm == i) {
            setOrderForm((OrderForm) obj);
        } else if (ItemTypeIds.viewModel != i) {
            AppMethodBeat.o(4570376);
            return false;
        } else {
            setViewModel((DistributionOrderConfirmActivityViewModel) obj);
        }
        AppMethodBeat.o(4570376);
        return true;
    }

    public OrderConfirmBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Index 0 is the root, slots 1 and 2 are the tag-located DrawableTextViews, and every
        // other index follows the sViewsWithIds table.
        super(dataBindingComponent, view, 0, (FrameLayout) objArr[32], (ImageView) objArr[9], (ImageView) objArr[25], (ImageView) objArr[27], (ImageView) objArr[29], (ImageView) objArr[6], (Layer) objArr[14], (NestedScrollView) objArr[3], (DrawableTextView) objArr[12], (TextView) objArr[15], (TextView) objArr[16], (TextView) objArr[26], (TextView) objArr[18], (TextView) objArr[19], (TextView) objArr[21], (TextView) objArr[22], (TextView) objArr[23], (TextView) objArr[24], (TextView) objArr[13], (DrawableTextView) objArr[2], (DrawableTextView) objArr[8], (DrawableTextView) objArr[1], (DrawableTextView) objArr[28], (TextView) objArr[30], (TextView) objArr[31], (TextView) objArr[4], (TextView) objArr[5], (View) objArr[10], (View) objArr[11], (View) objArr[17], (View) objArr[20], (View) objArr[7]);
        AppMethodBeat.i(403032621);
        // All bits are set here, but invalidateAll below overwrites them with 4, so the first pass
        // sees only the full-rebind bit.
        this.dirtyFlags = -1;
        this.rootLayout = (ConstraintLayout) objArr[0];
        // Clears the tags that mapBindings used to find these views, then registers this binding
        // on the root view.
        this.rootLayout.setTag(null);
        this.drawableTextView2.setTag(null);
        this.drawableTextView4.setTag(null);
        setRootTag(view);
        // Schedules the first pass so the text views are filled even if setOrderForm is never
        // called; with no form, both names bind as null.
        invalidateAll();
        AppMethodBeat.o(403032621);
    }
}
