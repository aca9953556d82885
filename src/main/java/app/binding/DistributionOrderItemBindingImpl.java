/*
 * Binds one distribution order row to a DistributionOrderBean. setOrderBean stores the bean, sets
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings later
 * takes and clears those bits under the object lock. When either bit is set, it reads the bean's
 * fields, derives texts, visibilities and the checkbox enabled state, and writes them to six
 * views. A null bean leaves every read at its default. mapBindings fills a 23-slot array that the
 * three-argument constructor casts into the parent's view fields.
 */
package app.binding;

import app.resources2.ItemTypeIds;
import app.resources2.ViewIds;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.wellaria.zenverex.common.utils.EConverterUtil;
import com.wellaria.zenverex.common.utils.EStringUtil;
import com.wellaria.zenverex.eclient.module_distribution.entity.DistributionOrderBean;
import com.wp.apm.evilMethod.core.AppMethodBeat;

public class DistributionOrderItemBindingImpl extends DistributionOrderItemBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(4465897);
        sIncludes = null;
        // Slots 7–22 come from these ids; slots 0–6 hold the root container and the six views that
        // executeBindings writes to.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.clickCheckBox, 7);
        sViewsWithIds.put(ViewIds.orderStatus, 8);
        sViewsWithIds.put(ViewIds.iv_arrow_right, 9);
        sViewsWithIds.put(ViewIds.startPoint, 10);
        sViewsWithIds.put(ViewIds.startAddr, 11);
        sViewsWithIds.put(ViewIds.midAddrCoutPoint, 12);
        sViewsWithIds.put(ViewIds.midAddrCout, 13);
        sViewsWithIds.put(ViewIds.endPoint, 14);
        sViewsWithIds.put(ViewIds.endAddr, 15);
        sViewsWithIds.put(ViewIds.view_line, 16);
        sViewsWithIds.put(ViewIds.unit, 17);
        sViewsWithIds.put(ViewIds.tvPayment, 18);
        sViewsWithIds.put(ViewIds.ivCargoSecurity, 19);
        sViewsWithIds.put(ViewIds.tvCargoSecurity, 20);
        sViewsWithIds.put(ViewIds.ivPersonSecurity, 21);
        sViewsWithIds.put(ViewIds.tvPersonSecurity, 22);
        AppMethodBeat.o(4465897);
    }

    // bit 0x1: orderBean changed, bit 0x2: invalidateAll
    public long mDirtyFlags;

    public DistributionOrderItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 23 slots match indices 0–22 read by the next constructor; sIncludes is null, so
        // nothing comes from included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
        AppMethodBeat.i(1262271840);
        AppMethodBeat.o(1262271840);
    }
    public DistributionOrderItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are cast by slot index, not by the order of sViewsWithIds. For example, dateText
        // takes slot 15, carName slot 14 and clickBgView slot 7, while clickCheckBox takes slot 1.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.Group) bindings[5]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (hll.design.HllDesignCheckBox) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[16]
            );
        AppMethodBeat.i(4481884);
        // Starts with every bit set; invalidateAll on the lines below replaces this with 0x2 and
        // requests the first pass.
        this.mDirtyFlags = -1L;
        // Clears the tags on the seven views in slots 0–6, the container plus the views
        // executeBindings updates; setRootTag then associates this binding with root.
        this.container.setTag(null);
        this.buyTicketIconGroup.setTag(null);
        this.buyCargolIconGroup.setTag(null);
        this.clickCheckBox.setTag(null);
        this.orderTypeText.setTag(null);
        this.startAddr.setTag(null);
        this.endAddr.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4481884);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4627978);
        synchronized(this) {
                // Assigning instead of ORing drops a pending 0x1 bit. This does no harm, because
                // 0x2 alone already satisfies the 0x3 mask in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4627978);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while bit 0x1 or 0x2 still waits for executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        AppMethodBeat.i(4345100);
        // Only the orderBean id is handled, and a value of another type fails the cast with
        // ClassCastException. Any other id returns false and changes nothing.
        if (ItemTypeIds.orderBean == variableId) {
            setOrderBean((DistributionOrderBean) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4345100);
            return variableSet;
    }

    @Override
    public void setOrderBean(@Nullable DistributionOrderBean OrderBean) {
        AppMethodBeat.i(4578492);
        // The bean is stored before bit 0x1 is set under the lock, so the pass that requestRebind
        // schedules sees both the new value and a dirty bit.
        this.mOrderBean = OrderBean;
        synchronized(this) {
                mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that orderBean changed, before the
        // rebind is requested.
        notifyPropertyChanged(ItemTypeIds.orderBean);
        super.requestRebind();
        AppMethodBeat.o(4578492);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        AppMethodBeat.i(4496381);
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears under the lock, so a setOrderBean call arriving during this pass
            // sets 0x1 again and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass works on the same bean, even if setOrderBean
        // replaces the field meanwhile.
        DistributionOrderBean orderBean = mOrderBean;
        java.lang.String orderBeanPerson_insurance_flag = null;
        java.lang.String orderBeanOrderVehicleName = null;
        java.lang.String orderBeanOrderTime = null;
        java.lang.String orderBeanAmount_fen = null;
        java.lang.String orderBeanCargo_insurance_flag = null;
        // These are the defaults kept when the bean is null: strings stay null and selectType
        // stays 0, which later hides and disables the checkbox.
        int orderBeanSelectType = 0;
        int orderBeanPerson_insurance_flagInt = 0;
        int orderBeanCargo_insurance_flagInt = 0;
        java.lang.String dealNullString = null;
        java.lang.String orderBeanAmount_fenFen2Yuan = null;
        boolean orderBeanPerson_insurance_flagIsFrom1 = false;
        boolean orderBeanCargo_insurance_flagIsFrom1 = false;
        boolean orderBeanSelectTypeIsFrom1 = false;
        boolean orderBeanSelectTypeEqual0 = false;
        int personInsuranceGONE = 0;
        int cargolInsuranceGONE = 0;
        int clickCheckBoxIntGONE = 0;

        // The mask 0x3 covers both a new bean (0x1) and invalidateAll (0x2); with neither set,
        // nothing is read or written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (orderBean != null) {
                // read orderBean.order_time
                orderBeanOrderTime = orderBean.getOrder_time();
                // read orderBean.person_insurance_flag
                orderBeanPerson_insurance_flag = orderBean.getPerson_insurance_flag();
                // read orderBean.order_vehicle_name
                orderBeanOrderVehicleName = orderBean.getOrder_vehicle_name();
                // read orderBean.selectType
                orderBeanSelectType = orderBean.getSelectType();
                // read orderBean.cargo_insurance_flag
                orderBeanCargo_insurance_flag = orderBean.getCargo_insurance_flag();
                // read orderBean.amount_fen
                orderBeanAmount_fen = orderBean.getAmount_fen();
            }

                // read EStringUtil.stringToInt(orderBean.person_insurance_flag)
                orderBeanPerson_insurance_flagInt = EStringUtil.stringToInt(orderBeanPerson_insurance_flag);
                // read EStringUtil.dealNullString(orderBean.order_vehicle_name)
                dealNullString = EStringUtil.dealNullString(orderBeanOrderVehicleName);
                // read orderBean.selectType == 1
                orderBeanSelectTypeIsFrom1 = orderBeanSelectType == 1;
                // read orderBean.selectType > 0
                orderBeanSelectTypeEqual0 = orderBeanSelectType > 0;
                // read EStringUtil.stringToInt(orderBean.cargo_insurance_flag)
                orderBeanCargo_insurance_flagInt = EStringUtil.stringToInt(orderBeanCargo_insurance_flag);
                // read EConverterUtil.sFen2Yuan(orderBean.amount_fen)
                orderBeanAmount_fenFen2Yuan = EConverterUtil.sFen2Yuan(orderBeanAmount_fen);
            if((dirtyFlags & 0x3L) != 0) {
                if(orderBeanSelectTypeEqual0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read EStringUtil.stringToInt(orderBean.person_insurance_flag) == 1
                orderBeanPerson_insurance_flagIsFrom1 = orderBeanPerson_insurance_flagInt == 1;
                // read orderBean.selectType > 0 ? View.VISIBLE : View.GONE
                clickCheckBoxIntGONE = orderBeanSelectTypeEqual0 ? View.VISIBLE : View.GONE;
                // read EStringUtil.stringToInt(orderBean.cargo_insurance_flag) == 1
                orderBeanCargo_insurance_flagIsFrom1 = orderBeanCargo_insurance_flagInt == 1;
            if((dirtyFlags & 0x3L) != 0) {
                if(orderBeanPerson_insurance_flagIsFrom1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(orderBeanCargo_insurance_flagIsFrom1) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read EStringUtil.stringToInt(orderBean.person_insurance_flag) == 1 ? View.VISIBLE : View.GONE
                personInsuranceGONE = orderBeanPerson_insurance_flagIsFrom1 ? View.VISIBLE : View.GONE;
                // read EStringUtil.stringToInt(orderBean.cargo_insurance_flag) == 1 ? View.VISIBLE : View.GONE
                cargolInsuranceGONE = orderBeanCargo_insurance_flagIsFrom1 ? View.VISIBLE : View.GONE;
        }

        // Views are written under the same 0x3 mask, so a pass with no dirty bits leaves them as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
            // buyTicketIconGroup follows cargo_insurance_flag and buyCargolIconGroup follows
            // person_insurance_flag. Each group is VISIBLE only when EStringUtil.stringToInt
            // returns 1 for its flag, and GONE otherwise.
            this.buyTicketIconGroup.setVisibility(cargolInsuranceGONE);
            this.buyCargolIconGroup.setVisibility(personInsuranceGONE);
            // Worked cases: selectType 2 gives a visible but disabled checkbox, and selectType 1 a
            // visible and enabled one. selectType 0, any negative value or a null bean hides it
            // and leaves it disabled.
            this.clickCheckBox.setEnabled(orderBeanSelectTypeIsFrom1);
            this.clickCheckBox.setVisibility(clickCheckBoxIntGONE);
            // orderTypeText shows order_time, startAddr shows amount_fen passed through
            // EConverterUtil.sFen2Yuan, and endAddr shows order_vehicle_name passed through
            // EStringUtil.dealNullString.
            TextViewBindingAdapter.setText(this.orderTypeText, orderBeanOrderTime);
            TextViewBindingAdapter.setText(this.startAddr, orderBeanAmount_fenFen2Yuan);
            TextViewBindingAdapter.setText(this.endAddr, dealNullString);
        }
        AppMethodBeat.o(4496381);
    }
}
