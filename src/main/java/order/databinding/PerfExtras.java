/*
 * Binds a 55-slot layout to the view fields of OrderApprovalBaseBinding and accepts two variables,
 * a Boolean flag and an OrderApprovalActivityViewModel. The static table gives each view id a slot
 * from 1 to 54. The View constructor fills the array from the tree, and the array constructor
 * passes the slots to the base class in its parameter order and keeps slot 0 as a RelativeLayout
 * root. setVariable routes the two known ids to setters that only store the values. Because
 * executeBindings only clears mDirtyFlags, changing a variable neither marks a dirty bit nor
 * updates any view.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellaria.zenverex.eclient.module_order.mvvm.viewmodle.OrderApprovalActivityViewModel;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import app.resources.BR;
import app.resources.ViewIds;

public class PerfExtras extends OrderApprovalBaseBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        AppMethodBeat.i(1167261223);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ViewIds.cl_top, 1);
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_title, 3);
        sViewsWithIds.put(ViewIds.root_layout, 4);
        sViewsWithIds.put(ViewIds.cl_status_title, 5);
        sViewsWithIds.put(ViewIds.tv_order_title, 6);
        sViewsWithIds.put(ViewIds.tv_approval_reason, 7);
        sViewsWithIds.put(ViewIds.tv_approval_order_detail, 8);
        sViewsWithIds.put(ViewIds.tv_approval_person, 9);
        sViewsWithIds.put(ViewIds.iv_approval_top, 10);
        sViewsWithIds.put(ViewIds.order_driver_info_view, 11);
        sViewsWithIds.put(ViewIds.name, 12);
        sViewsWithIds.put(ViewIds.time, 13);
        sViewsWithIds.put(ViewIds.startPoint, 14);
        sViewsWithIds.put(ViewIds.startAddr, 15);
        sViewsWithIds.put(ViewIds.midAddrCout, 16);
        sViewsWithIds.put(ViewIds.endPoint, 17);
        sViewsWithIds.put(ViewIds.endAddr, 18);
        sViewsWithIds.put(ViewIds.line2, 19);
        sViewsWithIds.put(ViewIds.tv_reason_of_usecar_title, 20);
        sViewsWithIds.put(ViewIds.tv_reason_of_usecar, 21);
        sViewsWithIds.put(ViewIds.cl_approve_view, 22);
        sViewsWithIds.put(ViewIds.tv_approve_name, 23);
        sViewsWithIds.put(ViewIds.order_fee_view, 24);
        sViewsWithIds.put(ViewIds.tv_basic_fee_title, 25);
        sViewsWithIds.put(ViewIds.iv_basic_fee, 26);
        sViewsWithIds.put(ViewIds.tv_basic_fee, 27);
        sViewsWithIds.put(ViewIds.line3, 28);
        sViewsWithIds.put(ViewIds.tv_pay_style, 29);
        sViewsWithIds.put(ViewIds.tv_payment, 30);
        sViewsWithIds.put(ViewIds.cl_coupon_view, 31);
        sViewsWithIds.put(ViewIds.tv_coupon_ticket, 32);
        sViewsWithIds.put(ViewIds.iv_coupon, 33);
        sViewsWithIds.put(ViewIds.tv_approval_id_title, 34);
        sViewsWithIds.put(ViewIds.approve_id, 35);
        sViewsWithIds.put(ViewIds.tv_order_id_copy, 36);
        sViewsWithIds.put(ViewIds.line4, 37);
        sViewsWithIds.put(ViewIds.tv_order_time, 38);
        sViewsWithIds.put(ViewIds.tv_order_time_content, 39);
        sViewsWithIds.put(ViewIds.line5, 40);
        sViewsWithIds.put(ViewIds.tv_order_car_type, 41);
        sViewsWithIds.put(ViewIds.tv_order_car_type_content, 42);
        sViewsWithIds.put(ViewIds.line6, 43);
        sViewsWithIds.put(ViewIds.tv_order_contact_person, 44);
        sViewsWithIds.put(ViewIds.tv_order_contact_person_content, 45);
        sViewsWithIds.put(ViewIds.line7, 46);
        sViewsWithIds.put(ViewIds.tv_order_insurance, 47);
        sViewsWithIds.put(ViewIds.insurance, 48);
        sViewsWithIds.put(ViewIds.line8, 49);
        sViewsWithIds.put(ViewIds.tv_follower, 50);
        sViewsWithIds.put(ViewIds.tv_follower_num, 51);
        sViewsWithIds.put(ViewIds.layout_submit, 52);
        sViewsWithIds.put(ViewIds.btn_cancle, 53);
        sViewsWithIds.put(ViewIds.btn_confirm, 54);
        AppMethodBeat.o(1167261223);
    }
    // views
    @NonNull
    public final RelativeLayout rootLayout;

    public PerfExtras(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 55 must exceed the highest slot, 54, so every mapped view has a place in the array. The
        // tracing markers come after this(...) because that call must be the first statement.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 55, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4593035);
        AppMethodBeat.o(4593035);
    }
    public PerfExtras(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is the base constructor's parameter order, not slot order: slot 35
        // (approve_id) comes first, slots 53 and 54 (btn_cancle, btn_confirm) come next, and slot
        // 3 (tv_title) comes last. Each slot from 1 to 54 appears exactly once, so changing a slot
        // in the table means updating its cast here too.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[53]
            , (hll.design.HllDesignButton) bindings[54]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[33]
            , (com.wellaria.zenverex.common.ui.shadow.DropShadowLinearLayout) bindings[52]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[37]
            , (android.view.View) bindings[40]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[49]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        AppMethodBeat.i(4508770);
        // All bits are set until invalidateAll below replaces them with 0x4.
        this.mDirtyFlags = -1L;
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root, after which setRootTag records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4508770);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(288100054);
        synchronized(this) {
                // 0x4 is the only bit set anywhere in this class. setFlag and setModel set none,
                // so only this call makes hasPendingBindings true.
                mDirtyFlags = 0x4L;
        }
        // The requested rebind ends in executeBindings, which here only clears the flags.
        requestRebind();
        AppMethodBeat.o(288100054);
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
        // Starts as true and turns false only when the id matches neither BR.flag nor BR.model,
        // which tells the caller whether the variable belongs to this layout.
        boolean variableSet = true;
        AppMethodBeat.i(1591754533);
        if (BR.flag == variableId) {
            // The cast throws ClassCastException for a non-Boolean value, while null passes
            // through and is stored as null.
            setFlag((Boolean) variable);
        }
        else if (BR.model == variableId) {
            // The same rule applies here: any object that is not an OrderApprovalActivityViewModel
            // fails the cast, and null is stored.
            setModel((OrderApprovalActivityViewModel) variable);
        }
        else {
            // For an unknown id nothing is stored and false is returned.
            variableSet = false;
        }
        AppMethodBeat.o(1591754533);
        return variableSet;
    }

    public void setModel(@Nullable OrderApprovalActivityViewModel Model) {
        // Writes the inherited mViewModel field only. No dirty bit is set and requestRebind is not
        // called, so no view refreshes as a result.
        this.mViewModel = Model;
    }

    public void setFlag(@Nullable Boolean Flag) {
        // Writes the inherited mIsShown field. Like setModel, it schedules no rebind.
        this.mIsShown = Flag;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable field is ever registered to report a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is read or written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
