/*
 * Binds the negotiate window layout and keeps tvInputTip in step with a NegotiateData object.
 * sViewsWithIds places twenty id-found views in slots 2–21 of the mapBindings array, while slots 0
 * and 1 have no id entry. The constructor hands all twenty-two to the parent in the parent's
 * parameter order. setNegotiateData stores the object, raises dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x2. executeBindings then takes and clears the flags and, when either
 * bit is set, writes getMinMaxTxt() into tvInputTip.
 */
package order.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.wellaria.zenverex.common.customview.drawableText.DrawableTextView;
import com.wellaria.zenverex.eclient.module_order.bean.NegotiateData;
import com.wp.apm.evilMethod.core.AppMethodBeat;

import hll.design.HllDesignButton;
import hll.design.keyboard.HllDesignKeyboard;
import resources.BR;
import resources.ViewIds;

public class NegotiateBindingImpl extends NegotiateWindowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        AppMethodBeat.i(1318757378);
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number is read back by index in the three-argument constructor, so changing
        // one here requires changing the matching cast.
        sViewsWithIds.put(ViewIds.iv_back, 2);
        sViewsWithIds.put(ViewIds.tv_pay_sel_title, 3);
        sViewsWithIds.put(ViewIds.my_nogatiate, 4);
        sViewsWithIds.put(ViewIds.ll_input, 5);
        sViewsWithIds.put(ViewIds.et_negotiate, 6);
        sViewsWithIds.put(ViewIds.iv_delete, 7);
        sViewsWithIds.put(ViewIds.ll_range, 8);
        sViewsWithIds.put(ViewIds.llServicePrice, 9);
        sViewsWithIds.put(ViewIds.tvTips, 10);
        sViewsWithIds.put(ViewIds.tvServicePrice, 11);
        sViewsWithIds.put(ViewIds.tv_range_tips, 12);
        sViewsWithIds.put(ViewIds.groupOccupyCarriage, 13);
        sViewsWithIds.put(ViewIds.lineOccupyCarriage, 14);
        sViewsWithIds.put(ViewIds.tvOccupyCarriage, 15);
        sViewsWithIds.put(ViewIds.rvOccupyCarriage, 16);
        sViewsWithIds.put(ViewIds.layerHistoricalDeal, 17);
        sViewsWithIds.put(ViewIds.rvHistoricalDeal, 18);
        sViewsWithIds.put(ViewIds.layerBtnConfirm, 19);
        sViewsWithIds.put(ViewIds.btnConfirm, 20);
        sViewsWithIds.put(ViewIds.key_board, 21);
        AppMethodBeat.o(1318757378);
    }

    public long mDirtyFlags;

    public NegotiateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 covers slots 0 through 21.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
        AppMethodBeat.i(4495885);
        AppMethodBeat.o(4495885);
    }
    public NegotiateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order. Slot 0 is a
        // ConstraintLayout and slot 1 is a TextView; neither appears in sViewsWithIds.
        super(bindingComponent, root, 0
            , (HllDesignButton) bindings[20], (ConstraintLayout) bindings[0]
            , (EditText) bindings[6], (Group) bindings[13], (ImageView) bindings[2]
            , (ImageView) bindings[7], (HllDesignKeyboard) bindings[21], (Layer) bindings[17]
            , (Layer) bindings[19], (View) bindings[14], (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8], (LinearLayout) bindings[9], (TextView) bindings[4]
            , (RecyclerView) bindings[18], (RecyclerView) bindings[16], (DrawableTextView) bindings[15]
            , (TextView) bindings[3], (TextView) bindings[1], (TextView) bindings[12]
            , (TextView) bindings[11], (TextView) bindings[10]);
        AppMethodBeat.i(4828005);
        // -1 holds only until invalidateAll below sets the flags to exactly 0x2.
        this.mDirtyFlags = -1L;
        // Clears the tags left on the two views that were mapped without an id entry; setRootTag
        // then records this binding on root.
        this.clContent.setTag(null);
        this.tvInputTip.setTag(null);
        setRootTag(root);
        invalidateAll();
        AppMethodBeat.o(4828005);
    }

    @Override
    public void invalidateAll() {
        AppMethodBeat.i(4587941);
        synchronized(this) {
                // Bit 0x2 means invalidate-all. It is assigned rather than ORed, so a pending 0x1
                // is dropped, which still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
        AppMethodBeat.o(4587941);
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
        boolean variableSet = true;
        AppMethodBeat.i(4794796);
        // Only BR.negotiateData is handled; any other id returns false, telling the caller the
        // value was not applied.
        if (BR.negotiateData == variableId) {
            setNegotiateData((NegotiateData) variable);
        }
        else {
            variableSet = false;
        }
        AppMethodBeat.o(4794796);
        return variableSet;
    }

    @Override
    public void setNegotiateData(@Nullable NegotiateData NegotiateData) {
        AppMethodBeat.i(107734202);
        this.mNegotiateData = NegotiateData;
        // The bit is set under the same lock that executeBindings uses to copy and reset the
        // flags. A change made during a pass therefore sets the bit again and is picked up by the
        // next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified before the rebind is scheduled; tvInputTip itself
        // changes only when executeBindings runs.
        notifyPropertyChanged(BR.negotiateData);
        super.requestRebind();
        AppMethodBeat.o(107734202);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        AppMethodBeat.i(4831485);
        synchronized(this) {
            // Copy and clear happen in one locked step, so flags raised after this point trigger
            // another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        NegotiateData NegotiateDataRoot = mNegotiateData;
        java.lang.String negotiateDataMinMaxTxt = null;

        // Mask 0x3 covers both the data bit and the invalidate bit. Example: after only
        // setNegotiateData, the flags are 0x1, and 0x1 & 0x3 = 0x1, so the text is read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no NegotiateData, negotiateDataMinMaxTxt stays null and null is passed to
                // setText below.
                if (NegotiateDataRoot != null) {
                    // read negotiateData.minMaxTxt
                    negotiateDataMinMaxTxt = NegotiateDataRoot.getMinMaxTxt();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // This uses the same 0x3 test as the read above, so the text is written exactly when
            // it was read or reset to null.
            TextViewBindingAdapter.setText(this.tvInputTip, negotiateDataMinMaxTxt);
        }
        AppMethodBeat.o(4831485);
    }
}
