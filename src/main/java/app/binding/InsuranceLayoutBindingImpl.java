/*
 * Concrete binding for the insurance section: every view is found by its layout tag. Each binding
 * pass reads four values from the current order, uses them to set visibilities and fills the state
 * text. setOrderDetail and invalidateAll record dirty bits under the object's lock and request a
 * rebind, and executeBindings consumes those bits. Bit 0x1 marks a new order and 0x2 a full
 * invalidation, and either one causes every view to be rewritten.
 */
package app.binding;

import app.resources2.ItemTypeIds;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class InsuranceLayoutBindingImpl extends InsuranceLayoutBinding {

    /**
     * There are no included layouts and no id-mapped views: all seven slots are filled from
     * binding tags, so both tables are null.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    public InsuranceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots, indices 0 to 6, one for each view passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1352141818);
        AppMethodBeat.o(1352141818);
    }
    public InsuranceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root linear layout; the other casts follow the superclass parameter order,
        // not slot order.
        super(bindingComponent, root, 0
            , (ImageView) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        AppMethodBeat.i(468369177);
        // Every bit is set while the views are wired; invalidateAll then resets the flags to the
        // full-invalidate bit alone.
        mDirtyFlags = 0xffffffffffffffffL;
        // Clears the binding tags on all seven views once they have been mapped.
        this.ivCargoInsurance.setTag(null);
        this.ivInsuranceTip.setTag(null);
        this.ivPersonInsurance.setTag(null);
        this.llInsurance.setTag(null);
        this.tvInsuranceDesc.setTag(null);
        this.tvInsuranceState.setTag(null);
        this.tvInsuranceTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(468369177);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(1491384152);
        synchronized(this) {
                // The assignment replaces any pending bits; the 0x2 bit alone is enough for
                // executeBindings to rebind every view.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(1491384152);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings clears the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(584897775);
        // Any id other than orderDetail is ignored and reported with false.
        if (ItemTypeIds.orderDetail == variableId) {
            setOrderDetail((com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(584897775);
            return variableSet;
    }

    @Override
    public void setOrderDetail(@Nullable DistributionOrderDetail OrderDetail) {
        AppMethodBeat.i(1012147051);
        // Set before the dirty bit so the scheduled pass sees this order; the rebind is deferred,
        // not run here.
        this.mOrderDetail = OrderDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ItemTypeIds.orderDetail);
        super.requestRebind();
        AppMethodBeat.o(1012147051);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4469000);
        long dirtyFlags = 0;
        // Takes and clears the flags together, so a setter that runs concurrently leaves its own
        // bit and schedules a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String orderDetailInsuranceStateName = null;
        int orderDetailPerson_insurance_flag = 0;
        com.wellaria.zenverex.common.entity.distribution.DistributionOrderDetail orderDetail = mOrderDetail;
        int orderDetailCargo_insurance_flag = 0;
        boolean cargoInsuranceFlag1 = false;
        boolean personInsuranceFlag1 = false;
        boolean stateNoti = false;
        int orderDetailInsuranceState = 0;
        int personVisibility = 0;
        int stateVisibility = 0;
        int cargoVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null order, both insurance flags and the state stay 0 and the state name
                // stays null, so every comparison below is false.
                if (orderDetail != null) {
                    // read orderDetail.person_insurance_flag
                    orderDetailPerson_insurance_flag = orderDetail.getPerson_insurance_flag();
                    // read orderDetail.insuranceStateName
                    orderDetailInsuranceStateName = orderDetail.getInsuranceStateName();
                    // read orderDetail.insuranceState
                    orderDetailInsuranceState = orderDetail.getInsuranceState();
                    // read orderDetail.cargo_insurance_flag
                    orderDetailCargo_insurance_flag = orderDetail.getCargo_insurance_flag();
                }


                // read orderDetail.person_insurance_flag == 1
                personInsuranceFlag1 = (orderDetailPerson_insurance_flag) == (1);


                // read orderDetail.insuranceState == 2
                stateNoti = (orderDetailInsuranceState) == (2);
                // read orderDetail.cargo_insurance_flag == 1
                cargoInsuranceFlag1 = (orderDetailCargo_insurance_flag) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(personInsuranceFlag1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(stateNoti) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(cargoInsuranceFlag1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read orderDetail.person_insurance_flag == 1 ? View.VISIBLE : View.GONE
                personVisibility = (personInsuranceFlag1) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read orderDetail.insuranceState == 2 ? View.VISIBLE : View.GONE
                stateVisibility = (stateNoti) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read orderDetail.cargo_insurance_flag == 1 ? View.VISIBLE : View.GONE
                cargoVisibility = (cargoInsuranceFlag1) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // For example, person_insurance_flag 1 makes ivPersonInsurance and tvInsuranceTitle
        // VISIBLE, while 0 or any other value makes them GONE so they take no layout space. The
        // cargo flag drives tvInsuranceDesc the same way. The state text is set even when it is
        // null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivCargoInsurance.setVisibility(stateVisibility);
            this.ivInsuranceTip.setVisibility(cargoVisibility);
            this.ivPersonInsurance.setVisibility(personVisibility);
            this.tvInsuranceDesc.setVisibility(cargoVisibility);
            TextViewBindingAdapter.setText(this.tvInsuranceState, orderDetailInsuranceStateName);
            this.tvInsuranceTitle.setVisibility(personVisibility);
        }
        AppMethodBeat.o(4469000);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): orderDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
